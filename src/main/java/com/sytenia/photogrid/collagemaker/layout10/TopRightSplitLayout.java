/*
 * Lays out three photos: a TriangleRight on the left half, a RightTriangleShape over the whole
 * frame and a TriangleUp across the bottom half. Each cell is sized with FrameLayout params,
 * positioned, and given the shared itemSelectionListener and four border percentages. It is then
 * added as a child and to the items list. Cells are added in that order, so FrameLayout draws the
 * full-frame cell above the left half and the bottom cell above both.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape2.TriangleRight;
import com.sytenia.photogrid.collagemaker.clipshape2.TriangleUp;
import com.sytenia.photogrid.collagemaker.clipshape.RightTriangleShape;

public class TopRightSplitLayout extends AbstractCollageLayout {
    public TopRightSplitLayout(Context context) {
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
     * Example on a 1000 x 800 frame: the TriangleRight is 500 x 800 at (0, 0), the
     * RightTriangleShape is 1000 x 800 at (0, 0) and the TriangleUp is 1000 x 400 at (0, 400).
     */
    @Override
    public void layoutItems() {
        int width, height;

        width = this.width / 2;
        height = this.height;
        final TriangleRight item3 = new TriangleRight(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        item3.setLayoutParams(layoutParams);
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(0);
        item3.setBorderLeftPercent(1.0f);
        item3.setBorderTopPercent(1.0f);
        item3.setBorderRightPercent(0.0f);
        item3.setBorderBottomPercent(1.0f);
        addView(item3);
        items.add(item3);



        width = this.width;
        height = this.height;
        final RightTriangleShape item1 = new RightTriangleShape(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(width, height);
        item1.setLayoutParams(layoutParams);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(1.0f);
        item1.setBorderBottomPercent(1.0f);
        addView(item1);
        items.add(item1);


        width = this.width;
        height = this.height / 2;
        final TriangleUp item2 = new TriangleUp(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(width, height);
        item2.setLayoutParams(layoutParams);
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        // height holds this.height / 2 here, so the cell starts at the vertical midpoint; an odd
        // height of 801 gives a cell 400 high at y 400.
        item2.setY(height);
        item2.setBorderLeftPercent(1.0f);
        item2.setBorderTopPercent(0.0f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(1.0f);
        addView(item2);
        items.add(item2);
    }
}
