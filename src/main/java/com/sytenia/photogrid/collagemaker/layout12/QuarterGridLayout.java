/*
 * Splits the collage area into a three-by-three grid of nine cells. The columns are a quarter, a
 * quarter and the remaining half of the width, and each row is a third of the height. The last
 * column and the last row take the pixels left over by integer division. layoutItems reads the
 * inherited width and height, so they must hold the area's size before it is called. It creates
 * each RoundedBorderView, sizes and positions it, attaches the shared itemSelectionListener, adds
 * it as a child and appends it to items. Edges on the outer boundary get border percent 1f, and
 * inner edges get 0.33f or 0.67f.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class QuarterGridLayout extends AbstractCollageLayout {

    public QuarterGridLayout(Context context) {
        super(context);
    }

    /**
     * Cells are appended to items left to right within each row, top row first, so index 0 is
     * top-left and index 8 is bottom-right.
     */
    @Override
    public void layoutItems() {
        // For a 1001×1000 area, width/4 = 250 and height/3 = 333; every column and row below is
        // derived from these two divisions.
        int width1 = width / 4;
        int height1 = height / 3;
        RoundedBorderView itemView = new RoundedBorderView(getContext());
        // MATRIX draws the image through the view's image matrix rather than fitting it, so the
        // image's placement in the cell depends on that matrix.
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width1,
                height1));
        // Each cell receives whatever itemSelectionListener holds at this moment, so the field
        // needs its value before layoutItems runs.
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(0);
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(0.33f);
        this.addView(itemView);
        items.add(itemView);

        width1 = width / 4;
        height1 = height / 3;
        RoundedBorderView itemView1 = new RoundedBorderView(getContext());
        itemView1.setScaleType(ImageView.ScaleType.MATRIX);
        itemView1.setLayoutParams(new FrameLayout.LayoutParams(width1,
                height1));
        itemView1.setCallback(itemSelectionListener);
        itemView1.setX(width / 4);
        itemView1.setY(0);
        // The middle column has inner edges on both sides, and both get 0.67f, while the outer
        // columns use 0.33f on their single inner side.
        itemView1.setBorderLeftPercent(0.67f);
        itemView1.setBorderTopPercent(1f);
        itemView1.setBorderRightPercent(0.67f);
        itemView1.setBorderBottomPercent(0.33f);
        this.addView(itemView1);
        items.add(itemView1);

        width1 = width / 4;
        height1 = height / 3;
        RoundedBorderView itemView2 = new RoundedBorderView(getContext());
        itemView2.setScaleType(ImageView.ScaleType.MATRIX);
        // The third column is width - 250 - 250 = 501 wide for width 1001 rather than width/2 =
        // 500, so the grid reaches the right edge exactly.
        itemView2.setLayoutParams(new FrameLayout.LayoutParams(width - width / 4 - width / 4,
                height1));
        itemView2.setCallback(itemSelectionListener);
        // The third column starts at 250 + 250 = 500, right where the second column ends.
        itemView2.setX(width / 4 + width / 4);
        itemView2.setY(0);
        itemView2.setBorderLeftPercent(0.33f);
        itemView2.setBorderTopPercent(1f);
        itemView2.setBorderRightPercent(1f);
        itemView2.setBorderBottomPercent(0.33f);
        this.addView(itemView2);
        items.add(itemView2);

        width1 = width / 4;
        height1 = height / 3;
        RoundedBorderView itemView3 = new RoundedBorderView(getContext());
        itemView3.setScaleType(ImageView.ScaleType.MATRIX);
        itemView3.setLayoutParams(new FrameLayout.LayoutParams(width1,
                height1));
        itemView3.setCallback(itemSelectionListener);
        itemView3.setX(0);
        itemView3.setY(height / 3);
        itemView3.setBorderLeftPercent(1f);
        itemView3.setBorderTopPercent(0.67f);
        itemView3.setBorderRightPercent(0.33f);
        itemView3.setBorderBottomPercent(0.67f);
        this.addView(itemView3);
        items.add(itemView3);
        // height2 is the same height/3 as height1, so the middle row lines up with the top row's
        // cells.
        int height2 = height / 3;

        width1 = width / 4;
        RoundedBorderView itemView4 = new RoundedBorderView(getContext());
        itemView4.setScaleType(ImageView.ScaleType.MATRIX);
        itemView4.setLayoutParams(new FrameLayout.LayoutParams(width1,
                height2));
        itemView4.setCallback(itemSelectionListener);
        itemView4.setX(width / 4);
        itemView4.setY(height / 3);
        itemView4.setBorderLeftPercent(0.67f);
        itemView4.setBorderTopPercent(0.67f);
        itemView4.setBorderRightPercent(0.67f);
        itemView4.setBorderBottomPercent(0.67f);
        this.addView(itemView4);
        items.add(itemView4);


        width1 = width / 4;
        height2 = height / 3;
        RoundedBorderView itemView5 = new RoundedBorderView(getContext());
        itemView5.setScaleType(ImageView.ScaleType.MATRIX);
        itemView5.setLayoutParams(new FrameLayout.LayoutParams(width - width / 4 - width / 4,
                height2));
        itemView5.setCallback(itemSelectionListener);
        itemView5.setX(width / 4 + width / 4);
        itemView5.setY(height / 3);
        itemView5.setBorderLeftPercent(0.33f);
        itemView5.setBorderTopPercent(0.67f);
        itemView5.setBorderRightPercent(1f);
        itemView5.setBorderBottomPercent(0.67f);
        this.addView(itemView5);
        items.add(itemView5);

        RoundedBorderView itemView6 = new RoundedBorderView(getContext());
        itemView6.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row is height - 333 - 333 = 334 tall for height 1000 and starts at y 666, so
        // the leftover pixel from the division lands in the last row.
        itemView6.setLayoutParams(new FrameLayout.LayoutParams(width / 4,
                height - height / 3 - height / 3));
        itemView6.setCallback(itemSelectionListener);
        itemView6.setX(0);
        itemView6.setY(height / 3 + height / 3);
        itemView6.setBorderLeftPercent(1f);
        itemView6.setBorderTopPercent(0.33f);
        itemView6.setBorderRightPercent(0.33f);
        itemView6.setBorderBottomPercent(1f);
        this.addView(itemView6);
        items.add(itemView6);

        RoundedBorderView itemView7 = new RoundedBorderView(getContext());
        itemView7.setScaleType(ImageView.ScaleType.MATRIX);
        itemView7.setLayoutParams(new FrameLayout.LayoutParams(width / 4,
                height - height / 3 - height / 3));
        itemView7.setCallback(itemSelectionListener);
        itemView7.setX(width / 4);
        itemView7.setY(height / 3 + height / 3);
        itemView7.setBorderLeftPercent(0.67f);
        itemView7.setBorderTopPercent(0.33f);
        itemView7.setBorderRightPercent(0.67f);
        itemView7.setBorderBottomPercent(1f);
        this.addView(itemView7);
        items.add(itemView7);

        RoundedBorderView itemView8 = new RoundedBorderView(getContext());
        itemView8.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom-right cell carries both remainders: it is 501×334 at (500, 666) for a
        // 1001×1000 area.
        itemView8.setLayoutParams(new FrameLayout.LayoutParams(width - width / 4 - width / 4,
                height - height / 3 - height / 3));
        itemView8.setCallback(itemSelectionListener);
        itemView8.setX(width / 4 + width / 4);
        itemView8.setY(height / 3 + height / 3);
        itemView8.setBorderLeftPercent(0.33f);
        itemView8.setBorderTopPercent(0.33f);
        itemView8.setBorderRightPercent(1f);
        itemView8.setBorderBottomPercent(1f);
        this.addView(itemView8);
        items.add(itemView8);
    }

}
