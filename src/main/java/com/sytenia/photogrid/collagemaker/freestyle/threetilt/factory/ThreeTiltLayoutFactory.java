/*
 * Supplies the three-frame tilted layout. getSpanCount and getItemCount both return the
 * ScreenUtils screen width unchanged, and createRenderer builds a new ThreeTiltLayout on the given
 * context for every call.
 */
package com.sytenia.photogrid.collagemaker.freestyle.threetilt.factory;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.threetilt.ThreeTiltLayout;

public class ThreeTiltLayoutFactory implements StyleRenderer {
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
        return new ThreeTiltLayout(context);
    }
}
