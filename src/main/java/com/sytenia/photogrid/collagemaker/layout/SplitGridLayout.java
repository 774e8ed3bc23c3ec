/*
 * Builds one fixed ten-cell photo collage by hand. Each cell is a RoundedBorderView that is sized
 * and placed from the inherited width and height, given MATRIX scaling and the shared
 * itemSelectionListener, added as a child view and appended to items, so cell indices 0 to 9
 * follow the order of the blocks below. Fractional cuts are truncated to int, and the right-most
 * and bottom cells take whatever width or height is left, so the grid ends exactly at width and
 * height. Cells on the canvas edge get border percent 1f, and where two cells meet, their two
 * percents add up to 1.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class SplitGridLayout extends AbstractCollageLayout {

    public SplitGridLayout(Context context) {
        super(context);
    }

    // Ten cells: a two-cell top row, a middle band of stacked and tall cells, and a two-cell bottom row.
    @Override
    public void layoutItems() {
        // The top row is 30% of the height and is cut at 30% of the width; on a 1000 x 1000 canvas
        // t0w = t0h = 300.
        int t0w = (int) (width * 0.3f);
        int t0h = (int) (height * 0.3f);
        RoundedBorderView item0 = new RoundedBorderView(getContext());
        // MATRIX makes the image draw through the view's image matrix rather than being fitted to
        // the cell automatically.
        item0.setScaleType(ImageView.ScaleType.MATRIX);
        item0.setLayoutParams(new FrameLayout.LayoutParams(t0w, t0h));
        item0.setCallback(itemSelectionListener);
        item0.setX(0);
        item0.setY(0);
        // item0 touches the top and left canvas edges, so those sides get 1f; its inner right and
        // bottom sides get 0.33, matched by 0.67 on item1's left and item2's top.
        item0.setBorderLeftPercent(1f);
        item0.setBorderTopPercent(1f);
        item0.setBorderRightPercent(0.33f);
        item0.setBorderBottomPercent(0.33f);
        addView(item0);
        items.add(item0);

        // Taking the remainder instead of 70% keeps the top row flush with the right edge despite
        // truncation: width 1001 gives t0w 300 and t1w 701.
        int t1w = width - t0w;
        int t1h = t0h;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(t1w, t1h));
        item1.setCallback(itemSelectionListener);
        item1.setX(t0w);
        item1.setY(0);
        item1.setBorderLeftPercent(0.67f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(1f);
        item1.setBorderBottomPercent(0.33f);
        addView(item1);
        items.add(item1);


        // Each stacked left cell is half of a 40% band, 200 on height 1000; item3 starts directly
        // below item2 at t0h + t2h.
        int t2h = (int) (height * 0.4f / 2);
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(t0w, t2h));
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(t0h);
        item2.setBorderLeftPercent(1f);
        item2.setBorderTopPercent(0.67f);
        item2.setBorderRightPercent(0.33f);
        // The seam between the two stacked cells uses 0.5 on each side, not the 0.33/0.67 pair
        // used at the row boundaries.
        item2.setBorderBottomPercent(0.5f);
        addView(item2);
        items.add(item2);

        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(t0w, t2h));
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(t0h + t2h);
        item3.setBorderLeftPercent(1f);
        item3.setBorderTopPercent(0.5f);
        item3.setBorderRightPercent(0.33f);
        item3.setBorderBottomPercent(0.67f);
        addView(item3);
        items.add(item3);

        // The two tall cells are each 20% of the width, and t3h is built as 2 * t2h rather than
        // from height, so they end exactly where the stacked pair on the left ends.
        int t3w = (int) (width * 0.4f / 2);
        int t3h = t2h + t2h;
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(t3w, t3h));
        item4.setCallback(itemSelectionListener);
        item4.setX(t0w);
        item4.setY(t0h);
        item4.setBorderLeftPercent(0.67f);
        item4.setBorderTopPercent(0.67f);
        item4.setBorderRightPercent(0.5f);
        item4.setBorderBottomPercent(0.67f);
        addView(item4);
        items.add(item4);

        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(t3w, t3h));
        item5.setCallback(itemSelectionListener);
        item5.setX(t0w + t3w);
        item5.setY(t0h);
        item5.setBorderLeftPercent(0.5f);
        item5.setBorderTopPercent(0.67f);
        item5.setBorderRightPercent(0.67f);
        item5.setBorderBottomPercent(0.67f);
        addView(item5);
        items.add(item5);

        // The right column takes what remains after the left column and both tall cells, 1000 -
        // 300 - 400 = 300; with width 1001 it absorbs the extra pixel and becomes 301.
        int t6w = width - t0w - t3w - t3w;
        int t6h = t2h;
        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(new FrameLayout.LayoutParams(t6w, t6h));
        item6.setCallback(itemSelectionListener);
        item6.setX(t0w + t3w + t3w);
        item6.setY(t0h);
        item6.setBorderLeftPercent(0.33f);
        item6.setBorderTopPercent(0.67f);
        item6.setBorderRightPercent(1f);
        item6.setBorderBottomPercent(0.5f);
        addView(item6);
        items.add(item6);

        // Same width and x as item6, one stacked-cell height lower, mirroring item2 and item3 on
        // the left.
        int t7w = width - t0w - t3w - t3w;
        int t7h = t2h;
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(new FrameLayout.LayoutParams(t7w, t7h));
        item7.setCallback(itemSelectionListener);
        item7.setX(t0w + t3w + t3w);
        item7.setY(t0h + t2h);
        item7.setBorderLeftPercent(0.33f);
        item7.setBorderTopPercent(0.5f);
        item7.setBorderRightPercent(1f);
        item7.setBorderBottomPercent(0.67f);
        addView(item7);
        items.add(item7);

        // The bottom row is split at t0w + 2 * t3w (700 of 1000), mirroring the 300 split of the
        // top row, and its height is what the top row and middle band leave, 300 here.
        int t8w = t0w + t3w + t3w;
        int t8h = height - t0h - t2h - t2h;
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        item8.setLayoutParams(new FrameLayout.LayoutParams(t8w, t8h));
        item8.setCallback(itemSelectionListener);
        item8.setX(0);
        item8.setY(t0h + t2h + t2h);
        item8.setBorderLeftPercent(1f);
        item8.setBorderTopPercent(0.33f);
        item8.setBorderRightPercent(0.67f);
        item8.setBorderBottomPercent(1f);
        addView(item8);
        items.add(item8);

        // Remainder width again, so item9 ends at the right edge; item8 lies under items 3, 4 and
        // 5, and item9 lies under item7.
        int t9w = width - t8w;
        int t9h = height - t0h - t2h - t2h;
        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(new FrameLayout.LayoutParams(t9w, t9h));
        item9.setCallback(itemSelectionListener);
        item9.setX(t8w);
        item9.setY(t0h + t2h + t2h);
        item9.setBorderLeftPercent(0.33f);
        item9.setBorderTopPercent(0.33f);
        item9.setBorderRightPercent(1f);
        item9.setBorderBottomPercent(1f);
        addView(item9);
        items.add(item9);
    }
}
