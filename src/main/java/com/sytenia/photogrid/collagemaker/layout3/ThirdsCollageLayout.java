/*
 * Builds a twelve-cell collage in three columns. layoutItems creates each RoundedBorderView, gives
 * it a size and absolute X/Y derived from the base class's width and height, attaches the shared
 * itemSelectionListener, then adds it as a child and appends it to items in build order. The left
 * and right columns share one shape: a cell 0.38 of the height tall on top of a 2x2 grid. The
 * middle column is two cells split at height / 2. Cells at the right or bottom of each group take
 * the leftover pixels by subtraction, so columns and rows close without gaps at the edges.
 */
package com.sytenia.photogrid.collagemaker.layout3;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Twelve cells in three columns: the outer columns each hold a tall cell on top
 * with a 2x2 grid below it, the middle column is split into two halves.
 */
public class ThirdsCollageLayout extends AbstractCollageLayout {

    /**
     * Creates no cells; they are built in layoutItems.
     */
    public ThirdsCollageLayout(Context context) {
        super(context);
    }

    /**
     * width and height must hold the final size before this runs. Each call adds twelve more child
     * views and twelve more items entries.
     */
    @Override
    public void layoutItems() {
        //1
        int itemWidth = width / 3;
        // The cast truncates: height 1001 gives 1001 * 0.38f ≈ 380.38, so itemHeight is 380. Every
        // grid row in the outer columns is measured from this value.
        int itemHeight = (int) (height * 0.38f);
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Edges on the collage's outer boundary get 1f, and every inner edge gets a value below 1.
        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(0.33f);
        item1.setBorderBottomPercent(0.33f);

        addView(item1);
        items.add(item1);

        //2
        int item2Width = itemWidth / 2;
        // The 2x2 grid under item1 halves both the column width and the leftover height. Width
        // 1000 gives itemWidth 333 and item2Width 166; height 1001 leaves 621, so item2Height is
        // 310.
        int item2Height = (height - itemHeight) / 2;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(item2Width, item2Height));
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(itemHeight);
        item2.setBorderLeftPercent(1f);
        item2.setBorderTopPercent(0.67f);
        item2.setBorderRightPercent(0.165f);
        item2.setBorderBottomPercent(0.67f);

        addView(item2);
        items.add(item2);

