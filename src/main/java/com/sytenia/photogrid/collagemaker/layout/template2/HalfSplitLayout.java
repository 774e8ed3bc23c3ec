/*
 * Arranges four tiles in a two-by-two grid whose column split differs between rows: the top row is
 * wide then narrow, and the bottom row is narrow then wide. layoutItems derives every size from
 * the inherited width and height and creates a RoundedBorderView for each tile. It wires the
 * shared selection listener to each one and adds it both as a child view and to the items list,
 * top row first.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class HalfSplitLayout extends AbstractCollageLayout {

    public HalfSplitLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView item1;
        RoundedBorderView item2;
        RoundedBorderView item3;
        RoundedBorderView item4;

        // 64 percent of the width is truncated to an int. Width 1000 gives 640 for this tile and
        // 360 for its neighbour, so the top row fills the full width.
        int item1W = (int) (width * 0.64f);
        item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        // The top row is height / 2 tall and the bottom row is height - height / 2. An odd height
        // such as 1001 gives 500 and 501, leaving no gap.
        item1.setLayoutParams(new FrameLayout.LayoutParams(item1W, height / 2));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        // Edges on the outer boundary get 1.0, and each inner seam gets 0.5 on both sides.
        item1.setBorderRightPercent(0.5f);
        item1.setBorderBottomPercent(0.5f);
        addView(item1);
        items.add(item1);

        int item2W = width - item1W;
        item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(item2W, height / 2));
        item2.setCallback(itemSelectionListener);
        item2.setX(item1W);
        item2.setY(0);
        item2.setBorderLeftPercent(0.5f);
        item2.setBorderTopPercent(1.0f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(0.5f);
        addView(item2);
        items.add(item2);

        // the bottom row swaps the column widths of the top row
        item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        // With the example widths, this tile is 360 wide at x 0, and the next one is 640 wide
        // starting at x 360.
        item3.setLayoutParams(new FrameLayout.LayoutParams(item2W, height - height / 2));
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(height / 2);
        item3.setBorderLeftPercent(1.0f);
        item3.setBorderTopPercent(0.5f);
        item3.setBorderRightPercent(0.5f);
        item3.setBorderBottomPercent(1.0f);
        addView(item3);
        items.add(item3);

        item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(width - item2W, height - height / 2));
        item4.setCallback(itemSelectionListener);
        item4.setX(item2W);
        item4.setY(height / 2);
        item4.setBorderLeftPercent(0.5f);
        item4.setBorderTopPercent(0.5f);
        item4.setBorderRightPercent(1.0f);
        item4.setBorderBottomPercent(1.0f);
        addView(item4);
        items.add(item4);
    }
}
