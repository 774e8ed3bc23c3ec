/*
 * Arranges three clipped photo pieces as full-height columns. The left and right columns are 0.36
 * of width each, and the centre column is 0.44 of width, starting at 0.28 of width, so each outer
 * column overlaps the centre by 0.08 of width. layoutItems needs the inherited width and height
 * set first. It adds each piece with the shared itemSelectionListener and appends them to items as
 * left, centre, right. Swapping and resizing are off.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipTrapezoidBottomSlant;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipTrapezoidCenterBottom;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipTrapezoidRightBottom;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class ThreeColumnSplitLayout extends AbstractCollageLayout {

    public ThreeColumnSplitLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() { return false; }

    @Override
    public boolean canResizeItem() { return false; }

    @Override
    public void layoutItems() {
        // Piece 1 — left
        ClipTrapezoidBottomSlant child1 = new ClipTrapezoidBottomSlant(getContext());
        child1.setScaleType(ImageView.ScaleType.MATRIX);
        // Truncated to int: width 1001 gives (1001 - 280.28) * 0.5 = 360.36, so 360.
        child1.setLayoutParams(new FrameLayout.LayoutParams((int) ((width - 0.28f * width) * 0.5f), height));
        child1.setCallback(itemSelectionListener);

        child1.setX(0);
        child1.setY(0);
        child1.setBorderLeftPercent(1.0f);
        child1.setBorderTopPercent(1.0f);
        child1.setBorderRightPercent(0.50f);
        child1.setBorderBottomPercent(1.0f);
        addView(child1);
        items.add(child1);

        // Piece 2 — center
        ClipTrapezoidCenterBottom child2 = new ClipTrapezoidCenterBottom(getContext());
        child2.setScaleType(ImageView.ScaleType.MATRIX);
        child2.setLayoutParams(new FrameLayout.LayoutParams((int) (width - 0.28f * width * 2), height));
        child2.setCallback(itemSelectionListener);

        // The offset is the unrounded 0.28 of width while the size above is truncated, e.g. 280.28
        // and 440 for width 1001.
        child2.setX(width * 0.28f);
        child2.setY(0);
        child2.setBorderLeftPercent(0.50f);
        child2.setBorderTopPercent(1.0f);
        child2.setBorderRightPercent(0.50f);
        child2.setBorderBottomPercent(1.0f);
        addView(child2);
        items.add(child2);

        // Piece 3 — right
        int widthChild3 = (int) ((width - 0.28f * width) * 0.5f);
        ClipTrapezoidRightBottom child3 = new ClipTrapezoidRightBottom(getContext());
        child3.setScaleType(ImageView.ScaleType.MATRIX);
        child3.setLayoutParams(new FrameLayout.LayoutParams(widthChild3, height));
        child3.setCallback(itemSelectionListener);

        // Taking width minus the truncated width keeps the right edge flush: 641 for width 1001.
        child3.setX(width - widthChild3);
        child3.setY(0);
        child3.setBorderLeftPercent(0.50f);
        child3.setBorderTopPercent(1.0f);
        child3.setBorderRightPercent(1.0f);
        child3.setBorderBottomPercent(1.0f);
        addView(child3);
        items.add(child3);
    }
}
