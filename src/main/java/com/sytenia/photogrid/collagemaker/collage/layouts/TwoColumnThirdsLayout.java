/*
 * Builds a five-cell collage: a left half split into three rows and a right half split into two
 * rows, so the row boundaries of the two columns don't line up. layoutItems derives each size and
 * position from the inherited width and height and links each RoundedBorderView to the shared
 * itemSelectionListener. It adds each cell as a child and appends it to items, left column first
 * and then right. The last cell in each column takes the rounding remainder, so every column fills
 * the full height.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class TwoColumnThirdsLayout extends AbstractCollageLayout {

    public TwoColumnThirdsLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView item = new RoundedBorderView(getContext());
        // MATRIX leaves image placement to the view's image matrix rather than automatic fitting.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 2, height / 3));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 2, height / 3));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height / 3);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom-left cell absorbs the remainder: height 1000 gives 1000 - 333 - 333 = 334,
        // starting at y 666.
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 2, height - height / 3 - height / 3));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height / 3 + height / 3);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column is width - width/2, so an odd width gives it the extra pixel: width
        // 1081 gives 541 at x 540.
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
        // The lower right cell is height - height/2 and starts at height/2, so it ends exactly at
        // the canvas height.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2, height - height / 2));
        item.setCallback(itemSelectionListener);
        item.setX(width / 2);
        item.setY(height / 2);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
