/*
 * Builds an eight-tile collage as four side-by-side columns, each split into a top and a bottom
 * tile at a different height, so the split line steps across the canvas. layoutItems reads the
 * inherited width and height and creates a RoundedBorderView for each tile. It sizes each one with
 * FrameLayout.LayoutParams, places it with setX/setY and wires it to the shared
 * itemSelectionListener. Each tile is then added as a child view and appended to items, column by
 * column, top before bottom, which fixes each tile's position in items.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class FifthsLayout extends AbstractCollageLayout {
    public FifthsLayout(Context context) {
        super(context);
    }

    /**
     * Columns one to three are each width/4 wide and the fourth takes what is left, so the columns
     * always span the full width; for width 1003 they are 250, 250, 250 and 253.
     */
    @Override
    public void layoutItems() {
        // Column one's top tile covers the height minus a quarter: with height 1000, h1 is 750 and
        // the tile below gets the remaining 250.
        int w1 = (width / 4);
        int h1 = height - height / 4;
        RoundedBorderView iv1 = new RoundedBorderView(getContext());
        // MATRIX scaling leaves the photo's placement to the view's image matrix instead of an
        // automatic fit.
        iv1.setScaleType(ImageView.ScaleType.MATRIX);
        iv1.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        iv1.setCallback(itemSelectionListener);
        iv1.setX(0);
        iv1.setY(0);
        // Edges on the collage border get 1f; on each shared interior edge the two neighbours'
        // values add up to 1f, here right 0.25f against column two's left 0.75f and bottom 0.5f
        // against the lower tile's top 0.5f.
        iv1.setBorderLeftPercent(1f);
        iv1.setBorderTopPercent(1f);
        iv1.setBorderRightPercent(0.25f);
        iv1.setBorderBottomPercent(0.5f);
        addView(iv1);
        items.add(iv1);

        RoundedBorderView iv2 = new RoundedBorderView(getContext());
        iv2.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom height is height - h1 rather than height/4, so the two tiles meet exactly and
        // reach the bottom edge whatever the rounding.
        iv2.setLayoutParams(new FrameLayout.LayoutParams(w1, height - h1));
        iv2.setCallback(itemSelectionListener);
        iv2.setX(0);
        iv2.setY(h1);
        iv2.setBorderLeftPercent(1f);
        iv2.setBorderTopPercent(0.5f);
        iv2.setBorderRightPercent(0.25f);
        iv2.setBorderBottomPercent(1f);
        addView(iv2);
        items.add(iv2);

        int w2 = (width / 4);
        // Division happens before multiplying: height 1003 gives 1003/5 = 200, times 2 is 400, so
        // h2 = 603 and the column splits about three fifths down.
        int h2 = height - height / 5 * 2;
        RoundedBorderView iv3 = new RoundedBorderView(getContext());
        iv3.setScaleType(ImageView.ScaleType.MATRIX);
        iv3.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        iv3.setCallback(itemSelectionListener);
        iv3.setX(w1);
        iv3.setY(0);
        iv3.setBorderLeftPercent(0.75f);
        iv3.setBorderTopPercent(1f);
        iv3.setBorderRightPercent(0.5f);
        iv3.setBorderBottomPercent(0.5f);
        addView(iv3);
        items.add(iv3);

        RoundedBorderView iv4 = new RoundedBorderView(getContext());
        iv4.setScaleType(ImageView.ScaleType.MATRIX);
        iv4.setLayoutParams(new FrameLayout.LayoutParams(w2, height - h2));
        iv4.setCallback(itemSelectionListener);
        iv4.setX(w1);
        iv4.setY(h2);
        iv4.setBorderLeftPercent(0.75f);
        iv4.setBorderTopPercent(0.5f);
        iv4.setBorderRightPercent(0.5f);
        iv4.setBorderBottomPercent(1f);
        addView(iv4);
        items.add(iv4);

        int w3 = (width / 4);
        // Same form with three fifths removed: height 1000 gives h3 = 400, a split two fifths
        // down.
        int h3 = height - height / 5 * 3;
        RoundedBorderView iv5 = new RoundedBorderView(getContext());
        iv5.setScaleType(ImageView.ScaleType.MATRIX);
        iv5.setLayoutParams(new FrameLayout.LayoutParams(w3, h3));
        iv5.setCallback(itemSelectionListener);
        // x offsets are running sums of the earlier column widths, so the columns abut with no
        // gap.
        iv5.setX(w1+w2);
        iv5.setY(0);
        iv5.setBorderLeftPercent(0.5f);
        iv5.setBorderTopPercent(1f);
        iv5.setBorderRightPercent(0.75f);
        iv5.setBorderBottomPercent(0.5f);
        addView(iv5);
        items.add(iv5);

        RoundedBorderView iv6 = new RoundedBorderView(getContext());
        iv6.setScaleType(ImageView.ScaleType.MATRIX);
        iv6.setLayoutParams(new FrameLayout.LayoutParams(w3, height-h3));
        iv6.setCallback(itemSelectionListener);
        iv6.setX(w1+w2);
        iv6.setY(h3);
        iv6.setBorderLeftPercent(0.5f);
        iv6.setBorderTopPercent(0.5f);
        iv6.setBorderRightPercent(0.75f);
        iv6.setBorderBottomPercent(1f);
        addView(iv6);
        items.add(iv6);

        // The last column absorbs the integer remainder left by the three width/4 divisions.
        int w4 = width - w1 - w2 - w3;
        // The split here is only a quarter down, mirroring column one's three-quarter split.
        int h4 = height / 4;
        RoundedBorderView iv7 = new RoundedBorderView(getContext());
        iv7.setScaleType(ImageView.ScaleType.MATRIX);
        iv7.setLayoutParams(new FrameLayout.LayoutParams(w4, h4));
        iv7.setCallback(itemSelectionListener);
        iv7.setX(w1+w2+w3);
        iv7.setY(0);
        iv7.setBorderLeftPercent(0.25f);
        iv7.setBorderTopPercent(1f);
        iv7.setBorderRightPercent(1f);
        iv7.setBorderBottomPercent(0.5f);
        addView(iv7);
        items.add(iv7);

        RoundedBorderView iv8 = new RoundedBorderView(getContext());
        iv8.setScaleType(ImageView.ScaleType.MATRIX);
        iv8.setLayoutParams(new FrameLayout.LayoutParams(w4, height-h4));
        iv8.setCallback(itemSelectionListener);
        iv8.setX(w1+w2+w3);
        iv8.setY(h4);
        iv8.setBorderLeftPercent(0.25f);
        iv8.setBorderTopPercent(0.5f);
        iv8.setBorderRightPercent(1f);
        iv8.setBorderBottomPercent(1f);
        addView(iv8);
        items.add(iv8);
    }
}
