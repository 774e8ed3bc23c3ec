/*
 * Supplies the two-piece style, reporting the screen width as both span and item count and
 * creating a new TwoPieceLayout on each createRenderer call.
 */
package com.sytenia.photogrid.collagemaker.freestyle.twopiece.factory;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.twopiece.TwoPieceLayout;

public class TwoPieceLayoutFactory implements StyleRenderer {
    @Override
    public int getSpanCount() {
        // No 0.3 factor is applied here, so a 1080-wide screen gives 1080 for both counts.
        return (ScreenUtils.getScreenWidth());
    }

    @Override
    public int getItemCount() {
        return (ScreenUtils.getScreenWidth());
    }

    @Override
    public BaseLayout createRenderer(Context context) {
        return new TwoPieceLayout(context);
    }
}
