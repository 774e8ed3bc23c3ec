/*
 * Builds a five-cell collage in three rows: a full-width top row, a middle row split into three
 * equal cells, and a full-width bottom row. layoutItems recomputes v for cell width and zh for
 * cell height before each cell. It creates a RoundedBorderView with MATRIX scaling and the shared
 * itemSelectionListener, sizes it with FrameLayout params, places it with setX/setY, and adds it
 * as a child and to items from top to bottom and left to right.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeRowGridLayout extends AbstractCollageLayout {

    public ThreeRowGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int v = width;
        // Integer division: height 1000 gives rows of 333, with the bottom row taking the leftover
        // pixel.
        int zh = height / 3;
        RoundedBorderView view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(v, zh));
        view.setCallback(itemSelectionListener);
        view.setX(0.0f);
        view.setY(0.0f);
        view.setBorderLeftPercent(1);
        view.setBorderTopPercent(1);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(0.33f);
        addView(view);
        items.add(view);

        v = width / 3;
        zh = height / 3;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(v, zh));
        view.setCallback(itemSelectionListener);
        view.setX(0.0f);
        view.setY(height / 3);
        view.setBorderLeftPercent(1f);
        view.setBorderTopPercent(0.67f);
        // On the middle row, outer-column seam edges use 0.33, the centre cell uses 0.67 on both
        // sides, and canvas edges use 1.
        view.setBorderRightPercent(0.33f);
        view.setBorderBottomPercent(0.67f);
        addView(view);
        items.add(view);

        v = width /3;
        zh = height / 3;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(v, zh));
        view.setCallback(itemSelectionListener);
        view.setX(width /3);
        view.setY(height / 3);
        view.setBorderLeftPercent(0.67f);
        view.setBorderTopPercent(0.67f);
        view.setBorderRightPercent(0.67f);
        view.setBorderBottomPercent(0.67f);
        addView(view);
        items.add(view);

        v = width /3;
        zh = height / 3;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        // The third middle cell's width is width - 2 * (width / 3), so for width 1000 it is 334 at
        // x 666 and the row meets the right edge even when width is not divisible by three.
        view.setLayoutParams(new FrameLayout.LayoutParams((width - ((width /3)*2)), zh));
        view.setCallback(itemSelectionListener);
        view.setX(v + v);
        view.setY(height / 3);
        view.setBorderLeftPercent(0.33f);
        view.setBorderTopPercent(0.67f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(0.67f);
        addView(view);
        items.add(view);

        v = width ;
        // The bottom row takes the height left after two rounded-down thirds: for height 1000 it
        // is 334 at y 666, flush with the lower edge.
        zh = height - height / 3 - height / 3;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(v, zh));
        view.setCallback(itemSelectionListener);
        view.setX(0.0f);
        view.setY(height / 3 + height / 3);
        view.setBorderLeftPercent(1f);
        view.setBorderTopPercent(0.33f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(1f);
        addView(view);
        items.add(view);
    }
}
