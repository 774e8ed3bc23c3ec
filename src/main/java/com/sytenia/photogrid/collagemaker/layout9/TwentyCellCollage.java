/*
 * Builds a twenty-cell photo collage. Each cell is a RoundedBorderView with a pixel size, a
 * position and four border fractions, all worked out from the inherited width and height.
 * layoutItems fills the grid in reading order: six columns in the top row, four cells in each
 * middle row, then six columns again at the bottom. Each cell is added both as a child view and to
 * the inherited items list, so the list follows the same order. The last column and the bottom row
 * take the pixels left over by integer division, so the cells cover width by height exactly.
 */
package com.sytenia.photogrid.collagemaker.layout9;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * The width, height, items and itemSelectionListener fields come from the base class. layoutItems
 * must run only after width and height hold the final size, because each cell's size and position
 * is computed from them once, here.
 */
public class TwentyCellCollage extends AbstractCollageLayout {

    /**
     * Only forwards the context; no cells exist until layoutItems runs.
     */
    public TwentyCellCollage(Context context) {
        super(context);
    }

    // Four rows: the top and bottom rows have six cells, the two middle rows have four.
    @Override
    public void layoutItems() {
        // Each of the first five columns is width / 6, truncated, so width 1000 gives 166. If
        // width is under 6, these columns are zero wide and the sixth column takes the whole
        // width.
        int w1 = width / 6;
        // The top row gets 29% of the height, truncated by the int cast. Height 1000 gives 290,
        // and height 1001 gives (int) 290.29 = 290.
        int h1 = (int) (height * 0.29f);
        // Every cell is built in the same steps: a new view, matrix scale type, fixed-size layout
        // params, the shared callback, a position, four border fractions, and finally addView plus
        // items.add.
        RoundedBorderView itemView = new RoundedBorderView(getContext());
        // MATRIX scale type draws the image through the view's image matrix instead of fitting it
        // to the view automatically.
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w1, h1);
        itemView.setLayoutParams(params);
        itemView.setCallback(itemSelectionListener);
        // With plain frame layout params the view's left and top start at 0, so setX and setY put
        // its corner at these pixel coordinates in the parent.
        itemView.setX(0);
        itemView.setY(0);
        // Border fractions follow the cell's edges in a 6 by 4 grid. The right edge after column k
        // is about k/6 (0.165, 0.330, 0.5, 0.670, 0.835, 1), and the next column's left edge is
        // one minus that value. Bottoms step 0.25, 0.5, 0.75, 1 by row, and each top is one minus
        // the bottom above it. Outer edges are 1, and at each shared edge the two neighbours'
        // values add up to 1.
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(0.165f);
        itemView.setBorderBottomPercent(0.25f);
        addView(itemView);
        items.add(itemView);

