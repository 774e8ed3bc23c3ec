/*
 * Builds a nine-cell collage of three rows and three columns. The centre column is 42% of the
 * width; its top two rows form one tall cell and its bottom row is split into two halves.
 * layoutItems reads the inherited width and height and computes every cell's size and position
 * from them. For each cell it creates a RoundedBorderView, wires it to the shared
 * itemSelectionListener, adds it as a child and appends it to items. Cells on the right or bottom
 * edge take whatever pixels remain, so the integer divisions still fill the canvas without a gap.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class AsymmetricGridLayout2 extends AbstractCollageLayout {

    public AsymmetricGridLayout2(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Each side column gets half of what the centre column leaves. For width 1000 the centre
        // is 420 and this is (1000 - 420) / 2 = 290, which also leaves 1000 - 290 - 420 = 290 for
        // the right column.
        int column1WWidth = (int) ((width - (width * 0.42f)) / 2);
        // This is the height of the top two rows. The bottom row instead gets height minus two of
        // these, so the truncation lands there: height 1000 gives rows of 333, 333 and 334.
        int rowsHeight = height / 3;

        //Item 1
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        // The MATRIX scale type draws the image through the view's image matrix instead of fitting
        // it automatically. Every cell in the file uses it.
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(column1WWidth, rowsHeight);
        item1.setLayoutParams(layoutParams);
        // All nine cells report to the same inherited itemSelectionListener.
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Edges on the canvas border get 1. On every inner edge in this file, the values of the
        // two cells that meet there add to 1, as this 0.25 does against item 3's 0.75 left value.
        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(0.25f);
        item1.setBorderBottomPercent(0.33f);
        // The view is attached as a child before it is recorded in items, so items holds the cells
        // in creation order, with item 1 first.
        addView(item1);
        items.add(item1);

        //Item 2
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(column1WWidth, height / 3);
        item2.setLayoutParams(layoutParams);
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(rowsHeight);
        item2.setBorderLeftPercent(1f);
        item2.setBorderTopPercent(0.67f);
        item2.setBorderRightPercent(0.25f);
        item2.setBorderBottomPercent(0.67f);
        addView(item2);
        items.add(item2);

        //Item 3
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        // The tall centre cell spans the top two rows, so its height is two row heights (666 for
        // height 1000). It starts where the left column ends, at x = column1WWidth.
        layoutParams = new FrameLayout.LayoutParams((int) (width * 0.42f), rowsHeight + height / 3);
        item3.setLayoutParams(layoutParams);
        item3.setCallback(itemSelectionListener);
        item3.setX(column1WWidth);
        item3.setY(0);
        item3.setBorderLeftPercent(0.75f);
        item3.setBorderTopPercent(1f);
        item3.setBorderRightPercent(0.75f);
        item3.setBorderBottomPercent(0.67f);
        addView(item3);
        items.add(item3);

        //Item 4
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(
                width - column1WWidth - (int) (width * 0.42f), rowsHeight);
        item4.setLayoutParams(layoutParams);
        item4.setCallback(itemSelectionListener);
        item4.setX(column1WWidth + (int) (width * 0.42f));
        item4.setY(0);
        item4.setBorderLeftPercent(0.25f);
        item4.setBorderTopPercent(1f);
        item4.setBorderRightPercent(1f);
        item4.setBorderBottomPercent(0.33f);
        addView(item4);
        items.add(item4);

        //Item 5
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);;
        layoutParams = new FrameLayout.LayoutParams(
                width - column1WWidth - (int) (width * 0.42f), height / 3);
        item5.setLayoutParams(layoutParams);
        item5.setCallback(itemSelectionListener);
        item5.setX(column1WWidth + (int) (width * 0.42f));
        item5.setY(rowsHeight);
        item5.setBorderLeftPercent(0.25f);
        item5.setBorderTopPercent(0.67f);
        item5.setBorderRightPercent(1f);
        item5.setBorderBottomPercent(0.67f);
        addView(item5);
        items.add(item5);

        //Item 6
        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);;
        layoutParams = new FrameLayout.LayoutParams(
                column1WWidth, height - rowsHeight - height / 3);
        item6.setLayoutParams(layoutParams);
        item6.setCallback(itemSelectionListener);
        item6.setX(0);
        // The bottom row starts below two row heights and takes the rest of the height, 334 for
        // height 1000.
        item6.setY(rowsHeight + height / 3);
        item6.setBorderLeftPercent(1f);
        item6.setBorderTopPercent(0.33f);
        item6.setBorderRightPercent(0.25f);
        item6.setBorderBottomPercent(1f);
        addView(item6);
        items.add(item6);

        //Item 7
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(
                (int) (width * 0.42f) / 2, height - (rowsHeight + height / 3));
        item7.setLayoutParams(layoutParams);
        item7.setCallback(itemSelectionListener);
        item7.setX(column1WWidth);
        item7.setY(rowsHeight + height / 3);
        item7.setBorderLeftPercent(0.75f);
        item7.setBorderTopPercent(0.33f);
        item7.setBorderRightPercent(0.5f);
        item7.setBorderBottomPercent(1f);
        addView(item7);
        items.add(item7);

        //Item 8
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        // The second half is the centre width minus the first half. An odd centre width such as
        // 421 therefore splits into 210 and 211, and the two halves still fill it.
        layoutParams = new FrameLayout.LayoutParams((int) (width * 0.42f) - (int) (width * 0.42f) / 2, height - (rowsHeight + height / 3));
        item8.setLayoutParams(layoutParams);
        item8.setCallback(itemSelectionListener);
        item8.setX(column1WWidth + (int) (width * 0.42f) / 2);
        item8.setY(rowsHeight + height / 3);
        item8.setBorderLeftPercent(0.5f);
        item8.setBorderTopPercent(0.33f);
        item8.setBorderRightPercent(0.75f);
        item8.setBorderBottomPercent(1f);
        addView(item8);
        items.add(item8);

        //Item 9
        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        // The left column plus both centre halves equals the left column plus the full centre
        // width. The result is therefore the same right-column width used by items 4 and 5.
        layoutParams = new FrameLayout.LayoutParams(
                width - column1WWidth - (int) (width * 0.42f) / 2 - ((int) (width * 0.42f) - (int) (width * 0.42f) / 2),
                height - (rowsHeight + height / 3));
        item9.setLayoutParams(layoutParams);
        item9.setCallback(itemSelectionListener);
        // Adding both halves back gives the full centre width, so this x lands on the same
        // right-column edge as items 4 and 5.
        item9.setX(column1WWidth + (int) (width * 0.42f) / 2 + ((int) (width * 0.42f) - (int) (width * 0.42f) / 2));
        item9.setY(rowsHeight + height / 3);
        item9.setBorderLeftPercent(0.25f);
        item9.setBorderTopPercent(0.33f);
        item9.setBorderRightPercent(1f);
        item9.setBorderBottomPercent(1f);
        addView(item9);
        items.add(item9);
    }
}
