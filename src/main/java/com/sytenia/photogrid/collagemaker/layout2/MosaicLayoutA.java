/*
 * Builds an eleven-cell collage grid inside the size held in `width` and `height`, creating one
 * RoundedBorderView per cell. Each cell is positioned absolutely with setX/setY and sized through
 * FrameLayout.LayoutParams. Each cell is added both as a child view and to `items`, so `items`
 * holds the cells in the order they are created here. The top 30% of the height is split into two
 * halves. The rest is split into three rows of three columns, and the last column or row of each
 * split takes the remaining pixels so the grid reaches the right and bottom edges.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicLayoutA extends AbstractCollageLayout {
  public MosaicLayoutA(Context context) {
    super(context);
  }

  @Override public void layoutItems() {
    int itemW;
    int itemH;
    int x, y;

    // Top row: the left cell gets width/2 and the right cell gets width - width/2, so an odd width
    // loses no pixel (1001 gives 500 and 501). The row height is 30% of the height, truncated to
    // an int.
    itemW = width / 2;
    itemH = (int) (height * 0.3f);
    x = 0;
    y = 0;

    // Every cell gets the same setup: MATRIX scale type, the shared `itemSelectionListener`
    // callback, and an absolute position. Only the size, position and border percents differ from
    // cell to cell.
    RoundedBorderView item1 = new RoundedBorderView(getContext());
    item1.setScaleType(ImageView.ScaleType.MATRIX);
    item1.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item1.setCallback(itemSelectionListener);
    item1.setX(x);
    item1.setY(y);
    // Edges on the collage's outer boundary get 1f. On each shared edge, the two neighbouring
    // cells' values sum to 1: here the right 0.5 pairs with item2's left 0.5, and the bottom 0.25
    // pairs with the top 0.75 of the cells below. Change both sides of a seam together.
    item1.setBorderLeftPercent(1f);
    item1.setBorderTopPercent(1f);
    item1.setBorderRightPercent(0.5f);
    item1.setBorderBottomPercent(0.25f);
    addView(item1);
    items.add(item1);

    itemW = width - (width / 2);
    itemH = (int) (height * 0.3f);
    x = width / 2;
    y = 0;

    RoundedBorderView item2 = new RoundedBorderView(getContext());
    item2.setScaleType(ImageView.ScaleType.MATRIX);
    item2.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item2.setCallback(itemSelectionListener);
    item2.setX(x);
    item2.setY(y);
    item2.setBorderLeftPercent(0.5f);
    item2.setBorderTopPercent(1f);
    item2.setBorderRightPercent(1f);
    item2.setBorderBottomPercent(0.25f);
    addView(item2);
    items.add(item2);

    // The lower 70% is split into three equal rows of (height - top)/3. With height 1000, the top
    // band is 300 and each row is 233.
    itemW = width / 3;
    itemH = (height - (int) (height * 0.3f)) / 3;
    x = 0;
    y = (int) (height * 0.3f);

    RoundedBorderView item3 = new RoundedBorderView(getContext());
    item3.setScaleType(ImageView.ScaleType.MATRIX);
    item3.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item3.setCallback(itemSelectionListener);
    item3.setX(x);
    item3.setY(y);
    item3.setBorderLeftPercent(1f);
    item3.setBorderTopPercent(0.75f);
    item3.setBorderRightPercent(0.33f);
    item3.setBorderBottomPercent(0.5f);
    addView(item3);
    items.add(item3);

    // The middle column of this row is 42% of the width. With width 1000 that is 420 wide,
    // starting at x=333.
    itemW = (int) (width * 0.42f);
    itemH = (height - (int) (height * 0.3f)) / 3;
    x = width / 3;
    y = (int) (height * 0.3f);

    RoundedBorderView item4 = new RoundedBorderView(getContext());
    item4.setScaleType(ImageView.ScaleType.MATRIX);
    item4.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item4.setCallback(itemSelectionListener);
    item4.setX(x);
    item4.setY(y);
    item4.setBorderLeftPercent(0.67f);
    item4.setBorderTopPercent(0.75f);
    item4.setBorderRightPercent(0.67f);
    item4.setBorderBottomPercent(0.5f);
    addView(item4);
    items.add(item4);

    // The third column takes whatever width is left so the row ends flush at the right edge: 1000
    // - 333 - 420 = 247, starting at x=753.
    itemW = width - (width / 3) - (int) (width * 0.42f);
    itemH = (height - (int) (height * 0.3f)) / 3;
    x = (width / 3) + (int) (width * 0.42f);
    y = (int) (height * 0.3f);

    RoundedBorderView item5 = new RoundedBorderView(getContext());
    item5.setScaleType(ImageView.ScaleType.MATRIX);
    item5.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item5.setCallback(itemSelectionListener);
    item5.setX(x);
    item5.setY(y);
    item5.setBorderLeftPercent(0.33f);
    item5.setBorderTopPercent(0.75f);
    item5.setBorderRightPercent(1f);
    item5.setBorderBottomPercent(0.5f);
    addView(item5);
    items.add(item5);

    // The second lower row starts one row height below the first: 300 + 233 = 533 for height 1000.
    itemW = width / 3;
    itemH = (height - (int) (height * 0.3f)) / 3;
    x = 0;
    y = (int) (height * 0.3f) + itemH;

    RoundedBorderView item6 = new RoundedBorderView(getContext());
    item6.setScaleType(ImageView.ScaleType.MATRIX);
    item6.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item6.setCallback(itemSelectionListener);
    item6.setX(x);
    item6.setY(y);
    item6.setBorderLeftPercent(1f);
    item6.setBorderTopPercent(0.5f);
    item6.setBorderRightPercent(0.33f);
    item6.setBorderBottomPercent(0.75f);
    addView(item6);
    items.add(item6);

    // This row and the last one use a different middle column, 25% of the width, multiplied as a
    // double and truncated. For width 1000 the columns are 333, 250 and 417, so their seams do not
    // line up with the row above.
    itemW = (int) (width * 0.25);
    itemH = (height - (int) (height * 0.3f)) / 3;
    x = width / 3;
    y = (int) (height * 0.3f) + itemH;

    RoundedBorderView item7 = new RoundedBorderView(getContext());
    item7.setScaleType(ImageView.ScaleType.MATRIX);
    item7.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item7.setCallback(itemSelectionListener);
    item7.setX(x);
    item7.setY(y);
    item7.setBorderLeftPercent(0.67f);
    item7.setBorderTopPercent(0.5f);
    item7.setBorderRightPercent(0.67f);
    item7.setBorderBottomPercent(0.75f);
    addView(item7);
    items.add(item7);

    itemW = width - (width / 3) - (int) (width * 0.25);
    itemH = (height - (int) (height * 0.3f)) / 3;
    x = (width / 3) + (int) (width * 0.25);
    y = (int) (height * 0.3f) + itemH;

    RoundedBorderView item8 = new RoundedBorderView(getContext());
    item8.setScaleType(ImageView.ScaleType.MATRIX);
    item8.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item8.setCallback(itemSelectionListener);
    item8.setX(x);
    item8.setY(y);
    item8.setBorderLeftPercent(0.33f);
    item8.setBorderTopPercent(0.5f);
    item8.setBorderRightPercent(1f);
    item8.setBorderBottomPercent(0.75f);
    addView(item8);
    items.add(item8);

    // The last row's height is whatever remains after the top band and two rows, so its bottom
    // lands exactly on `height`. For 1000: 700 - 233 - 233 = 234, starting at y=766.
    itemW = width / 3;
    itemH = height - (int) (height * 0.3f) - ((height - (int) (height * 0.3f)) / 3) - ((height - (int) (height * 0.3f)) / 3);
    x = 0;
    y = (int) (height * 0.3f) + ((height - (int) (height * 0.3f)) / 3) + ((height - (int) (height * 0.3f)) / 3);

    RoundedBorderView item9 = new RoundedBorderView(getContext());
    item9.setScaleType(ImageView.ScaleType.MATRIX);
    item9.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item9.setCallback(itemSelectionListener);
    item9.setX(x);
    item9.setY(y);
    item9.setBorderLeftPercent(1f);
    item9.setBorderTopPercent(0.25f);
    item9.setBorderRightPercent(0.33f);
    item9.setBorderBottomPercent(1f);
    addView(item9);
    items.add(item9);

    itemW = (int) (width * 0.25);
    itemH = height - (int) (height * 0.3f) - ((height - (int) (height * 0.3f)) / 3) - ((height - (int) (height * 0.3f)) / 3);
    x = width / 3;
    y = (int) (height * 0.3f) + ((height - (int) (height * 0.3f)) / 3) + ((height - (int) (height * 0.3f)) / 3);

    RoundedBorderView item10 = new RoundedBorderView(getContext());
    item10.setScaleType(ImageView.ScaleType.MATRIX);
    item10.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item10.setCallback(itemSelectionListener);
    item10.setX(x);
    item10.setY(y);
    item10.setBorderLeftPercent(0.67f);
    item10.setBorderTopPercent(0.25f);
    item10.setBorderRightPercent(0.67f);
    item10.setBorderBottomPercent(1f);
    addView(item10);
    items.add(item10);

    // The bottom-right cell takes both the remaining width and the remaining height, so its corner
    // is exactly (width, height). For 1000×1000 it is 417×234 at (583, 766).
    itemW = width - (width / 3) - (int) (width * 0.25);
    itemH = height - (int) (height * 0.3f) - ((height - (int) (height * 0.3f)) / 3) - ((height - (int) (height * 0.3f)) / 3);
    x = (width / 3) + (int) (width * 0.25);
    y = (int) (height * 0.3f) + ((height - (int) (height * 0.3f)) / 3) + ((height - (int) (height * 0.3f)) / 3);

    RoundedBorderView item11 = new RoundedBorderView(getContext());
    item11.setScaleType(ImageView.ScaleType.MATRIX);
    item11.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item11.setCallback(itemSelectionListener);
    item11.setX(x);
    item11.setY(y);
    item11.setBorderLeftPercent(0.33f);
    item11.setBorderTopPercent(0.25f);
    item11.setBorderRightPercent(1f);
    item11.setBorderBottomPercent(1f);
    addView(item11);
    items.add(item11);
  }
}
