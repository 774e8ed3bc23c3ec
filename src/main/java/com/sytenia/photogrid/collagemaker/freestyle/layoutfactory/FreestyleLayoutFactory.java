/*
 * Supplies a collage style whose span count and item count are both half the screen width,
 * truncated to an int. Its renderer is a new ScatteredCollageLayout built from the given context.
 */
package com.sytenia.photogrid.collagemaker.freestyle.layoutfactory;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.scatter.ScatteredCollageLayout;

/**
 * Factory for the scattered freestyle collage layout.
 */
public class FreestyleLayoutFactory implements StyleRenderer {

    @Override
    public int getSpanCount() {
        // For a 1080-wide screen this gives 540. getItemCount uses the same formula.
        return (int) (ScreenUtils.getScreenWidth() * 0.5f);
    }

    @Override
    public int getItemCount() {
        return (int) (ScreenUtils.getScreenWidth() * 0.5f);
    }


    @Override
    public BaseLayout createRenderer(Context context) {
        return new ScatteredCollageLayout(context);

    }
}
