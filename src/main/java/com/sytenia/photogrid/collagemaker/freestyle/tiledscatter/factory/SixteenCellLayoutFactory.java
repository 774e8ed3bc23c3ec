/*
 * Supplies SixteenCellFreestyleLayout instances through StyleRenderer, returning 40% of the screen
 * width, truncated, from both size getters.
 */
package com.sytenia.photogrid.collagemaker.freestyle.tiledscatter.factory;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.tiledscatter.SixteenCellFreestyleLayout;

public class SixteenCellLayoutFactory implements StyleRenderer {
    @Override
    public int getSpanCount() {
        // For a 1080-pixel-wide screen this gives 432; 1081 gives (int) 432.4 = 432, so nearby
        // widths can share a value.
        return (int) (ScreenUtils.getScreenWidth() * 0.4f);
    }

    @Override
    public int getItemCount() {
        return (int) (ScreenUtils.getScreenWidth() * 0.4f);
    }

    @Override
    public BaseLayout createRenderer(Context context) {
        return new SixteenCellFreestyleLayout(context);
    }
}
