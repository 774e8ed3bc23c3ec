/*
 * Lays out two tiles on a shorter top row and three on the bottom row, using fixed fractions of
 * width and height. layoutItems sizes each RoundedBorderView, places it with setX/setY and sets a
 * border fraction for each edge. It adds each tile both as a child and to items, top row left to
 * right and then bottom row left to right. The last tile in each row and the bottom row's height
 * come from subtraction, so truncated casts leave no uncovered pixels. Outer-boundary edges get
 * border value 1, and shared edges get smaller values.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class TwoTopThreeBottomLayout extends AbstractCollageLayout {

    public TwoTopThreeBottomLayout(Context context) {
        super(context);
    }

    /**
     * width and height must already hold the container size; each call adds five fresh views to
     * the children and to items.
     */
    @Override
    public void layoutItems() {
        // top-left
        int topLeftWidth = (int) (width * 0.36f);
        // Both top tiles share this height; height 1080 gives 388 px, so the bottom row is 692 px
        // tall at y 388.
        int topLeftHeight = (int) (height * 0.36f);


        RoundedBorderView imageLayout1 = new RoundedBorderView(getContext());
        imageLayout1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(topLeftWidth, topLeftHeight);
        imageLayout1.setLayoutParams(layoutParams);
        imageLayout1.setCallback(itemSelectionListener);
        imageLayout1.setX(0);
        imageLayout1.setY(0);
        imageLayout1.setBorderLeftPercent(1);
        imageLayout1.setBorderTopPercent(1);
        imageLayout1.setBorderRightPercent(0.5f);
        imageLayout1.setBorderBottomPercent(0.5f);

        addView(imageLayout1);
        items.add(imageLayout1);

        // top-right

        int topRightWidth = width - topLeftWidth;
        int topRightHeight = topLeftHeight;

        RoundedBorderView imageLayout3 = new RoundedBorderView(getContext());
        imageLayout3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(topRightWidth, topRightHeight);
        imageLayout3.setLayoutParams(layoutParams3);
        imageLayout3.setCallback(itemSelectionListener);
        imageLayout3.setX(topLeftWidth);
        imageLayout3.setY(0);
        imageLayout3.setBorderLeftPercent(0.5f);
        imageLayout3.setBorderTopPercent(1);
        imageLayout3.setBorderRightPercent(1f);
        imageLayout3.setBorderBottomPercent(0.5f);

        addView(imageLayout3);
        items.add(imageLayout3);

        // bottom-left
        int bottomLeftWidth = topLeftWidth;
        int bottomLeftHeight = height - topLeftHeight;

        RoundedBorderView imageLayout4 = new RoundedBorderView(getContext());
        imageLayout4.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(bottomLeftWidth, bottomLeftHeight);
        imageLayout4.setLayoutParams(layoutParams4);
        imageLayout4.setCallback(itemSelectionListener);
        imageLayout4.setX(0);
        imageLayout4.setY(topLeftHeight);
        imageLayout4.setBorderLeftPercent(1);
        imageLayout4.setBorderTopPercent(0.5f);
        // Top-row tiles meet with 0.5 on both sides, and bottom-row tiles with 0.33/0.67 and
        // 0.67/0.33 pairs. The seam between the rows uses 0.5 throughout.
        imageLayout4.setBorderRightPercent(0.33f);
        imageLayout4.setBorderBottomPercent(1f);

        addView(imageLayout4);
        items.add(imageLayout4);

        // bottom-center
        int centerRightWidth = (int) (width * 0.25f);
        int centerRightHeight = height - topLeftHeight;

        RoundedBorderView imageLayout5 = new RoundedBorderView(getContext());
        imageLayout5.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(centerRightWidth, centerRightHeight);
        imageLayout5.setLayoutParams(layoutParams5);
        imageLayout5.setCallback(itemSelectionListener);
        imageLayout5.setX(bottomLeftWidth);
        imageLayout5.setY(topLeftHeight);
        imageLayout5.setBorderLeftPercent(0.67f);
        imageLayout5.setBorderTopPercent(0.5f);
        imageLayout5.setBorderRightPercent(0.67f);
        imageLayout5.setBorderBottomPercent(1f);

        addView(imageLayout5);
        items.add(imageLayout5);


        // bottom-right
        int bottomRightWidth = width - topLeftWidth - centerRightWidth;
        int bottomRightHeight = height - topLeftHeight;

        // This tile takes the remainder, 1080 - 388 - 270 = 422 px at x 658, so the row ends
        // exactly at width.
        RoundedBorderView imageLayout6 = new RoundedBorderView(getContext());
        imageLayout6.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams6 = new FrameLayout.LayoutParams(bottomRightWidth, bottomRightHeight);
        imageLayout6.setLayoutParams(layoutParams6);
        imageLayout6.setCallback(itemSelectionListener);
        imageLayout6.setX(topLeftWidth + centerRightWidth);
        imageLayout6.setY(topLeftHeight);
        imageLayout6.setBorderLeftPercent(0.33f);
        imageLayout6.setBorderTopPercent(0.5f);
        imageLayout6.setBorderRightPercent(1);
        imageLayout6.setBorderBottomPercent(1f);

        addView(imageLayout6);
        items.add(imageLayout6);
    }
}
