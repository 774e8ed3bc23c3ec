/*
 * Builds a twelve-cell collage sized from the base class's width and height. layoutItems creates
 * each RoundedBorderView, sets its size and absolute X/Y, attaches the shared
 * itemSelectionListener, adds it as a child and appends it to items in build order. The canvas is
 * cut into three horizontal bands. In each band the left half and the right half are split
 * differently: one half is a stacked pair and the other a side-by-side pair, alternating from band
 * to band. Cells at the end of a row or column take whatever width or height remains, so integer
 * division leaves no gap at the right or bottom edge.
 */
package com.sytenia.photogrid.collagemaker.layout3;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Twelve cells in three horizontal bands, each band split into a left and a right half
 * that are subdivided differently.
 */
public class HalvesCollageLayout extends AbstractCollageLayout {

    /**
     * Creates no cells itself; they are built in layoutItems.
     */
    public HalvesCollageLayout(Context context) {
        super(context);
    }

    /**
     * width and height must already hold the final size, since every cell is derived from them;
     * with zeros every cell gets zero size. Each call adds twelve new child views and twelve new
     * items entries, and nothing here clears earlier ones.
     */
    @Override
    public void layoutItems() {

        //1
        int itemWidth = width / 2;
        // The top band is two of these heights tall, so it can be a pixel shorter than height / 3.
        // With height 1000, 1000 / 3 = 333 and 333 / 2 = 166, so the top band is 332 while the
        // middle band is 333.
        int itemHeight = height / 3 / 2;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        // MATRIX leaves the photo's placement to the view's image matrix instead of fitting it
        // automatically.
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // In this layout a right or bottom value equals that edge's position as a fraction of the
        // collage, and a left or top value equals one minus it. Edges on the outer boundary
        // therefore get 1f; item2's top at one sixth gets 0.835, and item1's right at the middle
        // gets 0.5.
        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(0.5f);
        item1.setBorderBottomPercent(0.165f);

        // addView makes the cell a child drawn at the X/Y set above; items.add appends it, so
        // item1 is index 0 and item12 index 11.
        addView(item1);
        items.add(item1);

        //2
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(itemHeight);
        item2.setBorderLeftPercent(1f);
        item2.setBorderTopPercent(0.835f);
        item2.setBorderRightPercent(0.5f);
        item2.setBorderBottomPercent(0.33f);

        addView(item2);
        items.add(item2);

        //3
        int item3Width = width / 4;
        // The right half of the top band is two columns side by side, each spanning the full band
        // height of two itemHeights.
        int zhiItem3Height = itemHeight + itemHeight;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(item3Width, zhiItem3Height));
        item3.setCallback(itemSelectionListener);
        item3.setX(itemWidth);
        item3.setY(0);
        item3.setBorderLeftPercent(0.5f);
        item3.setBorderTopPercent(1f);
        item3.setBorderRightPercent(0.75f);
        item3.setBorderBottomPercent(0.33f);

        addView(item3);
        items.add(item3);

