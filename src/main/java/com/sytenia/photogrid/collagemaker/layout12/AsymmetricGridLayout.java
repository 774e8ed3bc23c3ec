/*
 * Tiles the frame with nine picture cells of uneven size, computed in layoutItems from the
 * inherited width and height, which must be set first. Each cell is sized by
 * FrameLayout.LayoutParams, placed with setX and setY, given the shared itemSelectionListener and
 * border percentages, then added as a child view and to items. Most sizes are derived from earlier
 * ones by subtraction, so the steps must stay in this order. Rounding leftovers land in the cells
 * that close a row or column.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Nine-picture collage layout with cells of uneven sizes.
 */
public class AsymmetricGridLayout extends AbstractCollageLayout {

	public AsymmetricGridLayout(Context context) {
		super(context);
	}

	/**
	 * For a 900 by 1000 frame the cells, in the order added, are 300x390 at (0,0), 300x277 at
	 * (0,390), 249x333 at (300,0), 351x333 at (549,0), 300x334 at (300,333), 351x333 at (0,667),
	 * 249x333 at (351,667), 300x277 at (600,333) and 300x390 at (600,610). They leave no gaps or
	 * overlaps, and the cells pair up under a half turn about the centre.
	 */
	@Override
	public void layoutItems() {
		int leftColumnWidth = width / 3;
		int topRightRowHeight = (int) (height * 0.39f);
		RoundedBorderView topLeftPicture = new RoundedBorderView(getContext());
		// MATRIX leaves placing the picture to an image matrix instead of fitting it to the cell.
		topLeftPicture.setScaleType(ImageView.ScaleType.MATRIX);
		topLeftPicture.setLayoutParams(new FrameLayout.LayoutParams(
				leftColumnWidth, topRightRowHeight));
		topLeftPicture.setCallback(itemSelectionListener);
		topLeftPicture.setX(0);
		topLeftPicture.setY(0);
		// Outer sides get 1f. On every inner edge the two cells meeting there get 0.33 and 0.67,
		// which add up to 1, and all nine cells follow this.
		topLeftPicture.setBorderLeftPercent(1f);
		topLeftPicture.setBorderTopPercent(1f);
		topLeftPicture.setBorderRightPercent(.33f);
		topLeftPicture.setBorderBottomPercent(.33f);
		addView(topLeftPicture);
		items.add(topLeftPicture);

		int leftBottomColumnWidth = width / 3;
		// This is what is left after the 39% top-left cell and a bottom band of height / 3: 1000 -
		// 390 - 333 = 277. So this cell ends at 667, where both bottom cells begin.
		int leftBottomRowHeight = height - topRightRowHeight - height / 3;
		RoundedBorderView leftBottomPicture = new RoundedBorderView(
				getContext());
		leftBottomPicture.setScaleType(ImageView.ScaleType.MATRIX);
		leftBottomPicture.setLayoutParams(new FrameLayout.LayoutParams(
				leftBottomColumnWidth, leftBottomRowHeight));
		leftBottomPicture.setCallback(itemSelectionListener);
		leftBottomPicture.setX(0);
		leftBottomPicture.setY(topRightRowHeight);
		leftBottomPicture.setBorderLeftPercent(1f);
		leftBottomPicture.setBorderTopPercent(0.67f);
		leftBottomPicture.setBorderRightPercent(.33f);
		leftBottomPicture.setBorderBottomPercent(0.67f);
		addView(leftBottomPicture);
		items.add(leftBottomPicture);

		// Computed in float and truncated, so the top-right cell keeps the same 39% of the width
		// as the bottom-left cell: 900 - 300 - 351 = 249.
		int topMiddleColumnWidth = (int) (width - leftColumnWidth*1.0f - width*0.39f);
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
		
		RoundedBorderView topRightPicture = new RoundedBorderView(getContext());
		topRightPicture.setScaleType(ImageView.ScaleType.MATRIX);
		// The top-right width is the remainder, 351 for width 900, so the top row ends exactly at
		// the right edge.
		topRightPicture.setLayoutParams(new FrameLayout.LayoutParams(width - leftColumnWidth - topMiddleColumnWidth, topMiddleRowHeight));
		topRightPicture.setCallback(itemSelectionListener);
		topRightPicture.setX(leftColumnWidth + topMiddleColumnWidth);
		topRightPicture.setY(0);
		topRightPicture.setBorderLeftPercent(0.33f);
		topRightPicture.setBorderTopPercent(1f);
		topRightPicture.setBorderRightPercent(1f);
		topRightPicture.setBorderBottomPercent(.33f);
		addView(topRightPicture);
		items.add(topRightPicture);

		int middleColumnWidth = width / 3;
		// Makes the middle cell end level with the left-bottom cell: 390 + 277 - 333 = 334, ending
		// at 667.
		int middleRowHeight = topRightRowHeight + leftBottomRowHeight - topMiddleRowHeight;
		RoundedBorderView middlePicture = new RoundedBorderView(
				getContext());
		middlePicture.setScaleType(ImageView.ScaleType.MATRIX);
		middlePicture.setLayoutParams(new FrameLayout.LayoutParams(
				middleColumnWidth, middleRowHeight));
		middlePicture.setCallback(itemSelectionListener);
		middlePicture.setX(leftColumnWidth);
		middlePicture.setY(topMiddleRowHeight);
		middlePicture.setBorderLeftPercent(0.67f);
		middlePicture.setBorderTopPercent(.67f);
		middlePicture.setBorderRightPercent(.67f);
		middlePicture.setBorderBottomPercent(.67f);
		addView(middlePicture);
		items.add(middlePicture);

		int leftTopColumnWidth = (int) (width * 0.39f);
		// Works out to the bottom band: 1000 - 390 - 277 = 333.
		int leftTopRowHeight = height - topRightRowHeight - leftBottomRowHeight;
		RoundedBorderView leftTopPicture = new RoundedBorderView(getContext());
		leftTopPicture.setScaleType(ImageView.ScaleType.MATRIX);
		leftTopPicture.setLayoutParams(new FrameLayout.LayoutParams(
				leftTopColumnWidth, leftTopRowHeight));
		leftTopPicture.setCallback(itemSelectionListener);
		leftTopPicture.setX(0);
		leftTopPicture.setY(topRightRowHeight+leftBottomRowHeight);
		leftTopPicture.setBorderLeftPercent(1f);
		leftTopPicture.setBorderTopPercent(.33f);
		leftTopPicture.setBorderRightPercent(.33f);
		leftTopPicture.setBorderBottomPercent(1f);
		addView(leftTopPicture);
		items.add(leftTopPicture);

		// Fills the gap up to the right column at 600: 300 + 300 - 351 = 249.
		int rightTopColumnWidth = leftColumnWidth + middleColumnWidth - leftTopColumnWidth ;
		// Equals leftTopRowHeight (333 here), so both bottom cells reach the bottom edge.
		int rightTopRowHeight = height - topMiddleRowHeight - middleRowHeight;
		RoundedBorderView rightTopPicture = new RoundedBorderView(getContext());
		rightTopPicture.setScaleType(ImageView.ScaleType.MATRIX);
		rightTopPicture.setLayoutParams(new FrameLayout.LayoutParams(
				rightTopColumnWidth, rightTopRowHeight));
		rightTopPicture.setCallback(itemSelectionListener);
		rightTopPicture.setX(leftTopColumnWidth);
		rightTopPicture.setY(topMiddleRowHeight+middleRowHeight);
		rightTopPicture.setBorderLeftPercent(0.67f);
		rightTopPicture.setBorderTopPercent(.33f);
		rightTopPicture.setBorderRightPercent(.67f);
		rightTopPicture.setBorderBottomPercent(1f);
		addView(rightTopPicture);
		items.add(rightTopPicture);

		int rightColumnWidth = width - middleColumnWidth - leftColumnWidth;
		RoundedBorderView rightPicture = new RoundedBorderView(getContext());
		rightPicture.setScaleType(ImageView.ScaleType.MATRIX);
		rightPicture.setLayoutParams(new FrameLayout.LayoutParams(
				rightColumnWidth, leftBottomRowHeight));
		rightPicture.setCallback(itemSelectionListener);
		rightPicture.setX(leftColumnWidth + middleColumnWidth);
		rightPicture.setY(topMiddleRowHeight);
		rightPicture.setBorderLeftPercent(.33f);
		rightPicture.setBorderTopPercent(.67f);
		rightPicture.setBorderRightPercent(1f);
		rightPicture.setBorderBottomPercent(0.67f);
		addView(rightPicture);
		items.add(rightPicture);

		RoundedBorderView rightBottomPicture = new RoundedBorderView(
				getContext());
		rightBottomPicture.setScaleType(ImageView.ScaleType.MATRIX);
		rightBottomPicture.setLayoutParams(new FrameLayout.LayoutParams(width - middleColumnWidth
				- leftColumnWidth , height - topMiddleRowHeight - leftBottomRowHeight));
		rightBottomPicture.setCallback(itemSelectionListener);
		rightBottomPicture.setX(width - rightColumnWidth);
		rightBottomPicture.setY(topMiddleRowHeight + leftBottomRowHeight);
		rightBottomPicture.setBorderLeftPercent(0.33f);
		rightBottomPicture.setBorderTopPercent(0.33f);
		rightBottomPicture.setBorderRightPercent(1f);
		rightBottomPicture.setBorderBottomPercent(1f);
		addView(rightBottomPicture);
		items.add(rightBottomPicture);

	}

}
