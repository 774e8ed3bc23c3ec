/*
 * Builds a fixed 18-cell collage grid of six equal columns and three rows, where the middle row is
 * twice as tall as the outer two. layoutItems reads the inherited width and height, creates one
 * RoundedBorderView per cell, and gives each a size, an absolute position and four border
 * percentages. It wires each cell to the inherited itemSelectionListener, then adds it both as a
 * child view and to the inherited items list. Cells are created row by row, left to right, so
 * items index 0 to 5 is the top row, 6 to 11 the middle and 12 to 17 the bottom.
 */
package com.sytenia.photogrid.collagemaker.layout.grid2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Concrete collage layout; its only logic is layoutItems, and it relies on the base class for the
 * width, height, items and itemSelectionListener members.
 */
public class ThreeRowCollageLayout extends AbstractCollageLayout {
	public ThreeRowCollageLayout(Context context) {
		super(context);
	}

	/**
	 * Must run after width and height hold the container size, since every cell size and offset is
	 * derived from them; each call creates and adds 18 new views.
	 */
	@Override
	public void layoutItems() {
		//row 1
		int rowHeight = height/4;
		// Integer division drops the remainder. For example, width 1000 gives 166 for each of the
		// first five columns, and the sixth column absorbs the leftover.
		int viewWidth = width/6;

		RoundedBorderView p1 = new RoundedBorderView(getContext());
		// MATRIX makes the ImageView draw its image through its image matrix rather than a
		// built-in fit, so the photo inside each cell is placed by that matrix.
		p1.setScaleType(ImageView.ScaleType.MATRIX);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, rowHeight);
		p1.setLayoutParams(params);
		p1.setCallback(itemSelectionListener);
		p1.setX(0);
		p1.setY(0);
		// Outer sides of the grid get 1, and shared inner sides get fractions. On every shared
		// edge the two touching cells' values sum to 1: this cell's right is 0.165 and the next
		// cell's left is 0.835, and this bottom is 0.33 while the middle-row top is 0.67.
		p1.setBorderLeftPercent(1);
		p1.setBorderTopPercent(1);
		p1.setBorderRightPercent(0.165f);
		p1.setBorderBottomPercent(0.33f);
		addView(p1);
		// Insertion order sets each cell's index in items, so reordering these blocks changes
		// which index refers to which grid position.
		items.add(p1);

		int viewWidth2 = width/6;

		RoundedBorderView p2 = new RoundedBorderView(getContext());
		p2.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(viewWidth2, rowHeight);
		p2.setLayoutParams(params);
		p2.setCallback(itemSelectionListener);
		
		// Each cell's x is the running sum of the widths before it, which keeps cells edge to edge
		// with no gaps even when the widths are truncated.
		p2.setX(viewWidth);
		p2.setY(0);
		p2.setBorderLeftPercent(0.835f);
		p2.setBorderTopPercent(1);
		p2.setBorderRightPercent(0.33f);
		p2.setBorderBottomPercent(0.33f);
		addView(p2);
		items.add(p2);

		int viewWidth3 = width/6;

		RoundedBorderView p3 = new RoundedBorderView(getContext());
		p3.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(viewWidth3, rowHeight);
		p3.setLayoutParams(params);
		p3.setCallback(itemSelectionListener);
		
		p3.setX(viewWidth+viewWidth2);
		p3.setY(0);
		p3.setBorderLeftPercent(0.67f);
		p3.setBorderTopPercent(1);
		p3.setBorderRightPercent(0.5f);
		p3.setBorderBottomPercent(0.33f);
		addView(p3);
		items.add(p3);

		int viewWidth4 = width/6;

		RoundedBorderView p4 = new RoundedBorderView(getContext());
		p4.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(viewWidth4, rowHeight);
		p4.setLayoutParams(params);
		p4.setCallback(itemSelectionListener);
		
		p4.setX(viewWidth+viewWidth2+viewWidth3);
		p4.setY(0);
		p4.setBorderLeftPercent(0.5f);
		p4.setBorderTopPercent(1);
		p4.setBorderRightPercent(0.67f);
		p4.setBorderBottomPercent(0.33f);
		addView(p4);
		items.add(p4);

		int viewWidth5 = width/6;

		RoundedBorderView p5 = new RoundedBorderView(getContext());
		p5.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(viewWidth5, rowHeight);
		p5.setLayoutParams(params);
		p5.setCallback(itemSelectionListener);
		
		p5.setX(viewWidth+viewWidth2+viewWidth3+viewWidth4);
		p5.setY(0);
		p5.setBorderLeftPercent(0.33f);
		p5.setBorderTopPercent(1);
		p5.setBorderRightPercent(0.835f);
		p5.setBorderBottomPercent(0.33f);
		addView(p5);
		items.add(p5);

