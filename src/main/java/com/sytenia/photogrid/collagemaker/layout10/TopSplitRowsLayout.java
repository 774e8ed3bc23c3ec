/*
 * Stacks three full-width image views, each clipped to its own shape, from top to bottom and turns
 * off swapping and item resizing. layoutItems derives each height from the inherited height and
 * places the views. Each view is wired to the shared itemSelectionListener and added to both the
 * view tree and the items list, so index 0 is the top view and later views are drawn over earlier
 * ones.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipSlantLeftUp;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipTrapezoidLeftSlant;
import com.sytenia.photogrid.collagemaker.clipshape2.SlantLeftTop;

public class TopSplitRowsLayout extends AbstractCollageLayout {
    public TopSplitRowsLayout(final Context context) {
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
        SlantLeftTop b3 = new SlantLeftTop(this.getContext());
        b3.setScaleType(ImageView.ScaleType.MATRIX);
        // The top view is 42% of the height, so for height 1000 it spans y 0 to 420.
        b3.setLayoutParams(new FrameLayout.LayoutParams(width, (int) (height * 0.42f)));
        b3.setCallback(itemSelectionListener);
        b3.setX(0);
        b3.setY(0);
        b3.setBorderLeftPercent(1f);
        b3.setBorderTopPercent(1f);
        b3.setBorderRightPercent(1f);
        b3.setBorderBottomPercent(0.5f);
        this.addView(b3);
        this.items.add(b3);


        final int b4Width = width;
        final int b4Height = (int) (height * 0.5f);
        ClipSlantLeftUp b4 = new ClipSlantLeftUp(getContext());
        b4.setScaleType(ImageView.ScaleType.MATRIX);
        b4.setLayoutParams(new FrameLayout.LayoutParams(b4Width, b4Height));
        b4.setCallback(itemSelectionListener);
        b4.setX(0);
        // The middle view is half the height and starts at a quarter. For height 1000 it spans 250
        // to 750, so it overlaps both outer views by 170 pixels.
        b4.setY(height * 0.25f);

        // The outer frame edges use 1 and the edges facing the neighbouring views use 0.5.
        b4.setBorderLeftPercent(1f);
        b4.setBorderTopPercent(0.5f);
        b4.setBorderRightPercent(1f);
        b4.setBorderBottomPercent(0.5f);
        this.addView(b4);
        this.items.add(b4);


        final int b6Width = width;
        final int b6Height = (int) (height * 0.42f);
        ClipTrapezoidLeftSlant b6 = new ClipTrapezoidLeftSlant(getContext());
        b6.setScaleType(ImageView.ScaleType.MATRIX);
        b6.setLayoutParams(new FrameLayout.LayoutParams(b6Width, b6Height));
        b6.setCallback(itemSelectionListener);
        b6.setX(0);
        // Subtracting the truncated height pins the view to the bottom edge. For height 1000 it
        // starts at 580.
        b6.setY(height - b6Height);
        b6.setBorderLeftPercent(1f);
        b6.setBorderTopPercent(0.5f);
        b6.setBorderRightPercent(1f);
        b6.setBorderBottomPercent(1f);
        this.addView(b6);
        this.items.add(b6);

    }
}
