/*
 * Builds an eight-cell collage in three rows: one full-width cell, two side-by-side cells, and
 * five narrow cells along the bottom. layoutItems works from top to bottom, with posY holding the
 * second row's top and posX advancing across each row as cells are placed. Each cell is a
 * RoundedBorderView positioned with setX and setY, given itemSelectionListener as its callback,
 * and added as a child and to items in creation order. Outer edges get border percent 1.0, and
 * shared edges get a fraction.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicLayoutTwo extends AbstractCollageLayout {
    public MosaicLayoutTwo(Context context) {
        super(context);
    }

    /**
     * Expects width and height to be set beforehand; a zero size leaves every cell empty. It adds
     * views and list entries without removing any.
     */
    @Override
    public void layoutItems(){
        // Rows: one full-width cell, two halves, then five cells across the bottom
        int height_weight = 3;
        int divide_weight = 2;
        int posY;
        int height1 = height / height_weight;
        RoundedBorderView item0 = new RoundedBorderView(getContext());
        item0.setScaleType(ImageView.ScaleType.MATRIX);
        item0.setLayoutParams(new FrameLayout.LayoutParams(width, height1));
        item0.setCallback(itemSelectionListener);
        item0.setX(0);
        item0.setY(0);
        item0.setBorderLeftPercent(1.0f);
        item0.setBorderTopPercent(1.0f);
        item0.setBorderRightPercent(1.0f);
        item0.setBorderBottomPercent(0.33f);
        addView(item0);
        items.add(item0);

        // posY marks where the second row begins; the bottom row is then placed at posY + height2.
        posY = height1;

        int width1 = width / divide_weight;
        int height2 = height / height_weight;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(width1, height2));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(posY);
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(0.67f);
        item1.setBorderRightPercent(0.5f);
        item1.setBorderBottomPercent(0.67f);
        addView(item1);
        items.add(item1);

        int posX = width/divide_weight;
        // width - width/2 gives the right half any odd pixel: a width of 1001 gives 500 and 501.
        int width2 = width - width/divide_weight;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        item2.setCallback(itemSelectionListener);
        item2.setX(posX);
        item2.setY(posY);
        item2.setBorderLeftPercent(0.5f);
        item2.setBorderTopPercent(0.67f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(0.67f);
        addView(item2);
        items.add(item2);

        // The bottom row takes the remaining height, so with a height of 1000 the rows are 333,
        // 333 and 334 tall.
        int height3 = height - posY - height2;
        int divide_weight2 = 5;
        // Each of the first four bottom cells is width/5 wide; a width of 1003 gives 200.
        int width3 = width / divide_weight2;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(posY + height2);
        item3.setBorderLeftPercent(1.0f);
        item3.setBorderTopPercent(0.33f);
        item3.setBorderRightPercent(0.2f);
        item3.setBorderBottomPercent(1.0f);
        addView(item3);
        items.add(item3);

        // posX accumulates the widths already placed, so for a width of 1000 the bottom cells
        // start at 0, 200, 400, 600 and 800.
        posX = width3;
        width3 = width / divide_weight2;
        RoundedBorderView item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        item.setCallback(itemSelectionListener);
        item.setX(posX);
        item.setY(posY + height2);
        // Across the bottom row, left percents step down 1.0, 0.8, 0.6, 0.4, 0.2 while right
        // percents step up 0.2 to 1.0. Only the first cell's left edge and the last cell's right
        // edge reach full value.
        item.setBorderLeftPercent(0.8f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.4f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        posX = posX + width3;
        width3 = width / divide_weight2;
        // item is reused for each new cell; every earlier instance is already held by the parent
        // and by items.
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        item.setCallback(itemSelectionListener);
        item.setX(posX);
        item.setY(posY + height2);
        item.setBorderLeftPercent(0.6f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.6f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        posX = posX + width3;
        width3 = width / divide_weight2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        item.setCallback(itemSelectionListener);
        item.setX(posX);
        item.setY(posY + height2);
        item.setBorderLeftPercent(0.4f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.8f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        // Last cell takes the remaining width
        posX = posX + width3;
        // The last cell takes width - posX, for example 1003 - 800 = 203, which absorbs the
        // truncation from the four width/5 cells.
        width3 = width - posX;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        item.setCallback(itemSelectionListener);
        item.setX(posX);
        item.setY(posY + height2);
        item.setBorderLeftPercent(0.2f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
    }
}
