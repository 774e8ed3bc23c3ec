/*
 * Lays three full-height clipped image views across the frame from left to right, with the middle
 * one overlapping both neighbours. layoutItems scales each width from the inherited width and
 * connects every view to itemSelectionListener. It adds the views to the view tree and the items
 * list in left, middle, right order, so later views are drawn over earlier ones. Swapping and
 * resizing are reported as unsupported.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape2.SlantBottomLeft;
import com.sytenia.photogrid.collagemaker.clipshape2.SlantLeftPolygon;
import com.sytenia.photogrid.collagemaker.clipshape2.SlantTopRight;

public class OffsetStripLayout extends AbstractCollageLayout {
    public OffsetStripLayout(final Context context) {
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
        SlantLeftPolygon b3 = new SlantLeftPolygon(this.getContext());
        b3.setScaleType(ImageView.ScaleType.MATRIX);
        // The left strip is 42% of the width, so for w 1000 it covers x 0 to 420.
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


        final int b4Width = (int) (w * 0.5f);
        final int b4Height = h;
        SlantTopRight b4 = new SlantTopRight(getContext());
        b4.setScaleType(ImageView.ScaleType.MATRIX);
        b4.setLayoutParams(new FrameLayout.LayoutParams(b4Width, b4Height));
        b4.setCallback(itemSelectionListener);
        // The middle strip is half the width and starts at a quarter. For w 1000 it covers x 250
        // to 750, overlapping the left strip by 170 pixels and the right strip, which covers 580
        // to 1000, by 170 pixels.
        b4.setX(w * 0.25f);
        b4.setY(0);

        // Both side edges face a neighbour and get 0.5, while the top and bottom edges lie on the
        // frame and get 1.
        b4.setBorderLeftPercent(0.5f);
        b4.setBorderTopPercent(1f);
        b4.setBorderRightPercent(0.5f);
        b4.setBorderBottomPercent(1f);
        this.addView(b4);
        this.items.add(b4);

        int b6Width = (int) (w * 0.42f);
        final int b6Height = h;
        SlantBottomLeft b6 = new SlantBottomLeft(getContext());
        b6.setScaleType(ImageView.ScaleType.MATRIX);
        b6.setLayoutParams(new FrameLayout.LayoutParams(b6Width, b6Height));
        b6.setCallback(itemSelectionListener);
        // The strip is right-aligned by subtracting its truncated width, so it ends exactly at w
        // even when w * 0.42 has a fraction.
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
