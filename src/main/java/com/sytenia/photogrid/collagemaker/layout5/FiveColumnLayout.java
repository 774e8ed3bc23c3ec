/*
 * Builds a fixed collage grid of fourteen photo cells in five columns, four of equal width plus a
 * last column that takes any leftover pixels. layoutItems reads the inherited width and height and
 * creates each RoundedBorderView. It sizes the view with FrameLayout params, places it with
 * setX/setY, adds it as a child and appends it to the inherited items list, in the order A1-A3,
 * B1-B3, C1-C3, D1-D3, E1-E2. Columns A and C share one set of row lines, B and D a mirrored set,
 * and E splits at its own line, so cells within a column tile without gaps and each column ends
 * exactly at height. Border percentages are 1.0 on the outer frame, and across every inner edge
 * the two touching sides carry values that sum to 1.0.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Collage layout with five columns of photo cells.
 */
public class FiveColumnLayout extends AbstractCollageLayout {

    /**
     * Only passes the context to the base class; the cells themselves are created by layoutItems.
     */
    public FiveColumnLayout(Context context) {
        super(context);
    }

    /**
     * width and height must already hold the final pixel size, since every size and offset is
     * derived from them; with either at 0 all cells come out zero-sized on that axis. Nothing here
     * removes earlier children or clears items, so each call appends fourteen more cells.
     */
    @Override
    public void layoutItems() {
        // Columns A-D each hold three cells, column E holds two.
        // -- Column A -- //
        int widthA = width / 5;
        // Row height shared by the first two rows of columns A and C and by the middle row of B
        // and D; the cast truncates, so height 1000 or 1001 both give 300.
        int lineY1 = (int) (height * 0.3f);

        RoundedBorderView imgA1 = new RoundedBorderView(getContext());
        // With MATRIX the image is drawn through the view's image matrix rather than being fitted
        // to the cell bounds.
        imgA1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramA1 = new FrameLayout.LayoutParams(widthA, lineY1);
        imgA1.setLayoutParams(paramA1);
        // All cells report through the same inherited listener, so the handler must tell cells
        // apart by the view it receives.
        imgA1.setCallback(itemSelectionListener);
        imgA1.setX(0);
        imgA1.setY(0);
        // Outer edges use 1.0; A1's bottom 0.33 pairs with A2's top 0.67, and column A's right 0.2
        // pairs with column B's left 0.8, each pair summing to 1.0.
        imgA1.setBorderLeftPercent(1.0f);
        imgA1.setBorderTopPercent(1.0f);
        imgA1.setBorderRightPercent(0.2f);
        imgA1.setBorderBottomPercent(0.33f);
        // The view is added as a child for drawing and to items for indexed access, so items order
        // follows creation order.
        addView(imgA1);
        items.add(imgA1);

        RoundedBorderView imgA2 = new RoundedBorderView(getContext());
        imgA2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramA2 = new FrameLayout.LayoutParams(widthA, lineY1);
        imgA2.setLayoutParams(paramA2);
        imgA2.setCallback(itemSelectionListener);
        imgA2.setX(0);
        imgA2.setY(lineY1);
        imgA2.setBorderLeftPercent(1.0f);
        imgA2.setBorderTopPercent(0.67f);
        imgA2.setBorderRightPercent(0.2f);
        imgA2.setBorderBottomPercent(0.67f);
        addView(imgA2);
        items.add(imgA2);

        RoundedBorderView imgA3 = new RoundedBorderView(getContext());
        imgA3.setScaleType(ImageView.ScaleType.MATRIX);
        // A3 takes whatever is left below the two lineY1 rows, which absorbs truncation so the
        // column ends exactly at height: height 1000 gives 400 at y 600.
        FrameLayout.LayoutParams paramA3 = new FrameLayout.LayoutParams(widthA, height - lineY1 - lineY1);
        imgA3.setLayoutParams(paramA3);
        imgA3.setCallback(itemSelectionListener);
        imgA3.setX(0);
        imgA3.setY(lineY1 + lineY1);
        imgA3.setBorderLeftPercent(1.0f);
        imgA3.setBorderTopPercent(0.33f);
        imgA3.setBorderRightPercent(0.2f);
        imgA3.setBorderBottomPercent(1.0f);
        addView(imgA3);
        items.add(imgA3);

        // -- Column B -- //
        int widthB = width / 5;
        // Equals A3's height, so column B puts its tall cell on top: rows of 400, 300 and 300 for
        // height 1000, the mirror of column A.
        int lineY2 = height - lineY1 - lineY1;

        RoundedBorderView imgB1 = new RoundedBorderView(getContext());
        imgB1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramB1 = new FrameLayout.LayoutParams(widthB, lineY2);
        imgB1.setLayoutParams(paramB1);
        imgB1.setCallback(itemSelectionListener);
        imgB1.setX(widthA);
        imgB1.setY(0);
        imgB1.setBorderLeftPercent(0.8f);
        imgB1.setBorderTopPercent(1.0f);
        imgB1.setBorderRightPercent(0.4f);
        imgB1.setBorderBottomPercent(0.33f);
        addView(imgB1);
        items.add(imgB1);

        RoundedBorderView imgB2 = new RoundedBorderView(getContext());
        imgB2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramB2 = new FrameLayout.LayoutParams(widthB, lineY1);
        imgB2.setLayoutParams(paramB2);
        imgB2.setCallback(itemSelectionListener);
        imgB2.setX(widthA);
        imgB2.setY(lineY2);
        imgB2.setBorderLeftPercent(0.8f);
        imgB2.setBorderTopPercent(0.67f);
        imgB2.setBorderRightPercent(0.4f);
        imgB2.setBorderBottomPercent(0.67f);
        addView(imgB2);
        items.add(imgB2);

        // Computed as a remainder rather than reused; with the values above it equals lineY1 (1000
        // - 400 - 300 = 300) and keeps B3's bottom at height.
        int lineY3 = height - lineY2 - lineY1;
        RoundedBorderView imgB3 = new RoundedBorderView(getContext());
        imgB3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramB3 = new FrameLayout.LayoutParams(widthB, lineY3);
        imgB3.setLayoutParams(paramB3);
        imgB3.setCallback(itemSelectionListener);
        imgB3.setX(widthA);
        imgB3.setY(lineY1 + lineY2);
        imgB3.setBorderLeftPercent(0.8f);
        imgB3.setBorderTopPercent(0.33f);
        imgB3.setBorderRightPercent(0.4f);
        imgB3.setBorderBottomPercent(1.0f);
        addView(imgB3);
        items.add(imgB3);

        // -- Column C -- //
        int widthC = width / 5;

        RoundedBorderView imgC1 = new RoundedBorderView(getContext());
        imgC1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramC1 = new FrameLayout.LayoutParams(widthC, lineY1);
        imgC1.setLayoutParams(paramC1);
        imgC1.setCallback(itemSelectionListener);
        // Each column's x is the sum of the widths before it, so the columns sit edge to edge.
        imgC1.setX(widthA + widthB);
        imgC1.setY(0);
        imgC1.setBorderLeftPercent(0.6f);
        imgC1.setBorderTopPercent(1.0f);
        imgC1.setBorderRightPercent(0.6f);
        imgC1.setBorderBottomPercent(0.33f);
        addView(imgC1);
        items.add(imgC1);

        RoundedBorderView imgC2 = new RoundedBorderView(getContext());
        imgC2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramC2 = new FrameLayout.LayoutParams(widthC, lineY1);
        imgC2.setLayoutParams(paramC2);
        imgC2.setCallback(itemSelectionListener);
        imgC2.setX(widthA + widthB);
        imgC2.setY(lineY1);
        imgC2.setBorderLeftPercent(0.6f);
        imgC2.setBorderTopPercent(0.67f);
        imgC2.setBorderRightPercent(0.6f);
        imgC2.setBorderBottomPercent(0.67f);
        addView(imgC2);
        items.add(imgC2);

        RoundedBorderView imgC3 = new RoundedBorderView(getContext());
        imgC3.setScaleType(ImageView.ScaleType.MATRIX);
        // lineY2 is height minus two lineY1 rows, so C3 matches A3 and column C repeats column A's
        // split.
        FrameLayout.LayoutParams paramC3 = new FrameLayout.LayoutParams(widthC, lineY2);
        imgC3.setLayoutParams(paramC3);
        imgC3.setCallback(itemSelectionListener);
        imgC3.setX(widthA + widthB);
        imgC3.setY(lineY1 + lineY1);
        imgC3.setBorderLeftPercent(0.6f);
        imgC3.setBorderTopPercent(0.33f);
        imgC3.setBorderRightPercent(0.6f);
        imgC3.setBorderBottomPercent(1.0f);
        addView(imgC3);
        items.add(imgC3);

        // -- Column D -- //
        int widthD = width / 5;
        // Alias of lineY2, so column D repeats column B's tall-top split.
        int lineY5 = lineY2;

        RoundedBorderView imgD1 = new RoundedBorderView(getContext());
        imgD1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramD1 = new FrameLayout.LayoutParams(widthD, lineY5);
        imgD1.setLayoutParams(paramD1);
        imgD1.setCallback(itemSelectionListener);
        imgD1.setX(widthA + widthB + widthC);
        imgD1.setY(0);
        imgD1.setBorderLeftPercent(0.4f);
        imgD1.setBorderTopPercent(1.0f);
        imgD1.setBorderRightPercent(0.8f);
        imgD1.setBorderBottomPercent(0.33f);
        addView(imgD1);
        items.add(imgD1);

        RoundedBorderView imgD2 = new RoundedBorderView(getContext());
        imgD2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramD2 = new FrameLayout.LayoutParams(widthD, lineY1);
        imgD2.setLayoutParams(paramD2);
        imgD2.setCallback(itemSelectionListener);
        imgD2.setX(widthA + widthB + widthC);
        imgD2.setY(lineY5);
        imgD2.setBorderLeftPercent(0.4f);
        imgD2.setBorderTopPercent(0.67f);
        imgD2.setBorderRightPercent(0.8f);
        imgD2.setBorderBottomPercent(0.67f);
        addView(imgD2);
        items.add(imgD2);

        // Remainder again, equal to lineY1 in practice, so D3 ends exactly at height.
        int lineY6 = height - lineY5 - lineY1;
        RoundedBorderView imgD3 = new RoundedBorderView(getContext());
        imgD3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramD3 = new FrameLayout.LayoutParams(widthD, lineY6);
        imgD3.setLayoutParams(paramD3);
        imgD3.setCallback(itemSelectionListener);
        imgD3.setX(widthA + widthB + widthC);
        imgD3.setY(lineY5 + lineY1);
        imgD3.setBorderLeftPercent(0.4f);
        imgD3.setBorderTopPercent(0.33f);
        imgD3.setBorderRightPercent(0.8f);
        imgD3.setBorderBottomPercent(1.0f);
        addView(imgD3);
        items.add(imgD3);

        // -- Column E -- //
        int widthE = width - widthA - widthB - widthC - widthD;
        // Column E splits at its own line, not aligned with the other columns: height 1000 gives
        // 570 above and 430 below.
        int lineY7 = (int) (height * 0.57f);

        RoundedBorderView imgE1 = new RoundedBorderView(getContext());
        imgE1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams paramE1 = new FrameLayout.LayoutParams(widthE, lineY7);
        imgE1.setLayoutParams(paramE1);
        imgE1.setCallback(itemSelectionListener);
        imgE1.setX(widthA + widthB + widthC + widthD);
        imgE1.setY(0);
        imgE1.setBorderLeftPercent(0.2f);
        imgE1.setBorderTopPercent(1.0f);
        imgE1.setBorderRightPercent(1.0f);
        // E1's bottom 0.5 pairs with E2's top 0.5 across their shared edge.
        imgE1.setBorderBottomPercent(0.5f);
        addView(imgE1);
        items.add(imgE1);

        RoundedBorderView imgE2 = new RoundedBorderView(getContext());
        imgE2.setScaleType(ImageView.ScaleType.MATRIX);
        // Height is the remainder below lineY7, so E2 reaches the bottom edge regardless of
        // truncation.
        FrameLayout.LayoutParams paramE2 = new FrameLayout.LayoutParams(widthE, height - lineY7);
        imgE2.setLayoutParams(paramE2);
        imgE2.setCallback(itemSelectionListener);
        imgE2.setX(widthA + widthB + widthC + widthD);
        imgE2.setY(lineY7);
        imgE2.setBorderLeftPercent(0.2f);
        imgE2.setBorderTopPercent(0.5f);
        imgE2.setBorderRightPercent(1.0f);
        imgE2.setBorderBottomPercent(1.0f);
        addView(imgE2);
        items.add(imgE2);
    }
}
