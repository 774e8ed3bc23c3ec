/*
 * Divides the collage at width / 2 into two columns. The left column is cut into two rows at
 * height / 2, and the right column into three rows at integer thirds of the height. Each of the
 * five cells gets matrix scaling, the shared selection callback, a position and border values, and
 * is added as a child and to items. The left column goes first, top to bottom, then the right
 * column.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

// Two columns: the left one split in two halves, the right one in three rows.
public class QuadSplitLayout extends AbstractCollageLayout {
	public QuadSplitLayout(Context context) {
		super(context);
	}

	@Override
	public void layoutItems() {
		int chunkWidth = width / 2;
		int chunkHeight = height / 2;

		RoundedBorderView itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(0);
		itemView.setY(0);
		itemView.setBorderLeftPercent(1.0f);
		itemView.setBorderTopPercent(1.0f);
		itemView.setBorderRightPercent(0.5f);
		itemView.setBorderBottomPercent(0.5f);
		addView(itemView);
		items.add(itemView);
		chunkWidth = width / 2;
		// Uses height - height / 2 rather than height / 2, so an odd height such as 1001 gives 500
		// and 501 and the lower cell reaches the bottom edge.
		chunkHeight = height - height / 2;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(0);
		itemView.setY(height / 2);
		itemView.setBorderLeftPercent(1.0f);
		itemView.setBorderTopPercent(0.5f);
		itemView.setBorderRightPercent(0.5f);
		itemView.setBorderBottomPercent(1.0f);
		addView(itemView);
		items.add(itemView);
		// The right column takes the rest of the width: width 1001 gives a 500 px left column and
		// a 501 px right one starting at x 500.
		chunkWidth = width - width / 2;
		chunkHeight = height / 3;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(width / 2);
		itemView.setY(0);
		itemView.setBorderLeftPercent(0.5f);
		itemView.setBorderTopPercent(1.0f);
		itemView.setBorderRightPercent(1.0f);
		itemView.setBorderBottomPercent(0.33f);
		addView(itemView);
		items.add(itemView);

		chunkWidth = width - width / 2;
		chunkHeight = height / 3;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(width / 2);
		itemView.setY(height / 3);
		itemView.setBorderLeftPercent(0.5f);
		// Both horizontal edges of this middle cell are interior; the top at one third gives 0.67
		// and the bottom at two thirds also gives 0.67, the share of the collage on the cell's
		// side of each.
		itemView.setBorderTopPercent(0.67f);
		itemView.setBorderRightPercent(1.0f);
		itemView.setBorderBottomPercent(0.67f);
		addView(itemView);
		items.add(itemView);
		chunkWidth = width - width / 2;
		// The bottom cell absorbs the remainder: height 1000 gives rows of 333, 333 and 334,
		// starting at y 0, 333 and 666.
		chunkHeight = height - height / 3 - height / 3;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(width / 2);
		itemView.setY(height / 3 + (int) (height / 3));
		itemView.setBorderLeftPercent(0.5f);
		itemView.setBorderTopPercent(0.33f);
		itemView.setBorderRightPercent(1.0f);
		itemView.setBorderBottomPercent(1.0f);
		addView(itemView);
		items.add(itemView);
	}
}
