/*
 * Supplies a style that reports span and item counts derived from the screen width and returns a
 * new MosaicLayout on each createRenderer call.
 */
package com.sytenia.photogrid.collagemaker.freestyle.mosaic.factory;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.mosaic.MosaicLayout;

public class SmallLayoutFactory implements StyleRenderer {
    @Override
    public int getSpanCount() {
        // Both counts are 30% of the screen width, truncated to an int; a width of 1081 gives 324.
        return (int) ((ScreenUtils.getScreenWidth()) * 0.3F);
    }

    @Override
    public int getItemCount() {
        return (int) ((ScreenUtils.getScreenWidth()) * 0.3F);
    }

    @Override
    public BaseLayout createRenderer(Context context) {
        return new MosaicLayout(context);
    }
}
