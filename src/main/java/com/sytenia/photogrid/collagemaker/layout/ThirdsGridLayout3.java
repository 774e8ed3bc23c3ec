/*
 * Builds one fixed ten-cell collage from integer pixel sizes taken from the inherited width and
 * height. The top two bands are each height / 3 and are cut near 64% of the width, and the second
 * band's right part is halved. The bottom band takes the leftover height. Each cell is a
 * RoundedBorderView with MATRIX scaling and the shared itemSelectionListener; it is added as a
 * child and appended to items in the order below. Edges on the canvas boundary get border percent
 * 1f, and the two percents on each interior seam add up to 1.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsGridLayout3 extends AbstractCollageLayout {

    public ThirdsGridLayout3(Context context) {
        super(context);
    }

    // Ten cells in three horizontal bands; the bottom band has stacked side columns around a tall center cell.
    @Override
    public void layoutItems() {
        // Computed as width minus 36%: on width 1000 this is 640, the same x at which the bottom
        // band's right column starts (t5w + t7w).
        int t0w = (int) (width - width * 0.36f);
        // Integer division makes each of the top two bands floor(height / 3), 333 on height 1000,
        // and the bottom band receives the remainder, 334.
        int t0h = height / 3;
        RoundedBorderView item0 = new RoundedBorderView(getContext());
        item0.setScaleType(ImageView.ScaleType.MATRIX);
        item0.setLayoutParams(new FrameLayout.LayoutParams(t0w, t0h));
        item0.setCallback(itemSelectionListener);
        item0.setX(0);
        item0.setY(0);
        item0.setBorderLeftPercent(1f);
        item0.setBorderTopPercent(1f);
        item0.setBorderRightPercent(0.67f);
        item0.setBorderBottomPercent(0.33f);
        addView(item0);
        items.add(item0);

        // Remainder width so the top band reaches the right edge: 1000 - 640 = 360.
        int t1w = width - t0w;
        int t1h = height / 3;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(t1w, t1h));
        item1.setCallback(itemSelectionListener);
        item1.setX(t0w);
        item1.setY(0);

        item1.setBorderLeftPercent(0.33f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(1f);
        item1.setBorderBottomPercent(0.33f);

        addView(item1);
        items.add(item1);

        int t2w = t0w;
        int t2h = height / 3;

        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(t2w, t2h));
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(t0h);
        item2.setBorderLeftPercent(1f);
        item2.setBorderTopPercent(0.67f);
        item2.setBorderRightPercent(0.67f);
        item2.setBorderBottomPercent(0.67f);
        addView(item2);
        items.add(item2);

        // The right part of the middle band is halved; because t4w = t1w - t3w, an odd t1w gives
        // the extra pixel to item4, e.g. 361 splits into 180 and 181.
        int t3w = t1w / 2;
        int t3h = height / 3;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(t3w, t3h));
        item3.setCallback(itemSelectionListener);
        item3.setX(t0w);
        item3.setY(t0h);
        item3.setBorderLeftPercent(0.33f);
        item3.setBorderTopPercent(0.67f);
        // 0.835 here and 0.165 on item4's left add to 1, as the 0.67/0.33 pairs on the other seams
        // do.
        item3.setBorderRightPercent(0.835f);
        item3.setBorderBottomPercent(0.67f);
        addView(item3);
        items.add(item3);

        int t4w = t1w - t3w;
        int t4h = height / 3;
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(t4w, t4h));
        item4.setCallback(itemSelectionListener);
        item4.setX(t0w + t3w);
        item4.setY(t0h);
        item4.setBorderLeftPercent(0.165f);
        item4.setBorderTopPercent(0.67f);
        item4.setBorderRightPercent(1f);
        item4.setBorderBottomPercent(0.67f);
        addView(item4);
        items.add(item4);

        // Each side column of the bottom band is 36% of the width (360 of 1000). Its upper cell is
        // half the band height by integer division, 334 / 2 = 167.
        int t5w = (int) (width * 0.36f);
        int t5h = (height - t0h - t2h) / 2;
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(t5w, t5h));
        item5.setCallback(itemSelectionListener);
        item5.setX(0);
        item5.setY(t0h + t2h);
        item5.setBorderLeftPercent(1f);

        item5.setBorderTopPercent(0.33f);
        item5.setBorderRightPercent(0.33f);
        item5.setBorderBottomPercent(0.835f);

        addView(item5);
        items.add(item5);

        int t6w = t5w;
        // The lower cell takes the band's remaining height, so an odd band height gives it the
        // extra pixel and it still ends at height.
        int t6h = height - t0h - t2h - t5h;
        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(new FrameLayout.LayoutParams(t6w, t6h));
        item6.setCallback(itemSelectionListener);
        item6.setX(0);
        item6.setY(t0h + t2h + t5h);
        item6.setBorderLeftPercent(1f);
        item6.setBorderTopPercent(0.165f);
        item6.setBorderRightPercent(0.33f);
        item6.setBorderBottomPercent(1f);

        addView(item6);
        items.add(item6);

        // t6w equals t5w, so the center cell is width - 2 * t5w, 280 on width 1000. Its height is
        // the whole bottom band, spanning both rows of the side columns.
        int t7w = width - t5w - t6w;
        int t7h = height - t0h - t2h;
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(new FrameLayout.LayoutParams(t7w, t7h));
        item7.setCallback(itemSelectionListener);
        item7.setX(t5w);
        item7.setY(t0h + t2h);
        item7.setBorderLeftPercent(0.67f);
        item7.setBorderTopPercent(0.33f);
        item7.setBorderRightPercent(0.67f);
        item7.setBorderBottomPercent(1f);

        addView(item7);
        items.add(item7);

        // width - t5w - t7w works out to t5w, so both side columns have the same width and this
        // column ends at the right edge.
        int t8w = width - t5w - t7w;
        int t8h = t5h;
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        item8.setLayoutParams(new FrameLayout.LayoutParams(t8w, t8h));
        item8.setCallback(itemSelectionListener);
        item8.setX(t5w + t7w);
        item8.setY(t0h + t2h);
        item8.setBorderLeftPercent(0.33f);
        item8.setBorderTopPercent(0.33f);
        item8.setBorderRightPercent(1f);
        item8.setBorderBottomPercent(0.835f);

        addView(item8);
        items.add(item8);

        // Same column as item8, placed directly below it with the remaining band height, as item6
        // is under item5.
        int t9w = width - t5w - t7w;
        int t9h = height - t0h - t2h - t5h;
        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(new FrameLayout.LayoutParams(t9w, t9h));
        item9.setCallback(itemSelectionListener);
        item9.setX(t5w + t7w);
        item9.setY(t0h + t2h + t5h);
        item9.setBorderLeftPercent(0.33f);
        item9.setBorderTopPercent(0.165f);
        item9.setBorderRightPercent(1f);
        item9.setBorderBottomPercent(1f);

        addView(item9);
        items.add(item9);
    }
}
