/*
 * Stacks three full-width image views, each clipped to its own shape, from top to bottom inside
 * the collage frame, and turns off swapping and item resizing. layoutItems reads the inherited
 * width and height and sizes and places each view. It gives each view the shared
 * itemSelectionListener and adds it to both the view tree and the items list, so index 0 is the
 * top view and index 2 the bottom one.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape2.SlantLeftEdge;
import com.sytenia.photogrid.collagemaker.clipshape2.SlantRightEdge;
import com.sytenia.photogrid.collagemaker.clipshape2.SlantRightTop;

public class BottomSplitRowsLayout extends AbstractCollageLayout {
    public BottomSplitRowsLayout(final Context context) {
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

    /**
     * The bounding boxes overlap. For height 1000 the top view spans y 0 to 420, the middle view
     * 250 to 750 and the bottom view 580 to 1000. Each view is added after the one before it, so
     * FrameLayout draws it on top where they overlap.
     */
    @Override
    public void layoutItems() {
        SlantLeftEdge b3 = new SlantLeftEdge(this.getContext());
        b3.setScaleType(ImageView.ScaleType.MATRIX);
        b3.setLayoutParams(new FrameLayout.LayoutParams(width, (int) (height * 0.42f)));
        b3.setCallback(itemSelectionListener);
        b3.setX(0);
        b3.setY(0);
        // Edges on the outside of the frame get 1, and the edge facing the middle view gets 0.5.
        b3.setBorderLeftPercent(1f);
        b3.setBorderTopPercent(1f);
        b3.setBorderRightPercent(1f);
        b3.setBorderBottomPercent(0.5f);
        this.addView(b3);
        this.items.add(b3);


        final int b4Width = width;
        final int b4Height = (int) (height * 0.5f);
        SlantRightEdge b4 = new SlantRightEdge(getContext());
        b4.setScaleType(ImageView.ScaleType.MATRIX);
        b4.setLayoutParams(new FrameLayout.LayoutParams(b4Width, b4Height));
        b4.setCallback(itemSelectionListener);
        b4.setX(0);
        // The middle view is half the height and starts at a quarter, so it is centred vertically.
        b4.setY(height * 0.25f);

        b4.setBorderLeftPercent(1f);
        b4.setBorderTopPercent(0.5f);
        b4.setBorderRightPercent(1f);
        b4.setBorderBottomPercent(0.5f);
        this.addView(b4);
        this.items.add(b4);


        final int b6Width = width;
        final int b6Height = (int) (height * 0.42f);
        SlantRightTop b6 = new SlantRightTop(getContext());
        b6.setScaleType(ImageView.ScaleType.MATRIX);
        b6.setLayoutParams(new FrameLayout.LayoutParams(b6Width, b6Height));
        b6.setCallback(itemSelectionListener);
        b6.setX(0);
        // The view is anchored by subtracting its own truncated height, so it ends exactly at the
        // lower edge even when height * 0.42 has a fraction.
        b6.setY(height - b6Height);
        b6.setBorderLeftPercent(1f);
        b6.setBorderTopPercent(0.5f);
        b6.setBorderRightPercent(1f);
        b6.setBorderBottomPercent(1f);
        this.addView(b6);
        this.items.add(b6);

    }
}
