/*
 * Supplies the five-frame tilted layout. Both size queries return 90% of the ScreenUtils screen
 * width, converted to float and truncated, so 1080 gives 972. createRenderer builds a new
 * SixTiltLayout on each call.
 */
package com.sytenia.photogrid.collagemaker.freestyle.sixtilt.factory;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.sixtilt.SixTiltLayout;

public class SixTiltLayoutFactory implements StyleRenderer {
    @Override
    public int getSpanCount() {
        return (int) (((float) ScreenUtils.getScreenWidth()) * 0.9f);
    }

    @Override
    public int getItemCount() {
        return (int) (((float) ScreenUtils.getScreenWidth()) * 0.9f);
    }

    @Override
    public BaseLayout createRenderer(Context context) {
        return new SixTiltLayout(context);
    }
}
