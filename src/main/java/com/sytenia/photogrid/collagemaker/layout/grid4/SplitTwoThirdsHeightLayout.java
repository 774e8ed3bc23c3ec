/*
 * Builds a fixed eight-tile collage with two rows of four columns: the top row takes height -
 * height/3 (about two-thirds) and the bottom row takes the remaining height/3. layoutItems reads
 * the inherited width and height, gives each column width/4 and lets the fourth column take
 * whatever is left. Each tile is a RoundedBorderView positioned by absolute X/Y and wired to the
 * inherited itemSelectionListener. It is added as a child view and appended to items in reading
 * order, top row first.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class SplitTwoThirdsHeightLayout extends AbstractCollageLayout {

  public SplitTwoThirdsHeightLayout(Context context) {
    super(context);
  }

  /**
   * Creates all eight tiles each time it runs; nothing already present is removed.
   */
  @Override
  public void layoutItems() {
    int viewWidth;
    int viewHeight;

    // TOP LEFT
    viewWidth = width / 4;
    viewHeight = height;
    // Subtracting a third rather than computing 2*height/3 makes the two row heights sum to height
    // exactly: height 1000 gives 1000 - 333 = 667 here.
    viewHeight = viewHeight - (viewHeight / 3);
    RoundedBorderView itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(0);
    itemView.setY(0);
    itemView.setBorderLeftPercent(1);
    itemView.setBorderTopPercent(1);
    itemView.setBorderRightPercent(0.25f);
    itemView.setBorderBottomPercent(0.5f);
    addView(itemView);
    items.add(itemView);

    viewWidth = width / 4;
    viewHeight = height;
    viewHeight = viewHeight - (viewHeight / 3);

    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(viewWidth);
    itemView.setY(0);
    // Sides on the collage's outer edge get 1 and shared sides get a fraction; each tile's four
    // values are set by hand, so changing the grid means revisiting all of them.
    itemView.setBorderLeftPercent(0.75f);
    itemView.setBorderTopPercent(1);
    itemView.setBorderRightPercent(0.5f);
    itemView.setBorderBottomPercent(0.5f);
    addView(itemView);
    items.add(itemView);

    viewWidth = width / 4;
    viewHeight = height;
    viewHeight = viewHeight - (viewHeight / 3);
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(viewWidth + viewWidth);
    itemView.setY(0);
    itemView.setBorderLeftPercent(0.5f);
    itemView.setBorderTopPercent(1);
    itemView.setBorderRightPercent(0.75f);
    itemView.setBorderBottomPercent(0.5f);
    addView(itemView);
    items.add(itemView);

    // viewWidth is not reset, so it still holds width/4 from the third tile, which this tile's
    // size and x depend on.
    viewHeight = height;
    viewHeight = viewHeight - (viewHeight / 3);

    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    // The fourth column gets the remainder: with width 1001 the first three are 250 wide and this
    // one is 1001 - 750 = 251, at x 750.
    itemView.setLayoutParams(new FrameLayout.LayoutParams(width - (viewWidth + viewWidth + viewWidth), viewHeight));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(viewWidth + viewWidth + viewWidth);
    itemView.setY(0);
    itemView.setBorderLeftPercent(0.25f);
    itemView.setBorderTopPercent(1);
    itemView.setBorderRightPercent(1);
    itemView.setBorderBottomPercent(0.5f);
    addView(itemView);
    items.add(itemView);

    viewWidth = width / 4;
    viewHeight = height;
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    // viewHeight - (viewHeight - viewHeight/3) reduces to height/3, so with height 1000 the bottom
    // tiles are 333 tall.
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight - (viewHeight - (viewHeight / 3))));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(0);
    // The bottom row starts where the top row ends, at y 667 for height 1000, leaving no gap or
    // overlap.
    itemView.setY(viewHeight - (viewHeight / 3));
    itemView.setBorderLeftPercent(1);
    itemView.setBorderTopPercent(0.5f);
    itemView.setBorderRightPercent(0.25f);
    itemView.setBorderBottomPercent(1);
    addView(itemView);
    items.add(itemView);

    viewWidth = width / 4;
    viewHeight = height;
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight - (viewHeight - (viewHeight / 3))));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(viewWidth);
    itemView.setY(viewHeight - (viewHeight / 3));
    itemView.setBorderLeftPercent(0.75f);
    itemView.setBorderTopPercent(0.5f);
    itemView.setBorderRightPercent(0.5f);
    itemView.setBorderBottomPercent(1);
    addView(itemView);
    items.add(itemView);

    viewWidth = width / 4;
    viewHeight = height;
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight - (viewHeight - (viewHeight / 3))));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(viewWidth + viewWidth);
    itemView.setY(viewHeight - (viewHeight / 3));
    itemView.setBorderLeftPercent(0.5f);
    itemView.setBorderTopPercent(0.5f);
    itemView.setBorderRightPercent(0.75f);
    itemView.setBorderBottomPercent(1);
    addView(itemView);
    items.add(itemView);

    // Only the height is reset; viewWidth still holds width/4 from the previous tile, which the
    // remainder width and x below rely on.
    viewHeight = height;
    itemView = new RoundedBorderView(getContext());
    itemView.setScaleType(ImageView.ScaleType.MATRIX);
    itemView.setLayoutParams(new FrameLayout.LayoutParams(width - (viewWidth + viewWidth + viewWidth), viewHeight - (viewHeight - (viewHeight / 3))));
    itemView.setCallback(itemSelectionListener);
    itemView.setX(viewWidth + viewWidth + viewWidth);
    itemView.setY(viewHeight - (viewHeight / 3));
    itemView.setBorderLeftPercent(0.25f);
    itemView.setBorderTopPercent(0.5f);
    itemView.setBorderRightPercent(1);
    itemView.setBorderBottomPercent(1);
    addView(itemView);
    items.add(itemView);
  }
}
