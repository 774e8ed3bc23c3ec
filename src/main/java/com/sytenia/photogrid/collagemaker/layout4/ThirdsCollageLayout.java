/*
 * Builds a twelve-tile photo grid from the inherited width and height in three vertical strips.
 * The left and right strips each stack four tiles with the same row heights: a quarter, 14%, 35%
 * and the remainder, so their horizontal lines align. The middle strip holds two half-width tiles
 * on top, one full-width tile at 38% of the height, and two half-width tiles at the bottom.
 * layoutItems creates each tile as a matrix-scaled RoundedBorderView, sizes it with
 * FrameLayout.LayoutParams, places it with setX/setY and hooks it to itemSelectionListener. It
 * then adds the tile as a child and to items in the order below.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsCollageLayout extends AbstractCollageLayout {
    public ThirdsCollageLayout(Context context) {
        super(context);
    }

    /**
     * Each call adds twelve views and removes none. The examples below use width 1000 and height
     * 1010.
     */
    @Override
    public void layoutItems() {
        RoundedBorderView view;
        FrameLayout.LayoutParams layoutParams;

        // Left strip: every tile is width / 3 wide (333). The first row is a quarter of the height
        // in float math, truncated: 1010 / 4 = 252.5 gives 252.
        int col1_0_W = width / 3;
        int col1_0_H = (int) (height * 1f / 4f);
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col1_0_W, col1_0_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(0);
        view.setY(0);
        view.setBorderLeftPercent(1f);
        view.setBorderTopPercent(1f);
        view.setBorderRightPercent(0.33f);
        view.setBorderBottomPercent(0.25f);
        addView(view);
        items.add(view);

        int col1_1_W = width / 3;
        // Fixed fractions of height, each truncated: 1010 * 0.14 gives 141 here, and 1010 * 0.35
        // gives 353 for the next tile.
        int col1_1_H = (int) (height * 0.14f);
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col1_1_W, col1_1_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(0);
        view.setY(col1_0_H);
        view.setBorderLeftPercent(1f);
        view.setBorderTopPercent(0.75f);
        view.setBorderRightPercent(0.33f);
        view.setBorderBottomPercent(0.5f);
        addView(view);
        items.add(view);

        int col1_2_W = width / 3;
        int col1_2_H = (int) (height * 0.35f);
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col1_2_W, col1_2_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(0);
        view.setY(col1_0_H + col1_1_H);
        view.setBorderLeftPercent(1f);
        view.setBorderTopPercent(0.5f);
        view.setBorderRightPercent(0.33f);
        view.setBorderBottomPercent(0.75f);
        addView(view);
        items.add(view);

        int col1_3_W = width / 3;
        // The bottom tile absorbs the rounding, 1010 - 252 - 141 - 353 = 264, so the strip reaches
        // the bottom edge.
        int col1_3_H = height - col1_0_H - col1_1_H - col1_2_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col1_3_W, col1_3_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(0);
        view.setY(col1_0_H + col1_1_H + col1_2_H);
        view.setBorderLeftPercent(1f);
        view.setBorderTopPercent(0.25f);
        view.setBorderRightPercent(0.33f);
        view.setBorderBottomPercent(1f);
        addView(view);
        items.add(view);

        // The middle strip halves the third by integer division, 333 / 2 = 166. The two halves
        // together can therefore be one pixel narrower than width / 3, and the right strip absorbs
        // that pixel. Their height is 30% of height, 1010 * 0.3 giving 303.
        int col2_1_W = width / 3 / 2;
        int col2_1_H = (int) (height * 0.3f);
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col2_1_W, col2_1_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col1_0_W);
        view.setY(0);
        view.setBorderLeftPercent(0.67f);
        view.setBorderTopPercent(1f);
        view.setBorderRightPercent(0.5f);
        view.setBorderBottomPercent(0.33f);
        addView(view);
        items.add(view);

        int col2_2_W = width / 3 / 2;
        int col2_2_H = col2_1_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col2_2_W, col2_2_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col1_0_W + col2_1_W);
        view.setY(0);
        view.setBorderLeftPercent(0.5f);
        view.setBorderTopPercent(1f);
        view.setBorderRightPercent(0.67f);
        view.setBorderBottomPercent(0.33f);
        addView(view);
        items.add(view);

        // Spans both halves (332 here) at 38% of the height (383), directly under the top pair.
        int col3_1_W = col2_1_W + col2_2_W;
        int col3_1_H = (int) (height * 0.38f);
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col3_1_W, col3_1_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col1_0_W);
        view.setY(col2_1_H);
        view.setBorderLeftPercent(0.67f);
        // Touches no container edge, so all four sides get 0.67. Its top matches the 0.33 bottom
        // of the pair above, and its bottom the 0.33 top of the pair below.
        view.setBorderTopPercent(0.67f);
        view.setBorderRightPercent(0.67f);
        view.setBorderBottomPercent(0.67f);
        addView(view);
        items.add(view);

        // The bottom pair fills what is left of the height: 1010 - 303 - 383 = 324.
        int col3_2_W = col2_1_W;
        int col3_2_H = height - col2_1_H - col3_1_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col3_2_W, col3_2_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col1_0_W);
        view.setY(col2_1_H + col3_1_H);
        view.setBorderLeftPercent(0.67f);
        view.setBorderTopPercent(0.33f);
        view.setBorderRightPercent(0.5f);
        view.setBorderBottomPercent(1f);
        addView(view);
        items.add(view);


        // Uses col2_1_W rather than col2_2_W; the two are equal since both are width / 3 / 2.
        int col3_3_W = col2_1_W;
        int col3_3_H = height - col2_1_H - col3_1_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col3_3_W, col3_3_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col1_0_W + col2_1_W);
        view.setY(col2_1_H + col3_1_H);
        view.setBorderLeftPercent(0.5f);
        view.setBorderTopPercent(0.33f);
        view.setBorderRightPercent(0.67f);
        view.setBorderBottomPercent(1f);
        addView(view);
        items.add(view);

        // The right strip starts after the middle strip, x = 333 + 166 + 166 = 665, and takes the
        // remaining 335 pixels. Its row heights copy the left strip.
        int col4_1_W = width - col1_0_W - col2_1_W - col2_2_W;
        int col4_1_H = col1_0_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col4_1_W, col4_1_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col1_0_W + col2_1_W + col2_2_W);
        view.setY(0);
        view.setBorderLeftPercent(0.33f);
        view.setBorderTopPercent(1f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(0.25f);
        addView(view);
        items.add(view);

        int col4_2_W = width - col1_0_W - col2_1_W - col2_2_W;
        int col4_2_H = col1_1_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col4_2_W, col4_2_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col1_0_W + col2_1_W + col2_2_W);
        view.setY(col1_0_H);
        view.setBorderLeftPercent(0.33f);
        view.setBorderTopPercent(0.75f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(0.5f);
        addView(view);
        items.add(view);

        // Written as width minus the left strip and col3_1_W. It equals the other right-strip
        // widths because col3_1_W is col2_1_W + col2_2_W.
        int col4_3_W = width - col1_0_W - col3_1_W;
        int col4_3_H = col1_2_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col4_3_W, col4_3_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col1_0_W + col3_1_W);
        view.setY(col1_0_H + col1_1_H);
        view.setBorderLeftPercent(0.33f);
        view.setBorderTopPercent(0.5f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(0.75f);
        addView(view);
        items.add(view);

        // The last row reuses the left strip's remainder height (264) and so ends at the bottom
        // edge.
        int col4_4_W = width - col1_0_W - col2_1_W - col2_2_W;
        int col4_4_H = col1_3_H;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(col4_4_W, col4_4_H);
        view.setLayoutParams(layoutParams);
        view.setCallback(itemSelectionListener);
        view.setX(col1_0_W + col2_1_W + col2_2_W);
        view.setY(col1_0_H + col1_1_H + col1_2_H);
        view.setBorderLeftPercent(0.33f);
        view.setBorderTopPercent(0.25f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(1f);
        addView(view);
        items.add(view);
    }

}
