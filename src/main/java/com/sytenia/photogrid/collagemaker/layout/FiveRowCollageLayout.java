/*
 * Splits the view's inherited width and height into a grid of ten RoundedBorderView cells, two
 * columns by five rows, and adds each cell both as a child view and to the inherited items
 * collection, left cell then right, top row first. Every cell gets matrix scaling, the shared
 * itemSelectionListener callback, a pixel size through FrameLayout.LayoutParams and a position
 * through setX/setY. Remainders from integer division go to the right column and the bottom row,
 * so the cells reach the frame's right and bottom edges. Border percentages are 1 on outer edges,
 * and on each inner edge the two neighbouring cells' values add up to 1.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class FiveRowCollageLayout
        extends AbstractCollageLayout {

    public FiveRowCollageLayout(Context context) {
        super(context);
    }

    /**
     * Reads width and height at call time, so they must already hold the frame size; with 0 every
     * cell gets zero size. Each call builds ten new views, and nothing here removes views added by
     * an earlier call.
     */
    @Override
    public void layoutItems() {
        int item_x = 0, item_y = 0, widthItem, heightItem;
        // Integer division floors: for width 1081 and height 1003 the left column is 540 wide and
        // the first four rows are 200 high.
        widthItem = width / 2;
        heightItem = height / 5;

        //first row: 1st item
        RoundedBorderView item = new RoundedBorderView(getContext());
        // MATRIX makes the ImageView draw through its image matrix instead of fitting the picture
        // itself, so cropping and zoom depend on whatever sets that matrix.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        // A FrameLayout child without gravity starts at the top-left corner, so setX and setY put
        // the cell at these pixel coordinates.
        item.setX(item_x);
        item.setY(item_y);
        // Top and left lie on the frame's outer edges and get 1; the right edge's 0.5 pairs with
        // the second cell's left 0.5, and the bottom 0.2 pairs with the 0.8 top of the row below.
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.2f);
        addView(item);
        items.add(item);

        //first row: 2nd item
        item_x = width / 2;
        // widthItem still holds width / 2 here, so the right cell takes the rest: for width 1081
        // it is 1081 - 540 = 541 pixels starting at x 540, ending exactly at the right edge.
        widthItem = width - widthItem;
        item_y = 0;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.2f);
        addView(item);
        items.add(item);

        //second row: 1st item
        item_x = 0;
        // Each left cell resets widthItem to width / 2 before its right neighbour subtracts it, so
        // the right-cell formula depends on this order.
        widthItem = width / 2;
        heightItem = height / 5;
        item_y = height / 5;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(1f);
        // Top values step down by 0.2 per row (1, 0.8, 0.6, 0.4, 0.2) while bottom values step up
        // (0.2 to 1), so on each of the four shared horizontal edges the values from above and
        // below add up to 1.
        item.setBorderTopPercent(0.8f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.4f);
        addView(item);
        items.add(item);

        //second row: 2nd item
        item_x = width / 2;
        widthItem = width - widthItem;
        heightItem = height / 5;
        item_y = height / 5;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.8f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.4f);
        addView(item);
        items.add(item);

        //third row: 1st item
        item_x = 0;
        widthItem = width / 2;
        heightItem = height / 5;
        item_y = height / 5 + height / 5;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.6f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.6f);
        addView(item);
        items.add(item);

        //third row: 2nd item
        widthItem = width - widthItem;
        heightItem = height / 5;
        item_x = width / 2;
        item_y = height / 5 + height / 5;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.6f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.6f);
        addView(item);
        items.add(item);

        //fourth row: 1st item
        int h1 = height / 5, h2 = height / 5, h3 = height / 5, h4 = height / 5;
        item_x = 0;
        widthItem = width / 2;
        heightItem = height / 5;
        item_y = h1 + h2 + h3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.4f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.8f);
        addView(item);
        items.add(item);

        //fourth row: 2nd item
        widthItem = width - widthItem;
        heightItem = height / 5;
        item_x = width / 2;
        item_y = h1 + h2 + h3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.4f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.8f);
        addView(item);
        items.add(item);

        //fifth row: 1st item
        widthItem = width / 2;
        // The last row takes whatever the four floored rows leave: for height 1003 that is 1003 -
        // 4 * 200 = 203 pixels starting at y 800.
        heightItem = height - h1 - h2 - h3 - h4;
        item_x = 0;
        item_y = h1 + h2 + h3 + h4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.2f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        //fifth row: 2nd item
        heightItem = height - h1 - h2 - h3 - h4;
        widthItem = width - width / 2;
        item_x = width / 2;
        item_y = h1 + h2 + h3 + h4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.2f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
