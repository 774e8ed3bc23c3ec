/*
 * Builds a nine-photo collage inside an AbstractCollageLayout. layoutItems creates each
 * RoundedBorderView, sizes it with FrameLayout.LayoutParams, places it with setX/setY and hooks it
 * to the inherited itemSelectionListener. It then adds the view both as a child and to the
 * inherited items list. All geometry comes from the inherited width and height fields, so they
 * must hold the final size before layoutItems runs; when they are zero, every cell gets zero size.
 * The order of the items.add calls is index 0 for the top photo, 1 to 4 for the second row left to
 * right, and 5 to 8 for the third row.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicLayoutOne extends AbstractCollageLayout {
    public MosaicLayoutOne(Context context) {
        super(context);
    }

    // One full-width photo on the top half, two rows of four photos below it.
    @Override
    public void layoutItems() {
        // halfWidth is set to the full width, so the top cell spans edge to edge. halfHeight is
        // height / 2 rounded down; it sets the top cell's height and where the lower rows start.
        int halfWidth = width;
        int halfHeight = height / 2;
        RoundedBorderView rbv0 = new RoundedBorderView(getContext());
        // With MATRIX, ImageView draws the bitmap through its image matrix instead of fitting it,
        // so the cell shows the photo at whatever scale and offset that matrix holds.
        rbv0.setScaleType(ImageView.ScaleType.MATRIX);
        rbv0.setLayoutParams(new FrameLayout.LayoutParams(halfWidth, halfHeight));
        rbv0.setCallback(itemSelectionListener);
        rbv0.setX(0);
        rbv0.setY(0);
        // Edges on the layout's outer boundary get 1f, and the edge shared with the cells below
        // gets a smaller fraction. Every cell in this method keeps that pattern: 1f outside,
        // values under 1 on edges facing a neighbour.
        rbv0.setBorderLeftPercent(1f);
        rbv0.setBorderTopPercent(1f);
        rbv0.setBorderRightPercent(1f);
        rbv0.setBorderBottomPercent(0.33f);
        addView(rbv0);
        items.add(rbv0);

        // The first three columns are each width / 4 rounded down, and the fourth gets width minus
        // those three. For width 1003 the columns are 250, 250, 250 and 253, so they end exactly
        // at the right edge.
        int quarterWidth = width / 4;
        int item2Height = height - halfHeight;

        // The second row takes half of what is left below the top cell, rounded down, and the
        // third row's height is computed as the remainder. For height 1001 the rows are 500, 250
        // and 251, summing exactly to height.
        item2Height = item2Height / 2;
        RoundedBorderView rbv1 = new RoundedBorderView(getContext());
        rbv1.setScaleType(ImageView.ScaleType.MATRIX);
        rbv1.setLayoutParams(new FrameLayout.LayoutParams(quarterWidth, item2Height));
        rbv1.setCallback(itemSelectionListener);
        rbv1.setX(0);
        rbv1.setY(halfHeight);
        rbv1.setBorderLeftPercent(1f);
        rbv1.setBorderTopPercent(0.67f);
        rbv1.setBorderRightPercent(0.25f);
        rbv1.setBorderBottomPercent(0.67f);
        addView(rbv1);
        items.add(rbv1);


        int quarterWidth2 = width / 4;
        RoundedBorderView rbv2 = new RoundedBorderView(getContext());
        rbv2.setScaleType(ImageView.ScaleType.MATRIX);
        rbv2.setLayoutParams(new FrameLayout.LayoutParams(quarterWidth2, item2Height));
        rbv2.setCallback(itemSelectionListener);
        // Each x offset is the sum of the widths to its left, so neighbouring cells touch with no
        // gap or overlap.
        rbv2.setX(quarterWidth);
        rbv2.setY(halfHeight);
        rbv2.setBorderLeftPercent(0.75f);
        rbv2.setBorderTopPercent(0.67f);
        rbv2.setBorderRightPercent(0.5f);
        rbv2.setBorderBottomPercent(0.67f);
        addView(rbv2);
        items.add(rbv2);


        int quarterWidth3 = width / 4;
        RoundedBorderView rbv3 = new RoundedBorderView(getContext());
        rbv3.setScaleType(ImageView.ScaleType.MATRIX);
        rbv3.setLayoutParams(new FrameLayout.LayoutParams(quarterWidth3, item2Height));
        rbv3.setCallback(itemSelectionListener);
        rbv3.setX(quarterWidth + quarterWidth2);
        rbv3.setY(halfHeight);
        rbv3.setBorderLeftPercent(0.5f);
        rbv3.setBorderTopPercent(0.67f);
        rbv3.setBorderRightPercent(0.75f);
        rbv3.setBorderBottomPercent(0.67f);
        addView(rbv3);
        items.add(rbv3);

        RoundedBorderView rbv4 = new RoundedBorderView(getContext());
        rbv4.setScaleType(ImageView.ScaleType.MATRIX);
        rbv4.setLayoutParams(new FrameLayout.LayoutParams(width - quarterWidth - quarterWidth2 - quarterWidth3, item2Height));
        rbv4.setCallback(itemSelectionListener);
        rbv4.setX(quarterWidth + quarterWidth2 + quarterWidth3);
        rbv4.setY(halfHeight);
        rbv4.setBorderLeftPercent(0.25f);
        rbv4.setBorderTopPercent(0.67f);
        rbv4.setBorderRightPercent(1f);
        rbv4.setBorderBottomPercent(0.67f);
        addView(rbv4);
        items.add(rbv4);


        RoundedBorderView rbv5 = new RoundedBorderView(getContext());
        rbv5.setScaleType(ImageView.ScaleType.MATRIX);
        // The third-row height height - halfHeight - item2Height absorbs the extra pixel when the
        // lower part has an odd height.
        rbv5.setLayoutParams(new FrameLayout.LayoutParams(quarterWidth, height - halfHeight - item2Height));
        rbv5.setCallback(itemSelectionListener);
        rbv5.setX(0);
        rbv5.setY(halfHeight + item2Height);
        rbv5.setBorderLeftPercent(1f);
        rbv5.setBorderTopPercent(0.33f);
        rbv5.setBorderRightPercent(0.25f);
        rbv5.setBorderBottomPercent(1f);
        addView(rbv5);
        items.add(rbv5);


        RoundedBorderView rbv6 = new RoundedBorderView(getContext());
        rbv6.setScaleType(ImageView.ScaleType.MATRIX);
        rbv6.setLayoutParams(new FrameLayout.LayoutParams(quarterWidth2, height - halfHeight - item2Height));
        rbv6.setCallback(itemSelectionListener);
        rbv6.setX(quarterWidth);
        rbv6.setY(halfHeight + item2Height);
        rbv6.setBorderLeftPercent(0.75f);
        rbv6.setBorderTopPercent(0.33f);
        rbv6.setBorderRightPercent(0.5f);
        rbv6.setBorderBottomPercent(1f);
        addView(rbv6);
        items.add(rbv6);

        RoundedBorderView rbv7 = new RoundedBorderView(getContext());
        rbv7.setScaleType(ImageView.ScaleType.MATRIX);
        rbv7.setLayoutParams(new FrameLayout.LayoutParams(quarterWidth3, height - halfHeight - item2Height));
        rbv7.setCallback(itemSelectionListener);
        rbv7.setX(quarterWidth + quarterWidth2);
        rbv7.setY(halfHeight + item2Height);
        rbv7.setBorderLeftPercent(0.5f);
        rbv7.setBorderTopPercent(0.33f);
        rbv7.setBorderRightPercent(0.75f);
        rbv7.setBorderBottomPercent(1f);
        addView(rbv7);
        items.add(rbv7);


        RoundedBorderView rbv8 = new RoundedBorderView(getContext());
        rbv8.setScaleType(ImageView.ScaleType.MATRIX);
        rbv8.setLayoutParams(new FrameLayout.LayoutParams(width - quarterWidth - quarterWidth2 - quarterWidth3, height - halfHeight - item2Height));
        rbv8.setCallback(itemSelectionListener);
        rbv8.setX(quarterWidth + quarterWidth2 + quarterWidth3);
        rbv8.setY(halfHeight + item2Height);
        rbv8.setBorderLeftPercent(0.25f);
        rbv8.setBorderTopPercent(0.33f);
        rbv8.setBorderRightPercent(1f);
        rbv8.setBorderBottomPercent(1f);
        addView(rbv8);
        items.add(rbv8);
    }


}
