/*
 * Fills the frame with three full-width clipped photo pieces stacked top, middle, bottom. The
 * outer rows are 0.36 of height and the middle one 0.44 of height, starting at 0.28 of height, so
 * neighbouring rows overlap by 0.08 of height. Everything derives from the inherited width and
 * height, which layoutItems needs set. Pieces are appended to items in stacking order and wired to
 * the shared itemSelectionListener. Swapping and resizing are off.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.clipshape2.SlantClipView;
import com.sytenia.photogrid.collagemaker.clipshape2.SlantedBandLeft;
import com.sytenia.photogrid.collagemaker.clipshape2.SlantedQuadRight;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class ThreeRowSplitLayout extends AbstractCollageLayout {

    public ThreeRowSplitLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() { return false; }

    @Override
    public boolean canResizeItem() { return false; }

    @Override
    public void layoutItems() {
        // Piece 1 — top
        SlantClipView child1 = new SlantClipView(getContext());
        child1.setScaleType(ImageView.ScaleType.MATRIX);
        // Truncated to int: height 999 gives (999 - 279.72) * 0.5 = 359.64, so 359.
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

        // Piece 2 — middle
        SlantedBandLeft child2 = new SlantedBandLeft(getContext());
        child2.setScaleType(ImageView.ScaleType.MATRIX);
        child2.setLayoutParams(new FrameLayout.LayoutParams(width, (int) (height - 0.28f * height * 2)));
        child2.setCallback(itemSelectionListener);

        child2.setX(0);
        // The offset is the unrounded 279.72 for height 999, while the row height is (int)(999 -
        // 559.44) = 439.
        child2.setY(height * 0.28f);
        child2.setBorderLeftPercent(1.0f);
        child2.setBorderTopPercent(0.50f);
        child2.setBorderRightPercent(1.0f);
        child2.setBorderBottomPercent(0.50f);
        addView(child2);
        items.add(child2);

        // Piece 3 — bottom
        int heightChild3 = (int) ((height - 0.28f * height) * 0.5f);
        SlantedQuadRight child3 = new SlantedQuadRight(getContext());
        child3.setScaleType(ImageView.ScaleType.MATRIX);
        child3.setLayoutParams(new FrameLayout.LayoutParams(width, heightChild3));
        child3.setCallback(itemSelectionListener);

        child3.setX(0);
        // Height minus the truncated row height keeps the bottom edge flush: 640 for height 999.
        // Later pieces draw over earlier ones where rows overlap.
        child3.setY(height - heightChild3);
        child3.setBorderLeftPercent(1.0f);
        child3.setBorderTopPercent(0.50f);
        child3.setBorderRightPercent(1.0f);
        child3.setBorderBottomPercent(1.0f);
        addView(child3);
        items.add(child3);
    }
}
