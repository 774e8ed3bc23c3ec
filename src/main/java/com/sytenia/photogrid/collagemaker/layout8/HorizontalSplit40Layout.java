/*
 * Splits the collage into two full-width rounded-border cells stacked vertically, the upper one
 * taking 40% of the height and the lower one the remainder. Each cell is sized, positioned,
 * connected to itemSelectionListener, added as a child and appended to items, upper cell first.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class HorizontalSplit40Layout extends AbstractCollageLayout {
    public HorizontalSplit40Layout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int topW = width;
        // Truncation leaves any spare pixels to the lower cell: height 1001 gives topH 400 and
        // bottomH 601.
        int topH = (int) (height * 0.4f);
        RoundedBorderView top = new RoundedBorderView(getContext());
        top.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(topW, topH);
        top.setLayoutParams(lp);
        top.setCallback(itemSelectionListener);
        top.setX(0);
        top.setY(0);
        top.setBorderLeftPercent(1);
        top.setBorderTopPercent(1);
        top.setBorderRightPercent(1);
        // The shared edge is .5 on both cells, summing to the 1 of an outer edge.
        top.setBorderBottomPercent(.5f);
        addView(top);
        items.add(top);

        int bottomW = width;
        int bottomH = height - topH;
        RoundedBorderView bottom = new RoundedBorderView(getContext());
        bottom.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams bottomLp = new FrameLayout.LayoutParams(bottomW, bottomH);
        bottom.setLayoutParams(bottomLp);
        bottom.setCallback(itemSelectionListener);
        bottom.setX(0);
        // Starting at topH makes the lower cell begin exactly where the upper one ends, with no
        // gap or overlap.
        bottom.setY(topH);
        bottom.setBorderLeftPercent(1);
        bottom.setBorderTopPercent(.5f);
        bottom.setBorderRightPercent(1);
        bottom.setBorderBottomPercent(1);
        addView(bottom);
        items.add(bottom);
    }
}
