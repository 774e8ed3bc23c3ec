/*
 * Lays out eleven photo cells in a fixed grid. layoutItems reads the inherited width and height
 * and computes every cell's size and position with integer arithmetic. For each cell it creates a
 * RoundedBorderView with matrix scaling, the shared itemSelectionListener callback and four border
 * percents, then adds it as a child view and appends it to items. Later cells reuse earlier sizes,
 * and the last cell of each row or column takes the rounding remainder, so the cells cover the
 * full width and height without gaps. Every side on the outer edge gets a border percent of 1.
 * Across each shared inner edge, the two facing percents sum to 1.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Eleven cells: a left column of two, a middle block of two over three and a right column of four.
 */
public class CollageLayoutSplitA extends AbstractCollageLayout {

    public CollageLayoutSplitA(Context context) {
        super(context);
    }

    /**
     * Worked example with width 1000 and height 800. The left column is 200 wide. The middle block
     * is 600 wide: two top cells of 300 over three bottom cells of 200. The right column is 200
     * wide. So the vertical boundaries fall at 200, 500 and 800 on top, and at 200, 400, 600 and
     * 800 below.
     */
    @Override
    public void layoutItems() {
        int leftColumnWidth = width / 5;
        // The bottom-left cell takes height - leftTopHeight rather than another half. For an odd
        // height such as 801 this gives 400 over 401, so no pixel row is lost.
        int leftTopHeight = height / 2;
        RoundedBorderView topLeftView = new RoundedBorderView(getContext());
        topLeftView.setScaleType(ImageView.ScaleType.MATRIX);
        topLeftView.setLayoutParams(new FrameLayout.LayoutParams(leftColumnWidth, leftTopHeight));
        topLeftView.setCallback(itemSelectionListener);
        topLeftView.setX(0f);
        topLeftView.setY(0f);
        topLeftView.setBorderLeftPercent(1f);
        topLeftView.setBorderTopPercent(1f);
        // The right-side 0.2 pairs with the 0.8 left percent of the middle cells beside this one,
        // and the bottom 0.5 pairs with the 0.5 top of the cell below.
        topLeftView.setBorderRightPercent(0.2f);
        topLeftView.setBorderBottomPercent(0.5f);
        addView(topLeftView);
        // items receives cells in creation order: the left column, then the middle top, then the
        // middle bottom from left to right, then the right column from top to bottom. Reordering
        // these blocks changes each cell's position in the list.
        items.add(topLeftView);

        RoundedBorderView bottomLeftView = new RoundedBorderView(getContext());
        bottomLeftView.setScaleType(ImageView.ScaleType.MATRIX);
        bottomLeftView.setLayoutParams(new FrameLayout.LayoutParams(leftColumnWidth, this.height - leftTopHeight));
        bottomLeftView.setCallback(itemSelectionListener);
        bottomLeftView.setX(0f);
        bottomLeftView.setY((float) leftTopHeight);
        bottomLeftView.setBorderLeftPercent(1f);
        bottomLeftView.setBorderTopPercent(0.5f);
        bottomLeftView.setBorderRightPercent(0.2f);
        bottomLeftView.setBorderBottomPercent(1f);
        addView(bottomLeftView);
        items.add(bottomLeftView);

        // This is three fifths of the width split in two, for example (200 * 3) / 2 = 300 for
        // width 1000. Any pixels lost to the truncating divisions end up in the right column,
        // whose width is whatever remains; width 1004 gives 200, 300, 300 and then 204.
        int middleTopWidth = (((this.width / 5) * 3) / 2);
        // The cast truncates, so height 801 gives 288 and leaves 513 for the three cells below.
        int middleTopHeight = (int) (height * 0.36f);
        RoundedBorderView middleTopLeftView = new RoundedBorderView(getContext());
        middleTopLeftView.setScaleType(ImageView.ScaleType.MATRIX);
        middleTopLeftView.setLayoutParams(new FrameLayout.LayoutParams(middleTopWidth, middleTopHeight));
        middleTopLeftView.setCallback(itemSelectionListener);
        middleTopLeftView.setX((float) leftColumnWidth);
        middleTopLeftView.setY(0f);
        middleTopLeftView.setBorderLeftPercent(0.8f);
        middleTopLeftView.setBorderTopPercent(1f);
        middleTopLeftView.setBorderRightPercent(0.5f);
        middleTopLeftView.setBorderBottomPercent(0.5f);
        addView(middleTopLeftView);
        items.add(middleTopLeftView);

        RoundedBorderView middleTopRightView = new RoundedBorderView(getContext());
        middleTopRightView.setScaleType(ImageView.ScaleType.MATRIX);
        middleTopRightView.setLayoutParams(new FrameLayout.LayoutParams(middleTopWidth, middleTopHeight));
        middleTopRightView.setCallback(itemSelectionListener);
        // This cell starts where the first middle-top cell ends, so the two meet on the edge where
        // both use 0.5.
        middleTopRightView.setX((float) (middleTopWidth + leftColumnWidth));
        middleTopRightView.setY(0f);
        middleTopRightView.setBorderLeftPercent(0.5f);
        middleTopRightView.setBorderTopPercent(1f);
        middleTopRightView.setBorderRightPercent(0.8f);
        middleTopRightView.setBorderBottomPercent(0.5f);
        addView(middleTopRightView);
        items.add(middleTopRightView);

        // The bottom-left and bottom-centre middle cells each take a fifth of the width. The third
        // cell gets what is left of the two top cells' span.
        int middleBottomLeftWidth = width / 5;
        RoundedBorderView middleBottomLeftView = new RoundedBorderView(getContext());
        middleBottomLeftView.setScaleType(ImageView.ScaleType.MATRIX);
        middleBottomLeftView.setLayoutParams(new FrameLayout.LayoutParams(middleBottomLeftWidth, this.height - middleTopHeight));
        middleBottomLeftView.setCallback(itemSelectionListener);
        middleBottomLeftView.setX((float) leftColumnWidth);
        middleBottomLeftView.setY((float) middleTopHeight);
        middleBottomLeftView.setBorderLeftPercent(0.8f);
        middleBottomLeftView.setBorderTopPercent(0.5f);
        middleBottomLeftView.setBorderRightPercent(0.4f);
        middleBottomLeftView.setBorderBottomPercent(1f);
        addView(middleBottomLeftView);
        items.add(middleBottomLeftView);

        int middleBottomCenterWidth = width / 5;
        RoundedBorderView middleBottomCenterView = new RoundedBorderView(getContext());
        middleBottomCenterView.setScaleType(ImageView.ScaleType.MATRIX);
        middleBottomCenterView.setLayoutParams(new FrameLayout.LayoutParams(middleBottomCenterWidth, this.height - middleTopHeight));
        middleBottomCenterView.setCallback(itemSelectionListener);
        middleBottomCenterView.setX((float) (leftColumnWidth + middleBottomLeftWidth));
        middleBottomCenterView.setY((float) middleTopHeight);
        middleBottomCenterView.setBorderLeftPercent(0.6f);
        middleBottomCenterView.setBorderTopPercent(0.5f);
        middleBottomCenterView.setBorderRightPercent(0.6f);
        middleBottomCenterView.setBorderBottomPercent(1f);
        addView(middleBottomCenterView);
        items.add(middleBottomCenterView);

        // Subtracting the two fifths from 2 * middleTopWidth keeps the three lower middle cells
        // exactly as wide as the two above them; for width 1000 this is 600 - 400 = 200.
        int middleBottomRightWidth = ((middleTopWidth + middleTopWidth) - middleBottomLeftWidth) - middleBottomCenterWidth;
        RoundedBorderView middleBottomRightView = new RoundedBorderView(getContext());
        middleBottomRightView.setScaleType(ImageView.ScaleType.MATRIX);
        middleBottomRightView.setLayoutParams(new FrameLayout.LayoutParams(middleBottomRightWidth, this.height - middleTopHeight));
        middleBottomRightView.setCallback(itemSelectionListener);
        middleBottomRightView.setX((float) ((leftColumnWidth + middleBottomLeftWidth) + middleBottomCenterWidth));
        middleBottomRightView.setY((float) middleTopHeight);
        middleBottomRightView.setBorderLeftPercent(0.4f);
        middleBottomRightView.setBorderTopPercent(0.5f);
        middleBottomRightView.setBorderRightPercent(0.8f);
        middleBottomRightView.setBorderBottomPercent(1f);
        addView(middleBottomRightView);
        items.add(middleBottomRightView);

        // Each of the first three right cells is a quarter of the height; the fourth takes the
        // remainder. For example, height 801 gives 200, 200, 200 and 201.
        int rightFirstHeight = height / 4;
        RoundedBorderView rightFirstView = new RoundedBorderView(getContext());
        rightFirstView.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column width is whatever the left column and the two middle-top cells leave:
        // 1000 - 200 - 300 - 300 = 200.
        rightFirstView.setLayoutParams(new FrameLayout.LayoutParams(((this.width - leftColumnWidth) - middleTopWidth) - middleTopWidth, rightFirstHeight));
        rightFirstView.setCallback(itemSelectionListener);
        rightFirstView.setX((float) ((leftColumnWidth + middleTopWidth) + middleTopWidth));
        rightFirstView.setY(0f);
        rightFirstView.setBorderLeftPercent(0.2f);
        rightFirstView.setBorderTopPercent(1f);
        rightFirstView.setBorderRightPercent(1f);
        rightFirstView.setBorderBottomPercent(0.25f);
        addView(rightFirstView);
        items.add(rightFirstView);

        int rightColumnWidth = (((this.width - leftColumnWidth) - middleTopWidth) - middleTopWidth);
        int rightSecondHeight = height / 4;
        RoundedBorderView rightSecondView = new RoundedBorderView(getContext());
        rightSecondView.setScaleType(ImageView.ScaleType.MATRIX);
        rightSecondView.setLayoutParams(new FrameLayout.LayoutParams(rightColumnWidth, rightSecondHeight));
        rightSecondView.setCallback(itemSelectionListener);
        rightSecondView.setX((float) ((leftColumnWidth + middleTopWidth) + middleTopWidth));
        rightSecondView.setY((float) rightFirstHeight);
        rightSecondView.setBorderLeftPercent(0.2f);
        rightSecondView.setBorderTopPercent(0.75f);
        rightSecondView.setBorderRightPercent(1f);
        rightSecondView.setBorderBottomPercent(0.5f);
        addView(rightSecondView);
        items.add(rightSecondView);

        int rightThirdHeight = height / 4;
        RoundedBorderView rightThirdView = new RoundedBorderView(getContext());
        rightThirdView.setScaleType(ImageView.ScaleType.MATRIX);
        // This width is written from the three lower middle cells. Because middleBottomRightWidth
        // was derived from 2 * middleTopWidth, it equals rightColumnWidth and the third cell lines
        // up with the two above. Changing either derivation must keep them equal.
        rightThirdView.setLayoutParams(new FrameLayout.LayoutParams(((((this.width - leftColumnWidth) - middleBottomLeftWidth) - middleBottomCenterWidth) - middleBottomRightWidth), rightThirdHeight));
        rightThirdView.setCallback(itemSelectionListener);
        rightThirdView.setX((float) (((leftColumnWidth + middleBottomLeftWidth) + middleBottomCenterWidth) + middleBottomRightWidth));
        rightThirdView.setY((float) (rightFirstHeight + rightSecondHeight));
        rightThirdView.setBorderLeftPercent(0.2f);
        rightThirdView.setBorderTopPercent(0.5f);
        rightThirdView.setBorderRightPercent(1f);
        rightThirdView.setBorderBottomPercent(0.75f);
        addView(rightThirdView);
        items.add(rightThirdView);

        RoundedBorderView rightFourthView = new RoundedBorderView(getContext());
        rightFourthView.setScaleType(ImageView.ScaleType.MATRIX);
        // The height is what remains after three quarter-height cells, so the right column ends
        // exactly at the bottom edge.
        rightFourthView.setLayoutParams(new FrameLayout.LayoutParams(((((this.width - leftColumnWidth) - middleBottomLeftWidth) - middleBottomCenterWidth) - middleBottomRightWidth), (((this.height - rightFirstHeight) - rightSecondHeight) - rightThirdHeight)));
        rightFourthView.setCallback(itemSelectionListener);
        rightFourthView.setX((float) (((leftColumnWidth + middleBottomLeftWidth) + middleBottomCenterWidth) + middleBottomRightWidth));
        rightFourthView.setY((float) ((rightFirstHeight + rightSecondHeight) + rightThirdHeight));
        rightFourthView.setBorderLeftPercent(0.2f);
        rightFourthView.setBorderTopPercent(0.25f);
        rightFourthView.setBorderRightPercent(1f);
        rightFourthView.setBorderBottomPercent(1f);
        addView(rightFourthView);
        items.add(rightFourthView);
    }

}
