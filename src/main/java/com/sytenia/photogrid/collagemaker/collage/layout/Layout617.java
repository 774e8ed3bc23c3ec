/*
 * Builds a six-cell collage of two equal columns and three rows whose heights are fixed fractions
 * of the inherited height, placing RoundedBorderView children at absolute offsets. Cells are added
 * and appended to items in reading order: left to right, then top to bottom. Each cell gets
 * itemSelectionListener as its callback. The first two row heights are truncated to int separately
 * and the bottom row takes the remainder. The y offsets reuse the same truncated values, so the
 * rows meet without gaps or overlap.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Six cells in two columns; the rows take 28%, 44% and the rest of the height.
 */
public class Layout617 extends AbstractCollageLayout {
    public Layout617(Context context) {
        super(context);
    }

    /**
     * Reads width and height at call time. With height 0, all three rows get zero height, but six
     * views are still added.
     */
    @Override
    public void layoutItems() {

        RoundedBorderView roundedView1 = new RoundedBorderView(getContext());
        roundedView1.setScaleType(ImageView.ScaleType.MATRIX);
        // The (int) cast truncates toward zero. For height 999, the first row is 279 tall, since
        // 0.28 × 999 is about 279.7.
        roundedView1.setLayoutParams(new FrameLayout.LayoutParams(width / 2, (int) (height * 0.28f)));
        roundedView1.setCallback(itemSelectionListener);
        roundedView1.setX(0);
        roundedView1.setY(0);
        roundedView1.setBorderLeftPercent(1.0f);
        roundedView1.setBorderTopPercent(1.0f);
        // The border values do not follow the 28/44 split. The sides facing another row use 0.33
        // on the outer rows and 0.67 on the middle row, and boundary sides use 1.0.
        roundedView1.setBorderRightPercent(0.5f);
        roundedView1.setBorderBottomPercent(0.33f);
        addView(roundedView1);
        items.add(roundedView1);

        RoundedBorderView roundedView2 = new RoundedBorderView(getContext());
        roundedView2.setScaleType(ImageView.ScaleType.MATRIX);
        // width - width / 2 gives the odd pixel to the right column. For width 1001, the columns
        // are 500 and 501 wide.
        roundedView2.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2, (int) (height * 0.28f)));
        roundedView2.setCallback(itemSelectionListener);
        roundedView2.setX(width / 2);
        roundedView2.setY(0);
        roundedView2.setBorderLeftPercent(0.5f);
        roundedView2.setBorderTopPercent(1.0f);
        roundedView2.setBorderRightPercent(1.0f);
        roundedView2.setBorderBottomPercent(0.33f);
        addView(roundedView2);
        items.add(roundedView2);

        RoundedBorderView roundedView3 = new RoundedBorderView(getContext());
        roundedView3.setScaleType(ImageView.ScaleType.MATRIX);
        // The middle row is (int) (height * 0.44f) tall. For height 999, that is 439.
        roundedView3.setLayoutParams(new FrameLayout.LayoutParams(width / 2, (int) (height * 0.44f)));
        roundedView3.setCallback(itemSelectionListener);
        roundedView3.setX(0);
        // The y offset is the same truncated first-row height used above, so for height 999 the
        // middle row starts at 279 with no gap.
        roundedView3.setY((int) (height * 0.28f));
        roundedView3.setBorderLeftPercent(1f);
        roundedView3.setBorderTopPercent(0.67f);
        roundedView3.setBorderRightPercent(0.5f);
        roundedView3.setBorderBottomPercent(0.67f);
        addView(roundedView3);
        items.add(roundedView3);

        RoundedBorderView roundedView4 = new RoundedBorderView(getContext());
        roundedView4.setScaleType(ImageView.ScaleType.MATRIX);
        roundedView4.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2, (int) (height * 0.44f)));
        roundedView4.setCallback(itemSelectionListener);
        roundedView4.setX(width / 2);
        roundedView4.setY((int) (height * 0.28f));
        roundedView4.setBorderLeftPercent(0.5f);
        roundedView4.setBorderTopPercent(0.67f);
        roundedView4.setBorderRightPercent(1f);
        roundedView4.setBorderBottomPercent(0.67f);
        addView(roundedView4);
        items.add(roundedView4);

        RoundedBorderView roundedView5 = new RoundedBorderView(getContext());
        roundedView5.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row takes what the two truncated heights leave. For height 999, that is 999 -
        // 279 - 439 = 281, so the truncation losses land here and the row reaches exactly 999.
        roundedView5.setLayoutParams(new FrameLayout.LayoutParams(width / 2, height - (int) (height * 0.28f) - (int) (height * 0.44f)));
        roundedView5.setCallback(itemSelectionListener);
        roundedView5.setX(0);
        // The y offset is the sum of the two truncated heights, 718 for height 999. Using the
        // rounded sum keeps it consistent with the heights above.
        roundedView5.setY((int) (height * 0.28f) + (int) (height * 0.44f));
        roundedView5.setBorderLeftPercent(1.0f);
        roundedView5.setBorderTopPercent(0.33f);
        roundedView5.setBorderRightPercent(0.5f);
        roundedView5.setBorderBottomPercent(1f);
        addView(roundedView5);
        items.add(roundedView5);

        RoundedBorderView roundedView6 = new RoundedBorderView(getContext());
        roundedView6.setScaleType(ImageView.ScaleType.MATRIX);
        // The right bottom cell uses the same remainder height and the right-column width from
        // width - width / 2.
        roundedView6.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2, height - (int) (height * 0.28f) - (int) (height * 0.44f)));
        roundedView6.setCallback(itemSelectionListener);
        roundedView6.setX(width / 2);
        roundedView6.setY((int) (height * 0.28f) + (int) (height * 0.44f));
        roundedView6.setBorderLeftPercent(0.5f);
        roundedView6.setBorderTopPercent(0.33f);
        roundedView6.setBorderRightPercent(1f);
        roundedView6.setBorderBottomPercent(1f);
        addView(roundedView6);
        items.add(roundedView6);
    }
}
