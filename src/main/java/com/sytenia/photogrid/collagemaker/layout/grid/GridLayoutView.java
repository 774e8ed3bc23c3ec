/*
 * Builds a sixteen-tile collage as a 4-column grid on the inherited width and height fields. The
 * top half is two equal rows of four tiles each. In the lower half, the two left columns and the
 * two right columns split the remaining height at opposite points, so their seams are staggered.
 * Every tile is a RoundedBorderView that is added both as a child view and to the inherited items
 * list. Each tile is also wired to the inherited itemSelectionListener.
 */
package com.sytenia.photogrid.collagemaker.layout.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class GridLayoutView extends AbstractCollageLayout {

	public GridLayoutView(Context context) {
		super(context);
	}


	/**
	 * Width and height must already hold the final pixel size when this runs, because every size
	 * and offset is computed from them once. Each call appends sixteen new views and never removes
	 * earlier ones.
	 */
	@Override
	public void layoutItems() {
		// Integer division can leave a remainder. For example, a width of 1001 gives 250 for each
		// of the first three columns.
		int col1 = width / 4;
		int col2 = width / 4;
		int col3 = width / 4;
		// The last column absorbs the remainder so the widths always sum to width exactly. For
		// width 1001 it is 1001 - 750 = 251.
		int col4 = width - col1 - col2 - col3;

		// The top row is a quarter of the height, truncated. For height 1000 it is 250.
		int row1 = height / 4;
		RoundedBorderView item = new RoundedBorderView(getContext());
		// MATRIX makes the image draw through the view's image matrix instead of being auto-fitted
		// to the tile.
		item.setScaleType(ImageView.ScaleType.MATRIX);
		item.setLayoutParams(new FrameLayout.LayoutParams(col1, row1));
		// Every tile shares the one inherited selection callback.
		item.setCallback(itemSelectionListener);
		item.setX(0);
		item.setY(0);
		// Edges on the outside of the collage get 1. Each inner seam is split so that the two
		// tiles touching it have values that add up to 1.
		item.setBorderLeftPercent(1);
		item.setBorderTopPercent(1);
		// This 0.25 pairs with the 0.75 on the left edge of the tile to its right.
		item.setBorderRightPercent(0.25f);
		item.setBorderBottomPercent(0.25f);
		addView(item);
		items.add(item);

		item = new RoundedBorderView(getContext());
		item.setScaleType(ImageView.ScaleType.MATRIX);
		item.setLayoutParams(new FrameLayout.LayoutParams(col2, row1));
		item.setCallback(itemSelectionListener);
		item.setX(col1);
		item.setY(0);
		item.setBorderLeftPercent(0.75f);
		item.setBorderTopPercent(1);
		item.setBorderRightPercent(0.5f);
		item.setBorderBottomPercent(0.25f);
		addView(item);
		items.add(item);

		item = new RoundedBorderView(getContext());
		item.setScaleType(ImageView.ScaleType.MATRIX);
		item.setLayoutParams(new FrameLayout.LayoutParams(col3, row1));
		item.setCallback(itemSelectionListener);
		item.setX(col1 + col2);
		item.setY(0);
		// The middle vertical seam is split evenly, 0.5 on each side.
		item.setBorderLeftPercent(0.5f);
		item.setBorderTopPercent(1);
		item.setBorderRightPercent(0.75f);
		item.setBorderBottomPercent(0.25f);
		addView(item);
		items.add(item);

		item = new RoundedBorderView(getContext());
		item.setScaleType(ImageView.ScaleType.MATRIX);
		item.setLayoutParams(new FrameLayout.LayoutParams(col4, row1));
		item.setCallback(itemSelectionListener);
		item.setX(col1 + col2 + col3);
		item.setY(0);
		// This 0.25 pairs with the 0.75 on the right edge of the third column.
		item.setBorderLeftPercent(0.25f);
		item.setBorderTopPercent(1);
		item.setBorderRightPercent(1);
		item.setBorderBottomPercent(0.25f);
		addView(item);
		items.add(item);

		// The second row gets the same quarter height as the first, so the lower half starts at
		// row1 + row2.
		int row2 = height / 4;

		item = new RoundedBorderView(getContext());
		item.setScaleType(ImageView.ScaleType.MATRIX);
		item.setLayoutParams(new FrameLayout.LayoutParams(col1, row2));
		item.setCallback(itemSelectionListener);
		item.setX(0);
		item.setY(row1);
		item.setBorderLeftPercent(1);
		// This 0.75 pairs with the 0.25 bottom value of the tile above it in the first row.
		item.setBorderTopPercent(0.75f);
		item.setBorderRightPercent(0.25f);
		item.setBorderBottomPercent(0.5f);
		addView(item);
		items.add(item);

		item = new RoundedBorderView(getContext());
		item.setScaleType(ImageView.ScaleType.MATRIX);
		item.setLayoutParams(new FrameLayout.LayoutParams(col2, row2));
		item.setCallback(itemSelectionListener);
		item.setX(col1);
		item.setY(row1);
		item.setBorderLeftPercent(0.75f);
		item.setBorderTopPercent(0.75f);
		item.setBorderRightPercent(0.5f);
		item.setBorderBottomPercent(0.5f);
		addView(item);
		items.add(item);

		item = new RoundedBorderView(getContext());
		item.setScaleType(ImageView.ScaleType.MATRIX);
		item.setLayoutParams(new FrameLayout.LayoutParams(col3, row2));
		item.setCallback(itemSelectionListener);
		item.setX(col1 + col2);
		item.setY(row1);
		item.setBorderLeftPercent(0.5f);
		item.setBorderTopPercent(0.75f);
		item.setBorderRightPercent(0.75f);
		item.setBorderBottomPercent(0.5f);
		addView(item);
		items.add(item);

		item = new RoundedBorderView(getContext());
		item.setScaleType(ImageView.ScaleType.MATRIX);
		item.setLayoutParams(new FrameLayout.LayoutParams(col4, row2));
		item.setCallback(itemSelectionListener);
		item.setX(col1 + col2 + col3);
		item.setY(row1);
		item.setBorderLeftPercent(0.25f);
		item.setBorderTopPercent(0.75f);
		item.setBorderRightPercent(1);
		item.setBorderBottomPercent(0.5f);
		addView(item);
		items.add(item);

		// The two left columns and the two right columns split the lower half at different heights
		int row3 = (int) (height / 2 - 0.22f * height);

		// Here row3 is 0.28 of the height after truncation. With height 1000 it is (int)(500 -
		// 220) = 280, so this left-column tile spans y 500 to 780.
		item = new RoundedBorderView(getContext());
		item.setScaleType(ImageView.ScaleType.MATRIX);
		item.setLayoutParams(new FrameLayout.LayoutParams(col1, row3));
		item.setCallback(itemSelectionListener);
		item.setX(0);
		item.setY(row1 + row2);
		item.setBorderLeftPercent(1);
		// The horizontal seam at row1 + row2 gets 0.5 on both sides, like the middle vertical
		// seam.
		item.setBorderTopPercent(0.5f);
		item.setBorderRightPercent(0.25f);
		item.setBorderBottomPercent(0.75f);
		addView(item);
		items.add(item);

		item = new RoundedBorderView(getContext());
		item.setScaleType(ImageView.ScaleType.MATRIX);
		item.setLayoutParams(new FrameLayout.LayoutParams(col2, row3));
		item.setCallback(itemSelectionListener);
		item.setX(col1);
		item.setY(row1 + row2);
		item.setBorderLeftPercent(0.75f);
		item.setBorderTopPercent(0.5f);
		item.setBorderRightPercent(0.5f);
		item.setBorderBottomPercent(0.75f);
		addView(item);
		items.add(item);

		// Here row4 is 0.22 of the height. With height 1000 it is 220, so the right columns' first
		// lower tile is shorter than row3 and ends at 720 instead of 780.
		int row4 = (int) (height * 0.22f);

		item = new RoundedBorderView(getContext());
		item.setScaleType(ImageView.ScaleType.MATRIX);
		item.setLayoutParams(new FrameLayout.LayoutParams(col3, row4));
		item.setCallback(itemSelectionListener);
		// These right-column tiles start at the same y as the left ones. Only their heights
		// differ.
		item.setX(col1 + col2);
		item.setY(row1 + row2);
		item.setBorderLeftPercent(0.5f);
		item.setBorderTopPercent(0.5f);
		item.setBorderRightPercent(0.75f);
		item.setBorderBottomPercent(0.75f);
		addView(item);
		items.add(item);

		item = new RoundedBorderView(getContext());
		item.setScaleType(ImageView.ScaleType.MATRIX);
		item.setLayoutParams(new FrameLayout.LayoutParams(col4, row4));
		item.setCallback(itemSelectionListener);
		item.setX(col1 + col2 + col3);
		item.setY(row1 + row2);
		item.setBorderLeftPercent(0.25f);
		item.setBorderTopPercent(0.5f);
		item.setBorderRightPercent(1);
		item.setBorderBottomPercent(0.75f);
		addView(item);
		items.add(item);

		// The left columns' bottom tile takes whatever height is left. With height 1000 it is 1000
		// - 250 - 250 - 280 = 220, so the left side ends exactly at height.
		int row5 = height - row1 - row2 - row3;

		item = new RoundedBorderView(getContext());
		item.setScaleType(ImageView.ScaleType.MATRIX);
		// This inline expression equals row5, so both left-bottom tiles get the same height.
		item.setLayoutParams(new FrameLayout.LayoutParams(col1, height - row1 - row2 - row3));
		item.setCallback(itemSelectionListener);
		item.setX(0);
		item.setY(row1 + row2 + row3);
		item.setBorderLeftPercent(1);
		item.setBorderTopPercent(0.25f);
		item.setBorderRightPercent(0.25f);
		item.setBorderBottomPercent(1);
		addView(item);
		items.add(item);

		item = new RoundedBorderView(getContext());
		item.setScaleType(ImageView.ScaleType.MATRIX);
		item.setLayoutParams(new FrameLayout.LayoutParams(col2, row5));
		item.setCallback(itemSelectionListener);
		item.setX(col1);
		item.setY(row1 + row2 + row3);
		item.setBorderLeftPercent(0.75f);
		item.setBorderTopPercent(0.25f);
		item.setBorderRightPercent(0.5f);
		item.setBorderBottomPercent(1);
		addView(item);
		items.add(item);

		item = new RoundedBorderView(getContext());
		item.setScaleType(ImageView.ScaleType.MATRIX);
		// The right columns' bottom tile takes the remainder after row4. With height 1000 it is
		// 1000 - 500 - 220 = 280, which mirrors the left side's 280 / 220 split.
		item.setLayoutParams(new FrameLayout.LayoutParams(col3, height - row1 - row2 - row4));
		item.setCallback(itemSelectionListener);
		item.setX(col1 + col2);
		// The y offset uses row4, not row3, so the tile sits directly below the shorter
		// right-column tile.
		item.setY(row1 + row2 + row4);
		item.setBorderLeftPercent(0.5f);
		item.setBorderTopPercent(0.25f);
		item.setBorderRightPercent(0.75f);
		item.setBorderBottomPercent(1);
		addView(item);
		items.add(item);

		item = new RoundedBorderView(getContext());
		item.setScaleType(ImageView.ScaleType.MATRIX);
		item.setLayoutParams(new FrameLayout.LayoutParams(col4, height - row1 - row2 - row4));
		item.setCallback(itemSelectionListener);
		item.setX(col1 + col2 + col3);
		item.setY(row1 + row2 + row4);
		item.setBorderLeftPercent(0.25f);
		item.setBorderTopPercent(0.25f);
		item.setBorderRightPercent(1);
		item.setBorderBottomPercent(1);
		addView(item);
		// The items list order is: the first row (0-3), the second row (4-7), the left pair (8-9),
		// the right pair (10-11), the left bottom pair (12-13), and the right bottom pair (14-15).
		items.add(item);
	}
}
