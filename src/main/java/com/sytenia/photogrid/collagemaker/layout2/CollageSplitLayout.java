/*
 * Builds a fixed ten-photo collage by computing each cell's pixel size and offset from the
 * inherited width and height fields, then adding a RoundedBorderView per cell both as a child view
 * and to the items list. Cells form a left column of two, a middle column of one wide cell over a
 * 2×2 block, a full-height right column, and a bottom band split into a wide left cell and two
 * stacked right cells. Every cell shares the one itemSelectionListener. Sizes come from fractions
 * of the canvas, so width and height must already hold its size when layoutItems runs.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class CollageSplitLayout extends AbstractCollageLayout
{
	public CollageSplitLayout(Context context)
	{
		super(context);
	}

	/**
	 * Places cells top to bottom and left to right, so each cell's index in items is its creation
	 * order. Later sizes are remainders such as width-itemWidth-itemWidth2, so integer truncation
	 * lands on the last cell of a row or column and the cells still tile the whole canvas.
	 */
	@Override
	public void layoutItems()
	{
		// With width = height = 1000: itemWidth = 260 and itemHeight = 228.
		int itemWidth = (int)(width*0.26f);
		int itemHeight = (int)(height*0.228f);

		RoundedBorderView view0 = new RoundedBorderView(getContext());
		view0.setScaleType(ImageView.ScaleType.MATRIX);
		view0.setLayoutParams(new FrameLayout.LayoutParams(itemWidth,itemHeight));
		view0.setCallback(this.itemSelectionListener);
		view0.setX(0);
		view0.setY(0);
		// Canvas edges get 1.0. On each internal seam, the two cells' values add up to 1.0, as
		// with this cell's bottom 0.33 against view11's top 0.67.
		view0.setBorderLeftPercent(1.0f);
		view0.setBorderTopPercent(1.0f);
		view0.setBorderRightPercent(0.33f);
		view0.setBorderBottomPercent(0.33f);
		addView(view0);
		items.add(view0);


		// Subtracting itemHeight makes the two left cells end together at 68% of the height, which
		// is 680 in the example (452 here).
		int itemHeight1 = (int)(height*0.68f - itemHeight);

		RoundedBorderView view11 = new RoundedBorderView(getContext());
		view11.setScaleType(ImageView.ScaleType.MATRIX);
		view11.setLayoutParams(new FrameLayout.LayoutParams(itemWidth,itemHeight1));
		view11.setCallback(this.itemSelectionListener);
		view11.setX(0);
		view11.setY(itemHeight);
		view11.setBorderLeftPercent(1.0f);
		view11.setBorderTopPercent(0.67f);
		view11.setBorderRightPercent(0.33f);
		view11.setBorderBottomPercent(0.67f);
		addView(view11);
		items.add(view11);


		// The middle column is 480 wide, so it starts at x = 260 and ends at 740.
		int itemWidth2 = (int)(width*0.48f);

		RoundedBorderView view1 = new RoundedBorderView(getContext());
		view1.setScaleType(ImageView.ScaleType.MATRIX);
		view1.setLayoutParams(new FrameLayout.LayoutParams(itemWidth2,itemHeight));
		view1.setCallback(this.itemSelectionListener);
		view1.setX(itemWidth);
		view1.setY(0);
		view1.setBorderLeftPercent(0.67f);
		view1.setBorderTopPercent(1.0f);
		view1.setBorderRightPercent(0.67f);
		view1.setBorderBottomPercent(0.33f);
		addView(view1);
		items.add(view1);

		// The 2×2 block splits the middle column in halves of 240 and 240. The right half takes
		// itemWidth2-itemWidth1, so an odd width gives the extra pixel to the right half.
		int itemWidth1 = itemWidth2/2;
		int itemHeight2 = (int)(height*0.228f);

		RoundedBorderView view2 = new RoundedBorderView(getContext());
		view2.setScaleType(ImageView.ScaleType.MATRIX);
		view2.setLayoutParams(new FrameLayout.LayoutParams(itemWidth1,itemHeight2));
		view2.setCallback(this.itemSelectionListener);
		view2.setX(itemWidth);
		view2.setY(itemHeight);
		view2.setBorderLeftPercent(0.67f);
		view2.setBorderTopPercent(0.67f);
		view2.setBorderRightPercent(0.5f);
		view2.setBorderBottomPercent(0.5f);
		addView(view2);
		items.add(view2);


		RoundedBorderView view3 = new RoundedBorderView(getContext());
		view3.setScaleType(ImageView.ScaleType.MATRIX);
		view3.setLayoutParams(new FrameLayout.LayoutParams(itemWidth2-itemWidth1,itemHeight2));
		view3.setCallback(this.itemSelectionListener);
		view3.setX(itemWidth+itemWidth1);
		view3.setY(itemHeight);
		view3.setBorderLeftPercent(0.5f);
		view3.setBorderTopPercent(0.67f);
		view3.setBorderRightPercent(0.67f);
		view3.setBorderBottomPercent(0.5f);
		addView(view3);
		items.add(view3);

		// Simplifies to itemHeight1-itemHeight2 (452-228 = 224), which makes the lower pair of the
		// block end at 228+228+224 = 680, level with the left column.
		int itemHeight3 = itemHeight+itemHeight1-itemHeight-itemHeight2;


		RoundedBorderView view4 = new RoundedBorderView(getContext());
		view4.setScaleType(ImageView.ScaleType.MATRIX);
		view4.setLayoutParams(new FrameLayout.LayoutParams(itemWidth1,itemHeight3));
		view4.setCallback(this.itemSelectionListener);
		view4.setX(itemWidth);
		view4.setY(itemHeight+itemHeight2);
		view4.setBorderLeftPercent(0.67f);
		view4.setBorderTopPercent(0.5f);
		view4.setBorderRightPercent(0.5f);
		view4.setBorderBottomPercent(0.67f);
		addView(view4);
		items.add(view4);

		RoundedBorderView view5 = new RoundedBorderView(getContext());
		view5.setScaleType(ImageView.ScaleType.MATRIX);
		view5.setLayoutParams(new FrameLayout.LayoutParams(itemWidth2-itemWidth1,itemHeight3));
		view5.setCallback(this.itemSelectionListener);
		view5.setX(itemWidth+itemWidth1);
		view5.setY(itemHeight+itemHeight2);
		view5.setBorderLeftPercent(0.5f);
		view5.setBorderTopPercent(0.5f);
		view5.setBorderRightPercent(0.67f);
		view5.setBorderBottomPercent(0.67f);
		addView(view5);
		items.add(view5);



		// The right column gets whatever width remains (1000-260-480 = 260). It runs from the top
		// down to 680 via itemHeight+itemHeight1.
		int itemWidth3 = width-itemWidth-itemWidth2;

		RoundedBorderView view6 = new RoundedBorderView(getContext());
		view6.setScaleType(ImageView.ScaleType.MATRIX);
		view6.setLayoutParams(new FrameLayout.LayoutParams(itemWidth3,itemHeight+itemHeight1));
		view6.setCallback(this.itemSelectionListener);
		view6.setX(itemWidth+itemWidth2);
		view6.setY(0);
		view6.setBorderLeftPercent(0.33f);
		view6.setBorderTopPercent(1.0f);
		view6.setBorderRightPercent(1.0f);
		view6.setBorderBottomPercent(0.67f);
		addView(view6);
		items.add(view6);

		// The bottom band is the height left below 680, which is 320 here.
		int itemHeight4 = height - itemHeight-itemHeight1;

		RoundedBorderView view7 = new RoundedBorderView(getContext());
		view7.setScaleType(ImageView.ScaleType.MATRIX);
		view7.setLayoutParams(new FrameLayout.LayoutParams(itemWidth+itemWidth1,itemHeight4));
		view7.setCallback(this.itemSelectionListener);
		view7.setX(0);
		view7.setY(itemHeight+itemHeight1);
		view7.setBorderLeftPercent(1.0f);
		view7.setBorderTopPercent(0.33f);
		view7.setBorderRightPercent(0.5f);
		view7.setBorderBottomPercent(1.0f);
		addView(view7);
		items.add(view7);

		// view8 takes half the band (160). view9 takes the rest, so an odd band height gives view9
		// the extra pixel.
		int itemHeight5=itemHeight4/2;

		RoundedBorderView view8 = new RoundedBorderView(getContext());
		view8.setScaleType(ImageView.ScaleType.MATRIX);
		// Starts at itemWidth+itemWidth1 (500) and runs to the right edge, directly beside view7.
		view8.setLayoutParams(new FrameLayout.LayoutParams(width-itemWidth-itemWidth1,itemHeight5));
		view8.setCallback(this.itemSelectionListener);
		view8.setX(itemWidth+itemWidth1);
		view8.setY(itemHeight+itemHeight1);
		view8.setBorderLeftPercent(0.5f);
		view8.setBorderTopPercent(0.33f);
		view8.setBorderRightPercent(1.0f);
		// 0.835 on view8 and 0.165 on view9 are the one non-third, non-half pair, and they still
		// add up to 1.0 across their shared seam.
		view8.setBorderBottomPercent(0.835f);
		addView(view8);
		items.add(view8);

		RoundedBorderView view9 = new RoundedBorderView(getContext());
		view9.setScaleType(ImageView.ScaleType.MATRIX);
		// 1000-228-452-160 = 160, so the cell ends exactly at the canvas bottom.
		view9.setLayoutParams(new FrameLayout.LayoutParams(width-itemWidth-itemWidth1,height-itemHeight-itemHeight1-itemHeight5));
		view9.setCallback(this.itemSelectionListener);
		view9.setX(itemWidth+itemWidth1);
		view9.setY(itemHeight+itemHeight1+itemHeight5);
		view9.setBorderLeftPercent(0.5f);
		view9.setBorderTopPercent(0.165f);
		view9.setBorderRightPercent(1f);
		view9.setBorderBottomPercent(1.0f);
		addView(view9);
		items.add(view9);



	}
}
