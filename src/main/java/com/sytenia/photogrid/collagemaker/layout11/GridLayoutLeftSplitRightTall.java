/*
 * Builds a seven-cell collage in three columns: the left column is cut into three stacked rows,
 * the middle column into two halves, and the right column into a short top cell over a tall one.
 * For each cell, layoutItems creates a RoundedBorderView, sizes it with FrameLayout.LayoutParams,
 * places it with setX/setY, hands it the shared itemSelectionListener, attaches it and appends it
 * to items. Sizes come from truncating integer division, so the last cell in each column or row
 * takes the leftover pixels. Border percentages are 1.0 on outer edges, and the two values that
 * meet at each inner seam add up to 1.0.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/* Layout Grid: [three rows | two rows | two rows]
 * Cells: 7
 * [1] split-top-left (left)
 * [2] split-center-left (left)
 * [3] split-bottom-left (left)
 * [4] top-center (mid)
 * [5] tall-bottom-center (mid)
 * [6] top-right (right)
 * [7] top-split-bottom-right (right)
 * */
public class GridLayoutLeftSplitRightTall extends AbstractCollageLayout {

    public GridLayoutLeftSplitRightTall(Context context) {
        super(context);
    }

    /**
     * Reads the inherited width and height, which must already hold the container size; if they
     * are zero, every cell is zero by zero. Every call builds seven fresh views, and nothing here
     * removes views added by an earlier call.
     */
    @Override
    public void layoutItems() {
        // Thirds and halves are truncated: width 1000 and height 1000 give 333, 666, 333 and 500.
        int widthOneThird = width / 3;
        int widthTwoThird = (width / 3) * 2;
        int heightOneThird = height / 3;
        int heightHalf = height / 2;

        /*[1]- Split-top-left (Left)*/
        RoundedBorderView cell1 = new RoundedBorderView(getContext());
        // MATRIX makes the ImageView draw through its image matrix instead of fitting the picture,
        // so sizing the cell here does not rescale the image.
        cell1.setScaleType(ImageView.ScaleType.MATRIX);
        cell1.setLayoutParams(new FrameLayout.LayoutParams(widthOneThird, height / 3));
        cell1.setCallback(itemSelectionListener);
        // setX/setY give absolute offsets inside the parent, so these coordinates and the sizes
        // must be changed together or cells will overlap or leave gaps.
        cell1.setX(0);
        cell1.setY(0);
        // The inner right and bottom edges take 0.33, which pairs with 0.67 on the facing edge of
        // cells 2 and 4 so each seam totals 1.0.
        cell1.setBorderLeftPercent(1.0f);
        cell1.setBorderTopPercent(1.0f);
        cell1.setBorderRightPercent(0.33f);
        cell1.setBorderBottomPercent(0.33f);
        // Adding in creation order makes each cell's index in items follow the numbering [1] to
        // [7].
        addView(cell1);
        items.add(cell1);

        /*[2]- Split-center-left (Left)*/
        RoundedBorderView cell2 = new RoundedBorderView(getContext());
        cell2.setScaleType(ImageView.ScaleType.MATRIX);
        cell2.setLayoutParams(new FrameLayout.LayoutParams(widthOneThird, (height / 3)));
        cell2.setCallback(itemSelectionListener);
        cell2.setX(0);
        cell2.setY(heightOneThird);
        cell2.setBorderLeftPercent(1.0f);
        // The middle row sits between two seams and takes 0.67 on both, matching 0.33 on cells 1
        // and 3.
        cell2.setBorderTopPercent(0.67f);
        cell2.setBorderRightPercent(0.33f);
        cell2.setBorderBottomPercent(0.67f);
        addView(cell2);
        items.add(cell2);

        /*[3]- Split-bottom-left (Left)*/
        RoundedBorderView cell3 = new RoundedBorderView(getContext());
        cell3.setScaleType(ImageView.ScaleType.MATRIX);
        // Subtracting two truncated thirds lets this bottom row absorb the remainder: height 1000
        // gives 1000 - 333 - 333 = 334 at y 666.
        cell3.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height - heightOneThird - heightOneThird));
        cell3.setCallback(itemSelectionListener);
        cell3.setX(0);
        cell3.setY(heightOneThird + heightOneThird);
        cell3.setBorderLeftPercent(1.0f);
        cell3.setBorderTopPercent(0.33f);
        cell3.setBorderRightPercent(0.33f);
        cell3.setBorderBottomPercent(1.0f);
        addView(cell3);
        items.add(cell3);

        /*[4]- Top-center (Middle)*/
        RoundedBorderView cell4 = new RoundedBorderView(getContext());
        cell4.setScaleType(ImageView.ScaleType.MATRIX);
        cell4.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height / 2));
        cell4.setCallback(itemSelectionListener);
        cell4.setX(widthOneThird);
        cell4.setY(0);
        cell4.setBorderLeftPercent(0.67f);
        cell4.setBorderTopPercent(1.0f);
        cell4.setBorderRightPercent(0.67f);
        // 0.5 pairs with cell 5's top 0.5 at the half-height seam.
        cell4.setBorderBottomPercent(0.5f);
        addView(cell4);
        items.add(cell4);

        /*[5]- tall-bottom-center (middle)*/
        RoundedBorderView cell5 = new RoundedBorderView(getContext());
        cell5.setScaleType(ImageView.ScaleType.MATRIX);
        // height - heightHalf gives the odd pixel to the lower cell: height 1001 makes cell 4 500
        // tall and this one 501.
        cell5.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height - heightHalf));
        cell5.setCallback(itemSelectionListener);
        // widthTwoThird is twice the truncated third, so this is exactly widthOneThird: 666 - 333
        // = 333 for width 1000.
        cell5.setX(widthTwoThird - widthOneThird);
        cell5.setY(heightHalf);
        cell5.setBorderLeftPercent(0.67f);
        cell5.setBorderTopPercent(0.5f);
        cell5.setBorderRightPercent(0.67f);
        cell5.setBorderBottomPercent(1.0f);
        addView(cell5);
        items.add(cell5);

        //[6] Top-right (Right)
        RoundedBorderView cell6 = new RoundedBorderView(getContext());
        cell6.setScaleType(ImageView.ScaleType.MATRIX);
        // Right column width is width minus two truncated thirds, so it takes the rounding
        // remainder: 334 for width 1000, starting at x 666.
        cell6.setLayoutParams(new FrameLayout.LayoutParams(width - widthOneThird - widthOneThird, height / 3));
        cell6.setCallback(itemSelectionListener);
        cell6.setX(widthOneThird + widthOneThird);
        cell6.setY(0);
        cell6.setBorderLeftPercent(0.33f);
        cell6.setBorderTopPercent(1.0f);
        cell6.setBorderRightPercent(1.0f);
        cell6.setBorderBottomPercent(0.5f);
        addView(cell6);
        items.add(cell6);

        //[7] Top-split-bottom-right (Right)
        RoundedBorderView cell7 = new RoundedBorderView(getContext());
        cell7.setScaleType(ImageView.ScaleType.MATRIX);
        // width - widthTwoThird gives the same remainder width as cell 6, and height -
        // heightOneThird makes this the tall cell: 667 for height 1000, from y 333 down to the
        // bottom edge.
        cell7.setLayoutParams(new FrameLayout.LayoutParams(width - widthTwoThird, height - heightOneThird));
        cell7.setCallback(itemSelectionListener);
        cell7.setX(widthTwoThird);
        cell7.setY(heightOneThird);
        cell7.setBorderLeftPercent(0.33f);
        cell7.setBorderTopPercent(0.5f);
        cell7.setBorderRightPercent(1.0f);
        cell7.setBorderBottomPercent(1.0f);
        addView(cell7);
        items.add(cell7);

    }
}
