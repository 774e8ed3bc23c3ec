/*
 * Splits the container into a fifteen-cell collage of four horizontal bands and three columns,
 * creating one RoundedBorderView per cell when layoutItems runs. Every size comes from the
 * inherited width and height. The left column takes 52% of the width and the other two columns
 * share the rest. The first three bands each take a quarter of the height, and the last band
 * absorbs the rounding remainder. The middle cell of the first and fourth bands and the right cell
 * of the third band are split in two vertically. Each cell is added to this view, appended to the
 * inherited items list in creation order, and given the same inherited itemSelectionListener.
 */
package com.sytenia.photogrid.collagemaker.layout6;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class HalfSplitCollageLayout extends AbstractCollageLayout {

    public HalfSplitCollageLayout(Context context) {
        super(context);
    }

    /**
     * Builds the cells band by band from the top, left to right, with a split cell's upper half
     * before its lower half, so each cell's index in items follows this sequence and reordering
     * the blocks changes which position an index refers to. Each block repeats the same steps: the
     * MATRIX scale type (the image is drawn through the view's image matrix rather than fitted
     * automatically), an explicit size, the shared callback, an absolute x/y offset and four
     * border values.
     */
    @Override
    public void layoutItems() {
        RoundedBorderView imageView;

        // The left column's width is truncated to int; width 1001 gives 1001 * 0.52 = 520.52, so
        // w0 = 520.
        int w0 = (int) (width * 0.52f);
        // Integer division; height 1002 gives h0 = 250, and the two leftover pixels go to the last
        // band.
        int h0 = height / 4;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w0, h0));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(0);
        // Outer frame edges get 1f. Across every internal edge, the two touching cells carry
        // values that add up to 1f: this right edge's 0.33 pairs with 0.67 on the middle column's
        // left edge, and this bottom edge's 0.33 pairs with 0.67 on the top of the second band.
        imageView.setBorderLeftPercent(1f); // Left side - 1.0
        imageView.setBorderTopPercent(1f); // Top side - 1.0
        imageView.setBorderRightPercent(0.33f); // Right side - 0.33
        imageView.setBorderBottomPercent(0.33f); // Bottom side - 0.33
        addView(imageView);
        items.add(imageView);

        // The two remaining columns halve what w0 leaves; with width 1001, (1001 - 520) / 2 = 240.
        int w1 = (width - w0) / 2;
        // The first band's middle cell is split into an upper part h1 and a lower part h0 - h1, so
        // an odd h0 loses no pixel: h0 = 251 gives 125 and 126.
        int h1 = h0 / 2;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0);
        imageView.setY(0);
        imageView.setBorderLeftPercent(0.67f); // Left side - 0.67
        imageView.setBorderTopPercent(1f); // Top side - 1.0
        imageView.setBorderRightPercent(0.67f); // Right side - 0.67
        // 0.165 on this split edge pairs with 0.835 on the lower half's top edge, so the sum stays
        // 1f.
        imageView.setBorderBottomPercent(0.165f); // Bottom side - 0.165
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w1, h0 - h1));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0);
        // Placed directly below the upper half, at y = h1, in the same middle column.
        imageView.setY(h1);
        imageView.setBorderLeftPercent(0.67f); // Left side - 0.67
        imageView.setBorderTopPercent(0.835f); // Top side - 0.835
        imageView.setBorderRightPercent(0.67f); // Right side - 0.67
        imageView.setBorderBottomPercent(0.33f); // Bottom side - 0.33
        addView(imageView);
        items.add(imageView);

        // The right column takes the remainder instead of another (width - w0) / 2, so the three
        // columns add up to width exactly; width 1001 gives 1001 - 520 - 240 = 241.
        int w2 = width - w0 - w1;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w2, h0));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0 + w1);
        imageView.setY(0);
        imageView.setBorderLeftPercent(0.33f); // Left side - 0.33
        imageView.setBorderTopPercent(1f); // Top side - 1.0
        imageView.setBorderRightPercent(1f); // Right side - 1.0
        imageView.setBorderBottomPercent(0.33f); // Bottom side - 0.33
        addView(imageView);
        items.add(imageView);

        // Second band: h4 equals h0, so every cell here starts at y = h0 and has the full quarter
        // height.
        int h4 = height / 4;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w0, h4));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(h0);
        imageView.setBorderLeftPercent(1f); // Left side - 1.0
        imageView.setBorderTopPercent(0.67f); // Top side - 0.67
        imageView.setBorderRightPercent(0.33f); // Right side - 0.33
        // 0.5 here meets 0.5 on the third band's top edge.
        imageView.setBorderBottomPercent(0.5f); // Bottom side - 0.5
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w1, h4));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0);
        imageView.setY(h0);
        imageView.setBorderLeftPercent(0.67f); // Left side - 0.67
        imageView.setBorderTopPercent(0.67f); // Top side - 0.67
        imageView.setBorderRightPercent(0.67f); // Right side - 0.67
        imageView.setBorderBottomPercent(0.5f); // Bottom side - 0.5
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w2, h4));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0 + w1);
        imageView.setY(h0);
        imageView.setBorderLeftPercent(0.33f); // Left side - 0.33
        imageView.setBorderTopPercent(0.67f); // Top side - 0.67
        imageView.setBorderRightPercent(1f); // Right side - 1.0
        imageView.setBorderBottomPercent(0.5f); // Bottom side - 0.5
        addView(imageView);
        items.add(imageView);

        // Third band, again a quarter of the height, starting at y = h0 + h4.
        int h5 = height / 4;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w0, h5));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(h0 + h4);
        imageView.setBorderLeftPercent(1f); // Left side - 1.0
        imageView.setBorderTopPercent(0.5f); // Top side - 0.5
        imageView.setBorderRightPercent(0.33f); // Right side - 0.33
        imageView.setBorderBottomPercent(0.67f); // Bottom side - 0.67
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w1, h5));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0);
        imageView.setY(h0 + h4);
        imageView.setBorderLeftPercent(0.67f); // Left side - 0.67
        imageView.setBorderTopPercent(0.5f); // Top side - 0.5
        imageView.setBorderRightPercent(0.67f); // Right side - 0.67
        imageView.setBorderBottomPercent(0.67f); // Bottom side - 0.67
        addView(imageView);
        items.add(imageView);

        // Only the right column is split in this band: h6 = h5 / 2 on top and h5 - h6 below, so
        // both heights add back to h5.
        int h6 = h5 / 2;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w2, h6));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0 + w1);
        imageView.setY(h0 + h4);
        imageView.setBorderLeftPercent(0.33f); // Left side - 0.33
        imageView.setBorderTopPercent(0.5f); // Top side - 0.5
        imageView.setBorderRightPercent(1f); // Right side - 1.0
        // 0.585 pairs with 0.415 on the lower cell's top edge.
        imageView.setBorderBottomPercent(0.585f); // Bottom side - 0.585
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w2, h5 - h6));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0 + w1);
        imageView.setY(h0 + h4 + h6);
        imageView.setBorderLeftPercent(0.33f); // Left side - 0.33
        imageView.setBorderTopPercent(0.415f); // Top side - 0.415
        imageView.setBorderRightPercent(1f); // Right side - 1.0
        imageView.setBorderBottomPercent(0.67f); // Bottom side - 0.67
        addView(imageView);
        items.add(imageView);

        // The last band takes whatever the three integer quarters left, so the bands fill the
        // height exactly; height 1002 gives 1002 - 750 = 252.
        int h7 = height - h0 - h4 - h5;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w0, h7));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(h0 + h4 + h5);
        imageView.setBorderLeftPercent(1f); // Left side - 1.0
        imageView.setBorderTopPercent(0.33f); // Top side - 0.33
        imageView.setBorderRightPercent(0.33f); // Right side - 0.33
        imageView.setBorderBottomPercent(1f); // Bottom side - 1.0
        addView(imageView);
        items.add(imageView);

        // The middle column is split in this band; with h7 = 252, h8 = 126, and the lower part is
        // also 126.
        int h8 = h7 / 2;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w1, h8));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0);
        imageView.setY(h0 + h4 + h5);
        imageView.setBorderLeftPercent(0.67f); // Left side - 0.67
        imageView.setBorderTopPercent(0.33f); // Top side - 0.33
        imageView.setBorderRightPercent(0.67f); // Right side - 0.67
        imageView.setBorderBottomPercent(0.835f); // Bottom side - 0.835
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w1, h7 - h8));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0);
        // y is the band's top plus the upper half's height, so the two halves meet without a gap
        // or an overlap.
        imageView.setY(h0 + h4 + h5 + h8);
        imageView.setBorderLeftPercent(0.67f); // Left side - 0.67
        imageView.setBorderTopPercent(0.165f); // Top side - 0.165
        imageView.setBorderRightPercent(0.67f); // Right side - 0.67
        imageView.setBorderBottomPercent(1f); // Bottom side - 1.0
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w2, h7));
        imageView.setCallback(itemSelectionListener);
        imageView.setX(w0 + w1);
        imageView.setY(h0 + h4 + h5);
        imageView.setBorderLeftPercent(0.33f); // Left side - 0.33
        imageView.setBorderTopPercent(0.33f); // Top side - 0.33
        imageView.setBorderRightPercent(1f); // Right side - 1.0
        // Bottom-right corner: both of its outer edges use 1f.
        imageView.setBorderBottomPercent(1f); // Bottom side - 1.0
        addView(imageView);
        items.add(imageView);

    }
}
