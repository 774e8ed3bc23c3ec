/*
 * Fills the frame with three equal-width columns of three picture cells each, computed in
 * layoutItems from the inherited width and height. The left column's rows take 28%, 32% and the
 * rest of the height, the middle column uses thirds, and the right column repeats the left
 * column's heights in reverse order. Each cell is sized by FrameLayout.LayoutParams, placed with
 * setX and setY, given the shared itemSelectionListener and border percentages, then added as a
 * child view and to items. Cells are built column by column, top to bottom, and later sizes reuse
 * earlier ones, so this order matters.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Collage layout of three columns with three pictures each, the outer
 * columns split into rows of uneven heights.
 */
public class StripGridLayout extends AbstractCollageLayout {

	public StripGridLayout(Context context) {
		super(context);
	}

	/**
	 * For a 900 by 1000 frame every column is 300 wide, at x 0, 300 and 600. The left column's
	 * cells are 280, 320 and 400 high at y 0, 280 and 600, the middle column's are 333, 333 and
	 * 334 at 0, 333 and 666, and the right column's are 400, 320 and 280 at 0, 400 and 720.
	 */
	@Override
	public void layoutItems() {
		int leftColumnWidth = width / 3;
		int leftColumnRowHeight = (int) (height *0.28f);
		RoundedBorderView topLeftPicture = new RoundedBorderView(getContext());
		// MATRIX leaves placing the picture to an image matrix rather than fitting it to the cell.
		topLeftPicture.setScaleType(ImageView.ScaleType.MATRIX);
		topLeftPicture.setLayoutParams(new FrameLayout.LayoutParams(
				leftColumnWidth, leftColumnRowHeight));
		topLeftPicture.setCallback(itemSelectionListener);
		topLeftPicture.setX(0);
		topLeftPicture.setY(0);
		// Outer sides get 1f. On each inner edge one cell gets 0.33 and its neighbour 0.67, so the
		// pair adds up to 1. The middle column takes 0.67 on both sides, and middle rows take 0.67
		// on top and bottom.
		topLeftPicture.setBorderLeftPercent(1f);
		topLeftPicture.setBorderTopPercent(1f);
		topLeftPicture.setBorderRightPercent(.33f);
		topLeftPicture.setBorderBottomPercent(.33f);
		addView(topLeftPicture);
		items.add(topLeftPicture);

		int leftBottomColumnWidth = width / 3;
		int leftBottomRowHeight = (int) (height*0.32f);
		RoundedBorderView leftBottomPicture = new RoundedBorderView(
				getContext());
		leftBottomPicture.setScaleType(ImageView.ScaleType.MATRIX);
		leftBottomPicture.setLayoutParams(new FrameLayout.LayoutParams(
				leftBottomColumnWidth, leftBottomRowHeight));
		leftBottomPicture.setCallback(itemSelectionListener);
		leftBottomPicture.setX(0);
		leftBottomPicture.setY(leftColumnRowHeight);
		leftBottomPicture.setBorderLeftPercent(1f);
		leftBottomPicture.setBorderTopPercent(0.67f);
		leftBottomPicture.setBorderRightPercent(.33f);
		leftBottomPicture.setBorderBottomPercent(0.67f);
		addView(leftBottomPicture);
		items.add(leftBottomPicture);
		
		// The left column's third cell takes the remaining height, 1000 - 280 - 320 = 400,
		// absorbing rounding so the column ends at the bottom edge.
		int leftColumn3Height =height-leftColumnRowHeight-leftBottomRowHeight;
		RoundedBorderView leftColumn3Picture = new RoundedBorderView(
				getContext());
		leftColumn3Picture.setScaleType(ImageView.ScaleType.MATRIX);
		leftColumn3Picture.setLayoutParams(new FrameLayout.LayoutParams(
				leftBottomColumnWidth, leftColumn3Height));
		leftColumn3Picture.setCallback(itemSelectionListener);
		leftColumn3Picture.setX(0);
		leftColumn3Picture.setY(leftColumnRowHeight+leftBottomRowHeight);
		leftColumn3Picture.setBorderLeftPercent(1f);
		leftColumn3Picture.setBorderTopPercent(0.33f);
		leftColumn3Picture.setBorderRightPercent(.33f);
		leftColumn3Picture.setBorderBottomPercent(1f);
		addView(leftColumn3Picture);
		items.add(leftColumn3Picture);

		int topMiddleColumnWidth = width / 3;
		int topMiddleRowHeight =  height / 3;
		RoundedBorderView topMiddlePicture = new RoundedBorderView(getContext());
		topMiddlePicture.setScaleType(ImageView.ScaleType.MATRIX);
		topMiddlePicture.setLayoutParams(new FrameLayout.LayoutParams(
				topMiddleColumnWidth, topMiddleRowHeight));
		topMiddlePicture.setCallback(itemSelectionListener);
		topMiddlePicture.setX(leftColumnWidth);
		topMiddlePicture.setY(0);
		topMiddlePicture.setBorderLeftPercent(0.67f);
		topMiddlePicture.setBorderTopPercent(1f);
		topMiddlePicture.setBorderRightPercent(0.67f);
		topMiddlePicture.setBorderBottomPercent(0.33f);
		addView(topMiddlePicture);
		items.add(topMiddlePicture);
		
		
		int topMiddle2Height = height / 3;
		RoundedBorderView topMiddle2Picture = new RoundedBorderView(getContext());
		topMiddle2Picture.setScaleType(ImageView.ScaleType.MATRIX);
		topMiddle2Picture.setLayoutParams(new FrameLayout.LayoutParams(topMiddleColumnWidth,topMiddle2Height ));
		topMiddle2Picture.setCallback(itemSelectionListener);
		topMiddle2Picture.setX(leftColumnWidth);
		topMiddle2Picture.setY(topMiddleRowHeight);
		topMiddle2Picture.setBorderLeftPercent(0.67f);
		topMiddle2Picture.setBorderTopPercent(.67f);
		topMiddle2Picture.setBorderRightPercent(.67f);
		topMiddle2Picture.setBorderBottomPercent(0.67f);
		addView(topMiddle2Picture);
		items.add(topMiddle2Picture);
		
		// This is the remainder after two thirds, 1000 - 333 - 333 = 334, so the middle column
		// also reaches the bottom edge.
		int topTopMiddle3Height = height - topMiddleRowHeight - topMiddle2Height;
		RoundedBorderView topMiddle3Picture = new RoundedBorderView(getContext());
		topMiddle3Picture.setScaleType(ImageView.ScaleType.MATRIX);
		topMiddle3Picture.setLayoutParams(new FrameLayout.LayoutParams(topMiddleColumnWidth,topTopMiddle3Height ));
		topMiddle3Picture.setCallback(itemSelectionListener);
		topMiddle3Picture.setX(leftColumnWidth);
		topMiddle3Picture.setY(topMiddleRowHeight+topMiddle2Height);
		topMiddle3Picture.setBorderLeftPercent(.67f);
		topMiddle3Picture.setBorderTopPercent(0.33f);
		topMiddle3Picture.setBorderRightPercent(.67f);
		topMiddle3Picture.setBorderBottomPercent(1f);
		addView(topMiddle3Picture);
		items.add(topMiddle3Picture);

	
		// This is the remaining width, so a width not divisible by 3 widens the right column: 901
		// gives 301.
		int topRightColumnWidth = width -topMiddleColumnWidth- leftColumnWidth;
		RoundedBorderView rightPicture = new RoundedBorderView(getContext());
		rightPicture.setScaleType(ImageView.ScaleType.MATRIX);
		rightPicture.setLayoutParams(new FrameLayout.LayoutParams(
				topRightColumnWidth, leftColumn3Height));
		rightPicture.setCallback(itemSelectionListener);
		rightPicture.setX(leftColumnWidth + topMiddleColumnWidth);
		rightPicture.setY(0);
		rightPicture.setBorderLeftPercent(.33f);
		rightPicture.setBorderTopPercent(1f);
		rightPicture.setBorderRightPercent(1f);
		rightPicture.setBorderBottomPercent(0.33f);
		addView(rightPicture);
		items.add(rightPicture);

		RoundedBorderView leftMiddlePicture = new RoundedBorderView(
				getContext());
		leftMiddlePicture.setScaleType(ImageView.ScaleType.MATRIX);
		leftMiddlePicture.setLayoutParams(new FrameLayout.LayoutParams(topRightColumnWidth,
				leftBottomRowHeight));
		leftMiddlePicture.setCallback(itemSelectionListener);
		leftMiddlePicture.setX(leftColumnWidth + topMiddleColumnWidth);
		// Starts right under the 400-pixel right cell and reuses leftBottomRowHeight, so it spans
		// y 400 to 720.
		leftMiddlePicture.setY(leftColumn3Height);
		leftMiddlePicture.setBorderLeftPercent(0.33f);
		leftMiddlePicture.setBorderTopPercent(.67f);
		leftMiddlePicture.setBorderRightPercent(1f);
		leftMiddlePicture.setBorderBottomPercent(.67f);
		addView(leftMiddlePicture);
		items.add(leftMiddlePicture);

		RoundedBorderView rightBottomPicture = new RoundedBorderView(
				getContext());
		rightBottomPicture.setScaleType(ImageView.ScaleType.MATRIX);
		rightBottomPicture.setLayoutParams(new FrameLayout.LayoutParams(topRightColumnWidth
				, height -leftColumn3Height-leftBottomRowHeight));
		rightBottomPicture.setCallback(itemSelectionListener);
		rightBottomPicture.setX(leftColumnWidth+topMiddleColumnWidth);
		rightBottomPicture.setY(leftColumn3Height + leftBottomRowHeight);
		rightBottomPicture.setBorderLeftPercent(0.33f);
		rightBottomPicture.setBorderTopPercent(0.33f);
		rightBottomPicture.setBorderRightPercent(1f);
		rightBottomPicture.setBorderBottomPercent(1f);
		addView(rightBottomPicture);
		items.add(rightBottomPicture);

	}

}
