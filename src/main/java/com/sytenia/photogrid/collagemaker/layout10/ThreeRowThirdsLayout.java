/*
 * Splits the frame into three full-width rows of near-equal height that tile it with no gaps or
 * overlap. Each row is a RoundedBorderView added as a child, wired to the shared
 * itemSelectionListener and appended to items top to bottom. Sizes come from the inherited width
 * and height, which must be set before layoutItems runs. canSwap and canResizeItem are not
 * overridden, so the base class decides them.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeRowThirdsLayout extends AbstractCollageLayout {


    public ThreeRowThirdsLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {

            int w01 = width;
            // Integer division drops the remainder: height 1000 gives 333.
            int h01 = height / 3;

            RoundedBorderView item01 = new RoundedBorderView(getContext());
            item01.setScaleType(ImageView.ScaleType.MATRIX);
            item01.setLayoutParams(new FrameLayout.LayoutParams(w01,h01));
            item01.setCallback(this.itemSelectionListener);

            item01.setX(0);
            item01.setY(0);
            item01.setBorderLeftPercent(1f);
            item01.setBorderTopPercent(1f);
            item01.setBorderRightPercent(1f);
            // Outer edges get 1; the inner edges use 0.33 and 0.67, with the middle row taking
            // 0.67 on both of its inner sides.
            item01.setBorderBottomPercent(0.33f);

            addView(item01);
            items.add(item01);

            int w02 = width;
            int h02 = height /3;

            RoundedBorderView item02 = new RoundedBorderView(getContext());
            item02.setScaleType(ImageView.ScaleType.MATRIX);
            item02.setLayoutParams(new FrameLayout.LayoutParams(w02,h02));
            item02.setCallback(this.itemSelectionListener);

            item02.setX(0);
            // Starts right where the first row ends, at 333 for height 1000.
            item02.setY(h01);
            item02.setBorderLeftPercent(1f);
            item02.setBorderTopPercent(0.67f);
            item02.setBorderRightPercent(1f);
            item02.setBorderBottomPercent(0.67f);

            addView(item02);
            items.add(item02);

            // Last row takes the remainder left by the integer thirds
            int w03 = width;
            // For height 1000 this is 334, placed at y 666, so the rows fill 0 to 1000 exactly.
            int h03 = height - h01 - h02;

            RoundedBorderView item03 = new RoundedBorderView(getContext());
            item03.setScaleType(ImageView.ScaleType.MATRIX);
            item03.setLayoutParams(new FrameLayout.LayoutParams(w03,h03));
            item03.setCallback(this.itemSelectionListener);

            item03.setX(0);
            item03.setY(h01 + h02);
            item03.setBorderLeftPercent(1f);
            item03.setBorderTopPercent(0.33f);
            item03.setBorderRightPercent(1f);
            item03.setBorderBottomPercent(1f);

            addView(item03);
            items.add(item03);

    }
}
