/*
 * Builds a two-row collage: a top row 64% of the height with a narrow third-width cell beside a
 * wide cell, and a bottom row of three columns. layoutItems derives sizes from the inherited width
 * and height, truncating the 64% split to an int. It attaches the shared itemSelectionListener to
 * each RoundedBorderView, adds it as a child and appends it to items in construction order. Widths
 * and heights of the right and bottom cells come from subtraction, so truncation leftovers land
 * there and the cells reach the canvas edges.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeColumnTwoRowLayout extends AbstractCollageLayout {

    public ThreeColumnTwoRowLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView item = new RoundedBorderView(getContext());
        // MATRIX leaves image placement to the view's image matrix rather than automatic fitting.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The top row height is height * 0.64f truncated: height 1080 gives 691, leaving 389 for
        // the bottom row at y 691.
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 3, (int) (height * 0.64f)));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // width - width/3 makes the wide cell run to the right edge, and its left edge lines up
        // with the first bottom column boundary.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - width / 3, (int) (height * 0.64f)));
        item.setCallback(itemSelectionListener);
        item.setX(width / 3);
        item.setY(0);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height - (int) (height * 0.64f)));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY((int) (height * 0.64f));
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height - (int) (height * 0.64f)));
        item.setCallback(itemSelectionListener);
        item.setX(width / 3);
        item.setY((int) (height * 0.64f));
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.5f);
        // This middle bottom cell has two interior sides, so both take 0.67f.
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The last bottom cell takes the leftover width: width 1000 gives 334 at x 666.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - width / 3 - width / 3, height - (int) (height * 0.64f)));
        item.setCallback(itemSelectionListener);
        item.setX(width / 3 + width / 3);
        item.setY((int) (height * 0.64f));
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
