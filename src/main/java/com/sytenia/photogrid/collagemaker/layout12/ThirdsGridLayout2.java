/*
 * Divides the layout into three columns of about a third of the width each, and splits each column
 * top to bottom into three photo tiles, nine in all. The outer columns use the same heights, 28%
 * top and bottom with the middle taking the rest. The middle column uses 34% and 32% with the
 * bottom taking the rest, so its horizontal edges do not line up with those of the outer columns.
 * layoutItems builds the tiles column by column, top to bottom, adding each RoundedBorderView as a
 * child and appending it to items in that order. w1, h1 and h2 are reused across columns, so later
 * sizes depend on the values left by earlier steps.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsGridLayout2 extends AbstractCollageLayout {

    public ThirdsGridLayout2(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView imageToAdd;

        int w1 = width / 3;
        // Truncated by the cast: a height of 1920 gives 537.
        int h1 = (int) (height * 0.28f);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(0);
        imageToAdd.setY(0);
        imageToAdd.setBorderLeftPercent(1f);
        imageToAdd.setBorderTopPercent(1f);
        imageToAdd.setBorderRightPercent(0.33f);
        imageToAdd.setBorderBottomPercent(0.33f);

        addView(imageToAdd);
        items.add(imageToAdd);

        // The middle tile takes the height left after two h1 strips, so the bottom tile's height -
        // h1 - h2 comes out equal to h1; with a height of 1920 the column is 537, 846 and 537.
        int h2 = height - h1 * 2;
        w1 = width / 3;
        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w1, h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(0);
        imageToAdd.setY(h1);
        imageToAdd.setBorderLeftPercent(1f);
        imageToAdd.setBorderTopPercent(0.67f);
        imageToAdd.setBorderRightPercent(0.33f);
        imageToAdd.setBorderBottomPercent(0.67f);

        addView(imageToAdd);
        items.add(imageToAdd);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w1, height - h1 - h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(0);
        imageToAdd.setY((h1 + h2));
        imageToAdd.setBorderLeftPercent(1f);
        imageToAdd.setBorderTopPercent(0.33f);
        imageToAdd.setBorderRightPercent(0.33f);
        imageToAdd.setBorderBottomPercent(1f);

        addView(imageToAdd);
        items.add(imageToAdd);

        w1 = width / 3;
        // The middle column uses its own split: with a height of 1920 this gives 652 and 614,
        // leaving 654 for its bottom tile, so its edges sit at 652 and 1266 rather than 537 and
        // 1383.
        h1 = (int) (height * 0.34f);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(w1);
        imageToAdd.setY(0);
        // Middle-column tiles take 0.67 on both sides; each pairs with the 0.33 on the facing edge
        // of the outer columns, so every shared edge sums to 1.
        imageToAdd.setBorderLeftPercent(0.67f);
        imageToAdd.setBorderTopPercent(1f);
        imageToAdd.setBorderRightPercent(0.67f);
        imageToAdd.setBorderBottomPercent(0.33f);

        addView(imageToAdd);
        items.add(imageToAdd);

        h2 = (int) (height * 0.32f);
        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w1, h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(w1);
        imageToAdd.setY(h1);
        imageToAdd.setBorderLeftPercent(0.67f);
        imageToAdd.setBorderTopPercent(0.67f);
        imageToAdd.setBorderRightPercent(0.67f);
        imageToAdd.setBorderBottomPercent(0.67f);

        addView(imageToAdd);
        items.add(imageToAdd);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w1, height - h1 - h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(w1);
        imageToAdd.setY((h1 + h2));
        imageToAdd.setBorderLeftPercent(0.67f);
        imageToAdd.setBorderTopPercent(0.33f);
        imageToAdd.setBorderRightPercent(0.67f);
        imageToAdd.setBorderBottomPercent(1f);

        addView(imageToAdd);
        items.add(imageToAdd);

        // Relies on w1 still holding width / 3: the last column takes width - 2 × (width / 3) and
        // starts at width / 3 * 2, so a width of 1081 gives 361 starting at 720, ending at the
        // right edge.
        w1 = width - w1 * 2;
        // h1 is reset from the middle column's 34% back to 28% so this column mirrors the first.
        h1 = (int) (height * 0.28f);
        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX((width / 3 * 2));
        imageToAdd.setY(0);
        imageToAdd.setBorderLeftPercent(0.33f);
        imageToAdd.setBorderTopPercent(1f);
        imageToAdd.setBorderRightPercent(1f);
        imageToAdd.setBorderBottomPercent(0.33f);

        addView(imageToAdd);
        items.add(imageToAdd);

        // Recomputed because h2 still holds the middle column's 32% value.
        h2 = height - h1 * 2;
        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w1, h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX((width / 3 * 2));
        imageToAdd.setY(h1);
        imageToAdd.setBorderLeftPercent(0.33f);
        imageToAdd.setBorderTopPercent(0.67f);
        imageToAdd.setBorderRightPercent(1f);
        imageToAdd.setBorderBottomPercent(0.67f);

        addView(imageToAdd);
        items.add(imageToAdd);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w1, height - h1 - h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX((width / 3 * 2));
        imageToAdd.setY((h1 + h2));
        imageToAdd.setBorderLeftPercent(0.33f);
        imageToAdd.setBorderTopPercent(0.33f);
        imageToAdd.setBorderRightPercent(1f);
        imageToAdd.setBorderBottomPercent(1f);

        addView(imageToAdd);
        items.add(imageToAdd);
    }
}
