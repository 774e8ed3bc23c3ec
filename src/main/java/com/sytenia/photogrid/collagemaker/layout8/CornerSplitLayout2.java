/*
 * Builds a two-item collage: a StepRectClipShape covering the whole canvas and a RectClipShape
 * filling the bottom-right quarter. Sizes and offsets come from the inherited width and height.
 * Each view is added as a child and appended to items, full-size item first. Swapping and resizing
 * both report false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.RectClipShape;
import com.sytenia.photogrid.collagemaker.clipshape.StepRectClipShape;

public class CornerSplitLayout2 extends AbstractCollageLayout {

	public CornerSplitLayout2(Context context) {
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
			
			StepRectClipShape frame1 = new StepRectClipShape(
					getContext());
			frame1.setScaleType(ImageView.ScaleType.MATRIX);
			// The params carry only the size; the position comes from setX and setY below.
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
		
		// bottom-right quarter
		{
			int w = (int) (width * 0.5f);
			int h = (int) (height * 0.5f);
			// Subtracting from the far edges keeps the quarter flush with the bottom-right corner:
			// for width 1081, w is 540 and left is 541, so it ends at 1081.
			int left = width - w;
			int top = height - h;
			
			RectClipShape frame1 = new RectClipShape(
					getContext());
			frame1.setScaleType(ImageView.ScaleType.MATRIX);
			frame1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
			frame1.setCallback(itemSelectionListener);
			frame1.setX(left);
			frame1.setY(top);
			// Left and top, the edges inside the canvas, get 0.5, while right and bottom, on the
			// canvas boundary, get 1.0.
			frame1.setBorderLeftPercent(0.5f);
			frame1.setBorderTopPercent(0.5f);
			frame1.setBorderRightPercent(1.0f);
			frame1.setBorderBottomPercent(1.0f);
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
