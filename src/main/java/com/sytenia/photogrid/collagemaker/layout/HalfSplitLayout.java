/*
 * Fills the collage with ten image tiles in four rows: two halves on top, two rows of three tiles
 * with a wider centre column, and two halves again at the bottom. layoutItems reads the inherited
 * width and height and derives each tile's size and position from them. For every tile it sets the
 * scale type, the selection listener and the per-side border percentages, adds the tile as a child
 * view and appends it to items. Tiles are appended row by row, left to right, so items indexes 0
 * to 9 follow that reading order.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class HalfSplitLayout extends AbstractCollageLayout {
    public HalfSplitLayout(Context context) {
        super(context);
    }

    /**
     * width and height must already hold the canvas size, since every size and offset below is
     * derived from them. Each call creates ten new tiles and adds them, and this method itself
     * clears neither the child views nor items.
     */
    @Override
    public void layoutItems() {
        int currentRowHeight;
        int halfWidth = width / 2;
        // Top row height: the two middle rows share 36% of the height and the rest is halved, so
        // despite the name this is 32% truncated; for height 1000 it is (1000 - 360) / 2 = 320.
        int oneThirdHeight = (int) ((height - height * 0.36f) / 2);

        // row1
        currentRowHeight = oneThirdHeight;
        RoundedBorderView item0 = new RoundedBorderView(getContext());
        // With MATRIX the image is drawn through the view's image matrix instead of being fitted
        // automatically.
        item0.setScaleType(ImageView.ScaleType.MATRIX);
        item0.setLayoutParams(new FrameLayout.LayoutParams(halfWidth, oneThirdHeight));
        // Every tile gets the same inherited listener, so one handler serves all ten.
        item0.setCallback(itemSelectionListener);
        item0.setX(0);
        item0.setY(0);
        // Sides on the canvas edge get border percent 1 and inner sides get fractions; for a
        // 1000x1000 canvas this tile is 500x320 at (0,0).
        item0.setBorderLeftPercent(1);
        item0.setBorderTopPercent(1);
        item0.setBorderRightPercent(0.5f);
        item0.setBorderBottomPercent(0.33f);
        addView(item0);
        items.add(item0);

        // The right half takes width minus halfWidth rather than halfWidth again, so an odd width
        // loses no pixel: width 1001 gives 500 and 501, ending exactly at x = 1001.
        int currentColumnWidth = width - halfWidth;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(currentColumnWidth, currentRowHeight));
        item1.setCallback(itemSelectionListener);
        item1.setX(halfWidth);
        item1.setY(0);
        item1.setBorderLeftPercent(0.5f);
        item1.setBorderTopPercent(1);
        item1.setBorderRightPercent(1);
        item1.setBorderBottomPercent(0.33f);
        addView(item1);
        items.add(item1);

        // row2
        currentColumnWidth = (int) ((width - width * 0.44f) / 2);
        // Each middle row is 18% of the height, truncated; height 1000 gives 180.
        currentRowHeight = (int) (height * 0.36f / 2);
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(currentColumnWidth, currentRowHeight));
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        // The first middle row starts directly under the top row.
        item2.setY(oneThirdHeight);
        item2.setBorderLeftPercent(1);
        item2.setBorderTopPercent(0.67f);
        item2.setBorderRightPercent(0.33f);
        item2.setBorderBottomPercent(0.5f);
        addView(item2);
        items.add(item2);

        currentColumnWidth = (int) (width * 0.44f);
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(currentColumnWidth, currentRowHeight));
        item3.setCallback(itemSelectionListener);
        // This x uses the same expression as the left column's width, so the centre tile begins
        // exactly where the left tile ends.
        item3.setX((int)((width - width * 0.44f) / 2));
        item3.setY(oneThirdHeight);
        item3.setBorderLeftPercent(0.67f);
        item3.setBorderTopPercent(0.67f);
        item3.setBorderRightPercent(0.67f);
        item3.setBorderBottomPercent(0.5f);
        addView(item3);
        items.add(item3);

        // The right column takes what the left and centre columns leave, absorbing both
        // truncations: width 1001 gives 440 for the centre, 280 on the left, and 1001 - 280 - 440
        // = 281 here.
        currentColumnWidth = width - (int)((width - width * 0.44f) / 2) - (int) (width * 0.44f);
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(currentColumnWidth, currentRowHeight));
        item4.setCallback(itemSelectionListener);
        // The offset is left plus centre width, 280 + 440 = 720 for width 1000, which places the
        // tile flush with the canvas's right edge.
        item4.setX((int)((width - width * 0.44f) / 2) + (int) (width * 0.44f));
        item4.setY(oneThirdHeight);
        item4.setBorderLeftPercent(0.33f);
        item4.setBorderTopPercent(0.67f);
        item4.setBorderRightPercent(1);
        item4.setBorderBottomPercent(0.5f);
        addView(item4);
        items.add(item4);

        // row3
        currentColumnWidth = (int) ((width - width * 0.44f) / 2);
        // This is the same height as the middle row above, so both middle rows are equal.
        currentRowHeight = (int) (height * 0.36f / 2);
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(currentColumnWidth, currentRowHeight));
        item5.setCallback(itemSelectionListener);
        item5.setX(0);
        // The second middle row starts one middle-row height lower: 320 + 180 = 500 for height
        // 1000.
        item5.setY(oneThirdHeight + currentRowHeight);
        item5.setBorderLeftPercent(1);
        item5.setBorderTopPercent(0.5f);
        item5.setBorderRightPercent(0.33f);
        item5.setBorderBottomPercent(0.67f);
        addView(item5);
        items.add(item5);

        currentColumnWidth = (int) (width * 0.44f);
        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(new FrameLayout.LayoutParams(currentColumnWidth, currentRowHeight));
        item6.setCallback(itemSelectionListener);
        item6.setX((int)((width - width * 0.44f) / 2));
        item6.setY(oneThirdHeight + currentRowHeight);
        item6.setBorderLeftPercent(0.67f);
        item6.setBorderTopPercent(0.5f);
        item6.setBorderRightPercent(0.67f);
        item6.setBorderBottomPercent(0.67f);
        addView(item6);
        items.add(item6);

        currentColumnWidth = width - (int)((width - width * 0.44f) / 2) - (int) (width * 0.44f);
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(new FrameLayout.LayoutParams(currentColumnWidth, currentRowHeight));
        item7.setCallback(itemSelectionListener);
        item7.setX((int)((width - width * 0.44f) / 2) + (int) (width * 0.44f));
        item7.setY(oneThirdHeight + currentRowHeight);
        item7.setBorderLeftPercent(0.33f);
        item7.setBorderTopPercent(0.5f);
        item7.setBorderRightPercent(1);
        item7.setBorderBottomPercent(0.67f);
        addView(item7);
        items.add(item7);

        // row4
        int bottomRowTop = oneThirdHeight + currentRowHeight + currentRowHeight;
        currentColumnWidth = halfWidth;
        // The bottom height is the remainder, so the tiles reach the canvas bottom despite
        // truncation: height 1001 gives 320 and 180 per middle row, leaving 1001 - 680 = 321.
        currentRowHeight = height - oneThirdHeight - currentRowHeight - currentRowHeight;
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        item8.setLayoutParams(new FrameLayout.LayoutParams(currentColumnWidth, currentRowHeight));
        item8.setCallback(itemSelectionListener);
        item8.setX(0);
        item8.setY(bottomRowTop);
        item8.setBorderLeftPercent(1);
        item8.setBorderTopPercent(0.33f);
        item8.setBorderRightPercent(0.5f);
        item8.setBorderBottomPercent(1);
        addView(item8);
        items.add(item8);

        // This repeats the top row's split, so the bottom halves line up with the halves above.
        currentColumnWidth = width - halfWidth;
        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(new FrameLayout.LayoutParams(currentColumnWidth, currentRowHeight));
        item9.setCallback(itemSelectionListener);
        item9.setX(halfWidth);
        item9.setY(bottomRowTop);
        item9.setBorderLeftPercent(0.5f);
        item9.setBorderTopPercent(0.33f);
        item9.setBorderRightPercent(1);
        item9.setBorderBottomPercent(1);
        addView(item9);
        items.add(item9);
    }
}
