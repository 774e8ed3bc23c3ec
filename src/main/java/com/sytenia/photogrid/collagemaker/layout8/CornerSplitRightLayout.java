/*
 * Builds a two-item collage: a RectNotchClip covering the whole canvas and a RectClip filling the
 * top-right quarter. Each item's size and offset come from the inherited width and height. Each
 * view is added as a child and appended to items, full-size item first. Swapping and resizing both
 * report false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.RectClip;
import com.sytenia.photogrid.collagemaker.clipshape.RectNotchClip;

public class CornerSplitRightLayout extends AbstractCollageLayout {
	
	public CornerSplitRightLayout(Context context) {
		super(context);
	}
	
	@Override
	public void layoutItems() {
		
		// full size
		{
			int left = 0;
			int top = 0;
			int w = width;
			int h = height;
			
			RectNotchClip frame1 = new RectNotchClip(
					getContext());
			frame1.setScaleType(ImageView.ScaleType.MATRIX);
			frame1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
			frame1.setCallback(itemSelectionListener);
			frame1.setX(left);
			frame1.setY(top);
			frame1.setBorderLeftPercent(1.0f);
			frame1.setBorderTopPercent(1.0f);
			frame1.setBorderRightPercent(1.0f);
			frame1.setBorderBottomPercent(1.0f);
			addView(frame1);
			items.add(frame1);
		}
		
		// top-right quarter
		{
			int w = (int) (width * 0.5f);
			int h = (int) (height * 0.5f);
			// left is width minus w rather than w, so the quarter's right edge meets the canvas
			// edge even for odd widths: width 1081 gives w 540 and left 541.
			int left = width - w;
			int top = 0;
			
			RectClip frame1 = new RectClip(
					getContext());
			frame1.setScaleType(ImageView.ScaleType.MATRIX);
			frame1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
			frame1.setCallback(itemSelectionListener);
			frame1.setX(left);
			frame1.setY(top);
			// Left and bottom, the edges inside the canvas, get 0.5, while top and right, on the
			// boundary, get 1.0.
			frame1.setBorderLeftPercent(0.5f);
			frame1.setBorderTopPercent(1.0f);
			frame1.setBorderRightPercent(1.0f);
			frame1.setBorderBottomPercent(0.5f);
			addView(frame1);
			items.add(frame1);
		}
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
