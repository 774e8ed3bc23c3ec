/*
 * Arranges six photo cells in two halves: four stacked rows on the left and two rows on the right.
 * The second left row is made to end exactly at height / 2, so the middle line of the left stack
 * meets the right column's split. layoutItems builds each cell the same way. It sizes the cell
 * with FrameLayout.LayoutParams, places it with setX/setY, wires the shared itemSelectionListener,
 * and adds it to the view tree and to items in creation order. Leftover pixels from integer
 * division go to the second and fourth left rows and to the lower right cell.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class LeftFourRightTwoSplitLayout extends AbstractCollageLayout {

    public LeftFourRightTwoSplitLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int width1 = width / 2;
        int height1 = height / 4;
        final RoundedBorderView view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        view1.setCallback(itemSelectionListener);
        view1.setX(0.0f);
        view1.setY(0.0f);
        // Outer edges get 1.0, and the two values on each shared edge sum to 1.0, as this bottom
        // 0.25 meets the next cell's top 0.75.
        view1.setBorderLeftPercent(1.0f);
        view1.setBorderTopPercent(1.0f);
        view1.setBorderRightPercent(0.5f);
        view1.setBorderBottomPercent(0.25f);
        addView(view1);
        items.add(view1);

        // Computing this row as height / 2 - height1 instead of height / 4 makes it end exactly at
        // height / 2. With a height of 1003 it is 501 - 250 = 251, while the first row is 250.
        int height2 = height / 2 - height1;
        final RoundedBorderView view2 = new RoundedBorderView(getContext());
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        view2.setLayoutParams(new FrameLayout.LayoutParams(width1, height2));
        view2.setCallback(itemSelectionListener);
        view2.setX(0.0f);
        view2.setY(height1);
        view2.setBorderLeftPercent(1.0f);
        view2.setBorderTopPercent(0.75f);
        view2.setBorderRightPercent(0.5f);
        view2.setBorderBottomPercent(0.5f);
        addView(view2);
        items.add(view2);

        int height3 = height / 4;
        final RoundedBorderView view3 = new RoundedBorderView(getContext());
        view3.setScaleType(ImageView.ScaleType.MATRIX);
        view3.setLayoutParams(new FrameLayout.LayoutParams(width1, height3));
        view3.setCallback(itemSelectionListener);
        view3.setX(0.0f);
        view3.setY(height1 + height2);
        view3.setBorderLeftPercent(1.0f);
        view3.setBorderTopPercent(0.5f);
        view3.setBorderRightPercent(0.5f);
        view3.setBorderBottomPercent(0.75f);
        addView(view3);
        items.add(view3);

        final RoundedBorderView view4 = new RoundedBorderView(getContext());
        view4.setScaleType(ImageView.ScaleType.MATRIX);
        // The last left row absorbs the rest. For a height of 1003 that is 1003 - 250 - 251 - 250
        // = 252, ending at the bottom edge.
        view4.setLayoutParams(new FrameLayout.LayoutParams(width1, height - height1 - height2 - height3));
        view4.setCallback(itemSelectionListener);
        view4.setX(0.0f);
        view4.setY(height1 + height2 + height3);
        view4.setBorderLeftPercent(1.0f);
        view4.setBorderTopPercent(0.25f);
        view4.setBorderRightPercent(0.5f);
        view4.setBorderBottomPercent(1.0f);
        addView(view4);
        items.add(view4);

        int width2 = width - width1;
        // The right split uses the same height / 2 as the lower edge of the second left row. For a
        // height of 1003, both columns break at 501 and the lower right cell gets 502.
        int height4 = height / 2;
        final RoundedBorderView view5 = new RoundedBorderView(getContext());
        view5.setScaleType(ImageView.ScaleType.MATRIX);
        view5.setLayoutParams(new FrameLayout.LayoutParams(width2, height4));
        view5.setCallback(itemSelectionListener);
        view5.setX(width1);
        view5.setY(0.0f);
        view5.setBorderLeftPercent(0.5f);
        view5.setBorderTopPercent(1.0f);
        view5.setBorderRightPercent(1.0f);
        view5.setBorderBottomPercent(0.5f);
        addView(view5);
        items.add(view5);

        int height5 = height - height4;
        final RoundedBorderView view6 = new RoundedBorderView(getContext());
        view6.setScaleType(ImageView.ScaleType.MATRIX);
        view6.setLayoutParams(new FrameLayout.LayoutParams(width2, height5));
        view6.setCallback(itemSelectionListener);
        view6.setX(width1);
        view6.setY(height4);
        view6.setBorderLeftPercent(0.5f);
        view6.setBorderTopPercent(0.5f);
        view6.setBorderRightPercent(1.0f);
        view6.setBorderBottomPercent(1.0f);
        addView(view6);
        items.add(view6);

    }

}
