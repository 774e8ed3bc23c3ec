/*
 * Lays out another fourteen-tile photo collage inside the inherited frame. On the left is a strip
 * of four quarter-height tiles. The right area pairs a middle column of three tiles with a right
 * column of three, above a bottom band holding two narrow tiles and a stacked pair at the far
 * right. layoutItems derives every size from the inherited width and height, places each tile with
 * absolute x/y offsets, wires it to itemSelectionListener and adds it to both the view hierarchy
 * and items. Later sizes are built from earlier ones, so resizing one tile moves the tiles
 * computed after it.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Tiles enter items in block order: 1 to 4 down the left strip, 5 to 7 in the middle column, 8 to
 * 10 in the right column, then 11 to 14 along the bottom band.
 */
public class CollageLayoutTwo extends AbstractCollageLayout {

    /**
     * Passes the context to the base class and adds no state of its own.
     */
    public CollageLayoutTwo(Context context) {
        super(context);
    }


    /**
     * Every tile here uses MATRIX scale type, so its image is drawn through the view's image
     * matrix rather than fitted by the view. Nothing here clears items or removes earlier views,
     * so each call appends another fourteen tiles; zero width or height yields zero-sized tiles.
     */
    @Override
    public void layoutItems() {
        // w (29% of width) is the left strip's width and the x where the right area starts; h =
        // height / 4 is each left tile's height. For a 1000x1000 frame, w = 290 and h = 250.
        int w = (int) (width * 0.29f);
        int h = height / 4;
        //1
        RoundedBorderView roundImageView = new RoundedBorderView(getContext());
        roundImageView.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
        roundImageView.setLayoutParams(params);
        roundImageView.setCallback(itemSelectionListener);
        roundImageView.setX(0);
        roundImageView.setY(0);
        roundImageView.setBorderLeftPercent(1.0f);
        roundImageView.setBorderTopPercent(1.0f);
        roundImageView.setBorderRightPercent(0.33f);
        // Outer collage edges use 1.0; on a shared edge the neighbours' values add up to 1.0, e.g.
        // this bottom 0.25 against tile 2's top 0.75, and this right 0.33 against tile 5's left
        // 0.67.
        roundImageView.setBorderBottomPercent(0.25f);
        addView(roundImageView);
        items.add(roundImageView);
        //2
        int h2 = height / 4;
        RoundedBorderView roundImageView2 = new RoundedBorderView(getContext());
        roundImageView2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(w, h2);
        roundImageView2.setLayoutParams(params2);
        roundImageView2.setCallback(itemSelectionListener);
        roundImageView2.setX(0);
        roundImageView2.setY(h);
        roundImageView2.setBorderLeftPercent(1.0f);
        roundImageView2.setBorderTopPercent(0.75f);
        roundImageView2.setBorderRightPercent(0.33f);
        roundImageView2.setBorderBottomPercent(0.5f);
        addView(roundImageView2);
        items.add(roundImageView2);
        //3
        int h3 = height / 4;
        RoundedBorderView roundImageView3 = new RoundedBorderView(getContext());
        roundImageView3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(w, h3);
        roundImageView3.setLayoutParams(params3);
        roundImageView3.setCallback(itemSelectionListener);
        roundImageView3.setX(0);
        roundImageView3.setY(h + h2);
        roundImageView3.setBorderLeftPercent(1.0f);
        roundImageView3.setBorderTopPercent(0.5f);
        roundImageView3.setBorderRightPercent(0.33f);
        roundImageView3.setBorderBottomPercent(0.75f);
        addView(roundImageView3);
        items.add(roundImageView3);
        //4
        RoundedBorderView roundImageView4 = new RoundedBorderView(getContext());
        roundImageView4.setScaleType(ImageView.ScaleType.MATRIX);
        // Tile 4 takes the height minus three quarter-height tiles, absorbing integer-division
        // loss: for height 1001, h = 250 and tile 4 gets 251.
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(w, height - h - h2 - h3);
        roundImageView4.setLayoutParams(params4);
        roundImageView4.setCallback(itemSelectionListener);
        roundImageView4.setX(0);
        roundImageView4.setY(h + h2 + h3);
        roundImageView4.setBorderLeftPercent(1.0f);
        roundImageView4.setBorderTopPercent(0.25f);
        roundImageView4.setBorderRightPercent(0.33f);
        roundImageView4.setBorderBottomPercent(1f);
        addView(roundImageView4);
        items.add(roundImageView4);
        //5
        int w5 = (int) (width * 0.32f);
        // The middle column opens at x = w with 32% of width (320). Tiles 5, 6 and 7 take 34%, 23%
        // and 14% of height, ending at h5 + h6 + h7 = 710 and leaving 29% for the bottom band.
        int h5 = (int) (height * 0.34f);
        RoundedBorderView roundImageView5 = new RoundedBorderView(getContext());
        roundImageView5.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(w5, h5);
        roundImageView5.setLayoutParams(params5);
        roundImageView5.setCallback(itemSelectionListener);
        roundImageView5.setX(w);
        roundImageView5.setY(0);
        roundImageView5.setBorderLeftPercent(0.67f);
        roundImageView5.setBorderTopPercent(1.0f);
        roundImageView5.setBorderRightPercent(0.67f);
        roundImageView5.setBorderBottomPercent(0.25f);
        addView(roundImageView5);
        items.add(roundImageView5);
        //6
        int h6 = (int) (height * 0.23f);
        RoundedBorderView roundImageView6 = new RoundedBorderView(getContext());
        roundImageView6.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams(w5, h6);
        roundImageView6.setLayoutParams(params6);
        roundImageView6.setCallback(itemSelectionListener);
        roundImageView6.setX(w);
        roundImageView6.setY(h5);
        roundImageView6.setBorderLeftPercent(0.67f);
        roundImageView6.setBorderTopPercent(0.75f);
        roundImageView6.setBorderRightPercent(0.67f);
        roundImageView6.setBorderBottomPercent(0.5f);
        addView(roundImageView6);
        items.add(roundImageView6);
        //7
        int h7 = (int) (height * 0.14f);
        RoundedBorderView roundImageView7 = new RoundedBorderView(getContext());
        roundImageView7.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params7 = new FrameLayout.LayoutParams(w5, h7);
        roundImageView7.setLayoutParams(params7);
        roundImageView7.setCallback(itemSelectionListener);
        roundImageView7.setX(w);
        // Tile 7 starts where tile 6 ends, y = 340 + 230 = 570.
        roundImageView7.setY(h5 + h6);
        roundImageView7.setBorderLeftPercent(0.67f);
        roundImageView7.setBorderTopPercent(0.5f);
        roundImageView7.setBorderRightPercent(0.67f);
        roundImageView7.setBorderBottomPercent(0.75f);
        addView(roundImageView7);
        items.add(roundImageView7);

        //8
        int w8 = width - w - w5;
        // w8 hands the right column the leftover width (1000 - 290 - 320 = 390); h8 splits the
        // middle column's total height in thirds, 710 / 3 = 236.
        int h8 = (h5 + h6 + h7) / 3;
        RoundedBorderView roundImageView8 = new RoundedBorderView(getContext());
        roundImageView8.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params8 = new FrameLayout.LayoutParams(w8, h8);
        roundImageView8.setLayoutParams(params8);
        roundImageView8.setCallback(itemSelectionListener);
        roundImageView8.setX(w + w5);
        roundImageView8.setY(0);
        roundImageView8.setBorderLeftPercent(0.33f);
        roundImageView8.setBorderTopPercent(1f);
        roundImageView8.setBorderRightPercent(1f);
        roundImageView8.setBorderBottomPercent(0.25f);
        addView(roundImageView8);
        items.add(roundImageView8);
        //9
        RoundedBorderView roundImageView9 = new RoundedBorderView(getContext());
        roundImageView9.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params9 = new FrameLayout.LayoutParams(w8, h8);
        roundImageView9.setLayoutParams(params9);
        roundImageView9.setCallback(itemSelectionListener);
        roundImageView9.setX(w + w5);
        roundImageView9.setY(h8);
        roundImageView9.setBorderLeftPercent(0.33f);
        roundImageView9.setBorderTopPercent(0.75f);
        roundImageView9.setBorderRightPercent(1f);
        roundImageView9.setBorderBottomPercent(0.5f);
        addView(roundImageView9);
        items.add(roundImageView9);
        //10
        int h9 = h5 + h6 + h7 - h8 - h8;
        // h9 is what that total leaves after two h8 tiles (710 - 472 = 238), so tile 10 ends level
        // with tile 7 and the bottom band starts on one line.
        RoundedBorderView roundImageView10 = new RoundedBorderView(getContext());
        roundImageView10.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params10 = new FrameLayout.LayoutParams(w8, h9);
        roundImageView10.setLayoutParams(params10);
        roundImageView10.setCallback(itemSelectionListener);
        roundImageView10.setX(w + w5);
        roundImageView10.setY(h8 + h8);
        roundImageView10.setBorderLeftPercent(0.33f);
        roundImageView10.setBorderTopPercent(0.5f);
        roundImageView10.setBorderRightPercent(1f);
        roundImageView10.setBorderBottomPercent(0.75f);
        addView(roundImageView10);
        items.add(roundImageView10);
        //11
        int w11 = (width - w) / 2 / 2;
        // w11 is a quarter of the width right of the strip, (1000 - 290) / 2 / 2 = 177 after
        // integer division; h11 is all the height below the upper part, 1000 - 710 = 290.
        int h11 = height - h5 - h6 - h7;
        RoundedBorderView roundImageView11 = new RoundedBorderView(getContext());
        roundImageView11.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params11 = new FrameLayout.LayoutParams(w11, h11);
        roundImageView11.setLayoutParams(params11);
        roundImageView11.setCallback(itemSelectionListener);
        roundImageView11.setX(w);
        roundImageView11.setY(h5 + h6 + h7);
        roundImageView11.setBorderLeftPercent(0.67f);
        roundImageView11.setBorderTopPercent(0.25f);
        roundImageView11.setBorderRightPercent(0.5f);
        roundImageView11.setBorderBottomPercent(1f);
        addView(roundImageView11);
        items.add(roundImageView11);
        //12
        RoundedBorderView roundImageView12 = new RoundedBorderView(getContext());
        roundImageView12.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params12 = new FrameLayout.LayoutParams(w11, h11);
        roundImageView12.setLayoutParams(params12);
        roundImageView12.setCallback(itemSelectionListener);
        // Tile 12 sits right after tile 11, so the pair spans x = 290 to 644.
        roundImageView12.setX(w + w11);
        roundImageView12.setY(h5 + h6 + h7);
        // The 0.5 / 0.5 split with tile 11 and the 0.67 / 0.33 split with tile 13 keep the
        // sum-to-1.0 pairing on shared edges, as does 0.875 / 0.125 between tiles 13 and 14.
        roundImageView12.setBorderLeftPercent(0.5f);
        roundImageView12.setBorderTopPercent(0.25f);
        roundImageView12.setBorderRightPercent(0.67f);
        roundImageView12.setBorderBottomPercent(1f);
        addView(roundImageView12);
        items.add(roundImageView12);
        //13
        int w13 = width - w - w11 - w11;
        // w13 takes the remaining width (1000 - 290 - 354 = 356), so odd leftovers from the
        // quartering land here; h13 is half the bottom band, 290 / 2 = 145.
        int h13 = h11 / 2;
        RoundedBorderView roundImageView13 = new RoundedBorderView(getContext());
        roundImageView13.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params13 = new FrameLayout.LayoutParams(w13, h13);
        roundImageView13.setLayoutParams(params13);
        roundImageView13.setCallback(itemSelectionListener);
        roundImageView13.setX(w + w11 + w11);
        roundImageView13.setY(h5 + h6 + h7);
        roundImageView13.setBorderLeftPercent(0.33f);
        roundImageView13.setBorderTopPercent(0.25f);
        roundImageView13.setBorderRightPercent(1f);
        roundImageView13.setBorderBottomPercent(0.875f);
        addView(roundImageView13);
        items.add(roundImageView13);
        //14
        RoundedBorderView roundImageView14 = new RoundedBorderView(getContext());
        roundImageView14.setScaleType(ImageView.ScaleType.MATRIX);
        // h8 + h8 + h9 equals h5 + h6 + h7, so tile 14 gets the bottom band minus tile 13, 1000 -
        // 710 - 145 = 145. It also picks up the pixel lost when an odd h11 is halved (291 gives
        // 145 and 146).
        FrameLayout.LayoutParams params14 = new FrameLayout.LayoutParams(w13, height - h8 - h8 - h9 - h13);
        roundImageView14.setLayoutParams(params14);
        roundImageView14.setCallback(itemSelectionListener);
        roundImageView14.setX(w + w11 + w11);
        // The same sum plus h13 puts tile 14 directly under tile 13, at y = 855.
        roundImageView14.setY(h8 + h8 + h9 + h13);
        roundImageView14.setBorderLeftPercent(0.33f);
        roundImageView14.setBorderTopPercent(0.125f);
        roundImageView14.setBorderRightPercent(1f);
        roundImageView14.setBorderBottomPercent(1f);
        addView(roundImageView14);
        items.add(roundImageView14);
    }
}
