/*
 * Turns byte counts and millisecond timestamps into display strings, returning an empty string if
 * formatting throws.
 */
package com.sytenia.photogrid.collagemaker.utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {

    public static String formatFileSize(long fileSize) {
        if (fileSize <= 0) return "0 B";
        long fileSizeB = fileSize;

        try {
            final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
            // The base-1024 log picks the unit. For 1536 bytes the log ratio is about 1.06, giving
            // index 1, and 1536/1024 formats as 1.5 KB.
            int digitGroups = (int) (Math.log10(fileSizeB) / Math.log10(1024));
            return new DecimalFormat("#,##0.##").format(fileSizeB / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
        } catch (Throwable t) {
            return "";
        }
    }

    public static String formatDateTime(long timestamp) {
        try {
            // Uses the default locale and time zone, so month names and hours follow the device
            // settings.
            SimpleDateFormat sdf = new SimpleDateFormat( "MMM dd, yyyy HH:mm:ss");
            return sdf.format(new Date(timestamp));
        } catch (Throwable t) {
            return "";
        }
    }
}
