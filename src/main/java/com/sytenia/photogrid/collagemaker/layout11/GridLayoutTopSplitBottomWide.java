/*
 * Builds a seven-cell collage in three columns: the left and right columns are each split into two
 * halves, and the middle column into three thirds. layoutItems creates each RoundedBorderView,
 * sets its size and absolute position from the inherited width and height, connects the shared
 * itemSelectionListener, attaches it and appends it to items. Integer division truncates, so the
 * lower cells and the right column take the leftover pixels. Outer edges get border 1.0, and the
 * two borders meeting at each inner seam sum to 1.0 (0.5 + 0.5 or 0.33 + 0.67).
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Cells are appended to items as left-top, left-bottom, middle top to bottom, right-top and
 * right-bottom, so an index in items maps to that order.
 */
public class GridLayoutTopSplitBottomWide extends AbstractCollageLayout {

    public GridLayoutTopSplitBottomWide(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // For width 1000 and height 1000: 333, 333, 666 and 500.
        int widthOneThird = width / 3;
        int heightOneThird = height / 3;
        int heightTwoThird = (height / 3) * 2;
        int heightHalf = height / 2;

        //[1] split-left-top (left)
        RoundedBorderView cell1 = new RoundedBorderView(getContext());
        // MATRIX makes the ImageView draw through its image matrix rather than fitting the picture
        // to the cell size set below.
        cell1.setScaleType(ImageView.ScaleType.MATRIX);
        cell1.setLayoutParams(new FrameLayout.LayoutParams(widthOneThird, heightHalf));
        cell1.setCallback(itemSelectionListener);
        cell1.setX(0);
        cell1.setY(0);
        cell1.setBorderLeftPercent(1.0f);
        cell1.setBorderTopPercent(1.0f);
        cell1.setBorderRightPercent(0.33f);
        // The half-height seam is shared with cell 2, whose top 0.5 completes the 1.0 total.
        cell1.setBorderBottomPercent(0.5f);
        addView(cell1);
        items.add(cell1);

        //[2] split-left-bottom (left)
        RoundedBorderView cell2 = new RoundedBorderView(getContext());
        cell2.setScaleType(ImageView.ScaleType.MATRIX);
        // height - heightHalf gives the odd pixel to the lower half: height 1001 makes cell 1 500
        // tall and this one 501.
        cell2.setLayoutParams(new FrameLayout.LayoutParams(widthOneThird, height - heightHalf));
        cell2.setCallback(itemSelectionListener);
        cell2.setX(0);
        cell2.setY(heightHalf);
        cell2.setBorderLeftPercent(1.0f);
        cell2.setBorderTopPercent(0.5f);
        cell2.setBorderRightPercent(0.33f);
        cell2.setBorderBottomPercent(1.0f);
        addView(cell2);
        items.add(cell2);


        //[3]  centre-top (mid)
        RoundedBorderView cell3 = new RoundedBorderView(getContext());
        cell3.setScaleType(ImageView.ScaleType.MATRIX);
        cell3.setLayoutParams(new FrameLayout.LayoutParams(widthOneThird, heightOneThird));
        cell3.setCallback(itemSelectionListener);
        cell3.setX(widthOneThird);
        cell3.setY(0);
        // The middle column has a seam on each side and takes 0.67 on left and right, pairing with
        // 0.33 from the outer columns.
        cell3.setBorderLeftPercent(0.67f);
        cell3.setBorderTopPercent(1.0f);
        cell3.setBorderRightPercent(0.67f);
        cell3.setBorderBottomPercent(0.33f);
        addView(cell3);
        items.add(cell3);

        //[4] centre-centre (mid)
        RoundedBorderView cell4 = new RoundedBorderView(getContext());
        cell4.setScaleType(ImageView.ScaleType.MATRIX);
        cell4.setLayoutParams(new FrameLayout.LayoutParams(widthOneThird, heightOneThird));
        cell4.setCallback(itemSelectionListener);
        cell4.setX(widthOneThird);
        cell4.setY(heightOneThird);
        cell4.setBorderLeftPercent(0.67f);
        cell4.setBorderTopPercent(0.67f);
        cell4.setBorderRightPercent(0.67f);
        // Fully interior cell: 0.67 on all four sides, matched by 0.33 on cells 1, 2, 3, 5, 6 and
        // 7 where they touch.
        cell4.setBorderBottomPercent(0.67f);
        addView(cell4);
        items.add(cell4);

        //[5] centre-bottom (mid)
        RoundedBorderView cell5 = new RoundedBorderView(getContext());
        cell5.setScaleType(ImageView.ScaleType.MATRIX);
        // Subtracting heightTwoThird, built as twice the truncated third, leaves the remainder:
        // height 1000 gives 334 at y 666.
        cell5.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height - heightTwoThird));
        cell5.setCallback(itemSelectionListener);
        cell5.setX(widthOneThird);
        cell5.setY(heightTwoThird);
        cell5.setBorderLeftPercent(0.67f);
        cell5.setBorderTopPercent(0.33f);
        cell5.setBorderRightPercent(0.67f);
        cell5.setBorderBottomPercent(1.0f);
        addView(cell5);
        items.add(cell5);

        //[6] top-right (right)
        RoundedBorderView cell6 = new RoundedBorderView(getContext());
        cell6.setScaleType(ImageView.ScaleType.MATRIX);
        // Right column width is width minus two truncated thirds: 334 for width 1000, placed at x
        // 666.
        cell6.setLayoutParams(new FrameLayout.LayoutParams(width - widthOneThird - widthOneThird, heightHalf));
        cell6.setCallback(itemSelectionListener);
        cell6.setX(widthOneThird + widthOneThird);
        cell6.setY(0);
        cell6.setBorderLeftPercent(0.33f);
        cell6.setBorderTopPercent(1.0f);
        cell6.setBorderRightPercent(1.0f);
        cell6.setBorderBottomPercent(0.5f);
        addView(cell6);
        items.add(cell6);

        //[7] bottom-right (right)
        RoundedBorderView cell7 = new RoundedBorderView(getContext());
        cell7.setScaleType(ImageView.ScaleType.MATRIX);
        // Same remainder width as cell 6, with the lower half height so its corner reaches the
        // container edge.
        cell7.setLayoutParams(new FrameLayout.LayoutParams(width - widthOneThird - widthOneThird, height - heightHalf));
        cell7.setCallback(itemSelectionListener);
        cell7.setX(widthOneThird + widthOneThird);
        cell7.setY(heightHalf);
        cell7.setBorderLeftPercent(0.33f);
        cell7.setBorderTopPercent(0.5f);
        cell7.setBorderRightPercent(1.0f);
        cell7.setBorderBottomPercent(1.0f);
        addView(cell7);
        items.add(cell7);

    }
}
