/*
 * Builds an eight-cell collage in three bands over the inherited width and height. The top band is
 * one full-width cell and the middle band is a row of three. In the bottom band, a left column
 * split in two sits beside two cells of full band height. layoutItems creates each
 * RoundedBorderView, sizes it with FrameLayout params, places it with setX/setY, hooks it to the
 * shared itemSelectionListener and adds it as a child and to items. leftW and centerW are shared
 * by the middle and bottom bands, so their vertical dividers line up. Right-hand and lower cells
 * take integer remainders, so nothing is left uncovered.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * 8-photo layout: full-width hero on top, a row of three cells below it,
 * then two stacked cells on the left beside two tall cells.
 */
public class LeftHeroLayout extends AbstractCollageLayout {
    public LeftHeroLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Truncated float fraction: 380 at height 1000.
        int topH = (int) (height * 0.38f);
        // Item 0: Top 38% (big hero, full width)
        {
            int w = width;
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(w, topH));
            view.setCallback(itemSelectionListener);
            view.setX(0);
            view.setY(0);
            // Outer-rim edges get 1.0. On each shared edge the two facing fractions sum to 1.0, as
            // this 0.25 bottom meets the 0.75 tops of the middle row.
            view.setBorderLeftPercent(1.0f); view.setBorderTopPercent(1.0f); view.setBorderRightPercent(1.0f); view.setBorderBottomPercent(0.25f);
            addView(view);
            items.add(view);
        }
        // Item 1: Middle 24% left (42% width)
        int leftW = (int) (width * 0.42f);
        // 240 at height 1000, so the middle row spans y 380 to 620.
        int midH = (int) (height * 0.24f);
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(leftW, midH));
            view.setCallback(itemSelectionListener);
            view.setX(0);
            view.setY(topH);
            view.setBorderLeftPercent(1.0f); view.setBorderTopPercent(0.75f); view.setBorderRightPercent(0.33f); view.setBorderBottomPercent(0.5f);
            addView(view);
            items.add(view);
        }
        // Item 2: Middle 24% center (26% width)
        int centerW = (int) (width * 0.26f);
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(centerW, midH));
            view.setCallback(itemSelectionListener);
            view.setX(leftW);
            view.setY(topH);
            // Both sides use 0.67, facing the 0.33 of the neighbours on either side.
            view.setBorderLeftPercent(0.67f); view.setBorderTopPercent(0.75f); view.setBorderRightPercent(0.67f); view.setBorderBottomPercent(0.5f);
            addView(view);
            items.add(view);
        }
        // Item 3: Middle 24% right (remaining width)
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            // Taking the remaining width makes the three widths add up to exactly width, whatever
            // the truncation did.
            view.setLayoutParams(new FrameLayout.LayoutParams(width - leftW - centerW, midH));
            view.setCallback(itemSelectionListener);
            view.setX(leftW + centerW);
            view.setY(topH);
            view.setBorderLeftPercent(0.33f); view.setBorderTopPercent(0.75f); view.setBorderRightPercent(1.0f); view.setBorderBottomPercent(0.5f);
            addView(view);
            items.add(view);
        }
        // Bottom section: left column split into 2 vertical cells
        int bottomY = topH + midH;
        // At height 1000 the bottom band is 380 tall and integer halving gives 190. An odd band
        // such as 381 gives 190 here and 191 to the cell below.
        int leftUpperH = (height - topH - midH) / 2;
        // Item 4: upper half of bottom left column
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(leftW, leftUpperH));
            view.setCallback(itemSelectionListener);
            view.setX(0);
            view.setY(bottomY);
            view.setBorderLeftPercent(1.0f); view.setBorderTopPercent(0.5f); view.setBorderRightPercent(0.33f); view.setBorderBottomPercent(0.75f);
            addView(view);
            items.add(view);
        }
        // Item 5: lower half of bottom left column
        {
            // Takes the remainder so the two stacked cells together fill the band exactly, even
            // when its height is odd.
            int h = height - topH - midH - leftUpperH;
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(leftW, h));
            view.setCallback(itemSelectionListener);
            view.setX(0);
            view.setY(bottomY + leftUpperH);
            view.setBorderLeftPercent(1.0f); view.setBorderTopPercent(0.25f); view.setBorderRightPercent(0.33f); view.setBorderBottomPercent(1.0f);
            addView(view);
            items.add(view);
        }
        // This is the same band height that items 4 and 5 split, so the two tall cells end on the
        // same bottom line as the stacked pair.
        int bottomH = height - topH - midH;
        // Item 6: bottom center, full bottom height
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setLayoutParams(new FrameLayout.LayoutParams(centerW, bottomH));
            view.setCallback(itemSelectionListener);
            view.setX(leftW);
            view.setY(bottomY);
            // The left 0.67 pairs with the right 0.33 of items 4 and 5, and the top 0.5 pairs with
            // the middle row's 0.5 bottoms.
            view.setBorderLeftPercent(0.67f); view.setBorderTopPercent(0.5f); view.setBorderRightPercent(0.67f); view.setBorderBottomPercent(1.0f);
            addView(view);
            items.add(view);
        }
        // Item 7: bottom right, full bottom height
        {
            RoundedBorderView view = new RoundedBorderView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            // The same remainder width as item 3, so this cell lines up under it and reaches the
            // right edge.
            view.setLayoutParams(new FrameLayout.LayoutParams(width - leftW - centerW, bottomH));
            view.setCallback(itemSelectionListener);
            view.setX(leftW + centerW);
            view.setY(bottomY);
            view.setBorderLeftPercent(0.33f); view.setBorderTopPercent(0.5f); view.setBorderRightPercent(1.0f); view.setBorderBottomPercent(1.0f);
            addView(view);
            items.add(view);
        }
    }
}
