/*
 * Builds a nine-cell collage of three equal-height bands whose cell count grows downward. The top
 * band has two halves, the middle band three thirds and the bottom band four quarters. layoutItems
 * computes each cell's rectangle from the inherited width and height and gives it a MATRIX-scaled
 * RoundedBorderView wired to the shared itemSelectionListener. Each view is added as a child and
 * appended to items in creation order. Within each band the last cell is sized as the width minus
 * the others, so integer division never leaves a gap at the right edge.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class QuarterGridLayout2 extends AbstractCollageLayout {

    public QuarterGridLayout2(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // The top band is split into halves. For width 1001 the first half is 500, and item 2
        // takes the remaining 1001 - 500 = 501.
        int row1Column1Width = width / 2;
        // This is the band height for the top two bands. The bottom band gets height minus two of
        // these, so height 1000 gives 333, 333 and 334.
        int row1Height = height / 3;

        //Item 1
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(row1Column1Width, row1Height);
        item1.setLayoutParams(layoutParams);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Canvas-border edges get 1. Across each inner edge, the two touching cells carry values
        // that add to 1, such as this 0.33 bottom against the 0.67 top of the middle-band cells
        // below it.
        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(0.5f);
        item1.setBorderBottomPercent(0.33f);
        addView(item1);
        items.add(item1);

        //Item 2
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);;
        layoutParams = new FrameLayout.LayoutParams(width - row1Column1Width, height / 3);
        item2.setLayoutParams(layoutParams);
        item2.setCallback(itemSelectionListener);
        item2.setX(row1Column1Width);
        item2.setY(0);
        item2.setBorderLeftPercent(0.5f);
        item2.setBorderTopPercent(1f);
        item2.setBorderRightPercent(1f);
        item2.setBorderBottomPercent(0.33f);
        addView(item2);
        items.add(item2);

        //Item 3
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        // The middle band uses thirds: width 1001 gives 333 each for items 3 and 4.
        layoutParams = new FrameLayout.LayoutParams(width / 3, height / 3);
        item3.setLayoutParams(layoutParams);
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(row1Height);
        item3.setBorderLeftPercent(1f);
        item3.setBorderTopPercent(0.67f);
        item3.setBorderRightPercent(0.33f);
        item3.setBorderBottomPercent(0.67f);
        addView(item3);
        items.add(item3);

        //Item 4
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(width / 3, height / 3);
        item4.setLayoutParams(layoutParams);
        item4.setCallback(itemSelectionListener);
        item4.setX(width / 3);
        item4.setY(row1Height);
        // Item 4 touches no canvas edge, so all four of its sides carry 0.67. Each of those pairs
        // with a 0.33 on the neighbouring cell.
        item4.setBorderLeftPercent(0.67f);
        item4.setBorderTopPercent(0.67f);
        item4.setBorderRightPercent(0.67f);
        item4.setBorderBottomPercent(0.67f);
        addView(item4);
        items.add(item4);

        //Item 5
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);;
        // The last third is the remainder, 1001 - 333 - 333 = 335, placed at x = 666.
        layoutParams = new FrameLayout.LayoutParams(width - width / 3 - width / 3, height / 3);
        item5.setLayoutParams(layoutParams);
        item5.setCallback(itemSelectionListener);
        item5.setX(width / 3 + width / 3);
        // height / 3 is the same value as row1Height, so this cell lines up with items 3 and 4.
        item5.setY(height / 3);
        item5.setBorderLeftPercent(0.33f);
        item5.setBorderTopPercent(0.67f);
        item5.setBorderRightPercent(1f);
        item5.setBorderBottomPercent(0.67f);
        addView(item5);
        items.add(item5);

        //Item 6
        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);;
        // The bottom band starts after two band heights and uses the rest of the height. Its cells
        // are a quarter wide, 250 for width 1001.
        layoutParams = new FrameLayout.LayoutParams(width / 4, height - row1Height - height / 3);
        item6.setLayoutParams(layoutParams);
        item6.setCallback(itemSelectionListener);
        item6.setX(0);
        item6.setY(row1Height + height / 3);
        item6.setBorderLeftPercent(1f);
        item6.setBorderTopPercent(0.33f);
        item6.setBorderRightPercent(0.25f);
        item6.setBorderBottomPercent(1f);
        addView(item6);
        items.add(item6);

        //Item 7
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);;
        layoutParams = new FrameLayout.LayoutParams(width / 4, height - row1Height - height / 3);
        item7.setLayoutParams(layoutParams);
        item7.setCallback(itemSelectionListener);
        item7.setX(width / 4);
        item7.setY(row1Height + height / 3);
        item7.setBorderLeftPercent(0.75f);
        item7.setBorderTopPercent(0.33f);
        item7.setBorderRightPercent(0.5f);
        item7.setBorderBottomPercent(1f);
        addView(item7);
        items.add(item7);

        //Item 8
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);;
        layoutParams = new FrameLayout.LayoutParams(width / 4, height - row1Height - height / 3);
        item8.setLayoutParams(layoutParams);
        item8.setCallback(itemSelectionListener);
        // Quarter offsets are built by summing width / 4, so items 6 to 8 sit at x = 0, 250 and
        // 500 for width 1001.
        item8.setX(width / 4 + width / 4);
        item8.setY(row1Height + height / 3);
        item8.setBorderLeftPercent(0.5f);
        item8.setBorderTopPercent(0.33f);
        item8.setBorderRightPercent(0.75f);
        item8.setBorderBottomPercent(1f);
        addView(item8);
        items.add(item8);

        //Item 9
        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);;
        // The last quarter takes width minus three quarters, 1001 - 750 = 251. height - 2 *
        // row1Height is the same bottom-band height that items 6 to 8 use.
        layoutParams = new FrameLayout.LayoutParams(width - width / 4 - width / 4 - width / 4,
                height - row1Height - row1Height);
        item9.setLayoutParams(layoutParams);
        item9.setCallback(itemSelectionListener);
        item9.setX(width / 4 + width / 4 + width / 4);
        item9.setY(row1Height + row1Height);
        item9.setBorderLeftPercent(0.25f);
        item9.setBorderTopPercent(0.33f);
        item9.setBorderRightPercent(1f);
        item9.setBorderBottomPercent(1f);
        addView(item9);
        items.add(item9);
    }

}
