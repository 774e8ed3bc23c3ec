/*
 * Splits the view's inherited width and height into a full-width top cell covering 36% of the
 * height and a three-by-three grid of equal cells below it, ten RoundedBorderView cells in all.
 * Cells are created in reading order; each gets matrix scaling, the shared itemSelectionListener
 * callback, a pixel size and a setX/setY position, and is then added as a child and to the
 * inherited items collection. In each grid row item_y is set on the first cell and reused by the
 * other two. Remainders from integer division go to the right column and the bottom row, so the
 * cells reach the frame's edges.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsCollageLayout
        extends AbstractCollageLayout {

    public ThirdsCollageLayout(Context context) {
        super(context);
    }

    /**
     * Uses width and height as they are when called; each call adds ten new views without removing
     * any added before.
     */
    @Override
    public void layoutItems() {
        int item_x = 0, item_y = 0, widthItem, heightItem;

        //row1: item1
        widthItem = width;
        // Truncates the float product: for height 1000 the top cell is 360 pixels high and spans
        // the full width at (0, 0).
        heightItem = (int) (height * 0.36f);
        RoundedBorderView item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(1f);
        // The bottom 0.25 pairs with the 0.75 top of the row below so that shared edge adds up to
        // 1; the lower rows pair 0.5 with 0.5 and 0.75 with 0.25, and neighbouring columns pair
        // 0.33 with 0.67.
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        widthItem = width / 3;
        // The three grid rows share what the top cell leaves: for height 1000, (1000 - 360) / 3 =
        // 213 pixels each; item_x is still 0 from the top cell.
        heightItem = (height - (int) (height * 0.36f)) / 3;
        item_y = (int) (height * 0.36f);
        // row2: item1
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        //item2
        widthItem = width / 3;
        heightItem = (height - (int) (height * 0.36f)) / 3;
        item_x = width / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        // item3
        widthItem = width - width / 3 * 2;
        heightItem = (height - (int) (height * 0.36f)) / 3;
        item_x = width / 3 * 2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        // row3
        //item1
        widthItem = width / 3;
        heightItem = (height - (int) (height * 0.36f)) / 3;
        item_x = 0;
        // The second grid row starts one row height below the top cell: 360 + 213 = 573 for height
        // 1000.
        item_y = (int) (height * 0.36f) + (height - (int) (height * 0.36f)) / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        //item2
        widthItem = width / 3;
        heightItem = (height - (int) (height * 0.36f)) / 3;
        item_x = width / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        //item3
        widthItem = width - width / 3 * 2;
        heightItem = (height - (int) (height * 0.36f)) / 3;
        item_x = width / 3 * 2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        //row4
        //item1
        widthItem = width / 3;
        // The bottom row absorbs what the two floored rows leave: 1000 - 360 - 213 - 213 = 214
        // pixels at y 786, so it ends at the frame's bottom.
        heightItem = height - (int) (height * 0.36f) - (height - (int) (height * 0.36f)) / 3 - (height - (int) (height * 0.36f)) / 3;
        item_x = 0;
        item_y = (int) (height * 0.36f) + (height - (int) (height * 0.36f)) / 3 + (height - (int) (height * 0.36f)) / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        //item2
        widthItem = width / 3;
        heightItem = height - (int) (height * 0.36f) - (height - (int) (height * 0.36f)) / 3 - (height - (int) (height * 0.36f)) / 3;
        item_x = width / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        //item3
        widthItem = width - width / 3 * 2;
        heightItem = height - (int) (height * 0.36f) - (height - (int) (height * 0.36f)) / 3 - (height - (int) (height * 0.36f)) / 3;
        item_x = width / 3 * 2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
