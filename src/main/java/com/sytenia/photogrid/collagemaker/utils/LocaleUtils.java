/*
 * Tells whether the default locale's text runs right to left, as in Arabic or Hebrew.
 */
package com.sytenia.photogrid.collagemaker.utils;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public class LocaleUtils {

    public static boolean isRtlLayout() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
