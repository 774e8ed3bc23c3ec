/*
 * Splits the collage area into one tall tile on the left and a column of four stacked tiles on the
 * right, each a RoundedBorderView. layoutItems sizes every tile from the base class's width and
 * height, positions it with setX and setY, and assigns a border fraction to each edge. It then
 * adds the tile both as a child and to items, so items holds the left tile first and then the
 * right tiles from top to bottom. Edges on the outer boundary get border value 1, and shared edges
 * get smaller values.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class LeftTallRightFourLayout extends AbstractCollageLayout {

    public LeftTallRightFourLayout(Context context) {
        super(context);
    }

    /**
     * Reads width and height at call time, so they must already hold the container's size. Each
     * call creates five new views and appends them to the children and to items without clearing
     * earlier ones.
     */
    @Override
    public void layoutItems() {
        // left side
        int leftWidth = (int) (width * 0.64f);
        int leftHeight = height;

        RoundedBorderView leftImage = new RoundedBorderView(getContext());
        // MATRIX makes the image draw through the view's image matrix instead of a built-in fit;
        // every tile in this method uses it.
        leftImage.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams leftLayoutParams = new FrameLayout.LayoutParams(leftWidth, leftHeight);
        leftImage.setLayoutParams(leftLayoutParams);
        leftImage.setCallback(itemSelectionListener);
        leftImage.setX(0);
        leftImage.setY(0);
        leftImage.setBorderLeftPercent(1);
        leftImage.setBorderTopPercent(1);
        leftImage.setBorderRightPercent(0.5f);
        leftImage.setBorderBottomPercent(1f);

        addView(leftImage);
        items.add(leftImage);

        // right side

        int rightWidth = width - leftWidth;

        RoundedBorderView rightImage1 = new RoundedBorderView(getContext());
        rightImage1.setScaleType(ImageView.ScaleType.MATRIX);
        // height/4 truncates, so the first three right tiles share one rounded-down height; they
        // start at x = leftWidth, right against the left tile.
        FrameLayout.LayoutParams right1LayoutParams = new FrameLayout.LayoutParams(rightWidth, height/4);
        rightImage1.setLayoutParams(right1LayoutParams);
        rightImage1.setCallback(itemSelectionListener);
        rightImage1.setX(leftWidth);
        rightImage1.setY(0);
        rightImage1.setBorderLeftPercent(0.5f);
        rightImage1.setBorderTopPercent(1);
        rightImage1.setBorderRightPercent(1f);
        rightImage1.setBorderBottomPercent(0.25f);

        addView(rightImage1);
        items.add(rightImage1);

        RoundedBorderView rightImage2 = new RoundedBorderView(getContext());
        rightImage2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams right2LayoutParams = new FrameLayout.LayoutParams(rightWidth, height/4);
        rightImage2.setLayoutParams(right2LayoutParams);
        rightImage2.setCallback(itemSelectionListener);
        rightImage2.setX(leftWidth);
        rightImage2.setY(height/4);
        rightImage2.setBorderLeftPercent(0.5f);
        rightImage2.setBorderTopPercent(0.75f);
        rightImage2.setBorderRightPercent(1f);
        rightImage2.setBorderBottomPercent(0.5f);

        addView(rightImage2);
        items.add(rightImage2);


        RoundedBorderView rightImage3 = new RoundedBorderView(getContext());
        rightImage3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams right3LayoutParams = new FrameLayout.LayoutParams(rightWidth, height/4);
        rightImage3.setLayoutParams(right3LayoutParams);
        rightImage3.setCallback(itemSelectionListener);
        rightImage3.setX(leftWidth);
        rightImage3.setY(height/4 + height/4);
        rightImage3.setBorderLeftPercent(0.5f);
        rightImage3.setBorderTopPercent(0.5f);
        rightImage3.setBorderRightPercent(1f);
        rightImage3.setBorderBottomPercent(0.75f);

        addView(rightImage3);
        items.add(rightImage3);

        RoundedBorderView rightImage4 = new RoundedBorderView(getContext());
        rightImage4.setScaleType(ImageView.ScaleType.MATRIX);
        // Subtracting three rounded-down quarters gives the bottom tile the remainder. Height 1001
        // yields 250, 250, 250 and 251 px at y 0, 250, 500 and 750, so the column ends exactly at
        // height.
        FrameLayout.LayoutParams right4LayoutParams = new FrameLayout.LayoutParams(rightWidth, height - height/4 - height/4 - height/4);
        rightImage4.setLayoutParams(right4LayoutParams);
        rightImage4.setCallback(itemSelectionListener);
        rightImage4.setX(leftWidth);
        rightImage4.setY(height/4 + height/4 + height/4);
        rightImage4.setBorderLeftPercent(0.5f);
        rightImage4.setBorderTopPercent(0.25f);
        rightImage4.setBorderRightPercent(1f);
        rightImage4.setBorderBottomPercent(1f);

        addView(rightImage4);
        items.add(rightImage4);
    }
}
