/*
 * Arranges twelve image tiles on a four-by-four grid of quarter cells. The top two rows each hold
 * four single-cell tiles. In the lower half, the left two columns form one large tile. To its
 * right, a tile two columns wide and one row tall sits above two single-cell tiles. layoutItems
 * derives column and row sizes from the inherited width and height, creates each tile, positions
 * it with setX and setY, sets its four border fractions, adds it as a child and appends it to the
 * inherited items list in creation order. Edges on the layout's boundary get 1, and every shared
 * edge gives its two neighbours fractions that sum to 1.
 */
package com.sytenia.photogrid.collagemaker.layout3;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class QuarterGridLayout2 extends AbstractCollageLayout {

	public QuarterGridLayout2(Context context) {
		super(context);
	}

	/**
	 * Reads the inherited width and height, so it must run once they hold the final size; with
	 * zero values all tiles are zero-sized. Each call adds twelve more children and items entries
	 * without removing earlier ones.
	 */
	@Override
	public void layoutItems() {

		// Accumulates the left edge of each tile across the top row. The second row computes x
		// from sums of widths instead, and posX is reset to 0 for the lower half.
		int posX = 0;

		// Columns one to three are floored quarters of the width, so width 1003 gives 250 each.
		int w1 = width / 4;

		// Rows are floored quarters of the height; the last row absorbs the pixels lost here.
		int h1 = height / 4;

		RoundedBorderView roundedBorderView = new RoundedBorderView(getContext());
		roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
		roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
		roundedBorderView.setCallback(itemSelectionListener);
		roundedBorderView.setX(0);
		roundedBorderView.setY(0);
		roundedBorderView.setBorderLeftPercent(1f);
		roundedBorderView.setBorderTopPercent(1f);
		roundedBorderView.setBorderRightPercent(0.25f);
		roundedBorderView.setBorderBottomPercent(0.25f);
		addView(roundedBorderView);
		items.add(roundedBorderView);


		int w2 = width / 4;
		posX += w1;
		RoundedBorderView roundedBorderView2 = new RoundedBorderView(getContext());
		roundedBorderView2.setScaleType(ImageView.ScaleType.MATRIX);
		roundedBorderView2.setLayoutParams(new FrameLayout.LayoutParams(w2, h1));
		roundedBorderView2.setCallback(itemSelectionListener);
		roundedBorderView2.setX(posX);
		roundedBorderView2.setY(0);
		// Vertical shared edges pair 0.25 with 0.75 at x = w1, 0.5 with 0.5 at w1 + w2, and 0.75
		// with 0.25 at w1 + w2 + w3. The same 0.25/0.75, 0.5/0.5, 0.75/0.25 sequence runs down the
		// horizontal edges.
		roundedBorderView2.setBorderLeftPercent(0.75f);
		roundedBorderView2.setBorderTopPercent(1f);
		roundedBorderView2.setBorderRightPercent(0.5f);
		roundedBorderView2.setBorderBottomPercent(0.25f);
		addView(roundedBorderView2);
		items.add(roundedBorderView2);

		int w3 = width / 4;
		posX += w2;
		RoundedBorderView roundedBorderView3 = new RoundedBorderView(getContext());
		roundedBorderView3.setScaleType(ImageView.ScaleType.MATRIX);
		roundedBorderView3.setLayoutParams(new FrameLayout.LayoutParams(w3, h1));
		roundedBorderView3.setCallback(itemSelectionListener);
		roundedBorderView3.setX(posX);
		roundedBorderView3.setY(0);
		roundedBorderView3.setBorderLeftPercent(0.5f);
		roundedBorderView3.setBorderTopPercent(1f);
		roundedBorderView3.setBorderRightPercent(0.75f);
		roundedBorderView3.setBorderBottomPercent(0.25f);
		addView(roundedBorderView3);
		items.add(roundedBorderView3);


		// The fourth column takes the remainder: 1003 - 750 = 253. This keeps the right edge
		// exactly at the width.
		int w4 = width - w1 - w2 - w3;
		posX += w3;
		RoundedBorderView roundedBorderView4 = new RoundedBorderView(getContext());
		roundedBorderView4.setScaleType(ImageView.ScaleType.MATRIX);
		roundedBorderView4.setLayoutParams(new FrameLayout.LayoutParams(w4, h1));
		roundedBorderView4.setCallback(itemSelectionListener);
		roundedBorderView4.setX(posX);
		roundedBorderView4.setY(0);
		roundedBorderView4.setBorderLeftPercent(0.25f);
		roundedBorderView4.setBorderTopPercent(1f);
		roundedBorderView4.setBorderRightPercent(1f);
		roundedBorderView4.setBorderBottomPercent(0.25f);
		addView(roundedBorderView4);
		items.add(roundedBorderView4);


		// h2 equals h1, so the second row starts at y = h1 and reuses the same four column widths.
		int h2 = height/4;

		RoundedBorderView roundedBorderView5 = new RoundedBorderView(getContext());
		roundedBorderView5.setScaleType(ImageView.ScaleType.MATRIX);
		roundedBorderView5.setLayoutParams(new FrameLayout.LayoutParams(w1, h2));
		roundedBorderView5.setCallback(itemSelectionListener);
		roundedBorderView5.setX(0);
		roundedBorderView5.setY(h1);
		roundedBorderView5.setBorderLeftPercent(1f);
		roundedBorderView5.setBorderTopPercent(0.75f);
		roundedBorderView5.setBorderRightPercent(0.25f);
		roundedBorderView5.setBorderBottomPercent(0.5f);
		addView(roundedBorderView5);
		items.add(roundedBorderView5);


		RoundedBorderView roundedBorderView6 = new RoundedBorderView(getContext());
		roundedBorderView6.setScaleType(ImageView.ScaleType.MATRIX);
		roundedBorderView6.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
		roundedBorderView6.setCallback(itemSelectionListener);
		roundedBorderView6.setX(w1);
		roundedBorderView6.setY(h1);
		roundedBorderView6.setBorderLeftPercent(0.75f);
		roundedBorderView6.setBorderTopPercent(0.75f);
		roundedBorderView6.setBorderRightPercent(0.5f);
		roundedBorderView6.setBorderBottomPercent(0.5f);
		addView(roundedBorderView6);
		items.add(roundedBorderView6);


		RoundedBorderView roundedBorderView7 = new RoundedBorderView(getContext());
		roundedBorderView7.setScaleType(ImageView.ScaleType.MATRIX);
		roundedBorderView7.setLayoutParams(new FrameLayout.LayoutParams(w3, h2));
		roundedBorderView7.setCallback(itemSelectionListener);
		roundedBorderView7.setX(w1 + w2);
		roundedBorderView7.setY(h1);
		roundedBorderView7.setBorderLeftPercent(0.5f);
		roundedBorderView7.setBorderTopPercent(0.75f);
		roundedBorderView7.setBorderRightPercent(0.75f);
		roundedBorderView7.setBorderBottomPercent(0.5f);
		addView(roundedBorderView7);
		items.add(roundedBorderView7);


		RoundedBorderView roundedBorderView8 = new RoundedBorderView(getContext());
		roundedBorderView8.setScaleType(ImageView.ScaleType.MATRIX);
		roundedBorderView8.setLayoutParams(new FrameLayout.LayoutParams(w4, h2));
		roundedBorderView8.setCallback(itemSelectionListener);
		roundedBorderView8.setX(w1 + w2 + w3);
		roundedBorderView8.setY(h1);
		roundedBorderView8.setBorderLeftPercent(0.25f);
		roundedBorderView8.setBorderTopPercent(0.75f);
		roundedBorderView8.setBorderRightPercent(1f);
		roundedBorderView8.setBorderBottomPercent(0.5f);
		addView(roundedBorderView8);
		items.add(roundedBorderView8);


		// Restarts from the left edge for the lower half, which begins at y = h1 + h2.
		posX = 0;

		RoundedBorderView roundedBorderView9 = new RoundedBorderView(getContext());
		roundedBorderView9.setScaleType(ImageView.ScaleType.MATRIX);
		// This tile spans columns one and two and everything below the second row. Height 1002
		// gives 1002 - 250 - 250 = 502.
		roundedBorderView9.setLayoutParams(new FrameLayout.LayoutParams(w1 + w2, height - h1 - h2));
		roundedBorderView9.setCallback(itemSelectionListener);
		roundedBorderView9.setX(posX);
		roundedBorderView9.setY(h2 + h1);
		roundedBorderView9.setBorderLeftPercent(1f);
		// Its right 0.5 pairs with the left 0.5 of tiles 10 and 11, and its top 0.5 pairs with the
		// 0.5 bottoms of tiles 5 and 6.
		roundedBorderView9.setBorderTopPercent(0.5f);
		roundedBorderView9.setBorderRightPercent(0.5f);
		roundedBorderView9.setBorderBottomPercent(1f);
		addView(roundedBorderView9);
		items.add(roundedBorderView9);


		// Another floored quarter, making the wide right tile exactly one row tall.
		int h4 = height / 4;


		RoundedBorderView roundedBorderView10 = new RoundedBorderView(getContext());
		roundedBorderView10.setScaleType(ImageView.ScaleType.MATRIX);
		// width - w1 - w2 covers columns three and four together, including the fourth column's
		// remainder pixels.
		roundedBorderView10.setLayoutParams(new FrameLayout.LayoutParams(width - w1 - w2, h4));
		roundedBorderView10.setCallback(itemSelectionListener);
		roundedBorderView10.setX(posX + w1 + w2);
		roundedBorderView10.setY(h2 + h1);
		roundedBorderView10.setBorderLeftPercent(0.5f);
		roundedBorderView10.setBorderTopPercent(0.5f);
		roundedBorderView10.setBorderRightPercent(1f);
		roundedBorderView10.setBorderBottomPercent(0.75f);
		addView(roundedBorderView10);
		items.add(roundedBorderView10);


		RoundedBorderView roundedBorderView11 = new RoundedBorderView(getContext());
		roundedBorderView11.setScaleType(ImageView.ScaleType.MATRIX);
		// The last row takes the height minus the three rows above. Height 1002 gives 1002 - 750 =
		// 252, so both bottom tiles end exactly at the height. The top 0.25 pairs with tile 10's
		// bottom 0.75.
		roundedBorderView11.setLayoutParams(new FrameLayout.LayoutParams(w3, height  - h1 - h2 - h4));
		roundedBorderView11.setCallback(itemSelectionListener);
		roundedBorderView11.setX(w1 + w2);
		roundedBorderView11.setY(h2 + h1 + h4);
		roundedBorderView11.setBorderLeftPercent(0.5f);
		roundedBorderView11.setBorderTopPercent(0.25f);
		roundedBorderView11.setBorderRightPercent(0.75f);
		roundedBorderView11.setBorderBottomPercent(1f);
		addView(roundedBorderView11);
		items.add(roundedBorderView11);


		RoundedBorderView roundedBorderView12 = new RoundedBorderView(getContext());
		roundedBorderView12.setScaleType(ImageView.ScaleType.MATRIX);
		roundedBorderView12.setLayoutParams(new FrameLayout.LayoutParams(w4, height  - h1 - h2 - h4));
		roundedBorderView12.setCallback(itemSelectionListener);
		// Uses the same x as tile 8 so the fourth column stays aligned down the layout. The left
		// 0.25 pairs with tile 11's right 0.75.
		roundedBorderView12.setX(w1 + w2 + w3);
		roundedBorderView12.setY(h2 + h1 + h4);
		roundedBorderView12.setBorderLeftPercent(0.25f);
		roundedBorderView12.setBorderTopPercent(0.25f);
		roundedBorderView12.setBorderRightPercent(1f);
		roundedBorderView12.setBorderBottomPercent(1f);
		addView(roundedBorderView12);
		items.add(roundedBorderView12);

	}
}