        //3
        int item3Width = itemWidth - item2Width;
        // item3Width is the column width minus item2Width (167 in the example), so the grid's two
        // columns close at itemWidth.
        int item3Height = (height - itemHeight) / 2;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(item3Width, item3Height));
        item3.setCallback(itemSelectionListener);
        item3.setX(item2Width);
        item3.setY(itemHeight);
        item3.setBorderLeftPercent(0.835f);
        item3.setBorderTopPercent(0.67f);
        item3.setBorderRightPercent(0.33f);
        item3.setBorderBottomPercent(0.67f);

        addView(item3);
        items.add(item3);

        //4
        int item4Width = item2Width;
        // The lower grid row takes the height left after item1 and item2, so it ends on the bottom
        // edge: 1001 - 380 - 310 = 311.
        int item4Height = height - itemHeight - item2Height;
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(item4Width, item4Height));
        item4.setCallback(itemSelectionListener);
        item4.setX(0);
        item4.setY(itemHeight + item2Height);
        item4.setBorderLeftPercent(1f);
        item4.setBorderTopPercent(0.33f);
        item4.setBorderRightPercent(0.165f);
        item4.setBorderBottomPercent(1f);

        addView(item4);
        items.add(item4);

        //5
        int item5Width = item3Width;
        int item5Height = height - itemHeight - item2Height;
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(item5Width, item5Height));
        item5.setCallback(itemSelectionListener);
        item5.setX(item2Width);
        item5.setY(itemHeight + item2Height);
        item5.setBorderLeftPercent(0.835f);
        item5.setBorderTopPercent(0.33f);
        item5.setBorderRightPercent(0.33f);
        item5.setBorderBottomPercent(1f);

        addView(item5);
        items.add(item5);

        //6
        int item6Width = width / 3;
        // The middle column ignores itemHeight and splits at height / 2, so its seam does not line
        // up with the outer columns' rows.
        int item6Height = height / 2;
        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(new FrameLayout.LayoutParams(item6Width, item6Height));
        item6.setCallback(itemSelectionListener);
        item6.setX(itemWidth);
        item6.setY(0);
        item6.setBorderLeftPercent(0.67f);
        item6.setBorderTopPercent(1f);
        item6.setBorderRightPercent(0.67f);
        item6.setBorderBottomPercent(0.5f);

        addView(item6);
        items.add(item6);

        //7
        int item7Width = item6Width;
        // item7 takes the rest of the height: 501 when height is 1001 and item6Height is 500.
        int item7Height = height - item6Height;
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(new FrameLayout.LayoutParams(item7Width, item7Height));
        item7.setCallback(itemSelectionListener);
        // item2Width + item3Width equals itemWidth, the same X as item6.
        item7.setX(item2Width + item3Width);
        item7.setY(item6Height);
        item7.setBorderLeftPercent(0.67f);
        item7.setBorderTopPercent(0.5f);
        item7.setBorderRightPercent(0.67f);
        item7.setBorderBottomPercent(1f);

        addView(item7);
        items.add(item7);

        //8
        int item8Width = width - itemWidth - item6Width;
        // item8 takes the width left after two thirds, so the rounding remainder goes to the right
        // column: width 1000 gives 1000 - 333 - 333 = 334. Its height matches item1.
        int item8Height = itemHeight;
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        item8.setLayoutParams(new FrameLayout.LayoutParams(item8Width, item8Height));
        item8.setCallback(itemSelectionListener);
        item8.setX(itemWidth + item6Width);
        item8.setY(0);
        item8.setBorderLeftPercent(0.33f);
        item8.setBorderTopPercent(1f);
        item8.setBorderRightPercent(1f);
        item8.setBorderBottomPercent(0.33f);

        addView(item8);
        items.add(item8);

        //9
        int item9Width = item8Width / 2;
        // The right-column grid mirrors the left one. Its X, item2Width + item3Width + item6Width,
        // equals itemWidth + item6Width, which is item8's X.
        int item9Height = (height - itemHeight) / 2;
        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(new FrameLayout.LayoutParams(item9Width, item9Height));
        item9.setCallback(itemSelectionListener);
        item9.setX(item2Width + item3Width + item6Width);
        item9.setY(itemHeight);
        item9.setBorderLeftPercent(0.33f);
        item9.setBorderTopPercent(0.67f);
        item9.setBorderRightPercent(0.835f);
        item9.setBorderBottomPercent(0.67f);

        addView(item9);
        items.add(item9);

        //10
        int item10Width = width - item2Width - item3Width - item6Width - item9Width;
        // item10Width subtracts every column to its left, so it ends on the right edge: 1000 - 166
        // - 167 - 333 - 167 = 167.
        int item10Height = (height - itemHeight) / 2;
        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        item10.setLayoutParams(new FrameLayout.LayoutParams(item10Width, item10Height));
        item10.setCallback(itemSelectionListener);
        item10.setX(item2Width + item3Width + item6Width + item9Width);
        item10.setY(itemHeight);
        item10.setBorderLeftPercent(0.165f);
        item10.setBorderTopPercent(0.67f);
        item10.setBorderRightPercent(1f);
        item10.setBorderBottomPercent(0.67f);

        addView(item10);
        items.add(item10);

        //11
        int item11Width = item9Width;
        // Uses the same height left after item1 and item9 as item4 does, so this row ends on the
        // bottom edge.
        int item11Height = height - itemHeight - item9Height;
        RoundedBorderView item11 = new RoundedBorderView(getContext());
        item11.setScaleType(ImageView.ScaleType.MATRIX);
        item11.setLayoutParams(new FrameLayout.LayoutParams(item11Width, item11Height));
        item11.setCallback(itemSelectionListener);
        item11.setX(item2Width + item3Width + item6Width);
        item11.setY(itemHeight + item9Height);
        item11.setBorderLeftPercent(0.33f);
        item11.setBorderTopPercent(0.33f);
        item11.setBorderRightPercent(0.835f);
        item11.setBorderBottomPercent(1f);

        addView(item11);
        items.add(item11);

        //12
        int item12Width = item10Width;
        // item12 copies item10's width and item11's height, closing the grid's lower-right corner
        // at the collage's corner.
        int item12Height = height - itemHeight - item9Height;
        RoundedBorderView item12 = new RoundedBorderView(getContext());
        item12.setScaleType(ImageView.ScaleType.MATRIX);
        item12.setLayoutParams(new FrameLayout.LayoutParams(item12Width, item12Height));
        item12.setCallback(itemSelectionListener);
        item12.setX(item2Width + item3Width + item6Width + item9Width);
        item12.setY(itemHeight + item9Height);
        item12.setBorderLeftPercent(0.165f);
        item12.setBorderTopPercent(0.33f);
        item12.setBorderRightPercent(1f);
        item12.setBorderBottomPercent(1f);

        addView(item12);
        items.add(item12);

    }
}
