/*
 * Splits the collage area into a five-column photo grid and creates one bordered image view per
 * cell. layoutItems reads the inherited width and height and derives column widths and row heights
 * from them. For each cell it sets the view's size, position, border fractions and selection
 * callback, then adds the view both as a child and to the items list. The two left and two right
 * columns have four rows each, while the 24% middle column has three taller rows, giving nineteen
 * cells in all. The last column and the bottom rows take whatever truncation leaves over, so the
 * cells cover the area exactly.
 */
package com.sytenia.photogrid.collagemaker.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class TwentyCellLayout extends AbstractCollageLayout {

    public TwentyCellLayout(Context context) {
        super(context);
    }

    /**
     * Reads width and height at call time, so they must already hold the collage size; if either
     * is zero, every cell is zero in that direction. Each call creates nineteen new views and
     * appends them, and nothing in this method removes views added by an earlier call. Example at
     * 1000 by 1000: width1_6 = (1000 - 240) / 4 = 190, width3_8 = 240 and width4_3 = 190, so
     * columns start at x = 0, 190, 380, 620 and 810, and rows start at y = 0, 250, 500 and 750.
     */
    @Override
    public void layoutItems() {
        // first two columns: four rows each, sharing what is left after the 24% middle column
        int width1_6 = (int) ((width - width * 0.24f) / 4f);
        // Integer division drops the remainder, which goes back to the fourth row through
        // lastItemHeight; height 1001 gives rows of 250, 250, 250 and 251.
        int height_4 = height / 4;

        RoundedBorderView itemView1 = new RoundedBorderView(getContext());
        // With MATRIX scaling, ImageView draws the image through its image matrix instead of
        // fitting it to the view bounds, so whatever sets that matrix decides how the photo is
        // sized and placed.
        itemView1.setScaleType(ImageView.ScaleType.MATRIX);
        itemView1.setLayoutParams(new FrameLayout.LayoutParams(width1_6, height_4));
        itemView1.setCallback(itemSelectionListener);
        itemView1.setX(0);
        itemView1.setY(0);
        // Border fractions follow one rule across all cells: an outer edge of the collage gets
        // 1.0, and the two cells on either side of a shared edge get values that add up to 1.0.
        // Here the right edge's 0.2 pairs with itemView2's left 0.8, and the bottom's 0.25 pairs
        // with itemView3's top 0.75. Keep that pairing when changing any value.
        itemView1.setBorderLeftPercent(1.0f);
        itemView1.setBorderTopPercent(1.0f);
        itemView1.setBorderRightPercent(0.2f);
        itemView1.setBorderBottomPercent(0.25f);
        addView(itemView1);
        // The order of the items.add calls fixes each cell's index: 0 to 7 fill the left block row
        // by row, 8 to 10 fill the middle column top to bottom, and 11 to 18 fill the right block
        // row by row.
        items.add(itemView1);

        RoundedBorderView itemView2 = new RoundedBorderView(getContext());
        itemView2.setScaleType(ImageView.ScaleType.MATRIX);
        itemView2.setLayoutParams(new FrameLayout.LayoutParams(width1_6, height_4));
        itemView2.setCallback(itemSelectionListener);
        // The second column starts right where the first ends, and both share the same truncated
        // width1_6.
        itemView2.setX(width1_6);
        itemView2.setY(0);
        // Left 0.8 pairs with itemView1's right 0.2, and right 0.4 pairs with the middle column's
        // left 0.6.
        itemView2.setBorderLeftPercent(0.8f);
        itemView2.setBorderTopPercent(1.0f);
        itemView2.setBorderRightPercent(0.4f);
        itemView2.setBorderBottomPercent(0.25f);
        addView(itemView2);
        items.add(itemView2);

        RoundedBorderView itemView3 = new RoundedBorderView(getContext());
        itemView3.setScaleType(ImageView.ScaleType.MATRIX);
        itemView3.setLayoutParams(new FrameLayout.LayoutParams(width1_6, height_4));
        itemView3.setCallback(itemSelectionListener);
        itemView3.setX(0);
        itemView3.setY(height_4);
        itemView3.setBorderLeftPercent(1.0f);
        // Row tops run 1.0, 0.75, 0.5, 0.25 and bottoms run 0.25, 0.5, 0.75, 1.0, so each row's
        // bottom plus the next row's top is 1.0.
        itemView3.setBorderTopPercent(0.75f);
        itemView3.setBorderRightPercent(0.2f);
        itemView3.setBorderBottomPercent(0.5f);
        addView(itemView3);
        items.add(itemView3);

        RoundedBorderView itemView4 = new RoundedBorderView(getContext());
        itemView4.setScaleType(ImageView.ScaleType.MATRIX);
        itemView4.setLayoutParams(new FrameLayout.LayoutParams(width1_6, height_4));
        itemView4.setCallback(itemSelectionListener);
        itemView4.setX(width1_6);
        itemView4.setY(height_4);
        itemView4.setBorderLeftPercent(0.8f);
        itemView4.setBorderTopPercent(0.75f);
        itemView4.setBorderRightPercent(0.4f);
        itemView4.setBorderBottomPercent(0.5f);
        addView(itemView4);
        items.add(itemView4);

        RoundedBorderView itemView5 = new RoundedBorderView(getContext());
        itemView5.setScaleType(ImageView.ScaleType.MATRIX);
        itemView5.setLayoutParams(new FrameLayout.LayoutParams(width1_6, height_4));
        itemView5.setCallback(itemSelectionListener);
        itemView5.setX(0);
        itemView5.setY(height_4 + height_4);
        itemView5.setBorderLeftPercent(1.0f);
        itemView5.setBorderTopPercent(0.5f);
        itemView5.setBorderRightPercent(0.2f);
        itemView5.setBorderBottomPercent(0.75f);
        addView(itemView5);
        items.add(itemView5);

        RoundedBorderView itemView6 = new RoundedBorderView(getContext());
        itemView6.setScaleType(ImageView.ScaleType.MATRIX);
        itemView6.setLayoutParams(new FrameLayout.LayoutParams(width1_6, height_4));
        itemView6.setCallback(itemSelectionListener);
        itemView6.setX(width1_6);
        itemView6.setY(height_4 + height_4);
        itemView6.setBorderLeftPercent(0.8f);
        itemView6.setBorderTopPercent(0.5f);
        itemView6.setBorderRightPercent(0.4f);
        itemView6.setBorderBottomPercent(0.75f);
        addView(itemView6);
        items.add(itemView6);

        // The fourth row absorbs the rounding lost in height / 4, so the bottom row reaches the
        // collage's bottom edge; itemView8, itemView18 and itemView19 reuse this height.
        int lastItemHeight = height - height_4 - height_4 - height_4;
        RoundedBorderView itemView7 = new RoundedBorderView(getContext());
        itemView7.setScaleType(ImageView.ScaleType.MATRIX);
        itemView7.setLayoutParams(new FrameLayout.LayoutParams(width1_6, lastItemHeight));
        itemView7.setCallback(itemSelectionListener);
        itemView7.setX(0);
        itemView7.setY(height_4 + height_4 + height_4);
        itemView7.setBorderLeftPercent(1.0f);
        itemView7.setBorderTopPercent(0.25f);
        itemView7.setBorderRightPercent(0.2f);
        itemView7.setBorderBottomPercent(1.0f);
        addView(itemView7);
        items.add(itemView7);

        RoundedBorderView itemView8 = new RoundedBorderView(getContext());
        itemView8.setScaleType(ImageView.ScaleType.MATRIX);
        itemView8.setLayoutParams(new FrameLayout.LayoutParams(width1_6, lastItemHeight));
        itemView8.setCallback(itemSelectionListener);
        itemView8.setX(width1_6);
        itemView8.setY(height_4 + height_4 + height_4);
        itemView8.setBorderLeftPercent(0.8f);
        itemView8.setBorderTopPercent(0.25f);
        itemView8.setBorderRightPercent(0.4f);
        itemView8.setBorderBottomPercent(1.0f);
        addView(itemView8);
        items.add(itemView8);

        ////第三列
        int width3_8 = (int) (width * 0.24f);
        // width3_8 repeats the 24% already taken out of width1_6, but each value is truncated on
        // its own, and width4_3 later absorbs any difference. The middle column splits the height
        // into thirds independently of the four-row grid beside it, so its cell edges do not line
        // up with the neighbouring rows. At height 1000 its cells are 333, 333 and 334 tall.
        int height3_8 = height / 3;

        RoundedBorderView itemView9 = new RoundedBorderView(getContext());
        itemView9.setScaleType(ImageView.ScaleType.MATRIX);
        itemView9.setLayoutParams(new FrameLayout.LayoutParams(width3_8, height3_8));
        itemView9.setCallback(itemSelectionListener);
        // The middle column starts after the two left columns at x = 2 * width1_6, which is 380 at
        // width 1000.
        itemView9.setX(width1_6 + width1_6);
        itemView9.setY(0);
        // The 0.6 on both sides pairs with 0.4 on the columns either side of it. Vertically the
        // thirds use 0.33 and 0.67, which also sum to 1.0 at each shared edge.
        itemView9.setBorderLeftPercent(0.6f);
        itemView9.setBorderTopPercent(1.0f);
        itemView9.setBorderRightPercent(0.6f);
        itemView9.setBorderBottomPercent(0.33f);
        addView(itemView9);
        items.add(itemView9);

        // Same value as height3_8; the third cell gets the height minus both of them, so the
        // rounding lands there.
        int height3_8_1 = height / 3;
        RoundedBorderView itemView10 = new RoundedBorderView(getContext());
        itemView10.setScaleType(ImageView.ScaleType.MATRIX);
        itemView10.setLayoutParams(new FrameLayout.LayoutParams(width3_8, height3_8_1));
        itemView10.setCallback(itemSelectionListener);
        itemView10.setX(width1_6 + width1_6);
        itemView10.setY(height3_8);
        itemView10.setBorderLeftPercent(0.6f);
        itemView10.setBorderTopPercent(0.67f);
        itemView10.setBorderRightPercent(0.6f);
        itemView10.setBorderBottomPercent(0.67f);
        addView(itemView10);
        items.add(itemView10);

        RoundedBorderView itemView11 = new RoundedBorderView(getContext());
        itemView11.setScaleType(ImageView.ScaleType.MATRIX);
        // The height is whatever the first two thirds leave, so height 1001 gives cells of 333,
        // 333 and 335.
        itemView11.setLayoutParams(new FrameLayout.LayoutParams(width3_8, height - height3_8 - height3_8_1));
        itemView11.setCallback(itemSelectionListener);
        itemView11.setX(width1_6 + width1_6);
        itemView11.setY(height3_8 + height3_8_1);
        itemView11.setBorderLeftPercent(0.6f);
        itemView11.setBorderTopPercent(0.33f);
        itemView11.setBorderRightPercent(0.6f);
        itemView11.setBorderBottomPercent(1.0f);
        addView(itemView11);
        items.add(itemView11);

        RoundedBorderView itemView12 = new RoundedBorderView(getContext());
        itemView12.setScaleType(ImageView.ScaleType.MATRIX);
        itemView12.setLayoutParams(new FrameLayout.LayoutParams(width1_6, height_4));
        itemView12.setCallback(itemSelectionListener);
        // The fourth column sits right of the middle column and reuses width1_6 and the left
        // block's four-row heights.
        itemView12.setX(width1_6 + width1_6 + width3_8);
        itemView12.setY(0);
        itemView12.setBorderLeftPercent(0.4f);
        itemView12.setBorderTopPercent(1.0f);
        itemView12.setBorderRightPercent(0.8f);
        itemView12.setBorderBottomPercent(0.25f);
        addView(itemView12);
        items.add(itemView12);

        // The fifth column takes the rest of the width, so the grid ends at the right edge. At
        // width 1081, width1_6 is 205 and width3_8 is 259, leaving 1081 - 615 - 259 = 207.
        int width4_3 = width - width1_6 - width1_6 - width3_8 - width1_6;
        RoundedBorderView itemView13 = new RoundedBorderView(getContext());
        itemView13.setScaleType(ImageView.ScaleType.MATRIX);
        itemView13.setLayoutParams(new FrameLayout.LayoutParams(width4_3, height_4));
        itemView13.setCallback(itemSelectionListener);
        itemView13.setX(width1_6 + width1_6 + width3_8 + width1_6);
        itemView13.setY(0);
        // Left 0.2 pairs with the fourth column's right 0.8, and the right edge is the collage
        // edge, hence 1.0.
        itemView13.setBorderLeftPercent(0.2f);
        itemView13.setBorderTopPercent(1.0f);
        itemView13.setBorderRightPercent(1.0f);
        itemView13.setBorderBottomPercent(0.25f);
        addView(itemView13);
        items.add(itemView13);

        RoundedBorderView itemView14 = new RoundedBorderView(getContext());
        itemView14.setScaleType(ImageView.ScaleType.MATRIX);
        itemView14.setLayoutParams(new FrameLayout.LayoutParams(width1_6, height_4));
        itemView14.setCallback(itemSelectionListener);
        itemView14.setX(width1_6 + width1_6 + width3_8);
        itemView14.setY(height_4);
        itemView14.setBorderLeftPercent(0.4f);
        itemView14.setBorderTopPercent(0.75f);
        itemView14.setBorderRightPercent(0.8f);
        itemView14.setBorderBottomPercent(0.5f);
        addView(itemView14);
        items.add(itemView14);

        RoundedBorderView itemView15 = new RoundedBorderView(getContext());
        itemView15.setScaleType(ImageView.ScaleType.MATRIX);
        itemView15.setLayoutParams(new FrameLayout.LayoutParams(width4_3, height_4));
        itemView15.setCallback(itemSelectionListener);
        itemView15.setX(width1_6 + width1_6 + width3_8 + width1_6);
        itemView15.setY(height_4);
        itemView15.setBorderLeftPercent(0.2f);
        itemView15.setBorderTopPercent(0.75f);
        itemView15.setBorderRightPercent(1.0f);
        itemView15.setBorderBottomPercent(0.5f);
        addView(itemView15);
        items.add(itemView15);

        RoundedBorderView itemView16 = new RoundedBorderView(getContext());
        itemView16.setScaleType(ImageView.ScaleType.MATRIX);
        itemView16.setLayoutParams(new FrameLayout.LayoutParams(width1_6, height_4));
        itemView16.setCallback(itemSelectionListener);
        itemView16.setX(width1_6 + width1_6 + width3_8);
        itemView16.setY(height_4 + height_4);
        itemView16.setBorderLeftPercent(0.4f);
        itemView16.setBorderTopPercent(0.5f);
        itemView16.setBorderRightPercent(0.8f);
        itemView16.setBorderBottomPercent(0.75f);
        addView(itemView16);
        items.add(itemView16);

        RoundedBorderView itemView17 = new RoundedBorderView(getContext());
        itemView17.setScaleType(ImageView.ScaleType.MATRIX);
        itemView17.setLayoutParams(new FrameLayout.LayoutParams(width4_3, height_4));
        itemView17.setCallback(itemSelectionListener);
        itemView17.setX(width1_6 + width1_6 + width3_8 + width1_6);
        itemView17.setY(height_4 + height_4);
        itemView17.setBorderLeftPercent(0.2f);
        itemView17.setBorderTopPercent(0.5f);
        itemView17.setBorderRightPercent(1.0f);
        itemView17.setBorderBottomPercent(0.75f);
        addView(itemView17);
        items.add(itemView17);

        RoundedBorderView itemView18 = new RoundedBorderView(getContext());
        itemView18.setScaleType(ImageView.ScaleType.MATRIX);
        // The right block's bottom-row cells reuse lastItemHeight, so they match the left block's
        // bottom row.
        itemView18.setLayoutParams(new FrameLayout.LayoutParams(width1_6, lastItemHeight));
        itemView18.setCallback(itemSelectionListener);
        itemView18.setX(width1_6 + width1_6 + width3_8);
        itemView18.setY(height_4 + height_4 + height_4);
        itemView18.setBorderLeftPercent(0.4f);
        itemView18.setBorderTopPercent(0.25f);
        itemView18.setBorderRightPercent(0.8f);
        itemView18.setBorderBottomPercent(1.0f);
        addView(itemView18);
        items.add(itemView18);

        RoundedBorderView itemView19 = new RoundedBorderView(getContext());
        itemView19.setScaleType(ImageView.ScaleType.MATRIX);
        itemView19.setLayoutParams(new FrameLayout.LayoutParams(width4_3, lastItemHeight));
        itemView19.setCallback(itemSelectionListener);
        itemView19.setX(width1_6 + width1_6 + width3_8 + width1_6);
        itemView19.setY(height_4 + height_4 + height_4);
        itemView19.setBorderLeftPercent(0.2f);
        itemView19.setBorderTopPercent(0.25f);
        itemView19.setBorderRightPercent(1.0f);
        // The bottom-right corner cell has both outer edges at 1.0. Its inner edges complete the
        // pairs with itemView17's bottom 0.75 and itemView18's right 0.8.
        itemView19.setBorderBottomPercent(1.0f);
        addView(itemView19);
        items.add(itemView19);
    }
}
