/*
 * Builds a twenty-cell photo collage grid inside the layout's current width and height, creating
 * one bordered image view per cell each time layoutItems runs. Cells are created in reading order:
 * six across a top band, then a middle band holding two full-height cells, two stacked pairs and
 * two more full-height cells, then six across a bottom band. Each cell's size and position come
 * from the cells created before it, so the steps must run top to bottom and width and height must
 * already be set. Every view gets itemSelectionListener as its callback, is added as a child and
 * is appended to items in creation order.
 */
package com.sytenia.photogrid.collagemaker.layout9;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Six-column template: a top and a bottom row of six cells, and a middle band
 * where the third and fourth columns are split into two cells each.
 */
public class GridTemplateLayout extends AbstractCollageLayout {

    public GridTemplateLayout(Context context) {
        super(context);
    }

    /**
     * Splits the area into six columns and three bands. With width 1000 and height 1000, the
     * columns are 166 wide at x 0, 166, 332, 498, 664 and 830, and the sixth takes the remaining
     * 170 so integer division loses no pixels. The top band is 240 tall, the middle band is 1000 -
     * 480 = 520, and the bottom band fills the rest: 240 starting at y 760. The method only
     * appends: it removes no views and does not clear items, so each call adds twenty new cells.
     */
    @Override
    public void layoutItems() {
        // Column width comes from integer division, so up to five pixels are dropped here and made
        // up by the sixth column; a width under 6 gives zero-width columns for the first five.
        int pos1W = width / 6;
        // The top band is 24% of the height, truncated toward zero by the int cast; the bottom
        // band later ends up exactly this height as well.
        int pos1H = (int) (height * 0.24f);
        int pos1X = 0;
        int pos1Y = 0;
        RoundedBorderView imageView1 = new RoundedBorderView(getContext());
        // MATRIX leaves placing and scaling the photo to the view's image matrix instead of
        // fitting it to the cell.
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        // The cell's size goes into the layout params while its position is set separately through
        // setX and setY, so both must be changed together when reshaping a cell.
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(pos1W, pos1H);
        imageView1.setLayoutParams(layoutParams1);
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(pos1X);
        imageView1.setY(pos1Y);
        // Border percentages follow one pattern across all cells: left and top are roughly one
        // minus the fraction of width or height where the cell starts, and right and bottom are
        // roughly the fraction where it ends. This cell starts at 0 and ends near 1/6 of the width
        // and 1/4 of the height, giving 1, 1, 0.165 and 0.25.
        imageView1.setBorderLeftPercent(1.f);
        imageView1.setBorderTopPercent(1.f);
        imageView1.setBorderRightPercent(0.165f);
        imageView1.setBorderBottomPercent(0.25f);
        addView(imageView1);
        items.add(imageView1);

        int pos2W = width / 6;
        int pos2H = pos1H;
        // x is the running sum of the earlier widths: 0 + 166 = 166 in the 1000-wide example.
        int pos2X = pos1X + pos1W;
        int pos2Y = pos1Y;
        RoundedBorderView imageView2 = new RoundedBorderView(getContext());
        imageView2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(pos2W, pos2H);
        imageView2.setLayoutParams(layoutParams2);
        imageView2.setCallback(itemSelectionListener);
        imageView2.setX(pos2X);
        imageView2.setY(pos2Y);
        // The second column starts at 1/6 and ends at 2/6 of the width, hence left 0.835 (1 -
        // 0.165) and right 0.33.
        imageView2.setBorderLeftPercent(0.835f);
        imageView2.setBorderTopPercent(1.f);
        imageView2.setBorderRightPercent(0.33f);
        imageView2.setBorderBottomPercent(0.25f);
        addView(imageView2);
        items.add(imageView2);

        int pos3W = width / 6;
        int pos3H = pos1H;
        // The third column starts after two widths, at 332 in the example; its right value of 0.5
        // marks the grid's centre line.
        int pos3X = pos1X + pos2W + pos1W;
        int pos3Y = pos1Y;
        RoundedBorderView imageView3 = new RoundedBorderView(getContext());
        imageView3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(pos3W, pos3H);
        imageView3.setLayoutParams(layoutParams3);
        imageView3.setCallback(itemSelectionListener);
        imageView3.setX(pos3X);
        imageView3.setY(pos3Y);
        imageView3.setBorderLeftPercent(0.67f);
        imageView3.setBorderTopPercent(1.f);
        imageView3.setBorderRightPercent(0.5f);
        imageView3.setBorderBottomPercent(0.25f);
        addView(imageView3);
        items.add(imageView3);

        int pos4W = width / 6;
        int pos4H = pos1H;
        int pos4X = pos1X + pos1W + pos2W + pos3W;
        int pos4Y = pos1Y;
        RoundedBorderView imageView4 = new RoundedBorderView(getContext());
        imageView4.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(pos4W, pos4H);
        imageView4.setLayoutParams(layoutParams4);
        imageView4.setCallback(itemSelectionListener);
        imageView4.setX(pos4X);
        imageView4.setY(pos4Y);
        // The fourth column mirrors the third around the centre, with left 0.5 and right 0.67.
        imageView4.setBorderLeftPercent(0.5f);
        imageView4.setBorderTopPercent(1.f);
        imageView4.setBorderRightPercent(0.67f);
        imageView4.setBorderBottomPercent(0.25f);
        addView(imageView4);
        items.add(imageView4);

        int pos5W = width / 6;
        int pos5H = pos1H;
        int pos5X = pos1X + pos1W + pos2W + pos3W + pos4W;
        int pos5Y = pos1Y;
        RoundedBorderView imageView5 = new RoundedBorderView(getContext());
        imageView5.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(pos5W, pos5H);
        imageView5.setLayoutParams(layoutParams5);
        imageView5.setCallback(itemSelectionListener);
        imageView5.setX(pos5X);
        imageView5.setY(pos5Y);
        imageView5.setBorderLeftPercent(0.33f);
        imageView5.setBorderTopPercent(1.f);
        imageView5.setBorderRightPercent(0.835f);
        imageView5.setBorderBottomPercent(0.25f);
        addView(imageView5);
        items.add(imageView5);

        // The last column takes whatever the first five leave, so the band always spans the full
        // width exactly; with width 1000 that is 1000 - 5 * 166 = 170, four pixels wider than the
        // others.
        int pos6W = width - pos5W - pos4W - pos3W - pos2W - pos1W;
        int pos6H = pos1H;
        int pos6X = pos1X + pos1W + pos2W + pos3W + pos4W + pos5W;
        int pos6Y = pos1Y;
        RoundedBorderView imageView6 = new RoundedBorderView(getContext());
        imageView6.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams6 = new FrameLayout.LayoutParams(pos6W, pos6H);
        imageView6.setLayoutParams(layoutParams6);
        imageView6.setCallback(itemSelectionListener);
        imageView6.setX(pos6X);
        imageView6.setY(pos6Y);
        imageView6.setBorderLeftPercent(0.165f);
        imageView6.setBorderTopPercent(1.f);
        // A right value of 1 marks a cell on the grid's right edge, just as left 1 marks the left
        // edge and top or bottom 1 marks the outer bands.
        imageView6.setBorderRightPercent(1.f);
        imageView6.setBorderBottomPercent(0.25f);
        addView(imageView6);
        items.add(imageView6);

        // The middle band begins here: cells 7 and 8 reuse the first two column widths and span
        // the whole band height.
        int pos7W = pos1W;
        // Band height is what is left after two top-band heights, 520 for height 1000; the bottom
        // band is later sized from this value so the three bands meet without gaps.
        int pos7H = height - pos1H * 2;
        int pos7X = 0;
        int pos7Y = pos1Y + pos1H;
        RoundedBorderView imageView7 = new RoundedBorderView(getContext());
        imageView7.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams7 = new FrameLayout.LayoutParams(pos7W, pos7H);
        imageView7.setLayoutParams(layoutParams7);
        imageView7.setCallback(itemSelectionListener);
        imageView7.setX(pos7X);
        imageView7.setY(pos7Y);
        imageView7.setBorderLeftPercent(1.f);
        // Top 0.75 and bottom 0.75 fit a cell running from about a quarter to about three quarters
        // of the height.
        imageView7.setBorderTopPercent(0.75f);
        imageView7.setBorderRightPercent(0.165f);
        imageView7.setBorderBottomPercent(0.75f);
        addView(imageView7);
        items.add(imageView7);

        int pos8W = pos2W;
        int pos8H = pos7H;
        int pos8X = pos7X + pos7W;
        int pos8Y = pos7Y;
        RoundedBorderView imageView8 = new RoundedBorderView(getContext());
        imageView8.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams8 = new FrameLayout.LayoutParams(pos8W, pos8H);
        imageView8.setLayoutParams(layoutParams8);
        imageView8.setCallback(itemSelectionListener);
        imageView8.setX(pos8X);
        imageView8.setY(pos8Y);
        imageView8.setBorderLeftPercent(0.835f);
        imageView8.setBorderTopPercent(0.75f);
        imageView8.setBorderRightPercent(0.33f);
        imageView8.setBorderBottomPercent(0.75f);
        addView(imageView8);
        items.add(imageView8);

        int pos9W = pos3W;
        // The upper half of the third column uses integer division, so an odd band height such as
        // 521 gives 260 here.
        int pos9H = pos7H / 2;
        int pos9X = pos8X + pos8W;
        int pos9Y = pos8Y;
        RoundedBorderView imageView9 = new RoundedBorderView(getContext());
        imageView9.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams9 = new FrameLayout.LayoutParams(pos9W, pos9H);
        imageView9.setLayoutParams(layoutParams9);
        imageView9.setCallback(itemSelectionListener);
        imageView9.setX(pos9X);
        imageView9.setY(pos9Y);
        imageView9.setBorderLeftPercent(0.67f);
        imageView9.setBorderTopPercent(0.75f);
        imageView9.setBorderRightPercent(0.5f);
        imageView9.setBorderBottomPercent(0.5f);
        addView(imageView9);
        items.add(imageView9);

        int pos10W = pos3W;
        // The lower half takes the remainder, 261 for a 521-high band, so the pair exactly fills
        // the band; its y starts directly under the upper half.
        int pos10H = pos7H - pos9H;
        int pos10X = pos9X;
        int pos10Y = pos9Y + pos9H;
        RoundedBorderView imageView10 = new RoundedBorderView(getContext());
        imageView10.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams10 = new FrameLayout.LayoutParams(pos10W, pos10H);
        imageView10.setLayoutParams(layoutParams10);
        imageView10.setCallback(itemSelectionListener);
        imageView10.setX(pos10X);
        imageView10.setY(pos10Y);
        imageView10.setBorderLeftPercent(0.67f);
        // The split cells meet at the middle: the upper half ends at 0.5 of the height and the
        // lower half starts there.
        imageView10.setBorderTopPercent(0.5f);
        imageView10.setBorderRightPercent(0.5f);
        imageView10.setBorderBottomPercent(0.75f);
        addView(imageView10);
        items.add(imageView10);

        // The fourth column reuses the third column's split heights so that both stacked pairs
        // line up across the centre.
        int pos11W = pos4W;
        int pos11H = pos9H;
        int pos11X = pos9X + pos9W;
        int pos11Y = pos9Y;
        RoundedBorderView imageView11 = new RoundedBorderView(getContext());
        imageView11.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams11 = new FrameLayout.LayoutParams(pos11W, pos11H);
        imageView11.setLayoutParams(layoutParams11);
        imageView11.setCallback(itemSelectionListener);
        imageView11.setX(pos11X);
        imageView11.setY(pos11Y);
        imageView11.setBorderLeftPercent(0.5f);
        imageView11.setBorderTopPercent(0.75f);
        imageView11.setBorderRightPercent(0.67f);
        imageView11.setBorderBottomPercent(0.5f);
        addView(imageView11);
        items.add(imageView11);

        int pos12W = pos4W;
        int pos12H = pos10H;
        // This is the same x as cell 11, which also equals pos9X + pos9W, so this lower half sits
        // directly under it.
        int pos12X = pos9X + pos9W;
        int pos12Y = pos10Y;
        RoundedBorderView imageView12 = new RoundedBorderView(getContext());
        imageView12.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams12 = new FrameLayout.LayoutParams(pos12W, pos12H);
        imageView12.setLayoutParams(layoutParams12);
        imageView12.setCallback(itemSelectionListener);
        imageView12.setX(pos12X);
        imageView12.setY(pos12Y);
        imageView12.setBorderLeftPercent(0.5f);
        imageView12.setBorderTopPercent(0.5f);
        imageView12.setBorderRightPercent(0.67f);
        imageView12.setBorderBottomPercent(0.75f);
        addView(imageView12);
        items.add(imageView12);

        // The fifth and sixth columns return to full band height and take their widths from the
        // top band, keeping every column aligned vertically.
        int pos13W = pos5W;
        int pos13H = pos7H;
        int pos13X = pos11X + pos11W;
        int pos13Y = pos11Y;
        RoundedBorderView imageView13 = new RoundedBorderView(getContext());
        imageView13.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams13 = new FrameLayout.LayoutParams(pos13W, pos13H);
        imageView13.setLayoutParams(layoutParams13);
        imageView13.setCallback(itemSelectionListener);
        imageView13.setX(pos13X);
        imageView13.setY(pos13Y);
        imageView13.setBorderLeftPercent(0.33f);
        imageView13.setBorderTopPercent(0.75f);
        imageView13.setBorderRightPercent(0.835f);
        imageView13.setBorderBottomPercent(0.75f);
        addView(imageView13);
        items.add(imageView13);

        // This reuses the remainder width pos6W, so the leftover pixels fall in the same column in
        // every band.
        int pos14W = pos6W;
        int pos14H = pos7H;
        int pos14X = pos13X + pos13W;
        int pos14Y = pos13Y;
        RoundedBorderView imageView14 = new RoundedBorderView(getContext());
        imageView14.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams14 = new FrameLayout.LayoutParams(pos14W, pos14H);
        imageView14.setLayoutParams(layoutParams14);
        imageView14.setCallback(itemSelectionListener);
        imageView14.setX(pos14X);
        imageView14.setY(pos14Y);
        imageView14.setBorderLeftPercent(0.165f);
        imageView14.setBorderTopPercent(0.75f);
        imageView14.setBorderRightPercent(1.f);
        imageView14.setBorderBottomPercent(0.75f);
        addView(imageView14);
        items.add(imageView14);

        // In the bottom band, height - pos1H - pos8H works out to pos1H, because the middle band
        // was height minus two top bands; for height 1000 that is 240 starting at y 760.
        int pos15W = pos1W;
        int pos15H = height - pos1H - pos8H;
        int pos15X = 0;
        int pos15Y = pos1Y + pos1H + pos8H;
        RoundedBorderView imageView15 = new RoundedBorderView(getContext());
        imageView15.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams15 = new FrameLayout.LayoutParams(pos15W, pos15H);
        imageView15.setLayoutParams(layoutParams15);
        imageView15.setCallback(itemSelectionListener);
        imageView15.setX(pos15X);
        imageView15.setY(pos15Y);
        imageView15.setBorderLeftPercent(1.f);
        imageView15.setBorderTopPercent(0.25f);
        imageView15.setBorderRightPercent(0.165f);
        // Bottom 1 with top 0.25 marks the bottom-left corner cell.
        imageView15.setBorderBottomPercent(1.f);
        addView(imageView15);
        items.add(imageView15);

        // The remaining bottom cells chain x from the previous cell and share pos15H, so the band
        // ends flush with the bottom edge.
        int pos16W = pos2W;
        int pos16H = pos15H;
        int pos16X = pos15X + pos15W;
        int pos16Y = pos15Y;
        RoundedBorderView imageView16 = new RoundedBorderView(getContext());
        imageView16.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams16 = new FrameLayout.LayoutParams(pos16W, pos16H);
        imageView16.setLayoutParams(layoutParams16);
        imageView16.setCallback(itemSelectionListener);
        imageView16.setX(pos16X);
        imageView16.setY(pos16Y);
        imageView16.setBorderLeftPercent(0.835f);
        imageView16.setBorderTopPercent(0.25f);
        imageView16.setBorderRightPercent(0.33f);
        imageView16.setBorderBottomPercent(1.f);
        addView(imageView16);
        items.add(imageView16);

        int pos17W = pos3W;
        int pos17H = pos15H;
        int pos17X = pos16X + pos16W;
        int pos17Y = pos16Y;
        RoundedBorderView imageView17 = new RoundedBorderView(getContext());
        imageView17.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams17 = new FrameLayout.LayoutParams(pos17W, pos17H);
        imageView17.setLayoutParams(layoutParams17);
        imageView17.setCallback(itemSelectionListener);
        imageView17.setX(pos17X);
        imageView17.setY(pos17Y);
        imageView17.setBorderLeftPercent(0.67f);
        imageView17.setBorderTopPercent(0.25f);
        imageView17.setBorderRightPercent(0.5f);
        imageView17.setBorderBottomPercent(1.f);
        addView(imageView17);
        items.add(imageView17);

        int pos18W = pos4W;
        int pos18H = pos15H;
        int pos18X = pos17X + pos17W;
        int pos18Y = pos17Y;
        RoundedBorderView imageView18 = new RoundedBorderView(getContext());
        imageView18.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams18 = new FrameLayout.LayoutParams(pos18W, pos18H);
        imageView18.setLayoutParams(layoutParams18);
        imageView18.setCallback(itemSelectionListener);
        imageView18.setX(pos18X);
        imageView18.setY(pos18Y);
        imageView18.setBorderLeftPercent(0.5f);
        imageView18.setBorderTopPercent(0.25f);
        imageView18.setBorderRightPercent(0.67f);
        imageView18.setBorderBottomPercent(1.f);
        addView(imageView18);
        items.add(imageView18);

        int pos19W = pos5W;
        int pos19H = pos15H;
        int pos19X = pos18X + pos18W;
        int pos19Y = pos18Y;
        RoundedBorderView imageView19 = new RoundedBorderView(getContext());
        imageView19.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams19 = new FrameLayout.LayoutParams(pos19W, pos19H);
        imageView19.setLayoutParams(layoutParams19);
        imageView19.setCallback(itemSelectionListener);
        imageView19.setX(pos19X);
        imageView19.setY(pos19Y);
        imageView19.setBorderLeftPercent(0.33f);
        imageView19.setBorderTopPercent(0.25f);
        imageView19.setBorderRightPercent(0.835f);
        imageView19.setBorderBottomPercent(1.f);
        addView(imageView19);
        items.add(imageView19);

        int pos20W = pos6W;
        int pos20H = pos15H;
        int pos20X = pos19X + pos19W;
        int pos20Y = pos19Y;
        RoundedBorderView imageView20 = new RoundedBorderView(getContext());
        imageView20.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams20 = new FrameLayout.LayoutParams(pos20W, pos20H);
        imageView20.setLayoutParams(layoutParams20);
        imageView20.setCallback(itemSelectionListener);
        imageView20.setX(pos20X);
        imageView20.setY(pos20Y);
        imageView20.setBorderLeftPercent(0.165f);
        imageView20.setBorderTopPercent(0.25f);
        // Right and bottom of 1 mark the bottom-right corner cell, the last of the twenty.
        imageView20.setBorderRightPercent(1.f);
        imageView20.setBorderBottomPercent(1.f);
        addView(imageView20);
        items.add(imageView20);
    }

}
