/*
 * Places two large, overlapping photo slots tilted in opposite directions on a design canvas
 * scaled to the view and centered in it, appending both to the inherited items list.
 */
package com.sytenia.photogrid.collagemaker.freestyle.twopiece;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;

public class TwoPieceLayout extends BaseLayout {

    public TwoPieceLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int sw = width;
        int sh = height;


        float ratio;

        // Scale the design canvas to fit the view and center it
        ratio = Math.min(sw / LayoutSizes.DESIGN_WIDTH, sh / LayoutSizes.DESIGN_HEIGHT);
        // The 0.05 boost can make the canvas larger than the view, so the offsets below may be
        // negative.
        ratio = ratio + 0.05f;
        int viewW = (int) (LayoutSizes.DESIGN_WIDTH * ratio);
        int viewH = (int) (LayoutSizes.DESIGN_HEIGHT * ratio);
        int offsetX = sw / 2 - viewW / 2;
        int offsetY = sh / 2 - viewH / 2;


        // Each slot is 43% by 48% of the canvas; p0 covers about x 0.16 to 0.59 and y 0.09 to
        // 0.57, and p1 covers x 0.40 to 0.83 and y 0.42 to 0.90, so they overlap in the band x
        // 0.40 to 0.59, y 0.42 to 0.57.
        CollageItem p0 = new CollageItem();
        p0.setWidth((int) (viewW * 0.43F));
        p0.setHeight((int) (viewH * 0.48F));
        p0.setLeft((int) (offsetX + viewW * 0.16F));
        p0.setTop((int) (offsetY + viewH * 0.09F));
        p0.setRotation(-13f);
        items.add(p0);


        // p1 is added after p0 and follows it in items, and its rotation of 15 tilts the opposite
        // way to p0's -13.
        CollageItem p1 = new CollageItem();
        p1.setWidth((int) (viewW * 0.43F));
        p1.setHeight((int) (viewH * 0.48F));
        p1.setLeft((int) (offsetX + viewW * 0.4F));
        p1.setTop((int) (offsetY + viewH * 0.42F));
        p1.setRotation(15);
        items.add(p1);


    }

}
