/*
 * Supplies the mosaic collage style: both size queries return 70 percent of the screen width,
 * truncated to an int, and createRenderer returns a new MosaicLayout built on the given context.
 */
package com.sytenia.photogrid.collagemaker.freestyle.mosaic.provider;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.mosaic2.MosaicLayout;

public class MosaicLayoutProvider implements StyleRenderer {
    @Override
    public int getSpanCount() {
        // A screen width of 1000 gives 700; the cast drops any fraction.
        return (int) (ScreenUtils.getScreenWidth() * 0.7f);
    }

    @Override
    public int getItemCount() {
        return (int) (ScreenUtils.getScreenWidth() * 0.7f);
    }

    @Override
    public BaseLayout createRenderer(Context context) {
        return new MosaicLayout(context);
    }
}
