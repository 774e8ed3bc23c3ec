/*
 * Builds a thirteen-cell collage by creating RoundedBorderView children, sizing each with
 * FrameLayout params and placing it at absolute x/y offsets computed from the inherited width and
 * height. A full-width strip of four cells runs along the top. Below it sit three columns: a left
 * column of two stacked cells over a split pair, a centre column of three stacked cells, and a
 * right column of two cells that reach the bottom edge. Every cell gets the same matrix scale type
 * and the shared itemSelectionListener, is attached with addView and is appended to items, so list
 * order matches creation order: top strip first, then the left, centre and right columns. Where
 * integer division or float truncation leaves pixels over, the last cell in a row or column takes
 * the remainder, so the cells end flush with the canvas.
 */
package com.sytenia.photogrid.collagemaker.layout4;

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
     * The method reads width and height from the base class, and if either is zero every cell is
     * zero-sized on that axis. It removes no earlier children itself, so each call adds thirteen
     * views to the layout and thirteen entries to items.
     */
    @Override
    public void layoutItems() {
        RoundedBorderView itemView;

        //TOP
        //first row
        int rowHeight = (int) (0.24f * height);

        // The top strip is 24% of the height, truncated, so height 1000 gives rowHeight 240, and
        // every later cell starts below it. The first three cells are each a quarter of the width.
        int colWidth = width / 4;
        // Each cell repeats one sequence: a new view, then matrix scale type so the image is drawn
        // through the view's image matrix rather than auto-fitted, then size, callback, absolute
        // position and four border values, and finally addView and items.add.
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth, rowHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(0);
        // Edges on the canvas boundary get 1f throughout this layout, while edges shared with a
        // neighbour get smaller values.
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(.25f);
        itemView.setBorderBottomPercent(.25f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth, rowHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth);
        itemView.setY(0);
        itemView.setBorderLeftPercent(.75f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(.5f);
        itemView.setBorderBottomPercent(.25f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth, rowHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth + colWidth);
        itemView.setY(0);
        itemView.setBorderLeftPercent(.5f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(.75f);
        itemView.setBorderBottomPercent(.25f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        // The fourth cell takes width minus three quarters instead of width / 4, which absorbs the
        // division remainder; width 1003 gives colWidth 250 and a 253-wide last cell.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width - colWidth - colWidth - colWidth, rowHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth + colWidth + colWidth);
        itemView.setY(0);
        itemView.setBorderLeftPercent(.25f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(.25f);
        addView(itemView);
        items.add(itemView);

        //Left column, below the first row
        colWidth = width / 3;
        // Below the strip, colWidth is reused as a third of the width, and the left column's two
        // upper cells are each 18% of the height, which is 180 for height 1000.
        int leftRowHeight = (int) (0.18f * height);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth, leftRowHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(rowHeight);
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(.75f);
        itemView.setBorderRightPercent(.25f);
        itemView.setBorderBottomPercent(.5f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth, leftRowHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        // This cell stacks under the first left cell, at y = 240 + 180 = 420 for height 1000.
        itemView.setY(rowHeight + leftRowHeight);
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(.5f);
        itemView.setBorderRightPercent(.25f);
        itemView.setBorderBottomPercent(.75f);
        addView(itemView);
        items.add(itemView);

        //Left column, bottom: two half-width cells
        int rowHeight2 = height - rowHeight - leftRowHeight - leftRowHeight;
        // rowHeight2 is what remains under the strip and the two left cells, so the pair ends at
        // the bottom edge: 1000 - 240 - 360 = 400 for height 1000. Because 0.24 + 2 × 0.18 is
        // below 1, it stays positive for any positive height.
        colWidth = width / 3;
        // The pair halves the left third, and the second cell takes colWidth - colWidth2 so an odd
        // third loses no pixel; a third of 333 splits into 166 and 167.
        int colWidth2 = colWidth / 2;

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth2, rowHeight2));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(rowHeight + leftRowHeight + leftRowHeight);
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(.25f);
        itemView.setBorderRightPercent(.25f);
        itemView.setBorderBottomPercent(1f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth - colWidth2, rowHeight2));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth2);
        itemView.setY(rowHeight + leftRowHeight + leftRowHeight);
        itemView.setBorderLeftPercent(.75f);
        itemView.setBorderTopPercent(.25f);
        itemView.setBorderRightPercent(.5f);
        itemView.setBorderBottomPercent(1f);
        addView(itemView);
        items.add(itemView);

        //Center column
        int rowHeight3 = (int) (0.27f * height);

        // Centre cells start at x = colWidth and take 27% of the height each, so for height 1000
        // they sit at y = 240 and y = 510.
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth, rowHeight3));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth);
        itemView.setY(rowHeight);
        itemView.setBorderLeftPercent(.75f);
        itemView.setBorderTopPercent(.75f);
        itemView.setBorderRightPercent(.5f);
        itemView.setBorderBottomPercent(.5f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth, rowHeight3));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth);
        itemView.setY(rowHeight + rowHeight3);
        itemView.setBorderLeftPercent(.75f);
        itemView.setBorderTopPercent(.5f);
        itemView.setBorderRightPercent(.5f);
        itemView.setBorderBottomPercent(.75f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        // The last centre cell fills what is left, 1000 - 240 - 540 = 220 for height 1000, so it
        // is shorter than the two above it and its bottom meets the canvas edge.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth, height - rowHeight - rowHeight3 - rowHeight3));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth);
        itemView.setY(rowHeight + rowHeight3 + rowHeight3);
        itemView.setBorderLeftPercent(.75f);
        itemView.setBorderTopPercent(.25f);
        itemView.setBorderRightPercent(.5f);
        itemView.setBorderBottomPercent(1f);
        addView(itemView);
        items.add(itemView);

        //Right column: two full-height cells
        int rightColWidth = width / 3 / 2;
        // The right column halves a third for its first cell, and both right cells span from the
        // strip to the bottom, height minus rowHeight, which is 760 for height 1000.
        int rowHeigh4 = height - rowHeight;

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(rightColWidth, rowHeigh4));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth + colWidth);
        itemView.setY(rowHeight);
        itemView.setBorderLeftPercent(.5f);
        itemView.setBorderTopPercent(.75f);
        itemView.setBorderRightPercent(.75f);
        itemView.setBorderBottomPercent(1f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        // The second right cell takes the remaining width so the row ends exactly at width; for
        // width 1000, x = 666 + 166 = 832 and its width is 1000 - 666 - 166 = 168.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width - colWidth - colWidth - rightColWidth, rowHeigh4));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth + colWidth + rightColWidth);
        itemView.setY(rowHeight);
        itemView.setBorderLeftPercent(.25f);
        itemView.setBorderTopPercent(.75f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(1f);
        addView(itemView);
        items.add(itemView);
    }
}
