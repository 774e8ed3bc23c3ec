/*
 * Builds a fourteen-cell photo collage by creating RoundedBorderView cells, sizing each one with
 * FrameLayout.LayoutParams and placing it at absolute X/Y offsets inside this layout. layoutItems
 * reads the inherited width and height, so both must already hold the collage size when it runs.
 * It splits the area into four columns: a wide left block with one top cell over two sub-columns,
 * then two narrower columns on the right. Each cell gets the shared selection listener, is added
 * as a child and is appended to items in creation order, so its index in items follows the order
 * below.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedGridLayout extends AbstractCollageLayout {
    public MixedGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // The left block is 46% of the width and its top cell 28% of the height; at 1000 x 1000
        // that gives w1 = 460 and h1 = 280, and the worked numbers below use the same size.
        int w1 = (int) (width * 0.46f);
        int h1 = (int) (height * 0.28f);
        //最左上1
        RoundedBorderView imageView1 = new RoundedBorderView(getContext());
        // With MATRIX the image is drawn through the view's image matrix instead of being fitted
        // to the cell, so the image's placement is left to whatever sets that matrix.
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        // Every cell shares the same itemSelectionListener, so one handler receives the selections
        // from all fourteen cells.
        imageView1.setCallback(itemSelectionListener);
        // setX and setY place the cell by absolute offsets from this layout's top-left corner, so
        // every position below is computed by hand from the widths and heights.
        imageView1.setX(0);
        imageView1.setY(0);
        // Sides on the collage's outer edge get 1.0f and shared inner sides get smaller values,
        // paired so the two facing sides add up to 1.0f: 0.5f on this cell's right against 0.5f on
        // cell 8's left, and 0.25f at the bottom against 0.75f on top of cells 2 and 5.
        imageView1.setBorderLeftPercent(1.0f);
        imageView1.setBorderTopPercent(1.0f);
        imageView1.setBorderRightPercent(0.5f);
        imageView1.setBorderBottomPercent(0.25f);
        addView(imageView1);
        // Position in items follows creation order, so this cell is index 0 and cell 14 is index
        // 13.
        items.add(imageView1);
        // Below the top cell the left block is split into two sub-columns; the first is w1 / 2,
        // which is 230 for w1 = 460.
        int w2 = w1 / 2;
        // The first sub-column divides the height under the top cell into three rows: (1000 - 280)
        // / 3 = 240.
        int h3 = (height - h1) / 3;
        //最左中2
        RoundedBorderView imageView2 = new RoundedBorderView(getContext());
        imageView2.setScaleType(ImageView.ScaleType.MATRIX);
        imageView2.setLayoutParams(new FrameLayout.LayoutParams(w2, h3));
        imageView2.setCallback(itemSelectionListener);
        imageView2.setX(0);
        imageView2.setY(h1);
        imageView2.setBorderLeftPercent(1.0f);
        imageView2.setBorderTopPercent(0.75f);
        imageView2.setBorderRightPercent(0.25f);
        imageView2.setBorderBottomPercent(0.5f);
        addView(imageView2);
        items.add(imageView2);
        //最左中3
        RoundedBorderView imageView3 = new RoundedBorderView(getContext());
        imageView3.setScaleType(ImageView.ScaleType.MATRIX);
        imageView3.setLayoutParams(new FrameLayout.LayoutParams(w2, h3));
        imageView3.setCallback(itemSelectionListener);
        imageView3.setX(0);
        imageView3.setY(h1 + h3);
        imageView3.setBorderLeftPercent(1.0f);
        imageView3.setBorderTopPercent(0.5f);
        imageView3.setBorderRightPercent(0.25f);
        imageView3.setBorderBottomPercent(0.75f);
        addView(imageView3);
        items.add(imageView3);
        //最左下4
        RoundedBorderView imageView4 = new RoundedBorderView(getContext());
        imageView4.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom cell takes the leftover height instead of h3, so it absorbs truncation: with
        // height 1001, h1 is 280, h3 is 240 and this cell is 1001 - 280 - 480 = 241 tall.
        imageView4.setLayoutParams(new FrameLayout.LayoutParams(w2, height - h1 - h3 - h3));
        imageView4.setCallback(itemSelectionListener);
        imageView4.setX(0);
        imageView4.setY(h1 + h3 + h3);
        imageView4.setBorderLeftPercent(1.0f);
        imageView4.setBorderTopPercent(0.25f);
        imageView4.setBorderRightPercent(0.25f);
        imageView4.setBorderBottomPercent(1.0f);
        addView(imageView4);
        items.add(imageView4);
        // Taking w1 - w2 rather than halving again keeps the pixel an odd w1 would lose, e.g. w1 =
        // 461 gives w2 = 230 and w5 = 231.
        int w5 = w1 - w2;
        // The second sub-column uses its own row heights, so its seams do not line up with the
        // first sub-column's: h5 is 270 against h3 = 240.
        int h5 = (int) (height * 0.27f);
        //居中左上5
        RoundedBorderView imageView5 = new RoundedBorderView(getContext());
        imageView5.setScaleType(ImageView.ScaleType.MATRIX);
        imageView5.setLayoutParams(new FrameLayout.LayoutParams(w5, h5));
        imageView5.setCallback(itemSelectionListener);
        imageView5.setX(w2);
        imageView5.setY(h1);
        imageView5.setBorderLeftPercent(0.75f);
        imageView5.setBorderTopPercent(0.75f);
        imageView5.setBorderRightPercent(0.5f);
        imageView5.setBorderBottomPercent(0.5f);
        addView(imageView5);
        items.add(imageView5);
        // The two rows under cell 5 split what remains evenly, (1000 - 280 - 270) / 2 = 225, and
        // cell 7 again takes the remainder, here also 225.
        int h6 = (height - h1 - h5) / 2;
        //居中左中6
        RoundedBorderView imageView6 = new RoundedBorderView(getContext());
        imageView6.setScaleType(ImageView.ScaleType.MATRIX);
        imageView6.setLayoutParams(new FrameLayout.LayoutParams(w5, h6));
        imageView6.setCallback(itemSelectionListener);
        imageView6.setX(w2);
        imageView6.setY(h1 + h5);
        imageView6.setBorderLeftPercent(0.75f);
        imageView6.setBorderTopPercent(0.5f);
        imageView6.setBorderRightPercent(0.5f);
        imageView6.setBorderBottomPercent(0.75f);
        addView(imageView6);
        items.add(imageView6);
        //居中左下7
        RoundedBorderView imageView7 = new RoundedBorderView(getContext());
        imageView7.setScaleType(ImageView.ScaleType.MATRIX);
        imageView7.setLayoutParams(new FrameLayout.LayoutParams(w5, height - h1 - h5 - h6));
        imageView7.setCallback(itemSelectionListener);
        imageView7.setX(w2);
        imageView7.setY(h1 + h5 + h6);
        imageView7.setBorderLeftPercent(0.75f);
        imageView7.setBorderTopPercent(0.25f);
        imageView7.setBorderRightPercent(0.5f);
        imageView7.setBorderBottomPercent(1.0f);
        addView(imageView7);
        items.add(imageView7);
        // The third column is half the width left after the left block: (1000 - 460) / 2 = 270.
        int w8 = (int) ((width - w1) / 2);
        int h8 = (int) (height * 0.32f);
        //居中右上8
        RoundedBorderView imageView8 = new RoundedBorderView(getContext());
        imageView8.setScaleType(ImageView.ScaleType.MATRIX);
        imageView8.setLayoutParams(new FrameLayout.LayoutParams(w8, h8));
        imageView8.setCallback(itemSelectionListener);
        imageView8.setX(w1);
        imageView8.setY(0);
        imageView8.setBorderLeftPercent(0.5f);
        imageView8.setBorderTopPercent(1.0f);
        imageView8.setBorderRightPercent(0.75f);
        imageView8.setBorderBottomPercent(0.25f);
        addView(imageView8);
        items.add(imageView8);
        // The third column uses heights of 32%, 18% and 20%, that is 320, 180 and 200, and cell 11
        // takes the remaining 300.
        int h9 = (int) (height * 0.18f);
        //居中右中9
        RoundedBorderView imageView9 = new RoundedBorderView(getContext());
        imageView9.setScaleType(ImageView.ScaleType.MATRIX);
        imageView9.setLayoutParams(new FrameLayout.LayoutParams(w8, h9));
        imageView9.setCallback(itemSelectionListener);
        // w2 + w5 equals w1, so cells 9 to 11 share cell 8's left edge.
        imageView9.setX(w2 + w5);
        imageView9.setY(h8);
        imageView9.setBorderLeftPercent(0.5f);
        imageView9.setBorderTopPercent(0.75f);
        imageView9.setBorderRightPercent(0.75f);
        imageView9.setBorderBottomPercent(0.5f);
        addView(imageView9);
        items.add(imageView9);
        int h10 = (int) (height * 0.2f);
        //居中右中10
        RoundedBorderView imageView10 = new RoundedBorderView(getContext());
        imageView10.setScaleType(ImageView.ScaleType.MATRIX);
        imageView10.setLayoutParams(new FrameLayout.LayoutParams(w8, h10));
        imageView10.setCallback(itemSelectionListener);
        imageView10.setX(w2 + w5);
        imageView10.setY(h8 + h9);
        imageView10.setBorderLeftPercent(0.5f);
        imageView10.setBorderTopPercent(0.5f);
        imageView10.setBorderRightPercent(0.75f);
        imageView10.setBorderBottomPercent(0.75f);
        addView(imageView10);
        items.add(imageView10);
        // Computed as the remainder, so the third column always ends exactly at height.
        int h11 = height - h8 - h9 - h10;
        //居中右下11
        RoundedBorderView imageView11 = new RoundedBorderView(getContext());
        imageView11.setScaleType(ImageView.ScaleType.MATRIX);
        imageView11.setLayoutParams(new FrameLayout.LayoutParams(w8, h11));
        imageView11.setCallback(itemSelectionListener);
        imageView11.setX(w2 + w5);
        imageView11.setY(h8 + h9 + h10);
        imageView11.setBorderLeftPercent(0.5f);
        imageView11.setBorderTopPercent(0.25f);
        imageView11.setBorderRightPercent(0.75f);
        imageView11.setBorderBottomPercent(1.0f);
        addView(imageView11);
        items.add(imageView11);
        //最右上12
        int w12 = width - w1 - w8;
        RoundedBorderView imageView12 = new RoundedBorderView(getContext());
        imageView12.setScaleType(ImageView.ScaleType.MATRIX);
        // Reusing h1 makes this cell's bottom seam line up with the bottom of cell 1 across the
        // collage.
        imageView12.setLayoutParams(new FrameLayout.LayoutParams(w12, h1));
        imageView12.setCallback(itemSelectionListener);
        imageView12.setX(w1 + w8);
        imageView12.setY(0);
        imageView12.setBorderLeftPercent(0.25f);
        imageView12.setBorderTopPercent(1.0f);
        imageView12.setBorderRightPercent(1.0f);
        // This column's inner seams use a 0.33f / 0.67f pair, which again adds up to 1.0f with the
        // 0.67f on top of cell 13.
        imageView12.setBorderBottomPercent(0.33f);
        addView(imageView12);
        items.add(imageView12);
        // h13 = height - h1 - h11 makes cell 14 exactly h11 tall, so its top at h1 + h13 = height
        // - h11 lines up with cell 11's top: at 1000 that is h13 = 420 and cell 14 spans 700 to
        // 1000.
        int h13 = height - h1 - h11;
        //最右中13
        RoundedBorderView imageView13 = new RoundedBorderView(getContext());
        imageView13.setScaleType(ImageView.ScaleType.MATRIX);
        imageView13.setLayoutParams(new FrameLayout.LayoutParams(w12, h13));
        imageView13.setCallback(itemSelectionListener);
        imageView13.setX(w1 + w8);
        imageView13.setY(h1);
        imageView13.setBorderLeftPercent(0.25f);
        imageView13.setBorderTopPercent(0.67f);
        imageView13.setBorderRightPercent(1.0f);
        imageView13.setBorderBottomPercent(0.67f);
        addView(imageView13);
        items.add(imageView13);
        //最右下14
        RoundedBorderView imageView14 = new RoundedBorderView(getContext());
        imageView14.setScaleType(ImageView.ScaleType.MATRIX);
        imageView14.setLayoutParams(new FrameLayout.LayoutParams(w12, height - h1 - h13));
        imageView14.setCallback(itemSelectionListener);
        imageView14.setX(w1 + w8);
        imageView14.setY(h1 + h13);
        imageView14.setBorderLeftPercent(0.25f);
        imageView14.setBorderTopPercent(0.33f);
        imageView14.setBorderRightPercent(1.0f);
        imageView14.setBorderBottomPercent(1.0f);
        addView(imageView14);
        items.add(imageView14);

    }
}
