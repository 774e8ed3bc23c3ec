/*
 * Lays out three photos: a ClipHexSlantBottom on the left half and a ClipHexSlantTop on the right,
 * both full height, then a TriangleUp across the bottom half. Each cell gets FrameLayout params, a
 * position, the shared itemSelectionListener and four border percentages. It is then added as a
 * child and to the items list. The bottom cell is added last, so FrameLayout draws it above the
 * two columns.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipHexSlantBottom;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipHexSlantTop;
import com.sytenia.photogrid.collagemaker.clipshape2.TriangleUp;

public class SplitRightLayout extends AbstractCollageLayout {
    public SplitRightLayout(Context context) {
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

    @Override
    public void layoutItems() {
        int width, height;

        width = (int) (this.width * 0.5f);
        height = this.height;
        final ClipHexSlantBottom item3 = new ClipHexSlantBottom(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        item3.setLayoutParams(layoutParams);
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(0);
        item3.setBorderLeftPercent(1.0f);
        item3.setBorderTopPercent(1.0f);
        item3.setBorderRightPercent(0.5f);
        item3.setBorderBottomPercent(1.0f);

        addView(item3);
        items.add(item3);


        // width still holds the left column's width here. The right column's size below depends on
        // it, so it must not be reassigned before that line.
        height = this.height;
        final ClipHexSlantTop item1 = new ClipHexSlantTop(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        // Taking the remainder keeps an odd width fully covered: a width of 1001 gives columns of
        // 500 and 501.
        layoutParams = new FrameLayout.LayoutParams(this.width - width, height);
        item1.setLayoutParams(layoutParams);
        item1.setCallback(itemSelectionListener);
        item1.setX(item3.getLayoutParams().width);
        item1.setY(0);
        item1.setBorderLeftPercent(0.5f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(1.0f);
        item1.setBorderBottomPercent(1.0f);

        addView(item1);
        items.add(item1);


        width = this.width;
        height = (int) (this.height * 0.5f);
        final TriangleUp item2 = new TriangleUp(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(width, height);
        item2.setLayoutParams(layoutParams);
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        // The cell is measured up from the bottom so that it ends flush with the frame: a height
        // of 801 gives a cell 400 high at y 401.
        item2.setY(this.height - height);
        item2.setBorderLeftPercent(1.0f);
        item2.setBorderTopPercent(0.5f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(1.0f);
        addView(item2);
        items.add(item2);



    }
}
