/*
 * Builds an eight-cell grid. A left column, 29% of the canvas width wide, is stacked from four
 * quarter-height cells. To its right are two columns of equal width, each split into a top half
 * and a bottom half. layoutItems derives all pixel sizes from the inherited width and height. For
 * each cell it creates a RoundedBorderView with matrix scaling and the shared
 * itemSelectionListener, places it with setX/setY, adds it as a child and appends it to items. The
 * cells are created in this order: the top two left cells, the top-right pair, the lower two left
 * cells, then the bottom-right pair.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class QuarterRowLayout extends AbstractCollageLayout {


    public QuarterRowLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // ph truncates 29% of the width. ph2 is a quarter of the height by integer division, so
        // with height 1002 it is 250 and two pixels are left over for the last left cell.
        int ph = (int) (this.width*0.29f);
        int ph2 = height/4;
        RoundedBorderView textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        textureView.setLayoutParams(new FrameLayout.LayoutParams(ph, ph2));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(0f);
        textureView.setY(0f);
        // Outer edges get 1f, and a shared edge gets values that add up to 1 across the two cells,
        // such as 0.25 here against 0.75 on the cell below.
        textureView.setBorderLeftPercent(1f);
        textureView.setBorderTopPercent(1f);
        textureView.setBorderRightPercent(0.33f);
        textureView.setBorderBottomPercent(0.25f);
        addView(textureView);
        items.add(textureView);

        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        textureView.setLayoutParams(new FrameLayout.LayoutParams(ph, ph2));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(0f);
        textureView.setY(ph2);
        textureView.setBorderLeftPercent(1f);
        textureView.setBorderTopPercent(0.75f);
        textureView.setBorderRightPercent(0.33f);
        textureView.setBorderBottomPercent(0.5f);
        addView(textureView);
        items.add(textureView);

        // The area to the right of the left column is halved. The right-hand cells take width - ph
        // - columnWidth so an odd remainder still reaches the edge: width 1001 gives ph 290,
        // columnWidth 355 and a 356-wide second column.
        int columnWidth = (this.width - ph) / 2;
        // The top half height is two quarters, 500 for height 1002, which matches the bottom of
        // the second left cell.
        int topHeight = ph2 + ph2;
        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        textureView.setLayoutParams(new FrameLayout.LayoutParams(columnWidth, topHeight));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(ph);
        textureView.setY(0f);
        textureView.setBorderLeftPercent(0.67f);
        textureView.setBorderTopPercent(1f);
        textureView.setBorderRightPercent(0.67f);
        textureView.setBorderBottomPercent(0.5f);
        addView(textureView);
        items.add(textureView);

        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        textureView.setLayoutParams(new FrameLayout.LayoutParams(this.width - ph - columnWidth, topHeight));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(ph + columnWidth);
        textureView.setY(0f);
        textureView.setBorderLeftPercent(0.33f);
        textureView.setBorderTopPercent(1f);
        textureView.setBorderRightPercent(1f);
        textureView.setBorderBottomPercent(0.5f);
        addView(textureView);
        items.add(textureView);

        // Recomputes height / 4, which is the same value as ph2.
        int quarterHeight = height/4;
        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        textureView.setLayoutParams(new FrameLayout.LayoutParams(ph, quarterHeight));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(0f);
        textureView.setY(topHeight);
        textureView.setBorderLeftPercent(1f);
        textureView.setBorderTopPercent(0.5f);
        textureView.setBorderRightPercent(0.33f);
        textureView.setBorderBottomPercent(0.75f);
        addView(textureView);
        items.add(textureView);

        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        // The last left cell takes what the three quarters above it leave, 1002 - 750 = 252, so
        // the column reaches the canvas bottom.
        textureView.setLayoutParams(new FrameLayout.LayoutParams(ph, height - ph2 - ph2 - quarterHeight));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(0f);
        textureView.setY(quarterHeight + topHeight);
        textureView.setBorderLeftPercent(1f);
        textureView.setBorderTopPercent(0.25f);
        textureView.setBorderRightPercent(0.33f);
        textureView.setBorderBottomPercent(1f);
        addView(textureView);
        items.add(textureView);

        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower cells take height - topHeight rather than a second topHeight, which absorbs
        // the integer remainder: 502 for height 1002.
        textureView.setLayoutParams(new FrameLayout.LayoutParams(columnWidth, height - topHeight));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(ph);
        textureView.setY(topHeight);
        textureView.setBorderLeftPercent(0.67f);
        textureView.setBorderTopPercent(0.5f);
        textureView.setBorderRightPercent(0.67f);
        textureView.setBorderBottomPercent(1f);
        addView(textureView);
        items.add(textureView);

        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        // Same remainder width as the top-right cell, so this cell lines up under it and reaches
        // the right edge.
        textureView.setLayoutParams(new FrameLayout.LayoutParams(this.width - ph - columnWidth, height - topHeight));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(ph + columnWidth);
        textureView.setY(topHeight);
        textureView.setBorderLeftPercent(0.33f);
        textureView.setBorderTopPercent(0.5f);
        textureView.setBorderRightPercent(1f);
        textureView.setBorderBottomPercent(1f);
        addView(textureView);
        items.add(textureView);
    }
}