        //4
        int item4Width = width - itemWidth - item3Width;
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(item4Width, zhiItem3Height));
        item4.setCallback(itemSelectionListener);
        // item4Width is width minus both other columns, so any odd pixel lands here. Width 1001
        // gives itemWidth 500, item3Width 250 and item4Width 251.
        item4.setX(itemWidth + item3Width);
        item4.setY(0);
        item4.setBorderLeftPercent(0.25f);
        item4.setBorderTopPercent(1f);
        item4.setBorderRightPercent(1f);
        item4.setBorderBottomPercent(0.33f);

        addView(item4);
        items.add(item4);

        //5
        int item5Width = width / 4;
        // The middle band starts at 2 * itemHeight and is height / 3 tall, so with height 1000 it
        // spans 332 to 665.
        int item5Height = height / 3;
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(item5Width, item5Height));
        item5.setCallback(itemSelectionListener);
        item5.setX(0);
        item5.setY(itemHeight + itemHeight);
        item5.setBorderLeftPercent(1f);
        item5.setBorderTopPercent(0.67f);
        item5.setBorderRightPercent(0.25f);
        item5.setBorderBottomPercent(0.67f);

        addView(item5);
        items.add(item5);

        //6
        int item6Width = itemWidth - item5Width;
        // item6Width is itemWidth minus item5Width, so the two left cells close exactly at
        // itemWidth even when width / 4 rounds down.
        int item6Height = height / 3;
        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(new FrameLayout.LayoutParams(item6Width, item6Height));
        item6.setCallback(itemSelectionListener);
        item6.setX(item5Width);
        item6.setY(itemHeight + itemHeight);
        item6.setBorderLeftPercent(0.75f);
        item6.setBorderTopPercent(0.67f);
        item6.setBorderRightPercent(0.5f);
        item6.setBorderBottomPercent(0.67f);

        addView(item6);
        items.add(item6);

        //7
        int item7Width = width - item5Width - item6Width;
        // item7 and item8 stack in the right half of the middle band, which starts at X itemWidth
        // because item5Width + item6Width equals itemWidth.
        int item7Height = item6Height / 2;
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(new FrameLayout.LayoutParams(item7Width, item7Height));
        item7.setCallback(itemSelectionListener);
        item7.setX(item6Width + item5Width);
        item7.setY(itemHeight + itemHeight);
        item7.setBorderLeftPercent(0.5f);
        item7.setBorderTopPercent(0.67f);
        item7.setBorderRightPercent(1f);
        item7.setBorderBottomPercent(0.5f);

        addView(item7);
        items.add(item7);

        //8
        int zhiitem8Width = width - item5Width - item6Width;
        // item8 takes item6Height - item7Height so the pair fills the band: 333 splits into 166
        // and 167.
        int zhiitem8Height = item6Height - item7Height;
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        item8.setLayoutParams(new FrameLayout.LayoutParams(zhiitem8Width, zhiitem8Height));
        item8.setCallback(itemSelectionListener);
        item8.setX(item6Width + item5Width);
        item8.setY(itemHeight + itemHeight + item7Height);
        item8.setBorderLeftPercent(0.5f);
        item8.setBorderTopPercent(0.5f);
        item8.setBorderRightPercent(1f);
        item8.setBorderBottomPercent(0.67f);

        addView(item8);
        items.add(item8);

        //9
        int item9Width = width / 2;
        // The bottom band is the height the top two bands leave, halved for item9. With height
        // 1000 that is 1000 - 332 - 333 = 335, so item9 gets 167 and item10, below it, gets the
        // remaining 168.
        int item9Height = (height - itemHeight - itemHeight - item5Height) / 2;
        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(new FrameLayout.LayoutParams(item9Width, item9Height));
        item9.setCallback(itemSelectionListener);
        item9.setX(0);
        item9.setY(itemHeight + itemHeight + item5Height);
        item9.setBorderLeftPercent(1f);
        item9.setBorderTopPercent(0.33f);
        item9.setBorderRightPercent(0.5f);
        item9.setBorderBottomPercent(0.835f);

        addView(item9);
        items.add(item9);

        //10
        int item10Width = width / 2;
        int item10Height = height - itemHeight - itemHeight - item5Height - item9Height;
        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        item10.setLayoutParams(new FrameLayout.LayoutParams(item10Width, item10Height));
        item10.setCallback(itemSelectionListener);
        item10.setX(0);
        item10.setY(itemHeight + itemHeight + item5Height + item9Height);
        item10.setBorderLeftPercent(1f);
        item10.setBorderTopPercent(0.165f);
        item10.setBorderRightPercent(0.5f);
        item10.setBorderBottomPercent(1f);

        addView(item10);
        items.add(item10);

        //11
        int item11Width = (width - item9Width) / 2;
        // item7Height + zhiitem8Height equals item6Height, so this equals the whole bottom band
        // (335 in the example) and the Y below matches item9's top. item11 and item12 therefore
        // sit side by side over the full band.
        int item11Height = height - itemHeight - itemHeight - item7Height - zhiitem8Height;
        RoundedBorderView item11 = new RoundedBorderView(getContext());
        item11.setScaleType(ImageView.ScaleType.MATRIX);
        item11.setLayoutParams(new FrameLayout.LayoutParams(item11Width, item11Height));
        item11.setCallback(itemSelectionListener);
        item11.setX(item9Width);
        item11.setY(itemHeight + itemHeight + item7Height + zhiitem8Height);
        item11.setBorderLeftPercent(0.5f);
        item11.setBorderTopPercent(0.33f);
        item11.setBorderRightPercent(0.75f);
        item11.setBorderBottomPercent(1f);

        addView(item11);
        items.add(item11);

        //12
        int item12Width = width - item9Width - item11Width;
        // item12Width is the remainder after item9Width and item11Width: width 1001 gives 500, 250
        // and 251.
        int item12Height = height - itemHeight - itemHeight - item7Height - zhiitem8Height;
        RoundedBorderView item12 = new RoundedBorderView(getContext());
        item12.setScaleType(ImageView.ScaleType.MATRIX);
        item12.setLayoutParams(new FrameLayout.LayoutParams(item12Width, item12Height));
        item12.setCallback(itemSelectionListener);
        item12.setX(item9Width + item11Width);
        item12.setY(itemHeight + itemHeight + item7Height + zhiitem8Height);
        item12.setBorderLeftPercent(0.25f);
        item12.setBorderTopPercent(0.33f);
        item12.setBorderRightPercent(1f);
        item12.setBorderBottomPercent(1f);

        addView(item12);
        items.add(item12);

    }
}
