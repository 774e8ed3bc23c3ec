/*
 * Builds a thirteen-cell collage inside the inherited width and height. A top band 28% high is
 * split into four columns. Below it sit three columns: the left and middle ones are 32% of the
 * width, and the right one takes whatever width is left. Every cell is a RoundedBorderView wired
 * to the shared item selection listener and appended to items, so the add order fixes each cell's
 * index. Every last cell in a row or column is sized by subtraction, so truncation leftovers fill
 * out to the full width and height.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class FourteenCellLayout2 extends AbstractCollageLayout {

    public FourteenCellLayout2(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView contentView;
        // A quarter of the width. For width 1001 this gives 250, and the fourth cell takes the
        // remainder 1001 − 750 = 251.
        int w = (int) (width/4);

        contentView = new RoundedBorderView(getContext());
        // MATRIX scaling means the view's image matrix, rather than a fit mode, decides where the
        // photo sits.
        contentView.setScaleType(ImageView.ScaleType.MATRIX);

        contentView.setLayoutParams(new FrameLayout.LayoutParams(w, (int) (height * 0.28f)));
        contentView.setCallback(itemSelectionListener);
        contentView.setX(0);
        contentView.setY(0);
        // Outer edges get 1f. On every shared edge in this layout, the two neighbours' values add
        // up to 1, for example 0.25 on this right edge and 0.75 on the next cell's left edge. Keep
        // those pairs matched when moving a cell.
        contentView.setBorderLeftPercent(1f);
        contentView.setBorderTopPercent(1f);
        contentView.setBorderRightPercent(0.25f);
        contentView.setBorderBottomPercent(0.25f);
        addView(contentView);
        items.add(contentView);


        contentView = new RoundedBorderView(getContext());
        contentView.setScaleType(ImageView.ScaleType.MATRIX);

        contentView.setLayoutParams(new FrameLayout.LayoutParams(w, (int) (height * 0.28f)));
        contentView.setCallback(itemSelectionListener);
        contentView.setX(w);
        contentView.setY(0);
        contentView.setBorderLeftPercent(0.75f);
        contentView.setBorderTopPercent(1f);
        contentView.setBorderRightPercent(0.5f);
        contentView.setBorderBottomPercent(0.25f);
        addView(contentView);
        items.add(contentView);

        contentView = new RoundedBorderView(getContext());
        contentView.setScaleType(ImageView.ScaleType.MATRIX);

        contentView.setLayoutParams(new FrameLayout.LayoutParams(w, (int) (height * 0.28f)));
        contentView.setCallback(itemSelectionListener);
        contentView.setX(w + w);
        contentView.setY(0);
        contentView.setBorderLeftPercent(0.5f);
        contentView.setBorderTopPercent(1f);
        contentView.setBorderRightPercent(0.75f);
        contentView.setBorderBottomPercent(0.25f);
        addView(contentView);
        items.add(contentView);

        contentView = new RoundedBorderView(getContext());
        contentView.setScaleType(ImageView.ScaleType.MATRIX);

        // The remainder width absorbs truncation, so this cell's right edge lands exactly at
        // width.
        contentView.setLayoutParams(new FrameLayout.LayoutParams(width - w - w - w, (int) (height * 0.28f)));
        contentView.setCallback(itemSelectionListener);
        contentView.setX(w + w + w);
        contentView.setY(0);
        contentView.setBorderLeftPercent(0.25f);
        contentView.setBorderTopPercent(1f);
        contentView.setBorderRightPercent(1f);
        contentView.setBorderBottomPercent(0.25f);
        addView(contentView);
        items.add(contentView);

        // From here on the left column uses 32% of the width, for example 320 for width 1000.
        w = (int) (width*0.32f);

        contentView = new RoundedBorderView(getContext());
        contentView.setScaleType(ImageView.ScaleType.MATRIX);

        contentView.setLayoutParams(new FrameLayout.LayoutParams(w, (int) (height * 0.16f)));
        contentView.setCallback(itemSelectionListener);
        contentView.setX(0);
        contentView.setY((int) (height * 0.28f));
        contentView.setBorderLeftPercent(1f);
        contentView.setBorderTopPercent(0.75f);
        contentView.setBorderRightPercent(0.33f);
        contentView.setBorderBottomPercent(0.5f);
        addView(contentView);
        items.add(contentView);


        contentView = new RoundedBorderView(getContext());
        contentView.setScaleType(ImageView.ScaleType.MATRIX);

        contentView.setLayoutParams(new FrameLayout.LayoutParams(w, (int) (height * 0.16f)));
        contentView.setCallback(itemSelectionListener);
        contentView.setX(0);
        // The y offset is the sum of the same truncated heights used as cell sizes, so stacked
        // cells meet without a gap. With height 1000 this gives 280 + 160 = 440.
        contentView.setY((int) (height * 0.28f) + (int) (height * 0.16f));
        contentView.setBorderLeftPercent(1f);
        contentView.setBorderTopPercent(0.5f);
        contentView.setBorderRightPercent(0.33f);
        contentView.setBorderBottomPercent(0.75f);
        addView(contentView);
        items.add(contentView);

        // The bottom of the left column is split into two halves; integer division puts any odd
        // pixel in the right half.
        w = (int) (w/2);
        contentView = new RoundedBorderView(getContext());
        contentView.setScaleType(ImageView.ScaleType.MATRIX);

        // The bottom cells take the height left under the band and the two stacked cells; with
        // height 1000 that is 1000 − 280 − 160 − 160 = 400.
        contentView.setLayoutParams(new FrameLayout.LayoutParams(w, height - (int) (height * 0.28f) - (int) (height * 0.16f) - (int) (height * 0.16f)));
        contentView.setCallback(itemSelectionListener);
        contentView.setX(0);
        contentView.setY((int) (height * 0.28f) + (int) (height * 0.16f) + (int) (height * 0.16f));
        contentView.setBorderLeftPercent(1f);
        contentView.setBorderTopPercent(0.25f);
        contentView.setBorderRightPercent(0.165f);
        contentView.setBorderBottomPercent(1f);
        addView(contentView);
        items.add(contentView);

        contentView = new RoundedBorderView(getContext());
        contentView.setScaleType(ImageView.ScaleType.MATRIX);

        // Width 1005 gives 0.32 × 1005 ≈ 321.6, so w becomes 321 / 2 = 160 and w1 becomes
        // (int)(321.6 − 160) = 161. Together they fill the 321 px column.
        int w1 = (int) ((width*0.32f) - (int) ((width*0.32f)/2));
        contentView.setLayoutParams(new FrameLayout.LayoutParams(w1, height - (int) (height * 0.28f) - (int) (height * 0.16f) - (int) (height * 0.16f)));
        contentView.setCallback(itemSelectionListener);
        contentView.setX(w);
        contentView.setY((int) (height * 0.28f) + (int) (height * 0.16f) + (int) (height * 0.16f));
        contentView.setBorderLeftPercent(0.835f);
        contentView.setBorderTopPercent(0.25f);
        contentView.setBorderRightPercent(0.33f);
        contentView.setBorderBottomPercent(1f);
        addView(contentView);
        items.add(contentView);

        // w was halved above, so it is reset to the full column width before the middle column is
        // laid out.
        w = (int) (width*0.32f);

        contentView = new RoundedBorderView(getContext());
        contentView.setScaleType(ImageView.ScaleType.MATRIX);

        contentView.setLayoutParams(new FrameLayout.LayoutParams(w, (int) (height * 0.24f)));
        contentView.setCallback(itemSelectionListener);
        contentView.setX((int) (width*0.32f));
        contentView.setY((int) (height * 0.28f));
        contentView.setBorderLeftPercent(0.67f);
        contentView.setBorderTopPercent(0.75f);
        contentView.setBorderRightPercent(0.67f);
        contentView.setBorderBottomPercent(0.5f);
        addView(contentView);
        items.add(contentView);


        contentView = new RoundedBorderView(getContext());
        contentView.setScaleType(ImageView.ScaleType.MATRIX);

        // The right column starts at 2 × (int)(0.32 × width) and spans the rest; for width 1000
        // that is x = 640 and a width of 360.
        contentView.setLayoutParams(new FrameLayout.LayoutParams(width - w - w, (int) (height * 0.24f)));
        contentView.setCallback(itemSelectionListener);
        contentView.setX(w + w);
        contentView.setY((int) (height * 0.28f));
        contentView.setBorderLeftPercent(0.33f);
        contentView.setBorderTopPercent(0.75f);
        contentView.setBorderRightPercent(1f);
        contentView.setBorderBottomPercent(0.5f);
        addView(contentView);
        items.add(contentView);

        contentView = new RoundedBorderView(getContext());
        contentView.setScaleType(ImageView.ScaleType.MATRIX);

        contentView.setLayoutParams(new FrameLayout.LayoutParams(w, (int) (height * 0.24f)));
        contentView.setCallback(itemSelectionListener);
        contentView.setX((int) (width*0.32f));
        contentView.setY((int) (height * 0.28f) + (int) (height * 0.24f));
        contentView.setBorderLeftPercent(0.67f);
        contentView.setBorderTopPercent(0.5f);
        contentView.setBorderRightPercent(0.67f);
        contentView.setBorderBottomPercent(0.75f);
        addView(contentView);
        items.add(contentView);

        contentView = new RoundedBorderView(getContext());
        contentView.setScaleType(ImageView.ScaleType.MATRIX);

        // The middle column's last cell takes the leftover height; with height 1000 that is 1000 −
        // 280 − 240 − 240 = 240, starting at y = 760.
        contentView.setLayoutParams(new FrameLayout.LayoutParams(w, height - (int) (height * 0.28f) - (int) (height * 0.24f) - (int) (height * 0.24f)));
        contentView.setCallback(itemSelectionListener);
        contentView.setX((int) (width*0.32f));
        contentView.setY((int) (height * 0.28f) + (int) (height * 0.24f) + (int) (height * 0.24f));
        contentView.setBorderLeftPercent(0.67f);
        contentView.setBorderTopPercent(0.25f);
        contentView.setBorderRightPercent(0.67f);
        contentView.setBorderBottomPercent(1f);
        addView(contentView);
        items.add(contentView);

        // This recomputes the right column's width by subtraction, so it matches the cell placed
        // above at x = w + w.
        w = width - (int) (width*0.32f) - (int) (width*0.32f);

        contentView = new RoundedBorderView(getContext());
        contentView.setScaleType(ImageView.ScaleType.MATRIX);

        // This cell spans from the bottom of the 24% cell to the bottom edge; with height 1000 it
        // starts at y = 520 and is 480 tall.
        contentView.setLayoutParams(new FrameLayout.LayoutParams(w, height - (int) (height * 0.28f) - (int) (height * 0.24f)));
        contentView.setCallback(itemSelectionListener);
        contentView.setX((int) (width*0.32f) + (int) (width*0.32f));
        contentView.setY((int) (height * 0.28f) + (int) (height * 0.24f));
        contentView.setBorderLeftPercent(0.33f);
        contentView.setBorderTopPercent(0.5f);
        contentView.setBorderRightPercent(1f);
        contentView.setBorderBottomPercent(1f);
        addView(contentView);
        items.add(contentView);

    }
}
