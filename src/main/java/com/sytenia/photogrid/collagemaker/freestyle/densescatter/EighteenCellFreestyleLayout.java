/*
 * Lays out a fixed scatter of seventeen equally sized, tilted photo cells. layoutItems reads the
 * inherited viewWidth and viewHeight and scales the LayoutSizes design canvas uniformly to fit. It
 * enlarges the canvas slightly and centers it with pixel offsets that may be negative. Each cell
 * is then placed by fractions of that scaled canvas plus the offsets, given a fixed rotation, and
 * appended to the inherited items list in row order: five cells on top, then three rows of four.
 */
package com.sytenia.photogrid.collagemaker.freestyle.densescatter;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;

public class EighteenCellFreestyleLayout extends BaseLayout {
    public EighteenCellFreestyleLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        float scaleRatio;

        // If either view dimension is still zero, the smaller scale is 0 and scaleRatio becomes
        // 0.05, so cells are still built from a canvas one twentieth of the design size, centered
        // on the view's midpoint.
        int BASE_WIDTH = viewWidth;
        int BASE_HEIGHT = viewHeight;

        // Fit the design canvas into the view, slightly enlarged, and center it.
        float scaleX = (float) BASE_WIDTH / LayoutSizes.DESIGN_WIDTH;
        float scaleY = (float) BASE_HEIGHT / LayoutSizes.DESIGN_HEIGHT;
        float scale;
        // Taking the smaller factor fits the whole canvas on the tighter axis; on a tie either
        // branch gives the same value.
        if (scaleX < scaleY) {
            scale = scaleX;
        } else {
            scale = scaleY;
        }
        // The 0.05 is added, not multiplied, so its relative effect depends on the scale: 0.5
        // becomes 0.55 (10% larger) while 2.0 becomes 2.05 (2.5% larger), and the canvas slightly
        // overflows the view on the limiting axis.
        scaleRatio = scale + 0.05f;
        int targetWidth = (int) (LayoutSizes.DESIGN_WIDTH * scaleRatio);
        int targetHeight = (int) (LayoutSizes.DESIGN_HEIGHT * scaleRatio);
        // Integer halving truncates each term, so centering can be off by a pixel. Example,
        // supposing a 1000 by 1000 canvas in a 1080 by 1920 view: scale 1.08, ratio 1.13, target
        // 1130 square, offsetX 540 - 565 = -25, offsetY 960 - 565 = 395.
        int offsetX = BASE_WIDTH / 2 - targetWidth / 2;
        int offsetY = BASE_HEIGHT / 2 - targetHeight / 2;

