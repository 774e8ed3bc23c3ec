/*
 * Places two full-height items, each 60% of the canvas width: a TrapezoidRightShape starting at
 * the left edge and a PentagonCutShape ending at the right edge, overlapping across the middle
 * fifth. Each view shares itemSelectionListener and is added as a child and to items, left item
 * first. Swapping and resizing both report false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.PentagonCutShape;
import com.sytenia.photogrid.collagemaker.clipshape.TrapezoidRightShape;

public class SixtyFortyRightLayout extends AbstractCollageLayout {

	public SixtyFortyRightLayout(Context context) {
		super(context);
	}

	@Override
	public void layoutItems() {

		{
			int w = (int) (width * 0.6f);
			int h = height;
			int left = 0;
			float top = 0;

			TrapezoidRightShape frame1 = new TrapezoidRightShape(getContext());
			frame1.setScaleType(ImageView.ScaleType.MATRIX);
			frame1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
			frame1.setCallback(itemSelectionListener);
			frame1.setX(left);
			frame1.setY(top);
			frame1.setBorderLeftPercent(1.0f);
			frame1.setBorderTopPercent(1f);
			// The right edge lies inside the other item's span and gets 0; left, top and bottom,
			// on the canvas boundary, get 1.
			frame1.setBorderRightPercent(0f);
			frame1.setBorderBottomPercent(1f);
			addView(frame1);
			items.add(frame1);

		}

		{
			int w = (int) (width * 0.6f);
			int h = height;
			// For width 1081, w is (int) 648.6 = 648 and left is 433, so the item ends exactly at
			// 1081.
			int left = width - w;
			float top = 0;

			PentagonCutShape frame1 = new PentagonCutShape(getContext());
			frame1.setScaleType(ImageView.ScaleType.MATRIX);
			frame1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
			frame1.setCallback(itemSelectionListener);
			frame1.setX(left);
			frame1.setY(top);
			frame1.setBorderLeftPercent(0f);
			frame1.setBorderTopPercent(1f);
			frame1.setBorderRightPercent(1.0f);
			frame1.setBorderBottomPercent(1f);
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
