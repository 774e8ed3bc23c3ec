/*
 * Builds an eight-cell collage with a top row and a bottom row of three cells, each a quarter of
 * the height. Between them sit two cells spanning half the height: a wide one covering the first
 * two columns and a narrow one covering the last. layoutItems computes each rectangle from the
 * inherited width and height with integer division, creates a RoundedBorderView for it, places it
 * with setX/setY, and appends it to this view and to items. Border percentages are 1 on outer
 * edges, and the two cells meeting at any shared edge get values that add up to 1.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedRowTemplateLayout extends AbstractCollageLayout {


    public MixedRowTemplateLayout(Context context) {
        super(context);
    }

    /**
     * Cells are added in this order: the top row left to right, then the wide and narrow middle
     * cells, then the bottom row. This order fixes each cell's index in items. Each call adds
     * eight more views without removing earlier ones.
     */
    @Override
    public void layoutItems() {
        int w;
        int h;
        int x;
        int y;

        // sub is subtracted from every coordinate. Being 0, it leaves each cell at its computed
        // offset.
        int sub = 0;

        // For a 1000 × 1000 collage, the top-row cells are 333 × 250 at x 0, 333 and 666.
        w = width / 3;
        h = height / 4;
        x = 0;
        y = 0;
        RoundedBorderView bbv1 = new RoundedBorderView(getContext());
        bbv1.setScaleType(ImageView.ScaleType.MATRIX);
        bbv1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bbv1.setCallback(itemSelectionListener);
        bbv1.setX(x - sub);
        bbv1.setY(y - sub);
        bbv1.setBorderLeftPercent(1);
        bbv1.setBorderTopPercent(1);
        // Shared edges here use .33 and .67. The top row's bottom .33 pairs with the .67 top of
        // the middle cells below it.
        bbv1.setBorderRightPercent(.33f);
        bbv1.setBorderBottomPercent(.33f);
        addView(bbv1);
        items.add(bbv1);

        w = width / 3;
        h = height / 4;
        x = width / 3;
        y = 0;
        RoundedBorderView bbv2 = new RoundedBorderView(getContext());
        bbv2.setScaleType(ImageView.ScaleType.MATRIX);
        bbv2.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bbv2.setCallback(itemSelectionListener);
        bbv2.setX(x - sub);
        bbv2.setY(y - sub);
        bbv2.setBorderLeftPercent(0.67f);
        bbv2.setBorderTopPercent(1);
        bbv2.setBorderRightPercent(0.67f);
        bbv2.setBorderBottomPercent(.33f);
        addView(bbv2);
        items.add(bbv2);

        // The third column takes the remainder width, 334 for width 1000, so it ends exactly at
        // width.
        w = width - width / 3 - width / 3;
        h = height / 4;
        x = width / 3 + width / 3;
        y = 0;
        RoundedBorderView bbv3 = new RoundedBorderView(getContext());
        bbv3.setScaleType(ImageView.ScaleType.MATRIX);
        bbv3.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bbv3.setCallback(itemSelectionListener);
        bbv3.setX(x - sub);
        bbv3.setY(y - sub);
        bbv3.setBorderLeftPercent(.33f);
        bbv3.setBorderTopPercent(1);
        bbv3.setBorderRightPercent(1);
        bbv3.setBorderBottomPercent(.33f);
        addView(bbv3);
        items.add(bbv3);

        // The wide middle cell spans two column widths and two row heights, for example 666 × 500
        // at y 250 for a 1000 × 1000 collage. Its right edge therefore lines up with the boundary
        // between the second and third columns.
        w = width / 3 + width / 3;
        h = height / 4 + height / 4;
        x = 0;
        y = height / 4;
        RoundedBorderView bbv4 = new RoundedBorderView(getContext());
        bbv4.setScaleType(ImageView.ScaleType.MATRIX);
        bbv4.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bbv4.setCallback(itemSelectionListener);
        bbv4.setX(x - sub);
        bbv4.setY(y - sub);
        bbv4.setBorderLeftPercent(1);
        bbv4.setBorderTopPercent(.67f);
        // Right .67 pairs with the narrow cell's left .33. Bottom .67 pairs with the .33 top of
        // the bottom-row cells.
        bbv4.setBorderRightPercent(0.67f);
        bbv4.setBorderBottomPercent(.67f);
        addView(bbv4);
        items.add(bbv4);

        // The narrow middle cell takes the remainder width, 334 in the same example, and the same
        // two-quarter height.
        w = width - width / 3 - width / 3;
        h = height / 4 + height / 4;
        x = width / 3 + width / 3;
        y = height / 4;
        RoundedBorderView bbv5 = new RoundedBorderView(getContext());
        bbv5.setScaleType(ImageView.ScaleType.MATRIX);
        bbv5.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bbv5.setCallback(itemSelectionListener);
        bbv5.setX(x - sub);
        bbv5.setY(y - sub);
        bbv5.setBorderLeftPercent(.33f);
        bbv5.setBorderTopPercent(.67f);
        bbv5.setBorderRightPercent(1);
        bbv5.setBorderBottomPercent(.67f);
        addView(bbv5);
        items.add(bbv5);

        w = width / 3;
        // The bottom row's height is whatever remains after three quarter-heights, so it ends
        // exactly at height. With height 1000 it is 250, starting at y 750.
        h = height - height / 4 - height / 4 - height / 4;
        x = 0;
        y = height / 4 + height / 4 + height / 4;
        RoundedBorderView bbv6 = new RoundedBorderView(getContext());
        bbv6.setScaleType(ImageView.ScaleType.MATRIX);
        bbv6.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bbv6.setCallback(itemSelectionListener);
        bbv6.setX(x - sub);
        bbv6.setY(y - sub);
        bbv6.setBorderLeftPercent(1);
        // Top .33 pairs with the .67 bottom of the middle cell above.
        bbv6.setBorderTopPercent(.33f);
        bbv6.setBorderRightPercent(.33f);
        bbv6.setBorderBottomPercent(1);
        addView(bbv6);
        items.add(bbv6);

        w = width / 3;
        h = height - height / 4 - height / 4 - height / 4;
        x = width / 3;
        y = height / 4 + height / 4 + height / 4;
        RoundedBorderView bbv7 = new RoundedBorderView(getContext());
        bbv7.setScaleType(ImageView.ScaleType.MATRIX);
        bbv7.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bbv7.setCallback(itemSelectionListener);
        bbv7.setX(x - sub);
        bbv7.setY(y - sub);
        bbv7.setBorderLeftPercent(.67f);
        bbv7.setBorderTopPercent(.33f);
        bbv7.setBorderRightPercent(.67f);
        bbv7.setBorderBottomPercent(1);
        addView(bbv7);
        items.add(bbv7);

        w = width - width / 3 - width / 3;
        h = height - height / 4 - height / 4 - height / 4;
        x = width / 3 + width / 3;
        y = height / 4 + height / 4 + height / 4;
        RoundedBorderView bbv8 = new RoundedBorderView(getContext());
        bbv8.setScaleType(ImageView.ScaleType.MATRIX);
        bbv8.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bbv8.setCallback(itemSelectionListener);
        bbv8.setX(x - sub);
        bbv8.setY(y - sub);
        // In the bottom-right corner cell, both the right and bottom edges are outer, so both get
        // 1.
        bbv8.setBorderLeftPercent(.33f);
        bbv8.setBorderTopPercent(.33f);
        bbv8.setBorderRightPercent(1);
        bbv8.setBorderBottomPercent(1);
        addView(bbv8);
        items.add(bbv8);
    }
}
