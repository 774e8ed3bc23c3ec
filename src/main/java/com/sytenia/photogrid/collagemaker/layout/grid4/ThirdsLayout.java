/*
 * Builds an eight-tile collage from a three-row, two-column block of equal-width tiles on the left
 * and a right column split into two halves. layoutItems reads the inherited width and height and
 * creates each RoundedBorderView with MATRIX scaling. It sizes each tile with
 * FrameLayout.LayoutParams, places it with setX/setY and wires it to itemSelectionListener. Each
 * tile is added as a child and appended to items, row by row through the left block, then the
 * right column top and bottom.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsLayout extends AbstractCollageLayout {
    public ThirdsLayout(Context context) {
        super(context);
    }

    /**
     * With width 1000 and height 900, the left columns are 320 wide at x 0 and 320 and each row is
     * 300 tall; the right column is 360 wide at x 640, with two halves of 450.
     */
    @Override
    public void layoutItems() {
        // The cast truncates, so any fraction of width * 0.32f is dropped and the right column
        // picks up the difference.
        int w1 = (int) (width * 0.32f);
        int h1 = height / 3;
        RoundedBorderView iv1 = new RoundedBorderView(getContext());
        iv1.setScaleType(ImageView.ScaleType.MATRIX);
        iv1.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        iv1.setCallback(itemSelectionListener);
        iv1.setX(0);
        iv1.setY(0);
        iv1.setBorderLeftPercent(1f);
        iv1.setBorderTopPercent(1f);
        // Edges on the collage border get 1f; on each shared interior edge the neighbours' values
        // add to 1f, here right 0.33f against the middle tile's left 0.67f and bottom 0.33f
        // against row two's top 0.67f.
        iv1.setBorderRightPercent(0.33f);
        iv1.setBorderBottomPercent(0.33f);
        addView(iv1);
        items.add(iv1);

        int w2 = (int) (width * 0.32f);
        int h2 = height / 3;
        RoundedBorderView iv2 = new RoundedBorderView(getContext());
        iv2.setScaleType(ImageView.ScaleType.MATRIX);
        iv2.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        iv2.setCallback(itemSelectionListener);
        iv2.setX(w1);
        iv2.setY(0);
        iv2.setBorderLeftPercent(0.67f);
        iv2.setBorderTopPercent(1f);
        iv2.setBorderRightPercent(0.67f);
        iv2.setBorderBottomPercent(0.33f);
        addView(iv2);
        items.add(iv2);

        int w3 = (int) (width * 0.32f);
        int h3 = height / 3;
        RoundedBorderView iv3 = new RoundedBorderView(getContext());
        iv3.setScaleType(ImageView.ScaleType.MATRIX);
        iv3.setLayoutParams(new FrameLayout.LayoutParams(w3, h3));
        iv3.setCallback(itemSelectionListener);
        iv3.setX(0);
        iv3.setY(h1);
        iv3.setBorderLeftPercent(1f);
        iv3.setBorderTopPercent(0.67f);
        iv3.setBorderRightPercent(0.33f);
        iv3.setBorderBottomPercent(0.67f);
        addView(iv3);
        items.add(iv3);

        int w4 = (int) (width * 0.32f);
        int h4 = height / 3;
        RoundedBorderView iv4 = new RoundedBorderView(getContext());
        iv4.setScaleType(ImageView.ScaleType.MATRIX);
        iv4.setLayoutParams(new FrameLayout.LayoutParams(w4, h4));
        iv4.setCallback(itemSelectionListener);
        // Positions mix separately computed widths (w3 here, w3+w4 later), which line up only
        // while all six left-block widths use the same expression.
        iv4.setX(w3);
        iv4.setY(h2);
        iv4.setBorderLeftPercent(0.67f);
        iv4.setBorderTopPercent(0.67f);
        iv4.setBorderRightPercent(0.67f);
        // Every edge of this centre tile is interior, and each 0.67f pairs with a neighbour's
        // 0.33f.
        iv4.setBorderBottomPercent(0.67f);
        addView(iv4);
        items.add(iv4);

        int w5 = (int) (width * 0.32f);
        // The bottom row takes the height left after two height/3 rows: height 1000 gives rows of
        // 333, 333 and 334.
        int h5 = height - h1 - h3;
        RoundedBorderView iv5 = new RoundedBorderView(getContext());
        iv5.setScaleType(ImageView.ScaleType.MATRIX);
        iv5.setLayoutParams(new FrameLayout.LayoutParams(w5, h5));
        iv5.setCallback(itemSelectionListener);
        iv5.setX(0);
        iv5.setY(h1+h3);
        iv5.setBorderLeftPercent(1f);
        iv5.setBorderTopPercent(0.33f);
        iv5.setBorderRightPercent(0.33f);
        iv5.setBorderBottomPercent(1f);
        addView(iv5);
        items.add(iv5);

        int w6 = (int) (width * 0.32f);
        // h6 is computed from h2 and h4, which equal h1 and h3, so it matches h5.
        int h6 = height - h2 - h4;
        RoundedBorderView iv6 = new RoundedBorderView(getContext());
        iv6.setScaleType(ImageView.ScaleType.MATRIX);
        iv6.setLayoutParams(new FrameLayout.LayoutParams(w6, h6));
        iv6.setCallback(itemSelectionListener);
        iv6.setX(w5);
        iv6.setY(h2+h4);
        iv6.setBorderLeftPercent(0.67f);
        iv6.setBorderTopPercent(0.33f);
        iv6.setBorderRightPercent(0.67f);
        iv6.setBorderBottomPercent(1f);
        addView(iv6);
        items.add(iv6);

        // The right column's width is what the two left columns leave: about 36 percent plus any
        // truncated pixels.
        int w7 = width - w1 - w2;
        // The right column splits at half height, independent of the left block's thirds; h8 takes
        // height - h7, so odd heights still fill to the bottom.
        int h7 = height / 2;
        RoundedBorderView iv7 = new RoundedBorderView(getContext());
        iv7.setScaleType(ImageView.ScaleType.MATRIX);
        iv7.setLayoutParams(new FrameLayout.LayoutParams(w7, h7));
        iv7.setCallback(itemSelectionListener);
        iv7.setX(w1+w2);
        iv7.setY(0);
        // The left value 0.33f pairs with the middle column's right 0.67f, and the bottom 0.5f
        // pairs with the lower half's top 0.5f.
        iv7.setBorderLeftPercent(0.33f);
        iv7.setBorderTopPercent(1f);
        iv7.setBorderRightPercent(1f);
        iv7.setBorderBottomPercent(0.5f);
        addView(iv7);
        items.add(iv7);

        int w8 = width - w3 - w4;
        int h8 = height - h7;
        RoundedBorderView iv8 = new RoundedBorderView(getContext());
        iv8.setScaleType(ImageView.ScaleType.MATRIX);
        iv8.setLayoutParams(new FrameLayout.LayoutParams(w8, h8));
        iv8.setCallback(itemSelectionListener);
        iv8.setX(w3+w4);
        iv8.setY(h7);
        iv8.setBorderLeftPercent(0.33f);
        iv8.setBorderTopPercent(0.5f);
        iv8.setBorderRightPercent(1f);
        iv8.setBorderBottomPercent(1f);
        addView(iv8);
        items.add(iv8);
    }
}
