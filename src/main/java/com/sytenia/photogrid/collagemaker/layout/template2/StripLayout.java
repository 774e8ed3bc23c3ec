/*
 * Places four slant-clip image views in rectangles that overlap. One tile is 60 percent of the
 * width, runs along the left and fills the full height. Three stacked tiles are aligned to the
 * right edge, with widths that narrow from top to bottom. layoutItems computes each rectangle from
 * the inherited width and height, wires the shared selection listener, and adds each view as a
 * child view and to the items list. This layout also overrides canSwap and canResizeItem so that
 * both return false.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape3.BottomSlantClipView;
import com.sytenia.photogrid.collagemaker.clipshape3.LeftSlantClipView;
import com.sytenia.photogrid.collagemaker.clipshape3.RightSlantClipView;
import com.sytenia.photogrid.collagemaker.clipshape3.TopSlantClipView;

public class StripLayout extends AbstractCollageLayout {

    public StripLayout(Context context) {
        super(context);
    }

    /**
     * Returns false unconditionally, so any caller that checks it sees this layout's items as not
     * swappable.
     */
    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void layoutItems() {
        TopSlantClipView item1;
        BottomSlantClipView item2;
        LeftSlantClipView item3;
        RightSlantClipView item4;

        item1 = new TopSlantClipView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        // With width 1000 this tile spans x 0 to 600, and the next tile spans 400 to 1000, so the
        // two rectangles overlap by 200 pixels.
        item1.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 0.6f), height));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Only the left border is 1.0 here. The right-edge tiles below mirror this with only a
        // right border, and every other edge stays at 0.
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(0f);
        item1.setBorderRightPercent(0f);
        item1.setBorderBottomPercent(0f);
        addView(item1);
        items.add(item1);

        int item2W = (int) (width * 0.6f);
        // In the right stack, the first two tiles are height / 3 tall and the third gets the
        // remainder. Height 1000 gives 333, 333 and 334, with the third tile at y 666.
        int item2H = height / 3;
        item2 = new BottomSlantClipView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(item2W, item2H));
        item2.setCallback(itemSelectionListener);
        item2.setX(width - item2W);
        item2.setY(0);
        item2.setBorderLeftPercent(0f);
        item2.setBorderTopPercent(0f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(0f);
        addView(item2);
        items.add(item2);

        // Each right-edge tile sets x to width minus its own width, so the 60, 54 and 50 percent
        // widths all end flush with the right edge.
        int item3W = (int) (width * 0.54f);
        int item3H = height / 3;
        item3 = new LeftSlantClipView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(item3W, item3H));
        item3.setCallback(itemSelectionListener);
        item3.setX(width - item3W);
        item3.setY(item2H);
        item3.setBorderLeftPercent(0f);
        item3.setBorderTopPercent(0f);
        item3.setBorderRightPercent(1.0f);
        item3.setBorderBottomPercent(0f);
        addView(item3);
        items.add(item3);

        int item4W = (int) (width * 0.5f);
        int item4H = height - item2H - item3H;
        item4 = new RightSlantClipView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(item4W, item4H));
        item4.setCallback(itemSelectionListener);
        item4.setX(width - item4W);
        item4.setY(height - item4H);
        item4.setBorderLeftPercent(0f);
        item4.setBorderTopPercent(0f);
        item4.setBorderRightPercent(1.0f);
        item4.setBorderBottomPercent(0f);
        addView(item4);
        items.add(item4);
    }

    /**
     * Returns false unconditionally, so callers that check it see these overlapping rectangles as
     * not resizable.
     */
    @Override
    public boolean canResizeItem() {
        return false;
    }
}
