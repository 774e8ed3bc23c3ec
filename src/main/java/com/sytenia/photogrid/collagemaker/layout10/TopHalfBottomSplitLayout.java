/*
 * Lays out three photos: a TriangleShape over the whole frame, a TriangleDown across the top half
 * and a TriangleLeft over the right half. Each cell is sized with FrameLayout params, positioned,
 * and given the shared itemSelectionListener and four border percentages. It is then added as a
 * child and to the items list. The full-frame cell is added first, so FrameLayout draws the two
 * smaller cells above it.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape2.TriangleDown;
import com.sytenia.photogrid.collagemaker.clipshape2.TriangleLeft;
import com.sytenia.photogrid.collagemaker.clipshape.TriangleShape;

public class TopHalfBottomSplitLayout extends AbstractCollageLayout {
    public TopHalfBottomSplitLayout(Context context) {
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
     * Example on a 1000 x 800 frame: the TriangleShape is 1000 x 800 at (0, 0), the TriangleDown
     * is 1000 x 400 at (0, 0) and the TriangleLeft is 500 x 800 at (500, 0).
     */
    @Override
    public void layoutItems() {
        int width, height;

        width = this.width;
        height = this.height;
        final TriangleShape item3 = new TriangleShape(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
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



        width = this.width;
        height = this.height / 2;
        final TriangleDown item1 = new TriangleDown(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(width, height);
        item1.setLayoutParams(layoutParams);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(1.0f);
        // Inner edges get 0.0: the top cell's bottom side here, and the right cell's left side
        // below.
        item1.setBorderBottomPercent(0.0f);
        addView(item1);
        items.add(item1);


        width = this.width / 2;
        height = this.height;
        final TriangleLeft item2 = new TriangleLeft(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(width, height);
        item2.setLayoutParams(layoutParams);
        item2.setCallback(itemSelectionListener);
        // item1 was sized to this.width, so half its layout width is the frame's horizontal
        // midpoint.
        item2.setX(item1.getLayoutParams().width / 2);
        item2.setY(0);
        item2.setBorderLeftPercent(0.0f);
        item2.setBorderTopPercent(1.0f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(1.0f);
        addView(item2);
        items.add(item2);

    }
}
