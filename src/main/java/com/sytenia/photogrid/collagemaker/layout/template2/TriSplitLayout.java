/*
 * Builds three horizontal bands. The top band is split into two tiles at 54 percent of the width,
 * and two full-width bands sit beneath it. layoutItems derives every size from the inherited width
 * and height and creates four RoundedBorderViews from top to bottom. It gives each the shared
 * selection listener and adds it both as a child view and to the items list.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class TriSplitLayout extends AbstractCollageLayout {

    public TriSplitLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView item1;
        RoundedBorderView item2;
        RoundedBorderView item3;
        RoundedBorderView item4;

        // The value is truncated, so width 1000 gives 540 for the left tile, and width - item1W
        // gives 460 for the right one.
        int item1W = (int) (width * 0.54f);

        item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(item1W, height / 3));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(0.5f);
        // Across each horizontal seam the facing percents sum to 1.0: 0.33 with 0.67 below it,
        // then 0.67 with 0.33. The vertical seam in the top band uses 0.5 on both sides.
        item1.setBorderBottomPercent(0.33f);
        addView(item1);
        items.add(item1);

        item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width - item1W, height / 3));
        item2.setCallback(itemSelectionListener);
        item2.setX(item1W);
        item2.setY(0);
        item2.setBorderLeftPercent(0.5f);
        item2.setBorderTopPercent(1.0f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(0.33f);
        addView(item2);
        items.add(item2);

        item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(width, height / 3));
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(height / 3);
        item3.setBorderLeftPercent(1.0f);
        item3.setBorderTopPercent(0.67f);
        item3.setBorderRightPercent(1.0f);
        item3.setBorderBottomPercent(0.67f);
        addView(item3);
        items.add(item3);

        item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        // The last band takes the height left after two thirds, so height 1000 gives bands of 333,
        // 333 and 334, with this one at y 666.
        item4.setLayoutParams(new FrameLayout.LayoutParams(width, height - height / 3 - height / 3));
        item4.setCallback(itemSelectionListener);
        item4.setX(0);
        item4.setY(height / 3 + height / 3);
        item4.setBorderLeftPercent(1.0f);
        item4.setBorderTopPercent(0.33f);
        item4.setBorderRightPercent(1.0f);
        item4.setBorderBottomPercent(1.0f);
        addView(item4);
        items.add(item4);

    }
}
