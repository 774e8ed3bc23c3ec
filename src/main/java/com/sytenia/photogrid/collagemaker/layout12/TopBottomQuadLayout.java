/*
 * Builds a nine-photo collage of three bands of about equal height: four cells across the top, one
 * cell spanning the full width in the middle, and four across the bottom. Each cell is a
 * RoundedBorderView that is created, given matrix scaling, a fixed pixel size, the shared
 * itemSelectionListener, an absolute position and four border percentages, then added as a child
 * and appended to items. Items fill in order: the top row left to right, the middle cell, then the
 * bottom row left to right, so the middle cell has index 4. Quarter and third sizes use integer
 * division, and the right column and bottom row take the remainders.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/** Four cells in the top and bottom rows around one full-width middle cell. */
public class TopBottomQuadLayout extends AbstractCollageLayout {


    public TopBottomQuadLayout(Context context) {
        super(context);
    }

    /**
     * Each call adds nine more views and removes none from a previous call. It uses width and
     * height as they stand at that moment, so with either at zero every cell comes out with zero
     * area.
     */
    @Override
    public void layoutItems() {
        RoundedBorderView item;
        // Cell 1: top-left, border: l=1.0 t=1.0 r=0.25 b=0.33 (3 rows)
        int cellWidth = width / 4;
        int cellHeight = height / 3;
        item = new RoundedBorderView(getContext());
        // MATRIX scaling leaves the image's placement inside the cell to the view's image matrix,
        // not to a fit or crop mode.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        // Border values track edge positions: a left or top edge at fraction f of the width or
        // height gets 1 - f, and a right or bottom edge at f gets f, so outer edges get 1.0. This
        // cell's right edge at one quarter gets 0.25, and its bottom edge at one third gets 0.33.
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.25f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        // Cell 2: second top column (l=0.75 t=1.0 r=0.5 b=0.33)
        cellWidth = width / 4;
        cellHeight = height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        // Column starts are running sums of width / 4, so each column begins exactly where the
        // previous one ends.
        item.setX(width / 4);
        item.setY(0);
        item.setBorderLeftPercent(0.75f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        // Cell 3: third top column (l=0.5 t=1.0 r=0.75 b=0.33)
        cellWidth = width / 4;
        cellHeight = height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width / 4 + width / 4);
        item.setY(0);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        // Cell 4: fourth top column (l=0.25 t=1.0 r=1.0 b=0.33)
        cellWidth = width - width / 4 - width / 4 - width / 4;
        cellHeight = height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width / 4 + width / 4 + width / 4);
        item.setY(0);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        // Cell 5: middle full-width (l=1.0 t=0.67 r=1.0 b=0.67)
        cellWidth = width;
        cellHeight = height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height / 3);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        // Cell 6: bottom-left small (l=1.0 t=0.33 r=0.25 b=1.0)
        cellWidth = width / 4;
        // The bottom row absorbs the height remainder: height 1000 gives 1000 - 333 - 333 = 334 at
        // y 666.
        cellHeight = height - height / 3 - height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height / 3 + height / 3);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.25f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        // Cell 7: second bottom column (l=0.75 t=0.33 r=0.5 b=1.0)
        cellWidth = width / 4;
        cellHeight = height - height / 3 - height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        // The bottom row reuses the top row's x positions and widths, so columns line up above and
        // below the middle cell.
        item.setX(width / 4);
        item.setY(height / 3 + height / 3);
        item.setBorderLeftPercent(0.75f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        // Cell 8: third bottom column (l=0.5 t=0.33 r=0.75 b=1.0)
        cellWidth = width / 4;
        cellHeight = height - height / 3 - height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width / 4 + width / 4);
        item.setY(height / 3 + height / 3);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        // Cell 9: fourth bottom column (l=0.25 t=0.33 r=1.0 b=1.0)
        cellWidth = width - width / 4 - width / 4 - width / 4;
        // This bottom-right cell carries both remainders, so it can be up to three pixels wider
        // and two pixels taller than the first cell.
        cellHeight = height - height / 3 - height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width / 4 + width / 4 + width / 4);
        item.setY(height / 3 + height / 3);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
    }
}
