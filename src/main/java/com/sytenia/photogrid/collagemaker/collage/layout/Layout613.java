/*
 * Builds a six-cell collage of three rows by placing RoundedBorderView children at absolute x and
 * y offsets derived from the inherited width and height. The first row is split one third and two
 * thirds, the middle row in halves, and the bottom row two thirds and one third. Each cell is
 * created, configured, added as a child and appended to items in reading order: left to right,
 * then top to bottom. Each cell gets itemSelectionListener as its callback. Sizes use integer
 * division, but each row's widths are paired with its offsets so the row ends exactly at width,
 * and the bottom row ends exactly at height.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Six cells in three rows: one third / two thirds, half / half, two thirds / one third.
 */
public class Layout613 extends AbstractCollageLayout {
    public Layout613(Context context) {
        super(context);
    }

    /**
     * Reads width and height as they stand when called. If both are zero, every cell gets zero
     * size, but all six views are still created and added.
     */
    @Override
    public void layoutItems() {
        RoundedBorderView roundedView1 = new RoundedBorderView(getContext());
        // The MATRIX scale type makes ImageView draw the picture through its image matrix instead
        // of fitting it to the view, so the image's placement inside the cell depends on whatever
        // sets that matrix.
        roundedView1.setScaleType(ImageView.ScaleType.MATRIX);
        // The first row is height / 3 tall. With width and height both 1000, this cell is 333 by
        // 333 at the origin.
        roundedView1.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height / 3));
        roundedView1.setCallback(itemSelectionListener);
        roundedView1.setX(0);
        roundedView1.setY(0);
        // Sides on the collage boundary get 1.0 and sides shared with a neighbour get fractional
        // values. The same pattern holds for every cell below.
        roundedView1.setBorderLeftPercent(1.0f);
        roundedView1.setBorderTopPercent(1.0f);
        roundedView1.setBorderRightPercent(0.5f);
        roundedView1.setBorderBottomPercent(0.33f);
        addView(roundedView1);
        items.add(roundedView1);

        RoundedBorderView roundedView2 = new RoundedBorderView(getContext());
        roundedView2.setScaleType(ImageView.ScaleType.MATRIX);
        // The width is width - width / 3, so the row ends exactly at width. For width 1000, this
        // cell is 667 wide starting at x 333.
        roundedView2.setLayoutParams(new FrameLayout.LayoutParams(width - width / 3, height / 3));
        roundedView2.setCallback(itemSelectionListener);
        roundedView2.setX(width / 3);
        roundedView2.setY(0);
        roundedView2.setBorderLeftPercent(0.5f);
        roundedView2.setBorderTopPercent(1.0f);
        roundedView2.setBorderRightPercent(1.0f);
        roundedView2.setBorderBottomPercent(0.33f);
        addView(roundedView2);
        items.add(roundedView2);

        RoundedBorderView roundedView3 = new RoundedBorderView(getContext());
        roundedView3.setScaleType(ImageView.ScaleType.MATRIX);
        roundedView3.setLayoutParams(new FrameLayout.LayoutParams(width / 2, height / 3));
        roundedView3.setCallback(itemSelectionListener);
        roundedView3.setX(0);
        roundedView3.setY(height / 3);
        roundedView3.setBorderLeftPercent(1.0f);
        // The middle row uses 0.67 on both its top and bottom sides, while the outer rows use 0.33
        // on the sides facing it.
        roundedView3.setBorderTopPercent(0.67f);
        roundedView3.setBorderRightPercent(0.5f);
        roundedView3.setBorderBottomPercent(0.67f);
        addView(roundedView3);
        items.add(roundedView3);

        RoundedBorderView roundedView4 = new RoundedBorderView(getContext());
        roundedView4.setScaleType(ImageView.ScaleType.MATRIX);
        // width - width / 2 gives the odd pixel to the right half. For width 1001, the left cell
        // is 500 wide and this one is 501 wide at x 500.
        roundedView4.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2, height / 3));
        roundedView4.setCallback(itemSelectionListener);
        roundedView4.setX(width / 2);
        roundedView4.setY(height / 3);
        roundedView4.setBorderLeftPercent(0.5f);
        roundedView4.setBorderTopPercent(0.67f);
        roundedView4.setBorderRightPercent(1.0f);
        roundedView4.setBorderBottomPercent(0.67f);
        addView(roundedView4);
        items.add(roundedView4);

        RoundedBorderView roundedView5 = new RoundedBorderView(getContext());
        roundedView5.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row's height is what remains after two rounded-down thirds. For height 1000,
        // y is 666 and the height is 334, so the row reaches exactly 1000.
        roundedView5.setLayoutParams(new FrameLayout.LayoutParams(width - width / 3, height - height / 3 - height / 3));
        roundedView5.setCallback(itemSelectionListener);
        roundedView5.setX(0);
        roundedView5.setY(height / 3 + height / 3);
        roundedView5.setBorderLeftPercent(1.0f);
        roundedView5.setBorderTopPercent(0.33f);
        roundedView5.setBorderRightPercent(0.5f);
        roundedView5.setBorderBottomPercent(1.0f);
        addView(roundedView5);
        items.add(roundedView5);

        RoundedBorderView roundedView6 = new RoundedBorderView(getContext());
        roundedView6.setScaleType(ImageView.ScaleType.MATRIX);
        // width - width + width / 3 reduces to width / 3. With x at width - width / 3, the right
        // edge lands exactly on width: for width 1000, the cell is 333 wide at x 667.
        roundedView6.setLayoutParams(new FrameLayout.LayoutParams(width - width + width / 3, height - height / 3 - height / 3));
        roundedView6.setCallback(itemSelectionListener);
        roundedView6.setX(width - width / 3);
        roundedView6.setY(height / 3 + height / 3);
        roundedView6.setBorderLeftPercent(0.5f);
        roundedView6.setBorderTopPercent(0.33f);
        roundedView6.setBorderRightPercent(1.0f);
        roundedView6.setBorderBottomPercent(1.0f);
        addView(roundedView6);
        items.add(roundedView6);
    }
}
