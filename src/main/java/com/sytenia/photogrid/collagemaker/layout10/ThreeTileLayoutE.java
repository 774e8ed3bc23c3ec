/*
 * Splits the canvas into a left column, cut into a taller top tile and a shorter bottom tile, and
 * a full-height right column, mirroring the other two-column arrangement. Positions reuse the
 * computed sizes, so the tiles abut without gaps or overlap. The base class's swap and resize
 * behaviour is kept.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeTileLayoutE extends AbstractCollageLayout {
    public ThreeTileLayoutE(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int itemWidth_1 = (int) (width * 0.5f);
        // The top-left tile takes 64% of the height; for height 1000 that is 640.
        int itemHeight_1 = (int) (height * 0.64F);

        RoundedBorderView roundedBorder1 = new RoundedBorderView(getContext());
        roundedBorder1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lParams1
                = new FrameLayout.LayoutParams(itemWidth_1, itemHeight_1);
        roundedBorder1.setLayoutParams(lParams1);
        roundedBorder1.setCallback(itemSelectionListener);
        roundedBorder1.setX(0);
        roundedBorder1.setY(0);
        roundedBorder1.setBorderLeftPercent(1.0f);
        roundedBorder1.setBorderTopPercent(1.0f);
        roundedBorder1.setBorderRightPercent(0.5f);
        roundedBorder1.setBorderBottomPercent(0.5f);
        addView(roundedBorder1);
        items.add(roundedBorder1);

        int itemWidth_2 = (int) (width * 0.5f);
        // Remainder height, 360 for height 1000, so the left column ends exactly at the bottom.
        int itemHeight_2 = height - itemHeight_1;

        RoundedBorderView roundedBorder2 = new RoundedBorderView(getContext());
        roundedBorder2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lParams2
                = new FrameLayout.LayoutParams(itemWidth_2, itemHeight_2);
        roundedBorder2.setLayoutParams(lParams2);
        roundedBorder2.setCallback(itemSelectionListener);
        roundedBorder2.setX(0);
        // Starts where the top tile ends, using the same truncated value.
        roundedBorder2.setY(itemHeight_1);
        roundedBorder2.setBorderLeftPercent(1.0f);
        // Its top edge faces the tile above and its right edge the right column, so both get 0.5.
        roundedBorder2.setBorderTopPercent(0.5f);
        roundedBorder2.setBorderRightPercent(0.5f);
        roundedBorder2.setBorderBottomPercent(1.0f);
        addView(roundedBorder2);
        items.add(roundedBorder2);

        // Remainder width: for width 1081 the left tiles are 540 wide and this one 541.
        int itemWidth_3 = width - itemWidth_1;
        int itemHeight_3 = height;

        RoundedBorderView roundedBorder3 = new RoundedBorderView(getContext());
        roundedBorder3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lParams3
                = new FrameLayout.LayoutParams(itemWidth_3, itemHeight_3);
        roundedBorder3.setLayoutParams(lParams3);
        roundedBorder3.setCallback(itemSelectionListener);
        // Placed at the left tiles' width, so the columns meet with no gap.
        roundedBorder3.setX(itemWidth_1);
        roundedBorder3.setY(0);
        roundedBorder3.setBorderLeftPercent(0.5f);
        roundedBorder3.setBorderTopPercent(1.0f);
        roundedBorder3.setBorderRightPercent(1.0f);
        roundedBorder3.setBorderBottomPercent(1.0f);
        addView(roundedBorder3);
        items.add(roundedBorder3);
    }
}
