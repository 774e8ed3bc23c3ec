/*
 * Builds a fixed 17-cell photo collage by creating RoundedBorderView children, sizing and placing
 * each with absolute pixel offsets derived from the inherited width and height. Cells fill a top
 * row of four, a middle band of four columns, and a bottom row of four. In the band the outer
 * columns are single tall cells, the second column holds three stacked cells and the third holds
 * four. Each cell is wired to the shared itemSelectionListener, added as a child view and appended
 * to items in creation order.
 */
package com.sytenia.photogrid.collagemaker.layout7;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedGridLayout extends AbstractCollageLayout {

    public MixedGridLayout(Context context) {
        super(context);
    }

    /**
     * Builds 17 cells: a top and a bottom row of four, and a middle band whose
     * outer columns are single cells while the inner two columns are subdivided.
     */
    @Override
    public void layoutItems() {
        // Top row
        int childWidth = width / 4;
        // Truncating cast, so a height of 1000 gives 220 and 1001 also gives 220; the top row uses
        // this height and the bottom row ends up with the same value.
        int childHeight = (int) (height * 0.22f);
        RoundedBorderView drawView1 = new RoundedBorderView(getContext());
        // With MATRIX the ImageView draws its image through its image matrix rather than fitting
        // it, so the image's placement inside the cell depends on that matrix.
        drawView1.setScaleType(ImageView.ScaleType.MATRIX);
        // Size comes from the layout params while position comes from setX/setY below, since a
        // FrameLayout otherwise stacks every child at its top-left corner.
        drawView1.setLayoutParams(new FrameLayout.LayoutParams(childWidth, childHeight));
        drawView1.setCallback(itemSelectionListener);
        drawView1.setX(0);
        drawView1.setY(0);
        // Edges on the collage's outer boundary get 1. On every shared edge the two neighbouring
        // cells' values add up to 1, such as this right 0.25 against drawView2's left 0.75, and
        // this bottom 0.25 against drawView5's top 0.75.
        drawView1.setBorderLeftPercent(1f);
        drawView1.setBorderTopPercent(1f);
        drawView1.setBorderRightPercent(0.25f);
        drawView1.setBorderBottomPercent(0.25f);
        addView(drawView1);
        // A cell's index in items is its creation order, which inside the middle band is not row
        // by row, so reordering these blocks changes which index maps to which cell.
        items.add(drawView1);

        int childWidth2 = width / 4;
        RoundedBorderView drawView2 = new RoundedBorderView(getContext());
        drawView2.setScaleType(ImageView.ScaleType.MATRIX);
        drawView2.setLayoutParams(new FrameLayout.LayoutParams(childWidth2, childHeight));
        drawView2.setCallback(itemSelectionListener);
        drawView2.setX((float) childWidth);
        drawView2.setY(0);
        drawView2.setBorderLeftPercent(0.75f);
        drawView2.setBorderTopPercent(1f);
        drawView2.setBorderRightPercent(0.5f);
        drawView2.setBorderBottomPercent(0.25f);
        addView(drawView2);
        items.add(drawView2);

        int childWidth3 = width / 4;
        RoundedBorderView drawView3 = new RoundedBorderView(getContext());
        drawView3.setScaleType(ImageView.ScaleType.MATRIX);
        drawView3.setLayoutParams(new FrameLayout.LayoutParams(childWidth3, childHeight));
        drawView3.setCallback(itemSelectionListener);
        // Summed widths rather than 2 * width / 4 keep this column flush with the right edge of
        // the second column.
        drawView3.setX((childWidth + childWidth2));
        drawView3.setY(0);
        drawView3.setBorderLeftPercent(0.5f);
        drawView3.setBorderTopPercent(1f);
        drawView3.setBorderRightPercent(0.75f);
        drawView3.setBorderBottomPercent(0.25f);
        addView(drawView3);
        items.add(drawView3);

        // Last column takes the remaining width
        int childWidth4 = width - childWidth - childWidth2 - childWidth3;
        RoundedBorderView drawView4 = new RoundedBorderView(getContext());
        drawView4.setScaleType(ImageView.ScaleType.MATRIX);
        drawView4.setLayoutParams(new FrameLayout.LayoutParams(childWidth4, childHeight));
        drawView4.setCallback(itemSelectionListener);
        drawView4.setX((float) (childWidth + childWidth2 + childWidth3));
        drawView4.setY(0);
        drawView4.setBorderLeftPercent(0.25f);
        drawView4.setBorderTopPercent(1f);
        drawView4.setBorderRightPercent(1f);
        drawView4.setBorderBottomPercent(0.25f);
        addView(drawView4);
        items.add(drawView4);

        // Middle band
        int childHeight2 = height - childHeight * 2;
        // The first column is a single cell spanning the whole band height, which is why its top
        // and bottom use the band-boundary values 0.75.
        RoundedBorderView drawView5 = new RoundedBorderView(getContext());
        drawView5.setScaleType(ImageView.ScaleType.MATRIX);
        drawView5.setLayoutParams(new FrameLayout.LayoutParams(childWidth, childHeight2));
        drawView5.setCallback(itemSelectionListener);
        drawView5.setX(0);
        drawView5.setY(childHeight);
        drawView5.setBorderLeftPercent(1f);
        drawView5.setBorderTopPercent(0.75f);
        drawView5.setBorderRightPercent(0.25f);
        drawView5.setBorderBottomPercent(0.75f);
        addView(drawView5);
        items.add(drawView5);

        // The second column splits the band into half, quarter and remainder: 280, 140 and 140 for
        // a band of 560.
        int childHeight3 = childHeight2 / 2;
        RoundedBorderView drawView6 = new RoundedBorderView(getContext());
        drawView6.setScaleType(ImageView.ScaleType.MATRIX);
        drawView6.setLayoutParams(new FrameLayout.LayoutParams(childWidth2, childHeight3));
        drawView6.setCallback(itemSelectionListener);
        drawView6.setX((float) childWidth);
        drawView6.setY(childHeight);
        drawView6.setBorderLeftPercent(0.75f);
        drawView6.setBorderTopPercent(0.75f);
        drawView6.setBorderRightPercent(0.5f);
        drawView6.setBorderBottomPercent(0.5f);
        addView(drawView6);
        items.add(drawView6);

        // Halving the half gives a quarter of the band, 140 for 560, which is the top cell of the
        // four-cell third column.
        int childHeight4 = childHeight3 / 2;
        RoundedBorderView drawView7 = new RoundedBorderView(getContext());
        drawView7.setScaleType(ImageView.ScaleType.MATRIX);
        drawView7.setLayoutParams(new FrameLayout.LayoutParams(childWidth3, childHeight4));
        drawView7.setCallback(itemSelectionListener);
        drawView7.setX((childWidth + childWidth2));
        drawView7.setY(childHeight);
        drawView7.setBorderLeftPercent(0.5f);
        drawView7.setBorderTopPercent(0.75f);
        drawView7.setBorderRightPercent(0.75f);
        drawView7.setBorderBottomPercent(0.375f);
        addView(drawView7);
        items.add(drawView7);

        // Takes the rest of the upper half rather than another halving, so an odd half such as 281
        // splits into 140 and 141 and the pair still ends at childHeight + childHeight3.
        int childHeight5 = childHeight3 - childHeight4;
        RoundedBorderView drawView8 = new RoundedBorderView(getContext());
        drawView8.setScaleType(ImageView.ScaleType.MATRIX);
        drawView8.setLayoutParams(new FrameLayout.LayoutParams(childWidth3, childHeight5));
        drawView8.setCallback(itemSelectionListener);
        drawView8.setX((childWidth + childWidth2));
        // Starts directly under drawView7, and the shared-edge pair 0.375 and 0.625 sums to 1.
        drawView8.setY(childHeight + childHeight4);
        drawView8.setBorderLeftPercent(0.5f);
        drawView8.setBorderTopPercent(0.625f);
        drawView8.setBorderRightPercent(0.75f);
        drawView8.setBorderBottomPercent(0.5f);
        addView(drawView8);
        items.add(drawView8);

        // This quarter is computed from the band directly, not from childHeight3, and is shared by
        // drawView9 and drawView10, so both start at the band's midpoint and have the same height.
        int childHeight9 = childHeight2 / 4;
        RoundedBorderView drawView9 = new RoundedBorderView(getContext());
        drawView9.setScaleType(ImageView.ScaleType.MATRIX);
        drawView9.setLayoutParams(new FrameLayout.LayoutParams(childWidth2, childHeight9));
        drawView9.setCallback(itemSelectionListener);
        drawView9.setX((float) childWidth);
        drawView9.setY(childHeight + childHeight3);
        drawView9.setBorderLeftPercent(0.75f);
        drawView9.setBorderTopPercent(0.5f);
        drawView9.setBorderRightPercent(0.5f);
        drawView9.setBorderBottomPercent(0.625f);
        addView(drawView9);
        items.add(drawView9);

        RoundedBorderView drawView10 = new RoundedBorderView(getContext());
        drawView10.setScaleType(ImageView.ScaleType.MATRIX);
        drawView10.setLayoutParams(new FrameLayout.LayoutParams(childWidth3, childHeight9));
        drawView10.setCallback(itemSelectionListener);
        drawView10.setX((childWidth + childWidth2));
        drawView10.setY(childHeight + childHeight3);
        drawView10.setBorderLeftPercent(0.5f);
        drawView10.setBorderTopPercent(0.5f);
        drawView10.setBorderRightPercent(0.75f);
        drawView10.setBorderBottomPercent(0.625f);
        addView(drawView10);
        items.add(drawView10);

        // Remainder of the band, so both inner columns end exactly on the band's bottom edge: a
        // height of 1001 gives a band of 561 and 561 - 280 - 140 = 141.
        int childHeight11 = childHeight2 - childHeight3 - childHeight9;
        RoundedBorderView drawView11 = new RoundedBorderView(getContext());
        drawView11.setScaleType(ImageView.ScaleType.MATRIX);
        drawView11.setLayoutParams(new FrameLayout.LayoutParams(childWidth2, childHeight11));
        drawView11.setCallback(itemSelectionListener);
        drawView11.setX((float) childWidth);
        // Same top as drawView12, so the horizontal lines at the band midpoint and three-quarter
        // mark line up across both inner columns.
        drawView11.setY(childHeight + childHeight3 + childHeight9);
        drawView11.setBorderLeftPercent(0.75f);
        drawView11.setBorderTopPercent(0.375f);
        drawView11.setBorderRightPercent(0.5f);
        drawView11.setBorderBottomPercent(0.75f);
        addView(drawView11);
        items.add(drawView11);

        RoundedBorderView drawView12 = new RoundedBorderView(getContext());
        drawView12.setScaleType(ImageView.ScaleType.MATRIX);
        drawView12.setLayoutParams(new FrameLayout.LayoutParams(childWidth3, childHeight11));
        drawView12.setCallback(itemSelectionListener);
        drawView12.setX((childWidth + childWidth2));
        drawView12.setY(childHeight + childHeight3 + childHeight9);
        drawView12.setBorderLeftPercent(0.5f);
        drawView12.setBorderTopPercent(0.375f);
        drawView12.setBorderRightPercent(0.75f);
        drawView12.setBorderBottomPercent(0.75f);
        addView(drawView12);
        items.add(drawView12);

        RoundedBorderView drawView13 = new RoundedBorderView(getContext());
        drawView13.setScaleType(ImageView.ScaleType.MATRIX);
        // The last column reuses childWidth4, so any extra pixel from the width division also
        // lands on this tall cell.
        drawView13.setLayoutParams(new FrameLayout.LayoutParams(childWidth4, childHeight2));
        drawView13.setCallback(itemSelectionListener);
        drawView13.setX((float) (childWidth + childWidth2 + childWidth3));
        drawView13.setY(childHeight);
        drawView13.setBorderLeftPercent(0.25f);
        drawView13.setBorderTopPercent(0.75f);
        drawView13.setBorderRightPercent(1f);
        drawView13.setBorderBottomPercent(0.75f);
        addView(drawView13);
        items.add(drawView13);

        // Bottom row takes the remaining height
        int childHeight14 = height - childHeight - childHeight2;
        RoundedBorderView drawView14 = new RoundedBorderView(getContext());
        drawView14.setScaleType(ImageView.ScaleType.MATRIX);
        drawView14.setLayoutParams(new FrameLayout.LayoutParams(childWidth, childHeight14));
        drawView14.setCallback(itemSelectionListener);
        drawView14.setX(0);
        // Starts right below the band, so the three horizontal bands leave no gap or overlap in
        // whole pixels.
        drawView14.setY(childHeight + childHeight2);
        drawView14.setBorderLeftPercent(1f);
        drawView14.setBorderTopPercent(0.25f);
        drawView14.setBorderRightPercent(0.25f);
        drawView14.setBorderBottomPercent(1f);
        addView(drawView14);
        items.add(drawView14);

        RoundedBorderView drawView15 = new RoundedBorderView(getContext());
        drawView15.setScaleType(ImageView.ScaleType.MATRIX);
        drawView15.setLayoutParams(new FrameLayout.LayoutParams(childWidth2, childHeight14));
        drawView15.setCallback(itemSelectionListener);
        drawView15.setX((float) childWidth);
        drawView15.setY(childHeight + childHeight2);
        drawView15.setBorderLeftPercent(0.75f);
        drawView15.setBorderTopPercent(0.25f);
        drawView15.setBorderRightPercent(0.5f);
        drawView15.setBorderBottomPercent(1f);
        addView(drawView15);
        items.add(drawView15);

        RoundedBorderView drawView16 = new RoundedBorderView(getContext());
        drawView16.setScaleType(ImageView.ScaleType.MATRIX);
        drawView16.setLayoutParams(new FrameLayout.LayoutParams(childWidth3, childHeight14));
        drawView16.setCallback(itemSelectionListener);
        drawView16.setX((float) (childWidth + childWidth2));
        drawView16.setY(childHeight + childHeight2);
        drawView16.setBorderLeftPercent(0.5f);
        drawView16.setBorderTopPercent(0.25f);
        drawView16.setBorderRightPercent(0.75f);
        drawView16.setBorderBottomPercent(1f);
        addView(drawView16);
        items.add(drawView16);

        // The bottom-right corner cell gets 1 on its right and bottom edges because both lie on
        // the collage's outer boundary.
        RoundedBorderView drawView17 = new RoundedBorderView(getContext());
        drawView17.setScaleType(ImageView.ScaleType.MATRIX);
        drawView17.setLayoutParams(new FrameLayout.LayoutParams(childWidth4, childHeight14));
        drawView17.setCallback(itemSelectionListener);
        drawView17.setX((float) (childWidth + childWidth2 + childWidth3));
        drawView17.setY(childHeight + childHeight2);
        drawView17.setBorderLeftPercent(0.25f);
        drawView17.setBorderTopPercent(0.25f);
        drawView17.setBorderRightPercent(1f);
        drawView17.setBorderBottomPercent(1f);
        addView(drawView17);
        items.add(drawView17);
    }
}
