/*
 * Splits the canvas into five columns of width / 5, with the last column taking any leftover
 * pixels, and fills them with eleven RoundedBorderView tiles stacked 2, 3, 1, 1 and 4 per column.
 * Each tile's size and x/y offset come from the inherited width and height. The tile is then given
 * the shared itemSelectionListener, added as a child and appended to items in left-to-right,
 * top-to-bottom order.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * 五列网格
 */


public class StripCollageLayout extends AbstractCollageLayout {


    public StripCollageLayout(Context context) {
        super(context);
    }

    /**
     * In every column the last tile's height is height minus its siblings, so integer division
     * never leaves a gap at the bottom; width gets the same treatment only in column five. Example
     * at 1003x1001: columns one to four are 200 wide and column five is 203. Column one splits
     * 500/501, column two 333/333/335, and column five 250/250/250/251. If width and height are
     * still 0, every tile is 0x0.
     */
    @Override
    public void layoutItems() {

        //第一列
        int w1 = width / 5;
        int h1 = height / 2;

        RoundedBorderView phone1 = new RoundedBorderView(getContext());

        // MATRIX leaves the image's placement inside the tile to the view's image matrix rather
        // than fitting it to the bounds.
        phone1.setScaleType(ImageView.ScaleType.MATRIX);
        phone1.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        phone1.setCallback(itemSelectionListener);
        phone1.setX(0);
        phone1.setY(0);
        // Outer edges get 1.0. The 0.2 on the right and 0.5 on the bottom mark interior edges, and
        // the neighbour across an edge may hold a different value, as phone3's left edge of 0.8
        // shows.
        phone1.setBorderLeftPercent(1.0f);
        phone1.setBorderTopPercent(1.0f);
        phone1.setBorderRightPercent(0.2f);
        phone1.setBorderBottomPercent(0.5f);
        addView(phone1);
        items.add(phone1);


        RoundedBorderView phone2 = new RoundedBorderView(getContext());

        phone2.setScaleType(ImageView.ScaleType.MATRIX);
        // height - h1 takes the odd pixel, so at a height of 1001 this tile is 501 tall.
        phone2.setLayoutParams(new FrameLayout.LayoutParams(w1, height - h1));
        phone2.setCallback(itemSelectionListener);
        phone2.setX(0);
        phone2.setY(h1);
        phone2.setBorderLeftPercent(1.0f);
        phone2.setBorderTopPercent(0.5f);
        phone2.setBorderRightPercent(0.2f);
        phone2.setBorderBottomPercent(1.0f);
        addView(phone2);
        items.add(phone2);


        //第二列
        int w2 = width / 5;
        // Column two is split into thirds. The first two tiles use height / 3, and phone5 below
        // takes the remainder.
        int h2 = height / 3;

        RoundedBorderView phone3 = new RoundedBorderView(getContext());

        phone3.setScaleType(ImageView.ScaleType.MATRIX);
        phone3.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        phone3.setCallback(itemSelectionListener);
        phone3.setX(w1);
        phone3.setY(0);
        phone3.setBorderLeftPercent(0.8f);
        phone3.setBorderTopPercent(1.0f);
        phone3.setBorderRightPercent(0.4f);
        phone3.setBorderBottomPercent(0.33f);
        addView(phone3);
        items.add(phone3);

        int h4 = height / 3;

        RoundedBorderView phone4 = new RoundedBorderView(getContext());

        phone4.setScaleType(ImageView.ScaleType.MATRIX);
        phone4.setLayoutParams(new FrameLayout.LayoutParams(w2, h4));
        phone4.setCallback(itemSelectionListener);
        phone4.setX(w1);
        phone4.setY(h2);
        phone4.setBorderLeftPercent(0.8f);
        phone4.setBorderTopPercent(0.67f);
        phone4.setBorderRightPercent(0.4f);
        phone4.setBorderBottomPercent(0.67f);
        addView(phone4);
        items.add(phone4);

        RoundedBorderView phone5 = new RoundedBorderView(getContext());

        phone5.setScaleType(ImageView.ScaleType.MATRIX);
        // At a height of 1001, this is 1001 - 333 - 333 = 335.
        phone5.setLayoutParams(new FrameLayout.LayoutParams(w2, height - h2 - h4));
        phone5.setCallback(itemSelectionListener);
        phone5.setX(w1);
        phone5.setY(h2 + h4);
        phone5.setBorderLeftPercent(0.8f);
        phone5.setBorderTopPercent(0.33f);
        phone5.setBorderRightPercent(0.4f);
        phone5.setBorderBottomPercent(1.0f);
        addView(phone5);
        items.add(phone5);


        //第三列
        int w3 = width / 5;
        // Columns three and four are each a single full-height tile, so both their top and bottom
        // borders are 1.0.
        int h3 = height;

        RoundedBorderView phone6 = new RoundedBorderView(getContext());

        phone6.setScaleType(ImageView.ScaleType.MATRIX);
        phone6.setLayoutParams(new FrameLayout.LayoutParams(w3, h3));
        phone6.setCallback(itemSelectionListener);
        // Each x offset is the running sum of the widths of the columns to its left.
        phone6.setX(w1+w2);
        phone6.setY(0);
        phone6.setBorderLeftPercent(0.6f);
        phone6.setBorderTopPercent(1.0f);
        phone6.setBorderRightPercent(0.6f);
        phone6.setBorderBottomPercent(1.0f);
        addView(phone6);
        items.add(phone6);


        //第四列
        int w4 = width / 5;
        int h7 = height;
        RoundedBorderView phone7 = new RoundedBorderView(getContext());

        phone7.setScaleType(ImageView.ScaleType.MATRIX);
        phone7.setLayoutParams(new FrameLayout.LayoutParams(w4, h7));
        phone7.setCallback(itemSelectionListener);
        phone7.setX(w1 + w2 + w3);
        phone7.setY(0);
        phone7.setBorderLeftPercent(0.4f);
        phone7.setBorderTopPercent(1.0f);
        phone7.setBorderRightPercent(0.8f);
        phone7.setBorderBottomPercent(1.0f);
        addView(phone7);
        items.add(phone7);

        //第五列
        int w5 = width - w1 - w2 - w3 - w4;
        // Column five is split into quarters, and its last tile absorbs the remainder of height /
        // 4.
        int h5 = height / 4;

        RoundedBorderView phone8 = new RoundedBorderView(getContext());

        phone8.setScaleType(ImageView.ScaleType.MATRIX);
        phone8.setLayoutParams(new FrameLayout.LayoutParams(w5, h5));
        phone8.setCallback(itemSelectionListener);
        phone8.setX(w1 + w2 + w3 + w4);
        phone8.setY(0);
        phone8.setBorderLeftPercent(0.2f);
        phone8.setBorderTopPercent(1.0f);
        phone8.setBorderRightPercent(1.0f);
        phone8.setBorderBottomPercent(0.25f);
        addView(phone8);
        items.add(phone8);

        int h9 = height / 4;

        RoundedBorderView phone9 = new RoundedBorderView(getContext());

        phone9.setScaleType(ImageView.ScaleType.MATRIX);
        phone9.setLayoutParams(new FrameLayout.LayoutParams(w5, h9));
        phone9.setCallback(itemSelectionListener);
        phone9.setX(w1 + w2 + w3 + w4);
        phone9.setY(h5);
        phone9.setBorderLeftPercent(0.2f);
        phone9.setBorderTopPercent(0.75f);
        phone9.setBorderRightPercent(1.0f);
        phone9.setBorderBottomPercent(0.5f);
        addView(phone9);
        items.add(phone9);

        int h10 = height / 4;

        RoundedBorderView phone10 = new RoundedBorderView(getContext());

        phone10.setScaleType(ImageView.ScaleType.MATRIX);
        phone10.setLayoutParams(new FrameLayout.LayoutParams(w5, h10));
        phone10.setCallback(itemSelectionListener);
        phone10.setX(w1 + w2 + w3 + w4);
        phone10.setY(h5 + h9);
        phone10.setBorderLeftPercent(0.2f);
        phone10.setBorderTopPercent(0.5f);
        phone10.setBorderRightPercent(1.0f);
        phone10.setBorderBottomPercent(0.75f);
        addView(phone10);
        items.add(phone10);


        RoundedBorderView phone11 = new RoundedBorderView(getContext());

        phone11.setScaleType(ImageView.ScaleType.MATRIX);
        // At a height of 1001, this is 1001 - 3 * 250 = 251, so the tile reaches the bottom edge.
        phone11.setLayoutParams(new FrameLayout.LayoutParams(w5, height - h5 - h9 - h10));
        phone11.setCallback(itemSelectionListener);
        phone11.setX(w1 + w2 + w3 + w4);
        phone11.setY(h5 + h9 + h10);
        phone11.setBorderLeftPercent(0.2f);
        phone11.setBorderTopPercent(0.25f);
        phone11.setBorderRightPercent(1.0f);
        phone11.setBorderBottomPercent(1.0f);
        addView(phone11);
        items.add(phone11);

    }

}
