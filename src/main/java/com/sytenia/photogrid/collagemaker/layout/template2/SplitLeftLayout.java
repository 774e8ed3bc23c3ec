/*
 * Builds four overlapping clip-shaped photo views over the layout. In order they are a left-half
 * diagonal-cut view, a full-width top-half view, a right-half view and a full-width bottom-half
 * view, which is also their order in items. Sizes come from integer halves of the width and height
 * fields, and layoutItems shadows those fields with the left half's size, so local width means the
 * left half's width. Every view gets MATRIX scaling and the shared itemSelectionListener and is
 * added as a child before being appended to items. Each view has a border percent of 0 on exactly
 * one edge and 1 on the other three, and resizing and swapping are turned off.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape3.ChamferLeftBottomClip;
import com.sytenia.photogrid.collagemaker.clipshape3.ChamferLeftTopClip;
import com.sytenia.photogrid.collagemaker.clipshape3.ChamferRightTopClip;
import com.sytenia.photogrid.collagemaker.clipshape3.DiagonalCutClipView;

public class SplitLeftLayout extends AbstractCollageLayout {

    public SplitLeftLayout(Context context) {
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
        //diagonal split left
        int width = this.width/2;
        int height = this.height;
        DiagonalCutClipView templateItemView = new DiagonalCutClipView(getContext());
        templateItemView.setScaleType(ImageView.ScaleType.MATRIX);

        FrameLayout.LayoutParams baseParams = new FrameLayout.LayoutParams(width, height);
        templateItemView.setLayoutParams(baseParams);
        templateItemView.setCallback(itemSelectionListener);
        templateItemView.setX(0);
        templateItemView.setY(0);

        templateItemView.setBorderLeftPercent(1);
        templateItemView.setBorderTopPercent(1);
        // The edge facing the right half gets 0; the three outer edges get 1.
        templateItemView.setBorderRightPercent(0);
        templateItemView.setBorderBottomPercent(1);

        addView(templateItemView);
        items.add(templateItemView);

        // top half
        int size_corner_01 = this.width;
        int height_corner_01 = this.height/2;
        ChamferRightTopClip templateItemView2 = new ChamferRightTopClip(getContext());
        templateItemView2.setScaleType(ImageView.ScaleType.MATRIX);

        FrameLayout.LayoutParams baseParams2 = new FrameLayout.LayoutParams(size_corner_01,  height_corner_01);
        templateItemView2.setLayoutParams(baseParams2);
        templateItemView2.setCallback(itemSelectionListener);
        templateItemView2.setX(0);
        templateItemView2.setY(0);

        templateItemView2.setBorderLeftPercent(1);
        templateItemView2.setBorderTopPercent(1);
        templateItemView2.setBorderRightPercent(1);
        // The bottom edge, which meets the bottom-half piece, gets 0.
        templateItemView2.setBorderBottomPercent(0);

        addView(templateItemView2);
        items.add(templateItemView2);


        // right half
        int size_left = this.width/2;
        int height_left = this.height;
        ChamferLeftTopClip templateItemView3 = new ChamferLeftTopClip(getContext());
        templateItemView3.setScaleType(ImageView.ScaleType.MATRIX);

        FrameLayout.LayoutParams baseParams3 = new FrameLayout.LayoutParams(size_left,  height_left);
        templateItemView3.setLayoutParams(baseParams3);
        templateItemView3.setCallback(itemSelectionListener);
        templateItemView3.setX(width);
        templateItemView3.setY(0);

        // The edge facing the left half gets 0.
        templateItemView3.setBorderLeftPercent(0);
        templateItemView3.setBorderTopPercent(1);
        templateItemView3.setBorderRightPercent(1);
        templateItemView3.setBorderBottomPercent(1);

        addView(templateItemView3);
        items.add(templateItemView3);

        // bottom half
        int size_corner_02 = this.width;
        // Integer half again; Y below reuses the top piece's height, so with height 1500 the two
        // halves meet at y 750.
        int height_corner_02 = this.height/2;
        ChamferLeftBottomClip templateItemView4 = new ChamferLeftBottomClip(getContext());
        templateItemView4.setScaleType(ImageView.ScaleType.MATRIX);

        FrameLayout.LayoutParams baseParams4 = new FrameLayout.LayoutParams(size_corner_02,  height_corner_02);
        templateItemView4.setLayoutParams(baseParams4);
        templateItemView4.setCallback(itemSelectionListener);
        templateItemView4.setX(0);
        templateItemView4.setY(height_corner_01);

        templateItemView4.setBorderLeftPercent(1);
        // The top edge, which meets the top-half piece, gets 0; this view is item 3.
        templateItemView4.setBorderTopPercent(0);
        templateItemView4.setBorderRightPercent(1);
        templateItemView4.setBorderBottomPercent(1);

        addView(templateItemView4);
        items.add(templateItemView4);
    }
}
