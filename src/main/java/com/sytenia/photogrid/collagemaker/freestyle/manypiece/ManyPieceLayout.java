/*
 * Places twenty equally sized photo slots, in four rows of five, on a design canvas that is scaled
 * to this layout's width and height and centered in it, giving each slot its own tilt. layoutItems
 * first derives a scale factor and a centering offset from the view size. It then builds each
 * CollageItem from fractions of the scaled canvas and appends it to the inherited items list in
 * row order. Because every position and size is a fraction of the canvas, the arrangement keeps
 * its proportions on any view size.
 */
package com.sytenia.photogrid.collagemaker.freestyle.manypiece;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;

public class ManyPieceLayout extends BaseLayout {

    public ManyPieceLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int sw = width;
        int sh = height;


        float ratio;

        // Scale the design canvas to fit the view and center it
        ratio = Math.min(sw / LayoutSizes.DESIGN_WIDTH, sh / LayoutSizes.DESIGN_HEIGHT);
        // Adding 0.05 makes the canvas slightly larger than the fitted size, so viewW or viewH can
        // exceed sw or sh and the offsets below can go negative, letting the outer slots reach
        // past the view edges; a fit ratio of 1.0 becomes 1.05, growing the canvas by 5% of the
        // design size.
        ratio = ratio + 0.05f;
        int viewW = (int) (LayoutSizes.DESIGN_WIDTH * ratio);
        int viewH = (int) (LayoutSizes.DESIGN_HEIGHT * ratio);
        // Both halves use integer division, so odd sizes round down; for sw 1081 and viewW 1000
        // the offset is 540 - 500 = 40.
        int offsetX = sw / 2 - viewW / 2;
        int offsetY = sh / 2 - viewH / 2;


        // Every slot is 22% of the canvas wide and 24% high, and neighbouring left edges in a row
        // sit only 0.13 to 0.20 of the width apart, so slots overlap; with viewW 1000, p0 is 220
        // wide and starts at offsetX + 60, while p01 starts at offsetX + 190.
        CollageItem p0 = new CollageItem();
        p0.setWidth((int) (viewW * 0.22F));
        p0.setHeight((int) (viewH * 0.24F));
        // The int casts truncate toward zero, so each edge can land up to one pixel short of the
        // exact fraction.
        p0.setLeft((int) (offsetX + viewW * 0.06F));
        p0.setTop((int) (offsetY + viewH * 0.06F));
        p0.setRotation(-10f);
        items.add(p0);

        CollageItem p01 = new CollageItem();
        p01.setWidth((int) (viewW * 0.22F));
        p01.setHeight((int) (viewH * 0.24F));
        p01.setLeft((int) (offsetX + viewW * 0.19F));
        p01.setTop((int) (offsetY + viewH * 0.08F));
        p01.setRotation(4f);
        items.add(p01);


        CollageItem p03 = new CollageItem();
        p03.setWidth((int) (viewW * 0.22F));
        p03.setHeight((int) (viewH * 0.24F));
        p03.setLeft((int) (offsetX + viewW * 0.37F));
        p03.setTop((int) (offsetY + viewH * 0.06F));
        p03.setRotation(-10f);
        items.add(p03);


        CollageItem p04 = new CollageItem();
        p04.setWidth((int) (viewW * 0.22F));
        p04.setHeight((int) (viewH * 0.24F));
        p04.setLeft((int) (offsetX + viewW * 0.52F));
        p04.setTop((int) (offsetY + viewH * 0.09F));
        p04.setRotation(-9f);
        items.add(p04);

        CollageItem p05 = new CollageItem();
        p05.setWidth((int) (viewW * 0.22F));
        p05.setHeight((int) (viewH * 0.24F));
        p05.setLeft((int) (offsetX + viewW * 0.72F));
        p05.setTop((int) (offsetY + viewH * 0.07F));
        p05.setRotation(10f);
        items.add(p05);


        // The second row starts here; its tops vary between 0.28 and 0.32 of the canvas height, so
        // the row is staggered rather than straight.
        CollageItem p06 = new CollageItem();
        p06.setWidth((int) (viewW * 0.22F));
        p06.setHeight((int) (viewH * 0.24F));
        p06.setLeft((int) (offsetX + viewW * 0.1F));
        p06.setTop((int) (offsetY + viewH * 0.28F));
        p06.setRotation(10f);
        items.add(p06);


        CollageItem p07 = new CollageItem();
        p07.setWidth((int) (viewW * 0.22F));
        p07.setHeight((int) (viewH * 0.24F));
        p07.setLeft((int) (offsetX + viewW * 0.23F));
        p07.setTop((int) (offsetY + viewH * 0.32F));
        p07.setRotation(4f);
        items.add(p07);


        CollageItem p08 = new CollageItem();
        p08.setWidth((int) (viewW * 0.22F));
        p08.setHeight((int) (viewH * 0.24F));
        p08.setLeft((int) (offsetX + viewW * 0.4F));
        p08.setTop((int) (offsetY + viewH * 0.28F));
        p08.setRotation(-7f);
        items.add(p08);


