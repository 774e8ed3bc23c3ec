/*
 * Lays out five cells: two cells splitting the top half of the canvas and three columns across the
 * bottom half. layoutItems computes each cell's pixel size and position from the inherited width
 * and height and hooks the cell to the shared itemSelectionListener. It adds each cell as a child
 * and appends it to items in construction order. The last row's height and the last column's width
 * are derived by subtraction, so rounding leftovers land in the right or bottom cells and the five
 * cells cover the whole canvas.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class HalfAndThirdsLayout extends AbstractCollageLayout {

    public HalfAndThirdsLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView item = new RoundedBorderView(getContext());
        // MATRIX leaves image placement to the view's image matrix rather than automatic fitting.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 2, height / 2));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Using width - width/2 instead of width/2 keeps odd widths covered: width 1081 gives 540
        // and 541.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2, height / 2));
        item.setCallback(itemSelectionListener);
        item.setX(width / 2);
        item.setY(0);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row height is height - height/2, so an odd height puts the extra pixel in the
        // lower row.
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height - height / 2));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height / 2);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height - height / 2));
        item.setCallback(itemSelectionListener);
        item.setX(width / 3);
        item.setY(height / 2);
        // Both side edges of this middle cell are interior, so both take a fraction. Outer cells
        // give 1f to the side that faces the canvas edge.
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The last column takes what the first two leave: width 1000 gives 333, 333 and 334,
        // starting at x 666.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - width / 3 - width / 3, height - height / 2));
        item.setCallback(itemSelectionListener);
        item.setX(width / 3 + width / 3);
        item.setY(height / 2);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
