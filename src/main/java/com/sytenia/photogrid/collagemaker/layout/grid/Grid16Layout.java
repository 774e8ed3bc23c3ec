/*
 * Builds a 16-cell photo collage from RoundedBorderView cells arranged in three horizontal bands.
 * The top band has four quarter-width columns, with the second split into two. The middle band has
 * a half-width centre cell between split left and right columns. The bottom band has four columns,
 * with the first and third split. layoutItems derives every size from the base class's width and
 * height, places each cell with setX/setY, and appends it to both the view hierarchy and items in
 * creation order. On every shared edge the two cells' border percents add up to 1, and outer edges
 * use 1.
 */
package com.sytenia.photogrid.collagemaker.layout.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Declares no fields of its own; cells are held only by the view hierarchy and the base class's
 * items list.
 */
public class Grid16Layout extends AbstractCollageLayout {

  public Grid16Layout(Context context) {
    super(context);
  }

  /**
   * Nothing here clears items or removes earlier children, so each call appends 16 more cells. The
   * top and bottom bands are each h tall, and the middle band takes height - 2h.
   */
  @Override public void layoutItems() {
    // Columns are width / 4, recomputed for each cell. The right-most cells instead get width
    // minus the columns to their left, so the division's leftover pixels land there.
    int w = width / 4;
    // The cast truncates: height 1001 gives 0.28f * 1001 ≈ 280.28, so h is 280 and the middle band
    // is 1001 - 560 = 441 tall.
    int h = (int) (0.28f * height);

    RoundedBorderView itemLayoutLeft = new RoundedBorderView(getContext());
    itemLayoutLeft.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
    itemLayoutLeft.setLayoutParams(layoutParams);
    itemLayoutLeft.setCallback(itemSelectionListener);
    itemLayoutLeft.setX(0);
    itemLayoutLeft.setY(0);
    itemLayoutLeft.setBorderLeftPercent(1f);
    itemLayoutLeft.setBorderTopPercent(1f);
    itemLayoutLeft.setBorderRightPercent(0.25f);
    itemLayoutLeft.setBorderBottomPercent(0.5f);
    addView(itemLayoutLeft);
    items.add(itemLayoutLeft);

    int w1 = width / 4;
    // The second top column is split: h1 = h / 2 rounds down and h2 = h - h1 takes the rest. h1 is
    // reused as the height of the upper small cell in every other split column.
    int h1 = h / 2;
    RoundedBorderView itemLayoutMidTop = new RoundedBorderView(getContext());
    itemLayoutMidTop.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(w1, h1);
    itemLayoutMidTop.setLayoutParams(layoutParams1);
    itemLayoutMidTop.setCallback(itemSelectionListener);
    itemLayoutMidTop.setX(w);
    itemLayoutMidTop.setY(0);
    // The 0.75 on this left edge pairs with the first column's 0.25, and the 0.5 on the right
    // pairs with the next column's 0.5.
    itemLayoutMidTop.setBorderLeftPercent(0.75f);
    itemLayoutMidTop.setBorderTopPercent(1f);
    itemLayoutMidTop.setBorderRightPercent(0.5f);
    itemLayoutMidTop.setBorderBottomPercent(0.25f);
    addView(itemLayoutMidTop);
    items.add(itemLayoutMidTop);

    int h2 = h - h1;
    int w2 = width / 4;
    RoundedBorderView itemLayoutMidBottom = new RoundedBorderView(getContext());
    itemLayoutMidBottom.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(w2, h2);
    itemLayoutMidBottom.setLayoutParams(layoutParams2);
    itemLayoutMidBottom.setCallback(itemSelectionListener);
    itemLayoutMidBottom.setX(w);
    itemLayoutMidBottom.setY(h1);
    itemLayoutMidBottom.setBorderLeftPercent(0.75f);
    itemLayoutMidBottom.setBorderTopPercent(0.75f);
    itemLayoutMidBottom.setBorderRightPercent(0.5f);
    itemLayoutMidBottom.setBorderBottomPercent(0.5f);
    addView(itemLayoutMidBottom);
    items.add(itemLayoutMidBottom);

    int w3 = width / 4;
    RoundedBorderView itemLayoutRightTop = new RoundedBorderView(getContext());
    itemLayoutRightTop.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(w3, h);
    itemLayoutRightTop.setLayoutParams(layoutParams3);
    itemLayoutRightTop.setCallback(itemSelectionListener);
    itemLayoutRightTop.setX(w + w1);
    itemLayoutRightTop.setY(0);
    itemLayoutRightTop.setBorderLeftPercent(0.5f);
    itemLayoutRightTop.setBorderTopPercent(1f);
    itemLayoutRightTop.setBorderRightPercent(0.75f);
    itemLayoutRightTop.setBorderBottomPercent(0.5f);
    addView(itemLayoutRightTop);
    items.add(itemLayoutRightTop);

    int h3 = h;
    // The fourth column takes width minus three quarters, so width 1003 gives w4 = 1003 - 750 =
    // 253.
    int w4 = width - w - w1 - w3;
    RoundedBorderView itemLayoutRightTopRight = new RoundedBorderView(getContext());
    itemLayoutRightTopRight.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(w4, h3);
    itemLayoutRightTopRight.setLayoutParams(layoutParams4);
    itemLayoutRightTopRight.setCallback(itemSelectionListener);
    itemLayoutRightTopRight.setX(w + w1 + w3);
    itemLayoutRightTopRight.setY(0);
    itemLayoutRightTopRight.setBorderLeftPercent(0.25f);
    itemLayoutRightTopRight.setBorderTopPercent(1f);
    itemLayoutRightTopRight.setBorderRightPercent(1f);
    itemLayoutRightTopRight.setBorderBottomPercent(0.5f);
    addView(itemLayoutRightTopRight);
    items.add(itemLayoutRightTopRight);

    int w5 = width / 4;
    // The middle band's left column is split into an h1 cell on top and an h6 cell below.
    int h5 = h1;
    RoundedBorderView itemLayoutLeftMid = new RoundedBorderView(getContext());
    itemLayoutLeftMid.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(w5, h5);
    itemLayoutLeftMid.setLayoutParams(layoutParams5);
    itemLayoutLeftMid.setCallback(itemSelectionListener);
    itemLayoutLeftMid.setX(0);
    itemLayoutLeftMid.setY(h);
    itemLayoutLeftMid.setBorderLeftPercent(1f);
    itemLayoutLeftMid.setBorderTopPercent(0.5f);
    itemLayoutLeftMid.setBorderRightPercent(0.25f);
    itemLayoutLeftMid.setBorderBottomPercent(0.25f);
    addView(itemLayoutLeftMid);
    items.add(itemLayoutLeftMid);

    int w6 = width / 4;
    // h6 fills the rest of the middle band. With height 1001, h 280 and h1 140, it is 1001 - 560 -
    // 140 = 301, so h1 + h6 = 441 matches the band height h7.
    int h6 = height - h * 2 - h1;
    RoundedBorderView itemLayoutLeftBottom = new RoundedBorderView(getContext());
    itemLayoutLeftBottom.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams6 = new FrameLayout.LayoutParams(w6, h6);
    itemLayoutLeftBottom.setLayoutParams(layoutParams6);
    itemLayoutLeftBottom.setCallback(itemSelectionListener);
    itemLayoutLeftBottom.setX(0);
    itemLayoutLeftBottom.setY(h + h5);
    itemLayoutLeftBottom.setBorderLeftPercent(1f);
    itemLayoutLeftBottom.setBorderTopPercent(0.75f);
    itemLayoutLeftBottom.setBorderRightPercent(0.25f);
    itemLayoutLeftBottom.setBorderBottomPercent(0.5f);
    addView(itemLayoutLeftBottom);
    items.add(itemLayoutLeftBottom);

    int w7 = width / 2;
    // The centre cell spans the two inner columns and the full middle band.
    int h7 = height - h * 2;
    RoundedBorderView itemLayoutMidMid = new RoundedBorderView(getContext());
    itemLayoutMidMid.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams7 = new FrameLayout.LayoutParams(w7, h7);
    itemLayoutMidMid.setLayoutParams(layoutParams7);
    itemLayoutMidMid.setCallback(itemSelectionListener);
    itemLayoutMidMid.setX(w5);
    itemLayoutMidMid.setY(h);
    itemLayoutMidMid.setBorderLeftPercent(0.75f);
    itemLayoutMidMid.setBorderTopPercent(0.5f);
    itemLayoutMidMid.setBorderRightPercent(0.75f);
    itemLayoutMidMid.setBorderBottomPercent(0.5f);
    addView(itemLayoutMidMid);
    items.add(itemLayoutMidMid);

    // The middle band's right column is what remains of width after the left quarter and the
    // centre half.
    int w8 = width - w5 - w7;
    RoundedBorderView itemLayoutRightMid = new RoundedBorderView(getContext());
    itemLayoutRightMid.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams8 = new FrameLayout.LayoutParams(w8, h5);
    itemLayoutRightMid.setLayoutParams(layoutParams8);
    itemLayoutRightMid.setCallback(itemSelectionListener);
    itemLayoutRightMid.setX(w5 + w7);
    itemLayoutRightMid.setY(h);
    itemLayoutRightMid.setBorderLeftPercent(0.25f);
    itemLayoutRightMid.setBorderTopPercent(0.5f);
    itemLayoutRightMid.setBorderRightPercent(1f);
    itemLayoutRightMid.setBorderBottomPercent(0.25f);
    addView(itemLayoutRightMid);
    items.add(itemLayoutRightMid);

    RoundedBorderView itemLayoutRightBottom = new RoundedBorderView(getContext());
    itemLayoutRightBottom.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams9 = new FrameLayout.LayoutParams(w8, h6);
    itemLayoutRightBottom.setLayoutParams(layoutParams9);
    itemLayoutRightBottom.setCallback(itemSelectionListener);
    // Uses w6 + w7 rather than w5 + w7; both w5 and w6 are width / 4, so this cell sits directly
    // under the one above.
    itemLayoutRightBottom.setX(w6 + w7);
    itemLayoutRightBottom.setY(h + h5);
    itemLayoutRightBottom.setBorderLeftPercent(0.25f);
    itemLayoutRightBottom.setBorderTopPercent(0.75f);
    itemLayoutRightBottom.setBorderRightPercent(1f);
    itemLayoutRightBottom.setBorderBottomPercent(0.5f);
    addView(itemLayoutRightBottom);
    items.add(itemLayoutRightBottom);

    int w9 = width / 4;
    RoundedBorderView itemLayoutLeft2 = new RoundedBorderView(getContext());
    itemLayoutLeft2.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams10 = new FrameLayout.LayoutParams(w9, h1);
    itemLayoutLeft2.setLayoutParams(layoutParams10);
    itemLayoutLeft2.setCallback(itemSelectionListener);
    itemLayoutLeft2.setX(0);
    // h + h5 + h6 equals height - h, the top of the bottom band; with height 1001 that is 280 +
    // 140 + 301 = 721.
    itemLayoutLeft2.setY(h + h5 + h6);
    itemLayoutLeft2.setBorderLeftPercent(1f);
    itemLayoutLeft2.setBorderTopPercent(0.5f);
    itemLayoutLeft2.setBorderRightPercent(0.25f);
    itemLayoutLeft2.setBorderBottomPercent(0.75f);
    addView(itemLayoutLeft2);
    items.add(itemLayoutLeft2);

    RoundedBorderView itemLayoutLeftBottom2 = new RoundedBorderView(getContext());
    itemLayoutLeftBottom2.setScaleType(ImageView.ScaleType.MATRIX);
    // The height height - h - h5 - h6 - h1 reduces to h - h1, the same as h2, so this split column
    // ends exactly at height.
    FrameLayout.LayoutParams layoutParams11 =
        new FrameLayout.LayoutParams(width / 4, height - h - h5 - h6 - h1);
    itemLayoutLeftBottom2.setLayoutParams(layoutParams11);
    itemLayoutLeftBottom2.setCallback(itemSelectionListener);
    itemLayoutLeftBottom2.setX(0);
    itemLayoutLeftBottom2.setY(h + h5 + h6 + h1);
    itemLayoutLeftBottom2.setBorderLeftPercent(1f);
    itemLayoutLeftBottom2.setBorderTopPercent(0.25f);
    itemLayoutLeftBottom2.setBorderRightPercent(0.25f);
    itemLayoutLeftBottom2.setBorderBottomPercent(1f);
    addView(itemLayoutLeftBottom2);
    items.add(itemLayoutLeftBottom2);

    int w10 = width / 4;
    RoundedBorderView itemLayoutMidBottom2 = new RoundedBorderView(getContext());
    itemLayoutMidBottom2.setScaleType(ImageView.ScaleType.MATRIX);
    // The height height - h1 - h2 - h7 simplifies to h, so this cell fills the whole bottom band.
    // Its y of h2 + h1 + h7 is likewise height - h.
    FrameLayout.LayoutParams layoutParams12 =
        new FrameLayout.LayoutParams(w10, height - h1 - h2 - h7);
    itemLayoutMidBottom2.setLayoutParams(layoutParams12);
    itemLayoutMidBottom2.setCallback(itemSelectionListener);
    itemLayoutMidBottom2.setX(w9);
    itemLayoutMidBottom2.setY(h2 + h1 + h7);
    itemLayoutMidBottom2.setBorderLeftPercent(0.75f);
    itemLayoutMidBottom2.setBorderTopPercent(0.5f);
    itemLayoutMidBottom2.setBorderRightPercent(0.5f);
    itemLayoutMidBottom2.setBorderBottomPercent(1f);
    addView(itemLayoutMidBottom2);
    items.add(itemLayoutMidBottom2);

    int w11 = width / 4;
    RoundedBorderView itemLayoutMidMid2 = new RoundedBorderView(getContext());
    itemLayoutMidMid2.setScaleType(ImageView.ScaleType.MATRIX);
    FrameLayout.LayoutParams layoutParams13 = new FrameLayout.LayoutParams(w11, h1);
    itemLayoutMidMid2.setLayoutParams(layoutParams13);
    itemLayoutMidMid2.setCallback(itemSelectionListener);
    itemLayoutMidMid2.setX(w9 + w10);
    // h + h7 is again height - h, the top of the bottom band.
    itemLayoutMidMid2.setY(h + h7);
    itemLayoutMidMid2.setBorderLeftPercent(0.5f);
    itemLayoutMidMid2.setBorderTopPercent(0.5f);
    itemLayoutMidMid2.setBorderRightPercent(0.75f);
    itemLayoutMidMid2.setBorderBottomPercent(0.75f);
    addView(itemLayoutMidMid2);
    items.add(itemLayoutMidMid2);

    RoundedBorderView itemLayoutMidBottom3 = new RoundedBorderView(getContext());
    itemLayoutMidBottom3.setScaleType(ImageView.ScaleType.MATRIX);
    // The height height - h - h7 - h5 equals h - h1, matching the lower split cell in the first
    // column.
    FrameLayout.LayoutParams layoutParams14 =
        new FrameLayout.LayoutParams(width / 4, height - h - h7 - h5);
    itemLayoutMidBottom3.setLayoutParams(layoutParams14);
    itemLayoutMidBottom3.setCallback(itemSelectionListener);
    itemLayoutMidBottom3.setX(w9 + w10);
    itemLayoutMidBottom3.setY(h + h7 + h5);
    itemLayoutMidBottom3.setBorderLeftPercent(0.5f);
    itemLayoutMidBottom3.setBorderTopPercent(0.25f);
    itemLayoutMidBottom3.setBorderRightPercent(0.75f);
    itemLayoutMidBottom3.setBorderBottomPercent(1f);
    addView(itemLayoutMidBottom3);
    items.add(itemLayoutMidBottom3);

    RoundedBorderView itemLayoutRight = new RoundedBorderView(getContext());
    itemLayoutRight.setScaleType(ImageView.ScaleType.MATRIX);
    // The width is whatever the three quarter columns leave, and height - h - h5 - h6 equals h, so
    // this cell closes the grid at the bottom-right corner.
    FrameLayout.LayoutParams layoutParams15 =
        new FrameLayout.LayoutParams(width - w9 - w10 - w11, height - h - h5 - h6);
    itemLayoutRight.setLayoutParams(layoutParams15);
    itemLayoutRight.setCallback(itemSelectionListener);
    itemLayoutRight.setX(w9 + w10 + w11);
    itemLayoutRight.setY(h + h5 + h6);
    itemLayoutRight.setBorderLeftPercent(0.25f);
    itemLayoutRight.setBorderTopPercent(0.5f);
    itemLayoutRight.setBorderRightPercent(1f);
    itemLayoutRight.setBorderBottomPercent(1f);
    addView(itemLayoutRight);
    items.add(itemLayoutRight);
  }
}
