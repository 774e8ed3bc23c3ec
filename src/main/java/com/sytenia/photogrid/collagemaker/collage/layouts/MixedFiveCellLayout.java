/*
 * Builds a five-cell collage: a full-width banner over the top third, then two columns a third
 * wide spanning the remaining height, and a right column split into two stacked cells. layoutItems
 * derives every size and offset from the inherited width and height using integer division. It
 * attaches the shared itemSelectionListener to each RoundedBorderView, adds the view as a child
 * and appends it to items in build order. Remainders from division are given to the rightmost and
 * bottom cells, so the cells tile the canvas without gaps.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedFiveCellLayout extends AbstractCollageLayout {

    public MixedFiveCellLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView item = new RoundedBorderView(getContext());
        // MATRIX leaves image placement to the view's image matrix rather than automatic fitting.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The banner takes height/3 with the full width; its left, top and right edges sit on the
        // canvas border and get 1f.
        item.setLayoutParams(new FrameLayout.LayoutParams(width, height / 3));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower cells take height - height/3, so for height 1000 they are 667 tall and start
        // at y 333.
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height - height / 3));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height / 3);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height - height / 3));
        item.setCallback(itemSelectionListener);
        item.setX(width / 3);
        item.setY(height / 3);
        // Both side edges of this middle column are interior, so both get 0.67f.
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column is width minus two thirds, 334 for width 1000 at x 666. Its upper cell
        // takes half of the lower 667, which is 333.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - width / 3 - width / 3, (height - height / 3) / 2));
        item.setCallback(itemSelectionListener);
        item.setX(width / 3 + width / 3);
        item.setY(height / 3);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower right cell takes the other 334 and starts at 333 + 333 = 666, so the pair ends
        // exactly at the canvas height.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - width / 3 - width / 3, height - height / 3 - (height - height / 3) / 2));
        item.setCallback(itemSelectionListener);
        item.setX(width / 3 + width / 3);
        item.setY(height / 3 + (height - height / 3) / 2);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
