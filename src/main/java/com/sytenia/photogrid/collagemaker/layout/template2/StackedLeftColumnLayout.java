/*
 * Arranges four clipped image views that overlap instead of tiling: three left-anchored rows of
 * growing width (50%, 54%, 60%) stacked in thirds, and one full-height view anchored to the right
 * edge at 60% of the width. Each row uses a different clip view class from clipshape3. All four
 * are added as children and to items in top-to-bottom order, with the right view last. The class
 * also answers false from canSwap and canResizeItem.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape3.BottomCornerClipView;
import com.sytenia.photogrid.collagemaker.clipshape3.LeftCornerClipView;
import com.sytenia.photogrid.collagemaker.clipshape3.RightCornerClipView;
import com.sytenia.photogrid.collagemaker.clipshape3.TopCornerClipView;

public class StackedLeftColumnLayout extends AbstractCollageLayout {

    public StackedLeftColumnLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int item1Height = height / 3;
        TopCornerClipView item1 = new TopCornerClipView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        // The (int) cast truncates, so width 1000 gives 500 and width 1001 also gives 500 (from
        // 500.5).
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (width * 0.500f), item1Height);
        item1.setLayoutParams(params);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);

        // Only the left edge, which touches the container, gets 1.000; the other edges are 0.000,
        // unlike the shared-seam values of the tiled layouts.
        item1.setBorderLeftPercent(1.000f);
        item1.setBorderTopPercent(0.000f);
        item1.setBorderRightPercent(0.000f);
        item1.setBorderBottomPercent(0.000f);

        addView(item1);
        items.add(item1);

        int item2Height = height / 3;
        BottomCornerClipView item2 = new BottomCornerClipView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams((int) (width * 0.540f), item2Height);
        item2.setLayoutParams(params);
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(item1Height);

        item2.setBorderLeftPercent(1.000f);
        item2.setBorderTopPercent(0.000f);
        item2.setBorderRightPercent(0.000f);
        item2.setBorderBottomPercent(0.000f);

        addView(item2);
        items.add(item2);

        LeftCornerClipView item3 = new LeftCornerClipView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row takes the leftover height: 1000 - 333 - 333 = 334 for height 1000.
        params = new FrameLayout.LayoutParams((int) (width * 0.600f), height - item1Height - item2Height);
        item3.setLayoutParams(params);
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(item1Height + item2Height);

        item3.setBorderLeftPercent(1.000f);
        item3.setBorderTopPercent(0.000f);
        item3.setBorderRightPercent(0.000f);
        item3.setBorderBottomPercent(0.000f);

        addView(item3);
        items.add(item3);

        // With width 1000 this view is 600 wide and starts at x = 400, so it overlaps the left
        // rows from x 400 to 500, 540 and 600 respectively.
        int item4Width = (int) (width * 0.600f);
        RightCornerClipView item4 = new RightCornerClipView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(item4Width, height);
        item4.setLayoutParams(params);
        item4.setCallback(itemSelectionListener);
        // Anchoring at width - item4Width keeps the right edge flush with the container even after
        // truncation.
        item4.setX(width - item4Width);
        item4.setY(0);

        item4.setBorderLeftPercent(0.000f);
        item4.setBorderTopPercent(0.000f);
        item4.setBorderRightPercent(1.000f);
        item4.setBorderBottomPercent(0.000f);

        addView(item4);
        items.add(item4);
    }

    /**
     * Both flags are fixed at false for this layout, whatever its state, so swapping or resizing
     * its overlapping items is refused wherever these are checked.
     */
    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }
}
