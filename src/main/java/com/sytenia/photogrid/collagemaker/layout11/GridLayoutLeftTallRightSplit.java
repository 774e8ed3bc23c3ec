/*
 * Builds a seven-cell collage with one full-height cell in the left third and the middle and right
 * columns cut into three aligned rows. layoutItems creates each RoundedBorderView, sizes it with
 * FrameLayout.LayoutParams, positions it with setX/setY, connects the shared
 * itemSelectionListener, attaches it and appends it to items in build order. Truncated integer
 * thirds mean that the right column and the bottom row absorb leftover pixels. Outer edges use
 * border 1.0, and every inner seam is split 0.33 and 0.67 between its two cells.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/* Layout Grid: [tall-left | three rows | three rows]
 * Cells: 7
 * [1] tall-left (left)
 * [2] top (mid)
 * [3] top-right (right)
 * [4] center (mid)
 * [5] center-right (right)
 * [6] bottom (mid)
 * [7] bottom-right (right)
 * */
public class GridLayoutLeftTallRightSplit extends AbstractCollageLayout {

    public GridLayoutLeftTallRightSplit(Context context) {
        super(context);
    }

    /**
     * Depends on width and height already being set; each call builds seven new views without
     * removing earlier ones.
     */
    @Override
    public void layoutItems() {
        // With width 1000 and height 1000 these are 333, 666 and 333.
        int widthOneThird = width / 3;
        int heightTwoThird = (height / 3) * 2;
        int heightThird = height / 3;

        //[1] tall-left
        RoundedBorderView cell1 = new RoundedBorderView(getContext());
        cell1.setScaleType(ImageView.ScaleType.MATRIX);
        cell1.setLayoutParams(new FrameLayout.LayoutParams(widthOneThird, height));
        cell1.setCallback(itemSelectionListener);
        cell1.setX(0);
        cell1.setY(0);
        cell1.setBorderLeftPercent(1.0f);
        cell1.setBorderTopPercent(1.0f);
        // Spanning the full height, this cell has no horizontal seam; only its right edge is
        // inner, and its 0.33 pairs with 0.67 on cells 2, 4 and 6.
        cell1.setBorderRightPercent(0.33f);
        cell1.setBorderBottomPercent(1.0f);
        addView(cell1);
        items.add(cell1);

        //[2] top (mid)
        RoundedBorderView cell2 = new RoundedBorderView(getContext());
        cell2.setScaleType(ImageView.ScaleType.MATRIX);
        // height / 3 is the same value as heightThird, so this bottom edge lines up with cell 4's
        // top.
        cell2.setLayoutParams(new FrameLayout.LayoutParams(widthOneThird, height / 3));
        cell2.setCallback(itemSelectionListener);
        cell2.setX(widthOneThird);
        cell2.setY(0);
        // The middle column meets a seam on each side and takes 0.67 on both, against 0.33 on the
        // outer neighbours.
        cell2.setBorderLeftPercent(0.67f);
        cell2.setBorderTopPercent(1.0f);
        cell2.setBorderRightPercent(0.67f);
        cell2.setBorderBottomPercent(0.33f);
        addView(cell2);
        items.add(cell2);

        //[3] top-right (right)
        RoundedBorderView cell3 = new RoundedBorderView(getContext());
        cell3.setScaleType(ImageView.ScaleType.MATRIX);
        // Right column width is width minus two truncated thirds: 1000 - 333 - 333 = 334, placed
        // at x 666.
        cell3.setLayoutParams(new FrameLayout.LayoutParams(width - widthOneThird - widthOneThird, height / 3));
        cell3.setCallback(itemSelectionListener);
        cell3.setX(widthOneThird + widthOneThird);
        cell3.setY(0);
        cell3.setBorderLeftPercent(0.33f);
        cell3.setBorderTopPercent(1.0f);
        cell3.setBorderRightPercent(1.0f);
        cell3.setBorderBottomPercent(0.33f);
        addView(cell3);
        items.add(cell3);

        //[4] center (mid)
        RoundedBorderView cell4 = new RoundedBorderView(getContext());
        cell4.setScaleType(ImageView.ScaleType.MATRIX);
        cell4.setLayoutParams(new FrameLayout.LayoutParams(widthOneThird, height / 3));
        cell4.setCallback(itemSelectionListener);
        cell4.setX(widthOneThird);
        cell4.setY(heightThird);
        // This is the only cell with no outer edge, so all four sides are 0.67, and each is
        // matched by 0.33 on the neighbour.
        cell4.setBorderLeftPercent(0.67f);
        cell4.setBorderTopPercent(0.67f);
        cell4.setBorderRightPercent(0.67f);
        cell4.setBorderBottomPercent(0.67f);
        addView(cell4);
        items.add(cell4);

        //[5] center-right (right)
        RoundedBorderView cell5 = new RoundedBorderView(getContext());
        cell5.setScaleType(ImageView.ScaleType.MATRIX);
        cell5.setLayoutParams(new FrameLayout.LayoutParams(width - widthOneThird - widthOneThird, (height / 3)));
        cell5.setCallback(itemSelectionListener);
        cell5.setX(widthOneThird + widthOneThird);
        // The heightTwoThird terms cancel, so y is heightThird and this cell sits level with cell
        // 4.
        cell5.setY(heightThird + heightTwoThird - heightTwoThird);
        cell5.setBorderLeftPercent(0.33f);
        cell5.setBorderTopPercent(0.67f);
        cell5.setBorderRightPercent(1.0f);
        cell5.setBorderBottomPercent(0.67f);
        addView(cell5);
        items.add(cell5);

        //[6] bottom (mid)
        RoundedBorderView cell6 = new RoundedBorderView(getContext());
        cell6.setScaleType(ImageView.ScaleType.MATRIX);
        // Bottom row height is what remains after two truncated thirds: 334 for height 1000,
        // starting at y 666.
        cell6.setLayoutParams(new FrameLayout.LayoutParams(widthOneThird, height - heightThird - heightThird));
        cell6.setCallback(itemSelectionListener);
        cell6.setX(widthOneThird);
        cell6.setY(heightThird + heightThird);
        cell6.setBorderLeftPercent(0.67f);
        cell6.setBorderTopPercent(0.33f);
        cell6.setBorderRightPercent(0.67f);
        cell6.setBorderBottomPercent(1.0f);
        addView(cell6);
        items.add(cell6);

        //[7] bottom-right (right)
        RoundedBorderView cell7 = new RoundedBorderView(getContext());
        cell7.setScaleType(ImageView.ScaleType.MATRIX);
        // This cell takes both remainders, so its far corner lands exactly on width and height.
        cell7.setLayoutParams(new FrameLayout.LayoutParams(width - widthOneThird - widthOneThird, height - heightThird - heightThird));
        cell7.setCallback(itemSelectionListener);
        cell7.setX(widthOneThird + widthOneThird);
        cell7.setY(heightThird + heightThird);
        cell7.setBorderLeftPercent(0.33f);
        cell7.setBorderTopPercent(0.33f);
        cell7.setBorderRightPercent(1.0f);
        cell7.setBorderBottomPercent(1.0f);
        addView(cell7);
        items.add(cell7);

    }
}
