/*
 * Builds a sixteen-cell photo grid from three rows: a top row and a bottom row of six narrow cells
 * each, and a taller middle row of four cells whose two inner cells each span two of the six
 * columns. layoutItems derives column widths from width/6 and row heights from 30% of height. For
 * every cell it creates a RoundedBorderView, sizes and positions it, sets four border percentages
 * and the inherited itemSelectionListener, and adds it as a child and to the inherited items list.
 * It reads width and height as they stand, so both must be set before the call.
 */
package com.sytenia.photogrid.collagemaker.layout.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeRowCollageLayout extends AbstractCollageLayout {

    /**
     * Only passes the context up; cells are created later by layoutItems.
     */
    public ThreeRowCollageLayout(Context context){ super(context);}

    /**
     * Each call appends sixteen new views in reading order: indices 0–5 are the top row left to
     * right, 6–9 the middle row and 10–15 the bottom row, which is the order any index-based
     * access to items sees.
     */
    @Override
    public void layoutItems(){
        // Columns one to five are each width/6, truncated; with width 1000 each is 166 px.
        int rowfirstWidth = width/6;
        // The cast truncates the float product: height 1001 gives 300.3 and so 300 px. Every
        // top-row cell reuses this height through the rowsecondheight to rowsixheight copies.
        int rowFirstHeight = (int)(height*0.3f);
        int rowsecondwidth = width/6;
        int rowsecondheight = rowFirstHeight;
        int rowthirdwidth = width/6;
        int rowthirdheight = rowFirstHeight;
        int rowfourwidth = width/6;
        int rowfourheight = rowFirstHeight;
        int rowfivewidth = width/6;
        int rowfiveheight = rowFirstHeight;
        // Column six takes the remainder so the row ends exactly at width: 1000 - 5*166 = 170, a
        // few pixels wider than the others.
        int rowsixwidth = width - rowfirstWidth - rowsecondwidth - rowthirdwidth - rowfourwidth - rowfivewidth;
        int rowsixheight = rowFirstHeight;

        {
            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            // MATRIX scale type draws the image through the view's image matrix without fitting
            // it, so the photo's scale and offset inside each cell come from that matrix, not from
            // the cell size.
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rowfirstWidth, rowFirstHeight);
            roundedview.setLayoutParams(params);
            // All cells get the same inherited itemSelectionListener, whose value is read at this
            // moment.
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(0.0f);
            roundedview.setY(0.0f);
            roundedview.setBorderLeftPercent(1.0f);
            roundedview.setBorderTopPercent(1.0f);
            // Border values step by roughly a sixth across columns and by thirds down rows. Left
            // goes 1.0, 0.835, 0.67, 0.5, 0.33, 0.165 and right mirrors it, while top goes 1.0,
            // 0.67, 0.33 and bottom mirrors it. The outer edges of the grid get 1.0.
            roundedview.setBorderRightPercent(0.165f);
            roundedview.setBorderBottomPercent(0.33f);

            // addView puts the cell in this container for layout and drawing, and items.add
            // appends it to the inherited list, where its index follows creation order.
            addView(roundedview);
            items.add(roundedview);
        }

        {
            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rowsecondwidth, rowsecondheight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            // x is the running sum of the widths to the left, so with width 1000 the top-row cells
            // start at 0, 166, 332, 498, 664 and 830.
            roundedview.setX(rowfirstWidth);
            roundedview.setY(0.0f);
            roundedview.setBorderLeftPercent(0.835f);
            roundedview.setBorderTopPercent(1.0f);
            roundedview.setBorderRightPercent(0.33f);
            roundedview.setBorderBottomPercent(0.33f);

            addView(roundedview);
            items.add(roundedview);
        }

        {
            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rowthirdwidth, rowthirdheight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(rowfirstWidth+rowsecondwidth);
            roundedview.setY(0.0f);
            roundedview.setBorderLeftPercent(0.67f);
            roundedview.setBorderTopPercent(1.0f);
            roundedview.setBorderRightPercent(0.5f);
            roundedview.setBorderBottomPercent(0.33f);

            addView(roundedview);
            items.add(roundedview);
        }

        {
            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rowfourwidth, rowfourheight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(rowfirstWidth+rowsecondwidth+rowthirdwidth);
            roundedview.setY(0.0f);
            roundedview.setBorderLeftPercent(0.5f);
            roundedview.setBorderTopPercent(1.0f);
            roundedview.setBorderRightPercent(0.67f);
            roundedview.setBorderBottomPercent(0.33f);

            addView(roundedview);
            items.add(roundedview);
        }

        {
            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rowfivewidth, rowfiveheight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(rowfirstWidth+rowsecondwidth+rowthirdwidth+rowfourwidth);
            roundedview.setY(0.0f);
            roundedview.setBorderLeftPercent(0.33f);
            roundedview.setBorderTopPercent(1.0f);
            roundedview.setBorderRightPercent(0.835f);
            roundedview.setBorderBottomPercent(0.33f);

            addView(roundedview);
            items.add(roundedview);
        }

        {
            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rowsixwidth, rowsixheight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(rowfirstWidth+rowsecondwidth+rowthirdwidth+rowfourwidth+rowfivewidth);
            roundedview.setY(0.0f);
            roundedview.setBorderLeftPercent(0.165f);
            roundedview.setBorderTopPercent(1.0f);
            roundedview.setBorderRightPercent(1.0f);
            roundedview.setBorderBottomPercent(0.33f);

            addView(roundedview);
            items.add(roundedview);
        }

///////////////rowsecond
        int middleRowY = rowFirstHeight;
        // The middle row gets what the two outer rows leave, about 40%. Height 1001 gives 1001 -
        // 600 = 401 px, so the slack from the cast lands here.
        int middleRowHeight = height-(rowFirstHeight*2);
        // The two inner middle cells each merge two columns, two–three and four–five, which is 332
        // px each for width 1000. The middle row therefore keeps the same outer edges as the rows
        // above and below.
        int middleSecondWidth = rowsecondwidth+rowthirdwidth;
        int middleThirdWidth = rowfourwidth+rowfivewidth;


        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rowfirstWidth, middleRowHeight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(0.0f);
            roundedview.setY(middleRowY);
            roundedview.setBorderLeftPercent(1.0f);
            roundedview.setBorderTopPercent(0.67f);
            roundedview.setBorderRightPercent(0.165f);
            roundedview.setBorderBottomPercent(0.67f);

            addView(roundedview);
            items.add(roundedview);
        }

        {


            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(middleSecondWidth, middleRowHeight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(rowfirstWidth);
            roundedview.setY(middleRowY);
            // A merged cell takes its left value from its first column and its right value from
            // its last. Here that is 0.835 and 0.5, as columns two and three have in the other
            // rows; the next cell likewise uses 0.5 and 0.835 from columns four and five.
            roundedview.setBorderLeftPercent(0.835f);
            roundedview.setBorderTopPercent(0.67f);
            roundedview.setBorderRightPercent(0.5f);
            roundedview.setBorderBottomPercent(0.67f);

            addView(roundedview);
            items.add(roundedview);
        }

        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(middleThirdWidth, middleRowHeight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(rowfirstWidth+middleSecondWidth);
            roundedview.setY(middleRowY);
            roundedview.setBorderLeftPercent(0.5f);
            roundedview.setBorderTopPercent(0.67f);
            roundedview.setBorderRightPercent(0.835f);
            roundedview.setBorderBottomPercent(0.67f);

            addView(roundedview);
            items.add(roundedview);
        }

        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rowsixwidth, middleRowHeight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            // rowfirstWidth + middleSecondWidth + middleThirdWidth equals the sum of the first
            // five column widths, so this cell starts at 830 for width 1000, aligned with column
            // six above and below.
            roundedview.setX(rowfirstWidth+middleSecondWidth+middleThirdWidth);
            roundedview.setY(middleRowY);
            roundedview.setBorderLeftPercent(0.165f);
            roundedview.setBorderTopPercent(0.67f);
            roundedview.setBorderRightPercent(1.0f);
            roundedview.setBorderBottomPercent(0.67f);

            addView(roundedview);
            items.add(roundedview);
        }



