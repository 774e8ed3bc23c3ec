/*
 * Tiles the view's inherited width and height with ten RoundedBorderView cells placed around a
 * central block, using the ratios 0.36, 0.4 and 0.28 of each dimension: three cells in a left
 * column, two across the top, the centre, two below the centre and two on the right. Each cell
 * gets matrix scaling, the shared itemSelectionListener callback, a pixel size and a setX/setY
 * position, and is then added as a child and to the inherited items collection in the numbered
 * order. Several cells reuse widthItem, heightItem, item_x or item_y from the cell before, so the
 * blocks must stay in this order. Far edges are computed as remainders of the truncated values, so
 * neighbouring cells meet in whole pixels and the outer cells end at the frame edges.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedWidthCollageLayout
        extends AbstractCollageLayout {

    public MixedWidthCollageLayout(Context context) {
        super(context);
    }

    /**
     * Uses width and height as they are when called; each call adds ten new views without removing
     * any added before.
     */
    @Override
    public void layoutItems() {
        //item 1

        float ratio1 = 0.36f, ratio2 = 0.4f, ratio3 = 0.28f;
        int item_x = 0, item_y = 0, widthItem, heightItem;
        // The left column is half of what the 0.36 centre strip leaves, computed in float and then
        // truncated: for width 1080, (1080 - 388.8) / 2 = 345.6, so 345 pixels.
        widthItem = (int) ((width - width*ratio1) / 2);
        heightItem = (int) (height * ratio2);
        RoundedBorderView item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        //item 2
        heightItem = (int) (height * ratio3);
        // Item 2 keeps item 1's width and its x of 0, and starts where item 1's truncated height
        // ends.
        item_y = (int) (height*ratio2);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        //item 3
        widthItem = (int) (width * ratio3);
        // The top cells' height is the same expression as the centre's y, so the centre starts
        // right below them: 320 for height 1000.
        heightItem = (int) ((height - height*ratio1) / 2);
        item_x = (int) ((width - width*ratio1) / 2);
        item_y = 0;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        //item 4
        widthItem = width - widthItem - item_x;
        heightItem = (int) ((height - height*ratio1) / 2);
        item_x = width - widthItem;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        //item 5
        widthItem = (int) (width * ratio1);
        // Built from the same truncated terms as item 6's top, so the centre's bottom meets item 6
        // exactly: for height 1000, 400 + 280 - 320 = 360, spanning y 320 to 680.
        heightItem = (int) (height*ratio2) + (int) (height*ratio3) - (int) ((height - height*ratio1) / 2);
        item_x = (int) ((width - width*ratio1) / 2);
        item_y = (int) ((height - height*ratio1) / 2);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        // Facing edges pair 0.67 with 0.33 so each adds to 1, as the two 0.5 values between items
        // 7 and 8 do.
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);
        //item 6
        widthItem = (int) ((width - width*ratio1) / 2);
        heightItem = height - (int) (height*ratio2) - (int) (height*ratio3);
        item_x = 0;
        item_y = (int) (height*ratio2) + (int) (height*ratio3);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        //item 7
        widthItem = (int) (width * ratio1) / 2;
        heightItem = height - (int) (height*ratio2) - (int) (height*ratio3);
        item_x = (int) ((width - width*ratio1) / 2);
        item_y = (int) (height*ratio2) + (int) (height*ratio3);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
        //item 8
        widthItem = (int) (width * ratio1) - (int) (width * ratio1) / 2;
        heightItem = height - (int) (height*ratio2) - (int) (height*ratio3);
        // item_y is not reassigned, so item 8 shares item 7's top.
        item_x = (int) (width * ratio1) / 2 + (int) ((width - width*ratio1) / 2);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
        //item 9
        widthItem = width - (int) ((width - width*ratio1) / 2) - (int) (width * ratio1);
        heightItem = (int) (height * ratio3);
        item_x = (int) ((width - width*ratio1) / 2) + (int) (width * ratio1);
        item_y = (int) ((height - height*ratio1) / 2);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);
        //item 10
        widthItem = width - (int) ((width - width*ratio1) / 2) - (int) (width * ratio1);
        // heightItem still holds item 9's height here, so item 10 fills from item 9's bottom to
        // the frame's bottom: for height 1000, 1000 - 320 - 280 = 400.
        heightItem = height - (int) ((height - height*ratio1) / 2) - heightItem;
        item_x = (int) ((width - width*ratio1) / 2) + (int) (width * ratio1);
        item_y = (int) ((height - height*ratio1) / 2) + (int) (height * ratio3);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(widthItem, heightItem));
        item.setCallback(itemSelectionListener);
        item.setX(item_x);
        item.setY(item_y);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }

}
