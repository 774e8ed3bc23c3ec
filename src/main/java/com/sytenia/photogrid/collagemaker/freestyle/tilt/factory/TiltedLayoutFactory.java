/*
 * Supplies the tilted collage style: both count methods return half the screen width truncated to
 * an int, for example 540 for a width of 1080, and createRenderer builds a new TiltedCollageLayout
 * for the given context on every call.
 */
package com.sytenia.photogrid.collagemaker.freestyle.tilt.factory;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.tilt.TiltedCollageLayout;

public class TiltedLayoutFactory implements StyleRenderer {
    @Override
    public int getSpanCount() {
        return (int) (ScreenUtils.getScreenWidth() * 0.5f);
    }

    @Override
    public int getItemCount() {
        return (int) (ScreenUtils.getScreenWidth() * 0.5f);
    }

    @Override
    public BaseLayout createRenderer(Context context) {
        return new TiltedCollageLayout(context);
    }
}
