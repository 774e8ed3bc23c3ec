/*
 * Builds a five-cell collage in three rows a third of the height each, with the last row taking
 * any rounding remainder. The top row splits 60/40, the middle is one full-width cell, and the
 * bottom splits 40/60. layoutItems reuses z for each row's split point and zh for row heights. It
 * creates one RoundedBorderView per cell with MATRIX scaling and the shared itemSelectionListener,
 * then adds it as a child and to items in row order.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class SixtyFortyLayout extends AbstractCollageLayout {

    public SixtyFortyLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Float product truncated to int: width 1000 gives 600 for the top-left cell, and the
        // top-right cell gets width - z, 400, starting at x 600.
        int z=(int)(width * 0.6F);
        int zh=height /3;
        RoundedBorderView view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(z, zh));
        view.setCallback(itemSelectionListener);
        view.setX(0.0f);
        view.setY(0.0f);
        view.setBorderLeftPercent(1);
        view.setBorderTopPercent(1);
        view.setBorderRightPercent(0.5f);
        view.setBorderBottomPercent(0.33f);
        addView(view);
        items.add(view);

        zh = height / 3;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(width - z, zh));
        view.setCallback(itemSelectionListener);
        view.setX(z);
        view.setY(0.0f);
        view.setBorderLeftPercent(0.5f);
        view.setBorderTopPercent(1f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(0.33f);
        addView(view);
        items.add(view);

        // z is set to the full width for the middle cell; the bottom row recomputes it, so nothing
        // later depends on this value.
        z = width ;
        zh = height / 3;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(z, zh));
        view.setCallback(itemSelectionListener);
        view.setX(0.0f);
        view.setY(height / 3);
        view.setBorderLeftPercent(1);
        view.setBorderTopPercent(0.67f);
        view.setBorderRightPercent(1);
        view.setBorderBottomPercent(0.67f);
        addView(view);
        items.add(view);

        // The bottom split is mirrored: width 1000 gives a 400-wide left cell and, via width - z,
        // a 600-wide right cell starting at x 400.
        z = (int)(width * 0.4F);
        // Height minus two rounded-down thirds: height 1000 gives 334, so the bottom row reaches
        // the lower edge.
        zh = height - height / 3-height / 3;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(z, zh));
        view.setCallback(itemSelectionListener);
        view.setX(0.0f);
        view.setY(height / 3 + height / 3);
        view.setBorderLeftPercent(1);
        view.setBorderTopPercent(0.33f);
        view.setBorderRightPercent(0.5f);
        view.setBorderBottomPercent(1f);
        addView(view);
        items.add(view);

        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams((width - z), height - height / 3 - height / 3));
        view.setCallback(itemSelectionListener);
        view.setX(z);
        view.setY(height / 3 + height / 3);
        view.setBorderLeftPercent(0.5f);
        view.setBorderTopPercent(0.33f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(1f);
        addView(view);
        items.add(view);
    }
}
