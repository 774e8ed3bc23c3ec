/*
 * Builds a fixed twelve-cell collage grid of four rows. Rows one and four each hold four cells a
 * quarter of the width wide, and rows two and three each hold two cells half the width wide.
 * layoutItems reads the inherited width and height and creates one RoundedBorderView per cell.
 * Each cell is sized with FrameLayout.LayoutParams, placed with setX and setY, given the shared
 * itemSelectionListener, added as a child and appended to items, so items ends up in row-major
 * order from the top-left cell. Integer division leaves remainders, which the last column and the
 * last row absorb so the cells cover the whole width and height without gaps.
 */
package com.sytenia.photogrid.collagemaker.layout3;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Declares no fields of its own, so every size and offset comes from the inherited width and
 * height at the moment layoutItems runs.
 */
public class QuarterGridLayout extends AbstractCollageLayout {


    public QuarterGridLayout(Context context) {
        super(context);
    }


    /**
     * Each call creates and adds twelve new views without removing earlier children or clearing
     * items, so a second call would stack another twelve cells on top and grow items to
     * twenty-four; with zero width or height every cell gets zero size.
     */
    @Override
    public void layoutItems() {

        // 高度均分
        int scaledHeight = height / 4;
        // Worked example for width 1001 and height 1003: width/4 is 250 and height/4 is 250, so
        // the first three cells of a four-cell row are 250 wide at x 0, 250 and 500.
        int scaledWidth = width / 4;
        RoundedBorderView view0 = new RoundedBorderView(getContext());
        // MATRIX makes the ImageView draw its image through the view's image matrix with no
        // automatic fitting, so how the photo sits inside the cell depends on the matrix set on
        // the view.
        view0.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams11 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view0.setLayoutParams(layoutParams11);
        // All twelve cells share this one listener instance.
        view0.setCallback(itemSelectionListener);
        view0.setX(0);
        view0.setY(0);
        // The four percents follow one pattern across the grid: right and bottom equal the
        // fraction of the width or height at which that edge lies, and left and top equal one
        // minus that fraction, so sides on the outer frame get 1.0 and the two sides of an inner
        // divider sum to 1, as with 0.25 here and 0.75 on the next cell's left.
        view0.setBorderLeftPercent(1.0f);
        view0.setBorderTopPercent(1.0f);
        view0.setBorderRightPercent(0.25f);
        view0.setBorderBottomPercent(0.25f);
        addView(view0);
        items.add(view0);


        scaledWidth = width / 4;
        RoundedBorderView view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view1.setLayoutParams(layoutParams);
        view1.setCallback(itemSelectionListener);
        // x is rebuilt from width/4 rather than from the previous cell's width; the two agree
        // because the first three columns are each exactly width/4 wide.
        view1.setX(width / 4);
        view1.setY(0);
        view1.setBorderLeftPercent(0.75f);
        view1.setBorderTopPercent(1.0f);
        view1.setBorderRightPercent(0.5f);
        view1.setBorderBottomPercent(0.25f);
        addView(view1);
        items.add(view1);


        scaledWidth = width / 4;
        RoundedBorderView view2 = new RoundedBorderView(getContext());
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view2.setLayoutParams(layoutParams2);
        view2.setCallback(itemSelectionListener);
        view2.setX(width / 4 + width / 4);
        view2.setY(0);
        view2.setBorderLeftPercent(0.5f);
        view2.setBorderTopPercent(1.0f);
        view2.setBorderRightPercent(0.75f);
        view2.setBorderBottomPercent(0.25f);
        addView(view2);
        items.add(view2);


        // The fourth column takes the remainder so the row spans the full width: with width 1001
        // this is 1001 - 750 = 251 at x 750, ending exactly at 1001.
        scaledWidth = width - width / 4- width / 4 - width / 4;
        RoundedBorderView view3 = new RoundedBorderView(getContext());
        view3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view3.setLayoutParams(layoutParams3);
        view3.setCallback(itemSelectionListener);
        view3.setX(width / 4 + width / 4 + width / 4);
        view3.setY(0);
        view3.setBorderLeftPercent(0.25f);
        view3.setBorderTopPercent(1.0f);
        view3.setBorderRightPercent(1.0f);
        view3.setBorderBottomPercent(0.25f);
        addView(view3);
        items.add(view3);


        // ============================================ 第二排 ====================================================
        int y1 = height / 4;
        // 高度均分
        scaledHeight = height / 4;
        // The middle rows split at width/4 + width/4 rather than width/2, which keeps the divider
        // on the third quarter column of rows one and four; with width 1003, width/2 is 501 but
        // the split stays at 500.
        scaledWidth = width / 4  + width / 4;
        RoundedBorderView view4 = new RoundedBorderView(getContext());
        view4.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams12 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view4.setLayoutParams(layoutParams12);
        view4.setCallback(itemSelectionListener);
        view4.setX(0);
        view4.setY(y1);
        view4.setBorderLeftPercent(1.0f);
        view4.setBorderTopPercent(0.75f);
        view4.setBorderRightPercent(0.5f);
        view4.setBorderBottomPercent(0.5f);
        addView(view4);
        items.add(view4);


        // The right cell gets the width minus the left cell, e.g. 1001 - 500 = 501, so it ends at
        // the full width even when the width is odd.
        scaledWidth =  width - width / 4 - width / 4;
        RoundedBorderView view5 = new RoundedBorderView(getContext());
        view5.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams13 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view5.setLayoutParams(layoutParams13);
        view5.setCallback(itemSelectionListener);
        view5.setX(width / 4 + width / 4);
        view5.setY(y1);
        view5.setBorderLeftPercent(0.5f);
        view5.setBorderTopPercent(0.75f);
        view5.setBorderRightPercent(1.0f);
        view5.setBorderBottomPercent(0.5f);
        addView(view5);
        items.add(view5);



        // ============================================ 第三排 ====================================================
        int y3 = height / 4 + height / 4;
        // 高度均分
        scaledHeight = height / 4;
        scaledWidth = width / 4  + width / 4;
        RoundedBorderView view6 = new RoundedBorderView(getContext());
        view6.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams14 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view6.setLayoutParams(layoutParams14);
        view6.setCallback(itemSelectionListener);
        view6.setX(0);
        view6.setY(y3);
        // Row three lies between 0.5 and 0.75 of the height, which gives top 0.5 and bottom 0.75
        // under the same percent pattern as the columns.
        view6.setBorderLeftPercent(1.0f);
        view6.setBorderTopPercent(0.5f);
        view6.setBorderRightPercent(0.5f);
        view6.setBorderBottomPercent(0.75f);
        addView(view6);
        items.add(view6);


        scaledWidth = width - width / 4 - width / 4;
        RoundedBorderView view7 = new RoundedBorderView(getContext());
        view7.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams15 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view7.setLayoutParams(layoutParams15);
        view7.setCallback(itemSelectionListener);
        view7.setX(width / 4 + width / 4);
        view7.setY(y3);
        view7.setBorderLeftPercent(0.5f);
        view7.setBorderTopPercent(0.5f);
        view7.setBorderRightPercent(1.0f);
        view7.setBorderBottomPercent(0.75f);
        addView(view7);
        items.add(view7);



        // ============================================ 第四排 ====================================================
        int y4 = height / 4 + height / 4 + height / 4;
        // 高度均分
        scaledHeight = height - height / 4 - height / 4 - height / 4;
        // scaledHeight for this row was just set to the height minus three quarters, e.g. 1003 -
        // 750 = 253, so the four bottom cells end exactly at the view's bottom; scaledWidth has to
        // be reset to width/4 because row three left it at the half width.
        scaledWidth = width / 4;
        RoundedBorderView view8 = new RoundedBorderView(getContext());
        view8.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams16 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view8.setLayoutParams(layoutParams16);
        view8.setCallback(itemSelectionListener);
        view8.setX(0);
        view8.setY(y4);
        view8.setBorderLeftPercent(1.0f);
        view8.setBorderTopPercent(0.25f);
        view8.setBorderRightPercent(0.25f);
        view8.setBorderBottomPercent(1.0f);
        addView(view8);
        items.add(view8);


        scaledWidth = width / 4;
        RoundedBorderView view9 = new RoundedBorderView(getContext());
        view9.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams17 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view9.setLayoutParams(layoutParams17);
        view9.setCallback(itemSelectionListener);
        view9.setX(width / 4);
        view9.setY(y4);
        view9.setBorderLeftPercent(0.75f);
        view9.setBorderTopPercent(0.25f);
        view9.setBorderRightPercent(0.5f);
        view9.setBorderBottomPercent(1.0f);
        addView(view9);
        items.add(view9);


        scaledWidth = width / 4;
        RoundedBorderView view10 = new RoundedBorderView(getContext());
        view10.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams18 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view10.setLayoutParams(layoutParams18);
        view10.setCallback(itemSelectionListener);
        view10.setX(width / 4 + width / 4);
        view10.setY(y4);
        view10.setBorderLeftPercent(0.5f);
        view10.setBorderTopPercent(0.25f);
        view10.setBorderRightPercent(0.75f);
        view10.setBorderBottomPercent(1.0f);
        addView(view10);
        items.add(view10);


        // Same remainder rule as the top-right cell, so this bottom-right cell carries both the
        // leftover width and the leftover height, 251 by 253 in the example.
        scaledWidth = width - width / 4 - width / 4 - width / 4;
        RoundedBorderView view11 = new RoundedBorderView(getContext());
        view11.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams19 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view11.setLayoutParams(layoutParams19);
        view11.setCallback(itemSelectionListener);
        view11.setX(width / 4 + width / 4 + width / 4);
        view11.setY(y4);
        view11.setBorderLeftPercent(0.25f);
        view11.setBorderTopPercent(0.25f);
        view11.setBorderRightPercent(1.0f);
        view11.setBorderBottomPercent(1.0f);
        addView(view11);
        items.add(view11);


    }



}
