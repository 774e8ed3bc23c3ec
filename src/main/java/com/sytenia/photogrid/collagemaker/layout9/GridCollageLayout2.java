/*
 * Builds a 20-cell photo grid. For each cell, layoutItems creates one RoundedBorderView, sizes it
 * with FrameLayout params, places it with absolute setX/setY offsets, and registers it both as a
 * child view and in the inherited items collection. The method reads the inherited width and
 * height and the shared itemSelectionListener, so these must hold usable values before it runs; if
 * width or height is zero, every cell gets zero size. The top half is built first, column by
 * column from left to right, then the bottom half in the same column order, and cells enter items
 * in that sequence. Integer division leaves any leftover pixels to the last column and the last
 * row, so the cells cover the full area exactly.
 */
package com.sytenia.photogrid.collagemaker.layout9;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * A collage layout of six columns: columns one, two, four and six hold four
 * rows each, columns three and five hold two rows each.
 */
public class GridCollageLayout2 extends AbstractCollageLayout {

    public GridCollageLayout2(Context context) {
        super(context);
    }

    /**
     * Add items to the layout
     */
    @Override
    public void layoutItems() {
        // posX and posY stay 0 throughout, so every cell is placed from the container's top-left
        // corner. tempPosX tracks the left edge of the column being filled, from the third column
        // on.
        int cellWidth = 0, cellHeight = 0;
        float posX = 0, posY = 0;
        int tempPosX = 0;

        //LL
        cellWidth = width/6;
        cellHeight = height/4;
        RoundedBorderView item = new RoundedBorderView(getContext());
        // MATRIX scale type has the image drawn through the view's image matrix rather than fitted
        // automatically by ImageView.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX);
        item.setY(posY);
        // Row offsets below are added to currentPosY as multiples of cellHeight. That is correct
        // only because cellHeight is reset to height/4 right before each such use.
        float currentPosY = posY;
        // Every cell follows one border pattern, and outer edges always get 1.0. Left is 1 minus
        // the fraction of the width before the cell, right is the fraction up to its right edge,
        // top is 1 minus the fraction of the height above it, and bottom is the fraction up to its
        // lower edge. For this corner cell that gives 1.0, 1.0, about 1/6 (written 0.165) and 1/4.
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.165f);
        item.setBorderBottomPercent(0.25f);
        // Each cell is attached as a child view and also recorded in items, in the order the cells
        // are built.
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX);
        // The second row starts one quarter down. cellHeight still holds height/4 here, so a
        // height of 702 gives y = 175.
        item.setY(currentPosY+cellHeight);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.165f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        //LL3p_II
        cellWidth = width/6;
        cellHeight = height/4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        // The second column starts at width/6, which is x = 166 for a width of 1000. Its border
        // values shift one sixth inward: left 1 - 1/6 ≈ 0.835, right 2/6 ≈ 0.33.
        item.setX(posX + width/6);
        item.setY(posY);
        item.setBorderLeftPercent(0.835f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX + width/6);
        item.setY(currentPosY+cellHeight);
        item.setBorderLeftPercent(0.835f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.50f);
        addView(item);
        items.add(item);

        // tempPosX now marks the third column's left edge, 2 * (width/6), which is 332 for a width
        // of 1000. Each later column adds another width/6.
        tempPosX = width/6*2;

        //LL3p_III
        cellWidth = width/6;
        // The third column's upper cell spans two quarter-rows, so a height of 702 makes it 350
        // tall. Its bottom value of 0.5 matches its lower edge at the middle.
        cellHeight = height/4*2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX + tempPosX);
        item.setY(posY);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.50f);
        addView(item);
        items.add(item);

        tempPosX = tempPosX + width/6;

        //LL3p_IV
        cellWidth = width/6;
        cellHeight = height/4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX + tempPosX);
        item.setY(posY);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX + tempPosX);
        item.setY(currentPosY+cellHeight);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.50f);
        addView(item);
        items.add(item);

        tempPosX = tempPosX + width/6;

        //LL3p_V
        cellWidth = width/6;
        // Like the third column, the fifth column's upper cell spans two quarter-rows. Its 0.33
        // and 0.835 are 1 - 4/6 and 5/6.
        cellHeight = height/4*2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX + tempPosX);
        item.setY(posY);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.835f);
        item.setBorderBottomPercent(0.50f);
        addView(item);
        items.add(item);

        tempPosX = tempPosX + width/6;

        //LL3p_VI
        cellWidth = width-width/6*5;
        cellHeight = height/4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX + tempPosX);
        item.setY(posY);
        item.setBorderLeftPercent(0.165f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX + tempPosX);
        item.setY(currentPosY+cellHeight);
        item.setBorderLeftPercent(0.165f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.50f);
        addView(item);
        items.add(item);

        //LL
        cellWidth = width/6;
        cellHeight = height/4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX);
        // The bottom half starts here, again from the first column. The third row's y of 2 *
        // height/4 depends on cellHeight having just been set back to height/4.
        item.setY(currentPosY+cellHeight * 2);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.165f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        cellWidth = width/6;
        // The fourth row takes the height left after three quarter-rows, so a height of 702 gives
        // 702 - 525 = 177 instead of 175. Its y below uses height/4*3 directly because cellHeight
        // now holds this larger value.
        cellHeight = height-height/4*3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX);
        item.setY(currentPosY+height/4*3);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.165f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
        //LL3p_II
        cellWidth = width/6;
        cellHeight = height/4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX + width/6);
        item.setY(currentPosY+cellHeight * 2);
        item.setBorderLeftPercent(0.835f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        cellWidth = width/6;
        cellHeight = height-height/4*3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX + width/6);
        item.setY(currentPosY+height/4*3);
        item.setBorderLeftPercent(0.835f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        // tempPosX is reset to the third column's edge because the bottom half repeats the top
        // half's left-to-right walk.
        tempPosX = width/6*2;

        //LL3p_III
        cellWidth = width/6;
        // The third column's lower cell takes the remaining height below the middle, 702 - 350 =
        // 352 for a height of 702. Together with the 350-pixel upper cell, the column fills all
        // 702 pixels.
        cellHeight = height-height/4*2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX + tempPosX);
        item.setY(currentPosY+height/4*2);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        tempPosX = tempPosX + width/6;

        //LL3p_IV
        cellWidth = width/6;
        cellHeight = height/4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX + tempPosX);
        item.setY(currentPosY+cellHeight*2);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        cellWidth = width/6;
        // This uses the same remainder height as the other fourth-row cells, which keeps the lower
        // edges of all columns aligned.
        cellHeight = height-height/4*3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX + tempPosX);
        item.setY(currentPosY+height/4*3);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        tempPosX = tempPosX + width/6;

        //LL3p_V
        cellWidth = width/6;
        // The fifth column's lower cell mirrors the third column's: remainder height from the
        // middle down, with top 0.5 and bottom 1.0.
        cellHeight = height-height/4*2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX + tempPosX);
        item.setY(currentPosY+height/4*2);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.835f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        tempPosX = tempPosX + width/6;

        //LL3p_VI
        cellWidth = width-width/6*5;
        cellHeight = height/4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX + tempPosX);
        // Because cellHeight was reset to height/4 above, this y is the third-row top. The cell
        // keeps the remainder width so it lines up with the last column's upper cells.
        item.setY(currentPosY+cellHeight*2);
        item.setBorderLeftPercent(0.165f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        // The bottom-right cell takes both remainders, 170 by 177 for a 1000 by 702 area. It is
        // the only cell whose right and bottom values are both 1.0.
        cellWidth = width-width/6*5;
        cellHeight = height-height/4*3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        frameLayoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        item.setLayoutParams(frameLayoutParams);
        item.setCallback(itemSelectionListener);
        item.setX(posX + tempPosX);
        item.setY(currentPosY+height/4*3);
        item.setBorderLeftPercent(0.165f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
    }

}
