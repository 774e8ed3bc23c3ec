/*
 * Builds a six-cell collage as a two-column, three-row grid. Each band is height/3 tall and split
 * at width/2. The bottom band takes whatever height the first two leave, and each right-hand cell
 * takes whatever width its left cell leaves, so rounding never opens a gap at the right or bottom
 * edge. Cells are attached and appended to items row by row, left cell before right, using the
 * inherited width, height and itemSelectionListener.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicLayoutB extends AbstractCollageLayout {

    public MosaicLayoutB(Context context) {super(context);}

    @Override
    public void layoutItems() {
        // width / 2 floors: width 1001 gives 500 for every left cell and 501 for every right cell.
        int minColumnWidth = width / 2;
        final int rowHeight = height / 3;

        // row 1
        {
            RoundedBorderView view1 = new RoundedBorderView(getContext());
            view1.setScaleType(ImageView.ScaleType.MATRIX);
            view1.setLayoutParams(new FrameLayout.LayoutParams(minColumnWidth, rowHeight));
            // Every cell gets the same itemSelectionListener from the base layout.
            view1.setCallback(itemSelectionListener);
            view1.setX(0);
            view1.setY(0);
            view1.setBorderLeftPercent(1F);
            view1.setBorderTopPercent(1F);
            view1.setBorderRightPercent(0.5F);
            view1.setBorderBottomPercent(0.33F);
            addView(view1);
            items.add(view1);

            // This has the same value as rowHeight, so both top cells share one height.
            final int rowHeight1 = height / 3;
            RoundedBorderView view2 = new RoundedBorderView(getContext());
            view2.setScaleType(ImageView.ScaleType.MATRIX);
            view2.setLayoutParams(new FrameLayout.LayoutParams(width - minColumnWidth, rowHeight1));
            view2.setCallback(itemSelectionListener);
            view2.setX(minColumnWidth);
            view2.setY(0);
            view2.setBorderLeftPercent(0.5F);
            view2.setBorderTopPercent(1F);
            view2.setBorderRightPercent(1F);
            view2.setBorderBottomPercent(0.33F);
            addView(view2);
            items.add(view2);
        }

        // row 2
        {
            // Recomputed for this band, but equal to minColumnWidth and rowHeight, so the column
            // split stays aligned through all three rows.
            int minColumnWidth2 = width / 2;
            int rowHeight2 = height / 3;
            RoundedBorderView view1 = new RoundedBorderView(getContext());
            view1.setScaleType(ImageView.ScaleType.MATRIX);
            view1.setLayoutParams(new FrameLayout.LayoutParams(minColumnWidth2, rowHeight2));
            view1.setCallback(itemSelectionListener);
            view1.setX(0f);
            view1.setY(rowHeight);
            view1.setBorderLeftPercent(1F);
            view1.setBorderTopPercent(0.67F);
            view1.setBorderRightPercent(0.5F);
            view1.setBorderBottomPercent(0.67F);
            addView(view1);
            items.add(view1);

            int rowHeight2_1 = height / 3;
            RoundedBorderView view2 = new RoundedBorderView(getContext());
            view2.setScaleType(ImageView.ScaleType.MATRIX);
            view2.setLayoutParams(new FrameLayout.LayoutParams(width - minColumnWidth2, rowHeight2_1));
            view2.setCallback(itemSelectionListener);
            view2.setX(minColumnWidth2);
            // rowHeight2 equals rowHeight, so this cell's top lines up with view1 at the top of
            // the middle band.
            view2.setY(rowHeight2);
            view2.setBorderLeftPercent(0.5F);
            view2.setBorderTopPercent(0.67F);
            view2.setBorderRightPercent(1F);
            view2.setBorderBottomPercent(0.67F);
            addView(view2);
            items.add(view2);
        }

        // row 3
        {
            int minColumnWidth3 = width / 2;
            RoundedBorderView view1 = new RoundedBorderView(getContext());
            view1.setScaleType(ImageView.ScaleType.MATRIX);
            // The bottom band absorbs rounding: height 1000 gives bands of 333, 333 and 1000 - 666
            // = 334, the last starting at y 666.
            view1.setLayoutParams(new FrameLayout.LayoutParams(minColumnWidth3, height - rowHeight - rowHeight));
            view1.setCallback(itemSelectionListener);
            view1.setX(0f);
            view1.setY(rowHeight + rowHeight);
            view1.setBorderLeftPercent(1F);
            view1.setBorderTopPercent(0.33F);
            view1.setBorderRightPercent(0.5F);
            view1.setBorderBottomPercent(1F);
            addView(view1);
            items.add(view1);

            RoundedBorderView view2 = new RoundedBorderView(getContext());
            view2.setScaleType(ImageView.ScaleType.MATRIX);
            // This uses the same remainder width as the right cells above and the same remainder
            // height as view1, which completes the bottom-right corner of the grid.
            view2.setLayoutParams(new FrameLayout.LayoutParams(width - minColumnWidth3, height - rowHeight - rowHeight));
            view2.setCallback(itemSelectionListener);
            view2.setX(minColumnWidth3);
            view2.setY(rowHeight + rowHeight);
            view2.setBorderLeftPercent(0.5F);
            view2.setBorderTopPercent(0.33F);
            view2.setBorderRightPercent(1F);
            view2.setBorderBottomPercent(1F);
            addView(view2);
            items.add(view2);
        }
    }

}
