/*
 * Stacks two full-width items, a TopCircleClip over the top half and a BottomCircleClip over the
 * bottom half. Each block computes height and offset, builds the view, and adds it as a child and
 * to items, top item first. Swapping and resizing both report false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.BottomCircleClip;
import com.sytenia.photogrid.collagemaker.clipshape.TopCircleClip;

public class TopBottomCornerLayout extends AbstractCollageLayout {

	public TopBottomCornerLayout(Context context) {
		super(context);
	}

	@Override
	public void layoutItems() {

		{
			int w = width;
			int h = (int) (height * 0.5f);
			int left = 0;
			float top = 0;

			TopCircleClip frame1 = new TopCircleClip(getContext());
			frame1.setScaleType(ImageView.ScaleType.MATRIX);
			frame1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
			frame1.setCallback(itemSelectionListener);
			frame1.setX(left);
			frame1.setY(top);
			// Only the top edge gets 1.0 here, and only the bottom edge in the lower item; every
			// other edge gets 0.
			frame1.setBorderLeftPercent(0f);
			frame1.setBorderTopPercent(1.0f);
			frame1.setBorderRightPercent(0f);
			frame1.setBorderBottomPercent(0f);
			addView(frame1);
			items.add(frame1);

		}

		{
			// The lower item takes the remaining height and starts at the truncated half: height
			// 721 gives a top item of 360 and a lower item of 361 starting at y 360.
			int h = height - ((int) (height * 0.5f));
			int left = 0;
			float top = (int) (height * 0.5f);

			BottomCircleClip frame1 = new BottomCircleClip(getContext());
			frame1.setScaleType(ImageView.ScaleType.MATRIX);
			frame1.setLayoutParams(new FrameLayout.LayoutParams(width, h));
			frame1.setCallback(itemSelectionListener);
			frame1.setX(left);
			frame1.setY(top);
			frame1.setBorderLeftPercent(0f);
			frame1.setBorderTopPercent(0f);
			frame1.setBorderRightPercent(0f);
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
