/*
 * Builds a nine-photo collage as a 3-by-3 grid of RoundedBorderView cells, sized and placed from
 * the inherited width and height when layoutItems runs. Each cell is created, switched to matrix
 * scaling, given a fixed pixel size, the shared itemSelectionListener, an absolute x/y and four
 * border percentages, then added as a child view and appended to items. Cells are appended row by
 * row, left to right, so their index in items runs 0 to 8 in reading order. Integer division
 * leaves remainders to the last column and last row, which are computed as differences so the
 * cells tile the full area.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/** Three rows of three cells; the columns take a quarter, a half and the rest of the width. */
public class NineGridLayout2 extends AbstractCollageLayout {

    public NineGridLayout2(Context context) {
        super(context);
    }

    /**
     * Every call appends nine new views to this container and to items, and nothing here removes
     * earlier ones. width and height must already hold the final size; if both are zero, every
     * cell is zero-sized at (0, 0).
     */
    @Override
    public void layoutItems() {
        // One variable serves all nine cells; each block first reassigns it to a fresh view, so no
        // setting carries over from the previous cell.
        RoundedBorderView item;
        // Cell 1: l:1.0 t:1.0 r:0.33 b:0.33
        int cellWidth = width / 4;
        int cellHeight = height / 3;
        item = new RoundedBorderView(getContext());
        // MATRIX scale type makes the view draw its image through its image matrix rather than a
        // fit or crop mode, so placement of the picture depends on whatever sets that matrix.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The size is fixed in pixels here; nothing in this method recomputes it if width or
        // height change later.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        // With the default top-left gravity of these layout params, setX and setY put the cell's
        // corner at these pixel coordinates inside the frame.
        item.setX(0);
        item.setY(0);
        // initial border percentages
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.33f);
        // Both calls are needed: addView attaches the cell to the frame, and items.add gives it
        // its index, 0 for this top-left cell.
        addView(item);
        items.add(item);

        // Cell 2: l:0.67 t:1.0 r:0.67 b:0.33
        cellWidth = width / 2;
        cellHeight = height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        // The second column starts where the quarter-width first column ends; with width 1001 that
        // is x 250, and this column is 500 wide.
        item.setX(width / 4);
        item.setY(0);
        // initial border percentages
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        // Cell 3: l:0.33 t:1.0 r:1.0 b:0.33
        cellWidth = width - width / 4 - width / 2;
        cellHeight = height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width / 4 + width / 2);
        item.setY(0);
        // initial border percentages
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        // Cell 4: l:1.0 t:0.67 r:0.33 b:0.67
        cellWidth = width / 4;
        cellHeight = height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        // The second row starts one third down; with height 1000 that is y 333.
        item.setY(height / 3);
        // initial border percentages
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        // Cell 5: l:0.67 t:0.67 r:0.67 b:0.67
        cellWidth = width / 2;
        cellHeight = height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width / 4);
        item.setY(height / 3);
        // initial border percentages
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        // Cell 6: l:0.33 t:0.67 r:1.0 b:0.67
        cellWidth = width - width / 4 - width / 2;
        cellHeight = height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width / 4 + width / 2);
        item.setY(height / 3);
        // initial border percentages
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        // Cell 7: l:1.0 t:0.33 r:0.33 b:1.0
        cellWidth = width / 4;
        // The bottom row absorbs the division remainder: height 1000 gives 1000 - 333 - 333 = 334
        // at y 666, so the last row ends exactly at the bottom edge.
        cellHeight = height - height / 3 - height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height / 3 + height / 3);
        // initial border percentages
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        // Cell 8: l:0.67 t:0.33 r:0.67 b:1.0
        cellWidth = width / 2;
        cellHeight = height - height / 3 - height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width / 4);
        item.setY(height / 3 + height / 3);
        // initial border percentages
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        // Cell 9: l:0.33 t:0.33 r:1.0 b:1.0
        cellWidth = width - width / 4 - width / 2;
        cellHeight = height - height / 3 - height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width / 4 + width / 2);
        item.setY(height / 3 + height / 3);
        // initial border percentages
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
    }
}
