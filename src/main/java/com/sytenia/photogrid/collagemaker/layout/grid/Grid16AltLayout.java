/*
 * Builds a 16-cell photo collage as a grid of RoundedBorderView cells with 3 columns and 4 rows,
 * where each row splits one column into two stacked cells. layoutItems derives every size from the
 * width and height fields of AbstractCollageLayout. It places each cell with setX/setY inside the
 * FrameLayout, then appends it both as a child view and to items. A cell's index in items is
 * therefore its creation order: row 1 left, middle top, middle bottom, right, then rows 2 to 4
 * left to right in the same way. On every shared edge the border percents of the two touching
 * cells add up to 1, and outer edges use 1.
 */
package com.sytenia.photogrid.collagemaker.layout.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Declares no fields of its own; the cells live only in the view hierarchy and in the base class's
 * items list.
 */
public class Grid16AltLayout extends AbstractCollageLayout {


  public Grid16AltLayout(Context context) {
    super(context);
  }

  /**
   * Nothing here clears items or removes earlier children, so each call appends another 16 cells.
   * All sizes are whole pixels. Each remainder goes to the last cell of its row or column, so the
   * columns add up to width and the rows add up to height exactly.
   */
  @Override public void layoutItems() {
    // The cast truncates: width 1001 gives 0.53f * 1001 ≈ 530.53, so w is 530.
    int w = (int) (0.53f * width);
    // Rows one to three are each height / 4; the division can drop up to 3 pixels, which the last
    // row picks up through h13.
    int h = height / 4;

    RoundedBorderView itemLayoutLeft = new RoundedBorderView(getContext());
    // MATRIX makes the view draw its photo through its image matrix instead of fitting it with one
    // of the built-in scale modes; every cell in this grid is set up this way.
    itemLayoutLeft.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
    itemLayoutLeft.setLayoutParams(layoutParams);
    // Every cell reports to the same itemSelectionListener inherited from the base class.
    itemLayoutLeft.setCallback(itemSelectionListener);
    itemLayoutLeft.setX(0);
    itemLayoutLeft.setY(0);
    // Outer edges get 1. The inner right edge's 0.33 pairs with the 0.67 on the middle column's
    // left edge, so the two values sum to 1.
    itemLayoutLeft.setBorderLeftPercent(1f);
    itemLayoutLeft.setBorderTopPercent(1f);
    itemLayoutLeft.setBorderRightPercent(0.33f);
    itemLayoutLeft.setBorderBottomPercent(0.25f);
    addView(itemLayoutLeft);
    items.add(itemLayoutLeft);

    // The middle and right columns share what w leaves. With width 1001 and w 530, w1 = 471 / 2 =
    // 235, and w2 below becomes 236, so the right column absorbs the odd pixel.
    int w1 = (width - w) / 2;
    // Row 1 splits its middle column. h1 rounds down and h2 = h - h1 takes the rest: an h of 251
    // gives 125 and 126.
    int h1 = h / 2;
    RoundedBorderView itemLayoutMidTop = new RoundedBorderView(getContext());
    itemLayoutMidTop.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(w1, h1);
    itemLayoutMidTop.setLayoutParams(layoutParams1);
    itemLayoutMidTop.setCallback(itemSelectionListener);
    itemLayoutMidTop.setX(w);
    itemLayoutMidTop.setY(0);
    itemLayoutMidTop.setBorderLeftPercent(0.67f);
    itemLayoutMidTop.setBorderTopPercent(1f);
    itemLayoutMidTop.setBorderRightPercent(0.67f);
    // 0.125 here and the 0.875 on the cell below mark the split inside row 1; like every shared
    // edge they add up to 1.
    itemLayoutMidTop.setBorderBottomPercent(0.125f);
    addView(itemLayoutMidTop);
    items.add(itemLayoutMidTop);

    int h2 = h - h1;
    RoundedBorderView itemLayoutMidBottom = new RoundedBorderView(getContext());
    itemLayoutMidBottom.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(w1, h2);
    itemLayoutMidBottom.setLayoutParams(layoutParams2);
    itemLayoutMidBottom.setCallback(itemSelectionListener);
    itemLayoutMidBottom.setX(w);
    itemLayoutMidBottom.setY(h1);
    itemLayoutMidBottom.setBorderLeftPercent(0.67f);
    itemLayoutMidBottom.setBorderTopPercent(0.875f);
    itemLayoutMidBottom.setBorderRightPercent(0.67f);
    itemLayoutMidBottom.setBorderBottomPercent(0.25f);
    addView(itemLayoutMidBottom);
    items.add(itemLayoutMidBottom);

    // Computed by subtraction rather than as a second (width - w) / 2, so the three columns always
    // total width.
    int w2 = width - w - w1;
    int h3 = h;
    RoundedBorderView itemLayoutRightTop = new RoundedBorderView(getContext());
    itemLayoutRightTop.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(w2, h3);
    itemLayoutRightTop.setLayoutParams(layoutParams3);
    itemLayoutRightTop.setCallback(itemSelectionListener);
    itemLayoutRightTop.setX(w + w1);
    itemLayoutRightTop.setY(0);
    itemLayoutRightTop.setBorderLeftPercent(0.33f);
    itemLayoutRightTop.setBorderTopPercent(1f);
    itemLayoutRightTop.setBorderRightPercent(1f);
    itemLayoutRightTop.setBorderBottomPercent(0.25f);
    addView(itemLayoutRightTop);
    items.add(itemLayoutRightTop);

    // Row 2 starts at y = h and has the same height as row 1.
    int h5 = height / 4;
    RoundedBorderView itemLayoutLeftMid = new RoundedBorderView(getContext());
    itemLayoutLeftMid.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(w, h5);
    itemLayoutLeftMid.setLayoutParams(layoutParams5);
    itemLayoutLeftMid.setCallback(itemSelectionListener);
    itemLayoutLeftMid.setX(0);
    itemLayoutLeftMid.setY(h);
    itemLayoutLeftMid.setBorderLeftPercent(1f);
    itemLayoutLeftMid.setBorderTopPercent(0.75f);
    itemLayoutLeftMid.setBorderRightPercent(0.33f);
    itemLayoutLeftMid.setBorderBottomPercent(0.5f);
    addView(itemLayoutLeftMid);
    items.add(itemLayoutLeftMid);

    RoundedBorderView itemLayoutMidTop1 = new RoundedBorderView(getContext());
    itemLayoutMidTop1.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams6 = new FrameLayout.LayoutParams(w1, h5);
    itemLayoutMidTop1.setLayoutParams(layoutParams6);
    itemLayoutMidTop1.setCallback(itemSelectionListener);
    itemLayoutMidTop1.setX(w);
    itemLayoutMidTop1.setY(h);
    itemLayoutMidTop1.setBorderLeftPercent(0.67f);
    itemLayoutMidTop1.setBorderTopPercent(0.75f);
    itemLayoutMidTop1.setBorderRightPercent(0.67f);
    itemLayoutMidTop1.setBorderBottomPercent(0.5f);
    addView(itemLayoutMidTop1);
    items.add(itemLayoutMidTop1);

    // Row 2 splits the right column instead of the middle one: h7 = h5 / 2 on top, and h5 - h7
    // below it at y = h + h7.
    int h7 = h5 / 2;
    RoundedBorderView itemLayoutRightTop1 = new RoundedBorderView(getContext());
    itemLayoutRightTop1.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams7 = new FrameLayout.LayoutParams(w2, h7);
    itemLayoutRightTop1.setLayoutParams(layoutParams7);
    itemLayoutRightTop1.setCallback(itemSelectionListener);
    itemLayoutRightTop1.setX(w + w1);
    itemLayoutRightTop1.setY(h);
    itemLayoutRightTop1.setBorderLeftPercent(0.33f);
    itemLayoutRightTop1.setBorderTopPercent(0.75f);
    itemLayoutRightTop1.setBorderRightPercent(1f);
    itemLayoutRightTop1.setBorderBottomPercent(0.375f);
    addView(itemLayoutRightTop1);
    items.add(itemLayoutRightTop1);

    RoundedBorderView itemLayoutRightBottom = new RoundedBorderView(getContext());
    itemLayoutRightBottom.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams8 = new FrameLayout.LayoutParams(w2, h5 - h7);
    itemLayoutRightBottom.setLayoutParams(layoutParams8);
    itemLayoutRightBottom.setCallback(itemSelectionListener);
    itemLayoutRightBottom.setX(w + w1);
    itemLayoutRightBottom.setY(h + h7);
    itemLayoutRightBottom.setBorderLeftPercent(0.33f);
    itemLayoutRightBottom.setBorderTopPercent(0.625f);
    itemLayoutRightBottom.setBorderRightPercent(1f);
    itemLayoutRightBottom.setBorderBottomPercent(0.5f);
    addView(itemLayoutRightBottom);
    items.add(itemLayoutRightBottom);

    // Row 3 starts at y = h + h5 and repeats row 2's arrangement, again halving only the right
    // column.
    int h9 = height / 4;
    RoundedBorderView itemLayoutLeftMid1 = new RoundedBorderView(getContext());
    itemLayoutLeftMid1.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams9 = new FrameLayout.LayoutParams(w, h9);
    itemLayoutLeftMid1.setLayoutParams(layoutParams9);
    itemLayoutLeftMid1.setCallback(itemSelectionListener);
    itemLayoutLeftMid1.setX(0);
    itemLayoutLeftMid1.setY(h5 + h);
    itemLayoutLeftMid1.setBorderLeftPercent(1f);
    itemLayoutLeftMid1.setBorderTopPercent(0.5f);
    itemLayoutLeftMid1.setBorderRightPercent(0.33f);
    itemLayoutLeftMid1.setBorderBottomPercent(0.75f);
    addView(itemLayoutLeftMid1);
    items.add(itemLayoutLeftMid1);

    RoundedBorderView itemLayoutMidTop2 = new RoundedBorderView(getContext());
    itemLayoutMidTop2.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams10 = new FrameLayout.LayoutParams(w1, h9);
    itemLayoutMidTop2.setLayoutParams(layoutParams10);
    itemLayoutMidTop2.setCallback(itemSelectionListener);
    itemLayoutMidTop2.setX(w);
    itemLayoutMidTop2.setY(h5 + h);
    itemLayoutMidTop2.setBorderLeftPercent(0.67f);
    itemLayoutMidTop2.setBorderTopPercent(0.5f);
    itemLayoutMidTop2.setBorderRightPercent(0.67f);
    itemLayoutMidTop2.setBorderBottomPercent(0.75f);
    addView(itemLayoutMidTop2);
    items.add(itemLayoutMidTop2);

    int h11 = h9 / 2;
    RoundedBorderView itemLayoutRightTop2 = new RoundedBorderView(getContext());
    itemLayoutRightTop2.setScaleType(ImageView.ScaleType.MATRIX);
    // The split values 0.625 and 0.375 on this pair mirror row 2's 0.375 and 0.625.
    FrameLayout.LayoutParams layoutParams11 = new FrameLayout.LayoutParams(w2, h11);
    itemLayoutRightTop2.setLayoutParams(layoutParams11);
    itemLayoutRightTop2.setCallback(itemSelectionListener);
    itemLayoutRightTop2.setX(w + w1);
    itemLayoutRightTop2.setY(h5 + h);
    itemLayoutRightTop2.setBorderLeftPercent(0.33f);
    itemLayoutRightTop2.setBorderTopPercent(0.5f);
    itemLayoutRightTop2.setBorderRightPercent(1f);
    itemLayoutRightTop2.setBorderBottomPercent(0.625f);
    addView(itemLayoutRightTop2);
    items.add(itemLayoutRightTop2);

    RoundedBorderView itemLayoutRightBottom1 = new RoundedBorderView(getContext());
    itemLayoutRightBottom1.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams12 = new FrameLayout.LayoutParams(w2, h9 - h11);
    itemLayoutRightBottom1.setLayoutParams(layoutParams12);
    itemLayoutRightBottom1.setCallback(itemSelectionListener);
    itemLayoutRightBottom1.setX(w + w1);
    itemLayoutRightBottom1.setY(h5 + h + h11);
    itemLayoutRightBottom1.setBorderLeftPercent(0.33f);
    itemLayoutRightBottom1.setBorderTopPercent(0.375f);
    itemLayoutRightBottom1.setBorderRightPercent(1f);
    itemLayoutRightBottom1.setBorderBottomPercent(0.75f);
    addView(itemLayoutRightBottom1);
    items.add(itemLayoutRightBottom1);

    // The last row takes whatever the first three left. Height 1006 gives h = 251, so h13 = 1006 -
    // 753 = 253 and the grid ends exactly at height.
    int h13 = height - h - h9 - h5;
    RoundedBorderView itemLayoutLeftBottom = new RoundedBorderView(getContext());
    itemLayoutLeftBottom.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams13 = new FrameLayout.LayoutParams(w, h13);
    itemLayoutLeftBottom.setLayoutParams(layoutParams13);
    itemLayoutLeftBottom.setCallback(itemSelectionListener);
    itemLayoutLeftBottom.setX(0);
    itemLayoutLeftBottom.setY(h + h5 + h9);
    itemLayoutLeftBottom.setBorderLeftPercent(1f);
    itemLayoutLeftBottom.setBorderTopPercent(0.25f);
    itemLayoutLeftBottom.setBorderRightPercent(0.33f);
    itemLayoutLeftBottom.setBorderBottomPercent(1f);
    addView(itemLayoutLeftBottom);
    items.add(itemLayoutLeftBottom);

    // Row 4 halves the middle column again; with h13 at 253, h15 is 126 and the lower cell gets
    // 253 - 126 = 127.
    int h15 = h13 / 2;
    RoundedBorderView itemLayoutMidBottom1 = new RoundedBorderView(getContext());
    itemLayoutMidBottom1.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams14 = new FrameLayout.LayoutParams(w1, h15);
    itemLayoutMidBottom1.setLayoutParams(layoutParams14);
    itemLayoutMidBottom1.setCallback(itemSelectionListener);
    itemLayoutMidBottom1.setX(w);
    itemLayoutMidBottom1.setY(h + h5 + h9);
    itemLayoutMidBottom1.setBorderLeftPercent(0.67f);
    itemLayoutMidBottom1.setBorderTopPercent(0.25f);
    itemLayoutMidBottom1.setBorderRightPercent(0.67f);
    itemLayoutMidBottom1.setBorderBottomPercent(0.875f);
    addView(itemLayoutMidBottom1);
    items.add(itemLayoutMidBottom1);

    RoundedBorderView itemLayoutMidBottom2 = new RoundedBorderView(getContext());
    itemLayoutMidBottom2.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams15 = new FrameLayout.LayoutParams(w1, h13 - h15);
    itemLayoutMidBottom2.setLayoutParams(layoutParams15);
    itemLayoutMidBottom2.setCallback(itemSelectionListener);
    itemLayoutMidBottom2.setX(w);
    itemLayoutMidBottom2.setY(h + h5 + h9 + h15);
    itemLayoutMidBottom2.setBorderLeftPercent(0.67f);
    itemLayoutMidBottom2.setBorderTopPercent(0.125f);
    itemLayoutMidBottom2.setBorderRightPercent(0.67f);
    itemLayoutMidBottom2.setBorderBottomPercent(1f);
    addView(itemLayoutMidBottom2);
    items.add(itemLayoutMidBottom2);

    // This cell spans the full last-row height h13. Its right edge is at w + w1 + w2 = width and
    // its bottom at h + h5 + h9 + h13 = height, so it closes the grid at the corner.
    RoundedBorderView itemLayoutRightBottom2 = new RoundedBorderView(getContext());
    itemLayoutRightBottom2.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams16 = new FrameLayout.LayoutParams(w2, h13);
    itemLayoutRightBottom2.setLayoutParams(layoutParams16);
    itemLayoutRightBottom2.setCallback(itemSelectionListener);
    itemLayoutRightBottom2.setX(w + w1);
    itemLayoutRightBottom2.setY(h + h5 + h9);
    itemLayoutRightBottom2.setBorderLeftPercent(0.33f);
    itemLayoutRightBottom2.setBorderTopPercent(0.25f);
    itemLayoutRightBottom2.setBorderRightPercent(1f);
    itemLayoutRightBottom2.setBorderBottomPercent(1f);
    addView(itemLayoutRightBottom2);
    items.add(itemLayoutRightBottom2);
  }
}
