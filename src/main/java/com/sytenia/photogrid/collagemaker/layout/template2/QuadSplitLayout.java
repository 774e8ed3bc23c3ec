/*
 * Lays out a two-by-two grid in which one vertical cut and one horizontal cut are shared by all
 * four tiles, giving a narrow left column and a tall top row. layoutItems computes both cut
 * positions once from the inherited width and height. It then creates four RoundedBorderViews in
 * reading order, each with the common selection listener, and adds each as a child view and to the
 * items list.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class QuadSplitLayout extends AbstractCollageLayout {

    public QuadSplitLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView item1;
        RoundedBorderView item2;
        RoundedBorderView item3;
        RoundedBorderView item4;

        // The left column is what remains after 62 percent of the width, and the top row is 62
        // percent of the height. Width and height of 1000 give a first tile of 380 by 620.
        int item1W = (int) (width - width * 0.62f);
        int item1H = (int) (height * 0.62f);
        item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(item1W, item1H));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        // Inner edges get 0.5 on each side of a cut, and outer edges get 1.0, in all four tiles.
        item1.setBorderRightPercent(0.5f);
        item1.setBorderBottomPercent(0.5f);
        addView(item1);
        items.add(item1);

        item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        // Right-hand tiles take width - item1W and bottom tiles take height - item1H. In the
        // example the grid is 380 plus 620 across and 620 plus 380 down, so it closes exactly on
        // both edges despite truncation.
        item2.setLayoutParams(new FrameLayout.LayoutParams(width - item1W, item1H));
        item2.setCallback(itemSelectionListener);
        item2.setX(item1W);
        item2.setY(0);
        item2.setBorderLeftPercent(0.5f);
        item2.setBorderTopPercent(1.0f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(0.5f);
        addView(item2);
        items.add(item2);

        item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(item1W, height - item1H));
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(item1H);
        item3.setBorderLeftPercent(1.0f);
        item3.setBorderTopPercent(0.5f);
        item3.setBorderRightPercent(0.5f);
        item3.setBorderBottomPercent(1.0f);
        addView(item3);
        items.add(item3);

        item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(width - item1W, height - item1H));
        item4.setCallback(itemSelectionListener);
        item4.setX(item1W);
        item4.setY(item1H);
        item4.setBorderLeftPercent(0.5f);
        item4.setBorderTopPercent(0.5f);
        item4.setBorderRightPercent(1.0f);
        item4.setBorderBottomPercent(1.0f);
        addView(item4);
        items.add(item4);
    }
}
