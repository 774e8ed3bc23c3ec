/*
 * Builds a seven-cell collage of three columns. The left and right columns each stack three cells
 * one third high, and the middle column is one cell the full height. layoutItems reads the
 * inherited width and height, sizes each RoundedBorderView with FrameLayout.LayoutParams, places
 * it with setX and setY, adds it as a child, and appends it to items in cell order 1 to 7.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class SevenCellLayoutB extends AbstractCollageLayout {

  public SevenCellLayoutB(Context context) {
    super(context);
  }

  /**
   * Every column and row size comes from width / 3 and height / 3, with the last column and row
   * taking the remainder. For a 100 by 100 area the columns are 33, 33 and 34 wide, and the rows
   * are 33, 33 and 34 high. If width or height is 0, the matching sizes are all 0.
   */
  @Override public void layoutItems() {
    final int col1 = width / 3;
    final int row1 = height / 3;

    RoundedBorderView rvBorder1 = new RoundedBorderView(getContext());
    rvBorder1.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder1.setLayoutParams(new FrameLayout.LayoutParams(col1, row1));
    rvBorder1.setCallback(itemSelectionListener);
    rvBorder1.setX(0);
    rvBorder1.setY(0);
    // Outer edges use 1f. Across each shared edge the two cells' values add up to 1, for example
    // this cell's right 0.33 against cell 4's left 0.67.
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
    rvBorder2.setX(0);
    // Cell 2 starts one row down, at row1, directly under cell 1.
    rvBorder2.setY(row1);
    rvBorder2.setBorderLeftPercent(1f);
    rvBorder2.setBorderTopPercent(0.67f);
    rvBorder2.setBorderRightPercent(0.33f);
    rvBorder2.setBorderBottomPercent(0.67f);
    addView(rvBorder2);
    items.add(rvBorder2);

    // row3 takes whatever height rows 1 and 2 leave, so the left column ends at the bottom edge.
    final int row3 = height - row1 - row2;
    final int col3 = width / 3;
    RoundedBorderView rvBorder3 = new RoundedBorderView(getContext());
    rvBorder3.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder3.setLayoutParams(new FrameLayout.LayoutParams(col3, row3));
    rvBorder3.setCallback(itemSelectionListener);
    rvBorder3.setX(0);
    rvBorder3.setY(row1 + row2);
    rvBorder3.setBorderLeftPercent(1f);
    rvBorder3.setBorderTopPercent(0.33f);
    rvBorder3.setBorderRightPercent(0.33f);
    rvBorder3.setBorderBottomPercent(1f);
    addView(rvBorder3);
    items.add(rvBorder3);

    final int col4 = width / 3;
    RoundedBorderView rvBorder4 = new RoundedBorderView(getContext());
    rvBorder4.setScaleType(ImageView.ScaleType.MATRIX);
    // Cell 4 uses the full height, so it spans all three rows. Its top and bottom are outer edges
    // (1f). Its sides are 0.67, paired with 0.33 on cells 1 to 3 and 5 to 7.
    rvBorder4.setLayoutParams(new FrameLayout.LayoutParams(col4, height));
    rvBorder4.setCallback(itemSelectionListener);
    rvBorder4.setX(col1);
    rvBorder4.setY(0);
    rvBorder4.setBorderLeftPercent(0.67f);
    rvBorder4.setBorderTopPercent(1f);
    rvBorder4.setBorderRightPercent(0.67f);
    rvBorder4.setBorderBottomPercent(1f);
    addView(rvBorder4);
    items.add(rvBorder4);

    // col5 is the leftover width, 34 for width 100, so the right column reaches the right edge.
    final int col5 = width - col1 - col4;
    final int row5 = height / 3;
    RoundedBorderView rvBorder5 = new RoundedBorderView(getContext());
    rvBorder5.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder5.setLayoutParams(new FrameLayout.LayoutParams(col5, row5));
    rvBorder5.setCallback(itemSelectionListener);
    rvBorder5.setX(col1 + col4);
    rvBorder5.setY(0);
    rvBorder5.setBorderLeftPercent(0.33f);
    rvBorder5.setBorderTopPercent(1f);
    rvBorder5.setBorderRightPercent(1f);
    rvBorder5.setBorderBottomPercent(0.33f);
    addView(rvBorder5);
    items.add(rvBorder5);

    final int row6 = height / 3;
    // col6 equals col5 because col1 and col2 are both width / 3. That keeps cells 5, 6 and 7 the
    // same width and aligned.
    final int col6 = width - col2 - col4;
    RoundedBorderView rvBorder6 = new RoundedBorderView(getContext());
    rvBorder6.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder6.setLayoutParams(new FrameLayout.LayoutParams(col6, row6));
    rvBorder6.setCallback(itemSelectionListener);
    rvBorder6.setX(col2 + col4);
    rvBorder6.setY(row1);
    rvBorder6.setBorderLeftPercent(0.33f);
    rvBorder6.setBorderTopPercent(0.67f);
    rvBorder6.setBorderRightPercent(1f);
    rvBorder6.setBorderBottomPercent(0.67f);
    addView(rvBorder6);
    items.add(rvBorder6);

    // row7 and col7 are remainders, so cell 7 ends exactly at the bottom-right corner.
    final int row7 = height - row1 - row2;
    final int col7 = width - col3 - col4;

    RoundedBorderView rvBorder7 = new RoundedBorderView(getContext());
    rvBorder7.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder7.setLayoutParams(new FrameLayout.LayoutParams(col7, row7));
    rvBorder7.setCallback(itemSelectionListener);
    rvBorder7.setX(col3 + col4);
    rvBorder7.setY(row1 + row2);
    rvBorder7.setBorderLeftPercent(0.33f);
    rvBorder7.setBorderTopPercent(0.33f);
    rvBorder7.setBorderRightPercent(1f);
    rvBorder7.setBorderBottomPercent(1f);
    addView(rvBorder7);
    items.add(rvBorder7);
  }
}
