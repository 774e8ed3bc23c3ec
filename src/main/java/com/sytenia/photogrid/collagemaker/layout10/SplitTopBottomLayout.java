/*
 * Lays out three photos: a TriangleRight on the left half, a TriangleDown across the top half and
 * a SkewTriangleClip covering the whole frame. Each cell is sized with FrameLayout params and
 * placed. It is then given the shared itemSelectionListener and four border percentages and added
 * as a child and to the items list. The full-frame cell is added last, so FrameLayout draws it
 * above the other two wherever they overlap.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape2.TriangleDown;
import com.sytenia.photogrid.collagemaker.clipshape2.TriangleRight;
import com.sytenia.photogrid.collagemaker.clipshape.SkewTriangleClip;

public class SplitTopBottomLayout extends AbstractCollageLayout {
    public SplitTopBottomLayout(Context context) {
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
     * Example on a 1000 x 800 frame: the TriangleRight is 500 x 800, the TriangleDown is 1000 x
     * 400 and the SkewTriangleClip is 1000 x 800, all placed at (0, 0).
     */
    @Override
    public void layoutItems() {
        int width, height;

        width = this.width / 2;
        height = this.height;
        final TriangleRight item1 = new TriangleRight(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        item1.setLayoutParams(layoutParams);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        // The left cell's inner edge and the top cell's bottom edge get 0.0, and every other side
        // gets 1.0.
        item1.setBorderRightPercent(0.0f);
        item1.setBorderBottomPercent(1.0f);
        addView(item1);
        items.add(item1);

        width = this.width;
        height = this.height / 2;
        final TriangleDown item2 = new TriangleDown(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(width, height);
        item2.setLayoutParams(layoutParams);
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(0);
        item2.setBorderLeftPercent(1.0f);
        item2.setBorderTopPercent(1.0f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(0.0f);
        addView(item2);
        items.add(item2);


        width = this.width;
        height = this.height;
        final SkewTriangleClip item3 = new SkewTriangleClip(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(width, height);
        item3.setLayoutParams(layoutParams);
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(0);
        item3.setBorderLeftPercent(1.0f);
        item3.setBorderTopPercent(1.0f);
        item3.setBorderRightPercent(1.0f);
        item3.setBorderBottomPercent(1.0f);
        addView(item3);
        items.add(item3);
    }
}
