/*
 * Builds a fifteen-cell photo collage by placing RoundedBorderView cells at absolute positions,
 * with every size derived from the inherited width and height fields. layoutItems first sets the
 * outer column widths and row heights from fixed fractions and lets the center column and middle
 * row take what is left. It then carves the middle-center block into two sub-columns of stacked
 * cells and splits the bottom-center area in two as well. Every cell gets the shared
 * itemSelectionListener and is both added as a child view and appended to the inherited items list
 * in creation order.
 */
package com.sytenia.photogrid.collagemaker.layout6;

import android.content.Context;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView.ScaleType;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Every size is computed once from width and height, so those must already hold the collage's
 * pixel size when layoutItems runs. Nothing in this method removes views or items from an earlier
 * call, so each call appends fifteen more.
 */
public class MosaicCollageLayout extends AbstractCollageLayout {
   public MosaicCollageLayout(Context mContext) {
      super(mContext);
   }

   // A 3x3 frame whose center cell is split into two columns of smaller cells.
   @Override
   public void layoutItems() {
      // Side columns take 28% of the width, truncated to whole pixels; width 1001 gives 280.28, so
      // 280.
      int sideColumnWidth = (int)((float)this.width * 0.28F);
      // Top row takes 26% of the height, truncated; height 999 gives 259.74, so 259.
      int topRowHeight = (int)((float)this.height * 0.26F);
      RoundedBorderView topLeft = new RoundedBorderView(this.getContext());
      // MATRIX draws the image through the view's image matrix instead of a fixed fit; every cell
      // in this layout uses it.
      topLeft.setScaleType(ScaleType.MATRIX);
      // The LayoutParams set only the cell's size; its place comes from setX and setY, so both
      // must be set or the cell sits at the parent's top-left corner.
      topLeft.setLayoutParams(new LayoutParams(sideColumnWidth, topRowHeight));
      topLeft.setCallback(this.itemSelectionListener);
      topLeft.setX(0.0F);
      topLeft.setY(0.0F);
      // Outer edges use 1.0. On every shared edge in this layout the two neighbours' percents add
      // up to 1.0 (0.33 right here against topCenter's 0.67 left, 0.33 bottom against middleLeft's
      // 0.67 top), so changing one side means changing the matching side of each neighbour.
      topLeft.setBorderLeftPercent(1.0F);
      topLeft.setBorderTopPercent(1.0F);
      topLeft.setBorderRightPercent(0.33F);
      topLeft.setBorderBottomPercent(0.33F);
      // Adding to the view tree and adding to items are separate steps; the position of each
      // items.add call fixes the cell's index in items.
      this.addView(topLeft);
      this.items.add(topLeft);
      // The center column gets whatever the two side columns leave: 1001 - 2 * 280 = 441.
      int centerWidth = this.width - sideColumnWidth * 2;
      RoundedBorderView topCenter = new RoundedBorderView(this.getContext());
      topCenter.setScaleType(ScaleType.MATRIX);
      topCenter.setLayoutParams(new LayoutParams(centerWidth, topRowHeight));
      topCenter.setCallback(this.itemSelectionListener);
      topCenter.setX((float)sideColumnWidth);
      topCenter.setY(0.0F);
      topCenter.setBorderLeftPercent(0.67F);
      topCenter.setBorderTopPercent(1.0F);
      topCenter.setBorderRightPercent(0.67F);
      topCenter.setBorderBottomPercent(0.33F);
      this.addView(topCenter);
      this.items.add(topCenter);
      // Always equals sideColumnWidth, because centerWidth was defined as the remainder; the top
      // row then ends exactly at width (280 + 441 + 280 = 1001).
      int rightColumnWidth = this.width - sideColumnWidth - centerWidth;
      RoundedBorderView topRight = new RoundedBorderView(this.getContext());
      topRight.setScaleType(ScaleType.MATRIX);
      topRight.setLayoutParams(new LayoutParams(rightColumnWidth, topRowHeight));
      topRight.setCallback(this.itemSelectionListener);
      topRight.setX((float)(sideColumnWidth + centerWidth));
      topRight.setY(0.0F);
      topRight.setBorderLeftPercent(0.33F);
      topRight.setBorderTopPercent(1.0F);
      topRight.setBorderRightPercent(1.0F);
      topRight.setBorderBottomPercent(0.33F);
      this.addView(topRight);
      this.items.add(topRight);
      // The middle row absorbs the rounding of both outer rows: 999 - 2 * 259 = 481.
      int middleRowHeight = this.height - topRowHeight * 2;
      RoundedBorderView middleLeft = new RoundedBorderView(this.getContext());
      middleLeft.setScaleType(ScaleType.MATRIX);
      middleLeft.setLayoutParams(new LayoutParams(sideColumnWidth, middleRowHeight));
      middleLeft.setCallback(this.itemSelectionListener);
      middleLeft.setX(0.0F);
      middleLeft.setY((float)topRowHeight);
      middleLeft.setBorderLeftPercent(1.0F);
      middleLeft.setBorderTopPercent(0.67F);
      middleLeft.setBorderRightPercent(0.33F);
      middleLeft.setBorderBottomPercent(0.67F);
      this.addView(middleLeft);
      this.items.add(middleLeft);
      // The center block splits into two sub-columns. The left one takes the floored half (441 / 2
      // = 220), and the right one, set further down, takes the remainder (221).
      int centerLeftWidth = centerWidth / 2;
      // A floored quarter of the middle row: 481 / 4 = 120. The left sub-column stacks two
      // quarters and a remainder cell, while the right one stacks a two-quarter cell and two
      // smaller ones.
      int centerCellHeight = middleRowHeight / 4;
      RoundedBorderView centerLeftFirst = new RoundedBorderView(this.getContext());
      centerLeftFirst.setScaleType(ScaleType.MATRIX);
      centerLeftFirst.setLayoutParams(new LayoutParams(centerLeftWidth, centerCellHeight));
      centerLeftFirst.setCallback(this.itemSelectionListener);
      centerLeftFirst.setX((float)sideColumnWidth);
      centerLeftFirst.setY((float)topRowHeight);
      centerLeftFirst.setBorderLeftPercent(0.67F);
      centerLeftFirst.setBorderTopPercent(0.67F);
      centerLeftFirst.setBorderRightPercent(0.5F);
      // The 0.415 here pairs with 0.585 on centerLeftSecond's top, and the same odd pair appears
      // mirrored between centerRightMiddle and centerRightBottom.
      centerLeftFirst.setBorderBottomPercent(0.415F);
      this.addView(centerLeftFirst);
      this.items.add(centerLeftFirst);
      RoundedBorderView centerLeftSecond = new RoundedBorderView(this.getContext());
      centerLeftSecond.setScaleType(ScaleType.MATRIX);
      centerLeftSecond.setLayoutParams(new LayoutParams(centerLeftWidth, centerCellHeight));
      centerLeftSecond.setCallback(this.itemSelectionListener);
      centerLeftSecond.setX((float)sideColumnWidth);
      centerLeftSecond.setY((float)(topRowHeight + centerCellHeight));
      centerLeftSecond.setBorderLeftPercent(0.67F);
      centerLeftSecond.setBorderTopPercent(0.585F);
      centerLeftSecond.setBorderRightPercent(0.5F);
      centerLeftSecond.setBorderBottomPercent(0.5F);
      this.addView(centerLeftSecond);
      this.items.add(centerLeftSecond);
      int centerRightWidth = centerWidth - centerLeftWidth;
      // Two quarters, so this cell spans the same height as centerLeftFirst and centerLeftSecond
      // together: 240 in the example.
      int centerRightTopHeight = centerCellHeight + centerCellHeight;
      RoundedBorderView centerRightTop = new RoundedBorderView(this.getContext());
      centerRightTop.setScaleType(ScaleType.MATRIX);
      centerRightTop.setLayoutParams(new LayoutParams(centerRightWidth, centerRightTopHeight));
      centerRightTop.setCallback(this.itemSelectionListener);
      centerRightTop.setX((float)(sideColumnWidth + centerLeftWidth));
      centerRightTop.setY((float)topRowHeight);
      centerRightTop.setBorderLeftPercent(0.5F);
      centerRightTop.setBorderTopPercent(0.67F);
      centerRightTop.setBorderRightPercent(0.67F);
      centerRightTop.setBorderBottomPercent(0.5F);
      this.addView(centerRightTop);
      this.items.add(centerRightTop);
      // Whatever the middle row has left after two quarters, so the quarter division's remainder
      // lands here: 481 - 120 - 120 = 241.
      int centerBottomHeight = middleRowHeight - centerCellHeight - centerCellHeight;
      RoundedBorderView centerLeftBottom = new RoundedBorderView(this.getContext());
      centerLeftBottom.setScaleType(ScaleType.MATRIX);
      centerLeftBottom.setLayoutParams(new LayoutParams(centerLeftWidth, centerBottomHeight));
      centerLeftBottom.setCallback(this.itemSelectionListener);
      centerLeftBottom.setX((float)sideColumnWidth);
      // Both sub-columns start their lower parts at topRowHeight plus two quarters, so the left
      // and right stacks line up at that seam.
      centerLeftBottom.setY((float)(topRowHeight + centerCellHeight + centerCellHeight));
      centerLeftBottom.setBorderLeftPercent(0.67F);
      centerLeftBottom.setBorderTopPercent(0.5F);
      centerLeftBottom.setBorderRightPercent(0.5F);
      centerLeftBottom.setBorderBottomPercent(0.67F);
      this.addView(centerLeftBottom);
      this.items.add(centerLeftBottom);
      // The right sub-column halves the remainder again: 241 / 2 = 120 here and 241 - 120 = 121
      // for centerRightBottom. Both stacks therefore end at topRowHeight + middleRowHeight (259 +
      // 481 = 740).
      int centerRightMiddleHeight = centerBottomHeight / 2;
      RoundedBorderView centerRightMiddle = new RoundedBorderView(this.getContext());
      centerRightMiddle.setScaleType(ScaleType.MATRIX);
      centerRightMiddle.setLayoutParams(new LayoutParams(centerRightWidth, centerRightMiddleHeight));
      centerRightMiddle.setCallback(this.itemSelectionListener);
      centerRightMiddle.setX((float)(sideColumnWidth + centerLeftWidth));
      centerRightMiddle.setY((float)(topRowHeight + centerRightTopHeight));
      centerRightMiddle.setBorderLeftPercent(0.5F);
      centerRightMiddle.setBorderTopPercent(0.5F);
      centerRightMiddle.setBorderRightPercent(0.67F);
      centerRightMiddle.setBorderBottomPercent(0.585F);
      this.addView(centerRightMiddle);
      this.items.add(centerRightMiddle);
      RoundedBorderView centerRightBottom = new RoundedBorderView(this.getContext());
      centerRightBottom.setScaleType(ScaleType.MATRIX);
      centerRightBottom.setLayoutParams(new LayoutParams(centerRightWidth, centerBottomHeight - centerRightMiddleHeight));
      centerRightBottom.setCallback(this.itemSelectionListener);
      centerRightBottom.setX((float)(sideColumnWidth + centerLeftWidth));
      centerRightBottom.setY((float)(topRowHeight + centerRightTopHeight + centerRightMiddleHeight));
      centerRightBottom.setBorderLeftPercent(0.5F);
      centerRightBottom.setBorderTopPercent(0.415F);
      centerRightBottom.setBorderRightPercent(0.67F);
      centerRightBottom.setBorderBottomPercent(0.67F);
      this.addView(centerRightBottom);
      this.items.add(centerRightBottom);
      // Uses rightColumnWidth and the full middle-row height, so it lines up with topRight above
      // and bottomRight below.
      RoundedBorderView middleRight = new RoundedBorderView(this.getContext());
      middleRight.setScaleType(ScaleType.MATRIX);
      middleRight.setLayoutParams(new LayoutParams(rightColumnWidth, middleRowHeight));
      middleRight.setCallback(this.itemSelectionListener);
      middleRight.setX((float)(sideColumnWidth + centerWidth));
      middleRight.setY((float)topRowHeight);
      middleRight.setBorderLeftPercent(0.33F);
      middleRight.setBorderTopPercent(0.67F);
      middleRight.setBorderRightPercent(1.0F);
      middleRight.setBorderBottomPercent(0.67F);
      this.addView(middleRight);
      this.items.add(middleRight);
      // The height left after the top and middle rows, which equals topRowHeight: 999 - 259 - 481
      // = 259.
      int bottomRowHeight = this.height - topRowHeight - middleRowHeight;
      RoundedBorderView bottomLeft = new RoundedBorderView(this.getContext());
      bottomLeft.setScaleType(ScaleType.MATRIX);
      bottomLeft.setLayoutParams(new LayoutParams(sideColumnWidth, bottomRowHeight));
      bottomLeft.setCallback(this.itemSelectionListener);
      bottomLeft.setX(0.0F);
      bottomLeft.setY((float)(topRowHeight + middleRowHeight));
      bottomLeft.setBorderLeftPercent(1.0F);
      bottomLeft.setBorderTopPercent(0.33F);
      bottomLeft.setBorderRightPercent(0.33F);
      bottomLeft.setBorderBottomPercent(1.0F);
      this.addView(bottomLeft);
      this.items.add(bottomLeft);
      // The bottom-center area reuses the middle block's sub-column widths, so its two cells sit
      // directly under centerLeftBottom and centerRightBottom.
      RoundedBorderView bottomCenterLeft = new RoundedBorderView(this.getContext());
      bottomCenterLeft.setScaleType(ScaleType.MATRIX);
      bottomCenterLeft.setLayoutParams(new LayoutParams(centerLeftWidth, bottomRowHeight));
      bottomCenterLeft.setCallback(this.itemSelectionListener);
      bottomCenterLeft.setX((float)sideColumnWidth);
      bottomCenterLeft.setY((float)(topRowHeight + middleRowHeight));
      bottomCenterLeft.setBorderLeftPercent(0.67F);
      bottomCenterLeft.setBorderTopPercent(0.33F);
      bottomCenterLeft.setBorderRightPercent(0.5F);
      bottomCenterLeft.setBorderBottomPercent(1.0F);
      this.addView(bottomCenterLeft);
      this.items.add(bottomCenterLeft);
      RoundedBorderView bottomCenterRight = new RoundedBorderView(this.getContext());
      bottomCenterRight.setScaleType(ScaleType.MATRIX);
      bottomCenterRight.setLayoutParams(new LayoutParams(centerRightWidth, bottomRowHeight));
      bottomCenterRight.setCallback(this.itemSelectionListener);
      bottomCenterRight.setX((float)(sideColumnWidth + centerLeftWidth));
      bottomCenterRight.setY((float)(topRowHeight + middleRowHeight));
      bottomCenterRight.setBorderLeftPercent(0.5F);
      bottomCenterRight.setBorderTopPercent(0.33F);
      bottomCenterRight.setBorderRightPercent(0.67F);
      bottomCenterRight.setBorderBottomPercent(1.0F);
      this.addView(bottomCenterRight);
      this.items.add(bottomCenterRight);
      RoundedBorderView bottomRight = new RoundedBorderView(this.getContext());
      bottomRight.setScaleType(ScaleType.MATRIX);
      bottomRight.setLayoutParams(new LayoutParams(rightColumnWidth, bottomRowHeight));
      bottomRight.setCallback(this.itemSelectionListener);
      // centerLeftWidth + centerRightWidth equals centerWidth, so this x matches topRight and
      // middleRight (280 + 441 = 721).
      bottomRight.setX((float)(sideColumnWidth + centerLeftWidth + centerRightWidth));
      bottomRight.setY((float)(topRowHeight + middleRowHeight));
      bottomRight.setBorderLeftPercent(0.33F);
      bottomRight.setBorderTopPercent(0.33F);
      bottomRight.setBorderRightPercent(1.0F);
      bottomRight.setBorderBottomPercent(1.0F);
      this.addView(bottomRight);
      this.items.add(bottomRight);
   }
}
