/*
 * Lays out an eighteen-cell collage as a pinwheel: a left strip of four stacked cells, a top row
 * of four, a right strip of four and a bottom row of four wrap a centre block of two side-by-side
 * cells. Sizes come from fixed fractions (about 0.28 of each side) of the width and height
 * inherited from AbstractCollageLayout. Each cell is a RoundedBorderView that gets its pixel size
 * from FrameLayout params and an absolute position from setX and setY. Every cell shares the
 * inherited selection listener, is added as a child and is appended to items. Where integer
 * rounding splits a side, the last cell in that strip takes the leftover pixels, so the strip ends
 * exactly on its edge.
 */
package com.sytenia.photogrid.collagemaker.layout.grid2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Concrete template whose only work is placing its cells; all geometry is computed inside
 * layoutItems.
 */
public class CollageTemplateView extends AbstractCollageLayout {
    public CollageTemplateView(Context context) {
        super(context);
    }

    /**
     * Builds the cells in five groups, and each group reuses sizes computed by earlier groups, so
     * the steps must stay in this order. With a 1000 by 1000 canvas, the left strip is four 280 by
     * 180 cells and the top row is four 180 by 280 cells starting at x 280. The centre is two 220
     * by 440 cells, the right strip is four 280 by 180 cells starting at y 280, and the bottom row
     * is four 180 by 280 cells starting at y 720.
     */
    @Override
    public void layoutItems() {

        // Width of the left strip, and also the x offset where the top row and the centre block
        // begin; the next line splits int(height - 0.28 * height) into four equal rows by
        // truncation.
        int firstWidth = (int) (this.width * 0.28f);
        //第一格
        int column1_item1_height = (int) ((this.height - this.height * 0.28f) / 4);
        RoundedBorderView imageView1_1 = new RoundedBorderView(getContext());
        // MATRIX makes the view draw its image through the image matrix instead of a fitted scale,
        // so nothing is centred or cropped automatically.
        imageView1_1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1_1.setLayoutParams(new FrameLayout.LayoutParams(firstWidth, column1_item1_height));
        imageView1_1.setCallback(this.itemSelectionListener);
        // Positions are absolute offsets inside the FrameLayout; the layout params carry only the
        // size.
        imageView1_1.setX(0);
        imageView1_1.setY(0);

        // The border fractions follow one pattern across the template. A side that lies on the
        // canvas edge gets 1f, and inner sides get smaller values that step by 0.2 along each
        // strip. Down this strip, top runs 1, 0.8, 0.6, 0.4 and bottom runs 0.2, 0.4, 0.6, 0.8,
        // while the two centre cells use 0.5 on the side they share.
        imageView1_1.setBorderLeftPercent(1f);
        imageView1_1.setBorderTopPercent(1f);
        imageView1_1.setBorderRightPercent(0.2f);
        imageView1_1.setBorderBottomPercent(0.2f);
        this.addView(imageView1_1);
        // Cells reach items in creation order: left strip top to bottom, top row left to right,
        // centre, right strip, then bottom row.
        this.items.add(imageView1_1);

        RoundedBorderView imageView1_2 = new RoundedBorderView(getContext());
        imageView1_2.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1_2.setLayoutParams(new FrameLayout.LayoutParams(firstWidth, column1_item1_height));
        imageView1_2.setCallback(this.itemSelectionListener);
        imageView1_2.setX(0);
        imageView1_2.setY(column1_item1_height);

        imageView1_2.setBorderLeftPercent(1f);
        imageView1_2.setBorderTopPercent(0.8f);
        imageView1_2.setBorderRightPercent(0.2f);
        imageView1_2.setBorderBottomPercent(0.4f);
        this.addView(imageView1_2);
        this.items.add(imageView1_2);

        RoundedBorderView imageView1_3 = new RoundedBorderView(getContext());
        imageView1_3.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1_3.setLayoutParams(new FrameLayout.LayoutParams(firstWidth, column1_item1_height));
        imageView1_3.setCallback(this.itemSelectionListener);
        imageView1_3.setX(0);
        imageView1_3.setY(column1_item1_height + column1_item1_height);

        imageView1_3.setBorderLeftPercent(1f);
        imageView1_3.setBorderTopPercent(0.6f);
        imageView1_3.setBorderRightPercent(0.2f);
        imageView1_3.setBorderBottomPercent(0.6f);
        this.addView(imageView1_3);
        this.items.add(imageView1_3);

        // The fourth height is whatever int(height - 0.28 * height) leaves after three equal rows,
        // which absorbs the truncation; with height 1003 the rows are 180, 180, 180 and 182,
        // ending at y 722.
        int column1_item4_height = (int) (this.height - this.height * 0.28f) - column1_item1_height - column1_item1_height - column1_item1_height;
        RoundedBorderView imageView1_4 = new RoundedBorderView(getContext());
        imageView1_4.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1_4.setLayoutParams(new FrameLayout.LayoutParams(firstWidth, column1_item4_height));
        imageView1_4.setCallback(this.itemSelectionListener);
        imageView1_4.setX(0);
        imageView1_4.setY(column1_item1_height + column1_item1_height + column1_item1_height);

        imageView1_4.setBorderLeftPercent(1f);
        imageView1_4.setBorderTopPercent(0.4f);
        imageView1_4.setBorderRightPercent(0.2f);
        imageView1_4.setBorderBottomPercent(0.8f);
        this.addView(imageView1_4);
        this.items.add(imageView1_4);

        //第二格
        int column2_item1_width = (this.width - firstWidth) / 4;
        // The top row runs from firstWidth to the right edge and is int(0.28 * height) tall; the
        // integer division of its width leaves a remainder that the fourth cell takes up.
        int column2_item1_height = (int) (this.height * 0.28f);
        RoundedBorderView imageView2_1 = new RoundedBorderView(getContext());
        imageView2_1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView2_1.setLayoutParams(new FrameLayout.LayoutParams(column2_item1_width, column2_item1_height));
        imageView2_1.setCallback(this.itemSelectionListener);
        imageView2_1.setX(firstWidth);
        imageView2_1.setY(0);

        imageView2_1.setBorderLeftPercent(0.8f);
        imageView2_1.setBorderTopPercent(1f);
        imageView2_1.setBorderRightPercent(0.4f);
        imageView2_1.setBorderBottomPercent(0.2f);
        this.addView(imageView2_1);
        this.items.add(imageView2_1);

        RoundedBorderView imageView2_2 = new RoundedBorderView(getContext());
        imageView2_2.setScaleType(ImageView.ScaleType.MATRIX);
        imageView2_2.setLayoutParams(new FrameLayout.LayoutParams(column2_item1_width, column2_item1_height));
        imageView2_2.setCallback(this.itemSelectionListener);
        imageView2_2.setX(firstWidth + column2_item1_width);
        imageView2_2.setY(0);

        imageView2_2.setBorderLeftPercent(0.6f);
        imageView2_2.setBorderTopPercent(1f);
        imageView2_2.setBorderRightPercent(0.6f);
        imageView2_2.setBorderBottomPercent(0.2f);
        this.addView(imageView2_2);
        this.items.add(imageView2_2);

        RoundedBorderView imageView2_3 = new RoundedBorderView(getContext());
        imageView2_3.setScaleType(ImageView.ScaleType.MATRIX);
        imageView2_3.setLayoutParams(new FrameLayout.LayoutParams(column2_item1_width, column2_item1_height));
        imageView2_3.setCallback(this.itemSelectionListener);
        imageView2_3.setX(firstWidth + column2_item1_width + column2_item1_width);
        imageView2_3.setY(0);

        imageView2_3.setBorderLeftPercent(0.4f);
        imageView2_3.setBorderTopPercent(1f);
        imageView2_3.setBorderRightPercent(0.8f);
        imageView2_3.setBorderBottomPercent(0.2f);
        this.addView(imageView2_3);
        this.items.add(imageView2_3);

        RoundedBorderView imageView2_4 = new RoundedBorderView(getContext());
        imageView2_4.setScaleType(ImageView.ScaleType.MATRIX);
        // Width is what remains after three equal cells, so the row ends exactly at this.width;
        // with width 1003, firstWidth is 280 and the cells are 180, 180, 180 and 183.
        imageView2_4.setLayoutParams(new FrameLayout.LayoutParams(this.width - firstWidth - column2_item1_width - column2_item1_width - column2_item1_width, column2_item1_height));
        imageView2_4.setCallback(this.itemSelectionListener);
        imageView2_4.setX(firstWidth + column2_item1_width + column2_item1_width + column2_item1_width);
        imageView2_4.setY(0);

        imageView2_4.setBorderLeftPercent(0.2f);
        imageView2_4.setBorderTopPercent(1f);
        imageView2_4.setBorderRightPercent(1f);
        imageView2_4.setBorderBottomPercent(0.2f);
        this.addView(imageView2_4);
        this.items.add(imageView2_4);

        //第三格
        int column3_item1_width = (int) ((this.width - this.width * 0.28f * 2) / 2.0f);
        // The centre block halves int-truncated 0.44 of the width into two cells about 0.22 of the
        // width each (220 for width 1000). It fills the height between the top row and the bottom
        // of the left strip, so for height 1000 it is 440 tall starting at y 280.
        int column3_item1_height = (int) (this.height - this.height * 0.28f - column2_item1_height);
        RoundedBorderView imageView3_1 = new RoundedBorderView(getContext());
        imageView3_1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView3_1.setLayoutParams(new FrameLayout.LayoutParams(column3_item1_width, column3_item1_height));
        imageView3_1.setCallback(this.itemSelectionListener);
        imageView3_1.setX(firstWidth);
        imageView3_1.setY(column2_item1_height);

        imageView3_1.setBorderLeftPercent(0.8f);
        imageView3_1.setBorderTopPercent(0.8f);
        imageView3_1.setBorderRightPercent(0.5f);
        imageView3_1.setBorderBottomPercent(0.8f);
        this.addView(imageView3_1);
        this.items.add(imageView3_1);

        RoundedBorderView imageView3_2 = new RoundedBorderView(getContext());
        imageView3_2.setScaleType(ImageView.ScaleType.MATRIX);
        imageView3_2.setLayoutParams(new FrameLayout.LayoutParams(column3_item1_width, column3_item1_height));
        imageView3_2.setCallback(this.itemSelectionListener);
        imageView3_2.setX(firstWidth + column3_item1_width);
        imageView3_2.setY(column2_item1_height);

        imageView3_2.setBorderLeftPercent(0.5f);
        imageView3_2.setBorderTopPercent(0.8f);
        imageView3_2.setBorderRightPercent(0.8f);
        imageView3_2.setBorderBottomPercent(0.8f);
        this.addView(imageView3_2);
        this.items.add(imageView3_2);

        //第四格
        int column4_item1_width = (this.width - firstWidth - column3_item1_width - column3_item1_width);
        // The right strip takes the width left after the left strip and both centre cells, about
        // 0.28 of the width. It splits the height below the top row into four rows by integer
        // division.
        int column4_item1_height = (this.height - column2_item1_height) / 4;
        RoundedBorderView imageView4_1 = new RoundedBorderView(getContext());
        imageView4_1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView4_1.setLayoutParams(new FrameLayout.LayoutParams(column4_item1_width, column4_item1_height));
        imageView4_1.setCallback(this.itemSelectionListener);
        // This x is the right edge of the centre block, which equals this.width minus
        // column4_item1_width.
        imageView4_1.setX(firstWidth + column3_item1_width + column3_item1_width);
        imageView4_1.setY(column2_item1_height);

        imageView4_1.setBorderLeftPercent(0.2f);
        imageView4_1.setBorderTopPercent(0.8f);
        imageView4_1.setBorderRightPercent(1f);
        imageView4_1.setBorderBottomPercent(0.4f);
        this.addView(imageView4_1);
        this.items.add(imageView4_1);

        RoundedBorderView imageView4_2 = new RoundedBorderView(getContext());
        imageView4_2.setScaleType(ImageView.ScaleType.MATRIX);
        imageView4_2.setLayoutParams(new FrameLayout.LayoutParams(column4_item1_width, column4_item1_height));
        imageView4_2.setCallback(this.itemSelectionListener);
        imageView4_2.setX(firstWidth + column3_item1_width + column3_item1_width);
        imageView4_2.setY(column2_item1_height + column4_item1_height);

        imageView4_2.setBorderLeftPercent(0.2f);
        imageView4_2.setBorderTopPercent(0.6f);
        imageView4_2.setBorderRightPercent(1f);
        imageView4_2.setBorderBottomPercent(0.6f);
        this.addView(imageView4_2);
        this.items.add(imageView4_2);

        RoundedBorderView imageView4_3 = new RoundedBorderView(getContext());
        imageView4_3.setScaleType(ImageView.ScaleType.MATRIX);
        imageView4_3.setLayoutParams(new FrameLayout.LayoutParams(column4_item1_width, column4_item1_height));
        imageView4_3.setCallback(this.itemSelectionListener);
        imageView4_3.setX(firstWidth + column3_item1_width + column3_item1_width);
        imageView4_3.setY(column2_item1_height + column4_item1_height + column4_item1_height);

        imageView4_3.setBorderLeftPercent(0.2f);
        imageView4_3.setBorderTopPercent(0.4f);
        imageView4_3.setBorderRightPercent(1f);
        imageView4_3.setBorderBottomPercent(0.8f);
        this.addView(imageView4_3);
        this.items.add(imageView4_3);

        RoundedBorderView imageView4_4 = new RoundedBorderView(getContext());
        imageView4_4.setScaleType(ImageView.ScaleType.MATRIX);
        // The last row's height is the remainder, so the strip reaches this.height exactly; with
        // height 1003 the top row is 280 tall and the rows are 180, 180, 180 and 183.
        imageView4_4.setLayoutParams(new FrameLayout.LayoutParams(column4_item1_width, this.height - column2_item1_height - column4_item1_height - column4_item1_height - column4_item1_height));
        imageView4_4.setCallback(this.itemSelectionListener);
        imageView4_4.setX(firstWidth + column3_item1_width + column3_item1_width);
        imageView4_4.setY(column2_item1_height + column4_item1_height + column4_item1_height + column4_item1_height);

        imageView4_4.setBorderLeftPercent(0.2f);
        imageView4_4.setBorderTopPercent(0.2f);
        imageView4_4.setBorderRightPercent(1f);
        imageView4_4.setBorderBottomPercent(1f);
        this.addView(imageView4_4);
        this.items.add(imageView4_4);

        //第五格
        int column5_item1_width = (this.width - column4_item1_width) / 4;
        // The bottom row spans from the left edge to where the right strip begins, so its widths
        // come from this.width minus column4_item1_width. Its height is whatever the left strip
        // leaves below it; for a 1000 by 1000 canvas that gives 180-wide cells, 280 tall.
        int column5_item1_height = this.height - column1_item1_height - column1_item1_height - column1_item1_height - column1_item4_height;
        RoundedBorderView imageView5_1 = new RoundedBorderView(getContext());
        imageView5_1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView5_1.setLayoutParams(new FrameLayout.LayoutParams(column5_item1_width, column5_item1_height));
        imageView5_1.setCallback(this.itemSelectionListener);
        imageView5_1.setX(0);
        // This y is the bottom of the left strip, while the other three bottom cells use
        // column2_item1_height + column3_item1_height; for height 1003 both come to 722.
        imageView5_1.setY(column1_item1_height + column1_item1_height + column1_item1_height + column1_item4_height);

        imageView5_1.setBorderLeftPercent(1f);
        imageView5_1.setBorderTopPercent(0.2f);
        imageView5_1.setBorderRightPercent(0.2f);
        imageView5_1.setBorderBottomPercent(1f);
        this.addView(imageView5_1);
        this.items.add(imageView5_1);

        RoundedBorderView imageView5_2 = new RoundedBorderView(getContext());
        imageView5_2.setScaleType(ImageView.ScaleType.MATRIX);
        imageView5_2.setLayoutParams(new FrameLayout.LayoutParams(column5_item1_width, column5_item1_height));
        imageView5_2.setCallback(this.itemSelectionListener);
        imageView5_2.setX(column5_item1_width);
        imageView5_2.setY(column2_item1_height + column3_item1_height);

        imageView5_2.setBorderLeftPercent(0.8f);
        imageView5_2.setBorderTopPercent(0.2f);
        imageView5_2.setBorderRightPercent(0.4f);
        imageView5_2.setBorderBottomPercent(1f);
        this.addView(imageView5_2);
        this.items.add(imageView5_2);

        RoundedBorderView imageView5_3 = new RoundedBorderView(getContext());
        imageView5_3.setScaleType(ImageView.ScaleType.MATRIX);
        imageView5_3.setLayoutParams(new FrameLayout.LayoutParams(column5_item1_width, column5_item1_height));
        imageView5_3.setCallback(this.itemSelectionListener);
        imageView5_3.setX(column5_item1_width + column5_item1_width);
        imageView5_3.setY(column2_item1_height + column3_item1_height);

        imageView5_3.setBorderLeftPercent(0.6f);
        imageView5_3.setBorderTopPercent(0.2f);
        imageView5_3.setBorderRightPercent(0.6f);
        imageView5_3.setBorderBottomPercent(1f);
        this.addView(imageView5_3);
        this.items.add(imageView5_3);

        RoundedBorderView imageView5_4 = new RoundedBorderView(getContext());
        imageView5_4.setScaleType(ImageView.ScaleType.MATRIX);
        // Width is the remainder up to the right strip's left edge; with width 1003 the right
        // strip is 283 wide and the four bottom cells are 180 each.
        imageView5_4.setLayoutParams(new FrameLayout.LayoutParams(this.width - column5_item1_width - column5_item1_width - column5_item1_width - column4_item1_width, column5_item1_height));
        imageView5_4.setCallback(this.itemSelectionListener);
        imageView5_4.setX(column5_item1_width + column5_item1_width + column5_item1_width);
        imageView5_4.setY(column2_item1_height + column3_item1_height);

        imageView5_4.setBorderLeftPercent(0.4f);
        imageView5_4.setBorderTopPercent(0.2f);
        imageView5_4.setBorderRightPercent(0.8f);
        imageView5_4.setBorderBottomPercent(1f);
        this.addView(imageView5_4);
        this.items.add(imageView5_4);
    }
}
