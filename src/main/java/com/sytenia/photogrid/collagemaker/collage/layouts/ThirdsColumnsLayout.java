/*
 * Builds a five-cell collage of three equal-width columns: a full-height left column, a middle
 * column stacked into three cells, and a full-height right column. layoutItems uses v for the
 * column width, width / 3, and zh for cell heights. It creates one RoundedBorderView per cell with
 * MATRIX scaling and the shared itemSelectionListener, then adds it as a child and to items. The
 * order is the left column, the middle cells top to bottom, then the right column.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsColumnsLayout extends AbstractCollageLayout {

    public ThirdsColumnsLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Integer division: width 1000 gives 333 per column, with the remainder handled by the
        // right column's width.
        int v = width / 3;
        int zh = height;
        RoundedBorderView view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(v, zh));
        view.setCallback(itemSelectionListener);
        view.setX(0.0f);
        view.setY(0.0f);
        view.setBorderLeftPercent(1);
        view.setBorderTopPercent(1);
        view.setBorderRightPercent(0.33f);
        view.setBorderBottomPercent(1f);
        addView(view);
        items.add(view);

        v = width /3;
        zh = height / 3;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(v, zh));
        view.setCallback(itemSelectionListener);
        view.setX(width/3);
        view.setY(0.0f);
        // Middle cells use 0.67 on both side seams, while the outer columns use 0.33 on the
        // matching seam edge and 1 on canvas edges.
        view.setBorderLeftPercent(0.67f);
        view.setBorderTopPercent(1);
        view.setBorderRightPercent(0.67f);
        view.setBorderBottomPercent(0.33f);
        addView(view);
        items.add(view);

        v = width /3;
        zh = height / 3;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(v, zh));
        view.setCallback(itemSelectionListener);
        view.setX(width / 3);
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
        // Bottom-middle height is height - 2 * zh: for height 1000 this is 334 at y 666, so the
        // middle stack covers the full height.
        view.setLayoutParams(new FrameLayout.LayoutParams(v, height - zh * 2));
        view.setCallback(itemSelectionListener);
        view.setX(width /3);
        view.setY(height / 3 + height /3);
        view.setBorderLeftPercent(0.67f);
        view.setBorderTopPercent(0.33f);
        view.setBorderRightPercent(0.67f);
        view.setBorderBottomPercent(1f);
        addView(view);
        items.add(view);

        zh = height ;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        // Right column width is what two rounded-down thirds leave: for width 1000 it is 334,
        // placed at x v + v = 666, so it meets the right edge.
        view.setLayoutParams(new FrameLayout.LayoutParams((width - ((width /3)*2)), zh));
        view.setCallback(itemSelectionListener);
        view.setX(v + v);
        view.setY(0.0f);
        view.setBorderLeftPercent(0.33f);
        view.setBorderTopPercent(1f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(1f);
        addView(view);
        items.add(view);
    }
}
