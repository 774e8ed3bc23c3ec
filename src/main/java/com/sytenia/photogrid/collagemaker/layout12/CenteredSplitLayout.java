/*
 * Builds a nine-tile collage frame in three columns: the left and right columns each hold three
 * stacked tiles, and the center column holds one large tile over its top two thirds and two
 * half-width tiles below it. Each tile is a RoundedBorderView with matrix scaling, given an
 * absolute pixel size and position from the inherited width and height, wired to the shared
 * itemSelectionListener, then added as a child and appended to items in the order a to i.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class CenteredSplitLayout extends AbstractCollageLayout {
    public CenteredSplitLayout(Context ctx) { super(ctx); }

    /**
     * Each call creates nine new views; with width 1000 and height 900 the columns come out 210,
     * 580 and 210 wide and every row 300 tall.
     */
    @Override
    public void layoutItems() {
        // cột giữa rộng 58%, hai cột bên chia đều phần còn lại
        int leftW = (int)((this.width - (this.width * 0.58f)) / 2f);
        // h3 is a floored third, and the bottom row is sized as height minus two of them, so it
        // takes the remainder: height 901 gives rows of 300, 300 and 301.
        int h3 = this.height / 3;
        RoundedBorderView a = new RoundedBorderView(getContext());
        a.setScaleType(ImageView.ScaleType.MATRIX);
        a.setLayoutParams(new FrameLayout.LayoutParams(leftW, h3));
        a.setCallback(itemSelectionListener);
        a.setX(0); a.setY(0);
        // Edges on the frame's outer boundary get 1f; across each shared edge the two tiles'
        // fractions add up to 1, with 0.25 against 0.75 between a side column and the center
        // column and 0.33 against 0.67 between rows.
        a.setBorderLeftPercent(1f); a.setBorderTopPercent(1f); a.setBorderRightPercent(0.25f); a.setBorderBottomPercent(0.33f);
        addView(a); items.add(a);
        RoundedBorderView b = new RoundedBorderView(getContext());
        b.setScaleType(ImageView.ScaleType.MATRIX);
        b.setLayoutParams(new FrameLayout.LayoutParams(leftW, h3));
        b.setCallback(itemSelectionListener);
        b.setX(0); b.setY(h3);
        b.setBorderLeftPercent(1f); b.setBorderTopPercent(0.67f); b.setBorderRightPercent(0.25f); b.setBorderBottomPercent(0.67f);
        addView(b); items.add(b);
        // The right column's width is whatever leftW and centerW leave, so the columns always fill
        // width despite flooring: width 1001 gives 210, 580 and 211.
        int centerW = (int)(this.width * 0.58f);
        int c_h3 = h3 + h3;
        RoundedBorderView c = new RoundedBorderView(getContext());
        c.setScaleType(ImageView.ScaleType.MATRIX);
        c.setLayoutParams(new FrameLayout.LayoutParams(centerW, c_h3));
        c.setCallback(itemSelectionListener);
        c.setX(leftW); c.setY(0);
        c.setBorderLeftPercent(0.75f); c.setBorderTopPercent(1f); c.setBorderRightPercent(0.75f); c.setBorderBottomPercent(0.67f);
        addView(c); items.add(c);
        RoundedBorderView d = new RoundedBorderView(getContext());
        d.setScaleType(ImageView.ScaleType.MATRIX);
        d.setLayoutParams(new FrameLayout.LayoutParams(this.width - leftW - centerW, h3));
        d.setCallback(itemSelectionListener);
        d.setX(leftW + centerW); d.setY(0);
        d.setBorderLeftPercent(0.25f); d.setBorderTopPercent(1f); d.setBorderRightPercent(1f); d.setBorderBottomPercent(0.33f);
        addView(d); items.add(d);
        RoundedBorderView e = new RoundedBorderView(getContext());
        e.setScaleType(ImageView.ScaleType.MATRIX);
        e.setLayoutParams(new FrameLayout.LayoutParams(this.width - leftW - centerW, h3));
        e.setCallback(itemSelectionListener);
        e.setX(leftW + centerW); e.setY(h3);
        e.setBorderLeftPercent(0.25f); e.setBorderTopPercent(0.67f); e.setBorderRightPercent(1f); e.setBorderBottomPercent(0.67f);
        addView(e); items.add(e);
        RoundedBorderView f = new RoundedBorderView(getContext());
        f.setScaleType(ImageView.ScaleType.MATRIX);
        f.setLayoutParams(new FrameLayout.LayoutParams(leftW, this.height - h3 - h3));
        f.setCallback(itemSelectionListener);
        f.setX(0); f.setY(h3 + h3);
        f.setBorderLeftPercent(1f); f.setBorderTopPercent(0.33f); f.setBorderRightPercent(0.25f); f.setBorderBottomPercent(1f);
        addView(f); items.add(f);
        RoundedBorderView g = new RoundedBorderView(getContext());
        g.setScaleType(ImageView.ScaleType.MATRIX);
        // g gets the floored half of centerW and h gets the rest, so an odd centerW of 581 splits
        // into 290 and 291 with no gap.
        g.setLayoutParams(new FrameLayout.LayoutParams(centerW / 2, this.height - c_h3));
        g.setCallback(itemSelectionListener);
        g.setX(leftW); g.setY(c_h3);
        g.setBorderLeftPercent(0.75f); g.setBorderTopPercent(0.33f); g.setBorderRightPercent(0.5f); g.setBorderBottomPercent(1f);
        addView(g); items.add(g);
        RoundedBorderView h = new RoundedBorderView(getContext());
        h.setScaleType(ImageView.ScaleType.MATRIX);
        h.setLayoutParams(new FrameLayout.LayoutParams(centerW - centerW / 2, this.height - c_h3));
        h.setCallback(itemSelectionListener);
        h.setX(leftW + centerW / 2); h.setY(c_h3);
        h.setBorderLeftPercent(0.5f); h.setBorderTopPercent(0.33f); h.setBorderRightPercent(0.75f); h.setBorderBottomPercent(1f);
        addView(h); items.add(h);
        RoundedBorderView i = new RoundedBorderView(getContext());
        i.setScaleType(ImageView.ScaleType.MATRIX);
        // leftW plus both center halves equals leftW plus centerW, so i shares the x and width of
        // d and e above it.
        i.setLayoutParams(new FrameLayout.LayoutParams(this.width - leftW - centerW / 2 - (centerW - centerW / 2), this.height - h3 - h3));
        i.setCallback(itemSelectionListener);
        i.setX(leftW + centerW / 2 + (centerW - centerW / 2)); i.setY(c_h3);
        i.setBorderLeftPercent(0.25f); i.setBorderTopPercent(0.33f); i.setBorderRightPercent(1f); i.setBorderBottomPercent(1f);
        addView(i); items.add(i);
    }
}
