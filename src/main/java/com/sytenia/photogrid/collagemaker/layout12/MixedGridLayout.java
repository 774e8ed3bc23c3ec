/*
 * Splits the layout into ten photo tiles in three full-width bands: three tiles across the top 29%
 * of the height, two across the next 42%, and four across whatever height remains. layoutItems
 * reuses w1 as the column width of the band being built and derives each tile's size and offset
 * from the inherited width and height. It then adds the RoundedBorderView as a child and appends
 * it to items, top band first and left to right within each band. Outer edges get border percent
 * 1f; on each inner vertical edge the left tile carries the edge's place as a fraction of the
 * width and the right tile 1 minus it.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedGridLayout extends AbstractCollageLayout {

    public MixedGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView imageToAdd;

        int w1 = width / 3;
        // Truncated by the cast: a height of 1920 gives 556 for this band and, below, 806 for the
        // 42% band, leaving 558 for the bottom band.
        int h1 = (int) (height * 0.29f);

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

        w1 = width / 3;
        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(w1);
        imageToAdd.setY(0);
        imageToAdd.setBorderLeftPercent(0.67f);
        imageToAdd.setBorderTopPercent(1f);
        imageToAdd.setBorderRightPercent(0.67f);
        imageToAdd.setBorderBottomPercent(0.33f);

        addView(imageToAdd);
        items.add(imageToAdd);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        // The last third takes width - 2 × (width / 3) so the band fills the row; a width of 1081
        // gives tiles of 360, 360 and 361.
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(width - w1 * 2, h1));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(w1 * 2);
        imageToAdd.setY(0);
        imageToAdd.setBorderLeftPercent(0.33f);
        imageToAdd.setBorderTopPercent(1f);
        imageToAdd.setBorderRightPercent(1f);
        imageToAdd.setBorderBottomPercent(0.33f);

        addView(imageToAdd);
        items.add(imageToAdd);

        // w1 switches to a half width for the middle band; the right tile again takes width - w1
        // so odd widths still fill the row.
        w1 = width / 2;
        int h2 = (int) (height * 0.42f);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w1, h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(0);
        imageToAdd.setY(h1);
        imageToAdd.setBorderLeftPercent(1f);
        // Top 0.67 pairs with the 0.33 bottoms of the band above, and the 0.67 bottoms pair with
        // the 0.33 tops of the last band, so each shared horizontal edge sums to 1.
        imageToAdd.setBorderTopPercent(0.67f);
        imageToAdd.setBorderRightPercent(0.5f);
        imageToAdd.setBorderBottomPercent(0.67f);

        addView(imageToAdd);
        items.add(imageToAdd);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(width - w1, h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(w1);
        imageToAdd.setY(h1);
        imageToAdd.setBorderLeftPercent(0.5f);
        imageToAdd.setBorderTopPercent(0.67f);
        imageToAdd.setBorderRightPercent(1f);
        imageToAdd.setBorderBottomPercent(0.67f);

        addView(imageToAdd);
        items.add(imageToAdd);


        // Quarter width for the bottom band; all four tiles take height - h1 - h2, so this band
        // absorbs the rounding of both truncated heights.
        w1 = width / 4;

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w1, height - h1 - h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(0);
        imageToAdd.setY(h1 + h2);
        imageToAdd.setBorderLeftPercent(1f);
        imageToAdd.setBorderTopPercent(0.33f);
        imageToAdd.setBorderRightPercent(0.25f);
        imageToAdd.setBorderBottomPercent(1f);

        addView(imageToAdd);
        items.add(imageToAdd);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        // Sized width / 2 - w1 rather than w1 so the second and third tiles meet exactly at width
        // / 2; with a width of 1081 it is 540 - 270 = 270.
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(width / 2 - w1, height - h1 - h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(w1);
        imageToAdd.setY(h1 + h2);
        imageToAdd.setBorderLeftPercent(0.75f);
        imageToAdd.setBorderTopPercent(0.33f);
        imageToAdd.setBorderRightPercent(0.5f);
        imageToAdd.setBorderBottomPercent(1f);

        addView(imageToAdd);
        items.add(imageToAdd);

        w1 = width / 4;
        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(w1, height - h1 - h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(width / 2);
        imageToAdd.setY(h1 + h2);
        imageToAdd.setBorderLeftPercent(0.5f);
        imageToAdd.setBorderTopPercent(0.33f);
        imageToAdd.setBorderRightPercent(0.75f);
        imageToAdd.setBorderBottomPercent(1f);

        addView(imageToAdd);
        items.add(imageToAdd);

        imageToAdd = new RoundedBorderView(getContext());
        imageToAdd.setScaleType(ImageView.ScaleType.MATRIX);
        // Takes everything right of width / 2 + w1 so the band ends at the right edge: 1081 - 540
        // - 270 = 271.
        imageToAdd.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2 - w1, height - h1 - h2));
        imageToAdd.setCallback(itemSelectionListener);
        imageToAdd.setX(width / 2 + w1);
        imageToAdd.setY(h1 + h2);
        imageToAdd.setBorderLeftPercent(0.25f);
        imageToAdd.setBorderTopPercent(0.33f);
        imageToAdd.setBorderRightPercent(1f);
        imageToAdd.setBorderBottomPercent(1f);

        addView(imageToAdd);
        items.add(imageToAdd);
    }
}
