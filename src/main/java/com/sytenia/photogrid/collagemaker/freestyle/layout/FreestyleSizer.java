/*
 * Supplies a StyleRenderer whose span count and item count are both 70% of the screen width,
 * truncated to int (a 1080-wide screen gives 756 for each), and whose renderer is a new
 * ScatterLayout built on the given context.
 */
package com.sytenia.photogrid.collagemaker.freestyle.layout;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleRenderer;
import com.sytenia.photogrid.collagemaker.freestyle.scatter3.ScatterLayout;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;

public class FreestyleSizer implements StyleRenderer {
    @Override
    public int getSpanCount() {
        return (int) (ScreenUtils.getScreenWidth() * 0.7f);
    }

    @Override
    public int getItemCount() {
        return (int) (ScreenUtils.getScreenWidth() * 0.7f);
    }

    @Override
    public BaseLayout createRenderer(Context context) {
        return new ScatterLayout(context);
    }
}
