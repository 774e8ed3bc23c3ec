/*
 * Stacks three full-width clipped photo pieces. The top and bottom rows are 0.36 of height each,
 * and the middle row is 0.44 of height, starting at 0.28 of height, so each outer row overlaps the
 * middle one by 0.08 of height. Sizes come from the inherited width and height, which must be set
 * before layoutItems runs. Pieces are added with the shared itemSelectionListener and appended to
 * items as top, middle, bottom, with swapping and resizing disabled.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipTrapezoidDiagonalTop;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipTrapezoidLeftBottom;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipTrapezoidSymmetric;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class ThreeRowLayout extends AbstractCollageLayout {

    public ThreeRowLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() { return false; }

    @Override
    public boolean canResizeItem() { return false; }

    @Override
    public void layoutItems() {
        // Top piece
        ClipTrapezoidLeftBottom child1 = new ClipTrapezoidLeftBottom(getContext());
        child1.setScaleType(ImageView.ScaleType.MATRIX);
        // Half of what remains after 0.28 of height: for height 1000 the row is 360 tall, spanning
        // 0 to 360.
        child1.setLayoutParams(new FrameLayout.LayoutParams(width, (int) ((height - 0.28f * height) * 0.5f)));
        child1.setCallback(itemSelectionListener);

        child1.setX(0);
        child1.setY(0);
        child1.setBorderLeftPercent(1.0f);
        child1.setBorderTopPercent(1.0f);
        child1.setBorderRightPercent(1.0f);
        child1.setBorderBottomPercent(0.50f);
        addView(child1);
        items.add(child1);

        // Middle piece
        ClipTrapezoidSymmetric child2 = new ClipTrapezoidSymmetric(getContext());
        child2.setScaleType(ImageView.ScaleType.MATRIX);
        // Height minus two 0.28 bands: 440 for height 1000, placed at 280 so it spans 280 to 720.
        child2.setLayoutParams(new FrameLayout.LayoutParams(width, (int) (height - 0.28f * height * 2)));
        child2.setCallback(itemSelectionListener);

        child2.setX(0);
        child2.setY(height * 0.28f);
        child2.setBorderLeftPercent(1.0f);
        child2.setBorderTopPercent(0.50f);
        child2.setBorderRightPercent(1.0f);
        child2.setBorderBottomPercent(0.50f);
        addView(child2);
        items.add(child2);

        // Bottom piece
        int heightChild3 = (int) ((height - 0.28f * height) * 0.5f);
        ClipTrapezoidDiagonalTop child3 = new ClipTrapezoidDiagonalTop(getContext());
        child3.setScaleType(ImageView.ScaleType.MATRIX);
        child3.setLayoutParams(new FrameLayout.LayoutParams(width, heightChild3));
        child3.setCallback(itemSelectionListener);

        child3.setX(0);
        // Bottom-aligned, starting at 640 for height 1000; added last, it draws above the middle
        // row where they overlap.
        child3.setY(height - heightChild3);
        child3.setBorderLeftPercent(1.0f);
        child3.setBorderTopPercent(0.50f);
        child3.setBorderRightPercent(1.0f);
        child3.setBorderBottomPercent(1.0f);
        addView(child3);
        items.add(child3);
    }
}
