/*
 * Places two clipped photo items side by side so they meet at the exact centre of the collage,
 * each half the width of a combined block sized from the container width. layoutItems reads the
 * inherited width and height, so both must be set before it runs. Each item is added as a child
 * view and then to items, left one first. Swapping and resizing are both reported as unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.CubicPetalIntersectShape;
import com.sytenia.photogrid.collagemaker.clipshape.CubicPetalRightShape;

public class CenterPairLayout extends AbstractCollageLayout {
    public CenterPairLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void layoutItems() {
        // The int cast truncates before widening back to float, so the block width is a whole
        // number: width 1000 gives 720.
        float intersectWidth = (int) (((float) this.width) * 0.72f);
        // Height follows width alone with the same 0.8958333 ratio used by the other petal and
        // clover layouts: 720 gives 644.99, truncated to 644.
        int intersectHeight = (int) (intersectWidth * 0.8958333f);
        int itemWidth = (int) (intersectWidth * 0.5f);
        final CubicPetalIntersectShape leftShape = new CubicPetalIntersectShape(getContext());
        leftShape.setScaleType(ImageView.ScaleType.MATRIX);
        leftShape.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, intersectHeight));
        leftShape.setCallback(itemSelectionListener);
        // The left item ends where the right item starts: with width 1000 and itemWidth 360 it
        // starts at 140 and ends at 500.
        leftShape.setX((((float) this.width) * 0.5f) - ((float) itemWidth));
        // Centres the item vertically, so with a container shorter than intersectHeight the value
        // goes negative and the item is cut at the top.
        leftShape.setY((((float) this.height) * 0.5f) - (((float) intersectHeight) * 0.5f));
        leftShape.setBorderLeftPercent(0.5f);
        leftShape.setBorderTopPercent(0.5f);
        leftShape.setBorderRightPercent(0.5f);
        leftShape.setBorderBottomPercent(0.5f);
        addView(leftShape);
        this.items.add(leftShape);
        final CubicPetalRightShape rightShape = new CubicPetalRightShape(getContext());
        rightShape.setScaleType(ImageView.ScaleType.MATRIX);
        rightShape.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, intersectHeight));
        rightShape.setCallback(itemSelectionListener);
        // Starts exactly at the horizontal centre, the left item's right edge, so the two halves
        // touch without a gap or overlap.
        rightShape.setX(((float) this.width) * 0.5f);
        rightShape.setY((((float) this.height) * 0.5f) - (((float) intersectHeight) * 0.5f));
        rightShape.setBorderLeftPercent(0.5f);
        rightShape.setBorderTopPercent(0.5f);
        rightShape.setBorderRightPercent(0.5f);
        rightShape.setBorderBottomPercent(0.5f);
        addView(rightShape);
        this.items.add(rightShape);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }
}
