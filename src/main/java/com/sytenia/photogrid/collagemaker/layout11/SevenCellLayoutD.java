/*
 * Builds a seven-cell collage with two rows that use different column splits. The top third is
 * divided into three equal cells, and the lower two thirds into four equal columns. layoutItems
 * reads the inherited width and height, creates each RoundedBorderView with its size, position,
 * selection callback and edge values, then adds it to the view and to items. The list order is the
 * three top cells followed by the four bottom cells from left to right.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class SevenCellLayoutD extends AbstractCollageLayout {

  public SevenCellLayoutD(Context context) {
    super(context);
  }

  /**
   * The top row uses width / 3 and the bottom row uses width / 4, and the last cell of each row
   * takes the remainder. With width 102 the top widths are 34, 34 and 34, and the bottom widths
   * are 25, 25, 25 and 27. If width is 0, every cell is 0 wide.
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
    rvBorder1.setBorderLeftPercent(1f);
    rvBorder1.setBorderTopPercent(1f);
    rvBorder1.setBorderRightPercent(0.33f);
    // The bottom value is 0.5 here because the four lower cells each use top 0.5, so the pair
    // across the row boundary adds up to 1. The vertical edges of the two rows do not line up.
    rvBorder1.setBorderBottomPercent(0.5f);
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
    rvBorder2.setBorderBottomPercent(0.5f);
    addView(rvBorder2);
    items.add(rvBorder2);

    final int col3 = width - col1 - col2;
    final int row3 = height / 3;
    RoundedBorderView rvBorder3 = new RoundedBorderView(getContext());
    rvBorder3.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder3.setLayoutParams(new FrameLayout.LayoutParams(col3, row3));
    rvBorder3.setCallback(itemSelectionListener);
    rvBorder3.setX(col1 + col2);
    rvBorder3.setY(0);
    rvBorder3.setBorderLeftPercent(0.33f);
    rvBorder3.setBorderTopPercent(1f);
    rvBorder3.setBorderRightPercent(1f);
    rvBorder3.setBorderBottomPercent(0.5f);
    addView(rvBorder3);
    items.add(rvBorder3);

    // col4 is a quarter of the width, and row4 is everything below the top row: 67 for height 100.
    final int col4 = width / 4;
    final int row4 = height - row1;
    RoundedBorderView rvBorder4 = new RoundedBorderView(getContext());
    rvBorder4.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder4.setLayoutParams(new FrameLayout.LayoutParams(col4, row4));
    rvBorder4.setCallback(itemSelectionListener);
    rvBorder4.setX(0);
    rvBorder4.setY(row1);
    rvBorder4.setBorderLeftPercent(1f);
    rvBorder4.setBorderTopPercent(0.5f);
    rvBorder4.setBorderRightPercent(0.25f);
    rvBorder4.setBorderBottomPercent(1f);
    addView(rvBorder4);
    items.add(rvBorder4);

    final int col5 = width / 4;
    final int row5 = height - row1;
    RoundedBorderView rvBorder5 = new RoundedBorderView(getContext());
    rvBorder5.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder5.setLayoutParams(new FrameLayout.LayoutParams(col5, row5));
    rvBorder5.setCallback(itemSelectionListener);
    rvBorder5.setX(col4);
    rvBorder5.setY(row1);
    // The left 0.75 pairs with cell 4's right 0.25, and the right 0.5 pairs with cell 6's left
    // 0.5, so each shared edge sums to 1.
    rvBorder5.setBorderLeftPercent(0.75f);
    rvBorder5.setBorderTopPercent(0.5f);
    rvBorder5.setBorderRightPercent(0.5f);
    rvBorder5.setBorderBottomPercent(1f);
    addView(rvBorder5);
    items.add(rvBorder5);

    final int col6 = width / 4;
    // row2 is height / 3 like row1, so cell 6 starts on the same line as cells 4 and 5 and has the
    // same height.
    final int row6 = height - row2;
    RoundedBorderView rvBorder6 = new RoundedBorderView(getContext());
    rvBorder6.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder6.setLayoutParams(new FrameLayout.LayoutParams(col6, row6));
    rvBorder6.setCallback(itemSelectionListener);
    rvBorder6.setX(col4 + col5);
    rvBorder6.setY(row2);
    rvBorder6.setBorderLeftPercent(0.5f);
    rvBorder6.setBorderTopPercent(0.5f);
    rvBorder6.setBorderRightPercent(0.75f);
    rvBorder6.setBorderBottomPercent(1f);
    addView(rvBorder6);
    items.add(rvBorder6);

    // col7 is the leftover width, so cell 7 reaches the right edge. row3 is also height / 3, which
    // keeps it aligned with the other bottom cells.
    final int col7 = width - col4 - col5 - col6;
    final int row7 = height - row3;

    RoundedBorderView rvBorder7 = new RoundedBorderView(getContext());
    rvBorder7.setScaleType(ImageView.ScaleType.MATRIX);
    rvBorder7.setLayoutParams(new FrameLayout.LayoutParams(col7, row7));
    rvBorder7.setCallback(itemSelectionListener);
    rvBorder7.setX(col4 + col5 + col6);
    rvBorder7.setY(row3);
    rvBorder7.setBorderLeftPercent(0.25f);
    rvBorder7.setBorderTopPercent(0.5f);
    rvBorder7.setBorderRightPercent(1f);
    rvBorder7.setBorderBottomPercent(1f);
    addView(rvBorder7);
    items.add(rvBorder7);
  }
}
