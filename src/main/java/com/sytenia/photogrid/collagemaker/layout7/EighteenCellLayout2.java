/*
 * Builds a fixed photo collage on a grid of fifths of the width and quarters of the height, all
 * from this.width and this.height. layoutItems creates each cell as a RoundedBorderView and gives
 * it a size through FrameLayout.LayoutParams and a position through setX/setY. It wires each cell
 * to the shared itemSelectionListener, then adds it as a child and to items in the same order.
 * Later cells take their offsets from sizes worked out for earlier ones, so the steps must stay in
 * order. If width or height is zero, every cell gets zero size on that axis.
 */
package com.sytenia.photogrid.collagemaker.layout7;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Every cell keeps its own size and offset, with no margins or gravity set. The grid comes only
 * from the arithmetic in layoutItems.
 */
public class EighteenCellLayout2 extends AbstractCollageLayout {
    /**
     * Only the context goes to the superclass here. No cells exist until layoutItems runs.
     */
    public EighteenCellLayout2(Context context) {
        super(context);
    }

    // Grid of five columns and four rows: a full top row, side columns split into smaller cells,
    // a large center cell and tall cells filling the space below it.
    @Override
    public void layoutItems() {
        // One params variable is reused: each cell gets a fresh LayoutParams object assigned to it
        // before the next one is built.
        FrameLayout.LayoutParams params;
        // The base column width w and row height h use integer division and truncate. For example,
        // width 1003 gives w = 200 and height 1003 gives h = 250. The pixels lost here are given
        // back to the last column and the bottom cells.
        int width1 = this.width / 5;
        int height1 = this.height / 4;
        RoundedBorderView roundedBorderView2 = new RoundedBorderView(this.getContext());
        // MATRIX makes the ImageView draw through its image matrix instead of fitting the image to
        // the cell. Placing the photo inside the cell is left to whatever sets that matrix.
        roundedBorderView2.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width1, height1);
        roundedBorderView2.setLayoutParams(params);
        roundedBorderView2.setCallback(this.itemSelectionListener);
        roundedBorderView2.setX(0.0f);
        roundedBorderView2.setY(0.0f);
        // Each border percent follows the edge's place in the whole collage. Left and top are 1
        // minus the edge's fraction of the width or height, while right and bottom equal that
        // fraction. This cell has its left edge at 0 (1.0), top at 0 (1.0), right at 1/5 (0.2) and
        // bottom at 1/4 (0.25).
        roundedBorderView2.setBorderLeftPercent(1.0f);
        roundedBorderView2.setBorderTopPercent(1.0f);
        roundedBorderView2.setBorderRightPercent(0.2f);
        roundedBorderView2.setBorderBottomPercent(0.25f);
        // Each cell goes to addView and to items as a pair. Its place in items therefore matches
        // its place among the children created here.
        this.addView(roundedBorderView2);
        this.items.add(roundedBorderView2);

