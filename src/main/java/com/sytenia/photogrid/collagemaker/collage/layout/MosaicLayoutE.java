/*
 * Builds a six-cell collage. A left column a third of the width holds three stacked cells, and the
 * rest of the width is split into three full-height columns. Heights come from height/3, and
 * widths come from thirds of the width and then thirds of what remains. The last cell in each
 * direction takes the remainder, so rounding leaves no gap. Cells go into items top to bottom down
 * the left column, then left to right across the tall columns.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicLayoutE extends AbstractCollageLayout {
    public MosaicLayoutE(Context context) {super(context);}

    @Override
    public void layoutItems() {
        // This is the left column width: width 1000 gives 333, so the tall columns start at x 333.
        final int minColumnWidth = width / 3;
        final int rowHeight = height / 3;

        {
            RoundedBorderView view1 = new RoundedBorderView(getContext());
            view1.setScaleType(ImageView.ScaleType.MATRIX);
            view1.setLayoutParams(new FrameLayout.LayoutParams(minColumnWidth, rowHeight));
            view1.setCallback(itemSelectionListener);
            view1.setX(0);
            view1.setY(0);
            view1.setBorderLeftPercent(1F);
            view1.setBorderTopPercent(1F);
            view1.setBorderRightPercent(0.25F);
            view1.setBorderBottomPercent(0.33F);
            addView(view1);
            items.add(view1);

            final int rowHeight1 = height / 3;
            RoundedBorderView view2 = new RoundedBorderView(getContext());
            view2.setScaleType(ImageView.ScaleType.MATRIX);
            view2.setLayoutParams(new FrameLayout.LayoutParams(minColumnWidth, rowHeight1));
            view2.setCallback(itemSelectionListener);
            view2.setX(0);
            view2.setY(rowHeight);
            view2.setBorderLeftPercent(1F);
            view2.setBorderTopPercent(0.67F);
            view2.setBorderRightPercent(0.25F);
            view2.setBorderBottomPercent(0.67F);
            addView(view2);
            items.add(view2);

            RoundedBorderView view3 = new RoundedBorderView(getContext());
            view3.setScaleType(ImageView.ScaleType.MATRIX);
            // The bottom-left cell absorbs rounding: height 1000 gives 1000 - 333 - 333 = 334, at
            // y 666.
            view3.setLayoutParams(new FrameLayout.LayoutParams(minColumnWidth, height - rowHeight - rowHeight1));
            view3.setCallback(itemSelectionListener);
            view3.setX(0);
            view3.setY(rowHeight + rowHeight1);
            view3.setBorderLeftPercent(1F);
            view3.setBorderTopPercent(0.33F);
            view3.setBorderRightPercent(0.25F);
            view3.setBorderBottomPercent(1F);
            addView(view3);
            items.add(view3);

            // These are thirds of the width to the right of the left column, not of the full
            // width: (1000 - 333) / 3 = 222.
            final int width1 = (width - minColumnWidth) / 3;
            RoundedBorderView view4 = new RoundedBorderView(getContext());
            view4.setScaleType(ImageView.ScaleType.MATRIX);
            // Each tall column spans the full height from y 0, so it runs alongside all three
            // left-column cells.
            view4.setLayoutParams(new FrameLayout.LayoutParams(width1, height));
            view4.setCallback(itemSelectionListener);
            view4.setX(minColumnWidth);
            view4.setY(0);
            view4.setBorderLeftPercent(0.75F);
            view4.setBorderTopPercent(1F);
            view4.setBorderRightPercent(0.5F);
            view4.setBorderBottomPercent(1F);
            addView(view4);
            items.add(view4);

            RoundedBorderView view5 = new RoundedBorderView(getContext());
            view5.setScaleType(ImageView.ScaleType.MATRIX);
            view5.setLayoutParams(new FrameLayout.LayoutParams(width1, height));
            view5.setCallback(itemSelectionListener);
            // The second tall column starts right after the first: 333 + 222 = 555 for width 1000.
            view5.setX(minColumnWidth + width1);
            view5.setY(0);
            view5.setBorderLeftPercent(0.5F);
            view5.setBorderTopPercent(1F);
            view5.setBorderRightPercent(0.75F);
            view5.setBorderBottomPercent(1F);
            addView(view5);
            items.add(view5);

            RoundedBorderView view6 = new RoundedBorderView(getContext());
            view6.setScaleType(ImageView.ScaleType.MATRIX);
            // The last column takes the leftover width: 1000 - 333 - 222 - 222 = 223, placed at x
            // 777, so the columns end exactly at width.
            view6.setLayoutParams(new FrameLayout.LayoutParams(width - minColumnWidth - width1 - width1, height));
            view6.setCallback(itemSelectionListener);
            view6.setX(minColumnWidth + width1 + width1);
            view6.setY(0);
            view6.setBorderLeftPercent(0.25F);
            view6.setBorderTopPercent(1F);
            view6.setBorderRightPercent(1F);
            view6.setBorderBottomPercent(1F);
            addView(view6);
            items.add(view6);
        }
    }
}
