/*
 * Stacks two cells in a centred column that is 70% of the canvas width. The top cell takes half
 * the height and the bottom cell takes the rest, so together they reach from the top edge to the
 * bottom edge. Of the capability flags, only canSwap is overridden.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.RoundRectShape;
import com.sytenia.photogrid.collagemaker.clipshape.RoundRectTopShape;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class GridSplitLayout extends AbstractCollageLayout {

    public GridSplitLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {

        int slotW = (int) ((float) width * 0.700f);
        // Integer division is done before widening, so an odd margin loses its half pixel: width
        // 1001 gives slotW 700 and xOffset 150, leaving 151 on the right.
        float xOffset = (width - slotW) / 2;
        int slotH = (int) ((float) height * 0.500f);

        RoundRectShape slot1 = new RoundRectShape(getContext());
        slot1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                slotW, slotH);
        slot1.setLayoutParams(layoutParams1);
        slot1.setCallback(itemSelectionListener);
        slot1.setX(xOffset);
        slot1.setY(0);
        // Weight 1 only on the top edge here and on the bottom edge of the lower cell; all
        // remaining sides get 0.5.
        slot1.setBorderLeftPercent(0.5f);
        slot1.setBorderTopPercent(1f);
        slot1.setBorderRightPercent(0.5f);
        slot1.setBorderBottomPercent(0.5f);
        addView(slot1);
        items.add(slot1);

        RoundRectTopShape slot2 = new RoundRectTopShape(getContext());
        slot2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                slotW, height - slotH);
        slot2.setLayoutParams(layoutParams2);
        slot2.setCallback(itemSelectionListener);
        slot2.setX(xOffset);
        slot2.setY(slotH);
        slot2.setBorderLeftPercent(0.5f);
        slot2.setBorderTopPercent(0.5f);
        slot2.setBorderRightPercent(0.5f);
        slot2.setBorderBottomPercent(1f);
        addView(slot2);
        items.add(slot2);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

}
