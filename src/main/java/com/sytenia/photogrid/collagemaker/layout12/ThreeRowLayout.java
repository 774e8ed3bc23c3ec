/*
 * Builds a nine-tile collage frame: a tall tile on the left over the upper two thirds, a
 * three-by-two grid of tiles beside it, and a bottom band of two tiles split 42% and 58% of the
 * width. Each tile is a RoundedBorderView with matrix scaling, sized and placed in absolute pixels
 * from the inherited width and height, wired to the shared itemSelectionListener, added as a child
 * and appended to items: the tall tile first, then the grid row by row, then the bottom band.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeRowLayout extends AbstractCollageLayout {
    public ThreeRowLayout(Context ctx) {super(ctx);}

    /**
     * With width 1000 and height 900, a is 300 by 600, the grid columns are 233, 233 and 234 wide
     * with rows of 300, and the bottom band is 420 and 580 wide by 300 tall.
     */
    @Override
    public void layoutItems() {

        int w1 = (int) (this.width * 0.3f);
        // Subtracting a floored third leaves the remainder in the upper area, so the bottom band
        // is exactly height/3: height 901 gives h1 of 601, which h2 and h4 below split into 300
        // and 301.
        int h1 = this.height - this.height / 3;
        RoundedBorderView a = new RoundedBorderView(getContext());
        a.setScaleType(ImageView.ScaleType.MATRIX);
        a.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        a.setCallback(itemSelectionListener);
        a.setX(0);
        a.setY(0);
        // Outer edges get 1f; across each shared edge the two tiles' fractions add up to 1, such
        // as 0.25 on a against 0.75 on the grid, and 0.67 on a against 0.33 where it meets the
        // bottom band.
        a.setBorderLeftPercent(1f); a.setBorderTopPercent(1f); a.setBorderRightPercent(0.25f); a.setBorderBottomPercent(0.67f);
        addView(a); items.add(a);

        //--- Siêu View1 ---
        int w2 = (this.width - w1) / 3;
        int h2 = this.height / 3;
        RoundedBorderView b = new RoundedBorderView(getContext());
        b.setScaleType(ImageView.ScaleType.MATRIX);
        b.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        b.setCallback(itemSelectionListener);
        b.setX(w1);
        b.setY(0);
        b.setBorderLeftPercent(0.75f);
        b.setBorderTopPercent(1f);
        b.setBorderRightPercent(0.5f);
        b.setBorderBottomPercent(0.33f);
        addView(b);
        items.add(b);

        //--- Siêu View2 ---
        RoundedBorderView c = new RoundedBorderView(getContext());
        c.setScaleType(ImageView.ScaleType.MATRIX);
        c.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        c.setCallback(itemSelectionListener);
        c.setX(w1 + w2);
        c.setY(0);
        c.setBorderLeftPercent(0.5f);
        c.setBorderTopPercent(1f);
        c.setBorderRightPercent(0.75f);
        c.setBorderBottomPercent(0.33f);
        addView(c);
        items.add(c);

        //--- Siêu View3 ---
        RoundedBorderView d = new RoundedBorderView(getContext());
        d.setScaleType(ImageView.ScaleType.MATRIX);
        d.setLayoutParams(new FrameLayout.LayoutParams(this.width - w1 - w2 - w2, h2));
        d.setCallback(itemSelectionListener);
        d.setX(w1 + w2 + w2);
        d.setY(0);
        d.setBorderLeftPercent(0.25f);
        d.setBorderTopPercent(1f);
        d.setBorderRightPercent(1f);
        d.setBorderBottomPercent(0.33f);
        addView(d);
        items.add(d);

        //--- Siêu View4 ---
        int h4 = h1 - h2;
        RoundedBorderView e = new RoundedBorderView(getContext());
        e.setScaleType(ImageView.ScaleType.MATRIX);
        e.setLayoutParams(new FrameLayout.LayoutParams(w2, h4));
        e.setCallback(itemSelectionListener);
        e.setX(w1);
        e.setY(h2);
        e.setBorderLeftPercent(0.75f);
        e.setBorderTopPercent(0.67f);
        e.setBorderRightPercent(0.5f);
        e.setBorderBottomPercent(0.67f);
        addView(e);
        items.add(e);

        //--- Siêu View5 ---
        RoundedBorderView f = new RoundedBorderView(getContext());
        f.setScaleType(ImageView.ScaleType.MATRIX);
        f.setLayoutParams(new FrameLayout.LayoutParams(w2, h4));
        f.setCallback(itemSelectionListener);
        f.setX(w1 + w2);
        f.setY(h2);
        f.setBorderLeftPercent(0.5f);
        f.setBorderTopPercent(0.67f);
        f.setBorderRightPercent(0.75f);
        f.setBorderBottomPercent(0.67f);
        addView(f);
        items.add(f);

        //--- Siêu View6 ---
        RoundedBorderView g = new RoundedBorderView(getContext());
        g.setScaleType(ImageView.ScaleType.MATRIX);
        g.setLayoutParams(new FrameLayout.LayoutParams(this.width - w1 - w2 - w2, h4));
        g.setCallback(itemSelectionListener);
        g.setX(w1 + w2 + w2);
        g.setY(h2);
        g.setBorderLeftPercent(0.25f);
        g.setBorderTopPercent(0.67f);
        g.setBorderRightPercent(1f);
        g.setBorderBottomPercent(0.67f);
        addView(g);
        items.add(g);

        //--- Siêu View7 ---
        int w7 = (int) (this.width * 0.42f);
        RoundedBorderView h = new RoundedBorderView(getContext());
        h.setScaleType(ImageView.ScaleType.MATRIX);
        h.setLayoutParams(new FrameLayout.LayoutParams(w7, this.height - h1));
        h.setCallback(itemSelectionListener);
        h.setX(0);
        h.setY((int) (h1));
        h.setBorderLeftPercent(1f);
        h.setBorderTopPercent(0.33f);
        h.setBorderRightPercent(0.5f);
        h.setBorderBottomPercent(1f);
        addView(h);
        items.add(h);

        //--- Siêu View8 ---
        RoundedBorderView i = new RoundedBorderView(getContext());
        i.setScaleType(ImageView.ScaleType.MATRIX);
        // h2 plus h4 equals h1, so i has the same top edge and height as h.
        i.setLayoutParams(new FrameLayout.LayoutParams(this.width - w7, this.height - h2 - h4));
        i.setCallback(itemSelectionListener);
        i.setX(w7);
        i.setY((int) (h2 + h4));
        i.setBorderLeftPercent(0.5f);
        i.setBorderTopPercent(0.33f);
        i.setBorderRightPercent(1f);
        i.setBorderBottomPercent(1f);
        addView(i);
        items.add(i);
    }
}
