/*
 * Supplies the many-piece style: it reports span and item counts derived from the screen width and
 * creates a fresh ManyPieceLayout on each createRenderer call.
 */
package com.sytenia.photogrid.collagemaker.freestyle.manypiece.factory;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.manypiece.ManyPieceLayout;

public class ManyPieceLayoutFactory implements StyleRenderer {
    @Override
    public int getSpanCount() {
        // Both counts are 30% of the screen width, truncated to an int; a width of 1080 gives 324.
        return (int) ((ScreenUtils.getScreenWidth()) * 0.3F);
    }

    @Override
    public int getItemCount() {
        return (int) ((ScreenUtils.getScreenWidth()) * 0.3F);
    }

    @Override
    public BaseLayout createRenderer(Context context) {
        return new ManyPieceLayout(context);
    }
}
