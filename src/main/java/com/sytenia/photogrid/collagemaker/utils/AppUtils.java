/*
 * Reports a fixed version name and whether a package is installed.
 */
package com.sytenia.photogrid.collagemaker.utils;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;

public class AppUtils {

    public static String getVersionName() {
        return "1.9.0";
    }

    public static boolean isPackageInstalled(String packageName) {
        // Any lookup failure, such as an unknown package name, reads as not installed.
        try {
            CollageMakerApplication.getAppContext().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
