/*
 * Splits the inherited width and height into eleven absolutely positioned photo cells. At the top
 * is a band v1H tall: a left cell, a middle block of one wide cell over two half cells, and a
 * right cell. Below it is a full-width row of two halves, then two rows of thirds, where the left
 * third is split in two and the other two thirds span both rows. Each cell is placed with
 * setX/setY, wired to the inherited itemSelectionListener, added as a child and appended to items
 * in creation order.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class LayoutVariantOne extends AbstractCollageLayout {

    public LayoutVariantOne(final Context context) {
        super(context);
    }

    // Builds the eleven photo cells of this grid and registers each one in items.
    @Override
    public void layoutItems() {
        // Sizes are truncated to int, and the last cell in each row or column takes the remainder,
        // so rounding leaves no gaps. With width and height 1000, v1W is 250 and v1H is 380. If
        // width or height is still zero here, every cell gets zero size.
        int v1W = (int) (0.25f * width);
        int v1H = (int) (0.38f * height);
        RoundedBorderView view1 = new RoundedBorderView(getContext());
        // MATRIX draws the image through the view's image matrix instead of a fit rule, so
        // whatever sets that matrix controls cropping and placement.
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(v1W, v1H));
        view1.setCallback(itemSelectionListener);
        view1.setX(0);
        view1.setY(0);
        // Sides on the collage's outer edge get 1f and inner sides get smaller fractions, and
        // every cell below follows this pattern.
        view1.setBorderLeftPercent(1f);
        view1.setBorderTopPercent(1f);
        view1.setBorderRightPercent(0.33f);
        view1.setBorderBottomPercent(0.25f);
        addView(view1);
        items.add(view1);
        // The middle block is what remains after two v1W columns, 500 for width 1000; view2 takes
        // the upper half of the band, 190.
        int v2W = width - v1W * 2;
        int v2H = v1H / 2;
        RoundedBorderView view2 = new RoundedBorderView(getContext());
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        view2.setLayoutParams(new FrameLayout.LayoutParams(v2W, v2H));
        view2.setCallback(itemSelectionListener);
        view2.setX(v1W);
        view2.setY(0);
        view2.setBorderLeftPercent(0.67f);
        view2.setBorderTopPercent(1f);
        view2.setBorderRightPercent(0.67f);
        view2.setBorderBottomPercent(0.125f);
        addView(view2);
        items.add(view2);
        int v3W = v2W / 2;
        // Using v1H - v2H rather than v2H again absorbs the odd pixel when v1H is odd, so view3
        // and view4 end exactly at the band's bottom.
        int v3H = v1H - v2H;
        RoundedBorderView view3 = new RoundedBorderView(getContext());
        view3.setScaleType(ImageView.ScaleType.MATRIX);
        view3.setLayoutParams(new FrameLayout.LayoutParams(v3W, v3H));
        view3.setCallback(itemSelectionListener);
        view3.setX(v1W);
        view3.setY(v2H);
        view3.setBorderLeftPercent(0.67f);
        view3.setBorderTopPercent(0.875f);
        view3.setBorderRightPercent(0.5f);
        view3.setBorderBottomPercent(0.25f);
        addView(view3);
        items.add(view3);
        RoundedBorderView view4 = new RoundedBorderView(getContext());
        view4.setScaleType(ImageView.ScaleType.MATRIX);
        // The remainder width v2W - v3W closes the middle block: 500 - 250 = 250.
        view4.setLayoutParams(new FrameLayout.LayoutParams(v2W - v3W, v3H));
        view4.setCallback(itemSelectionListener);
        view4.setX(v1W + v3W);
        view4.setY(v2H);
        view4.setBorderLeftPercent(0.5f);
        view4.setBorderTopPercent(0.875f);
        view4.setBorderRightPercent(0.67f);
        view4.setBorderBottomPercent(0.25f);
        addView(view4);
        items.add(view4);
        RoundedBorderView view5 = new RoundedBorderView(getContext());
        view5.setScaleType(ImageView.ScaleType.MATRIX);
        // Since v2W is width - 2 * v1W, this width reduces to v1W, making the right cell as wide
        // as the left one.
        view5.setLayoutParams(new FrameLayout.LayoutParams(width - v1W - v2W, v1H));
        view5.setCallback(itemSelectionListener);
        view5.setX(v1W + v2W);
        view5.setY(0);
        view5.setBorderLeftPercent(0.33f);
        view5.setBorderTopPercent(1f);
        view5.setBorderRightPercent(1f);
        view5.setBorderBottomPercent(0.25f);
        addView(view5);
        items.add(view5);
        int v6W = width / 2;
        // The area below the band is cut into three equal rows: (1000 - 380) / 3 = 206.
        int v6H = (height - v1H) / 3;
        RoundedBorderView view6 = new RoundedBorderView(getContext());
        view6.setScaleType(ImageView.ScaleType.MATRIX);
        view6.setLayoutParams(new FrameLayout.LayoutParams(v6W, v6H));
        view6.setCallback(itemSelectionListener);
        view6.setX(0);
        view6.setY(v1H);
        view6.setBorderLeftPercent(1f);
        view6.setBorderTopPercent(0.75f);
        view6.setBorderRightPercent(0.5f);
        view6.setBorderBottomPercent(0.5f);
        addView(view6);
        items.add(view6);
        RoundedBorderView view7 = new RoundedBorderView(getContext());
        view7.setScaleType(ImageView.ScaleType.MATRIX);
        view7.setLayoutParams(new FrameLayout.LayoutParams(width - v6W, v6H));
        view7.setCallback(itemSelectionListener);
        view7.setX(v6W);
        // v2H + v3H equals v1H, so view7 sits on the same row as view6.
        view7.setY(v2H + v3H);
        view7.setBorderLeftPercent(0.5f);
        view7.setBorderTopPercent(0.75f);
        view7.setBorderRightPercent(1f);
        view7.setBorderBottomPercent(0.5f);
        addView(view7);
        items.add(view7);
        // v7W and v10W are both width / 3, 333 for width 1000, and view11 takes the remaining 334.
        int v7W = width / 3;
        RoundedBorderView view8 = new RoundedBorderView(getContext());
        view8.setScaleType(ImageView.ScaleType.MATRIX);
        view8.setLayoutParams(new FrameLayout.LayoutParams(v7W, v6H));
        view8.setCallback(itemSelectionListener);
        view8.setX(0);
        view8.setY(v1H + v6H);
        view8.setBorderLeftPercent(1f);
        view8.setBorderTopPercent(0.5f);
        view8.setBorderRightPercent(0.33f);
        view8.setBorderBottomPercent(0.75f);
        addView(view8);
        items.add(view8);
        RoundedBorderView view9 = new RoundedBorderView(getContext());
        view9.setScaleType(ImageView.ScaleType.MATRIX);
        // The last row takes the leftover height, 1000 - 380 - 206 - 206 = 208, so the left column
        // reaches the bottom edge.
        view9.setLayoutParams(new FrameLayout.LayoutParams(v7W, height - v1H - v6H - v6H));
        view9.setCallback(itemSelectionListener);
        view9.setX(0);
        view9.setY(v1H + v6H + v6H);
        view9.setBorderLeftPercent(1f);
        view9.setBorderTopPercent(0.25f);
        view9.setBorderRightPercent(0.33f);
        view9.setBorderBottomPercent(1f);
        addView(view9);
        items.add(view9);
        int v10W = width / 3;
        RoundedBorderView view10 = new RoundedBorderView(getContext());
        view10.setScaleType(ImageView.ScaleType.MATRIX);
        // view10 and view11 span the second and third rows below the band: height - v1H - v6H, 414
        // for the example sizes.
        view10.setLayoutParams(new FrameLayout.LayoutParams(v10W, height - v2H - v3H - v6H));
        view10.setCallback(itemSelectionListener);
        view10.setX(v7W);
        view10.setY(v2H + v3H + v6H);
        view10.setBorderLeftPercent(0.67f);
        view10.setBorderTopPercent(0.5f);
        view10.setBorderRightPercent(0.67f);
        view10.setBorderBottomPercent(1f);
        addView(view10);
        items.add(view10);
        RoundedBorderView view11 = new RoundedBorderView(getContext());
        view11.setScaleType(ImageView.ScaleType.MATRIX);
        view11.setLayoutParams(new FrameLayout.LayoutParams(width - v10W - v7W, height - v2H - v3H - v6H));
        view11.setCallback(itemSelectionListener);
        view11.setX(v7W + v10W);
        view11.setY(v2H + v3H + v6H);
        view11.setBorderLeftPercent(0.33f);
        view11.setBorderTopPercent(0.5f);
        view11.setBorderRightPercent(1f);
        view11.setBorderBottomPercent(1f);
        addView(view11);
        items.add(view11);
    }
}
