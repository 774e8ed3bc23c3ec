/*
 * Builds a seven-tile collage in three rows of about one third of the height each. The top row has
 * a two-thirds-wide tile then a one-third tile, and the middle row three one-third tiles. The
 * bottom row has a one-third tile then a two-thirds tile. layoutItems reuses one x, y, w, h set
 * per tile and adds each tile as a child and to items in row order. The last tile of each row and
 * the bottom row take the truncation remainders.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdSplitLayout extends AbstractCollageLayout {

    public ThirdSplitLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int x;
        int y;
        int w;
        int h;

        x = 0;
        y = 0;
        // width - width / 3 rather than 2 * (width / 3), so the top row's two tiles fill the width
        // exactly: width 1000 gives 667 and 333.
        w = width - width / 3;
        h = height / 3;
        RoundedBorderView rp0 = new RoundedBorderView(getContext());
        rp0.setScaleType(ImageView.ScaleType.MATRIX);
        rp0.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        rp0.setCallback(itemSelectionListener);
        rp0.setX(x);
        rp0.setY(y);
        rp0.setBorderLeftPercent(1.0f);
        rp0.setBorderTopPercent(1.0f);
        rp0.setBorderRightPercent(0.67f);
        rp0.setBorderBottomPercent(0.33f);
        addView(rp0);
        items.add(rp0);

        // The narrow tile starts where the wide tile ends, 667 for width 1000, and w = width - x
        // makes it exactly width / 3.
        x = width - width / 3;
        y = 0;
        w = width - x;
        h = height / 3;
        RoundedBorderView rp1 = new RoundedBorderView(getContext());
        rp1.setScaleType(ImageView.ScaleType.MATRIX);
        rp1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        rp1.setCallback(itemSelectionListener);
        rp1.setX(x);
        rp1.setY(y);
        rp1.setBorderLeftPercent(0.33f);
        rp1.setBorderTopPercent(1.0f);
        rp1.setBorderRightPercent(1.0f);
        rp1.setBorderBottomPercent(0.33f);
        addView(rp1);
        items.add(rp1);

        x = 0;
        y = height / 3;
        w = width / 3;
        h = height / 3;
        RoundedBorderView rp2 = new RoundedBorderView(getContext());
        rp2.setScaleType(ImageView.ScaleType.MATRIX);
        rp2.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        rp2.setCallback(itemSelectionListener);
        rp2.setX(x);
        rp2.setY(y);
        rp2.setBorderLeftPercent(1.0f);
        rp2.setBorderTopPercent(0.67f);
        rp2.setBorderRightPercent(0.33f);
        rp2.setBorderBottomPercent(0.67f);
        addView(rp2);
        items.add(rp2);

        x = width / 3;
        y = height / 3;
        w = width / 3;
        h = height / 3;
        RoundedBorderView rp3 = new RoundedBorderView(getContext());
        rp3.setScaleType(ImageView.ScaleType.MATRIX);
        rp3.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        rp3.setCallback(itemSelectionListener);
        rp3.setX(x);
        rp3.setY(y);
        rp3.setBorderLeftPercent(0.67f);
        rp3.setBorderTopPercent(0.67f);
        rp3.setBorderRightPercent(0.67f);
        // The centre tile touches no outer edge, so all four border percents are fractional.
        rp3.setBorderBottomPercent(0.67f);
        addView(rp3);
        items.add(rp3);

        // Places the third middle tile after two full thirds, 666 for width 1000, and w = width -
        // x gives it the remainder, 334.
        x = 2 * (width / 3);
        y = height / 3;
        w = width - x;
        h = height / 3;
        RoundedBorderView rp4 = new RoundedBorderView(getContext());
        rp4.setScaleType(ImageView.ScaleType.MATRIX);
        rp4.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        rp4.setCallback(itemSelectionListener);
        rp4.setX(x);
        rp4.setY(y);
        rp4.setBorderLeftPercent(0.33f);
        rp4.setBorderTopPercent(0.67f);
        rp4.setBorderRightPercent(1.0f);
        rp4.setBorderBottomPercent(0.67f);
        addView(rp4);
        items.add(rp4);

        x = 0;
        // Sum of two height / 3 terms, so the bottom row starts at the middle row's bottom edge. h
        // = height - y then takes the remainder: height 1000 gives y 666 and h 334.
        y = height / 3 + height / 3;
        w = width / 3;
        h = height - y;
        RoundedBorderView rp5 = new RoundedBorderView(getContext());
        rp5.setScaleType(ImageView.ScaleType.MATRIX);
        rp5.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        rp5.setCallback(itemSelectionListener);
        rp5.setX(x);
        rp5.setY(y);
        rp5.setBorderLeftPercent(1.0f);
        rp5.setBorderTopPercent(0.33f);
        rp5.setBorderRightPercent(0.33f);
        rp5.setBorderBottomPercent(1.0f);
        addView(rp5);
        items.add(rp5);

        x = width / 3;
        y = height / 3 + height / 3;
        // Relies on w still holding width / 3 from the previous tile, giving width - width / 3,
        // 667 for width 1000. Changing or moving that earlier assignment changes this tile's
        // width.
        w = width - w;
        h = height - y;
        RoundedBorderView rp6 = new RoundedBorderView(getContext());
        rp6.setScaleType(ImageView.ScaleType.MATRIX);
        rp6.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        rp6.setCallback(itemSelectionListener);
        rp6.setX(x);
        rp6.setY(y);
        rp6.setBorderLeftPercent(0.67f);
        rp6.setBorderTopPercent(0.33f);
        rp6.setBorderRightPercent(1.0f);
        rp6.setBorderBottomPercent(1.0f);
        addView(rp6);
        items.add(rp6);
    }
}
