/*
 * Divides the collage into three columns at integer thirds of the width. The outer columns are
 * each cut into two rows at height / 2, and the middle column spans the full height. Cells are
 * created in this order: outer-left top then bottom, middle, then outer-right top then bottom.
 * Each gets matrix scaling, the shared selection callback, a position and border values before
 * being added as a child and to items.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

// Three columns: the outer ones are split in two halves, the middle one spans the full height.
public class TripleRightSplitLayout extends AbstractCollageLayout {
	public TripleRightSplitLayout(Context context) {
		super(context);
	}

	@Override
	public void layoutItems() {
		int chunkWidth = width / 3;
		// Upper cells use height / 2 and lower cells height - height / 2, so height 1001 splits
		// into 500 and 501 and both outer columns end at the bottom edge.
		int chunkHeight = height / 2;

		RoundedBorderView itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(0);
		itemView.setY(0);
		itemView.setBorderLeftPercent(1.0f);
		itemView.setBorderTopPercent(1.0f);
		// Interior edges carry the share of the collage on the cell's side: a right edge at one
		// third gives 0.33, while the middle column's edges at one and two thirds both get 0.67.
		itemView.setBorderRightPercent(0.33f);
		itemView.setBorderBottomPercent(0.5f);
		addView(itemView);
		items.add(itemView);
		chunkWidth = (int) (width / 3);
		chunkHeight = height - (int) (height / 2);
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(0);
		itemView.setY(height / 2);
		itemView.setBorderLeftPercent(1.0f);
		itemView.setBorderTopPercent(0.5f);
		itemView.setBorderRightPercent(0.33f);
		itemView.setBorderBottomPercent(1.0f);
		addView(itemView);
		items.add(itemView);
		chunkWidth = width / 3;
		chunkHeight = height;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(width / 3);
		itemView.setY(0);
		itemView.setBorderLeftPercent(0.67f);
		itemView.setBorderTopPercent(1.0f);
		itemView.setBorderRightPercent(0.67f);
		itemView.setBorderBottomPercent(1.0f);
		addView(itemView);
		items.add(itemView);

		// The right column takes the remainder: width 1000 gives 334 at x 666, so the three
		// columns total 1000.
		chunkWidth = width - width / 3 - width / 3;
		chunkHeight = height / 2;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(width / 3 + width / 3);
		itemView.setY(0);
		itemView.setBorderLeftPercent(0.33f);
		itemView.setBorderTopPercent(1.0f);
		itemView.setBorderRightPercent(1.0f);
		itemView.setBorderBottomPercent(0.5f);
		addView(itemView);
		items.add(itemView);
		chunkWidth = width - width / 3 - width / 3;
		chunkHeight = height - height / 2;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(width / 3 + width / 3);
		// Same y as the left column's lower cell, so the horizontal cuts of both outer columns
		// line up.
		itemView.setY((int) (height / 2));
		itemView.setBorderLeftPercent(0.33f);
		itemView.setBorderTopPercent(0.5f);
		itemView.setBorderRightPercent(1.0f);
		itemView.setBorderBottomPercent(1.0f);
		addView(itemView);
		items.add(itemView);
	}
}
