/*
 * Builds a twenty-cell photo collage by placing RoundedBorderView children on a 4x4 grid whose two
 * middle cells in the second and third rows are each cut into a stacked pair. layoutItems reads
 * the inherited width and height and derives column widths and row heights by integer division.
 * For each cell it sets matrix scaling, a size, an absolute x/y position, four border percentages
 * and the shared itemSelectionListener callback. Each view is then added as a child and appended
 * to the inherited items list, so list order is creation order. The last column and last row take
 * the pixels the divisions leave over, so the cells tile the full area.
 */
package com.sytenia.photogrid.collagemaker.layout9;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Declares no fields of its own; width, height, items and itemSelectionListener all come from
 * AbstractCollageLayout.
 */
public class TwentyCellCollageLayout extends AbstractCollageLayout {
    /**
     * Only passes the context up; no cells exist until layoutItems runs, and if width or height is
     * still 0 then, every cell gets a zero size.
     */
    public TwentyCellCollageLayout(Context context) {
        super(context);
    }

    // 4x4 grid; in the 2nd and 3rd rows the two middle cells are split into upper and lower halves.
    @Override
    public void layoutItems() {
        // Integer division truncates: for a width of 1003 each of the first three columns is 250
        // px, and baseWidth4 later takes the remaining 253. With a width below 4, the first three
        // columns are 0 wide and the fourth gets everything.
        int baseWidth1 = width / 4;
        int baseHeight1 = height / 4;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(baseWidth1, baseHeight1));
        // Every cell is wired to the same inherited itemSelectionListener.
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // The border percents encode where each side sits in the whole collage. Left is 1 minus
        // the left edge's fraction of the width, right is the right edge's fraction, top is 1
        // minus the top edge's fraction of the height, and bottom is the bottom edge's fraction.
        // That gives 1, 1, 0.25, 0.25 here, and every side on the outer frame gets 1.
        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(0.25f);
        item1.setBorderBottomPercent(0.25f);
        // The view is attached as a child before it goes into items, making it index 0;
        // layoutItems itself removes no earlier children and does not clear items, so a second
        // call adds another 20 views.
        addView(item1);
        items.add(item1);

