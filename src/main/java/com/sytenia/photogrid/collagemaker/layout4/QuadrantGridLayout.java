/*
 * Builds a thirteen-slot collage: layoutItems creates each slot view, sizes and places it from the
 * inherited width and height, gives it the same itemSelectionListener and adds it both as a child
 * and to items, whose order sets each slot's index. A 0.59 by 0.53 split fixes a big top-left
 * slot. The strip to its right is cut into two columns and two rows. The area below is cut into
 * four columns and two rows whose column lines reuse the big slot's half and the right strip's
 * columns.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * A big top-left slot, a 2x2 grid of slots to its right and two rows of four
 * slots below.
 */
public class QuadrantGridLayout extends AbstractCollageLayout {

    public QuadrantGridLayout(Context context) {
        super(context);
    }

    /**
     * Each call appends thirteen new views to the children and to items without removing earlier
     * ones; width and height must already be set, since every size comes from them.
     */
    @Override
    public void layoutItems() {
        // x and y are the big slot's size and the lines every other slot aligns to; the casts
        // truncate, so a 1080 by 1080 canvas gives x = 637 and y = 572.
        int x = (int) (width * 0.59f);
        int y = (int) (height * 0.53f);

        RoundedBorderView item0 = new RoundedBorderView(getContext());
        // MATRIX leaves the image's placement to the view's image matrix rather than fitting it to
        // the slot bounds.
        item0.setScaleType(ImageView.ScaleType.MATRIX);
        item0.setLayoutParams(new FrameLayout.LayoutParams(x, y));
        item0.setCallback(itemSelectionListener);
        item0.setX(0);
        item0.setY(0);
        // Border percentages are 1.00 on edges at the canvas edge, and where two slots meet their
        // facing values add up to 1.00, as this slot's 0.5 right and bottom meet 0.5 on item1,
        // item3, item5 and item6.
        item0.setBorderLeftPercent(1.00f);
        item0.setBorderTopPercent(1.00f);
        item0.setBorderRightPercent(0.5f);
        item0.setBorderBottomPercent(0.5f);
        addView(item0);
        items.add(item0);

        // Integer halving of the right strip drops an odd pixel, which the second column and row
        // take up; in the example x1 = (1080 - 637) / 2 = 221 and y1 = 286.
        int x1 = (width - x) / 2;
        int y1 = y / 2;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(x1, y1));
        item1.setCallback(itemSelectionListener);
        item1.setX(x);
        item1.setY(0);
        item1.setBorderLeftPercent(0.5f);
        item1.setBorderTopPercent(1.00f);
        item1.setBorderRightPercent(0.75f);
        item1.setBorderBottomPercent(0.25f);
        addView(item1);
        items.add(item1);

        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        // The remainder width - x - x1 makes the column end exactly at the right edge: 1080 - 637
        // - 221 = 222, one pixel wider than item1.
        item2.setLayoutParams(new FrameLayout.LayoutParams(width - x - x1, y1));
        item2.setCallback(itemSelectionListener);
        item2.setX(x + x1);
        item2.setY(0);
        item2.setBorderLeftPercent(0.25f);
        item2.setBorderTopPercent(1.00f);
        item2.setBorderRightPercent(1.00f);
        item2.setBorderBottomPercent(0.25f);
        addView(item2);
        items.add(item2);

