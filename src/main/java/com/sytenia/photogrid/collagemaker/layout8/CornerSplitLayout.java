/*
 * Places two rounded-rect photo cells in a column over the right half of the collage, one above
 * the other, and leaves the left half without a cell. Both cells share the same width and x, and
 * the lower one takes whatever height the upper one leaves. Each is connected to
 * itemSelectionListener and appended to items, upper cell first.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.OffsetRoundedRectShape;
import com.sytenia.photogrid.collagemaker.clipshape.RoundedRectShape;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class CornerSplitLayout extends AbstractCollageLayout {
    public CornerSplitLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Both halves truncate: width 1080 puts both cells at x 540; height 1921 gives the upper
        // cell 960.
        int topRightW = (int) (width * 0.5f);
        int topRightH = (int) (height * 0.5f);
        RoundedRectShape view = new RoundedRectShape(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(topRightW, topRightH);
        view.setLayoutParams(lp);
        view.setCallback(itemSelectionListener);
        view.setX(width - topRightW);
        view.setY(0);
        view.setBorderLeftPercent(.5f);
        view.setBorderTopPercent(1);
        view.setBorderRightPercent(1);
        view.setBorderBottomPercent(.5f);
        addView(view);
        items.add(view);


        OffsetRoundedRectShape v2 = new OffsetRoundedRectShape(getContext());
        v2.setScaleType(ImageView.ScaleType.MATRIX);
        // Using height - topRightH rather than a second half makes the two heights sum to the full
        // height: height 1921 gives the lower cell 961 starting at y 960.
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(topRightW, height - topRightH);
        v2.setLayoutParams(lp2);
        v2.setCallback(itemSelectionListener);
        v2.setX(width - topRightW);
        v2.setY(topRightH);
        // The shared horizontal edge gets .5 on each cell.
        v2.setBorderLeftPercent(.5f);
        v2.setBorderTopPercent(.5f);
        v2.setBorderRightPercent(1);
        v2.setBorderBottomPercent(1);
        addView(v2);
        items.add(v2);
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
