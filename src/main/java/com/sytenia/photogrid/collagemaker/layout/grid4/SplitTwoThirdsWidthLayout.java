/*
 * Builds a fixed eight-tile collage of four rows, each split into a wide left tile of width -
 * width/3 and a narrow right tile with the rest of the width. Row heights are height/4, and the
 * last row takes whatever height is left, so the tiles always fill width by height exactly. Each
 * tile is a RoundedBorderView with absolute X/Y, shares the inherited itemSelectionListener, and
 * is added as a child view and to items row by row, left tile first.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class SplitTwoThirdsWidthLayout extends AbstractCollageLayout {

  public SplitTwoThirdsWidthLayout(Context context) {
    super(context);
  }

  /**
   * Adds eight tiles per call without removing any that are already there.
   */
  @Override
  public void layoutItems() {
    // With width 1000 and height 1003 the left tiles are 1000 - 333 = 667 wide and each of the
    // first three rows is 250 tall.
    int viewHeight = height / 4;
    int viewWidth = width - width / 3;

    RoundedBorderView itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(0);
    itemView.setY(0);
    itemView.setBorderLeftPercent(1);
    itemView.setBorderTopPercent(1);
    // Outer sides get 1 and shared sides a fraction; the four values are repeated by hand per
    // tile, so a grid change has to update each one.
    itemView.setBorderRightPercent(0.5f);
    itemView.setBorderBottomPercent(0.25f);
    addView(itemView);
    items.add(itemView);

    viewHeight = height / 4;
    // This only yields the right column's width because viewWidth still holds the left width at
    // this point: 1000 - 667 = 333.
    viewWidth = width - viewWidth;

    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    // width - viewWidth puts the right tile at the left tile's width, x 667 for width 1000.
    itemView.setX(width - viewWidth);
    itemView.setY(0);
    itemView.setBorderLeftPercent(0.5f);
    itemView.setBorderTopPercent(1);
    itemView.setBorderRightPercent(1);
    itemView.setBorderBottomPercent(0.25f);
    addView(itemView);
    items.add(itemView);

    viewHeight = height / 4;
    // viewWidth has to be reset to the left width before each left tile, since the right tile
    // overwrote it with the narrow width.
    viewWidth = width - width / 3;
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(0);
    itemView.setY(height / 4);
    itemView.setBorderLeftPercent(1);
    itemView.setBorderTopPercent(0.75f);
    itemView.setBorderRightPercent(0.5f);
    itemView.setBorderBottomPercent(0.5f);
    addView(itemView);
    items.add(itemView);

    viewHeight = height / 4;
    // Again depends on viewWidth holding the left width just set above; reordering these
    // assignments would swap the column widths.
    viewWidth = width - viewWidth;
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(width - viewWidth);
    itemView.setY(height / 4);
    itemView.setBorderLeftPercent(0.5f);
    itemView.setBorderTopPercent(0.75f);
    itemView.setBorderRightPercent(1);
    itemView.setBorderBottomPercent(0.5f);
    addView(itemView);
    items.add(itemView);

    viewHeight = height / 4;
    viewWidth = width - width / 3;
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(0);
    // The third row starts at two quarter-heights, y 500 for height 1003.
    itemView.setY((height / 4) + (height / 4));
    itemView.setBorderLeftPercent(1);
    itemView.setBorderTopPercent(0.5f);
    itemView.setBorderRightPercent(0.5f);
    itemView.setBorderBottomPercent(0.75f);
    addView(itemView);
    items.add(itemView);

    viewHeight = height / 4;
    viewWidth = width - viewWidth;
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(width - viewWidth);
    itemView.setY((height / 4) + (height / 4));
    itemView.setBorderLeftPercent(0.5f);
    itemView.setBorderTopPercent(0.5f);
    itemView.setBorderRightPercent(1);
    itemView.setBorderBottomPercent(0.75f);
    addView(itemView);
    items.add(itemView);

    // The last row takes the remaining height so rounding is not lost: height 1003 gives 1003 -
    // 750 = 253, starting at y 750.
    viewHeight = height - (height / 4) - (height / 4) - (height / 4);
    viewWidth = width - width / 3;
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(0);
    itemView.setY((height / 4) + (height / 4) + (height / 4));
    itemView.setBorderLeftPercent(1);
    itemView.setBorderTopPercent(0.25f);
    itemView.setBorderRightPercent(0.5f);
    itemView.setBorderBottomPercent(1);
    addView(itemView);
    items.add(itemView);

    viewHeight = height - (height / 4) - (height / 4) - (height / 4);
    // Uses the left width set just above to get the right column's width for the last row.
    viewWidth = width - viewWidth;
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(width - viewWidth);
    itemView.setY((height / 4) + (height / 4) + (height / 4));
    itemView.setBorderLeftPercent(0.5f);
    itemView.setBorderTopPercent(0.25f);
    itemView.setBorderRightPercent(1);
    itemView.setBorderBottomPercent(1);
    addView(itemView);
    items.add(itemView);
  }
}
