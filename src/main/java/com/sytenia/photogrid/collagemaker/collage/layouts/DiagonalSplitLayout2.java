/*
 * Builds a five-cell collage: a left column 64% of the canvas width holding a tall cell over a
 * short one, and a right column of three stacked cells. layoutItems reads the inherited width and
 * height and makes a RoundedBorderView for each cell with pixel LayoutParams and an absolute X/Y.
 * It wires each cell to the shared itemSelectionListener, adds it as a child view and appends it
 * to items, so items holds the cells in the order they are built. Sizes are derived by
 * subtraction, so rounding leftovers go to the last cell of each column and the cells cover the
 * whole canvas.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * With zero width or height every cell gets zero size.
 */
public class DiagonalSplitLayout2 extends AbstractCollageLayout {

    public DiagonalSplitLayout2(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Top-left cell spans the truncated 64% width and the upper height - height/3. Edges on
        // the canvas border take 1f and inner edges take fractions, as in every cell here.
        RoundedBorderView item = new RoundedBorderView(getContext());
        // MATRIX leaves image placement to the view's image matrix rather than automatic fitting.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 0.64f), height - height / 3));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column width is width minus the truncated left width, so the two columns sum
        // exactly: width 1080 gives 691 and 389.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - (int) (width * 0.64f), height / 3));
        item.setCallback(itemSelectionListener);
        item.setX((int) (width * 0.64f));
        item.setY(0);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The middle right cell absorbs the rounding remainder: height 1000 gives 1000 - 333 - 333
        // = 334.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - (int) (width * 0.64f), height - height / 3 - height / 3));
        item.setCallback(itemSelectionListener);
        item.setX((int) (width * 0.64f));
        item.setY(height / 3);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 0.64f), height - (height - height / 3)));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        // Starts where the tall left cell ends, at 667 for height 1000, and keeps the remaining
        // 333.
        item.setY((height - height / 3));
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width - (int) (width * 0.64f), height - height / 3 - (height - height / 3 - height / 3)));
        item.setCallback(itemSelectionListener);
        item.setX((int) (width * 0.64f));
        // height/3 plus the middle height simplifies to height - height/3, so this cell's top
        // lines up with the left column's split, at 667 for height 1000.
        item.setY(height / 3 + (height - height / 3 - height / 3));
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
