/*
 * Builds a ten-cell collage from the inherited width and height: a top band 56 percent tall, split
 * 70/30 across the width, then two rows of four cells. In each lower row the first three cells
 * split the 70 percent share into thirds, and the fourth sits under the top-right cell, with the
 * same x and width. Each cell is a bordered image view added as a child and appended to the
 * inherited items list in creation order: the top band, then each row from left to right. The last
 * cell of each row and the whole last row take the remainder pixels, so the grid ends exactly at
 * the right and bottom edges.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Two large cells on top, followed by two rows of four cells each.
 */
public class TopHeavyGridLayout extends AbstractCollageLayout {
    public TopHeavyGridLayout(Context context) {
        super(context);
    }

    /**
     * Locals w, h and w1 are reused from cell to cell, so each size depends on the assignments
     * above it; the band's lower edge, (int)(height * 0.56f), is recomputed at each y because h
     * stops holding it after the first two cells.
     */
    @Override
    public void layoutItems() {

        // This is the left share of the top band and the span of the three-cell groups below: 70
        // percent, 700 at width 1000.
        int w = (int) (width - width * 0.30f);
        // The top band height is truncated; height 1000 gives 560.
        int h = (int) (height * 0.56f);
        RoundedBorderView imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(0);
        imageView1.setY(0);
        // Outer sides get 1; each inner side gets a fraction that sums to 1 with the facing side
        // of the neighbour (0.75 against 0.25 to the right, 0.33 against 0.67 below).
        imageView1.setBorderLeftPercent(1);
        imageView1.setBorderTopPercent(1);
        imageView1.setBorderRightPercent(0.75f);
        imageView1.setBorderBottomPercent(0.33f);
        addView(imageView1);
        items.add(imageView1);

        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        // The top-right cell takes width - w, 300 at width 1000, so it ends at the right edge.
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(width - w, h));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(w);
        imageView1.setY(0);


        imageView1.setBorderLeftPercent(0.25f);
        imageView1.setBorderTopPercent(1);
        imageView1.setBorderRightPercent(1);
        imageView1.setBorderBottomPercent(0.33f);
        addView(imageView1);
        items.add(imageView1);



        // The left share is split into thirds: 700 / 3 = 233 at width 1000.
        int w1 = w / 3;
        // The middle row gets half of the height below the band: (1000 - 560) / 2 = 220.
        h = ( this.height -  (int) ( this.height * 0.56f) ) / 2;
        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(w1, h));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(0);
        imageView1.setY((int) (this.height * 0.56f));
        imageView1.setBorderLeftPercent(1);
        imageView1.setBorderTopPercent(0.67f);
        imageView1.setBorderRightPercent(0.25f);
        imageView1.setBorderBottomPercent(0.67f);
        addView(imageView1);
        items.add(imageView1);

        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(w1, h));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(w1 * 1);
        imageView1.setY((int) (this.height * 0.56f));
        imageView1.setBorderLeftPercent(0.75f);
        imageView1.setBorderTopPercent(0.67f);
        imageView1.setBorderRightPercent(0.5f);
        imageView1.setBorderBottomPercent(0.67f);
        addView(imageView1);
        items.add(imageView1);

        // The third cell takes what is left of w after two thirds (700 - 466 = 234), so the three
        // cells end exactly under the top-left cell's right edge.
        w1 = w - w1 - w1;
        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(w1, h));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(w / 3 * 2);
        imageView1.setY((int) (this.height * 0.56f));
        imageView1.setBorderLeftPercent(0.5f);
        imageView1.setBorderTopPercent(0.67f);
        imageView1.setBorderRightPercent(0.75f);
        imageView1.setBorderBottomPercent(0.67f);
        addView(imageView1);
        items.add(imageView1);

        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        // This width reduces to width - w and the x to w, so the cell lines up under the top-right
        // cell: 300 wide at x 700 for width 1000.
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(width - w / 3 * 2 - w1, h));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(w / 3 * 2 + w1);
        imageView1.setY((int) (this.height * 0.56f));
        imageView1.setBorderLeftPercent(0.25f);
        imageView1.setBorderTopPercent(0.67f);
        imageView1.setBorderRightPercent(1f);
        imageView1.setBorderBottomPercent(0.67f);
        addView(imageView1);
        items.add(imageView1);

        // Resets w1, which now holds the third cell's width instead of a third of w.
        w1 = w / 3;
        // The bottom row takes the rest of the height, so truncation lands here: height 1001 gives
        // a 560 band, a 220 middle row and a 221 bottom row at y 780.
        h = this.height - (int) ( this.height * 0.56f ) - h;
        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(w1, h));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(0);
        imageView1.setY(this.height - h);
        imageView1.setBorderLeftPercent(1);
        imageView1.setBorderTopPercent(0.33f);
        imageView1.setBorderRightPercent(0.25f);
        imageView1.setBorderBottomPercent(1);
        addView(imageView1);
        items.add(imageView1);


        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(w1, h));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(w1 * 1);
        imageView1.setY(this.height - h);
        imageView1.setBorderLeftPercent(0.75f);
        imageView1.setBorderTopPercent(0.33f);
        imageView1.setBorderRightPercent(0.5f);
        imageView1.setBorderBottomPercent(1);
        addView(imageView1);
        items.add(imageView1);


        w1 = w - w1 - w1;
        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(w1, h));
        imageView1.setCallback(itemSelectionListener);
        // This uses the same column split as the middle row, so the cells of the two rows line up
        // vertically.
        imageView1.setX(w / 3 * 2);
        imageView1.setY(this.height - h);
        imageView1.setBorderLeftPercent(0.5f);
        imageView1.setBorderTopPercent(0.33f);
        imageView1.setBorderRightPercent(0.75f);
        imageView1.setBorderBottomPercent(1);
        addView(imageView1);
        items.add(imageView1);


        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        // Like the middle row, this width equals width - w, so the last cell ends at the right
        // edge.
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(width - w / 3 * 2 - w1, h));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(w / 3 * 2 + w1);
        imageView1.setY(this.height - h);
        imageView1.setBorderLeftPercent(0.25f);
        imageView1.setBorderTopPercent(0.33f);
        imageView1.setBorderRightPercent(1f);
        imageView1.setBorderBottomPercent(1);
        addView(imageView1);
        items.add(imageView1);
    }

}
