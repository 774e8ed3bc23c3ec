/*
 * Arranges fifteen RoundedBorderView cells in five columns and three bands when layoutItems runs,
 * with every size derived from the inherited width and height. Four side columns are each 17% of
 * the width, and the middle column takes the rest. The top two bands are a quarter of the height
 * each, and the bottom band takes the remainder. Columns one, three and five stack two
 * quarter-height cells over a bottom cell, while columns two and four hold one cell spanning both
 * top bands and split their bottom area in two. Each cell is added to this view, appended to the
 * inherited items list and given the shared itemSelectionListener.
 */
package com.sytenia.photogrid.collagemaker.layout6;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdSplitCollageLayout extends AbstractCollageLayout {

    public ThirdSplitCollageLayout(Context context) {
        super(context);
    }

    /**
     * Creates the cells column by column across the top two bands, then left to right across the
     * bottom band, with a split bottom cell's upper part before its lower part; each cell's index
     * in items follows this order.
     */
    @Override
    public void layoutItems() {

        RoundedBorderView imageView;

        // Half of 34% of the width, truncated; width 1000 gives 1000 * 0.34 / 2 = 170. The same w0
        // is used for four of the five columns.
        int w0 = (int) (width * (0.34f) / 2);
        // Integer division; height 1003 gives h0 = 250, and the remainder goes to the bottom band.
        int h0 = height / 4;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w0, h0));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(0);
        // Outer edges get 1f. Across each internal edge, the two touching cells carry values
        // summing to 1f: this right edge's 0.2 pairs with 0.8 on the second column's left edge,
        // and this bottom edge's 0.25 pairs with 0.75 on the cell below.
        imageView.setBorderLeftPercent(1f); // Left side - 1.0
        imageView.setBorderTopPercent(1f); // Top side - 1.0
        imageView.setBorderRightPercent(0.2f); // Right side - 0.2
        imageView.setBorderBottomPercent(0.25f); // Bottom side - 0.25
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w0, h0));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(h0);
        imageView.setBorderLeftPercent(1f); // Left side - 1.0
        imageView.setBorderTopPercent(0.75f); // Top side - 0.75
        imageView.setBorderRightPercent(0.2f); // Right side - 0.2
        imageView.setBorderBottomPercent(0.5f); // Bottom side - 0.5
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // A single cell h0 + h0 tall spans both top bands of the second column, matching the two
        // stacked cells to its left.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w0, h0 + h0));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0);
        imageView.setY(0);
        imageView.setBorderLeftPercent(0.8f); // Left side - 0.8
        imageView.setBorderTopPercent(1f); // Top side - 1.0
        imageView.setBorderRightPercent(0.4f); // Right side - 0.4
        imageView.setBorderBottomPercent(0.5f); // Bottom side - 0.5
        addView(imageView);
        items.add(imageView);

        // Middle column takes the width left by the four side columns
        int w1 = width - (w0 + w0) * 2;
        // With width 1000, the middle column is 1000 - 4 * 170 = 320 wide and starts at x = 340.
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w1, h0));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0 + w0);
        imageView.setY(0);
        imageView.setBorderLeftPercent(0.6f); // Left side - 0.6
        imageView.setBorderTopPercent(1f); // Top side - 1.0
        imageView.setBorderRightPercent(0.6f); // Right side - 0.6
        imageView.setBorderBottomPercent(0.25f); // Bottom side - 0.25
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w1, h0));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0 + w0);
        imageView.setY(h0);
        imageView.setBorderLeftPercent(0.6f); // Left side - 0.6
        imageView.setBorderTopPercent(0.75f); // Top side - 0.75
        imageView.setBorderRightPercent(0.6f); // Right side - 0.6
        imageView.setBorderBottomPercent(0.5f); // Bottom side - 0.5
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w0, h0 + h0));
        imageView.setCallback(itemSelectionListener);
        // The fourth column starts after two w0 columns and the middle column: 170 + 170 + 320 =
        // 660 for width 1000.
        imageView.setX(w0 + w0 + w1);
        imageView.setY(0);
        imageView.setBorderLeftPercent(0.4f); // Left side - 0.4
        imageView.setBorderTopPercent(1f); // Top side - 1.0
        imageView.setBorderRightPercent(0.8f); // Right side - 0.8
        imageView.setBorderBottomPercent(0.5f); // Bottom side - 0.5
        addView(imageView);
        items.add(imageView);

        // Because w1 = width - 4 * w0, this expression reduces to exactly w0 for any width.
        // Computing it as a remainder keeps the last column ending at width: 1000 - 170 - 170 -
        // 320 - 170 = 170.
        int w2 = width - w0 - w0 - w1 - w0;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w2, h0));
        imageView.setCallback(itemSelectionListener);
        // x = 830 for width 1000, so this column ends at 1000.
        imageView.setX(w0 + w0 + w1 + w0);
        imageView.setY(0);
        imageView.setBorderLeftPercent(0.2f); // Left side - 0.2
        imageView.setBorderTopPercent(1f); // Top side - 1.0
        imageView.setBorderRightPercent(1f); // Right side - 1.0
        imageView.setBorderBottomPercent(0.25f); // Bottom side - 0.25
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w2, h0));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0 + w0 + w1 + w0);
        imageView.setY(h0);
        imageView.setBorderLeftPercent(0.2f); // Left side - 0.2
        imageView.setBorderTopPercent(0.75f); // Top side - 0.75
        imageView.setBorderRightPercent(1f); // Right side - 1.0
        imageView.setBorderBottomPercent(0.5f); // Bottom side - 0.5
        addView(imageView);
        items.add(imageView);

        // The bottom band takes what the two integer quarters leave, about half the height; height
        // 1003 gives 1003 - 500 = 503.
        int h1 = height - h0 - h0;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w0, h1));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(h0 + h0);
        imageView.setBorderLeftPercent(1f); // Left side - 1.0
        imageView.setBorderTopPercent(0.5f); // Top side - 0.5
        imageView.setBorderRightPercent(0.2f); // Right side - 0.2
        imageView.setBorderBottomPercent(1f); // Bottom side - 1.0
        addView(imageView);
        items.add(imageView);

        // The second column's bottom area is split in two, h2 = h1 / 2 on top and h1 - h2 below,
        // so 503 becomes 251 and 252 without losing the odd pixel.
        int h2 = h1 / 2;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w0, h2));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0);
        imageView.setY(h0 + h0);
        imageView.setBorderLeftPercent(0.8f); // Left side - 0.8
        imageView.setBorderTopPercent(0.5f); // Top side - 0.5
        imageView.setBorderRightPercent(0.4f); // Right side - 0.4
        // 0.75 on this split edge pairs with 0.25 on the lower part's top edge.
        imageView.setBorderBottomPercent(0.75f); // Bottom side - 0.75
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w0, h1 - h2));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0);
        // Starts where the upper part ends, at y = h0 + h0 + h2.
        imageView.setY(h0 + h0 + h2);
        imageView.setBorderLeftPercent(0.8f); // Left side - 0.8
        imageView.setBorderTopPercent(0.25f); // Top side - 0.25
        imageView.setBorderRightPercent(0.4f); // Right side - 0.4
        imageView.setBorderBottomPercent(1f); // Bottom side - 1.0
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        imageView.setCallback(itemSelectionListener);
        // The middle column's bottom cell is not split and spans the full h1.
        imageView.setX(w0 + w0);
        imageView.setY(h0 + h0);
        imageView.setBorderLeftPercent(0.6f); // Left side - 0.6
        imageView.setBorderTopPercent(0.5f); // Top side - 0.5
        imageView.setBorderRightPercent(0.6f); // Right side - 0.6
        imageView.setBorderBottomPercent(1f); // Bottom side - 1.0
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w0, h2));
        imageView.setCallback(itemSelectionListener);
        // The fourth column repeats the second column's split, with the left and right border
        // values mirrored (0.4 and 0.8).
        imageView.setX(w0 + w0 + w1);
        imageView.setY(h0 + h0);
        imageView.setBorderLeftPercent(0.4f); // Left side - 0.4
        imageView.setBorderTopPercent(0.5f); // Top side - 0.5
        imageView.setBorderRightPercent(0.8f); // Right side - 0.8
        imageView.setBorderBottomPercent(0.75f); // Bottom side - 0.75
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w0, h1 - h2));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0 + w0 + w1);
        imageView.setY(h0 + h0 + h2);
        imageView.setBorderLeftPercent(0.4f); // Left side - 0.4
        imageView.setBorderTopPercent(0.25f); // Top side - 0.25
        imageView.setBorderRightPercent(0.8f); // Right side - 0.8
        imageView.setBorderBottomPercent(1f); // Bottom side - 1.0
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w2, h1));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0 + w0 + w1 + w0);
        imageView.setY(h0 + h0);
        imageView.setBorderLeftPercent(0.2f); // Left side - 0.2
        imageView.setBorderTopPercent(0.5f); // Top side - 0.5
        imageView.setBorderRightPercent(1f); // Right side - 1.0
        // Bottom-right corner: both of its outer edges use 1f.
        imageView.setBorderBottomPercent(1f); // Bottom side - 1.0
        addView(imageView);
        items.add(imageView);
    }
}
