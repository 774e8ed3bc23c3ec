/*
 * Lays out three overlapping photos whose sizes are fractions of the frame. A ClipIntersectPath is
 * anchored top-left, a ClipIntersectPathMirror bottom-left and a ClipTrapezoidBottomSkew at the
 * right edge at full height. Each cell is sized with FrameLayout params, positioned, given the
 * shared itemSelectionListener and border percentages, and added as a child and to the items list.
 * Later cells are drawn above earlier ones where the rectangles overlap, so the add order matters.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipIntersectPath;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipIntersectPathMirror;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipTrapezoidBottomSkew;

public class ThreeCellLayout extends AbstractCollageLayout {
    public ThreeCellLayout(Context context) {
        super(context);
    }

    /**
     * Both overrides return false, so resizing and swapping are off for this layout.
     */
    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    /**
     * On a 1000 x 1000 frame the three cells span x 0-700, y 0-600, then x 0-600, y 200-1000, and
     * finally x 300-1000, y 0-1000.
     */
    @Override
    public void layoutItems() {
        int width, height;

        width = (int) (this.width * 0.7f);
        height = (int) (this.height * 0.6f);
        final ClipIntersectPath item1 = new ClipIntersectPath(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        item1.setLayoutParams(layoutParams);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        // Sides on the frame edge get 1.0, and inner sides get 0.5, which here means the right and
        // bottom sides.
        item1.setBorderRightPercent(0.5f);
        item1.setBorderBottomPercent(0.5f);
        addView(item1);
        items.add(item1);


        width = (int) (this.width * 0.6f);
        height = (int) (this.height * 0.8f);
        final ClipIntersectPathMirror item2 = new ClipIntersectPathMirror(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(width, height);
        item2.setLayoutParams(layoutParams);
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        // Subtracting the cell height from the frame height bottom-aligns the cell; the same
        // subtraction on x right-aligns the last cell.
        item2.setY(this.height - height);
        item2.setBorderLeftPercent(1.0f);
        item2.setBorderTopPercent(0.5f);
        item2.setBorderRightPercent(0.5f);
        item2.setBorderBottomPercent(1.0f);
        addView(item2);
        items.add(item2);


        width = (int) (this.width * 0.7f);
        height = this.height;
        final ClipTrapezoidBottomSkew item3 = new ClipTrapezoidBottomSkew(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(width, height);
        item3.setLayoutParams(layoutParams);
        item3.setCallback(itemSelectionListener);
        item3.setX(this.width - width);
        item3.setY(0);
        item3.setBorderLeftPercent(0.5f);
        item3.setBorderTopPercent(1.0f);
        item3.setBorderRightPercent(1.0f);
        item3.setBorderBottomPercent(1.0f);
        addView(item3);
        items.add(item3);
    }
}
