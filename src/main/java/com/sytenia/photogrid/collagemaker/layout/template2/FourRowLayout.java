/*
 * Splits the collage area into four full-width horizontal strips stacked top to bottom, each a
 * RoundedBorderView built by layoutItems from the inherited width and height. Each strip is sized
 * with FrameLayout.LayoutParams, placed with setX/setY, given the shared itemSelectionListener,
 * then attached as a child and appended to items, so index 0 is the top strip and index 3 the
 * bottom one. Border percents are 1.000 on outer edges, and the two sides of each inner seam sum
 * to 1.000 (0.250/0.750, 0.500/0.500, 0.750/0.250).
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class FourRowLayout extends AbstractCollageLayout {
    public FourRowLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Integer division drops the remainder, so with height 1001 each of the first three strips
        // is 250 pixels high.
        int item1Height = height / 4;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, item1Height);
        item1.setLayoutParams(params);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);

        // The top strip meets the container on its left, top and right, so those edges get 1.000;
        // its bottom seam value 0.250 pairs with item2's top 0.750.
        item1.setBorderLeftPercent(1.000f);
        item1.setBorderTopPercent(1.000f);
        item1.setBorderRightPercent(1.000f);
        item1.setBorderBottomPercent(0.250f);

        addView(item1);
        items.add(item1);

        int item2Height = height / 4;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, item2Height);
        item2.setLayoutParams(params);
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(item1Height);

        item2.setBorderLeftPercent(1.000f);
        item2.setBorderTopPercent(0.750f);
        item2.setBorderRightPercent(1.000f);
        item2.setBorderBottomPercent(0.500f);

        addView(item2);
        items.add(item2);

        int item3Height = height / 4;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, item3Height);
        item3.setLayoutParams(params);
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(item1Height + item2Height);

        item3.setBorderLeftPercent(1.000f);
        item3.setBorderTopPercent(0.500f);
        item3.setBorderRightPercent(1.000f);
        item3.setBorderBottomPercent(0.750f);

        addView(item3);
        items.add(item3);

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        // The last strip takes whatever height is left, so the four strips fill the container
        // exactly: height 1001 gives 1001 - 750 = 251.
        params = new FrameLayout.LayoutParams(width, height - item1Height - item2Height - item3Height);
        item4.setLayoutParams(params);
        item4.setCallback(itemSelectionListener);
        item4.setX(0);
        // Starts directly below the three strips above, at y = 750 for height 1001.
        item4.setY(item1Height + item2Height + item3Height);

        item4.setBorderLeftPercent(1.000f);
        item4.setBorderTopPercent(0.250f);
        item4.setBorderRightPercent(1.000f);
        item4.setBorderBottomPercent(1.000f);

        addView(item4);
        items.add(item4);

    }
}
