/*
 * Builds a fixed fourteen-cell collage in three horizontal bands inside the inherited width by
 * height area, creating each RoundedBorderView, sizing it with FrameLayout.LayoutParams in pixels
 * and placing it with setX/setY. The top and bottom bands are wV tall (26% of the height) and each
 * holds two side cells wH wide (26% of the width) around a centre cell of width - 2 * wH. The
 * middle band is cut into five columns of width / 5; the middle three each stack a width / 5
 * square with a taller cell, with the square on top, bottom, then top. Each cell is added as a
 * child and to items in the same order, and all share itemSelectionListener.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class CollageLayoutFourteen extends AbstractCollageLayout {

	public CollageLayoutFourteen(Context context) {
		super(context);
	}

	@Override
	public void layoutItems() {
		// Both fractions are truncated to whole pixels, e.g. a 1000 x 1000 canvas gives wH 260 and
		// wV 260.
		int wH = (int)(width * 0.26f);
		int wV = (int)(height * 0.26f);
		RoundedBorderView rView1 = new RoundedBorderView(getContext());
		rView1.setScaleType(ImageView.ScaleType.MATRIX);
		rView1.setLayoutParams(new FrameLayout.LayoutParams(wH, wV));
		rView1.setCallback(itemSelectionListener);
		rView1.setX(0);
		rView1.setY(0);
		// Canvas edges get 1.0, and on every shared edge the two neighbours' percentages add up to
		// 1.0, e.g. this right 0.33 against rView2's left 0.67 and this bottom 0.33 against
		// rView4's top 0.67.
		rView1.setBorderLeftPercent(1.0f);
		rView1.setBorderTopPercent(1.0f);
		rView1.setBorderRightPercent(0.33f);
		rView1.setBorderBottomPercent(0.33f);
		addView(rView1);
		items.add(rView1);
		
		// Centre width of the top and bottom bands, e.g. 1000 - 520 = 480; rView3 then gets width
		// - wH - remainWidth, which equals wH.
		int remainWidth =  width - 2 * wH;
		
		RoundedBorderView rView2 = new RoundedBorderView(getContext());
		rView2.setScaleType(ImageView.ScaleType.MATRIX);
		rView2.setLayoutParams(new FrameLayout.LayoutParams(remainWidth, wV));
		rView2.setCallback(itemSelectionListener);
		rView2.setX(wH);
		rView2.setY(0);
		rView2.setBorderLeftPercent(0.67f);
		rView2.setBorderTopPercent(1.0f);
		rView2.setBorderRightPercent(0.67f);
		rView2.setBorderBottomPercent(0.33f);
		addView(rView2);
		items.add(rView2);
		
		RoundedBorderView rView3 = new RoundedBorderView(getContext());
		rView3.setScaleType(ImageView.ScaleType.MATRIX);
		rView3.setLayoutParams(new FrameLayout.LayoutParams(width - wH - remainWidth, wV));
		rView3.setCallback(itemSelectionListener);
		rView3.setX(wH + remainWidth);
		rView3.setY(0);
		rView3.setBorderLeftPercent(0.33f);
		rView3.setBorderTopPercent(1.0f);
		rView3.setBorderRightPercent(1.0f);
		rView3.setBorderBottomPercent(0.33f);
		addView(rView3);
		items.add(rView3);
		
		// The middle band's height is what the top and bottom bands leave, e.g. 1000 - 520 = 480,
		// and its first column is one fifth of the width by integer division.
		int sW = width / 5;
		int remainHeight = height - 2 * wV;
		RoundedBorderView rView4 = new RoundedBorderView(getContext());
		rView4.setScaleType(ImageView.ScaleType.MATRIX);
		rView4.setLayoutParams(new FrameLayout.LayoutParams(sW, remainHeight));
		rView4.setCallback(itemSelectionListener);
		rView4.setX(0);
		rView4.setY(wV);
		rView4.setBorderLeftPercent(1.0f);
		rView4.setBorderTopPercent(0.67f);
		rView4.setBorderRightPercent(0.2f);
		rView4.setBorderBottomPercent(0.67f);
		addView(rView4);
		items.add(rView4);

		int wSH4 = width / 5;
		RoundedBorderView rView5 = new RoundedBorderView(getContext());
		rView5.setScaleType(ImageView.ScaleType.MATRIX);
		// Square cell with side width / 5, so its height follows the canvas width rather than the
		// band height, e.g. 200 x 200 on a 1000-wide canvas.
		rView5.setLayoutParams(new FrameLayout.LayoutParams(wSH4, wSH4));
		rView5.setCallback(itemSelectionListener);
		rView5.setX(sW);
		rView5.setY(wV);
		rView5.setBorderLeftPercent(0.8f);
		rView5.setBorderTopPercent(0.67f);
		rView5.setBorderRightPercent(0.4f);
		rView5.setBorderBottomPercent(0.5f);
		addView(rView5);
		items.add(rView5);

		RoundedBorderView rView6 = new RoundedBorderView(getContext());
		rView6.setScaleType(ImageView.ScaleType.MATRIX);
		// Fills the rest of the column below the square, e.g. 480 - 200 = 280 tall at y 460.
		rView6.setLayoutParams(new FrameLayout.LayoutParams(wSH4, remainHeight - wSH4));
		rView6.setCallback(itemSelectionListener);
		rView6.setX(sW);
		rView6.setY(wV + wSH4);
		rView6.setBorderLeftPercent(0.8f);
		rView6.setBorderTopPercent(0.5f);
		rView6.setBorderRightPercent(0.4f);
		rView6.setBorderBottomPercent(0.67f);
		addView(rView6);
		items.add(rView6);
		
		int wCW = width / 5;
		RoundedBorderView rView7 = new RoundedBorderView(getContext());
		rView7.setScaleType(ImageView.ScaleType.MATRIX);
		// The third column reverses the stack, with the tall cell first and its square at the
		// bottom.
		rView7.setLayoutParams(new FrameLayout.LayoutParams(wCW, remainHeight - wSH4));
		rView7.setCallback(itemSelectionListener);
		rView7.setX(sW + wSH4);
		rView7.setY(wV);
		rView7.setBorderLeftPercent(0.6f);
		rView7.setBorderTopPercent(0.67f);
		rView7.setBorderRightPercent(0.6f);
		rView7.setBorderBottomPercent(0.5f);
		addView(rView7);
		items.add(rView7);
		
		RoundedBorderView rView8 = new RoundedBorderView(getContext());
		rView8.setScaleType(ImageView.ScaleType.MATRIX);
		// remainHeight - (remainHeight - wSH4) reduces to wSH4, so this is a square; its y puts
		// its lower edge on the band's lower edge, e.g. 260 + 280 = 540 plus 200 reaches 740.
		rView8.setLayoutParams(new FrameLayout.LayoutParams(wCW, remainHeight - (remainHeight - wSH4)));
		rView8.setCallback(itemSelectionListener);
		rView8.setX(sW + wSH4);
		rView8.setY(wV + (remainHeight - wSH4));
		rView8.setBorderLeftPercent(0.6f);
		rView8.setBorderTopPercent(0.5f);
		rView8.setBorderRightPercent(0.6f);
		rView8.setBorderBottomPercent(0.67f);
		addView(rView8);
		items.add(rView8);
		
		int sW5 = width / 5;
		RoundedBorderView rView9 = new RoundedBorderView(getContext());
		rView9.setScaleType(ImageView.ScaleType.MATRIX);
		// The fourth column repeats the second column's order: square on top, tall cell below.
		rView9.setLayoutParams(new FrameLayout.LayoutParams(sW5, wSH4));
		rView9.setCallback(itemSelectionListener);
		rView9.setX(sW + wSH4 + wCW);
		rView9.setY(wV);
		rView9.setBorderLeftPercent(0.4f);
		rView9.setBorderTopPercent(0.67f);
		rView9.setBorderRightPercent(0.8f);
		rView9.setBorderBottomPercent(0.5f);
		addView(rView9);
		items.add(rView9);
		
		RoundedBorderView rView10 = new RoundedBorderView(getContext());
		rView10.setScaleType(ImageView.ScaleType.MATRIX);
		rView10.setLayoutParams(new FrameLayout.LayoutParams(sW5, remainHeight - wSH4));
		rView10.setCallback(itemSelectionListener);
		rView10.setX(sW + wSH4 + wCW);
		rView10.setY(wV + wSH4);
		rView10.setBorderLeftPercent(0.4f);
		rView10.setBorderTopPercent(0.5f);
		rView10.setBorderRightPercent(0.8f);
		rView10.setBorderBottomPercent(0.67f);
		addView(rView10);
		items.add(rView10);
		
		RoundedBorderView rView11 = new RoundedBorderView(getContext());
		rView11.setScaleType(ImageView.ScaleType.MATRIX);
		// The last column takes the width left by the four width / 5 columns and so absorbs the
		// division remainder, e.g. 1003 - 800 = 203.
		rView11.setLayoutParams(new FrameLayout.LayoutParams(width - sW - wSH4 - wCW - sW5, remainHeight));
		rView11.setCallback(itemSelectionListener);
		rView11.setX(sW + wSH4 + wCW + sW5);
		rView11.setY(wV);
		rView11.setBorderLeftPercent(0.2f);
		rView11.setBorderTopPercent(0.67f);
		rView11.setBorderRightPercent(1.0f);
		rView11.setBorderBottomPercent(0.67f);
		addView(rView11);
		items.add(rView11);
		
		// Equals wV because remainHeight was defined as height - 2 * wV, so the bottom band
		// matches the top band's height and starts at y = height - wV.
		int remainHeight2  = height - wV - remainHeight;
		RoundedBorderView rView12 = new RoundedBorderView(getContext());
		rView12.setScaleType(ImageView.ScaleType.MATRIX);
		rView12.setLayoutParams(new FrameLayout.LayoutParams(wH, remainHeight2));
		rView12.setCallback(itemSelectionListener);
		rView12.setX(0);
		rView12.setY(wV + remainHeight);
		rView12.setBorderLeftPercent(1.0f);
		rView12.setBorderTopPercent(0.33f);
		rView12.setBorderRightPercent(0.33f);
		rView12.setBorderBottomPercent(1.0f);
		addView(rView12);
		items.add(rView12);
		
		RoundedBorderView rView13 = new RoundedBorderView(getContext());
		rView13.setScaleType(ImageView.ScaleType.MATRIX);
		rView13.setLayoutParams(new FrameLayout.LayoutParams(width - 2 * wH, remainHeight2));
		rView13.setCallback(itemSelectionListener);
		rView13.setX(wH);
		rView13.setY(wV + remainHeight);
		rView13.setBorderLeftPercent(0.67f);
		rView13.setBorderTopPercent(0.33f);
		rView13.setBorderRightPercent(0.67f);
		rView13.setBorderBottomPercent(1.0f);
		addView(rView13);
		items.add(rView13);
		
		RoundedBorderView rView14 = new RoundedBorderView(getContext());
		rView14.setScaleType(ImageView.ScaleType.MATRIX);
		// Reduces to wH at x = width - wH, mirroring rView3 in the top band.
		rView14.setLayoutParams(new FrameLayout.LayoutParams(width - wH - (width - 2 * wH), remainHeight2));
		rView14.setCallback(itemSelectionListener);
		rView14.setX(wH + (width - 2 * wH));
		rView14.setY(wV + remainHeight);
		rView14.setBorderLeftPercent(0.33f);
		rView14.setBorderTopPercent(0.33f);
		rView14.setBorderRightPercent(1.0f);
		rView14.setBorderBottomPercent(1.0f);
		addView(rView14);
		items.add(rView14);
	}

}
