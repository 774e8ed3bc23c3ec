/*
 * Builds a thirteen-tile photo grid from the inherited width and height. The grid has a top row of
 * three thirds and a left and right column of two quarter-height tiles each. Between those columns
 * sits a short tile over two half-width tiles, and a bottom row is split at 39% of the width.
 * layoutItems creates each tile as a matrix-scaled RoundedBorderView, sizes it with
 * FrameLayout.LayoutParams, places it with setX/setY and hooks it to the inherited
 * itemSelectionListener. It then adds the tile as a child and to the inherited items list, so the
 * list order follows the creation order below. The last tile of each row or column takes whatever
 * integer division leaves, so the tiles reach the right and bottom edges exactly.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class QuartersCollageLayout extends AbstractCollageLayout {
    public QuartersCollageLayout(Context context) {
        super(context);
    }

    /**
     * Every size and offset comes from width and height, so zero values give zero-sized tiles.
     * Each call adds thirteen new views and this method removes none. The examples below use width
     * 1010 and height 1002.
     */
    @Override
    public void layoutItems() {
        RoundedBorderView view;
        FrameLayout.LayoutParams layoutParams;

        // Top row: width / 3 by height / 4, here 336 by 250.
        int col1_0_W = width / 3;
        int col1_0_H = height / 4;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col1_0_W, col1_0_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(0);
        view.setY(0);
        // Sides on the container's outer edge get 1f and inner sides get fractions. On the shared
        // edges here the neighbours' values add to 1: this tile's right is 0.33 and the next
        // tile's left is 0.67.
        view.setBorderLeftPercent(1f);
        view.setBorderTopPercent(1f);
        view.setBorderRightPercent(0.33f);
        view.setBorderBottomPercent(0.25f);
        // Each tile is added as a child first and then recorded in items; every tile below repeats
        // this pair.
        addView(view);
        items.add(view);

        int col1_1_W = width / 3;
        int col1_1_H = col1_0_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col1_1_W, col1_1_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col1_0_W);
        view.setY(0);
        view.setBorderLeftPercent(0.67f);
        view.setBorderTopPercent(1f);
        view.setBorderRightPercent(0.67f);
        view.setBorderBottomPercent(0.25f);
        addView(view);
        items.add(view);

        // The third tile takes the remainder, 1010 - 336 - 336 = 338, so the row spans the full
        // width even when width is not divisible by 3.
        int col1_2_W = width - col1_0_W - col1_1_W;
        int col1_2_H = col1_0_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col1_2_W, col1_2_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col1_0_W + col1_1_W);
        view.setY(0);
        view.setBorderLeftPercent(0.33f);
        view.setBorderTopPercent(1f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(0.25f);
        addView(view);
        items.add(view);

        // Left column, second and third rows: two more quarter-height tiles stacked at x 0, here
        // at y 250 and y 500.
        int col0_0_W = width / 3;
        int col0_0_H = height / 4;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col0_0_W, col0_0_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(0);
        // Starts at the bottom of the top row; col1_0_H and col0_0_H are both height / 4.
        view.setY(col1_0_H);
        view.setBorderLeftPercent(1f);
        view.setBorderTopPercent(0.75f);
        view.setBorderRightPercent(0.33f);
        view.setBorderBottomPercent(0.5f);
        addView(view);
        items.add(view);

        int col0_1_W = width / 3;
        int col0_1_H = height / 4;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col0_1_W, col0_1_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(0);
        view.setY(col1_0_H + col0_0_H);
        view.setBorderLeftPercent(1f);
        view.setBorderTopPercent(0.5f);
        view.setBorderRightPercent(0.33f);
        view.setBorderBottomPercent(0.75f);
        addView(view);
        items.add(view);

        // Middle block: a short tile 17% of the height tall, truncated to int, so 1002 * 0.17 =
        // 170.34 gives 170.
        int col1_3_W = width / 3;
        int col1_3_H = (int) (height * 0.17f);
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col1_3_W, col1_3_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col0_0_W);
        // col0_0_H equals col1_0_H, so this sits directly under the middle top tile, next to the
        // left column.
        view.setY(col0_0_H);
        view.setBorderLeftPercent(0.67f);
        view.setBorderTopPercent(0.75f);
        view.setBorderRightPercent(0.67f);
        view.setBorderBottomPercent(0.50f);
        addView(view);
        items.add(view);

        // Below the short tile the middle third splits into two halves whose height fills the rest
        // of the two middle rows: 250 + 250 - 170 = 330.
        int col1_4_W = col1_1_W / 2;
        int col1_4_H = col0_0_H + col0_1_H - col1_3_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col1_4_W, col1_4_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col0_0_W);
        view.setY(col0_0_H + col1_3_H);
        view.setBorderLeftPercent(0.67f);
        view.setBorderTopPercent(0.50f);
        view.setBorderRightPercent(0.50f);
        view.setBorderBottomPercent(0.75f);
        addView(view);
        items.add(view);

        // The right half takes the odd pixel when the third is odd; here 336 / 2 = 168 and 336 -
        // 168 = 168.
        int col1_5_W = col1_1_W - col1_4_W;
        int col1_5_H = col1_4_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col1_5_W, col1_5_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col0_0_W + col1_4_W);
        view.setY(col0_0_H + col1_3_H);
        // The two halves meet at 0.50 on each side of their shared edge, as the short tile above
        // and these halves do on theirs.
        view.setBorderLeftPercent(0.50f);
        view.setBorderTopPercent(0.50f);
        view.setBorderRightPercent(0.67f);
        view.setBorderBottomPercent(0.75f);
        addView(view);
        items.add(view);

        // Right column mirrors the left column's rows. Its width is the remainder third (338), so
        // it meets the right edge.
        int col0_2_W = width - col0_0_W - col1_1_W;
        int col0_2_H = col0_0_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col0_2_W, col0_2_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col0_0_W + col1_1_W);
        view.setY(col0_0_H);
        view.setBorderLeftPercent(0.33f);
        view.setBorderTopPercent(0.75f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(0.5f);
        addView(view);
        items.add(view);

        int col0_3_W = width - col0_0_W - col1_1_W;
        int col0_3_H = col0_1_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col0_3_W, col0_3_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col0_0_W + col1_1_W);
        view.setY(col1_0_H + col0_0_H);
        view.setBorderLeftPercent(0.33f);
        view.setBorderTopPercent(0.50f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(0.75f);
        addView(view);
        items.add(view);

        // Bottom row height is what the three quarter rows leave, 1002 - 750 = 252, so it absorbs
        // the division remainder. The first tile is 39% of the width truncated: 1010 * 0.39 =
        // 393.9 gives 393.
        int col2_0_W = (int) (width * 0.39f);
        int col2_0_H = height - col1_0_H - col0_0_H - col0_1_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col2_0_W, col2_0_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(0);
        view.setY(col1_0_H + col0_0_H + col0_1_H);
        view.setBorderLeftPercent(1f);
        view.setBorderTopPercent(0.25f);
        view.setBorderRightPercent(0.33f);
        view.setBorderBottomPercent(1f);
        addView(view);
        items.add(view);

        // The second tile ends where the middle third ends: 336 + 336 - 393 = 279. This keeps its
        // right side under the top row's second divider.
        int col2_1_W = col1_0_W + col1_1_W - col2_0_W;
        int col2_1_H = col2_0_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col2_1_W, col2_1_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col2_0_W);
        view.setY(col1_0_H + col0_0_H + col0_1_H);
        view.setBorderLeftPercent(0.67f);
        view.setBorderTopPercent(0.25f);
        view.setBorderRightPercent(0.67f);
        view.setBorderBottomPercent(1f);
        addView(view);
        items.add(view);

        // The last tile is the right third again, 1010 - 393 - 279 = 338, reaching the right edge.
        int col2_2_W = width - col2_0_W - col2_1_W;
        int col2_2_H = col2_0_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col2_2_W, col2_2_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col2_0_W + col2_1_W);
        view.setY(col1_0_H + col0_0_H + col0_1_H);
        view.setBorderLeftPercent(0.33f);
        view.setBorderTopPercent(0.25f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(1f);
        addView(view);
        items.add(view);
    }

}
