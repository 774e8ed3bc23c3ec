/*
 * Supplies AlternateScatterLayout instances through StyleRenderer; both size getters return the
 * same value, half the screen width truncated to an int.
 */
package com.sytenia.photogrid.collagemaker.freestyle.scatteralt.factory;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.scatteralt.AlternateScatterLayout;

public class HalfScaleLayoutFactory implements StyleRenderer {
    @Override
    public int getSpanCount() {
        // For a 1080-pixel-wide screen this is 540; an odd width such as 1081 gives (int) 540.5 =
        // 540.
        return (int) (ScreenUtils.getScreenWidth() * 0.5f);
    }

    @Override
    public int getItemCount() {
        return (int) (ScreenUtils.getScreenWidth() * 0.5f);
    }

    @Override
    public BaseLayout createRenderer(Context context) {
        return new AlternateScatterLayout(context);
    }
}