        // baseWidth2 and baseWidth3 repeat width / 4 and so equal baseWidth1, and each x offset is
        // the running sum of the widths of the columns to its left.
        int baseWidth2 = width / 4;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(baseWidth2, baseHeight1));
        item2.setCallback(itemSelectionListener);
        item2.setX(baseWidth1);
        item2.setY(0);
        // The second column spans 0.25 to 0.5 of the width, hence a left percent of 0.75 and a
        // right percent of 0.5.
        item2.setBorderLeftPercent(0.75f);
        item2.setBorderTopPercent(1f);
        item2.setBorderRightPercent(0.5f);
        item2.setBorderBottomPercent(0.25f);
        addView(item2);
        items.add(item2);

        int baseWidth3 = width / 4;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(baseWidth3, baseHeight1));
        item3.setCallback(itemSelectionListener);
        item3.setX(baseWidth1 + baseWidth2);
        item3.setY(0);
        item3.setBorderLeftPercent(0.5f);
        item3.setBorderTopPercent(1f);
        item3.setBorderRightPercent(0.75f);
        item3.setBorderBottomPercent(0.25f);
        addView(item3);
        items.add(item3);

        // The fourth column absorbs the 0 to 3 px remainder, so its x plus its width equals width
        // exactly and no gap is left at the right edge.
        int baseWidth4 = width - baseWidth1 - baseWidth2 - baseWidth3;
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(baseWidth4, baseHeight1));
        item4.setCallback(itemSelectionListener);
        item4.setX(baseWidth1 + baseWidth2 + baseWidth3);
        item4.setY(0);
        // The percents are fixed fractions rather than values computed from pixels, so when width
        // or height is not a multiple of 4 they differ slightly from the cells' real edges.
        item4.setBorderLeftPercent(0.25f);
        item4.setBorderTopPercent(1f);
        item4.setBorderRightPercent(1f);
        item4.setBorderBottomPercent(0.25f);
        addView(item4);
        items.add(item4);

        // Rows follow the same rule as columns: three rows of height / 4 and a last row that holds
        // the remainder.
        int baseHeight2 = height / 4;
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(baseWidth1, baseHeight2));
        item5.setCallback(itemSelectionListener);
        item5.setX(0);
        item5.setY(baseHeight1);
        item5.setBorderLeftPercent(1f);
        item5.setBorderTopPercent(0.75f);
        item5.setBorderRightPercent(0.25f);
        item5.setBorderBottomPercent(0.5f);
        addView(item5);
        items.add(item5);

        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        // The upper half is baseHeight2 / 2 tall and the lower half takes baseHeight2 -
        // baseHeight2 / 2, so an odd row height such as 251 splits into 125 and 126 and the pair
        // still fills the row.
        item6.setLayoutParams(new FrameLayout.LayoutParams(baseWidth2, baseHeight2 / 2));
        item6.setCallback(itemSelectionListener);
        item6.setX(baseWidth1);
        item6.setY(baseHeight1);
        item6.setBorderLeftPercent(0.75f);
        item6.setBorderTopPercent(0.75f);
        item6.setBorderRightPercent(0.5f);
        // The split line sits at 3/8 of the height, a quarter plus half of a quarter, so this
        // bottom percent is 0.375 and the lower half's top percent is 1 - 0.375 = 0.625.
        item6.setBorderBottomPercent(0.75f / 2);
        addView(item6);
        items.add(item6);

        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(new FrameLayout.LayoutParams(baseWidth2, baseHeight2 - baseHeight2 / 2));
        item7.setCallback(itemSelectionListener);
        item7.setX(baseWidth1);
        // The lower half starts where the truncated upper half ends, so no pixel row is lost or
        // overlapped between them.
        item7.setY(baseHeight1 + baseHeight2 / 2);
        item7.setBorderLeftPercent(0.75f);
        item7.setBorderTopPercent(0.625f);
        item7.setBorderRightPercent(0.5f);
        item7.setBorderBottomPercent(0.5f);
        addView(item7);
        items.add(item7);

        // The third-column pair repeats the second-column split with x shifted by baseWidth2, and
        // only its left and right percents change, to 0.5 and 0.75.
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        item8.setLayoutParams(new FrameLayout.LayoutParams(baseWidth3, baseHeight2 / 2));
        item8.setCallback(itemSelectionListener);
        item8.setX(baseWidth1 + baseWidth2);
        item8.setY(baseHeight1);
        item8.setBorderLeftPercent(0.5f);
        item8.setBorderTopPercent(0.75f);
        item8.setBorderRightPercent(0.75f);
        item8.setBorderBottomPercent(0.75f / 2);
        addView(item8);
        items.add(item8);

        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(new FrameLayout.LayoutParams(baseWidth3, baseHeight2 - baseHeight2 / 2));
        item9.setCallback(itemSelectionListener);
        item9.setX(baseWidth1 + baseWidth2);
        item9.setY(baseHeight1 + baseHeight2 / 2);
        item9.setBorderLeftPercent(0.5f);
        item9.setBorderTopPercent(0.625f);
        item9.setBorderRightPercent(0.75f);
        item9.setBorderBottomPercent(0.5f);
        addView(item9);
        items.add(item9);

        // The right cell of the second row is not split, so it spans the full baseHeight2 with
        // width baseWidth4, at indexes 4 to 9 alongside the rest of this row.
        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        item10.setLayoutParams(new FrameLayout.LayoutParams(baseWidth4, baseHeight2));
        item10.setCallback(itemSelectionListener);
        item10.setX(baseWidth1 + baseWidth2 + baseWidth3);
        item10.setY(baseHeight1);
        item10.setBorderLeftPercent(0.25f);
        item10.setBorderTopPercent(0.75f);
        item10.setBorderRightPercent(1f);
        item10.setBorderBottomPercent(0.5f);
        addView(item10);
        items.add(item10);

        int baseHeight3 = height / 4;
        RoundedBorderView item11 = new RoundedBorderView(getContext());
        item11.setScaleType(ImageView.ScaleType.MATRIX);
        item11.setLayoutParams(new FrameLayout.LayoutParams(baseWidth1, baseHeight3));
        item11.setCallback(itemSelectionListener);
        item11.setX(0);
        // The third row starts below the first two rows, at half the height when the height is a
        // multiple of 4, so its top percent is 0.5.
        item11.setY(baseHeight1 + baseHeight2);
        item11.setBorderLeftPercent(1f);
        item11.setBorderTopPercent(0.5f);
        item11.setBorderRightPercent(0.25f);
        item11.setBorderBottomPercent(0.75f);
        addView(item11);
        items.add(item11);

        RoundedBorderView item12 = new RoundedBorderView(getContext());
        item12.setScaleType(ImageView.ScaleType.MATRIX);
        item12.setLayoutParams(new FrameLayout.LayoutParams(baseWidth2, baseHeight3 / 2));
        item12.setCallback(itemSelectionListener);
        item12.setX(baseWidth1);
        item12.setY(baseHeight1 + baseHeight2);
        item12.setBorderLeftPercent(0.75f);
        item12.setBorderTopPercent(0.5f);
        item12.setBorderRightPercent(0.5f);
        // Here the split line lies at 5/8 of the height, so the upper bottom percent is 0.5 +
        // 0.125 = 0.625 and the lower half's top percent is 0.375, the reverse of the second row.
        item12.setBorderBottomPercent(0.5f + 0.25f / 2);
        addView(item12);
        items.add(item12);

        RoundedBorderView item13 = new RoundedBorderView(getContext());
        item13.setScaleType(ImageView.ScaleType.MATRIX);
        item13.setLayoutParams(new FrameLayout.LayoutParams(baseWidth2, baseHeight3 - baseHeight3 / 2));
        item13.setCallback(itemSelectionListener);
        item13.setX(baseWidth1);
        item13.setY(baseHeight1 + baseHeight2 + baseHeight3 / 2);
        item13.setBorderLeftPercent(0.75f);
        item13.setBorderTopPercent(0.375f);
        item13.setBorderRightPercent(0.5f);
        item13.setBorderBottomPercent(0.75f);
        addView(item13);
        items.add(item13);

        RoundedBorderView item14 = new RoundedBorderView(getContext());
        item14.setScaleType(ImageView.ScaleType.MATRIX);
        item14.setLayoutParams(new FrameLayout.LayoutParams(baseWidth3, baseHeight3 / 2));
        item14.setCallback(itemSelectionListener);
        item14.setX(baseWidth1 + baseWidth2);
        item14.setY(baseHeight1 + baseHeight2);
        item14.setBorderLeftPercent(0.5f);
        item14.setBorderTopPercent(0.5f);
        item14.setBorderRightPercent(0.75f);
        item14.setBorderBottomPercent(0.5f + 0.25f / 2);
        addView(item14);
        items.add(item14);


        // This lower half at index 14 fills the rest of the third column's row-three cell, down to
        // the y where the fourth row begins.
        RoundedBorderView item15 = new RoundedBorderView(getContext());
        item15.setScaleType(ImageView.ScaleType.MATRIX);
        item15.setLayoutParams(new FrameLayout.LayoutParams(baseWidth3, baseHeight3 - baseHeight3 / 2));
        item15.setCallback(itemSelectionListener);
        item15.setX(baseWidth1 + baseWidth2);
        item15.setY(baseHeight1 + baseHeight2 + baseHeight3 / 2);
        item15.setBorderLeftPercent(0.5f);
        item15.setBorderTopPercent(0.375f);
        item15.setBorderRightPercent(0.75f);
        item15.setBorderBottomPercent(0.75f);
        addView(item15);
        items.add(item15);

        RoundedBorderView item16 = new RoundedBorderView(getContext());
        item16.setScaleType(ImageView.ScaleType.MATRIX);
        // The right cell of the third row closes that row at index 15, so the third row occupies
        // indexes 10 to 15 in the same order as the second.
        item16.setLayoutParams(new FrameLayout.LayoutParams(baseWidth4, baseHeight3));
        item16.setCallback(itemSelectionListener);
        item16.setX(baseWidth1 + baseWidth2 + baseWidth3);
        item16.setY(baseHeight1 + baseHeight2);
        item16.setBorderLeftPercent(0.25f);
        item16.setBorderTopPercent(0.5f);
        item16.setBorderRightPercent(1f);
        item16.setBorderBottomPercent(0.75f);
        addView(item16);
        items.add(item16);

        // The last row takes the leftover height: for a height of 1002, rows one to three are 250
        // px each and this row is 252, so the bottom edge lands exactly on height.
        int baseHeight4 = height - baseHeight1 - baseHeight2 - baseHeight3;
        RoundedBorderView item17 = new RoundedBorderView(getContext());
        item17.setScaleType(ImageView.ScaleType.MATRIX);
        item17.setLayoutParams(new FrameLayout.LayoutParams(baseWidth1, baseHeight4));
        item17.setCallback(itemSelectionListener);
        item17.setX(0);
        item17.setY(baseHeight1 + baseHeight2 + baseHeight3);
        item17.setBorderLeftPercent(1f);
        item17.setBorderTopPercent(0.25f);
        item17.setBorderRightPercent(0.25f);
        // Bottom-row cells all use a top percent of 0.25, because their top edge is at three
        // quarters of the height, and a bottom percent of 1, because they touch the frame.
        item17.setBorderBottomPercent(1f);
        addView(item17);
        items.add(item17);

        RoundedBorderView item18 = new RoundedBorderView(getContext());
        item18.setScaleType(ImageView.ScaleType.MATRIX);
        item18.setLayoutParams(new FrameLayout.LayoutParams(baseWidth2, baseHeight4));
        item18.setCallback(itemSelectionListener);
        item18.setX(baseWidth1);
        item18.setY(baseHeight1 + baseHeight2 + baseHeight3);
        item18.setBorderLeftPercent(0.75f);
        item18.setBorderTopPercent(0.25f);
        item18.setBorderRightPercent(0.5f);
        item18.setBorderBottomPercent(1f);
        addView(item18);
        items.add(item18);

        RoundedBorderView item19 = new RoundedBorderView(getContext());
        item19.setScaleType(ImageView.ScaleType.MATRIX);
        item19.setLayoutParams(new FrameLayout.LayoutParams(baseWidth3, baseHeight4));
        item19.setCallback(itemSelectionListener);
        item19.setX(baseWidth1 + baseWidth2);
        item19.setY(baseHeight1 + baseHeight2 + baseHeight3);
        item19.setBorderLeftPercent(0.5f);
        item19.setBorderTopPercent(0.25f);
        item19.setBorderRightPercent(0.75f);
        item19.setBorderBottomPercent(1f);
        addView(item19);
        items.add(item19);

        RoundedBorderView item20 = new RoundedBorderView(getContext());
        item20.setScaleType(ImageView.ScaleType.MATRIX);
        item20.setLayoutParams(new FrameLayout.LayoutParams(baseWidth4, baseHeight4));
        item20.setCallback(itemSelectionListener);
        item20.setX(baseWidth1 + baseWidth2 + baseWidth3);
        item20.setY(baseHeight1 + baseHeight2 + baseHeight3);
        item20.setBorderLeftPercent(0.25f);
        item20.setBorderTopPercent(0.25f);
        item20.setBorderRightPercent(1f);
        item20.setBorderBottomPercent(1f);
        addView(item20);
        // Appended last, so items ends with 20 entries: indexes 0 to 3 for the top row, 4 to 9 and
        // 10 to 15 for the split rows, and 16 to 19 for the bottom row.
        items.add(item20);
    }
}