///////////////rowthird
        int bottomRowY = middleRowY+middleRowHeight;
        // Since middleRowY is rowFirstHeight and middleRowHeight is height - 2*rowFirstHeight,
        // this works out to rowFirstHeight again (300 for height 1001), and bottomRowY +
        // bottomRowHeight is exactly height.
        int bottomRowHeight = height-middleRowY-middleRowHeight;


        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rowfirstWidth, bottomRowHeight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(0.0f);
            roundedview.setY(bottomRowY);
            roundedview.setBorderLeftPercent(1.0f);
            // On the bottom row, top is 0.33 and bottom is 1.0, the reverse of the top row's 1.0
            // and 0.33.
            roundedview.setBorderTopPercent(0.33f);
            roundedview.setBorderRightPercent(0.165f);
            roundedview.setBorderBottomPercent(1.0f);

            addView(roundedview);
            items.add(roundedview);
        }

        {



            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rowsecondwidth, bottomRowHeight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(rowfirstWidth);
            roundedview.setY(bottomRowY);
            roundedview.setBorderLeftPercent(0.835f);
            roundedview.setBorderTopPercent(0.33f);
            roundedview.setBorderRightPercent(0.33f);
            roundedview.setBorderBottomPercent(1.0f);

            addView(roundedview);
            items.add(roundedview);
        }

        {



            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rowthirdwidth, bottomRowHeight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(rowfirstWidth+rowsecondwidth);
            roundedview.setY(bottomRowY);
            roundedview.setBorderLeftPercent(0.67f);
            roundedview.setBorderTopPercent(0.33f);
            roundedview.setBorderRightPercent(0.5f);
            roundedview.setBorderBottomPercent(1.0f);

            addView(roundedview);
            items.add(roundedview);
        }

        {



            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rowfourwidth, bottomRowHeight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(rowfirstWidth+rowsecondwidth+rowthirdwidth);
            roundedview.setY(bottomRowY);
            roundedview.setBorderLeftPercent(0.5f);
            roundedview.setBorderTopPercent(0.33f);
            roundedview.setBorderRightPercent(0.67f);
            roundedview.setBorderBottomPercent(1.0f);

            addView(roundedview);
            items.add(roundedview);
        }



        {


            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rowfivewidth, bottomRowHeight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            roundedview.setX(rowfirstWidth+rowsecondwidth+rowthirdwidth+rowfourwidth);
            roundedview.setY(bottomRowY);
            roundedview.setBorderLeftPercent(0.33f);
            roundedview.setBorderTopPercent(0.33f);
            roundedview.setBorderRightPercent(0.835f);
            roundedview.setBorderBottomPercent(1.0f);

            addView(roundedview);
            items.add(roundedview);
        }


        {

            RoundedBorderView roundedview = new RoundedBorderView(getContext());
            roundedview.setScaleType(ImageView.ScaleType.MATRIX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rowsixwidth, bottomRowHeight);
            roundedview.setLayoutParams(params);
            roundedview.setCallback(itemSelectionListener);
            // The last cell starts at 830 for width 1000 and is rowsixwidth (170) wide, ending
            // exactly at width.
            roundedview.setX(rowfirstWidth+rowsecondwidth+rowthirdwidth+rowfourwidth+rowfivewidth);
            roundedview.setY(bottomRowY);
            roundedview.setBorderLeftPercent(0.165f);
            roundedview.setBorderTopPercent(0.33f);
            roundedview.setBorderRightPercent(1.0f);
            roundedview.setBorderBottomPercent(1.0f);

            addView(roundedview);
            items.add(roundedview);
        }

    }
}
