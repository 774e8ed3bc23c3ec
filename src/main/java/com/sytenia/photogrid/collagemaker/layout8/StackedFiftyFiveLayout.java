/*
 * Stacks two full-width wave-clipped cells, each 55% of the collage height, anchored to the top
 * and bottom so they overlap in a horizontal band through the middle. The bottom cell is added
 * second and is drawn above the top one in that band. Both use itemSelectionListener and enter
 * items top first; swapping and resizing answer false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.WaveBottomClip;
import com.sytenia.photogrid.collagemaker.clipshape.WaveBottomLeftClip;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class StackedFiftyFiveLayout extends AbstractCollageLayout {
    public StackedFiftyFiveLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {

        WaveBottomClip top = new WaveBottomClip(getContext());
        top.setScaleType(ImageView.ScaleType.MATRIX);
        // Height 1000 gives each cell 550, and the bottom one starts at y 450, so they overlap
        // from 450 to 550.
        FrameLayout.LayoutParams topLp = new FrameLayout.LayoutParams(width, (int) (height * .55f));
        top.setLayoutParams(topLp);
        top.setCallback(itemSelectionListener);
        top.setX(0);
        top.setY(0);
        top.setBorderLeftPercent(1);
        top.setBorderTopPercent(1);
        top.setBorderRightPercent(1);
        // The inner edges get 0; only edges on the collage boundary get 1.
        top.setBorderBottomPercent(0);
        addView(top);
        items.add(top);


        WaveBottomLeftClip bottom = new WaveBottomLeftClip(getContext());
        bottom.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams bottomLp = new FrameLayout.LayoutParams(width, (int) (height * .55f));
        bottom.setLayoutParams(bottomLp);
        bottom.setCallback(itemSelectionListener);
        bottom.setX(0);
        // This repeats the truncated height expression, so the bottom cell stays flush with the
        // lower edge: height 1001 gives a 550-tall cell at y 451.
        bottom.setY(height - (int) (height * .55f));
        bottom.setBorderLeftPercent(1);
        bottom.setBorderTopPercent(0);
        bottom.setBorderRightPercent(1);
        bottom.setBorderBottomPercent(1);
        addView(bottom);
        items.add(bottom);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }
}
