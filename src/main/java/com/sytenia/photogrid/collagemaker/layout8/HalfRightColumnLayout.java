/*
 * Splits the canvas into two full-height columns, a TriangleClipShape on the left and a
 * TriangleLeftClipShape on the right. layoutItems uses one set of w, h, left and top variables: it
 * assigns them and builds the first item, then reassigns them for the second. Both views share
 * itemSelectionListener and are added as children and to items, left column first. Swapping and
 * resizing both report false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.TriangleClipShape;
import com.sytenia.photogrid.collagemaker.clipshape.TriangleLeftClipShape;

/**
 * Two full-height items side by side, each taking half of the width.
 */
public class HalfRightColumnLayout extends AbstractCollageLayout {

    public HalfRightColumnLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int w = (int) (width * 0.5f);
        int h = height;
        int left = 0;
        int top = 0;

        TriangleClipShape triangleTopLeft = new TriangleClipShape(getContext());
        triangleTopLeft.setScaleType(ImageView.ScaleType.MATRIX);
        triangleTopLeft.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        triangleTopLeft.setCallback(itemSelectionListener);
        triangleTopLeft.setX(left);
        triangleTopLeft.setY(top);
        triangleTopLeft.setBorderLeftPercent(1.0f);
        triangleTopLeft.setBorderTopPercent(1.0f);
        // The right edge, shared with the other column, gets 0.0, while the three canvas-boundary
        // edges get 1.0.
        triangleTopLeft.setBorderRightPercent(0.0f);
        triangleTopLeft.setBorderBottomPercent(1.0f);
        addView(triangleTopLeft);
        items.add(triangleTopLeft);
        
        // The second width is the remainder rather than another half, so the columns together
        // cover the full width: width 1081 gives a left column of 540 and a right column of 541
        // starting at x 540.
        w = width - ((int) (width * 0.5f));
        h = height;
        left = (int) (width * 0.5f);
        top = 0;

        TriangleLeftClipShape triangleTopRight = new TriangleLeftClipShape(getContext());
        triangleTopRight.setScaleType(ImageView.ScaleType.MATRIX);
        triangleTopRight.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        triangleTopRight.setCallback(itemSelectionListener);
        triangleTopRight.setX(left);
        triangleTopRight.setY(top);
        triangleTopRight.setBorderLeftPercent(0.0f);
        triangleTopRight.setBorderTopPercent(1.0f);
        triangleTopRight.setBorderRightPercent(1.0f);
        triangleTopRight.setBorderBottomPercent(1.0f);
        addView(triangleTopRight);
        items.add(triangleTopRight);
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
