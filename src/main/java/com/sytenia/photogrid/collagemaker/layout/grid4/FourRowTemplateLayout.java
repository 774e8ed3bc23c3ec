/*
 * Builds an eight-cell collage grid of four rows: a top and a bottom row of three cells each, with
 * two full-width rows between them. layoutItems reads the inherited width and height and computes
 * each cell's size and offset with integer division. For each cell it creates a RoundedBorderView,
 * places it with setX/setY, and appends it both to this view and to items. Border percentages are
 * 1 on the collage's outer edges. On a shared edge, the cell above or to the left gets the line's
 * fractional position (rounded to two places), and the cell below or to the right gets one minus
 * it.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Cell rectangles depend only on width and height at the moment layoutItems runs, so those must
 * already hold the final collage size. If either is 0, every cell collapses to zero in that
 * direction.
 */
public class FourRowTemplateLayout extends AbstractCollageLayout {

    public FourRowTemplateLayout(Context context) {
        super(context);
    }

    /**
     * Cells are added left to right within each row and rows top to bottom, which fixes each
     * cell's index in items. Each call creates eight new views, and nothing here removes views
     * added by an earlier call.
     */
    @Override
    public void layoutItems() {
        int w;
        int h;
        int x;
        int y;
        // sub is subtracted from every x and y. At 0, each cell sits exactly at its computed
        // offset.
        int sub = 0;

        // Sizes use integer division, and the last column and last row take the remainder so the
        // cells tile the full size. For example, width 1000 gives columns of 333, 333 and 334 at x
        // 0, 333 and 666.
        w = width / 3;
        h = height / 4;
        x = 0;
        y = 0;
        RoundedBorderView borderBitmapView = new RoundedBorderView(getContext());
        // The MATRIX scale type positions the photo by the view's image matrix rather than letting
        // ImageView fit it automatically.
        borderBitmapView.setScaleType(ImageView.ScaleType.MATRIX);
        borderBitmapView.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        // Every cell reports to the same inherited itemSelectionListener.
        borderBitmapView.setCallback(itemSelectionListener);
        borderBitmapView.setX(x - sub);
        borderBitmapView.setY(y - sub);
        // The left and top edges lie on the outer boundary, so they get 1. The right edge sits on
        // the 1/3 line (.33) and the bottom edge on the 1/4 line (.25).
        borderBitmapView.setBorderLeftPercent(1);
        borderBitmapView.setBorderTopPercent(1);
        borderBitmapView.setBorderRightPercent(.33f);
        borderBitmapView.setBorderBottomPercent(.25f);
        addView(borderBitmapView);
        items.add(borderBitmapView);

        w = width / 3;
        h = height / 4;
        x = width / 3;
        y = 0;
        borderBitmapView = new RoundedBorderView(getContext());
        borderBitmapView.setScaleType(ImageView.ScaleType.MATRIX);
        borderBitmapView.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        borderBitmapView.setCallback(itemSelectionListener);
        borderBitmapView.setX(x - sub);
        borderBitmapView.setY(y - sub);
        // Left .67 is the complement of the .33 its left neighbour uses on the same line. Right
        // .67 marks the 2/3 line.
        borderBitmapView.setBorderLeftPercent(0.67f);
        borderBitmapView.setBorderTopPercent(1);
        borderBitmapView.setBorderRightPercent(0.67f);
        borderBitmapView.setBorderBottomPercent(.25f);
        addView(borderBitmapView);
        items.add(borderBitmapView);

        // Remainder width: with width 1000 this is 1000 - 333 - 333 = 334, so the right edge lands
        // exactly on width.
        w = width - width / 3 - width / 3;
        h = height / 4;
        x = width / 3 + width / 3;
        y = 0;
        borderBitmapView = new RoundedBorderView(getContext());
        borderBitmapView.setScaleType(ImageView.ScaleType.MATRIX);
        borderBitmapView.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        borderBitmapView.setCallback(itemSelectionListener);
        borderBitmapView.setX(x - sub);
        borderBitmapView.setY(y - sub);
        borderBitmapView.setBorderLeftPercent(.33f);
        borderBitmapView.setBorderTopPercent(1);
        borderBitmapView.setBorderRightPercent(1f);
        borderBitmapView.setBorderBottomPercent(.25f);
        addView(borderBitmapView);
        items.add(borderBitmapView);

        // The second row spans the whole width, so both side edges are outer and get 1.
        w = width;
        h = height / 4;
        x = 0;
        y = height / 4;
        borderBitmapView = new RoundedBorderView(getContext());
        borderBitmapView.setScaleType(ImageView.ScaleType.MATRIX);
        borderBitmapView.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        borderBitmapView.setCallback(itemSelectionListener);
        borderBitmapView.setX(x - sub);
        borderBitmapView.setY(y - sub);
        borderBitmapView.setBorderLeftPercent(1);
        // Top .75 complements the .25 bottom of the top row. Bottom .5 marks the half-height line.
        borderBitmapView.setBorderTopPercent(.75f);
        borderBitmapView.setBorderRightPercent(1);
        borderBitmapView.setBorderBottomPercent(.5f);
        addView(borderBitmapView);
        items.add(borderBitmapView);

        w = width;
        h = height / 4;
        x = 0;
        // The third row starts at two quarter-heights, for example y 500 when height is 1000.
        y = height / 4 + height / 4;
        borderBitmapView = new RoundedBorderView(getContext());
        borderBitmapView.setScaleType(ImageView.ScaleType.MATRIX);
        borderBitmapView.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        borderBitmapView.setCallback(itemSelectionListener);
        borderBitmapView.setX(x - sub);
        borderBitmapView.setY(y - sub);
        borderBitmapView.setBorderLeftPercent(1);
        // Top .5 complements the .5 bottom of the row above. Bottom .75 marks the 3/4 line.
        borderBitmapView.setBorderTopPercent(.5f);
        borderBitmapView.setBorderRightPercent(1);
        borderBitmapView.setBorderBottomPercent(.75f);
        addView(borderBitmapView);
        items.add(borderBitmapView);

        w = width / 3;
        // The last row takes the rounding remainder. Height 1001 gives rows of 250, 250, 250 and
        // 251, so the bottom edge reaches exactly height.
        h = height - height / 4 - height / 4 - height / 4;
        x = 0;
        y = height / 4 + height / 4 + height / 4;
        borderBitmapView = new RoundedBorderView(getContext());
        borderBitmapView.setScaleType(ImageView.ScaleType.MATRIX);
        borderBitmapView.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        borderBitmapView.setCallback(itemSelectionListener);
        borderBitmapView.setX(x - sub);
        borderBitmapView.setY(y - sub);
        borderBitmapView.setBorderLeftPercent(1);
        // Bottom-row cells take top .25, the complement of the third row's .75 bottom, and bottom
        // 1 as an outer edge.
        borderBitmapView.setBorderTopPercent(.25f);
        borderBitmapView.setBorderRightPercent(.33f);
        borderBitmapView.setBorderBottomPercent(1);
        addView(borderBitmapView);
        items.add(borderBitmapView);

        w = width / 3;
        h = height - height / 4 - height / 4 - height / 4;
        x = width / 3;
        y = height / 4 + height / 4 + height / 4;
        borderBitmapView = new RoundedBorderView(getContext());
        borderBitmapView.setScaleType(ImageView.ScaleType.MATRIX);
        borderBitmapView.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        borderBitmapView.setCallback(itemSelectionListener);
        borderBitmapView.setX(x - sub);
        borderBitmapView.setY(y - sub);
        borderBitmapView.setBorderLeftPercent(.67f);
        borderBitmapView.setBorderTopPercent(.25f);
        borderBitmapView.setBorderRightPercent(.67f);
        borderBitmapView.setBorderBottomPercent(1);
        addView(borderBitmapView);
        items.add(borderBitmapView);

        w = width - width / 3 - width / 3;
        h = height - height / 4 - height / 4 - height / 4;
        x = width / 3 + width / 3;
        y = height / 4 + height / 4 + height / 4;
        borderBitmapView = new RoundedBorderView(getContext());
        borderBitmapView.setScaleType(ImageView.ScaleType.MATRIX);
        borderBitmapView.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        borderBitmapView.setCallback(itemSelectionListener);
        borderBitmapView.setX(x - sub);
        borderBitmapView.setY(y - sub);
        // This is the only cell whose right and bottom edges are both outer, so both get 1.
        borderBitmapView.setBorderLeftPercent(.33f);
        borderBitmapView.setBorderTopPercent(.25f);
        borderBitmapView.setBorderRightPercent(1f);
        borderBitmapView.setBorderBottomPercent(1f);
        addView(borderBitmapView);
        items.add(borderBitmapView);
    }
}
