/*
 * Splits the collage area into four full-height vertical strips, placed left to right. layoutItems
 * reads the inherited width and height and builds one RoundedBorderView per strip. It places each
 * strip by its x offset, gives it the shared selection listener, and adds it both as a child view
 * and to the inherited items list, in left-to-right order. Every size comes from the current width
 * and height, so both must be set before layoutItems runs.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class FourColumnLayout extends AbstractCollageLayout {

    public FourColumnLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView item1;
        RoundedBorderView item2;
        RoundedBorderView item3;
        RoundedBorderView item4;

        // Each of the first three columns is width / 4 using integer division, and the last column
        // takes the remainder. With width 1003 the widths are 250, 250, 250 and 253, which
        // together span exactly 1003 pixels.
        int item1W = width / 4;
        item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(item1W, height));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Outer edges use 1.0. At each shared seam the two facing percents add up to 1.0: 0.25
        // here with 0.75 on the next strip, then 0.5 with 0.5, then 0.75 with 0.25.
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(0.25f);
        item1.setBorderBottomPercent(1.0f);
        addView(item1);
        items.add(item1);

        int item2W = width / 4;
        item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(item2W, height));
        item2.setCallback(itemSelectionListener);
        item2.setX(item1W);
        item2.setY(0);
        item2.setBorderLeftPercent(0.75f);
        item2.setBorderTopPercent(1.0f);
        item2.setBorderRightPercent(0.5f);
        item2.setBorderBottomPercent(1.0f);
        addView(item2);
        items.add(item2);

        int item3W = width / 4;
        item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(item3W, height));
        item3.setCallback(itemSelectionListener);
        item3.setX(item1W + item2W);
        item3.setY(0);
        item3.setBorderLeftPercent(0.5f);
        item3.setBorderTopPercent(1.0f);
        item3.setBorderRightPercent(0.75f);
        item3.setBorderBottomPercent(1.0f);
        addView(item3);
        items.add(item3);

        item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        // The width is whatever the first three columns left over, so the right edge stays flush
        // with width whatever the rounding.
        item4.setLayoutParams(new FrameLayout.LayoutParams(width - item1W
                - item2W - item3W, height));
        item4.setCallback(itemSelectionListener);
        item4.setX(item1W + item2W + item3W);
        item4.setY(0);
        item4.setBorderLeftPercent(0.25f);
        item4.setBorderTopPercent(1.0f);
        item4.setBorderRightPercent(1.0f);
        item4.setBorderBottomPercent(1.0f);
        addView(item4);
        items.add(item4);
    }
}