        // width2 through width4 equal width1, so the top-row cells sit at x = w, 2w and 3w.
        // Reading the widths back as offsets keeps later x values matched to these columns.
        int width2 = this.width / 5;
        int height2 = this.height / 4;
        RoundedBorderView roundedBorderView3 = new RoundedBorderView(this.getContext());
        roundedBorderView3.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width2, height2);
        roundedBorderView3.setLayoutParams(params);
        roundedBorderView3.setCallback(this.itemSelectionListener);
        roundedBorderView3.setX(width1);
        roundedBorderView3.setY(0.0f);
        // Left edge at 1/5 of the width gives 1 - 0.2 = 0.8. The right edge at 2/5 gives 0.4.
        roundedBorderView3.setBorderLeftPercent(0.8f);
        roundedBorderView3.setBorderTopPercent(1.0f);
        roundedBorderView3.setBorderRightPercent(0.4f);
        roundedBorderView3.setBorderBottomPercent(0.25f);
        this.addView(roundedBorderView3);
        this.items.add(roundedBorderView3);

        int width3 = this.width / 5;
        int height3 = this.height / 4;
        RoundedBorderView roundedBorderView4 = new RoundedBorderView(this.getContext());
        roundedBorderView4.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width3, height3);
        roundedBorderView4.setLayoutParams(params);
        roundedBorderView4.setCallback(this.itemSelectionListener);
        roundedBorderView4.setX(width1+width2);
        roundedBorderView4.setY(0.0f);
        roundedBorderView4.setBorderLeftPercent(0.6f);
        roundedBorderView4.setBorderTopPercent(1.0f);
        roundedBorderView4.setBorderRightPercent(0.6f);
        roundedBorderView4.setBorderBottomPercent(0.25f);
        this.addView(roundedBorderView4);
        this.items.add(roundedBorderView4);

        int width4 = this.width / 5;
        int height4 = this.height / 4;
        RoundedBorderView roundedBorderView5 = new RoundedBorderView(this.getContext());
        roundedBorderView5.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width4, height4);
        roundedBorderView5.setLayoutParams(params);
        roundedBorderView5.setCallback(this.itemSelectionListener);
        roundedBorderView5.setX(width1+width2+width3);
        roundedBorderView5.setY(0.0f);
        roundedBorderView5.setBorderLeftPercent(0.4f);
        roundedBorderView5.setBorderTopPercent(1.0f);
        roundedBorderView5.setBorderRightPercent(0.8f);
        roundedBorderView5.setBorderBottomPercent(0.25f);
        this.addView(roundedBorderView5);
        this.items.add(roundedBorderView5);

        // The last column takes whatever the four truncated columns leave, so the row ends exactly
        // at width. With width 1003, this cell is 1003 - 800 = 203 wide.
        int width5 = this.width - width1 - width2 - width3 - width4;
        int height5 = this.height / 4;
        RoundedBorderView roundedBorderView6 = new RoundedBorderView(this.getContext());
        roundedBorderView6.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width5, height5);
        roundedBorderView6.setLayoutParams(params);
        roundedBorderView6.setCallback(this.itemSelectionListener);
        roundedBorderView6.setX(width1+width2+width3+width4);
        roundedBorderView6.setY(0.0f);
        roundedBorderView6.setBorderLeftPercent(0.2f);
        roundedBorderView6.setBorderTopPercent(1.0f);
        roundedBorderView6.setBorderRightPercent(1.0f);
        roundedBorderView6.setBorderBottomPercent(0.25f);
        this.addView(roundedBorderView6);
        this.items.add(roundedBorderView6);

        // The left column under the top row starts with one w × h cell at y = h. Its top edge at
        // 1/4 gives a top percent of 0.75.
        int width6 = this.width / 5;
        int height6 = this.height / 4;
        RoundedBorderView roundedBorderView7 = new RoundedBorderView(this.getContext());
        roundedBorderView7.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width6, height6);
        roundedBorderView7.setLayoutParams(params);
        roundedBorderView7.setCallback(this.itemSelectionListener);
        roundedBorderView7.setX(0.0f);
        roundedBorderView7.setY(height1);
        roundedBorderView7.setBorderLeftPercent(1.0f);
        roundedBorderView7.setBorderTopPercent(0.75f);
        roundedBorderView7.setBorderRightPercent(0.2f);
        roundedBorderView7.setBorderBottomPercent(0.5f);
        this.addView(roundedBorderView7);
        this.items.add(roundedBorderView7);

        int width7 = this.width / 5;
        int height7 = this.height / 4;

        RoundedBorderView roundedBorderView8 = new RoundedBorderView(this.getContext());
        roundedBorderView8.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width7, height7);
        roundedBorderView8.setLayoutParams(params);
        roundedBorderView8.setCallback(this.itemSelectionListener);
        roundedBorderView8.setX(0.0f);
        // height1 + height6 is 2h, so this cell fills the third row of the left column. Its bottom
        // at 3/4 gives 0.75.
        roundedBorderView8.setY(height1+height6);
        roundedBorderView8.setBorderLeftPercent(1.0f);
        roundedBorderView8.setBorderTopPercent(0.5f);
        roundedBorderView8.setBorderRightPercent(0.2f);
        roundedBorderView8.setBorderBottomPercent(0.75f);
        this.addView(roundedBorderView8);
        this.items.add(roundedBorderView8);

        // Dividing before multiplying keeps this width at exactly 2w. With width 1003 it is 400,
        // not the 401 that width * 2 / 5 would give, so the next column starts on the 3w line.
        int width8 = this.width / 5 * 2;
        int height8 = this.height / 4 * 2;
        RoundedBorderView roundedBorderView9 = new RoundedBorderView(this.getContext());
        roundedBorderView9.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width8, height8);
        roundedBorderView9.setLayoutParams(params);
        roundedBorderView9.setCallback(this.itemSelectionListener);
        roundedBorderView9.setX(width6);
        // height2 equals h, so the large cell starts on the second row at x = w. It spans columns
        // 1–2 and rows 1–2.
        roundedBorderView9.setY(height2);
        roundedBorderView9.setBorderLeftPercent(0.8f);
        roundedBorderView9.setBorderTopPercent(0.75f);
        roundedBorderView9.setBorderRightPercent(0.6f);
        roundedBorderView9.setBorderBottomPercent(0.75f);
        this.addView(roundedBorderView9);
        this.items.add(roundedBorderView9);

        int width9 = this.width / 5;
        // The height is two rows high, computed like width8 so its bottom lands on 3h together
        // with the large cell.
        int height9 = this.height / 4 * 2;
        RoundedBorderView roundedBorderView10 = new RoundedBorderView(this.getContext());
        roundedBorderView10.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width9, height9);
        roundedBorderView10.setLayoutParams(params);
        roundedBorderView10.setCallback(this.itemSelectionListener);
        // width6 + width8 is w + 2w = 3w, placing this tall cell in column 3 beside the large
        // cell.
        roundedBorderView10.setX(width6+width8);
        roundedBorderView10.setY(height4);
        roundedBorderView10.setBorderLeftPercent(0.4f);
        roundedBorderView10.setBorderTopPercent(0.75f);
        roundedBorderView10.setBorderRightPercent(0.8f);
        roundedBorderView10.setBorderBottomPercent(0.75f);
        this.addView(roundedBorderView10);
        this.items.add(roundedBorderView10);

        // width10 works out to width - 4w, the same value as width5. The right column below the
        // top row therefore lines up with the top-right cell.
        int width10 = this.width - width6 - width8 - width9;
        int height10 = this.height / 4;
        RoundedBorderView roundedBorderView11 = new RoundedBorderView(this.getContext());
        roundedBorderView11.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width10, height10);
        roundedBorderView11.setLayoutParams(params);
        roundedBorderView11.setCallback(this.itemSelectionListener);
        roundedBorderView11.setX(width6+width8+width9);
        // height5 is h, so this cell is row 1 of the right column. It mirrors the left column's
        // cell with right 1.0 and left 0.2.
        roundedBorderView11.setY(height5);
        roundedBorderView11.setBorderLeftPercent(0.2f);
        roundedBorderView11.setBorderTopPercent(0.75f);
        roundedBorderView11.setBorderRightPercent(1.0f);
        roundedBorderView11.setBorderBottomPercent(0.5f);
        this.addView(roundedBorderView11);
        this.items.add(roundedBorderView11);

        RoundedBorderView roundedBorderView12 = new RoundedBorderView(this.getContext());
        roundedBorderView12.setScaleType(ImageView.ScaleType.MATRIX);
        // The cell reuses width10 and the one-row height height7 and sits at y = 2h, directly
        // below the previous cell.
        params = new FrameLayout.LayoutParams(width10, height7);
        roundedBorderView12.setLayoutParams(params);
        roundedBorderView12.setCallback(this.itemSelectionListener);
        roundedBorderView12.setX(width6+width8+width9);
        roundedBorderView12.setY(height5+height6);
        roundedBorderView12.setBorderLeftPercent(0.2f);
        roundedBorderView12.setBorderTopPercent(0.5f);
        roundedBorderView12.setBorderRightPercent(1.0f);
        roundedBorderView12.setBorderBottomPercent(0.75f);
        this.addView(roundedBorderView12);
        this.items.add(roundedBorderView12);

        // Row 3 of the left column is split into two. The upper half is h / 2 tall, truncated: h =
        // 251 gives 125.
        int height11 = height1 / 2;
        RoundedBorderView roundedBorderView13 = new RoundedBorderView(this.getContext());
        roundedBorderView13.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width1, height11);
        roundedBorderView13.setLayoutParams(params);
        roundedBorderView13.setCallback(this.itemSelectionListener);
        roundedBorderView13.setX(0.0f);
        roundedBorderView13.setY(height1+height6+height7);
        roundedBorderView13.setBorderLeftPercent(1.0f);
        roundedBorderView13.setBorderTopPercent(0.25f);
        roundedBorderView13.setBorderRightPercent(0.2f);
        roundedBorderView13.setBorderBottomPercent(0.875f);
        this.addView(roundedBorderView13);
        this.items.add(roundedBorderView13);

        RoundedBorderView roundedBorderView14 = new RoundedBorderView(this.getContext());
        roundedBorderView14.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower half takes all remaining height. With height 1003 that is 1003 - 750 - 125 =
        // 128, so the column reaches the bottom edge. Its top at 3.5/4 gives 0.125.
        params = new FrameLayout.LayoutParams(width1, this.height - height1 - height6 - height7 - height11);
        roundedBorderView14.setLayoutParams(params);
        roundedBorderView14.setCallback(this.itemSelectionListener);
        roundedBorderView14.setX(0.0f);
        roundedBorderView14.setY(height1+height6+height7+height11);
        roundedBorderView14.setBorderLeftPercent(1.0f);
        roundedBorderView14.setBorderTopPercent(0.125f);
        roundedBorderView14.setBorderRightPercent(0.2f);
        roundedBorderView14.setBorderBottomPercent(1.0f);
        this.addView(roundedBorderView14);
        this.items.add(roundedBorderView14);

        RoundedBorderView roundedBorderView15 = new RoundedBorderView(this.getContext());
        roundedBorderView15.setScaleType(ImageView.ScaleType.MATRIX);
        // height2 + height8 is 3h, so the cells under the large area start on row 3. Each is
        // height - 3h tall, which absorbs the row rounding: with height 1003 that is 253.
        params = new FrameLayout.LayoutParams(width2, this.height - height2 - height8);
        roundedBorderView15.setLayoutParams(params);
        roundedBorderView15.setCallback(this.itemSelectionListener);
        roundedBorderView15.setX(width1);
        roundedBorderView15.setY(height2+height8);
        roundedBorderView15.setBorderLeftPercent(0.8f);
        roundedBorderView15.setBorderTopPercent(0.25f);
        roundedBorderView15.setBorderRightPercent(0.4f);
        roundedBorderView15.setBorderBottomPercent(1.0f);
        this.addView(roundedBorderView15);
        this.items.add(roundedBorderView15);

        RoundedBorderView roundedBorderView16 = new RoundedBorderView(this.getContext());
        roundedBorderView16.setScaleType(ImageView.ScaleType.MATRIX);
        // Same bottom-row sizing as the previous cell, one column to the right at 2w. Its left and
        // right percents are both 0.6 because the edges sit at 2/5 and 3/5.
        params = new FrameLayout.LayoutParams(width3, this.height-height3-height8);
        roundedBorderView16.setLayoutParams(params);
        roundedBorderView16.setCallback(this.itemSelectionListener);
        roundedBorderView16.setX(width1+width2);
        roundedBorderView16.setY(height3+height8);
        roundedBorderView16.setBorderLeftPercent(0.6f);
        roundedBorderView16.setBorderTopPercent(0.25f);
        roundedBorderView16.setBorderRightPercent(0.6f);
        roundedBorderView16.setBorderBottomPercent(1.0f);
        this.addView(roundedBorderView16);
        this.items.add(roundedBorderView16);

        RoundedBorderView roundedBorderView17 = new RoundedBorderView(this.getContext());
        roundedBorderView17.setScaleType(ImageView.ScaleType.MATRIX);
        // Column 3 below its tall cell, at x = 3w and y = 3h, again height - 3h tall.
        params = new FrameLayout.LayoutParams(width4, this.height-height4-height8);
        roundedBorderView17.setLayoutParams(params);
        roundedBorderView17.setCallback(this.itemSelectionListener);
        roundedBorderView17.setX(width1+width2+width3);
        roundedBorderView17.setY(height4+height8);
        roundedBorderView17.setBorderLeftPercent(0.4f);
        roundedBorderView17.setBorderTopPercent(0.25f);
        roundedBorderView17.setBorderRightPercent(0.8f);
        roundedBorderView17.setBorderBottomPercent(1.0f);
        this.addView(roundedBorderView17);
        this.items.add(roundedBorderView17);

        RoundedBorderView roundedBorderView18 = new RoundedBorderView(this.getContext());
        roundedBorderView18.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom-right cell uses the remainder width and the remainder height below three
        // rows. Right and bottom are both 1.0 because it touches both outer edges.
        params = new FrameLayout.LayoutParams(width5,this.height-height5-height6-height7);
        roundedBorderView18.setLayoutParams(params);
        roundedBorderView18.setCallback(this.itemSelectionListener);
        roundedBorderView18.setX(width1+width2+width3+width4);
        roundedBorderView18.setY(height5+height6+height7);
        roundedBorderView18.setBorderLeftPercent(0.2f);
        roundedBorderView18.setBorderTopPercent(0.25f);
        roundedBorderView18.setBorderRightPercent(1.0f);
        roundedBorderView18.setBorderBottomPercent(1.0f);
        this.addView(roundedBorderView18);
        this.items.add(roundedBorderView18);
    }
}
