/*
 * Splits the collage area into a left column of two stacked tiles and a right column of three,
 * each a RoundedBorderView. layoutItems derives each tile's size and offset from the base class's
 * width and height and applies a border fraction to each edge. It adds each tile both as a child
 * and to items, in the order upper-left, lower-left, then the right tiles from top to bottom.
 * Edges on the outer boundary get border value 1, and shared edges get smaller values.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class LeftTwoRightThreeLayout extends AbstractCollageLayout {

    public LeftTwoRightThreeLayout(Context context) {
        super(context);
    }

    /**
     * Needs width and height set before it runs; every call adds five fresh views to the children
     * and to items.
     */
    @Override
    public void layoutItems() {
        // left side
        int leftWidth = (int) (width * 0.64f);
        // Integer division: height 1001 gives an upper left tile of 500 px and a lower one of 1001
        // - 500 = 501 px at y 500, so the left column fills the height exactly.
        int leftHeight = height/2;

        RoundedBorderView leftImage = new RoundedBorderView(getContext());
        leftImage.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams leftLayoutParams = new FrameLayout.LayoutParams(leftWidth, leftHeight);
        leftImage.setLayoutParams(leftLayoutParams);
        leftImage.setCallback(itemSelectionListener);
        // No gravity or margins are set, so the tile starts at the container's top-left corner and
        // setX/setY alone decide its position.
        leftImage.setX(0);
        leftImage.setY(0);
        leftImage.setBorderLeftPercent(1);
        leftImage.setBorderTopPercent(1);
        leftImage.setBorderRightPercent(0.5f);
        leftImage.setBorderBottomPercent(0.5f);

        addView(leftImage);
        items.add(leftImage);

        RoundedBorderView leftImage2 = new RoundedBorderView(getContext());
        leftImage2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams leftLayoutParams2 = new FrameLayout.LayoutParams(leftWidth, height - leftHeight);
        leftImage2.setLayoutParams(leftLayoutParams2);
        leftImage2.setCallback(itemSelectionListener);
        leftImage2.setX(0);
        leftImage2.setY(leftHeight);
        leftImage2.setBorderLeftPercent(1);
        leftImage2.setBorderTopPercent(0.5f);
        leftImage2.setBorderRightPercent(0.5f);
        leftImage2.setBorderBottomPercent(1f);

        addView(leftImage2);
        items.add(leftImage2);

        // right side

        int rightWidth = width - leftWidth;

        RoundedBorderView rightImage1 = new RoundedBorderView(getContext());
        rightImage1.setScaleType(ImageView.ScaleType.MATRIX);
        // Right tiles are width - leftWidth wide, 389 px when width is 1080 because the left cast
        // truncates 691.2 to 691. They start at x = leftWidth, and height/3 rounds down.
        FrameLayout.LayoutParams right1LayoutParams = new FrameLayout.LayoutParams(rightWidth, height/3);
        rightImage1.setLayoutParams(right1LayoutParams);
        rightImage1.setCallback(itemSelectionListener);
        rightImage1.setX(leftWidth);
        rightImage1.setY(0);
        rightImage1.setBorderLeftPercent(0.5f);
        rightImage1.setBorderTopPercent(1);
        rightImage1.setBorderRightPercent(1f);
        // The right column's shared edges use 0.33/0.67 between the first and second tiles and
        // 0.67/0.33 between the second and third. The vertical seam with the left column uses 0.5
        // on both sides.
        rightImage1.setBorderBottomPercent(0.33f);

        addView(rightImage1);
        items.add(rightImage1);

        RoundedBorderView rightImage2 = new RoundedBorderView(getContext());
        rightImage2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams right2LayoutParams = new FrameLayout.LayoutParams(rightWidth, height/3);
        rightImage2.setLayoutParams(right2LayoutParams);
        rightImage2.setCallback(itemSelectionListener);
        rightImage2.setX(leftWidth);
        rightImage2.setY(height/3);
        rightImage2.setBorderLeftPercent(0.5f);
        rightImage2.setBorderTopPercent(0.67f);
        rightImage2.setBorderRightPercent(1f);
        rightImage2.setBorderBottomPercent(0.67f);

        addView(rightImage2);
        items.add(rightImage2);


        RoundedBorderView rightImage3 = new RoundedBorderView(getContext());
        rightImage3.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom tile takes the remainder: height 1001 gives 333, 333 and 335 px at y 0, 333
        // and 666.
        FrameLayout.LayoutParams right3LayoutParams = new FrameLayout.LayoutParams(rightWidth, height - height/3 - height/3);
        rightImage3.setLayoutParams(right3LayoutParams);
        rightImage3.setCallback(itemSelectionListener);
        rightImage3.setX(leftWidth);
        rightImage3.setY(height/3 + height/3);
        rightImage3.setBorderLeftPercent(0.5f);
        rightImage3.setBorderTopPercent(0.33f);
        rightImage3.setBorderRightPercent(1f);
        rightImage3.setBorderBottomPercent(1f);

        addView(rightImage3);
        items.add(rightImage3);
    }
}
