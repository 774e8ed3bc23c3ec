/*
 * Builds a fixed 17-cell collage: a wide cell and a narrow cell across the top 38% of the view,
 * then four short rows below, split into four columns whose rightmost column matches the narrow
 * top cell. layoutItems reads the inherited width and height and works out every cell size and
 * offset from them with integer arithmetic. It creates one RoundedBorderView per cell and adds it
 * both as a child view and to the inherited items list, with every cell sharing the inherited
 * itemSelectionListener. Rounding remainders go to the right column and the bottom row, so the
 * cells together span the full width and height.
 */
package com.sytenia.photogrid.collagemaker.layout7;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Cell positions are absolute pixel offsets set with setX and setY, so the cells keep the offsets
 * computed from the width and height in effect when layoutItems ran.
 */
public class CollageLayoutTemplate extends AbstractCollageLayout {

	public CollageLayoutTemplate(Context context) {
		super(context);
	}

	// Two cells on top, then a four-column grid below; the last cell of the
	// right column spans the bottom two rows.
	@Override
	public void layoutItems() {
		// Each call appends 17 new views to this layout and to items and removes none. The items
		// order follows creation: the two top cells, the two full rows left to right, the three
		// left cells of each lower row, then the tall right cell.
		FrameLayout.LayoutParams params;
		RoundedBorderView border;

		// Integer division runs before the multiply, so the main cell is three whole
		// quarter-columns. Width 1002 gives 1002 / 4 = 250 and 250 * 3 = 750, which keeps its
		// right edge on the column boundary used by the rows below.
		int mainWidth = width / 4 * 3;
		// The cast truncates toward zero, so height 1001 gives 380.38 and then 380 pixels;
		// upperHeight holds the same value and is the y offset of the first lower row.
		int mainHeight = (int) (height * 0.38f);
		int upperHeight = mainHeight;

		border = new RoundedBorderView(getContext());
		// With MATRIX, ImageView does no fitting of its own and draws the image through the view's
		// image matrix.
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(mainWidth, mainHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(0);
		border.setY(0);
		// Edge percents follow one pattern throughout: outer edges of the collage get 1.0, and the
		// two cells meeting at an inner edge get values that sum to 1.0, as with 0.75 here and
		// 0.25 on the left edge of the next cell.
		border.setBorderLeftPercent(1.0f);
		border.setBorderTopPercent(1.0f);
		border.setBorderRightPercent(0.75f);
		border.setBorderBottomPercent(0.2f);
		addView(border);
		items.add(border);

		// Taking the rest of the width instead of another quarter absorbs the division remainder:
		// width 1002 gives 1002 - 750 = 252, so the two top cells reach the right edge exactly.
		int rightWidth = width - mainWidth;
		border = new RoundedBorderView(getContext());
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(rightWidth, upperHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(mainWidth);
		border.setY(0);
		border.setBorderLeftPercent(0.25f);
		border.setBorderTopPercent(1.0f);
		border.setBorderRightPercent(1.0f);
		border.setBorderBottomPercent(0.2f);
		addView(border);
		items.add(border);

		int mainRowWidth1 = width / 4;

		// The height left under the top cells is split into four rows, truncating; with height
		// 1001, (1001 - 380) / 4 = 155, leaving one pixel for lastHeight to pick up.
		int smallerHeight = (height - mainHeight) / 4;

		border = new RoundedBorderView(getContext());
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(mainRowWidth1, smallerHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(0);
		border.setY(upperHeight);
		border.setBorderLeftPercent(1.0f);
		// Percents across row boundaries step down the grid: 0.2/0.8 under the top cells, then
		// 0.4/0.6, 0.6/0.4 and 0.8/0.2, so each pair across a shared edge again sums to 1.0.
		border.setBorderTopPercent(0.8f);
		border.setBorderRightPercent(0.25f);
		border.setBorderBottomPercent(0.4f);
		addView(border);
		items.add(border);

		int mainRowWidth2 = width / 4;
		border = new RoundedBorderView(getContext());
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(mainRowWidth2, smallerHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(mainRowWidth1);
		border.setY(upperHeight);
		border.setBorderLeftPercent(0.75f);
		border.setBorderTopPercent(0.8f);
		border.setBorderRightPercent(0.5f);
		border.setBorderBottomPercent(0.4f);
		addView(border);
		items.add(border);

		// The third column is whatever remains of mainWidth after the first two, so the first
		// three columns end exactly where the main cell ends; with width 1002 that is 750 - 250 -
		// 250 = 250.
		int mainRowWidth3 = mainWidth - mainRowWidth1 - mainRowWidth2;
		border = new RoundedBorderView(getContext());
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(mainRowWidth3, smallerHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(mainRowWidth1 + mainRowWidth2);
		border.setY(upperHeight);
		border.setBorderLeftPercent(0.5f);
		border.setBorderTopPercent(0.8f);
		border.setBorderRightPercent(0.75f);
		border.setBorderBottomPercent(0.4f);
		addView(border);
		items.add(border);

		// The fourth column reuses rightWidth, so it lines up under the narrow top cell, and its x
		// offset below, the sum of the first three widths, equals mainWidth.
		int mainRowWidth4 = rightWidth;
		border = new RoundedBorderView(getContext());
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(mainRowWidth4, smallerHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(mainRowWidth1 + mainRowWidth2 + mainRowWidth3);
		border.setY(upperHeight);
		border.setBorderLeftPercent(0.25f);
		border.setBorderTopPercent(0.8f);
		border.setBorderRightPercent(1.0f);
		border.setBorderBottomPercent(0.4f);
		addView(border);
		items.add(border);

		// Second lower row: the same four columns, one row height further down.
		border = new RoundedBorderView(getContext());
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(mainRowWidth1, smallerHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(0);
		border.setY(upperHeight + smallerHeight);
		border.setBorderLeftPercent(1.0f);
		border.setBorderTopPercent(0.6f);
		border.setBorderRightPercent(0.25f);
		border.setBorderBottomPercent(0.6f);
		addView(border);
		items.add(border);

		border = new RoundedBorderView(getContext());
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(mainRowWidth2, smallerHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(mainRowWidth1);
		border.setY(upperHeight + smallerHeight);
		border.setBorderLeftPercent(0.75f);
		border.setBorderTopPercent(0.6f);
		border.setBorderRightPercent(0.5f);
		border.setBorderBottomPercent(0.6f);
		addView(border);
		items.add(border);

		border = new RoundedBorderView(getContext());
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(mainRowWidth3, smallerHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(mainRowWidth1 + mainRowWidth2);
		border.setY(upperHeight + smallerHeight);
		border.setBorderLeftPercent(0.5f);
		border.setBorderTopPercent(0.6f);
		border.setBorderRightPercent(0.75f);
		border.setBorderBottomPercent(0.6f);
		addView(border);
		items.add(border);

		border = new RoundedBorderView(getContext());
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(mainRowWidth4, smallerHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(mainRowWidth1 + mainRowWidth2 + mainRowWidth3);
		border.setY(upperHeight + smallerHeight);
		border.setBorderLeftPercent(0.25f);
		border.setBorderTopPercent(0.6f);
		border.setBorderRightPercent(1.0f);
		border.setBorderBottomPercent(0.6f);
		addView(border);
		items.add(border);

		// Third row holds only the three left columns; the fourth column of this row and the next
		// is filled by the last cell added.
		border = new RoundedBorderView(getContext());
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(mainRowWidth1, smallerHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(0);
		border.setY(upperHeight + smallerHeight * 2);
		border.setBorderLeftPercent(1.0f);
		border.setBorderTopPercent(0.4f);
		border.setBorderRightPercent(0.25f);
		border.setBorderBottomPercent(0.8f);
		addView(border);
		items.add(border);

		border = new RoundedBorderView(getContext());
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(mainRowWidth2, smallerHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(mainRowWidth1);
		border.setY(upperHeight + smallerHeight * 2);
		border.setBorderLeftPercent(0.75f);
		border.setBorderTopPercent(0.4f);
		border.setBorderRightPercent(0.5f);
		border.setBorderBottomPercent(0.8f);
		addView(border);
		items.add(border);

		border = new RoundedBorderView(getContext());
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(mainRowWidth3, smallerHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(mainRowWidth1 + mainRowWidth2);
		border.setY(upperHeight + smallerHeight * 2);
		border.setBorderLeftPercent(0.5f);
		border.setBorderTopPercent(0.4f);
		border.setBorderRightPercent(0.75f);
		border.setBorderBottomPercent(0.8f);
		addView(border);
		items.add(border);

		// Subtracting the three fixed rows from the full height gives the bottom row any pixels
		// lost to rounding: with height 1001 it is 1001 - 380 - 465 = 156, one more than the other
		// rows.
		int lastHeight = height - upperHeight - smallerHeight - smallerHeight
				- smallerHeight;

		border = new RoundedBorderView(getContext());
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(mainRowWidth1, lastHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(0);
		border.setY(upperHeight + smallerHeight * 2 + smallerHeight);
		border.setBorderLeftPercent(1.0f);
		border.setBorderTopPercent(0.2f);
		border.setBorderRightPercent(0.25f);
		border.setBorderBottomPercent(1.0f);
		addView(border);
		items.add(border);

		border = new RoundedBorderView(getContext());
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(mainRowWidth2, lastHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(mainRowWidth1);
		border.setY(upperHeight + smallerHeight * 2 + smallerHeight);
		border.setBorderLeftPercent(0.75f);
		border.setBorderTopPercent(0.2f);
		border.setBorderRightPercent(0.5f);
		border.setBorderBottomPercent(1.0f);
		addView(border);
		items.add(border);

		border = new RoundedBorderView(getContext());
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(mainRowWidth3, lastHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(mainRowWidth1 + mainRowWidth2);
		border.setY(upperHeight + smallerHeight * 2 + smallerHeight);
		border.setBorderLeftPercent(0.5f);
		border.setBorderTopPercent(0.2f);
		border.setBorderRightPercent(0.75f);
		border.setBorderBottomPercent(1.0f);
		addView(border);
		items.add(border);

		// The tall right cell starts at the third lower row and is one row plus lastHeight high,
		// so its bottom meets the view's bottom edge; its top percent of 0.4 pairs with the 0.6
		// bottom of the cell above it.
		border = new RoundedBorderView(getContext());
		border.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(mainRowWidth4, smallerHeight + lastHeight);
		border.setLayoutParams(params);
		border.setCallback(itemSelectionListener);
		border.setX(mainRowWidth1 + mainRowWidth2 + mainRowWidth3);
		border.setY(upperHeight + smallerHeight * 2);
		border.setBorderLeftPercent(0.25f);
		border.setBorderTopPercent(0.4f);
		border.setBorderRightPercent(1.0f);
		border.setBorderBottomPercent(1.0f);
		addView(border);
		items.add(border);

	}
}
