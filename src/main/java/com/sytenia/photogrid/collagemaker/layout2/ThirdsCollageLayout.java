/*
 * Divides the view's width and height into eleven RoundedBorderView cells: a top band 62% of the
 * height and a bottom band below it, each with a left column of width / 3, a middle column of 2 *
 * (width / 3 / 2) and a right column taking the rest. In the top band the left cell spans the full
 * band, the middle column has two side-by-side cells over one wide cell, and the right column has
 * two stacked cells. The bottom band has two narrow left cells, one middle cell and two stacked
 * right cells. layoutItems reads the inherited width and height, creates each cell with matrix
 * scaling and the shared itemSelectionListener, positions it by absolute X and Y, and adds it both
 * as a child view and to items in creation order.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Eleven-cell collage grid.
 */
public class ThirdsCollageLayout extends AbstractCollageLayout {

    public ThirdsCollageLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // w is the left column width and h the top band height, both truncated; with width 900 and
        // height 1000, w = 300 and h = 620.
        int w = width / 3;
        int h = (int) (height * .62F);

        RoundedBorderView item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        // Sides on the canvas edge get 1f and inner sides get smaller values, the same for every
        // cell here.
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(.33f);
        item.setBorderBottomPercent(.5f);
        addView(item);
        items.add(item);

        // p0 is half of a third of the width, so the middle column 2 * p0 can be one pixel
        // narrower than w: width 1000 gives w = 333 and p0 = 166. The first middle row is 44% of
        // the height, 440 in the example.
        int p0 = width / 3 / 2;
        int p1 = (int) (height * .44F);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(p0, p1));
        item.setCallback(itemSelectionListener);
        item.setX(w);
        item.setY(0);
        item.setBorderLeftPercent(.67f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(.5f);
        item.setBorderBottomPercent(.25f);
        addView(item);
        items.add(item);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(p0, p1));
        item.setCallback(itemSelectionListener);
        item.setX(w + p0);
        item.setY(0);
        item.setBorderLeftPercent(.5f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(.67f);
        item.setBorderBottomPercent(.25f);
        addView(item);
        items.add(item);

        // p3 fills the top band below that row, h - p1 = 180 in the example, so the wide middle
        // cell ends exactly at h.
        int p2 = p0 + p0;
        int p3 = h - p1;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(p2, p3));
        item.setCallback(itemSelectionListener);
        item.setX(w);
        item.setY(p1);
        item.setBorderLeftPercent(.67f);
        item.setBorderTopPercent(.75f);
        item.setBorderRightPercent(.67f);
        item.setBorderBottomPercent(.5f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The top-right cell starts after both halves and takes the rest of the width, which
        // absorbs the rounding: width 1000 gives 1000 - 333 - 332 = 335.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - w - p0 - p0, p1));
        item.setCallback(itemSelectionListener);
        item.setX(w + p0 + p0);
        item.setY(0);
        item.setBorderLeftPercent(.33f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(.25f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // w + p2 is the same x as the cell above because p2 = p0 + p0, so the two right cells line
        // up and end at h together.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - w - p2, p3));
        item.setCallback(itemSelectionListener);
        item.setX(w + p2);
        item.setY(p1);
        item.setBorderLeftPercent(.33f);
        item.setBorderTopPercent(.75f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(.5f);
        addView(item);
        items.add(item);

        // The bottom band starts at h and is height - h tall, 380 in the example; its left third
        // is split into p4 = w / 2 and p6 = w - p4, so an odd w such as 333 gives 166 and 167 with
        // no gap before the middle column.
        int p4 = w / 2;
        int p5 = height - h;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(p4, p5));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(h);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(.5f);
        item.setBorderRightPercent(.165f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        int p6 = w - p4;
        int p7 = height - h;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(p6, p7));
        item.setCallback(itemSelectionListener);
        item.setX(p4);
        item.setY(h);
        item.setBorderLeftPercent(.836f);
        item.setBorderTopPercent(.5f);
        item.setBorderRightPercent(.33f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(p2, height - p1 - p3));
        item.setCallback(itemSelectionListener);
        // p4 + p6 equals w and p1 + p3 equals h, so this cell starts where the left third and the
        // top band end, and its height equals height - h like its neighbours.
        item.setX(p4 + p6);
        item.setY(p1 + p3);
        item.setBorderLeftPercent(.67f);
        item.setBorderTopPercent(.5f);
        item.setBorderRightPercent(.67f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        // The bottom-right column is halved: the upper cell gets p8 = p5 / 2 and the lower one
        // takes height - h - p8, so an odd band height such as 381 gives 190 and 191, and the
        // lower cell reaches the bottom edge.
        int p8 = p5 / 2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width - p4 - p6 - p2, p8));
        item.setCallback(itemSelectionListener);
        item.setX(p4 + p6 + p2);
        item.setY(p1 + p3);
        item.setBorderLeftPercent(.33f);
        item.setBorderTopPercent(.5f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(.75f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width - p4 - p6 - p2, height - p1 - p3 - p8));
        item.setCallback(itemSelectionListener);
        item.setX(p4 + p6 + p2);
        item.setY(p1 + p3 + p8);
        item.setBorderLeftPercent(.33f);
        item.setBorderTopPercent(.25f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
