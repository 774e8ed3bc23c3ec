/*
 * Splits the collage into five columns that each span the full height. Column k is placed at k
 * times width / 5, so the remainder of the integer division is not spread out but absorbed by the
 * final column. Each column gets matrix scaling, the shared selection callback, a position and
 * border values, and is then added as a child and appended to items, left to right.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

// Five full-height columns; the last one takes the rounding remainder of the width.
public class FiveStripLayout extends AbstractCollageLayout {
	public FiveStripLayout(Context context) {
		super(context);
	}

	@Override
	public void layoutItems() {
		// Integer division: with width 1003 each of the first four columns is 200 wide.
		int chunkWidth = width / 5;
		int chunkHeight = height;

		RoundedBorderView itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(0);
		itemView.setY(0);
		itemView.setBorderLeftPercent(1.0f);
		itemView.setBorderTopPercent(1.0f);
		// Inner edges get the share of the collage on the cell's side: this right edge at one
		// fifth gives 0.2, the next column's left edge on the same line gives 0.8, and outer edges
		// stay 1.0.
		itemView.setBorderRightPercent(0.2f);
		itemView.setBorderBottomPercent(1.0f);
		addView(itemView);
		items.add(itemView);
		chunkWidth = width / 5;
		chunkHeight = height;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(0 + width / 5);
		itemView.setY(0);
		itemView.setBorderLeftPercent(0.8f);
		itemView.setBorderTopPercent(1.0f);
		itemView.setBorderRightPercent(0.4f);
		itemView.setBorderBottomPercent(1.0f);
		addView(itemView);
		items.add(itemView);
		chunkWidth = width / 5;
		chunkHeight = height;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(0 + width / 5 + width / 5);
		itemView.setY(0);
		itemView.setBorderLeftPercent(0.6f);
		itemView.setBorderTopPercent(1.0f);
		itemView.setBorderRightPercent(0.6f);
		itemView.setBorderBottomPercent(1.0f);
		addView(itemView);
		items.add(itemView);
		chunkWidth = width / 5;
		chunkHeight = height;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		itemView.setX(0 + width / 5 + width / 5 + width / 5);
		itemView.setY(0);
		itemView.setBorderLeftPercent(0.4f);
		itemView.setBorderTopPercent(1.0f);
		itemView.setBorderRightPercent(0.8f);
		itemView.setBorderBottomPercent(1.0f);
		addView(itemView);
		items.add(itemView);

		// Remainder column: for width 1003 this is 1003 - 800 = 203, so the five columns together
		// cover the width exactly.
		chunkWidth =
				width
						- width / 5
						- width / 5
						- width / 5
						- width / 5;
		chunkHeight = height;
		itemView = new RoundedBorderView(getContext());
		itemView.setScaleType(ImageView.ScaleType.MATRIX);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(chunkWidth, chunkHeight));
		itemView.setCallback(itemSelectionListener);
		// Starts at four times width / 5, the same sum subtracted for the width above, so it meets
		// the fourth column with no gap.
		itemView.setX(0 + width / 5 + width / 5 + width / 5 + width / 5);
		itemView.setY(0);
		itemView.setBorderLeftPercent(0.2f);
		itemView.setBorderTopPercent(1.0f);
		itemView.setBorderRightPercent(1.0f);
		itemView.setBorderBottomPercent(1.0f);
		addView(itemView);
		items.add(itemView);
	}
}
