/*
 * Builds six picture cells: the top 60% of the height is split into two halves, and the strip
 * below holds four columns. The bottom widths come from width/4 and width/2. This puts the bottom
 * row's middle boundary exactly on the top row's split, and the last cell absorbs the rounding
 * leftovers. Cells are RoundedBorderViews placed at absolute x/y from the inherited width and
 * height. Each is added as a child and appended to items in the order top-left, top-right, then
 * the bottom cells left to right. All share itemSelectionListener, and the border percentages on
 * both sides of each shared edge add up to 1.0.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Two halves on top, four cells in the bottom row.
 */
public class SplitHalfLayout extends AbstractCollageLayout {

    public SplitHalfLayout(Context context) {
        super(context);

    }

    @Override
    public void layoutItems() {
        // Rounded down. The top-right cell takes width - VERTICAL_SPLIT, so an odd width still
        // fills the row.
        final int VERTICAL_SPLIT = width / 2;
        // Truncating cast: height 1000 gives a 600-pixel top row and a 400-pixel bottom row.
        final int HORIZONTAL_SPLIT = (int) (height * 0.6f);
        // [Top Left]
        RoundedBorderView tl = new RoundedBorderView(getContext());
        tl.setScaleType(ImageView.ScaleType.MATRIX);
        tl.setLayoutParams(new FrameLayout.LayoutParams(VERTICAL_SPLIT, HORIZONTAL_SPLIT));
        tl.setCallback(itemSelectionListener);
        tl.setX(0f);
        tl.setY(0f);
        tl.setBorderLeftPercent(1.0f);
        tl.setBorderTopPercent(1.0f);
        tl.setBorderRightPercent(0.5f);
        tl.setBorderBottomPercent(0.5f);

        addView(tl);
        items.add(tl);

        // [Top Right]
        RoundedBorderView tr = new RoundedBorderView(getContext());
        tr.setScaleType(ImageView.ScaleType.MATRIX);
        tr.setLayoutParams(new FrameLayout.LayoutParams(width - VERTICAL_SPLIT, HORIZONTAL_SPLIT));
        tr.setCallback(itemSelectionListener);
        tr.setX(VERTICAL_SPLIT);
        tr.setY(0f);
        tr.setBorderLeftPercent(0.5f);
        tr.setBorderTopPercent(1.0f);
        tr.setBorderRightPercent(1.0f);
        tr.setBorderBottomPercent(0.5f);
        addView(tr);
        items.add(tr);

        // [1]
        RoundedBorderView bl = new RoundedBorderView(getContext());
        bl.setScaleType(ImageView.ScaleType.MATRIX);
        bl.setLayoutParams(new FrameLayout.LayoutParams(width/4, height - HORIZONTAL_SPLIT));
        bl.setCallback(itemSelectionListener);
        bl.setX(0f);
        bl.setY(HORIZONTAL_SPLIT);
        bl.setBorderLeftPercent(1.0f);
        bl.setBorderTopPercent(0.5f);
        // 0.25 here plus 0.75 on the next cell's left edge makes 1.0. The next two boundaries pair
        // 0.5/0.5 and 0.75/0.25.
        bl.setBorderRightPercent(0.25f);
        bl.setBorderBottomPercent(1.0f);
        addView(bl);
        items.add(bl);

        // [2]
        RoundedBorderView bc = new RoundedBorderView(getContext());
        bc.setScaleType(ImageView.ScaleType.MATRIX);
        // width/2 - width/4 ends this cell at exactly width/2, the same x as the top split. For
        // width 1003 that is 501 - 250 = 251.
        bc.setLayoutParams(new FrameLayout.LayoutParams(width / 2 - width/4,
                height - HORIZONTAL_SPLIT));
        bc.setCallback(itemSelectionListener);
        bc.setX(width/4);
        bc.setY(HORIZONTAL_SPLIT);
        bc.setBorderLeftPercent(0.75f);
        bc.setBorderTopPercent(0.5f);
        bc.setBorderRightPercent(0.5f);
        bc.setBorderBottomPercent(1.0f);
        addView(bc);
        items.add(bc);

        // [3]
        RoundedBorderView br = new RoundedBorderView(getContext());
        br.setScaleType(ImageView.ScaleType.MATRIX);
        br.setLayoutParams(new FrameLayout.LayoutParams(width / 4, height - HORIZONTAL_SPLIT));
        br.setCallback(itemSelectionListener);
        // The two width/4 terms cancel, so this is width/2: x 501 for width 1003.
        br.setX(width/4+width / 2 - width/4);
        br.setY(HORIZONTAL_SPLIT);
        br.setBorderLeftPercent(0.5f);
        br.setBorderTopPercent(0.5f);
        br.setBorderRightPercent(0.75f);
        br.setBorderBottomPercent(1.0f);
        addView(br);
        items.add(br);

        // [4]
        RoundedBorderView bl2 = new RoundedBorderView(getContext());
        bl2.setScaleType(ImageView.ScaleType.MATRIX);
        // Whatever the first three cells leave, which is width - width/2 - width/4. For width 1003
        // that is 252, and 250 + 251 + 250 + 252 adds up to 1003.
        bl2.setLayoutParams(new FrameLayout.LayoutParams(width - width/4 - (width / 2 - width/4) - width/4,
                height - HORIZONTAL_SPLIT));
        bl2.setCallback(itemSelectionListener);
        // The previous cell's right edge, width/2 + width/4, which is 751 for width 1003.
        bl2.setX(width/4+width / 2 - width/4 + width / 4);
        bl2.setY(HORIZONTAL_SPLIT);
        bl2.setBorderLeftPercent(0.25f);
        bl2.setBorderTopPercent(0.5f);
        bl2.setBorderRightPercent(1.0f);
        bl2.setBorderBottomPercent(1.0f);
        addView(bl2);
        items.add(bl2);

   }
}
