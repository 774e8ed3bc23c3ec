/*
 * Lays out five tiles as a top row of three equal thirds over a bottom row of two halves.
 * layoutItems sizes each RoundedBorderView from the base class's width and height using integer
 * division, places it with setX/setY and sets a border fraction for each edge. It adds each tile
 * both as a child and to items, top row left to right first. The last tile in each row and the
 * bottom row's height come from subtraction, so truncation never leaves uncovered pixels.
 * Outer-boundary edges get border value 1, and shared edges get smaller values.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeTopTwoBottomLayout extends AbstractCollageLayout {

    public ThreeTopTwoBottomLayout(Context context) {
        super(context);
    }

    /**
     * width and height must already hold the container size; each call adds five new views to the
     * children and to items.
     */
    @Override
    public void layoutItems() {
        // top-left
        int topLeftWidth = width / 3;
        // All three top tiles use height / 2. Height 1001 gives 500 px, and the bottom row gets
        // the other 501 px starting at y 500.
        int topLeftHeight = height / 2;


        RoundedBorderView imageLayout1 = new RoundedBorderView(getContext());
        imageLayout1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(topLeftWidth, topLeftHeight);
        imageLayout1.setLayoutParams(layoutParams);
        imageLayout1.setCallback(itemSelectionListener);
        imageLayout1.setX(0);
        imageLayout1.setY(0);
        imageLayout1.setBorderLeftPercent(1);
        imageLayout1.setBorderTopPercent(1);
        imageLayout1.setBorderRightPercent(0.33f);
        imageLayout1.setBorderBottomPercent(0.5f);

        addView(imageLayout1);
        items.add(imageLayout1);

        // top-center

        int topCenterWidth = width / 3;
        int topCenterHeight = height / 2;

        RoundedBorderView imageLayout2 = new RoundedBorderView(getContext());
        imageLayout2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(topCenterWidth, topCenterHeight);
        imageLayout2.setLayoutParams(layoutParams2);
        imageLayout2.setCallback(itemSelectionListener);
        imageLayout2.setX(topLeftWidth);
        imageLayout2.setY(0);
        // The top-center tile gets 0.67 on both vertical edges, while the outer top tiles use 0.33
        // on their shared edges. The bottom row's seam uses 0.5.
        imageLayout2.setBorderLeftPercent(0.67f);
        imageLayout2.setBorderTopPercent(1);
        imageLayout2.setBorderRightPercent(0.67f);
        imageLayout2.setBorderBottomPercent(0.5f);

        addView(imageLayout2);
        items.add(imageLayout2);

        // top-right

        int topRightWidth = width - topLeftWidth - topCenterWidth;
        int topRightHeight = height / 2;

        RoundedBorderView imageLayout3 = new RoundedBorderView(getContext());
        imageLayout3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(topRightWidth, topRightHeight);
        imageLayout3.setLayoutParams(layoutParams3);
        imageLayout3.setCallback(itemSelectionListener);
        imageLayout3.setX(topLeftWidth + topCenterWidth);
        imageLayout3.setY(0);
        imageLayout3.setBorderLeftPercent(0.33f);
        imageLayout3.setBorderTopPercent(1);
        imageLayout3.setBorderRightPercent(1f);
        imageLayout3.setBorderBottomPercent(0.5f);

        addView(imageLayout3);
        items.add(imageLayout3);

        // bottom-left
        int bottomLeftWidth = width / 2;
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
        imageLayout4.setBorderRightPercent(0.5f);
        imageLayout4.setBorderBottomPercent(1f);

        addView(imageLayout4);
        items.add(imageLayout4);


        // bottom-right
        int bottomRightWidth = width - bottomLeftWidth;
        int bottomRightHeight = height - topLeftHeight;

        RoundedBorderView imageLayout5 = new RoundedBorderView(getContext());
        imageLayout5.setScaleType(ImageView.ScaleType.MATRIX);
        // Width comes from subtraction, so an odd width such as 1001 gives this tile 501 px beside
        // the left tile's 500.
        FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(bottomRightWidth, bottomRightHeight);
        imageLayout5.setLayoutParams(layoutParams5);
        imageLayout5.setCallback(itemSelectionListener);
        imageLayout5.setX(bottomLeftWidth);
        imageLayout5.setY(topLeftHeight);
        imageLayout5.setBorderLeftPercent(0.5f);
        imageLayout5.setBorderTopPercent(0.5f);
        imageLayout5.setBorderRightPercent(1);
        imageLayout5.setBorderBottomPercent(1f);

        addView(imageLayout5);
        items.add(imageLayout5);
    }
}
