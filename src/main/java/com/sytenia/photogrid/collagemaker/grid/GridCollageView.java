/*
 * Builds a fixed collage of nineteen image cells by deriving a column width and row height from
 * the inherited width and height, creating a RoundedBorderView for each cell, placing it with setX
 * and setY, and adding it both as a child view and to the inherited items list. All cells share
 * the inherited selection listener and get four border fractions that describe where their edges
 * sit within the whole collage. Integer division sets the base sizes, so the rightmost column and
 * the bottom row take the leftover pixels. Every size and offset comes from width and height, so
 * those fields must hold the collage size when layoutItems runs; if either is zero, the cells get
 * zero size along it.
 */
package com.sytenia.photogrid.collagemaker.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Concrete collage layout whose only behaviour is the cell arrangement built in layoutItems;
 * width, height, items and itemSelectionListener are inherited from AbstractCollageLayout.
 */
public class GridCollageView extends AbstractCollageLayout {
    public GridCollageView(Context context) {
        super(context);
    }

    // Five columns by four rows; the middle rows merge columns two and three,
    // and the bottom-left cell is split into two.
    @Override
    public void layoutItems() {
        // Base column width. Integer division drops the remainder: width 1003 gives i = 200 with 3
        // pixels left over, which the fifth column absorbs below.
        int i = this.width/5;
        // Base row height. Height 1003 gives i2 = 250, so rows start at 0, 250, 500 and 750, and
        // the bottom row ends up 253 tall.
        int i2 = this.height/4;
        RoundedBorderView roundedBorderView = new RoundedBorderView(getContext());
        // MATRIX scale type draws the image through the view's image matrix instead of fitting it
        // automatically, so the image's placement inside the cell follows that matrix.
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(i, i2));
        // All nineteen cells are wired to the one inherited listener.
        roundedBorderView.setCallback(this.itemSelectionListener);
        // Each cell's layout params carry only a size, so these x and y offsets alone decide where
        // the cell sits in the frame.
        roundedBorderView.setX(0.0f);
        roundedBorderView.setY(0.0f);
        // The four border fractions follow one pattern throughout: left is (width - x) / width,
        // top is (height - y) / height, right is (x + cellWidth) / width, and bottom is (y +
        // cellHeight) / height, all on the 5-by-4 grid. For this first cell that gives 1.0, 1.0,
        // 0.2 and 0.25. They are literals, so changing the grid means recomputing every one by
        // hand.
        roundedBorderView.setBorderLeftPercent(1.0f);
        roundedBorderView.setBorderTopPercent(1.0f);
        roundedBorderView.setBorderRightPercent(0.2f);
        roundedBorderView.setBorderBottomPercent(0.25f);
        // The cell is added as a child so it is drawn, then appended to items. The append order,
        // row by row and left to right, becomes the index order of items.
        addView(roundedBorderView);
        this.items.add(roundedBorderView);
        // The three local variables are reused for fresh views in turn; each block builds a new
        // cell, and which variable holds it carries no meaning.
        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(i, i2));
        roundedBorderView.setCallback(this.itemSelectionListener);
        // Later columns start at sums of i (2i, 3i, 4i), so each cell's left edge lines up exactly
        // with its neighbour's right edge.
        roundedBorderView.setX((float) i);
        roundedBorderView.setY(0.0f);
        roundedBorderView.setBorderLeftPercent(0.8f);
        roundedBorderView.setBorderTopPercent(1.0f);
        roundedBorderView.setBorderRightPercent(0.4f);
        roundedBorderView.setBorderBottomPercent(0.25f);
        addView(roundedBorderView);
        this.items.add(roundedBorderView);
        RoundedBorderView roundedBorderView2 = new RoundedBorderView(getContext());
        roundedBorderView2.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView2.setLayoutParams(new FrameLayout.LayoutParams(i, i2));
        roundedBorderView2.setCallback(this.itemSelectionListener);
        roundedBorderView2.setX((float) (i + i));
        roundedBorderView2.setY(0.0f);
        roundedBorderView2.setBorderLeftPercent(0.6f);
        roundedBorderView2.setBorderTopPercent(1.0f);
        roundedBorderView2.setBorderRightPercent(0.6f);
        roundedBorderView2.setBorderBottomPercent(0.25f);
        addView(roundedBorderView2);
        this.items.add(roundedBorderView2);
        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(i, i2));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX((float) ((i + i) + i));
        roundedBorderView.setY(0.0f);
        roundedBorderView.setBorderLeftPercent(0.4f);
        roundedBorderView.setBorderTopPercent(1.0f);
        roundedBorderView.setBorderRightPercent(0.8f);
        roundedBorderView.setBorderBottomPercent(0.25f);
        addView(roundedBorderView);
        this.items.add(roundedBorderView);
        roundedBorderView2 = new RoundedBorderView(getContext());
        roundedBorderView2.setScaleType(ImageView.ScaleType.MATRIX);
        // The fifth column's width is width - 4i, which takes up whatever the integer division
        // dropped so the row spans the full width; with width 1003 that is 203.
        roundedBorderView2.setLayoutParams(new FrameLayout.LayoutParams((((this.width - i) - i) - i) - i, i2));
        roundedBorderView2.setCallback(this.itemSelectionListener);
        roundedBorderView2.setX((float) (((i + i) + i) + i));
        roundedBorderView2.setY(0.0f);
        roundedBorderView2.setBorderLeftPercent(0.2f);
        roundedBorderView2.setBorderTopPercent(1.0f);
        roundedBorderView2.setBorderRightPercent(1.0f);
        roundedBorderView2.setBorderBottomPercent(0.25f);
        addView(roundedBorderView2);
        this.items.add(roundedBorderView2);
        RoundedBorderView roundedBorderView3 = new RoundedBorderView(getContext());
        roundedBorderView3.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView3.setLayoutParams(new FrameLayout.LayoutParams(i, i2));
        roundedBorderView3.setCallback(this.itemSelectionListener);
        roundedBorderView3.setX(0.0f);
        // The second row starts one row height down, which is why its top fraction is 0.75, the
        // share of the height from y = i2 to the bottom.
        roundedBorderView3.setY((float) i2);
        roundedBorderView3.setBorderLeftPercent(1.0f);
        roundedBorderView3.setBorderTopPercent(0.75f);
        roundedBorderView3.setBorderRightPercent(0.2f);
        roundedBorderView3.setBorderBottomPercent(0.5f);
        addView(roundedBorderView3);
        this.items.add(roundedBorderView3);
        roundedBorderView2 = new RoundedBorderView(getContext());
        roundedBorderView2.setScaleType(ImageView.ScaleType.MATRIX);
        // Merged cell spanning columns two and three: width 2i from x = i, so its right edge is at
        // 3i and its right fraction is 0.6.
        roundedBorderView2.setLayoutParams(new FrameLayout.LayoutParams(i + i, i2));
        roundedBorderView2.setCallback(this.itemSelectionListener);
        roundedBorderView2.setX((float) i);
        roundedBorderView2.setY((float) i2);
        roundedBorderView2.setBorderLeftPercent(0.8f);
        roundedBorderView2.setBorderTopPercent(0.75f);
        roundedBorderView2.setBorderRightPercent(0.6f);
        roundedBorderView2.setBorderBottomPercent(0.5f);
        addView(roundedBorderView2);
        this.items.add(roundedBorderView2);
        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(i, i2));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX((float) ((i + i) + i));
        roundedBorderView.setY((float) i2);
        roundedBorderView.setBorderLeftPercent(0.4f);
        roundedBorderView.setBorderTopPercent(0.75f);
        roundedBorderView.setBorderRightPercent(0.8f);
        roundedBorderView.setBorderBottomPercent(0.5f);
        addView(roundedBorderView);
        this.items.add(roundedBorderView);
        roundedBorderView3 = new RoundedBorderView(getContext());
        roundedBorderView3.setScaleType(ImageView.ScaleType.MATRIX);
        // This is the same width - 4i remainder as the top row's last cell, written with (i + i)
        // grouped. Only the bottom row also takes a height remainder, so this cell is exactly i2
        // tall.
        roundedBorderView3.setLayoutParams(new FrameLayout.LayoutParams(((this.width - i) - (i + i)) - i, i2));
        roundedBorderView3.setCallback(this.itemSelectionListener);
        roundedBorderView3.setX((float) (((i + i) + i) + i));
        roundedBorderView3.setY((float) i2);
        roundedBorderView3.setBorderLeftPercent(0.2f);
        roundedBorderView3.setBorderTopPercent(0.75f);
        roundedBorderView3.setBorderRightPercent(1.0f);
        roundedBorderView3.setBorderBottomPercent(0.5f);
        addView(roundedBorderView3);
        this.items.add(roundedBorderView3);
        roundedBorderView3 = new RoundedBorderView(getContext());
        roundedBorderView3.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView3.setLayoutParams(new FrameLayout.LayoutParams(i, i2));
        roundedBorderView3.setCallback(this.itemSelectionListener);
        roundedBorderView3.setX(0.0f);
        // The third row starts at y = 2 * i2; its top fraction 0.5 and bottom fraction 0.75 follow
        // from that.
        roundedBorderView3.setY((float) (i2 + i2));
        roundedBorderView3.setBorderLeftPercent(1.0f);
        roundedBorderView3.setBorderTopPercent(0.5f);
        roundedBorderView3.setBorderRightPercent(0.2f);
        roundedBorderView3.setBorderBottomPercent(0.75f);
        addView(roundedBorderView3);
        this.items.add(roundedBorderView3);
        roundedBorderView2 = new RoundedBorderView(getContext());
        roundedBorderView2.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView2.setLayoutParams(new FrameLayout.LayoutParams(i + i, i2));
        roundedBorderView2.setCallback(this.itemSelectionListener);
        roundedBorderView2.setX((float) i);
        roundedBorderView2.setY((float) (i2 + i2));
        roundedBorderView2.setBorderLeftPercent(0.8f);
        roundedBorderView2.setBorderTopPercent(0.5f);
        roundedBorderView2.setBorderRightPercent(0.6f);
        roundedBorderView2.setBorderBottomPercent(0.75f);
        addView(roundedBorderView2);
        this.items.add(roundedBorderView2);
        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(i, i2));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX((float) ((i + i) + i));
        roundedBorderView.setY((float) (i2 + i2));
        roundedBorderView.setBorderLeftPercent(0.4f);
        roundedBorderView.setBorderTopPercent(0.5f);
        roundedBorderView.setBorderRightPercent(0.8f);
        roundedBorderView.setBorderBottomPercent(0.75f);
        addView(roundedBorderView);
        this.items.add(roundedBorderView);
        roundedBorderView3 = new RoundedBorderView(getContext());
        roundedBorderView3.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView3.setLayoutParams(new FrameLayout.LayoutParams(((this.width - i) - (i + i)) - i, i2));
        roundedBorderView3.setCallback(this.itemSelectionListener);
        roundedBorderView3.setX((float) (((i + i) + i) + i));
        roundedBorderView3.setY((float) (i2 + i2));
        roundedBorderView3.setBorderLeftPercent(0.2f);
        roundedBorderView3.setBorderTopPercent(0.5f);
        roundedBorderView3.setBorderRightPercent(1.0f);
        roundedBorderView3.setBorderBottomPercent(0.75f);
        addView(roundedBorderView3);
        this.items.add(roundedBorderView3);
        // Half the row height for the split bottom-left cell. An odd i2 rounds down, so 251 gives
        // 125.
        int i3 = i2 / 2;
        roundedBorderView3 = new RoundedBorderView(getContext());
        roundedBorderView3.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView3.setLayoutParams(new FrameLayout.LayoutParams(i, i3));
        roundedBorderView3.setCallback(this.itemSelectionListener);
        roundedBorderView3.setX(0.0f);
        // The upper half starts where the bottom row does, at 3 * i2. Its bottom fraction 0.875
        // marks 3.5 of the 4 rows.
        roundedBorderView3.setY((float) ((i2 + i2) + i2));
        roundedBorderView3.setBorderLeftPercent(1.0f);
        roundedBorderView3.setBorderTopPercent(0.25f);
        roundedBorderView3.setBorderRightPercent(0.2f);
        roundedBorderView3.setBorderBottomPercent(0.875f);
        addView(roundedBorderView3);
        this.items.add(roundedBorderView3);
        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower half takes the rest of the bottom row, height - 3 * i2 - i3. For example 1003
        // - 750 - 125 = 128, so the two halves together reach the bottom edge even when i2 or the
        // height is odd.
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(i, (((this.height - i2) - i2) - i2) - i3));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(0.0f);
        // The lower half starts right below the upper half, at 3 * i2 + i3; that point is 0.125 of
        // the height above the bottom, hence its top fraction.
        roundedBorderView.setY((float) (((i2 + i2) + i2) + i3));
        roundedBorderView.setBorderLeftPercent(1.0f);
        roundedBorderView.setBorderTopPercent(0.125f);
        roundedBorderView.setBorderRightPercent(0.2f);
        roundedBorderView.setBorderBottomPercent(1.0f);
        addView(roundedBorderView);
        this.items.add(roundedBorderView);
        roundedBorderView3 = new RoundedBorderView(getContext());
        roundedBorderView3.setScaleType(ImageView.ScaleType.MATRIX);
        // The other bottom-row cells are height - 3 * i2 tall, equal to the two split halves
        // combined, so every column ends at the same bottom edge.
        roundedBorderView3.setLayoutParams(new FrameLayout.LayoutParams(i, ((this.height - i2) - i2) - i2));
        roundedBorderView3.setCallback(this.itemSelectionListener);
        roundedBorderView3.setX((float) i);
        roundedBorderView3.setY((float) ((i2 + i2) + i2));
        roundedBorderView3.setBorderLeftPercent(0.8f);
        roundedBorderView3.setBorderTopPercent(0.25f);
        roundedBorderView3.setBorderRightPercent(0.4f);
        roundedBorderView3.setBorderBottomPercent(1.0f);
        addView(roundedBorderView3);
        this.items.add(roundedBorderView3);
        roundedBorderView3 = new RoundedBorderView(getContext());
        roundedBorderView3.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView3.setLayoutParams(new FrameLayout.LayoutParams(i, ((this.height - i2) - i2) - i2));
        roundedBorderView3.setCallback(this.itemSelectionListener);
        roundedBorderView3.setX((float) (i + i));
        roundedBorderView3.setY((float) ((i2 + i2) + i2));
        roundedBorderView3.setBorderLeftPercent(0.6f);
        roundedBorderView3.setBorderTopPercent(0.25f);
        roundedBorderView3.setBorderRightPercent(0.6f);
        roundedBorderView3.setBorderBottomPercent(1.0f);
        addView(roundedBorderView3);
        this.items.add(roundedBorderView3);
        roundedBorderView3 = new RoundedBorderView(getContext());
        roundedBorderView3.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView3.setLayoutParams(new FrameLayout.LayoutParams(i, ((this.height - i2) - i2) - i2));
        roundedBorderView3.setCallback(this.itemSelectionListener);
        roundedBorderView3.setX((float) ((i + i) + i));
        roundedBorderView3.setY((float) ((i2 + i2) + i2));
        roundedBorderView3.setBorderLeftPercent(0.4f);
        roundedBorderView3.setBorderTopPercent(0.25f);
        roundedBorderView3.setBorderRightPercent(0.8f);
        roundedBorderView3.setBorderBottomPercent(1.0f);
        addView(roundedBorderView3);
        this.items.add(roundedBorderView3);
        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom-right cell takes both remainders, width - 4i by height - 3 * i2, so it closes
        // the collage exactly at the far corner. It is the last cell appended to items here.
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams((((this.width - i) - i) - i) - i, ((this.height - i2) - i2) - i2));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX((float) (((i + i) + i) + i));
        roundedBorderView.setY((float) ((i2 + i2) + i2));
        roundedBorderView.setBorderLeftPercent(0.2f);
        roundedBorderView.setBorderTopPercent(0.25f);
        roundedBorderView.setBorderRightPercent(1.0f);
        roundedBorderView.setBorderBottomPercent(1.0f);
        addView(roundedBorderView);
        this.items.add(roundedBorderView);
    }
}
