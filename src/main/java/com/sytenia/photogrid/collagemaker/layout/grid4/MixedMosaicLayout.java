/*
 * Builds an eight-cell mosaic. On the left is a column of two stacked cells, 33% of the width wide
 * and 38% and 34% of the height tall. To its right is a top strip of two cells, 33% of the height
 * tall. Below the strip sits a square cell; a bottom row of two halves runs under the left column
 * and the square, and a tall right column fills the rest. layoutItems derives each pixel size from
 * the inherited width and height. For each cell it creates a RoundedBorderView with matrix scaling
 * and the shared itemSelectionListener, places it with setX/setY, adds it as a child and appends
 * it to items in creation order.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedMosaicLayout extends AbstractCollageLayout {
    public MixedMosaicLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // The casts truncate, so on a 1000 x 1000 canvas w is 330 and h, the height of the
        // top-left cell, is 380.
        int w = (int) (this.width * 0.33f);
        int h = (int) (this.height * 0.38f);
        RoundedBorderView textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        textureView.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(0f);
        textureView.setY(0f);
        // Outer edges get 1f, and each shared edge gets values that add up to 1 across the two
        // neighbouring cells, here 0.33 against 0.67.
        textureView.setBorderLeftPercent(1f);
        textureView.setBorderTopPercent(1f);
        textureView.setBorderRightPercent(0.33f);
        textureView.setBorderBottomPercent(0.33f);
        addView(textureView);
        items.add(textureView);

        // The second left cell sits directly under the first; it is 340 pixels tall in the
        // 1000-pixel example, so the left column ends at y = 720.
        int leftHeight = (int) (this.height * 0.34f);
        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        textureView.setLayoutParams(new FrameLayout.LayoutParams(w, leftHeight));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(0f);
        textureView.setY(h);
        textureView.setBorderLeftPercent(1f);
        textureView.setBorderTopPercent(0.67f);
        textureView.setBorderRightPercent(0.33f);
        textureView.setBorderBottomPercent(0.67f);
        addView(textureView);
        items.add(textureView);

        // The strip to the right of the left column is halved by integer division, and the second
        // cell takes the remainder so the strip reaches the right edge: 335 and 335 for width
        // 1000.
        int columnWidth = (this.width - w) / 2;
        // The top strip height is 0.33 of the height, independent of h, so its bottom at 330 does
        // not line up with the first left cell's bottom at 380.
        int topHeight = (int) (this.height * 0.33f);
        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        textureView.setLayoutParams(new FrameLayout.LayoutParams(columnWidth, topHeight));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(w);
        textureView.setY(0f);
        textureView.setBorderLeftPercent(0.67f);
        textureView.setBorderTopPercent(1f);
        textureView.setBorderRightPercent(0.67f);
        textureView.setBorderBottomPercent(0.33f);
        addView(textureView);
        items.add(textureView);

        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        textureView.setLayoutParams(new FrameLayout.LayoutParams(this.width - w - columnWidth, topHeight));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(columnWidth + w);
        textureView.setY(0f);
        textureView.setBorderLeftPercent(0.33f);
        textureView.setBorderTopPercent(1f);
        textureView.setBorderRightPercent(1f);
        textureView.setBorderBottomPercent(0.33f);
        addView(textureView);
        items.add(textureView);

        // The square is sized so its bottom lands on the left column's bottom: squareSize = 720 -
        // 330 = 390 in the example.
        int leftColumnBottom = h + leftHeight;
        int squareSize = leftColumnBottom - topHeight;
        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        // squareSize is used for both width and height, so the cell is square in pixels whatever
        // the canvas aspect; its 390-pixel width is more than columnWidth (335), so it does not
        // line up with the split between the two strip cells.
        textureView.setLayoutParams(new FrameLayout.LayoutParams(squareSize, squareSize));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(w);
        textureView.setY(topHeight);
        textureView.setBorderLeftPercent(0.67f);
        textureView.setBorderTopPercent(0.67f);
        textureView.setBorderRightPercent(0.67f);
        textureView.setBorderBottomPercent(0.67f);
        addView(textureView);
        items.add(textureView);

        // roundedBorderView2 is an x coordinate: the right edge of the square, 330 + 390 = 720,
        // which is also where the right column starts. The bottom row under the left column and
        // the square is split at half of it, x2 = 360.
        int roundedBorderView2 = w + squareSize;
        int x2 = roundedBorderView2 / 2;
        // The bottom row height is what the left column leaves: 1000 - 380 - 340 = 280.
        int bottomHeight = height - h - leftHeight;
        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        textureView.setLayoutParams(new FrameLayout.LayoutParams(x2, bottomHeight));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(0f);
        textureView.setY(leftColumnBottom);
        textureView.setBorderLeftPercent(1f);
        textureView.setBorderTopPercent(0.33f);
        textureView.setBorderRightPercent(0.33f);
        textureView.setBorderBottomPercent(1f);
        addView(textureView);
        items.add(textureView);

        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        // The second bottom cell takes the remainder of the halving, 720 - 360 = 360. Its height,
        // height - topHeight - squareSize, equals bottomHeight because topHeight + squareSize = h
        // + leftHeight.
        textureView.setLayoutParams(new FrameLayout.LayoutParams(roundedBorderView2 - x2, height - topHeight - squareSize));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(x2);
        textureView.setY(topHeight + squareSize);
        textureView.setBorderLeftPercent(0.67f);
        textureView.setBorderTopPercent(0.33f);
        textureView.setBorderRightPercent(0.67f);
        textureView.setBorderBottomPercent(1f);
        addView(textureView);
        items.add(textureView);

        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column starts at the square's right edge and runs from the top strip down to
        // the canvas bottom: 1000 - 330 - 390 = 280 wide and 1000 - 330 = 670 tall in the example.
        textureView.setLayoutParams(new FrameLayout.LayoutParams(this.width - w - squareSize, this.height - topHeight));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(roundedBorderView2);
        textureView.setY(topHeight);
        textureView.setBorderLeftPercent(0.33f);
        textureView.setBorderTopPercent(0.67f);
        textureView.setBorderRightPercent(1f);
        textureView.setBorderBottomPercent(1f);
        addView(textureView);
        items.add(textureView);
    }
}
