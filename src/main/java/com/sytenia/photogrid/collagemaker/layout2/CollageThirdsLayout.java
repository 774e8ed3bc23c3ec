/*
 * Builds an eleven-photo collage of three columns, with cell sizes and offsets derived from the
 * inherited width and height. The top 70% holds two cells on the left, three on the middle and two
 * on the right. The bottom band holds one cell on the left, two in the middle and one on the
 * right. Each RoundedBorderView is added as a child and to items in creation order, and shares the
 * itemSelectionListener.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class CollageThirdsLayout extends AbstractCollageLayout
{
	public CollageThirdsLayout(Context context)
	{
		super(context);
	}

	/**
	 * Heights of the lower cells are remainders of height, so rounding loss from the fractional
	 * splits ends up in the last cell of each column. This keeps every column reaching the canvas
	 * bottom.
	 */
	@Override
	public void layoutItems()
	{
		// With width 900 and height 1000: itemWidth = 300 and itemHeight = 350, giving a 700-pixel
		// upper area split into two left cells.
		int itemWidth = width / 3;
		int itemHeight = (int)(height*0.7f/2);

		RoundedBorderView view0 = new RoundedBorderView(getContext());
		view0.setScaleType(ImageView.ScaleType.MATRIX);
		view0.setLayoutParams(new FrameLayout.LayoutParams(itemWidth,itemHeight));
		view0.setCallback(this.itemSelectionListener);
		view0.setX(0);
		view0.setY(0);
		view0.setBorderLeftPercent(1.0f);
		view0.setBorderTopPercent(1.0f);
		view0.setBorderRightPercent(0.33f);
		// Canvas edges get 1.0. Facing values across a seam add up to 1.0, for example this bottom
		// 0.5 against view1's top 0.5.
		view0.setBorderBottomPercent(0.5f);
		addView(view0);
		items.add(view0);

		RoundedBorderView view1 = new RoundedBorderView(getContext());
		view1.setScaleType(ImageView.ScaleType.MATRIX);
		view1.setLayoutParams(new FrameLayout.LayoutParams(itemWidth,itemHeight));
		view1.setCallback(itemSelectionListener);
		view1.setX(0);
		view1.setY(itemHeight);
		view1.setBorderLeftPercent(1.0f);
		view1.setBorderTopPercent(0.5f);
		view1.setBorderRightPercent(0.33f);
		view1.setBorderBottomPercent(0.6f);
		addView(view1);
		items.add(view1);

		int itemWidth2 = width / 3;
		// The middle column splits the same 700 pixels in thirds: 350*2/3 = 233 for the first two
		// cells.
		int itemHeight2 = itemHeight*2 /3;


		RoundedBorderView view2 = new RoundedBorderView(getContext());
		view2.setScaleType(ImageView.ScaleType.MATRIX);
		view2.setLayoutParams(new FrameLayout.LayoutParams(itemWidth2,itemHeight2));
		view2.setCallback(this.itemSelectionListener);
		view2.setX(itemWidth);
		view2.setY(0);
		view2.setBorderLeftPercent(0.67f);
		view2.setBorderTopPercent(1.0f);
		view2.setBorderRightPercent(0.67f);
		view2.setBorderBottomPercent(0.2f);
		addView(view2);
		items.add(view2);

		RoundedBorderView view3 = new RoundedBorderView(getContext());
		view3.setScaleType(ImageView.ScaleType.MATRIX);
		view3.setLayoutParams(new FrameLayout.LayoutParams(itemWidth2,itemHeight2));
		view3.setCallback(this.itemSelectionListener);
		view3.setX(itemWidth);
		view3.setY(itemHeight2);
		view3.setBorderLeftPercent(0.67f);
		view3.setBorderTopPercent(0.8f);
		view3.setBorderRightPercent(0.67f);
		view3.setBorderBottomPercent(0.4f);
		addView(view3);
		items.add(view3);

		// The third middle cell takes the remainder, 700-233-233 = 234, so the middle column also
		// ends at 700.
		int itemHeight2b = (itemHeight+itemHeight)-itemHeight2-itemHeight2;

		RoundedBorderView view4 = new RoundedBorderView(getContext());
		view4.setScaleType(ImageView.ScaleType.MATRIX);
		view4.setLayoutParams(new FrameLayout.LayoutParams(itemWidth2,itemHeight2b));
		view4.setCallback(this.itemSelectionListener);
		view4.setX(itemWidth);
		view4.setY(itemHeight2+itemHeight2);
		view4.setBorderLeftPercent(0.67f);
		view4.setBorderTopPercent(0.6f);
		view4.setBorderRightPercent(0.67f);
		view4.setBorderBottomPercent(0.6f);
		addView(view4);
		items.add(view4);

		// The right column gets the leftover width (900-300-300 = 300), so a width not divisible
		// by three widens it.
		int itemWidth3 = width-itemWidth-itemWidth2;

		RoundedBorderView view5 = new RoundedBorderView(getContext());
		view5.setScaleType(ImageView.ScaleType.MATRIX);
		view5.setLayoutParams(new FrameLayout.LayoutParams(itemWidth3,itemHeight2+itemHeight2));
		view5.setCallback(this.itemSelectionListener);
		view5.setX(itemWidth+itemWidth2);
		view5.setY(0);
		view5.setBorderLeftPercent(0.33f);
		view5.setBorderTopPercent(1.0f);
		view5.setBorderRightPercent(1.0f);
		view5.setBorderBottomPercent(0.4f);
		addView(view5);
		items.add(view5);

		// Equals itemHeight2b (234 here), so the right column's lower cell lines up with the
		// middle column's third cell.
		int itemHeight3 = (itemHeight+itemHeight) - (itemHeight2+itemHeight2);

		RoundedBorderView view6 = new RoundedBorderView(getContext());
		view6.setScaleType(ImageView.ScaleType.MATRIX);
		view6.setLayoutParams(new FrameLayout.LayoutParams(itemWidth3,itemHeight3));
		view6.setCallback(this.itemSelectionListener);
		view6.setX(itemWidth+itemWidth2);
		view6.setY(itemHeight2+itemHeight2);
		view6.setBorderLeftPercent(0.33f);
		view6.setBorderTopPercent(0.6f);
		view6.setBorderRightPercent(1.0f);
		view6.setBorderBottomPercent(0.6f);
		addView(view6);
		items.add(view6);

		// The bottom band is 1000-700 = 300 pixels.
		int p=height-itemHeight-itemHeight;

		RoundedBorderView view7 = new RoundedBorderView(getContext());
		view7.setScaleType(ImageView.ScaleType.MATRIX);
		view7.setLayoutParams(new FrameLayout.LayoutParams(itemWidth,p));
		view7.setCallback(this.itemSelectionListener);
		view7.setX(0);
		view7.setY(itemHeight+itemHeight);
		view7.setBorderLeftPercent(1.0f);
		view7.setBorderTopPercent(0.4f);
		view7.setBorderRightPercent(0.33f);
		view7.setBorderBottomPercent(1.0f);
		addView(view7);
		items.add(view7);

		// The middle bottom is split into 150 and a remainder, and an odd band gives view9 the
		// extra pixel.
		int itemHeight4= p/2;

		RoundedBorderView view8 = new RoundedBorderView(getContext());
		view8.setScaleType(ImageView.ScaleType.MATRIX);
		view8.setLayoutParams(new FrameLayout.LayoutParams(itemWidth2,itemHeight4));
		view8.setCallback(this.itemSelectionListener);
		view8.setX(itemWidth);
		view8.setY(itemHeight2+itemHeight2+itemHeight2b);
		view8.setBorderLeftPercent(0.67f);
		view8.setBorderTopPercent(0.4f);
		view8.setBorderRightPercent(0.67f);
		view8.setBorderBottomPercent(0.8f);
		addView(view8);
		items.add(view8);

		RoundedBorderView view9 = new RoundedBorderView(getContext());
		view9.setScaleType(ImageView.ScaleType.MATRIX);
		// 1000-233-233-234-150 = 150, ending the cell at the canvas bottom.
		view9.setLayoutParams(new FrameLayout.LayoutParams(itemWidth2,height-itemHeight2-itemHeight2-itemHeight2b-itemHeight4));
		view9.setCallback(this.itemSelectionListener);
		// itemWidth2 and itemWidth both equal width/3, so this x matches the middle column's other
		// cells.
		view9.setX(itemWidth2);
		view9.setY(itemHeight2+itemHeight2+itemHeight2b+itemHeight4);
		view9.setBorderLeftPercent(0.67f);
		view9.setBorderTopPercent(0.2f);
		view9.setBorderRightPercent(0.67f);
		view9.setBorderBottomPercent(1.0f);
		addView(view9);
		items.add(view9);

		// 1000-233-233-234 = 300, the same band height as p, starting at y = 700.
		int p1=height-itemHeight2-itemHeight2-itemHeight3;

		RoundedBorderView view10 = new RoundedBorderView(getContext());
		view10.setScaleType(ImageView.ScaleType.MATRIX);
		view10.setLayoutParams(new FrameLayout.LayoutParams(itemWidth3,p1));
		view10.setCallback(this.itemSelectionListener);
		view10.setX(itemWidth+itemWidth2);
		view10.setY(itemHeight2+itemHeight2+itemHeight3);
		view10.setBorderLeftPercent(0.33f);
		view10.setBorderTopPercent(0.4f);
		view10.setBorderRightPercent(1.0f);
		view10.setBorderBottomPercent(1.0f);
		addView(view10);
		items.add(view10);





	}
}
