/*
 * Divides the inherited width × height area into eleven photo cells in four rows: two half-width
 * cells in the top quarter-height row, then three rows of three third-width cells. layoutItems
 * builds each cell as a RoundedBorderView with matrix scaling and the shared itemSelectionListener
 * callback. It places each cell with setX/setY and adds it both as a child view and to the
 * inherited items list. Cells are appended left to right, top to bottom, so a cell's index in
 * items follows that reading order. Integer division leaves pixels over, and the rightmost column
 * and the bottom row take them so the cells fill the whole area.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class GridCollageLayout extends AbstractCollageLayout {
    public GridCollageLayout(Context ctx) {
        super(ctx);
    }



    /**
     * Sizes come only from the width and height fields, so both must hold the final size before
     * this runs; if either is 0, every cell gets a zero-sized layout.
     */
    @Override
    public void layoutItems() {

        //1
        int w = width / 2;
        // For height 1003, h = 250, so the first three rows are each 250 px tall and the fourth
        // row takes what remains.
        int h = height / 4;

        // Every cell below repeats this recipe: MATRIX scale type, fixed pixel layout params, the
        // shared selection callback, an absolute position, then addView and items.add, so the list
        // index matches creation order.
        RoundedBorderView item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        // The border values follow the cell's edges as fractions of the area: left = 1 − left-edge
        // fraction, top = 1 − top-edge fraction, right = right-edge fraction, bottom = bottom-edge
        // fraction. This cell spans x 0..½ and y 0..¼, giving 1, 1, .5, .25.
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(.5f);
        item.setBorderBottomPercent(.25f);
        addView(item);
        items.add(item);

        //2
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Using width − w instead of w lets the second cell take the odd pixel: for width 1001, w
        // = 500 and this cell is 501 wide, ending exactly at the right edge.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - w, h));
        item.setCallback(itemSelectionListener);
        item.setX(w);
        item.setY(0);
        item.setBorderLeftPercent(.5f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(.25f);
        addView(item);
        items.add(item);

        //3
        w = width / 3;
        h = height / 4;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        // height / 4 equals the first row's height, so this row starts directly under it with no
        // gap or overlap.
        item.setY(height / 4);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(.75f);
        item.setBorderRightPercent(.33f);
        item.setBorderBottomPercent(.5f);
        addView(item);
        items.add(item);

        //4
        w = width / 3;
        h = height / 4;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item.setCallback(itemSelectionListener);
        item.setX(width / 3);
        item.setY(height / 4);
        // A middle-column cell has no canvas edge, so both horizontal values are fractions: its
        // left edge at ⅓ gives 1 − .33 = .67, and its right edge at ⅔ gives .67.
        item.setBorderLeftPercent(.67f);
        item.setBorderTopPercent(.75f);
        item.setBorderRightPercent(.67f);
        item.setBorderBottomPercent(.5f);
        addView(item);
        items.add(item);

        //5
        w = width / 3;
        h = height / 4;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // width − 2w gives the right column the remainder of the thirds, 1001 − 666 = 335 for
        // width 1001, so the row reaches the right edge.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - w * 2, h));
        item.setCallback(itemSelectionListener);
        item.setX(2 * (width / 3));
        item.setY(height / 4);
        item.setBorderLeftPercent(.33f);
        item.setBorderTopPercent(.75f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(.5f);
        addView(item);
        items.add(item);

        //6
        w = width / 3;
        h = height / 4;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        // Two quarter-heights stacked: the third row starts where the first two end, at 500 for
        // height 1003.
        item.setY(height / 4 + height / 4);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(.5f);
        item.setBorderRightPercent(.33f);
        item.setBorderBottomPercent(.75f);
        addView(item);
        items.add(item);

        //7
        w = width / 3;
        h = height / 4;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item.setCallback(itemSelectionListener);
        item.setX(width / 3);
        item.setY(height / 4 + height / 4);
        item.setBorderLeftPercent(.67f);
        item.setBorderTopPercent(.5f);
        item.setBorderRightPercent(.67f);
        item.setBorderBottomPercent(.75f);
        addView(item);
        items.add(item);

        //8
        w = width / 3;
        h = height / 4;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width - w * 2, h));
        item.setCallback(itemSelectionListener);
        item.setX(2 * (width / 3));
        item.setY(height / 4 + height / 4);
        item.setBorderLeftPercent(.33f);
        item.setBorderTopPercent(.5f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(.75f);
        addView(item);
        items.add(item);

        //9
        w = width / 3;
        // The bottom row takes all leftover height instead of height / 4: for height 1003 it is
        // 1003 − 250 − 500 = 253 px, so the grid ends exactly at the bottom edge.
        h = height - height / 4 - 2 * (height / 4);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        // y = height/4 + 2·(height/4) is the sum of the three rows above, 750 for height 1003.
        item.setY(height / 4 + 2 * (height / 4));
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(.25f);
        item.setBorderRightPercent(.33f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        //10
        w = width / 3;
        h = height - height / 4 - 2 * (height / 4);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item.setCallback(itemSelectionListener);
        item.setX(width / 3);
        item.setY(height / 4 + 2 * (height / 4));
        item.setBorderLeftPercent(.67f);
        item.setBorderTopPercent(.25f);
        item.setBorderRightPercent(.67f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        //11
        w = width / 3;
        h = height - height / 4 - 2 * (height / 4);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Last cell, index 10 in items: it is the bottom-right corner, so right and bottom are 1
        // and it takes both the width and the height remainder.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - w * 2, h));
        item.setCallback(itemSelectionListener);
        item.setX(2 * (width / 3));
        item.setY(height / 4 + 2 * (height / 4));
        item.setBorderLeftPercent(.33f);
        item.setBorderTopPercent(.25f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
