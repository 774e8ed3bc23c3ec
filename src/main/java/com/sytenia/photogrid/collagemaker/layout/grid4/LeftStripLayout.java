/*
 * Splits the inherited width and height into eight RoundedBorderView tiles in three columns, and
 * each tile goes through the same steps: it is sized with FrameLayout params, placed with
 * setX/setY, given four border fractions and the shared itemSelectionListener, then added as a
 * child and to items. The two outer columns are each 28% of the width, and the middle column takes
 * the rest. The left column is a top half over two quarters, the middle is two halves, and the
 * right is two quarters over a bottom half. width and height must already be set, because every
 * tile is derived from them.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class LeftStripLayout extends AbstractCollageLayout {

    public LeftStripLayout(Context context) {
        super(context);
    }

    /**
     * Tiles are appended to items in this order: top-left, top-middle, the two right quarters, the
     * two left quarters, bottom-middle, bottom-right.
     */
    @Override
    public void layoutItems() {
        //first row
        RoundedBorderView leftView;
        // The cast truncates, so widths 1000 and 1001 both give 280 and the spare pixel goes to
        // the middle column.
        int width1 = (int) (width*0.28f);
        int height1 = height / 2;
        leftView = new RoundedBorderView(getContext());
        // MATRIX leaves the image's placement and scale to the view's image matrix rather than a
        // fixed fit.
        leftView.setScaleType(ImageView.ScaleType.MATRIX);
        leftView.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        leftView.setCallback(itemSelectionListener);
        leftView.setX(0);
        leftView.setY(0);
        // Sides on the collage edge get 1f. Across a shared divider the two neighbours' values add
        // to 1, like this right 0.33 with the middle tile's left 0.67.
        leftView.setBorderLeftPercent(1f);
        leftView.setBorderTopPercent(1f);
        leftView.setBorderRightPercent(0.33f);
        leftView.setBorderBottomPercent(0.5f);
        addView(leftView);
        items.add(leftView);

        RoundedBorderView middleView;
        // Width 1000 gives 440 and width 1001 gives 441.
        int width2 = width - width1*2;
        int height2 = height/2;
        middleView = new RoundedBorderView(getContext());
        middleView.setScaleType(ImageView.ScaleType.MATRIX);
        middleView.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        middleView.setCallback(itemSelectionListener);
        middleView.setX(width1);
        middleView.setY(0);
        middleView.setBorderLeftPercent(0.67f);
        middleView.setBorderTopPercent(1f);
        middleView.setBorderRightPercent(0.67f);
        middleView.setBorderBottomPercent(0.5f);
        addView(middleView);
        items.add(middleView);

        RoundedBorderView rightView;
        // width2 is width minus twice width1, so this always equals width1 and the right column
        // mirrors the left one.
        int width3 = width - width1 - width2;
        // With height 802, height1 is 401, this is 200 and height4 takes 201, so the two right
        // tiles fill the top half exactly.
        int height3 = height1/2;
        rightView = new RoundedBorderView(getContext());
        rightView.setScaleType(ImageView.ScaleType.MATRIX);
        rightView.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        rightView.setCallback(itemSelectionListener);
        rightView.setX(width1 + width2);
        rightView.setY(0);
        rightView.setBorderLeftPercent(0.33f);
        rightView.setBorderTopPercent(1f);
        rightView.setBorderRightPercent(1f);
        rightView.setBorderBottomPercent(0.25f);
        addView(rightView);
        items.add(rightView);

        RoundedBorderView rightView4;
        int width4 = width - width1 - width2;
        int height4 = height1 - height3;
        rightView4 = new RoundedBorderView(getContext());
        rightView4.setScaleType(ImageView.ScaleType.MATRIX);
        rightView4.setLayoutParams(new FrameLayout.LayoutParams(width4, height4));
        rightView4.setCallback(itemSelectionListener);
        rightView4.setX(width1 + width2);
        rightView4.setY(height3);
        rightView4.setBorderLeftPercent(0.33f);
        rightView4.setBorderTopPercent(0.75f);
        rightView4.setBorderRightPercent(1f);
        rightView4.setBorderBottomPercent(0.5f);
        addView(rightView4);
        items.add(rightView4);

        //second row
        RoundedBorderView leftView2;
        int width21 = width1;
        // Height 801 leaves 401 below height1, which is cut into 200 here and 201 for the tile
        // beneath.
        int height21 = (height - height1)/2;
        leftView2 = new RoundedBorderView(getContext());
        leftView2.setScaleType(ImageView.ScaleType.MATRIX);
        leftView2.setLayoutParams(new FrameLayout.LayoutParams(width21, height21));
        leftView2.setCallback(itemSelectionListener);
        leftView2.setX(0);
        leftView2.setY(height1);
        leftView2.setBorderLeftPercent(1f);
        leftView2.setBorderTopPercent(0.5f);
        leftView2.setBorderRightPercent(0.33f);
        leftView2.setBorderBottomPercent(0.75f);
        addView(leftView2);
        items.add(leftView2);

        RoundedBorderView leftView3;
        int width31 = width21;
        int height31 = (height - height1) - height21;
        leftView3 = new RoundedBorderView(getContext());
        leftView3.setScaleType(ImageView.ScaleType.MATRIX);
        leftView3.setLayoutParams(new FrameLayout.LayoutParams(width31, height31));
        leftView3.setCallback(itemSelectionListener);
        leftView3.setX(0);
        leftView3.setY(height1 + height21);
        leftView3.setBorderLeftPercent(1f);
        leftView3.setBorderTopPercent(0.25f);
        leftView3.setBorderRightPercent(0.33f);
        leftView3.setBorderBottomPercent(1f);
        addView(leftView3);
        items.add(leftView3);

        RoundedBorderView middleView2;
        int width22 = width2;
        // Subtracting height2 lets this tile take an odd pixel: height 801 gives 400 above and 401
        // here.
        int height22 = height - height2;
        middleView2 = new RoundedBorderView(getContext());
        middleView2.setScaleType(ImageView.ScaleType.MATRIX);
        middleView2.setLayoutParams(new FrameLayout.LayoutParams(width22, height22));
        middleView2.setCallback(itemSelectionListener);
        middleView2.setX(width1);
        middleView2.setY(height2);
        middleView2.setBorderLeftPercent(0.67f);
        middleView2.setBorderTopPercent(0.5f);
        middleView2.setBorderRightPercent(0.67f);
        middleView2.setBorderBottomPercent(1f);
        addView(middleView2);
        items.add(middleView2);

        RoundedBorderView rightView2;
        int width23 = width - width1 - width2;
        // height3 plus height4 equals height1, so this is the whole lower half, starting right
        // under the right quarters.
        int height23 = height - height3 - height4;
        rightView2 = new RoundedBorderView(getContext());
        rightView2.setScaleType(ImageView.ScaleType.MATRIX);
        rightView2.setLayoutParams(new FrameLayout.LayoutParams(width23, height23));
        rightView2.setCallback(itemSelectionListener);
        rightView2.setX(width1 + width2);
        rightView2.setY(height3 + height4);
        rightView2.setBorderLeftPercent(0.33f);
        rightView2.setBorderTopPercent(0.5f);
        rightView2.setBorderRightPercent(1f);
        rightView2.setBorderBottomPercent(1f);
        addView(rightView2);
        items.add(rightView2);
    }
}
