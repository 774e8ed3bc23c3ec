/*
 * Builds a fixed eight-tile collage: two rows of two half-width tiles above a bottom row of four
 * quarter-width tiles, each a RoundedBorderView placed by absolute X/Y inside this layout.
 * layoutItems reads the inherited width and height and sizes each tile with integer division. The
 * last tile in each row, and the bottom row as a whole, takes the leftover pixels, so the tiles
 * always add up to exactly width by height. Every tile gets the inherited itemSelectionListener
 * and is both added as a child view and appended to items, so its index in items follows the
 * creation order here.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class SplitHalfWidthLayout extends AbstractCollageLayout {

  public SplitHalfWidthLayout(Context context) {
    super(context);
  }

  /**
   * Creates the tiles top-left to bottom-right and only ever adds, so each call appends eight more
   * children and eight more items entries.
   */
  @Override
  public void layoutItems() {
    int viewHeight;
    int viewWidth;

    // With width 1001 and height 1000 this gives 500 by 333 for the upper tiles.
    viewWidth = width / 2;
    viewHeight = height / 3;
    // 左上角
    RoundedBorderView itemView = new RoundedBorderView(getContext());
    // MATRIX makes ImageView draw the picture through its image matrix rather than fitting it, so
    // the tile does not rescale the photo by itself.
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(0);
    itemView.setY(0);
    // Sides on the collage's outer edge get 1 and sides shared with a neighbour get a fraction;
    // these four values are written out by hand for every tile, so any change to the grid has to
    // update them all.
    itemView.setBorderLeftPercent(1);
    itemView.setBorderTopPercent(1);
    itemView.setBorderRightPercent(0.5f);
    itemView.setBorderBottomPercent(0.33f);
    addView(itemView);
    items.add(itemView);

    // 右上角
    viewWidth = width / 2;
    viewHeight = height / 3;
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    // The right tile takes width - width/2 rather than width/2 so an odd pixel is not lost: with
    // width 1001 it is 501 wide at x 500.
    itemView.setLayoutParams(new FrameLayout.LayoutParams(width - viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(viewWidth);
    itemView.setY(0);
    itemView.setBorderLeftPercent(0.5f);
    itemView.setBorderTopPercent(1);
    itemView.setBorderRightPercent(1);
    itemView.setBorderBottomPercent(0.33f);
    addView(itemView);
    items.add(itemView);

    // 左中
    viewWidth = width / 2;
    viewHeight = height / 3;
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(0);
    // Still height/3 here, so the middle row starts right below the top row, at y 333 for height
    // 1000.
    itemView.setY(viewHeight);
    itemView.setBorderLeftPercent(1);
    itemView.setBorderTopPercent(0.67f);
    itemView.setBorderRightPercent(0.5f);
    itemView.setBorderBottomPercent(0.67f);
    addView(itemView);
    items.add(itemView);

    // 右中
    viewWidth = width / 2;
    viewHeight = height / 3;
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(width - viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(viewWidth);
    itemView.setY(viewHeight);
    itemView.setBorderLeftPercent(0.5f);
    itemView.setBorderTopPercent(0.67f);
    itemView.setBorderRightPercent(1);
    itemView.setBorderBottomPercent(0.67f);
    addView(itemView);
    items.add(itemView);

    // 左下
    viewWidth = width / 4;
    // Relies on viewHeight still holding height/3 from the middle row; the bottom row takes the
    // remainder, so height 1000 gives 1000 - 666 = 334.
    viewHeight = height - (viewHeight + viewHeight);
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(0);
    // Recomputed from height because viewHeight now holds the bottom row's height, not the row
    // offset.
    itemView.setY(height / 3 + height / 3);
    itemView.setBorderLeftPercent(1);
    itemView.setBorderTopPercent(0.33f);
    itemView.setBorderRightPercent(0.25f);
    itemView.setBorderBottomPercent(1);
    addView(itemView);
    items.add(itemView);

    // 左中下
    viewWidth = width / 4;
    // The bottom-row height from the first bottom tile is reused unchanged for this and the next
    // two tiles.
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    // x equals width/4, the right edge of the first bottom tile.
    itemView.setX(viewWidth);
    itemView.setY(height / 3 + height / 3);
    itemView.setBorderLeftPercent(0.75f);
    itemView.setBorderTopPercent(0.33f);
    itemView.setBorderRightPercent(0.5f);
    itemView.setBorderBottomPercent(1);
    addView(itemView);
    items.add(itemView);

    // 右中下
    viewWidth = width / 4;
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(viewWidth + viewWidth);
    itemView.setY(height / 3 + height / 3);
    itemView.setBorderLeftPercent(0.5f);
    itemView.setBorderTopPercent(0.33f);
    itemView.setBorderRightPercent(0.75f);
    itemView.setBorderBottomPercent(1);
    addView(itemView);
    items.add(itemView);

    // 右下
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    // The last bottom tile absorbs the rounding of width/4: with width 1001 the others are 250
    // wide and this one is 1001 - 750 = 251, starting at x 750.
    itemView.setLayoutParams(new FrameLayout.LayoutParams(width - (viewWidth + viewWidth + viewWidth), viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(viewWidth + viewWidth + viewWidth);
    itemView.setY(height / 3 + height / 3);
    itemView.setBorderLeftPercent(0.25f);
    itemView.setBorderTopPercent(0.33f);
    itemView.setBorderRightPercent(1);
    itemView.setBorderBottomPercent(1);
    addView(itemView);
    items.add(itemView);
  }
}