		// The last column takes whatever the five truncated columns leave, so the row spans the
		// full width. With width 1000 this is 1000 - 5*166 = 170.
		int viewWidth6 = width-viewWidth-viewWidth2-viewWidth3-viewWidth4-viewWidth5;

		RoundedBorderView p6 = new RoundedBorderView(getContext());
		p6.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(viewWidth6, rowHeight);
		p6.setLayoutParams(params);
		p6.setCallback(itemSelectionListener);
		
		p6.setX(viewWidth+viewWidth2+viewWidth3+viewWidth4+viewWidth5);
		p6.setY(0);
		p6.setBorderLeftPercent(0.165f);
		p6.setBorderTopPercent(1);
		p6.setBorderRightPercent(1);
		p6.setBorderBottomPercent(0.33f);
		addView(p6);
		items.add(p6);

		//row 2
		int rowHeight2 = height-rowHeight*2;
		// The middle row height is computed as height - 2*rowHeight, not height/2, so it absorbs
		// the rounding from height/4. With height 1002, rowHeight is 250 and the middle row is
		// 502.
		RoundedBorderView p7 = new RoundedBorderView(getContext());
		p7.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(viewWidth, rowHeight2);
		p7.setLayoutParams(params);
		p7.setCallback(itemSelectionListener);
		
		p7.setX(0);
		// The middle row starts directly below the top row, at y = rowHeight.
		p7.setY(rowHeight);
		p7.setBorderLeftPercent(1);
		// Middle-row cells use 0.67 for both top and bottom, matching the 0.33 of the top row's
		// bottom and of the bottom row's top so that each shared edge still sums to 1.
		p7.setBorderTopPercent(0.67f);
		p7.setBorderRightPercent(0.165f);
		p7.setBorderBottomPercent(0.67f);
		addView(p7);
		items.add(p7);

		RoundedBorderView p8 = new RoundedBorderView(getContext());
		p8.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(viewWidth2, rowHeight2);
		p8.setLayoutParams(params);
		p8.setCallback(itemSelectionListener);
		
		p8.setX(viewWidth);
		p8.setY(rowHeight);
		p8.setBorderLeftPercent(0.835f);
		p8.setBorderTopPercent(0.67f);
		p8.setBorderRightPercent(0.33f);
		p8.setBorderBottomPercent(0.67f);
		addView(p8);
		items.add(p8);

		RoundedBorderView p9 = new RoundedBorderView(getContext());
		p9.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(viewWidth3, rowHeight2);
		p9.setLayoutParams(params);
		p9.setCallback(itemSelectionListener);
		
		p9.setX(viewWidth+viewWidth2);
		p9.setY(rowHeight);
		p9.setBorderLeftPercent(0.67f);
		p9.setBorderTopPercent(0.67f);
		p9.setBorderRightPercent(0.5f);
		p9.setBorderBottomPercent(0.67f);
		addView(p9);
		items.add(p9);

		RoundedBorderView p10 = new RoundedBorderView(getContext());
		p10.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(viewWidth4, rowHeight2);
		p10.setLayoutParams(params);
		p10.setCallback(itemSelectionListener);
		
		p10.setX(viewWidth+viewWidth2+viewWidth3);
		p10.setY(rowHeight);
		p10.setBorderLeftPercent(0.5f);
		p10.setBorderTopPercent(0.67f);
		p10.setBorderRightPercent(0.67f);
		p10.setBorderBottomPercent(0.67f);
		addView(p10);
		items.add(p10);

		RoundedBorderView p11 = new RoundedBorderView(getContext());
		p11.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(viewWidth5, rowHeight2);
		p11.setLayoutParams(params);
		p11.setCallback(itemSelectionListener);
		
		p11.setX(viewWidth+viewWidth2+viewWidth3+viewWidth4);
		p11.setY(rowHeight);
		p11.setBorderLeftPercent(0.33f);
		p11.setBorderTopPercent(0.67f);
		p11.setBorderRightPercent(0.835f);
		p11.setBorderBottomPercent(0.67f);
		addView(p11);
		items.add(p11);

		RoundedBorderView p12 = new RoundedBorderView(getContext());
		p12.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(viewWidth6, rowHeight2);
		p12.setLayoutParams(params);
		p12.setCallback(itemSelectionListener);
		
