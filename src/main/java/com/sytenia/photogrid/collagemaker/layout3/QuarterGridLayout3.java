/*
 * Builds a fixed collage of twelve equal cells in three columns and four rows, each a
 * RoundedBorderView placed by absolute X and Y inside the inherited frame. layoutItems reads the
 * inherited width and height and creates the cells row by row from the top left. It adds each cell
 * as a child and appends it to items, so the order in items is that reading order. Every cell gets
 * MATRIX scaling and the shared itemSelectionListener callback. The third column and the bottom
 * row take whatever pixels integer division leaves over, so the cells span the full width and
 * height.
 */
package com.sytenia.photogrid.collagemaker.layout3;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class QuarterGridLayout3 extends AbstractCollageLayout {

    public QuarterGridLayout3(Context context) {
        super(context);
    }
    @Override
    public void layoutItems() {
        // The first and second columns are each a third of the width, truncated; for width 1000
        // both are 333, and the third column below gets 1000 - 333 - 333 = 334.
        int w1 = width / 3 ;
        int h1 = height / 4 ;

        RoundedBorderView view = new RoundedBorderView(getContext()) ;
        view.setScaleType(ImageView.ScaleType.MATRIX) ;
        view.setLayoutParams(new FrameLayout.LayoutParams(w1, h1)) ;
        view.setCallback(itemSelectionListener);
        view.setX(0);
        view.setY(0) ;
        // Border percents follow the cell's place in the frame. Left and top are 1 minus the
        // fraction of width or height where the cell starts, and right and bottom are the fraction
        // where it ends. So this corner cell gets 1, 1, 0.33, 0.25, and a cell added elsewhere
        // should keep the same scheme.
        view.setBorderLeftPercent(1);
        view.setBorderTopPercent(1);
        view.setBorderRightPercent(0.33f);
        view.setBorderBottomPercent(0.25f);
        addView(view) ;
        items.add(view) ;

        int w2 = width / 3 ;
        int h2 = height / 4 ;

        view = new RoundedBorderView(getContext()) ;
        view.setScaleType(ImageView.ScaleType.MATRIX) ;
        view.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        view.setCallback(itemSelectionListener);
        view.setX(w1);
        view.setY(0) ;
        view.setBorderLeftPercent(0.67f);
        view.setBorderTopPercent(1);
        view.setBorderRightPercent(0.67f);
        view.setBorderBottomPercent(0.25f);
        addView(view) ;
        items.add(view) ;

        // The third column takes the remainder, so the three widths add up to width exactly.
        int w3 = width - w1 - w2;
        int h3 = height / 4 ;

        view = new RoundedBorderView(getContext()) ;
        view.setScaleType(ImageView.ScaleType.MATRIX) ;
        view.setLayoutParams(new FrameLayout.LayoutParams(w3, h3)) ;
        view.setCallback(itemSelectionListener);
        view.setX(w1 + w2) ;
        view.setY(0) ;
        view.setBorderLeftPercent(0.33f);
        view.setBorderTopPercent(1);
        view.setBorderRightPercent(1);
        view.setBorderBottomPercent(0.25f);
        addView(view) ;
        items.add(view) ;

        // Every row-height variable from h1 to h9 equals height / 4, so mixing them in the Y
        // offsets below, as in h2 + h5 or h3 + h6, still lines each row up with its neighbours.
        int h4 = height / 4 ;

        view = new RoundedBorderView(getContext()) ;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(w1, h4));
        view.setCallback(itemSelectionListener);
        view.setX(0) ;
        view.setY(h1);
        view.setBorderLeftPercent(1f);
        // The second row starts a quarter of the way down, so its top percent is 0.75 and its
        // bottom percent 0.5.
        view.setBorderTopPercent(0.75f);
        view.setBorderRightPercent(0.33f);
        view.setBorderBottomPercent(0.5f);
        addView(view) ;
        items.add(view) ;

        int h5 = height / 4 ;

        view = new RoundedBorderView(getContext()) ;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(w2, h5));
        view.setCallback(itemSelectionListener);
        view.setX(w1) ;
        view.setY(h2);
        view.setBorderLeftPercent(0.67f);
        view.setBorderTopPercent(0.75f);
        view.setBorderRightPercent(0.67f);
        view.setBorderBottomPercent(0.5f);
        addView(view) ;
        items.add(view) ;

        int h6 = height / 4 ;

        view = new RoundedBorderView(getContext()) ;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(w3, h6));
        view.setCallback(itemSelectionListener);
        view.setX(w1 + w2) ;
        view.setY(h2);
        view.setBorderLeftPercent(0.33f);
        view.setBorderTopPercent(0.75f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(0.5f);
        addView(view) ;
        items.add(view) ;

        int h7 = height / 4 ;

        view = new RoundedBorderView(getContext()) ;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(w1, h7));
        view.setCallback(itemSelectionListener);
        view.setX(0) ;
        view.setY(h1 + h4);
        view.setBorderLeftPercent(1f);
        view.setBorderTopPercent(0.5f);
        view.setBorderRightPercent(0.33f);
        view.setBorderBottomPercent(0.75f);
        addView(view) ;
        items.add(view) ;

        int h8 = height / 4 ;

        view = new RoundedBorderView(getContext()) ;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(w2, h8));
        view.setCallback(itemSelectionListener);
        view.setX(w1) ;
        view.setY(h2 + h5);
        view.setBorderLeftPercent(0.67f);
        view.setBorderTopPercent(0.5f);
        view.setBorderRightPercent(0.67f);
        view.setBorderBottomPercent(0.75f);
        addView(view) ;
        items.add(view) ;

        int h9 = height / 4 ;

        view = new RoundedBorderView(getContext()) ;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(w3, h9));
        view.setCallback(itemSelectionListener);
        view.setX(w1 + w2) ;
        view.setY(h3 + h6);
        view.setBorderLeftPercent(0.33f);
        view.setBorderTopPercent(0.5f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(0.75f);
        addView(view) ;
        items.add(view) ;

        view = new RoundedBorderView(getContext()) ;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row's height is what the three quarter rows leave: for height 802 the upper
        // rows are 200 each and this row is 802 - 600 = 202.
        view.setLayoutParams(new FrameLayout.LayoutParams(w1, height - h1 - h4 - h7));
        view.setCallback(itemSelectionListener);
        view.setX(0) ;
        view.setY(h1 + h4 + h7);
        view.setBorderLeftPercent(1f);
        view.setBorderTopPercent(0.25f);
        view.setBorderRightPercent(0.33f);
        view.setBorderBottomPercent(1f);
        addView(view) ;
        items.add(view) ;

        view = new RoundedBorderView(getContext()) ;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(w2, height - h2 - h5 - h8));
        view.setCallback(itemSelectionListener);
        view.setX(w1) ;
        view.setY(h2 + h5 + h8);
        view.setBorderLeftPercent(0.67f);
        view.setBorderTopPercent(0.25f);
        view.setBorderRightPercent(0.67f);
        view.setBorderBottomPercent(1f);
        addView(view) ;
        items.add(view) ;

        // The bottom-right cell, last in items, takes both the leftover column width and the
        // leftover row height.
        view = new RoundedBorderView(getContext()) ;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(w3, height - h3 - h6 - h9));
        view.setCallback(itemSelectionListener);
        view.setX(w1 + w2) ;
        view.setY(h3 + h6 + h9);
        view.setBorderLeftPercent(0.33f);
        view.setBorderTopPercent(0.25f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(1f);
        addView(view) ;
        items.add(view) ;
    }
}
