/*
 * Reads the default display size in pixels and converts dp and sp values to pixels using the
 * application's display metrics.
 */
package com.sytenia.photogrid.collagemaker.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;

public class ScreenUtils {

    public static int getScreenWidth() {
        Point point = new Point();
        WindowManager wm = (WindowManager) CollageMakerApplication
                .getAppContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    public static int getScreenHeight() {
        Point point = new Point();
        WindowManager wm = (WindowManager) CollageMakerApplication
                .getAppContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(point);
        return point.y;
    }

    public static int dpToPx(float dp) {
        float density = CollageMakerApplication.getAppContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel for positive values: 10 dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, cast to 26.
        return (int)(dp * density + 0.5f);
    }

    public static float spToPx(float sp) {
        // Unlike dpToPx, the result is left unrounded.
        return sp * CollageMakerApplication.getAppContext().getResources().getDisplayMetrics().scaledDensity;
    }
}
