/*
 * Stacks two clipped photo cells of identical size and position, each filling the whole collage: a
 * TriangleShape first and a RightTriangleShape over it. Because the layout gives both the same
 * rectangle, which parts of each photo show depends only on the clip shapes. Both report to
 * itemSelectionListener and enter items in add order; swapping and resizing answer false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.RightTriangleShape;
import com.sytenia.photogrid.collagemaker.clipshape.TriangleShape;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class OverlayLayout extends AbstractCollageLayout {
    public OverlayLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        final int w = width;
        final int h = height;

        TriangleShape view = new TriangleShape(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        // Full width and height at 0,0, so every border is 1.
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(w, h);
        view.setLayoutParams(p);
        view.setCallback(itemSelectionListener);
        view.setX(0);
        view.setY(0);
        view.setBorderLeftPercent(1);
        view.setBorderTopPercent(1);
        view.setBorderRightPercent(1);
        view.setBorderBottomPercent(1);
        addView(view);
        items.add(view);


        // Same bounds as the first cell; only the shape type differs, and being added later puts
        // it above the first cell in drawing order.
        int w2 = this.width;
        int h2 = this.height;
        RightTriangleShape view2 = new RightTriangleShape(getContext());
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams p2 = new FrameLayout.LayoutParams(w2, h2);
        view2.setLayoutParams(p2);
        view2.setCallback(itemSelectionListener);
        view2.setX(0);
        view2.setY(0);
        view2.setBorderLeftPercent(1);
        view2.setBorderTopPercent(1);
        view2.setBorderRightPercent(1);
        view2.setBorderBottomPercent(1);
        addView(view2);
        items.add(view2);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
