/*
 * Splits the frame into a top and a bottom full-width image view, then places a square view in the
 * centre over the seam. layoutItems adds the three views in that order to both the view tree and
 * the items list. The square is added last, so it is drawn on top and sits at index 2. Only
 * resizing is turned off here; canSwap keeps the behaviour inherited from AbstractCollageLayout.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.FixedGestureImageView;
import com.sytenia.photogrid.collagemaker.clipshape2.RoundRectBar;
import com.sytenia.photogrid.collagemaker.clipshape2.RoundRectFrame;

public class HalfStackLayout extends AbstractCollageLayout {
    public HalfStackLayout(final Context context) {
        super(context);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public void layoutItems() {
        final int w = width;
        final int h = height;
        final int b1Width = w;
        final int b1Height = h / 2;
        RoundRectFrame b1 = new RoundRectFrame(this.getContext());
        b1.setScaleType(ImageView.ScaleType.MATRIX);
        b1.setLayoutParams(new FrameLayout.LayoutParams(b1Width, b1Height));
        b1.setCallback(itemSelectionListener);
        b1.setX(0);
        b1.setY(0);

        b1.setBorderLeftPercent(1f);
        b1.setBorderTopPercent(1f);
        b1.setBorderRightPercent(1f);
        b1.setBorderBottomPercent(0.5f);
        this.addView(b1);
        this.items.add(b1);


        final int b2Width = width;
        // Taking the remainder instead of another h / 2 keeps odd heights fully covered. For h 801
        // the top view is 400 tall and this one is 401 tall, starting at y 400.
        final int b2Height = height - b1Height;
        RoundRectBar b2 = new RoundRectBar(getContext());
        b2.setScaleType(ImageView.ScaleType.MATRIX);
        b2.setLayoutParams(new FrameLayout.LayoutParams(b2Width, b2Height));
        b2.setCallback(itemSelectionListener);
        b2.setY(b1Height);
        b2.setX(0);
        b2.setBorderLeftPercent(1f);
        b2.setBorderTopPercent(0.5f);
        b2.setBorderRightPercent(1f);
        b2.setBorderBottomPercent(1f);
        this.addView(b2);
        this.items.add(b2);

        // The side of the square comes from the height alone. For h 1000 it is 440 whatever the
        // width is.
        final int b3Width = (int) (h * 0.44f);
        final int b3Height = b3Width;
        FixedGestureImageView b3 = new FixedGestureImageView(getContext());
        b3.setScaleType(ImageView.ScaleType.MATRIX);
        b3.setLayoutParams(new FrameLayout.LayoutParams(b3Width, b3Height));
        b3.setCallback(itemSelectionListener);
        // These offsets centre the square. In a 1000 x 1000 frame it sits at (280, 280) and spans
        // y 280 to 720, across the seam at 500. If the side were larger than the width, the x
        // offset would be negative.
        final int h2Diff = (int) (((float) (width - b3Width)) * 0.5f);
        b3.setX(h2Diff);
        b3.setY((int) (((float) (h - b3Height)) * 0.5f));

        // All four edges face other views, so each gets 0.5.
        b3.setBorderLeftPercent(0.5f);
        b3.setBorderTopPercent(0.5f);
        b3.setBorderRightPercent(0.5f);
        b3.setBorderBottomPercent(0.5f);
        this.addView(b3);
        this.items.add(b3);

    }
}
