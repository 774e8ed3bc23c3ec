/*
 * Splits the collage area into a three-column, three-row grid and fills it with seven
 * RoundedBorderView tiles. Across the top are three single cells; below them a left tile spans the
 * lower two rows, a tile spans the right two columns of the middle row, and two single cells fill
 * the rest of the bottom row. layoutItems reads the inherited width and height and places each
 * tile at its pixel offset. It gives every tile the same itemSelectionListener and appends each
 * one both as a child view and to items, in creation order.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeByThreeLayoutA extends AbstractCollageLayout {

  public ThreeByThreeLayoutA(Context context) {
    super(context);
  }

  /**
   * The grid lines come from integer division, so the first two columns and rows are each
   * floor(size / 3) and the last column or row takes the remainder: with width 100, xLine1 is 33,
   * xLine2 is 66 and the right column is 34 wide. A zero width or height gives every tile a zero
   * size along that axis, and each call builds new views.
   */
  @Override public void layoutItems() {
    //x -------
    final int xLine1 = width / 3;
    // xLine2 is twice xLine1 rather than 2 * width / 3, so the first two columns stay equal. For
    // width 101 it gives 66, where 2 * width / 3 would give 67.
    final int xLine2 = width / 3 + xLine1;

    //y |
    final int yLine1 = height / 3;
    final int yLine2 = height / 3 + yLine1;

    // 1
    int left1 = 0, top1 = 0;
    int right1 = xLine1, bottom1 = yLine1;
    // Sizes are edge differences, so neighbouring tiles share their edge pixel for pixel, with no
    // gap or overlap.
    int width1 = right1 - left1;
    int height1 = bottom1 - top1;

    RoundedBorderView item1 = new RoundedBorderView(getContext());
    // MATRIX scale type draws the image through the view's image matrix instead of fitting it
    // automatically.
    item1.setScaleType(ImageView.ScaleType.MATRIX);
    // The layout params carry only the tile's size; its position is set separately by setX and
    // setY.
    item1.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
    item1.setCallback(itemSelectionListener);
    item1.setX(left1);
    item1.setY(top1);
    // The border percents are passed to the view as given. Across these tiles, a side on the
    // collage's outer edge gets 1.0 and a side shared with another tile gets a smaller fraction.
    item1.setBorderLeftPercent(1.0f);
    item1.setBorderTopPercent(1.0f);
    item1.setBorderRightPercent(0.33f);
    item1.setBorderBottomPercent(0.33f);
    // The view is added to the view tree and to items in the same order, so items index 0 is tile
    // 1 and index 6 is tile 7.
    addView(item1);
    items.add(item1);

    // 2
    int left2 = xLine1, top2 = 0;
    int right2 = xLine2, bottom2 = yLine1;
    int width2 = right2 - left2;
    int height2 = bottom2 - top2;

    RoundedBorderView item2 = new RoundedBorderView(getContext());
    item2.setScaleType(ImageView.ScaleType.MATRIX);
    item2.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
    item2.setCallback(itemSelectionListener);
    item2.setX(left2);
    item2.setY(top2);
    item2.setBorderLeftPercent(0.67f);
    item2.setBorderTopPercent(1.0f);
    item2.setBorderRightPercent(0.67f);
    item2.setBorderBottomPercent(0.33f);
    addView(item2);
    items.add(item2);

    // 3
    int left3 = xLine2, top3 = 0;
    // bottom3 is written as height / 3, the same value as yLine1, so all three top tiles end on
    // the same line.
    int right3 = width, bottom3 = height / 3;
    int width3 = right3 - left3;
    int height3 = bottom3 - top3;

    RoundedBorderView item3 = new RoundedBorderView(getContext());
    item3.setScaleType(ImageView.ScaleType.MATRIX);
    item3.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
    item3.setCallback(itemSelectionListener);
    item3.setX(left3);
    item3.setY(top3);
    item3.setBorderLeftPercent(0.33f);
    item3.setBorderTopPercent(1.0f);
    item3.setBorderRightPercent(1.0f);
    item3.setBorderBottomPercent(0.33f);
    addView(item3);
    items.add(item3);

    // 4
    int left4 = 0, top4 = yLine1;
    // Tile 4 runs from yLine1 to the full height, covering the left column's middle and bottom
    // rows; with height 100 it is 67 tall.
    int right4 = xLine1, bottom4 = height;
    int width4 = right4 - left4;
    int height4 = bottom4 - top4;

    RoundedBorderView item4 = new RoundedBorderView(getContext());
    item4.setScaleType(ImageView.ScaleType.MATRIX);
    item4.setLayoutParams(new FrameLayout.LayoutParams(width4, height4));
    item4.setCallback(itemSelectionListener);
    item4.setX(left4);
    item4.setY(top4);
    item4.setBorderLeftPercent(1.0f);
    item4.setBorderTopPercent(0.67f);
    item4.setBorderRightPercent(0.33f);
    item4.setBorderBottomPercent(1f);
    addView(item4);
    items.add(item4);

    // 5
    int left5 = xLine1, top5 = height / 3;
    // Tile 5 spans the right two columns of the middle row. Its bottom is top5 plus height / 3,
    // which equals yLine2, so it meets tiles 6 and 7 exactly.
    int right5 = width, bottom5 = height / 3 + top5;
    int width5 = right5 - left5;
    int height5 = bottom5 - top5;

    RoundedBorderView item5 = new RoundedBorderView(getContext());
    item5.setScaleType(ImageView.ScaleType.MATRIX);
    item5.setLayoutParams(new FrameLayout.LayoutParams(width5, height5));
    item5.setCallback(itemSelectionListener);
    item5.setX(left5);
    item5.setY(top5);
    item5.setBorderLeftPercent(0.67f);
    item5.setBorderTopPercent(0.67f);
    item5.setBorderRightPercent(1f);
    item5.setBorderBottomPercent(0.67f);
    addView(item5);
    items.add(item5);

    // 6
    int left6 = xLine1, top6 = yLine2;
    int right6 = xLine2, bottom6 = height;
    int width6 = right6 - left6;
    int height6 = bottom6 - top6;

    RoundedBorderView item6 = new RoundedBorderView(getContext());
    item6.setScaleType(ImageView.ScaleType.MATRIX);
    item6.setLayoutParams(new FrameLayout.LayoutParams(width6, height6));
    item6.setCallback(itemSelectionListener);
    item6.setX(left6);
    item6.setY(top6);
    item6.setBorderLeftPercent(0.67f);
    item6.setBorderTopPercent(0.33f);
    item6.setBorderRightPercent(0.67f);
    item6.setBorderBottomPercent(1f);
    addView(item6);
    items.add(item6);

    // 7
    int left7 = xLine2, top7 = yLine2;
    // The last tile ends at the full width and height, taking both rounding remainders; in a 100
    // by 100 area it is 34 by 34.
    int right7 = width, bottom7 = height;
    int width7 = right7 - left7;
    int height7 = bottom7 - top7;

    RoundedBorderView item7 = new RoundedBorderView(getContext());
    item7.setScaleType(ImageView.ScaleType.MATRIX);
    item7.setLayoutParams(new FrameLayout.LayoutParams(width7, height7));
    item7.setCallback(itemSelectionListener);
    item7.setX(left7);
    item7.setY(top7);
    item7.setBorderLeftPercent(0.33f);
    item7.setBorderTopPercent(0.33f);
    item7.setBorderRightPercent(1f);
    item7.setBorderBottomPercent(1f);
    addView(item7);
    items.add(item7);
  }
}
