/*
 * Supplies the rotated collage style: both size queries return 80 percent of the screen width,
 * truncated to an int, and createRenderer returns a new RotatedLayout for the given context.
 */
package com.sytenia.photogrid.collagemaker.freestyle.rotated.provider;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.rotated.RotatedLayout;

public class RotatedLayoutProvider implements StyleRenderer {
    @Override
    public int getSpanCount() {
        // A screen width of 1000 gives 800.
        return (int) (ScreenUtils.getScreenWidth() * 0.8f);
    }

    @Override
    public int getItemCount() {
        return (int) (ScreenUtils.getScreenWidth() * 0.8f);
    }

    @Override
    public BaseLayout createRenderer(Context context) {
        return new RotatedLayout(context);
    }
}
