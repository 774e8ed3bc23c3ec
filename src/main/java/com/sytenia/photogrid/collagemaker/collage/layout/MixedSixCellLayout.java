/*
 * Arranges six photo cells in two mirrored halves. The left half has a large cell two thirds of
 * the height tall above a bottom strip split into two cells. The right half has a top strip of two
 * cells above a large cell. Both strips are height / 3 tall, and each strip's split sits width / 4
 * from the strip's left edge. layoutItems sizes each cell with FrameLayout.LayoutParams, places it
 * with setX/setY, wires the shared itemSelectionListener, and adds it to the view tree and to
 * items. Items therefore holds the big left cell, the two bottom-left cells, the two top-right
 * cells, then the big right cell.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedSixCellLayout extends AbstractCollageLayout {

    public MixedSixCellLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int firstWidth = width / 2;
        // Subtracting height / 3 from height, instead of dividing, keeps the remainder in this
        // cell so the strip below is exactly height / 3. With a height of 1000, this cell is 667
        // tall and the strip is 333.
        int firstHeight = height - height / 3;
        final RoundedBorderView view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(firstWidth, firstHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(0.0f);
        view1.setY(0.0f);
        view1.setBorderLeftPercent(1.0f);
        view1.setBorderTopPercent(1.0f);
        view1.setBorderRightPercent(0.5f);
        view1.setBorderBottomPercent(0.5f);
        addView(view1);
        items.add(view1);

        int width8 = width / 4;
        int secondHeight = height - firstHeight;
        final RoundedBorderView view8 = new RoundedBorderView(getContext());
        view8.setScaleType(ImageView.ScaleType.MATRIX);
        view8.setLayoutParams(new FrameLayout.LayoutParams(width8, secondHeight));
        view8.setCallback(itemSelectionListener);
        view8.setX(0.0f);
        view8.setY(firstHeight);
        view8.setBorderLeftPercent(1.0f);
        view8.setBorderTopPercent(0.5f);
        // Shared edges keep the rule that their two values sum to 1.0: this right 0.25 meets the
        // neighbour's left 0.75. Outer edges stay at 1.0.
        view8.setBorderRightPercent(0.25f);
        view8.setBorderBottomPercent(1.0f);
        addView(view8);
        items.add(view8);

        // The second bottom-left cell fills the rest of the left half. With a width of 1002 the
        // half is 501 and the two cells are 250 and 251.
        int width12 = firstWidth - width8;
        final RoundedBorderView view12 = new RoundedBorderView(getContext());
        view12.setScaleType(ImageView.ScaleType.MATRIX);
        view12.setLayoutParams(new FrameLayout.LayoutParams(width12, secondHeight));
        view12.setCallback(itemSelectionListener);
        view12.setX(width8);
        view12.setY(firstHeight);
        view12.setBorderLeftPercent(0.75f);
        view12.setBorderTopPercent(0.5f);
        view12.setBorderRightPercent(0.5f);
        view12.setBorderBottomPercent(1.0f);
        addView(view12);
        items.add(view12);

        int widthSecond = width / 4;
        int heightSecond = height / 3;
        final RoundedBorderView view9 = new RoundedBorderView(getContext());
        view9.setScaleType(ImageView.ScaleType.MATRIX);
        view9.setLayoutParams(new FrameLayout.LayoutParams(widthSecond, heightSecond));
        view9.setCallback(itemSelectionListener);
        view9.setX(firstWidth);
        view9.setY(0.0f);
        view9.setBorderLeftPercent(0.5f);
        view9.setBorderTopPercent(1.0f);
        view9.setBorderRightPercent(0.75f);
        view9.setBorderBottomPercent(0.5f);
        addView(view9);
        items.add(view9);

        // This cell takes what the left half and the first top-right cell leave. For a width of
        // 1002 that is 1002 - 501 - 250 = 251, reaching the right edge.
        int widthThird = width - firstWidth - widthSecond;
        int heightThird = heightSecond;
        final RoundedBorderView view10 = new RoundedBorderView(getContext());
        view10.setScaleType(ImageView.ScaleType.MATRIX);
        view10.setLayoutParams(new FrameLayout.LayoutParams(widthThird, heightThird));
        view10.setCallback(itemSelectionListener);
        view10.setX(firstWidth + widthSecond);
        view10.setY(0);
        view10.setBorderLeftPercent(0.25f);
        view10.setBorderTopPercent(1.0f);
        view10.setBorderRightPercent(1.0f);
        view10.setBorderBottomPercent(0.5f);
        addView(view10);
        items.add(view10);

        int widthForth = width - firstWidth;
        // Because heightThird equals height / 3, the large right cell starts where the top strip
        // ends. Its height matches the large left cell: 667 for a height of 1000.
        int heightForth = height - heightThird;
        final RoundedBorderView view11 = new RoundedBorderView(getContext());
        view11.setScaleType(ImageView.ScaleType.MATRIX);
        view11.setLayoutParams(new FrameLayout.LayoutParams(widthForth, heightForth));
        view11.setCallback(itemSelectionListener);
        view11.setX(firstWidth);
        view11.setY(heightThird);
        view11.setBorderLeftPercent(0.5f);
        view11.setBorderTopPercent(0.5f);
        view11.setBorderRightPercent(1.0f);
        view11.setBorderBottomPercent(1.0f);
        addView(view11);
        items.add(view11);
    }
}
