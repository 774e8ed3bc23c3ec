/*
 * Builds a sixteen-cell photo grid inside the inherited container: four equal-height rows, where
 * the first and last rows hold five cells and the two middle rows hold three, with the middle cell
 * spanning columns two to four. layoutItems reads the inherited width and height and derives
 * column and row sizes by integer division. For each cell it creates a RoundedBorderView, sizes it
 * with FrameLayout.LayoutParams, places it with setX/setY, gives it four border percentages and
 * the inherited itemSelectionListener, and adds it both as a child and to the inherited items
 * list. Width and height must already be set when layoutItems runs, since nothing here measures.
 */
package com.sytenia.photogrid.collagemaker.layout.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class FourRowCollageLayout extends AbstractCollageLayout {

    /**
     * Only passes the context up; no cells exist until layoutItems runs.
     */
    public FourRowCollageLayout(Context context){ super(context);}

    /**
     * Each call creates sixteen new views and appends them in reading order: indices 0–4 are row
     * one left to right, 5–7 row two, 8–10 row three and 11–15 row four, so any lookup of a cell
     * by its index in items depends on this order. With a width or height of zero, every computed
     * size is zero.
     */
    @Override
    public void layoutItems(){

        // Each of the first three rows is height/4, truncated. With height 1003 they are 250 px
        // each, and the remaining 3 px go to the last row through lastRowHeight below, so the rows
        // sum to height.
        int rowOneheight = height/4;
        int rowTwoheight = height/4;
        int rowThreeheight = height/4;
        int rowFourheight = height/4;

        // Columns one and five take the outer quarters and the middle half is split three ways:
        // with width 1000, column one is 250 and columns two to four are (1000-250-250)/3 = 166
        // each.
        int cowOnewidth = width/4;
        int cowTwowidth = (width-cowOnewidth-cowOnewidth)/3;
        int cowThreewidth = (width-cowOnewidth-cowOnewidth)/3;
        int cowFourwidth = (width-cowOnewidth-cowOnewidth)/3;
        // Column five takes whatever is left rather than width/4, absorbing both division
        // remainders: 1000-250-166-166-166 = 252, so the five columns end exactly at width.
        int cowFivewidth = width - cowOnewidth - cowTwowidth - cowThreewidth - cowFourwidth;

        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            // MATRIX scale type draws the image through the view's image matrix without fitting it
            // to the cell, so the photo's scale and offset inside each cell come from that matrix
            // rather than from the cell size.
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cowOnewidth, rowOneheight);
            roundedview.setLayoutParams(params);
            // Every cell is handed the same inherited itemSelectionListener, and its value is read
            // at this moment, so a listener assigned after layoutItems does not reach these views
            // through this call.
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(0.0f);
            roundedview.setY(0.0f);
            // Border percentages follow the cell's place in the grid. Left steps 1.0, 0.8, 0.6,
            // 0.4, 0.2 across the five columns and right mirrors it from 0.2 to 1.0. Top steps
            // 1.0, 0.75, 0.5, 0.25 down the rows and bottom mirrors it. The grid's outer edges
            // therefore get 1.0.
            roundedview.setBorderLeftPercent(1.0f);
            roundedview.setBorderTopPercent(1.0f);
            roundedview.setBorderRightPercent(0.2f);
            roundedview.setBorderBottomPercent(0.25f);

            // addView puts the cell in this container for layout and drawing, and items.add
            // appends it to the inherited list, where its index follows the creation order.
            addView(roundedview);
            items.add(roundedview);
        }

        {
            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cowTwowidth, rowTwoheight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            // Each cell's x is the sum of the widths to its left, so the cells abut with no gap.
            // For width 1000, rows one and four start cells at 0, 250, 416, 582 and 748.
            roundedview.setX(cowOnewidth);
            roundedview.setY(0.0f);
            roundedview.setBorderLeftPercent(0.8f);
            roundedview.setBorderTopPercent(1.0f);
            roundedview.setBorderRightPercent(0.4f);
            roundedview.setBorderBottomPercent(0.25f);

            addView(roundedview);
            items.add(roundedview);
        }

        {
            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cowThreewidth, rowThreeheight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(cowOnewidth+cowTwowidth);
            roundedview.setY(0.0f);
            roundedview.setBorderLeftPercent(0.6f);
            roundedview.setBorderTopPercent(1.0f);
            roundedview.setBorderRightPercent(0.6f);
            roundedview.setBorderBottomPercent(0.25f);

            addView(roundedview);
            items.add(roundedview);
        }

        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cowFourwidth, rowFourheight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(cowOnewidth+cowTwowidth+cowThreewidth);
            roundedview.setY(0.0f);
            roundedview.setBorderLeftPercent(0.4f);
            roundedview.setBorderTopPercent(1.0f);
            roundedview.setBorderRightPercent(0.8f);
            roundedview.setBorderBottomPercent(0.25f);

            addView(roundedview);
            items.add(roundedview);
        }

        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            // rowFourheight is used for this row-one cell; it equals height/4 like rowOneheight,
            // so the cell is the same height as its row neighbours.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cowFivewidth, rowFourheight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(cowOnewidth+cowTwowidth+cowThreewidth+cowFourwidth);
            roundedview.setY(0.0f);
            roundedview.setBorderLeftPercent(0.2f);
            roundedview.setBorderTopPercent(1.0f);
            roundedview.setBorderRightPercent(1.0f);
            roundedview.setBorderBottomPercent(0.25f);

            addView(roundedview);
            items.add(roundedview);
        }


