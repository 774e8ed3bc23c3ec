package com.sytenia.photogrid.collagemaker.utils;

import android.app.Activity;

import com.sytenia.photogrid.collagemaker.rating.utils.RateUtils;

public class AppLauncher {

    /**
     * Opens the store page of the given package.
     */
    public static void openInStore(Activity activity, String packageName) {
        RateUtils.openAppPage(activity, packageName);
    }
}
