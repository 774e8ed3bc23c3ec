/*
 * Supplies a StyleRenderer that reports 40% of ScreenUtils.getScreenWidth(), truncated toward
 * zero, as both its span count and its item count. It creates a new ScatterLayout for each
 * createRenderer call.
 */
package com.sytenia.photogrid.collagemaker.freestyle.scatter.provider;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.scatter2.ScatterLayout;

public class ScatterLayoutProvider implements StyleRenderer {
    @Override
    public int getSpanCount() {
        return  (int) (ScreenUtils.getScreenWidth() * 0.4f);
    }

    @Override
    public int getItemCount() {
        // For instance, a width of 720 yields 288.
        return (int) (ScreenUtils.getScreenWidth() * 0.4f);
    }

    @Override
    public BaseLayout createRenderer(Context context) {
        return new ScatterLayout(context);
    }
}
