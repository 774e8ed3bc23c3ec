/*
 * Stacks two items in the left half of the canvas: an OffsetRoundedRectShapeB on top and an
 * OffsetRoundedRectShapeC directly below it, both halfWidth wide. The half sizes are computed once
 * and used by both items. The top item is added first as a child and to items. canSwap reports
 * false; canResizeItem comes from AbstractCollageLayout.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.OffsetRoundedRectShapeB;
import com.sytenia.photogrid.collagemaker.clipshape.OffsetRoundedRectShapeC;

public class SplitTopBottomLayout extends AbstractCollageLayout {

	public SplitTopBottomLayout(Context context) {
		super(context);
	}
	
	@Override
	public void layoutItems() {
		
		int halfWidth = (int) (width * 0.5f);
		int halfHeight = (int) (height * 0.5f);
		
		OffsetRoundedRectShapeB frame1 = new OffsetRoundedRectShapeB(
				getContext());
		frame1.setScaleType(ImageView.ScaleType.MATRIX);
		frame1.setLayoutParams(new FrameLayout.LayoutParams(halfWidth, halfHeight));
		frame1.setCallback(itemSelectionListener);
		frame1.setX(0);
		frame1.setY(0);
		frame1.setBorderLeftPercent(1.0f);
		frame1.setBorderTopPercent(1.0f);
		frame1.setBorderRightPercent(0.5f);
		frame1.setBorderBottomPercent(0.5f);
		addView(frame1);
		items.add(frame1);
		
		OffsetRoundedRectShapeC frame2 = new OffsetRoundedRectShapeC(
				getContext());
		frame2.setScaleType(ImageView.ScaleType.MATRIX);
		// The lower item takes height - halfHeight and starts at halfHeight, so for height 721 the
		// items are 360 and 361 tall and meet at y 360 with no gap.
		frame2.setLayoutParams(new FrameLayout.LayoutParams(halfWidth, height - halfHeight));
		frame2.setCallback(itemSelectionListener);
		frame2.setX(0);
		frame2.setY(halfHeight);
		frame2.setBorderLeftPercent(1.0f);
		frame2.setBorderTopPercent(0.5f);
		frame2.setBorderRightPercent(0.5f);
		frame2.setBorderBottomPercent(1.0f);
		addView(frame2);
		items.add(frame2);
		
	}
	
	@Override
	public boolean canSwap() {
		return false;
	}

}
