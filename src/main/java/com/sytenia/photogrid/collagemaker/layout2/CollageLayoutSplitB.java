/*
 * Lays out eleven photo cells. layoutItems computes sizes from the inherited width and height
 * using fixed fractions and truncating casts. For each cell it creates a RoundedBorderView with
 * matrix scaling, the shared itemSelectionListener callback and four border percents, adds it as a
 * child view and appends it to items. A left block about three quarters of the width holds two top
 * cells over a lower area. That lower area holds a stacked left pair, a stacked centre pair and
 * one tall right cell. A right column holds four stacked cells. Remainders go to the last cell of
 * each run so the cells cover the whole area. Outer sides get 1, and the facing percents across
 * each inner edge sum to 1.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Eleven cells: two across the top, five below them and a right column of four.
 */
public class CollageLayoutSplitB extends AbstractCollageLayout {

    public CollageLayoutSplitB(Context context) {
        super(context);
    }

    /**
     * Worked example with width 1000 and height 800. The top cells are 460 and 290 wide and 288
     * high. The lower columns are 320, 250 and 180 wide, and each stacked pair is 256 over 256.
     * The right column is 250 wide, in four rows of 200.
     */
    @Override
    public void layoutItems() {
        int topLeftWidth = (int) (width * 0.46f);
        // The cast truncates, so the top row can be up to a pixel shorter than 36%. The lower area
        // is measured as height - topRowHeight, so it absorbs that pixel.
        int topRowHeight = (int) (0.36f * height);

        RoundedBorderView topLeftView = new RoundedBorderView(getContext());
        topLeftView.setScaleType(ImageView.ScaleType.MATRIX);
        topLeftView.setLayoutParams(new FrameLayout.LayoutParams(topLeftWidth, topRowHeight));
        topLeftView.setCallback(itemSelectionListener);
        topLeftView.setX(0f);
        topLeftView.setY(0.0f);
        topLeftView.setBorderLeftPercent(1f);
        topLeftView.setBorderTopPercent(1f);
        // Right 0.33 pairs with the top-middle cell's 0.67 left. Bottom 0.33 pairs with the 0.67
        // top of the lower cells beneath.
        topLeftView.setBorderRightPercent(0.33f);
        topLeftView.setBorderBottomPercent(0.33f);
        addView(topLeftView);
        // items receives cells in creation order: the top pair, then the lower cells, then the
        // right column from top to bottom. Reordering these blocks changes each cell's index in
        // the list.
        items.add(topLeftView);

        // Subtracting topLeftWidth from three quarters of the width makes the two top cells
        // together span the left block; for width 1000 this is 750 - 460 = 290.
        int topMiddleWidth = (int) ((width * 0.75f) - topLeftWidth);
        RoundedBorderView topMiddleView = new RoundedBorderView(getContext());
        topMiddleView.setScaleType(ImageView.ScaleType.MATRIX);
        topMiddleView.setLayoutParams(new FrameLayout.LayoutParams(topMiddleWidth, topRowHeight));
        topMiddleView.setCallback(itemSelectionListener);
        topMiddleView.setX((float) topLeftWidth);
        topMiddleView.setY(0f);
        topMiddleView.setBorderLeftPercent(0.67f);
        topMiddleView.setBorderTopPercent(1f);
        topMiddleView.setBorderRightPercent(0.67f);
        topMiddleView.setBorderBottomPercent(0.33f);
        addView(topMiddleView);
        items.add(topMiddleView);

        // The lower area splits into 0.32 and 0.25 of the width, which is 320 and 250 for width
        // 1000, plus a remainder cell. lowerUpperHeight halves the space under the top row: (800 -
        // 288) / 2 = 256.
        int lowerLeftWidth = (int) (width * 0.32f);
        int lowerUpperHeight = (this.height - topRowHeight) / 2;
        RoundedBorderView lowerLeftTopView = new RoundedBorderView(getContext());
        lowerLeftTopView.setScaleType(ImageView.ScaleType.MATRIX);
        lowerLeftTopView.setLayoutParams(new FrameLayout.LayoutParams(lowerLeftWidth, lowerUpperHeight));
        lowerLeftTopView.setCallback(itemSelectionListener);
        lowerLeftTopView.setX(0f);
        lowerLeftTopView.setY((float) topRowHeight);
        lowerLeftTopView.setBorderLeftPercent(1f);
        lowerLeftTopView.setBorderTopPercent(0.67f);
        lowerLeftTopView.setBorderRightPercent(0.33f);
        lowerLeftTopView.setBorderBottomPercent(0.67f);
        addView(lowerLeftTopView);
        items.add(lowerLeftTopView);

        int lowerCenterWidth = (int) (width * 0.25f);
        RoundedBorderView lowerCenterTopView = new RoundedBorderView(getContext());
        lowerCenterTopView.setScaleType(ImageView.ScaleType.MATRIX);
        lowerCenterTopView.setLayoutParams(new FrameLayout.LayoutParams(lowerCenterWidth, lowerUpperHeight));
        lowerCenterTopView.setCallback(itemSelectionListener);
        lowerCenterTopView.setX((float) lowerLeftWidth);
        lowerCenterTopView.setY((float) topRowHeight);
        lowerCenterTopView.setBorderLeftPercent(0.67f);
        lowerCenterTopView.setBorderTopPercent(0.67f);
        lowerCenterTopView.setBorderRightPercent(0.5f);
        lowerCenterTopView.setBorderBottomPercent(0.67f);
        addView(lowerCenterTopView);
        items.add(lowerCenterTopView);

        RoundedBorderView lowerLeftBottomView = new RoundedBorderView(getContext());
        lowerLeftBottomView.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom cell takes the rest of the lower area rather than another half, so an odd
        // remainder such as 513 gives 256 over 257.
        lowerLeftBottomView.setLayoutParams(new FrameLayout.LayoutParams(lowerLeftWidth, (this.height - topRowHeight) - lowerUpperHeight));
        lowerLeftBottomView.setCallback(itemSelectionListener);
        lowerLeftBottomView.setX(0f);
        lowerLeftBottomView.setY((float) (topRowHeight + lowerUpperHeight));
        lowerLeftBottomView.setBorderLeftPercent(1f);
        lowerLeftBottomView.setBorderTopPercent(0.33f);
        lowerLeftBottomView.setBorderRightPercent(0.33f);
        lowerLeftBottomView.setBorderBottomPercent(1f);
        addView(lowerLeftBottomView);
        items.add(lowerLeftBottomView);

        int lowerAreaHeight = this.height - topRowHeight;
        RoundedBorderView lowerCenterBottomView = new RoundedBorderView(getContext());
        lowerCenterBottomView.setScaleType(ImageView.ScaleType.MATRIX);
        lowerCenterBottomView.setLayoutParams(new FrameLayout.LayoutParams(lowerCenterWidth, lowerAreaHeight - lowerUpperHeight));
        lowerCenterBottomView.setCallback(itemSelectionListener);
        lowerCenterBottomView.setX((float) lowerLeftWidth);
        lowerCenterBottomView.setY((float) (topRowHeight + lowerUpperHeight));
        lowerCenterBottomView.setBorderLeftPercent(0.67f);
        lowerCenterBottomView.setBorderTopPercent(0.33f);
        lowerCenterBottomView.setBorderRightPercent(0.5f);
        lowerCenterBottomView.setBorderBottomPercent(1f);
        addView(lowerCenterBottomView);
        items.add(lowerCenterBottomView);

        // This is the top span minus the two lower columns, 750 - 320 - 250 = 180. It keeps the
        // lower row exactly as wide as the top row, so the right column starts at the same x in
        // both.
        int lowerRightWidth = ((topMiddleWidth + topLeftWidth) - lowerLeftWidth) - lowerCenterWidth;
        int lowerRightHeight = this.height - topRowHeight;
        RoundedBorderView lowerRightView = new RoundedBorderView(getContext());
        lowerRightView.setScaleType(ImageView.ScaleType.MATRIX);
        // This single cell spans the whole lower height beside both stacked pairs, so its top edge
        // meets the top-middle cell with 0.67 against 0.33.
        lowerRightView.setLayoutParams(new FrameLayout.LayoutParams(lowerRightWidth, lowerRightHeight));
        lowerRightView.setCallback(itemSelectionListener);
        lowerRightView.setX((float) (lowerLeftWidth + lowerCenterWidth));
        lowerRightView.setY((float) topRowHeight);
        lowerRightView.setBorderLeftPercent(0.5f);
        lowerRightView.setBorderTopPercent(0.67f);
        lowerRightView.setBorderRightPercent(0.67f);
        lowerRightView.setBorderBottomPercent(1f);
        addView(lowerRightView);
        items.add(lowerRightView);

        // The first three right cells are each a quarter of the height; the fourth takes the
        // remainder, so height 801 gives 200, 200, 200 and 201.
        int rightFirstHeight = height / 4;
        RoundedBorderView rightFirstView = new RoundedBorderView(getContext());
        rightFirstView.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column width is what the two top cells leave: 1000 - 460 - 290 = 250.
        rightFirstView.setLayoutParams(new FrameLayout.LayoutParams((this.width - topLeftWidth) - topMiddleWidth, rightFirstHeight));
        rightFirstView.setCallback(itemSelectionListener);
        rightFirstView.setX((float) (topLeftWidth + topMiddleWidth));
        rightFirstView.setY(0f);
        rightFirstView.setBorderLeftPercent(0.33f);
        rightFirstView.setBorderTopPercent(1f);
        rightFirstView.setBorderRightPercent(1f);
        rightFirstView.setBorderBottomPercent(0.25f);
        addView(rightFirstView);
        items.add(rightFirstView);

        int rightColumnWidth = ((this.width - topLeftWidth) - topMiddleWidth);
        int rightSecondHeight = height / 4;
        RoundedBorderView rightSecondView = new RoundedBorderView(getContext());
        rightSecondView.setScaleType(ImageView.ScaleType.MATRIX);
        rightSecondView.setLayoutParams(new FrameLayout.LayoutParams(rightColumnWidth, rightSecondHeight));
        rightSecondView.setCallback(itemSelectionListener);
        rightSecondView.setX((float) (topLeftWidth + topMiddleWidth));
        rightSecondView.setY((float) rightFirstHeight);
        rightSecondView.setBorderLeftPercent(0.33f);
        rightSecondView.setBorderTopPercent(0.75f);
        rightSecondView.setBorderRightPercent(1f);
        rightSecondView.setBorderBottomPercent(0.5f);
        addView(rightSecondView);
        items.add(rightSecondView);

        int rightThirdHeight = height / 4;
        RoundedBorderView rightThirdView = new RoundedBorderView(getContext());
        rightThirdView.setScaleType(ImageView.ScaleType.MATRIX);
        // This width is written from the lower row widths. Because lowerRightWidth was derived
        // from topLeftWidth + topMiddleWidth, it equals rightColumnWidth, so the third cell lines
        // up with the two above. Changing either derivation must keep them equal.
        rightThirdView.setLayoutParams(new FrameLayout.LayoutParams((((this.width - lowerLeftWidth) - lowerCenterWidth) - lowerRightWidth), rightThirdHeight));
        rightThirdView.setCallback(itemSelectionListener);
        rightThirdView.setX((float) ((lowerLeftWidth + lowerCenterWidth) + lowerRightWidth));
        rightThirdView.setY((float) (rightFirstHeight + rightSecondHeight));
        rightThirdView.setBorderLeftPercent(0.33f);
        rightThirdView.setBorderTopPercent(0.5f);
        rightThirdView.setBorderRightPercent(1f);
        rightThirdView.setBorderBottomPercent(0.75f);
        addView(rightThirdView);
        items.add(rightThirdView);

        RoundedBorderView rightFourthView = new RoundedBorderView(getContext());
        rightFourthView.setScaleType(ImageView.ScaleType.MATRIX);
        // The height is what remains after three quarter-height cells, so the right column ends
        // exactly at the bottom edge.
        rightFourthView.setLayoutParams(new FrameLayout.LayoutParams((((this.width - lowerLeftWidth) - lowerCenterWidth) - lowerRightWidth), (((this.height - rightFirstHeight) - rightSecondHeight) - rightThirdHeight)));
        rightFourthView.setCallback(itemSelectionListener);
        rightFourthView.setX((float) ((lowerLeftWidth + lowerCenterWidth) + lowerRightWidth));
        rightFourthView.setY((float) ((rightFirstHeight + rightSecondHeight) + rightThirdHeight));
        rightFourthView.setBorderLeftPercent(0.33f);
        rightFourthView.setBorderTopPercent(0.25f);
        rightFourthView.setBorderRightPercent(1f);
        rightFourthView.setBorderBottomPercent(1f);
        addView(rightFourthView);
        items.add(rightFourthView);
    }
}
