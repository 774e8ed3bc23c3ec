/*
 * Lays seven RoundedBorderView tiles over a three-by-three grid built from the inherited width and
 * height. The upper two rows each hold a left cell plus one tile spanning the right two columns,
 * and the bottom row holds three single cells. layoutItems computes the grid lines once. For each
 * tile it then derives the size from the edges, places the tile with setX and setY, hooks it to
 * the shared itemSelectionListener, and appends it to both the child views and items.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeByThreeLayoutB extends AbstractCollageLayout {

  public ThreeByThreeLayoutB(Context context) {
    super(context);
  }

  /**
   * The grid lines use integer division, so the last row and column take the remainder. With
   * height 200, yLine1 is 66 and yLine2 is 132, which leaves the bottom row 68 tall. A zero width
   * or height collapses every tile along that axis.
   */
  @Override public void layoutItems() {
    // x -------
    int xLine1 = width / 3;
    // xLine2 doubles xLine1 so the left and middle columns are equal; here it only bounds the
    // bottom-row tiles, since the upper rows span to the full width.
    int xLine2 = width / 3 + xLine1;

    // y |
    int yLine1 = height / 3;
    int yLine2 = height / 3 + yLine1;

    // 1
    int left1 = 0, top1 = 0;
    int right1 = xLine1, bottom1 = yLine1;
    int width1 = right1 - left1;
    int height1 = bottom1 - top1;

    RoundedBorderView item1 = new RoundedBorderView(getContext());
    // MATRIX scale type draws the image through the view's image matrix rather than auto-fitting
    // it to the tile size.
    item1.setScaleType(ImageView.ScaleType.MATRIX);
    item1.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
    item1.setCallback(itemSelectionListener);
    item1.setX(left1);
    item1.setY(top1);
    // A side on the collage's outer edge gets 1.0 and a side shared with a neighbour gets a
    // fraction below it; tile 1 touches the left and top edges.
    item1.setBorderLeftPercent(1.0f);
    item1.setBorderTopPercent(1.0f);
    item1.setBorderRightPercent(0.33f);
    item1.setBorderBottomPercent(0.33f);
    addView(item1);
    items.add(item1);

    // 2
    int left2 = xLine1, top2 = 0;
    // Tile 2 stretches from xLine1 to the full width, merging the top row's middle and right
    // cells; for width 100 it is 67 wide.
    int right2 = width, bottom2 = yLine1;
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
    // Tile 2 touches both the top and right outer edges, so both of those sides get 1.0.
    item2.setBorderRightPercent(1.0f);
    item2.setBorderBottomPercent(0.33f);
    addView(item2);
    items.add(item2);

    // 3
    int left3 = 0, top3 = yLine1;
    int right3 = xLine1, bottom3 = yLine2;
    int width3 = right3 - left3;
    int height3 = bottom3 - top3;

    RoundedBorderView item3 = new RoundedBorderView(getContext());
    item3.setScaleType(ImageView.ScaleType.MATRIX);
    item3.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
    item3.setCallback(itemSelectionListener);
    item3.setX(left3);
    item3.setY(top3);
    item3.setBorderLeftPercent(1.0f);
    item3.setBorderTopPercent(0.67f);
    item3.setBorderRightPercent(0.33f);
    item3.setBorderBottomPercent(0.67f);
    addView(item3);
    items.add(item3);

    // 4
    int left4 = xLine1, top4 = yLine1;
    // Tile 4 mirrors tile 2 one row lower, ending at yLine2, where the bottom row's single cells
    // begin.
    int right4 = width, bottom4 = yLine2;
    int width4 = right4 - left4;
    int height4 = bottom4 - top4;

    RoundedBorderView item4 = new RoundedBorderView(getContext());
    item4.setScaleType(ImageView.ScaleType.MATRIX);
    item4.setLayoutParams(new FrameLayout.LayoutParams(width4, height4));
    item4.setCallback(itemSelectionListener);
    item4.setX(left4);
    item4.setY(top4);
    item4.setBorderLeftPercent(0.67f);
    item4.setBorderTopPercent(0.67f);
    item4.setBorderRightPercent(1f);
    item4.setBorderBottomPercent(0.67f);
    addView(item4);
    items.add(item4);

    // 6
    int left6 = 0, top6 = yLine2;
    // The tile labels skip from 4 to 6 and later to 9; they are only local names, and items still
    // receives seven views at indices 0 to 6 in creation order.
    int right6 = xLine1, bottom6 = height;
    int width6 = right6 - left6;
    int height6 = bottom6 - top6;

    RoundedBorderView item6 = new RoundedBorderView(getContext());
    item6.setScaleType(ImageView.ScaleType.MATRIX);
    item6.setLayoutParams(new FrameLayout.LayoutParams(width6, height6));
    item6.setCallback(itemSelectionListener);
    item6.setX(left6);
    item6.setY(top6);
    item6.setBorderLeftPercent(1.0f);
    item6.setBorderTopPercent(0.33f);
    item6.setBorderRightPercent(0.33f);
    item6.setBorderBottomPercent(1f);
    addView(item6);
    items.add(item6);

    // 7
    int left7 = xLine1, top7 = yLine2;
    // Tile 7 stops at xLine2 so that tile 9 can take the right column, including its rounding
    // remainder.
    int right7 = xLine2, bottom7 = height;
    int width7 = right7 - left7;
    int height7 = bottom7 - top7;

    RoundedBorderView item7 = new RoundedBorderView(getContext());
    item7.setScaleType(ImageView.ScaleType.MATRIX);
    item7.setLayoutParams(new FrameLayout.LayoutParams(width7, height7));
    item7.setCallback(itemSelectionListener);
    item7.setX(left7);
    item7.setY(top7);
    item7.setBorderLeftPercent(0.67f);
    item7.setBorderTopPercent(0.33f);
    item7.setBorderRightPercent(0.67f);
    item7.setBorderBottomPercent(1f);
    addView(item7);
    items.add(item7);

    // 9
    int left9 = xLine2, top9 = yLine2;
    // The last tile ends at the full width and height; in a 100 by 100 area it is 34 by 34.
    int right9 = width, bottom9 = height;
    int width9 = right9 - left9;
    int height9 = bottom9 - top9;

    RoundedBorderView item9 = new RoundedBorderView(getContext());
    item9.setScaleType(ImageView.ScaleType.MATRIX);
    item9.setLayoutParams(new FrameLayout.LayoutParams(width9, height9));
    item9.setCallback(itemSelectionListener);
    item9.setX(left9);
    item9.setY(top9);
    item9.setBorderLeftPercent(0.33f);
    item9.setBorderTopPercent(0.33f);
    item9.setBorderRightPercent(1f);
    item9.setBorderBottomPercent(1f);
    addView(item9);
    items.add(item9);
  }
}