		p12.setX(viewWidth+viewWidth2+viewWidth3+viewWidth4+viewWidth5);
		p12.setY(rowHeight);
		p12.setBorderLeftPercent(0.165f);
		p12.setBorderTopPercent(0.67f);
		p12.setBorderRightPercent(1);
		p12.setBorderBottomPercent(0.67f);
		addView(p12);
		items.add(p12);
		
		//row3
		int rowHeight3 = height-rowHeight-rowHeight2;
		// The bottom row height is whatever remains after the first two rows, so the three rows
		// always total height exactly. With height 1002 the rows are 250, 502 and 250, starting at
		// y 0, 250 and 752.
		RoundedBorderView p13 = new RoundedBorderView(getContext());
		p13.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(viewWidth, rowHeight3);
		p13.setLayoutParams(params);
		p13.setCallback(itemSelectionListener);
		
		p13.setX(0);
		// The bottom row starts at the sum of the two row heights above it, so its lower edge
		// lands on height.
		p13.setY(rowHeight+rowHeight2);
		p13.setBorderLeftPercent(1);
		p13.setBorderTopPercent(0.33f);
		p13.setBorderRightPercent(0.165f);
		// The bottom side is an outer edge of the grid, so it takes 1, like the left side of the
		// first column.
		p13.setBorderBottomPercent(1);
		addView(p13);
		items.add(p13);

		RoundedBorderView p14 = new RoundedBorderView(getContext());
		p14.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(viewWidth2, rowHeight3);
		p14.setLayoutParams(params);
		p14.setCallback(itemSelectionListener);
		
		p14.setX(viewWidth);
		p14.setY(rowHeight+rowHeight2);
		p14.setBorderLeftPercent(0.835f);
		p14.setBorderTopPercent(0.33f);
		p14.setBorderRightPercent(0.33f);
		p14.setBorderBottomPercent(1);
		addView(p14);
		items.add(p14);

		RoundedBorderView p15 = new RoundedBorderView(getContext());
		p15.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(viewWidth3, rowHeight3);
		p15.setLayoutParams(params);
		p15.setCallback(itemSelectionListener);
		
		p15.setX(viewWidth+viewWidth2);
		p15.setY(rowHeight+rowHeight2);
		p15.setBorderLeftPercent(0.67f);
		p15.setBorderTopPercent(0.33f);
		p15.setBorderRightPercent(0.5f);
		p15.setBorderBottomPercent(1);
		addView(p15);
		items.add(p15);

		RoundedBorderView p16 = new RoundedBorderView(getContext());
		p16.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(viewWidth4, rowHeight3);
		p16.setLayoutParams(params);
		p16.setCallback(itemSelectionListener);
		
		p16.setX(viewWidth+viewWidth2+viewWidth3);
		p16.setY(rowHeight+rowHeight2);
		p16.setBorderLeftPercent(0.5f);
		p16.setBorderTopPercent(0.33f);
		p16.setBorderRightPercent(0.67f);
		p16.setBorderBottomPercent(1);
		addView(p16);
		items.add(p16);

		RoundedBorderView p17 = new RoundedBorderView(getContext());
		p17.setScaleType(ImageView.ScaleType.MATRIX);
		params = new FrameLayout.LayoutParams(viewWidth5, rowHeight3);
		p17.setLayoutParams(params);
		p17.setCallback(itemSelectionListener);
		
		p17.setX(viewWidth+viewWidth2+viewWidth3+viewWidth4);
		p17.setY(rowHeight+rowHeight2);
		p17.setBorderLeftPercent(0.33f);
		p17.setBorderTopPercent(0.33f);
		p17.setBorderRightPercent(0.835f);
		p17.setBorderBottomPercent(1);
		addView(p17);
		items.add(p17);

		RoundedBorderView p18 = new RoundedBorderView(getContext());
		p18.setScaleType(ImageView.ScaleType.MATRIX);
		// Repeats the viewWidth6 formula inline, so the last bottom cell has the same remainder
		// width as the last cells of the other rows.
		params = new FrameLayout.LayoutParams(width-viewWidth-viewWidth2-viewWidth3-viewWidth4-viewWidth5, rowHeight3);
		p18.setLayoutParams(params);
		p18.setCallback(itemSelectionListener);
		
		p18.setX(viewWidth+viewWidth2+viewWidth3+viewWidth4+viewWidth5);
		p18.setY(rowHeight+rowHeight2);
		p18.setBorderLeftPercent(0.165f);
		p18.setBorderTopPercent(0.33f);
		// The last cell touches both the right and the bottom outer edges, so both of those sides
		// take 1.
		p18.setBorderRightPercent(1);
		p18.setBorderBottomPercent(1);
		addView(p18);
		items.add(p18);
	}
}