        int w2 = width / 6;
        RoundedBorderView itemView2 = new RoundedBorderView(getContext());
        itemView2.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w2, h1);
        itemView2.setLayoutParams(params);
        itemView2.setCallback(itemSelectionListener);
        // A column's x is the sum of the widths to its left, so columns touch with no gap or
        // overlap. With width 1000, the second column starts at 166.
        itemView2.setX(w1);
        itemView2.setY(0);
        itemView2.setBorderLeftPercent(0.835f);
        itemView2.setBorderTopPercent(1f);
        itemView2.setBorderRightPercent(0.330f);
        itemView2.setBorderBottomPercent(0.25f);
        addView(itemView2);
        items.add(itemView2);

        int w3 = width / 6;
        RoundedBorderView itemView3 = new RoundedBorderView(getContext());
        itemView3.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w3, h1);
        itemView3.setLayoutParams(params);
        itemView3.setCallback(itemSelectionListener);
        itemView3.setX(w1 + w2);
        itemView3.setY(0);
        itemView3.setBorderLeftPercent(0.670f);
        itemView3.setBorderTopPercent(1f);
        itemView3.setBorderRightPercent(0.500f);
        itemView3.setBorderBottomPercent(0.25f);
        addView(itemView3);
        items.add(itemView3);

        int w4 = width / 6;
        RoundedBorderView itemView4 = new RoundedBorderView(getContext());
        itemView4.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w4, h1);
        itemView4.setLayoutParams(params);
        itemView4.setCallback(itemSelectionListener);
        itemView4.setX(w1 + w2 + w3);
        itemView4.setY(0);
        // Column four mirrors column three about the centre line: its left 0.5 pairs with column
        // three's right 0.5.
        itemView4.setBorderLeftPercent(0.500f);
        itemView4.setBorderTopPercent(1f);
        itemView4.setBorderRightPercent(0.670f);
        itemView4.setBorderBottomPercent(0.25f);
        addView(itemView4);
        items.add(itemView4);

        int w5 = width / 6;
        RoundedBorderView itemView5 = new RoundedBorderView(getContext());
        itemView5.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w5, h1);
        itemView5.setLayoutParams(params);
        itemView5.setCallback(itemSelectionListener);
        itemView5.setX(w1 + w2 + w3 + w4);
        itemView5.setY(0);
        itemView5.setBorderLeftPercent(0.330f);
        itemView5.setBorderTopPercent(1f);
        itemView5.setBorderRightPercent(0.835f);
        itemView5.setBorderBottomPercent(0.25f);
        addView(itemView5);
        items.add(itemView5);

        // The last column takes whatever the five truncated widths leave. For width 1000 that is
        // 1000 - 5 * 166 = 170, so the row spans the full width exactly.
        int w6 = width - w1 - w2 - w3 - w4 - w5;
        RoundedBorderView itemView6 = new RoundedBorderView(getContext());
        itemView6.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w6, h1);
        itemView6.setLayoutParams(params);
        itemView6.setCallback(itemSelectionListener);
        itemView6.setX(w1 + w2 + w3 + w4 + w5);
        itemView6.setY(0);
        itemView6.setBorderLeftPercent(0.165f);
        itemView6.setBorderTopPercent(1f);
        itemView6.setBorderRightPercent(1f);
        itemView6.setBorderBottomPercent(0.25f);
        addView(itemView6);
        items.add(itemView6);

        // The two middle rows share what is left after reserving h1 for both the top and the
        // bottom row. Height 1000 gives (1000 - 580) / 2 = 210 each.
        final int h2 = (height - h1 * 2) / 2;

        // The first middle-row cell keeps column one's width and right fraction 0.165, so its
        // right edge lines up with the same border in the top and bottom rows.
        RoundedBorderView hGridItemView1 = new RoundedBorderView(getContext());
        hGridItemView1.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w1, h2);
        hGridItemView1.setLayoutParams(params);
        hGridItemView1.setCallback(itemSelectionListener);
        hGridItemView1.setX(0);
        hGridItemView1.setY(h1);
        hGridItemView1.setBorderLeftPercent(1f);
        hGridItemView1.setBorderTopPercent(0.75f);
        hGridItemView1.setBorderRightPercent(0.165f);
        hGridItemView1.setBorderBottomPercent(0.5f);
        addView(hGridItemView1);
        items.add(hGridItemView1);

        RoundedBorderView hGridItemView3 = new RoundedBorderView(getContext());
        hGridItemView3.setScaleType(ImageView.ScaleType.MATRIX);
        // The second middle cell spans columns two and three. Its width is their sum, and its
        // right fraction 0.5 is the value used after column three.
        int w23 = w2 + w3;
        params = new FrameLayout.LayoutParams(w23, h2);
        hGridItemView3.setLayoutParams(params);
        hGridItemView3.setCallback(itemSelectionListener);
        hGridItemView3.setX(w1);
        hGridItemView3.setY(h1);
        hGridItemView3.setBorderLeftPercent(0.835f);
        hGridItemView3.setBorderTopPercent(0.75f);
        hGridItemView3.setBorderRightPercent(0.5f);
        hGridItemView3.setBorderBottomPercent(0.5f);
        addView(hGridItemView3);
        items.add(hGridItemView3);

        RoundedBorderView hGridItemView5 = new RoundedBorderView(getContext());
        hGridItemView5.setScaleType(ImageView.ScaleType.MATRIX);
        // Spans columns four and five. Its x of w1 + w23 equals the top row's column four start,
        // w1 + w2 + w3.
        int w45 = w4 + w5;
        params = new FrameLayout.LayoutParams(w45, h2);
        hGridItemView5.setLayoutParams(params);
        hGridItemView5.setCallback(itemSelectionListener);
        hGridItemView5.setX(w1 + w23);
        hGridItemView5.setY(h1);
        hGridItemView5.setBorderLeftPercent(0.5f);
        hGridItemView5.setBorderTopPercent(0.75f);
        hGridItemView5.setBorderRightPercent(0.835f);
        hGridItemView5.setBorderBottomPercent(0.5f);
        addView(hGridItemView5);
        items.add(hGridItemView5);

        RoundedBorderView hGridItemView6 = new RoundedBorderView(getContext());
        hGridItemView6.setScaleType(ImageView.ScaleType.MATRIX);

        // Reuses w6, so the leftover pixels stay in the rightmost column here too. Its x, w1 + w23
        // + w45, equals the top row's sixth-column start.
        params = new FrameLayout.LayoutParams(w6, h2);
        hGridItemView6.setLayoutParams(params);
        hGridItemView6.setCallback(itemSelectionListener);
        hGridItemView6.setX(w1 + w23 + w45);
        hGridItemView6.setY(h1);
        hGridItemView6.setBorderLeftPercent(0.165f);
        hGridItemView6.setBorderTopPercent(0.75f);
        hGridItemView6.setBorderRightPercent(1f);
        hGridItemView6.setBorderBottomPercent(0.5f);

        addView(hGridItemView6);
        items.add(hGridItemView6);

        RoundedBorderView hGridItemView7 = new RoundedBorderView(getContext());
        hGridItemView7.setScaleType(ImageView.ScaleType.MATRIX);

        // The third row repeats the second row's four columns one h2 lower. Only the y offset and
        // the vertical fractions change, to top 0.5 and bottom 0.75.
        params = new FrameLayout.LayoutParams(w1, h2);
        hGridItemView7.setLayoutParams(params);
        hGridItemView7.setCallback(itemSelectionListener);

        hGridItemView7.setX(0);
        hGridItemView7.setY(h1 + h2);
        hGridItemView7.setBorderLeftPercent(1f);
        hGridItemView7.setBorderTopPercent(0.5f);
        hGridItemView7.setBorderRightPercent(0.165f);
        hGridItemView7.setBorderBottomPercent(0.75f);
        addView(hGridItemView7);
        items.add(hGridItemView7);

        RoundedBorderView hGridItemView9 = new RoundedBorderView(getContext());
        hGridItemView9.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(w23, h2);
        hGridItemView9.setLayoutParams(params);
        hGridItemView9.setCallback(itemSelectionListener);
        hGridItemView9.setX(w1);
        hGridItemView9.setY(h1 + h2);
        hGridItemView9.setBorderLeftPercent(0.835f);
        hGridItemView9.setBorderTopPercent(0.5f);
        hGridItemView9.setBorderRightPercent(0.5f);
        hGridItemView9.setBorderBottomPercent(0.75f);
        addView(hGridItemView9);
        items.add(hGridItemView9);

        RoundedBorderView hGridItemView11 = new RoundedBorderView(getContext());
        hGridItemView11.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w45, h2);
        hGridItemView11.setLayoutParams(params);
        hGridItemView11.setCallback(itemSelectionListener);
        hGridItemView11.setX(w1 + w23);
        hGridItemView11.setY(h1 + h2);
        hGridItemView11.setBorderLeftPercent(0.5f);
        hGridItemView11.setBorderTopPercent(0.5f);
        hGridItemView11.setBorderRightPercent(0.835f);
        hGridItemView11.setBorderBottomPercent(0.75f);
        addView(hGridItemView11);
        items.add(hGridItemView11);

        RoundedBorderView hGridItemView13 = new RoundedBorderView(getContext());
        hGridItemView13.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(w6, h2);
        hGridItemView13.setLayoutParams(params);
        hGridItemView13.setCallback(itemSelectionListener);
        hGridItemView13.setX(w1 + w23 + w45);
        hGridItemView13.setY(h1 + h2);
        hGridItemView13.setBorderLeftPercent(0.165f);
        hGridItemView13.setBorderTopPercent(0.5f);
        hGridItemView13.setBorderRightPercent(1f);
        hGridItemView13.setBorderBottomPercent(0.75f);
        addView(hGridItemView13);
        items.add(hGridItemView13);

        // The bottom row height comes from subtraction, not from h1, so it absorbs rounding from
        // the 0.29 cast and from the halving. Height 1001 gives 1001 - 290 - 420 = 291, one more
        // than the top row.
        final int h3 = height - h1 - h2 - h2;

        RoundedBorderView hGridItemView15 = new RoundedBorderView(getContext());
        hGridItemView15.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row returns to six columns with the top row's widths, x offsets and
        // horizontal fractions, so the vertical borders line up from top to bottom.
        params = new FrameLayout.LayoutParams(w1, h3);
        hGridItemView15.setLayoutParams(params);
        hGridItemView15.setCallback(itemSelectionListener);
        hGridItemView15.setX(0);
        hGridItemView15.setY(h1 + h2 + h2);
        hGridItemView15.setBorderLeftPercent(1f);
        // Top fraction 0.25 complements the 0.75 bottom of the third row; the bottom fraction is 1
        // because this is the outer edge.
        hGridItemView15.setBorderTopPercent(0.25f);
        hGridItemView15.setBorderRightPercent(0.165f);
        hGridItemView15.setBorderBottomPercent(1f);
        addView(hGridItemView15);
        items.add(hGridItemView15);

        RoundedBorderView hGridItemView16 = new RoundedBorderView(getContext());
        hGridItemView16.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w2, h3);
        hGridItemView16.setLayoutParams(params);
        hGridItemView16.setCallback(itemSelectionListener);
        hGridItemView16.setX(w1);
        hGridItemView16.setY(h1 + h2 + h2);
        hGridItemView16.setBorderLeftPercent(0.835f);
        hGridItemView16.setBorderTopPercent(0.25f);
        hGridItemView16.setBorderRightPercent(0.330f);
        hGridItemView16.setBorderBottomPercent(1f);
        addView(hGridItemView16);
        items.add(hGridItemView16);

        RoundedBorderView hGridItemView17 = new RoundedBorderView(getContext());
        hGridItemView17.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w3, h3);
        hGridItemView17.setLayoutParams(params);
        hGridItemView17.setCallback(itemSelectionListener);
        hGridItemView17.setX(w1 + w2);
        hGridItemView17.setY(h1 + h2 + h2);
        hGridItemView17.setBorderLeftPercent(0.670f);
        hGridItemView17.setBorderTopPercent(0.25f);
        hGridItemView17.setBorderRightPercent(0.500f);
        hGridItemView17.setBorderBottomPercent(1f);
        addView(hGridItemView17);
        items.add(hGridItemView17);

        RoundedBorderView hGridItemView18 = new RoundedBorderView(getContext());
        hGridItemView18.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w4, h3);
        hGridItemView18.setLayoutParams(params);
        hGridItemView18.setCallback(itemSelectionListener);
        hGridItemView18.setX(w1 + w2 + w3);
        hGridItemView18.setY(h1 + h2 + h2);
        hGridItemView18.setBorderLeftPercent(0.500f);
        hGridItemView18.setBorderTopPercent(0.25f);
        hGridItemView18.setBorderRightPercent(0.670f);
        hGridItemView18.setBorderBottomPercent(1f);
        addView(hGridItemView18);
        items.add(hGridItemView18);

        RoundedBorderView hGridItemView19 = new RoundedBorderView(getContext());
        hGridItemView19.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w5, h3);
        hGridItemView19.setLayoutParams(params);
        hGridItemView19.setCallback(itemSelectionListener);
        hGridItemView19.setX(w1 + w2 + w3 + w4);
        hGridItemView19.setY(h1 + h2 + h2);
        hGridItemView19.setBorderLeftPercent(0.330f);
        hGridItemView19.setBorderTopPercent(0.25f);
        hGridItemView19.setBorderRightPercent(0.835f);
        hGridItemView19.setBorderBottomPercent(1f);
        addView(hGridItemView19);
        items.add(hGridItemView19);

        // The twentieth and last cell this method adds sits at the bottom-right corner, so both
        // its right and bottom fractions are the outer value 1.
        RoundedBorderView hGridItemView20 = new RoundedBorderView(getContext());
        hGridItemView20.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w6, h3);
        hGridItemView20.setLayoutParams(params);
        hGridItemView20.setCallback(itemSelectionListener);
        hGridItemView20.setX(w1 + w2 + w3 + w4 + w5);
        hGridItemView20.setY(h1 + h2 + h2);
        hGridItemView20.setBorderLeftPercent(0.165f);
        hGridItemView20.setBorderTopPercent(0.25f);
        hGridItemView20.setBorderRightPercent(1f);
        hGridItemView20.setBorderBottomPercent(1f);
        addView(hGridItemView20);
        items.add(hGridItemView20);
    }


}
