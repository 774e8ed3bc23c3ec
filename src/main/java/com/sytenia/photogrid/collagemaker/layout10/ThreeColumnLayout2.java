/*
 * Divides the frame into three full-height clipped columns, with neighbouring columns overlapping.
 * The outer columns are each 0.36 of width and the centre one 0.44 of width, starting at 0.28 of
 * width. All sizes come from the inherited width and height, which must be set before layoutItems
 * runs. Pieces go to items in the order left, centre, right, and swapping and resizing are
 * disabled.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipTrapezoidRightSlant;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipTrapezoidCenterTop;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipTriangleBottomLeft;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class ThreeColumnLayout2 extends AbstractCollageLayout {

    public ThreeColumnLayout2(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() { return false; }

    @Override
    public boolean canResizeItem() { return false; }

    @Override
    public void layoutItems() {
        // Piece 1 — left
        ClipTriangleBottomLeft item1Child = new ClipTriangleBottomLeft(getContext());
        item1Child.setScaleType(ImageView.ScaleType.MATRIX);
        // (width - 0.28 * width) * 0.5 is 0.36 of width: for width 1000 the column spans 0 to 360,
        // overlapping the centre column by 80.
        item1Child.setLayoutParams(new FrameLayout.LayoutParams((int) ((width - 0.28f * width) * 0.5f), height));
        item1Child.setCallback(itemSelectionListener);

        item1Child.setX(0);
        item1Child.setY(0);
        item1Child.setBorderLeftPercent(1.0f);
        item1Child.setBorderTopPercent(1.0f);
        item1Child.setBorderRightPercent(0.50f);
        item1Child.setBorderBottomPercent(1.0f);
        addView(item1Child);
        items.add(item1Child);

        // Piece 2 — center
        ClipTrapezoidCenterTop item2Child = new ClipTrapezoidCenterTop(getContext());
        item2Child.setScaleType(ImageView.ScaleType.MATRIX);
        // Width minus two 0.28 margins: 440 for width 1000, placed at 280 so it spans 280 to 720.
        item2Child.setLayoutParams(new FrameLayout.LayoutParams((int) (width - 0.28f * width * 2), height));
        item2Child.setCallback(itemSelectionListener);

        item2Child.setX(width * 0.28f);
        item2Child.setY(0);
        item2Child.setBorderLeftPercent(0.50f);
        item2Child.setBorderTopPercent(1.0f);
        item2Child.setBorderRightPercent(0.50f);
        item2Child.setBorderBottomPercent(1.0f);
        addView(item2Child);
        items.add(item2Child);

        // Piece 3 — right
        int widthChild2 = (int) ((width - 0.28f * width) * 0.5f);
        ClipTrapezoidRightSlant item3Child = new ClipTrapezoidRightSlant(getContext());
        item3Child.setScaleType(ImageView.ScaleType.MATRIX);
        item3Child.setLayoutParams(new FrameLayout.LayoutParams(widthChild2, height));
        item3Child.setCallback(itemSelectionListener);

        // Right-aligned: for width 1000 it starts at 640, covering the centre column's last 80 px;
        // added after the centre, it is drawn above that overlap.
        item3Child.setX(width - widthChild2);
        item3Child.setY(0);
        item3Child.setBorderLeftPercent(0.50f);
        item3Child.setBorderTopPercent(1.0f);
        item3Child.setBorderRightPercent(1.0f);
        item3Child.setBorderBottomPercent(1.0f);
        addView(item3Child);
        items.add(item3Child);
    }
}
