/*
 * Cuts the layout's width and height into nine photo tiles: a full-width header strip across the
 * top, then four rows of two tiles below it. layoutItems works out each tile's pixel size and
 * offset, creates a RoundedBorderView for it, and both adds it as a child view and appends it to
 * items, so both follow the same order, top to bottom and left to right. Outer edges get border
 * percent 1f, and at each inner edge the two tiles' percents add up to 1.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class HeaderGridLayout extends AbstractCollageLayout {

    public HeaderGridLayout(Context context) {
        super(context);
    }

    /**
     * Sizes come from width and height as they stand when this runs, so with both at 0 every tile
     * is zero-sized. MATRIX scale type means each tile draws its image through the view's image
     * matrix instead of fitting it to the tile.
     */
    @Override
    public void layoutItems() {
        RoundedBorderView imageToAdd;

        int w1 = width;
        // 28% of the height, truncated by the cast: a height of 1920 gives 537, not 537.6.
        int h1 = (int) (height * 0.28f);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(0);
        imageToAdd.setY(0);
        imageToAdd.setBorderLeftPercent(1f);
        imageToAdd.setBorderTopPercent(1f);
        imageToAdd.setBorderRightPercent(1f);
        imageToAdd.setBorderBottomPercent(0.2f);

        addView(imageToAdd);
        items.add(imageToAdd);

        // Right-hand tiles use width - w2 so an odd width still fills the row: 1081 gives 540 on
        // the left and 541 on the right. The four rows below the header share the rest, and
        // integer division drops the remainder, e.g. (1920 - 537) / 4 = 345 with 3 left over.
        int w2 = width / 2;
        int h2 = (height - h1) / 4;
        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(0);
        // Each row starts at h1 plus one h2 per earlier row, so rows meet without gaps or overlap.
        imageToAdd.setY((h1));
        imageToAdd.setBorderLeftPercent(1f);
        imageToAdd.setBorderTopPercent(0.8f);
        imageToAdd.setBorderRightPercent(0.5f);
        imageToAdd.setBorderBottomPercent(0.4f);

        addView(imageToAdd);
        items.add(imageToAdd);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(width - w2, h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(w2);
        imageToAdd.setY((h1));
        imageToAdd.setBorderLeftPercent(0.5f);
        imageToAdd.setBorderTopPercent(0.8f);
        imageToAdd.setBorderRightPercent(1f);
        imageToAdd.setBorderBottomPercent(0.4f);

        addView(imageToAdd);
        items.add(imageToAdd);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(0);
        imageToAdd.setY((h1 + h2));
        imageToAdd.setBorderLeftPercent(1f);
        // Top and bottom percents step by 0.2 per row (0.8/0.4, 0.6/0.6, 0.4/0.8, then 0.2/1), so
        // the bottom of the row above plus the top of this row is always 1.
        imageToAdd.setBorderTopPercent(0.6f);
        imageToAdd.setBorderRightPercent(0.5f);
        imageToAdd.setBorderBottomPercent(0.6f);

        addView(imageToAdd);
        items.add(imageToAdd);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(width - w2, h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(w2);
        imageToAdd.setY((h1 + h2));
        imageToAdd.setBorderLeftPercent(0.5f);
        imageToAdd.setBorderTopPercent(0.6f);
        imageToAdd.setBorderRightPercent(1f);
        imageToAdd.setBorderBottomPercent(0.6f);

        addView(imageToAdd);
        items.add(imageToAdd);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(0);
        imageToAdd.setY((h1 + h2 + h2));
        imageToAdd.setBorderLeftPercent(1f);
        imageToAdd.setBorderTopPercent(0.4f);
        imageToAdd.setBorderRightPercent(0.5f);
        imageToAdd.setBorderBottomPercent(0.8f);

        addView(imageToAdd);
        items.add(imageToAdd);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(width - w2, h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(w2);
        imageToAdd.setY((h1 + h2 + h2));
        imageToAdd.setBorderLeftPercent(0.5f);
        imageToAdd.setBorderTopPercent(0.4f);
        imageToAdd.setBorderRightPercent(1f);
        imageToAdd.setBorderBottomPercent(0.8f);

        addView(imageToAdd);
        items.add(imageToAdd);

        // The last row takes the leftover height so the grid ends exactly at the bottom: 1920 -
        // 537 - 3 × 345 = 348, three pixels taller than the rows above.
        int h3 = height - h1 - h2 - h2 - h2;
        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w2, h3));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(0);
        imageToAdd.setY((h1 + h2 + h2 + h2));
        imageToAdd.setBorderLeftPercent(1f);
        imageToAdd.setBorderTopPercent(0.2f);
        imageToAdd.setBorderRightPercent(0.5f);
        imageToAdd.setBorderBottomPercent(1f);

        addView(imageToAdd);
        items.add(imageToAdd);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(width - w2, h3));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(w2);
        imageToAdd.setY((h1 + h2 + h2 + h2));
        imageToAdd.setBorderLeftPercent(0.5f);
        imageToAdd.setBorderTopPercent(0.2f);
        imageToAdd.setBorderRightPercent(1f);
        imageToAdd.setBorderBottomPercent(1f);

        addView(imageToAdd);
        items.add(imageToAdd);
    }
}
