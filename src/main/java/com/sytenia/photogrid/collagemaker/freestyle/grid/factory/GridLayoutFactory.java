/*
 * Supplies a style whose layout is a TwelveStickerLayout: both count methods return 60% of the
 * screen width truncated to an int, for example 648 for a width of 1080, and createRenderer builds
 * a new layout on every call.
 */
package com.sytenia.photogrid.collagemaker.freestyle.grid.factory;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.twelve.TwelveStickerLayout;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;

public class GridLayoutFactory implements StyleRenderer {
    @Override
    public int getSpanCount() {
        return (int) (ScreenUtils.getScreenWidth() * 0.6f);
    }

    @Override
    public int getItemCount() {
        return (int) (ScreenUtils.getScreenWidth() * 0.6f);
    }

    @Override
    public BaseLayout createRenderer(Context context) {
        return new TwelveStickerLayout(context);
    }
}
