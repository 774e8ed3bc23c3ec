/*
 * Builds a seven-tile collage: one full-height tile on the left third and, to its right, a grid of
 * six tiles in three columns and two rows. layoutItems reads the inherited width and height. It
 * builds each tile as a RoundedBorderView with a size, position and border percents, wires
 * itemSelectionListener, and adds it as a child and to items. The order is the left tile, the top
 * row left to right, then the bottom row. The third column and the bottom row take the pixels left
 * by integer division.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class SplitThirdsLayout extends AbstractCollageLayout {


    public SplitThirdsLayout(Context context) {
        super(context);
    }

    /**
     * Needs width and height set before it runs; zero in either gives zero-sized tiles in that
     * dimension. This method removes nothing it added earlier, so each call adds seven more tiles.
     */
    @Override
    public void layoutItems() {
        // Width of the left tile, a third of width; that tile spans the whole height because
        // rbRow1 is height.
        int left = this.width / 3;

        int rbRow1 = this.height;
        RoundedBorderView imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(left, rbRow1));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(0);
        // Edges on the outer boundary get 1f, and edges shared with a neighbour get fractions; the
        // left tile touches three outer edges, so only its right edge gets a fraction.
        imageView.setBorderLeftPercent(1f);
        imageView.setBorderTopPercent(1f);
        imageView.setBorderRightPercent(0.25f);
        imageView.setBorderBottomPercent(1f);
        addView(imageView);
        items.add(imageView);

        // Used as a tile width: one third of the space right of the left tile. Width 900 gives
        // left 300 and 600 / 3 = 200, so the grid columns start at x 300, 500 and 700.
        int rbRow2 = (this.width - left) / 3;
        // Used as a tile height: the top row is half the height with the fraction dropped.
        int rbCol2 = this.height / 2;
        RoundedBorderView imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(rbRow2, rbCol2));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(left);
        imageView1.setY(0);
        imageView1.setBorderLeftPercent(0.75f);
        imageView1.setBorderTopPercent(1f);
        imageView1.setBorderRightPercent(0.5f);
        imageView1.setBorderBottomPercent(0.5f);
        addView(imageView1);
        items.add(imageView1);

        int rbRow3 = (this.width - left) / 3;
        int rbCol3 = this.height / 2;
        RoundedBorderView imageView2 = new RoundedBorderView(getContext());
        imageView2.setScaleType(ImageView.ScaleType.MATRIX);
        imageView2.setLayoutParams(new FrameLayout.LayoutParams(rbRow3, rbCol3));
        imageView2.setCallback(itemSelectionListener);
        imageView2.setX(left + rbRow2);
        imageView2.setY(0);
        imageView2.setBorderLeftPercent(0.5f);
        imageView2.setBorderTopPercent(1f);
        imageView2.setBorderRightPercent(0.75f);
        imageView2.setBorderBottomPercent(0.5f);
        addView(imageView2);
        items.add(imageView2);

        int rbCol4 = this.height / 2;
        RoundedBorderView imageView3 = new RoundedBorderView(getContext());
        imageView3.setScaleType(ImageView.ScaleType.MATRIX);
        // The third column takes the rest of the width; width 1000 gives left 333, columns of 222,
        // and a last width of 1000 - 777 = 223, ending at the right edge.
        imageView3.setLayoutParams(new FrameLayout.LayoutParams(width - left - rbRow2 - rbRow3, rbCol4));
        imageView3.setCallback(itemSelectionListener);
        imageView3.setX(left + rbRow2 + rbRow3);
        imageView3.setY(0);
        imageView3.setBorderLeftPercent(0.25f);
        imageView3.setBorderTopPercent(1f);
        imageView3.setBorderRightPercent(1f);
        imageView3.setBorderBottomPercent(0.5f);
        addView(imageView3);
        items.add(imageView3);

        int rbRow5 = (this.width - left) / 3;
        // The bottom row takes height minus the top row, so an odd height such as 801 gives rows
        // of 400 and 401.
        int rbCol5 = this.height - rbCol2;
        RoundedBorderView imageView4 = new RoundedBorderView(getContext());
        imageView4.setScaleType(ImageView.ScaleType.MATRIX);
        imageView4.setLayoutParams(new FrameLayout.LayoutParams(rbRow5, rbCol5));
        imageView4.setCallback(itemSelectionListener);
        imageView4.setX(left);
        imageView4.setY(rbCol2);
        imageView4.setBorderLeftPercent(0.75f);
        imageView4.setBorderTopPercent(0.5f);
        imageView4.setBorderRightPercent(0.5f);
        imageView4.setBorderBottomPercent(1f);
        addView(imageView4);
        items.add(imageView4);

        int rbRow6 = (this.width - left) / 3;
        int rbCol6 = this.height - rbCol3;
        RoundedBorderView imageView5 = new RoundedBorderView(getContext());
        imageView5.setScaleType(ImageView.ScaleType.MATRIX);
        imageView5.setLayoutParams(new FrameLayout.LayoutParams(rbRow6, rbCol6));
        imageView5.setCallback(itemSelectionListener);
        // Placed under imageView2; rbRow5 equals rbRow2, so the bottom columns line up with the
        // top ones.
        imageView5.setX(left + rbRow5);
        imageView5.setY(rbCol3);
        imageView5.setBorderLeftPercent(0.5f);
        imageView5.setBorderTopPercent(0.5f);
        imageView5.setBorderRightPercent(0.75f);
        imageView5.setBorderBottomPercent(1f);
        addView(imageView5);
        items.add(imageView5);

        RoundedBorderView imageView6 = new RoundedBorderView(getContext());
        imageView6.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom-right tile mirrors imageView3, with a remainder width and a height of height
        // minus rbCol4, which equals rbCol2.
        imageView6.setLayoutParams(new FrameLayout.LayoutParams(width - left - rbRow5 - rbRow6, height - rbCol4));
        imageView6.setCallback(itemSelectionListener);
        imageView6.setX(left + rbRow5 + rbRow6);
        imageView6.setY(rbCol4);
        imageView6.setBorderLeftPercent(0.25f);
        imageView6.setBorderTopPercent(0.5f);
        imageView6.setBorderRightPercent(1f);
        imageView6.setBorderBottomPercent(1f);
        addView(imageView6);
        items.add(imageView6);
    }


}
