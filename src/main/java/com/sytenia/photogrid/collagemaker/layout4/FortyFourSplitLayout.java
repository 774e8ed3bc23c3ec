/*
 * Splits the collage area into thirteen picture tiles around a central block that takes 44% of the
 * width and of the height. A top row and a bottom row each hold four tiles. In the middle band,
 * the left and right outer columns are each split into two tiles on either side of one large
 * center tile. layoutItems computes the band sizes with float math truncated to int, places each
 * RoundedBorderView at an absolute X/Y position, wires the shared itemSelectionListener, and
 * appends the view to both the view hierarchy and the items list in creation order.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class FortyFourSplitLayout extends AbstractCollageLayout {
    public FortyFourSplitLayout(Context context) {
        super(context);
    }

    /**
     * Outer bands are sized first and inner ones after. Each last column or row takes the
     * remaining pixels, so the tiles cover the area with no gap or overlap. Nothing removes
     * earlier views, so each call adds thirteen more.
     */
    @Override
    public void layoutItems() {
        RoundedBorderView imageView;
        // the inner block takes 44% of each side, the outer bands share the rest
        int col1Width = (int) ((width - width * 0.44f) / 2.0f);
        // col1Height is the top row's height and the y where the inner band starts; for height 800
        // it is (800 - 352) / 2 = 224.
        int col1Height = (int) ((height - height * 0.44f) / 2.0f);

        // item 1
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col1Width, col1Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(0);

        // Border values use a fixed step per boundary rather than the edge's position. The tile
        // before the first, second and third inner boundary gets 0.25, 0.5 and 0.75 on that side,
        // and the tile after it gets the complement, so each pair adds to 1.0. Outer edges get
        // 1.0.
        imageView.setBorderLeftPercent(1.0f);
        imageView.setBorderTopPercent(1.0f);
        imageView.setBorderRightPercent(0.25f);
        imageView.setBorderBottomPercent(0.25f);

        addView(imageView);
        items.add(imageView);

        // item 2
        int col2Width = (int) (width * 0.44f / 2.0f);
        // col2Width is half of the inner 44%, truncated: (int) 220.22 = 220 for width 1001.
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col2Width, col1Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(col1Width);
        imageView.setY(0);

        imageView.setBorderLeftPercent(0.75f);
        imageView.setBorderTopPercent(1.0f);
        imageView.setBorderRightPercent(0.5f);
        imageView.setBorderBottomPercent(0.25f);

        addView(imageView);
        items.add(imageView);

        // item 3
        int col3Width = (int) (width * 0.44f - col2Width);
        // col3Width subtracts the truncated col2Width from the untruncated inner width, so the two
        // inner columns round down only once together: (int) (440.44 - 220) = 220. This gives
        // startItem3X = 500.
        int startItem3X = col1Width + col2Width;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col3Width, col1Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(startItem3X);
        imageView.setY(0);

        imageView.setBorderLeftPercent(0.5f);
        imageView.setBorderTopPercent(1.0f);
        imageView.setBorderRightPercent(0.75f);
        imageView.setBorderBottomPercent(0.25f);

        addView(imageView);
        items.add(imageView);

        // item 4
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column takes all remaining width and so absorbs every truncation: 1001 - 280 -
        // 220 - 220 = 281, one pixel wider than the left column.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(width - col1Width - col2Width - col3Width, col1Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(startItem3X + col3Width);
        imageView.setY(0);

        imageView.setBorderLeftPercent(0.25f);
        imageView.setBorderTopPercent(1.0f);
        imageView.setBorderRightPercent(1.0f);
        imageView.setBorderBottomPercent(0.25f);

        addView(imageView);
        items.add(imageView);

        // item 5
        int row2Height = (int) (height * 0.44f / 2.0f);
        // row2Height is half the inner height, 352 / 2 = 176 for height 800. The left and right
        // columns each stack two tiles inside the band where the center tile sits.
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col1Width, row2Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(col1Height);

        imageView.setBorderLeftPercent(1.0f);
        imageView.setBorderTopPercent(0.75f);
        imageView.setBorderRightPercent(0.25f);
        imageView.setBorderBottomPercent(0.5f);

        addView(imageView);
        items.add(imageView);

        // item 6
        int row3Height = (int) (height * 0.44f - row2Height);
        // row3Height is computed against the untruncated inner height, as col3Width is. startRow3Y
        // = 224 + 176 = 400 in the example.
        int startRow3Y = col1Height + row2Height;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col1Width, row3Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(startRow3Y);

        imageView.setBorderLeftPercent(1.0f);
        imageView.setBorderTopPercent(0.5f);
        imageView.setBorderRightPercent(0.25f);
        imageView.setBorderBottomPercent(0.75f);

        addView(imageView);
        items.add(imageView);

        // item 7 (center block)
        int col23Width = col2Width + col3Width;
        // The center tile covers both inner columns and both inner rows, so its edges line up with
        // items 2 and 3 above and items 11 and 12 below; in the example it is 440 by 352 at (280,
        // 224).
        int row23Height = row2Height + row3Height;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col23Width, row23Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(col1Width);
        imageView.setY(col1Height);

        // Each side of the center tile faces an outer-band tile that uses 0.25 on that side, so
        // every pair still adds to 1.0.
        imageView.setBorderLeftPercent(0.75f);
        imageView.setBorderTopPercent(0.75f);
        imageView.setBorderRightPercent(0.75f);
        imageView.setBorderBottomPercent(0.75f);

        addView(imageView);
        items.add(imageView);

        // item 8
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // Upper right tile. Its width equals item 4's, because col23Width is col2Width +
        // col3Width, and it shares its x with item 9 below.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(width - col1Width - col23Width, row2Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(col1Width + col23Width);
        imageView.setY(col1Height);

        imageView.setBorderLeftPercent(0.25f);
        imageView.setBorderTopPercent(0.75f);
        imageView.setBorderRightPercent(1.0f);
        imageView.setBorderBottomPercent(0.5f);

        addView(imageView);
        items.add(imageView);

        // item 9
        int col45Width = width - col1Width - col23Width;
        // col45Width repeats the expression behind item 8's width, so both right-column tiles are
        // equally wide.
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col45Width, row3Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(col1Width + col23Width);
        imageView.setY(startRow3Y);

        imageView.setBorderLeftPercent(0.25f);
        imageView.setBorderTopPercent(0.5f);
        imageView.setBorderRightPercent(1.0f);
        imageView.setBorderBottomPercent(0.75f);

        addView(imageView);
        items.add(imageView);

        // item 10
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row's height is what remains after the top row and the inner band: 800 - 224
        // - 176 - 176 = 224.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col1Width, height - col1Height - row2Height - row3Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(startRow3Y + row3Height);

        imageView.setBorderLeftPercent(1.0f);
        imageView.setBorderTopPercent(0.25f);
        imageView.setBorderRightPercent(0.25f);
        imageView.setBorderBottomPercent(1.0f);

        addView(imageView);
        items.add(imageView);

        // item 11
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // height - col1Height - row23Height equals item 10's bottom-row height, written here
        // through row23Height.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col2Width, height - col1Height - row23Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(col1Width);
        imageView.setY(col1Height + row23Height);

        imageView.setBorderLeftPercent(0.75f);
        imageView.setBorderTopPercent(0.25f);
        imageView.setBorderRightPercent(0.5f);
        imageView.setBorderBottomPercent(1.0f);

        addView(imageView);
        items.add(imageView);

        // item 12
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(col3Width, height - col1Height - row23Height));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(startItem3X);
        imageView.setY(col1Height + row23Height);

        imageView.setBorderLeftPercent(0.5f);
        imageView.setBorderTopPercent(0.25f);
        imageView.setBorderRightPercent(0.75f);
        imageView.setBorderBottomPercent(1.0f);

        addView(imageView);
        items.add(imageView);

        // item 13
        int rowHeight = height - col1Height - row2Height - row3Height;
        // rowHeight recomputes the bottom-row height. Item 13 uses the right-column width and
        // closes the bottom-right corner, so the thirteen tiles fill the area exactly.
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(width - col1Width - col2Width - col3Width, rowHeight));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(startItem3X + col3Width);
        imageView.setY(startRow3Y + row3Height);

        imageView.setBorderLeftPercent(0.25f);
        imageView.setBorderTopPercent(0.25f);
        imageView.setBorderRightPercent(1.0f);
        imageView.setBorderBottomPercent(1.0f);

        addView(imageView);
        items.add(imageView);


    }
}