        // y3 is y - y1 rather than y1, so the lower row ends exactly at y, item0's bottom, even
        // when y is odd.
        int y3 = y - y1;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(x1, y3));
        item3.setCallback(itemSelectionListener);
        item3.setX(x);
        item3.setY(y1);
        item3.setBorderLeftPercent(0.5f);
        item3.setBorderTopPercent(0.75f);
        item3.setBorderRightPercent(0.75f);
        item3.setBorderBottomPercent(0.5f);
        addView(item3);
        items.add(item3);

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(width - x - x1, y3));
        item4.setCallback(itemSelectionListener);
        item4.setX(x + x1);
        item4.setY(y1);
        item4.setBorderLeftPercent(0.25f);
        item4.setBorderTopPercent(0.75f);
        item4.setBorderRightPercent(1.00f);
        item4.setBorderBottomPercent(0.5f);
        addView(item4);
        items.add(item4);

        // x4 halves the big slot's width and y4 halves the height below it; in the example x4 =
        // 318, x - x4 = 319 and y4 = 254.
        int x4 = x / 2;
        int y4 = (height - y) / 2;
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(x4, y4));
        item5.setCallback(itemSelectionListener);
        item5.setX(0);
        item5.setY(y);
        item5.setBorderLeftPercent(1.00f);
        item5.setBorderTopPercent(0.5f);
        item5.setBorderRightPercent(0.25f);
        item5.setBorderBottomPercent(0.75f);
        addView(item5);
        items.add(item5);

        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(new FrameLayout.LayoutParams(x - x4, y4));
        item6.setCallback(itemSelectionListener);
        item6.setX(x4);
        item6.setY(y);
        item6.setBorderLeftPercent(0.75f);
        item6.setBorderTopPercent(0.5f);
        item6.setBorderRightPercent(0.5f);
        item6.setBorderBottomPercent(0.75f);
        addView(item6);
        items.add(item6);

        // x4 + (x - x4) is x and y1 + y3 is y, so this slot and item8 sit under item3 and item4
        // with the same widths.
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(new FrameLayout.LayoutParams(x1, y4));
        item7.setCallback(itemSelectionListener);
        item7.setX(x4 + (x - x4));
        item7.setY(y1 + y3);
        item7.setBorderLeftPercent(0.5f);
        item7.setBorderTopPercent(0.5f);
        item7.setBorderRightPercent(0.75f);
        item7.setBorderBottomPercent(0.75f);
        addView(item7);
        items.add(item7);

        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        item8.setLayoutParams(new FrameLayout.LayoutParams(width - x4 - (x - x4) - x1, y4));
        item8.setCallback(itemSelectionListener);
        item8.setX(x4 + (x - x4) + x1);
        item8.setY(y1 + y3);
        item8.setBorderLeftPercent(0.25f);
        item8.setBorderTopPercent(0.5f);
        item8.setBorderRightPercent(1.00f);
        item8.setBorderBottomPercent(0.75f);
        addView(item8);
        items.add(item8);

        // The bottom row's height is the remainder height - y - y4, so it reaches the canvas
        // bottom; in the example it is 254.
        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(new FrameLayout.LayoutParams(x4, height - y - y4));
        item9.setCallback(itemSelectionListener);
        item9.setX(0);
        item9.setY(y + y4);
        item9.setBorderLeftPercent(1.00f);
        item9.setBorderTopPercent(0.25f);
        item9.setBorderRightPercent(0.25f);
        item9.setBorderBottomPercent(1.00f);
        addView(item9);
        items.add(item9);

        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        item10.setLayoutParams(new FrameLayout.LayoutParams(x - x4, height - y - y4));
        item10.setCallback(itemSelectionListener);
        item10.setX(x4);
        item10.setY(y + y4);
        item10.setBorderLeftPercent(0.75f);
        item10.setBorderTopPercent(0.25f);
        item10.setBorderRightPercent(0.5f);
        item10.setBorderBottomPercent(1.00f);
        addView(item10);
        items.add(item10);

        RoundedBorderView item11 = new RoundedBorderView(getContext());
        item11.setScaleType(ImageView.ScaleType.MATRIX);
        item11.setLayoutParams(new FrameLayout.LayoutParams(x1, height - y1 - y3 - y4));
        item11.setCallback(itemSelectionListener);
        item11.setX(x4 + (x - x4));
        item11.setY(y1 + y3 + y4);
        item11.setBorderLeftPercent(0.5f);
        item11.setBorderTopPercent(0.25f);
        item11.setBorderRightPercent(0.75f);
        item11.setBorderBottomPercent(1.00f);
        addView(item11);
        items.add(item11);

        RoundedBorderView item12 = new RoundedBorderView(getContext());
        item12.setScaleType(ImageView.ScaleType.MATRIX);
        // The last slot takes both remainders, so its right and bottom edges meet the canvas
        // edges; in the example it is 222 by 254.
        item12.setLayoutParams(new FrameLayout.LayoutParams(width - x4 - (x - x4) - x1, height - y1 - y3 - y4));
        item12.setCallback(itemSelectionListener);
        item12.setX(x4 + (x - x4) + x1);
        item12.setY(y1 + y3 + y4);
        item12.setBorderLeftPercent(0.25f);
        item12.setBorderTopPercent(0.25f);
        item12.setBorderRightPercent(1.00f);
        item12.setBorderBottomPercent(1.00f);
        addView(item12);
        items.add(item12);
    }
}
