/*
 * Builds a fixed fourteen-cell photo collage by creating RoundedBorderView cells, sizing each with
 * FrameLayout.LayoutParams in pixels and placing it with setX/setY inside the inherited width by
 * height area. All geometry comes from two truncated fractions: side columns wH wide (40% of the
 * width) and top and bottom rows wV tall (26% of the height), with a centre column of width - 2 *
 * wH between them. The band between the top and bottom rows is split into two equal bands, and
 * each side column is split into two sub-columns there. Each cell is attached with addView and
 * appended to the inherited items collection in the same order, and each reports selection through
 * the shared itemSelectionListener.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class CollageLayoutFifteen extends AbstractCollageLayout {

    public CollageLayoutFifteen(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // wH is the width of each side column and wV the height of the top and bottom rows; the
        // float product is truncated, e.g. a 1000 x 1000 canvas gives wH 400 and wV 260.
        int wH = (int) (width * 0.4f); // H: 0.4
        int wV = (int) (height * 0.26f);

        // Top-left cell: one side column wide and one top row tall, anchored at the origin.
        RoundedBorderView rView1 = new RoundedBorderView(getContext());
        // MATRIX scale type draws the image through the view's image matrix, so where the photo
        // sits inside the cell is set by that matrix, not by an automatic fit.
        rView1.setScaleType(ImageView.ScaleType.MATRIX);
        rView1.setLayoutParams(new FrameLayout.LayoutParams(wH, wV));
        rView1.setCallback(itemSelectionListener);
        rView1.setX(0);
        rView1.setY(0);
        // Canvas edges get 1.0, and on every shared edge the two neighbouring cells' percentages
        // add up to 1.0, e.g. this right 0.33 against rView4's left 0.67 and this bottom 0.25
        // against rView2's top 0.75.
        rView1.setBorderLeftPercent(1.0f);
        rView1.setBorderTopPercent(1.0f);
        rView1.setBorderRightPercent(0.33f);
        rView1.setBorderBottomPercent(0.25f);
        addView(rView1);
        items.add(rView1);

        // The side column splits in two for the middle bands; integer halving can leave the right
        // half a pixel wider, which is why the next cell is sized wH - remainWidth, e.g. wH 401
        // gives 200 and 201.
        int remainWidth = wH / 2;
        // Space between the top and bottom rows is cut into two equal bands, e.g. (1000 - 520) / 2
        // = 240; an odd leftover pixel goes to the bottom row, whose height is found by
        // subtraction.
        int remainHeight = (height - 2 * wV) / 2;

        RoundedBorderView rView2 = new RoundedBorderView(getContext());
        rView2.setScaleType(ImageView.ScaleType.MATRIX);
        rView2.setLayoutParams(new FrameLayout.LayoutParams(remainWidth, remainHeight));
        rView2.setCallback(itemSelectionListener);
        rView2.setX(0);
        rView2.setY(wV);
        rView2.setBorderLeftPercent(1.0f);
        rView2.setBorderTopPercent(0.75f);
        rView2.setBorderRightPercent(0.165f);
        rView2.setBorderBottomPercent(0.5f);
        addView(rView2);
        items.add(rView2);

        RoundedBorderView rView3 = new RoundedBorderView(getContext());
        rView3.setScaleType(ImageView.ScaleType.MATRIX);
        rView3.setLayoutParams(new FrameLayout.LayoutParams(wH - remainWidth, remainHeight));
        rView3.setCallback(itemSelectionListener);
        rView3.setX(remainWidth);
        rView3.setY(wV);
        rView3.setBorderLeftPercent(0.835f);
        rView3.setBorderTopPercent(0.75f);
        rView3.setBorderRightPercent(0.33f);
        rView3.setBorderBottomPercent(0.5f);
        addView(rView3);
        items.add(rView3);

        RoundedBorderView rView4 = new RoundedBorderView(getContext());
        rView4.setScaleType(ImageView.ScaleType.MATRIX);
        // The upper centre cell spans the top row and the first middle band, so its lower edge at
        // wV + remainHeight lines up with the band split on both sides, e.g. 200 x 500 on a 1000 x
        // 1000 canvas.
        rView4.setLayoutParams(new FrameLayout.LayoutParams(width - 2 * wH, remainHeight + wV));
        rView4.setCallback(itemSelectionListener);
        rView4.setX(wH);
        rView4.setY(0);
        rView4.setBorderLeftPercent(0.67f);
        rView4.setBorderTopPercent(1.0f);
        rView4.setBorderRightPercent(0.67f);
        rView4.setBorderBottomPercent(0.5f);
        addView(rView4);
        items.add(rView4);

        RoundedBorderView rView5 = new RoundedBorderView(getContext());
        rView5.setScaleType(ImageView.ScaleType.MATRIX);
        // width - wH - (width - 2 * wH) reduces to wH and the x offset to width - wH, giving a
        // top-right cell that mirrors rView1.
        rView5.setLayoutParams(new FrameLayout.LayoutParams(width - wH - (width - 2 * wH), wV));
        rView5.setCallback(itemSelectionListener);
        rView5.setX(wH + (width - 2 * wH));
        rView5.setY(0);
        rView5.setBorderLeftPercent(0.33f);
        rView5.setBorderTopPercent(1.0f);
        rView5.setBorderRightPercent(1.0f);
        rView5.setBorderBottomPercent(0.25f);
        addView(rView5);
        items.add(rView5);

        RoundedBorderView rView6 = new RoundedBorderView(getContext());
        rView6.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column's first sub-column is wH / 2, the same as remainWidth, at x = width -
        // wH, e.g. 200 wide at x 600.
        rView6.setLayoutParams(new FrameLayout.LayoutParams((width - wH - (width - 2 * wH)) / 2, remainHeight));
        rView6.setCallback(itemSelectionListener);
        rView6.setX(wH + (width - 2 * wH));
        rView6.setY(wV);
        rView6.setBorderLeftPercent(0.33f);
        rView6.setBorderTopPercent(0.75f);
        rView6.setBorderRightPercent(0.835f);
        rView6.setBorderBottomPercent(0.5f);
        addView(rView6);
        items.add(rView6);

        RoundedBorderView rView7 = new RoundedBorderView(getContext());
        rView7.setScaleType(ImageView.ScaleType.MATRIX);
        // Takes what is left of the right column, wH - wH / 2, starting right after rView6 so the
        // two sub-columns meet without a gap.
        rView7.setLayoutParams(new FrameLayout.LayoutParams(width - wH - (width - 2 * wH) - (width - wH - (width - 2 * wH)) / 2, remainHeight));
        rView7.setCallback(itemSelectionListener);
        rView7.setX(wH + (width - 2 * wH) + (width - wH - (width - 2 * wH)) / 2);
        rView7.setY(wV);
        rView7.setBorderLeftPercent(0.165f);
        rView7.setBorderTopPercent(0.75f);
        rView7.setBorderRightPercent(1.0f);
        rView7.setBorderBottomPercent(0.5f);
        addView(rView7);
        items.add(rView7);

        RoundedBorderView rView8 = new RoundedBorderView(getContext());
        rView8.setScaleType(ImageView.ScaleType.MATRIX);
        rView8.setLayoutParams(new FrameLayout.LayoutParams(remainWidth, remainHeight));
        rView8.setCallback(itemSelectionListener);
        rView8.setX(0);
        rView8.setY(wV + remainHeight);
        rView8.setBorderLeftPercent(1.0f);
        rView8.setBorderTopPercent(0.5f);
        rView8.setBorderRightPercent(0.165f);
        rView8.setBorderBottomPercent(0.75f);
        addView(rView8);
        items.add(rView8);

        RoundedBorderView rView9 = new RoundedBorderView(getContext());
        rView9.setScaleType(ImageView.ScaleType.MATRIX);
        rView9.setLayoutParams(new FrameLayout.LayoutParams(wH - remainWidth, remainHeight));
        rView9.setCallback(itemSelectionListener);
        rView9.setX(remainWidth);
        rView9.setY(wV + remainHeight);
        rView9.setBorderLeftPercent(0.835f);
        rView9.setBorderTopPercent(0.5f);
        rView9.setBorderRightPercent(0.33f);
        rView9.setBorderBottomPercent(0.75f);
        addView(rView9);
        items.add(rView9);

        RoundedBorderView rView10 = new RoundedBorderView(getContext());
        rView10.setScaleType(ImageView.ScaleType.MATRIX);
        // Bottom-left height is what remains below the two middle bands, height - wV - 2 *
        // remainHeight; e.g. height 1001 gives 1001 - 260 - 480 = 261, so the cell reaches the
        // bottom edge exactly.
        rView10.setLayoutParams(new FrameLayout.LayoutParams(wH, height - wV - remainHeight - remainHeight));
        rView10.setCallback(itemSelectionListener);
        rView10.setX(0);
        rView10.setY(wV + 2 * remainHeight);
        rView10.setBorderLeftPercent(1.0f);
        rView10.setBorderTopPercent(0.25f);
        rView10.setBorderRightPercent(0.33f);
        rView10.setBorderBottomPercent(1.0f);
        addView(rView10);
        items.add(rView10);

        RoundedBorderView rView11 = new RoundedBorderView(getContext());
        rView11.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower centre cell starts where rView4 ends and runs to the bottom, e.g. 200 x 500 at
        // (400, 500) on a 1000 x 1000 canvas.
        rView11.setLayoutParams(new FrameLayout.LayoutParams(width - 2 * wH, height - wV - remainHeight));
        rView11.setCallback(itemSelectionListener);
        rView11.setX(wH);
        rView11.setY(wV + remainHeight);
        rView11.setBorderLeftPercent(0.67f);
        rView11.setBorderTopPercent(0.5f);
        rView11.setBorderRightPercent(0.67f);
        rView11.setBorderBottomPercent(1.0f);
        addView(rView11);
        items.add(rView11);

        RoundedBorderView rView12 = new RoundedBorderView(getContext());
        rView12.setScaleType(ImageView.ScaleType.MATRIX);
        rView12.setLayoutParams(new FrameLayout.LayoutParams((width - wH - (width - 2 * wH)) / 2, remainHeight));
        rView12.setCallback(itemSelectionListener);
        rView12.setX(wH + (width - 2 * wH));
        rView12.setY(wV + remainHeight);
        rView12.setBorderLeftPercent(0.33f);
        rView12.setBorderTopPercent(0.5f);
        rView12.setBorderRightPercent(0.835f);
        rView12.setBorderBottomPercent(0.75f);
        addView(rView12);
        items.add(rView12);

        RoundedBorderView rView13 = new RoundedBorderView(getContext());
        rView13.setScaleType(ImageView.ScaleType.MATRIX);
        rView13.setLayoutParams(new FrameLayout.LayoutParams(wH - remainWidth, remainHeight));
        rView13.setCallback(itemSelectionListener);
        // The offset width - wH + remainWidth equals rView7's x, so the second band's right
        // sub-column lines up with the first band's.
        rView13.setX(wH + (width - 2 * wH) + remainWidth);
        rView13.setY(wV + remainHeight);
        rView13.setBorderLeftPercent(0.165f);
        rView13.setBorderTopPercent(0.5f);
        rView13.setBorderRightPercent(1.0f);
        rView13.setBorderBottomPercent(0.75f);
        addView(rView13);
        items.add(rView13);

        RoundedBorderView rView14 = new RoundedBorderView(getContext());
        rView14.setScaleType(ImageView.ScaleType.MATRIX);
        // Bottom-right mirror of rView10: wH wide at x = width - wH, filling the same leftover
        // height.
        rView14.setLayoutParams(new FrameLayout.LayoutParams(width - wH - (width - 2 * wH), height - wV - remainHeight - remainHeight));
        rView14.setCallback(itemSelectionListener);
        rView14.setX(wH + (width - 2 * wH));
        rView14.setY(wV + 2 * remainHeight);
        rView14.setBorderLeftPercent(0.33f);
        rView14.setBorderTopPercent(0.25f);
        rView14.setBorderRightPercent(1.0f);
        rView14.setBorderBottomPercent(1.0f);
        addView(rView14);
        items.add(rView14);
    }

}
