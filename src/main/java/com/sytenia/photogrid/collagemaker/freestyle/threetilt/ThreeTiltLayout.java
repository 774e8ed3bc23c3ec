/*
 * Lays out three equal frames in a staggered cascade inside a centred, scaled copy of the design
 * area, each at a different tilt. layoutItems derives the scaled area and its offset from the
 * inherited width and height. It then builds every CollageItem from fractions of that area and
 * appends it to the inherited items list.
 */
package com.sytenia.photogrid.collagemaker.freestyle.threetilt;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;

public class ThreeTiltLayout extends BaseLayout {
    public ThreeTiltLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int containerWidth = this.width;
        int containerHeight = this.height;
        float designAreaWidth = (float) LayoutSizes.DESIGN_WIDTH;
        float designAreaHeight = (float) LayoutSizes.DESIGN_HEIGHT;
        // Scale the design area to fit the container, then centre it.
        float scaleFactor = Math.min(((float) containerWidth) / designAreaWidth, ((float) containerHeight) / designAreaHeight) + 0.05f;
        int calculatedAreaWidth = (int) (designAreaWidth * scaleFactor);
        int calculatedAreaHeight = (int) (designAreaHeight * scaleFactor);
        int offsetX = (containerWidth / 2) - (calculatedAreaWidth / 2);
        int offsetY = (containerHeight / 2) - (calculatedAreaHeight / 2);
        float borderSize = (float) calculatedAreaWidth;
        float maxHeight = (float) calculatedAreaHeight;
        float layoutStartX = (float) offsetX;
        float layoutStartY = (float) offsetY;
        CollageItem layoutObj1 = new CollageItem();
        // All three frames share one size, 39% by 43% of the area, truncated to whole units.
        int itemWidth = (int) (borderSize * 0.39f);
        layoutObj1.setWidth((float) itemWidth);
        int itemHeight = (int) (maxHeight * 0.43f);
        layoutObj1.setHeight((float) itemHeight);
        layoutObj1.setLeft((int) ((borderSize * 0.13f) + layoutStartX));
        layoutObj1.setTop((int) ((maxHeight * 0.09f) + layoutStartY));
        // The tilts alternate in sign from frame to frame: -13, then 19, then -34.
        layoutObj1.setRotation(-13.0f);
        this.items.add(layoutObj1);
        CollageItem layoutObj2 = new CollageItem();
        layoutObj2.setWidth((float) itemWidth);
        layoutObj2.setHeight((float) itemHeight);
        // The second frame moves right and down, to 0.46 and 0.22, so its right edge ends at 0.85
        // of the width.
        layoutObj2.setLeft((int) ((borderSize * 0.46f) + layoutStartX));
        layoutObj2.setTop((int) ((maxHeight * 0.22f) + layoutStartY));
        layoutObj2.setRotation(19.0f);
        this.items.add(layoutObj2);
        CollageItem layoutObj3 = new CollageItem();
        layoutObj3.setWidth((float) itemWidth);
        layoutObj3.setHeight((float) itemHeight);
        // The third frame drops to 0.45, ends at 0.88 of the height, and takes the steepest tilt,
        // -34.
        layoutObj3.setLeft((int) ((borderSize * 0.2f) + layoutStartX));
        layoutObj3.setTop((int) ((maxHeight * 0.45f) + layoutStartY));
        layoutObj3.setRotation(-34.0f);
        this.items.add(layoutObj3);
    }
}
