/*
 * Places two items of equal size, each two thirds of the canvas in both directions: a DiamondClip
 * at the top-left corner and a DiamondClipShape at the bottom-right, overlapping in the middle.
 * layoutItems reassigns one set of w, h, left and top variables between the two items. The
 * top-left item is added as a child and to items first. Swapping and resizing both report false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.DiamondClip;
import com.sytenia.photogrid.collagemaker.clipshape.DiamondClipShape;

/**
 * Two overlapping items, each two thirds of the width and height,
 * placed in the top-left and bottom-right corners.
 */
public class TwoThirdsGridLayout extends AbstractCollageLayout {

    /**
     * Two thirds as a float; for width 900 the product truncates to 600.
     */
    private static final float SIDE_PERCENT = 0.6666667f;
    
    public TwoThirdsGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int w = (int) (width * SIDE_PERCENT);
        int h = (int) (height * SIDE_PERCENT);
        int left = 0;
        int top = 0;

        DiamondClip topLeft = new DiamondClip(getContext());
        topLeft.setScaleType(ImageView.ScaleType.MATRIX);
        topLeft.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        topLeft.setCallback(itemSelectionListener);
        topLeft.setX(left);
        topLeft.setY(top);
        // Each item gets 1.0 on only one outer side, left for this item and right for the other;
        // all other edges get 0.
        topLeft.setBorderLeftPercent(1.0f);
        topLeft.setBorderTopPercent(0.0f);
        topLeft.setBorderRightPercent(0.0f);
        topLeft.setBorderBottomPercent(0.0f);
        addView(topLeft);
        items.add(topLeft);
        
        w = (int) (width * SIDE_PERCENT);
        h = (int) (height * SIDE_PERCENT);
        // Anchoring from the far edges puts the second item's corner at the canvas corner: a 900
        // by 1200 canvas gives 600 by 800 items, the second at x 300 and y 400, so the two share x
        // 300 to 600 and y 400 to 800.
        left = width - w;
        top = height - h;

        DiamondClipShape bottomRight = new DiamondClipShape(getContext());
        bottomRight.setScaleType(ImageView.ScaleType.MATRIX);
        bottomRight.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bottomRight.setCallback(itemSelectionListener);
        bottomRight.setX(left);
        bottomRight.setY(top);
        bottomRight.setBorderLeftPercent(0.0f);
        bottomRight.setBorderTopPercent(0.0f);
        bottomRight.setBorderRightPercent(1.0f);
        bottomRight.setBorderBottomPercent(0.0f);
        addView(bottomRight);
        items.add(bottomRight);
    }

    @Override
    public boolean canSwap() {
        return false;
    }
	
    @Override
    public boolean canResizeItem() {
        return false;
    }
}
