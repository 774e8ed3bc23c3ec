/*
 * Places a HexagonClip over the whole canvas and an InsetRectClip over its top-left quarter.
 * layoutItems uses one set of w, h, left and top variables: it assigns them and builds the
 * background, then reassigns them for the inset. The background is added as a child and to items
 * before the inset, so it comes first in both. Swapping and resizing both report false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.HexagonClip;
import com.sytenia.photogrid.collagemaker.clipshape.InsetRectClip;

/**
 * Layout with a full-size background item and a half-size inset item
 * in the top-left corner.
 */
public class QuadrantLayout extends AbstractCollageLayout {

    public QuadrantLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Create full-size background
        int w = width;
        int h = height;
        int left = 0;
        int top = 0;

        HexagonClip hexagonBackground = new HexagonClip(getContext());
        hexagonBackground.setScaleType(ImageView.ScaleType.MATRIX);
        // The params fix only the size; setX and setY place the view, here at the origin.
        hexagonBackground.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        hexagonBackground.setCallback(itemSelectionListener);
        hexagonBackground.setX(left);
        hexagonBackground.setY(top);
        hexagonBackground.setBorderLeftPercent(1.0f);
        hexagonBackground.setBorderTopPercent(1.0f);
        hexagonBackground.setBorderRightPercent(1.0f);
        hexagonBackground.setBorderBottomPercent(1.0f);
        addView(hexagonBackground);
        items.add(hexagonBackground);
        
        // Create top-left inset
        w = (int) (width * 0.5f);
        // Truncation rounds the inset down: a 1081 by 721 canvas gives a 540 by 360 inset at the
        // origin, which lies inside the background.
        h = (int) (height * 0.5f);
        left = 0;
        top = 0;
        
        InsetRectClip insetRect = new InsetRectClip(getContext());
        insetRect.setScaleType(ImageView.ScaleType.MATRIX);
        insetRect.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        insetRect.setCallback(itemSelectionListener);
        insetRect.setX(left);
        insetRect.setY(top);
        insetRect.setBorderLeftPercent(1.0f);
        insetRect.setBorderTopPercent(1.0f);
        // Right and bottom, the edges inside the canvas, get 0.5, while left and top, on the
        // canvas boundary, keep 1.0.
        insetRect.setBorderRightPercent(0.5f);
        insetRect.setBorderBottomPercent(0.5f);
        addView(insetRect);
        items.add(insetRect);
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
