/*
 * Splits the canvas into a full-height left column and a right column cut into a shorter top tile
 * and a taller bottom tile. The tiles abut without overlap, and the right-hand sizes are taken as
 * remainders so truncation leaves no gap. Unlike the shape layouts, it keeps the base class's swap
 * and resize behaviour.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeTileLayoutD extends AbstractCollageLayout {
    public ThreeTileLayoutD(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int itemWidth_1 = (int) (width * 0.5f);
        int itemHeight_1 = height;

        RoundedBorderView roundedBorder1 = new RoundedBorderView(getContext());
        roundedBorder1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lParams1
                = new FrameLayout.LayoutParams(itemWidth_1, itemHeight_1);
        roundedBorder1.setLayoutParams(lParams1);
        roundedBorder1.setCallback(itemSelectionListener);
        roundedBorder1.setX(0);
        roundedBorder1.setY(0);
        // Only the right edge faces other tiles, so it alone gets 0.5.
        roundedBorder1.setBorderLeftPercent(1.0f);
        roundedBorder1.setBorderTopPercent(1.0f);
        roundedBorder1.setBorderRightPercent(0.5f);
        roundedBorder1.setBorderBottomPercent(1.0f);
        addView(roundedBorder1);
        items.add(roundedBorder1);

        // Remainder width covers odd widths: for width 1081 the left column is 540 and the right
        // 541, starting at x 540.
        int itemWidth_2 = width - itemWidth_1;
        // The top-right tile takes 36% of the height; for height 999 that is 359.
        int itemHeight_2 = (int) (height * 0.36F);

        RoundedBorderView roundedBorder2 = new RoundedBorderView(getContext());
        roundedBorder2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lParams2
                = new FrameLayout.LayoutParams(itemWidth_2, itemHeight_2);
        roundedBorder2.setLayoutParams(lParams2);
        roundedBorder2.setCallback(itemSelectionListener);
        roundedBorder2.setX((int) (width * 0.5f));
        roundedBorder2.setY(0);
        roundedBorder2.setBorderLeftPercent(0.5f);
        roundedBorder2.setBorderTopPercent(1.0f);
        roundedBorder2.setBorderRightPercent(1.0f);
        roundedBorder2.setBorderBottomPercent(0.5f);
        addView(roundedBorder2);
        items.add(roundedBorder2);

        int itemWidth_3 = width - itemWidth_1;
        // Remainder height, 640 for height 999, so the two right tiles fill the column exactly.
        int itemHeight_3 = height - itemHeight_2;

        RoundedBorderView roundedBorder3 = new RoundedBorderView(getContext());
        roundedBorder3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lParams3
                = new FrameLayout.LayoutParams(itemWidth_3, itemHeight_3);
        roundedBorder3.setLayoutParams(lParams3);
        roundedBorder3.setCallback(itemSelectionListener);
        roundedBorder3.setX((int) (width * 0.5f));
        // Recomputes the same truncated value as itemHeight_2, so this tile starts right where the
        // one above ends.
        roundedBorder3.setY((int) (height * 0.36F));
        roundedBorder3.setBorderLeftPercent(0.5f);
        roundedBorder3.setBorderTopPercent(0.5f);
        roundedBorder3.setBorderRightPercent(1.0f);
        roundedBorder3.setBorderBottomPercent(1.0f);
        addView(roundedBorder3);
        items.add(roundedBorder3);
    }
}
