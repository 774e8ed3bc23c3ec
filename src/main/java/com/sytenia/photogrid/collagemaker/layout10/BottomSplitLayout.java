/*
 * Lays out a fixed three-photo collage over the frame size kept by the base class. layoutItems
 * builds each cell the same way. It creates the clip view, sizes it with FrameLayout params and
 * places it with setX and setY. It then hooks up the shared itemSelectionListener, sets four
 * border percentages, and adds the cell as a child and to the items list. The full-frame
 * RightTriangleClip goes in first, so FrameLayout draws the TriangleLeft and TriangleUp cells
 * added after it above it.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape2.TriangleLeft;
import com.sytenia.photogrid.collagemaker.clipshape2.TriangleUp;
import com.sytenia.photogrid.collagemaker.clipshape.RightTriangleClip;

public class BottomSplitLayout extends AbstractCollageLayout {
    public BottomSplitLayout(Context context) {
        super(context);
    }

    /**
     * Both overrides return false, which turns off item resizing and swapping for this layout.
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
     * Example on a 1000 x 800 frame: the full cell is 1000 x 800 at (0, 0), the TriangleLeft is
     * 500 x 800 at (500, 0) and the TriangleUp is 1000 x 400 at (0, 400).
     */
    @Override
    public void layoutItems() {
        int width, height;

        width = this.width;
        height = this.height;
        final RightTriangleClip item3 = new RightTriangleClip(getContext());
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



        width = this.width / 2;
        height = this.height;
        final TriangleLeft item1 = new TriangleLeft(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(width, height);
        item1.setLayoutParams(layoutParams);
        item1.setCallback(itemSelectionListener);
        // item3 was sized to this.width, so half its layout width is the frame's horizontal
        // midpoint.
        item1.setX(item3.getLayoutParams().width / 2);
        item1.setY(0);
        item1.setBorderLeftPercent(0.0f);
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
        // height holds this.height / 2 at this point, so the cell starts at the vertical midpoint.
        item2.setY(height);
        item2.setBorderLeftPercent(1.0f);
        item2.setBorderTopPercent(0.0f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(1.0f);
        addView(item2);
        items.add(item2);
    }
}
