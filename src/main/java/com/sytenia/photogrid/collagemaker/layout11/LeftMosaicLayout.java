/*
 * Builds a seven-tile collage: a left column split into three stacked tiles, and a right area with
 * two tiles across its top half and two across its bottom half, where the two halves split at
 * different x positions. layoutItems reads the inherited width and height. For each tile it
 * creates a RoundedBorderView, sizes it with FrameLayout.LayoutParams and places it with
 * setX/setY. It then attaches the shared itemSelectionListener, adds the tile as a child and
 * appends it to items, so items follows creation order. The last tile in each column or row takes
 * the pixels left over from integer division, so the tiles reach the right and bottom edges.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class LeftMosaicLayout extends AbstractCollageLayout {


    public LeftMosaicLayout(Context context) {
        super(context);
    }

    /**
     * Needs width and height to hold the container size before it runs; with either at zero, every
     * tile is zero in that dimension. This method removes no earlier children or items, so each
     * call adds seven more.
     */
    @Override
    public void layoutItems() {
        // Width of the left column, a third of width with the fraction dropped; width 1000 gives
        // 333, so the right area starts at x 333.
        int left = width / 3;

        int rbRow1 = this.height / 3;
        RoundedBorderView imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(left, rbRow1));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(0);
        // Tile edges on the outer boundary of the collage get 1f, and edges shared with a
        // neighbouring tile get smaller fractions; keep this pattern when moving or resizing a
        // tile.
        imageView.setBorderLeftPercent(1f);
        imageView.setBorderTopPercent(1f);
        imageView.setBorderRightPercent(0.33f);
        imageView.setBorderBottomPercent(0.33f);
        addView(imageView);
        items.add(imageView);

        int rbRow2 = this.height / 3;
        RoundedBorderView imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(left, rbRow2));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(0);
        // Placed directly under the first tile, at y rbRow1.
        imageView1.setY(rbRow1);
        imageView1.setBorderLeftPercent(1f);
        imageView1.setBorderTopPercent(0.67f);
        imageView1.setBorderRightPercent(0.33f);
        imageView1.setBorderBottomPercent(0.67f);
        addView(imageView1);
        items.add(imageView1);

        RoundedBorderView imageView2 = new RoundedBorderView(getContext());
        imageView2.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom-left tile takes height minus the two rows above, so the column's three tiles
        // cover it exactly; height 1000 gives rows of 333, 333 and 334.
        imageView2.setLayoutParams(new FrameLayout.LayoutParams(this.width / 3, this.height - rbRow1 - rbRow2));
        imageView2.setCallback(itemSelectionListener);
        imageView2.setX(0);
        imageView2.setY(rbRow1 + rbRow2);
        imageView2.setBorderLeftPercent(1f);
        imageView2.setBorderTopPercent(0.33f);
        imageView2.setBorderRightPercent(0.33f);
        imageView2.setBorderBottomPercent(1f);
        addView(imageView2);
        items.add(imageView2);

        // The top half splits at 26% of width, and the cast to int drops the fraction. The
        // top-right tile then gets width - left - rbCol2, so the two top tiles end at the right
        // edge whatever the rounding.
        int rbCol2 = (int) (this.width * 0.26f);
        // The top half is height / 2; the bottom tiles use height minus this value, so an odd
        // height such as 1001 gives a top half of 500 and a bottom half of 501.
        int rbRow3 = this.height / 2;
        RoundedBorderView imageView3 = new RoundedBorderView(getContext());
        imageView3.setScaleType(ImageView.ScaleType.MATRIX);
        imageView3.setLayoutParams(new FrameLayout.LayoutParams(rbCol2, rbRow3));
        imageView3.setCallback(itemSelectionListener);
        imageView3.setX(left);
        imageView3.setY(0);
        imageView3.setBorderLeftPercent(0.67f);
        imageView3.setBorderTopPercent(1f);
        imageView3.setBorderRightPercent(0.67f);
        imageView3.setBorderBottomPercent(0.5f);
        addView(imageView3);
        items.add(imageView3);

        int rbRow4 = this.height / 2;
        RoundedBorderView imageView4 = new RoundedBorderView(getContext());
        imageView4.setScaleType(ImageView.ScaleType.MATRIX);
        imageView4.setLayoutParams(new FrameLayout.LayoutParams(this.width - left - rbCol2, rbRow4));
        imageView4.setCallback(itemSelectionListener);
        imageView4.setX(left + rbCol2);
        imageView4.setY(0);
        imageView4.setBorderLeftPercent(0.33f);
        imageView4.setBorderTopPercent(1f);
        imageView4.setBorderRightPercent(1f);
        imageView4.setBorderBottomPercent(0.5f);
        addView(imageView4);
        items.add(imageView4);

        // The bottom half splits at 42% of width, not 26%, so its dividing line sits further right
        // than the top one; imageView6 again takes the remaining width.
        int rbCol5 = (int) (this.width * 0.42f);
        int rbRow5 = this.height - rbRow3;
        RoundedBorderView imageView5 = new RoundedBorderView(getContext());
        imageView5.setScaleType(ImageView.ScaleType.MATRIX);
        imageView5.setLayoutParams(new FrameLayout.LayoutParams(rbCol5, rbRow5));
        imageView5.setCallback(itemSelectionListener);
        imageView5.setX(left);
        // Starts at rbRow3, the same y at which imageView6 starts through rbRow4, because both are
        // height / 2.
        imageView5.setY(rbRow3);
        imageView5.setBorderLeftPercent(0.67f);
        imageView5.setBorderTopPercent(0.5f);
        imageView5.setBorderRightPercent(0.67f);
        imageView5.setBorderBottomPercent(1f);
        addView(imageView5);
        items.add(imageView5);

        // Remainder below rbRow4, so the last tile reaches the bottom edge like its neighbour.
        int rbRow6 = this.height - rbRow4;
        RoundedBorderView imageView6 = new RoundedBorderView(getContext());
        imageView6.setScaleType(ImageView.ScaleType.MATRIX);
        imageView6.setLayoutParams(new FrameLayout.LayoutParams(this.width - left - rbCol5, rbRow6));
        imageView6.setCallback(itemSelectionListener);
        imageView6.setX(left + rbCol5);
        imageView6.setY(rbRow4);
        imageView6.setBorderLeftPercent(0.33f);
        imageView6.setBorderTopPercent(0.5f);
        imageView6.setBorderRightPercent(1f);
        imageView6.setBorderBottomPercent(1f);
        addView(imageView6);
        items.add(imageView6);
    }
}
