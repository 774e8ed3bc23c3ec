/*
 * Divides the area into two equal-width columns, each cut once horizontally at mirrored heights.
 * The left column has a short tile over a tall one, and the right column has a tall tile over a
 * short one. layoutItems builds four RoundedBorderViews from the inherited width and height and
 * attaches the shared selection listener to each. It adds each as a child view and to the items
 * list in the order left-top, left-bottom, right-top, right-bottom.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class SplitHalfLayout extends AbstractCollageLayout {

    public SplitHalfLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView item1;
        RoundedBorderView item2;
        RoundedBorderView item3;
        RoundedBorderView item4;

        // Short tiles are 36 percent of the height, truncated. Height 1000 gives 360, so the left
        // column is 360 over 640.
        int item1H = (int) (height * 0.36f);
        item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(width / 2, item1H));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(0.5f);
        item1.setBorderBottomPercent(0.5f);
        addView(item1);
        items.add(item1);

        item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width / 2, height - item1H));
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(item1H);
        item2.setBorderLeftPercent(1.0f);
        item2.setBorderTopPercent(0.5f);
        item2.setBorderRightPercent(0.5f);
        item2.setBorderBottomPercent(1.0f);
        addView(item2);
        items.add(item2);

        item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column is width - width / 2 wide, so an odd width such as 1001 splits into 500
        // and 501 with no gap.
        item3.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2, height - item1H));
        item3.setCallback(itemSelectionListener);
        item3.setX(width / 2);
        item3.setY(0);
        item3.setBorderLeftPercent(0.5f);
        item3.setBorderTopPercent(1.0f);
        item3.setBorderRightPercent(1.0f);
        item3.setBorderBottomPercent(0.5f);
        addView(item3);
        items.add(item3);

        item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        // height - height + item1H reduces to item1H, and a y of height - item1H puts this short
        // tile flush with the bottom. With height 1000 the right column is 640 over 360.
        item4.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2, height - height + item1H));
        item4.setCallback(itemSelectionListener);
        item4.setX(width / 2);
        item4.setY(height - item1H);
        item4.setBorderLeftPercent(0.5f);
        item4.setBorderTopPercent(0.5f);
        item4.setBorderRightPercent(1.0f);
        item4.setBorderBottomPercent(1.0f);
        addView(item4);
        items.add(item4);
    }
}