        // First row of five, tops between 6% and 9%. Every cell is 22% of canvas width by 24% of
        // its height, truncated to whole pixels; in the example above that is 248 by 271, with
        // item1 at left (int)(67.8 - 25) = 42 and top (int)(67.8 + 395) = 462.
        CollageItem item1 = new CollageItem();
        item1.setWidth((int) (0.22f * targetWidth));
        item1.setHeight((int) (0.24f * targetHeight));
        item1.setLeft((int) (0.06f * targetWidth + offsetX));
        item1.setTop((int) (0.06f * targetHeight + offsetY));
        item1.setRotation(-10f);
        items.add(item1);
        CollageItem item2 = new CollageItem();
        item2.setWidth((int) (0.22f * targetWidth));
        item2.setHeight((int) (0.24f * targetHeight));
        item2.setLeft((int) (0.19f * targetWidth + offsetX));
        item2.setTop((int) (0.08f * targetHeight + offsetY));
        item2.setRotation(4f);
        items.add(item2);
        CollageItem item3 = new CollageItem();
        item3.setWidth((int) (0.22f * targetWidth));
        item3.setHeight((int) (0.24f * targetHeight));
        item3.setLeft((int) (0.37f * targetWidth + offsetX));
        item3.setTop((int) (0.06f * targetHeight + offsetY));
        item3.setRotation(-10f);
        items.add(item3);
        CollageItem item4 = new CollageItem();
        item4.setWidth((int) (0.22f * targetWidth));
        item4.setHeight((int) (0.24f * targetHeight));
        item4.setLeft((int) (0.52f * targetWidth + offsetX));
        item4.setTop((int) (0.09f * targetHeight + offsetY));
        item4.setRotation(-9f);
        items.add(item4);
        CollageItem item5 = new CollageItem();
        item5.setWidth((int) (0.22f * targetWidth));
        item5.setHeight((int) (0.24f * targetHeight));
        // Rightmost column: 0.72 + 0.22 puts this cell's right edge at 94% of the canvas before
        // rotation, so unrotated cells span 6% to 94% horizontally.
        item5.setLeft((int) (0.72f * targetWidth + offsetX));
        item5.setTop((int) (0.07f * targetHeight + offsetY));
        item5.setRotation(10f);
        items.add(item5);
        // Second row of four, tops 28-30%; from here on each cell repeats, position and rotation,
        // items 5 to 16 of SixteenCellFreestyleLayout.
        CollageItem item6 = new CollageItem();
        item6.setWidth((int) (0.22f * targetWidth));
        item6.setHeight((int) (0.24f * targetHeight));
        item6.setLeft((int) (0.09f * targetWidth + offsetX));
        item6.setTop((int) (0.28f * targetHeight + offsetY));
        item6.setRotation(10f);
        items.add(item6);
        CollageItem item7 = new CollageItem();
        item7.setWidth((int) (0.22f * targetWidth));
        item7.setHeight((int) (0.24f * targetHeight));
        item7.setLeft((int) (0.29f * targetWidth + offsetX));
        item7.setTop((int) (0.28f * targetHeight + offsetY));
        item7.setRotation(4f);
        items.add(item7);
        CollageItem item8 = new CollageItem();
        item8.setWidth((int) (0.22f * targetWidth));
        item8.setHeight((int) (0.24f * targetHeight));
        item8.setLeft((int) (0.51f * targetWidth + offsetX));
        item8.setTop((int) (0.3f * targetHeight + offsetY));
        item8.setRotation(-10f);
        items.add(item8);
        CollageItem item9 = new CollageItem();
        item9.setWidth((int) (0.22f * targetWidth));
        item9.setHeight((int) (0.24f * targetHeight));
        item9.setLeft((int) (0.7f * targetWidth + offsetX));
        item9.setTop((int) (0.28f * targetHeight + offsetY));
        item9.setRotation(8f);
        items.add(item9);
        // Third row of four, tops between 47% and 51%.
        CollageItem item10 = new CollageItem();
        item10.setWidth((int) (0.22f * targetWidth));
        item10.setHeight((int) (0.24f * targetHeight));
        item10.setLeft((int) (0.1f * targetWidth + offsetX));
        item10.setTop((int) (0.48f * targetHeight + offsetY));
        item10.setRotation(8f);
        items.add(item10);
        CollageItem item11 = new CollageItem();
        item11.setWidth((int) (0.22f * targetWidth));
        item11.setHeight((int) (0.24f * targetHeight));
        item11.setLeft((int) (0.3f * targetWidth + offsetX));
        item11.setTop((int) (0.49f * targetHeight + offsetY));
        item11.setRotation(13f);
        items.add(item11);
        CollageItem item12 = new CollageItem();
        item12.setWidth((int) (0.22f * targetWidth));
        item12.setHeight((int) (0.24f * targetHeight));
        item12.setLeft((int) (0.49f * targetWidth + offsetX));
        item12.setTop((int) (0.51f * targetHeight + offsetY));
        item12.setRotation(14f);
        items.add(item12);
        CollageItem item13 = new CollageItem();
        item13.setWidth((int) (0.22f * targetWidth));
        item13.setHeight((int) (0.24f * targetHeight));
        item13.setLeft((int) (0.67f * targetWidth + offsetX));
        item13.setTop((int) (0.47f * targetHeight + offsetY));
        item13.setRotation(-8f);
        items.add(item13);
        // Fourth row of four; the lowest top, 0.68, plus the 24% height ends at 92% of the canvas
        // before rotation.
        CollageItem item14 = new CollageItem();
        item14.setWidth((int) (0.22f * targetWidth));
        item14.setHeight((int) (0.24f * targetHeight));
        item14.setLeft((int) (0.08f * targetWidth + offsetX));
        item14.setTop((int) (0.67f * targetHeight + offsetY));
        item14.setRotation(-16f);
        items.add(item14);
        CollageItem item15 = new CollageItem();
        item15.setWidth((int) (0.22f * targetWidth));
        item15.setHeight((int) (0.24f * targetHeight));
        item15.setLeft((int) (0.3f * targetWidth + offsetX));
        item15.setTop((int) (0.68f * targetHeight + offsetY));
        item15.setRotation(-8f);
        items.add(item15);
        CollageItem item16 = new CollageItem();
        item16.setWidth((int) (0.22f * targetWidth));
        item16.setHeight((int) (0.24f * targetHeight));
        item16.setLeft((int) (0.5f * targetWidth + offsetX));
        item16.setTop((int) (0.67f * targetHeight + offsetY));
        item16.setRotation(16f);
        items.add(item16);
        CollageItem item17 = new CollageItem();
        item17.setWidth((int) (0.22f * targetWidth));
        item17.setHeight((int) (0.24f * targetHeight));
        item17.setLeft((int) (0.71f * targetWidth + offsetX));
        item17.setTop((int) (0.67f * targetHeight + offsetY));
        item17.setRotation(4f);
        items.add(item17);

    }
}
