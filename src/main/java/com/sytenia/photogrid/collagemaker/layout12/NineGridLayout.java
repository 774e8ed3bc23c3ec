/*
 * Builds a nine-tile collage frame as three rows of three tiles, each row a third of the height.
 * The top row splits the width 40%, 32% and the rest, the middle row into thirds, and the bottom
 * row 28%, 32% and the rest, mirroring the top. Each tile is a RoundedBorderView with matrix
 * scaling, sized and placed in absolute pixels, wired to the shared itemSelectionListener, added
 * as a child and appended to items row by row.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class NineGridLayout extends AbstractCollageLayout {
    public NineGridLayout(Context ctx) {
        super(ctx);
    }

    /**
     * With width 1000 and height 900 the rows are 400/320/280, 333/333/334 and 280/320/400 pixels
     * wide, all 300 tall.
     */
    @Override
    public void layoutItems() {
        //--- Siêu View0 ---
        int vw0 = (int) (this.width * 0.4f);
        // Every row-height variable here is the same floored third of height; the bottom row is
        // height minus two of them, so it absorbs the remainder, giving 300, 300 and 301 for
        // height 901.
        int vh0 = this.height / 3;
        RoundedBorderView a = new RoundedBorderView(getContext());
        a.setScaleType(ImageView.ScaleType.MATRIX);
        a.setLayoutParams(new FrameLayout.LayoutParams(vw0, vh0));
        a.setCallback(itemSelectionListener);
        a.setX(0);
        a.setY(0);
        a.setBorderLeftPercent(1f);
        a.setBorderTopPercent(1f);
        a.setBorderRightPercent(0.33f);
        // Outer edges get 1f; across each shared edge, whether between columns or between rows,
        // the two tiles use 0.33 and 0.67, which add up to 1.
        a.setBorderBottomPercent(0.33f);
        addView(a);
        items.add(a);

        //--- Siêu View1 ---
        int vw1 = (int) (this.width * 0.32f);
        int vh1 = this.height / 3;
        RoundedBorderView b = new RoundedBorderView(getContext());
        b.setScaleType(ImageView.ScaleType.MATRIX);
        b.setLayoutParams(new FrameLayout.LayoutParams(vw1, vh1));
        b.setCallback(itemSelectionListener);
        b.setX(vw0);
        b.setY(0);
        b.setBorderLeftPercent(0.67f);
        b.setBorderTopPercent(1f);
        b.setBorderRightPercent(0.67f);
        b.setBorderBottomPercent(0.33f);
        addView(b);
        items.add(b);

        //--- Siêu View2 ---
        int vh2 = this.height / 3;
        RoundedBorderView c = new RoundedBorderView(getContext());
        c.setScaleType(ImageView.ScaleType.MATRIX);
        // The last tile of each row takes the width left over, so the row spans width exactly even
        // after flooring: width 1001 gives 400, 320 and 281.
        c.setLayoutParams(new FrameLayout.LayoutParams(this.width - vw0 - vw1, vh2));
        c.setCallback(itemSelectionListener);
        c.setX(vw0 + vw1);
        c.setY(0);
        c.setBorderLeftPercent(0.33f);
        c.setBorderTopPercent(1f);
        c.setBorderRightPercent(1f);
        c.setBorderBottomPercent(0.33f);
        addView(c);
        items.add(c);


        //--- Siêu View3 ---
        int vw3 = this.width / 3;
        int vh3 = this.height / 3;
        RoundedBorderView d = new RoundedBorderView(getContext());
        d.setScaleType(ImageView.ScaleType.MATRIX);
        d.setLayoutParams(new FrameLayout.LayoutParams(vw3, vh3));
        d.setCallback(itemSelectionListener);
        d.setX(0);
        d.setY(vh0);
        d.setBorderLeftPercent(1f);
        d.setBorderTopPercent(0.67f);
        d.setBorderRightPercent(0.33f);
        d.setBorderBottomPercent(0.67f);
        addView(d);
        items.add(d);

        //--- Siêu View4 ---
        int vw4 = this.width / 3;
        int vh4 = this.height / 3;
        RoundedBorderView e = new RoundedBorderView(getContext());
        e.setScaleType(ImageView.ScaleType.MATRIX);
        e.setLayoutParams(new FrameLayout.LayoutParams(vw4, vh4));
        e.setCallback(itemSelectionListener);
        e.setX(vw3);
        e.setY(vh1);
        e.setBorderLeftPercent(0.67f);
        e.setBorderTopPercent(0.67f);
        e.setBorderRightPercent(0.67f);
        e.setBorderBottomPercent(0.67f);
        addView(e);
        items.add(e);

        //--- Siêu View5 ---
        int vh5 = this.height / 3;
        RoundedBorderView f = new RoundedBorderView(getContext());
        f.setScaleType(ImageView.ScaleType.MATRIX);
        f.setLayoutParams(new FrameLayout.LayoutParams(this.width - vw3 - vw4, vh5));
        f.setCallback(itemSelectionListener);
        f.setX(vw3 + vw4);
        f.setY(vh2);
        f.setBorderLeftPercent(0.33f);
        f.setBorderTopPercent(0.67f);
        f.setBorderRightPercent(1f);
        f.setBorderBottomPercent(0.67f);
        addView(f);
        items.add(f);

        //--- Siêu View6 ---
        int vw6 = (int) (this.width * 0.28f);
        RoundedBorderView g = new RoundedBorderView(getContext());
        g.setScaleType(ImageView.ScaleType.MATRIX);
        g.setLayoutParams(new FrameLayout.LayoutParams(vw6, this.height - vh0 - vh3));
        g.setCallback(itemSelectionListener);
        g.setX(0);
        g.setY(vh0 + vh3);
        g.setBorderLeftPercent(1f);
        g.setBorderTopPercent(0.33f);
        g.setBorderRightPercent(0.33f);
        g.setBorderBottomPercent(1f);
        addView(g);
        items.add(g);


        //--- Siêu View7 ---
        int vw7 = (int) (this.width * 0.32f);
        RoundedBorderView h = new RoundedBorderView(getContext());
        h.setScaleType(ImageView.ScaleType.MATRIX);
        h.setLayoutParams(new FrameLayout.LayoutParams(vw7, this.height - vh1 - vh4));
        h.setCallback(itemSelectionListener);
        h.setX(vw6);
        h.setY(vh1 + vh4);
        h.setBorderLeftPercent(0.67f);
        h.setBorderTopPercent(0.33f);
        h.setBorderRightPercent(0.67f);
        h.setBorderBottomPercent(1f);
        addView(h);
        items.add(h);

        //--- Siêu View8 ---
        RoundedBorderView i = new RoundedBorderView(getContext());
        i.setScaleType(ImageView.ScaleType.MATRIX);
        // i's height is taken from vh2 and vh5 while g and h use vh0/vh3 and vh1/vh4; these all
        // equal height/3, so the three bottom tiles share one top edge and one height.
        i.setLayoutParams(new FrameLayout.LayoutParams(this.width - vw6 - vw7, this.height - vh2 - vh5));
        i.setCallback(itemSelectionListener);
        i.setX(vw6 + vw7);
        i.setY(vh2 + vh5);
        i.setBorderLeftPercent(0.33f);
        i.setBorderTopPercent(0.33f);
        i.setBorderRightPercent(1f);
        i.setBorderBottomPercent(1f);
        addView(i);
        items.add(i);
    }
}
