/*
 * Places four equal frames in two rows of two inside a centred, scaled copy of the design area,
 * tilting each frame opposite to its row neighbour. layoutItems reads the inherited width and
 * height, builds each CollageItem from fractions of the scaled area plus the centring offset, and
 * appends it to the inherited items list. The container size must be set before the call, and the
 * method only appends, without clearing items itself.
 */
package com.sytenia.photogrid.collagemaker.freestyle.fivetilt;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;

public class FiveTiltLayout extends BaseLayout {
    public FiveTiltLayout(Context context) {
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
        // Example: a 1000x1000 design area in a 1000x2000 container gives min(1.0, 2.0) + 0.05 =
        // 1.05, so the area becomes 1050x1050. The extra 0.05 makes it slightly larger than an
        // exact fit, and it stays above zero even for a zero-sized container.
        int calculatedAreaWidth = (int) (designAreaWidth * scaleFactor);
        int calculatedAreaHeight = (int) (designAreaHeight * scaleFactor);
        // These are integer halves. In the example the offsets are 500 - 525 = -25 and 1000 - 525
        // = 475, so the area can start left of or above the container.
        int offsetX = (containerWidth / 2) - (calculatedAreaWidth / 2);
        int offsetY = (containerHeight / 2) - (calculatedAreaHeight / 2);
        float borderSize = (float) calculatedAreaWidth;
        float maxHeight = (float) calculatedAreaHeight;
        float layoutStartX = (float) offsetX;
        float layoutStartY = (float) offsetY;
        CollageItem layoutObj1 = new CollageItem();
        // All four frames reuse one width and one height, each truncated to whole units, so 1050 *
        // 0.35 = 367.5 becomes 367.
        int itemWidth = (int) (borderSize * 0.35f);
        layoutObj1.setWidth((float) itemWidth);
        int itemHeight = (int) (maxHeight * 0.39f);
        layoutObj1.setHeight((float) itemHeight);
        // The int cast truncates toward zero after the offset is added, so 1050 * 0.08 - 25 = 59.
        layoutObj1.setLeft((int) ((borderSize * 0.08f) + layoutStartX));
        layoutObj1.setTop((int) ((maxHeight * 0.11f) + layoutStartY));
        layoutObj1.setRotation(-9.0f);
        this.items.add(layoutObj1);
        CollageItem layoutObj2 = new CollageItem();
        layoutObj2.setWidth((float) itemWidth);
        layoutObj2.setHeight((float) itemHeight);
        // The right frames end at 0.92 (0.57 + 0.35) of the width, and the bottom row, starting
        // halfway down, ends at 0.89 of the height.
        layoutObj2.setLeft((int) ((borderSize * 0.57f) + layoutStartX));
        layoutObj2.setTop((int) ((maxHeight * 0.11f) + layoutStartY));
        layoutObj2.setRotation(9.0f);
        this.items.add(layoutObj2);
        CollageItem layoutObj3 = new CollageItem();
        layoutObj3.setWidth((float) itemWidth);
        layoutObj3.setHeight((float) itemHeight);
        layoutObj3.setLeft((int) ((borderSize * 0.1f) + layoutStartX));
        layoutObj3.setTop((int) ((maxHeight * 0.5f) + layoutStartY));
        layoutObj3.setRotation(9.0f);
        this.items.add(layoutObj3);
        CollageItem layoutObj4 = new CollageItem();
        layoutObj4.setWidth((float) itemWidth);
        layoutObj4.setHeight((float) itemHeight);
        layoutObj4.setLeft((int) ((borderSize * 0.55f) + layoutStartX));
        layoutObj4.setTop((int) ((maxHeight * 0.5f) + layoutStartY));
        layoutObj4.setRotation(-9.0f);
        this.items.add(layoutObj4);
    }
}
