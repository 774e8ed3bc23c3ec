/*
 * Places six equal frames in three rows of two inside a centred, scaled copy of the design area,
 * and tilts the two frames of each row by opposite amounts. layoutItems uses the same
 * scale-and-centre steps as the other tilt layouts, then derives each position from fractions of
 * the scaled area. The right column and the lower two rows reuse coordinates that are computed
 * once. Frames are appended to the inherited items list row by row, left frame first.
 */
package com.sytenia.photogrid.collagemaker.freestyle.seventilt;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;

public class SevenTiltLayout extends BaseLayout {
    public SevenTiltLayout(Context context) {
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
        // Frames are smaller here, 28% by 31% of the area, so three rows fit: the bottom row
        // starts at 0.61 and ends at 0.92 of the height.
        int itemWidth = (int) (borderSize * 0.28f);
        layoutObj1.setWidth((float) itemWidth);
        int itemHeight = (int) (maxHeight * 0.31f);
        layoutObj1.setHeight((float) itemHeight);
        // The top-left frame sits at 0.16 of the width, slightly right of the 0.14 shared by the
        // two lower left frames.
        layoutObj1.setLeft((int) ((borderSize * 0.16f) + layoutStartX));
        layoutObj1.setTop((int) ((maxHeight * 0.08f) + layoutStartY));
        layoutObj1.setRotation(-16.0f);
        this.items.add(layoutObj1);
        CollageItem layoutObj2 = new CollageItem();
        layoutObj2.setWidth((float) itemWidth);
        layoutObj2.setHeight((float) itemHeight);
        // This value is truncated to int and then held as a float, so all three right-hand frames
        // get the same left edge. It must be computed here, because items four and six reuse it.
        float rightColumnLeft = (float) ((int) ((borderSize * 0.57f) + layoutStartX));
        layoutObj2.setLeft(rightColumnLeft);
        layoutObj2.setTop((int) ((maxHeight * 0.08f) + layoutStartY));
        layoutObj2.setRotation(16.0f);
        this.items.add(layoutObj2);
        CollageItem layoutObj3 = new CollageItem();
        layoutObj3.setWidth((float) itemWidth);
        layoutObj3.setHeight((float) itemHeight);
        float leftColumnLeft = (float) ((int) ((borderSize * 0.14f) + layoutStartX));
        layoutObj3.setLeft(leftColumnLeft);
        // The middle row has the smallest tilts, 4 either way, between the 16 of the top row and
        // the 18 of the bottom row.
        float middleRowTop = (float) ((int) ((maxHeight * 0.35f) + layoutStartY));
        layoutObj3.setTop(middleRowTop);
        layoutObj3.setRotation(4.0f);
        this.items.add(layoutObj3);
        CollageItem layoutObj4 = new CollageItem();
        layoutObj4.setWidth((float) itemWidth);
        layoutObj4.setHeight((float) itemHeight);
        layoutObj4.setLeft(rightColumnLeft);
        layoutObj4.setTop(middleRowTop);
        layoutObj4.setRotation(-4.0f);
        this.items.add(layoutObj4);
        CollageItem layoutObj5 = new CollageItem();
        layoutObj5.setWidth((float) itemWidth);
        layoutObj5.setHeight((float) itemHeight);
        layoutObj5.setLeft(leftColumnLeft);
        float bottomRowTop = (float) ((int) ((maxHeight * 0.61f) + layoutStartY));
        layoutObj5.setTop(bottomRowTop);
        layoutObj5.setRotation(18.0f);
        this.items.add(layoutObj5);
        CollageItem layoutObj6 = new CollageItem();
        layoutObj6.setWidth((float) itemWidth);
        layoutObj6.setHeight((float) itemHeight);
        layoutObj6.setLeft(rightColumnLeft);
        layoutObj6.setTop(bottomRowTop);
        layoutObj6.setRotation(-18.0f);
        this.items.add(layoutObj6);
    }
}
