/*
 * Builds an eleven-cell collage grid whose sizes and positions all come from the inherited width
 * and height fields, which must be set before layoutItems runs. Each cell is a RoundedBorderView
 * with matrix scaling, explicit layout params, an absolute X/Y position, the shared
 * itemSelectionListener and four border percentages. Each cell is added both as a child view and
 * to items, so items ends up in row-major order from top-left to bottom-right. Integer division
 * truncates, so the last cell of each row and the last row absorb the leftover pixels and stay
 * flush with the right and bottom edges.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Eleven cells in four rows of equal height: two halves, three thirds,
 * a row with a 42% wide middle cell, and three thirds again.
 */
public class ElevenCellFixedLayout extends AbstractCollageLayout {


    public ElevenCellFixedLayout(Context context) {
        super(context);
    }


    @Override
    public void layoutItems() {

        // Row one holds two halves; with width 1000 and height 800, each cell is 500 by 200.
        int width1 = width / 2;
        int height1 = height / 4;
        RoundedBorderView item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width1, height1);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        // Outer edges get 1.0. For inner edges, right and bottom get the fraction at which the
        // edge lies, and left and top get one minus that fraction. This cell spans x 0 to 0.5 and
        // y 0 to 0.25, so its values are 1.0, 1.0, 0.5 and 0.25.
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Using width - width1 instead of width1 leaves no gap when the width is odd: width 1001
        // splits into 500 and 501.
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams((width - width1), height1);
        item.setLayoutParams(params2);
        item.setCallback(itemSelectionListener);
        item.setX(width1);
        item.setY(0);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);


        // Row two holds three thirds starting at y = height / 4.
        width1 =width/ 3;
        height1 = height/ 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams((width1), height1);
        item.setLayoutParams(params3);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        int hh=height/ 4;
        item.setY(hh);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        // width2 keeps this value, width / 3, into row three, where it places the wide middle cell
        // and sizes the right-hand cell.
        int width2 = (width) / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams((width2), height1);
        item.setLayoutParams(params4);
        item.setCallback(itemSelectionListener);
        item.setX(width1);
        item.setY(hh);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

         item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The last third takes the remainder: width 1000 gives cells of 333, 333 and 334.
        FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams((width - width1 - width2), height1);
        item.setLayoutParams(params5);
        item.setCallback(itemSelectionListener);
        item.setX(width1+width2);
        item.setY(hh);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        // Row three's left cell is a third wide and starts at y = 2 * (height / 4).
        width1 = (width ) / 3;
        height1 = height/ 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams((width1), height1);
        item.setLayoutParams(params6);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        int h2=height/ 4;
        item.setY(h2+hh);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        // The middle cell is 42% of the width and starts at width2 (a third), so it is off-center:
        // with width 1000 it spans x 333 to 753.
        width1 = (int) ((width ) * 0.42F);
        height1 = height/ 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
         params6 = new FrameLayout.LayoutParams((width1), height1);
        item.setLayoutParams(params6);
        item.setCallback(itemSelectionListener);
        item.setX(width2);
        item.setY(h2+hh);
        // This row reuses the border percentages of the thirds rows.
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

              item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The right cell fills the rest: 1000 - 420 - 333 = 247 pixels from x 753, so the row
        // still ends at the right edge.
        FrameLayout.LayoutParams params12 = new FrameLayout.LayoutParams((width - width1 - width2), height1);
        item.setLayoutParams(params12);
        item.setCallback(itemSelectionListener);
        item.setX(width1+width2);
        item.setY(h2+hh);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

         item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // width1 must be reset to a third here because it still holds the 42% width from row
        // three.
        width1 = width / 3;

        // The last row's height is whatever remains after three quarter-height rows: height 803
        // gives rows of 200, 200, 200 and 203, with this row starting at y 600.
        FrameLayout.LayoutParams params7 = new FrameLayout.LayoutParams((width1), height-h2-hh-height1);
        item.setLayoutParams(params7);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(h2+hh+height1);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

         item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        width2 = width / 3;
       params12 = new FrameLayout.LayoutParams((width2), height-h2-hh-height1);
        item.setLayoutParams(params12);
        item.setCallback(itemSelectionListener);
        item.setX(width1);
        item.setY(h2+hh+height1);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

         item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
         params7 = new FrameLayout.LayoutParams((width - width1 - width2), height-h2-hh-height1);
        item.setLayoutParams(params7);
        item.setCallback(itemSelectionListener);
        item.setX(width1+width2);
        item.setY(h2+hh+height1);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);



    }
}
