/*
 * Splits the inherited width and height into a 20-cell photo grid and adds one RoundedBorderView
 * per cell, both as a child view and to the inherited items list. Six columns are cut from the
 * width and three rows from the height by integer division, and the last column and the middle row
 * absorb the rounding remainder so the cells tile the full area. In the middle row the third and
 * fourth columns are each halved into an upper and a lower cell. Every cell gets the same scale
 * type, the same inherited itemSelectionListener, an absolute position, and four border
 * percentages. The order in which cells are appended fixes their index in items.
 */
package com.sytenia.photogrid.collagemaker.layout9;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Creates a 20-cell collage layout of 6 columns and 3 rows, where the third and fourth
 * columns of the middle row are each split into two cells stacked vertically.
 */
public class ThreeRowCollageLayout extends AbstractCollageLayout {

    /**
     * Only forwards the context to the base class; this constructor creates no cells itself.
     */
    public ThreeRowCollageLayout(Context context) {
        super(context);
    }

    /**
     * Reads width and height at the moment it runs, so sizes and positions are computed from
     * whatever values the base class holds then; if either is 0, every cell in that direction gets
     * size 0. Appends cells top row left to right (indices 0 to 5), then the middle row (6 and 7
     * for the first two columns, 8 and 9 for the upper and lower third column, 10 and 11 for the
     * upper and lower fourth column, 12 and 13 for the last two), then the bottom row (14 to 19).
     */
    @Override
    public void layoutItems() {
        // 6 columns, 3 rows
        int w1 = width / 6;
        // Integer division truncates, so for a height of 1000 each of the top and bottom rows gets
        // 333 pixels and the leftover pixel goes to the middle row through h2.
        int h1 = height / 3;

        // Every cell below repeats the same sequence: MATRIX scale type so the image is drawn
        // through the view's image matrix rather than fitted automatically, layout params giving
        // the cell size, the shared selection callback, then setX and setY for an absolute
        // position inside this FrameLayout, four border percentages, and finally addView plus
        // items.add.
        RoundedBorderView roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(0);
        roundedImageView.setY(0);
        // Edges on the outside of the collage get 1.0, and on every shared edge the values of the
        // two neighbouring cells add up to 1.0: across columns the pairs are 0.165 with 0.835,
        // 0.33 with 0.67, and 0.5 with 0.5; across rows 0.25 pairs with 0.75 and the split halves
        // meet at 0.5 with 0.5. Changing one side of an edge without its neighbour breaks that
        // pairing.
        roundedImageView.setBorderLeftPercent(1.f);
        roundedImageView.setBorderTopPercent(1.f);
        roundedImageView.setBorderRightPercent(0.165f);
        roundedImageView.setBorderBottomPercent(0.25f);
        addView(roundedImageView);
        // The position in items is the cell's index, so inserting or reordering blocks here shifts
        // the index of every later cell.
        items.add(roundedImageView);

        // Each of w2 to w5 repeats width / 6 and so equals w1; for a width of 1000 each is 166.
        int w2 = width / 6;
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w2, h1));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(w1);
        roundedImageView.setY(0);
        roundedImageView.setBorderLeftPercent(0.835f);
        roundedImageView.setBorderTopPercent(1.f);
        roundedImageView.setBorderRightPercent(0.33f);
        roundedImageView.setBorderBottomPercent(0.25f);
        addView(roundedImageView);
        items.add(roundedImageView);

        int w3 = width / 6;
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w3, h1));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(w1 + w2);
        roundedImageView.setY(0);
        roundedImageView.setBorderLeftPercent(0.67f);
        roundedImageView.setBorderTopPercent(1.f);
        roundedImageView.setBorderRightPercent(0.5f);
        roundedImageView.setBorderBottomPercent(0.25f);
        addView(roundedImageView);
        items.add(roundedImageView);

        int w4 = width / 6;
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w4, h1));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(w1 + w2 + w3);
        roundedImageView.setY(0);
        roundedImageView.setBorderLeftPercent(0.5f);
        roundedImageView.setBorderTopPercent(1.f);
        roundedImageView.setBorderRightPercent(0.67f);
        roundedImageView.setBorderBottomPercent(0.25f);
        addView(roundedImageView);
        items.add(roundedImageView);

        int w5 = width / 6;
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w5, h1));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(w1 + w2 + w3 + w4);
        roundedImageView.setY(0);
        roundedImageView.setBorderLeftPercent(0.33f);
        roundedImageView.setBorderTopPercent(1.f);
        roundedImageView.setBorderRightPercent(0.835f);
        roundedImageView.setBorderBottomPercent(0.25f);
        addView(roundedImageView);
        items.add(roundedImageView);

        // The last column takes whatever the first five leave, so the columns always sum to width:
        // for a width of 1000 it is 1000 - 830 = 170, and for a width under 6 the first five are 0
        // and this column takes the whole width.
        int w6 = width - w1 - w2 - w3 - w4 - w5;
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w6, h1));
        roundedImageView.setCallback(itemSelectionListener);
        // X offsets are running sums of the preceding column widths, so each cell starts exactly
        // where its left neighbour ends.
        roundedImageView.setX(w1 + w2 + w3 + w4 + w5);
        roundedImageView.setY(0);
        roundedImageView.setBorderLeftPercent(0.165f);
        roundedImageView.setBorderTopPercent(1.f);
        roundedImageView.setBorderRightPercent(1.f);
        roundedImageView.setBorderBottomPercent(0.25f);
        addView(roundedImageView);
        items.add(roundedImageView);

        // The middle row gets the height not used by two rows of h1, which picks up the division
        // remainder: a height of 1000 gives 1000 - 666 = 334.
        int h2 = height - h1 * 2;
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w1, h2));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(0);
        roundedImageView.setY(h1);
        roundedImageView.setBorderLeftPercent(1.f);
        // The top value of 0.75 pairs with the 0.25 bottom value of the top-row cell directly
        // above.
        roundedImageView.setBorderTopPercent(0.75f);
        roundedImageView.setBorderRightPercent(0.165f);
        roundedImageView.setBorderBottomPercent(0.75f);
        addView(roundedImageView);
        items.add(roundedImageView);

        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(w1);
        roundedImageView.setY(h1);
        roundedImageView.setBorderLeftPercent(0.835f);
        roundedImageView.setBorderTopPercent(0.75f);
        roundedImageView.setBorderRightPercent(0.33f);
        roundedImageView.setBorderBottomPercent(0.75f);
        addView(roundedImageView);
        items.add(roundedImageView);

        // The third column of the middle row is split in two; h5 is the truncated half and h6
        // below takes the rest, so for h2 = 335 the halves are 167 and 168 and they always add
        // back up to h2.
        int h5 = h2 / 2;
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w3, h5));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(w1 + w2);
        roundedImageView.setY(h1);
        roundedImageView.setBorderLeftPercent(0.67f);
        roundedImageView.setBorderTopPercent(0.75f);
        roundedImageView.setBorderRightPercent(0.5f);
        // The bottom of the upper half and the top of the lower half both use 0.5 so that their
        // shared edge also sums to 1.0.
        roundedImageView.setBorderBottomPercent(0.5f);
        addView(roundedImageView);
        items.add(roundedImageView);

        int h6 = h2 - h5;
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w3, h6));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(w1 + w2);
        // The lower half starts directly under the upper half, at h1 + h5.
        roundedImageView.setY(h1 + h5);
        roundedImageView.setBorderLeftPercent(0.67f);
        roundedImageView.setBorderTopPercent(0.5f);
        roundedImageView.setBorderRightPercent(0.5f);
        roundedImageView.setBorderBottomPercent(0.75f);
        addView(roundedImageView);
        items.add(roundedImageView);

        // The fourth column is split exactly like the third, reusing h5 for the upper cell and h6
        // for the lower one, so both split columns share the same dividing line.
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w4, h5));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(w1 + w2 + w3);
        roundedImageView.setY(h1);
        roundedImageView.setBorderLeftPercent(0.5f);
        roundedImageView.setBorderTopPercent(0.75f);
        roundedImageView.setBorderRightPercent(0.67f);
        roundedImageView.setBorderBottomPercent(0.5f);
        addView(roundedImageView);
        items.add(roundedImageView);

        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w4, h6));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(w1 + w2 + w3);
        roundedImageView.setY(h1 + h5);
        roundedImageView.setBorderLeftPercent(0.5f);
        roundedImageView.setBorderTopPercent(0.5f);
        roundedImageView.setBorderRightPercent(0.67f);
        roundedImageView.setBorderBottomPercent(0.75f);
        addView(roundedImageView);
        items.add(roundedImageView);

        // From the fifth column on, the middle row returns to full-height cells of h2.
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w5, h2));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(w1 + w2 + w3 + w4);
        roundedImageView.setY(h1);
        roundedImageView.setBorderLeftPercent(0.33f);
        roundedImageView.setBorderTopPercent(0.75f);
        roundedImageView.setBorderRightPercent(0.835f);
        roundedImageView.setBorderBottomPercent(0.75f);
        addView(roundedImageView);
        items.add(roundedImageView);

        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w6, h2));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(w1 + w2 + w3 + w4 + w5);
        roundedImageView.setY(h1);
        roundedImageView.setBorderLeftPercent(0.165f);
        roundedImageView.setBorderTopPercent(0.75f);
        roundedImageView.setBorderRightPercent(1.f);
        roundedImageView.setBorderBottomPercent(0.75f);
        addView(roundedImageView);
        items.add(roundedImageView);

        // Because h2 = height - 2 * h1, this works out to h3 = h1, so the bottom row matches the
        // top row and starts at height - h1; for a height of 1000 it is 333 pixels starting at y =
        // 667.
        int h3 = height - h1 - h2;
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w1, h3));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(0);
        roundedImageView.setY(h1 + h2);
        roundedImageView.setBorderLeftPercent(1.f);
        // The bottom row's top value of 0.25 pairs with the 0.75 bottom value of the middle-row
        // cells above, including the lower halves of the split columns.
        roundedImageView.setBorderTopPercent(0.25f);
        roundedImageView.setBorderRightPercent(0.165f);
        roundedImageView.setBorderBottomPercent(1.f);
        addView(roundedImageView);
        items.add(roundedImageView);

        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w2, h3));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(w1);
        roundedImageView.setY(h1 + h2);
        roundedImageView.setBorderLeftPercent(0.835f);
        roundedImageView.setBorderTopPercent(0.25f);
        roundedImageView.setBorderRightPercent(0.33f);
        roundedImageView.setBorderBottomPercent(1.f);
        addView(roundedImageView);
        items.add(roundedImageView);

        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w3, h3));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(w1 + w2);
        roundedImageView.setY(h1 + h2);
        roundedImageView.setBorderLeftPercent(0.67f);
        roundedImageView.setBorderTopPercent(0.25f);
        roundedImageView.setBorderRightPercent(0.5f);
        roundedImageView.setBorderBottomPercent(1.f);
        addView(roundedImageView);
        items.add(roundedImageView);

        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w4, h3));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(w1 + w2 + w3);
        roundedImageView.setY(h1 + h2);
        roundedImageView.setBorderLeftPercent(0.5f);
        roundedImageView.setBorderTopPercent(0.25f);
        roundedImageView.setBorderRightPercent(0.67f);
        roundedImageView.setBorderBottomPercent(1.f);
        addView(roundedImageView);
        items.add(roundedImageView);

        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w5, h3));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(w1 + w2 + w3 + w4);
        roundedImageView.setY(h1 + h2);
        roundedImageView.setBorderLeftPercent(0.33f);
        roundedImageView.setBorderTopPercent(0.25f);
        roundedImageView.setBorderRightPercent(0.835f);
        roundedImageView.setBorderBottomPercent(1.f);
        addView(roundedImageView);
        items.add(roundedImageView);

        // The last cell, index 19, sits in the bottom-right corner with the remainder width w6 and
        // the height h3, and its right and bottom edges are both outer edges set to 1.0.
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(w6, h3));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(w1 + w2 + w3 + w4 + w5);
        roundedImageView.setY(h1 + h2);
        roundedImageView.setBorderLeftPercent(0.165f);
        roundedImageView.setBorderTopPercent(0.25f);
        roundedImageView.setBorderRightPercent(1.f);
        roundedImageView.setBorderBottomPercent(1.f);
        addView(roundedImageView);
        items.add(roundedImageView);
    }
}
