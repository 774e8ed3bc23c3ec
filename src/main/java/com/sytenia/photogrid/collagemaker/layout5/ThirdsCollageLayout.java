/*
 * Builds a fourteen-cell collage from the inherited width and height. A top band a quarter of the
 * height tall holds four equal-width cells, and the rest is split into three columns of width / 3,
 * width / 3 and the remainder. The left column stacks three quarter-height cells. The middle
 * column puts a tall cell of 54% of the lower area above two short ones, and the right column
 * mirrors it with two short cells above a tall pair split at 40% of width / 3. Each cell is a
 * RoundedBorderView with MATRIX scaling, the inherited selection listener, a position and four
 * border fractions; it is then added as a child and to items in creation order, and several blocks
 * reuse thirdH from the block before.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsCollageLayout extends AbstractCollageLayout {
    public ThirdsCollageLayout(Context context) {
        super(context);
    }

    /**
     * Sizes come from width and height at call time, so both must already hold the collage size;
     * zero gives zero-sized cells.
     */
    @Override
    public void layoutItems() {
        // 1
        int thirdW = width / 4;
        int thirdH = height / 4;
        RoundedBorderView item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(thirdW, thirdH));

        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);

        // Outer edges get 1. Shared seams get two values that add up to 1, here 0.25 on this
        // cell's right against 0.75 on cell 2's left, and 0.25 on the bottom against 0.75 on the
        // top of the next row.
        item.setBorderLeftPercent(1);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(0.25f);
        item.setBorderBottomPercent(0.25f);


        addView(item);
        items.add(item);

        // 2
        thirdW = width / 4;
        thirdH = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(thirdW, thirdH));

        item.setCallback(itemSelectionListener);
        item.setX(width / 4);
        item.setY(0);

        item.setBorderLeftPercent(0.75f);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.25f);

        addView(item);
        items.add(item);

        // 3
        thirdW = width / 4;
        thirdH = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(thirdW, thirdH));

        item.setCallback(itemSelectionListener);
        item.setX(width / 4 + width / 4);
        item.setY(0);

        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(0.25f);

        addView(item);
        items.add(item);

        // 4
        thirdW = width / 4;
        thirdH = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The last top cell ignores thirdW and takes width minus three quarter-widths, so the row
        // reaches the right edge. With width 1001, the four cells are 250, 250, 250 and 251 px
        // wide.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - width / 4 - width / 4 - width / 4, thirdH));

        item.setCallback(itemSelectionListener);
        item.setX(width / 4 + width / 4 + width / 4);
        item.setY(0);

        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(1);
        item.setBorderBottomPercent(0.25f);

        addView(item);
        items.add(item);

        // 5
        thirdW = width / 3;
        // Below the top band the layout switches to thirds. width / 3 truncates, so the right
        // column later takes width minus two thirds: 335 px for width 1001, against 333 for the
        // other two columns.
        thirdH = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(thirdW, thirdH));

        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height/4);

        item.setBorderLeftPercent(1);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.5f);


        addView(item);
        items.add(item);

        // 6
        thirdW = width / 3;
        thirdH = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(thirdW, thirdH));

        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height/4 + height/4);

        item.setBorderLeftPercent(1);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.75f);

        addView(item);
        items.add(item);

        // 7
        thirdW = width / 3;
        thirdH = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom-left cell absorbs the rounding: with height 1003, the left column's rows are
        // 250, 250 and 253 px.
        item.setLayoutParams(new FrameLayout.LayoutParams(thirdW, height - (height/4)-(height/4)-(height/4)));

        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height/4+height/4 + height/4);

        item.setBorderLeftPercent(1);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1f);

        addView(item);
        items.add(item);

        // 8
        thirdW = width / 3;
        // T, the tall middle cell, is 54% of the area under the top band, truncated. With height
        // 1003, that area is 753 px and T is (int) (753 * 0.54f) = 406.
        thirdH = (int) ((height - (height / 4)) * 0.54f);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(thirdW, thirdH));

        item.setCallback(itemSelectionListener);
        item.setX(width / 3);
        item.setY(height/4);

        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.5f);


        addView(item);
        items.add(item);

        // 9
        thirdW = width / 3;
        // This line reads thirdH while it still holds T from cell 8, so it must stay directly
        // after that block. The 347 px left over is halved to 173 here.
        thirdH = (height - (height / 4) - thirdH) / 2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(thirdW, thirdH));

        item.setCallback(itemSelectionListener);
        item.setX(width / 3);
        // The y recomputes T inline because thirdH now holds the short height instead.
        item.setY(height/4 + (int) ((height - (height / 4)) * 0.54f) );

        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.75f);

        addView(item);
        items.add(item);

        // 10
        thirdW = width / 3;
        thirdH = (height - (height / 4) - (int) ((height - (height / 4)) * 0.54f)) / 2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The height is the leftover minus the truncated half, so the odd pixel lands in this
        // cell: 174 px for height 1003, ending exactly at the bottom edge.
        item.setLayoutParams(new FrameLayout.LayoutParams(thirdW, height - (height / 4) - (int) ((height - (height / 4)) * 0.54f) - thirdH));

        item.setCallback(itemSelectionListener);
        item.setX(width / 3);
        item.setY(height/4 + (int) ((height - (height / 4)) * 0.54f) + thirdH);

        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1f);

        addView(item);
        items.add(item);

        // 11
        thirdW = width - (width / 3) - (width / 3);
        // The right column mirrors the middle one with the two short cells on top. This lets the
        // tall pair below start at height - T.
        thirdH = (height - (height / 4) - (int) ((height - (height / 4)) * 0.54f)) / 2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(thirdW, thirdH));

        item.setCallback(itemSelectionListener);
        item.setX(width / 3 + width / 3);
        item.setY(height/4);

        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.5f);

        addView(item);
        items.add(item);

        // 12
        thirdW = width - (width / 3) - (width / 3);
        thirdH = (height - (height / 4) - (int) ((height - (height / 4)) * 0.54f)) / 2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // As with cell 10, the second short cell takes the remainder, so its bottom sits at height
        // / 4 + 753 - 406 = 597 for height 1003, which equals height - T.
        item.setLayoutParams(new FrameLayout.LayoutParams(thirdW, height - (height / 4) - (int) ((height - (height / 4)) * 0.54f) - thirdH));

        item.setCallback(itemSelectionListener);
        item.setX(width / 3 + width / 3);
        // thirdH here is the short height set just above, not T.
        item.setY(height/4 + thirdH);

        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.75f);

        addView(item);
        items.add(item);

        // 13
        thirdW = (int) ((width / 3) * 0.4f);
        // width / 3 is integer-divided before scaling by 0.4f, so the split uses the truncated
        // third. With width 1001, that gives (int) (333 * 0.4f) = 133.
        thirdH = (int) ((height - (height / 4)) * 0.54f);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(thirdW, thirdH));

        item.setCallback(itemSelectionListener);
        item.setX(width / 3 + width / 3);
        // Anchoring at height - T makes the cell's bottom meet the collage edge and its top meet
        // cell 12's bottom.
        item.setY(height - thirdH);

        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1f);

        addView(item);
        items.add(item);

        // 14
        thirdW = width - (width / 3) - (width / 3) - (int) ((width / 3) * 0.4f);
        thirdH = (int) ((height - (height / 4)) * 0.54f);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The width is the right column minus the 40% share, 335 - 133 = 202 px for width 1001.
        // The x of 666 + 133 = 799 places the cell flush against cell 13 and ends it at 1001.
        item.setLayoutParams(new FrameLayout.LayoutParams(thirdW, thirdH));

        item.setCallback(itemSelectionListener);
        item.setX((width / 3 + width / 3) + (int) (width / 3 * 0.4f));
        item.setY(height - thirdH);

        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(1f);
        // This is the bottom-right corner, so both its right and bottom edges are outer edges and
        // get 1.
        item.setBorderBottomPercent(1f);

        addView(item);
        items.add(item);
    }
}
