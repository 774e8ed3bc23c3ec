/*
 * Builds a fifteen-cell collage of five columns, each holding three stacked RoundedBorderView
 * cells placed at absolute positions computed from the inherited width and height. layoutItems
 * walks the columns left to right and creates each column's cells top to bottom, so items receives
 * them column by column. The first two columns split a 34% share of the width, the center column
 * gets what is left after twice that share, and the last column takes the pixel remainder. The
 * fourth column reuses the second column's width and row split. Each cell gets the shared
 * itemSelectionListener and is added both as a child view and to items.
 */
package com.sytenia.photogrid.collagemaker.layout6;

import android.content.Context;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView.ScaleType;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * width and height are read once at the start of layoutItems, so they must already hold the final
 * pixel size. Nothing added by an earlier call is removed here.
 */
public class SideStripCollageLayout extends AbstractCollageLayout {
   public SideStripCollageLayout(Context mContext) {
      super(mContext);
   }

   // Five columns of three cells each; the two outer and the center columns share one row split,
   // the second and fourth columns are split into equal thirds.
   @Override
   public void layoutItems() {
      // Half of a 34% share, truncated: width 1001 gives 340.34, halved to 170.17, so 170.
      int firstColumnWidth = (int)((float)this.width * 0.34F / 2.0F);
      // 28% of the height for the top row, truncated; height 999 gives 279.72, so 279.
      int topRowHeight = (int)((float)this.height * 0.28F);
      RoundedBorderView column1Top = new RoundedBorderView(this.getContext());
      column1Top.setScaleType(ScaleType.MATRIX);
      column1Top.setLayoutParams(new LayoutParams(firstColumnWidth, topRowHeight));
      column1Top.setCallback(this.itemSelectionListener);
      column1Top.setX(0.0F);
      column1Top.setY(0.0F);
      // Outer edges use 1.0, and every shared edge's two percents add to 1.0. Here that is 0.2 on
      // the right against the second column's 0.8 left, and 0.33 on the bottom against 0.67 on the
      // cell below; the column seams go 0.2/0.8, 0.4/0.6, 0.6/0.4, 0.8/0.2.
      column1Top.setBorderLeftPercent(1.0F);
      column1Top.setBorderTopPercent(1.0F);
      column1Top.setBorderRightPercent(0.2F);
      column1Top.setBorderBottomPercent(0.33F);
      this.addView(column1Top);
      this.items.add(column1Top);
      // The middle row takes the height left after two top-row heights: 999 - 2 * 279 = 441.
      int middleRowHeight = this.height - topRowHeight * 2;
      RoundedBorderView column1Middle = new RoundedBorderView(this.getContext());
      column1Middle.setScaleType(ScaleType.MATRIX);
      column1Middle.setLayoutParams(new LayoutParams(firstColumnWidth, middleRowHeight));
      column1Middle.setCallback(this.itemSelectionListener);
      column1Middle.setX(0.0F);
      column1Middle.setY((float)topRowHeight);
      column1Middle.setBorderLeftPercent(1.0F);
      column1Middle.setBorderTopPercent(0.67F);
      column1Middle.setBorderRightPercent(0.2F);
      column1Middle.setBorderBottomPercent(0.67F);
      this.addView(column1Middle);
      this.items.add(column1Middle);
      // Equals topRowHeight because middleRowHeight was defined as the remainder: 999 - 279 - 441
      // = 279.
      int bottomRowHeight = this.height - topRowHeight - middleRowHeight;
      RoundedBorderView column1Bottom = new RoundedBorderView(this.getContext());
      column1Bottom.setScaleType(ScaleType.MATRIX);
      column1Bottom.setLayoutParams(new LayoutParams(firstColumnWidth, bottomRowHeight));
      column1Bottom.setCallback(this.itemSelectionListener);
      column1Bottom.setX(0.0F);
      column1Bottom.setY((float)(topRowHeight + middleRowHeight));
      column1Bottom.setBorderLeftPercent(1.0F);
      column1Bottom.setBorderTopPercent(0.33F);
      column1Bottom.setBorderRightPercent(0.2F);
      column1Bottom.setBorderBottomPercent(1.0F);
      this.addView(column1Bottom);
      this.items.add(column1Bottom);
      // The rest of the unrounded 34% share after the first column, truncated: 340.34 - 170 =
      // 170.34, so 170. Width 1003 instead gives first 170 and second 171.
      int secondColumnWidth = (int)((float)this.width * 0.34F - (float)firstColumnWidth);
      // The second and fourth columns split the height into thirds independently of the row
      // heights above, so their seams sit at 333 while the neighbours' sit at 279.
      int thirdTopHeight = this.height / 3;
      RoundedBorderView column2Top = new RoundedBorderView(this.getContext());
      column2Top.setScaleType(ScaleType.MATRIX);
      column2Top.setLayoutParams(new LayoutParams(secondColumnWidth, thirdTopHeight));
      column2Top.setCallback(this.itemSelectionListener);
      column2Top.setX((float)firstColumnWidth);
      column2Top.setY(0.0F);
      column2Top.setBorderLeftPercent(0.8F);
      column2Top.setBorderTopPercent(1.0F);
      column2Top.setBorderRightPercent(0.4F);
      column2Top.setBorderBottomPercent(0.33F);
      this.addView(column2Top);
      this.items.add(column2Top);
      // Computed the same way as thirdTopHeight, so the two are always equal.
      int thirdMiddleHeight = this.height / 3;
      RoundedBorderView column2Middle = new RoundedBorderView(this.getContext());
      column2Middle.setScaleType(ScaleType.MATRIX);
      column2Middle.setLayoutParams(new LayoutParams(secondColumnWidth, thirdMiddleHeight));
      column2Middle.setCallback(this.itemSelectionListener);
      column2Middle.setX((float)firstColumnWidth);
      column2Middle.setY((float)thirdTopHeight);
      column2Middle.setBorderLeftPercent(0.8F);
      column2Middle.setBorderTopPercent(0.67F);
      column2Middle.setBorderRightPercent(0.4F);
      column2Middle.setBorderBottomPercent(0.67F);
      this.addView(column2Middle);
      this.items.add(column2Middle);
      // The bottom third takes the integer-division remainder: 999 gives 333, 333, 333, while 1000
      // gives 333, 333, 334.
      int thirdBottomHeight = this.height - thirdTopHeight - thirdMiddleHeight;
      RoundedBorderView column2Bottom = new RoundedBorderView(this.getContext());
      column2Bottom.setScaleType(ScaleType.MATRIX);
      column2Bottom.setLayoutParams(new LayoutParams(secondColumnWidth, thirdBottomHeight));
      column2Bottom.setCallback(this.itemSelectionListener);
      column2Bottom.setX((float)firstColumnWidth);
      column2Bottom.setY((float)(thirdTopHeight + thirdMiddleHeight));
      column2Bottom.setBorderLeftPercent(0.8F);
      column2Bottom.setBorderTopPercent(0.33F);
      column2Bottom.setBorderRightPercent(0.4F);
      column2Bottom.setBorderBottomPercent(1.0F);
      this.addView(column2Bottom);
      this.items.add(column2Bottom);
      // The width left after twice the 34% share, computed from width directly rather than from
      // the truncated column widths: 1001 - 680.68 = 320.32, so 320.
      int centerColumnWidth = (int)((float)this.width - 0.34F * (float)this.width * 2.0F);
      RoundedBorderView column3Top = new RoundedBorderView(this.getContext());
      column3Top.setScaleType(ScaleType.MATRIX);
      column3Top.setLayoutParams(new LayoutParams(centerColumnWidth, topRowHeight));
      column3Top.setCallback(this.itemSelectionListener);
      // Placed right after the first two columns: 170 + 170 = 340 in the example.
      column3Top.setX((float)(firstColumnWidth + secondColumnWidth));
      column3Top.setY(0.0F);
      column3Top.setBorderLeftPercent(0.6F);
      column3Top.setBorderTopPercent(1.0F);
      column3Top.setBorderRightPercent(0.6F);
      column3Top.setBorderBottomPercent(0.33F);
      this.addView(column3Top);
      this.items.add(column3Top);
      RoundedBorderView column3Middle = new RoundedBorderView(this.getContext());
      column3Middle.setScaleType(ScaleType.MATRIX);
      column3Middle.setLayoutParams(new LayoutParams(centerColumnWidth, middleRowHeight));
      column3Middle.setCallback(this.itemSelectionListener);
      column3Middle.setX((float)(firstColumnWidth + secondColumnWidth));
      column3Middle.setY((float)topRowHeight);
      column3Middle.setBorderLeftPercent(0.6F);
      column3Middle.setBorderTopPercent(0.67F);
      column3Middle.setBorderRightPercent(0.6F);
      column3Middle.setBorderBottomPercent(0.67F);
      this.addView(column3Middle);
      this.items.add(column3Middle);
      RoundedBorderView column3Bottom = new RoundedBorderView(this.getContext());
      column3Bottom.setScaleType(ScaleType.MATRIX);
      column3Bottom.setLayoutParams(new LayoutParams(centerColumnWidth, bottomRowHeight));
      column3Bottom.setCallback(this.itemSelectionListener);
      column3Bottom.setX((float)(firstColumnWidth + secondColumnWidth));
      column3Bottom.setY((float)(topRowHeight + middleRowHeight));
      column3Bottom.setBorderLeftPercent(0.6F);
      column3Bottom.setBorderTopPercent(0.33F);
      column3Bottom.setBorderRightPercent(0.6F);
      column3Bottom.setBorderBottomPercent(1.0F);
      this.addView(column3Bottom);
      this.items.add(column3Bottom);
      // The fourth column mirrors the second, with the same width and thirds but the left and
      // right border percents swapped (0.4 and 0.8).
      RoundedBorderView column4Top = new RoundedBorderView(this.getContext());
      column4Top.setScaleType(ScaleType.MATRIX);
      column4Top.setLayoutParams(new LayoutParams(secondColumnWidth, thirdTopHeight));
      column4Top.setCallback(this.itemSelectionListener);
      // x is the sum of the three widths to its left: 170 + 170 + 320 = 660.
      column4Top.setX((float)(firstColumnWidth + secondColumnWidth + centerColumnWidth));
      column4Top.setY(0.0F);
      column4Top.setBorderLeftPercent(0.4F);
      column4Top.setBorderTopPercent(1.0F);
      column4Top.setBorderRightPercent(0.8F);
      column4Top.setBorderBottomPercent(0.33F);
      this.addView(column4Top);
      this.items.add(column4Top);
      RoundedBorderView column4Middle = new RoundedBorderView(this.getContext());
      column4Middle.setScaleType(ScaleType.MATRIX);
      column4Middle.setLayoutParams(new LayoutParams(secondColumnWidth, thirdMiddleHeight));
      column4Middle.setCallback(this.itemSelectionListener);
      column4Middle.setX((float)(firstColumnWidth + secondColumnWidth + centerColumnWidth));
      column4Middle.setY((float)thirdTopHeight);
      column4Middle.setBorderLeftPercent(0.4F);
      column4Middle.setBorderTopPercent(0.67F);
      column4Middle.setBorderRightPercent(0.8F);
      column4Middle.setBorderBottomPercent(0.67F);
      this.addView(column4Middle);
      this.items.add(column4Middle);
      RoundedBorderView column4Bottom = new RoundedBorderView(this.getContext());
      column4Bottom.setScaleType(ScaleType.MATRIX);
      column4Bottom.setLayoutParams(new LayoutParams(secondColumnWidth, thirdBottomHeight));
      column4Bottom.setCallback(this.itemSelectionListener);
      column4Bottom.setX((float)(firstColumnWidth + secondColumnWidth + centerColumnWidth));
      column4Bottom.setY((float)(thirdTopHeight + thirdMiddleHeight));
      column4Bottom.setBorderLeftPercent(0.4F);
      column4Bottom.setBorderTopPercent(0.33F);
      column4Bottom.setBorderRightPercent(0.8F);
      column4Bottom.setBorderBottomPercent(1.0F);
      this.addView(column4Bottom);
      this.items.add(column4Bottom);
      // The last column takes every pixel the four truncated widths leave, so the right edge lands
      // exactly on width: 1001 - 170 - 170 - 320 - 170 = 171.
      int lastColumnWidth = this.width - firstColumnWidth - secondColumnWidth - centerColumnWidth - secondColumnWidth;
      RoundedBorderView column5Top = new RoundedBorderView(this.getContext());
      column5Top.setScaleType(ScaleType.MATRIX);
      column5Top.setLayoutParams(new LayoutParams(lastColumnWidth, topRowHeight));
      column5Top.setCallback(this.itemSelectionListener);
      // The running sum plus the fourth column: 660 + 170 = 830, and 830 + 171 = 1001.
      column5Top.setX((float)(firstColumnWidth + secondColumnWidth + centerColumnWidth + secondColumnWidth));
      column5Top.setY(0.0F);
      column5Top.setBorderLeftPercent(0.2F);
      column5Top.setBorderTopPercent(1.0F);
      column5Top.setBorderRightPercent(1.0F);
      column5Top.setBorderBottomPercent(0.33F);
      this.addView(column5Top);
      this.items.add(column5Top);
      RoundedBorderView column5Middle = new RoundedBorderView(this.getContext());
      column5Middle.setScaleType(ScaleType.MATRIX);
      column5Middle.setLayoutParams(new LayoutParams(lastColumnWidth, middleRowHeight));
      column5Middle.setCallback(this.itemSelectionListener);
      column5Middle.setX((float)(firstColumnWidth + secondColumnWidth + centerColumnWidth + secondColumnWidth));
      column5Middle.setY((float)topRowHeight);
      column5Middle.setBorderLeftPercent(0.2F);
      column5Middle.setBorderTopPercent(0.67F);
      column5Middle.setBorderRightPercent(1.0F);
      column5Middle.setBorderBottomPercent(0.67F);
      this.addView(column5Middle);
      this.items.add(column5Middle);
      RoundedBorderView column5Bottom = new RoundedBorderView(this.getContext());
      column5Bottom.setScaleType(ScaleType.MATRIX);
      column5Bottom.setLayoutParams(new LayoutParams(lastColumnWidth, bottomRowHeight));
      column5Bottom.setCallback(this.itemSelectionListener);
      column5Bottom.setX((float)(firstColumnWidth + secondColumnWidth + centerColumnWidth + secondColumnWidth));
      // Starts at topRowHeight + middleRowHeight (279 + 441 = 720), like the other bottom cells
      // outside the thirds columns, and runs to the full height.
      column5Bottom.setY((float)(topRowHeight + middleRowHeight));
      column5Bottom.setBorderLeftPercent(0.2F);
      column5Bottom.setBorderTopPercent(0.33F);
      column5Bottom.setBorderRightPercent(1.0F);
      column5Bottom.setBorderBottomPercent(1.0F);
      this.addView(column5Bottom);
      this.items.add(column5Bottom);
   }
}
