/*
 * Builds a seven-tile collage: a grid of six equal tiles in three columns and two rows across the
 * top two thirds, and one full-width tile below it. layoutItems reads the inherited width and
 * height. For each tile it creates a RoundedBorderView, sizes and places it, attaches
 * itemSelectionListener, and adds it as a child and to items in row order. The right column and
 * the bottom tile take the pixels left by integer division, so the tiles fill the whole area.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsGridLayout extends AbstractCollageLayout {


    public ThirdsGridLayout(Context context) {
        super(context);
    }

    /**
     * Needs width and height set before it runs; zero in either gives zero-sized tiles in that
     * dimension. This method removes nothing it added earlier, so each call adds seven more tiles.
     */
    @Override
    public void layoutItems() {
        // Column width, a third of width; width 1000 gives columns starting at x 0, 333 and 666.
        int left = this.width / 3;

        int rbRow1 = this.height / 3;
        RoundedBorderView imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(left, rbRow1));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(0);
        // Edges on the collage's outer boundary get 1f, and shared inner edges get fractions; the
        // centre tile imageView4 touches no outer edge, so all four of its values are fractions.
        imageView.setBorderLeftPercent(1f);
        imageView.setBorderTopPercent(1f);
        imageView.setBorderRightPercent(0.33f);
        imageView.setBorderBottomPercent(0.33f);
        addView(imageView);
        items.add(imageView);

        int rbRow2 = this.height / 3;
        RoundedBorderView imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(left, rbRow1));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(left);
        imageView1.setY(0);
        imageView1.setBorderLeftPercent(0.67f);
        imageView1.setBorderTopPercent(1f);
        imageView1.setBorderRightPercent(0.67f);
        imageView1.setBorderBottomPercent(0.33f);
        addView(imageView1);
        items.add(imageView1);

        int rbRow3 = this.height / 3;
        RoundedBorderView imageView2 = new RoundedBorderView(getContext());
        imageView2.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column takes the remainder, width minus two columns; width 1000 gives 334, so
        // the top row reaches the right edge.
        imageView2.setLayoutParams(new FrameLayout.LayoutParams(width - left - left, rbRow3));
        imageView2.setCallback(itemSelectionListener);
        imageView2.setX(left + left);
        imageView2.setY(0);
        imageView2.setBorderLeftPercent(0.33f);
        imageView2.setBorderTopPercent(1f);
        imageView2.setBorderRightPercent(1f);
        imageView2.setBorderBottomPercent(0.33f);
        addView(imageView2);
        items.add(imageView2);

        RoundedBorderView imageView3 = new RoundedBorderView(getContext());
        imageView3.setScaleType(ImageView.ScaleType.MATRIX);
        imageView3.setLayoutParams(new FrameLayout.LayoutParams(this.width / 3, this.height / 3));
        imageView3.setCallback(itemSelectionListener);
        imageView3.setX(0);
        // Starts the second row at one third of the height, directly under the first tile.
        imageView3.setY(rbRow1);
        imageView3.setBorderLeftPercent(1f);
        imageView3.setBorderTopPercent(0.67f);
        imageView3.setBorderRightPercent(0.33f);
        imageView3.setBorderBottomPercent(0.67f);
        addView(imageView3);
        items.add(imageView3);


        int rbCol4 = this.width / 3;
        int rbRow4 = this.height / 3;
        RoundedBorderView imageView4 = new RoundedBorderView(getContext());
        imageView4.setScaleType(ImageView.ScaleType.MATRIX);
        imageView4.setLayoutParams(new FrameLayout.LayoutParams(rbCol4, rbRow4));
        imageView4.setCallback(itemSelectionListener);
        imageView4.setX(left);
        imageView4.setY(rbRow2);
        imageView4.setBorderLeftPercent(0.67f);
        imageView4.setBorderTopPercent(0.67f);
        imageView4.setBorderRightPercent(0.67f);
        imageView4.setBorderBottomPercent(0.67f);
        addView(imageView4);
        items.add(imageView4);

        RoundedBorderView imageView5 = new RoundedBorderView(getContext());
        imageView5.setScaleType(ImageView.ScaleType.MATRIX);
        // The right tile of the second row also takes the remaining width, so it matches
        // imageView2 above it.
        imageView5.setLayoutParams(new FrameLayout.LayoutParams((width - left - rbCol4), rbRow4));
        imageView5.setCallback(itemSelectionListener);
        imageView5.setX(left + rbCol4);
        imageView5.setY(rbRow3);
        imageView5.setBorderLeftPercent(0.33f);
        imageView5.setBorderTopPercent(0.67f);
        imageView5.setBorderRightPercent(1f);
        imageView5.setBorderBottomPercent(0.67f);
        addView(imageView5);
        items.add(imageView5);

        RoundedBorderView imageView6 = new RoundedBorderView(getContext());
        imageView6.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom band spans the full width from rbRow1 + rbRow4 downward; height 1000 gives y
        // 666 and a height of 334, so the band takes up the rounding.
        imageView6.setLayoutParams(new FrameLayout.LayoutParams((width), (height - rbRow1 - rbRow4)));
        imageView6.setCallback(itemSelectionListener);
        imageView6.setX(0);
        imageView6.setY(rbRow1 + rbRow4);
        imageView6.setBorderLeftPercent(1f);
        imageView6.setBorderTopPercent(0.33f);
        imageView6.setBorderRightPercent(1f);
        imageView6.setBorderBottomPercent(1f);
        addView(imageView6);
        items.add(imageView6);
    }
}
