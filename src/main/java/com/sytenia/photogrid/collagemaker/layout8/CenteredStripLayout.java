/*
 * Splits a horizontal band into a left and a right cell of equal height. The band is 70% of the
 * canvas height and centred vertically. The left cell takes half the width and the right cell
 * takes the remainder, so together they span the full width with no gap. Of the capability flags,
 * only canSwap is overridden.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.RoundRectInsetShape;
import com.sytenia.photogrid.collagemaker.clipshape.RoundRectWideShape;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class CenteredStripLayout extends AbstractCollageLayout {

    public CenteredStripLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {

        int leftW = (int) ((float) width * 0.500f);
        int slotH = (int) ((float) height * 0.700f);
        // (height - slotH) / 2 is integer division done before widening to float, so an odd
        // remainder is dropped: height 1001 gives slotH 700 and yOffset 150, leaving 151 px below
        // the band.
        float yOffset = (height - slotH) / 2;

        RoundRectWideShape slot1 = new RoundRectWideShape(getContext());
        slot1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                leftW, slotH);
        slot1.setLayoutParams(layoutParams1);
        slot1.setCallback(itemSelectionListener);
        slot1.setX(0);
        slot1.setY(yOffset);
        // The outer left side gets weight 1 and the other three sides 0.5; the right cell mirrors
        // this with weight 1 on its right side.
        slot1.setBorderLeftPercent(1f);
        slot1.setBorderTopPercent(0.5f);
        slot1.setBorderRightPercent(0.5f);
        slot1.setBorderBottomPercent(0.5f);
        addView(slot1);
        items.add(slot1);

        RoundRectInsetShape slot2 = new RoundRectInsetShape(getContext());
        slot2.setScaleType(ImageView.ScaleType.MATRIX);
        // width - leftW gives any odd pixel to the right cell: width 1001 gives widths of 500 and
        // 501.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                width - leftW, slotH);
        slot2.setLayoutParams(layoutParams2);
        slot2.setCallback(itemSelectionListener);
        slot2.setX(leftW);
        slot2.setY(yOffset);
        slot2.setBorderLeftPercent(0.5f);
        slot2.setBorderTopPercent(0.5f);
        slot2.setBorderRightPercent(1f);
        slot2.setBorderBottomPercent(0.5f);
        addView(slot2);
        items.add(slot2);
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
