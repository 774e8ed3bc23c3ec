/*
 * Builds a thirteen-cell collage arranged as three vertical strips, creating each
 * RoundedBorderView, sizing it with FrameLayout params and placing it at absolute x/y offsets
 * derived from the inherited width and height. The two outer strips each hold five cells stacked
 * on a fifth-of-height grid. The middle strip holds three cells: the outer pair are each 30% of
 * the height and the centre cell takes the rest. Cells are appended to items in creation order,
 * which is the left strip top to bottom, then the middle strip, then the right strip. The last
 * cell of each stack and the whole right strip absorb remainders from integer division, so the
 * grid ends at the canvas edges.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class StripGridLayout extends AbstractCollageLayout {
    public StripGridLayout(Context context) {
        super(context);
    }


    @Override
    public void layoutItems() {
        // Every cell gets matrix scale type, the shared itemSelectionListener, its size, position
        // and four border values before addView and items.add. Edges on the canvas boundary always
        // get 1f.
        RoundedBorderView itemView;

        // 1
        int colWidth = width / 3;
        // The outer strips use thirds of the width and fifths of the height, both truncated, so
        // width 1000 and height 1003 give colWidth 333 and rowHeight 200.
        int rowHeight = height / 5;

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth, rowHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(0);
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(.33f);
        itemView.setBorderBottomPercent(.2f);
        addView(itemView);
        items.add(itemView);


        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth, rowHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(rowHeight);
        itemView.setBorderLeftPercent(1f);
        // Inner horizontal border values in the outer strips step by 0.2 per row. Going down, top
        // values run 1, .8, .6, .4, .2 and bottom values run .2, .4, .6, .8, 1, while the inner
        // right edge stays .33 for all five cells.
        itemView.setBorderTopPercent(.8f);
        itemView.setBorderRightPercent(.33f);
        itemView.setBorderBottomPercent(.4f);
        addView(itemView);
        items.add(itemView);


        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth, rowHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(rowHeight + rowHeight);
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(.6f);
        itemView.setBorderRightPercent(.33f);
        itemView.setBorderBottomPercent(.6f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth, rowHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(rowHeight + rowHeight + rowHeight);
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(.4f);
        itemView.setBorderRightPercent(.33f);
        itemView.setBorderBottomPercent(.8f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        // The fifth cell takes the leftover height rather than rowHeight, so height 1003 makes it
        // 1003 - 800 = 203 tall and it ends at the bottom edge.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth, height - rowHeight - rowHeight - rowHeight - rowHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(rowHeight + rowHeight + rowHeight + rowHeight);
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(.2f);
        itemView.setBorderRightPercent(.33f);
        itemView.setBorderBottomPercent(1f);
        addView(itemView);
        items.add(itemView);

        // 2
        colWidth = width / 3;
        // In the middle strip, the top and bottom cells are each 30% of the height, which is 300
        // for height 1000. The strip starts at x = colWidth, so it covers the second third.
        int rowHeigh2 = (int) (0.3f * height);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth, rowHeigh2));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth);
        itemView.setY(0);
        itemView.setBorderLeftPercent(.67f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(.67f);
        itemView.setBorderBottomPercent(.33f);
        addView(itemView);
        items.add(itemView);

        // The centre cell takes what the outer pair leave, 1000 - 600 = 400 for height 1000. All
        // four of its edges get .67 because none lies on the canvas boundary.
        int rowHeigh3 = height - rowHeigh2 * 2;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth, rowHeigh3));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth);
        itemView.setY(rowHeigh2);
        itemView.setBorderLeftPercent(.67f);
        itemView.setBorderTopPercent(.67f);
        itemView.setBorderRightPercent(.67f);
        itemView.setBorderBottomPercent(.67f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        // This height, height - rowHeigh2 - rowHeigh3, works out to exactly rowHeigh2, so the
        // bottom cell mirrors the top one and ends at the canvas edge.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth, height - rowHeigh2 - rowHeigh3));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth);
        itemView.setY(rowHeigh2 + rowHeigh3);
        itemView.setBorderLeftPercent(.67f);
        itemView.setBorderTopPercent(.33f);
        itemView.setBorderRightPercent(.67f);
        itemView.setBorderBottomPercent(1f);
        addView(itemView);
        items.add(itemView);

        //3
        int colWidth2 = width - colWidth - colWidth;

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth2, rowHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth + colWidth);
        itemView.setY(0);
        itemView.setBorderLeftPercent(.33f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(.2f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth2, rowHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth + colWidth);
        itemView.setY(rowHeight);
        itemView.setBorderLeftPercent(.33f);
        itemView.setBorderTopPercent(.8f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(.4f);
        addView(itemView);
        items.add(itemView);

        // The third right cell sits at y = 2 × rowHeight, which is 400 for height 1000, level with
        // the third left cell.
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth2, rowHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth + colWidth);
        itemView.setY(rowHeight + rowHeight);
        itemView.setBorderLeftPercent(.33f);
        itemView.setBorderTopPercent(.6f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(.6f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth2, rowHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth + colWidth);
        itemView.setY(rowHeight + rowHeight + rowHeight);
        itemView.setBorderLeftPercent(.33f);
        itemView.setBorderTopPercent(.4f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(.8f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        // As in the left strip, the last cell absorbs the leftover height, so the right strip also
        // ends at the bottom edge.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(colWidth2, height - rowHeight - rowHeight - rowHeight - rowHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(colWidth + colWidth);
        itemView.setY(rowHeight + rowHeight + rowHeight + rowHeight);
        itemView.setBorderLeftPercent(.33f);
        itemView.setBorderTopPercent(.2f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(1f);
        addView(itemView);
        items.add(itemView);
    }
}
