/*
 * Supplies a style whose renderer is a new SevenTiltLayout for the given context; both size
 * queries return 80 percent of the screen width, truncated to an int.
 */
package com.sytenia.photogrid.collagemaker.freestyle.seventilt.provider;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.seventilt.SevenTiltLayout;

public class ClassicLayoutProvider implements StyleRenderer {
    @Override
    public int getSpanCount() {
        // A screen width of 1000 gives 800, the same as RotatedLayoutProvider.
        return (int) (ScreenUtils.getScreenWidth() * 0.8f);
    }

    @Override
    public int getItemCount() {
        return (int) (ScreenUtils.getScreenWidth() * 0.8f);
    }

    @Override
    public BaseLayout createRenderer(Context context) {
        return new SevenTiltLayout(context);
    }
}
