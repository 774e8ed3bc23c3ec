package com.sytenia.photogrid.collagemaker.rating.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class RateUtils {

    /**
     * Opens the store page of the given package in the store app.
     */
    public static void openAppPage(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
