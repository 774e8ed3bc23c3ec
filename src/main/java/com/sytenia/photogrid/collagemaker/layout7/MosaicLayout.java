/*
 * Builds a seventeen-cell photo collage by creating RoundedBorderView children and placing each at
 * absolute pixel coordinates derived from the inherited width and height. A top row of five equal
 * cells and a matching bottom row frame a middle band, which holds three stacked cells on each
 * side of one tall center cell. Each cell gets the shared selection callback, is added as a child
 * view and is appended to the inherited items list. The order of appending (top row left to right,
 * left column, center, right column, bottom row) fixes each cell's index in that list.
 */
package com.sytenia.photogrid.collagemaker.layout7;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Only the cell geometry lives here; the fields width, height, items and itemSelectionListener all
 * come from AbstractCollageLayout and must hold their values before layoutItems runs.
 */
public class MosaicLayout extends AbstractCollageLayout {
    public MosaicLayout(Context context) {
        super(context);
    }

    // Five cells across the top and bottom, three stacked cells on each side of a tall center cell.
    @Override
    public void layoutItems() {
        // Each column of the top and bottom rows is one fifth of the width, rounded down by
        // integer division; the last column takes the remainder instead.
        int top1 = width / 5;
        // Both the top row and the bottom row are based on 23% of the height, truncated to an int;
        // the middle band gets what is left.
        int itemHeight = (int) (height * 0.23f);
        // The middle band (height minus two row heights) is split into three equal rows. For a
        // 1000x1000 collage: itemHeight 230, band 540, so bottomMargin is 180.
        int bottomMargin = (height - itemHeight * 2) / 3;
        // Each side column is 31% of the width, so 310 px at width 1000; the center cell gets the
        // rest.
        int sideMarginWidth = (int) (width * 0.31f);

        // The same block of steps repeats for every cell: create, set MATRIX scaling, size,
        // callback, position, border fractions, then add to the view tree and to items.
        RoundedBorderView itemView = new RoundedBorderView(getContext());
        // With MATRIX scaling the view draws its bitmap through its image matrix rather than
        // fitting it to the cell.
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(top1, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(0);
        // Edges on the collage's outer boundary use 1f. On each inner edge shared by two cells,
        // the two fractions add up to 1, for example 0.2 on this cell's right and 0.8 on the next
        // cell's left.
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(0.2f);
        itemView.setBorderBottomPercent(0.2f);
        addView(itemView);
        items.add(itemView);

        int top2 = width / 5;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(top2, itemHeight));
        itemView.setCallback(itemSelectionListener);
        // The x offsets are running sums of the preceding column widths, so columns meet without
        // gaps.
        itemView.setX(top1);
        itemView.setY(0);
        itemView.setBorderLeftPercent(0.8f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(0.4f);
        itemView.setBorderBottomPercent(0.2f);
        addView(itemView);
        items.add(itemView);

        int top3 = width / 5;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(top3, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(top1 + top2);
        itemView.setY(0);
        itemView.setBorderLeftPercent(0.6f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(0.6f);
        itemView.setBorderBottomPercent(0.2f);
        addView(itemView);
        items.add(itemView);

        int top4 = width / 5;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(top4, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(top1 + top2 + top3);
        itemView.setY(0);
        itemView.setBorderLeftPercent(0.4f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(0.8f);
        itemView.setBorderBottomPercent(0.2f);
        addView(itemView);
        items.add(itemView);

        // The fifth column absorbs the width lost to rounding. At width 1003, columns one to four
        // are 200 each and this one is 203, so the row still spans the full width.
        int top5 = width - top1 - top2 - top3 - top4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(top5, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(top1 + top2 + top3 + top4);
        itemView.setY(0);
        itemView.setBorderLeftPercent(0.2f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(0.2f);
        addView(itemView);
        items.add(itemView);

        // The left column's three cells sit directly below the top row, each bottomMargin tall and
        // sideMarginWidth wide.
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(sideMarginWidth, bottomMargin));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(itemHeight);
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(0.8f);
        // 0.33 here pairs with 0.67 on the center cell's left edge, so that shared edge also sums
        // to 1.
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(0.4f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(sideMarginWidth, bottomMargin));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        // Each cell down the column is shifted by one more bottomMargin, and the top/bottom
        // fractions step by 0.2 so each shared horizontal edge sums to 1 (0.4 with 0.6, then 0.6
        // with 0.4).
        itemView.setY(itemHeight + bottomMargin);
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(0.6f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(0.6f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(sideMarginWidth, bottomMargin));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(itemHeight + bottomMargin + bottomMargin);
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(0.4f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(0.8f);
        addView(itemView);
        items.add(itemView);

        // The center takes the width minus both side columns: 1000 - 2*310 = 380.
        int centerWidth = width - sideMarginWidth * 2;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        // The center's height is exactly three bottomMargin rows, so it lines up with the top and
        // bottom of the stacked side cells.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(centerWidth, bottomMargin + bottomMargin + bottomMargin));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(sideMarginWidth);
        itemView.setY(itemHeight);
        // 0.8 on the center's top and bottom pairs with 0.2 on the adjacent row edges, and 0.67 on
        // the sides pairs with 0.33 on the side columns.
        itemView.setBorderLeftPercent(0.67f);
        itemView.setBorderTopPercent(0.8f);
        itemView.setBorderRightPercent(0.67f);
        itemView.setBorderBottomPercent(0.8f);
        addView(itemView);
        items.add(itemView);

        // The arithmetic makes this equal to sideMarginWidth (1000 - 310 - 380 = 310), so the
        // right column mirrors the left.
        int remainingWidth = width - sideMarginWidth - centerWidth;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(remainingWidth, bottomMargin));
        itemView.setCallback(itemSelectionListener);
        // The right column starts where the center cell ends, and its three cells reuse the left
        // column's y offsets and top/bottom fractions.
        itemView.setX(sideMarginWidth + centerWidth);
        itemView.setY(itemHeight);
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(0.8f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(0.4f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(remainingWidth, bottomMargin));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(sideMarginWidth + centerWidth);
        itemView.setY(itemHeight + bottomMargin);
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(0.6f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(0.6f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(remainingWidth, bottomMargin));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(sideMarginWidth + centerWidth);
        itemView.setY(itemHeight + bottomMargin + bottomMargin);
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(0.4f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(0.8f);
        addView(itemView);
        items.add(itemView);

        // The bottom row's height is whatever is left below the middle band. This absorbs the
        // rounding from the three-way split: at height 1001, bottomMargin is 180 and this row is
        // 231 tall instead of 230.
        int bottomMarginHeight = height - itemHeight - bottomMargin - bottomMargin - bottomMargin;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row reuses the top row's five column widths and x offsets, so its vertical
        // seams line up with those above.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(top1, bottomMarginHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        // The bottom row starts right after the middle band, which ends at itemHeight plus three
        // bottomMargin rows, so the last row reaches exactly to the bottom edge.
        itemView.setY(itemHeight + bottomMargin + bottomMargin + bottomMargin);
        itemView.setBorderLeftPercent(1f);
        // 0.2 here pairs with the 0.8 bottom fraction of the cell above, whether that is a side
        // cell or the center.
        itemView.setBorderTopPercent(0.2f);
        itemView.setBorderRightPercent(0.2f);
        itemView.setBorderBottomPercent(1f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(top2, bottomMarginHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(top1);
        itemView.setY(itemHeight + bottomMargin + bottomMargin + bottomMargin);
        itemView.setBorderLeftPercent(0.8f);
        itemView.setBorderTopPercent(0.2f);
        itemView.setBorderRightPercent(0.4f);
        itemView.setBorderBottomPercent(1f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(top3, bottomMarginHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(top1 + top2);
        itemView.setY(itemHeight + bottomMargin + bottomMargin + bottomMargin);
        itemView.setBorderLeftPercent(0.6f);
        itemView.setBorderTopPercent(0.2f);
        itemView.setBorderRightPercent(0.6f);
        itemView.setBorderBottomPercent(1f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(top4, bottomMarginHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(top1 + top2 + top3);
        itemView.setY(itemHeight + bottomMargin + bottomMargin + bottomMargin);
        itemView.setBorderLeftPercent(0.4f);
        itemView.setBorderTopPercent(0.2f);
        itemView.setBorderRightPercent(0.8f);
        itemView.setBorderBottomPercent(1f);
        addView(itemView);
        items.add(itemView);

        // The last cell uses the remainder width top5, so the lower-right corner also reaches the
        // full width and height of the collage.
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(top5, bottomMarginHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(top1 + top2 + top3 + top4);
        itemView.setY(itemHeight + bottomMargin + bottomMargin + bottomMargin);
        itemView.setBorderLeftPercent(0.2f);
        itemView.setBorderTopPercent(0.2f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(1f);
        addView(itemView);
        items.add(itemView);
    }
}
