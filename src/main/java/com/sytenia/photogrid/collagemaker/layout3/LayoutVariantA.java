/*
 * Tiles a collage area into twelve rectangular image cells arranged in four columns. The wide left
 * column holds four stacked cells. The two narrow middle columns hold two tall cells side by side
 * above two cells that span both. The wide right column holds four stacked cells. layoutItems
 * sizes and places each cell from fractions of the inherited width and height and from sizes
 * computed before it, then creates a RoundedBorderView, gives it itemSelectionListener, adds it as
 * a child and adds it to items. The last cell of each column, and the right column itself, take
 * the leftover pixels, so truncation leaves no gap at the far edges.
 */
package com.sytenia.photogrid.collagemaker.layout3;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Only layoutItems is overridden; width, height, items and itemSelectionListener are inherited.
 */
public class LayoutVariantA extends AbstractCollageLayout {

    public LayoutVariantA(Context context) {
        super(context);
    }

    /**
     * Needs width and height already set, since every size is derived from them; with both zero,
     * each cell gets zero size. It adds new views each time it runs and removes none.
     */
    @Override
    public void layoutItems() {
        int xpositon_item0 = 0;
        int ypositon_item0 =  0;
        // The left column gets (1 - 0.35) / 2 of width and the two middle columns share 0.35: at
        // width 1000 that is 325, then 175 and 175, leaving 325 for the right column.
        int width_item0 = (int) ((width - width * 0.35f)/2);
        int height_item0 = (int) (height * 0.24f);

        RoundedBorderView item0 = new RoundedBorderView(getContext());
        // MATRIX scaling draws the image through the view's image matrix instead of fitting it to
        // the cell's bounds.
        item0.setScaleType(ImageView.ScaleType.MATRIX);
        item0.setLayoutParams(new FrameLayout.LayoutParams(width_item0,
                height_item0));
        item0.setCallback(itemSelectionListener);
        // setX and setY move the view from where the parent lays it out, so these offsets assume
        // each cell starts at the same origin.
        item0.setX((float) (xpositon_item0));
        item0.setY((float) (ypositon_item0));

        // Outer edges get 1, and each shared edge is split so the two touching cells add up to 1:
        // right 0.33 pairs with item2's left 0.67, and bottom 0.25 with item1's top 0.75. Change
        // both sides together when moving a split.
        item0.setBorderLeftPercent(1f);
        item0.setBorderTopPercent(1f);
        item0.setBorderRightPercent(0.33f);
        item0.setBorderBottomPercent(0.25f);

        addView(item0);
        items.add(item0);

        int xpositon_item1 = 0;
        // Starts at item0's computed height rather than recomputing 24% of height, so the two
        // cells meet exactly.
        int ypositon_item1 =  height_item0;
        int width_item1 = (int) ((width - width * 0.35f)/2);
        int height_item1 = (int) (height * 0.24f);

        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(width_item1,
                height_item1));
        item1.setCallback(itemSelectionListener);
        item1.setX((float) (xpositon_item1));
        item1.setY((float) (ypositon_item1));

        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(0.75f);
        item1.setBorderRightPercent(0.33f);
        item1.setBorderBottomPercent(0.5f);

        addView(item1);
        items.add(item1);


