/*
 * Places four overlapping arrow-clipped photo views around the layout, one at each corner. In
 * order they are top-left, top-right, bottom-right and bottom-left, which is also their order in
 * items. Sizes are the layout's width and height fields multiplied by three fixed fractions.
 * Pieces on the right or the bottom are positioned by subtracting their size from the full width
 * or height. Every view gets MATRIX scaling and the shared itemSelectionListener, exactly one edge
 * per view has border percent 1, and resizing and swapping are turned off.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape3.ArrowBottomClip;
import com.sytenia.photogrid.collagemaker.clipshape3.ArrowLeftClip;
import com.sytenia.photogrid.collagemaker.clipshape3.ArrowRightClip;
import com.sytenia.photogrid.collagemaker.clipshape3.ArrowTopClip;

public class StaggeredCornerLayout extends AbstractCollageLayout {

    /**
     * Width fraction of the top-left and bottom-right pieces; a 1000 px wide layout gives 540 px.
     */
    private static final float CORNER_WIDTH = 0.54f;
    /**
     * Height fraction of the top-left and bottom-right pieces, and also the width fraction of the
     * top-right and bottom-left pieces; a width of 1000 gives 740 px for those.
     */
    private static final float CORNER_HEIGHT = 0.74f;
    /**
     * Height fraction of the top-right and bottom-left pieces; with height 1500 that is 810 px.
     */
    private static final float MAIN_HEIGHT = 0.54f;

    public StaggeredCornerLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void layoutItems() {
        // Top-left
        ArrowLeftClip TL_view = new ArrowLeftClip(getContext());
        TL_view.setScaleType(ImageView.ScaleType.MATRIX);
        // With a 1000 x 1500 layout this piece is 540 x 1110 at the origin.
        FrameLayout.LayoutParams TL_params = new FrameLayout.LayoutParams((int)(width*CORNER_WIDTH), (int)(height*CORNER_HEIGHT));
        TL_view.setLayoutParams(TL_params);
        TL_view.setCallback(itemSelectionListener);
        TL_view.setX(0);
        TL_view.setY(0);
        // Only the left edge gets a border percent of 1.
        TL_view.setBorderLeftPercent(1);
        TL_view.setBorderTopPercent(0);
        TL_view.setBorderRightPercent(0);
        TL_view.setBorderBottomPercent(0);
        addView(TL_view);
        items.add(TL_view);

        // Top-right
        int rightWidth = (int)(width*CORNER_HEIGHT);
        ArrowTopClip TR_view = new ArrowTopClip(getContext());
        TR_view.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams TR_params = new FrameLayout.LayoutParams(rightWidth, (int)(height*MAIN_HEIGHT));
        TR_view.setLayoutParams(TR_params);
        TR_view.setCallback(itemSelectionListener);
        // Right-aligned at X = 1000-740 = 260, so it overlaps the top-left piece between x 260 and
        // 540.
        TR_view.setX(width-rightWidth);
        TR_view.setY(0);
        TR_view.setBorderLeftPercent(0);
        TR_view.setBorderTopPercent(1);
        TR_view.setBorderRightPercent(0);
        TR_view.setBorderBottomPercent(0);
        addView(TR_view);
        items.add(TR_view);

        // Bottom-right
        int bottomWidth = (int)(width*CORNER_WIDTH);
        int bottomHeight = (int)(height*CORNER_HEIGHT);
        ArrowRightClip BR_view = new ArrowRightClip(getContext());
        BR_view.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams BR_params = new FrameLayout.LayoutParams(bottomWidth, bottomHeight);
        BR_view.setLayoutParams(BR_params);
        BR_view.setCallback(itemSelectionListener);
        // Anchored bottom-right: X = 1000-540 = 460 and Y = 1500-1110 = 390, so its edges land on
        // the layout's right and bottom.
        BR_view.setX(width-bottomWidth);
        BR_view.setY(height-bottomHeight);
        BR_view.setBorderLeftPercent(0);
        BR_view.setBorderTopPercent(0);
        BR_view.setBorderRightPercent(1);
        BR_view.setBorderBottomPercent(0);
        addView(BR_view);
        items.add(BR_view);

        // Bottom-left
        int middleWidth = (int)(width*CORNER_HEIGHT);
        int middleHeight = (int)(height*MAIN_HEIGHT);
        ArrowBottomClip BL_view = new ArrowBottomClip(getContext());
        BL_view.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams BL_params = new FrameLayout.LayoutParams(middleWidth, middleHeight);
        BL_view.setLayoutParams(BL_params);
        BL_view.setCallback(itemSelectionListener);
        BL_view.setX(0);
        // Bottom-aligned at Y = 1500-810 = 690, with X at 0.
        BL_view.setY(height-middleHeight);
        BL_view.setBorderLeftPercent(0);
        BL_view.setBorderTopPercent(0);
        BL_view.setBorderRightPercent(0);
        // Only the bottom edge is bordered; this view is item 3.
        BL_view.setBorderBottomPercent(1);
        addView(BL_view);
        items.add(BL_view);
    }
}