//////////rowtwo


        int middleWidth = cowTwowidth+cowThreewidth+cowFourwidth;

        {

            // Row two starts directly under row one at y = rowOneheight and has three cells:
            // column one, a merged middle cell of middleWidth = cowTwowidth + cowThreewidth +
            // cowFourwidth (498 for width 1000), and column five.
            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cowOnewidth, rowTwoheight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(0.0f);
            roundedview.setY(rowOneheight);
            roundedview.setBorderLeftPercent(1.0f);
            roundedview.setBorderTopPercent(0.75f);
            roundedview.setBorderRightPercent(0.2f);
            roundedview.setBorderBottomPercent(0.5f);

            addView(roundedview);
            items.add(roundedview);
        }

        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(middleWidth, rowTwoheight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(cowOnewidth);
            roundedview.setY(rowOneheight);
            // The merged cell takes its left value from column two (0.8) and its right value from
            // column four (0.8), so its side edges carry the same values as the cells at those
            // edges in rows one and four.
            roundedview.setBorderLeftPercent(0.8f);
            roundedview.setBorderTopPercent(0.75f);
            roundedview.setBorderRightPercent(0.8f);
            roundedview.setBorderBottomPercent(0.5f);

            addView(roundedview);
            items.add(roundedview);
        }

        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cowFivewidth, rowTwoheight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            // cowOnewidth + middleWidth equals the fourth-column offset plus cowFourwidth, so this
            // cell starts at the same x (748 for width 1000) as column five in rows one and four.
            roundedview.setX(cowOnewidth+middleWidth);
            roundedview.setY(rowOneheight);
            roundedview.setBorderLeftPercent(0.2f);
            roundedview.setBorderTopPercent(0.75f);
            roundedview.setBorderRightPercent(1.0f);
            roundedview.setBorderBottomPercent(0.5f);

            addView(roundedview);
            items.add(roundedview);
        }

//////////rowthird


        int rowThreeY = rowOneheight+rowTwoheight;

        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cowOnewidth, rowThreeheight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(0.0f);
            // rowThreeY is rowOneheight + rowTwoheight, which is 500 for height 1003, since both
            // rows above are height/4.
            roundedview.setY(rowThreeY);
            roundedview.setBorderLeftPercent(1.0f);
            roundedview.setBorderTopPercent(0.5f);
            roundedview.setBorderRightPercent(0.2f);
            roundedview.setBorderBottomPercent(0.75f);

            addView(roundedview);
            items.add(roundedview);
        }

        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(middleWidth, rowThreeheight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(cowOnewidth);
            roundedview.setY(rowThreeY);
            roundedview.setBorderLeftPercent(0.8f);
            roundedview.setBorderTopPercent(0.5f);
            roundedview.setBorderRightPercent(0.8f);
            roundedview.setBorderBottomPercent(0.75f);

            addView(roundedview);
            items.add(roundedview);
        }

        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cowFivewidth, rowThreeheight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(cowOnewidth+middleWidth);
            roundedview.setY(rowThreeY);
            roundedview.setBorderLeftPercent(0.2f);
            roundedview.setBorderTopPercent(0.5f);
            roundedview.setBorderRightPercent(1.0f);
            roundedview.setBorderBottomPercent(0.75f);

            addView(roundedview);
            items.add(roundedview);
        }

//////////rowfourth


        int rowFourY = rowThreeY+rowThreeheight;
        // the last row takes whatever height the first three rows leave
        int lastRowHeight = height-rowOneheight-rowTwoheight-rowThreeheight;

        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            // All five last-row cells use lastRowHeight rather than rowFourheight. With height
            // 1003 they are 253 px tall and start at 500 + 250 = 750, so they reach the bottom at
            // exactly 1003.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cowOnewidth, lastRowHeight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(0.0f);
            roundedview.setY(rowFourY);
            roundedview.setBorderLeftPercent(1.0f);
            roundedview.setBorderTopPercent(0.25f);
            roundedview.setBorderRightPercent(0.2f);
            roundedview.setBorderBottomPercent(1.0f);

            addView(roundedview);
            items.add(roundedview);
        }

        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cowTwowidth, lastRowHeight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(cowOnewidth);
            roundedview.setY(rowFourY);
            roundedview.setBorderLeftPercent(0.8f);
            roundedview.setBorderTopPercent(0.25f);
            roundedview.setBorderRightPercent(0.4f);
            roundedview.setBorderBottomPercent(1.0f);

            addView(roundedview);
            items.add(roundedview);
        }

        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cowThreewidth, lastRowHeight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(cowOnewidth+cowTwowidth);
            roundedview.setY(rowFourY);
            roundedview.setBorderLeftPercent(0.6f);
            roundedview.setBorderTopPercent(0.25f);
            roundedview.setBorderRightPercent(0.6f);
            roundedview.setBorderBottomPercent(1.0f);

            addView(roundedview);
            items.add(roundedview);
        }

        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cowFourwidth, lastRowHeight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(cowOnewidth+cowTwowidth+cowThreewidth);
            roundedview.setY(rowFourY);
            roundedview.setBorderLeftPercent(0.4f);
            roundedview.setBorderTopPercent(0.25f);
            roundedview.setBorderRightPercent(0.8f);
            roundedview.setBorderBottomPercent(1.0f);

            addView(roundedview);
            items.add(roundedview);
        }

        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cowFivewidth, lastRowHeight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            // This last cell starts at 748 for width 1000 and is 252 wide, ending exactly at width
            // because column five was computed as the remainder.
            roundedview.setX(cowOnewidth+cowTwowidth+cowThreewidth+cowFourwidth);
            roundedview.setY(rowFourY);
            roundedview.setBorderLeftPercent(0.2f);
            roundedview.setBorderTopPercent(0.25f);
            roundedview.setBorderRightPercent(1.0f);
            roundedview.setBorderBottomPercent(1.0f);

            addView(roundedview);
            items.add(roundedview);
        }


    }


}
