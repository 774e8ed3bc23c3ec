/*
 * Builds a twenty-cell photo mosaic inside the inherited collage container, sizing every cell from
 * the container's current width and height fields. The single method computes a few shared widths
 * and heights and then creates one RoundedBorderView per cell. Each cell gets a fixed-size
 * FrameLayout parameter block, an absolute X/Y offset, the shared selection callback and four
 * border percentages. Each cell is then added both as a child view and to the inherited items
 * list. Because every size comes from width and height, those fields must hold the final
 * dimensions before layoutItems runs; at zero size every cell is zero by zero.
 */
package com.sytenia.photogrid.collagemaker.layout9;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicLayout extends AbstractCollageLayout {
    /**
     * Only forwards the context; no cells exist until layoutItems is called.
     */
    public MosaicLayout(Context context) {
        super(context);
    }

    // Twenty cells: a row of five on top, a middle band of three columns
    // (three rows, a 2x2 block, three rows) and a row of five at the bottom.
    @Override
    public void layoutItems() {
        // Integer division truncates, so the five top cells can fall short of the full width. The
        // last column absorbs the leftover pixels further down.
        int w = width / 5;
        // The top and bottom rows take about 23% of the height each, and the rest goes to the
        // middle band. For a height of 1000 the cast gives h = 230.
        int h = (int) (0.23f * height);
        //1
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        // MATRIX scaling draws the image through the view's image matrix rather than fitting it
        // automatically, so placing the photo inside the cell is done through that matrix.
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        // Plain FrameLayout parameters with no gravity or margins, so the setX/setY calls below
        // alone decide where the cell sits.
        item1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Outer edges of the collage get 1f. Across each internal edge, the two cells' facing
        // percentages add up to 1, e.g. this cell's right 0.2 plus item2's left 0.8.
        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(0.2f);
        item1.setBorderBottomPercent(0.2f);
        addView(item1);
        items.add(item1);

        // w2, w3 and w4 repeat width / 5, so the columns of the top row and the bottom row line up
        // exactly.
        int w2 = width / 5;
        //2
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(w2, h));
        item2.setCallback(itemSelectionListener);
        // X offsets are running sums of the previous cells' widths, so neighbouring cells meet
        // without gaps or overlap.
        item2.setX(w);
        item2.setY(0);
        // Left and right percentages step by 0.2 across the five columns (1, 0.8, 0.6, 0.4, 0.2 on
        // the left side), keeping each shared edge's pair summing to 1.
        item2.setBorderLeftPercent(0.8f);
        item2.setBorderTopPercent(1f);
        item2.setBorderRightPercent(0.4f);
        item2.setBorderBottomPercent(0.2f);
        addView(item2);
        items.add(item2);

        int w3 = width / 5;
        //3
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(w3, h));
        item3.setCallback(itemSelectionListener);
        item3.setX(w + w2);
        item3.setY(0);
        item3.setBorderLeftPercent(0.6f);
        item3.setBorderTopPercent(1f);
        item3.setBorderRightPercent(0.6f);
        item3.setBorderBottomPercent(0.2f);
        addView(item3);
        items.add(item3);

        int w4 = width / 5;
        //4
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(w4, h));
        item4.setCallback(itemSelectionListener);
        item4.setX(w + w2 + w3);
        item4.setY(0);
        item4.setBorderLeftPercent(0.4f);
        item4.setBorderTopPercent(1f);
        item4.setBorderRightPercent(0.8f);
        item4.setBorderBottomPercent(0.2f);
        addView(item4);
        items.add(item4);

        // The fifth column takes the remainder instead of width / 5, so the row always spans the
        // full width. For width 1003: w = 200 and w5 = 1003 - 800 = 203.
        int w5 = width - w - w2 - w3 - w4;
        //5
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(w5, h));
        item5.setCallback(itemSelectionListener);
        item5.setX(w + w2 + w3 + w4);
        item5.setY(0);
        item5.setBorderLeftPercent(0.2f);
        item5.setBorderTopPercent(1f);
        item5.setBorderRightPercent(1f);
        item5.setBorderBottomPercent(0.2f);
        addView(item5);
        items.add(item5);

        // The middle band is split into a left column of a third, a centre 2x2 block and a right
        // column that takes the rest.
        int w6 = width / 3;
        // The band's height divided into three rows, truncated. For height 1000: (1000 - 460) / 3
        // = 180.
        int h6 = (height - h * 2) / 3;
        //6
        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(new FrameLayout.LayoutParams(w6, h6));
        item6.setCallback(itemSelectionListener);
        item6.setX(0);
        // The middle band starts directly under the top row, at y = h.
        item6.setY(h);
        item6.setBorderLeftPercent(1f);
        item6.setBorderTopPercent(0.8f);
        // 0.33 here pairs with 0.67 on the centre cells' left edges. The left column's top/bottom
        // values (0.8/0.4, 0.6/0.6, 0.4/0.8) pair with 0.2 and 0.8 from the top and bottom rows.
        item6.setBorderRightPercent(0.33f);
        item6.setBorderBottomPercent(0.4f);
        addView(item6);
        items.add(item6);

        //7
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(new FrameLayout.LayoutParams(w6, h6));
        item7.setCallback(itemSelectionListener);
        item7.setX(0);
        item7.setY(h + h6);
        item7.setBorderLeftPercent(1f);
        item7.setBorderTopPercent(0.6f);
        item7.setBorderRightPercent(0.33f);
        item7.setBorderBottomPercent(0.6f);
        addView(item7);
        items.add(item7);

        //8
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        item8.setLayoutParams(new FrameLayout.LayoutParams(w6, h6));
        item8.setCallback(itemSelectionListener);
        item8.setX(0);
        item8.setY(h + h6 + h6);
        item8.setBorderLeftPercent(1f);
        item8.setBorderTopPercent(0.4f);
        item8.setBorderRightPercent(0.33f);
        item8.setBorderBottomPercent(0.8f);
        addView(item8);
        items.add(item8);

        // The centre block is two columns, each half of w6. For width 1000: w6 = 333, so w9 = 166.
        int w9 = w6 / 2;
        // The upper centre row is one and a half left-column rows tall, so the 2x2 block spans the
        // same three rows as the side columns. For h6 = 180 this gives 270.
        int h9 = h6 * 3 / 2;
        //9
        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(new FrameLayout.LayoutParams(w9, h9));
        item9.setCallback(itemSelectionListener);
        item9.setX(w6);
        item9.setY(h);
        // Left 0.67 pairs with the left column's right 0.33, and right 0.5 pairs with item10's
        // left 0.5.
        item9.setBorderLeftPercent(0.67f);
        item9.setBorderTopPercent(0.8f);
        item9.setBorderRightPercent(0.5f);
        item9.setBorderBottomPercent(0.5f);
        addView(item9);
        items.add(item9);

        //10
        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        item10.setLayoutParams(new FrameLayout.LayoutParams(w9, h9));
        item10.setCallback(itemSelectionListener);
        item10.setX(w6 + w9);
        item10.setY(h);
        item10.setBorderLeftPercent(0.5f);
        item10.setBorderTopPercent(0.8f);
        item10.setBorderRightPercent(0.67f);
        item10.setBorderBottomPercent(0.5f);
        addView(item10);
        items.add(item10);

        // The lower centre row takes what remains of the three-row band after the upper row. With
        // h6 = 180 and h9 = 270, h10 = 540 - 270 = 270. With odd h6 values the truncation in h9 is
        // recovered here.
        int h10 = h6 * 3 - h9;
        //11
        RoundedBorderView item11 = new RoundedBorderView(getContext());
        item11.setScaleType(ImageView.ScaleType.MATRIX);
        item11.setLayoutParams(new FrameLayout.LayoutParams(w9, h10));
        item11.setCallback(itemSelectionListener);
        item11.setX(w6);
        // Placed right under the upper centre cells, so its bottom lands at h + 3 * h6, level with
        // the side columns.
        item11.setY(h + h9);
        item11.setBorderLeftPercent(0.67f);
        item11.setBorderTopPercent(0.5f);
        item11.setBorderRightPercent(0.5f);
        item11.setBorderBottomPercent(0.8f);
        addView(item11);
        items.add(item11);

        //12
        RoundedBorderView item12 = new RoundedBorderView(getContext());
        item12.setScaleType(ImageView.ScaleType.MATRIX);
        item12.setLayoutParams(new FrameLayout.LayoutParams(w9, h10));
        item12.setCallback(itemSelectionListener);
        item12.setX(w6 + w9);
        item12.setY(h + h9);
        item12.setBorderLeftPercent(0.5f);
        item12.setBorderTopPercent(0.5f);
        item12.setBorderRightPercent(0.67f);
        item12.setBorderBottomPercent(0.8f);
        addView(item12);
        items.add(item12);

        // The right column takes whatever width the left column and the two centre columns leave.
        // For width 1000: 1000 - 333 - 166 - 166 = 335.
        int w13 = width - w6 - w9 - w9;
        //13
        RoundedBorderView item13 = new RoundedBorderView(getContext());
        item13.setScaleType(ImageView.ScaleType.MATRIX);
        item13.setLayoutParams(new FrameLayout.LayoutParams(w13, h6));
        item13.setCallback(itemSelectionListener);
        item13.setX(w6 + w9 + w9);
        item13.setY(h);
        // Left 0.33 pairs with item10's and item12's right 0.67.
        item13.setBorderLeftPercent(0.33f);
        item13.setBorderTopPercent(0.8f);
        item13.setBorderRightPercent(1f);
        item13.setBorderBottomPercent(0.4f);
        addView(item13);
        items.add(item13);

        //14
        RoundedBorderView item14 = new RoundedBorderView(getContext());
        item14.setScaleType(ImageView.ScaleType.MATRIX);
        item14.setLayoutParams(new FrameLayout.LayoutParams(w13, h6));
        item14.setCallback(itemSelectionListener);
        item14.setX(w6 + w9 + w9);
        item14.setY(h + h6);
        item14.setBorderLeftPercent(0.33f);
        item14.setBorderTopPercent(0.6f);
        item14.setBorderRightPercent(1f);
        item14.setBorderBottomPercent(0.6f);
        addView(item14);
        items.add(item14);

        //15
        RoundedBorderView item15 = new RoundedBorderView(getContext());
        item15.setScaleType(ImageView.ScaleType.MATRIX);
        item15.setLayoutParams(new FrameLayout.LayoutParams(w13, h6));
        item15.setCallback(itemSelectionListener);
        item15.setX(w6 + w9 + w9);
        item15.setY(h + h6 + h6);
        item15.setBorderLeftPercent(0.33f);
        item15.setBorderTopPercent(0.4f);
        item15.setBorderRightPercent(1f);
        item15.setBorderBottomPercent(0.8f);
        addView(item15);
        items.add(item15);

        // The bottom row's height is the remainder, not h, so rounding from the 0.23 factor and
        // the division by three ends up here. Height 1001 gives h = 230 and h6 = 180, so h16 =
        // 231.
        int h16 = height - h - h6 - h6 - h6;
        //16
        RoundedBorderView item16 = new RoundedBorderView(getContext());
        item16.setScaleType(ImageView.ScaleType.MATRIX);
        // width / 5 equals w, so this cell lines up with item1 above it.
        item16.setLayoutParams(new FrameLayout.LayoutParams(width / 5, h16));
        item16.setCallback(itemSelectionListener);
        item16.setX(0);
        // The bottom row starts where the three middle rows end.
        item16.setY(h + h6 + h6 + h6);
        item16.setBorderLeftPercent(1f);
        // Top 0.2 pairs with the 0.8 bottom value on every cell directly above this row.
        item16.setBorderTopPercent(0.2f);
        item16.setBorderRightPercent(0.2f);
        item16.setBorderBottomPercent(1f);
        addView(item16);
        items.add(item16);

        //17
        RoundedBorderView item17 = new RoundedBorderView(getContext());
        item17.setScaleType(ImageView.ScaleType.MATRIX);
        item17.setLayoutParams(new FrameLayout.LayoutParams(w2, h16));
        item17.setCallback(itemSelectionListener);
        item17.setX(w);
        item17.setY(h + h6 + h6 + h6);
        item17.setBorderLeftPercent(0.8f);
        item17.setBorderTopPercent(0.2f);
        item17.setBorderRightPercent(0.4f);
        item17.setBorderBottomPercent(1f);
        addView(item17);
        items.add(item17);

        //18
        RoundedBorderView item18 = new RoundedBorderView(getContext());
        item18.setScaleType(ImageView.ScaleType.MATRIX);
        item18.setLayoutParams(new FrameLayout.LayoutParams(w3, h16));
        item18.setCallback(itemSelectionListener);
        item18.setX(w + w2);
        item18.setY(h + h6 + h6 + h6);
        item18.setBorderLeftPercent(0.6f);
        item18.setBorderTopPercent(0.2f);
        item18.setBorderRightPercent(0.6f);
        item18.setBorderBottomPercent(1f);
        addView(item18);
        items.add(item18);

        //19
        RoundedBorderView item19 = new RoundedBorderView(getContext());
        item19.setScaleType(ImageView.ScaleType.MATRIX);
        item19.setLayoutParams(new FrameLayout.LayoutParams(w4, h16));
        item19.setCallback(itemSelectionListener);
        item19.setX(w + w2 + w3);
        item19.setY(h + h6 + h6 + h6);
        item19.setBorderLeftPercent(0.4f);
        item19.setBorderTopPercent(0.2f);
        item19.setBorderRightPercent(0.8f);
        item19.setBorderBottomPercent(1f);
        addView(item19);
        items.add(item19);

        //20
        RoundedBorderView item20 = new RoundedBorderView(getContext());
        item20.setScaleType(ImageView.ScaleType.MATRIX);
        // Reuses w5 so the last bottom cell also absorbs the width remainder and matches item5's
        // column.
        item20.setLayoutParams(new FrameLayout.LayoutParams(w5, h16));
        item20.setCallback(itemSelectionListener);
        item20.setX(w + w2 + w3 + w4);
        item20.setY(h + h6 + h6 + h6);
        item20.setBorderLeftPercent(0.2f);
        item20.setBorderTopPercent(0.2f);
        item20.setBorderRightPercent(1f);
        item20.setBorderBottomPercent(1f);
        addView(item20);
        // The list order matches the numbered comments, so items holds cell 1 at index 0 and cell
        // 20 at index 19.
        items.add(item20);
    }
}
