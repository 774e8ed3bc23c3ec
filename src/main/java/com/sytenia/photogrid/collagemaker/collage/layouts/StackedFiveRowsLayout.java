/*
 * Stacks five full-width rows from top to bottom. layoutItems sizes each RoundedBorderView from
 * the inherited width and a fifth of the inherited height, places it at an accumulated Y offset
 * and sets its border percents. It connects each row to the shared itemSelectionListener, adds it
 * as a child and appends it to items top to bottom. The bottom row's height is derived by
 * subtraction, so any remainder of height/5 goes there and the rows fill the canvas exactly.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class StackedFiveRowsLayout extends AbstractCollageLayout {

    public StackedFiveRowsLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView item = new RoundedBorderView(getContext());
        // MATRIX leaves image placement to the view's image matrix rather than automatic fitting.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width, height / 5));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(1f);
        // Left and right borders stay 1f on every row. The bottom percent steps 0.2, 0.4, 0.6, 0.8
        // down the rows, the top percent steps 0.8 to 0.2, and the outer top and bottom edges get
        // 1f.
        item.setBorderBottomPercent(0.2f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width, height / 5));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height / 5);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.8f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.4f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width, height / 5));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        // Offsets are sums of height/5 rather than products, which gives the same truncated value
        // for each row.
        item.setY(height / 5 + height / 5);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.6f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.6f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width, height / 5));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height / 5 + height / 5 + height / 5);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.4f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.8f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The last row takes the remainder: height 1003 gives four rows of 200 and a last row of
        // 203 starting at y 800.
        item.setLayoutParams(new FrameLayout.LayoutParams(width, height - height / 5 - height / 5 - height / 5 - height / 5));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height / 5 + height / 5 + height / 5 + height / 5);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.2f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
