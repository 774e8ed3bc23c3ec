/*
 * Splits the layout into two columns, a diamond clip on the left and a horizontal diamond clip on
 * the right, each the full height. Both share itemSelectionListener and are appended to the
 * children and to items left to right; swap and resize are reported as unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.DiamondShape;
import com.sytenia.photogrid.collagemaker.clipshape.HorizontalDiamondShape;

public class SideBySideHalves extends AbstractCollageLayout {
    public SideBySideHalves(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public void layoutItems() {
        // Truncation puts the odd pixel on the right: width 1001 gives columns of 500 and 501, the
        // second at x 500, so they tile the width exactly.
        int w = (int) ((float) this.width * 0.5f);
        int h = this.height;

        DiamondShape item1 = new DiamondShape(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // The outer left edge gets 1, while top, bottom and the shared seam get 0.5; item2 mirrors
        // this with 1 on its right.
        item1.setBorderLeftPercent(1);
        item1.setBorderTopPercent(0.5f);
        item1.setBorderRightPercent(0.5f);
        item1.setBorderBottomPercent(0.5f);
        addView(item1);
        items.add(item1);

        int width2 = this.width - w;
        int height2 = this.height;
        HorizontalDiamondShape item2 = new HorizontalDiamondShape(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        item2.setCallback(itemSelectionListener);
        item2.setX(w);
        item2.setY(0);
        item2.setBorderLeftPercent(0.5f);
        item2.setBorderTopPercent(0.5f);
        item2.setBorderRightPercent(1);
        item2.setBorderBottomPercent(0.5f);
        addView(item2);
        items.add(item2);
    }
}
