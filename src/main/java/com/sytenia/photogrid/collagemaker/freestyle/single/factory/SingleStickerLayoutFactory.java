/*
 * Supplies the single-cell style. createRenderer returns a new SingleStickerLayout on every call.
 * Both count methods return ScreenUtils.getScreenWidth() as is, read afresh each time without
 * caching.
 */
package com.sytenia.photogrid.collagemaker.freestyle.single.factory;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.single.SingleStickerLayout;

public class SingleStickerLayoutFactory implements StyleRenderer {
    @Override
    public int getSpanCount() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public int getItemCount() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public BaseLayout createRenderer(Context context) {
        // No layout is shared between calls, so each caller owns its renderer.
        return new SingleStickerLayout(context);
    }
}
