/*
 * Checks for a network through the application-wide context, so callers need no Context of their
 * own.
 */
package com.sytenia.photogrid.collagemaker.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;

public class NetworkUtil {

    /**
     * True when the application context reports a connected active network.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) CollageMakerApplication
                .getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // When there is no active network the result is null, which counts as offline. A network
        // that is present but not connected also gives false.
        return info != null && info.isConnected();
    }
}
