/*
 * Builds an eight-cell collage from a three-by-three grid whose bottom row holds only two cells: a
 * wide one spanning the first two columns and a narrow one filling the last. layoutItems computes
 * each rectangle from the inherited width and height with integer division, creates a
 * RoundedBorderView, places it with setX/setY, and appends it to this view and to items. Each
 * cell's border percentages are 1 on the collage's outer edges. On a shared edge, the cell above
 * or to the left gets the line's position as a fraction (.33 or .67), and the cell below or to the
 * right gets one minus it.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeRowTemplateLayout extends AbstractCollageLayout {

    public ThreeRowTemplateLayout(Context context) {
        super(context);
    }

    /**
     * Cells are added row by row, left to right, which fixes each cell's index in items. Each call
     * adds eight new views and removes none.
     */
    @Override
    public void layoutItems() {
        int w;
        int h;
        int x;
        int y;

        // sub is subtracted from every coordinate. At 0, each cell stays at its computed offset.
        int sub = 0;

        // For a 1000 × 1000 collage, the first two rows and columns are 333 each, and the third
        // takes the 334 remainder.
        w = width / 3;
        h = height / 3;
        x = 0;
        y = 0;
        RoundedBorderView bbv1 = new RoundedBorderView(getContext());
        bbv1.setScaleType(ImageView.ScaleType.MATRIX);
        bbv1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bbv1.setCallback(itemSelectionListener);
        bbv1.setX(x - sub);
        bbv1.setY(y - sub);
        bbv1.setBorderLeftPercent(1);
        bbv1.setBorderTopPercent(1);
        bbv1.setBorderRightPercent(.33f);
        bbv1.setBorderBottomPercent(.33f);
        addView(bbv1);
        items.add(bbv1);

        w = width / 3;
        h = height / 3;
        x = width / 3;
        y = 0;
        RoundedBorderView bbv2 = new RoundedBorderView(getContext());
        bbv2.setScaleType(ImageView.ScaleType.MATRIX);
        bbv2.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bbv2.setCallback(itemSelectionListener);
        bbv2.setX(x - sub);
        bbv2.setY(y - sub);
        // Left .67 complements the first column's .33 right edge. Right .67 marks the 2/3 line.
        bbv2.setBorderLeftPercent(0.67f);
        bbv2.setBorderTopPercent(1);
        bbv2.setBorderRightPercent(0.67f);
        bbv2.setBorderBottomPercent(.33f);
        addView(bbv2);
        items.add(bbv2);

        w = width - width / 3 - width / 3;
        h = height / 3;
        x = width / 3 + width / 3;
        y = 0;
        RoundedBorderView bbv3 = new RoundedBorderView(getContext());
        bbv3.setScaleType(ImageView.ScaleType.MATRIX);
        bbv3.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bbv3.setCallback(itemSelectionListener);
        bbv3.setX(x - sub);
        bbv3.setY(y - sub);
        bbv3.setBorderLeftPercent(.33f);
        bbv3.setBorderTopPercent(1);
        bbv3.setBorderRightPercent(1);
        bbv3.setBorderBottomPercent(.33f);
        addView(bbv3);
        items.add(bbv3);

        w = width / 3;
        h = height / 3;
        x = 0;
        // The second row starts at height / 3. Its cells' tops are .67, complementing the .33
        // bottom of the first row.
        y = height / 3;
        RoundedBorderView bbv4 = new RoundedBorderView(getContext());
        bbv4.setScaleType(ImageView.ScaleType.MATRIX);
        bbv4.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bbv4.setCallback(itemSelectionListener);
        bbv4.setX(x - sub);
        bbv4.setY(y - sub);
        bbv4.setBorderLeftPercent(1);
        bbv4.setBorderTopPercent(.67f);
        bbv4.setBorderRightPercent(.33f);
        bbv4.setBorderBottomPercent(.67f);
        addView(bbv4);
        items.add(bbv4);

        w = width / 3;
        h = height / 3;
        x = width / 3;
        y = height / 3;
        RoundedBorderView bbv5 = new RoundedBorderView(getContext());
        bbv5.setScaleType(ImageView.ScaleType.MATRIX);
        bbv5.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bbv5.setCallback(itemSelectionListener);
        bbv5.setX(x - sub);
        bbv5.setY(y - sub);
        // The centre cell touches no outer edge, so all four sides use interior values.
        bbv5.setBorderLeftPercent(.67f);
        bbv5.setBorderTopPercent(.67f);
        bbv5.setBorderRightPercent(.67f);
        bbv5.setBorderBottomPercent(.67f);
        addView(bbv5);
        items.add(bbv5);

        w = width - width / 3 - width / 3;
        h = height / 3;
        x = width / 3 + width / 3;
        y = height / 3;
        RoundedBorderView bbv6 = new RoundedBorderView(getContext());
        bbv6.setScaleType(ImageView.ScaleType.MATRIX);
        bbv6.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bbv6.setCallback(itemSelectionListener);
        bbv6.setX(x - sub);
        bbv6.setY(y - sub);
        bbv6.setBorderLeftPercent(.33f);
        bbv6.setBorderTopPercent(.67f);
        bbv6.setBorderRightPercent(1);
        bbv6.setBorderBottomPercent(.67f);
        addView(bbv6);
        items.add(bbv6);

        // width / 3 * 2 divides first, so width 1000 gives 666. That equals two column widths, so
        // this cell's right edge meets the middle column's right edge.
        w = width / 3 * 2;
        // The bottom row takes the height remainder: 1000 - 333 - 333 = 334, starting at y 666.
        h = height - height / 3 - height / 3;
        x = 0;
        y = height / 3 + height / 3;
        RoundedBorderView bbv7 = new RoundedBorderView(getContext());
        bbv7.setScaleType(ImageView.ScaleType.MATRIX);
        bbv7.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bbv7.setCallback(itemSelectionListener);
        bbv7.setX(x - sub);
        bbv7.setY(y - sub);
        bbv7.setBorderLeftPercent(1);
        bbv7.setBorderTopPercent(.33f);
        // Top .33 complements the .67 bottom of the second row. Right .67 pairs with the narrow
        // cell's left .33 on the 2/3 line.
        bbv7.setBorderRightPercent(.67f);
        bbv7.setBorderBottomPercent(1);
        addView(bbv7);
        items.add(bbv7);

        // The narrow cell fills the rest of the width, 334 at x 666 in the same example, so the
        // row ends exactly at width.
        w = width - width / 3 * 2;
        h = height - height / 3 - height / 3;
        x = width / 3 * 2;
        y = height / 3 + height / 3;
        RoundedBorderView bbv8 = new RoundedBorderView(getContext());
        bbv8.setScaleType(ImageView.ScaleType.MATRIX);
        bbv8.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bbv8.setCallback(itemSelectionListener);
        bbv8.setX(x - sub);
        bbv8.setY(y - sub);
        bbv8.setBorderLeftPercent(.33f);
        bbv8.setBorderTopPercent(.33f);
        // The right and bottom edges are both outer, so they get 1.
        bbv8.setBorderRightPercent(1);
        bbv8.setBorderBottomPercent(1);
        addView(bbv8);
        items.add(bbv8);
    }
}
