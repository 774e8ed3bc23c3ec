/*
 * Builds a seven-tile collage on a quarter grid. The top half holds a 2x2 block of small tiles on
 * the left, one tall tile in the third quarter and one tall tile filling the rest of the width,
 * and a single full-width tile covers the bottom half. layoutItems reads the inherited width and
 * height. For each tile it creates a RoundedBorderView, sizes and positions it, hooks up
 * itemSelectionListener, and adds it both as a child and to items in creation order. The rightmost
 * and bottom tiles take the pixels left by integer division.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class QuarterGridLayout extends AbstractCollageLayout {


    public QuarterGridLayout(Context context) {
        super(context);
    }

    /**
     * Needs width and height set before it runs; with either at zero, every tile is zero in that
     * dimension. This method removes nothing it added earlier, so each call adds seven more tiles.
     */
    @Override
    public void layoutItems() {
        // A quarter of width; width 1000 gives 250, so the top-half columns start at x 0, 250, 500
        // and 750.
        int left = this.width / 4;

        int rbRow1 = this.height / 4;
        RoundedBorderView imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(left, rbRow1));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(0);
        // Edges on the collage's outer boundary get 1f, and edges shared with another tile get
        // fractions; keep this pattern when rearranging tiles.
        imageView.setBorderLeftPercent(1f);
        imageView.setBorderTopPercent(1f);
        imageView.setBorderRightPercent(0.25f);
        imageView.setBorderBottomPercent(0.33f);
        addView(imageView);
        items.add(imageView);


        int rbRow2 = this.height / 4;
        RoundedBorderView imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(left, rbRow2));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(0);
        imageView1.setY(rbRow1);
        imageView1.setBorderLeftPercent(1f);
        imageView1.setBorderTopPercent(0.67f);
        imageView1.setBorderRightPercent(0.25f);
        imageView1.setBorderBottomPercent(0.67f);
        addView(imageView1);
        items.add(imageView1);

        int rbRow3 = this.height / 4;
        RoundedBorderView imageView2 = new RoundedBorderView(getContext());
        imageView2.setScaleType(ImageView.ScaleType.MATRIX);
        imageView2.setLayoutParams(new FrameLayout.LayoutParams(this.width / 4, rbRow3));
        imageView2.setCallback(itemSelectionListener);
        // The second column of small tiles starts at x left; imageView3 below it starts at rbRow3,
        // which equals rbRow1 because both are height / 4.
        imageView2.setX(left);
        imageView2.setY(0);
        imageView2.setBorderLeftPercent(0.75f);
        imageView2.setBorderTopPercent(1f);
        imageView2.setBorderRightPercent(0.5f);
        imageView2.setBorderBottomPercent(0.33f);
        addView(imageView2);
        items.add(imageView2);


        RoundedBorderView imageView3 = new RoundedBorderView(getContext());
        imageView3.setScaleType(ImageView.ScaleType.MATRIX);
        imageView3.setLayoutParams(new FrameLayout.LayoutParams(this.width / 4, this.height / 4));
        imageView3.setCallback(itemSelectionListener);
        imageView3.setX(left);
        imageView3.setY(rbRow3);
        imageView3.setBorderLeftPercent(0.75f);
        imageView3.setBorderTopPercent(0.67f);
        imageView3.setBorderRightPercent(0.5f);
        imageView3.setBorderBottomPercent(0.67f);
        addView(imageView3);
        items.add(imageView3);

        int rbCol2 = this.width / 4;
        // The top half's height is the sum of two quarter rows, so the tall tiles end level with
        // the bottom of the 2x2 block; height 1000 gives 500.
        int rbRow5 = rbRow2 + rbRow1;
        RoundedBorderView imageView4 = new RoundedBorderView(getContext());
        imageView4.setScaleType(ImageView.ScaleType.MATRIX);
        imageView4.setLayoutParams(new FrameLayout.LayoutParams(rbCol2, rbRow5));
        imageView4.setCallback(itemSelectionListener);
        // At x 2 * (width / 4); width 1000 puts this tile at 500.
        imageView4.setX(left + rbCol2);
        imageView4.setY(0);
        imageView4.setBorderLeftPercent(0.5f);
        imageView4.setBorderTopPercent(1f);
        imageView4.setBorderRightPercent(0.75f);
        imageView4.setBorderBottomPercent(0.67f);
        addView(imageView4);
        items.add(imageView4);

        RoundedBorderView imageView5 = new RoundedBorderView(getContext());
        imageView5.setScaleType(ImageView.ScaleType.MATRIX);
        // The last column takes whatever width the three quarter columns leave; width 1001 gives
        // 1001 - 750 = 251, so the top half reaches the right edge.
        imageView5.setLayoutParams(new FrameLayout.LayoutParams((width - left - rbCol2 - rbCol2), rbRow5));
        imageView5.setCallback(itemSelectionListener);
        imageView5.setX(rbCol2 + left + rbCol2);
        imageView5.setY(0);
        imageView5.setBorderLeftPercent(0.25f);
        imageView5.setBorderTopPercent(1f);
        imageView5.setBorderRightPercent(1f);
        imageView5.setBorderBottomPercent(0.67f);
        addView(imageView5);
        items.add(imageView5);

        RoundedBorderView imageView6 = new RoundedBorderView(getContext());
        imageView6.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom tile spans the full width and takes height minus two quarter rows. Since
        // rbRow2 and rbRow3 both equal height / 4, it ends at the bottom edge even though it is
        // placed at rbRow5; height 1003 gives 1003 - 500 = 503.
        imageView6.setLayoutParams(new FrameLayout.LayoutParams(width, (height - rbRow2 - rbRow3)));
        imageView6.setCallback(itemSelectionListener);
        imageView6.setX(0);
        imageView6.setY(rbRow5);
        imageView6.setBorderLeftPercent(1f);
        imageView6.setBorderTopPercent(0.33f);
        imageView6.setBorderRightPercent(1f);
        imageView6.setBorderBottomPercent(1f);
        addView(imageView6);
        items.add(imageView6);
    }
}
