/*
 * Lays out five frames: the two mirrored rows of FiveTiltLayout, plus a larger fifth frame across
 * the middle. layoutItems scales and centres the design area from the inherited size, builds each
 * CollageItem from fractions of that area, and appends the items in order. The centre frame is
 * therefore last in the items list.
 */
package com.sytenia.photogrid.collagemaker.freestyle.sixtilt;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;

public class SixTiltLayout extends BaseLayout {
    public SixTiltLayout(Context context) {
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
        // The four grid frames share one truncated size, 35% by 39% of the area; with a 1050-wide
        // area the width is 367.
        int itemWidth = (int) (borderSize * 0.35f);
        layoutObj1.setWidth((float) itemWidth);
        int itemHeight = (int) (maxHeight * 0.39f);
        layoutObj1.setHeight((float) itemHeight);
        layoutObj1.setLeft((int) ((borderSize * 0.08f) + layoutStartX));
        layoutObj1.setTop((int) ((maxHeight * 0.11f) + layoutStartY));
        layoutObj1.setRotation(-9.0f);
        this.items.add(layoutObj1);
        CollageItem layoutObj2 = new CollageItem();
        layoutObj2.setWidth((float) itemWidth);
        layoutObj2.setHeight((float) itemHeight);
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
        // The lower-right frame starts at 0.55, slightly left of the 0.57 of the upper-right
        // frame, while the lower-left starts at 0.10 against 0.08 above it.
        layoutObj4.setLeft((int) ((borderSize * 0.55f) + layoutStartX));
        layoutObj4.setTop((int) ((maxHeight * 0.5f) + layoutStartY));
        layoutObj4.setRotation(-9.0f);
        this.items.add(layoutObj4);
        CollageItem layoutObj5 = new CollageItem();
        // The fifth frame gets its own size, 39% by 43%. Its left of 0.29 and top of 0.31 put its
        // centre near (0.485, 0.525) of the area, so as an unrotated rectangle it overlaps all
        // four grid frames.
        layoutObj5.setWidth((float) ((int) (borderSize * 0.39f)));
        layoutObj5.setHeight((float) ((int) (maxHeight * 0.43f)));
        layoutObj5.setLeft((int) ((borderSize * 0.29f) + layoutStartX));
        layoutObj5.setTop((int) ((maxHeight * 0.31f) + layoutStartY));
        layoutObj5.setRotation(18.0f);
        this.items.add(layoutObj5);
    }
}
