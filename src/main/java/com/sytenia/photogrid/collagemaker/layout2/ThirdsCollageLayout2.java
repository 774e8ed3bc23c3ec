/*
 * Divides the inherited width and height into an eleven-cell grid. A top strip a quarter of the
 * height tall is split into a two-thirds cell and a one-third cell. Below it come three rows of
 * three roughly one-third-width cells. layoutItems creates each RoundedBorderView with matrix
 * scaling, an explicit size and an x/y position, then gives it the inherited
 * itemSelectionListener. It adds each cell as a child and appends it to the inherited items list
 * in creation order. The last column and last row take the integer-division remainders, so the
 * cells cover the full area.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsCollageLayout2 extends AbstractCollageLayout {

    /**
     * Only passes the context to the base class; the cells themselves are built by layoutItems.
     */
    public ThirdsCollageLayout2(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // (this.width / 3) * 2 always equals width1 + width2, so the split in the top strip lines
        // up with the second column boundary below. For a width of 1000 this is 666.
        int width = this.width / 3 * 2;
        int topHeight = this.height / 4;
        RoundedBorderView item = new RoundedBorderView( getContext());
        // MATRIX scaling draws the image through the view's image matrix instead of fitting it to
        // the cell.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width, topHeight));
        item.setCallback(this.itemSelectionListener);
        item.setX(0.0f);
        item.setY(0.0f);
        // Outer-frame edges get 1.0. An inner right or bottom edge gets the fractional position of
        // its line, and an inner left or top edge gets one minus it. Here 0.67 and 0.33 stand for
        // the two-thirds and one-third lines. Both cells on a shared line must change together.
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.25f);
        this.addView(item);
        this.items.add(item);
        RoundedBorderView item1 = new RoundedBorderView( getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        // The top-right cell takes the remainder, 1000 - 666 = 334, so horizontal rounding lands
        // in it.
        item1.setLayoutParams(new FrameLayout.LayoutParams(this.width - width, topHeight));
        item1.setCallback(this.itemSelectionListener);
        item1.setX((float) width);
        item1.setY(0.0f);
        item1.setBorderLeftPercent(0.33f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(1.0f);
        item1.setBorderBottomPercent(0.25f);
        this.addView(item1);
        this.items.add(item1);
        // width1 and width2 are both this.width / 3, which is 333 for a width of 1000.
        int width1 = this.width / 3;
        int height = this.height / 4;
        RoundedBorderView item2 = new RoundedBorderView( getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width1, height));
        item2.setCallback(this.itemSelectionListener);
        item2.setX(0.0f);
        item2.setY((float) topHeight);
        item2.setBorderLeftPercent(1.0f);
        item2.setBorderTopPercent(0.75f);
        item2.setBorderRightPercent(0.33f);
        item2.setBorderBottomPercent(0.5f);
        this.addView(item2);
        this.items.add(item2);
        int width2 = this.width / 3;
        RoundedBorderView item3 = new RoundedBorderView( getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(width2, height));
        item3.setCallback(this.itemSelectionListener);
        item3.setX((float) width1);
        item3.setY((float) topHeight);
        item3.setBorderLeftPercent(0.67f);
        item3.setBorderTopPercent(0.75f);
        item3.setBorderRightPercent(0.67f);
        item3.setBorderBottomPercent(0.5f);
        this.addView(item3);
        this.items.add(item3);
        // The third column gets the remainder, 334 for a width of 1000. Its right edge therefore
        // reaches the full width.
        int width3 = (this.width - width1) - width2;
        RoundedBorderView item4 = new RoundedBorderView( getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(width3, height));
        item4.setCallback(this.itemSelectionListener);
        item4.setX((float) (width1 + width2));
        item4.setY((float) topHeight);
        item4.setBorderLeftPercent(0.33f);
        item4.setBorderTopPercent(0.75f);
        item4.setBorderRightPercent(1.0f);
        item4.setBorderBottomPercent(0.5f);
        this.addView(item4);
        this.items.add(item4);
        // height and height2 are both this.height / 4. Each row has its own variable, so one row's
        // height can change without touching the other.
        int height2 = this.height / 4;
        RoundedBorderView item5 = new RoundedBorderView( getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(width1, height2));
        item5.setCallback(this.itemSelectionListener);
        item5.setX(0.0f);
        // Each row's y is the running sum of the row heights above it, here topHeight + height.
        item5.setY((float) (topHeight + height));
        item5.setBorderLeftPercent(1.0f);
        item5.setBorderTopPercent(0.5f);
        item5.setBorderRightPercent(0.33f);
        item5.setBorderBottomPercent(0.75f);
        this.addView(item5);
        this.items.add(item5);
        RoundedBorderView item6 = new RoundedBorderView( getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        item6.setCallback(this.itemSelectionListener);
        item6.setX((float) width1);
        item6.setY((float) (topHeight + height));
        item6.setBorderLeftPercent(0.67f);
        item6.setBorderTopPercent(0.5f);
        item6.setBorderRightPercent(0.67f);
        item6.setBorderBottomPercent(0.75f);
        this.addView(item6);
        this.items.add(item6);
        RoundedBorderView item7 = new RoundedBorderView( getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        // This width repeats the width3 expression, so it gives the same 334 for a width of 1000.
        item7.setLayoutParams(new FrameLayout.LayoutParams((this.width - width1) - width2, height2));
        item7.setCallback(this.itemSelectionListener);
        item7.setX((float) (width1 + width2));
        item7.setY((float) (topHeight + height));
        item7.setBorderLeftPercent(0.33f);
        item7.setBorderTopPercent(0.5f);
        item7.setBorderRightPercent(1.0f);
        item7.setBorderBottomPercent(0.75f);
        this.addView(item7);
        this.items.add(item7);
        RoundedBorderView item8 = new RoundedBorderView( getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        // The last row takes the height left after three quarter-rows. For a height of 803 that is
        // 803 - 200 - 200 - 200 = 203, which absorbs the rounding.
        item8.setLayoutParams(new FrameLayout.LayoutParams(width1, ((this.height - topHeight) - height) - height2));
        item8.setCallback(this.itemSelectionListener);
        item8.setX(0.0f);
        item8.setY((float) ((topHeight + height) + height2));
        item8.setBorderLeftPercent(1.0f);
        item8.setBorderTopPercent(0.25f);
        item8.setBorderRightPercent(0.33f);
        item8.setBorderBottomPercent(1.0f);
        this.addView(item8);
        this.items.add(item8);
        RoundedBorderView item9 = new RoundedBorderView( getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(new FrameLayout.LayoutParams(width2, ((this.height - topHeight) - height) - height2));
        item9.setCallback(this.itemSelectionListener);
        item9.setX((float) width1);
        // 200 + 200 + 200 places the last row at y 600 for a height of 803.
        item9.setY((float) ((topHeight + height) + height2));
        item9.setBorderLeftPercent(0.67f);
        item9.setBorderTopPercent(0.25f);
        item9.setBorderRightPercent(0.67f);
        item9.setBorderBottomPercent(1.0f);
        this.addView(item9);
        this.items.add(item9);

        RoundedBorderView item10 = new RoundedBorderView( getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom-right cell takes both remainders. For 1000x803 it is 334x203, placed at (666,
        // 600).
        item10.setLayoutParams(new FrameLayout.LayoutParams((this.width - width1) - width2, ((this.height - topHeight) - height) - height2));
        item10.setCallback(this.itemSelectionListener);
        item10.setX((float) (width1 + width2));
        item10.setY((float) ((topHeight + height) + height2));
        item10.setBorderLeftPercent(0.33f);
        item10.setBorderTopPercent(0.25f);
        item10.setBorderRightPercent(1.0f);
        item10.setBorderBottomPercent(1.0f);
        this.addView(item10);
        this.items.add(item10);
    }
}
