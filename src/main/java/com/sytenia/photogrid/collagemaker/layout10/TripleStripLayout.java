/*
 * Lays three full-height clipped image views across the frame in left, middle, right order. The
 * middle one overlaps each neighbour. layoutItems scales the widths from the inherited width and
 * shares itemSelectionListener among the views. It adds each view to the view tree and the items
 * list, so the items list index follows that order and later views draw on top. Swapping and
 * resizing are reported as unsupported.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape2.SlantBottomRight;
import com.sytenia.photogrid.collagemaker.clipshape2.TrapezoidTop;
import com.sytenia.photogrid.collagemaker.clipshape2.WedgeShape;

public class TripleStripLayout extends AbstractCollageLayout {
    public TripleStripLayout(final Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public void layoutItems() {

        final int w = width;
        final int h = height;
        TrapezoidTop b3 = new TrapezoidTop(this.getContext());
        b3.setScaleType(ImageView.ScaleType.MATRIX);
        // The left strip is 42% of the width and the full height, so for w 1000 it covers x 0 to
        // 420.
        b3.setLayoutParams(new FrameLayout.LayoutParams((int) (w * 0.42f), h));
        b3.setCallback(itemSelectionListener);
        b3.setX(0);
        b3.setY(0);
        b3.setBorderLeftPercent(1f);
        b3.setBorderTopPercent(1f);
        b3.setBorderRightPercent(0.5f);
        b3.setBorderBottomPercent(1f);

        this.addView(b3);
        this.items.add(b3);


        final int b4Height = h;
        WedgeShape b4 = new WedgeShape(getContext());
        b4.setScaleType(ImageView.ScaleType.MATRIX);
        b4.setLayoutParams(new FrameLayout.LayoutParams((int) (w * 0.5f), b4Height));
        b4.setCallback(itemSelectionListener);
        // The middle strip is w * 0.5 wide and starts at a quarter. For w 1000 it covers x 250 to
        // 750, overlapping the left strip from 250 to 420 and the right strip from 580 to 750.
        b4.setX(w * 0.25f);
        b4.setY(0);
        // Side edges that meet a neighbour use 0.5, and the top and bottom edges on the frame use
        // 1.
        b4.setBorderLeftPercent(0.5f);
        b4.setBorderTopPercent(1f);
        b4.setBorderRightPercent(0.5f);
        b4.setBorderBottomPercent(1f);
        this.addView(b4);
        this.items.add(b4);

        int b6Width = (int) (w * 0.42f);
        final int b6Height = h;
        SlantBottomRight b6 = new SlantBottomRight(getContext());
        b6.setScaleType(ImageView.ScaleType.MATRIX);
        b6.setLayoutParams(new FrameLayout.LayoutParams(b6Width, b6Height));
        b6.setCallback(itemSelectionListener);
        // Subtracting the truncated width makes the right strip end exactly at w. For w 1000 it
        // starts at 580.
        b6.setX(w - b6Width);
        b6.setY(0);
        b6.setBorderLeftPercent(0.5f);
        b6.setBorderTopPercent(1f);
        b6.setBorderRightPercent(1f);
        b6.setBorderBottomPercent(1f);
        this.addView(b6);
        this.items.add(b6);

    }
}
