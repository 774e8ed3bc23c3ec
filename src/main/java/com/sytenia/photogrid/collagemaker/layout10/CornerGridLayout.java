/*
 * Places three equal half-width, half-height image views that all use the same clip shape. One is
 * centred along the top edge, and the other two fill the bottom-left and bottom-right quarters.
 * layoutItems uses integer division on the inherited width and height, wires each view to
 * itemSelectionListener and adds it to the items list in top, left, right order. Swapping and
 * resizing are both reported as unsupported.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape2.InsetCircle;

public class CornerGridLayout extends AbstractCollageLayout {
    public CornerGridLayout(final Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void layoutItems() {
        final int b2Width = width / 2;
        final int b2Height = height / 2;
        InsetCircle b2 = new InsetCircle(getContext());
        b2.setScaleType(ImageView.ScaleType.MATRIX);
        b2.setLayoutParams(new FrameLayout.LayoutParams(b2Width, b2Height));
        b2.setCallback(itemSelectionListener);
        // This centres the top view. For width 1000 it is 500 wide and starts at 500 - 250 = 250.
        // For width 1001 both halves truncate, giving 500 and 250, so the gap on the right is one
        // pixel wider than the gap on the left.
        b2.setX(width / 2 - b2Width / 2);
        b2.setY(0);
        b2.setBorderLeftPercent(1f);
        b2.setBorderTopPercent(1f);
        b2.setBorderRightPercent(1f);
        b2.setBorderBottomPercent(1f);
        this.addView(b2);
        this.items.add(b2);

        final int b3Width = b2Width;
        final int b3Height = height / 2;
        InsetCircle b3 = new InsetCircle(getContext());
        b3.setScaleType(ImageView.ScaleType.MATRIX);
        b3.setLayoutParams(new FrameLayout.LayoutParams(b3Width, b3Height));
        b3.setCallback(itemSelectionListener);
        b3.setX(0);
        // Using height - b3Height instead of height / 2 keeps the bottom row touching the lower
        // edge when height is odd.
        b3.setY(height - b3Height);
        b3.setBorderLeftPercent(1f);
        b3.setBorderTopPercent(1f);
        b3.setBorderRightPercent(1f);
        b3.setBorderBottomPercent(1f);
        this.addView(b3);
        this.items.add(b3);

        final int b4Width = b2Width;
        final int b4Height = b3Height;
        InsetCircle b4 = new InsetCircle(getContext());
        b4.setScaleType(ImageView.ScaleType.MATRIX);
        b4.setLayoutParams(new FrameLayout.LayoutParams(b4Width, b4Height));
        b4.setCallback(itemSelectionListener);
        // The right view sits at width - b4Width, so it stays flush with the right edge. For width
        // 1001 it starts at 501, and the one-pixel column at x 500 is not covered by either bottom
        // view.
        b4.setX(width - b4Width);
        b4.setY(height - b4Height);


        // Every edge gets 1, including the edges where the two bottom views meet.
        b4.setBorderLeftPercent(1f);
        b4.setBorderTopPercent(1f);
        b4.setBorderRightPercent(1f);
        b4.setBorderBottomPercent(1f);
        this.addView(b4);
        this.items.add(b4);

    }

    @Override
    public boolean canResizeItem() {
        return false;
    }
}
