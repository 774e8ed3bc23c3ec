/*
 * Builds a five-cell collage: a left column about 36% of the width holding three stacked cells,
 * beside a wider right column holding two stacked halves. layoutItems computes the column width z
 * once and reuses it for every cell. Each cell is a RoundedBorderView with MATRIX scaling and the
 * shared itemSelectionListener, sized with FrameLayout params and positioned with setX/setY. It is
 * then added as a child and to items, left column top to bottom, then the right column.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class NarrowLeftColumnLayout extends AbstractCollageLayout {

    public NarrowLeftColumnLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // The float product is truncated: width 1000 gives z 360, and the right column takes width
        // - z, here 640.
        int z=(int)(width * 0.36F);
        int zh=height /3;
        RoundedBorderView view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(z, zh));
        view.setCallback(itemSelectionListener);
        view.setX(0.0f);
        view.setY(0.0f);
        view.setBorderLeftPercent(1);
        view.setBorderTopPercent(1);
        // Edges on the column seam use 0.5 on both sides, though the seam sits at 36% of the
        // width.
        view.setBorderRightPercent(0.5f);
        view.setBorderBottomPercent(0.33f);
        addView(view);
        items.add(view);

        zh = height / 3;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(z, zh));
        view.setCallback(itemSelectionListener);
        view.setX(0.0f);
        view.setY(height / 3);
        view.setBorderLeftPercent(1);
        view.setBorderTopPercent(0.67f);
        view.setBorderRightPercent(0.5f);
        view.setBorderBottomPercent(0.67f);
        addView(view);
        items.add(view);

        zh = height / 3;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        // Bottom-left height is height - 2 * zh: for height 1000 that is 334, so the three left
        // cells total the full height despite integer division.
        view.setLayoutParams(new FrameLayout.LayoutParams(z, height - zh * 2));
        view.setCallback(itemSelectionListener);
        view.setX(0.0f);
        view.setY(height / 3 + height /3);
        view.setBorderLeftPercent(1);
        view.setBorderTopPercent(0.33f);
        view.setBorderRightPercent(0.5f);
        view.setBorderBottomPercent(1f);
        addView(view);
        items.add(view);

        // The right column switches to halves: height 1001 gives an upper cell of 500 and, from
        // height - zh below, a lower cell of 501.
        zh = height / 2;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(width - z, zh));
        view.setCallback(itemSelectionListener);
        view.setX(z);
        view.setY(0.0f);
        view.setBorderLeftPercent(0.5f);
        view.setBorderTopPercent(1);
        view.setBorderRightPercent(1);
        view.setBorderBottomPercent(0.5f);
        addView(view);
        items.add(view);

        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(width - z, height - zh));
        view.setCallback(itemSelectionListener);
        view.setX(z);
        view.setY(zh);
        view.setBorderLeftPercent(0.5f);
        view.setBorderTopPercent(0.5f);
        view.setBorderRightPercent(1);
        view.setBorderBottomPercent(1f);
        addView(view);
        items.add(view);
    }
}