        // Both narrow cells span item0 plus item1 in height, 480 at height 1000, so their bottom
        // lines up with item1's.
        int xpositon_item2 = width_item0;
        int ypositon_item2 =  0;
        int width_item2 = (int) (width * 0.35/2);
        int height_item2 = (int) (height_item1 + height_item0);

        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width_item2,
                height_item2));
        item2.setCallback(itemSelectionListener);
        item2.setX((float) (xpositon_item2));
        item2.setY((float) (ypositon_item2));

        item2.setBorderLeftPercent(0.67f);
        item2.setBorderTopPercent(1f);
        item2.setBorderRightPercent(0.5f);
        item2.setBorderBottomPercent(0.5f);

        addView(item2);
        items.add(item2);

        int xpositon_item3 = width_item0 + width_item2;
        int ypositon_item3 =  0;
        int width_item3 = (int) (width * 0.35/2);
        int height_item3 = (int) (height_item1 + height_item0);

        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(width_item3,
                height_item3));
        item3.setCallback(itemSelectionListener);
        item3.setX((float) (xpositon_item3));
        item3.setY((float) (ypositon_item3));

        item3.setBorderLeftPercent(0.5f);
        item3.setBorderTopPercent(1f);
        item3.setBorderRightPercent(0.67f);
        item3.setBorderBottomPercent(0.5f);

        addView(item3);
        items.add(item3);

        int xpositon_item4 = 0;
        int ypositon_item4 =  height_item0 + height_item1;
        int width_item4 = (int) ((width - width * 0.35f)/2);
        // Integer half of the height under item1: (1000 - 480) / 2 = 260; when the remainder is
        // odd, the extra pixel goes to item7.
        int height_item4 = (int) (height - height_item0 - height_item1)/2;

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(width_item4,
                height_item4));
        item4.setCallback(itemSelectionListener);
        item4.setX((float) (xpositon_item4));
        item4.setY((float) (ypositon_item4));

        item4.setBorderLeftPercent(1f);
        item4.setBorderTopPercent(0.5f);
        item4.setBorderRightPercent(0.33f);
        item4.setBorderBottomPercent(0.75f);

        addView(item4);
        items.add(item4);

        // Spans both narrow columns at item4's height, so the left and middle columns share the
        // row line beneath it.
        int xpositon_item6 = width_item0;
        int ypositon_item6 =  height_item0 + height_item1;
        int width_item6 = width_item2 + width_item3;
        int height_item6 = (int) (height - height_item0 - height_item1)/2;

        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(new FrameLayout.LayoutParams(width_item6,
                height_item6));
        item6.setCallback(itemSelectionListener);
        item6.setX((float) (xpositon_item6));
        item6.setY((float) (ypositon_item6));

        item6.setBorderLeftPercent(0.67f);
        item6.setBorderTopPercent(0.5f);
        item6.setBorderRightPercent(0.67f);
        item6.setBorderBottomPercent(0.75f);

        addView(item6);
        items.add(item6);

        int xpositon_item7 = 0;
        int ypositon_item7 =  height_item0 + height_item1 + height_item4;
        int width_item7 = (int) ((width - width * 0.35f)/2);
        // Exact rest of the height, so the column ends at the bottom edge: at height 1001, item4
        // gets 260 and this cell 261.
        int height_item7 = height - height_item0 - height_item1 - height_item4;

        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(new FrameLayout.LayoutParams(width_item7,
                height_item7));
        item7.setCallback(itemSelectionListener);
        item7.setX((float) (xpositon_item7));
        item7.setY((float) (ypositon_item7));

        item7.setBorderLeftPercent(1f);
        item7.setBorderTopPercent(0.25f);
        item7.setBorderRightPercent(0.33f);
        item7.setBorderBottomPercent(1f);

        addView(item7);
        items.add(item7);

        int xpositon_item9 = width_item0;
        int ypositon_item9 =  height_item0 + height_item1 +  height_item6;
        int width_item9 = width_item2 + width_item3;
        // Same remainder rule as item7, taken against item6's height.
        int height_item9 = height - height_item0 - height_item1 - height_item6;

        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(new FrameLayout.LayoutParams(width_item9,
                height_item9));
        item9.setCallback(itemSelectionListener);
        item9.setX((float) (xpositon_item9));
        item9.setY((float) (ypositon_item9));

        item9.setBorderLeftPercent(0.67f);
        item9.setBorderTopPercent(0.25f);
        item9.setBorderRightPercent(0.67f);
        item9.setBorderBottomPercent(1f);

        addView(item9);
        items.add(item9);

        int xpositon_item10 = width_item0 + width_item2 + width_item3;
        int ypositon_item10 =  0;
        // The right column takes the width the three columns leave, 1000 - 325 - 175 - 175 = 325,
        // so it ends exactly at width; its top cell copies item0's height.
        int width_item10 = width - width_item0 - width_item2 - width_item3;
        int height_item10 = height_item0;

        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        item10.setLayoutParams(new FrameLayout.LayoutParams(width_item10,
                height_item10));
        item10.setCallback(itemSelectionListener);
        item10.setX((float) (xpositon_item10));
        item10.setY((float) (ypositon_item10));

        item10.setBorderLeftPercent(0.33f);
        item10.setBorderTopPercent(1f);
        item10.setBorderRightPercent(1f);
        item10.setBorderBottomPercent(0.25f);

        addView(item10);
        items.add(item10);

        int xpositon_item11 = width_item0 + width_item2 + width_item3;
        int ypositon_item11 =  height_item0;
        int width_item11 = width_item10;
        // 29% of height rather than 24%, so below item0 the right column's row lines differ from
        // the left's: at height 1000 this cell ends at 530, item1 at 480.
        int height_item11 = (int) (height * 0.29f);

        RoundedBorderView item11 = new RoundedBorderView(getContext());
        item11.setScaleType(ImageView.ScaleType.MATRIX);
        item11.setLayoutParams(new FrameLayout.LayoutParams(width_item11,
                height_item11));
        item11.setCallback(itemSelectionListener);
        item11.setX((float) (xpositon_item11));
        item11.setY((float) (ypositon_item11));

        item11.setBorderLeftPercent(0.33f);
        item11.setBorderTopPercent(0.75f);
        item11.setBorderRightPercent(1f);
        item11.setBorderBottomPercent(0.5f);

        addView(item11);
        items.add(item11);

        int xpositon_item12 = width_item0 + width_item2 + width_item3;
        int ypositon_item12 = height_item0 + height_item11;
        int width_item12 = width_item10;
        // Integer half of what is left below item11: (1000 - 240 - 290) / 2 = 235.
        int height_item12 = (height - height_item0 - height_item11)/2;

        RoundedBorderView item12 = new RoundedBorderView(getContext());
        item12.setScaleType(ImageView.ScaleType.MATRIX);
        item12.setLayoutParams(new FrameLayout.LayoutParams(width_item12,
                height_item12));
        item12.setCallback(itemSelectionListener);
        item12.setX((float) (xpositon_item12));
        item12.setY((float) (ypositon_item12));

        item12.setBorderLeftPercent(0.33f);
        item12.setBorderTopPercent(0.5f);
        item12.setBorderRightPercent(1f);
        item12.setBorderBottomPercent(0.75f);

        addView(item12);
        items.add(item12);

        int xpositon_item13 = width_item0 + width_item2 + width_item3;
        int ypositon_item13 = height_item0 + height_item11 + height_item12;
        int width_item13 = width_item10;
        // Remainder again, 235 at height 1000, closing the column at the bottom edge.
        int height_item13 = (int) ((height - height_item0 - height_item11 - height_item12));

        RoundedBorderView item13 = new RoundedBorderView(getContext());
        item13.setScaleType(ImageView.ScaleType.MATRIX);
        item13.setLayoutParams(new FrameLayout.LayoutParams(width_item13,
                height_item13));
        item13.setCallback(itemSelectionListener);
        item13.setX((float) (xpositon_item13));
        item13.setY((float) (ypositon_item13));

        // Right and bottom are outer edges; top 0.25 pairs with item12's bottom 0.75.
        item13.setBorderLeftPercent(0.33f);
        item13.setBorderTopPercent(0.25f);
        item13.setBorderRightPercent(1f);
        item13.setBorderBottomPercent(1f);

        addView(item13);
        items.add(item13);
    }
}
