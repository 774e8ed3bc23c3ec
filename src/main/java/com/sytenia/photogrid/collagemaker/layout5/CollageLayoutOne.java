/*
 * Splits the inherited frame into three columns of photo tiles, fourteen in all, and builds them
 * in layoutItems. Each tile's size comes from the inherited width and height, and its place from
 * absolute x/y offsets. Each tile is given the shared itemSelectionListener and added both as a
 * child view and to the shared items list. Later sizes are computed from earlier ones, and the
 * last tile in each column takes the leftover space so integer truncation leaves no gap. With zero
 * width or height every tile comes out zero-sized, so the frame size must be known before
 * layoutItems runs.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Tiles enter items in block order: 1 to 7 down the left column, 8 to 10 down the middle, 11 to 14
 * down the right.
 */
public class CollageLayoutOne extends AbstractCollageLayout {


    public CollageLayoutOne(Context context) {
        super(context);
    }


    /**
     * Every tile uses MATRIX scale type, so its image is drawn through the view's image matrix
     * rather than fitted by the view. Nothing here removes earlier views or clears items, so each
     * call appends another fourteen tiles.
     */
    @Override
    public void layoutItems() {

        //1
        int w = (int) (width * 0.53f);
        // w (53% of width, just above) is the left column's width and the middle column's x
        // offset; h (26% of height) is tile 1's height and the top of the split rows. For a
        // 1000x1000 frame, w = 530 and h = 260.
        int h = (int) (height * 0.26f);
        RoundedBorderView roundImageView = new RoundedBorderView(getContext());
        roundImageView.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
        roundImageView.setLayoutParams(params);
        roundImageView.setCallback(itemSelectionListener);
        roundImageView.setX(0);
        roundImageView.setY(0);
        // Outer collage edges get 1.0; on each shared edge the two neighbours' values add up to
        // 1.0, e.g. this bottom 0.2 against tile 2's top 0.8, and this right 0.33 against tile 8's
        // left 0.67.
        roundImageView.setBorderLeftPercent(1.0f);
        roundImageView.setBorderTopPercent(1.0f);
        roundImageView.setBorderRightPercent(0.33f);
        roundImageView.setBorderBottomPercent(0.2f);
        addView(roundImageView);
        items.add(roundImageView);

        //2
        int w2 = (int) (width * 0.35f);
        // w2 is 35% of width (350). Three equal rows share the height left after tile 1 and a
        // 22%-of-height band kept for tile 7: (1000 - 260 - 220) / 3 = 173.33, truncated to 173.
        int h2 = (int) ((height - h - (height * 0.22f)) / 3.0f);
        RoundedBorderView roundImageView2 = new RoundedBorderView(getContext());
        roundImageView2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(w2, h2);
        roundImageView2.setLayoutParams(params2);
        roundImageView2.setCallback(itemSelectionListener);
        roundImageView2.setX(0);
        roundImageView2.setY(h);
        roundImageView2.setBorderLeftPercent(1.0f);
        roundImageView2.setBorderTopPercent(0.8f);
        roundImageView2.setBorderRightPercent(0.165f);
        roundImageView2.setBorderBottomPercent(0.4f);
        addView(roundImageView2);
        items.add(roundImageView2);

        //3
        int w3 = w - w2;
        // w3 = w - w2 (530 - 350 = 180) makes tiles 2 and 3 fill exactly w whatever truncation did
        // to either; tile 3 starts at x = w2.
        RoundedBorderView roundImageView3 = new RoundedBorderView(getContext());
        roundImageView3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(w3, h2);
        roundImageView3.setLayoutParams(params3);
        roundImageView3.setCallback(itemSelectionListener);
        roundImageView3.setX(w2);
        roundImageView3.setY(h);
        roundImageView3.setBorderLeftPercent(0.835f);
        roundImageView3.setBorderTopPercent(0.8f);
        roundImageView3.setBorderRightPercent(0.33f);
        roundImageView3.setBorderBottomPercent(0.4f);
        addView(roundImageView3);
        items.add(roundImageView3);

        //4
        RoundedBorderView roundImageView4 = new RoundedBorderView(getContext());
        roundImageView4.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(w3, h2);
        roundImageView4.setLayoutParams(params4);
        roundImageView4.setCallback(itemSelectionListener);
        roundImageView4.setX(0);
        // The second split row mirrors the first, with the narrow w3 tile on the left and the wide
        // tile on the right, so its divider sits at x = 180 instead of 350.
        roundImageView4.setY(h + h2);
        roundImageView4.setBorderLeftPercent(1f);
        roundImageView4.setBorderTopPercent(0.6f);
        roundImageView4.setBorderRightPercent(0.165f);
        roundImageView4.setBorderBottomPercent(0.6f);
        addView(roundImageView4);
        items.add(roundImageView4);

        //5
        int w4 = w - w3;
        // w4 = w - w3 equals w2 (350), so this row also totals exactly w.
        RoundedBorderView roundImageView5 = new RoundedBorderView(getContext());
        roundImageView5.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(w4, h2);
        roundImageView5.setLayoutParams(params5);
        roundImageView5.setCallback(itemSelectionListener);
        roundImageView5.setX(w3);
        roundImageView5.setY(h + h2);
        roundImageView5.setBorderLeftPercent(0.835f);
        roundImageView5.setBorderTopPercent(0.6f);
        roundImageView5.setBorderRightPercent(0.33f);
        roundImageView5.setBorderBottomPercent(0.6f);
        addView(roundImageView5);
        items.add(roundImageView5);


        //6
        RoundedBorderView roundImageView6 = new RoundedBorderView(getContext());
        roundImageView6.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams(w, h2);
        roundImageView6.setLayoutParams(params6);
        roundImageView6.setCallback(itemSelectionListener);
        roundImageView6.setX(0);
        roundImageView6.setY(h + h2 + h2);
        roundImageView6.setBorderLeftPercent(1f);
        roundImageView6.setBorderTopPercent(0.4f);
        roundImageView6.setBorderRightPercent(0.33f);
        roundImageView6.setBorderBottomPercent(0.8f);
        addView(roundImageView6);
        items.add(roundImageView6);

        //7
        RoundedBorderView roundImageView7 = new RoundedBorderView(getContext());
        roundImageView7.setScaleType(ImageView.ScaleType.MATRIX);
        // Tile 7 takes whatever height is left, 1000 - 260 - 3 * 173 = 221 rather than 220, so
        // rounding losses from h and h2 end up here instead of as a gap at the bottom.
        FrameLayout.LayoutParams params7 = new FrameLayout.LayoutParams(w, height - h - h2 - h2 - h2);
        roundImageView7.setLayoutParams(params7);
        roundImageView7.setCallback(itemSelectionListener);
        roundImageView7.setX(0);
        roundImageView7.setY(h + h2 + h2 + h2);
        roundImageView7.setBorderLeftPercent(1f);
        roundImageView7.setBorderTopPercent(0.2f);
        roundImageView7.setBorderRightPercent(0.33f);
        roundImageView7.setBorderBottomPercent(1f);
        addView(roundImageView7);
        items.add(roundImageView7);

        //8
        int w8 = (width - w) / 2;
        // w8 is half the width right of the left column, (1000 - 530) / 2 = 235; h8 = height / 2
        // gives tile 8 the top half of the middle column.
        int h8 = height / 2;
        RoundedBorderView roundImageView8 = new RoundedBorderView(getContext());
        roundImageView8.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params8 = new FrameLayout.LayoutParams(w8, h8);
        roundImageView8.setLayoutParams(params8);
        roundImageView8.setCallback(itemSelectionListener);
        roundImageView8.setX(w);
        roundImageView8.setY(0);
        roundImageView8.setBorderLeftPercent(0.67f);
        roundImageView8.setBorderTopPercent(1f);
        roundImageView8.setBorderRightPercent(0.67f);
        roundImageView8.setBorderBottomPercent(0.5f);
        addView(roundImageView8);
        items.add(roundImageView8);

        //9
        int h9 = (int) (height * 0.22f);
        RoundedBorderView roundImageView9 = new RoundedBorderView(getContext());
        roundImageView9.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params9 = new FrameLayout.LayoutParams(w8, h9);
        roundImageView9.setLayoutParams(params9);
        roundImageView9.setCallback(itemSelectionListener);
        // w3 + w4 always equals w, so tile 9 lines up under tile 8 at y = h8 (500); h9 is 22% of
        // height (220).
        roundImageView9.setX(w3 + w4);
        roundImageView9.setY(h8);
        roundImageView9.setBorderLeftPercent(0.67f);
        roundImageView9.setBorderTopPercent(0.5f);
        roundImageView9.setBorderRightPercent(0.67f);
        roundImageView9.setBorderBottomPercent(0.75f);
        addView(roundImageView9);
        items.add(roundImageView9);

        //10
        RoundedBorderView roundImageView10 = new RoundedBorderView(getContext());
        roundImageView10.setScaleType(ImageView.ScaleType.MATRIX);
        // The remainder height, 1000 - 500 - 220 = 280, brings the middle column exactly to the
        // bottom edge.
        FrameLayout.LayoutParams params10 = new FrameLayout.LayoutParams(w8, height - h8 - h9);
        roundImageView10.setLayoutParams(params10);
        roundImageView10.setCallback(itemSelectionListener);
        roundImageView10.setX(w);
        roundImageView10.setY(h9 + h8);
        roundImageView10.setBorderLeftPercent(0.67f);
        roundImageView10.setBorderTopPercent(0.25f);
        roundImageView10.setBorderRightPercent(0.67f);
        roundImageView10.setBorderBottomPercent(1f);
        addView(roundImageView10);
        items.add(roundImageView10);

        //11
        int w11 = width - w - w8;
        // w11 takes the rest of the width (1000 - 530 - 235 = 235), so any odd pixel lost when
        // halving goes to the right column. h11 removes two 17%-of-height bands and halves the
        // rest: (1000 - 340) / 2 = 330.
        int h11 = (int) ((height - (height * 0.17f * 2)) / 2);
        RoundedBorderView roundImageView11 = new RoundedBorderView(getContext());
        roundImageView11.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params11 = new FrameLayout.LayoutParams(w11, h11);
        roundImageView11.setLayoutParams(params11);
        roundImageView11.setCallback(itemSelectionListener);
        roundImageView11.setX(w + w8);
        roundImageView11.setY(0);
        roundImageView11.setBorderLeftPercent(0.33f);
        roundImageView11.setBorderTopPercent(1f);
        roundImageView11.setBorderRightPercent(1f);
        roundImageView11.setBorderBottomPercent(0.25f);
        addView(roundImageView11);
        items.add(roundImageView11);


        //12
        int h12 = h8 - h11;
        // h12 = h8 - h11 (500 - 330 = 170) ends tile 12 at the middle column's half line, so tile
        // 13 starts level with tile 9.
        RoundedBorderView roundImageView12 = new RoundedBorderView(getContext());
        roundImageView12.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params12 = new FrameLayout.LayoutParams(w11, h12);
        roundImageView12.setLayoutParams(params12);
        roundImageView12.setCallback(itemSelectionListener);
        roundImageView12.setX(w + w8);
        roundImageView12.setY(h11);
        roundImageView12.setBorderLeftPercent(0.33f);
        roundImageView12.setBorderTopPercent(0.75f);
        roundImageView12.setBorderRightPercent(1f);
        roundImageView12.setBorderBottomPercent(0.5f);
        addView(roundImageView12);
        items.add(roundImageView12);

        //13
        RoundedBorderView roundImageView13 = new RoundedBorderView(getContext());
        roundImageView13.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params13 = new FrameLayout.LayoutParams(w11, h12);
        roundImageView13.setLayoutParams(params13);
        roundImageView13.setCallback(itemSelectionListener);
        roundImageView13.setX(w + w8);
        roundImageView13.setY(h11 + h12);
        roundImageView13.setBorderLeftPercent(0.33f);
        roundImageView13.setBorderTopPercent(0.5f);
        roundImageView13.setBorderRightPercent(1f);
        roundImageView13.setBorderBottomPercent(0.75f);
        addView(roundImageView13);
        items.add(roundImageView13);

        //14
        RoundedBorderView roundImageView14 = new RoundedBorderView(getContext());
        roundImageView14.setScaleType(ImageView.ScaleType.MATRIX);
        // Tile 14 absorbs the remaining height, 1000 - 330 - 2 * 170 = 330, matching tile 11 in
        // this example.
        FrameLayout.LayoutParams params14 = new FrameLayout.LayoutParams(w11, height - h11 - h12 - h12);
        roundImageView14.setLayoutParams(params14);
        roundImageView14.setCallback(itemSelectionListener);
        roundImageView14.setX(w + w8);
        roundImageView14.setY(h11 + h12 + h12);
        roundImageView14.setBorderLeftPercent(0.33f);
        roundImageView14.setBorderTopPercent(0.25f);
        roundImageView14.setBorderRightPercent(1f);
        roundImageView14.setBorderBottomPercent(1f);
        addView(roundImageView14);
        items.add(roundImageView14);

    }
}
