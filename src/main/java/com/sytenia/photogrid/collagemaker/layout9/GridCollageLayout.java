/*
 * Builds a fixed twenty-cell photo collage. A single method derives each cell's pixel size and
 * position from the inherited width and height, creates a RoundedBorderView for it, adds it as a
 * child and appends it to the shared items list. The two left and two right columns are each
 * width/5 wide and hold four rows of height/4, with the fifth column and the bottom row taking
 * whatever integer division leaves over. The middle column is split instead into rows of roughly
 * one third, one sixth, one sixth and one third of the height. Width and height must hold the
 * final size before the method runs, since every coordinate is computed from them once.
 */
package com.sytenia.photogrid.collagemaker.layout9;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Supplies only the cell geometry; width, height, items and itemSelectionListener are inherited,
 * and layoutItems reads the first two and fills items.
 */
public class GridCollageLayout extends AbstractCollageLayout {

  public GridCollageLayout(Context context) {
    super(context);
  }

  // Five columns of four cells each; the middle column's cells have shifted row boundaries.
  @Override public void layoutItems() {

    // All four explicit column widths are width/5. With width 1000 and height 1200, each column is
    // 200 px and each side row is 300 px; the traces below use these numbers unless stated.
    int firstCol = width / 5, lineHeight = height / 4, x = 0, y = 0;
    RoundedBorderView polygonView1 = new RoundedBorderView(getContext());
    // MATRIX scaling draws the bitmap through the view's image matrix instead of fitting it to the
    // cell, so the cell size set here does not itself scale the photo.
    polygonView1.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView1.setLayoutParams(new FrameLayout.LayoutParams(firstCol, lineHeight));
    polygonView1.setCallback(itemSelectionListener);

    // Cells are placed with setX/setY rather than margins, so x and y are running offsets that the
    // code resets whenever it jumps to another column or row.
    polygonView1.setX(x);
    polygonView1.setY(y);
    // Edge percents follow grid position. Left falls by .2 per column from 1 at the collage's left
    // edge, and right rises by .2 to 1 at its right edge. Top and bottom do the same in steps of
    // .25 per row. Every later cell repeats this scheme.
    polygonView1.setBorderLeftPercent(1);
    polygonView1.setBorderTopPercent(1);
    polygonView1.setBorderRightPercent(.2f);
    polygonView1.setBorderBottomPercent(.25f);

    addView(polygonView1);
    // Cells join items in creation order: the top-left block, the middle-top pair, the top-right
    // block, the bottom-left block, the middle-bottom pair and then the bottom-right block, not
    // row by row. A cell's index in items follows that order.
    items.add(polygonView1);

    int secondCol = width / 5;

    // x advances by one column width after each cell in a row.
    x += firstCol;

    RoundedBorderView polygonView2 = new RoundedBorderView(getContext());
    polygonView2.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView2.setLayoutParams(new FrameLayout.LayoutParams(secondCol, lineHeight));
    polygonView2.setCallback(itemSelectionListener);

    polygonView2.setX(x);
    polygonView2.setY(y);
    polygonView2.setBorderLeftPercent(.8f);
    polygonView2.setBorderTopPercent(1);
    polygonView2.setBorderRightPercent(.4f);
    polygonView2.setBorderBottomPercent(.25f);

    addView(polygonView2);
    items.add(polygonView2);

    lineHeight = height / 4;

    x = 0;
    // The second row of the left block starts one quarter down, and x returns to 0 for the first
    // column.
    y += height / 4;

    RoundedBorderView polygonView3 = new RoundedBorderView(getContext());
    polygonView3.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView3.setLayoutParams(new FrameLayout.LayoutParams(firstCol, lineHeight));
    polygonView3.setCallback(itemSelectionListener);

    polygonView3.setX(x);
    polygonView3.setY(y);
    polygonView3.setBorderLeftPercent(1);
    polygonView3.setBorderTopPercent(.75f);
    polygonView3.setBorderRightPercent(.2f);
    polygonView3.setBorderBottomPercent(.5f);

    addView(polygonView3);
    items.add(polygonView3);

    RoundedBorderView polygonView4 = new RoundedBorderView(getContext());
    polygonView4.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView4.setLayoutParams(new FrameLayout.LayoutParams(secondCol, lineHeight));
    polygonView4.setCallback(itemSelectionListener);

    x += firstCol;

    polygonView4.setX(x);
    polygonView4.setY(y);
    polygonView4.setBorderLeftPercent(.8f);
    polygonView4.setBorderTopPercent(.75f);
    polygonView4.setBorderRightPercent(.4f);
    polygonView4.setBorderBottomPercent(.5f);

    addView(polygonView4);
    items.add(polygonView4);

    int thirdCol = width / 5;

    // Moves to the middle column at 2*width/5 and restarts at the top. There the first cell spans
    // height/3 instead of a quarter, which is 400 px for height 1200.
    x += secondCol;
    y = 0;
    lineHeight = height / 3;

    RoundedBorderView polygonView5 = new RoundedBorderView(getContext());
    polygonView5.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView5.setLayoutParams(new FrameLayout.LayoutParams(thirdCol, lineHeight));
    polygonView5.setCallback(itemSelectionListener);
    polygonView5.setX(x);
    polygonView5.setY(y);
    polygonView5.setBorderLeftPercent(.6f);
    polygonView5.setBorderTopPercent(1);
    polygonView5.setBorderRightPercent(.6f);
    polygonView5.setBorderBottomPercent(.25f);

    addView(polygonView5);
    items.add(polygonView5);

    // The second middle cell fills from height/3 down to the half line, 2*(height/4) - height/3,
    // which is 600 - 400 = 200 px for height 1200. It therefore ends exactly where the third side
    // row begins.
    lineHeight = (height / 4) * 2 - lineHeight;
    y += height / 3;
    RoundedBorderView polygonView6 = new RoundedBorderView(getContext());
    polygonView6.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView6.setLayoutParams(new FrameLayout.LayoutParams(thirdCol, lineHeight));
    polygonView6.setCallback(itemSelectionListener);
    polygonView6.setX(x);
    polygonView6.setY(y);
    polygonView6.setBorderLeftPercent(.6f);
    polygonView6.setBorderTopPercent(.75f);
    polygonView6.setBorderRightPercent(.6f);
    polygonView6.setBorderBottomPercent(.5f);

    addView(polygonView6);
    items.add(polygonView6);

    int fourthCol = width / 5;

    // The fourth column starts at 3*width/5, and lineHeight returns to a quarter for the right
    // block.
    x += thirdCol;
    y = 0;
    lineHeight = height / 4;

    RoundedBorderView polygonView7 = new RoundedBorderView(getContext());
    polygonView7.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView7.setLayoutParams(new FrameLayout.LayoutParams(fourthCol, lineHeight));
    polygonView7.setCallback(itemSelectionListener);
    polygonView7.setX(x);
    polygonView7.setY(y);
    polygonView7.setBorderLeftPercent(.4f);
    polygonView7.setBorderTopPercent(1);
    polygonView7.setBorderRightPercent(.8f);
    polygonView7.setBorderBottomPercent(.25f);

    addView(polygonView7);
    items.add(polygonView7);

    // The fifth column absorbs the remainder left by width/5. Because the four subtracted widths
    // all equal width/5, width 1003 gives 1003 - 800 = 203 px, keeping the right edge flush.
    int fivthCol = width - firstCol * 1 - secondCol - firstCol - fourthCol;

    RoundedBorderView polygonView8 = new RoundedBorderView(getContext());
    polygonView8.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView8.setLayoutParams(new FrameLayout.LayoutParams(fivthCol, lineHeight));
    polygonView8.setCallback(itemSelectionListener);
    x += fourthCol;
    polygonView8.setX(x);
    polygonView8.setY(y);
    polygonView8.setBorderLeftPercent(.2f);
    polygonView8.setBorderTopPercent(1);
    polygonView8.setBorderRightPercent(1);
    polygonView8.setBorderBottomPercent(.25f);

    addView(polygonView8);
    items.add(polygonView8);

    RoundedBorderView polygonView9 = new RoundedBorderView(getContext());
    polygonView9.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView9.setLayoutParams(new FrameLayout.LayoutParams(fourthCol, lineHeight));
    polygonView9.setCallback(itemSelectionListener);
    // x jumps back from the fifth column to the start of the fourth, and y moves down one quarter
    // for the lower cells of the right block.
    x = thirdCol + firstCol + secondCol;
    polygonView9.setX(x);
    y += height / 4;
    polygonView9.setY(y);
    polygonView9.setBorderLeftPercent(.4f);
    polygonView9.setBorderTopPercent(.75f);
    polygonView9.setBorderRightPercent(.8f);
    polygonView9.setBorderBottomPercent(.5f);

    addView(polygonView9);
    items.add(polygonView9);

    RoundedBorderView polygonView10 = new RoundedBorderView(getContext());
    polygonView10.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView10.setLayoutParams(new FrameLayout.LayoutParams(fivthCol, lineHeight));
    polygonView10.setCallback(itemSelectionListener);
    x += fourthCol;
    polygonView10.setX(x);
    polygonView10.setY(y);
    polygonView10.setBorderLeftPercent(.2f);
    polygonView10.setBorderTopPercent(.75f);
    polygonView10.setBorderRightPercent(1);
    polygonView10.setBorderBottomPercent(.5f);

    addView(polygonView10);
    items.add(polygonView10);

    lineHeight = height / 4;
    x = 0;
    // The bottom half starts at 2*(height/4) rather than height/2, matching where the second side
    // row ends. Height 1002 gives 500 here, whereas height/2 would give 501.
    y = (height / 4) * 2;

    RoundedBorderView polygonView11 = new RoundedBorderView(getContext());
    polygonView11.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView11.setLayoutParams(new FrameLayout.LayoutParams(firstCol, lineHeight));
    polygonView11.setCallback(itemSelectionListener);
    polygonView11.setX(x);
    polygonView11.setY(y);
    polygonView11.setBorderLeftPercent(1);
    polygonView11.setBorderTopPercent(.5f);
    polygonView11.setBorderRightPercent(.2f);
    polygonView11.setBorderBottomPercent(.75f);

    addView(polygonView11);
    items.add(polygonView11);

    RoundedBorderView polygonView12 = new RoundedBorderView(getContext());
    polygonView12.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView12.setLayoutParams(new FrameLayout.LayoutParams(secondCol, lineHeight));
    polygonView12.setCallback(itemSelectionListener);
    x += firstCol;
    polygonView12.setX(x);
    polygonView12.setY(y);
    polygonView12.setBorderLeftPercent(.8f);
    polygonView12.setBorderTopPercent(.5f);
    polygonView12.setBorderRightPercent(.4f);
    polygonView12.setBorderBottomPercent(.75f);

    addView(polygonView12);
    items.add(polygonView12);

    // The last side row takes the leftover height, so cells reach the bottom edge: height 1001
    // gives 1001 - 750 = 251 px. lineHeight keeps this value for cells 13, 14, 16, 19 and 20.
    lineHeight = height - height / 4 - height / 4 - height / 4;
    x = 0;
    y += height / 4;

    RoundedBorderView polygonView13 = new RoundedBorderView(getContext());
    polygonView13.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView13.setLayoutParams(new FrameLayout.LayoutParams(firstCol, lineHeight));
    polygonView13.setCallback(itemSelectionListener);
    polygonView13.setX(x);
    polygonView13.setY(y);
    polygonView13.setBorderLeftPercent(1);
    polygonView13.setBorderTopPercent(.25f);
    polygonView13.setBorderRightPercent(.2f);
    polygonView13.setBorderBottomPercent(1);

    addView(polygonView13);
    items.add(polygonView13);

    RoundedBorderView polygonView14 = new RoundedBorderView(getContext());
    polygonView14.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView14.setLayoutParams(new FrameLayout.LayoutParams(secondCol, lineHeight));
    polygonView14.setCallback(itemSelectionListener);
    x += firstCol;
    polygonView14.setX(x);
    polygonView14.setY(y);
    polygonView14.setBorderLeftPercent(.8f);
    polygonView14.setBorderTopPercent(.25f);
    polygonView14.setBorderRightPercent(.4f);
    polygonView14.setBorderBottomPercent(1);

    addView(polygonView14);
    items.add(polygonView14);

    RoundedBorderView polygonView15 = new RoundedBorderView(getContext());
    polygonView15.setScaleType(ImageView.ScaleType.MATRIX);
    // The third middle cell mirrors the second. It has the same height, 2*(height/4) - height/3
    // (200 px at height 1200), and starts at the half line.
    polygonView15.setLayoutParams(
        new FrameLayout.LayoutParams(thirdCol, (height / 4) * 2 - height / 3));
    polygonView15.setCallback(itemSelectionListener);
    x = firstCol + secondCol;
    polygonView15.setX(x);
    y = (height / 4) * 2;
    polygonView15.setY(y);
    polygonView15.setBorderLeftPercent(.6f);
    polygonView15.setBorderTopPercent(.5f);
    polygonView15.setBorderRightPercent(.6f);
    polygonView15.setBorderBottomPercent(.75f);

    addView(polygonView15);
    items.add(polygonView15);

    RoundedBorderView polygonView16 = new RoundedBorderView(getContext());
    polygonView16.setScaleType(ImageView.ScaleType.MATRIX);
    // The height is a quarter plus the last row minus the third middle cell, so the cell ends on
    // the bottom edge. Height 1001 gives 250 + 251 - 167 = 334 px starting at y 667, reaching
    // 1001.
    polygonView16.setLayoutParams(
        new FrameLayout.LayoutParams(thirdCol,
            height / 4 + lineHeight - ((height / 4) * 2 - height / 3)));
    polygonView16.setCallback(itemSelectionListener);
    polygonView16.setX(x);
    y = (height / 4) * 2 + (height / 4) * 2 - height / 3;
    polygonView16.setY(y);
    polygonView16.setBorderLeftPercent(.6f);
    polygonView16.setBorderTopPercent(.25f);
    polygonView16.setBorderRightPercent(.6f);
    polygonView16.setBorderBottomPercent(1);

    addView(polygonView16);
    items.add(polygonView16);

    RoundedBorderView polygonView17 = new RoundedBorderView(getContext());
    polygonView17.setScaleType(ImageView.ScaleType.MATRIX);
    // Uses height/4 directly because lineHeight now holds the bottom row's height, which this
    // third-row cell must not take.
    polygonView17.setLayoutParams(new FrameLayout.LayoutParams(fourthCol, height / 4));
    polygonView17.setCallback(itemSelectionListener);
    // x is recomputed from the column widths instead of carried forward, since it was last left at
    // the middle column.
    x = firstCol * 1 + secondCol + thirdCol;
    polygonView17.setX(x);
    y = (height / 4) * 2;
    polygonView17.setY(y);
    polygonView17.setBorderLeftPercent(.4f);
    polygonView17.setBorderTopPercent(.5f);
    polygonView17.setBorderRightPercent(.8f);
    polygonView17.setBorderBottomPercent(.75f);

    addView(polygonView17);
    items.add(polygonView17);

    RoundedBorderView polygonView18 = new RoundedBorderView(getContext());
    polygonView18.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView18.setLayoutParams(new FrameLayout.LayoutParams(fivthCol, height / 4));
    polygonView18.setCallback(itemSelectionListener);
    x = firstCol * 1 + secondCol + thirdCol + fourthCol;
    polygonView18.setX(x);
    polygonView18.setY(y);
    polygonView18.setBorderLeftPercent(.2f);
    polygonView18.setBorderTopPercent(.5f);
    polygonView18.setBorderRightPercent(1);
    polygonView18.setBorderBottomPercent(.75f);

    addView(polygonView18);
    items.add(polygonView18);

    RoundedBorderView polygonView19 = new RoundedBorderView(getContext());
    polygonView19.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView19.setLayoutParams(new FrameLayout.LayoutParams(fourthCol, lineHeight));
    polygonView19.setCallback(itemSelectionListener);
    x = firstCol * 1 + secondCol + thirdCol;
    polygonView19.setX(x);
    // The fourth row begins three quarters down. The last two cells use lineHeight, the leftover
    // bottom height, to close the grid.
    y = height / 4 + height / 4 + height / 4;
    polygonView19.setY(y);
    polygonView19.setBorderLeftPercent(.4f);
    polygonView19.setBorderTopPercent(.25f);
    polygonView19.setBorderRightPercent(.8f);
    polygonView19.setBorderBottomPercent(1);

    addView(polygonView19);
    items.add(polygonView19);

    RoundedBorderView polygonView20 = new RoundedBorderView(getContext());
    polygonView20.setScaleType(ImageView.ScaleType.MATRIX);
    polygonView20.setLayoutParams(new FrameLayout.LayoutParams(fivthCol, lineHeight));
    polygonView20.setCallback(itemSelectionListener);
    x = firstCol * 1 + secondCol + thirdCol + fourthCol;
    polygonView20.setX(x);
    polygonView20.setY(y);
    polygonView20.setBorderLeftPercent(.2f);
    polygonView20.setBorderTopPercent(.25f);
    polygonView20.setBorderRightPercent(1);
    polygonView20.setBorderBottomPercent(1);

    addView(polygonView20);
    items.add(polygonView20);
  }
}
