/*
 * Builds an eight-cell collage: a main cell in the top-left, a column of three beside it, a row of
 * three beneath it, and a corner cell in the bottom-right where that column and row end.
 * layoutItems creates each RoundedBorderView, sizes it with FrameLayout params, places it with
 * setX/setY, attaches the shared itemSelectionListener and adds it as a child and to items. The
 * column splits mainH and the row splits mainW, and each gives its last cell the integer
 * remainder, so every divider meets the main cell's edges exactly.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * 8-photo layout: large top-left cell, a right column of three cells,
 * a bottom row of three cells and a bottom-right corner cell.
 */
public class ThreeColumnGridLayout extends AbstractCollageLayout {
    public ThreeColumnGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        float fullW = width;
        // Removing 32% of the width leaves 68% for the main cell; at 1000 wide, 1000 − 320 gives
        // 680 after truncation.
        int mainW = (int) (fullW - 0.32f * fullW);
        float fullH = height;
        // At height 1000 this gives 720, leaving 280 for the bottom row and the corner cell.
        int mainH = (int) (fullH - 0.28f * fullH);

        // Main cell: 68% width, 72% height
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(mainW, mainH));
            view.setCallback(itemSelectionListener);
            view.setX(0);
            view.setY(0);
            // Rim edges get 1.0. On each shared edge the facing fractions sum to 1.0, so this
            // cell's 0.75 right and bottom meet 0.25 on the column and row beside it.
            view.setBorderLeftPercent(1.0f); view.setBorderTopPercent(1.0f); view.setBorderRightPercent(0.75f); view.setBorderBottomPercent(0.75f);
            addView(view);
            items.add(view);
        }

        // Right column: three cells beside the main cell
        int rowH = mainH / 3;
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(width - mainW, rowH));
            view.setCallback(itemSelectionListener);
            view.setX(mainW);
            view.setY(0);
            view.setBorderLeftPercent(0.25f); view.setBorderTopPercent(1.0f); view.setBorderRightPercent(1.0f); view.setBorderBottomPercent(0.25f);
            addView(view);
            items.add(view);
        }
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(width - mainW, rowH));
            view.setCallback(itemSelectionListener);
            view.setX(mainW);
            view.setY(rowH);
            // The 0.75 top pairs with the first cell's 0.25 bottom, and the 0.5 bottom pairs with
            // the third cell's 0.5 top.
            view.setBorderLeftPercent(0.25f); view.setBorderTopPercent(0.75f); view.setBorderRightPercent(1.0f); view.setBorderBottomPercent(0.5f);
            addView(view);
            items.add(view);
        }
        // Taking the remainder makes the three cells end exactly at mainH; for mainH 721 the
        // heights are 240, 240 and 241.
        int lastRowH = mainH - rowH - rowH;
        int lastRowY = rowH + rowH;
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(width - mainW, lastRowH));
            view.setCallback(itemSelectionListener);
            view.setX(mainW);
            view.setY(lastRowY);
            view.setBorderLeftPercent(0.25f); view.setBorderTopPercent(0.5f); view.setBorderRightPercent(1.0f); view.setBorderBottomPercent(0.75f);
            addView(view);
            items.add(view);
        }

        // Bottom row: three cells below the main cell
        int colW = mainW / 3;
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(colW, height - mainH));
            view.setCallback(itemSelectionListener);
            view.setX(0);
            view.setY(mainH);
            view.setBorderLeftPercent(1.0f); view.setBorderTopPercent(0.25f); view.setBorderRightPercent(0.25f); view.setBorderBottomPercent(1.0f);
            addView(view);
            items.add(view);
        }
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(colW, height - mainH));
            view.setCallback(itemSelectionListener);
            view.setX(colW);
            view.setY(mainH);
            view.setBorderLeftPercent(0.75f); view.setBorderTopPercent(0.25f); view.setBorderRightPercent(0.5f); view.setBorderBottomPercent(1.0f);
            addView(view);
            items.add(view);
        }
        int lastColW = mainW - colW - colW;
        // Equal to the height the bottom row already uses, 280 at height 1000.
        int bottomH = height - mainH;
        int lastColX = colW + colW;
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(lastColW, bottomH));
            view.setCallback(itemSelectionListener);
            view.setX(lastColX);
            view.setY(mainH);
            view.setBorderLeftPercent(0.5f); view.setBorderTopPercent(0.25f); view.setBorderRightPercent(0.75f); view.setBorderBottomPercent(1.0f);
            addView(view);
            items.add(view);
        }

        // Bottom-right corner cell
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            // The width reduces to width − mainW, because the three bottom columns sum to mainW,
            // and the height reduces to height − mainH, because the three column cells sum to
            // mainH. At 1000×1000 that is 320 by 280, placed at (680, 720).
            view.setLayoutParams(new FrameLayout.LayoutParams(width - colW - colW - lastColW, height - rowH - rowH - lastRowH));
            view.setCallback(itemSelectionListener);
            view.setX(lastColX + lastColW);
            view.setY(lastRowY + lastRowH);
            view.setBorderLeftPercent(0.25f); view.setBorderTopPercent(0.25f); view.setBorderRightPercent(1.0f); view.setBorderBottomPercent(1.0f);
            addView(view);
            items.add(view);
        }
    }
}
