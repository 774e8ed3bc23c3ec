/*
 * Builds an 18-cell photo collage by creating RoundedBorderView children with fixed pixel sizes
 * and positions derived from the inherited width and height. The top 29% of the height holds two
 * half-width cells, and the rest is split into four rows over four columns. Integer remainders go
 * into the last column and the last row, so the cells tile the whole area with no gap. Each cell
 * gets the matrix scale type, the shared itemSelectionListener callback and four border fractions,
 * and is then added both as a child view and to the inherited items list in row-major order.
 */
package com.sytenia.photogrid.collagemaker.layout.grid2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Supplies only the geometry. The inherited width, height, items and itemSelectionListener are
 * read when layoutItems runs, so they need their final values by then; with width or height 0,
 * every cell gets zero size.
 */
public class CollageGridLayout extends AbstractCollageLayout {

    /**
     * Hands the context straight to the base class; no cells exist until layoutItems is called.
     */
    public CollageGridLayout(Context context) {
        super(context);
    }

    // Two cells side by side across the top, then four rows of four cells below.
    @Override
    public void layoutItems() {
        // The top row splits at width / 2, and the right cell later takes width - rowOneWidth, so
        // an odd width still fills the row: width 1003 gives 501 and 502.
        int rowOneWidth = width / 2;
        // The float product is truncated toward zero by the int cast; height 1000 gives 290.
        int rowOneHeight = (int) (height * 0.29F);

        int columnWidth0 = width / 4;
        // Integer division can drop up to 3 pixels here, and the last row takes them back. With
        // height 1000: (1000 - 290) / 4 = 177.
        int quarterRowHeight = (height - rowOneHeight) / 4;
        // Derived from rowOneWidth rather than width / 4, so the boundary between the second and
        // third columns lands exactly under the split in the top row. Width 1003: 501 - 250 = 251.
        int columnWidth1 = rowOneWidth - columnWidth0;
        int columnWidth2 = width / 4;
        // The remainder column makes the four widths add up exactly to width. Width 1003 gives
        // 1003 - 250 - 251 - 250 = 252, and the third and fourth columns together (502) match the
        // top-right cell.
        int columnWidth3 = width - columnWidth0 - columnWidth1 - columnWidth2;
        // column2X always equals rowOneWidth (501 for width 1003); column3X is then 751.
        int column2X = columnWidth0 + columnWidth1;
        int column3X = column2X + columnWidth2;

        // row #1
        RoundedBorderView borderView0 = new RoundedBorderView(getContext());
        // With the MATRIX scale type the ImageView draws its image through its image matrix
        // instead of fitting it to the bounds. Where the photo sits inside the cell is then left
        // to whatever sets that matrix.
        borderView0.setScaleType(ImageView.ScaleType.MATRIX);
        // Explicit pixel size. FrameLayout.LayoutParams without a gravity places the child at the
        // parent's top-left, and the setX/setY calls below move it into its cell.
        borderView0.setLayoutParams(new FrameLayout.LayoutParams(rowOneWidth, rowOneHeight));
        // Every cell is given the same inherited listener.
        borderView0.setCallback(itemSelectionListener);
        borderView0.setX(0f);
        borderView0.setY(0f);
        // The border fractions follow one rule for all 18 cells. An edge on the collage boundary
        // gets 1, and the two cells facing each other across an inner edge get values that add up
        // to 1. Here, right 0.5 meets the next cell's left 0.5, and bottom 0.2 meets the second
        // row's top 0.8.
        borderView0.setBorderLeftPercent(1f);
        borderView0.setBorderTopPercent(1f);
        borderView0.setBorderRightPercent(0.5f);
        borderView0.setBorderBottomPercent(0.2f);
        // The view is added as a child and recorded in items at the same time. The order sets its
        // items index: the top row is 0–1, then the rows of four are 2–5, 6–9, 10–13 and 14–17,
        // each left to right.
        addView(borderView0);
        items.add(borderView0);

        RoundedBorderView borderView1 = new RoundedBorderView(getContext());
        borderView1.setScaleType(ImageView.ScaleType.MATRIX);
        // The width is the remainder of the top row, not rowOneWidth, so the two top cells
        // together span the full width.
        borderView1.setLayoutParams(new FrameLayout.LayoutParams(width - rowOneWidth, rowOneHeight));
        borderView1.setCallback(itemSelectionListener);
        borderView1.setX(rowOneWidth);
        borderView1.setY(0);
        borderView1.setBorderLeftPercent(0.5f);
        borderView1.setBorderTopPercent(1f);
        borderView1.setBorderRightPercent(1f);
        borderView1.setBorderBottomPercent(0.2f);
        addView(borderView1);
        items.add(borderView1);

        // row #2
        RoundedBorderView borderView2 = new RoundedBorderView(getContext());
        borderView2.setScaleType(ImageView.ScaleType.MATRIX);
        // Every cell in rows two to four uses quarterRowHeight. Only its column width and x offset
        // change across the row.
        borderView2.setLayoutParams(new FrameLayout.LayoutParams(columnWidth0, quarterRowHeight));
        borderView2.setCallback(itemSelectionListener);
        borderView2.setX(0f);
        borderView2.setY(rowOneHeight);
        // The left fractions step 1, 0.75, 0.5, 0.25 across the four columns, and the right
        // fractions step 0.25, 0.5, 0.75, 1. Neighbouring pairs therefore sum to 1: 0.25+0.75,
        // 0.5+0.5 and 0.75+0.25.
        borderView2.setBorderLeftPercent(1f);
        // The top fractions fall by 0.2 per row (0.8, 0.6, 0.4, 0.2), while the bottoms rise (0.4,
        // 0.6, 0.8, then 1 on the outer edge). This keeps each horizontal pair at 1, for example
        // this row's bottom 0.4 against the third row's top 0.6.
        borderView2.setBorderTopPercent(0.8f);
        borderView2.setBorderRightPercent(0.25f);
        borderView2.setBorderBottomPercent(0.4f);
        addView(borderView2);
        items.add(borderView2);

        RoundedBorderView borderView3 = new RoundedBorderView(getContext());
        borderView3.setScaleType(ImageView.ScaleType.MATRIX);
        borderView3.setLayoutParams(new FrameLayout.LayoutParams(columnWidth1, quarterRowHeight));
        borderView3.setCallback(itemSelectionListener);
        borderView3.setX(columnWidth0);
        borderView3.setY(rowOneHeight);
        borderView3.setBorderLeftPercent(0.75f);
        borderView3.setBorderTopPercent(0.8f);
        borderView3.setBorderRightPercent(0.5f);
        borderView3.setBorderBottomPercent(0.4f);
        addView(borderView3);
        items.add(borderView3);

        RoundedBorderView borderView4 = new RoundedBorderView(getContext());
        borderView4.setScaleType(ImageView.ScaleType.MATRIX);
        borderView4.setLayoutParams(new FrameLayout.LayoutParams(columnWidth2, quarterRowHeight));
        borderView4.setCallback(itemSelectionListener);
        borderView4.setX(column2X);
        borderView4.setY(rowOneHeight);
        borderView4.setBorderLeftPercent(0.5f);
        borderView4.setBorderTopPercent(0.8f);
        borderView4.setBorderRightPercent(0.75f);
        borderView4.setBorderBottomPercent(0.4f);
        addView(borderView4);
        items.add(borderView4);

        RoundedBorderView borderView5 = new RoundedBorderView(getContext());
        borderView5.setScaleType(ImageView.ScaleType.MATRIX);
        borderView5.setLayoutParams(new FrameLayout.LayoutParams(columnWidth3, quarterRowHeight));
        borderView5.setCallback(itemSelectionListener);
        borderView5.setX(column3X);
        borderView5.setY(rowOneHeight);
        borderView5.setBorderLeftPercent(0.25f);
        borderView5.setBorderTopPercent(0.8f);
        borderView5.setBorderRightPercent(1.0f);
        borderView5.setBorderBottomPercent(0.4f);
        addView(borderView5);
        items.add(borderView5);

        // row #3
        RoundedBorderView borderView6 = new RoundedBorderView(getContext());
        borderView6.setScaleType(ImageView.ScaleType.MATRIX);
        borderView6.setLayoutParams(new FrameLayout.LayoutParams(columnWidth0, quarterRowHeight));
        borderView6.setCallback(itemSelectionListener);
        borderView6.setX(0f);
        // The y offsets add up row by row. With height 1000, the third row starts at 290 + 177 =
        // 467.
        borderView6.setY(rowOneHeight + quarterRowHeight);
        borderView6.setBorderLeftPercent(1f);
        borderView6.setBorderTopPercent(0.6f);
        borderView6.setBorderRightPercent(0.25f);
        borderView6.setBorderBottomPercent(0.6f);
        addView(borderView6);
        items.add(borderView6);

        RoundedBorderView borderView7 = new RoundedBorderView(getContext());
        borderView7.setScaleType(ImageView.ScaleType.MATRIX);
        borderView7.setLayoutParams(new FrameLayout.LayoutParams(columnWidth1, quarterRowHeight));
        borderView7.setCallback(itemSelectionListener);
        borderView7.setX(columnWidth0);
        borderView7.setY(rowOneHeight + quarterRowHeight);
        borderView7.setBorderLeftPercent(0.75f);
        borderView7.setBorderTopPercent(0.6f);
        borderView7.setBorderRightPercent(0.5f);
        borderView7.setBorderBottomPercent(0.6f);
        addView(borderView7);
        items.add(borderView7);

        RoundedBorderView borderView8 = new RoundedBorderView(getContext());
        borderView8.setScaleType(ImageView.ScaleType.MATRIX);
        borderView8.setLayoutParams(new FrameLayout.LayoutParams(columnWidth2, quarterRowHeight));
        borderView8.setCallback(itemSelectionListener);
        borderView8.setX(column2X);
        borderView8.setY(rowOneHeight + quarterRowHeight);
        borderView8.setBorderLeftPercent(0.5f);
        borderView8.setBorderTopPercent(0.6f);
        borderView8.setBorderRightPercent(0.75f);
        borderView8.setBorderBottomPercent(0.6f);
        addView(borderView8);
        items.add(borderView8);

        RoundedBorderView borderView9 = new RoundedBorderView(getContext());
        borderView9.setScaleType(ImageView.ScaleType.MATRIX);
        borderView9.setLayoutParams(new FrameLayout.LayoutParams(columnWidth3, quarterRowHeight));
        borderView9.setCallback(itemSelectionListener);
        borderView9.setX(column3X);
        borderView9.setY(rowOneHeight + quarterRowHeight);
        borderView9.setBorderLeftPercent(0.25f);
        borderView9.setBorderTopPercent(0.6f);
        borderView9.setBorderRightPercent(1.0f);
        borderView9.setBorderBottomPercent(0.6f);
        addView(borderView9);
        items.add(borderView9);

        // row #4
        RoundedBorderView borderView10 = new RoundedBorderView(getContext());
        borderView10.setScaleType(ImageView.ScaleType.MATRIX);
        borderView10.setLayoutParams(new FrameLayout.LayoutParams(columnWidth0, quarterRowHeight));
        borderView10.setCallback(itemSelectionListener);
        borderView10.setX(0f);
        // With height 1000, the fourth row starts at 290 + 354 = 644.
        borderView10.setY(rowOneHeight + quarterRowHeight + quarterRowHeight);
        borderView10.setBorderLeftPercent(1f);
        borderView10.setBorderTopPercent(0.4f);
        borderView10.setBorderRightPercent(0.25f);
        borderView10.setBorderBottomPercent(0.8f);
        addView(borderView10);
        items.add(borderView10);

        RoundedBorderView borderView11 = new RoundedBorderView(getContext());
        borderView11.setScaleType(ImageView.ScaleType.MATRIX);
        borderView11.setLayoutParams(new FrameLayout.LayoutParams(columnWidth1, quarterRowHeight));
        borderView11.setCallback(itemSelectionListener);
        borderView11.setX(columnWidth0);
        borderView11.setY(rowOneHeight + quarterRowHeight + quarterRowHeight);
        borderView11.setBorderLeftPercent(0.75f);
        borderView11.setBorderTopPercent(0.4f);
        borderView11.setBorderRightPercent(0.5f);
        borderView11.setBorderBottomPercent(0.8f);
        addView(borderView11);
        items.add(borderView11);

        RoundedBorderView borderView12 = new RoundedBorderView(getContext());
        borderView12.setScaleType(ImageView.ScaleType.MATRIX);
        borderView12.setLayoutParams(new FrameLayout.LayoutParams(columnWidth2, quarterRowHeight));
        borderView12.setCallback(itemSelectionListener);
        borderView12.setX(column2X);
        borderView12.setY(rowOneHeight + quarterRowHeight + quarterRowHeight);
        borderView12.setBorderLeftPercent(0.5f);
        borderView12.setBorderTopPercent(0.4f);
        borderView12.setBorderRightPercent(0.75f);
        borderView12.setBorderBottomPercent(0.8f);
        addView(borderView12);
        items.add(borderView12);

        RoundedBorderView borderView13 = new RoundedBorderView(getContext());
        borderView13.setScaleType(ImageView.ScaleType.MATRIX);
        borderView13.setLayoutParams(new FrameLayout.LayoutParams(columnWidth3, quarterRowHeight));
        borderView13.setCallback(itemSelectionListener);
        borderView13.setX(column3X);
        borderView13.setY(rowOneHeight + quarterRowHeight + quarterRowHeight);
        borderView13.setBorderLeftPercent(0.25f);
        borderView13.setBorderTopPercent(0.4f);
        borderView13.setBorderRightPercent(1.0f);
        borderView13.setBorderBottomPercent(0.8f);
        addView(borderView13);
        items.add(borderView13);

        // row #5 takes the remaining height
        int quarterHeightLarge = height - rowOneHeight - quarterRowHeight - quarterRowHeight - quarterRowHeight;

        // The last row's height is whatever the first four rows leave. With height 1000 that is
        // 1000 - 290 - 531 = 179, two pixels taller than the other rows, so the bottom edge
        // reaches height exactly.
        RoundedBorderView borderView14 = new RoundedBorderView(getContext());
        borderView14.setScaleType(ImageView.ScaleType.MATRIX);
        // This row uses quarterHeightLarge rather than quarterRowHeight. Swapping it back would
        // leave up to 3 pixels uncovered at the bottom.
        borderView14.setLayoutParams(new FrameLayout.LayoutParams(columnWidth0, quarterHeightLarge));
        borderView14.setCallback(itemSelectionListener);
        borderView14.setX(0f);
        // With height 1000, the fifth row starts at 290 + 531 = 821, and 821 + 179 = 1000.
        borderView14.setY(rowOneHeight + quarterRowHeight + quarterRowHeight + quarterRowHeight);
        borderView14.setBorderLeftPercent(1f);
        borderView14.setBorderTopPercent(0.2f);
        borderView14.setBorderRightPercent(0.25f);
        borderView14.setBorderBottomPercent(1.0f);
        addView(borderView14);
        items.add(borderView14);

        RoundedBorderView borderView15 = new RoundedBorderView(getContext());
        borderView15.setScaleType(ImageView.ScaleType.MATRIX);
        borderView15.setLayoutParams(new FrameLayout.LayoutParams(columnWidth1, quarterHeightLarge));
        borderView15.setCallback(itemSelectionListener);
        borderView15.setX(columnWidth0);
        borderView15.setY(rowOneHeight + quarterRowHeight + quarterRowHeight + quarterRowHeight);
        borderView15.setBorderLeftPercent(0.75f);
        borderView15.setBorderTopPercent(0.2f);
        borderView15.setBorderRightPercent(0.5f);
        borderView15.setBorderBottomPercent(1.0f);
        addView(borderView15);
        items.add(borderView15);

        RoundedBorderView borderView16 = new RoundedBorderView(getContext());
        borderView16.setScaleType(ImageView.ScaleType.MATRIX);
        borderView16.setLayoutParams(new FrameLayout.LayoutParams(columnWidth2, quarterHeightLarge));
        borderView16.setCallback(itemSelectionListener);
        borderView16.setX(column2X);
        borderView16.setY(rowOneHeight + quarterRowHeight + quarterRowHeight + quarterRowHeight);
        borderView16.setBorderLeftPercent(0.5f);
        borderView16.setBorderTopPercent(0.2f);
        borderView16.setBorderRightPercent(0.75f);
        borderView16.setBorderBottomPercent(1.0f);
        addView(borderView16);
        items.add(borderView16);

        RoundedBorderView borderView17 = new RoundedBorderView(getContext());
        borderView17.setScaleType(ImageView.ScaleType.MATRIX);
        borderView17.setLayoutParams(new FrameLayout.LayoutParams(columnWidth3, quarterHeightLarge));
        borderView17.setCallback(itemSelectionListener);
        borderView17.setX(column3X);
        borderView17.setY(rowOneHeight + quarterRowHeight + quarterRowHeight + quarterRowHeight);
        borderView17.setBorderLeftPercent(0.25f);
        borderView17.setBorderTopPercent(0.2f);
        borderView17.setBorderRightPercent(1.0f);
        // The bottom-right cell touches two outer edges, so both its right and bottom fractions
        // are 1.
        borderView17.setBorderBottomPercent(1.0f);
        addView(borderView17);
        items.add(borderView17);
    }
}
