/*
 * Builds a fixed collage grid on the same pattern: each image cell is created, sized through
 * FrameLayout parameters and placed by absolute X and Y. Each cell is given the inherited
 * itemSelectionListener and is added both as a child view and to the inherited items collection.
 * layoutItems derives every size from the inherited width and height, with equal side columns of
 * 26% of the width and a top band of 32% of the height. Each remaining dimension is a remainder,
 * so integer rounding never leaves a gap at the right or bottom edge. Border percents follow one
 * pairing rule: 1.0 on the container boundary, and on every shared edge the two facing values add
 * up to 1.0.
 */
package com.sytenia.photogrid.collagemaker.layout.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Sixteen-cell collage layout with a tall center block between split side columns.
 */
public class SymmetricGridLayout extends AbstractCollageLayout {
    /**
     * Only forwards the context; no cells are made here, all of them come from layoutItems.
     */
    public SymmetricGridLayout(Context context) {
        super(context);
    }

    /**
     * Lays out three bands. The top band is leftHeight tall, with one cell per side and the center
     * split into two stacked cells. The middle band has two equal rows on each side around one
     * center cell that spans both. The bottom band has single side cells and a center cut into
     * three columns, with the outer two split into upper and lower halves. For width = height =
     * 1000 the columns are 260, 480, 260 and the bands 320, 360, 320.
     */
    @Override
    public void layoutItems() {
        // left
        int leftWidth = (int) (width * 0.26f);
        // The cast truncates, and because this stays under half the height, height − 2·leftHeight
        // below stays non-negative for a non-negative height.
        int leftHeight = (int) (height * 0.32f);
        // left top
        RoundedBorderView leftTopItem = new RoundedBorderView(getContext());
        // MATRIX makes the ImageView draw through its image matrix instead of fitting the bitmap
        // to the cell, so cell size alone does not place the image.
        leftTopItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams leftTopLp = new FrameLayout.LayoutParams(leftWidth, leftHeight);
        leftTopItem.setLayoutParams(leftTopLp);
        leftTopItem.setCallback(itemSelectionListener);

        // Sizes come from the layout params and positions only from setX and setY, so both must be
        // changed together when a cell is moved or resized.
        leftTopItem.setX(0.0f);
        leftTopItem.setY(0.0f);

        leftTopItem.setBorderLeftPercent(1.0f);
        leftTopItem.setBorderTopPercent(1.0f);
        // The right 0.2 faces the 0.8 on the center cells, and the bottom 0.33 faces the 0.67 on
        // the top of the middle band.
        leftTopItem.setBorderRightPercent(0.2f);
        leftTopItem.setBorderBottomPercent(0.33f);
        // Cells join the children and go to items.add in the order of these blocks, so reordering
        // them changes that order.
        addView(leftTopItem);
        items.add(leftTopItem);

        // center
        int centerWidth = width - leftWidth * 2;
        // Integer halving; the second center cell gets leftHeight − centerHeight, so an odd
        // leftHeight such as 321 splits into 160 and 161 and the pair still fills the top band.
        int centerHeight = leftHeight / 2;
        // center top
        RoundedBorderView centerTopItem = new RoundedBorderView(getContext());
        centerTopItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams centerTopLp = new FrameLayout.LayoutParams(centerWidth, centerHeight);
        centerTopItem.setLayoutParams(centerTopLp);
        centerTopItem.setCallback(itemSelectionListener);

        centerTopItem.setX(leftWidth);
        centerTopItem.setY(0.0f);

        centerTopItem.setBorderLeftPercent(0.8f);
        centerTopItem.setBorderTopPercent(1.0f);
        centerTopItem.setBorderRightPercent(0.8f);
        // The 0.165 bottom faces the 0.835 top of the second center cell, and 0.8 on both sides
        // faces the 0.2 on the side columns.
        centerTopItem.setBorderBottomPercent(0.165f);
        addView(centerTopItem);
        items.add(centerTopItem);

        // center second
        RoundedBorderView centerBottomItem = new RoundedBorderView(getContext());
        centerBottomItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams centerBottomLp = new FrameLayout.LayoutParams(centerWidth, leftHeight - centerHeight);
        centerBottomItem.setLayoutParams(centerBottomLp);
        centerBottomItem.setCallback(itemSelectionListener);

        centerBottomItem.setX(leftWidth);
        centerBottomItem.setY(centerHeight);

        centerBottomItem.setBorderLeftPercent(0.8f);
        centerBottomItem.setBorderTopPercent(0.835f);
        centerBottomItem.setBorderRightPercent(0.8f);
        centerBottomItem.setBorderBottomPercent(0.33f);
        addView(centerBottomItem);
        items.add(centerBottomItem);

        // right top
        int rightWidth = width - leftWidth - centerWidth;
        RoundedBorderView rightTopItem = new RoundedBorderView(getContext());
        rightTopItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams rightTopLp = new FrameLayout.LayoutParams(rightWidth, leftHeight);
        rightTopItem.setLayoutParams(rightTopLp);
        rightTopItem.setCallback(itemSelectionListener);

        rightTopItem.setX(leftWidth + centerWidth);
        rightTopItem.setY(0.0f);

        rightTopItem.setBorderLeftPercent(0.2f);
        rightTopItem.setBorderTopPercent(1.0f);
        rightTopItem.setBorderRightPercent(1.0f);
        rightTopItem.setBorderBottomPercent(0.33f);
        addView(rightTopItem);
        items.add(rightTopItem);

        // middle left upper
        int centerOuterLeftHeight = (height - leftHeight * 2) / 2;
        RoundedBorderView centerOuterLeftTopItem = new RoundedBorderView(getContext());
        centerOuterLeftTopItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams centerOuterLeftTopLp = new FrameLayout.LayoutParams(leftWidth, centerOuterLeftHeight);
        centerOuterLeftTopItem.setLayoutParams(centerOuterLeftTopLp);
        centerOuterLeftTopItem.setCallback(itemSelectionListener);

        centerOuterLeftTopItem.setX(0.0f);
        centerOuterLeftTopItem.setY(leftHeight);

        centerOuterLeftTopItem.setBorderLeftPercent(1.0f);
        // The top 0.67 faces the top band's 0.33, and the bottom 0.5 meets the 0.5 on the lower
        // middle cell.
        centerOuterLeftTopItem.setBorderTopPercent(0.67f);
        centerOuterLeftTopItem.setBorderRightPercent(0.2f);
        centerOuterLeftTopItem.setBorderBottomPercent(0.5f);
        addView(centerOuterLeftTopItem);
        items.add(centerOuterLeftTopItem);

        // middle left lower
        RoundedBorderView centerOuterLeftBottomItem = new RoundedBorderView(getContext());
        centerOuterLeftBottomItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams centerOuterLeftBottomLp = new FrameLayout.LayoutParams(leftWidth, centerOuterLeftHeight);
        centerOuterLeftBottomItem.setLayoutParams(centerOuterLeftBottomLp);
        centerOuterLeftBottomItem.setCallback(itemSelectionListener);

        centerOuterLeftBottomItem.setX(0.0f);
        // Start of the lower middle row, shared with the right column's lower cell so both sides
        // line up.
        int middleLowerTop = leftHeight + centerOuterLeftHeight;
        centerOuterLeftBottomItem.setY(middleLowerTop);

        centerOuterLeftBottomItem.setBorderLeftPercent(1.0f);
        centerOuterLeftBottomItem.setBorderTopPercent(0.5f);
        centerOuterLeftBottomItem.setBorderRightPercent(0.2f);
        centerOuterLeftBottomItem.setBorderBottomPercent(0.67f);
        addView(centerOuterLeftBottomItem);
        items.add(centerOuterLeftBottomItem);

        // middle center
        RoundedBorderView middleCenterItem = new RoundedBorderView(getContext());
        middleCenterItem.setScaleType(ImageView.ScaleType.MATRIX);
        // Spans both middle rows, 2·centerOuterLeftHeight, which is 360 for a 1000-high container.
        FrameLayout.LayoutParams middleCenterLp = new FrameLayout.LayoutParams(centerWidth, centerOuterLeftHeight + centerOuterLeftHeight);
        middleCenterItem.setLayoutParams(middleCenterLp);
        middleCenterItem.setCallback(itemSelectionListener);

        middleCenterItem.setX(leftWidth);
        middleCenterItem.setY(leftHeight);

        middleCenterItem.setBorderLeftPercent(0.8f);
        middleCenterItem.setBorderTopPercent(0.67f);
        middleCenterItem.setBorderRightPercent(0.8f);
        middleCenterItem.setBorderBottomPercent(0.67f);
        addView(middleCenterItem);
        items.add(middleCenterItem);

        // middle right upper
        RoundedBorderView centerOuterRightTopItem = new RoundedBorderView(getContext());
        centerOuterRightTopItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams centerOuterRightTopLp = new FrameLayout.LayoutParams(rightWidth, centerOuterLeftHeight);
        centerOuterRightTopItem.setLayoutParams(centerOuterRightTopLp);
        centerOuterRightTopItem.setCallback(itemSelectionListener);

        // Same x as the right cell of the top band: leftWidth + centerWidth = width − leftWidth.
        centerOuterRightTopItem.setX(leftWidth + centerWidth);
        centerOuterRightTopItem.setY(leftHeight);

        centerOuterRightTopItem.setBorderLeftPercent(0.2f);
        centerOuterRightTopItem.setBorderTopPercent(0.67f);
        centerOuterRightTopItem.setBorderRightPercent(1.0f);
        centerOuterRightTopItem.setBorderBottomPercent(0.5f);
        addView(centerOuterRightTopItem);
        items.add(centerOuterRightTopItem);

        // middle right lower
        RoundedBorderView centerOuterRightBottomItem = new RoundedBorderView(getContext());
        centerOuterRightBottomItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams centerOuterRightBottomLp = new FrameLayout.LayoutParams(rightWidth, centerOuterLeftHeight);
        centerOuterRightBottomItem.setLayoutParams(centerOuterRightBottomLp);
        centerOuterRightBottomItem.setCallback(itemSelectionListener);

        centerOuterRightBottomItem.setX(leftWidth + centerWidth);
        centerOuterRightBottomItem.setY(middleLowerTop);

        centerOuterRightBottomItem.setBorderLeftPercent(0.2f);
        centerOuterRightBottomItem.setBorderTopPercent(0.5f);
        centerOuterRightBottomItem.setBorderRightPercent(1.0f);
        centerOuterRightBottomItem.setBorderBottomPercent(0.67f);
        addView(centerOuterRightBottomItem);
        items.add(centerOuterRightBottomItem);

        // bottom left
        int centerBottomHeight = height - leftHeight - centerOuterLeftHeight - centerOuterLeftHeight;
        RoundedBorderView bottomLeftItem = new RoundedBorderView(getContext());
        bottomLeftItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams bottomLeftLp = new FrameLayout.LayoutParams(leftWidth, centerBottomHeight);
        bottomLeftItem.setLayoutParams(bottomLeftLp);
        bottomLeftItem.setCallback(itemSelectionListener);

        bottomLeftItem.setX(0.0f);
        // bottomTop is leftHeight + 2·centerOuterLeftHeight, so bottomTop + centerBottomHeight
        // equals height.
        int bottomTop = middleLowerTop + centerOuterLeftHeight;
        bottomLeftItem.setY(bottomTop);

        bottomLeftItem.setBorderLeftPercent(1.0f);
        bottomLeftItem.setBorderTopPercent(0.33f);
        bottomLeftItem.setBorderRightPercent(0.2f);
        bottomLeftItem.setBorderBottomPercent(1.0f);
        addView(bottomLeftItem);
        items.add(bottomLeftItem);

        // bottom center, split into thirds
        int betweenWidth = centerWidth / 3;
        // Halves the bottom band for the split thirds; the lower cells get centerBottomHeight −
        // bottomHeight, so 321 splits into 160 and 161.
        int bottomHeight = centerBottomHeight / 2;
        // bottom center first third, upper
        RoundedBorderView bottomTopItem = new RoundedBorderView(getContext());
        bottomTopItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams bottomTopLp = new FrameLayout.LayoutParams(betweenWidth, bottomHeight);
        bottomTopItem.setLayoutParams(bottomTopLp);
        bottomTopItem.setCallback(itemSelectionListener);
        bottomTopItem.setX(leftWidth);
        bottomTopItem.setY(bottomTop);

        bottomTopItem.setBorderLeftPercent(0.8f);
        bottomTopItem.setBorderTopPercent(0.33f);
        // The right 0.4 faces the 0.6 on the full-height middle third, and the bottom 0.835 faces
        // the 0.165 on the cell below.
        bottomTopItem.setBorderRightPercent(0.4f);
        bottomTopItem.setBorderBottomPercent(0.835f);
        addView(bottomTopItem);
        items.add(bottomTopItem);

        // bottom center first third, lower
        int bottomLowerHeight = centerBottomHeight - bottomHeight;
        RoundedBorderView bottomCenterTopItem = new RoundedBorderView(getContext());
        bottomCenterTopItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams bottomCenterTopLp = new FrameLayout.LayoutParams(betweenWidth, bottomLowerHeight);
        bottomCenterTopItem.setLayoutParams(bottomCenterTopLp);
        bottomCenterTopItem.setCallback(itemSelectionListener);
        bottomCenterTopItem.setX(leftWidth);
        // Starts where the upper cell ends, so the two halves of this third fill the band without
        // overlap.
        bottomCenterTopItem.setY(bottomTop + bottomHeight);

        bottomCenterTopItem.setBorderLeftPercent(0.8f);
        bottomCenterTopItem.setBorderTopPercent(0.165f);
        bottomCenterTopItem.setBorderRightPercent(0.4f);
        bottomCenterTopItem.setBorderBottomPercent(1.0f);
        addView(bottomCenterTopItem);
        items.add(bottomCenterTopItem);

        // bottom center second third
        RoundedBorderView bottomRightItem = new RoundedBorderView(getContext());
        bottomRightItem.setScaleType(ImageView.ScaleType.MATRIX);
        // Unlike the thirds beside it, this cell spans the whole bottom band height.
        FrameLayout.LayoutParams bottomRightLp = new FrameLayout.LayoutParams(betweenWidth, centerBottomHeight);
        bottomRightItem.setLayoutParams(bottomRightLp);
        bottomRightItem.setCallback(itemSelectionListener);
        int secondThirdX = leftWidth + betweenWidth;
        bottomRightItem.setX(secondThirdX);
        bottomRightItem.setY(bottomTop);

        // Both sides use 0.6, each facing a 0.4 on a neighboring split third.
        bottomRightItem.setBorderLeftPercent(0.6f);
        bottomRightItem.setBorderTopPercent(0.33f);
        bottomRightItem.setBorderRightPercent(0.6f);
        bottomRightItem.setBorderBottomPercent(1.0f);
        addView(bottomRightItem);
        items.add(bottomRightItem);

        // bottom center last third, upper
        int bottomRightWidth = centerWidth - betweenWidth - betweenWidth;
        RoundedBorderView bottomCenterLeftTopItem = new RoundedBorderView(getContext());
        bottomCenterLeftTopItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams bottomCenterLeftTopLp = new FrameLayout.LayoutParams(bottomRightWidth, bottomHeight);
        bottomCenterLeftTopItem.setLayoutParams(bottomCenterLeftTopLp);
        bottomCenterLeftTopItem.setCallback(itemSelectionListener);
        int lastThirdX = secondThirdX + betweenWidth;
        bottomCenterLeftTopItem.setX(lastThirdX);
        bottomCenterLeftTopItem.setY(bottomTop);

        bottomCenterLeftTopItem.setBorderLeftPercent(0.4f);
        bottomCenterLeftTopItem.setBorderTopPercent(0.33f);
        // The right 0.8 faces the 0.2 on the bottom-right side cell, matching the left 0.8 of the
        // first third against the left column.
        bottomCenterLeftTopItem.setBorderRightPercent(0.8f);
        bottomCenterLeftTopItem.setBorderBottomPercent(0.835f);
        addView(bottomCenterLeftTopItem);
        items.add(bottomCenterLeftTopItem);

        // bottom center last third, lower
        RoundedBorderView bottomCenterLeftBottomItem = new RoundedBorderView(getContext());
        bottomCenterLeftBottomItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams bottomCenterLeftBottomLp = new FrameLayout.LayoutParams(bottomRightWidth, bottomLowerHeight);
        bottomCenterLeftBottomItem.setLayoutParams(bottomCenterLeftBottomLp);
        bottomCenterLeftBottomItem.setCallback(itemSelectionListener);
        bottomCenterLeftBottomItem.setX(lastThirdX);
        bottomCenterLeftBottomItem.setY(bottomTop + bottomHeight);

        bottomCenterLeftBottomItem.setBorderLeftPercent(0.4f);
        bottomCenterLeftBottomItem.setBorderTopPercent(0.165f);
        bottomCenterLeftBottomItem.setBorderRightPercent(0.8f);
        bottomCenterLeftBottomItem.setBorderBottomPercent(1.0f);
        addView(bottomCenterLeftBottomItem);
        items.add(bottomCenterLeftBottomItem);

        // bottom right
        RoundedBorderView bottomRightTopItem = new RoundedBorderView(getContext());
        bottomRightTopItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams bottomRightTopLp = new FrameLayout.LayoutParams(rightWidth, centerBottomHeight);
        bottomRightTopItem.setLayoutParams(bottomRightTopLp);
        bottomRightTopItem.setCallback(itemSelectionListener);
        // lastThirdX + bottomRightWidth equals leftWidth + centerWidth, the x shared by every
        // right-column cell, so this cell ends at width.
        bottomRightTopItem.setX(lastThirdX + bottomRightWidth);
        bottomRightTopItem.setY(bottomTop);

        bottomRightTopItem.setBorderLeftPercent(0.2f);
        bottomRightTopItem.setBorderTopPercent(0.33f);
        bottomRightTopItem.setBorderRightPercent(1.0f);
        bottomRightTopItem.setBorderBottomPercent(1.0f);
        addView(bottomRightTopItem);
        items.add(bottomRightTopItem);
    }
}
