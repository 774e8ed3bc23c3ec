/*
 * Builds a fixed collage of 19 image cells that tile the view's whole area, in three bands: a top
 * and a middle band each 24% of the height, and a bottom band taking the rest. Each band is split
 * into six columns of width / 6, and the last column absorbs the integer-division remainder. The
 * two middle columns are merged into one double-width cell on top, two cells in the middle band,
 * and a 2×2 block at the bottom. Each cell gets the shared selection callback and is both added as
 * a child view and appended to the inherited items list, so list index 0..18 follows the numbered
 * comments below.
 */
package com.sytenia.photogrid.collagemaker.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Relies on the inherited width, height, items and itemSelectionListener, so width and height must
 * hold the final size before layoutItems runs; nothing here clears old children, so each call adds
 * another 19 views.
 */
public class SixColumnCollageLayout extends AbstractCollageLayout {

    public SixColumnCollageLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Base column width, truncated: for width 1000 this gives 166, and the 4 leftover pixels
        // go to the last column.
        int partWidth = width / 6;
        int startX = 0;
        // Truncated to whole pixels; for height 1000 the top and middle bands are 240 each, and
        // the bottom band starts at y = 480.
        int topHeight = (int) (height * 0.24f);
        //0
        RoundedBorderView item = new RoundedBorderView(getContext());
        // Every cell repeats this same setup sequence: matrix scaling, a fixed-size
        // FrameLayout.LayoutParams, the shared callback, then an absolute position through setX
        // and setY instead of layout gravity or margins.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, topHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(0);
        // Sides on the outer frame get 1. Where two cells share a side, the two values sum to 1
        // and roughly match that edge's position as a fraction of the view; here the right side is
        // 0.165, near x = 1/6, and cell 1's left side is 0.835.
        item.setBorderLeftPercent(1);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(0.165f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);
        //1
        startX += partWidth;
        partWidth = width / 6;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, topHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(0);
        item.setBorderLeftPercent(0.835f);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        //2
        startX += partWidth;
        // Cell 2 spans the two middle columns (2 × 166 = 332 for width 1000), so the next cell
        // starts at 4 × 166 = 664.
        partWidth = (width / 6) * 2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, topHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(0);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        //3
        startX += partWidth;
        partWidth = width / 6;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, topHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(0);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(0.835f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        // Cell 4's width is width − 5 × (width / 6), e.g. 1000 − 830 = 170, so the band ends
        // exactly at the right edge despite the truncation.
        startX += partWidth;

        //4
        partWidth = width - ((width / 6) * 3) - (width / 6 * 2);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, topHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(0);
        item.setBorderLeftPercent(0.165f);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(1);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);
        // Return to the left edge for the middle band, which reuses the top band's height.
        startX = 0;
        partWidth = width / 6;
        // The middle band starts where the top band ends, at y = 240 for height 1000.
        int middleY = topHeight;
        //5
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, topHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(middleY);
        item.setBorderLeftPercent(1);
        // 0.75 pairs with the 0.25 bottom value of the top band, so the shared edge keeps the sum
        // of 1.
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.165f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        //6
        startX += partWidth;
        partWidth = width / 6;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, topHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(middleY);
        item.setBorderLeftPercent(0.835f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);
        //7
        startX += partWidth;
        // Split the double middle column in half. Since 2 × (width / 6) is even, this is exactly
        // width / 6, e.g. 166.
        partWidth = ((width / 6) * 2) / 2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, topHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(middleY);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);
        //8
        startX += partWidth;
        // Cell 8 takes whatever is left of the double column, so cells 7 and 8 together always
        // cover it exactly.
        partWidth = ((width / 6) * 2) - partWidth;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, topHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(middleY);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        //9
        startX += partWidth;
        partWidth = width / 6;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, topHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(middleY);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.835f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);
        //10
        startX += partWidth;
        partWidth = width - ((width / 6) * 3) - (width / 6 * 2);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, topHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(middleY);
        item.setBorderLeftPercent(0.165f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(1);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);
        startX = 0;
        partWidth = width / 6;

        // The bottom band starts under two top-height bands. Its height, height − 2 × topHeight,
        // takes the rounding remainder, e.g. 1000 − 480 = 520.
        middleY = 2 * topHeight;
        int bottomHeight = height - topHeight - topHeight;
        //11
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, bottomHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(middleY);
        item.setBorderLeftPercent(1);
        item.setBorderTopPercent(0.5F);
        item.setBorderRightPercent(0.165f);
        item.setBorderBottomPercent(1);
        addView(item);
        items.add(item);

        //12
        startX += partWidth;
        partWidth = width / 6;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, bottomHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(middleY);
        item.setBorderLeftPercent(0.835f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1);
        addView(item);
        items.add(item);
        //13
        startX += partWidth;
        partWidth = (width / 6) * 2;
        // Shrink the height of the upper half of the 2×2 block by 21% of the view's height. The
        // sum is done in float and then truncated: (int)(1000 − 480 − 210.0) = 310.
        bottomHeight = (int) (height - topHeight - topHeight - (height * 0.21f));
        // Saved so the lower pair of cells (15 and 16) can start again at the left of the merged
        // columns.
        int middleX = startX;
        partWidth /= 2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, bottomHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(middleY);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);
        //14
        startX += partWidth;
        partWidth = ((width / 6) * 2) - partWidth;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, bottomHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(middleY);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);
        //15
        startX = middleX;
        partWidth = ((width / 6) * 2) / 2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower pair fills the band's remaining height, e.g. 520 − 310 = 210, so the block
        // ends exactly at the bottom edge.
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, height - topHeight - topHeight - bottomHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        // y = 480 + 310 = 790 for height 1000, directly below cells 13 and 14.
        item.setY(middleY + bottomHeight);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
        //16
        startX += partWidth;
        partWidth = ((width / 6) * 2) - partWidth;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, height - topHeight - topHeight - bottomHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(middleY + bottomHeight);
        item.setBorderLeftPercent(0.5f);

        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.67f);

        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
        //17
        startX += partWidth;
        // startX is now middleX plus both halves, i.e. 4 × (width / 6), the same x as cell 3 in
        // the top band.
        partWidth = width / 6;
        // Restore the full bottom-band height, which was shortened for the 2×2 block, so the last
        // two columns reach the bottom edge.
        bottomHeight = height - topHeight - topHeight;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, bottomHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(middleY);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.835f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
        //18
        startX += partWidth;
        // The same remainder width as cells 4 and 10, so the last column lines up with them and
        // ends at the right edge.
        partWidth = width - ((width / 6) * 3) - (width / 6 * 2);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(partWidth, bottomHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(startX);
        item.setY(middleY);
        item.setBorderLeftPercent(0.165f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
    }
}
