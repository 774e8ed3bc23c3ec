/*
 * Builds an eighteen-cell photo collage from RoundedBorderView children, each placed at an
 * absolute x/y position inside the frame and sized from the inherited width and height values. All
 * the work happens in one pass inside layoutItems. It cuts the width into six columns and the
 * height into top, middle and bottom bands. It then creates, positions and registers each cell in
 * turn. Every cell shares one scale type and the inherited itemSelectionListener. width and height
 * must already hold the frame size when layoutItems runs, because every size and position is
 * derived from them.
 */
package com.sytenia.photogrid.collagemaker.layout.grid2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Cells enter items in this order: indices 0 to 5 are the top row from left to right, 6 is the
 * left tall cell, 7 and 8 are the upper half of the middle block, 9 and 10 are its lower half, 11
 * is the right tall cell, and 12 to 17 are the bottom row.
 */
public class MosaicCollageLayout extends AbstractCollageLayout {

    public MosaicCollageLayout(Context context) {
        super(context);
    }

    // Top and bottom rows hold six cells each; the middle band has a tall cell
    // on each side and a 2x2 block of cells between them.
    @Override
    public void layoutItems() {
        // Integer division floors each of the first five columns, so width 1000 gives 166 for
        // each. The sixth column takes the leftover so that the row spans the full width.
        int col0 = width / 6;
        // The cast truncates toward zero, so height 1000 gives 290. The bottom row later gets this
        // same height, and the middle band receives whatever remains.
        int rowTop = (int) (height * 0.29f);
        RoundedBorderView l0 = new RoundedBorderView(getContext());
        // This single MATRIX scale type is reused for every cell below.
        ImageView.ScaleType type = ImageView.ScaleType.MATRIX;
        l0.setScaleType(type);
        FrameLayout.LayoutParams s = new FrameLayout.LayoutParams(col0, rowTop);
        l0.setLayoutParams(s);
        l0.setCallback(itemSelectionListener);
        l0.setX(0);
        l0.setY(0);
        // Border percents follow one pattern throughout. An edge on the collage's outer boundary
        // gets 1.0. The two cells on either side of an inner edge get values that sum to 1.0, such
        // as 0.165 here against 0.835 on the next cell's left. Horizontal edges use fixed thirds
        // and halves, even though the rows are cut at 29 percent. Changing one side of a shared
        // edge without its neighbour breaks this pairing.
        l0.setBorderLeftPercent(1.0f);
        l0.setBorderTopPercent(1.0f);
        l0.setBorderRightPercent(0.165f);
        l0.setBorderBottomPercent(0.33f);
        // Each cell is added as a child and appended to items together. Nothing here clears
        // earlier children or items, so every call adds eighteen more of each.
        addView(l0);
        items.add(l0);

        int col1 = width / 6;
        RoundedBorderView l1 = new RoundedBorderView(getContext());
        l1.setScaleType(type);
        s = new FrameLayout.LayoutParams(col1, rowTop);
        l1.setLayoutParams(s);
        l1.setCallback(itemSelectionListener);
        l1.setX(col0);
        l1.setY(0);
        l1.setBorderLeftPercent(0.835f);
        l1.setBorderTopPercent(1.0f);
        l1.setBorderRightPercent(0.33f);
        l1.setBorderBottomPercent(0.33f);
        addView(l1);
        items.add(l1);

        int col2 = width / 6;
        // x positions are running sums of the earlier widths, so each cell starts exactly where
        // its left neighbour ends.
        int x2 = col0 + col1;
        RoundedBorderView l2 = new RoundedBorderView(getContext());
        l2.setScaleType(type);
        s = new FrameLayout.LayoutParams(col2, rowTop);
        l2.setLayoutParams(s);
        l2.setCallback(itemSelectionListener);
        l2.setX(x2);
        l2.setY(0);
        l2.setBorderLeftPercent(0.67f);
        l2.setBorderTopPercent(1.0f);
        l2.setBorderRightPercent(0.5f);
        l2.setBorderBottomPercent(0.33f);
        addView(l2);
        items.add(l2);

        int col3 = width / 6;
        int x3 = x2 + col2;
        RoundedBorderView l3 = new RoundedBorderView(getContext());
        l3.setScaleType(type);
        s = new FrameLayout.LayoutParams(col3, rowTop);
        l3.setLayoutParams(s);
        l3.setCallback(itemSelectionListener);
        l3.setX(x3);
        l3.setY(0);
        l3.setBorderLeftPercent(0.5f);
        l3.setBorderTopPercent(1.0f);
        l3.setBorderRightPercent(0.67f);
        l3.setBorderBottomPercent(0.33f);
        addView(l3);
        items.add(l3);

        int col4 = width / 6;
        int x4 = x3 + col3;
        RoundedBorderView l4 = new RoundedBorderView(getContext());
        l4.setScaleType(type);
        s = new FrameLayout.LayoutParams(col4, rowTop);
        l4.setLayoutParams(s);
        l4.setCallback(itemSelectionListener);
        l4.setX(x4);
        l4.setY(0);
        l4.setBorderLeftPercent(0.33f);
        l4.setBorderTopPercent(1.0f);
        l4.setBorderRightPercent(0.835f);
        l4.setBorderBottomPercent(0.33f);

        addView(l4);
        items.add(l4);

        // With width 1000 this is 1000 - 5 * 166 = 170, so the last column is up to five pixels
        // wider than the others.
        int col5 = width - col0 - col1 - col2 - col3 - col4;
        int x5 = x4 + col4;
        RoundedBorderView l5 = new RoundedBorderView(getContext());
        l5.setScaleType(type);
        s = new FrameLayout.LayoutParams(col5, rowTop);
        l5.setLayoutParams(s);
        l5.setCallback(itemSelectionListener);
        l5.setX(x5);
        l5.setY(0);
        l5.setBorderLeftPercent(0.165f);
        l5.setBorderTopPercent(1.0f);
        l5.setBorderRightPercent(1.0f);
        l5.setBorderBottomPercent(0.33f);

        addView(l5);
        items.add(l5);

        // Subtracting rowTop twice reserves a bottom row as tall as the top one. With height 1000
        // this gives 1000 - 580 = 420.
        int middleH = height - rowTop * 2;
        RoundedBorderView l6 = new RoundedBorderView(getContext());
        l6.setScaleType(type);
        // The left tall cell reuses the first column's width and spans the whole middle band.
        s = new FrameLayout.LayoutParams(col0, middleH);
        l6.setLayoutParams(s);
        l6.setCallback(itemSelectionListener);
        l6.setX(0);
        l6.setY(rowTop);
        l6.setBorderLeftPercent(1.0f);
        l6.setBorderTopPercent(0.67f);
        l6.setBorderRightPercent(0.165f);
        l6.setBorderBottomPercent(0.67f);
        addView(l6);
        items.add(l6);

        // Each cell of the 2x2 block spans two columns. The left pair covers columns one and two,
        // and the right pair covers columns three and four, so with width 1000 both are 332 wide.
        int leftPair = col1 + col2;
        // The upper half floors. An odd band such as 421 gives 210 here, and the lower half takes
        // 211 through lowerHalf.
        int halfMiddle = middleH / 2;
        RoundedBorderView l7 = new RoundedBorderView(getContext());
        l7.setScaleType(type);
        s = new FrameLayout.LayoutParams(leftPair, halfMiddle);
        l7.setLayoutParams(s);
        l7.setCallback(itemSelectionListener);
        l7.setX(col0);
        l7.setY(rowTop);
        l7.setBorderLeftPercent(0.835f);
        l7.setBorderTopPercent(0.67f);
        l7.setBorderRightPercent(0.5f);
        l7.setBorderBottomPercent(0.5f);
        addView(l7);
        items.add(l7);

        int rightPair = col3 + col4;
        // This start point sits after the first column and the left pair, which is the same value
        // as x3.
        int pairX = col0 + leftPair;
        RoundedBorderView l8 = new RoundedBorderView(getContext());
        l8.setScaleType(type);
        s = new FrameLayout.LayoutParams(rightPair, halfMiddle);
        l8.setLayoutParams(s);
        l8.setCallback(itemSelectionListener);
        l8.setX(pairX);
        l8.setY(rowTop);
        l8.setBorderLeftPercent(0.5f);
        l8.setBorderTopPercent(0.67f);
        l8.setBorderRightPercent(0.835f);
        l8.setBorderBottomPercent(0.5f);
        addView(l8);
        items.add(l8);

        int lowerHalf = middleH - halfMiddle;
        // The lower half of the block starts right under the upper half. With height 1000 that is
        // 290 + 210 = 500.
        int lowerY = halfMiddle + rowTop;
        RoundedBorderView l9 = new RoundedBorderView(getContext());
        l9.setScaleType(type);
        s = new FrameLayout.LayoutParams(leftPair, lowerHalf);
        l9.setLayoutParams(s);
        l9.setCallback(itemSelectionListener);
        l9.setX(col0);
        l9.setY(lowerY);
        l9.setBorderLeftPercent(0.835f);
        l9.setBorderTopPercent(0.5f);
        l9.setBorderRightPercent(0.5f);
        l9.setBorderBottomPercent(0.67f);
        addView(l9);
        items.add(l9);

        RoundedBorderView la = new RoundedBorderView(getContext());
        la.setScaleType(type);
        s = new FrameLayout.LayoutParams(rightPair, lowerHalf);
        la.setLayoutParams(s);
        la.setCallback(itemSelectionListener);
        la.setX(pairX);
        la.setY(lowerY);
        la.setBorderLeftPercent(0.5f);
        la.setBorderTopPercent(0.5f);
        la.setBorderRightPercent(0.835f);
        la.setBorderBottomPercent(0.67f);
        addView(la);
        items.add(la);

        // The right tall cell takes the remainder column's width, so it lines up with the last
        // cell of the top and bottom rows. Its x, pairX + rightPair, equals x5.
        RoundedBorderView lb = new RoundedBorderView(getContext());
        lb.setScaleType(type);
        s = new FrameLayout.LayoutParams(col5, middleH);
        lb.setLayoutParams(s);
        lb.setCallback(itemSelectionListener);
        lb.setX(pairX + rightPair);
        lb.setY(rowTop);
        lb.setBorderLeftPercent(0.165f);
        lb.setBorderTopPercent(0.67f);
        lb.setBorderRightPercent(1.0f);
        lb.setBorderBottomPercent(0.67f);
        addView(lb);
        items.add(lb);

        // Since middleH is height - 2 * rowTop, this works out to rowTop. With height 1000 both
        // are 290, and the bottom row starts at y 710.
        int bottomH = height - rowTop - middleH;
        int bottomY = rowTop + middleH;
        RoundedBorderView lc = new RoundedBorderView(getContext());
        lc.setScaleType(type);
        s = new FrameLayout.LayoutParams(col0, bottomH);
        lc.setLayoutParams(s);
        lc.setCallback(itemSelectionListener);
        lc.setX(0);
        lc.setY(bottomY);
        lc.setBorderLeftPercent(1.0f);
        lc.setBorderTopPercent(0.33f);
        lc.setBorderRightPercent(0.165f);
        lc.setBorderBottomPercent(1.0f);
        addView(lc);
        items.add(lc);

        RoundedBorderView ld = new RoundedBorderView(getContext());
        ld.setScaleType(type);
        s = new FrameLayout.LayoutParams(col1, bottomH);
        ld.setLayoutParams(s);
        ld.setCallback(itemSelectionListener);
        ld.setX(col0);
        ld.setY(bottomY);
        ld.setBorderLeftPercent(0.835f);
        ld.setBorderTopPercent(0.33f);
        ld.setBorderRightPercent(0.33f);
        ld.setBorderBottomPercent(1.0f);
        addView(ld);
        items.add(ld);

        RoundedBorderView le = new RoundedBorderView(getContext());
        le.setScaleType(type);
        s = new FrameLayout.LayoutParams(col2, bottomH);
        le.setLayoutParams(s);
        le.setCallback(itemSelectionListener);
        le.setX(x2);
        le.setY(bottomY);
        le.setBorderLeftPercent(0.67f);
        le.setBorderTopPercent(0.33f);
        le.setBorderRightPercent(0.5f);
        le.setBorderBottomPercent(1.0f);
        addView(le);
        items.add(le);

        RoundedBorderView lf = new RoundedBorderView(getContext());
        lf.setScaleType(type);
        s = new FrameLayout.LayoutParams(col3, bottomH);
        lf.setLayoutParams(s);
        lf.setCallback(itemSelectionListener);
        lf.setX(x3);
        lf.setY(bottomY);
        lf.setBorderLeftPercent(0.5f);
        lf.setBorderTopPercent(0.33f);
        lf.setBorderRightPercent(0.67f);
        lf.setBorderBottomPercent(1.0f);
        addView(lf);
        items.add(lf);

        RoundedBorderView lg = new RoundedBorderView(getContext());
        lg.setScaleType(type);
        s = new FrameLayout.LayoutParams(col4, bottomH);
        lg.setLayoutParams(s);
        lg.setCallback(itemSelectionListener);
        lg.setX(x4);
        lg.setY(bottomY);
        lg.setBorderLeftPercent(0.33f);
        lg.setBorderTopPercent(0.33f);
        lg.setBorderRightPercent(0.835f);
        lg.setBorderBottomPercent(1.0f);
        addView(lg);
        items.add(lg);

        RoundedBorderView lh2 = new RoundedBorderView(getContext());
        lh2.setScaleType(type);
        // Recomputes the same remainder as col5, so this last cell matches the width of the last
        // top-row cell and ends at the frame's right edge.
        s = new FrameLayout.LayoutParams(width - col0 - col1 - col2 - col3 - col4, bottomH);
        lh2.setLayoutParams(s);
        lh2.setCallback(itemSelectionListener);
        lh2.setX(x5);
        lh2.setY(bottomY);
        lh2.setBorderLeftPercent(0.165f);
        lh2.setBorderTopPercent(0.33f);
        lh2.setBorderRightPercent(1.0f);
        lh2.setBorderBottomPercent(1.0f);
        addView(lh2);
        items.add(lh2);
    }
}
