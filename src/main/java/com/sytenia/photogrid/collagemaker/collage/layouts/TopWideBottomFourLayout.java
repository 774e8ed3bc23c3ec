/*
 * Lays out one full-width tile over a row of four tiles of equal height. layoutItems sizes each
 * RoundedBorderView from the base class's width and height, places it with setX/setY and sets a
 * border fraction for each edge. It adds each tile both as a child and to items, top tile first
 * and then the bottom tiles from left to right. The bottom row's height and its last tile's width
 * come from subtraction, so the tiles cover the area with no leftover pixels. Outer-boundary edges
 * get border value 1, and shared edges get smaller values.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class TopWideBottomFourLayout extends AbstractCollageLayout {

    public TopWideBottomFourLayout(Context context) {
        super(context);
    }

    /**
     * Requires width and height to hold the container size already; every call appends five new
     * views.
     */
    @Override
    public void layoutItems() {
        // top
        int topWidth = width;
        // The cast truncates: height 1080 gives 1080 × 0.64 = 691.2, so the top tile is 691 px
        // tall, leaving 389 px for the bottom row at y 691.
        int topHeight = (int) (height * 0.64f);


        RoundedBorderView imageLayout1 = new RoundedBorderView(getContext());
        imageLayout1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(topWidth, topHeight);
        imageLayout1.setLayoutParams(layoutParams);
        imageLayout1.setCallback(itemSelectionListener);
        imageLayout1.setX(0);
        imageLayout1.setY(0);
        imageLayout1.setBorderLeftPercent(1);
        imageLayout1.setBorderTopPercent(1);
        imageLayout1.setBorderRightPercent(1);
        imageLayout1.setBorderBottomPercent(0.5f);

        addView(imageLayout1);
        items.add(imageLayout1);

        // bottom-left
        int bottomLeftWidth = width / 4;
        int bottomLeftHeight = height - topHeight;

        RoundedBorderView bLeft = new RoundedBorderView(getContext());
        bLeft.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams bLeftLayoutParams = new FrameLayout.LayoutParams(bottomLeftWidth, bottomLeftHeight);
        bLeft.setLayoutParams(bLeftLayoutParams);
        bLeft.setCallback(itemSelectionListener);
        bLeft.setX(0);
        bLeft.setY(topHeight);
        bLeft.setBorderLeftPercent(1);
        bLeft.setBorderTopPercent(0.5f);
        // Shared vertical edges in the bottom row use the pairs 0.25/0.75, 0.5/0.5 and 0.75/0.25
        // from left to right. The seam between the rows uses 0.5 on both sides.
        bLeft.setBorderRightPercent(0.25f);
        bLeft.setBorderBottomPercent(1f);

        addView(bLeft);
        items.add(bLeft);

        // bottom-left2
        int left2Width = width / 4;
        // All bottom tiles reuse bottomLeftHeight, so the row has one uniform height.
        int left2Height = bottomLeftHeight;

        RoundedBorderView imageLayout3 = new RoundedBorderView(getContext());
        imageLayout3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(left2Width, left2Height);
        imageLayout3.setLayoutParams(layoutParams3);
        imageLayout3.setCallback(itemSelectionListener);
        imageLayout3.setX(bottomLeftWidth);
        imageLayout3.setY(topHeight);
        imageLayout3.setBorderLeftPercent(0.75f);
        imageLayout3.setBorderTopPercent(0.5f);
        imageLayout3.setBorderRightPercent(0.5f);
        imageLayout3.setBorderBottomPercent(1f);

        addView(imageLayout3);
        items.add(imageLayout3);


        // bottom-right
        int bottomRightWidth = width / 4;
        int bottomRightHeight = bottomLeftHeight;

        RoundedBorderView bRightLayout = new RoundedBorderView(getContext());
        bRightLayout.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams bRightLayoutParams = new FrameLayout.LayoutParams(bottomRightWidth, bottomRightHeight);
        bRightLayout.setLayoutParams(bRightLayoutParams);
        bRightLayout.setCallback(itemSelectionListener);
        bRightLayout.setX(bottomLeftWidth + left2Width);
        bRightLayout.setY(topHeight);
        bRightLayout.setBorderLeftPercent(0.5f);
        bRightLayout.setBorderTopPercent(0.5f);
        bRightLayout.setBorderRightPercent(0.75f);
        bRightLayout.setBorderBottomPercent(1f);

        addView(bRightLayout);
        items.add(bRightLayout);

        // bottom-right2
        int right2Width = width - bottomLeftWidth - left2Width - bottomRightWidth;
        int right2Height = bottomLeftHeight;

        // This tile takes the remainder, 1002 - 750 = 252 px at x 750, so the row ends exactly at
        // width even when width is not divisible by four.
        RoundedBorderView imageLayout5 = new RoundedBorderView(getContext());
        imageLayout5.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(right2Width, right2Height);
        imageLayout5.setLayoutParams(layoutParams5);
        imageLayout5.setCallback(itemSelectionListener);
        imageLayout5.setX(bottomLeftWidth + left2Width + bottomRightWidth);
        imageLayout5.setY(topHeight);
        imageLayout5.setBorderLeftPercent(0.25f);
        imageLayout5.setBorderTopPercent(0.5f);
        imageLayout5.setBorderRightPercent(1);
        imageLayout5.setBorderBottomPercent(1f);

        addView(imageLayout5);
        items.add(imageLayout5);
    }
}
