/*
 * Lays out eleven photo cells over the full width and height of the view in four horizontal bands.
 * The top band, about a third of the height, holds two equal-width cells plus a right column split
 * into two stacked cells. The rest is divided into three rows: two halves, then a quarter, a
 * quarter and a half, then two halves. The last cell in each row or stack takes the size left
 * over, so integer division leaves no gap. Each cell is placed with setX and setY and appended
 * both as a child and to items, in the same order.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ElevenCellCollageView extends AbstractCollageLayout {

    public ElevenCellCollageView(Context context) {
        super(context);
    }

    /**
     * Sizes come from the inherited width and height as they are at call time, and cells are never
     * resized afterwards, so those fields must already hold the final size.
     */
    @Override
    public void layoutItems() {
        // item 1
        int firstWidth = width / 3;
        // Worked example for a 1000 by 1000 view: topHeight = (int) (1000 * 0.33f) = 330, and
        // firstWidth = secondWidth = 1000 / 3 = 333.
        int topHeight = (int) (height * 0.33f);
        RoundedBorderView item1 = new RoundedBorderView(getContext());

        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(firstWidth, topHeight);
        // Every cell uses MATRIX scaling, so the image is drawn through the view's transformation
        // matrix rather than being fitted automatically.
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(params1);
        item1.setCallback(itemSelectionListener);

        item1.setX(0);
        item1.setY(0);

        // Sides on the outer edge of the collage get 1f and sides shared with a neighbour get a
        // fraction; all eleven cells follow this pattern.
        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(0.33f);
        item1.setBorderBottomPercent(0.25f);

        addView(item1);
        // Adding to the view tree and to items in the same order makes items index 0 the top-left
        // cell and index 10 the bottom-right one.
        items.add(item1);

        // item 2
        int secondWidth = width / 3;
        RoundedBorderView item2 = new RoundedBorderView(getContext());

        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(secondWidth, topHeight);
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(params2);
        item2.setCallback(itemSelectionListener);

        item2.setX(firstWidth);
        item2.setY(0);

        item2.setBorderLeftPercent(0.67f);
        item2.setBorderTopPercent(1f);
        item2.setBorderRightPercent(0.67f);
        item2.setBorderBottomPercent(0.25f);

        addView(item2);
        items.add(item2);

        // item 3
        int halfTopHeight = topHeight / 2;
        RoundedBorderView item3 = new RoundedBorderView(getContext());

        // The right column takes whatever width the two thirds leave, 1000 - 333 - 333 = 334 in
        // the example, which absorbs the division remainder.
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(width - firstWidth - secondWidth, halfTopHeight);
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(params3);
        item3.setCallback(itemSelectionListener);

        // The right column starts at 666 in the example; it is kept as a float because setX takes
        // a float.
        float rightColumnX = firstWidth + secondWidth;
        item3.setX(rightColumnX);
        item3.setY(0);

        item3.setBorderLeftPercent(0.33f);
        item3.setBorderTopPercent(1f);
        item3.setBorderRightPercent(1f);
        item3.setBorderBottomPercent(0.125f);

        addView(item3);
        items.add(item3);

        // item 4
        RoundedBorderView item4 = new RoundedBorderView(getContext());

        // item3 gets the floored half of the top band and item4 gets the rest, so an odd topHeight
        // such as 331 splits into 165 and 166 with no gap.
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(width - firstWidth - secondWidth, topHeight - halfTopHeight);
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(params4);
        item4.setCallback(itemSelectionListener);

        item4.setX(rightColumnX);
        item4.setY(halfTopHeight);

        item4.setBorderLeftPercent(0.33f);
        item4.setBorderTopPercent(0.875f);
        item4.setBorderRightPercent(1);
        item4.setBorderBottomPercent(0.25f);

        addView(item4);
        items.add(item4);

        // item 5
        int halfWidth = width / 2;
        // The height below the top band is cut into three equal rows by integer division: (1000 -
        // 330) / 3 = 223 in the example. The bottom band absorbs the remainder.
        int rowHeight = (height - topHeight) / 3;
        RoundedBorderView item5 = new RoundedBorderView(getContext());

        FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(halfWidth, rowHeight);
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(params5);
        item5.setCallback(itemSelectionListener);

        item5.setX(0);
        float secondRowY = topHeight;
        item5.setY(secondRowY);

        item5.setBorderLeftPercent(1f);
        item5.setBorderTopPercent(0.75f);
        item5.setBorderRightPercent(0.5f);
        item5.setBorderBottomPercent(0.5f);

        addView(item5);
        items.add(item5);

        // item 6
        RoundedBorderView item6 = new RoundedBorderView(getContext());

        // width - halfWidth keeps odd widths fully covered: 1000 splits 500/500, while 999 splits
        // 499/500.
        FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams(width - halfWidth, rowHeight);
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(params6);
        item6.setCallback(itemSelectionListener);

        item6.setX(halfWidth);
        item6.setY(secondRowY);

        item6.setBorderLeftPercent(0.5f);
        item6.setBorderTopPercent(0.75f);
        item6.setBorderRightPercent(1f);
        item6.setBorderBottomPercent(0.5f);

        addView(item6);
        items.add(item6);

        // item 7
        int quarterWidth = halfWidth / 2;
        RoundedBorderView item7 = new RoundedBorderView(getContext());

        // The third row splits the left half into two quarters and leaves the right half as one
        // cell; 1000 gives 250, 250 and 500.
        FrameLayout.LayoutParams params7 = new FrameLayout.LayoutParams(quarterWidth, rowHeight);
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(params7);
        item7.setCallback(itemSelectionListener);

        item7.setX(0);
        int thirdRowTop = topHeight + rowHeight;
        float thirdRowY = thirdRowTop;
        item7.setY(thirdRowY);

        item7.setBorderLeftPercent(1);
        item7.setBorderTopPercent(0.5f);
        item7.setBorderRightPercent(0.25f);
        item7.setBorderBottomPercent(0.75f);

        addView(item7);
        items.add(item7);

        // item 8
        int secondQuarterWidth = halfWidth - quarterWidth;
        RoundedBorderView item8 = new RoundedBorderView(getContext());

        FrameLayout.LayoutParams params8 = new FrameLayout.LayoutParams(secondQuarterWidth, rowHeight);
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        item8.setLayoutParams(params8);
        item8.setCallback(itemSelectionListener);

        item8.setX(quarterWidth);
        item8.setY(thirdRowY);

        item8.setBorderLeftPercent(0.75f);
        item8.setBorderTopPercent(0.5f);
        item8.setBorderRightPercent(0.5f);
        item8.setBorderBottomPercent(0.75f);

        addView(item8);
        items.add(item8);

        // item 9
        RoundedBorderView item9 = new RoundedBorderView(getContext());

        // This equals width - halfWidth, so item9 lines up exactly under item6.
        FrameLayout.LayoutParams params9 = new FrameLayout.LayoutParams(width - quarterWidth - secondQuarterWidth, rowHeight);
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(params9);
        item9.setCallback(itemSelectionListener);

        item9.setX(quarterWidth + secondQuarterWidth);
        item9.setY(thirdRowY);

        item9.setBorderLeftPercent(0.5f);
        item9.setBorderTopPercent(0.5f);
        item9.setBorderRightPercent(1f);
        item9.setBorderBottomPercent(0.75f);

        addView(item9);
        items.add(item9);

        // item 10
        int bottomHalfWidth = width / 2;
        RoundedBorderView item10 = new RoundedBorderView(getContext());

        // The bottom band's height is computed here and again as bottomHeight for item11; both
        // equal height - topHeight - 2 * rowHeight, which is 1000 - 330 - 446 = 224 in the
        // example. That is one pixel taller than the middle rows and makes the bands total exactly
        // 1000.
        FrameLayout.LayoutParams params10 = new FrameLayout.LayoutParams(bottomHalfWidth, height - topHeight - rowHeight - rowHeight);
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        item10.setLayoutParams(params10);
        item10.setCallback(itemSelectionListener);

        item10.setX(0);
        // bottomRowY is topHeight plus two rows, 330 + 223 + 223 = 776 in the example.
        float bottomRowY = thirdRowTop + rowHeight;
        item10.setY(bottomRowY);

        item10.setBorderLeftPercent(1f);
        item10.setBorderTopPercent(0.25f);
        item10.setBorderRightPercent(0.5f);
        item10.setBorderBottomPercent(1f);

        addView(item10);
        items.add(item10);

        // item 11
        int bottomHeight = height - topHeight - rowHeight - rowHeight;
        RoundedBorderView item11 = new RoundedBorderView(getContext());

        FrameLayout.LayoutParams params11 = new FrameLayout.LayoutParams(width - bottomHalfWidth, bottomHeight);
        item11.setScaleType(ImageView.ScaleType.MATRIX);
        item11.setLayoutParams(params11);
        item11.setCallback(itemSelectionListener);

        item11.setX(bottomHalfWidth);
        item11.setY(bottomRowY);

        item11.setBorderLeftPercent(0.5f);
        item11.setBorderTopPercent(0.25f);
        item11.setBorderRightPercent(1f);
        item11.setBorderBottomPercent(1f);

        addView(item11);
        // items now holds exactly eleven cells, in the order item1 to item11.
        items.add(item11);
    }
}
