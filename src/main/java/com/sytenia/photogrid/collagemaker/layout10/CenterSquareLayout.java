/*
 * Lays out three photos: a RoundRectClipView on the left half, a RoundRectRing on the right half
 * and a FixedGestureImageView square centred over both. Each cell is created, sized with
 * FrameLayout params and positioned. It is then given the shared itemSelectionListener and border
 * percentages and added as a child and to the items list. The square is added last, so FrameLayout
 * draws it above the two halves.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.FixedGestureImageView;
import com.sytenia.photogrid.collagemaker.clipshape2.RoundRectClipView;
import com.sytenia.photogrid.collagemaker.clipshape2.RoundRectRing;

public class CenterSquareLayout extends AbstractCollageLayout {
    public CenterSquareLayout(Context context) {
        super(context);
    }

    /**
     * Swapping is off here, but canResizeItem is not overridden, so it keeps the base class
     * behaviour.
     */
    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void layoutItems() {
        int width, height;

        width = this.width / 2;
        height = this.height;
        final RoundRectClipView item1 = new RoundRectClipView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        item1.setLayoutParams(layoutParams);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(0.0f);
        item1.setBorderBottomPercent(1.0f);
        addView(item1);
        items.add(item1);


        // The right cell takes the remainder rather than a second half, so an odd width loses no
        // pixel: 1001 splits into 500 and 501, with the right cell starting at x 500.
        width = this.width - width;
        height = this.height;
        final RoundRectRing item2 = new RoundRectRing(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(width, height);
        item2.setLayoutParams(layoutParams);
        item2.setCallback(itemSelectionListener);
        item2.setX(item1.getLayoutParams().width);
        item2.setY(0);
        item2.setBorderLeftPercent(0.0f);
        item2.setBorderTopPercent(1.0f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(1.0f);
        addView(item2);
        items.add(item2);


        // The side comes from the width alone and the height copies it, so the cell stays square
        // on any frame; on a 1000 x 600 frame it is 440 x 440 at (280, 80).
        width = (int) (this.width * 0.44f);
        height = width;
        final FixedGestureImageView item3 = new FixedGestureImageView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(width, height);
        item3.setLayoutParams(layoutParams);
        item3.setCallback(itemSelectionListener);
        // X uses (this.width - side) / 2 and Y uses (this.height - side) / 2. On a 1000 x 1000
        // frame both come to 280, which centres the square.
        item3.setX((int) ((this.width - width) * 0.5f));
        item3.setY((int) ((this.height - height) * 0.5f));
        // All four borders of the square get 0.5, while the halves use 1.0 on their outer edges
        // and 0.0 on the sides where they meet.
        item3.setBorderLeftPercent(0.5f);
        item3.setBorderTopPercent(0.5f);
        item3.setBorderRightPercent(0.5f);
        item3.setBorderBottomPercent(0.5f);

        addView(item3);
        items.add(item3);
    }
}
