/*
 * Supplies the four-frame tilted layout. Both size queries return the screen width as reported by
 * ScreenUtils, and createRenderer builds a new FiveTiltLayout on the given context on each call.
 */
package com.sytenia.photogrid.collagemaker.freestyle.fivetilt.factory;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.fivetilt.FiveTiltLayout;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;

public class FiveTiltLayoutFactory implements StyleRenderer {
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
        return new FiveTiltLayout(context);
    }
}
