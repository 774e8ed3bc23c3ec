/*
 * Builds thirteen picture cells: a left column of three, a two-cell top row, four cells wrapped
 * pinwheel-style around a central square below the top row, one cell under that block, and a right
 * column of two. Sizes are fractions of the inherited width and height. Intermediate sizes are
 * kept in locals such as leftWidth, topHeight, outerWidth and innerWidth, so later cells are
 * positioned from earlier ones and remainders go to the last cells. Each cell is a matrix-scaled
 * RoundedBorderView bound to itemSelectionListener, added as a child and appended to items in
 * creation order.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedPanelLayout extends AbstractCollageLayout {
  public MixedPanelLayout(Context context) {
    super(context);
  }

  @Override public void layoutItems() {
    int px;
    int py;
    int w;
    int h;
    int leftWidth;
    int topHeight;
    int outerWidth;
    int innerWidth;
    int innerHeight;
    int middleHeight;
    int rightWidth;
    int rightHeight;
    int lowerWidth;
    int lowerHeight;
    int sideHeight;
    RoundedBorderView i;

    // Left column: three stacked cells.
    w = (int) (width * 0.24f);
    h = (int) (height * 0.3f);
    leftWidth = w;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    px = 0;
    i.setX(px);
    py = 0;
    i.setY(py);
    // Edges on the canvas boundary get a border percent of 1, and interior edges get fractions.
    i.setBorderLeftPercent(1f);
    i.setBorderTopPercent(1f);
    i.setBorderRightPercent(0.20f);
    i.setBorderBottomPercent(0.33f);
    addView(i);
    items.add(i);
    px += w;
    py += h;

    // Subtracting twice the first cell's truncated height makes the third cell, which takes height
    // - py, exactly as tall as the first.
    h = height - py * 2;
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
    // py restarts at the top, but px stays at leftWidth, which is where the top row begins.
    py = 0;

    // Top row right of the left column.
    w = (int) (width * 0.44f);
    h = (int) (height * 0.26f);
    topHeight = h;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px);
    i.setY(py);
    i.setBorderLeftPercent(0.8f);
    i.setBorderTopPercent(1f);
    i.setBorderRightPercent(0.60f);
    i.setBorderBottomPercent(0.20f);
    addView(i);
    items.add(i);
    px += w;
    py += h;

    w = width - px;
    h = (int) (height * 0.26f);
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px);
    // py was just advanced by this same height, so py - h puts the cell back at y 0.
    i.setY(py - h);
    i.setBorderLeftPercent(0.40f);
    i.setBorderTopPercent(1f);
    i.setBorderRightPercent(1f);
    i.setBorderBottomPercent(0.20f);
    addView(i);
    items.add(i);

    // Pinwheel of cells around a central square below the top row.
    w = (int) (width * 0.52f - (width * 0.52f - width * 0.21f) / 2f);
    h = (int) ((height * 0.52f - height * 0.21f) / 2f);
    outerWidth = w;
    innerHeight = h;
    px = leftWidth;
    py = topHeight;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px);
    i.setY(py);
    i.setBorderLeftPercent(0.8f);
    i.setBorderTopPercent(0.8f);
    i.setBorderRightPercent(0.6f);
    i.setBorderBottomPercent(0.4f);
    addView(i);
    items.add(i);

    // For the left arm, innerWidth is the half-gap on width (155) and its height fills up to 0.52
    // height (365). It sits at (240, 415), below the top arm.
    w = (int) ((width * 0.52f - width * 0.21f) / 2f);
    h = (int) (height * 0.52f - innerHeight);
    innerWidth = w;
    middleHeight = h;
    py += innerHeight;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px);
    i.setY(py);
    i.setBorderLeftPercent(0.8f);
    i.setBorderTopPercent(0.6f);
    i.setBorderRightPercent(0.4f);
    i.setBorderBottomPercent(0.8f);
    addView(i);
    items.add(i);

    // The square's width comes from width and its height from height: 210 x 210 at 1000 x 1000.
    w = outerWidth - innerWidth;
    h = middleHeight - innerHeight;
    // Moving past the left arm puts the square at (395, 415).
    px += innerWidth;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px);
    i.setY(py);
    i.setBorderLeftPercent(0.6f);
    i.setBorderTopPercent(0.6f);
    i.setBorderRightPercent(0.6f);
    i.setBorderBottomPercent(0.6f);
    addView(i);
    items.add(i);

    // The right arm fills the rest of the 0.52-width block (155 wide). Since h already equals
    // middleHeight - innerHeight, adding innerHeight makes it middleHeight tall (365). It starts
    // at the top arm's right end, (605, 260).
    w = (int) (width * 0.52f - outerWidth);
    h += innerHeight;
    rightWidth = w;
    rightHeight = h;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(leftWidth + outerWidth);
    i.setY(topHeight);
    i.setBorderLeftPercent(0.4f);
    i.setBorderTopPercent(0.8f);
    i.setBorderRightPercent(0.8f);
    i.setBorderBottomPercent(0.6f);
    addView(i);
    items.add(i);

    // The bottom arm runs from the square's left edge to the right arm's right edge, 365 wide. Its
    // height reduces to innerHeight (155), placed at (395, 625).
    w = outerWidth + rightWidth - innerWidth;
    h = innerHeight + middleHeight - rightHeight;
    lowerWidth = w;
    lowerHeight = h;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px);
    i.setY(topHeight + rightHeight);
    i.setBorderLeftPercent(0.6f);
    i.setBorderTopPercent(0.4f);
    i.setBorderRightPercent(0.8f);
    i.setBorderBottomPercent(0.8f);
    addView(i);
    items.add(i);

    // Bottom cell spanning the pinwheel width.
    w = outerWidth + rightWidth;
    // This cell takes the height left below the pinwheel: 1000 - 260 - 365 - 155 = 220, spanning x
    // 240 to 760.
    h = height - topHeight - rightHeight - lowerHeight;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(leftWidth);
    i.setY(topHeight + rightHeight + lowerHeight);
    i.setBorderLeftPercent(0.8f);
    i.setBorderTopPercent(0.2f);
    i.setBorderRightPercent(0.8f);
    i.setBorderBottomPercent(1f);
    addView(i);
    items.add(i);

    // Right column below the top row.
    w = width - leftWidth - outerWidth - rightWidth;
    h = (int) (height * 0.44f);
    sideHeight = h;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(leftWidth + outerWidth + rightWidth);
    i.setY(topHeight);
    i.setBorderLeftPercent(0.2f);
    i.setBorderTopPercent(0.8f);
    i.setBorderRightPercent(1f);
    i.setBorderBottomPercent(0.6f);
    addView(i);
    items.add(i);

    // Because lowerWidth = outerWidth + rightWidth - innerWidth, both this width and x = px +
    // lowerWidth line up with the cell above: x 760, 240 wide and 300 tall at 1000 x 1000.
    w = width - leftWidth - innerWidth - lowerWidth;
    h = height - topHeight - sideHeight;
    i = new RoundedBorderView(getContext());
    i.setScaleType(ImageView.ScaleType.MATRIX);
    i.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    i.setCallback(itemSelectionListener);
    i.setX(px + lowerWidth);
    i.setY(topHeight + sideHeight);
    i.setBorderLeftPercent(0.2f);
    i.setBorderTopPercent(0.4f);
    i.setBorderRightPercent(1f);
    i.setBorderBottomPercent(1f);
    addView(i);
    items.add(i);
  }
}
