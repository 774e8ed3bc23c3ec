/*
 * Divides the collage into fifteen cells using fixed fractions: side columns 29% of the width each
 * and outer rows 15% of the height, with the center column and the middle band taking what
 * remains. Each side column stacks two row cells, one tall middle cell and two more row cells. The
 * center column has a top cell two rows tall, a middle band of two side-by-side cells above one
 * wide cell, and a bottom cell two rows tall. layoutItems builds each cell as a RoundedBorderView,
 * sizes and places it, attaches the shared itemSelectionListener, and appends it to the view tree
 * and the inherited items list.
 */
package com.sytenia.photogrid.collagemaker.layout6;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class PercentCollageLayout extends AbstractCollageLayout {

    public PercentCollageLayout(Context context) {
        super(context);
    }

    /**
     * Reads the inherited width and height, so it must run after they hold the collage size. Cells
     * are created and added to items in this order: top-left pair, top center, top-right pair,
     * middle band, then the bottom rows.
     */
    @Override
    public void layoutItems() {
        int left;
        int top;
        // The local width hides the inherited field, hence this.width below. height still names
        // the field, because the local is spelled heigh.
        int width;
        int heigh;

        // side columns and the outer rows are fixed fractions; center column and middle band take the rest
        int sideWidth = (int) (0.29f * this.width);
        // The casts truncate, and centerWidth and middleHeight absorb the remainder. For 1000 by
        // 1000 this gives sideWidth 290, rowHeight 150, centerWidth 420 and middleHeight 400.
        int rowHeight = (int) (0.15f * height);
        int centerWidth = this.width - sideWidth * 2;
        // This reduces to sideWidth, so both side columns are equally wide and the right column
        // ends exactly at the collage width.
        int rightWidth = this.width - sideWidth - centerWidth;
        // Four rows are subtracted because each side column has two rows above and two below the
        // middle band. rowHeight is at most 15% of height, so middleHeight stays at least 40% of
        // it.
        int middleHeight = height - rowHeight * 4;

        left = 0;
        top = 0;

        width = sideWidth;

        heigh = rowHeight;

        RoundedBorderView borderView0 = new RoundedBorderView(getContext());
        borderView0.setScaleType(ImageView.ScaleType.MATRIX);
        borderView0.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView0.setCallback(itemSelectionListener);

        borderView0.setX(left);
        borderView0.setY(top);

        // The border percents are fixed literals (1 on outer edges, and 0.33, 0.165, 0.835 or 0.67
        // inside). They are not derived from sideWidth or rowHeight, so changing the 0.29 or 0.15
        // fractions leaves them as they are.
        borderView0.setBorderLeftPercent(1);
        borderView0.setBorderTopPercent(1);

        borderView0.setBorderRightPercent(0.33f);
        borderView0.setBorderBottomPercent(0.165f);

        addView(borderView0);
        items.add(borderView0);

        // Reuses width and heigh from the cell above and sits directly under it at y = rowHeight.
        left = 0;
        top = heigh;

        RoundedBorderView borderView1 = new RoundedBorderView(getContext());
        borderView1.setScaleType(ImageView.ScaleType.MATRIX);
        borderView1.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView1.setCallback(itemSelectionListener);

        borderView1.setX(left);
        borderView1.setY(top);

        borderView1.setBorderLeftPercent(1);
        borderView1.setBorderTopPercent(0.835f);

        borderView1.setBorderRightPercent(0.33f);
        borderView1.setBorderBottomPercent(0.33f);

        addView(borderView1);
        items.add(borderView1);

        left = sideWidth;
        top = 0;

        width = centerWidth;

        // Spans both top rows, so its bottom edge lines up with the start of the middle band at 2
        // * rowHeight.
        heigh = rowHeight + rowHeight;

        RoundedBorderView borderView2 = new RoundedBorderView(getContext());
        borderView2.setScaleType(ImageView.ScaleType.MATRIX);
        borderView2.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView2.setCallback(itemSelectionListener);

        borderView2.setX(left);
        borderView2.setY(top);

        borderView2.setBorderLeftPercent(0.67f);
        borderView2.setBorderTopPercent(1);

        borderView2.setBorderRightPercent(0.67f);
        borderView2.setBorderBottomPercent(0.33f);

        addView(borderView2);
        items.add(borderView2);

        left = sideWidth + centerWidth;
        top = 0;

        width = rightWidth;

        heigh = rowHeight;

        RoundedBorderView borderView3 = new RoundedBorderView(getContext());
        borderView3.setScaleType(ImageView.ScaleType.MATRIX);
        borderView3.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView3.setCallback(itemSelectionListener);

        borderView3.setX(left);
        borderView3.setY(top);

        borderView3.setBorderLeftPercent(0.33f);
        borderView3.setBorderTopPercent(1);

        borderView3.setBorderRightPercent(1);
        borderView3.setBorderBottomPercent(0.165f);

        addView(borderView3);
        items.add(borderView3);

        // left, width and heigh carry over from borderView3, so only top changes to stack this
        // cell below it.
        top = heigh;

        RoundedBorderView borderView4 = new RoundedBorderView(getContext());
        borderView4.setScaleType(ImageView.ScaleType.MATRIX);
        borderView4.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView4.setCallback(itemSelectionListener);

        borderView4.setX(left);
        borderView4.setY(top);

        borderView4.setBorderLeftPercent(0.33f);
        borderView4.setBorderTopPercent(0.835f);

        borderView4.setBorderRightPercent(1);
        borderView4.setBorderBottomPercent(0.33f);

        addView(borderView4);
        items.add(borderView4);

        left = 0;
        top = rowHeight + rowHeight;

        width = sideWidth;

        heigh = middleHeight;

        RoundedBorderView borderview5 = new RoundedBorderView(getContext());
        borderview5.setScaleType(ImageView.ScaleType.MATRIX);
        borderview5.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderview5.setCallback(itemSelectionListener);

        borderview5.setX(left);
        borderview5.setY(top);

        borderview5.setBorderLeftPercent(1);
        borderview5.setBorderTopPercent(0.67f);

        borderview5.setBorderRightPercent(0.33f);
        borderview5.setBorderBottomPercent(0.67f);

        addView(borderview5);
        items.add(borderview5);

        left = sideWidth;
        top = rowHeight + rowHeight;

        width = centerWidth;

        // The band's upper row is 17% of height. middleHeight is at least about 40% of height, so
        // the wide cell below always keeps a positive height.
        heigh = (int) (0.17f * height);

        RoundedBorderView borderView6 = new RoundedBorderView(getContext());
        borderView6.setScaleType(ImageView.ScaleType.MATRIX);
        // width / 2 floors, and the right half takes width - width / 2 starting at left + width /
        // 2. An odd centerWidth such as 421 therefore splits into 210 and 211 with no gap.
        borderView6.setLayoutParams(new FrameLayout.LayoutParams(width / 2, heigh));
        borderView6.setCallback(itemSelectionListener);

        borderView6.setX(left);
        borderView6.setY(top);

        borderView6.setBorderLeftPercent(0.67f);
        borderView6.setBorderTopPercent(0.67f);

        borderView6.setBorderRightPercent(0.5f);
        borderView6.setBorderBottomPercent(0.5f);

        addView(borderView6);
        items.add(borderView6);

        RoundedBorderView borderView7 = new RoundedBorderView(getContext());
        borderView7.setScaleType(ImageView.ScaleType.MATRIX);
        borderView7.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2, heigh));
        borderView7.setCallback(itemSelectionListener);

        borderView7.setX(left + width / 2);
        borderView7.setY(top);

        borderView7.setBorderLeftPercent(0.5f);
        borderView7.setBorderTopPercent(0.67f);

        borderView7.setBorderRightPercent(0.67f);
        borderView7.setBorderBottomPercent(0.5f);

        addView(borderView7);
        items.add(borderView7);

        RoundedBorderView rightRightTwo1 = new RoundedBorderView(getContext());
        rightRightTwo1.setScaleType(ImageView.ScaleType.MATRIX);
        // Fills the rest of the band below the two halves. With middleHeight 400 and band row 170,
        // it is 230 tall at y 300 + 170 = 470.
        rightRightTwo1.setLayoutParams(new FrameLayout.LayoutParams(width, middleHeight - heigh));
        rightRightTwo1.setCallback(itemSelectionListener);

        rightRightTwo1.setX(left);
        rightRightTwo1.setY(top + heigh);

        rightRightTwo1.setBorderLeftPercent(0.67f);
        rightRightTwo1.setBorderTopPercent(0.5f);

        rightRightTwo1.setBorderRightPercent(0.67f);
        rightRightTwo1.setBorderBottomPercent(0.67f);

        addView(rightRightTwo1);
        items.add(rightRightTwo1);

        left = sideWidth + centerWidth;
        top = rowHeight + rowHeight;

        width = rightWidth;

        heigh = middleHeight;

        RoundedBorderView rightRightTwo = new RoundedBorderView(getContext());
        rightRightTwo.setScaleType(ImageView.ScaleType.MATRIX);
        rightRightTwo.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        rightRightTwo.setCallback(itemSelectionListener);

        rightRightTwo.setX(left);
        rightRightTwo.setY(top);

        rightRightTwo.setBorderLeftPercent(0.33f);
        rightRightTwo.setBorderTopPercent(0.67f);

        rightRightTwo.setBorderRightPercent(1);
        rightRightTwo.setBorderBottomPercent(0.67f);

        addView(rightRightTwo);
        items.add(rightRightTwo);

        left = 0;
        top = rowHeight + rowHeight + middleHeight;

        width = sideWidth;

        // Repeats rowHeight's expression, so this cell is rowHeight tall and starts where the
        // middle band ends.
        heigh = (int) (height * 0.15f);

        RoundedBorderView bottomleft0 = new RoundedBorderView(getContext());
        bottomleft0.setScaleType(ImageView.ScaleType.MATRIX);
        bottomleft0.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        bottomleft0.setCallback(itemSelectionListener);

        bottomleft0.setX(left);
        bottomleft0.setY(top);

        bottomleft0.setBorderLeftPercent(1);
        bottomleft0.setBorderTopPercent(0.33f);

        bottomleft0.setBorderRightPercent(0.33f);
        bottomleft0.setBorderBottomPercent(0.835f);

        addView(bottomleft0);
        items.add(bottomleft0);

        left = 0;
        top = rowHeight + rowHeight + middleHeight + rowHeight;

        // The last row takes the remaining height, which equals rowHeight because middleHeight was
        // defined as height minus four rows. With height 1000 it is 150 tall at y 850.
        heigh = height - rowHeight - rowHeight - middleHeight - rowHeight;

        RoundedBorderView bottom0 = new RoundedBorderView(getContext());
        bottom0.setScaleType(ImageView.ScaleType.MATRIX);
        bottom0.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        bottom0.setCallback(itemSelectionListener);

        bottom0.setX(left);
        bottom0.setY(top);

        bottom0.setBorderLeftPercent(1);
        bottom0.setBorderTopPercent(0.165f);

        bottom0.setBorderRightPercent(0.33f);
        bottom0.setBorderBottomPercent(1);

        addView(bottom0);
        items.add(bottom0);

        left = sideWidth;
        top = rowHeight + rowHeight + middleHeight;

        width = centerWidth;

        // heigh still holds the last row's height from the cell above, so the bottom center cell
        // spans both bottom rows: 300 tall from y 700 in the 1000 by 1000 case. Reordering the
        // assignments above would change this height.
        heigh = rowHeight + heigh;

        RoundedBorderView bottom1 = new RoundedBorderView(getContext());
        bottom1.setScaleType(ImageView.ScaleType.MATRIX);
        bottom1.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        bottom1.setCallback(itemSelectionListener);

        bottom1.setX(left);
        bottom1.setY(top);

        bottom1.setBorderLeftPercent(0.67f);
        bottom1.setBorderTopPercent(0.33f);

        bottom1.setBorderRightPercent(0.67f);
        bottom1.setBorderBottomPercent(1);

        addView(bottom1);
        items.add(bottom1);

        left = sideWidth + centerWidth;
        top = rowHeight + rowHeight + middleHeight;

        width = rightWidth;

        // The bottom right pair repeats the bottom left pair at x sideWidth + centerWidth. The
        // first cell is rowHeight tall and the second takes the leftover height.
        heigh = rowHeight;

        RoundedBorderView bottom2 = new RoundedBorderView(getContext());
        bottom2.setScaleType(ImageView.ScaleType.MATRIX);
        bottom2.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        bottom2.setCallback(itemSelectionListener);

        bottom2.setX(left);
        bottom2.setY(top);

        bottom2.setBorderLeftPercent(0.33f);
        bottom2.setBorderTopPercent(0.33f);

        bottom2.setBorderRightPercent(1);
        bottom2.setBorderBottomPercent(0.835f);

        addView(bottom2);
        items.add(bottom2);

        left = sideWidth + centerWidth;
        top = rowHeight + rowHeight + middleHeight + rowHeight;

        heigh = height - rowHeight - rowHeight - middleHeight - rowHeight;

        RoundedBorderView bottom3 = new RoundedBorderView(getContext());
        bottom3.setScaleType(ImageView.ScaleType.MATRIX);
        bottom3.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        bottom3.setCallback(itemSelectionListener);

        bottom3.setX(left);
        bottom3.setY(top);

        bottom3.setBorderLeftPercent(0.33f);
        bottom3.setBorderTopPercent(0.165f);

        bottom3.setBorderRightPercent(1);
        bottom3.setBorderBottomPercent(1);

        addView(bottom3);
        items.add(bottom3);
    }
}
