/*
 * Divides the view's width and height into eleven RoundedBorderView cells: the top two thirds form
 * three columns of 24%, 52% and the remaining width, and the bottom third forms three near-equal
 * columns. layoutItems reads the inherited width and height, gives each cell matrix scaling and
 * the shared itemSelectionListener, places it by absolute X and Y, adds it as a child view and
 * appends it to items. A cell's position in items therefore follows the creation order here. The
 * last cell in each row or column takes the full size minus its neighbours, so integer truncation
 * leaves no gap at the right or bottom edge.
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
public class NarrowLeadCollageLayout extends AbstractCollageLayout {

    public NarrowLeadCollageLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // The left column is 24% of the width, truncated toward zero, and each of its two cells is
        // a third of the height; with width 1000 and height 900, w = 240 and h = 300.
        int w = (int) (width * 0.24F);
        int h = height / 3;

        RoundedBorderView item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        // Sides lying on the canvas edge get 1f and inner sides get smaller fractions, a pattern
        // every cell below follows.
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(.33f);
        item.setBorderBottomPercent(.375f);
        addView(item);
        items.add(item);

        // p0 and p1 both equal height / 3, so the two left cells end at p3 = 2 * (height / 3),
        // which is where the bottom row begins.
        int p0 = h;
        int p1 = height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, p1));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(p0);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(.625f);
        item.setBorderRightPercent(.33f);
        item.setBorderBottomPercent(.75f);
        addView(item);
        items.add(item);

        // The middle column is 52% of the width, and its upper part is cut into three bands of p4
        // = p3 / 3; the example gives p2 = 520, p3 = 600 and p4 = 200.
        int p2 = (int) (width * .52F);
        int p3 = p0 + p1;
        int p4 = p3 / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(p2, p4));
        item.setCallback(itemSelectionListener);
        item.setX(w);
        item.setY(0);
        item.setBorderLeftPercent(.67f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(.67f);
        item.setBorderBottomPercent(.25f);
        addView(item);
        items.add(item);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(p2, p4));
        item.setCallback(itemSelectionListener);
        item.setX(w);
        item.setY(p4);
        item.setBorderLeftPercent(.67f);
        item.setBorderTopPercent(.75f);
        item.setBorderRightPercent(.67f);
        item.setBorderBottomPercent(.5f);
        addView(item);
        items.add(item);

        // p6 takes what is left of p3 after two bands, so the third band still ends at p3: height
        // 1003 gives p3 = 668, p4 = 222 and p6 = 224. The band is halved, and the right half gets
        // p2 - p5 so an odd p2 loses no pixel.
        int p5 = p2 / 2;
        int p6 = p3 - p4 - p4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(p5, p6));
        item.setCallback(itemSelectionListener);
        item.setX(w);
        item.setY(p4 + p4);
        item.setBorderLeftPercent(.67f);
        item.setBorderTopPercent(.5f);
        item.setBorderRightPercent(.5f);
        item.setBorderBottomPercent(.75f);
        addView(item);
        items.add(item);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(p2 - p5, p6));
        item.setCallback(itemSelectionListener);
        item.setX(w + p5);
        item.setY(p4 + p4);
        item.setBorderLeftPercent(.5f);
        item.setBorderTopPercent(.5f);
        item.setBorderRightPercent(.67f);
        item.setBorderBottomPercent(.75f);
        addView(item);
        items.add(item);

        // The right column starts at w + p2 and takes the remaining width (240 in the example, 241
        // for width 1001), so it reaches the right edge even when both percentages truncate; its
        // two rows mirror the left column's.
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width - w - p2, h));
        item.setCallback(itemSelectionListener);
        item.setX(w + p2);
        item.setY(0);
        item.setBorderLeftPercent(.33f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(.375f);
        addView(item);
        items.add(item);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width - w - p2, p1));
        item.setCallback(itemSelectionListener);
        item.setX(w + p2);
        item.setY(p0);
        item.setBorderLeftPercent(.33f);
        item.setBorderTopPercent(.625f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(.75f);
        addView(item);
        items.add(item);

        // The bottom row starts at p3 and is height - p3 tall, 300 in the example; its columns are
        // width / 3 each, and the last one takes width - 2 * p7, so width 1000 gives 333, 333 and
        // 334.
        int p7 = width / 3;
        int p8 = height - p0 - p1;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(p7, p8));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(p3);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(.25f);
        item.setBorderRightPercent(.33f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        p7 = width / 3;
        // p4 + p4 + p6 equals p3 and the height equals p8, so this cell lines up with its
        // bottom-row neighbours.
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(p7, height - p4 - p4 - p6));
        item.setCallback(itemSelectionListener);
        item.setX(p7);
        item.setY(p4 + p4 + p6);
        item.setBorderLeftPercent(.67f);
        item.setBorderTopPercent(.25f);
        item.setBorderRightPercent(.67f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        // p9 is the same bottom-row height again; this last cell runs from 2 * p7 to the right
        // edge.
        int p9 = height - p4 - p4 - p6;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width - p7 - p7, p9));
        item.setCallback(itemSelectionListener);
        item.setX(p7 + p7);
        item.setY(p4 + p4 + p6);
        item.setBorderLeftPercent(.33f);
        item.setBorderTopPercent(.25f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
