/*
 * Builds a seven-cell collage in three rows: three equal cells across the top third, two halves
 * across the middle third, and a bottom third split into a wide left cell and a narrow right one.
 * layoutItems creates each RoundedBorderView, sizes and positions it from the inherited width and
 * height, connects the shared itemSelectionListener, attaches it and appends it to items in build
 * order. Truncating division decides which cell in each row gets the spare pixels. Outer edges use
 * border 1.0, and each inner seam is split so its two values sum to 1.0.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/* Layout Grid: [three top | two center | two bottom]
 * Cells: 7
 * [1] top-left (left)
 * [2] top-center (mid)
 * [3] top-right (right)
 * [4] wide-center-left (left)
 * [5] wide-center-right (right)
 * [6] wide-bottom-left (left)
 * [7] bottom-right (right)
 * */
public class GridLayoutTopWideBottomSplit extends AbstractCollageLayout {

    public GridLayoutTopWideBottomSplit(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int widthOneThird = width / 3;
        // Computed as width minus one truncated third, so the remainder lands here: width 1000
        // gives 667, leaving 333 for cell 7.
        int widthTwoThird = width - width / 3;
        int widthHalf = width / 2;
        int heightOneThird = height / 3;
        int heightTwoThird = (height / 3) * 2;

        //[1] top-left (left)
        RoundedBorderView cell1 = new RoundedBorderView(getContext());
        cell1.setScaleType(ImageView.ScaleType.MATRIX);
        cell1.setLayoutParams(new FrameLayout.LayoutParams(widthOneThird, heightOneThird));
        cell1.setCallback(itemSelectionListener);
        cell1.setX(0);
        cell1.setY(0);
        cell1.setBorderLeftPercent(1.0f);
        cell1.setBorderTopPercent(1.0f);
        // 0.33 on the inner edges pairs with 0.67 on cell 2's left and cell 4's top.
        cell1.setBorderRightPercent(0.33f);
        cell1.setBorderBottomPercent(0.33f);
        addView(cell1);
        items.add(cell1);

        //[2] top-center (mid)
        RoundedBorderView cell2 = new RoundedBorderView(getContext());
        cell2.setScaleType(ImageView.ScaleType.MATRIX);
        cell2.setLayoutParams(new FrameLayout.LayoutParams(widthOneThird, height / 3));
        cell2.setCallback(itemSelectionListener);
        cell2.setX(widthOneThird);
        cell2.setY(0);
        cell2.setBorderLeftPercent(0.67f);
        cell2.setBorderTopPercent(1.0f);
        cell2.setBorderRightPercent(0.67f);
        cell2.setBorderBottomPercent(0.33f);
        addView(cell2);
        items.add(cell2);

        //[3] top-right (right)
        RoundedBorderView cell3 = new RoundedBorderView(getContext());
        cell3.setScaleType(ImageView.ScaleType.MATRIX);
        // The top-right cell gets the width remainder: 1000 - 333 - 333 = 334 at x 666.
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

        //[4] wide-center-left (left)
        RoundedBorderView cell4 = new RoundedBorderView(getContext());
        cell4.setScaleType(ImageView.ScaleType.MATRIX);
        // The middle row splits at width / 2: width 1001 gives 500 here, and cell 5 gets 501
        // starting at x 500.
        cell4.setLayoutParams(new FrameLayout.LayoutParams(widthHalf, height / 3));
        cell4.setCallback(itemSelectionListener);
        cell4.setX(0);
        cell4.setY(heightOneThird);
        cell4.setBorderLeftPercent(1.0f);
        cell4.setBorderTopPercent(0.67f);
        // 0.5 meets cell 5's left 0.5 at the centre seam.
        cell4.setBorderRightPercent(0.5f);
        cell4.setBorderBottomPercent(0.67f);
        addView(cell4);
        items.add(cell4);

        //[5] wide-center-right (right)
        RoundedBorderView cell5 = new RoundedBorderView(getContext());
        cell5.setScaleType(ImageView.ScaleType.MATRIX);
        cell5.setLayoutParams(new FrameLayout.LayoutParams(width - widthHalf, height / 3));
        cell5.setCallback(itemSelectionListener);
        cell5.setX(widthHalf);
        // heightTwoThird is twice the truncated third, so this is heightOneThird and the cell
        // shares cell 4's row.
        cell5.setY(heightTwoThird - heightOneThird);
        cell5.setBorderLeftPercent(0.5f);
        cell5.setBorderTopPercent(0.67f);
        cell5.setBorderRightPercent(1.0f);
        cell5.setBorderBottomPercent(0.67f);
        addView(cell5);
        items.add(cell5);

        //[6] wide-bottom-left (left)
        RoundedBorderView cell6 = new RoundedBorderView(getContext());
        cell6.setScaleType(ImageView.ScaleType.MATRIX);
        // The wide cell spans widthTwoThird, 667 for width 1000, and takes the bottom remainder
        // height, 334 for height 1000.
        cell6.setLayoutParams(new FrameLayout.LayoutParams(widthTwoThird, height - heightOneThird - heightOneThird));
        cell6.setCallback(itemSelectionListener);
        cell6.setX(0);
        cell6.setY(heightOneThird + heightOneThird);
        cell6.setBorderLeftPercent(1.0f);
        cell6.setBorderTopPercent(0.33f);
        cell6.setBorderRightPercent(0.5f);
        cell6.setBorderBottomPercent(1.0f);
        addView(cell6);
        items.add(cell6);

        //[7] bottom-right (right)
        RoundedBorderView cell7 = new RoundedBorderView(getContext());
        cell7.setScaleType(ImageView.ScaleType.MATRIX);
        // width - widthTwoThird is the truncated third, 333 for width 1000, so this cell is one
        // pixel narrower than cell 3 (334) in that case.
        cell7.setLayoutParams(new FrameLayout.LayoutParams(width - widthTwoThird, height - heightTwoThird));
        cell7.setCallback(itemSelectionListener);
        cell7.setX(widthTwoThird);
        cell7.setY(heightTwoThird);
        cell7.setBorderLeftPercent(0.5f);
        cell7.setBorderTopPercent(0.33f);
        cell7.setBorderRightPercent(1.0f);
        cell7.setBorderBottomPercent(1.0f);
        addView(cell7);
        items.add(cell7);

    }
}
