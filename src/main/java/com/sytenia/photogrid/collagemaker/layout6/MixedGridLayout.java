/*
 * Builds a fifteen-cell photo collage by creating RoundedBorderView cells, sizing and placing each
 * one from the inherited width and height, and appending them in order to both the view tree and
 * the items list. The upper 66% of the height holds four quarter-width columns, except that the
 * lower part of the right half is one cell two quarters wide. The bottom band below it is split
 * into four quarter-width cells. Heights computed early (top, leftMiddle, leftLower, centerTop,
 * centerMiddle, rightLower, bottom) are reused by later cells so that edges between neighbouring
 * cells line up.
 */
package com.sytenia.photogrid.collagemaker.layout6;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedGridLayout extends AbstractCollageLayout {
    public MixedGridLayout(Context context) {
        super(context);
    }

    /**
     * Builds every cell in one pass from the current width and height fields, so those must
     * already hold the collage size when this runs; each call creates fifteen new views and
     * appends them to the view tree and items, in the order written here.
     */
    @Override
    public void layoutItems() {
        RoundedBorderView tmp;
        int w;
        int h;
        int x;
        int y;
        // top is 43% of the upper area, truncated: for height 1000 the upper area is 660 and top
        // is (int) 283.8 = 283; the first left cell, the third-column cell and the right stacked
        // pair all use it.
        int top = (int) (height * 0.66f * 0.43f);
        int leftMiddle;
        int leftLower;
        int centerTop;
        int centerMiddle;
        int centerLowerY;
        int rightLower;
        int bottom;

        // Upper 66% of the height: first column split into three cells
        w = (width / 4);
        h = top;
        tmp = new RoundedBorderView(getContext());
        tmp.setScaleType(ImageView.ScaleType.MATRIX);
        tmp.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        tmp.setCallback(itemSelectionListener);
        tmp.setX(0);
        tmp.setY(0);
        // Sides on the outer frame of the collage get 1f and inner sides get a smaller fraction,
        // for every cell in this layout.
        tmp.setBorderLeftPercent(1f);
        tmp.setBorderTopPercent(1f);
        tmp.setBorderRightPercent(0.25f);
        tmp.setBorderBottomPercent(0.25f);
        addView(tmp);
        items.add(tmp);

        w = width / 4;
        // Half of what is left of the upper area under top, truncated: (660 - 283) / 2 = 188.5
        // gives leftMiddle 188.
        h = (int) ((height * 0.66f - top) / 2f);
        leftMiddle = h;
        tmp = new RoundedBorderView(getContext());
        tmp.setScaleType(ImageView.ScaleType.MATRIX);
        tmp.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        tmp.setCallback(itemSelectionListener);
        tmp.setX(0);
        tmp.setY(top);
        tmp.setBorderLeftPercent(1f);
        tmp.setBorderTopPercent(0.75f);
        tmp.setBorderRightPercent(0.25f);
        tmp.setBorderBottomPercent(0.5f);
        addView(tmp);
        items.add(tmp);

        w = width / 4;
        y = h + top;
        // Taking the remainder instead of a second half keeps the left column exactly at the
        // truncated upper height: 660 - 283 - 188 = 189, so the column ends at 660.
        h = (int) (height * 0.66f - top - leftMiddle);
        leftLower = h;
        tmp = new RoundedBorderView(getContext());
        tmp.setScaleType(ImageView.ScaleType.MATRIX);
        tmp.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        tmp.setCallback(itemSelectionListener);
        tmp.setX(0);
        tmp.setY(y);
        tmp.setBorderLeftPercent(1f);
        tmp.setBorderTopPercent(0.5f);
        tmp.setBorderRightPercent(0.25f);
        tmp.setBorderBottomPercent(0.75f);
        addView(tmp);
        items.add(tmp);

        // Second column, also split into three cells
        w = width / 4;
        // The second column is split independently of the first: its top cell is 27% of the upper
        // area, (int) 178.2 = 178 for height 1000.
        h = (int) (height * 0.66f * 0.27f);
        centerTop = h;
        tmp = new RoundedBorderView(getContext());
        tmp.setScaleType(ImageView.ScaleType.MATRIX);
        tmp.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        tmp.setCallback(itemSelectionListener);
        tmp.setX(width / 4);
        tmp.setY(0);
        tmp.setBorderLeftPercent(0.75f);
        tmp.setBorderTopPercent(1f);
        tmp.setBorderRightPercent(0.50f);
        tmp.setBorderBottomPercent(0.25f);
        addView(tmp);
        items.add(tmp);

        w = width / 4;
        y = h;
        // Subtracting leftLower leaves room for a lower cell of the same height as the left
        // column's lower cell: 660 - 178 - 189 = 293.
        h = (int) (height * 0.66f - y - leftLower);
        centerMiddle = h;
        tmp = new RoundedBorderView(getContext());
        tmp.setScaleType(ImageView.ScaleType.MATRIX);
        tmp.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        tmp.setCallback(itemSelectionListener);
        tmp.setX(width / 4);
        tmp.setY(y);
        tmp.setBorderLeftPercent(0.75f);
        tmp.setBorderTopPercent(0.75f);
        tmp.setBorderRightPercent(0.50f);
        tmp.setBorderBottomPercent(0.50f);
        addView(tmp);
        items.add(tmp);

        w = width / 4;
        // centerLowerY is centerTop + centerMiddle (471 in the example); giving this cell the
        // height leftLower makes it end at 660, level with the left column.
        h = y + h;
        centerLowerY = h;
        tmp = new RoundedBorderView(getContext());
        tmp.setScaleType(ImageView.ScaleType.MATRIX);
        tmp.setLayoutParams(new FrameLayout.LayoutParams(w, leftLower));
        tmp.setCallback(itemSelectionListener);
        tmp.setX(w);
        tmp.setY(h);
        tmp.setBorderLeftPercent(0.75f);
        tmp.setBorderTopPercent(0.5f);
        tmp.setBorderRightPercent(0.50f);
        tmp.setBorderBottomPercent(0.75f);
        addView(tmp);
        items.add(tmp);

        // Right half: one tall-top cell, two stacked cells, and a wide cell below
        w = width / 4;
        tmp = new RoundedBorderView(getContext());
        tmp.setScaleType(ImageView.ScaleType.MATRIX);
        tmp.setLayoutParams(new FrameLayout.LayoutParams(w, top));
        tmp.setCallback(itemSelectionListener);
        // w is still width / 4 here, so this cell starts at the third quarter.
        tmp.setX(w + (width / 4));
        tmp.setY(0);
        tmp.setBorderLeftPercent(0.5f);
        tmp.setBorderTopPercent(1f);
        tmp.setBorderRightPercent(0.75f);
        tmp.setBorderBottomPercent(0.5f);
        addView(tmp);
        items.add(tmp);

        // The last column takes whatever width the three quarter columns leave, so integer
        // rounding of width / 4 never leaves a gap: width 1001 gives 250-wide columns and a
        // 251-wide last one.
        w = width - (width / 4) - (width / 4) - w;
        // The upper stacked cell gets top / 2, truncated, and the lower one the rest. For top 283
        // they are 141 and 142 pixels.
        h = (top / 2);
        tmp = new RoundedBorderView(getContext());
        tmp.setScaleType(ImageView.ScaleType.MATRIX);
        tmp.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        tmp.setCallback(itemSelectionListener);
        tmp.setX((width / 4) + (width / 4) + (width / 4));
        tmp.setY(0);
        tmp.setBorderLeftPercent(0.25f);
        tmp.setBorderTopPercent(1f);
        tmp.setBorderRightPercent(1f);
        tmp.setBorderBottomPercent(0.25f);
        addView(tmp);
        items.add(tmp);

        tmp = new RoundedBorderView(getContext());
        tmp.setScaleType(ImageView.ScaleType.MATRIX);
        tmp.setLayoutParams(new FrameLayout.LayoutParams(w, top - h));
        tmp.setCallback(itemSelectionListener);
        tmp.setX((width / 4) + (width / 4) + (width / 4));
        tmp.setY(h);
        tmp.setBorderLeftPercent(0.25f);
        tmp.setBorderTopPercent(0.75f);
        tmp.setBorderRightPercent(1f);
        tmp.setBorderBottomPercent(0.5f);
        addView(tmp);
        items.add(tmp);

        // The lower right cell starts at two quarters and its width is width - w, so it reaches
        // the right edge; its height 660 - 283 = 377 ends it at the upper area's bottom.
        w = width / 4 * 2;
        h = (int) (height * 0.66f - top);
        rightLower = h;
        tmp = new RoundedBorderView(getContext());
        tmp.setScaleType(ImageView.ScaleType.MATRIX);
        tmp.setLayoutParams(new FrameLayout.LayoutParams(width - w, h));
        tmp.setCallback(itemSelectionListener);
        tmp.setX(w);
        tmp.setY(top);
        tmp.setBorderLeftPercent(0.5f);
        tmp.setBorderTopPercent(0.5f);
        tmp.setBorderRightPercent(1f);
        tmp.setBorderBottomPercent(0.75f);
        addView(tmp);
        items.add(tmp);

        // Bottom band below the upper area
        w = width / 4;
        // The bottom band height is everything under the left column: 1000 - 660 = 340, stored as
        // bottom for the right two bottom cells.
        h = height - top - leftMiddle - leftLower;
        bottom = h;
        tmp = new RoundedBorderView(getContext());
        tmp.setScaleType(ImageView.ScaleType.MATRIX);
        tmp.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        tmp.setCallback(itemSelectionListener);
        tmp.setX(0);
        tmp.setY(top + leftMiddle + leftLower);
        tmp.setBorderLeftPercent(1f);
        tmp.setBorderTopPercent(0.25f);
        tmp.setBorderRightPercent(0.25f);
        tmp.setBorderBottomPercent(1f);
        addView(tmp);
        items.add(tmp);

        w = width / 4;
        // The second column's bottom part is split 40/60: its height under centerTop, centerMiddle
        // and leftLower is 340 in the example, so the upper piece is 136 and starts at y 660.
        h = (int) ((height - centerTop - centerMiddle - leftLower) * 0.4f);
        y = centerLowerY + leftLower;
        tmp = new RoundedBorderView(getContext());
        tmp.setScaleType(ImageView.ScaleType.MATRIX);
        tmp.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        tmp.setCallback(itemSelectionListener);
        tmp.setX(w);
        tmp.setY(y);
        tmp.setBorderLeftPercent(0.75f);
        tmp.setBorderTopPercent(0.25f);
        tmp.setBorderRightPercent(0.50f);
        tmp.setBorderBottomPercent(0.75f);
        addView(tmp);
        items.add(tmp);

        tmp = new RoundedBorderView(getContext());
        tmp.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower piece takes the remainder, 340 - 136 = 204, so the second column reaches the
        // full height whatever the truncation above.
        tmp.setLayoutParams(new FrameLayout.LayoutParams(width / 4, height - centerTop - centerMiddle - leftLower - h));
        tmp.setCallback(itemSelectionListener);
        tmp.setX(width / 4);
        tmp.setY(y + h);
        tmp.setBorderLeftPercent(0.75f);
        tmp.setBorderTopPercent(0.25f);
        tmp.setBorderRightPercent(0.50f);
        tmp.setBorderBottomPercent(1f);
        addView(tmp);
        items.add(tmp);

        x = width / 4 + width / 4;
        // These two cells start at top + rightLower, the bottom of the right half's upper area
        // (660 in the example), and use the left column's bottom height.
        h = top + rightLower;
        tmp = new RoundedBorderView(getContext());
        tmp.setScaleType(ImageView.ScaleType.MATRIX);
        tmp.setLayoutParams(new FrameLayout.LayoutParams(width / 4, bottom));
        tmp.setCallback(itemSelectionListener);
        tmp.setX(x);
        tmp.setY(h);
        tmp.setBorderLeftPercent(0.5f);
        tmp.setBorderTopPercent(0.25f);
        tmp.setBorderRightPercent(0.75f);
        tmp.setBorderBottomPercent(1f);
        addView(tmp);
        items.add(tmp);

        tmp = new RoundedBorderView(getContext());
        tmp.setScaleType(ImageView.ScaleType.MATRIX);
        // As in the top row, the last bottom cell takes the leftover width so the row fills width
        // exactly.
        tmp.setLayoutParams(new FrameLayout.LayoutParams(width - (width / 4) - (width / 4) - (width / 4), bottom));
        tmp.setCallback(itemSelectionListener);
        tmp.setX(x + (width / 4));
        tmp.setY(h);
        tmp.setBorderLeftPercent(0.25f);
        tmp.setBorderTopPercent(0.25f);
        tmp.setBorderRightPercent(1f);
        tmp.setBorderBottomPercent(1f);
        addView(tmp);
        items.add(tmp);
    }
}
