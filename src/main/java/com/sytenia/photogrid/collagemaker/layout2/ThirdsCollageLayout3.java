/*
 * Builds an eleven-cell collage on three column bands, each cell a RoundedBorderView given MATRIX
 * scaling, the shared itemSelectionListener, explicit LayoutParams and an x/y position. Each cell
 * is added both as a child view and to the inherited items list, so creation order fixes its index
 * in items. That order interleaves the left and middle bands row by row and then fills the right
 * band from top to bottom. Row heights are height / 4 in the left and middle bands, and on the
 * right a quarter followed by two halves of the rest. Bottom cells and the rightmost band absorb
 * rounding remainders.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsCollageLayout3 extends AbstractCollageLayout {
    public ThirdsCollageLayout3(Context context) {
        super(context);
    }

    // Three columns: four rows on the left, two side-by-side cells over two full-width rows
    // in the middle, three rows on the right.
    @Override
    public void layoutItems() {
        // h5 holds the width of the left band, reused as the middle band's width and offset; with
        // width 1000 it is 333.
        int h5 = this.width / 3;
        int h6 = this.height / 4;
        RoundedBorderView sticker12 = new RoundedBorderView(getContext());
        sticker12.setScaleType(ImageView.ScaleType.MATRIX);
        sticker12.setLayoutParams(new FrameLayout.LayoutParams(h5, h6));
        sticker12.setCallback(this.itemSelectionListener);
        sticker12.setX(0.0f);
        sticker12.setY(0.0f);
        // Frame sides get 1.0, and wherever two cells meet, the values on their facing sides add
        // up to 1.0, such as 0.33 here against 0.67 on the middle band's left.
        sticker12.setBorderLeftPercent(1.0f);
        sticker12.setBorderTopPercent(1.0f);
        sticker12.setBorderRightPercent(0.33f);
        sticker12.setBorderBottomPercent(0.25f);
        addView(sticker12);
        this.items.add(sticker12);
        int h7 = this.height / 4;
        RoundedBorderView sticker13 = new RoundedBorderView(getContext());
        sticker13.setScaleType(ImageView.ScaleType.MATRIX);
        sticker13.setLayoutParams(new FrameLayout.LayoutParams(h5, h7));
        sticker13.setCallback(this.itemSelectionListener);
        sticker13.setX(0.0f);
        sticker13.setY((float) h6);
        sticker13.setBorderLeftPercent(1.0f);
        sticker13.setBorderTopPercent(0.75f);
        sticker13.setBorderRightPercent(0.33f);
        sticker13.setBorderBottomPercent(0.5f);
        addView(sticker13);
        this.items.add(sticker13);
        // The middle band's upper part splits into two side-by-side cells: w8 is half the band,
        // truncated, and w9 takes the rest, so 333 becomes 166 and 167.
        int w8 = (this.width / 3) / 2;
        RoundedBorderView sticker14 = new RoundedBorderView(getContext());
        sticker14.setScaleType(ImageView.ScaleType.MATRIX);
        // These cells span h6 + h7, so their bottoms line up with the end of the left column's
        // second row.
        sticker14.setLayoutParams(new FrameLayout.LayoutParams(w8, h6 + h7));
        sticker14.setCallback(this.itemSelectionListener);
        sticker14.setX((float) h5);
        sticker14.setY(0.0f);
        sticker14.setBorderLeftPercent(0.67f);
        sticker14.setBorderTopPercent(1.0f);
        sticker14.setBorderRightPercent(0.5f);
        sticker14.setBorderBottomPercent(0.5f);
        addView(sticker14);
        this.items.add(sticker14);
        int w9 = (this.width / 3) - w8;
        RoundedBorderView sticker15 = new RoundedBorderView(getContext());
        sticker15.setScaleType(ImageView.ScaleType.MATRIX);
        sticker15.setLayoutParams(new FrameLayout.LayoutParams(w9, h6 + h7));
        sticker15.setCallback(this.itemSelectionListener);
        sticker15.setX((float) (h5 + w8));
        sticker15.setY(0.0f);
        sticker15.setBorderLeftPercent(0.5f);
        sticker15.setBorderTopPercent(1.0f);
        sticker15.setBorderRightPercent(0.67f);
        sticker15.setBorderBottomPercent(0.5f);
        addView(sticker15);
        this.items.add(sticker15);
        int h8 = this.height / 4;
        RoundedBorderView sticker16 = new RoundedBorderView(getContext());
        sticker16.setScaleType(ImageView.ScaleType.MATRIX);
        sticker16.setLayoutParams(new FrameLayout.LayoutParams(h5, h8));
        sticker16.setCallback(this.itemSelectionListener);
        sticker16.setX(0.0f);
        sticker16.setY((float) (h6 + h7));
        sticker16.setBorderLeftPercent(1.0f);
        sticker16.setBorderTopPercent(0.5f);
        sticker16.setBorderRightPercent(0.33f);
        sticker16.setBorderBottomPercent(0.75f);
        addView(sticker16);
        this.items.add(sticker16);
        // w10 rejoins w8 and w9 into the full band width, so the lower middle rows exactly cover
        // the two cells above.
        int w10 = w8 + w9;
        RoundedBorderView sticker17 = new RoundedBorderView(getContext());
        sticker17.setScaleType(ImageView.ScaleType.MATRIX);
        sticker17.setLayoutParams(new FrameLayout.LayoutParams(w10, h8));
        sticker17.setCallback(this.itemSelectionListener);
        sticker17.setX((float) h5);
        sticker17.setY((float) (h6 + h7));
        sticker17.setBorderLeftPercent(0.67f);
        sticker17.setBorderTopPercent(0.5f);
        sticker17.setBorderRightPercent(0.67f);
        sticker17.setBorderBottomPercent(0.75f);
        addView(sticker17);
        this.items.add(sticker17);
        RoundedBorderView sticker18 = new RoundedBorderView(getContext());
        sticker18.setScaleType(ImageView.ScaleType.MATRIX);
        // Taking height minus three quarters instead of another quarter puts any remainder here;
        // for height 1602 that is 1602 - 1200 = 402.
        sticker18.setLayoutParams(new FrameLayout.LayoutParams(h5, this.height - h6 - h7 - h8));
        sticker18.setCallback(this.itemSelectionListener);
        sticker18.setX(0.0f);
        sticker18.setY((float) (h6 + h7 + h8));
        sticker18.setBorderLeftPercent(1.0f);
        sticker18.setBorderTopPercent(0.25f);
        sticker18.setBorderRightPercent(0.33f);
        sticker18.setBorderBottomPercent(1.0f);
        addView(sticker18);
        this.items.add(sticker18);
        RoundedBorderView sticker19 = new RoundedBorderView(getContext());
        sticker19.setScaleType(ImageView.ScaleType.MATRIX);
        // The middle band's bottom cell uses the same remainder rule, so it ends level with the
        // left band.
        sticker19.setLayoutParams(new FrameLayout.LayoutParams(w10, this.height - (h6 + h7) - h8));
        sticker19.setCallback(this.itemSelectionListener);
        sticker19.setX((float) h5);
        sticker19.setY((float) (h6 + h7 + h8));
        sticker19.setBorderLeftPercent(0.67f);
        sticker19.setBorderTopPercent(0.25f);
        sticker19.setBorderRightPercent(0.67f);
        sticker19.setBorderBottomPercent(1.0f);
        addView(sticker19);
        this.items.add(sticker19);
        int h10 = this.height / 4;
        RoundedBorderView sticker20 = new RoundedBorderView(getContext());
        sticker20.setScaleType(ImageView.ScaleType.MATRIX);
        // The right band starts at h5 + w8 + w9, which is 2 * (width / 3), and takes the rest of
        // the width, 334 for width 1000, so it reaches the right edge.
        sticker20.setLayoutParams(new FrameLayout.LayoutParams(this.width - h5 - w8 - w9, h10));
        sticker20.setCallback(this.itemSelectionListener);
        sticker20.setX((float) (h5 + w8 + w9));
        sticker20.setY(0.0f);
        sticker20.setBorderLeftPercent(0.33f);
        sticker20.setBorderTopPercent(1.0f);
        sticker20.setBorderRightPercent(1.0f);
        sticker20.setBorderBottomPercent(0.25f);
        addView(sticker20);
        this.items.add(sticker20);
        // Below its quarter-height top cell, the right band halves what remains: with height 1600,
        // h9 = (1600 - 400) / 2 = 600.
        int h9 = (this.height - h10) / 2;
        RoundedBorderView sticker21 = new RoundedBorderView(getContext());
        sticker21.setScaleType(ImageView.ScaleType.MATRIX);
        sticker21.setLayoutParams(new FrameLayout.LayoutParams(this.width - h5 - w8 - w9, h9));
        sticker21.setCallback(this.itemSelectionListener);
        sticker21.setX((float) (h5 + w8 + w9));
        sticker21.setY((float) h10);
        sticker21.setBorderLeftPercent(0.33f);
        sticker21.setBorderTopPercent(0.75f);
        sticker21.setBorderRightPercent(1.0f);
        sticker21.setBorderBottomPercent(0.625f);
        addView(sticker21);
        this.items.add(sticker21);
        RoundedBorderView sticker22 = new RoundedBorderView(getContext());
        sticker22.setScaleType(ImageView.ScaleType.MATRIX);
        // h5 + w10 is the same x as the two cells above, and height - h10 - h9 gives this cell the
        // pixel lost when halving an odd remainder, for example 601 at height 1601.
        sticker22.setLayoutParams(new FrameLayout.LayoutParams(this.width - h5 - w10, this.height - h10 - h9));
        sticker22.setCallback(this.itemSelectionListener);
        sticker22.setX((float) (h5 + w10));
        sticker22.setY((float) (h10 + h9));
        sticker22.setBorderLeftPercent(0.33f);
        sticker22.setBorderTopPercent(0.375f);
        sticker22.setBorderRightPercent(1.0f);
        sticker22.setBorderBottomPercent(1.0f);
        addView(sticker22);
        this.items.add(sticker22);
    }
}
