/*
 * Places two corner cells, each scaled by the same fraction in both dimensions. The smaller one,
 * at 52.1%, sits at the top-right, and the larger one, at 65.1%, sits at the bottom-left. Because
 * the two fractions add up to more than 1, the cells overlap near the centre. The bottom-left cell
 * is added second and is drawn on top there. Both capability overrides return false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.CenterCircleClip;
import com.sytenia.photogrid.collagemaker.clipshape.InsetCircleShapeC;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class StaggeredCornerLayout extends AbstractCollageLayout {

    public StaggeredCornerLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public void layoutItems() {

        // Top-right: InsetCircleShapeC
        int trW = (int) ((float) width * 0.521f);
        int trH = (int) ((float) height * 0.521f);
        InsetCircleShapeC item1 = new InsetCircleShapeC(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(trW,
                trH);
        item1.setLayoutParams(layoutParams1);
        item1.setCallback(itemSelectionListener);
        item1.setX(width - trW);
        item1.setY(0);
        // Only the right side gets border weight 1 here, and only the left side on the second
        // cell; every other side is 0.
        item1.setBorderLeftPercent(0f);
        item1.setBorderTopPercent(0f);
        item1.setBorderRightPercent(1f);
        item1.setBorderBottomPercent(0f);
        addView(item1);
        items.add(item1);
        // Bottom-left: CenterCircleClip
        int blW = (int) ((float) width * 0.651f);
        int blH = (int) ((float) height * 0.651f);
        CenterCircleClip item2 = new CenterCircleClip(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(blW,
                blH);
        item2.setLayoutParams(layoutParams2);
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(height - blH);
        item2.setBorderLeftPercent(1f);
        item2.setBorderTopPercent(0f);
        item2.setBorderRightPercent(0f);
        item2.setBorderBottomPercent(0f);
        addView(item2);
        items.add(item2);
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
