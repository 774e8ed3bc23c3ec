/*
 * Lays out nine photo cells in four bands of equal height: three cells across the top band and two
 * across each of the other three. layoutItems derives every size from the inherited width and
 * height, positions each cell with setX/setY, hooks it to itemSelectionListener, and adds it as a
 * child and to items. By the order of the items.add calls, indices 0 to 2 are the top band left to
 * right and each following pair is the next band down. Sizes use integer division, and the
 * rightmost cell of a band and the bottom band take the remainder so the grid covers the full
 * size.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicLayoutThree extends AbstractCollageLayout {
    public MosaicLayoutThree(Context context) {
        super(context);
    }

    // A top row of three photos followed by three rows of two photos.
    @Override
    public void layoutItems() {

        // The band height is height / 4 rounded down and the top-band column width is width / 3
        // rounded down. leftItemHeight is recomputed to the same quarter before each later cell,
        // so every band except the bottom one has this height.
        int leftWidth = width / 3;
        int leftItemHeight = this.height / 4;

        RoundedBorderView rbv0 = new RoundedBorderView(getContext());
        rbv0.setScaleType(ImageView.ScaleType.MATRIX);
        rbv0.setLayoutParams(new FrameLayout.LayoutParams(leftWidth, leftItemHeight));
        rbv0.setCallback(itemSelectionListener);
        rbv0.setX(0);
        rbv0.setY(0);
        // Outer edges get 1f and edges shared with a neighbour get fractions below 1; every cell
        // in this method keeps that pattern.
        rbv0.setBorderLeftPercent(1f);
        rbv0.setBorderTopPercent(1f);
        rbv0.setBorderRightPercent(0.33f);
        rbv0.setBorderBottomPercent(0.25f);
        addView(rbv0);
        items.add(rbv0);

        int middleWidth = width / 3;
        leftItemHeight = this.height / 4;
        RoundedBorderView rbv1 = new RoundedBorderView(getContext());
        rbv1.setScaleType(ImageView.ScaleType.MATRIX);
        rbv1.setLayoutParams(new FrameLayout.LayoutParams(middleWidth, leftItemHeight));
        rbv1.setCallback(itemSelectionListener);
        rbv1.setX(width / 3);
        rbv1.setY(0);
        rbv1.setBorderLeftPercent(0.67f);
        rbv1.setBorderTopPercent(1f);
        rbv1.setBorderRightPercent(0.67f);
        rbv1.setBorderBottomPercent(0.25f);
        addView(rbv1);
        items.add(rbv1);

        leftItemHeight = this.height / 4;
        RoundedBorderView rbv2 = new RoundedBorderView(getContext());
        rbv2.setScaleType(ImageView.ScaleType.MATRIX);
        // The third top cell takes width minus the two thirds before it, so for width 1000 the
        // columns are 333, 333 and 334 and the band ends exactly at the right edge.
        rbv2.setLayoutParams(new FrameLayout.LayoutParams(width - leftWidth - middleWidth, leftItemHeight));
        rbv2.setCallback(itemSelectionListener);
        // width / 3 + middleWidth equals twice width / 3, which places this cell flush against the
        // middle one.
        rbv2.setX(width / 3 + middleWidth);
        rbv2.setY(0);
        rbv2.setBorderLeftPercent(0.33f);
        rbv2.setBorderTopPercent(1f);
        rbv2.setBorderRightPercent(1f);
        rbv2.setBorderBottomPercent(0.25f);
        addView(rbv2);
        items.add(rbv2);

        // The middle bands split in two: the left cell is width / 2 rounded down and the right
        // cell gets the rest, so an odd width such as 1001 gives 500 and 501.
        int firstItemWidth = width / 2;
        leftItemHeight = this.height / 4;
        RoundedBorderView rbv3 = new RoundedBorderView(getContext());
        rbv3.setScaleType(ImageView.ScaleType.MATRIX);
        rbv3.setLayoutParams(new FrameLayout.LayoutParams(firstItemWidth, leftItemHeight));
        rbv3.setCallback(itemSelectionListener);
        rbv3.setX(0);
        // Each band's y is height / 4 times the number of bands above it, matching the band
        // heights so the bands touch.
        rbv3.setY(this.height / 4);
        rbv3.setBorderLeftPercent(1f);
        rbv3.setBorderTopPercent(0.75f);
        rbv3.setBorderRightPercent(0.5f);
        rbv3.setBorderBottomPercent(0.5f);
        addView(rbv3);
        items.add(rbv3);


        leftItemHeight = this.height / 4;
        RoundedBorderView rbv4 = new RoundedBorderView(getContext());
        rbv4.setScaleType(ImageView.ScaleType.MATRIX);
        rbv4.setLayoutParams(new FrameLayout.LayoutParams(width - firstItemWidth, leftItemHeight));
        rbv4.setCallback(itemSelectionListener);
        rbv4.setX(width / 2);
        rbv4.setY(this.height / 4);
        rbv4.setBorderLeftPercent(0.5f);
        rbv4.setBorderTopPercent(0.75f);
        rbv4.setBorderRightPercent(1f);
        rbv4.setBorderBottomPercent(0.5f);
        addView(rbv4);
        items.add(rbv4);

        firstItemWidth = width / 2;
        leftItemHeight = this.height / 4;
        RoundedBorderView rbv5 = new RoundedBorderView(getContext());
        rbv5.setScaleType(ImageView.ScaleType.MATRIX);
        rbv5.setLayoutParams(new FrameLayout.LayoutParams(firstItemWidth, leftItemHeight));
        rbv5.setCallback(itemSelectionListener);
        rbv5.setX(0);
        rbv5.setY(this.height / 4 + this.height / 4);
        rbv5.setBorderLeftPercent(1f);
        rbv5.setBorderTopPercent(0.5f);
        rbv5.setBorderRightPercent(0.5f);
        rbv5.setBorderBottomPercent(0.75f);
        addView(rbv5);
        items.add(rbv5);


        leftItemHeight = this.height / 4;
        RoundedBorderView rbv6 = new RoundedBorderView(getContext());
        rbv6.setScaleType(ImageView.ScaleType.MATRIX);
        rbv6.setLayoutParams(new FrameLayout.LayoutParams(width - firstItemWidth, leftItemHeight));
        rbv6.setCallback(itemSelectionListener);
        rbv6.setX(width / 2);
        rbv6.setY(this.height / 4 + this.height / 4);
        rbv6.setBorderLeftPercent(0.5f);
        rbv6.setBorderTopPercent(0.5f);
        rbv6.setBorderRightPercent(1f);
        rbv6.setBorderBottomPercent(0.75f);
        addView(rbv6);
        items.add(rbv6);


        firstItemWidth = width / 2;
        RoundedBorderView rbv7 = new RoundedBorderView(getContext());
        rbv7.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom band's height is height minus three quarter bands, so for height 1003 the
        // bands are 250, 250, 250 and 253 and the last one reaches the bottom edge.
        rbv7.setLayoutParams(new FrameLayout.LayoutParams(firstItemWidth, this.height - this.height / 4 - this.height / 4 - this.height / 4));
        rbv7.setCallback(itemSelectionListener);
        rbv7.setX(0);
        rbv7.setY(this.height / 4 + this.height / 4 + this.height / 4);
        rbv7.setBorderLeftPercent(1f);
        rbv7.setBorderTopPercent(0.25f);
        rbv7.setBorderRightPercent(0.5f);
        rbv7.setBorderBottomPercent(1f);
        addView(rbv7);
        items.add(rbv7);

        RoundedBorderView rbv8 = new RoundedBorderView(getContext());
        rbv8.setScaleType(ImageView.ScaleType.MATRIX);
        rbv8.setLayoutParams(new FrameLayout.LayoutParams(width - firstItemWidth, this.height - this.height / 4 - this.height / 4 - this.height / 4));
        rbv8.setCallback(itemSelectionListener);
        rbv8.setX(width / 2);
        rbv8.setY(this.height / 4 + this.height / 4 + this.height / 4);
        rbv8.setBorderLeftPercent(0.5f);
        rbv8.setBorderTopPercent(0.25f);
        rbv8.setBorderRightPercent(1f);
        rbv8.setBorderBottomPercent(1f);
        addView(rbv8);
        items.add(rbv8);
    }


}
