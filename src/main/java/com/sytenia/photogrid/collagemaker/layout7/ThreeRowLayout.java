/*
 * Builds a three-row photo collage grid of 17 bordered image cells, sized from the layout's
 * current width and height. The top and bottom rows have six columns each, and the middle row has
 * five, with its third cell spanning two top-row columns. Each cell's size and position come from
 * the size of the cell above it, so the cells are created strictly top row first, then middle,
 * then bottom. Each cell is added both as a child view and to the shared items list, in creation
 * order.
 */
package com.sytenia.photogrid.collagemaker.layout7;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Collage layout whose only behaviour is the fixed cell arrangement built in layoutItems.
 */
public class ThreeRowLayout extends AbstractCollageLayout {
	public ThreeRowLayout(Context context) {
		super(context);
	}

	/**
	 * Reads the inherited width and height, so both must already hold the final size before this
	 * runs. This method never clears items or child views itself, so calling it twice without
	 * clearing first would stack a second set of 17 cells.
	 */
	@Override
	public void layoutItems() {
		int y;
		int x;
		int boxWidth;
		int boxHeight;

		/*
		 *	0	1	2	3	4	5
		 */
		y = 0;
	    // Integer arithmetic evaluates (width * 1) / 6, so it truncates: a width of 1000 gives
	    // 166.
	    boxWidth = width * 1 / 6;
		// The top row takes 30% of the height, truncated: a height of 1000 gives 300.
		boxHeight = (int)(height * 0.3f);
	    x = 0;
	    
	    // Every cell repeats the same steps: MATRIX scale type, a fixed pixel size from layout
	    // params, the shared selection callback, an absolute offset via setX and setY, then four
	    // border fractions.
	    RoundedBorderView p0 = new RoundedBorderView(getContext());
		p0.setScaleType(ImageView.ScaleType.MATRIX);
		p0.setLayoutParams(new FrameLayout.LayoutParams(boxWidth, boxHeight));
		p0.setCallback(itemSelectionListener);
		p0.setX(x);
		p0.setY(y);
		// Outer grid edges get 1. The two sides of a shared inner edge always sum to 1, as in
		// 0.165 with 0.835, 0.33 with 0.67 and 0.5 with 0.5.
		p0.setBorderLeftPercent(1f);
		p0.setBorderTopPercent(1f);
		p0.setBorderRightPercent(0.165f);
		p0.setBorderBottomPercent(0.33f);
		addView(p0);
		// The items list order follows creation order: p0 to p6, then p7, p8, p10, p11 and p13,
		// then p14 to p19.
		items.add(p0);

		// Each column starts where the previous one ended, so the cells in a row never overlap or
		// leave gaps.
		x += boxWidth;
		boxWidth = width * 1 / 6;
	    RoundedBorderView p1 = new RoundedBorderView(getContext());
		p1.setScaleType(ImageView.ScaleType.MATRIX);
		p1.setLayoutParams(new FrameLayout.LayoutParams(boxWidth, boxHeight));
		p1.setCallback(itemSelectionListener);
		p1.setX(x);
		p1.setY(y);
		p1.setBorderLeftPercent(0.835f);
		p1.setBorderTopPercent(1f);
		p1.setBorderRightPercent(0.33f);
		p1.setBorderBottomPercent(0.33f);
		addView(p1);
		items.add(p1);

		x += boxWidth;
		boxWidth = width * 1 / 6;
		RoundedBorderView p3 = new RoundedBorderView(getContext());
		p3.setScaleType(ImageView.ScaleType.MATRIX);
		p3.setLayoutParams(new FrameLayout.LayoutParams(boxWidth, boxHeight));
		p3.setCallback(itemSelectionListener);
		p3.setX(x);
		p3.setY(y);
		p3.setBorderLeftPercent(0.67f);
		p3.setBorderTopPercent(1f);
		p3.setBorderRightPercent(0.5f);
		p3.setBorderBottomPercent(0.33f);
		addView(p3);
		items.add(p3);	

		x += boxWidth;
		boxWidth = width * 1 / 6;
		RoundedBorderView p4 = new RoundedBorderView(getContext());
		p4.setScaleType(ImageView.ScaleType.MATRIX);
		p4.setLayoutParams(new FrameLayout.LayoutParams(boxWidth, boxHeight));
		p4.setCallback(itemSelectionListener);
		p4.setX(x);
		p4.setY(y);
		p4.setBorderLeftPercent(0.5f);
		p4.setBorderTopPercent(1f);
		p4.setBorderRightPercent(0.67f);
		p4.setBorderBottomPercent(0.33f);
		addView(p4);
		items.add(p4);

		x += boxWidth;
		boxWidth = width * 1 / 6;
		RoundedBorderView p5 = new RoundedBorderView(getContext());
		p5.setScaleType(ImageView.ScaleType.MATRIX);
		p5.setLayoutParams(new FrameLayout.LayoutParams(boxWidth, boxHeight));
		p5.setCallback(itemSelectionListener);
		p5.setX(x);
		p5.setY(y);
		p5.setBorderLeftPercent(0.33f);
		p5.setBorderTopPercent(1f);
		p5.setBorderRightPercent(0.835f);
		p5.setBorderBottomPercent(0.33f);
		addView(p5);
		items.add(p5);

		// Here x equals five truncated sixths of the width.
		x += boxWidth;
		// last column takes the remainder of the width
		boxWidth = width - width * 1 / 6 - width * 1 / 6 - width * 1 / 6
					- width * 1 / 6 - width * 1 / 6; 
		// With a width of 1000, the first five columns take 5 × 166 = 830, leaving 170 for this
		// one, so the row fills the full width exactly.
		RoundedBorderView p6 = new RoundedBorderView(getContext());
		p6.setScaleType(ImageView.ScaleType.MATRIX);
		p6.setLayoutParams(new FrameLayout.LayoutParams(boxWidth, boxHeight));
		p6.setCallback(itemSelectionListener);
		p6.setX(x);
		p6.setY(y);
		p6.setBorderLeftPercent(0.165f);
		p6.setBorderTopPercent(1f);
		p6.setBorderRightPercent(1f);
		p6.setBorderBottomPercent(0.33f);
		addView(p6);
		items.add(p6);	

		/*
		 *	0		1		2				3			4
		 */
		y = p0.getLayoutParams().height;
		// The middle row gets everything except two top-row heights: with a height of 1000 that is
		// 1000 − 600 = 400, placed at y = 300.
		boxHeight = height - p0.getLayoutParams().height * 2;
	    x = 0;
		RoundedBorderView p7 = new RoundedBorderView(getContext());
		p7.setScaleType(ImageView.ScaleType.MATRIX);
		// Middle-row widths are copied from the top-row cells above them, so the vertical
		// divisions line up across rows.
		p7.setLayoutParams(new FrameLayout.LayoutParams(p0.getLayoutParams().width, boxHeight));
		p7.setCallback(itemSelectionListener);
		p7.setX(x);
		p7.setY(y);
		p7.setBorderLeftPercent(1f);
		p7.setBorderTopPercent(0.67f);
		p7.setBorderRightPercent(0.165f);
		p7.setBorderBottomPercent(0.67f);
		addView(p7);
		items.add(p7);	

		// The x offset adds p7's actual width rather than recomputing it, so it stays in step with
		// the copied column widths.
		x += p7.getLayoutParams().width;
	    RoundedBorderView p8 = new RoundedBorderView(getContext());
		p8.setScaleType(ImageView.ScaleType.MATRIX);
		p8.setLayoutParams(new FrameLayout.LayoutParams(p1.getLayoutParams().width, boxHeight));
		p8.setCallback(itemSelectionListener);
		p8.setX(x);
		p8.setY(y);
		p8.setBorderLeftPercent(0.835f);
		p8.setBorderTopPercent(0.67f);
		p8.setBorderRightPercent(0.33f);
		p8.setBorderBottomPercent(0.67f);
		addView(p8);
		items.add(p8);	

		// This column starts under p3.
		x += p8.getLayoutParams().width;
		RoundedBorderView p10 = new RoundedBorderView(getContext());
		p10.setScaleType(ImageView.ScaleType.MATRIX);
		// Spans the combined width of p3 and p4, so this row has five cells instead of six. Its
		// left and right fractions of 0.67 pair with the 0.33 on p8's right and p11's left.
		p10.setLayoutParams(new FrameLayout.LayoutParams(p3.getLayoutParams().width + p4.getLayoutParams().width, boxHeight));
		p10.setCallback(itemSelectionListener);
		p10.setX(x);
		p10.setY(y);
		p10.setBorderLeftPercent(0.67f);
		p10.setBorderTopPercent(0.67f);
		p10.setBorderRightPercent(0.67f);
		p10.setBorderBottomPercent(0.67f);
		addView(p10);
		items.add(p10);	

		// This column starts under p5, having skipped past the space taken by both p3 and p4.
		x += p10.getLayoutParams().width;
	    RoundedBorderView p11 = new RoundedBorderView(getContext());
		p11.setScaleType(ImageView.ScaleType.MATRIX);
		p11.setLayoutParams(new FrameLayout.LayoutParams(p5.getLayoutParams().width, boxHeight));
		p11.setCallback(itemSelectionListener);
		p11.setX(x);
		p11.setY(y);
		p11.setBorderLeftPercent(0.33f);
		p11.setBorderTopPercent(0.67f);
		p11.setBorderRightPercent(0.835f);
		p11.setBorderBottomPercent(0.67f);
		addView(p11);
		items.add(p11);	

		x += p11.getLayoutParams().width;
	    RoundedBorderView p13 = new RoundedBorderView(getContext());
		p13.setScaleType(ImageView.ScaleType.MATRIX);
		// Uses p6's remainder width, so the middle row also ends exactly at the full width.
		p13.setLayoutParams(new FrameLayout.LayoutParams(p6.getLayoutParams().width, boxHeight));
		p13.setCallback(itemSelectionListener);
		p13.setX(x);
		p13.setY(y);
		p13.setBorderLeftPercent(0.165f);
		p13.setBorderTopPercent(0.67f);
		p13.setBorderRightPercent(1f);
		p13.setBorderBottomPercent(0.67f);
		addView(p13);
		items.add(p13);	

		/*
		 *	0	1	2	3	4	5
		 */
		y = p0.getLayoutParams().height + p7.getLayoutParams().height;
		// This works out to the top-row height: 1000 − 300 − 400 = 300. The bottom edge therefore
		// lands exactly on the full height, even though the top height was truncated.
		boxHeight = height - p0.getLayoutParams().height - p7.getLayoutParams().height;
	    // Each row restarts x at the left edge.
	    x = 0;
		RoundedBorderView p14 = new RoundedBorderView(getContext());
		p14.setScaleType(ImageView.ScaleType.MATRIX);
		// The bottom row copies the top row's six column widths one to one.
		p14.setLayoutParams(new FrameLayout.LayoutParams(p0.getLayoutParams().width, boxHeight));
		p14.setCallback(itemSelectionListener);
		p14.setX(x);
		p14.setY(y);
		p14.setBorderLeftPercent(1f);
		p14.setBorderTopPercent(0.33f);
		p14.setBorderRightPercent(0.165f);
		p14.setBorderBottomPercent(1f);
		addView(p14);
		items.add(p14);	

		x += p14.getLayoutParams().width;
	    RoundedBorderView p15 = new RoundedBorderView(getContext());
		p15.setScaleType(ImageView.ScaleType.MATRIX);
		p15.setLayoutParams(new FrameLayout.LayoutParams(p1.getLayoutParams().width, boxHeight));
		p15.setCallback(itemSelectionListener);
		p15.setX(x);
		p15.setY(y);
		p15.setBorderLeftPercent(0.835f);
		p15.setBorderTopPercent(0.33f);
		p15.setBorderRightPercent(0.33f);
		p15.setBorderBottomPercent(1f);
		addView(p15);
		items.add(p15);	

		x += p15.getLayoutParams().width;
		// Unlike the middle row, p3 and p4 get separate cells here.
		RoundedBorderView p16 = new RoundedBorderView(getContext());
		p16.setScaleType(ImageView.ScaleType.MATRIX);
		p16.setLayoutParams(new FrameLayout.LayoutParams(p3.getLayoutParams().width, boxHeight));
		p16.setCallback(itemSelectionListener);
		p16.setX(x);
		p16.setY(y);
		// The shared edge with p17 is split 0.5 and 0.5, the same as p3 and p4 above.
		p16.setBorderLeftPercent(0.67f);
		p16.setBorderTopPercent(0.33f);
		p16.setBorderRightPercent(0.5f);
		p16.setBorderBottomPercent(1f);
		addView(p16);
		items.add(p16);

		x += p16.getLayoutParams().width;
		RoundedBorderView p17 = new RoundedBorderView(getContext());
		p17.setScaleType(ImageView.ScaleType.MATRIX);
		p17.setLayoutParams(new FrameLayout.LayoutParams(p4.getLayoutParams().width, boxHeight));
		p17.setCallback(itemSelectionListener);
		p17.setX(x);
		p17.setY(y);
		p17.setBorderLeftPercent(0.5f);
		p17.setBorderTopPercent(0.33f);
		p17.setBorderRightPercent(0.67f);
		p17.setBorderBottomPercent(1f);
		addView(p17);
		items.add(p17);	

		x += p17.getLayoutParams().width;
		RoundedBorderView p18 = new RoundedBorderView(getContext());
		p18.setScaleType(ImageView.ScaleType.MATRIX);
		p18.setLayoutParams(new FrameLayout.LayoutParams(p5.getLayoutParams().width, boxHeight));
		p18.setCallback(itemSelectionListener);
		p18.setX(x);
		p18.setY(y);
		p18.setBorderLeftPercent(0.33f);
		p18.setBorderTopPercent(0.33f);
		p18.setBorderRightPercent(0.835f);
		p18.setBorderBottomPercent(1f);
		addView(p18);
		items.add(p18);	

		// At this point x equals five truncated sixths of the width again, which matches p6's left
		// edge.
		x += p18.getLayoutParams().width;
	    RoundedBorderView p19 = new RoundedBorderView(getContext());
		p19.setScaleType(ImageView.ScaleType.MATRIX);
		// The last cell, which brings the count to 17, with its right and bottom edges on the
		// outer border.
		p19.setLayoutParams(new FrameLayout.LayoutParams(p6.getLayoutParams().width, boxHeight));
		p19.setCallback(itemSelectionListener);
		p19.setX(x);
		p19.setY(y);
		p19.setBorderLeftPercent(0.165f);
		p19.setBorderTopPercent(0.33f);
		p19.setBorderRightPercent(1f);
		p19.setBorderBottomPercent(1f);
		addView(p19);
		items.add(p19);	
	}
}
