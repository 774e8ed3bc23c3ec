/*
 * Builds a six-cell collage. A full-width strip covers the top third. Below it, a left column and
 * a centre column each hold two stacked cells, and a tall right column spans the lower two thirds.
 * Widths and heights are thirds of the inherited width and height, with the last row and last
 * column taking the remainder so rounding leaves no gap. Cells go into items in this order: top
 * strip, left pair, centre pair, then the tall right cell.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicLayoutC extends AbstractCollageLayout {
    public MosaicLayoutC(Context context) {super(context);}

    @Override
    public void layoutItems() {
        // The top strip is height/3 tall across the full width: 1000 x 1000 gives a 1000 x 333
        // cell at the origin.
        final int rowHeight = height / 3;

        {
            RoundedBorderView view1 = new RoundedBorderView(getContext());
            view1.setScaleType(ImageView.ScaleType.MATRIX);
            view1.setLayoutParams(new FrameLayout.LayoutParams(width, rowHeight));
            view1.setCallback(itemSelectionListener);
            view1.setX(0);
            view1.setY(0);
            view1.setBorderLeftPercent(1F);
            view1.setBorderTopPercent(1F);
            view1.setBorderRightPercent(1F);
            view1.setBorderBottomPercent(0.33F);
            addView(view1);
            items.add(view1);
        }

        // Columns in the lower area start at thirds: width 1000 puts the left column at x 0 and
        // the centre column at x 333.
        final int minColumnWidth = width / 3;
        final int rowHeight2 = height / 3;

        {
            RoundedBorderView view1 = new RoundedBorderView(getContext());
            view1.setScaleType(ImageView.ScaleType.MATRIX);
            view1.setLayoutParams(new FrameLayout.LayoutParams(minColumnWidth, rowHeight2));
            view1.setCallback(itemSelectionListener);
            view1.setX(0f);
            view1.setY(rowHeight);
            view1.setBorderLeftPercent(1F);
            view1.setBorderTopPercent(0.67F);
            view1.setBorderRightPercent(0.33F);
            view1.setBorderBottomPercent(0.67F);
            addView(view1);
            items.add(view1);

            RoundedBorderView view2 = new RoundedBorderView(getContext());
            view2.setScaleType(ImageView.ScaleType.MATRIX);
            // The bottom cell of the left column takes the remaining height: 1000 - 333 - 333 =
            // 334, at y 666.
            view2.setLayoutParams(new FrameLayout.LayoutParams(minColumnWidth, height - rowHeight - rowHeight2));
            view2.setCallback(itemSelectionListener);
            view2.setX(0f);
            view2.setY(rowHeight + rowHeight2);
            view2.setBorderLeftPercent(1F);
            view2.setBorderTopPercent(0.33F);
            view2.setBorderRightPercent(0.33F);
            view2.setBorderBottomPercent(1F);
            addView(view2);
            items.add(view2);

            // This equals minColumnWidth, so the centre column is as wide as the left one.
            final int width1 = width / 3;
            RoundedBorderView view3 = new RoundedBorderView(getContext());
            view3.setScaleType(ImageView.ScaleType.MATRIX);
            view3.setLayoutParams(new FrameLayout.LayoutParams(width1, rowHeight2));
            view3.setCallback(itemSelectionListener);
            view3.setX(minColumnWidth);
            view3.setY(rowHeight);
            view3.setBorderLeftPercent(0.67F);
            view3.setBorderTopPercent(0.67F);
            view3.setBorderRightPercent(0.67F);
            view3.setBorderBottomPercent(0.67F);
            addView(view3);
            items.add(view3);

            RoundedBorderView view4 = new RoundedBorderView(getContext());
            view4.setScaleType(ImageView.ScaleType.MATRIX);
            // This matches view2's remainder height, so the lower cells of the left and centre
            // columns line up along the bottom edge.
            view4.setLayoutParams(new FrameLayout.LayoutParams(width1, height - rowHeight - rowHeight2));
            view4.setCallback(itemSelectionListener);
            view4.setX(minColumnWidth);
            view4.setY(rowHeight + rowHeight2);
            view4.setBorderLeftPercent(0.67F);
            view4.setBorderTopPercent(0.33F);
            view4.setBorderRightPercent(0.67F);
            view4.setBorderBottomPercent(1F);
            addView(view4);
            items.add(view4);

            RoundedBorderView view5 = new RoundedBorderView(getContext());
            view5.setScaleType(ImageView.ScaleType.MATRIX);
            // The right column gets the leftover width and all the height below the strip: 1000 -
            // 333 - 333 = 334 wide and 1000 - 333 = 667 tall, placed at (666, 333).
            view5.setLayoutParams(new FrameLayout.LayoutParams(width - minColumnWidth - width1, height - rowHeight));
            view5.setCallback(itemSelectionListener);
            view5.setX(minColumnWidth + width1);
            view5.setY(rowHeight);
            view5.setBorderLeftPercent(0.33F);
            view5.setBorderTopPercent(0.67F);
            view5.setBorderRightPercent(1F);
            view5.setBorderBottomPercent(1F);
            addView(view5);
            items.add(view5);
        }
    }
}
