/*
 * Splits the canvas into two full-height columns, a LeftCircleClip on the left and an
 * OffsetCircleClip on the right. Each block computes its own size and offset, builds the view,
 * adds it as a child and appends it to items, left column first. Swapping and resizing both report
 * false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.LeftCircleClip;
import com.sytenia.photogrid.collagemaker.clipshape.OffsetCircleClip;

public class ThirdsLeftRightLayout extends AbstractCollageLayout {

	public ThirdsLeftRightLayout(Context context) {
		super(context);
	}

	@Override
	public void layoutItems() {

		{
			int w = (int) (width * 0.5f);
			int h = height;
			int left = 0;
			float top = 0;

			LeftCircleClip frame1 = new LeftCircleClip(getContext());
			frame1.setScaleType(ImageView.ScaleType.MATRIX);
			frame1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
			frame1.setCallback(itemSelectionListener);
			frame1.setX(left);
			frame1.setY(top);
			// Only the outer left edge gets 1.0; top, bottom and the shared right edge get 0.
			frame1.setBorderLeftPercent(1.0f);
			frame1.setBorderTopPercent(0f);
			frame1.setBorderRightPercent(0f);
			frame1.setBorderBottomPercent(0f);
			addView(frame1);
			items.add(frame1);

		}

		{
			// The right column takes the remainder and starts where the left one ends: width 1081
			// gives columns of 540 and 541, the second at x 540.
			int w = width - ((int) (width * 0.5f));
			int h = height;
			int left = (int) (width * 0.5f);
			float top = 0;

			OffsetCircleClip frame1 = new OffsetCircleClip(getContext());
			frame1.setScaleType(ImageView.ScaleType.MATRIX);
			frame1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
			frame1.setCallback(itemSelectionListener);
			frame1.setX(left);
			frame1.setY(top);
			frame1.setBorderLeftPercent(0f);
			frame1.setBorderTopPercent(0f);
			frame1.setBorderRightPercent(1.0f);
			frame1.setBorderBottomPercent(0f);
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
