/*
 * Builds a fixed eleven-cell collage inside the inherited width and height. Each cell is a new
 * RoundedBorderView given MATRIX scaling, the shared itemSelectionListener, explicit
 * FrameLayout.LayoutParams and an x/y offset. It is then added as a child view and appended to the
 * inherited items list, so its index in items is its creation order here. Sizes come from integer
 * arithmetic, and the rightmost cell of each row and the bottom row's height are taken as
 * remainders, so rounding never leaves a gap at the right or bottom frame edge.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ProportionalCollageLayout extends AbstractCollageLayout {
    public ProportionalCollageLayout(Context context) {
        super(context);
    }

    // Top half in three columns of two cells, then a row of two halves, then a row of three thirds.
    @Override
    public void layoutItems() {
        // The two outer top-half columns each take 32% of the width and the short cells 20% of the
        // height, truncated by the cast; at 1000x1600 this gives w4 = 320 and h3 = 320.
        int w4 = (int) (((float) this.width) * 0.32f);
        int h3 = (int) (((float) this.height) * 0.2f);
        RoundedBorderView sticker12 = new RoundedBorderView(getContext());
        sticker12.setScaleType(ImageView.ScaleType.MATRIX);
        sticker12.setLayoutParams(new FrameLayout.LayoutParams(w4, h3));
        sticker12.setCallback(this.itemSelectionListener);
        sticker12.setX(0.0f);
        sticker12.setY(0.0f);
        // Sides on the outer frame get 1.0, and wherever two cells meet, the values on their
        // facing sides add up to 1.0, such as 0.25 below this cell and 0.75 above the next.
        sticker12.setBorderLeftPercent(1.0f);
        sticker12.setBorderTopPercent(1.0f);
        sticker12.setBorderRightPercent(0.33f);
        sticker12.setBorderBottomPercent(0.25f);
        addView(sticker12);
        this.items.add(sticker12);
        // h4 fills the rest of the top half under h3, so the left column ends exactly at height /
        // 2; at height 1600 that is 800 - 320 = 480.
        int h4 = (this.height / 2) - h3;
        RoundedBorderView sticker13 = new RoundedBorderView(getContext());
        sticker13.setScaleType(ImageView.ScaleType.MATRIX);
        sticker13.setLayoutParams(new FrameLayout.LayoutParams(w4, h4));
        sticker13.setCallback(this.itemSelectionListener);
        sticker13.setX(0.0f);
        sticker13.setY((float) h3);
        sticker13.setBorderLeftPercent(1.0f);
        sticker13.setBorderTopPercent(0.75f);
        sticker13.setBorderRightPercent(0.33f);
        sticker13.setBorderBottomPercent(0.5f);
        addView(sticker13);
        this.items.add(sticker13);
        // The middle column takes what the two 32% columns leave (1000 - 640 = 360), so the three
        // top columns always sum to the full width.
        int w5 = this.width - (w4 * 2);
        RoundedBorderView sticker14 = new RoundedBorderView(getContext());
        sticker14.setScaleType(ImageView.ScaleType.MATRIX);
        sticker14.setLayoutParams(new FrameLayout.LayoutParams(w5, h4));
        sticker14.setCallback(this.itemSelectionListener);
        // The middle column reverses the left column's order, with the tall h4 cell on top and the
        // short one below.
        sticker14.setX((float) w4);
        sticker14.setY(0.0f);
        sticker14.setBorderLeftPercent(0.67f);
        sticker14.setBorderTopPercent(1.0f);
        sticker14.setBorderRightPercent(0.67f);
        sticker14.setBorderBottomPercent(0.25f);
        addView(sticker14);
        this.items.add(sticker14);
        // height / 2 - (height / 2 - h3) is exactly h3 in integer arithmetic, so this cell also
        // ends at height / 2.
        int h5 = (this.height / 2) - h4;
        RoundedBorderView sticker15 = new RoundedBorderView(getContext());
        sticker15.setScaleType(ImageView.ScaleType.MATRIX);
        sticker15.setLayoutParams(new FrameLayout.LayoutParams(w5, h5));
        sticker15.setCallback(this.itemSelectionListener);
        sticker15.setX((float) w4);
        sticker15.setY((float) h4);
        sticker15.setBorderLeftPercent(0.67f);
        sticker15.setBorderTopPercent(0.75f);
        sticker15.setBorderRightPercent(0.67f);
        sticker15.setBorderBottomPercent(0.5f);
        addView(sticker15);
        this.items.add(sticker15);
        RoundedBorderView sticker16 = new RoundedBorderView(getContext());
        sticker16.setScaleType(ImageView.ScaleType.MATRIX);
        // width - w4 - w5 works out to w4, so the right column mirrors the left one, short cell
        // first.
        sticker16.setLayoutParams(new FrameLayout.LayoutParams(this.width - w4 - w5, h3));
        sticker16.setCallback(this.itemSelectionListener);
        sticker16.setX((float) (w4 + w5));
        sticker16.setY(0.0f);
        sticker16.setBorderLeftPercent(0.33f);
        sticker16.setBorderTopPercent(1.0f);
        sticker16.setBorderRightPercent(1.0f);
        sticker16.setBorderBottomPercent(0.25f);
        addView(sticker16);
        this.items.add(sticker16);
        int w6 = this.width - w4 - w5;
        int h7 = (this.height / 2) - h3;
        RoundedBorderView sticker17 = new RoundedBorderView(getContext());
        sticker17.setScaleType(ImageView.ScaleType.MATRIX);
        sticker17.setLayoutParams(new FrameLayout.LayoutParams(w6, h7));
        sticker17.setCallback(this.itemSelectionListener);
        sticker17.setX((float) (w4 + w5));
        sticker17.setY((float) h3);
        sticker17.setBorderLeftPercent(0.33f);
        sticker17.setBorderTopPercent(0.75f);
        sticker17.setBorderRightPercent(1.0f);
        sticker17.setBorderBottomPercent(0.5f);
        addView(sticker17);
        this.items.add(sticker17);
        // The second band starts at height / 2 and is split in half; the right half takes width -
        // w7, so an odd width such as 1001 gives 500 and 501.
        int w7 = this.width / 2;
        int h6 = this.height / 4;
        RoundedBorderView sticker18 = new RoundedBorderView(getContext());
        sticker18.setScaleType(ImageView.ScaleType.MATRIX);
        sticker18.setLayoutParams(new FrameLayout.LayoutParams(w7, h6));
        sticker18.setCallback(this.itemSelectionListener);
        sticker18.setX(0.0f);
        sticker18.setY((float) (h3 + h4));
        sticker18.setBorderLeftPercent(1.0f);
        sticker18.setBorderTopPercent(0.5f);
        sticker18.setBorderRightPercent(0.5f);
        sticker18.setBorderBottomPercent(0.75f);
        addView(sticker18);
        this.items.add(sticker18);
        RoundedBorderView sticker19 = new RoundedBorderView(getContext());
        sticker19.setScaleType(ImageView.ScaleType.MATRIX);
        sticker19.setLayoutParams(new FrameLayout.LayoutParams(this.width - w7, h6));
        sticker19.setCallback(this.itemSelectionListener);
        sticker19.setX((float) w7);
        // h4 + h5 equals h3 + h4, both height / 2, so the two halves start on the same line.
        sticker19.setY((float) (h4 + h5));
        sticker19.setBorderLeftPercent(0.5f);
        sticker19.setBorderTopPercent(0.5f);
        sticker19.setBorderRightPercent(1.0f);
        sticker19.setBorderBottomPercent(0.75f);
        addView(sticker19);
        this.items.add(sticker19);
        // The bottom band starts at three quarters of the height and takes the remaining height,
        // absorbing rounding from both bands above; at 1000x1600 its cells are 333, 333 and 334
        // wide and 400 tall.
        int w8 = this.width / 3;
        RoundedBorderView sticker20 = new RoundedBorderView(getContext());
        sticker20.setScaleType(ImageView.ScaleType.MATRIX);
        sticker20.setLayoutParams(new FrameLayout.LayoutParams(w8, this.height - h3 - h4 - h6));
        sticker20.setCallback(this.itemSelectionListener);
        sticker20.setX(0.0f);
        sticker20.setY((float) (h6 + h3 + h4));
        sticker20.setBorderLeftPercent(1.0f);
        sticker20.setBorderTopPercent(0.25f);
        sticker20.setBorderRightPercent(0.33f);
        sticker20.setBorderBottomPercent(1.0f);
        addView(sticker20);
        this.items.add(sticker20);
        int w9 = this.width / 3;
        RoundedBorderView sticker21 = new RoundedBorderView(getContext());
        sticker21.setScaleType(ImageView.ScaleType.MATRIX);
        sticker21.setLayoutParams(new FrameLayout.LayoutParams(w9, this.height - h4 - h5 - h6));
        sticker21.setCallback(this.itemSelectionListener);
        sticker21.setX((float) w8);
        sticker21.setY((float) (h6 + h4 + h5));
        sticker21.setBorderLeftPercent(0.67f);
        sticker21.setBorderTopPercent(0.25f);
        sticker21.setBorderRightPercent(0.67f);
        sticker21.setBorderBottomPercent(1.0f);
        addView(sticker21);
        this.items.add(sticker21);
        RoundedBorderView sticker22 = new RoundedBorderView(getContext());
        sticker22.setScaleType(ImageView.ScaleType.MATRIX);
        // h3 + h7 is again height / 2, so this cell lines up with its two neighbours and only its
        // width differs, by the leftover pixel.
        sticker22.setLayoutParams(new FrameLayout.LayoutParams((this.width - w8) - w9, this.height - h3 - h7 - h6));
        sticker22.setCallback(this.itemSelectionListener);
        sticker22.setX((float) (w8 + w9));
        sticker22.setY((float) (h3 + h7 + h6));
        sticker22.setBorderLeftPercent(0.33f);
        sticker22.setBorderTopPercent(0.25f);
        sticker22.setBorderRightPercent(1.0f);
        sticker22.setBorderBottomPercent(1.0f);
        addView(sticker22);
        this.items.add(sticker22);
    }
}
