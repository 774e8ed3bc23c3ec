/*
 * Divides the canvas into two full-height halves, each a RoundedBorderView, and adds the left half
 * first as a child and to items. The class overrides neither canSwap nor canResizeItem, so both
 * answers come from AbstractCollageLayout.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class SplitLeftRightLayout extends AbstractCollageLayout {

	public SplitLeftRightLayout(Context context) {
		super(context);
	}

	@Override
	public void layoutItems() {
		
		RoundedBorderView fixed1 = new RoundedBorderView(getContext());
		fixed1.setScaleType(ImageView.ScaleType.MATRIX);
		// Integer division rounds the left half down, and the right half gets width - width / 2:
		// width 1081 gives halves of 540 and 541, the right one starting at x 540, so no column is
		// lost.
		FrameLayout.LayoutParams cellParam1 = new FrameLayout.LayoutParams(width/2, height);
		fixed1.setLayoutParams(cellParam1);
		fixed1.setCallback(itemSelectionListener);
		fixed1.setX(0);
		fixed1.setY(0);
		fixed1.setBorderLeftPercent(1.0f);
		fixed1.setBorderTopPercent(1.0f);
		// The shared middle edge gets 0.5 on both halves, and the canvas-boundary edges get 1.0.
		fixed1.setBorderRightPercent(0.5f);
		fixed1.setBorderBottomPercent(1.0f);
		addView(fixed1);
		items.add(fixed1);
		
		RoundedBorderView fixed2 = new RoundedBorderView(getContext());
		fixed2.setScaleType(ImageView.ScaleType.MATRIX);
		FrameLayout.LayoutParams cellParam2 = new FrameLayout.LayoutParams(width - width / 2, height);
		fixed2.setLayoutParams(cellParam2);
		fixed2.setCallback(itemSelectionListener);
		fixed2.setX(width / 2);
		fixed2.setY(0);
		fixed2.setBorderLeftPercent(0.5f);
		fixed2.setBorderTopPercent(1.0f);
		fixed2.setBorderRightPercent(1.0f);
		fixed2.setBorderBottomPercent(1.0f);
		addView(fixed2);
		items.add(fixed2);
		
	}
	

}
