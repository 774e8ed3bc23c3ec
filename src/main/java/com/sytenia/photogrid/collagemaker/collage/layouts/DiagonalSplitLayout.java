/*
 * Tiles the collage into five cells that wind around a central cell. Each cell's size comes from
 * integer thirds of the inherited width and height, so the cells meet without gaps or overlaps.
 * layoutItems builds each cell in turn and gives it matrix scaling, the shared selection callback,
 * a position and four border values. It then adds the cell both as a child view and to items, so a
 * cell's index in items follows creation order.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

// Five cells wound around a centre cell: top-left wide, left tall, centre, bottom-right wide, right tall.
public class DiagonalSplitLayout extends AbstractCollageLayout {
	public DiagonalSplitLayout(Context context) {
		super(context);
	}

	@Override
	public void layoutItems() {
		// Integer thirds: for width 1000, width / 3 is 333, so this cell is 667 wide and ends
		// where the right column (x = 667) begins.
		int chunkWidth = width - width / 3;
		int chunkHeight = height / 3;

		RoundedBorderView itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(0);
		itemView.setY(0);
		// The border values in these cells follow one pattern: 1.0 on an edge that lies on the
		// collage boundary, and otherwise the share of the collage on the cell's side of that
		// edge, so this cell's bottom edge at one third gets 0.33.
		itemView.setBorderLeftPercent(1.0f);
		itemView.setBorderTopPercent(1.0f);
		itemView.setBorderRightPercent(0.67f);
		itemView.setBorderBottomPercent(0.33f);
		addView(itemView);
		items.add(itemView);
		chunkWidth = width / 3;
		chunkHeight = height - height / 3;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(0);
		itemView.setY(0 + height / 3);
		itemView.setBorderLeftPercent(1.0f);
		itemView.setBorderTopPercent(0.67f);
		itemView.setBorderRightPercent(0.33f);
		itemView.setBorderBottomPercent(1.0f);
		addView(itemView);
		items.add(itemView);
		// The centre cell takes whatever width is left between the two outer thirds, 334 for width
		// 1000, so the rounding remainder lands in the middle.
		chunkWidth = width - width / 3 - width / 3;
		chunkHeight = height / 3;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(width / 3);
		itemView.setY(0 + height / 3);
		itemView.setBorderLeftPercent(0.67f);
		itemView.setBorderTopPercent(0.67f);
		itemView.setBorderRightPercent(0.67f);
		itemView.setBorderBottomPercent(0.67f);
		addView(itemView);
		items.add(itemView);
		chunkWidth = width - width / 3;
		chunkHeight = height - height / 3 - height / 3;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(width / 3);
		itemView.setY(0 + height / 3 + height / 3);
		itemView.setBorderLeftPercent(0.67f);
		itemView.setBorderTopPercent(0.33f);
		itemView.setBorderRightPercent(1.0f);
		itemView.setBorderBottomPercent(1.0f);
		addView(itemView);
		items.add(itemView);
		// This equals width / 3, written as the width left after the top-left cell; with height
		// 1000 the height here is 666, reaching down to the top of the bottom-right cell.
		chunkWidth = width - (width - width / 3);
		chunkHeight = height - (height - height / 3 - height / 3);
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(0 + (width - width / 3));
		itemView.setY(0);
		itemView.setBorderLeftPercent(0.33f);
		itemView.setBorderTopPercent(1.0f);
		itemView.setBorderRightPercent(1.0f);
		itemView.setBorderBottomPercent(0.67f);
		addView(itemView);
		items.add(itemView);
	}
}
