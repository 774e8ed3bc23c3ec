/*
 * Builds a fixed sixteen-cell photo collage on a grid of six columns across the view's width and
 * two bands down its height, adding each cell as a RoundedBorderView child. layoutItems reads the
 * inherited width and height, sizes and places every cell with FrameLayout params plus setX and
 * setY, gives each the shared itemSelectionListener, and appends it to the inherited items list in
 * creation order. In each band the first and last columns are split into two quarter-height cells,
 * while the four inner columns hold one cell spanning the band. Each cell also gets four border
 * percentages taken from where its sides fall on the canvas.
 */
package com.sytenia.photogrid.collagemaker.layout.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class CollageLayoutOne extends AbstractCollageLayout {

    public CollageLayoutOne(Context context) {
        super(context);
    }

    /**
     * Each call creates and appends sixteen new views without removing any already present, so
     * width and height must already hold the final size; with both zero every cell gets zero size.
     * Coordinates are integer offsets from the top-left corner, and the last column and last row
     * take the remainders of the integer divisions, so the cells reach the right and bottom edges
     * exactly.
     */
    @Override
    public void layoutItems() {
        // left 1
        int w1 = width / 6;
        int h1 = height / 4;

        RoundedBorderView item1 = new RoundedBorderView(getContext());
        // MATRIX draws the image through the view's image matrix with no automatic fitting, so the
        // photo's scale and offset come from that matrix rather than from the cell size.
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Every cell follows one rule: a side on the canvas edge gets 1, a right or bottom side
        // gets the fraction of width or height before it, and a left or top side gets one minus
        // that fraction. The two sides of any shared edge therefore sum to 1, as with this right
        // 0.165 and item3's left 0.835.
        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(0.165f);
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
        // Stacked directly under item1, so the first column's two top cells cover y from 0 to h1 +
        // h2.
        item2.setY(h1);
        item2.setBorderLeftPercent(1f);
        item2.setBorderTopPercent(0.75f);
        item2.setBorderRightPercent(0.165f);
        item2.setBorderBottomPercent(0.5f);
        addView(item2);
        items.add(item2);

        // left 3
        int w2 = width / 6;
        // wh2 is the height of the top band and the y where the bottom band starts; with height
        // 802 it is 200 + 200 = 400.
        int wh2 = h1 + h2;

        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(w2, wh2));
        item3.setCallback(itemSelectionListener);
        // Each column starts at the running sum of the earlier widths, so each cell's x is the
        // previous cell's x plus its width, with no gap or overlap.
        item3.setX(w1);
        item3.setY(0);
        item3.setBorderLeftPercent(0.835f);
        item3.setBorderTopPercent(1f);
        item3.setBorderRightPercent(0.33f);
        item3.setBorderBottomPercent(0.5f);
        addView(item3);
        items.add(item3);

        // middle 1
        int w3 = width / 6;

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(w3, wh2));
        item4.setCallback(itemSelectionListener);
        item4.setX(w1 + w2);
        item4.setY(0);
        // This cell's left side is at 2/6 of the width, giving 1 - 0.33 = 0.67, and its right side
        // at 3/6 gives 0.5.
        item4.setBorderLeftPercent(0.67f);
        item4.setBorderTopPercent(1f);
        item4.setBorderRightPercent(0.5f);
        item4.setBorderBottomPercent(0.5f);
        addView(item4);
        items.add(item4);

        // middle 2
        int w4 = width / 6;

        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(w4, wh2));
        item5.setCallback(itemSelectionListener);
        item5.setX(w1 + w2 + w3);
        item5.setY(0);
        item5.setBorderLeftPercent(0.5f);
        item5.setBorderTopPercent(1f);
        item5.setBorderRightPercent(0.67f);
        item5.setBorderBottomPercent(0.5f);
        addView(item5);
        items.add(item5);

        // middle 3
        int w5 = width / 6;

        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(new FrameLayout.LayoutParams(w5, wh2));
        item6.setCallback(itemSelectionListener);
        item6.setX(w1 + w2 + w3 + w4);
        item6.setY(0);
        item6.setBorderLeftPercent(0.33f);
        item6.setBorderTopPercent(1f);
        item6.setBorderRightPercent(0.835f);
        item6.setBorderBottomPercent(0.5f);
        addView(item6);
        items.add(item6);

        // right 1
        int w6 = width - w1 - w2 - w3 - w4 - w5;

        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        // Uses the same h1 then h2 split as the first column, so the corner cells of the top band
        // line up.
        item7.setLayoutParams(new FrameLayout.LayoutParams(w6, h1));
        item7.setCallback(itemSelectionListener);
        item7.setX(w1 + w2 + w3 + w4 + w5);
        item7.setY(0);
        item7.setBorderLeftPercent(0.165f);
        item7.setBorderTopPercent(1f);
        item7.setBorderRightPercent(1f);
        item7.setBorderBottomPercent(0.25f);
        addView(item7);
        items.add(item7);

        // right 2
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        item8.setLayoutParams(new FrameLayout.LayoutParams(w6, h2));
        item8.setCallback(itemSelectionListener);
        item8.setX(w1 + w2 + w3 + w4 + w5);
        item8.setY(h1);
        item8.setBorderLeftPercent(0.165f);
        item8.setBorderTopPercent(0.75f);
        item8.setBorderRightPercent(1);
        item8.setBorderBottomPercent(0.5f);
        addView(item8);
        items.add(item8);

        // position 2
        // left 1
        int h3 = height / 4;

        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        item10.setLayoutParams(new FrameLayout.LayoutParams(w1, h3));
        item10.setCallback(itemSelectionListener);
        item10.setX(0);
        item10.setY(wh2);
        item10.setBorderLeftPercent(1f);
        item10.setBorderTopPercent(0.5f);
        item10.setBorderRightPercent(0.165f);
        item10.setBorderBottomPercent(0.75f);
        addView(item10);
        items.add(item10);

        // left 2
        int h4 = height - h1 - h2 - h3;

        RoundedBorderView item12 = new RoundedBorderView(getContext());
        item12.setScaleType(ImageView.ScaleType.MATRIX);
        item12.setLayoutParams(new FrameLayout.LayoutParams(w1, h4));
        item12.setCallback(itemSelectionListener);
        item12.setX(0);
        item12.setY(wh2 + h3);
        item12.setBorderLeftPercent(1f);
        item12.setBorderTopPercent(0.25f);
        item12.setBorderRightPercent(0.165f);
        item12.setBorderBottomPercent(1f);
        addView(item12);
        items.add(item12);

        // middle
        // middle 1
        RoundedBorderView item14 = new RoundedBorderView(getContext());
        item14.setScaleType(ImageView.ScaleType.MATRIX);
        // Inner bottom cells span the whole bottom band as height - wh2 rather than h3 + h4; with
        // height 802 both give 402.
        item14.setLayoutParams(new FrameLayout.LayoutParams(w2, height - wh2));
        item14.setCallback(itemSelectionListener);
        item14.setX(w1);
        item14.setY(wh2);
        item14.setBorderLeftPercent(0.835f);
        item14.setBorderTopPercent(0.5f);
        item14.setBorderRightPercent(0.33f);
        item14.setBorderBottomPercent(1f);
        addView(item14);
        items.add(item14);

        // middle 2
        RoundedBorderView item15 = new RoundedBorderView(getContext());
        item15.setScaleType(ImageView.ScaleType.MATRIX);
        item15.setLayoutParams(new FrameLayout.LayoutParams(w3, height - wh2));
        item15.setCallback(itemSelectionListener);
        item15.setX(w1 + w2);
        item15.setY(wh2);
        item15.setBorderLeftPercent(0.67f);
        item15.setBorderTopPercent(0.5f);
        item15.setBorderRightPercent(0.5f);
        item15.setBorderBottomPercent(1f);
        addView(item15);
        items.add(item15);

        // middle 3
        RoundedBorderView item16 = new RoundedBorderView(getContext());
        item16.setScaleType(ImageView.ScaleType.MATRIX);
        item16.setLayoutParams(new FrameLayout.LayoutParams(w4, height - wh2));
        item16.setCallback(itemSelectionListener);
        item16.setX(w1 + w2 + w3);
        item16.setY(wh2);
        item16.setBorderLeftPercent(0.5f);
        item16.setBorderTopPercent(0.5f);
        item16.setBorderRightPercent(0.67f);
        item16.setBorderBottomPercent(1f);
        addView(item16);
        items.add(item16);

        // middle 4
        RoundedBorderView item17 = new RoundedBorderView(getContext());
        item17.setScaleType(ImageView.ScaleType.MATRIX);
        item17.setLayoutParams(new FrameLayout.LayoutParams(w5, height - wh2));
        item17.setCallback(itemSelectionListener);
        item17.setX(w1 + w2 + w3 + w4);
        item17.setY(wh2);
        item17.setBorderLeftPercent(0.33f);
        item17.setBorderTopPercent(0.5f);
        item17.setBorderRightPercent(0.835f);
        item17.setBorderBottomPercent(1f);
        addView(item17);
        items.add(item17);

        // right 1
        RoundedBorderView item18 = new RoundedBorderView(getContext());
        item18.setScaleType(ImageView.ScaleType.MATRIX);
        item18.setLayoutParams(new FrameLayout.LayoutParams(w6, h3));
        item18.setCallback(itemSelectionListener);
        item18.setX(w1 + w2 + w3 + w4 + w5);
        item18.setY(wh2);
        item18.setBorderLeftPercent(0.165f);
        item18.setBorderTopPercent(0.5f);
        item18.setBorderRightPercent(1f);
        item18.setBorderBottomPercent(0.75f);
        addView(item18);
        items.add(item18);


        // right 2
        RoundedBorderView item19 = new RoundedBorderView(getContext());
        item19.setScaleType(ImageView.ScaleType.MATRIX);
        item19.setLayoutParams(new FrameLayout.LayoutParams(w6, h4));
        item19.setCallback(itemSelectionListener);
        item19.setX(w1 + w2 + w3 + w4 + w5);
        // Starts at wh2 + h3 like item12; its top side sits at 3/4 of the height, giving 0.25, and
        // its right and bottom sides lie on the canvas edge, giving 1.
        item19.setY(wh2 + h3);
        item19.setBorderLeftPercent(0.165f);
        item19.setBorderTopPercent(0.25f);
        item19.setBorderRightPercent(1f);
        item19.setBorderBottomPercent(1f);
        addView(item19);
        items.add(item19);
    }
}
