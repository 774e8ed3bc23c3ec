/*
 * Builds an eight-cell collage as three horizontal rows holding 3, 2 and 3 cells, using the
 * inherited width and height. layoutItems gives the top and bottom rows a height of
 * (int)(height*0.28f) and the middle row whatever remains. It splits row widths with integer
 * division and gives the last cell in each row the leftover width. Each cell is a
 * RoundedBorderView placed with setX and setY, wired to itemSelectionListener, and added both as a
 * child and to items in creation order. Edges on the collage outline get border percent 1.0, and
 * shared edges get a fraction.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicLayoutThree extends AbstractCollageLayout {
    public MosaicLayoutThree(Context context) {
        super(context);
    }

    /**
     * Expects width and height to be set before it runs; with either at zero, every cell is
     * zero-sized. It only adds views and entries.
     */
    @Override
    public void layoutItems() {
        // Top row: three cells
        int one_width = width / 3;
        // With a height of 1000 this is 280. two_height and three_height repeat the same formula,
        // so all three top cells are equally tall.
        int one_height = (int)(this.height * 0.28f);

        RoundedBorderView item0 = new RoundedBorderView(getContext());
        item0.setScaleType(ImageView.ScaleType.MATRIX);
        item0.setLayoutParams(new FrameLayout.LayoutParams(one_width, one_height));
        item0.setCallback(itemSelectionListener);
        item0.setX(0);
        item0.setY(0);
        item0.setBorderLeftPercent(1.0f);
        item0.setBorderTopPercent(1.0f);
        item0.setBorderRightPercent(0.33f);
        item0.setBorderBottomPercent(0.33f);
        addView(item0);
        items.add(item0);

        int two_width = width / 3;
        int two_height = (int)(this.height * 0.28f);
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(two_width, two_height));
        item1.setCallback(itemSelectionListener);
        // The second top cell starts where the first ends, at width/3.
        item1.setX(one_width);
        item1.setY(0);
        item1.setBorderLeftPercent(0.67f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(0.67f);
        item1.setBorderBottomPercent(0.33f);
        addView(item1);
        items.add(item1);

        // The last top cell takes width minus the first two, so 1000 gives 333, 333 and 334 and
        // the row spans the full width.
        int three_width = width - one_width - two_width;
        int three_height = (int)(this.height * 0.28f);
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(three_width, three_height));
        item2.setCallback(itemSelectionListener);
        item2.setX(one_width + two_width);
        item2.setY(0);
        item2.setBorderLeftPercent(0.33f);
        item2.setBorderTopPercent(1.0f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(0.33f);
        addView(item2);
        items.add(item2);

        // Middle row: two halves
        int four_width = width / 2;
        // The middle row height is height minus both outer rows: 1000 - 280 - 280 = 440. Because
        // two_height and three_height equal one_height, five_height below comes out to the same
        // number.
        int four_height = height - one_height - three_height;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(four_width, four_height));
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(one_height);
        item3.setBorderLeftPercent(1.0f);
        item3.setBorderTopPercent(0.67f);
        // The 0.5 right edge here meets the 0.5 left edge of item4, where the two halves touch.
        item3.setBorderRightPercent(0.5f);
        item3.setBorderBottomPercent(0.67f);
        addView(item3);
        items.add(item3);

        // The right half takes width - width/2, so an odd width still fills: 1001 gives 500 and
        // 501.
        int five_width = width - four_width;
        int five_height = height - two_height - three_height;
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(five_width, five_height));
        item4.setCallback(itemSelectionListener);
        item4.setX(four_width);
        // two_height equals one_height, so both middle cells begin directly under the top row.
        item4.setY(two_height);
        item4.setBorderLeftPercent(0.5f);
        item4.setBorderTopPercent(0.67f);
        item4.setBorderRightPercent(1.0f);
        item4.setBorderBottomPercent(0.67f);
        addView(item4);
        items.add(item4);

        // Bottom row: three cells
        int six_width = width / 3;
        // height - one_height - four_height works out to three_height, which is 280 in the
        // example, and the row starts at y = 720. seven_height and eight_height reduce to the same
        // value.
        int six_height = height - one_height - four_height;
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(six_width, six_height));
        item5.setCallback(itemSelectionListener);
        item5.setX(0);
        item5.setY(one_height + four_height);
        item5.setBorderLeftPercent(1.0f);
        item5.setBorderTopPercent(0.33f);
        item5.setBorderRightPercent(0.33f);
        item5.setBorderBottomPercent(1.0f);
        addView(item5);
        items.add(item5);

        int seven_width = width / 3;
        int seven_height = height - two_height - four_height;
        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(new FrameLayout.LayoutParams(seven_width, seven_height));
        item6.setCallback(itemSelectionListener);
        // The bottom cells are offset by six_width and then six_width + seven_width, matching the
        // x positions of the top row.
        item6.setX(six_width);
        item6.setY(two_height + four_height);
        item6.setBorderLeftPercent(0.67f);
        item6.setBorderTopPercent(0.33f);
        item6.setBorderRightPercent(0.67f);
        item6.setBorderBottomPercent(1.0f);
        addView(item6);
        items.add(item6);

        // As in the top row, the last cell absorbs the width lost to integer division.
        int eight_width = width - six_width - seven_width;
        int eight_height = height - three_height - four_height;
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(new FrameLayout.LayoutParams(eight_width, eight_height));
        item7.setCallback(itemSelectionListener);
        item7.setX(six_width + seven_width);
        item7.setY(three_height + four_height);
        item7.setBorderLeftPercent(0.33f);
        item7.setBorderTopPercent(0.33f);
        item7.setBorderRightPercent(1.0f);
        item7.setBorderBottomPercent(1.0f);
        addView(item7);
        items.add(item7);
    }
}