        CollageItem p09 = new CollageItem();
        p09.setWidth((int) (viewW * 0.22F));
        p09.setHeight((int) (viewH * 0.24F));
        p09.setLeft((int) (offsetX + viewW * 0.56F));
        p09.setTop((int) (offsetY + viewH * 0.31F));
        p09.setRotation(-10f);
        items.add(p09);

        CollageItem p010 = new CollageItem();
        p010.setWidth((int) (viewW * 0.22F));
        p010.setHeight((int) (viewH * 0.24F));
        p010.setLeft((int) (offsetX + viewW * 0.7F));
        p010.setTop((int) (offsetY + viewH * 0.29F));
        p010.setRotation(8f);
        items.add(p010);


        // The third row has tops between 0.46 and 0.49 and rotations ranging from -14 to 4.
        CollageItem p011 = new CollageItem();
        p011.setWidth((int) (viewW * 0.22F));
        p011.setHeight((int) (viewH * 0.24F));
        p011.setLeft((int) (offsetX + viewW * 0.05F));
        p011.setTop((int) (offsetY + viewH * 0.49F));
        p011.setRotation(-8f);
        items.add(p011);


        CollageItem p012 = new CollageItem();
        p012.setWidth((int) (viewW * 0.22F));
        p012.setHeight((int) (viewH * 0.24F));
        p012.setLeft((int) (offsetX + viewW * 0.19F));
        p012.setTop((int) (offsetY + viewH * 0.49F));
        p012.setRotation(-13f);
        items.add(p012);


        CollageItem p013 = new CollageItem();
        p013.setWidth((int) (viewW * 0.22F));
        p013.setHeight((int) (viewH * 0.24F));
        p013.setLeft((int) (offsetX + viewW * 0.35F));
        p013.setTop((int) (offsetY + viewH * 0.46F));
        p013.setRotation(4f);
        items.add(p013);


        CollageItem p014 = new CollageItem();
        p014.setWidth((int) (viewW * 0.22F));
        p014.setHeight((int) (viewH * 0.24F));
        p014.setLeft((int) (offsetX + viewW * 0.52F));
        p014.setTop((int) (offsetY + viewH * 0.49F));
        p014.setRotation(-14f);
        items.add(p014);


        CollageItem p015 = new CollageItem();
        p015.setWidth((int) (viewW * 0.22F));
        p015.setHeight((int) (viewH * 0.24F));
        p015.setLeft((int) (offsetX + viewW * 0.71F));
        p015.setTop((int) (offsetY + viewH * 0.48F));
        p015.setRotation(-10f);
        items.add(p015);


        // In the fourth row, a top of 0.70 plus the 0.24 height ends at 0.94 of the canvas, and
        // the rightmost left of 0.73 plus the 0.22 width ends at 0.95, so every slot stays inside
        // the canvas even when the canvas overhangs the view.
        CollageItem p016 = new CollageItem();
        p016.setWidth((int) (viewW * 0.22F));
        p016.setHeight((int) (viewH * 0.24F));
        p016.setLeft((int) (offsetX + viewW * 0.07F));
        p016.setTop((int) (offsetY + viewH * 0.68F));
        p016.setRotation(-16f);
        items.add(p016);


        CollageItem p017 = new CollageItem();
        p017.setWidth((int) (viewW * 0.22F));
        p017.setHeight((int) (viewH * 0.24F));
        p017.setLeft((int) (offsetX + viewW * 0.2F));
        p017.setTop((int) (offsetY + viewH * 0.7F));
        p017.setRotation(11f);
        items.add(p017);


        CollageItem p018 = new CollageItem();
        p018.setWidth((int) (viewW * 0.22F));
        p018.setHeight((int) (viewH * 0.24F));
        p018.setLeft((int) (offsetX + viewW * 0.36F));
        p018.setTop((int) (offsetY + viewH * 0.69F));
        p018.setRotation(-11f);
        items.add(p018);


        CollageItem p019 = new CollageItem();
        p019.setWidth((int) (viewW * 0.22F));
        p019.setHeight((int) (viewH * 0.24F));
        p019.setLeft((int) (offsetX + viewW * 0.54F));
        p019.setTop((int) (offsetY + viewH * 0.7F));
        p019.setRotation(17f);
        items.add(p019);


        CollageItem p020 = new CollageItem();
        p020.setWidth((int) (viewW * 0.22F));
        p020.setHeight((int) (viewH * 0.24F));
        p020.setLeft((int) (offsetX + viewW * 0.73F));
        p020.setTop((int) (offsetY + viewH * 0.7F));
        p020.setRotation(-8f);
        // This method never clears items itself, so each call appends twenty more entries, with
        // p020 the last one added.
        items.add(p020);


    }

}
