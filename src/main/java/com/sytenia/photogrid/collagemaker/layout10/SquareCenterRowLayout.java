/*
 * Stacks two full-width pieces, one from the top edge and one from the bottom, that overlap across
 * the middle, then centres a square over them. Sizes come from the inherited width and height,
 * which must already hold the final size when layoutItems runs. Pieces are added and appended to
 * items in the order top, bottom, centre, each wired to the shared itemSelectionListener. Swapping
 * and resizing are off.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.clipshape2.CircleClip2;
import com.sytenia.photogrid.collagemaker.clipshape2.CircleNotchBottom;
import com.sytenia.photogrid.collagemaker.clipshape2.CircleNotchMid;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class SquareCenterRowLayout extends AbstractCollageLayout {

    public SquareCenterRowLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() { return false; }

    @Override
    public boolean canResizeItem() { return false; }

    @Override
    public void layoutItems() {
        // Piece 1 — top
        final float spacing = 0.4f * width;
        // The offset term uses width while the half uses height: width 1000 and height 800 give
        // (1000 - 400) * 0.25 + 400 = 550.
        int heightChild1 = (int) ((width - spacing) * 0.5f * 0.5f + height * 0.5f);
        CircleNotchMid child1 = new CircleNotchMid(getContext());
        child1.setScaleType(ImageView.ScaleType.MATRIX);
        child1.setLayoutParams(new FrameLayout.LayoutParams(width, heightChild1));
        child1.setCallback(itemSelectionListener);

        child1.setX(0);
        child1.setY(0);
        child1.setBorderLeftPercent(1.0f);
        child1.setBorderTopPercent(1.0f);
        child1.setBorderRightPercent(1.0f);
        child1.setBorderBottomPercent(0.50f);
        addView(child1);
        items.add(child1);

        // Piece 2 — bottom
        CircleNotchBottom item3Child = new CircleNotchBottom(getContext());
        item3Child.setScaleType(ImageView.ScaleType.MATRIX);
        item3Child.setLayoutParams(new FrameLayout.LayoutParams(width, heightChild1));
        item3Child.setCallback(itemSelectionListener);

        item3Child.setX(0);
        // Bottom-aligned with the same height, so with height 800 and heightChild1 550 it starts
        // at 250 and the two rows overlap across 250 to 550.
        item3Child.setY(height - heightChild1);
        item3Child.setBorderLeftPercent(1.0f);
        item3Child.setBorderTopPercent(0.50f);
        item3Child.setBorderRightPercent(1.0f);
        item3Child.setBorderBottomPercent(1.0f);
        addView(item3Child);
        items.add(item3Child);

        // Piece 3 — centered square
        int widthChild2 = (int) (0.4f * width);
        int heightChild2 = widthChild2;
        CircleClip2 child2 = new CircleClip2(getContext());
        child2.setScaleType(ImageView.ScaleType.MATRIX);
        child2.setLayoutParams(new FrameLayout.LayoutParams(widthChild2, heightChild2));
        child2.setCallback(itemSelectionListener);

        float centerChild2X = width * 0.5f;
        float centerChild2Y = height * 0.5f;
        child2.setX(centerChild2X - widthChild2 * 0.5f);
        child2.setY(centerChild2Y - heightChild2 * 0.5f);
        child2.setBorderLeftPercent(0.50f);
        child2.setBorderTopPercent(0.50f);
        child2.setBorderRightPercent(0.50f);
        child2.setBorderBottomPercent(0.50f);
        // Added last so it draws above the two overlapping rows.
        addView(child2);
        items.add(child2);
    }
}
