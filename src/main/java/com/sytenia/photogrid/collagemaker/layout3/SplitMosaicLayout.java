/*
 * Builds a fixed twelve-cell collage from three columns: a left strip 22% of the width, a right
 * strip of equal width, and a centre column. The left strip's top cell runs three quarters of the
 * way down. The centre and right columns have a top band a quarter of the height, and all three
 * share a bottom row in the last quarter. Inside the centre column, five cells form a pinwheel
 * around a small middle square. Each cell is a RoundedBorderView with MATRIX scaling and the
 * shared itemSelectionListener, positioned by absolute X and Y, added as a child and appended to
 * items in creation order.
 */
package com.sytenia.photogrid.collagemaker.layout3;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class SplitMosaicLayout extends AbstractCollageLayout {
    public SplitMosaicLayout(Context context) {
        super(context);
    }
    /**
     * Needs width and height to hold the frame size before the call. It does not clear existing
     * children or items.
     */
    @Override
    public void layoutItems() {
        // Worked sizes for a 1000 x 800 frame: the (int) casts give w1 = 220 and h1 = 600, so this
        // cell is 220 x 600.
        int w1 = (int) (width * 0.22f);
        int h1 = (int) (height * 0.75f);

        RoundedBorderView roundedBorderView = new RoundedBorderView(getContext()) ;
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX) ;
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(0) ;
        roundedBorderView.setY(0);
        // Border percents track position: left and top are roughly 1 minus the start fraction, and
        // right and bottom are the end fraction, rounded to the nearest 0.2. Here the cell ends at
        // 0.22 of the width and 0.75 of the height, which gives 0.2 and 0.8.
        roundedBorderView.setBorderLeftPercent(1f);
        roundedBorderView.setBorderTopPercent(1f);
        roundedBorderView.setBorderRightPercent(0.2f);
        roundedBorderView.setBorderBottomPercent(0.8f);
        addView(roundedBorderView);
        items.add(roundedBorderView);


        // The centre column is what two strip widths leave, 1000 - 440 = 560 in the example, so
        // width - w1 - w2 for the right strip comes out equal to w1.
        int w2 = width - w1 * 2;
        int h2 = (int) (height * 0.25f);

        roundedBorderView = new RoundedBorderView(getContext()) ;
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX) ;
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(w1) ;
        roundedBorderView.setY(0);
        roundedBorderView.setBorderLeftPercent(0.8f);
        roundedBorderView.setBorderTopPercent(1f);
        roundedBorderView.setBorderRightPercent(0.8f);
        roundedBorderView.setBorderBottomPercent(0.2f);
        addView(roundedBorderView);
        items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext()) ;
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX) ;
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width - w1 - w2, h2));
        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(w1 + w2) ;
        roundedBorderView.setY(0);
        roundedBorderView.setBorderLeftPercent(0.2f);
        roundedBorderView.setBorderTopPercent(1f);
        roundedBorderView.setBorderRightPercent(1f);
        roundedBorderView.setBorderBottomPercent(0.2f);
        addView(roundedBorderView);
        items.add(roundedBorderView);

        // Splits the centre column between h2 and h1 into a pinwheel grid of three columns of w3
        // and three rows of h3. For a 560 x 400 area this gives w3 = 186, w4 = 372 and h3 = 133.
        int w3 = w2 / 3;
        int w4 = w3*2;
        int h3 = (h1 - h2) / 3;

        roundedBorderView = new RoundedBorderView(getContext()) ;
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX) ;
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(w4, h3));
        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(w1) ;
        roundedBorderView.setY(h2);
        roundedBorderView.setBorderLeftPercent(0.8f);
        roundedBorderView.setBorderTopPercent(0.8f);
        roundedBorderView.setBorderRightPercent(0.6f);
        roundedBorderView.setBorderBottomPercent(0.4f);
        addView(roundedBorderView);
        items.add(roundedBorderView);

        // The pinwheel's left arm is one column wide and runs from the second row down to h1, so
        // its height h1 - h2 - h3 = 267 absorbs the row remainder.
        roundedBorderView = new RoundedBorderView(getContext()) ;
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX) ;
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(w3, h1 - h2 - h3));
        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(w1) ;
        roundedBorderView.setY(h2 + h3);
        roundedBorderView.setBorderLeftPercent(0.8f);
        roundedBorderView.setBorderTopPercent(0.6f);
        roundedBorderView.setBorderRightPercent(0.4f);
        roundedBorderView.setBorderBottomPercent(0.8f);
        addView(roundedBorderView);
        items.add(roundedBorderView);

        // The middle square: w4 - w3 equals w3, and every border is 0.6 because the cell starts
        // near 0.4 and ends near 0.6 of both width and height.
        roundedBorderView = new RoundedBorderView(getContext()) ;
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX) ;
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(w4 - w3, h3));
        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(w1 + w3) ;
        roundedBorderView.setY(h2 + h3);
        roundedBorderView.setBorderLeftPercent(0.6f);
        roundedBorderView.setBorderTopPercent(0.6f);
        roundedBorderView.setBorderRightPercent(0.6f);
        roundedBorderView.setBorderBottomPercent(0.6f);
        addView(roundedBorderView);
        items.add(roundedBorderView);

        // The pinwheel's right arm: w5 = w2 - w4 = 188 takes the column remainder, and h4 spans
        // the first two pinwheel rows, 266 in the example.
        int w5 = w2 - w4;
        int h4 = h3 + h3;

        roundedBorderView = new RoundedBorderView(getContext()) ;
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX) ;
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(w5, h4));
        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(w1 + w4) ;
        roundedBorderView.setY(h2);
        roundedBorderView.setBorderLeftPercent(0.4f);
        roundedBorderView.setBorderTopPercent(0.8f);
        roundedBorderView.setBorderRightPercent(0.8f);
        roundedBorderView.setBorderBottomPercent(0.6f);
        addView(roundedBorderView);
        items.add(roundedBorderView);

        // The pinwheel's bottom arm runs two columns wide from w1 + w3 to the centre column's
        // right edge. Its height h1 - h2 - h4 = 134 ends the pinwheel exactly at h1.
        roundedBorderView = new RoundedBorderView(getContext()) ;
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX) ;
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(w2 - w3, h1 - h2 - h4));
        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(w1 + w3) ;
        roundedBorderView.setY(h2 + h4);
        roundedBorderView.setBorderLeftPercent(0.6f);
        roundedBorderView.setBorderTopPercent(0.4f);
        roundedBorderView.setBorderRightPercent(0.8f);
        roundedBorderView.setBorderBottomPercent(0.8f);
        addView(roundedBorderView);
        items.add(roundedBorderView);

        // w4 + w5 equals w2, so this cell has the same width and X as the top-right cell and spans
        // h2 to h1.
        roundedBorderView = new RoundedBorderView(getContext()) ;
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX) ;
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width - w1 - w4 - w5, h1 - h2));
        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(w1 + w4 + w5) ;
        roundedBorderView.setY(h2);
        roundedBorderView.setBorderLeftPercent(0.2f);
        roundedBorderView.setBorderTopPercent(0.8f);
        roundedBorderView.setBorderRightPercent(1f);
        roundedBorderView.setBorderBottomPercent(0.8f);
        addView(roundedBorderView);
        items.add(roundedBorderView);

        // The bottom row starts at h1 and takes height - h1, 200 in the example.
        roundedBorderView = new RoundedBorderView(getContext()) ;
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX) ;
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(w1, height - h1));
        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(0) ;
        roundedBorderView.setY(h1);
        roundedBorderView.setBorderLeftPercent(1f);
        roundedBorderView.setBorderTopPercent(0.2f);
        roundedBorderView.setBorderRightPercent(0.2f);
        roundedBorderView.setBorderBottomPercent(1f);
        addView(roundedBorderView);
        items.add(roundedBorderView);

        // The height expression reduces to height - h1 and the Y to h1, matching the other two
        // bottom cells.
        roundedBorderView = new RoundedBorderView(getContext()) ;
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX) ;
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(w2, height - h2 - h3 - (h1 - h2 - h3)));
        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(w1) ;
        roundedBorderView.setY(h2 + h3 + (h1 - h2 - h3));
        roundedBorderView.setBorderLeftPercent(0.8f);
        roundedBorderView.setBorderTopPercent(0.2f);
        roundedBorderView.setBorderRightPercent(0.8f);
        roundedBorderView.setBorderBottomPercent(1f);
        addView(roundedBorderView);
        items.add(roundedBorderView);

        // This also reduces to width - w1 - w2 by height - h1 at (w1 + w2, h1). As the last cell,
        // it closes the bottom-right corner.
        roundedBorderView = new RoundedBorderView(getContext()) ;
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX) ;
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width - w1 - w2, height - h2 - (h1 - h2)));
        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(w1 + w2) ;
        roundedBorderView.setY(h2 + (h1 - h2));
        roundedBorderView.setBorderLeftPercent(0.2f);
        roundedBorderView.setBorderTopPercent(0.2f);
        roundedBorderView.setBorderRightPercent(1f);
        roundedBorderView.setBorderBottomPercent(1f);
        addView(roundedBorderView);
        items.add(roundedBorderView);
    }
}
