/*
 * Builds an 18-cell photo collage inside a frame: a top row and a bottom row of five cells each,
 * and between them a band made of a three-cell left column, two tall centre cells and a three-cell
 * right column. Every cell is a RoundedBorderView placed by explicit x/y offsets. Each cell is
 * sized from the width and height values this class reads but does not declare, and is given the
 * shared itemSelectionListener. Each cell is added both as a child view and to the items list, so
 * list index follows creation order: top row 0–4, left column 5–7, tall centres 8–9, right column
 * 10–12, bottom row 13–17.
 */
package com.sytenia.photogrid.collagemaker.layout.grid2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class CollageTemplateLayout extends AbstractCollageLayout {
    public CollageTemplateLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Integer division truncates; the fifth top cell absorbs the remainder, so for width 1003
        // the first four are 200 px and the last is 203 px.
        int width1 = width / 5;
        // The top row uses 24% of the height. The bottom row is derived later as the remainder
        // rather than reusing this value.
        int height1 = (int)(height * 0.24f);
        RoundedBorderView view1 = new RoundedBorderView(getContext());
        // MATRIX scale type makes the view draw its image through its image matrix instead of
        // fitting it automatically, so cropping and zoom follow whatever matrix is set on it.
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        // Every cell shares the same listener, so selection handling has to tell cells apart by
        // the view it receives.
        view1.setCallback(itemSelectionListener);
        // setX/setY position the view visually on top of the FrameLayout's default top-left
        // placement; all cells start at 0,0 and are moved out from there.
        view1.setX(0);
        view1.setY(0);
        view1.setBorderLeftPercent(1.0f);
        view1.setBorderTopPercent(1.0f);
        view1.setBorderRightPercent(0.2f);
        view1.setBorderBottomPercent(0.2f);
        addView(view1);
        items.add(view1);

        int width2 = width / 5;
        RoundedBorderView view2 = new RoundedBorderView(getContext());
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        view2.setLayoutParams(new FrameLayout.LayoutParams(width2, height1));
        view2.setCallback(itemSelectionListener);
        // Each x offset is the running sum of the widths to its left, so the cells abut with no
        // gaps or overlap.
        view2.setX(width1);
        view2.setY(0);
        view2.setBorderLeftPercent(0.8f);
        view2.setBorderTopPercent(1.0f);
        view2.setBorderRightPercent(0.4f);
        view2.setBorderBottomPercent(0.2f);
        addView(view2);
        items.add(view2);

        int width3 = width / 5;
        RoundedBorderView view3 = new RoundedBorderView(getContext());
        view3.setScaleType(ImageView.ScaleType.MATRIX);
        view3.setLayoutParams(new FrameLayout.LayoutParams(width3, height1));
        view3.setCallback(itemSelectionListener);
        view3.setX(width1 + width2);
        view3.setY(0);
        view3.setBorderLeftPercent(0.6f);
        view3.setBorderTopPercent(1.0f);
        view3.setBorderRightPercent(0.6f);
        view3.setBorderBottomPercent(0.2f);
        addView(view3);
        items.add(view3);

        int width4 = width / 5;
        RoundedBorderView view4 = new RoundedBorderView(getContext());
        view4.setScaleType(ImageView.ScaleType.MATRIX);
        view4.setLayoutParams(new FrameLayout.LayoutParams(width4, height1));
        view4.setCallback(itemSelectionListener);
        view4.setX(width1 + width2 + width3);
        view4.setY(0);
        view4.setBorderLeftPercent(0.4f);
        view4.setBorderTopPercent(1.0f);
        view4.setBorderRightPercent(0.8f);
        view4.setBorderBottomPercent(0.2f);
        addView(view4);
        items.add(view4);

        RoundedBorderView view5 = new RoundedBorderView(getContext());
        view5.setScaleType(ImageView.ScaleType.MATRIX);
        // The width is the remainder after the four fixed fifths, so the row always spans the full
        // width exactly.
        view5.setLayoutParams(new FrameLayout.LayoutParams(width - width1 - width2 - width3 - width4, height1));
        view5.setCallback(itemSelectionListener);
        view5.setX(width1 + width2 + width3 + width4);
        view5.setY(0);
        view5.setBorderLeftPercent(0.2f);
        view5.setBorderTopPercent(1.0f);
        view5.setBorderRightPercent(1.0f);
        view5.setBorderBottomPercent(0.2f);
        addView(view5);
        items.add(view5);

        // The side columns take 30% of the width each (300 px at width 1000), leaving 40% for the
        // two tall centre cells.
        int width5 = (int)(width * 0.3f);
        // The three stacked side cells split the height left between two top-height rows. With
        // height 1000 that is (1000 − 480) / 3 = 173, truncated from 173.33.
        int height2 = (height - (2 * height1)) / 3;
        RoundedBorderView view6 = new RoundedBorderView(getContext());
        view6.setScaleType(ImageView.ScaleType.MATRIX);
        view6.setLayoutParams(new FrameLayout.LayoutParams(width5, height2));
        view6.setCallback(itemSelectionListener);
        view6.setX(0);
        // The left column starts directly under the top row; the next two cells step down by
        // height2 each (240, 413, 586 at height 1000).
        view6.setY(height1);
        view6.setBorderLeftPercent(1.0f);
        view6.setBorderTopPercent(0.8f);
        view6.setBorderRightPercent(0.25f);
        view6.setBorderBottomPercent(0.4f);
        addView(view6);
        items.add(view6);

        RoundedBorderView view7 = new RoundedBorderView(getContext());
        view7.setScaleType(ImageView.ScaleType.MATRIX);
        view7.setLayoutParams(new FrameLayout.LayoutParams(width5, height2));
        view7.setCallback(itemSelectionListener);
        view7.setX(0);
        view7.setY(height1 + height2);
        view7.setBorderLeftPercent(1.0f);
        view7.setBorderTopPercent(0.6f);
        view7.setBorderRightPercent(0.25f);
        view7.setBorderBottomPercent(0.6f);
        addView(view7);
        items.add(view7);

        RoundedBorderView view8 = new RoundedBorderView(getContext());
        view8.setScaleType(ImageView.ScaleType.MATRIX);
        view8.setLayoutParams(new FrameLayout.LayoutParams(width5, height2));
        view8.setCallback(itemSelectionListener);
        view8.setX(0);
        view8.setY(height1 + height2 + height2);
        view8.setBorderLeftPercent(1.0f);
        view8.setBorderTopPercent(0.4f);
        view8.setBorderRightPercent(0.25f);
        view8.setBorderBottomPercent(0.8f);
        addView(view8);
        items.add(view8);

        // The two centre cells split the middle 40% evenly: (1000 − 600) / 2 = 200 px each at
        // width 1000.
        int width6 = (width - (width5 * 2)) / 2;
        // The centre cells are exactly as tall as the three stacked side cells (519 at height
        // 1000), so their bottoms line up with view8's.
        int height3 = height2 + height2 + height2;
        RoundedBorderView view9 = new RoundedBorderView(getContext());
        view9.setScaleType(ImageView.ScaleType.MATRIX);
        view9.setLayoutParams(new FrameLayout.LayoutParams(width6, height3));
        view9.setCallback(itemSelectionListener);
        view9.setX(width5);
        view9.setY(height1);
        // A 0.75 left and 0.5 right pair up with the left column's 0.25 and view10's 0.5, keeping
        // each shared edge's total at 1.0.
        view9.setBorderLeftPercent(0.75f);
        view9.setBorderTopPercent(0.8f);
        view9.setBorderRightPercent(0.5f);
        view9.setBorderBottomPercent(0.8f);
        addView(view9);
        items.add(view9);

        RoundedBorderView view10 = new RoundedBorderView(getContext());
        view10.setScaleType(ImageView.ScaleType.MATRIX);
        view10.setLayoutParams(new FrameLayout.LayoutParams(width6, height3));
        view10.setCallback(itemSelectionListener);
        view10.setX(width5 + width6);
        view10.setY(height1);
        view10.setBorderLeftPercent(0.5f);
        view10.setBorderTopPercent(0.8f);
        view10.setBorderRightPercent(0.75f);
        view10.setBorderBottomPercent(0.8f);
        addView(view10);
        items.add(view10);

        // The right column takes whatever width is left after the left column and both centre
        // cells, so it absorbs rounding. At width 1000 it is 300 px wide and starts at x = 700.
        int width7 = width - width5 - width6 - width6;
        RoundedBorderView view11 = new RoundedBorderView(getContext());
        view11.setScaleType(ImageView.ScaleType.MATRIX);
        view11.setLayoutParams(new FrameLayout.LayoutParams(width7, height2));
        view11.setCallback(itemSelectionListener);
        view11.setX(width5 + width6 + width6);
        view11.setY(height1);
        // The right column mirrors the left one: 0.25 on its inner edge against the centre cells'
        // 0.75, and stepped top/bottom values of 0.8/0.4, 0.6/0.6 and 0.4/0.8.
        view11.setBorderLeftPercent(0.25f);
        view11.setBorderTopPercent(0.8f);
        view11.setBorderRightPercent(1.0f);
        view11.setBorderBottomPercent(0.4f);
        addView(view11);
        items.add(view11);

        RoundedBorderView view12 = new RoundedBorderView(getContext());
        view12.setScaleType(ImageView.ScaleType.MATRIX);
        view12.setLayoutParams(new FrameLayout.LayoutParams(width7, height2));
        view12.setCallback(itemSelectionListener);
        view12.setX(width5 + width6 + width6);
        view12.setY(height1 + height2);
        view12.setBorderLeftPercent(0.25f);
        view12.setBorderTopPercent(0.6f);
        view12.setBorderRightPercent(1.0f);
        view12.setBorderBottomPercent(0.6f);
        addView(view12);
        items.add(view12);

        RoundedBorderView view13 = new RoundedBorderView(getContext());
        view13.setScaleType(ImageView.ScaleType.MATRIX);
        view13.setLayoutParams(new FrameLayout.LayoutParams(width7, height2));
        view13.setCallback(itemSelectionListener);
        view13.setX(width5 + width6 + width6);
        view13.setY(height1 + height2 + height2);
        view13.setBorderLeftPercent(0.25f);
        view13.setBorderTopPercent(0.4f);
        view13.setBorderRightPercent(1.0f);
        view13.setBorderBottomPercent(0.8f);
        addView(view13);
        items.add(view13);


        // The bottom row's height is what remains after the top row and three middle cells: 1000 −
        // 240 − 519 = 241 at height 1000. This is one pixel taller than the top row because of the
        // earlier truncation.
        int height4 = height - height1 - height2 - height2 - height2;
        RoundedBorderView view14 = new RoundedBorderView(getContext());
        view14.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row reuses the top row's column widths and x offsets, so its five cells sit
        // directly under the five top cells.
        view14.setLayoutParams(new FrameLayout.LayoutParams(width1, height4));
        view14.setCallback(itemSelectionListener);
        view14.setX(0);
        view14.setY(height1 + height2 + height2 + height2);
        view14.setBorderLeftPercent(1.0f);
        // A top value of 0.2 pairs with the 0.8 bottom value of the middle band's lowest cells
        // (view8, view9, view10, view13), keeping that shared edge at 1.0.
        view14.setBorderTopPercent(0.2f);
        view14.setBorderRightPercent(0.2f);
        view14.setBorderBottomPercent(1.0f);
        addView(view14);
        items.add(view14);

        RoundedBorderView view15 = new RoundedBorderView(getContext());
        view15.setScaleType(ImageView.ScaleType.MATRIX);
        view15.setLayoutParams(new FrameLayout.LayoutParams(width2, height4));
        view15.setCallback(itemSelectionListener);
        view15.setX(width1);
        view15.setY(height1 + height2 + height2 + height2);
        view15.setBorderLeftPercent(0.8f);
        view15.setBorderTopPercent(0.2f);
        view15.setBorderRightPercent(0.4f);
        view15.setBorderBottomPercent(1.0f);
        addView(view15);
        items.add(view15);

        RoundedBorderView view16 = new RoundedBorderView(getContext());
        view16.setScaleType(ImageView.ScaleType.MATRIX);
        view16.setLayoutParams(new FrameLayout.LayoutParams(width3, height4));
        view16.setCallback(itemSelectionListener);
        view16.setX(width1 + width2);
        view16.setY(height1 + height2 + height2 + height2);
        view16.setBorderLeftPercent(0.6f);
        view16.setBorderTopPercent(0.2f);
        view16.setBorderRightPercent(0.6f);
        view16.setBorderBottomPercent(1.0f);
        addView(view16);
        items.add(view16);

        RoundedBorderView view17 = new RoundedBorderView(getContext());
        view17.setScaleType(ImageView.ScaleType.MATRIX);
        view17.setLayoutParams(new FrameLayout.LayoutParams(width4, height4));
        view17.setCallback(itemSelectionListener);
        view17.setX(width1 + width2 + width3);
        view17.setY(height1 + height2 + height2 + height2);
        view17.setBorderLeftPercent(0.4f);
        view17.setBorderTopPercent(0.2f);
        view17.setBorderRightPercent(0.8f);
        view17.setBorderBottomPercent(1.0f);
        addView(view17);
        items.add(view17);

        RoundedBorderView view18 = new RoundedBorderView(getContext());
        view18.setScaleType(ImageView.ScaleType.MATRIX);
        // The same remainder width as view5 keeps the bottom row flush with the right edge; its
        // right and bottom values are 1.0 because it is the bottom-right corner.
        view18.setLayoutParams(new FrameLayout.LayoutParams(width - width1 - width2 - width3 - width4, height4));
        view18.setCallback(itemSelectionListener);
        view18.setX(width1 + width2 + width3 + width4);
        view18.setY(height1 + height2 + height2 + height2);
        view18.setBorderLeftPercent(0.2f);
        view18.setBorderTopPercent(0.2f);
        view18.setBorderRightPercent(1.0f);
        view18.setBorderBottomPercent(1.0f);
        addView(view18);
        items.add(view18);

    }
}
