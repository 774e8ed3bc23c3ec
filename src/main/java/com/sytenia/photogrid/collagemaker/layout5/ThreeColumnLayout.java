/*
 * Builds a fourteen-cell collage grid from a left and a right column of four stacked cells each
 * and a middle column. The middle column is split into a top pair of half-width cells, two
 * full-width cells and a bottom pair of half-width cells. layoutItems derives every cell size and
 * offset from the inherited width and height. It places each RoundedBorderView with setX/setY,
 * adds it as a child and appends it to the inherited items list in the order A1-A4, B1-B6, C1-C4.
 * Columns A and C use identical row lines, and the last row of every column is computed as a
 * remainder so each column ends exactly at height. Border percentages are 1.0 on the outer frame
 * and sum to 1.0 across every inner edge.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Collage layout with three columns of photo cells.
 */
public class ThreeColumnLayout extends AbstractCollageLayout {

    /**
     * Only passes the context to the base class; the cells themselves are created by layoutItems.
     */
    public ThreeColumnLayout(Context context) {
        super(context);
    }

    /**
     * width and height must already hold the final pixel size; nothing here removes earlier
     * children or clears items, so each call appends fourteen more cells.
     */
    @Override
    public void layoutItems() {
        // Columns A and C hold four stacked cells; the middle column B mixes
        // half-width cells with two full-width cells.
        // -- Column A -- //
        int widthA = width / 3;
        // Columns A and C use rows of 25%, 14% and 35% of height plus a remainder; height 1000
        // gives 250, 140, 350 and 260.
        int lineY1 = (int) (height * 0.25f);

        RoundedBorderView imgA1 = new RoundedBorderView(getContext());
        imgA1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramA1 = new FrameLayout.LayoutParams(widthA, lineY1);
        imgA1.setLayoutParams(paramA1);
        imgA1.setCallback(itemSelectionListener);
        imgA1.setX(0);
        imgA1.setY(0);
        imgA1.setBorderLeftPercent(1.0f);
        imgA1.setBorderTopPercent(1.0f);
        imgA1.setBorderRightPercent(0.33f);
        // Bottom 0.25 pairs with A2's top 0.75, and right 0.33 pairs with column B's left 0.67,
        // each summing to 1.0.
        imgA1.setBorderBottomPercent(0.25f);
        addView(imgA1);
        items.add(imgA1);

        int lineY2 = (int) (height * 0.14f);
        RoundedBorderView imgA2 = new RoundedBorderView(getContext());
        imgA2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramA2 = new FrameLayout.LayoutParams(widthA, lineY2);
        imgA2.setLayoutParams(paramA2);
        imgA2.setCallback(itemSelectionListener);
        imgA2.setX(0);
        imgA2.setY(lineY1);
        imgA2.setBorderLeftPercent(1.0f);
        imgA2.setBorderTopPercent(0.75f);
        imgA2.setBorderRightPercent(0.33f);
        // A2's bottom 0.5 pairs with A3's top 0.5 on their shared edge.
        imgA2.setBorderBottomPercent(0.5f);
        addView(imgA2);
        items.add(imgA2);

        int lineY3 = (int) (height * 0.35f);
        RoundedBorderView imgA3 = new RoundedBorderView(getContext());
        imgA3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramA3 = new FrameLayout.LayoutParams(widthA, lineY3);
        imgA3.setLayoutParams(paramA3);
        imgA3.setCallback(itemSelectionListener);
        imgA3.setX(0);
        // Each y offset is the sum of the row heights above, so the cells stack without gaps.
        imgA3.setY(lineY1 + lineY2);
        imgA3.setBorderLeftPercent(1.0f);
        imgA3.setBorderTopPercent(0.5f);
        imgA3.setBorderRightPercent(0.33f);
        imgA3.setBorderBottomPercent(0.75f);

        addView(imgA3);

        items.add(imgA3);

        // Remainder row that absorbs truncation from the three casts: height 1001 gives 250, 140,
        // 350 and 261.
        int lineY4 = height - lineY1 - lineY2 - lineY3;

        RoundedBorderView imgA4 = new RoundedBorderView(getContext());
        imgA4.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramA4 = new FrameLayout.LayoutParams(widthA, lineY4);
        imgA4.setLayoutParams(paramA4);
        imgA4.setCallback(itemSelectionListener);
        imgA4.setX(0);
        imgA4.setY(lineY1 + lineY2 + lineY3);
        imgA4.setBorderLeftPercent(1.0f);
        imgA4.setBorderTopPercent(0.25f);
        imgA4.setBorderRightPercent(0.33f);
        imgA4.setBorderBottomPercent(1.0f);
        addView(imgA4);
        items.add(imgA4);


        // -- Column B -- //
        int widthB = (int) ((width / 3) / 2);
        // Height of the top and bottom half-width pairs; 30% does not line up with any row line in
        // columns A or C.
        int lineY5 = (int) (height * 0.30f);

        RoundedBorderView imgB1 = new RoundedBorderView(getContext());
        imgB1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramB1 = new FrameLayout.LayoutParams(widthB, lineY5);
        imgB1.setLayoutParams(paramB1);
        imgB1.setCallback(itemSelectionListener);
        imgB1.setX(widthA);
        imgB1.setY(0);
        imgB1.setBorderLeftPercent(0.67f);
        imgB1.setBorderTopPercent(1.0f);
        // B1's right 0.50 pairs with B2's left 0.50 on the split between the two half cells.
        imgB1.setBorderRightPercent(0.50f);
        imgB1.setBorderBottomPercent(0.25f);
        addView(imgB1);
        items.add(imgB1);

        RoundedBorderView imgB2 = new RoundedBorderView(getContext());
        imgB2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramB2 = new FrameLayout.LayoutParams(widthB, lineY5);
        imgB2.setLayoutParams(paramB2);
        imgB2.setCallback(itemSelectionListener);
        // B2 starts where B1 ends, so the pair fills the middle column's width.
        imgB2.setX(widthA + widthB);
        imgB2.setY(0);
        imgB2.setBorderLeftPercent(0.50f);
        imgB2.setBorderTopPercent(1.0f);
        imgB2.setBorderRightPercent(0.67f);
        imgB2.setBorderBottomPercent(0.25f);
        addView(imgB2);
        items.add(imgB2);

        // Splits what is left after two lineY5 rows into two equal full-width cells: height 1000
        // gives (1000 - 600) / 2 = 200.
        int lineY6 = (height - lineY5 - lineY5) / 2;

        RoundedBorderView imgB3 = new RoundedBorderView(getContext());
        imgB3.setScaleType(ImageView.ScaleType.MATRIX);
        // Spans both half-width slots, so its sides line up with the pairs above and below.
        FrameLayout.LayoutParams paramB3 = new FrameLayout.LayoutParams(widthB + widthB, lineY6);
        imgB3.setLayoutParams(paramB3);
        imgB3.setCallback(itemSelectionListener);
        imgB3.setX(widthA);
        imgB3.setY(lineY5);
        imgB3.setBorderLeftPercent(0.67f);
        imgB3.setBorderTopPercent(0.75f);
        imgB3.setBorderRightPercent(0.67f);
        imgB3.setBorderBottomPercent(0.50f);
        addView(imgB3);
        items.add(imgB3);

        RoundedBorderView imgB4 = new RoundedBorderView(getContext());
        imgB4.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramB4 = new FrameLayout.LayoutParams(widthB + widthB, lineY6);
        imgB4.setLayoutParams(paramB4);
        imgB4.setCallback(itemSelectionListener);
        imgB4.setX(widthA);
        // Stacked directly below B3, both lineY6 tall.
        imgB4.setY(lineY5 + lineY6);
        imgB4.setBorderLeftPercent(0.67f);
        imgB4.setBorderTopPercent(0.50f);
        imgB4.setBorderRightPercent(0.67f);
        imgB4.setBorderBottomPercent(0.75f);
        addView(imgB4);
        items.add(imgB4);

        // Remainder for the bottom pair, absorbing the halving and the cast: height 1000 gives
        // 300, height 1001 gives 1001 - 300 - 400 = 301.
        int lineY7 = height - lineY5 - lineY6 - lineY6;

        RoundedBorderView imgB5 = new RoundedBorderView(getContext());
        imgB5.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramB5 = new FrameLayout.LayoutParams(widthB, lineY7);
        imgB5.setLayoutParams(paramB5);
        imgB5.setCallback(itemSelectionListener);
        imgB5.setX(widthA);
        imgB5.setY(lineY5 + lineY6 + lineY6);
        imgB5.setBorderLeftPercent(0.67f);
        // Top 0.25 pairs with B4's bottom 0.75, and B5's right 0.50 with B6's left 0.50.
        imgB5.setBorderTopPercent(0.25f);
        imgB5.setBorderRightPercent(0.50f);
        imgB5.setBorderBottomPercent(1.0f);
        addView(imgB5);
        items.add(imgB5);

        RoundedBorderView imgB6 = new RoundedBorderView(getContext());
        imgB6.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramB6 = new FrameLayout.LayoutParams(widthB, lineY7);
        imgB6.setLayoutParams(paramB6);
        imgB6.setCallback(itemSelectionListener);
        imgB6.setX(widthA + widthB);
        imgB6.setY(lineY5 + lineY6 + lineY6);
        imgB6.setBorderLeftPercent(0.5f);
        imgB6.setBorderTopPercent(0.25f);
        imgB6.setBorderRightPercent(0.67f);
        imgB6.setBorderBottomPercent(1.0f);
        addView(imgB6);
        items.add(imgB6);

        // -- Column C -- //
        int widthC = width - widthA - widthB - widthB;

        RoundedBorderView imgC1 = new RoundedBorderView(getContext());
        imgC1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramC1 = new FrameLayout.LayoutParams(widthC, lineY1);
        imgC1.setLayoutParams(paramC1);
        imgC1.setCallback(itemSelectionListener);
        // Column C starts after the full span of the middle column.
        imgC1.setX(widthA + widthB + widthB);
        imgC1.setY(0);
        // Left 0.33 pairs with the middle column's right 0.67 across their shared edge.
        imgC1.setBorderLeftPercent(0.33f);
        imgC1.setBorderTopPercent(1.0f);
        imgC1.setBorderRightPercent(1.0f);
        imgC1.setBorderBottomPercent(0.25f);
        addView(imgC1);
        items.add(imgC1);

        RoundedBorderView imgC2 = new RoundedBorderView(getContext());
        imgC2.setScaleType(ImageView.ScaleType.MATRIX);
        // Column C reuses A's row lines, so the two side columns mirror each other.
        FrameLayout.LayoutParams paramC2 = new FrameLayout.LayoutParams(widthC, lineY2);
        imgC2.setLayoutParams(paramC2);
        imgC2.setCallback(itemSelectionListener);
        imgC2.setX(widthA + widthB + widthB);
        imgC2.setY(lineY1);
        imgC2.setBorderLeftPercent(0.33f);
        imgC2.setBorderTopPercent(0.75f);
        imgC2.setBorderRightPercent(1.0f);
        imgC2.setBorderBottomPercent(0.50f);
        addView(imgC2);
        items.add(imgC2);

        RoundedBorderView imgC3 = new RoundedBorderView(getContext());
        imgC3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramC3 = new FrameLayout.LayoutParams(widthC, lineY3);
        imgC3.setLayoutParams(paramC3);
        imgC3.setCallback(itemSelectionListener);
        imgC3.setX(widthA + widthB + widthB);
        imgC3.setY(lineY1 + lineY2);
        imgC3.setBorderLeftPercent(0.33f);
        imgC3.setBorderTopPercent(0.50f);
        imgC3.setBorderRightPercent(1.0f);
        imgC3.setBorderBottomPercent(0.75f);
        addView(imgC3);
        items.add(imgC3);

        RoundedBorderView imgC4 = new RoundedBorderView(getContext());
        imgC4.setScaleType(ImageView.ScaleType.MATRIX);
        // Same remainder as lineY4, computed inline, so C4 reaches the bottom edge.
        FrameLayout.LayoutParams paramC4 = new FrameLayout.LayoutParams(widthC, height - lineY1 - lineY2 - lineY3);
        imgC4.setLayoutParams(paramC4);
        imgC4.setCallback(itemSelectionListener);
        imgC4.setX(widthA + widthB + widthB);
        imgC4.setY(lineY1 + lineY2 + lineY3);
        imgC4.setBorderLeftPercent(0.33f);
        imgC4.setBorderTopPercent(0.25f);
        imgC4.setBorderRightPercent(1.0f);
        imgC4.setBorderBottomPercent(1.0f);
        addView(imgC4);
        // This is the fourteenth and last cell appended, so items ends with C4.
        items.add(imgC4);
    }
}
