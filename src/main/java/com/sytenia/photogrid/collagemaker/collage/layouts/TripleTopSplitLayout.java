/*
 * Divides the collage into three rows at integer thirds of the height. The top and bottom rows are
 * each cut into two cells at width / 2, and the middle row spans the full width. Cells are created
 * top-left, top-right, middle, bottom-left, bottom-right. Each gets matrix scaling, the shared
 * selection callback, a position and border values, and is then added as a child and to items.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

// Three rows: the top and bottom ones are split in two halves, the middle one spans the full width.
public class TripleTopSplitLayout extends AbstractCollageLayout {
	public TripleTopSplitLayout(Context context) {
		super(context);
	}

	@Override
	public void layoutItems() {
		int chunkWidth = width / 2;
		int chunkHeight = height / 3;

		RoundedBorderView itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(0);
		itemView.setY(0);
		itemView.setBorderLeftPercent(1.0f);
		itemView.setBorderTopPercent(1.0f);
		itemView.setBorderRightPercent(0.5f);
		itemView.setBorderBottomPercent(0.33f);
		addView(itemView);
		items.add(itemView);

		// Right cells use width - width / 2, so width 1001 gives 500 and 501 and each row ends at
		// the right edge.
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
		chunkWidth = width;
		chunkHeight = height / 3;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(0);
		itemView.setY(height / 3);
		itemView.setBorderLeftPercent(1.0f);
		// The middle row's top edge at one third and bottom edge at two thirds both give 0.67, the
		// share of the collage on the cell's side; its side edges are outer, so they get 1.0.
		itemView.setBorderTopPercent(0.67f);
		itemView.setBorderRightPercent(1.0f);
		itemView.setBorderBottomPercent(0.67f);
		addView(itemView);
		items.add(itemView);

		chunkWidth = width / 2;
		// The bottom row absorbs the height remainder: height 1000 gives 334 at y 666, after rows
		// of 333.
		chunkHeight = height - height / 3 - height / 3;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(0);
		// height / 3 + height / 3 uses the same truncated third twice, matching the top of this
		// row to the bottom of the middle one.
		itemView.setY(height / 3 + (int) (height / 3));
		itemView.setBorderLeftPercent(1.0f);
		itemView.setBorderTopPercent(0.33f);
		itemView.setBorderRightPercent(0.5f);
		itemView.setBorderBottomPercent(1.0f);
		addView(itemView);
		items.add(itemView);
		chunkWidth = width - width / 2;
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
