/*
 * Fixed design area of 375 by 432 dp, converted to pixels once when the class initializes.
 */
package com.sytenia.photogrid.collagemaker.freestyle.dimen;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;

public class LayoutSizes {
    public static final float DESIGN_WIDTH = ScreenUtils.dpToPx(375.0F);

    public static final float DESIGN_HEIGHT = ScreenUtils.dpToPx(432.0F);
}
