package com.sytenia.photogrid.collagemaker.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.rating.utils.RateUtils;

/**
 * Intents the menus send: mails, sharing the app and its store page.
 */
public class IntentHelper {

    /**
     * A mail about the translations, from the language screen.
     */
    public static void sendEmail(Activity activity) {
        sendEmail(activity, R.string.menu_language);
    }

    public static void sendFeedbackEmail(Activity activity) {
        sendEmail(activity, R.string.menu_feedback);
    }

    /**
     * A new mail with the app name and the topic as subject; the user picks the mail app and
     * writes the address.
     */
    private static void sendEmail(Activity activity, int topicResId) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " - " + activity.getString(topicResId));
        activity.startActivity(Intent.createChooser(intent, activity.getString(topicResId)));
    }

    /**
     * Shares a link to this app's store page as text.
     */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_to)));
    }

    public static void rateApp(Activity activity) {
        RateUtils.openAppPage(activity, activity.getPackageName());
    }
}
