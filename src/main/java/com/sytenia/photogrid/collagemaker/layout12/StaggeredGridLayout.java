/*
 * Builds a nine-cell collage of three equal-height bands of three cells each. Every band mixes one
 * half-width cell with two quarter-width cells. The top and bottom bands run half, quarter,
 * quarter, while the middle band runs quarter, quarter, half, so some vertical seams are offset
 * between bands. layoutItems derives every rectangle from the inherited width and height, creates
 * a MATRIX-scaled RoundedBorderView for each, and wires it to the shared itemSelectionListener.
 * Each view is added as a child and to items in creation order, and the rightmost cell of each
 * band and the bottom band take the leftover pixels.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class StaggeredGridLayout extends AbstractCollageLayout {

    public StaggeredGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // This half width is shared by the wide cells of the top and bottom bands; for width 1001
        // it is 500.
        int row1Column1Width = width / 2;
        // This is the band height. The bottom band uses height minus two of these, so height 1000
        // gives 333, 333 and 334.
        int row1Height = height / 3;

        //Item 1
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(row1Column1Width, row1Height);
        item1.setLayoutParams(layoutParams);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Canvas-border edges get 1. On every inner edge in this file, the two cells meeting there
        // carry values that add to 1, such as this 0.5 right against item 2's 0.5 left.
        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(0.5f);
        item1.setBorderBottomPercent(0.33f);
        addView(item1);
        items.add(item1);

        //Item 2
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);;
        layoutParams = new FrameLayout.LayoutParams(width / 4, height / 3);
        item2.setLayoutParams(layoutParams);
        item2.setCallback(itemSelectionListener);
        item2.setX(row1Column1Width);
        item2.setY(0);
        item2.setBorderLeftPercent(0.5f);
        item2.setBorderTopPercent(1f);
        item2.setBorderRightPercent(0.75f);
        item2.setBorderBottomPercent(0.33f);
        addView(item2);
        items.add(item2);

        //Item 3
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        // The rightmost top cell is the remainder after the half and one quarter, 1001 - 500 - 250
        // = 251, starting at x = 750.
        layoutParams = new FrameLayout.LayoutParams(width - row1Column1Width - width / 4, height / 3);
        item3.setLayoutParams(layoutParams);
        item3.setCallback(itemSelectionListener);
        item3.setX(row1Column1Width + width / 4);
        item3.setY(0);
        item3.setBorderLeftPercent(0.25f);
        item3.setBorderTopPercent(1f);
        item3.setBorderRightPercent(1f);
        item3.setBorderBottomPercent(0.33f);
        addView(item3);
        items.add(item3);

        //Item 4
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);;
        layoutParams = new FrameLayout.LayoutParams(width / 4, height / 3);
        item4.setLayoutParams(layoutParams);
        item4.setCallback(itemSelectionListener);
        item4.setX(0);
        item4.setY(row1Height);
        item4.setBorderLeftPercent(1f);
        item4.setBorderTopPercent(0.67f);
        item4.setBorderRightPercent(0.25f);
        item4.setBorderBottomPercent(0.67f);
        addView(item4);
        items.add(item4);

        //Item 5
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);;
        // The second middle cell fills the space from the first quarter to the half line, 500 -
        // 250 = 250. Its right edge at x = 500 therefore matches the seam between items 1 and 2.
        layoutParams = new FrameLayout.LayoutParams(
                row1Column1Width - width / 4, height / 3);
        item5.setLayoutParams(layoutParams);
        item5.setCallback(itemSelectionListener);
        item5.setX(width / 4);
        item5.setY(row1Height);
        item5.setBorderLeftPercent(0.75f);
        item5.setBorderTopPercent(0.67f);
        item5.setBorderRightPercent(0.5f);
        item5.setBorderBottomPercent(0.67f);
        addView(item5);
        items.add(item5);

        //Item 6
        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);;
        // The wide middle cell starts where item 5 ends, which works out to row1Column1Width. It
        // takes the rest of the width, 1001 - 500 = 501.
        layoutParams = new FrameLayout.LayoutParams(
                width - width / 4 - (row1Column1Width - width / 4), height / 3);
        item6.setLayoutParams(layoutParams);
        item6.setCallback(itemSelectionListener);
        item6.setX(width / 4 + (row1Column1Width - width / 4));
        // height / 3 equals row1Height, so this cell stays level with items 4 and 5.
        item6.setY(height / 3);
        item6.setBorderLeftPercent(0.5f);
        item6.setBorderTopPercent(0.67f);
        item6.setBorderRightPercent(1f);
        item6.setBorderBottomPercent(0.67f);
        addView(item6);
        items.add(item6);

        //Item 7
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);;
        layoutParams = new FrameLayout.LayoutParams(
                row1Column1Width, height - row1Height - height / 3);
        item7.setLayoutParams(layoutParams);
        item7.setCallback(itemSelectionListener);
        item7.setX(0);
        // The bottom band repeats the top band's half, quarter, quarter split, starting below two
        // band heights.
        item7.setY(row1Height + height / 3);
        item7.setBorderLeftPercent(1f);
        item7.setBorderTopPercent(0.33f);
        item7.setBorderRightPercent(0.5f);
        item7.setBorderBottomPercent(1f);
        addView(item7);
        items.add(item7);

        //Item 8
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);;
        // height - height / 3 - height / 3 is the same bottom-band height that items 7 and 9 use,
        // 334 for height 1000.
        layoutParams = new FrameLayout.LayoutParams(
                width / 4, height - height / 3 - height / 3);
        item8.setLayoutParams(layoutParams);
        item8.setCallback(itemSelectionListener);
        item8.setX(row1Column1Width);
        item8.setY(height / 3 + height / 3);
        item8.setBorderLeftPercent(0.5f);
        item8.setBorderTopPercent(0.33f);
        item8.setBorderRightPercent(0.75f);
        item8.setBorderBottomPercent(1f);
        addView(item8);
        items.add(item8);

        //Item 9
        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);;
        // This is the same remainder width as item 3, so the bottom-right cell's edges line up
        // with the top-right cell's.
        layoutParams = new FrameLayout.LayoutParams(
                width - row1Column1Width - width / 4, height - row1Height - height / 3);
        item9.setLayoutParams(layoutParams);
        item9.setCallback(itemSelectionListener);
        item9.setX(row1Column1Width + width / 4);
        item9.setY(row1Height + height / 3);
        item9.setBorderLeftPercent(0.25f);
        item9.setBorderTopPercent(0.33f);
        item9.setBorderRightPercent(1f);
        item9.setBorderBottomPercent(1f);
        addView(item9);
        items.add(item9);
    }
}
