/*
 * Lays thirteen picture tiles over the collage area in three rows: a top row of three tiles (one
 * fifth, three fifths and the rest of the width) and two lower rows of five columns, each one
 * fifth wide except the last, which takes the remainder. layoutItems reads the inherited width and
 * height and creates each RoundedBorderView. It places the view at an absolute X/Y position, wires
 * it to the shared itemSelectionListener, and appends it both to the view hierarchy and to the
 * inherited items list. The items order therefore follows creation order, from top-left to
 * bottom-right.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class FifthThirdLayout extends AbstractCollageLayout {

    public FifthThirdLayout(Context context) {
        super(context);
    }


    /**
     * Nothing here removes earlier views, so each call adds another thirteen tiles. Every size
     * comes from width and height as they are when the method runs.
     */
    @Override
    public void layoutItems() {
        // width and height are ints (col3Width and col4Width below take them without a cast), so
        // these are integer divisions that round down. For example, width 1003 and height 700 give
        // col1Width 200 and col1Height 233, the height of the top row.
        int col1Width = (int) (width / 5);
        int col1Height = (int) (height / 3);

        // Top-left tile. With MATRIX scale type, the image is drawn through the view's image
        // matrix rather than fitted automatically. The callback ties the tile to the layout's
        // shared selection listener.
        RoundedBorderView imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col1Width, col1Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(0);

        // Border percentages follow one rule across the grid. A side on the outer edge gets 1.0.
        // On an inner edge, the tile left of or above the edge gets the edge's fraction of the
        // layout (0.2 at one fifth of the width, 0.33 at one third of the height), and the tile
        // across it gets the complement, so each shared edge's two values add to 1.0.
        imageView.setBorderLeftPercent(1.0f);
        imageView.setBorderTopPercent(1.0f);
        imageView.setBorderRightPercent(0.2f);
        imageView.setBorderBottomPercent(0.33f);


        // addView makes the tile render, and items.add records it in the same numbered order.
        // Adding tiles in a different order changes which position in items refers to which cell.
        addView(imageView);
        items.add(imageView);

        // item 2
        int col2Width = (int) ((width / 5) * 3);
        // The middle top tile spans three fifths. Computing it as three times the truncated fifth
        // keeps its right edge in line with the column edges of the rows below, e.g. 3 * 200 = 600
        // for width 1003, ending at x = 800.
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col2Width, col1Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(col1Width);
        imageView.setY(0);

        imageView.setBorderLeftPercent(0.8f);
        imageView.setBorderTopPercent(1.0f);
        imageView.setBorderRightPercent(0.8f);
        imageView.setBorderBottomPercent(0.33f);

        addView(imageView);
        items.add(imageView);

        // item 3
        int col3Width = width - col1Width - col2Width;
        // col3Width takes whatever the first two columns leave, so truncation never leaves a gap
        // at the right edge: 1003 - 200 - 600 = 203.
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col3Width, col1Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(col1Width + col2Width);
        imageView.setY(0);

        imageView.setBorderLeftPercent(0.2f);
        imageView.setBorderTopPercent(1.0f);
        imageView.setBorderRightPercent(1.0f);
        imageView.setBorderBottomPercent(0.33f);

        addView(imageView);
        items.add(imageView);

        // item 4
        int col4Width = height / 3;
        // Row 2 starts at y = col1Height. col4Width holds height / 3 and serves as the height of
        // all five tiles in that row, e.g. 233 for height 700.
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col1Width, col4Width));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(col1Height);

        imageView.setBorderLeftPercent(1.0f);
        imageView.setBorderTopPercent(0.67f);
        imageView.setBorderRightPercent(0.2f);
        imageView.setBorderBottomPercent(0.67f);

        addView(imageView);
        items.add(imageView);

        // item 5
        int col5Width = width / 5;
        // In rows 2 and 3, col5Width and col6Width repeat width / 5, so they match col1Width
        // exactly and the five columns share one grid.
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col5Width, col4Width));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(col1Width);
        imageView.setY(col1Height);

        imageView.setBorderLeftPercent(0.8f);
        imageView.setBorderTopPercent(0.67f);
        imageView.setBorderRightPercent(0.4f);
        imageView.setBorderBottomPercent(0.67f);

        addView(imageView);
        items.add(imageView);


        // item 6
        int col6Width = width / 5;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col6Width, col4Width));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(col1Width + col5Width);
        imageView.setY(col1Height);

        imageView.setBorderLeftPercent(0.6f);
        imageView.setBorderTopPercent(0.67f);
        imageView.setBorderRightPercent(0.6f);
        imageView.setBorderBottomPercent(0.67f);

        addView(imageView);
        items.add(imageView);

        // item 7
        int itemW3 = (int) (col2Width - col5Width - col6Width);
        // itemW3 is the fourth column: three fifths minus two fifths, which is again width / 5
        // (600 - 200 - 200 = 200). This keeps the tile's right edge at x = 800, in line with the
        // top row's second tile.
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(itemW3, col4Width));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(col1Width + col5Width + col6Width);
        imageView.setY(col1Height);

        imageView.setBorderLeftPercent(0.4f);
        imageView.setBorderTopPercent(0.67f);
        imageView.setBorderRightPercent(0.8f);
        imageView.setBorderBottomPercent(0.67f);

        addView(imageView);
        items.add(imageView);

        // item 8
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(width - col1Width - col5Width - col6Width - itemW3, col4Width));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(col1Width + col5Width + col6Width + itemW3);
        imageView.setY(col1Height);

        imageView.setBorderLeftPercent(0.2f);
        imageView.setBorderTopPercent(0.67f);
        imageView.setBorderRightPercent(1.0f);
        imageView.setBorderBottomPercent(0.67f);

        addView(imageView);
        items.add(imageView);

        // item 9
        int row3Height = height - col1Height - col4Width;
        // row3Height takes the height left after the first two rows, so the bottom row absorbs
        // rounding: 700 - 233 - 233 = 234.
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col1Width, row3Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(col1Height + col4Width);

        imageView.setBorderLeftPercent(1.0f);
        imageView.setBorderTopPercent(0.33f);
        imageView.setBorderRightPercent(0.2f);
        imageView.setBorderBottomPercent(1.0f);

        addView(imageView);
        items.add(imageView);

        // item 10
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col5Width, row3Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(col1Width);
        imageView.setY(col1Height + col4Width);

        imageView.setBorderLeftPercent(0.8f);
        imageView.setBorderTopPercent(0.33f);
        imageView.setBorderRightPercent(0.4f);
        imageView.setBorderBottomPercent(1.0f);

        addView(imageView);
        items.add(imageView);

        // item 11
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col6Width, row3Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(col1Width + col5Width);
        imageView.setY(col1Height + col4Width);

        imageView.setBorderLeftPercent(0.6f);
        imageView.setBorderTopPercent(0.33f);
        imageView.setBorderRightPercent(0.6f);
        imageView.setBorderBottomPercent(1.0f);

        addView(imageView);
        items.add(imageView);

        // item 12
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(itemW3, row3Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(col1Width + col5Width + col6Width);
        imageView.setY(col1Height + col4Width);

        imageView.setBorderLeftPercent(0.4f);
        imageView.setBorderTopPercent(0.33f);
        imageView.setBorderRightPercent(0.8f);
        imageView.setBorderBottomPercent(1.0f);

        addView(imageView);
        items.add(imageView);

        // item 13
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(width - col1Width - col5Width - col6Width - itemW3, row3Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(col1Width + col5Width + col6Width + itemW3);
        imageView.setY(col1Height + col4Width);

        imageView.setBorderLeftPercent(0.2f);
        imageView.setBorderTopPercent(0.33f);
        imageView.setBorderRightPercent(1.0f);
        imageView.setBorderBottomPercent(1.0f);

        addView(imageView);
        items.add(imageView);
    }
}
