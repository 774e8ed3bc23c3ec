/*
 * Places two FixedGestureImageView items side by side, each 60% of the canvas height, with the
 * right one set lower than the left so the pair is staggered. Each block computes size and offset
 * from the inherited width and height, configures the view, and adds it as a child and to items,
 * left item first. canSwap reports false; canResizeItem comes from AbstractCollageLayout.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.FixedGestureImageView;

public class ThirdsSplitLayout extends AbstractCollageLayout {

	public ThirdsSplitLayout(Context context) {
		super(context);
	}
	
	@Override
	public void layoutItems() {
		
		{
			int w = (int) (width * 0.5f);
			int h = (int) (height * 0.6f);
			int left = 0;
			// The left item spans 10% to 70% of the height: for height 1000, top is 100 and h is
			// 600.
			float top = height * 0.1f;
			
			FixedGestureImageView frame1 = new FixedGestureImageView(
					getContext());
			frame1.setScaleType(ImageView.ScaleType.MATRIX);
			frame1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
			frame1.setCallback(itemSelectionListener);
			frame1.setX(left);
			frame1.setY(top);
			frame1.setBorderLeftPercent(1.0f);
			frame1.setBorderTopPercent(0.5f);
			frame1.setBorderRightPercent(0.5f);
			frame1.setBorderBottomPercent(0.5f);
			addView(frame1);
			items.add(frame1);
		}
		
		{
			int w = width - ((int) (width * 0.5f));
			int h = (int) (height * 0.6f);
			int left = (int) (width * 0.5f);
			// The right item spans 30% to 90%: for height 1000, it runs from 300 to 900, leaving a
			// 10% gap at the bottom that matches the left item's gap at the top.
			float top = height * 0.3f;
			
			FixedGestureImageView frame1 = new FixedGestureImageView(
					getContext());
			frame1.setScaleType(ImageView.ScaleType.MATRIX);
			frame1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
			frame1.setCallback(itemSelectionListener);
			frame1.setX(left);
			frame1.setY(top);
			frame1.setBorderLeftPercent(0.5f);
			frame1.setBorderTopPercent(0.5f);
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

}
