/*
 * Splits the frame into a three-by-three grid of picture cells in layoutItems, using the inherited
 * width and height. Cells are built row by row, left to right, each sized by
 * FrameLayout.LayoutParams, placed with setX and setY, given the shared itemSelectionListener and
 * border percentages, then added as a child view and to items in that order. The first two columns
 * and rows are width / 3 and height / 3. The third column and row take what is left, so rounding
 * remainders land there and the grid fills the frame exactly.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Collage layout of three equal columns and three equal rows.
 */
public class UniformGridLayout extends AbstractCollageLayout {

	public UniformGridLayout(Context context) {
		super(context);
	}

	/**
	 * For a 901 by 1000 frame the columns are 300, 300 and 301 wide at x 0, 300 and 600, and the
	 * rows are 333, 333 and 334 high at y 0, 333 and 666. A zero width or height gives zero-size
	 * cells.
	 */
	@Override
	public void layoutItems() {
		int leftColumnWidth = width / 3;
		int topRowHeight = height / 3;
		RoundedBorderView topLeftPicture = new RoundedBorderView(getContext());
		// MATRIX leaves placing the picture to an image matrix rather than fitting it to the cell.
		topLeftPicture.setScaleType(ImageView.ScaleType.MATRIX);
		topLeftPicture.setLayoutParams(new FrameLayout.LayoutParams(
				leftColumnWidth, topRowHeight));
		topLeftPicture.setCallback(itemSelectionListener);
		topLeftPicture.setX(0);
		topLeftPicture.setY(0);
		// Outer sides get 1f. On each inner edge the first column or row gets 0.33 and the middle
		// one 0.67. The middle one gets 0.67 again where it meets the third, which gets 0.33, so
		// each pair adds up to 1.
		topLeftPicture.setBorderLeftPercent(1f);
		topLeftPicture.setBorderTopPercent(1f);
		topLeftPicture.setBorderRightPercent(.33f);
		topLeftPicture.setBorderBottomPercent(.33f);
		addView(topLeftPicture);
		items.add(topLeftPicture);

		int middleColumnWidth = width / 3;
		int middleRowHeight = height / 3;
		RoundedBorderView middlePicture = new RoundedBorderView(getContext());
		middlePicture.setScaleType(ImageView.ScaleType.MATRIX);
		middlePicture.setLayoutParams(new FrameLayout.LayoutParams(
				middleColumnWidth, middleRowHeight));
		middlePicture.setCallback(itemSelectionListener);
		middlePicture.setX(leftColumnWidth);
		middlePicture.setY(0);
		middlePicture.setBorderLeftPercent(.67f);
		middlePicture.setBorderTopPercent(1f);
		middlePicture.setBorderRightPercent(.67f);
		middlePicture.setBorderBottomPercent(0.33f);
		addView(middlePicture);
		items.add(middlePicture);

		// This is the remainder of the width, so 901 gives 301 and the row ends at the right edge.
		int rightColumnWidth = width - leftColumnWidth - middleColumnWidth;
		RoundedBorderView rightPicture = new RoundedBorderView(getContext());
		rightPicture.setScaleType(ImageView.ScaleType.MATRIX);
		rightPicture.setLayoutParams(new FrameLayout.LayoutParams(
				rightColumnWidth, middleRowHeight));
		rightPicture.setCallback(itemSelectionListener);
		rightPicture.setX(leftColumnWidth + middleColumnWidth);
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
		leftMiddlePicture.setLayoutParams(new FrameLayout.LayoutParams(leftColumnWidth,
				middleRowHeight));
		leftMiddlePicture.setCallback(itemSelectionListener);
		leftMiddlePicture.setX(0);
		leftMiddlePicture.setY(topRowHeight);
		leftMiddlePicture.setBorderLeftPercent(1f);
		leftMiddlePicture.setBorderTopPercent(.67f);
		leftMiddlePicture.setBorderRightPercent(.33f);
		leftMiddlePicture.setBorderBottomPercent(.67f);
		addView(leftMiddlePicture);
		items.add(leftMiddlePicture);

		RoundedBorderView middleMiddlePicture = new RoundedBorderView(
				getContext());
		middleMiddlePicture.setScaleType(ImageView.ScaleType.MATRIX);
		middleMiddlePicture.setLayoutParams(new FrameLayout.LayoutParams(
				middleColumnWidth, middleRowHeight));
		middleMiddlePicture.setCallback(itemSelectionListener);
		middleMiddlePicture.setX(leftColumnWidth);
		// middleRowHeight equals topRowHeight, both height / 3, so this cell lines up with its
		// row.
		middleMiddlePicture.setY(middleRowHeight);
		middleMiddlePicture.setBorderLeftPercent(0.67f);
		middleMiddlePicture.setBorderTopPercent(.67f);
		middleMiddlePicture.setBorderRightPercent(.67f);
		middleMiddlePicture.setBorderBottomPercent(.67f);
		addView(middleMiddlePicture);
		items.add(middleMiddlePicture);

		RoundedBorderView rightMiddlePicture = new RoundedBorderView(
				getContext());
		rightMiddlePicture.setScaleType(ImageView.ScaleType.MATRIX);
		rightMiddlePicture.setLayoutParams(new FrameLayout.LayoutParams(width
				- leftColumnWidth - middleColumnWidth, middleRowHeight));
		rightMiddlePicture.setCallback(itemSelectionListener);
		rightMiddlePicture.setX(leftColumnWidth + middleColumnWidth);
		rightMiddlePicture.setY(topRowHeight);
		rightMiddlePicture.setBorderLeftPercent(.33f);
		rightMiddlePicture.setBorderTopPercent(.67f);
		rightMiddlePicture.setBorderRightPercent(1f);
		rightMiddlePicture.setBorderBottomPercent(.67f);
		addView(rightMiddlePicture);
		items.add(rightMiddlePicture);

		RoundedBorderView leftBottomPicture = new RoundedBorderView(
				getContext());
		leftBottomPicture.setScaleType(ImageView.ScaleType.MATRIX);
		leftBottomPicture.setLayoutParams(new FrameLayout.LayoutParams(leftColumnWidth,
				height - topRowHeight - middleRowHeight));
		leftBottomPicture.setCallback(itemSelectionListener);
		leftBottomPicture.setX(0);
		leftBottomPicture.setY(topRowHeight + middleRowHeight);
		leftBottomPicture.setBorderLeftPercent(1f);
		leftBottomPicture.setBorderTopPercent(.33f);
		leftBottomPicture.setBorderRightPercent(.33f);
		leftBottomPicture.setBorderBottomPercent(1f);
		addView(leftBottomPicture);
		items.add(leftBottomPicture);

		RoundedBorderView middleBottomPicture = new RoundedBorderView(
				getContext());
		middleBottomPicture.setScaleType(ImageView.ScaleType.MATRIX);
		middleBottomPicture.setLayoutParams(new FrameLayout.LayoutParams(middleColumnWidth,
				height - middleRowHeight - topRowHeight));
		middleBottomPicture.setCallback(itemSelectionListener);
		middleBottomPicture.setX(leftColumnWidth);
		middleBottomPicture.setY(middleRowHeight + topRowHeight);
		middleBottomPicture.setBorderLeftPercent(0.67f);
		middleBottomPicture.setBorderTopPercent(.33f);
		middleBottomPicture.setBorderRightPercent(.67f);
		middleBottomPicture.setBorderBottomPercent(1f);
		addView(middleBottomPicture);
		items.add(middleBottomPicture);

		RoundedBorderView rightBottomPicture = new RoundedBorderView(
				getContext());
		rightBottomPicture.setScaleType(ImageView.ScaleType.MATRIX);
		// Uses the same width and height remainders as the cells above it and to its left, so this
		// last cell closes both the row and the column.
		rightBottomPicture.setLayoutParams(new FrameLayout.LayoutParams(width - middleColumnWidth
				- leftColumnWidth, height - middleRowHeight - topRowHeight));
		rightBottomPicture.setCallback(itemSelectionListener);
		rightBottomPicture.setX(leftColumnWidth + middleColumnWidth);
		rightBottomPicture.setY(middleRowHeight + topRowHeight);
		rightBottomPicture.setBorderLeftPercent(0.33f);
		rightBottomPicture.setBorderTopPercent(0.33f);
		rightBottomPicture.setBorderRightPercent(1f);
		rightBottomPicture.setBorderBottomPercent(1f);
		addView(rightBottomPicture);
		items.add(rightBottomPicture);
	}

}
