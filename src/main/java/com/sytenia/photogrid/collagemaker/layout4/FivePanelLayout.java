/*
 * Builds thirteen picture cells in five columns. Columns one, three and five each stack three rows
 * at a quarter, a half and the leftover height, and columns two and four each stack two halves.
 * Each cell is a matrix-scaled RoundedBorderView that reports to the inherited
 * itemSelectionListener, is added as a child view and is appended to items column by column, top
 * to bottom. Edges on the canvas boundary get a border percent of 1, and edges shared with a
 * neighbour get fractions below 1.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * All geometry comes from the inherited width and height fields, so a zero size gives zero-sized
 * cells.
 */
public class FivePanelLayout extends AbstractCollageLayout {
  public FivePanelLayout(Context context) {
    super(context);
  }

  /**
   * Columns are built left to right with px tracking the current column's left edge, and rows
   * within a column stack by accumulating py.
   */
  @Override public void layoutItems() {
    int px;
    int py;
    int w;
    int h;
    RoundedBorderView i;

    // Column 1: quarter, half and remaining height.
    w = width / 5;
    // Row heights truncate the float products: at height 1001 the rows are 250, 500 and the
    // remaining 251, so the last row absorbs rounding and the column ends exactly at the bottom.
    h = (int) (height * 0.25f);
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    px = 0;
    i.setX(px);
    py = 0;
    i.setY(py);
    i.setBorderLeftPercent(1f);
    i.setBorderTopPercent(1f);
    i.setBorderRightPercent(0.20f);
    i.setBorderBottomPercent(0.33f);
    addView(i);
    items.add(i);
    // px moves past the column right after its first cell, so the next two cells in this column
    // are placed at px - w.
    px += w;
    py += h;

    h = (int) (height * 0.5f);
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px - w);
    i.setY(py);
    i.setBorderLeftPercent(1f);
    i.setBorderTopPercent(0.67f);
    i.setBorderRightPercent(0.20f);
    i.setBorderBottomPercent(0.67f);
    addView(i);
    items.add(i);
    py += h;

    h = height - py;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px - w);
    i.setY(py);
    i.setBorderLeftPercent(1f);
    i.setBorderTopPercent(0.33f);
    i.setBorderRightPercent(0.20f);
    i.setBorderBottomPercent(1f);
    addView(i);
    items.add(i);

    // Column 2: two halves.
    px = width / 5;
    py = 0;
    // Two halves, height / 2 and height minus that, so at height 1001 they are 500 and 501.
    h = height / 2;
    w = width / 5;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px);
    i.setY(py);
    i.setBorderLeftPercent(0.8f);
    i.setBorderTopPercent(1f);
    i.setBorderRightPercent(0.40f);
    i.setBorderBottomPercent(0.5f);
    addView(i);
    items.add(i);
    py += h;

    h = height - py;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px);
    i.setY(py);
    i.setBorderLeftPercent(0.8f);
    i.setBorderTopPercent(0.5f);
    i.setBorderRightPercent(0.40f);
    i.setBorderBottomPercent(1f);
    addView(i);
    items.add(i);

    // Column 3: same rows as column 1.
    px += w;
    py = 0;
    h = (int) (height * 0.25f);
    w = width / 5;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px);
    i.setY(py);
    i.setBorderLeftPercent(0.6f);
    i.setBorderTopPercent(1f);
    i.setBorderRightPercent(0.60f);
    i.setBorderBottomPercent(0.33f);
    addView(i);
    items.add(i);
    // This leaves px at 3 * (width / 5), column 4's left edge, which column 4 uses without another
    // increment.
    px += w;
    py += h;

    h = (int) (height * 0.5f);
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px - w);
    i.setY(py);
    i.setBorderLeftPercent(0.6f);
    i.setBorderTopPercent(0.67f);
    i.setBorderRightPercent(0.60f);
    i.setBorderBottomPercent(0.67f);
    addView(i);
    items.add(i);
    py += h;

    h = height - py;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px - w);
    i.setY(py);
    i.setBorderLeftPercent(0.6f);
    i.setBorderTopPercent(0.33f);
    i.setBorderRightPercent(0.60f);
    i.setBorderBottomPercent(1f);
    addView(i);
    items.add(i);

    // Column 4: two halves, starting where column 3 ends.
    py = 0;
    h = height / 2;
    w = width / 5;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px);
    i.setY(py);
    i.setBorderLeftPercent(0.40f);
    i.setBorderTopPercent(1f);
    i.setBorderRightPercent(0.80f);
    i.setBorderBottomPercent(0.50f);
    addView(i);
    items.add(i);
    py += h;

    h = height - py;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px);
    i.setY(py);
    i.setBorderLeftPercent(0.40f);
    i.setBorderTopPercent(0.5f);
    i.setBorderRightPercent(0.80f);
    i.setBorderBottomPercent(1f);
    addView(i);
    items.add(i);

    // Column 5 takes the remaining width.
    px += w;
    py = 0;
    // The last column takes whatever width remains, so the grid spans the full width: at width
    // 1003 it starts at 800 and is 203 wide.
    w = width - px;
    h = (int) (height * 0.25f);
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px);
    i.setY(py);
    i.setBorderLeftPercent(0.2f);
    i.setBorderTopPercent(1f);
    i.setBorderRightPercent(1f);
    i.setBorderBottomPercent(0.33f);
    addView(i);
    items.add(i);
    // px reaches width here, so the remaining cells in this column use px - w.
    px += w;
    py += h;

    h = (int) (height * 0.5f);
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px - w);
    i.setY(py);
    i.setBorderLeftPercent(0.2f);
    i.setBorderTopPercent(0.67f);
    i.setBorderRightPercent(1f);
    i.setBorderBottomPercent(0.67f);
    addView(i);
    items.add(i);
    py += h;

    h = height - py;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px - w);
    i.setY(py);
    i.setBorderLeftPercent(0.2f);
    i.setBorderTopPercent(0.33f);
    i.setBorderRightPercent(1f);
    i.setBorderBottomPercent(1f);
    addView(i);
    items.add(i);
  }
}
