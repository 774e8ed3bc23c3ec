/*
 * Builds a fixed eleven-tile collage by computing each tile's pixel size and offset from the
 * inherited width and height, then creating one RoundedBorderView per tile. The top band is
 * (int)(height * 0.68f) tall and holds three columns: about 26% of the width, 48%, and whatever
 * width remains. A bottom band split into two halves fills the rest of the height. Every tile gets
 * the shared itemSelectionListener, is added as a child and is appended to items, so creation
 * order fixes its place in that collection.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * 马赛克网格
 */


public class BlockCollageLayout extends AbstractCollageLayout {


    public BlockCollageLayout(Context context) {
        super(context);
    }

    /**
     * Sizes are derived from width and height, which must already hold the canvas size; if either
     * is 0, every tile is 0 in that dimension. Truncating casts drop fractions, so the last tile
     * in each column or band is sized as the band total minus its siblings, keeping edges flush.
     * Example at 1000x1000: w1=260, h1=380, h2=300, so the left column ends at y=680, where the
     * bottom band begins.
     */
    @Override
    public void layoutItems() {

        //第一列
        int w1 = (int) (width * 0.26f);
        // 0.38 of the height is also used for h6, so the top tiles of the left and right columns
        // share a bottom edge.
        int h1 = (int) (height * 0.38f);

        RoundedBorderView phone1 = new RoundedBorderView(getContext());

        // MATRIX makes ImageView draw the bitmap through its image matrix instead of fitting it to
        // the bounds, so the image's placement inside the tile comes from that matrix.
        phone1.setScaleType(ImageView.ScaleType.MATRIX);
        phone1.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        // All eleven tiles register the same listener.
        phone1.setCallback(itemSelectionListener);
        // Position is set by absolute x/y offsets; the layout params carry only the size.
        phone1.setX(0);
        phone1.setY(0);
        // Edges on the collage's outer boundary get 1.0 and edges shared with a neighbour get a
        // smaller fraction; this holds for every tile in the layout.
        phone1.setBorderLeftPercent(1.0f);
        phone1.setBorderTopPercent(1.0f);
        phone1.setBorderRightPercent(0.33f);
        phone1.setBorderBottomPercent(0.33f);
        addView(phone1);
        items.add(phone1);

        int w2 = (int) (width * 0.26f);
        // (int)(height * 0.68f - h1) equals the top band's pixel height minus h1, because h1 is
        // already whole. So phone1 and phone2 together end exactly where phone10 starts, at h1 +
        // h2.
        int h2 = (int) (height * 0.68f - h1);

        RoundedBorderView phone2 = new RoundedBorderView(getContext());

        phone2.setScaleType(ImageView.ScaleType.MATRIX);
        phone2.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        phone2.setCallback(itemSelectionListener);
        phone2.setX(0);
        phone2.setY(h1);
        phone2.setBorderLeftPercent(1.0f);
        phone2.setBorderTopPercent(0.67f);
        phone2.setBorderRightPercent(0.33f);
        phone2.setBorderBottomPercent(0.67f);
        addView(phone2);
        items.add(phone2);

        //第二列
        int w3 = (int) (width * 0.48f);
        // The middle column is 0.48 of the width: one full-width tile 0.228 of the height tall,
        // with a 2x2 block of half-width tiles beneath it.
        int h3 = (int) (height * 0.228f);

        RoundedBorderView phone3 = new RoundedBorderView(getContext());

        phone3.setScaleType(ImageView.ScaleType.MATRIX);
        phone3.setLayoutParams(new FrameLayout.LayoutParams(w3, h3));
        phone3.setCallback(itemSelectionListener);
        phone3.setX(w1);
        phone3.setY(0);
        phone3.setBorderLeftPercent(0.67f);
        phone3.setBorderTopPercent(1.0f);
        phone3.setBorderRightPercent(0.67f);
        phone3.setBorderBottomPercent(0.33f);
        addView(phone3);
        items.add(phone3);

        // w4 is the floor of half of w3 and w5 takes the remainder, so an odd w3 such as 481
        // splits into 240 and 241 with no gap.
        int w4 = w3 / 2;
        int h4 = (int) (height * 0.228f);

        RoundedBorderView phone4 = new RoundedBorderView(getContext());

        phone4.setScaleType(ImageView.ScaleType.MATRIX);
        phone4.setLayoutParams(new FrameLayout.LayoutParams(w4, h4));
        phone4.setCallback(itemSelectionListener);
        phone4.setX(w1);
        phone4.setY(h3);
        phone4.setBorderLeftPercent(0.67f);
        phone4.setBorderTopPercent(0.67f);
        phone4.setBorderRightPercent(0.5f);
        phone4.setBorderBottomPercent(0.5f);
        addView(phone4);
        items.add(phone4);

        int w5 = w3 - w4;
        int h5 = (int) (height * 0.228f);

        RoundedBorderView phone5 = new RoundedBorderView(getContext());

        phone5.setScaleType(ImageView.ScaleType.MATRIX);
        phone5.setLayoutParams(new FrameLayout.LayoutParams(w5, h5));
        phone5.setCallback(itemSelectionListener);
        phone5.setX(w1 + w4);
        phone5.setY(h3);
        phone5.setBorderLeftPercent(0.5f);
        phone5.setBorderTopPercent(0.67f);
        phone5.setBorderRightPercent(0.67f);
        phone5.setBorderBottomPercent(0.5f);
        addView(phone5);
        items.add(phone5);

        RoundedBorderView phone6 = new RoundedBorderView(getContext());

        phone6.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower pair takes what is left of the top band after h3 and h4: 680 - 228 - 228 = 224
        // at a 1000-pixel height. Its x uses w2, which is computed the same way as w1, so it lines
        // up with the column's left edge.
        phone6.setLayoutParams(new FrameLayout.LayoutParams(w4, (int) (height * 0.68f - h3 - h4)));
        phone6.setCallback(itemSelectionListener);
        phone6.setX(w2);
        phone6.setY(h4+h3);
        phone6.setBorderLeftPercent(0.67f);
        phone6.setBorderTopPercent(0.5f);
        phone6.setBorderRightPercent(0.5f);
        phone6.setBorderBottomPercent(0.67f);
        addView(phone6);
        items.add(phone6);

        RoundedBorderView phone7 = new RoundedBorderView(getContext());

        phone7.setScaleType(ImageView.ScaleType.MATRIX);
        phone7.setLayoutParams(new FrameLayout.LayoutParams(w5, (int) (height * 0.68f - h3 - h5)));
        phone7.setCallback(itemSelectionListener);
        // w2 + w4 equals phone5's x, so the right pair stays aligned above and below.
        phone7.setX(w2 + w4);
        phone7.setY(h5+h3);
        phone7.setBorderLeftPercent(0.5f);
        phone7.setBorderTopPercent(0.5f);
        phone7.setBorderRightPercent(0.67f);
        phone7.setBorderBottomPercent(0.67f);
        addView(phone7);
        items.add(phone7);

        //第三列
        int h6 = (int) (height * 0.38f);

        // The right column mirrors the left one: a top tile as tall as h1, then a tile filling
        // down to the bottom of the top band.
        RoundedBorderView phone8 = new RoundedBorderView(getContext());

        phone8.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column's width is whatever the first two columns leave, so it absorbs
        // rounding: 1000 - 260 - 480 = 260.
        phone8.setLayoutParams(new FrameLayout.LayoutParams(width - w1 - w3, h6));
        phone8.setCallback(itemSelectionListener);
        phone8.setX(w1 + w3);
        phone8.setY(0);
        phone8.setBorderLeftPercent(0.33f);
        phone8.setBorderTopPercent(1.0f);
        phone8.setBorderRightPercent(1.0f);
        phone8.setBorderBottomPercent(0.33f);
        addView(phone8);
        items.add(phone8);

        // Unlike h2, h7 truncates the band height before subtracting. Both give the same value
        // here: 680 - 380 = 300.
        int h7 = (int) (height * 0.68f) - h6;

        RoundedBorderView phone9 = new RoundedBorderView(getContext());

        phone9.setScaleType(ImageView.ScaleType.MATRIX);
        // width - w2 - w4 - w5 equals width - w1 - w3, because w2 equals w1 and w4 + w5 equals w3.
        phone9.setLayoutParams(new FrameLayout.LayoutParams(width - w2 - w4 - w5, h7));
        phone9.setCallback(itemSelectionListener);
        phone9.setX(w2 + w4 + w5);
        phone9.setY(h6);
        phone9.setBorderLeftPercent(0.33f);
        phone9.setBorderTopPercent(0.67f);
        phone9.setBorderRightPercent(1.0f);
        phone9.setBorderBottomPercent(0.67f);
        addView(phone9);
        items.add(phone9);

        //底部一行
        int w8 = (int) (width * 0.5f);
        // The bottom band takes the height left below the top band, 1000 - 380 - 300 = 320. It is
        // split at half the width, so its middle edge does not line up with the column edges above
        // it.
        int h8 = height - h1 - h2;
        RoundedBorderView phone10 = new RoundedBorderView(getContext());

        phone10.setScaleType(ImageView.ScaleType.MATRIX);
        phone10.setLayoutParams(new FrameLayout.LayoutParams(w8, h8));
        phone10.setCallback(itemSelectionListener);
        phone10.setX(0);
        phone10.setY(h1 + h2);
        phone10.setBorderLeftPercent(1.0f);
        phone10.setBorderTopPercent(0.33f);
        phone10.setBorderRightPercent(0.5f);
        phone10.setBorderBottomPercent(1.0f);
        addView(phone10);
        items.add(phone10);

        int w9 = (int)(width - w8);
        // h6 + h7 and h1 + h2 both equal (int)(height * 0.68f), so h9 matches h8 and the two
        // bottom tiles are the same height. w9 absorbs an odd width.
        int h9 = (int) (height - h6 - h7);
        RoundedBorderView phone11 = new RoundedBorderView(getContext());

        phone11.setScaleType(ImageView.ScaleType.MATRIX);
        phone11.setLayoutParams(new FrameLayout.LayoutParams(w9, h9));
        phone11.setCallback(itemSelectionListener);
        phone11.setX(w8);
        phone11.setY(h6 + h7);
        phone11.setBorderLeftPercent(0.5f);
        phone11.setBorderTopPercent(0.33f);
        phone11.setBorderRightPercent(1.0f);
        phone11.setBorderBottomPercent(1.0f);
        addView(phone11);
        items.add(phone11);

    }

}
