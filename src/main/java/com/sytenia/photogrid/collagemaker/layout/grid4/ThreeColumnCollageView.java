/*
 * Builds an eight-cell collage of four side-by-side columns, each split horizontally at either two
 * thirds or one third of the height. layoutItems computes every size and position from the
 * inherited width and height. It adds each RoundedBorderView as a child and to the inherited items
 * list, and wires the inherited selection listener into each one. The first and third columns put
 * the tall cell on top, while the second and fourth put the short cell on top, so the horizontal
 * splits alternate across the frame. Cells are appended column by column from left to right, top
 * cell first.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeColumnCollageView extends AbstractCollageLayout {

    public ThreeColumnCollageView(Context context) {
        super(context);
    }

    // Four quarter-width columns, each split into a short and a tall cell
    @Override
    public void layoutItems() {
        int wd = this.width / 4;
        int s1 = this.height;
        // hd is the height minus a third, so any integer-division remainder lands in the tall
        // cell: height 1000 gives hd 667 and a lower cell of 333.
        int hd = s1 - s1 / 3;
        RoundedBorderView milk1 = new RoundedBorderView(getContext());
        milk1.setScaleType(ImageView.ScaleType.MATRIX);
        milk1.setLayoutParams(new FrameLayout.LayoutParams(wd, hd));
        milk1.setCallback(this.itemSelectionListener);
        milk1.setX(0.0F);
        milk1.setY(0.0F);
        milk1.setBorderLeftPercent(1.0F);
        milk1.setBorderTopPercent(1.0F);
        milk1.setBorderRightPercent(0.25F);
        // Horizontal interior edges use 0.5 on both sides, wherever the split falls. Vertical
        // edges follow the pattern where left is one minus the edge's fractional position and
        // right is the fraction, hence 0.25 for the edge at a quarter of the width.
        milk1.setBorderBottomPercent(0.5F);
        this.addView(milk1);
        this.items.add(milk1);
        // These repeated reassignments keep the same width/4 value, so every column except the
        // last is exactly width/4 wide.
        wd = this.width / 4;
        RoundedBorderView milk2 = new RoundedBorderView(getContext());
        milk2.setScaleType(ImageView.ScaleType.MATRIX);
        milk2.setLayoutParams(new FrameLayout.LayoutParams(wd, this.height - hd));
        milk2.setCallback(this.itemSelectionListener);
        milk2.setX(0.0F);
        // milk2 starts where milk1 ends, and its height this.height - hd fills the rest: y 667 and
        // height 333 for height 1000.
        milk2.setY(hd);
        milk2.setBorderLeftPercent(1.0F);
        milk2.setBorderTopPercent(0.5F);
        milk2.setBorderRightPercent(0.25F);
        milk2.setBorderBottomPercent(1.0F);
        this.addView(milk2);
        this.items.add(milk2);
        wd = this.width / 4;
        // s1 now holds the short top height; this column puts the one-third cell on top and the
        // two-thirds cell below it, starting at y = s1: 333 and 667 for height 1000.
        s1 = this.height / 3;
        RoundedBorderView milk3 = new RoundedBorderView(getContext());
        milk3.setScaleType(ImageView.ScaleType.MATRIX);
        milk3.setLayoutParams(new FrameLayout.LayoutParams(wd, s1));
        milk3.setCallback(this.itemSelectionListener);
        milk3.setX(wd);
        milk3.setY(0.0F);
        milk3.setBorderLeftPercent(0.75F);
        milk3.setBorderTopPercent(1.0F);
        milk3.setBorderRightPercent(0.5F);
        milk3.setBorderBottomPercent(0.5F);
        this.addView(milk3);
        this.items.add(milk3);
        wd = this.width / 4;
        RoundedBorderView milk4 = new RoundedBorderView(getContext());
        milk4.setScaleType(ImageView.ScaleType.MATRIX);
        milk4.setLayoutParams(new FrameLayout.LayoutParams(wd, this.height - s1));
        milk4.setCallback(this.itemSelectionListener);
        milk4.setX((float) wd);
        milk4.setY((float) s1);
        milk4.setBorderLeftPercent(0.75F);
        milk4.setBorderTopPercent(0.5F);
        milk4.setBorderRightPercent(0.5F);
        milk4.setBorderBottomPercent(1.0F);
        this.addView(milk4);
        this.items.add(milk4);
        wd = this.width / 4;
        s1 = this.height;
        // hd is recomputed to the same two-thirds value so the third column mirrors the first.
        hd = s1 - s1 / 3;
        RoundedBorderView milk41 = new RoundedBorderView(getContext());
        milk41.setScaleType(ImageView.ScaleType.MATRIX);
        milk41.setLayoutParams(new FrameLayout.LayoutParams(wd, hd));
        milk41.setCallback(this.itemSelectionListener);
        // this.width / 4 + wd is two quarter widths, so x is 500 for width 1000.
        milk41.setX((float) (this.width / 4 + wd));
        milk41.setY(0.0F);
        milk41.setBorderLeftPercent(0.5F);
        milk41.setBorderTopPercent(1.0F);
        milk41.setBorderRightPercent(0.75F);
        milk41.setBorderBottomPercent(0.5F);
        this.addView(milk41);
        this.items.add(milk41);
        wd = this.width / 4;
        RoundedBorderView milk42 = new RoundedBorderView(getContext());
        milk42.setScaleType(ImageView.ScaleType.MATRIX);
        milk42.setLayoutParams(new FrameLayout.LayoutParams(wd, this.height - hd));
        milk42.setCallback(this.itemSelectionListener);
        milk42.setX((float) (this.width / 4 + wd));
        milk42.setY((float) hd);
        milk42.setBorderLeftPercent(0.5F);
        milk42.setBorderTopPercent(0.5F);
        milk42.setBorderRightPercent(0.75F);
        milk42.setBorderBottomPercent(1.0F);
        this.addView(milk42);
        this.items.add(milk42);
        s1 = this.height / 3;
        RoundedBorderView milk5 = new RoundedBorderView(getContext());
        milk5.setScaleType(ImageView.ScaleType.MATRIX);
        // The fourth column takes whatever width is left after three quarters, which absorbs the
        // remainder: width 1003 gives 1003 − 750 = 253.
        milk5.setLayoutParams(new FrameLayout.LayoutParams(this.width - this.width / 4 - (this.width / 4) - (this.width / 4), s1));
        milk5.setCallback(this.itemSelectionListener);
        milk5.setX((float) (this.width / 4 + (this.width / 4) + (this.width / 4)));
        milk5.setY(0.0F);
        milk5.setBorderLeftPercent(0.25F);
        milk5.setBorderTopPercent(1.0F);
        milk5.setBorderRightPercent(1.0F);
        milk5.setBorderBottomPercent(0.5F);
        this.addView(milk5);
        this.items.add(milk5);
        RoundedBorderView milk6 = new RoundedBorderView(getContext());
        milk6.setScaleType(ImageView.ScaleType.MATRIX);
        // wd still equals this.width / 4 here, so milk6 gets the same x and width as milk5 and
        // lines up under it.
        milk6.setLayoutParams(new FrameLayout.LayoutParams(this.width - this.width / 4 - (this.width / 4) - wd, this.height - s1));
        milk6.setCallback(this.itemSelectionListener);
        milk6.setX((float) (this.width / 4 + (this.width / 4) + wd));
        milk6.setY((float) s1);
        milk6.setBorderLeftPercent(0.25F);
        milk6.setBorderTopPercent(0.5F);
        milk6.setBorderRightPercent(1.0F);
        milk6.setBorderBottomPercent(1.0F);
        this.addView(milk6);
        this.items.add(milk6);
    }
}
