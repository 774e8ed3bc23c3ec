/*
 * Builds the sixteen cells of the collage from the inherited width and height. Four column widths
 * and three row heights are worked out first. Each cell is then a RoundedBorderView, sized by its
 * layout params and placed with absolute setX/setY offsets. It is wired to itemSelectionListener,
 * added as a child and appended to items. Integer truncation is absorbed by the last column and
 * the middle row, so the cells cover the full width and height. In the middle row the left-middle
 * column stacks quarter, quarter, half, and the right-middle column stacks half, quarter, quarter.
 */
package com.sytenia.photogrid.collagemaker.layout.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Collage layout with 16 items in three rows of four columns; in the middle row
 * the two inner columns are split into smaller cells.
 */

public class MixedGridLayout extends AbstractCollageLayout {

    public MixedGridLayout(Context context) {
        super(context);
    }

    /**
     * Every size below derives from width and height, so both must hold the final canvas size
     * before this runs; if either is zero, every cell is zero on that axis. Each call creates
     * sixteen new views and appends them.
     */
    @Override
    public void layoutItems() {
        // Column widths for 4 columns
        int w0 = (int) (width * 0.28f); // 28%
        // Integer division truncates: for width 1001, w0 = 280 and w1 = 441 / 2 = 220, which
        // leaves the odd pixel for w3.
        int w1 = (int) ((width - 2 * w0) / 2); // 22% each
        // Same expression as w1, so w2 always equals w1. It appears only in x offsets; the
        // right-middle cells take their width from w1.
        int w2 = (int) ((width - 2 * w0) / 2); // 22%
        // Takes what the first three columns leave, so the four widths sum exactly to width: 1001
        // - 280 - 220 - 220 = 281.
        int w3 = width - w0 - w1 - w2; // 28% (remaining width)

        // Row heights for 3 rows with 28% for first row
        int h0 = (int) (height * 0.28f); // 28%
        // The middle row takes the rounding remainder; for example, height 1001 gives h0 = 280 and
        // h1 = 441.
        int h1 = height - 2 * h0; // 44%
        // Algebraically this is always h0, so the top and bottom rows match and the three heights
        // sum to height.
        int h2 = height - h0 - h1; // 28%

        // Row 1
        // Item 2 - Left (28% width, 28% height)
        RoundedBorderView view2 = new RoundedBorderView(getContext());
        // MATRIX draws the bitmap through the view's image matrix rather than a fit mode; every
        // cell sets it.
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        // The params fix only the pixel size; position comes from setX/setY, so each offset must
        // be the running sum of the widths or heights before it.
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(w0, h0);
        view2.setLayoutParams(params2);
        view2.setCallback(itemSelectionListener);
        view2.setX(0);
        view2.setY(0);
        // Canvas edges get 1f. On each shared edge the two neighbours' values add up to 1f (here
        // 0.33f against item 3's left 0.67f), so changing one side of an edge means changing its
        // neighbour too.
        view2.setBorderLeftPercent(1f);
        view2.setBorderTopPercent(1f);
        view2.setBorderRightPercent(0.33f);
        view2.setBorderBottomPercent(0.33f);
        // addView makes the cell a child of this layout, and items records it. A cell's index in
        // items is the order of these adds, so this one is index 0.
        addView(view2);
        items.add(view2);

        // Item 3 - Left-Middle (22% width, 28% height)
        RoundedBorderView view3 = new RoundedBorderView(getContext());
        view3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(w1, h0);
        view3.setLayoutParams(params3);
        view3.setCallback(itemSelectionListener);
        view3.setX(w0);
        view3.setY(0);
        view3.setBorderLeftPercent(0.67f);
        view3.setBorderTopPercent(1f);
        view3.setBorderRightPercent(0.5f);
        view3.setBorderBottomPercent(0.33f);
        addView(view3);
        items.add(view3);

        // Item 4 - Right-Middle (22% width, 28% height)
        RoundedBorderView view4 = new RoundedBorderView(getContext());
        view4.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(w1, h0);
        view4.setLayoutParams(params4);
        view4.setCallback(itemSelectionListener);
        view4.setX(w0 + w1);
        view4.setY(0);
        view4.setBorderLeftPercent(0.5f);
        view4.setBorderTopPercent(1f);
        view4.setBorderRightPercent(0.67f);
        view4.setBorderBottomPercent(0.33f);
        addView(view4);
        items.add(view4);

        // Item 5 - Right (28% width, 28% height)
        RoundedBorderView view5 = new RoundedBorderView(getContext());
        view5.setScaleType(ImageView.ScaleType.MATRIX);
        // Right-column cells use w3, so they get the extra pixel when width does not divide
        // evenly.
        FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(w3, h0);
        view5.setLayoutParams(params5);
        view5.setCallback(itemSelectionListener);
        view5.setX(w0 + w1 + w2);
        view5.setY(0);
        view5.setBorderLeftPercent(0.33f);
        view5.setBorderTopPercent(1f);
        view5.setBorderRightPercent(1f);
        view5.setBorderBottomPercent(0.33f);
        addView(view5);
        items.add(view5);

        // Row 2
        // Item 6 - Left (28% width, 44% height)
        RoundedBorderView view6 = new RoundedBorderView(getContext());
        view6.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams(w0, h1);
        view6.setLayoutParams(params6);
        view6.setCallback(itemSelectionListener);
        view6.setX(0);
        view6.setY(h0);
        view6.setBorderLeftPercent(1f);
        view6.setBorderTopPercent(0.67f);
        view6.setBorderRightPercent(0.33f);
        view6.setBorderBottomPercent(0.67f);
        addView(view6);
        items.add(view6);

        // Items 7-8 - Left-Middle, two quarters of the row height stacked
        int h8 = h1 / 4;
        // h8 is a truncated quarter of h1: for height 1000, h1 = 440 and h8 = 110, so items 7 and
        // 8 are 110 px tall at y = 280 and y = 390.
        RoundedBorderView view7 = new RoundedBorderView(getContext());
        view7.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params7 = new FrameLayout.LayoutParams(w1, h8);
        view7.setLayoutParams(params7);
        view7.setCallback(itemSelectionListener);
        view7.setX(w0);
        view7.setY(h0);
        view7.setBorderLeftPercent(0.67f);
        view7.setBorderTopPercent(0.67f);
        view7.setBorderRightPercent(0.5f);
        // Item 7's 0.415f bottom and item 8's 0.585f top add to 1f, which keeps the shared-edge
        // rule inside the split column.
        view7.setBorderBottomPercent(0.415f);
        addView(view7);
        items.add(view7);

        RoundedBorderView view8 = new RoundedBorderView(getContext());
        view8.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params8 = new FrameLayout.LayoutParams(w1, h8);
        view8.setLayoutParams(params8);
        view8.setCallback(itemSelectionListener);
        view8.setX(w0);
        view8.setY(h0 + h8);
        view8.setBorderLeftPercent(0.67f);
        view8.setBorderTopPercent(0.585f);
        view8.setBorderRightPercent(0.5f);
        view8.setBorderBottomPercent(0.5f);
        addView(view8);
        items.add(view8);

        // Item 9 - Right-Middle top half of the row
        RoundedBorderView view9 = new RoundedBorderView(getContext());
        view9.setScaleType(ImageView.ScaleType.MATRIX);
        // Uses two quarters rather than h1 / 2, so its bottom lines up exactly with item 8's at h0
        // + 2 * h8.
        FrameLayout.LayoutParams params9 = new FrameLayout.LayoutParams(w1, h8 + h8);
        view9.setLayoutParams(params9);
        view9.setCallback(itemSelectionListener);
        view9.setX(w0 + w1);
        view9.setY(h0);
        view9.setBorderLeftPercent(0.5f);
        view9.setBorderTopPercent(0.67f);
        view9.setBorderRightPercent(0.67f);
        view9.setBorderBottomPercent(0.5f);
        addView(view9);
        items.add(view9);

        // Item 10 - Left-Middle bottom half of row 2
        int h10 = h1 - h8 - h8;
        int h11 = h10 / 2;
        // h10 is what the two quarters leave of h1, and h11 is its truncated half. Height 1001
        // gives h1 = 441, h8 = 110, h10 = 221 and h11 = 110, so item 10 is 221 px and the pair on
        // the right is 110 and 111 px.
        RoundedBorderView view10 = new RoundedBorderView(getContext());
        view10.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params10 = new FrameLayout.LayoutParams(w1, h10);
        view10.setLayoutParams(params10);
        view10.setCallback(itemSelectionListener);
        view10.setX(w0);
        view10.setY(h0 + h8 + h8);
        view10.setBorderLeftPercent(0.67f);
        view10.setBorderTopPercent(0.5f);
        view10.setBorderRightPercent(0.5f);
        view10.setBorderBottomPercent(0.67f);
        addView(view10);
        items.add(view10);

        // Items 11 - Right-Middle bottom half of row 2, split in two
        RoundedBorderView view11 = new RoundedBorderView(getContext());
        view11.setScaleType(ImageView.ScaleType.MATRIX);
        // Sized from the left column's leftover h10, so the right column mirrors the left and its
        // cells end together at h0 + h1.
        FrameLayout.LayoutParams params11 = new FrameLayout.LayoutParams(w1, h11);
        view11.setLayoutParams(params11);
        view11.setCallback(itemSelectionListener);
        view11.setX(w0 + w1);
        view11.setY(h0 + h8 + h8);
        view11.setBorderLeftPercent(0.5f);
        view11.setBorderTopPercent(0.5f);
        view11.setBorderRightPercent(0.67f);
        view11.setBorderBottomPercent(0.585f);
        addView(view11);
        items.add(view11);

        RoundedBorderView view11b = new RoundedBorderView(getContext());
        view11b.setScaleType(ImageView.ScaleType.MATRIX);
        // Uses h10 - h11 rather than h11 again, so this cell takes any odd pixel and its bottom
        // lands exactly at h0 + h1.
        FrameLayout.LayoutParams params11b = new FrameLayout.LayoutParams(w1, h10 - h11);
        view11b.setLayoutParams(params11b);
        view11b.setCallback(itemSelectionListener);
        view11b.setX(w0 + w1);
        view11b.setY(h0 + h8 + h8 + h11);
        view11b.setBorderLeftPercent(0.5f);
        view11b.setBorderTopPercent(0.415f);
        view11b.setBorderRightPercent(0.67f);
        view11b.setBorderBottomPercent(0.67f);
        addView(view11b);
        items.add(view11b);

        // Item 12 - Right (28% width, 44% height)
        RoundedBorderView view12 = new RoundedBorderView(getContext());
        view12.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params12 = new FrameLayout.LayoutParams(w3, h1);
        view12.setLayoutParams(params12);
        view12.setCallback(itemSelectionListener);
        view12.setX(w0 + w1 + w2);
        view12.setY(h0);
        view12.setBorderLeftPercent(0.33f);
        view12.setBorderTopPercent(0.67f);
        view12.setBorderRightPercent(1f);
        view12.setBorderBottomPercent(0.67f);
        addView(view12);
        items.add(view12);

        // Row 3
        // Item 13 - Left (28% width, 28% height)
        RoundedBorderView view13 = new RoundedBorderView(getContext());
        view13.setScaleType(ImageView.ScaleType.MATRIX);
        // h2 equals h0, and y = h0 + h1 puts the bottom row flush with the canvas's lower edge.
        FrameLayout.LayoutParams params13 = new FrameLayout.LayoutParams(w0, h2);
        view13.setLayoutParams(params13);
        view13.setCallback(itemSelectionListener);
        view13.setX(0);
        view13.setY(h0 + h1);
        view13.setBorderLeftPercent(1f);
        view13.setBorderTopPercent(0.33f);
        view13.setBorderRightPercent(0.33f);
        view13.setBorderBottomPercent(1f);
        addView(view13);
        items.add(view13);

        // Item 14 - Left-Middle (22% width, 28% height)
        RoundedBorderView view14 = new RoundedBorderView(getContext());
        view14.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params14 = new FrameLayout.LayoutParams(w1, h2);
        view14.setLayoutParams(params14);
        view14.setCallback(itemSelectionListener);
        view14.setX(w0);
        view14.setY(h0 + h1);
        view14.setBorderLeftPercent(0.67f);
        view14.setBorderTopPercent(0.33f);
        view14.setBorderRightPercent(0.5f);
        view14.setBorderBottomPercent(1f);
        addView(view14);
        items.add(view14);

        // Item 15 - Right-Middle (22% width, 28% height)
        RoundedBorderView view15 = new RoundedBorderView(getContext());
        view15.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params15 = new FrameLayout.LayoutParams(w1, h2);
        view15.setLayoutParams(params15);
        view15.setCallback(itemSelectionListener);
        view15.setX(w0 + w1);
        view15.setY(h0 + h1);
        view15.setBorderLeftPercent(0.5f);
        view15.setBorderTopPercent(0.33f);
        view15.setBorderRightPercent(0.67f);
        view15.setBorderBottomPercent(1f);
        addView(view15);
        items.add(view15);

        // Item 16 - Right (28% width, 28% height)
        RoundedBorderView view16 = new RoundedBorderView(getContext());
        view16.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params16 = new FrameLayout.LayoutParams(w3, h2);
        view16.setLayoutParams(params16);
        view16.setCallback(itemSelectionListener);
        view16.setX(w0 + w1 + w2);
        view16.setY(h0 + h1);
        view16.setBorderLeftPercent(0.33f);
        view16.setBorderTopPercent(0.33f);
        view16.setBorderRightPercent(1f);
        view16.setBorderBottomPercent(1f);
        addView(view16);
        // Last cell added, at index 15 in items; item 11b makes the middle row eight cells.
        items.add(view16);
    }
}
