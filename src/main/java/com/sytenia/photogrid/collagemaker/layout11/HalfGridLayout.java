/*
 * Builds a seven-tile collage in three rows: two half-width tiles on a band 48% of the height
 * tall, two half-width tiles on a band 26% tall, and three third-width tiles filling the rest.
 * layoutItems reads the inherited width and height. For each tile it sets a MATRIX scale type,
 * fixed-size FrameLayout params, the shared itemSelectionListener, an absolute x/y and four border
 * percents. It then adds the tile both as a child view and to items, so items holds the tiles row
 * by row, left to right. Each call appends seven new tiles without removing earlier ones.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class HalfGridLayout extends AbstractCollageLayout {

    public HalfGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int x;
        int y;
        int w;
        int h;

        w = width / 2;
        // Top-row height truncates height * 0.48, giving 480 for height 1000. The middle row's y
        // recomputes the same expression, so the rows meet with no gap.
        h = (int) (height * 0.48f);
        RoundedBorderView rp0 = new RoundedBorderView(getContext());
        rp0.setScaleType(ImageView.ScaleType.MATRIX);
        rp0.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        rp0.setCallback(itemSelectionListener);
        rp0.setX(0);
        rp0.setY(0);
        // Edges on the collage's outer boundary get 1.0 and inner edges get fractions. The four
        // values are passed per tile and are not derived from the geometry.
        rp0.setBorderLeftPercent(1.0f);
        rp0.setBorderTopPercent(1.0f);
        rp0.setBorderRightPercent(0.5f);
        rp0.setBorderBottomPercent(0.33f);
        addView(rp0);
        items.add(rp0);

        x = w;
        y = 0;
        // width - x rather than reusing w, so on an odd width the extra pixel goes to the right
        // tile: width 1001 gives 500 and 501.
        w = width - x;
        h = (int) (height * 0.48f);
        RoundedBorderView rp1 = new RoundedBorderView(getContext());
        rp1.setScaleType(ImageView.ScaleType.MATRIX);
        rp1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        rp1.setCallback(itemSelectionListener);
        rp1.setX(x);
        rp1.setY(y);
        rp1.setBorderLeftPercent(0.5f);
        rp1.setBorderTopPercent(1.0f);
        rp1.setBorderRightPercent(1.0f);
        rp1.setBorderBottomPercent(0.33f);
        addView(rp1);
        items.add(rp1);

        x = 0;
        y = (int) (height * 0.48f);
        w = width / 2;
        h = (int) (height * 0.26f);
        RoundedBorderView rp2 = new RoundedBorderView(getContext());
        rp2.setScaleType(ImageView.ScaleType.MATRIX);
        rp2.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        rp2.setCallback(itemSelectionListener);
        rp2.setX(x);
        rp2.setY(y);
        rp2.setBorderLeftPercent(1.0f);
        rp2.setBorderTopPercent(0.67f);
        rp2.setBorderRightPercent(0.5f);
        rp2.setBorderBottomPercent(0.67f);
        addView(rp2);
        items.add(rp2);

        x = width / 2;
        y = (int) (height * 0.48f);
        w = width - x;
        h = (int) (height * 0.26f);
        RoundedBorderView rp3 = new RoundedBorderView(getContext());
        rp3.setScaleType(ImageView.ScaleType.MATRIX);
        rp3.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        rp3.setCallback(itemSelectionListener);
        rp3.setX(x);
        rp3.setY(y);
        rp3.setBorderLeftPercent(0.5f);
        rp3.setBorderTopPercent(0.67f);
        rp3.setBorderRightPercent(1.0f);
        rp3.setBorderBottomPercent(0.67f);
        addView(rp3);
        items.add(rp3);

        x = 0;
        // Summing the two separately truncated values gives exactly the middle row's bottom edge.
        // h = height - y lets the bottom row absorb whatever is left: 1000 - 740 = 260 for height
        // 1000.
        y = (int) (height * 0.48f) + (int) (height * 0.26f);
        w = width / 3;
        h = height - y;
        RoundedBorderView rp4 = new RoundedBorderView(getContext());
        rp4.setScaleType(ImageView.ScaleType.MATRIX);
        rp4.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        rp4.setCallback(itemSelectionListener);
        rp4.setX(x);
        rp4.setY(y);
        rp4.setBorderLeftPercent(1.0f);
        rp4.setBorderTopPercent(0.33f);
        rp4.setBorderRightPercent(0.33f);
        rp4.setBorderBottomPercent(1.0f);
        addView(rp4);
        items.add(rp4);

        x = width / 3;
        y = (int) (height * 0.48f) + (int) (height * 0.26f);
        w = width / 3;
        h = height - y;
        RoundedBorderView rp5 = new RoundedBorderView(getContext());
        rp5.setScaleType(ImageView.ScaleType.MATRIX);
        rp5.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        rp5.setCallback(itemSelectionListener);
        rp5.setX(x);
        rp5.setY(y);
        rp5.setBorderLeftPercent(0.67f);
        rp5.setBorderTopPercent(0.33f);
        rp5.setBorderRightPercent(0.67f);
        rp5.setBorderBottomPercent(1.0f);
        addView(rp5);
        items.add(rp5);

        // Groups as (width / 3) * 2, matching the first two tiles' widths, and the width below is
        // the remainder: width 1001 gives tiles of 333, 333 and 335 at x 0, 333 and 666.
        x = width / 3 * 2;
        y = (int) (height * 0.48f) + (int) (height * 0.26f);
        w = width - width / 3 - width / 3;
        h = height - y;
        RoundedBorderView rp6 = new RoundedBorderView(getContext());
        rp6.setScaleType(ImageView.ScaleType.MATRIX);
        rp6.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        rp6.setCallback(itemSelectionListener);
        rp6.setX(x);
        rp6.setY(y);
        rp6.setBorderLeftPercent(0.33f);
        rp6.setBorderTopPercent(0.33f);
        rp6.setBorderRightPercent(1.0f);
        rp6.setBorderBottomPercent(1.0f);
        addView(rp6);
        items.add(rp6);
    }
}
