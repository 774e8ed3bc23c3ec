/*
 * Splits the collage into three columns at integer thirds of the width. The left column is cut at
 * 40 percent of the height, the middle column is whole, and the right column is cut at 60 percent,
 * so the two cuts are staggered. Cells are created left column first, then middle, then right, top
 * to bottom. Each gets matrix scaling, the shared selection callback, a position and border
 * values, and is added as a child and to items.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

// Three columns: the outer ones are split in two at staggered heights, the middle one spans the full height.
public class TripleLeftSplitLayout extends AbstractCollageLayout {
	public TripleLeftSplitLayout(Context context) {
		super(context);
	}

	@Override
	public void layoutItems() {
		int chunkWidth = (int) (width / 3);
		// 0.4f * height is computed in float and truncated; height 1000 gives 400, height 1003
		// gives 401.
		int chunkHeight = (int) (0.4f * height);

		RoundedBorderView itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(0);
		itemView.setY(0);
		itemView.setBorderLeftPercent(1.0f);
		itemView.setBorderTopPercent(1.0f);
		itemView.setBorderRightPercent(0.33f);
		itemView.setBorderBottomPercent(0.5f);
		addView(itemView);
		items.add(itemView);
		chunkWidth = (int) (width / 3);
		// Takes what the top cell leaves, so the two left cells sum to the height exactly: 1003 -
		// 401 = 602, starting at y 401.
		chunkHeight = height - (int) (0.4f * height);
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(0);
		itemView.setY((int) (0.4f * height));
		itemView.setBorderLeftPercent(1.0f);
		itemView.setBorderTopPercent(0.5f);
		itemView.setBorderRightPercent(0.33f);
		itemView.setBorderBottomPercent(1.0f);
		addView(itemView);
		items.add(itemView);
		chunkWidth = (int) (width / 3);
		chunkHeight = height;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX((int) (width / 3));
		itemView.setY(0);
		itemView.setBorderLeftPercent(0.67f);
		itemView.setBorderTopPercent(1.0f);
		itemView.setBorderRightPercent(0.67f);
		itemView.setBorderBottomPercent(1.0f);
		addView(itemView);
		items.add(itemView);

		// The right column absorbs the width remainder: width 1000 gives 1000 - 333 - 333 = 334.
		chunkWidth = width - (int) (width / 3) - (int) (width / 3);
		// The right column's upper cell reuses the lower left cell's height, 600 for height 1000,
		// so its cut falls at 60 percent.
		chunkHeight = height - (int) (0.4f * height);
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX((int) (width / 3) + (int) (width / 3));
		itemView.setY(0);
		itemView.setBorderLeftPercent(0.33f);
		itemView.setBorderTopPercent(1.0f);
		itemView.setBorderRightPercent(1.0f);
		itemView.setBorderBottomPercent(0.5f);
		addView(itemView);
		items.add(itemView);
		chunkWidth = width - (int) (width / 3) - (int) (width / 3);
		// Reduces to (int) (0.4f * height), 400 for height 1000, placed at y 600 so it ends at the
		// bottom edge.
		chunkHeight = height - (height - (int) (0.4f * height));
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX((int) (width / 3) + (int) (width / 3));
		itemView.setY(height - (int) (0.4f * height));
		itemView.setBorderLeftPercent(0.33f);
		itemView.setBorderTopPercent(0.5f);
		itemView.setBorderRightPercent(1.0f);
		itemView.setBorderBottomPercent(1.0f);
		addView(itemView);
		items.add(itemView);
	}
}
