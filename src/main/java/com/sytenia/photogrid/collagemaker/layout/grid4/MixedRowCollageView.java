/*
 * Builds a fixed eight-cell collage from RoundedBorderView cells placed at absolute pixel
 * positions, all computed from the inherited width and height. layoutItems splits the frame into
 * quadrants. The top-left and bottom-right quadrants each hold two stacked quarter-height rows,
 * and the top-right and bottom-left quadrants each hold two side-by-side quarter-width columns.
 * Every cell gets the inherited selection listener and is added both as a child view and to the
 * inherited items list, so the items order is the creation order. Width and height must be set
 * before layoutItems runs; if either is zero, every cell gets zero size.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedRowCollageView extends AbstractCollageLayout {

    public MixedRowCollageView(Context context) {
        super(context);
    }

    // Top half and bottom half, each holding four cells in different arrangements
    @Override
    public void layoutItems() {
        // wd and hd are scratch values that are reassigned between cells; with width 1001 and
        // height 803, wd starts at 500 and hd at 200.
        int wd = this.width / 2;
        int hd = this.height / 4;
        RoundedBorderView nikon = new RoundedBorderView(getContext());
        nikon.setScaleType(ImageView.ScaleType.MATRIX);
        nikon.setLayoutParams(new FrameLayout.LayoutParams(wd, hd));
        nikon.setCallback(this.itemSelectionListener);
        nikon.setX(0.0F);
        nikon.setY(0.0F);
        // Every cell's border percents follow one pattern: left and top are one minus the edge's
        // fractional position, and right and bottom are the fraction itself, so outer edges get
        // 1.0. nikon's bottom edge sits at a quarter of the height, hence 0.25.
        nikon.setBorderLeftPercent(1.0F);
        nikon.setBorderTopPercent(1.0F);
        nikon.setBorderRightPercent(0.5F);
        nikon.setBorderBottomPercent(0.25F);
        this.addView(nikon);
        this.items.add(nikon);
        RoundedBorderView sanyo = new RoundedBorderView(getContext());
        sanyo.setScaleType(ImageView.ScaleType.MATRIX);
        sanyo.setLayoutParams(new FrameLayout.LayoutParams(wd, hd));
        sanyo.setCallback(this.itemSelectionListener);
        sanyo.setX(0.0F);
        sanyo.setY((float) hd);
        sanyo.setBorderLeftPercent(1.0F);
        // This is the same edge as nikon's bottom at a quarter height, seen from below, so it gets
        // 1 − 0.25.
        sanyo.setBorderTopPercent(0.75F);
        sanyo.setBorderRightPercent(0.5F);
        sanyo.setBorderBottomPercent(0.5F);
        this.addView(sanyo);
        this.items.add(sanyo);
        // Switch to the top-right quadrant, which holds quarter-width columns spanning two quarter
        // rows; with the example sizes wd becomes 250 and hd 400.
        wd = this.width / 4;
        hd += hd;
        RoundedBorderView panasonic = new RoundedBorderView(getContext());
        panasonic.setScaleType(ImageView.ScaleType.MATRIX);
        panasonic.setLayoutParams(new FrameLayout.LayoutParams(wd, hd));
        panasonic.setCallback(this.itemSelectionListener);
        panasonic.setX((float) (this.width / 2));
        panasonic.setY(0.0F);
        panasonic.setBorderLeftPercent(0.5F);
        panasonic.setBorderTopPercent(1.0F);
        panasonic.setBorderRightPercent(0.75F);
        panasonic.setBorderBottomPercent(0.5F);
        this.addView(panasonic);
        this.items.add(panasonic);
        RoundedBorderView hasselblad = new RoundedBorderView(getContext());
        hasselblad.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column takes whatever width is left after the half and the quarter, which
        // absorbs integer-division remainders: 1001 − 500 − 250 = 251.
        hasselblad.setLayoutParams(new FrameLayout.LayoutParams(this.width - this.width / 2 - wd, hd));
        hasselblad.setCallback(this.itemSelectionListener);
        hasselblad.setX((float) (this.width / 2 + wd));
        hasselblad.setY(0.0F);
        hasselblad.setBorderLeftPercent(0.25F);
        hasselblad.setBorderTopPercent(1.0F);
        hasselblad.setBorderRightPercent(1.0F);
        hasselblad.setBorderBottomPercent(0.5F);
        this.addView(hasselblad);
        this.items.add(hasselblad);
        // wd keeps its quarter-width value; pentax and leica split the bottom-left quadrant into
        // two columns that start at y = hd.
        wd = this.width / 4;
        RoundedBorderView pentax = new RoundedBorderView(getContext());
        pentax.setScaleType(ImageView.ScaleType.MATRIX);
        // Height is this.height minus the doubled hd so the bottom cells reach the frame edge: 803
        // − 400 = 403.
        pentax.setLayoutParams(new FrameLayout.LayoutParams(wd, this.height - hd));
        pentax.setCallback(this.itemSelectionListener);
        pentax.setX(0.0F);
        pentax.setY((float) hd);
        pentax.setBorderLeftPercent(1.0F);
        pentax.setBorderTopPercent(0.5F);
        pentax.setBorderRightPercent(0.25F);
        pentax.setBorderBottomPercent(1.0F);
        this.addView(pentax);
        this.items.add(pentax);
        RoundedBorderView leica = new RoundedBorderView(getContext());
        leica.setScaleType(ImageView.ScaleType.MATRIX);
        leica.setLayoutParams(new FrameLayout.LayoutParams(this.width / 2 - wd, this.height - hd));
        leica.setCallback(this.itemSelectionListener);
        leica.setX((float) wd);
        leica.setY((float) hd);
        leica.setBorderLeftPercent(0.75F);
        leica.setBorderTopPercent(0.5F);
        leica.setBorderRightPercent(0.5F);
        leica.setBorderBottomPercent(1.0F);
        this.addView(leica);
        this.items.add(leica);
        // Reset hd to one quarter height for the two stacked bottom-right rows; without this they
        // would inherit the doubled value.
        hd = this.height / 4;
        RoundedBorderView samsung = new RoundedBorderView(getContext());
        samsung.setScaleType(ImageView.ScaleType.MATRIX);
        // The width reduces to this.width - this.width / 2, and x reduces to this.width / 2, so
        // both bottom-right rows span the right half: 501 wide at x 500 for width 1001.
        samsung.setLayoutParams(new FrameLayout.LayoutParams(this.width - wd - (this.width / 2 - wd), hd));
        samsung.setCallback(this.itemSelectionListener);
        samsung.setX((float) (wd + (this.width / 2 - wd)));
        samsung.setY((float) (hd + hd));
        samsung.setBorderLeftPercent(0.5F);
        samsung.setBorderTopPercent(0.5F);
        samsung.setBorderRightPercent(1.0F);
        samsung.setBorderBottomPercent(0.75F);
        this.addView(samsung);
        this.items.add(samsung);
        RoundedBorderView rico = new RoundedBorderView(getContext());
        rico.setScaleType(ImageView.ScaleType.MATRIX);
        // The last row takes the leftover height, height − 3·(height/4): 803 − 600 = 203.
        rico.setLayoutParams(new FrameLayout.LayoutParams(this.width - wd - (this.width / 2 - wd), this.height - (hd + hd) - hd));
        rico.setCallback(this.itemSelectionListener);
        rico.setX((float) (wd + (this.width / 2 - wd)));
        rico.setY((float) (hd + hd + hd));
        rico.setBorderLeftPercent(0.5F);
        rico.setBorderTopPercent(0.25F);
        rico.setBorderRightPercent(1.0F);
        rico.setBorderBottomPercent(1.0F);
        this.addView(rico);
        this.items.add(rico);
    }
}
