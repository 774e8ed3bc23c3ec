/*
 * Arranges twelve image tiles in four rows over the inherited width and height: two top rows each
 * a quarter of the height, a third row of 20% of the height, and a bottom row that takes whatever
 * height is left. The two left columns are each 28.5% of the width and the third column gets the
 * rest. The middle column's first two rows are merged into one tall tile, and the third column is
 * split in half in the bottom row. layoutItems builds each tile, positions it, sets its four
 * border fractions, adds it as a child and appends it to the inherited items list, so list order
 * is creation order. Edges on the layout's boundary get 1, and on every shared edge the two
 * neighbouring fractions sum to 1.
 */
package com.sytenia.photogrid.collagemaker.layout3;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ProportionalGridLayout extends AbstractCollageLayout {

	public ProportionalGridLayout(Context context) {
		super(context);
	}

	/**
	 * Reads the inherited width and height, so it must run once they hold the final size; with
	 * zero values every tile gets zero size. Each call adds twelve new children and twelve items
	 * entries, and nothing here removes earlier ones.
	 */
	@Override
	public void layoutItems() {

		// Each of the two left columns is 57% of the width halved and truncated. Width 1000 gives
		// 285, leaving 1000 - 570 = 430 for the third column; width 1001 gives 285 and 431, so the
		// truncation remainder falls into the third column.
		int w1 = (int) (width * 0.57f / 2f);
		// A floored quarter of the height; the bottom row later absorbs the pixels lost here.
		int h1 = height / 4;

		// MATRIX scale type draws the image through the view's image matrix instead of fitting it
		// automatically. On this top-left tile the outer edges get 1, and the right and bottom
		// edges get 0.25 to pair with the 0.75 of tiles 3 and 2.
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

		// h2 equals h1, so the second row is also a floored quarter and starts at y = h1.
		int h2 = height / 4;

		RoundedBorderView roundedBorderView2 = new RoundedBorderView(getContext());
		roundedBorderView2.setScaleType(ImageView.ScaleType.MATRIX);
		roundedBorderView2.setLayoutParams(new FrameLayout.LayoutParams(w1, h2));
		roundedBorderView2.setCallback(itemSelectionListener);
		roundedBorderView2.setX(0);
		roundedBorderView2.setY(h1);
		roundedBorderView2.setBorderLeftPercent(1f);
		roundedBorderView2.setBorderTopPercent(0.75f);
		roundedBorderView2.setBorderRightPercent(0.25f);
		roundedBorderView2.setBorderBottomPercent(0.5f);
		addView(roundedBorderView2);
		items.add(roundedBorderView2);


		// h5 equals h1 + h2, so tile 3 fills the middle column across both top rows and its bottom
		// meets the third row at h6.
		int h5 = height / 4 + h2;
		RoundedBorderView roundedBorderView3 = new RoundedBorderView(getContext());
		roundedBorderView3.setScaleType(ImageView.ScaleType.MATRIX);
		roundedBorderView3.setLayoutParams(new FrameLayout.LayoutParams(w1, h5));
		roundedBorderView3.setCallback(itemSelectionListener);
		roundedBorderView3.setX(w1);
		roundedBorderView3.setY(0);
		roundedBorderView3.setBorderLeftPercent(0.75f);
		roundedBorderView3.setBorderTopPercent(1f);
		roundedBorderView3.setBorderRightPercent(0.5f);
		roundedBorderView3.setBorderBottomPercent(0.5f);
		addView(roundedBorderView3);
		items.add(roundedBorderView3);


		RoundedBorderView roundedBorderView4 = new RoundedBorderView(getContext());
		roundedBorderView4.setScaleType(ImageView.ScaleType.MATRIX);
		// The third column is whatever width remains after two w1 columns, starting at x = 2 * w1.
		roundedBorderView4.setLayoutParams(new FrameLayout.LayoutParams((width - w1 - w1), h1));
		roundedBorderView4.setCallback(itemSelectionListener);
		roundedBorderView4.setX(w1 + w1);
		roundedBorderView4.setY(0);
		roundedBorderView4.setBorderLeftPercent(0.5f);
		roundedBorderView4.setBorderTopPercent(1f);
		roundedBorderView4.setBorderRightPercent(1f);
		roundedBorderView4.setBorderBottomPercent(0.25f);
		addView(roundedBorderView4);
		items.add(roundedBorderView4);

		RoundedBorderView roundedBorderView5 = new RoundedBorderView(getContext());
		roundedBorderView5.setScaleType(ImageView.ScaleType.MATRIX);
		roundedBorderView5.setLayoutParams(new FrameLayout.LayoutParams((width - w1 - w1), h2));
		roundedBorderView5.setCallback(itemSelectionListener);
		roundedBorderView5.setX(w1 + w1);
		roundedBorderView5.setY(h1);
		roundedBorderView5.setBorderLeftPercent(0.5f);
		roundedBorderView5.setBorderTopPercent(0.75f);
		roundedBorderView5.setBorderRightPercent(1f);
		roundedBorderView5.setBorderBottomPercent(0.5f);
		addView(roundedBorderView5);
		items.add(roundedBorderView5);


		// The third row is 20% of the height, truncated, so height 1003 gives 200. It starts at h6
		// = h1 + h2, directly below tiles 2, 3 and 5.
		int h3 = (int) (height * 0.2f);
		int h6 = h1 + h2;
		RoundedBorderView roundedBorderView6 = new RoundedBorderView(getContext());
		roundedBorderView6.setScaleType(ImageView.ScaleType.MATRIX);
		roundedBorderView6.setLayoutParams(new FrameLayout.LayoutParams(w1, h3));
		roundedBorderView6.setCallback(itemSelectionListener);
		roundedBorderView6.setX(0);
		roundedBorderView6.setY(h6);
		roundedBorderView6.setBorderLeftPercent(1f);
		// Both horizontal edges of this row are shared: top 0.5 pairs with the 0.5 bottoms above,
		// and bottom 0.75 pairs with the 0.25 tops of the bottom row.
		roundedBorderView6.setBorderTopPercent(0.5f);
		roundedBorderView6.setBorderRightPercent(0.25f);
		roundedBorderView6.setBorderBottomPercent(0.75f);
		addView(roundedBorderView6);
		items.add(roundedBorderView6);


		RoundedBorderView roundedBorderView7 = new RoundedBorderView(getContext());
		roundedBorderView7.setScaleType(ImageView.ScaleType.MATRIX);
		roundedBorderView7.setLayoutParams(new FrameLayout.LayoutParams(w1, h3));
		roundedBorderView7.setCallback(itemSelectionListener);
		roundedBorderView7.setX(w1);
		roundedBorderView7.setY(h6);
		roundedBorderView7.setBorderLeftPercent(0.75f);
		roundedBorderView7.setBorderTopPercent(0.5f);
		roundedBorderView7.setBorderRightPercent(0.5f);
		roundedBorderView7.setBorderBottomPercent(0.75f);
		addView(roundedBorderView7);
		items.add(roundedBorderView7);


		RoundedBorderView roundedBorderView8 = new RoundedBorderView(getContext());
		roundedBorderView8.setScaleType(ImageView.ScaleType.MATRIX);
		roundedBorderView8.setLayoutParams(new FrameLayout.LayoutParams((width - w1 - w1), h3));
		roundedBorderView8.setCallback(itemSelectionListener);
		roundedBorderView8.setX(w1 + w1);
		roundedBorderView8.setY(h6);
		roundedBorderView8.setBorderLeftPercent(0.5f);
		roundedBorderView8.setBorderTopPercent(0.5f);
		roundedBorderView8.setBorderRightPercent(1f);
		roundedBorderView8.setBorderBottomPercent(0.75f);
		addView(roundedBorderView8);
		items.add(roundedBorderView8);

		// The bottom row starts at hp and its tiles take height - hp. Height 1000 gives 250 + 250
		// + 200 = 700 and a 300-pixel row; height 1003 gives 303, so the rows end exactly at the
		// height.
		int hp = h1 + h2 + h3;

		RoundedBorderView roundedBorderView9 = new RoundedBorderView(getContext());
		roundedBorderView9.setScaleType(ImageView.ScaleType.MATRIX);
		roundedBorderView9.setLayoutParams(new FrameLayout.LayoutParams(w1, height - hp));
		roundedBorderView9.setCallback(itemSelectionListener);
		roundedBorderView9.setX(0);
		roundedBorderView9.setY(hp);
		roundedBorderView9.setBorderLeftPercent(1f);
		roundedBorderView9.setBorderTopPercent(0.25f);
		roundedBorderView9.setBorderRightPercent(0.25f);
		roundedBorderView9.setBorderBottomPercent(1f);
		addView(roundedBorderView9);
		items.add(roundedBorderView9);

		RoundedBorderView roundedBorderView10 = new RoundedBorderView(getContext());
		roundedBorderView10.setScaleType(ImageView.ScaleType.MATRIX);
		// height - h5 - h3 equals height - hp because h5 = h1 + h2, so this tile matches tile 9's
		// height.
		roundedBorderView10.setLayoutParams(new FrameLayout.LayoutParams(w1, height - h5 - h3));
		roundedBorderView10.setCallback(itemSelectionListener);
		roundedBorderView10.setX(w1);
		roundedBorderView10.setY(hp);
		roundedBorderView10.setBorderLeftPercent(0.75f);
		roundedBorderView10.setBorderTopPercent(0.25f);
		roundedBorderView10.setBorderRightPercent(0.5f);
		roundedBorderView10.setBorderBottomPercent(1f);
		addView(roundedBorderView10);
		items.add(roundedBorderView10);

		RoundedBorderView roundedBorderView11 = new RoundedBorderView(getContext());
		roundedBorderView11.setScaleType(ImageView.ScaleType.MATRIX);
		// In the bottom row the third column splits in two. Width 1001 gives a 431-wide column at
		// x = 570 whose first half is 431 / 2 = 215.
		roundedBorderView11.setLayoutParams(new FrameLayout.LayoutParams((width - w1 - w1) / 2, height - hp));
		roundedBorderView11.setCallback(itemSelectionListener);
		roundedBorderView11.setX(w1 + w1);
		roundedBorderView11.setY(hp);
		roundedBorderView11.setBorderLeftPercent(0.5f);
		roundedBorderView11.setBorderTopPercent(0.25f);
		roundedBorderView11.setBorderRightPercent(0.75f);
		roundedBorderView11.setBorderBottomPercent(1f);
		addView(roundedBorderView11);
		items.add(roundedBorderView11);

		RoundedBorderView roundedBorderView12 = new RoundedBorderView(getContext());
		roundedBorderView12.setScaleType(ImageView.ScaleType.MATRIX);
		// The second half takes the leftover width, 431 - 215 = 216, at x = 570 + 215 = 785, so
		// the row ends exactly at the width. Its left 0.25 pairs with tile 11's right 0.75.
		roundedBorderView12.setLayoutParams(new FrameLayout.LayoutParams(width - w1 - w1 - (width - w1 - w1) / 2, height - hp));
		roundedBorderView12.setCallback(itemSelectionListener);
		roundedBorderView12.setX(w1 + w1 + (width - w1 - w1) / 2);
		roundedBorderView12.setY(hp);
		roundedBorderView12.setBorderLeftPercent(0.25f);
		roundedBorderView12.setBorderTopPercent(0.25f);
		roundedBorderView12.setBorderRightPercent(1f);
		roundedBorderView12.setBorderBottomPercent(1f);
		addView(roundedBorderView12);
		items.add(roundedBorderView12);
	}
}
