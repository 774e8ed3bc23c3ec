/*
 * Turns the three-band arrangement upside down: two full-width bands sit on top, and the bottom
 * band is split into two tiles at 54 percent of the width. layoutItems computes every size from
 * the inherited width and height and creates four RoundedBorderViews from top to bottom. It wires
 * the shared selection listener to each one and adds it as a child view and to the items list.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class TriSplitMirrorLayout extends AbstractCollageLayout {

    public TriSplitMirrorLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView item1;
        RoundedBorderView item2;
        RoundedBorderView item3;
        RoundedBorderView item4;

        // Both upper bands are height / 3 tall. With height 1000 they sit at y 0 and y 333, each
        // 333 tall.
        item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(width, height / 3));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(1.0f);
        // Across each horizontal seam the facing percents sum to 1.0, first 0.33 with 0.67 and
        // then 0.67 with 0.33, while outer edges stay at 1.0.
        item1.setBorderBottomPercent(0.33f);
        addView(item1);
        items.add(item1);

        item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width, height / 3));
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(height / 3);
        item2.setBorderLeftPercent(1.0f);
        item2.setBorderTopPercent(0.67f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(0.67f);
        addView(item2);
        items.add(item2);

        // Width 1000 gives 540 here, and the right tile gets width - item3W, which is 460, so the
        // bottom band ends exactly at the right edge.
        int item3W = (int) (width * 0.54f);
        item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        // The height is the remainder after two thirds, 334 for height 1000, placed at y 666 so
        // that it ends at the bottom edge.
        item3.setLayoutParams(new FrameLayout.LayoutParams(item3W, height - height / 3 - height / 3));
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(height / 3 + height / 3);
        item3.setBorderLeftPercent(1.0f);
        item3.setBorderTopPercent(0.33f);
        item3.setBorderRightPercent(0.5f);
        item3.setBorderBottomPercent(1.0f);
        addView(item3);
        items.add(item3);

        item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(width - item3W, height - height / 3 - height / 3));
        item4.setCallback(itemSelectionListener);
        item4.setX(item3W);
        item4.setY(height / 3 + height / 3);
        item4.setBorderLeftPercent(0.5f);
        item4.setBorderTopPercent(0.33f);
        item4.setBorderRightPercent(1.0f);
        item4.setBorderBottomPercent(1.0f);
        addView(item4);
        items.add(item4);
    }
}
