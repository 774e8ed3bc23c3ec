/*
 * Places a slanted-quad clip across the top 60% of the layout and a trapezoid clip across the
 * bottom 60%, both full width, so the two overlap in a band through the middle. Each shares
 * itemSelectionListener and is appended to the children and to items, top first; swap and resize
 * are reported as unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.SlantedQuadAltShape;
import com.sytenia.photogrid.collagemaker.clipshape.TrapezoidShape2;

public class TwoRowsSixtyFortyAlt extends AbstractCollageLayout {
    public TwoRowsSixtyFortyAlt(Context context) {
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
        int topHeight = (int) ((float) this.height * 0.6f);

        SlantedQuadAltShape item1 = new SlantedQuadAltShape(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(this.width, topHeight));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1);
        item1.setBorderTopPercent(1);
        item1.setBorderRightPercent(1);
        // The top item gets no bottom border value and the bottom item no top value; the outer
        // sides get 1.
        item1.setBorderBottomPercent(0);
        addView(item1);
        items.add(item1);

        int width2 = this.width;
        int height2 = (int) ((float) this.height * 0.6f);
        TrapezoidShape2 item2 = new TrapezoidShape2(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        // Bottom-anchored: height 500 gives 300-pixel items, this one at y 200, overlapping the
        // top item's 0 to 300 by 100 rows.
        item2.setY(this.height - height2);
        item2.setBorderLeftPercent(1);
        item2.setBorderTopPercent(0);
        item2.setBorderRightPercent(1);
        item2.setBorderBottomPercent(1);
        addView(item2);
        items.add(item2);
    }
}
