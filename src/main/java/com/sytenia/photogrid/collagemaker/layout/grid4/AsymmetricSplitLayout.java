/*
 * Builds an eight-cell collage inside the inherited width and height. layoutItems creates each
 * RoundedBorderView, sizes it with FrameLayout params and places it with setX/setY. It attaches
 * every cell to the same itemSelectionListener and adds it both as a child view and to items.
 * Sizes are float fractions of the view, truncated to int, and the last cell of each run takes the
 * integer remainder, so the cells cover the whole area with no gap. width and height must already
 * hold the collage size when layoutItems runs, and each call adds eight new views without removing
 * earlier ones.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * 8-photo asymmetric layout: large top-left cell with two cells beneath it,
 * and a right column of five stacked cells.
 */
public class AsymmetricSplitLayout extends AbstractCollageLayout {
    public AsymmetricSplitLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Truncated float fractions: at 1000×1000 leftW is 650 and topH is 750, which leaves a
        // right column 350 wide.
        int leftW = (int) (width * 0.65f);
        int topH = (int) (height * 0.75f);

        // Top-left hero: 65% width, 75% height
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            // MATRIX leaves image placement to the view's image matrix rather than fitting the
            // image. The layout params carry only the size, so the position comes from setX/setY.
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(leftW, topH));
            view.setCallback(itemSelectionListener);
            view.setX(0);
            view.setY(0);
            // Edges on the outer rim get 1.0. On every shared edge the two facing fractions sum to
            // 1.0: this 0.67 right meets the right column's 0.33 left, and this 0.5 bottom meets
            // the 0.5 tops below. Keep that pairing when changing a value.
            view.setBorderLeftPercent(1.0f); view.setBorderTopPercent(1.0f); view.setBorderRightPercent(0.67f); view.setBorderBottomPercent(0.5f);
            addView(view);
            items.add(view);
        }

        // Below the hero: two cells splitting the hero width
        int halfW = leftW / 2;
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            // Height is whatever topH leaves, 250 at height 1000.
            view.setLayoutParams(new FrameLayout.LayoutParams(halfW, height - topH));
            view.setCallback(itemSelectionListener);
            view.setX(0);
            view.setY(topH);
            view.setBorderLeftPercent(1.0f); view.setBorderTopPercent(0.5f); view.setBorderRightPercent(0.33f); view.setBorderBottomPercent(1.0f);
            addView(view);
            items.add(view);
        }
        // Taking the remainder instead of halving again keeps the two cells exactly leftW wide
        // together; for leftW 651 they are 325 and 326.
        int otherHalfW = leftW - halfW;
        int rowH = height - topH;
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(otherHalfW, rowH));
            view.setCallback(itemSelectionListener);
            view.setX(halfW);
            view.setY(topH);
            // The left 0.67 pairs with the neighbour's right 0.33, and the right 0.67 pairs with
            // the right column's left 0.33.
            view.setBorderLeftPercent(0.67f); view.setBorderTopPercent(0.5f); view.setBorderRightPercent(0.67f); view.setBorderBottomPercent(1.0f);
            addView(view);
            items.add(view);
        }

        // Right column: stacked cells
        int firstH = (int) (height * 0.16f);
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(width - leftW, firstH));
            view.setCallback(itemSelectionListener);
            view.setX(leftW);
            view.setY(0);
            view.setBorderLeftPercent(0.33f); view.setBorderTopPercent(1.0f); view.setBorderRightPercent(1.0f); view.setBorderBottomPercent(0.2f);
            addView(view);
            items.add(view);
        }
        int secondH = (int) (height * 0.16f);
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(width - leftW, secondH));
            view.setCallback(itemSelectionListener);
            view.setX(leftW);
            view.setY(firstH);
            view.setBorderLeftPercent(0.33f); view.setBorderTopPercent(0.8f); view.setBorderRightPercent(1.0f); view.setBorderBottomPercent(0.4f);
            addView(view);
            items.add(view);
        }
        int thirdH = (int) (height * 0.2f);
        // At height 1000 the third cell starts at 320 and is 200 tall.
        int thirdY = firstH + secondH;
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(width - leftW, thirdH));
            view.setCallback(itemSelectionListener);
            view.setX(leftW);
            view.setY(thirdY);
            view.setBorderLeftPercent(0.33f); view.setBorderTopPercent(0.6f); view.setBorderRightPercent(1.0f); view.setBorderBottomPercent(0.6f);
            addView(view);
            items.add(view);
        }
        int rightW = width - leftW;
        // Leaves room for a last cell as tall as the first one
        int fourthH = height - firstH * 3 - thirdH;
        int fourthY = thirdY + thirdH;
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(rightW, fourthH));
            view.setCallback(itemSelectionListener);
            view.setX(leftW);
            view.setY(fourthY);
            view.setBorderLeftPercent(0.33f); view.setBorderTopPercent(0.4f); view.setBorderRightPercent(1.0f); view.setBorderBottomPercent(0.8f);
            addView(view);
            items.add(view);
        }
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            // The width reduces to width − leftW, which is 350 at 1000 wide. The height is what
            // the four cells above leave; because secondH equals firstH and fourthH reserved one
            // firstH, it comes to firstH. At height 1000 that is 160 from y 840, ending exactly at
            // the bottom.
            view.setLayoutParams(new FrameLayout.LayoutParams(width - halfW - otherHalfW, height - firstH - secondH - thirdH - fourthH));
            view.setCallback(itemSelectionListener);
            view.setX(halfW + otherHalfW);
            view.setY(fourthY + fourthH);
            view.setBorderLeftPercent(0.33f); view.setBorderTopPercent(0.2f); view.setBorderRightPercent(1.0f); view.setBorderBottomPercent(1.0f);
            addView(view);
            items.add(view);
        }
    }
}
