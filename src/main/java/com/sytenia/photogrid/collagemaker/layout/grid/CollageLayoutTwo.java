/*
 * Builds a sixteen-cell collage on the same six-column grid but with the third and fourth sixths
 * merged into one double-width column, adding each cell as a RoundedBorderView child placed with
 * FrameLayout params and setX and setY. layoutItems reads the inherited width and height, gives
 * every cell the shared itemSelectionListener and appends it to items in creation order. The top
 * band, half the height, splits the first, wide middle and last columns into two quarter-height
 * cells and leaves the second and fifth columns whole. The bottom band instead halves the second,
 * wide middle and fifth columns and leaves the first and last whole.
 */
package com.sytenia.photogrid.collagemaker.layout.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class CollageLayoutTwo extends AbstractCollageLayout {

    public CollageLayoutTwo(Context context) {
        super(context);
    }

    /**
     * Each call creates and appends sixteen new views without removing any, so width and height
     * must already be set. The last column (w5) and the bottom band (wh3) take the remainders of
     * the integer divisions, so the cells fill the canvas exactly.
     */
    @Override
    public void layoutItems() {
        //position 1
        // left 1
        int w1 = width / 6;
        int h1 = height / 4;

        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(1f);
        // Horizontal values step by fifths across the four inner vertical edges (0.2, 0.4, 0.6,
        // 0.8 on the right side of each edge), while vertical values follow quarters of the
        // height. At every shared edge the two neighbours' values sum to 1, as with this 0.2 and
        // item3's left 0.8.
        item1.setBorderRightPercent(0.2f);
        item1.setBorderBottomPercent(0.25f);
        addView(item1);
        items.add(item1);

        // left 2
        int h2 = height / 4;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(w1, h2));
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(h1);
        item2.setBorderLeftPercent(1f);
        item2.setBorderTopPercent(0.75f);
        item2.setBorderRightPercent(0.2f);
        item2.setBorderBottomPercent(0.5f);
        addView(item2);
        items.add(item2);

        // left 3
        int w2 = width / 6;
        // Full height of the top band for the unsplit second and fifth columns; it equals h1 + h2,
        // where the bottom band begins.
        int wh2 = h1 + h2;

        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(w2, wh2));
        item3.setCallback(itemSelectionListener);
        item3.setX(w1);
        item3.setY(0);
        item3.setBorderLeftPercent(0.8f);
        item3.setBorderTopPercent(1f);
        item3.setBorderRightPercent(0.4f);
        item3.setBorderBottomPercent(0.5f);
        addView(item3);
        items.add(item3);

        // middle right
        int w3 = width / 6 * 2;
        // middle 1
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(w3, h1));
        item4.setCallback(itemSelectionListener);
        // The wide column's two top cells reuse h1 and h2, so their shared edge lines up with the
        // one between item1 and item2.
        item4.setX(w1 + w2);
        item4.setY(0);
        item4.setBorderLeftPercent(0.6f);
        item4.setBorderTopPercent(1f);
        item4.setBorderRightPercent(0.6f);
        item4.setBorderBottomPercent(0.25f);
        addView(item4);
        items.add(item4);

        // middle 2
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(w3, h2));
        item5.setCallback(itemSelectionListener);
        item5.setX(w1 + w2);
        item5.setY(h1);
        item5.setBorderLeftPercent(0.6f);
        item5.setBorderTopPercent(0.75f);
        item5.setBorderRightPercent(0.6f);
        item5.setBorderBottomPercent(0.5f);
        addView(item5);
        items.add(item5);

        // middle 3
        int w4 = width / 6;

        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(new FrameLayout.LayoutParams(w4, wh2));
        item6.setCallback(itemSelectionListener);
        item6.setX(w1 + w2 + w3);
        item6.setY(0);
        item6.setBorderLeftPercent(0.4f);
        item6.setBorderTopPercent(1f);
        item6.setBorderRightPercent(0.8f);
        item6.setBorderBottomPercent(0.5f);
        addView(item6);
        items.add(item6);

        // right 1
        int w5 = width - w1 - w2 - w3 - w4;

        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(new FrameLayout.LayoutParams(w5, h1));
        item7.setCallback(itemSelectionListener);
        item7.setX(w1 + w2 + w3 + w4);
        item7.setY(0);
        item7.setBorderLeftPercent(0.2f);
        item7.setBorderTopPercent(1f);
        item7.setBorderRightPercent(1f);
        item7.setBorderBottomPercent(0.25f);
        addView(item7);
        items.add(item7);

        // right 2
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        item8.setLayoutParams(new FrameLayout.LayoutParams(w5, h2));
        item8.setCallback(itemSelectionListener);
        item8.setX(w1 + w2 + w3 + w4);
        item8.setY(h1);
        item8.setBorderLeftPercent(0.2f);
        item8.setBorderTopPercent(0.75f);
        item8.setBorderRightPercent(1f);
        item8.setBorderBottomPercent(0.5f);
        addView(item8);
        items.add(item8);

        // position 2
        // left 1
        int wh3 = height - h1 - h2;

        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(new FrameLayout.LayoutParams(w1, wh3));
        item9.setCallback(itemSelectionListener);
        item9.setX(0);
        item9.setY(h1 + h2);
        item9.setBorderLeftPercent(1f);
        item9.setBorderTopPercent(0.5f);
        item9.setBorderRightPercent(0.2f);
        item9.setBorderBottomPercent(1f);
        addView(item9);
        items.add(item9);

        // left 2
        int wh3Middle = wh3 / 2;

        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        item10.setLayoutParams(new FrameLayout.LayoutParams(w2, wh3Middle));
        item10.setCallback(itemSelectionListener);
        item10.setX(w1);
        item10.setY(h1 + h2);
        item10.setBorderLeftPercent(0.8f);
        item10.setBorderTopPercent(0.5f);
        item10.setBorderRightPercent(0.4f);
        // The edge between the halves sits at about 3/4 of the height, so this bottom side gets
        // 0.75 and item11's top side gets 0.25.
        item10.setBorderBottomPercent(0.75f);
        addView(item10);
        items.add(item10);

        // left 3
        int wh3End = wh3 - wh3Middle;

        RoundedBorderView item11 = new RoundedBorderView(getContext());
        item11.setScaleType(ImageView.ScaleType.MATRIX);
        item11.setLayoutParams(new FrameLayout.LayoutParams(w2, wh3End));
        item11.setCallback(itemSelectionListener);
        item11.setX(w1);
        // Starts at h1 + h2 + wh3Middle, directly below item10.
        item11.setY(h1 + h2 + wh3Middle);
        item11.setBorderLeftPercent(0.8f);
        item11.setBorderTopPercent(0.25f);
        item11.setBorderRightPercent(0.4f);
        item11.setBorderBottomPercent(1f);
        addView(item11);
        items.add(item11);

        // middle
        // middle 1
        RoundedBorderView item12 = new RoundedBorderView(getContext());
        item12.setScaleType(ImageView.ScaleType.MATRIX);
        item12.setLayoutParams(new FrameLayout.LayoutParams(w3, wh3Middle));
        item12.setCallback(itemSelectionListener);
        item12.setX(w1 + w2);
        item12.setY(h1 + h2);
        item12.setBorderLeftPercent(0.6f);
        item12.setBorderTopPercent(0.5f);
        item12.setBorderRightPercent(0.6f);
        item12.setBorderBottomPercent(0.75f);
        addView(item12);
        items.add(item12);

        // middle 2
        RoundedBorderView item13 = new RoundedBorderView(getContext());
        item13.setScaleType(ImageView.ScaleType.MATRIX);
        item13.setLayoutParams(new FrameLayout.LayoutParams(w3, wh3End));
        item13.setCallback(itemSelectionListener);
        item13.setX(w1 + w2);
        item13.setY(h1 + h2 + wh3Middle);
        item13.setBorderLeftPercent(0.6f);
        item13.setBorderTopPercent(0.25f);
        item13.setBorderRightPercent(0.6f);
        item13.setBorderBottomPercent(1f);
        addView(item13);
        items.add(item13);

        // middle 3
        RoundedBorderView item14 = new RoundedBorderView(getContext());
        item14.setScaleType(ImageView.ScaleType.MATRIX);
        item14.setLayoutParams(new FrameLayout.LayoutParams(w4, wh3Middle));
        item14.setCallback(itemSelectionListener);
        // x = w1 + w2 + w3 is where the fifth column starts, 668 with width 1003.
        item14.setX(w1 + w2 + w3);
        item14.setY(h1 + h2);
        item14.setBorderLeftPercent(0.4f);
        item14.setBorderTopPercent(0.5f);
        item14.setBorderRightPercent(0.8f);
        item14.setBorderBottomPercent(0.75f);
        addView(item14);
        items.add(item14);

        // middle 4
        RoundedBorderView item15 = new RoundedBorderView(getContext());
        item15.setScaleType(ImageView.ScaleType.MATRIX);
        item15.setLayoutParams(new FrameLayout.LayoutParams(w4, wh3End));
        item15.setCallback(itemSelectionListener);
        item15.setX(w1 + w2 + w3);
        item15.setY(h1 + h2 + wh3Middle);
        item15.setBorderLeftPercent(0.4f);
        item15.setBorderTopPercent(0.25f);
        item15.setBorderRightPercent(0.8f);
        item15.setBorderBottomPercent(1f);
        addView(item15);
        items.add(item15);

        // right 1
        RoundedBorderView item16 = new RoundedBorderView(getContext());
        item16.setScaleType(ImageView.ScaleType.MATRIX);
        // Like item9 on the left, the last column stays whole in the bottom band, spanning wh3
        // from h1 + h2 to the bottom edge, so its right and bottom values are both 1.
        item16.setLayoutParams(new FrameLayout.LayoutParams(w5, wh3));
        item16.setCallback(itemSelectionListener);
        item16.setX(w1 + w2 + w3 + w4);
        item16.setY(h1 + h2);
        item16.setBorderLeftPercent(0.2f);
        item16.setBorderTopPercent(0.5f);
        item16.setBorderRightPercent(1f);
        item16.setBorderBottomPercent(1f);
        addView(item16);
        items.add(item16);
    }
}
