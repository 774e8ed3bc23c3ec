/*
 * Lays four corner-cut photo views over the layout in overlapping rectangles, sized from the
 * layout's width and height fields by three fixed fractions. layoutItems builds them in a fixed
 * order: a narrow tall piece at the top-left, a full-width piece along the top, a narrow tall
 * piece at the bottom-right, and a full-width piece along the bottom. Each piece is added as a
 * child and then appended to items, so its index in items follows that order. Every view gets
 * MATRIX scaling and the shared itemSelectionListener, and has exactly one border edge set to 1
 * with the others at 0. Resizing and swapping are turned off.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape3.CornerCutBottomLeftClip;
import com.sytenia.photogrid.collagemaker.clipshape3.CornerCutBottomRightClip;
import com.sytenia.photogrid.collagemaker.clipshape3.CornerCutTopLeftClip;
import com.sytenia.photogrid.collagemaker.clipshape3.CornerCutTopRightClip;

public class CornerInsetLayout extends AbstractCollageLayout {

    /**
     * Width fraction of both narrow corner pieces; a 1000 px wide layout gives (int)(1000*0.44) =
     * 440 px.
     */
    private static final float CORNER_WIDTH = 0.44f;
    /**
     * Height fraction of both corner pieces; with height 1500 this is (int)(1500*0.84) = 1260 px,
     * so the top-left piece spans y 0..1260 and the bottom-right one starts at y 240.
     */
    private static final float CORNER_HEIGHT = 0.84f;
    /**
     * Height fraction of the full-width top and bottom pieces; 0.66 of 1500 is 990 px, so the top
     * piece covers y 0..990 and the bottom piece y 510..1500, overlapping in the middle band.
     */
    private static final float MAIN_HEIGHT = 0.66f;

    public CornerInsetLayout(Context context) {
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
        // Top-left corner
        CornerCutTopRightClip TR_view = new CornerCutTopRightClip(getContext());
        // MATRIX makes the view draw the image through its image matrix instead of an automatic
        // fit; every piece in this document uses the same setting.
        TR_view.setScaleType(ImageView.ScaleType.MATRIX);
        // The int casts truncate both sizes to whole pixels.
        FrameLayout.LayoutParams TR_params = new FrameLayout.LayoutParams((int)(width*CORNER_WIDTH), (int)(height*CORNER_HEIGHT));
        TR_view.setLayoutParams(TR_params);
        TR_view.setCallback(itemSelectionListener);
        TR_view.setX(0);
        TR_view.setY(0);
        // Only the left edge gets a border percent of 1.
        TR_view.setBorderLeftPercent(1);
        TR_view.setBorderTopPercent(0);
        TR_view.setBorderRightPercent(0);
        TR_view.setBorderBottomPercent(0);
        // Added as a child, then appended to items, so this piece is item 0.
        addView(TR_view);
        items.add(TR_view);

        // Top
        CornerCutBottomLeftClip BL_view = new CornerCutBottomLeftClip(getContext());
        BL_view.setScaleType(ImageView.ScaleType.MATRIX);
        // Spans the full width from the origin, so it also covers the top-left piece's area from x
        // 0 to 440.
        FrameLayout.LayoutParams BL_params = new FrameLayout.LayoutParams(width, (int)(height*MAIN_HEIGHT));
        BL_view.setLayoutParams(BL_params);
        BL_view.setCallback(itemSelectionListener);
        BL_view.setX(0);
        BL_view.setY(0);
        BL_view.setBorderLeftPercent(0);
        // Only the top edge gets a border percent of 1.
        BL_view.setBorderTopPercent(1);
        BL_view.setBorderRightPercent(0);
        BL_view.setBorderBottomPercent(0);
        addView(BL_view);
        items.add(BL_view);

        // Bottom-right corner
        int cornerWidth = (int)(width*CORNER_WIDTH);
        int cornerHeight = (int)(height*CORNER_HEIGHT);
        CornerCutBottomRightClip BR_view = new CornerCutBottomRightClip(getContext());
        BR_view.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams BR_params = new FrameLayout.LayoutParams(cornerWidth, cornerHeight);
        BR_view.setLayoutParams(BR_params);
        BR_view.setCallback(itemSelectionListener);
        // Anchored to the bottom-right by subtracting its own size: with a 1000 x 1500 layout this
        // gives x 560, y 240, so its right and bottom edges land on the layout's edges despite
        // truncation.
        BR_view.setX(width-cornerWidth);
        BR_view.setY(height-cornerHeight);
        BR_view.setBorderLeftPercent(0);
        BR_view.setBorderTopPercent(0);
        BR_view.setBorderRightPercent(1);
        BR_view.setBorderBottomPercent(0);
        addView(BR_view);
        items.add(BR_view);

        // Bottom
        int bottomWidth = width;
        int bottomHeight = (int)(height*MAIN_HEIGHT);
        CornerCutTopLeftClip TL_view = new CornerCutTopLeftClip(getContext());
        TL_view.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams TL_params = new FrameLayout.LayoutParams(bottomWidth, bottomHeight);
        TL_view.setLayoutParams(TL_params);
        TL_view.setCallback(itemSelectionListener);
        TL_view.setX(0);
        // Setting Y to the full height minus its own height pins the bottom edge to the layout's
        // bottom, e.g. 1500-990 = 510.
        TL_view.setY(height-bottomHeight);
        TL_view.setBorderLeftPercent(0);
        TL_view.setBorderTopPercent(0);
        TL_view.setBorderRightPercent(0);
        // Only the bottom edge is bordered; this view becomes item 3.
        TL_view.setBorderBottomPercent(1);
        addView(TL_view);
        items.add(TL_view);
    }

}
