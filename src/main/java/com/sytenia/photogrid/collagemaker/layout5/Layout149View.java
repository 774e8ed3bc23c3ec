/*
 * Lays out a fourteen-cell collage as four equal-height rows that hold one, three, four and six
 * photo cells from top to bottom. layoutItems reads the width and height fields inherited from
 * AbstractCollageLayout and creates each RoundedBorderView with its size and position. It wires
 * every cell to the shared itemSelectionListener and appends it both as a child view and to the
 * inherited items list, so items ends up in top-to-bottom, left-to-right order. The last cell of
 * each row, and the whole bottom row, take whatever width or height integer division leaves over,
 * so the cells tile the full area without gaps.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * The class holds no state of its own. Everything depends on width and height being set on the
 * base class before layoutItems runs; zero values give zero-sized cells.
 */
public class Layout149View extends AbstractCollageLayout {

    public Layout149View(Context context) {
        super(context);
    }

    /**
     * The border percentages follow one pattern across all cells: left and top hold one minus the
     * fraction where the cell starts, and right and bottom hold the fraction where it ends, so 1.0
     * marks an edge on the outer boundary. For a cell starting at a third of the width, the left
     * value is 1 - 1/3, written 0.67; a cell ending at five sixths has a right value of 0.835.
     */
    @Override
    public void layoutItems() {
        //Layout9Item1
        int itemWidth = this.width;
        // The top row is a single cell of full width by height/4, for example 1000 x 250 in a 1000
        // x 1000 collage.
        int itemHeight = this.height / 4;
        RoundedBorderView itemView = new RoundedBorderView(getContext());
        // The MATRIX scale type leaves the bitmap's placement to the view's image matrix instead
        // of fitting it automatically.
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(0);
        itemView.setBorderLeftPercent(1.0f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(0.25f);
        addView(itemView);
        items.add(itemView);

        //Layout9Item2
        itemWidth = this.width / 3;
        // The second row starts at height/4 and holds three cells, each about a third of the
        // width.
        itemHeight = this.height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(height / 4);
        itemView.setBorderLeftPercent(1.00f);
        itemView.setBorderTopPercent(0.75f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);

        //Layout9Item3
        itemWidth = this.width / 3;
        itemHeight = this.height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(width / 3);
        itemView.setY(height / 4);
        itemView.setBorderLeftPercent(0.67f);
        itemView.setBorderTopPercent(0.75f);
        itemView.setBorderRightPercent(0.67f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);

        //Layout9Item4
        itemWidth = this.width - this.width / 3 - this.width / 3;
        itemHeight = this.height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(this.width / 3 + this.width / 3);
        itemView.setY(height / 4);
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(0.75f);
        itemView.setBorderRightPercent(1.00f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);

        //Layout9Item5
        itemWidth = this.width / 3;
        itemHeight = this.height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(height / 4 + height / 4);
        itemView.setBorderLeftPercent(1.00f);
        itemView.setBorderTopPercent(0.50f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);

        //Layout9Item6
        itemWidth = this.width / 3;
        itemHeight = this.height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(width / 3);
        itemView.setY(height / 4 + height / 4);
        itemView.setBorderLeftPercent(0.67f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(0.67f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);

        //Layout9Item7
        itemWidth = this.width - this.width / 3 - this.width / 3;
        // The third row splits its last third in half: for width 1000 the remainder of 334 halves
        // to 167 for this cell at x 666.
        itemWidth = itemWidth / 2;
        itemHeight = this.height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(this.width / 3 + this.width / 3);
        itemView.setY(height / 4 + height / 4);
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(0.50f);
        itemView.setBorderRightPercent(0.835f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);

        //Layout9Item8
        itemWidth = this.width - this.width / 3 - this.width / 3;
        itemWidth = itemWidth / 2;
        itemHeight = this.height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        // The second half's width is the remainder minus the first half (334 - 167 = 167), and it
        // starts right after the first half at x 833. An odd remainder such as 335 gives 167 and
        // 168, which still reaches the right edge.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(this.width - this.width / 3 - this.width / 3 - itemWidth, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(this.width / 3 + this.width / 3 + itemWidth);
        itemView.setY(height / 4 + height / 4);
        itemView.setBorderLeftPercent(0.165f);
        itemView.setBorderTopPercent(0.50f);
        itemView.setBorderRightPercent(1.00f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);

        //Layout9Item9
        itemWidth = this.width / 6;
        // The bottom row's height is what is left after three truncated quarters. For height 1001
        // the upper rows are 250 each and this row is 251, reaching the bottom edge exactly.
        itemHeight = this.height - this.height / 4 - this.height / 4 - this.height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(height / 4 + height / 4 + height / 4);
        itemView.setBorderLeftPercent(1.00f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(0.165f);
        itemView.setBorderBottomPercent(1.00f);
        addView(itemView);
        items.add(itemView);

        //Layout9Item10
        itemWidth = this.width / 3 - this.width / 6;
        itemHeight = this.height - this.height / 4 - this.height / 4 - this.height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(this.width / 6);
        itemView.setY(height / 4 + height / 4 + height / 4);
        itemView.setBorderLeftPercent(0.835f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(1.00f);
        addView(itemView);
        items.add(itemView);

        //Layout9Item11
        itemWidth = (this.width / 3) / 2;
        itemHeight = this.height - this.height / 4 - this.height / 4 - this.height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(this.width / 3);
        itemView.setY(height / 4 + height / 4 + height / 4);
        itemView.setBorderLeftPercent(0.67f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(0.5f);
        itemView.setBorderBottomPercent(1.00f);
        addView(itemView);
        items.add(itemView);

        //Layout9Item12
        itemWidth = (this.width / 3) / 2;
        itemHeight = this.height - this.height / 4 - this.height / 4 - this.height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(this.width / 3 - itemWidth, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(this.width / 3 + itemWidth);
        itemView.setY(height / 4 + height / 4 + height / 4);
        itemView.setBorderLeftPercent(0.5f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(0.67f);
        itemView.setBorderBottomPercent(1.00f);
        addView(itemView);
        items.add(itemView);

        //Layout9Item13
        itemWidth = this.width - this.width / 3 - this.width / 3;
        itemWidth = itemWidth / 2;
        itemHeight = this.height - this.height / 4 - this.height / 4 - this.height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(this.width / 3 + this.width / 3);
        itemView.setY(height / 4 + height / 4 + height / 4);
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(0.835f);
        itemView.setBorderBottomPercent(1.00f);
        addView(itemView);
        items.add(itemView);

        //Layout9Item14
        itemHeight = this.height - this.height / 4 - this.height / 4 - this.height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(this.width - this.width / 3 - this.width / 3 - itemWidth, itemHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(this.width / 3 + this.width / 3 + itemWidth);
        itemView.setY(height / 4 + height / 4 + height / 4);
        itemView.setBorderLeftPercent(0.165f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(1.00f);
        itemView.setBorderBottomPercent(1.00f);
        addView(itemView);
        items.add(itemView);
    }
}
