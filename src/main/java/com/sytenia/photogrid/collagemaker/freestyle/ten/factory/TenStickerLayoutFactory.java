/*
 * Supplies the ten-cell style. createRenderer returns a new TenStickerLayout, and both counts are
 * 60% of ScreenUtils.getScreenWidth(), truncated. A width of 1080 gives 648.
 */
package com.sytenia.photogrid.collagemaker.freestyle.ten.factory;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.ten.TenStickerLayout;

public class TenStickerLayoutFactory implements StyleRenderer {
    @Override
    public int getSpanCount() {
        return (int) (ScreenUtils.getScreenWidth()*0.6f);
    }

    @Override
    public int getItemCount() {
        return (int) (ScreenUtils.getScreenWidth()*0.6f);
    }

    @Override
    public BaseLayout createRenderer(Context context) {
        // Each call builds a fresh layout, so nothing is shared between renderers.
        return new TenStickerLayout(context);
    }
}
