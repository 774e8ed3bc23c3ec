/*
 * Creates three clipped photo pieces: two full-height pieces anchored to the left and right edges
 * that overlap around the centre line, and a square centred over both. layoutItems derives
 * everything from the inherited width and height, so it needs them set first. It adds each piece
 * as a child with the shared itemSelectionListener and appends them to items in the order left,
 * right, centre. With swapping and resizing off, the pieces keep these positions.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.clipshape2.CircleClip;
import com.sytenia.photogrid.collagemaker.clipshape2.CurvedArcSlice;
import com.sytenia.photogrid.collagemaker.clipshape2.CurvedCircleSlice;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class SquareEdgeLayout extends AbstractCollageLayout {

    public SquareEdgeLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() { return false; }

    @Override
    public boolean canResizeItem() { return false; }

    @Override
    public void layoutItems() {
        // Piece 1 — left
        final float spacing = 0.4f * width;
        // Equals 0.15 * width + 0.5 * width, about 0.65 of width; the cast truncates, so width 999
        // gives 649.35, stored as 649.
        int widthChild1 = (int) ((width - spacing) * 0.5f * 0.5f + width * 0.5f);
        CurvedArcSlice child1 = new CurvedArcSlice(getContext());
        child1.setScaleType(ImageView.ScaleType.MATRIX);
        child1.setLayoutParams(new FrameLayout.LayoutParams(widthChild1, height));
        child1.setCallback(itemSelectionListener);

        child1.setX(0);
        child1.setY(0);
        child1.setBorderLeftPercent(1.0f);
        child1.setBorderTopPercent(1.0f);
        child1.setBorderRightPercent(0.50f);
        child1.setBorderBottomPercent(1.0f);
        addView(child1);
        items.add(child1);

        // Piece 2 — right
        CurvedCircleSlice item3Child = new CurvedCircleSlice(getContext());
        item3Child.setScaleType(ImageView.ScaleType.MATRIX);
        item3Child.setLayoutParams(new FrameLayout.LayoutParams(widthChild1, height));
        item3Child.setCallback(itemSelectionListener);

        // Mirrors the left piece; width minus widthChild1 keeps its right edge flush with the
        // frame even after truncation.
        item3Child.setX(width - widthChild1);
        item3Child.setY(0);
        item3Child.setBorderLeftPercent(0.50f);
        item3Child.setBorderTopPercent(1.0f);
        item3Child.setBorderRightPercent(1.0f);
        item3Child.setBorderBottomPercent(1.0f);
        addView(item3Child);
        items.add(item3Child);

        // Piece 3 — centered square
        int widthChild2 = (int) (0.4f * width);
        int heightChild2 = widthChild2;
        CircleClip child2 = new CircleClip(getContext());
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
        addView(child2);
        items.add(child2);
    }
}
