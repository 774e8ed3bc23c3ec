/*
 * Builds an eleven-cell collage grid inside `width` × `height` from RoundedBorderView cells,
 * placed with setX/setY and appended to both the view hierarchy and `items` in creation order. The
 * height is split into three bands of height/3, with the bottom band taking the leftover pixels.
 * The top band has a quarter-width cell, two cells stacked in the middle half, and a right cell.
 * The middle band has three columns around a centre of 29% of the width. The bottom band has four
 * quarter-width columns.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicLayoutB extends AbstractCollageLayout{
  public MosaicLayoutB(Context context) {
    super(context);
  }

  @Override public void layoutItems() {
    int itemW;
    int itemH;
    int x, y;

    // The top-left cell fills the whole first band: width/4 by height/3.
    itemW = width / 4;
    itemH = height / 3;
    x = 0;
    y = 0;

    RoundedBorderView item1 = new RoundedBorderView(getContext());
    item1.setScaleType(ImageView.ScaleType.MATRIX);
    item1.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item1.setCallback(itemSelectionListener);
    item1.setX(x);
    item1.setY(y);
    // As with the other edges here, outer edges get 1f and each seam's two values sum to 1. For
    // example, this right edge's 0.33 pairs with item2's left 0.67, and item2's bottom 0.165 pairs
    // with item3's top 0.835.
    item1.setBorderLeftPercent(1f);
    item1.setBorderTopPercent(1f);
    item1.setBorderRightPercent(0.33f);
    item1.setBorderBottomPercent(0.33f);
    addView(item1);
    items.add(item1);

    // The middle half of the top band holds two stacked cells. This upper one is half the band's
    // height, e.g. 166 of 333.
    itemW = (width / 4) * 2;
    itemH = (height / 3) / 2;
    x = width / 4;
    y = 0;

    RoundedBorderView item2 = new RoundedBorderView(getContext());
    item2.setScaleType(ImageView.ScaleType.MATRIX);
    item2.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item2.setCallback(itemSelectionListener);
    item2.setX(x);
    item2.setY(y);
    item2.setBorderLeftPercent(0.67f);
    item2.setBorderTopPercent(1f);
    item2.setBorderRightPercent(0.67f);
    item2.setBorderBottomPercent(0.165f);
    addView(item2);
    items.add(item2);

    itemW = (width / 4) * 2;
    // The lower stacked cell takes the band height minus the upper one, so the pair always fills
    // the band: 333 gives 166 + 167.
    itemH = (height / 3) - ((height / 3) / 2);
    x = width / 4;
    y = ((height / 3) / 2);

    RoundedBorderView item3 = new RoundedBorderView(getContext());
    item3.setScaleType(ImageView.ScaleType.MATRIX);
    item3.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item3.setCallback(itemSelectionListener);
    item3.setX(x);
    item3.setY(y);
    item3.setBorderLeftPercent(0.67f);
    item3.setBorderTopPercent(0.835f);
    item3.setBorderRightPercent(0.67f);
    item3.setBorderBottomPercent(0.33f);
    addView(item3);
    items.add(item3);

    // The right column takes the remaining width. For width 1001 that is 1001 - 250 - 500 = 251,
    // starting at x=750.
    itemW = width - (width / 4) - ((width / 4) * 2);
    itemH = height / 3;
    x = (width / 4) + ((width / 4) * 2);
    y = 0;

    RoundedBorderView item4 = new RoundedBorderView(getContext());
    item4.setScaleType(ImageView.ScaleType.MATRIX);
    item4.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item4.setCallback(itemSelectionListener);
    item4.setX(x);
    item4.setY(y);
    item4.setBorderLeftPercent(0.33f);
    item4.setBorderTopPercent(1f);
    item4.setBorderRightPercent(1f);
    item4.setBorderBottomPercent(0.33f);
    addView(item4);
    items.add(item4);

    // Middle band: each side column starts from (width - 29% of width)/2 and the centre column is
    // 29% of the width. For width 1000 that gives 355 and 290.
    itemW = (int)((width - (width * 0.29f)) / 2);
    itemH = height / 3;
    x = 0;
    y = height / 3;

    RoundedBorderView item5 = new RoundedBorderView(getContext());
    item5.setScaleType(ImageView.ScaleType.MATRIX);
    item5.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item5.setCallback(itemSelectionListener);
    item5.setX(x);
    item5.setY(y);
    item5.setBorderLeftPercent(1f);
    item5.setBorderTopPercent(0.67f);
    item5.setBorderRightPercent(0.33f);
    item5.setBorderBottomPercent(0.67f);
    addView(item5);
    items.add(item5);

    itemW = (int)(width * 0.29f);
    itemH = height / 3;
    x = (int)((width - (width * 0.29f)) / 2);
    // This sum reduces to height/3, because the two stacked heights above always add up to the
    // full band.
    y = ((height / 3) / 2) + ((height / 3) - ((height / 3) / 2));

    RoundedBorderView item6 = new RoundedBorderView(getContext());
    item6.setScaleType(ImageView.ScaleType.MATRIX);
    item6.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item6.setCallback(itemSelectionListener);
    item6.setX(x);
    item6.setY(y);
    item6.setBorderLeftPercent(0.67f);
    item6.setBorderTopPercent(0.67f);
    item6.setBorderRightPercent(0.67f);
    item6.setBorderBottomPercent(0.67f);
    addView(item6);
    items.add(item6);

    // The right column of the middle band takes what is left so it ends flush: 1000 - 355 - 290 =
    // 355, starting at x=645.
    itemW = width - (int)((width - (width * 0.29f)) / 2) - (int)(width * 0.29f);
    itemH = height / 3;
    x = (int)((width - (width * 0.29f)) / 2) + (int)(width * 0.29f);
    y = ((height / 3) / 2) + ((height / 3) - ((height / 3) / 2));

    RoundedBorderView item7 = new RoundedBorderView(getContext());
    item7.setScaleType(ImageView.ScaleType.MATRIX);
    item7.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item7.setCallback(itemSelectionListener);
    item7.setX(x);
    item7.setY(y);
    item7.setBorderLeftPercent(0.33f);
    item7.setBorderTopPercent(0.67f);
    item7.setBorderRightPercent(1f);
    item7.setBorderBottomPercent(0.67f);
    addView(item7);
    items.add(item7);

    // The bottom band's height is height minus two bands, so it absorbs the truncation. For height
    // 1000 it is 334, starting at y=666.
    itemW = width / 4;
    itemH = height - (height / 3) - (height / 3);
    x = 0;
    y = (height / 3) + (height / 3);

    RoundedBorderView item8 = new RoundedBorderView(getContext());
    item8.setScaleType(ImageView.ScaleType.MATRIX);
    item8.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item8.setCallback(itemSelectionListener);
    item8.setX(x);
    item8.setY(y);
    item8.setBorderLeftPercent(1f);
    item8.setBorderTopPercent(0.33f);
    item8.setBorderRightPercent(0.25f);
    item8.setBorderBottomPercent(1f);
    addView(item8);
    items.add(item8);

    itemW = width / 4;
    // This longer expression reduces to the same height and y as item8, since the stacked halves
    // of the top band sum to height/3.
    itemH = height - ((height / 3) / 2) - (height / 3) - ((height / 3) - ((height / 3) / 2));
    x = width / 4;
    y = ((height / 3) / 2) + (height / 3) + ((height / 3) - ((height / 3) / 2));

    RoundedBorderView item9 = new RoundedBorderView(getContext());
    item9.setScaleType(ImageView.ScaleType.MATRIX);
    item9.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item9.setCallback(itemSelectionListener);
    item9.setX(x);
    item9.setY(y);
    item9.setBorderLeftPercent(0.75f);
    item9.setBorderTopPercent(0.33f);
    item9.setBorderRightPercent(0.5f);
    item9.setBorderBottomPercent(1f);
    addView(item9);
    items.add(item9);

    itemW = width / 4;
    itemH = height - ((height / 3) / 2) - (height / 3) - ((height / 3) - ((height / 3) / 2));
    // The third quarter column starts at 2 × (width/4).
    x = (width / 4) + (width / 4);
    y = ((height / 3) / 2) + (height / 3) + ((height / 3) - ((height / 3) / 2));

    RoundedBorderView item10 = new RoundedBorderView(getContext());
    item10.setScaleType(ImageView.ScaleType.MATRIX);
    item10.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item10.setCallback(itemSelectionListener);
    item10.setX(x);
    item10.setY(y);
    item10.setBorderLeftPercent(0.5f);
    item10.setBorderTopPercent(0.33f);
    item10.setBorderRightPercent(0.75f);
    item10.setBorderBottomPercent(1f);
    addView(item10);
    items.add(item10);

    // The last column takes the remaining width so the grid reaches the right edge. For width 1001
    // that is 251 at x=750.
    itemW = width - (width / 4) - (width / 4) - (width / 4);
    itemH = height - (height / 3) - (height / 3);
    x = (width / 4) + (width / 4) + (width / 4);
    y = (height / 3) + (height / 3);

    RoundedBorderView item11 = new RoundedBorderView(getContext());
    item11.setScaleType(ImageView.ScaleType.MATRIX);
    item11.setLayoutParams(new FrameLayout.LayoutParams(itemW, itemH));
    item11.setCallback(itemSelectionListener);
    item11.setX(x);
    item11.setY(y);
    item11.setBorderLeftPercent(0.25f);
    item11.setBorderTopPercent(0.33f);
    item11.setBorderRightPercent(1f);
    item11.setBorderBottomPercent(1f);
    addView(item11);
    items.add(item11);
  }
}
