/*
 * Builds a seven-cell collage on a grid of thirds. The left column has a one-third-high cell above
 * a two-thirds-high cell, the middle column stacks three cells, and the right column has a
 * two-thirds-high cell above a one-third-high cell. layoutItems reads the inherited width and
 * height, creates each cell as a RoundedBorderView, places it with setX and setY, and attaches it
 * with addView. Each cell is also appended to items, so the list order is cell 1 to cell 7.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class SevenCellLayoutA extends AbstractCollageLayout {

  public SevenCellLayoutA(Context context) {
    super(context);
  }

  /**
   * Integer division leaves a remainder, and the code gives it to the last column and row. With
   * width 100 the columns are 33, 33 and 100 - 33 - 33 = 34, so the cells fill the area with no
   * gap. If width and height are still 0 when this runs, every cell is sized 0.
   */
  @Override public void layoutItems() {
    final int col1 = width / 3;
    final int row1 = height / 3;

    RoundedBorderView rvBorder1 = new RoundedBorderView(getContext());
    // MATRIX makes the ImageView draw its image through its image matrix instead of an automatic
    // fit.
    rvBorder1.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder1.setLayoutParams(new FrameLayout.LayoutParams(col1, row1));
    rvBorder1.setCallback(itemSelectionListener);
    rvBorder1.setX(0);
    rvBorder1.setY(0);
    // Outer edges get 1f. On each inner edge the two neighbouring cells get values that add up to
    // 1. Here this cell's right 0.33 pairs with cell 2's left 0.67, and its bottom 0.33 pairs with
    // cell 3's top 0.67.
    rvBorder1.setBorderLeftPercent(1f);
    rvBorder1.setBorderTopPercent(1f);
    rvBorder1.setBorderRightPercent(0.33f);
    rvBorder1.setBorderBottomPercent(0.33f);
    addView(rvBorder1);
    items.add(rvBorder1);

    final int col2 = width / 3;
    final int row2 = height / 3;

    RoundedBorderView rvBorder2 = new RoundedBorderView(getContext());
    rvBorder2.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder2.setLayoutParams(new FrameLayout.LayoutParams(col2, row2));
    rvBorder2.setCallback(itemSelectionListener);
    rvBorder2.setX(col1);
    rvBorder2.setY(0);
    rvBorder2.setBorderLeftPercent(0.67f);
    rvBorder2.setBorderTopPercent(1f);
    rvBorder2.setBorderRightPercent(0.67f);
    rvBorder2.setBorderBottomPercent(0.33f);
    addView(rvBorder2);
    items.add(rvBorder2);

    // row3 is everything below the first row, so cell 3 fills the lower left column; height 100
    // gives 67.
    final int row3 = height - row1;
    RoundedBorderView rvBorder3 = new RoundedBorderView(getContext());
    rvBorder3.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder3.setLayoutParams(new FrameLayout.LayoutParams(col1, row3));
    rvBorder3.setCallback(itemSelectionListener);
    rvBorder3.setX(0);
    rvBorder3.setY(row1);
    rvBorder3.setBorderLeftPercent(1f);
    rvBorder3.setBorderTopPercent(0.67f);
    rvBorder3.setBorderRightPercent(0.33f);
    rvBorder3.setBorderBottomPercent(1f);
    addView(rvBorder3);
    items.add(rvBorder3);

    final int col4 = width / 3;
    RoundedBorderView rvBorder4 = new RoundedBorderView(getContext());
    rvBorder4.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder4.setLayoutParams(new FrameLayout.LayoutParams(col4, row2));
    rvBorder4.setCallback(itemSelectionListener);
    rvBorder4.setX(col1);
    // row2 equals row1 because both are height / 3, so this cell starts right under cell 2.
    rvBorder4.setY(row2);
    rvBorder4.setBorderLeftPercent(0.67f);
    rvBorder4.setBorderTopPercent(0.67f);
    rvBorder4.setBorderRightPercent(0.67f);
    rvBorder4.setBorderBottomPercent(0.67f);
    addView(rvBorder4);
    items.add(rvBorder4);

    final int col5 = width / 3;
    // row5 takes the leftover height, 34 for height 100, so the middle column ends exactly at the
    // bottom edge.
    final int row5 = height - row1 - row2;

    RoundedBorderView rvBorder5 = new RoundedBorderView(getContext());
    rvBorder5.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder5.setLayoutParams(new FrameLayout.LayoutParams(col5, row5));
    rvBorder5.setCallback(itemSelectionListener);
    rvBorder5.setX(col1);
    rvBorder5.setY(row1 + row2);
    rvBorder5.setBorderLeftPercent(0.67f);
    rvBorder5.setBorderTopPercent(0.33f);
    rvBorder5.setBorderRightPercent(0.67f);
    rvBorder5.setBorderBottomPercent(1f);
    addView(rvBorder5);
    items.add(rvBorder5);

    // col6 is the leftover width, so the right column reaches the right edge. Cell 6 spans the top
    // two rows, 66 pixels high for height 100.
    final int col6 = width - col1 - col2;

    RoundedBorderView rvBorder6 = new RoundedBorderView(getContext());
    rvBorder6.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder6.setLayoutParams(new FrameLayout.LayoutParams(col6, row1 + row2));
    rvBorder6.setCallback(itemSelectionListener);
    rvBorder6.setX(col1 + col2);
    rvBorder6.setY(0);
    rvBorder6.setBorderLeftPercent(0.33f);
    rvBorder6.setBorderTopPercent(1f);
    rvBorder6.setBorderRightPercent(1f);
    rvBorder6.setBorderBottomPercent(0.67f);
    addView(rvBorder6);
    items.add(rvBorder6);

    // col4 + col5 equals col1 + col2 because each is width / 3, so cell 7 sits directly under cell
    // 6. Its top 0.33 pairs with cell 6's bottom 0.67, and its left 0.33 pairs with cell 5's right
    // 0.67.
    final int col7 = width - col4 - col5;
    final int row7 = height - row1 - row2;

    RoundedBorderView rvBorder7 = new RoundedBorderView(getContext());
    rvBorder7.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder7.setLayoutParams(new FrameLayout.LayoutParams(col7, row7));
    rvBorder7.setCallback(itemSelectionListener);
    rvBorder7.setX(col4 + col5);
    rvBorder7.setY(row1 + row2);
    rvBorder7.setBorderLeftPercent(0.33f);
    rvBorder7.setBorderTopPercent(0.33f);
    rvBorder7.setBorderRightPercent(1f);
    rvBorder7.setBorderBottomPercent(1f);
    addView(rvBorder7);
    items.add(rvBorder7);
  }
}
