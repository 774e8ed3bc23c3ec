package com.sytenia.photogrid.collagemaker.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.sytenia.photogrid.collagemaker.R;

import java.io.File;

public abstract class ShareTarget {

    public void share(Activity activity, File file) {
        // From Android 7 (N) on, plain file URIs cannot be handed to other apps, so a FileProvider
        // content URI is used instead. Its authority, package name plus ".fileprovider", must
        // match the provider the app declares.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_SEND)

                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri);
        String targetPackage = getTargetPackage();
        // Null or empty skips setPackage, which is how the system-wide share works.
        if (!TextUtils.isEmpty(targetPackage)) {
            intent.setPackage(targetPackage);
        }
        // Lets the receiving app read the content URI without holding storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_to)));
    }

    public abstract String getTargetPackage();
}
