/*
 * Stacks two clipped photo cells: a CurvedLeftClip covering the whole collage and a smaller
 * ArcTabShape anchored to its bottom-left corner. The smaller cell is added after the full one, so
 * in the frame's drawing order it sits on top. Both cells report to the shared
 * itemSelectionListener and enter items in the order they are added.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.ArcTabShape;
import com.sytenia.photogrid.collagemaker.clipshape.CurvedLeftClip;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class CornerOverlayLayout2 extends AbstractCollageLayout {
    public CornerOverlayLayout2(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {

        final int view1Width = width;
        final int view1Height = height;
        CurvedLeftClip view1 = new CurvedLeftClip(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams p1 = new FrameLayout.LayoutParams(view1Width, view1Height);
        view1.setLayoutParams(p1);
        view1.setCallback(itemSelectionListener);
        view1.setX(0);
        view1.setY(0);
        // The full-size cell touches every outer edge, so each border is 1.
        view1.setBorderLeftPercent(1);
        view1.setBorderTopPercent(1);
        view1.setBorderRightPercent(1);
        view1.setBorderBottomPercent(1);
        addView(view1);
        items.add(view1);


        // The overlay is 70% of each dimension and is pinned to the bottom: height 1000 gives
        // view2Height 700 and y 300.
        final int view2Height = (int) (height * .7f);
        ArcTabShape view2 = new ArcTabShape(getContext());
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams p2 = new FrameLayout.LayoutParams((int) (width * .7f), view2Height);
        view2.setLayoutParams(p2);
        view2.setCallback(itemSelectionListener);
        view2.setX(0);
        view2.setY(height - view2Height);
        view2.setBorderLeftPercent(1);
        // The top and right edges lie inside the first cell, so they get no border.
        view2.setBorderTopPercent(0);
        view2.setBorderRightPercent(0);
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
