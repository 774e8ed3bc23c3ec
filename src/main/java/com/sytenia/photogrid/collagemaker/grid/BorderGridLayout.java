/*
 * Builds an eighteen-cell photo collage on a grid of six columns and four rows, sized from the
 * inherited width and height. layoutItems creates each cell as a RoundedBorderView, sizes it with
 * FrameLayout params and places it with setX/setY. It then wires the shared itemSelectionListener,
 * sets four border fractions, and adds the cell both as a child view and to items. Columns one,
 * four and six hold four quarter-height cells. Column two has two quarter cells above one tall
 * cell, and columns three and five have two tall cells each. Every size and offset is built from
 * sums of truncated width/6 and height/4, so neighbouring cells meet edge to edge.
 */
package com.sytenia.photogrid.collagemaker.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Six-column collage grid; each column is split into cells of a quarter or half of the height.
 */
public class BorderGridLayout extends AbstractCollageLayout {

    /**
     * The constructor only passes the context to the parent class and creates no cells itself; the
     * cells are built in layoutItems.
     */
    public BorderGridLayout(Context context) {
        super(context);
    }

    /**
     * Reads width and height at call time, so they must already hold the collage size, and if
     * either is zero every cell gets zero size on that axis. Each call creates and adds eighteen
     * new views, so calling it twice without clearing leaves duplicates in both the view tree and
     * items.
     */
    @Override
    public void layoutItems() {
        // Col 1
        final RoundedBorderView src11 = new RoundedBorderView(getContext());
        // MATRIX makes ImageView draw the image through its image matrix instead of fitting it to
        // the bounds.
        src11.setScaleType(ImageView.ScaleType.MATRIX);
        // Cell width and height are truncated integer divisions. For a 1003 by 1003 collage, this
        // cell is 167 wide and 250 tall, and the leftover pixels go to column six and the bottom
        // row.
        src11.setLayoutParams(new FrameLayout.LayoutParams(width / 6, height / 4));
        // All eighteen cells share this one listener instance.
        src11.setCallback(itemSelectionListener);
        src11.setX(0);
        src11.setY(0);
        // Border fractions follow the cell's grid position. Left is 1 minus the left edge as a
        // fraction of width, right is the right-edge fraction, top is 1 minus the top-edge
        // fraction of height, and bottom is the bottom-edge fraction. This cell spans 0 to 1/6
        // across and 0 to 1/4 down, giving 1, 0.165, 1 and 0.25.
        src11.setBorderLeftPercent(1f);
        src11.setBorderTopPercent(1f);
        src11.setBorderRightPercent(0.165f);
        src11.setBorderBottomPercent(0.25f);
        addView(src11);
        // Cells go into items in creation order: the upper half of columns one to six first, then
        // the lower half. Index 0 is this cell, index 4 is the tall upper cell in column three,
        // and index 10 is the first lower-half cell.
        items.add(src11);

        final RoundedBorderView src12 = new RoundedBorderView(getContext());
        src12.setScaleType(ImageView.ScaleType.MATRIX);
        src12.setLayoutParams(new FrameLayout.LayoutParams(width / 6, height / 4));
        src12.setCallback(itemSelectionListener);
        src12.setX(0);
        src12.setY(height / 4);
        src12.setBorderLeftPercent(1f);
        // The second row starts at height/4, so the top fraction drops to 0.75 and the bottom
        // fraction rises to 0.5.
        src12.setBorderTopPercent(0.75f);
        src12.setBorderRightPercent(0.165f);
        src12.setBorderBottomPercent(0.5f);
        addView(src12);
        items.add(src12);

        // Col 2
        final RoundedBorderView src21 = new RoundedBorderView(getContext());
        src21.setScaleType(ImageView.ScaleType.MATRIX);
        src21.setLayoutParams(new FrameLayout.LayoutParams(width / 6, height / 4));
        src21.setCallback(itemSelectionListener);
        // Column two starts at width/6, and its left fraction 0.835 is 1 minus 0.165.
        src21.setX(width / 6);
        src21.setY(0);
        src21.setBorderLeftPercent(0.835f);
        src21.setBorderTopPercent(1f);
        src21.setBorderRightPercent(0.33f);
        src21.setBorderBottomPercent(0.25f);
        addView(src21);
        items.add(src21);

        final RoundedBorderView src22 = new RoundedBorderView(getContext());
        src22.setScaleType(ImageView.ScaleType.MATRIX);
        src22.setLayoutParams(new FrameLayout.LayoutParams(width / 6, height / 4));
        src22.setCallback(itemSelectionListener);
        src22.setX(width / 6);
        src22.setY(height / 4);
        src22.setBorderLeftPercent(0.835f);
        src22.setBorderTopPercent(0.75f);
        src22.setBorderRightPercent(0.33f);
        src22.setBorderBottomPercent(0.5f);
        addView(src22);
        items.add(src22);

        // Col 3
        final RoundedBorderView src31 = new RoundedBorderView(getContext());
        src31.setScaleType(ImageView.ScaleType.MATRIX);
        // Adding two truncated quarters instead of using height/2 keeps this cell's bottom exactly
        // where the lower cells start. For height 1003, height/2 is 501 while two quarters make
        // 500, so height/2 would overlap the next cell by one pixel.
        src31.setLayoutParams(new FrameLayout.LayoutParams(width / 6, height / 4 + height / 4));
        src31.setCallback(itemSelectionListener);
        // Offsets are sums of width/6 for the same reason. For width 1000, column two ends at 166
        // + 166 = 332, while width/3 is 333 and would leave a one-pixel gap.
        src31.setX(width / 6 + width / 6);
        src31.setY(0);
        src31.setBorderLeftPercent(0.67f);
        src31.setBorderTopPercent(1f);
        src31.setBorderRightPercent(0.5f);
        src31.setBorderBottomPercent(0.5f);
        addView(src31);
        items.add(src31);

        // Col 4
        final RoundedBorderView src41 = new RoundedBorderView(getContext());
        src41.setScaleType(ImageView.ScaleType.MATRIX);
        src41.setLayoutParams(new FrameLayout.LayoutParams(width / 6, height / 4));
        src41.setCallback(itemSelectionListener);
        src41.setX(width / 6 + width / 6 + width / 6);
        src41.setY(0);
        // Column four starts at the midpoint, so its left fraction is 0.5 and its right fraction
        // is 0.67.
        src41.setBorderLeftPercent(0.5f);
        src41.setBorderTopPercent(1f);
        src41.setBorderRightPercent(0.67f);
        src41.setBorderBottomPercent(0.25f);
        addView(src41);
        items.add(src41);

        final RoundedBorderView src42 = new RoundedBorderView(getContext());
        src42.setScaleType(ImageView.ScaleType.MATRIX);
        src42.setLayoutParams(new FrameLayout.LayoutParams(width / 6, height / 4));
        src42.setCallback(itemSelectionListener);
        src42.setX(width / 6 + width / 6 + width / 6);
        src42.setY(height / 4);
        src42.setBorderLeftPercent(0.5f);
        src42.setBorderTopPercent(0.75f);
        src42.setBorderRightPercent(0.67f);
        src42.setBorderBottomPercent(0.5f);
        addView(src42);
        items.add(src42);

        // Col 5
        final RoundedBorderView src51 = new RoundedBorderView(getContext());
        src51.setScaleType(ImageView.ScaleType.MATRIX);
        // Like column three, column five's upper cell spans the two top rows, so its bottom
        // fraction is 0.5.
        src51.setLayoutParams(new FrameLayout.LayoutParams(width / 6, height / 4 + height / 4));
        src51.setCallback(itemSelectionListener);
        src51.setX(width / 6 + width / 6 + width / 6 + width / 6);
        src51.setY(0);
        src51.setBorderLeftPercent(0.33f);
        src51.setBorderTopPercent(1f);
        src51.setBorderRightPercent(0.835f);
        src51.setBorderBottomPercent(0.5f);
        addView(src51);
        items.add(src51);

        // Col 6
        final RoundedBorderView src61 = new RoundedBorderView(getContext());
        src61.setScaleType(ImageView.ScaleType.MATRIX);
        // Column six takes whatever width the five truncated columns leave, so the grid reaches
        // the right edge. Width 1000 gives five columns of 166 ending at 830 and a last column 170
        // wide, which is why its right fraction is 1.
        src61.setLayoutParams(new FrameLayout.LayoutParams(width - width / 6 - width / 6 - width / 6 - width / 6 - width / 6, height / 4));
        src61.setCallback(itemSelectionListener);
        src61.setX(width / 6 + width / 6 + width / 6 + width / 6 + width / 6);
        src61.setY(0);
        src61.setBorderLeftPercent(0.165f);
        src61.setBorderTopPercent(1f);
        src61.setBorderRightPercent(1f);
        src61.setBorderBottomPercent(0.25f);
        addView(src61);
        items.add(src61);

        final RoundedBorderView src62 = new RoundedBorderView(getContext());
        src62.setScaleType(ImageView.ScaleType.MATRIX);
        src62.setLayoutParams(new FrameLayout.LayoutParams(width - width / 6 - width / 6 - width / 6 - width / 6 - width / 6, height / 4));
        src62.setCallback(itemSelectionListener);
        src62.setX(width / 6 + width / 6 + width / 6 + width / 6 + width / 6);
        src62.setY(height / 4);
        src62.setBorderLeftPercent(0.165f);
        src62.setBorderTopPercent(0.75f);
        src62.setBorderRightPercent(1f);
        src62.setBorderBottomPercent(0.5f);
        addView(src62);
        items.add(src62);

        // Col 1 - 2
        final RoundedBorderView src11_2 = new RoundedBorderView(getContext());
        src11_2.setScaleType(ImageView.ScaleType.MATRIX);
        src11_2.setLayoutParams(new FrameLayout.LayoutParams(width / 6, height / 4));
        src11_2.setCallback(itemSelectionListener);
        src11_2.setX(0);
        // The lower half starts at two truncated quarters, the same y at which the half-height
        // upper cells in columns three and five end.
        src11_2.setY(height / 4 + height / 4);
        src11_2.setBorderLeftPercent(1f);
        src11_2.setBorderTopPercent(0.5f);
        src11_2.setBorderRightPercent(0.165f);
        src11_2.setBorderBottomPercent(0.75f);
        addView(src11_2);
        items.add(src11_2);

        final RoundedBorderView src12_2 = new RoundedBorderView(getContext());
        src12_2.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row gets the height left after three quarters. Height 1003 gives 1003 - 750 =
        // 253, so the row reaches the bottom edge, and its bottom fraction is 1.
        src12_2.setLayoutParams(new FrameLayout.LayoutParams(width / 6, height - height / 4 - height / 4 - height / 4));
        src12_2.setCallback(itemSelectionListener);
        src12_2.setX(0);
        src12_2.setY(height / 4 + height / 4 + height / 4);
        src12_2.setBorderLeftPercent(1f);
        src12_2.setBorderTopPercent(0.25f);
        src12_2.setBorderRightPercent(0.165f);
        src12_2.setBorderBottomPercent(1f);
        addView(src12_2);
        items.add(src12_2);

        // Col 2 - 2
        final RoundedBorderView src21_2 = new RoundedBorderView(getContext());
        src21_2.setScaleType(ImageView.ScaleType.MATRIX);
        // This tall lower cell spans row three plus the remainder row, from two quarters down to
        // height. For height 1003 it is 250 + 253 = 503 tall, with top fraction 0.5 and bottom
        // fraction 1.
        src21_2.setLayoutParams(new FrameLayout.LayoutParams(width / 6, height / 4 + (height - height / 4 - height / 4 - height / 4)));
        src21_2.setCallback(itemSelectionListener);
        src21_2.setX(width / 6);
        src21_2.setY(height / 4 + height / 4);
        src21_2.setBorderLeftPercent(0.835f);
        src21_2.setBorderTopPercent(0.5f);
        src21_2.setBorderRightPercent(0.33f);
        src21_2.setBorderBottomPercent(1f);
        addView(src21_2);
        items.add(src21_2);

        // Col 3 - 2
        final RoundedBorderView src31_2 = new RoundedBorderView(getContext());
        src31_2.setScaleType(ImageView.ScaleType.MATRIX);
        // Column three is split only at its middle, so its lower cell uses the same tall span as
        // column two's lower cell.
        src31_2.setLayoutParams(new FrameLayout.LayoutParams(width / 6, height / 4 + (height - height / 4 - height / 4 - height / 4)));
        src31_2.setCallback(itemSelectionListener);
        src31_2.setX(width / 6 + width / 6);
        src31_2.setY(height / 4 + height / 4);
        src31_2.setBorderLeftPercent(0.67f);
        src31_2.setBorderTopPercent(0.5f);
        src31_2.setBorderRightPercent(0.5f);
        src31_2.setBorderBottomPercent(1f);
        addView(src31_2);
        items.add(src31_2);

        // Col 4 - 2
        final RoundedBorderView src41_2 = new RoundedBorderView(getContext());
        src41_2.setScaleType(ImageView.ScaleType.MATRIX);
        src41_2.setLayoutParams(new FrameLayout.LayoutParams(width / 6, height / 4));
        src41_2.setCallback(itemSelectionListener);
        src41_2.setX(width / 6 + width / 6 + width / 6);
        src41_2.setY(height / 4 + height / 4);
        src41_2.setBorderLeftPercent(0.5f);
        // Column four keeps quarter rows in its lower half, so this cell's top fraction is 0.5 and
        // its bottom fraction is 0.75.
        src41_2.setBorderTopPercent(0.5f);
        src41_2.setBorderRightPercent(0.67f);
        src41_2.setBorderBottomPercent(0.75f);
        addView(src41_2);
        items.add(src41_2);

        final RoundedBorderView src42_2 = new RoundedBorderView(getContext());
        src42_2.setScaleType(ImageView.ScaleType.MATRIX);
        src42_2.setLayoutParams(new FrameLayout.LayoutParams(width / 6, height - height / 4 - height / 4 - height / 4));
        src42_2.setCallback(itemSelectionListener);
        src42_2.setX(width / 6 + width / 6 + width / 6);
        src42_2.setY(height / 4 + height / 4 + height / 4);
        src42_2.setBorderLeftPercent(0.5f);
        src42_2.setBorderTopPercent(0.25f);
        src42_2.setBorderRightPercent(0.67f);
        src42_2.setBorderBottomPercent(1f);
        addView(src42_2);
        items.add(src42_2);

        // Col 5 - 2
        final RoundedBorderView src51_2 = new RoundedBorderView(getContext());
        src51_2.setScaleType(ImageView.ScaleType.MATRIX);
        // Column five's lower cell matches column three's tall span, so the two tall columns line
        // up at the middle.
        src51_2.setLayoutParams(new FrameLayout.LayoutParams(width / 6, height / 4 + (height - height / 4 - height / 4 - height / 4)));
        src51_2.setCallback(itemSelectionListener);
        src51_2.setX(width / 6 + width / 6 + width / 6 + width / 6);
        src51_2.setY(height / 4 + height / 4);
        src51_2.setBorderLeftPercent(0.33f);
        src51_2.setBorderTopPercent(0.5f);
        src51_2.setBorderRightPercent(0.835f);
        src51_2.setBorderBottomPercent(1f);
        addView(src51_2);
        items.add(src51_2);

        // Col 6 - 2
        final RoundedBorderView src61_2 = new RoundedBorderView(getContext());
        src61_2.setScaleType(ImageView.ScaleType.MATRIX);
        src61_2.setLayoutParams(new FrameLayout.LayoutParams(width - width / 6 - width / 6 - width / 6 - width / 6 - width / 6, height / 4));
        src61_2.setCallback(itemSelectionListener);
        src61_2.setX(width / 6 + width / 6 + width / 6 + width / 6 + width / 6);
        src61_2.setY(height / 4 + height / 4);
        src61_2.setBorderLeftPercent(0.165f);
        src61_2.setBorderTopPercent(0.5f);
        src61_2.setBorderRightPercent(1f);
        src61_2.setBorderBottomPercent(0.75f);
        addView(src61_2);
        items.add(src61_2);

        final RoundedBorderView src62_2 = new RoundedBorderView(getContext());
        src62_2.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom-right cell takes both remainders, so its right and bottom edges land exactly
        // on width and height, and both outer fractions are 1.
        src62_2.setLayoutParams(new FrameLayout.LayoutParams(width - width / 6 - width / 6 - width / 6 - width / 6 - width / 6, height - height / 4 - height / 4 - height / 4));
        src62_2.setCallback(itemSelectionListener);
        src62_2.setX(width / 6 + width / 6 + width / 6 + width / 6 + width / 6);
        src62_2.setY(height / 4 + height / 4 + height / 4);
        src62_2.setBorderLeftPercent(0.165f);
        src62_2.setBorderTopPercent(0.25f);
        src62_2.setBorderRightPercent(1f);
        src62_2.setBorderBottomPercent(1f);
        addView(src62_2);
        // This is the last of the eighteen cells, at index 17 in items.
        items.add(src62_2);
    }
}
