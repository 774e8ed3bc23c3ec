/*
 * Stacks two full-width rows, a diamond clip on top and a small diamond clip below, splitting the
 * height in half. Each shares itemSelectionListener and is appended to the children and to items,
 * top first; swap and resize are reported as unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.DiamondClip2;
import com.sytenia.photogrid.collagemaker.clipshape.SmallDiamondClip;

public class TwoRowsHalfBordered extends AbstractCollageLayout {
    public TwoRowsHalfBordered(Context context) {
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
        int w = this.width;
        // Truncation gives the bottom row any odd pixel: height 1201 yields 600 on top and 601
        // below, starting at y 600.
        int h = (int) ((float) this.height * 0.5f);

        DiamondClip2 item1 = new DiamondClip2(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Only the outer top edge gets 1.0; left, right and the seam with the lower row get 0.5,
        // and item2 mirrors this with 1.0 on its bottom.
        item1.setBorderLeftPercent(0.5f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(0.5f);
        item1.setBorderBottomPercent(0.5f);
        addView(item1);
        items.add(item1);

        int width2 = this.width;
        int height2 = this.height - h;
        SmallDiamondClip item2 = new SmallDiamondClip(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(h);
        item2.setBorderLeftPercent(0.5f);
        item2.setBorderTopPercent(0.5f);
        item2.setBorderRightPercent(0.5f);
        item2.setBorderBottomPercent(1.0f);
        addView(item2);
        items.add(item2);
    }
}
