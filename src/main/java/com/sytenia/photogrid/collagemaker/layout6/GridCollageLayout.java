/*
 * Splits the collage area into fifteen photo cells arranged as three columns: a left column two
 * fifths wide, a middle column one fifth wide, and a right column taking whatever width remains.
 * Each side column has four rows of one quarter height, and its middle two rows are split into two
 * cells each. The middle column has three rows of one third height. layoutItems builds every cell
 * as a RoundedBorderView, sizes it through FrameLayout params, places it with setX/setY, attaches
 * the shared itemSelectionListener, and appends it to the view tree and the inherited items list
 * in creation order.
 */
package com.sytenia.photogrid.collagemaker.layout6;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class GridCollageLayout extends AbstractCollageLayout {

    public GridCollageLayout(Context context) {
        super(context);
    }

    /**
     * Reads the inherited width and height fields for every size and offset, so it must run once
     * they hold the final collage size. Each call creates fifteen new views and adds them to both
     * the layout and items: the left column top to bottom, then the middle column, then the right
     * column.
     */
    @Override
    public void layoutItems() {
        int left;
        int top;
        // This local hides the inherited width field, so the collage width is read as this.width
        // below. height has no local of that name and still means the field.
        int width;
        int heigh;

        // three columns: left 2/5, middle 1/5, right gets the remainder
        int leftWidth = 2 * (this.width / 5);
        // Integer division floors each fraction, and the right column absorbs the rounding. For
        // width 1003, W/5 is 200, so leftWidth is 400, middleWidth is 200 and rightWidth is 403,
        // and the three columns sum exactly to the width.
        int middleWidth = this.width / 5;
        int rightWidth = this.width - leftWidth - middleWidth;

        left = 0;
        top = 0;

        width = leftWidth;
        heigh = height / 4;

        // Every cell follows the same steps: MATRIX scale type, exact size in FrameLayout params,
        // the shared selection callback, absolute placement with setX/setY, then four border
        // percents.
        RoundedBorderView borderView0 = new RoundedBorderView(getContext());
        borderView0.setScaleType(ImageView.ScaleType.MATRIX);
        borderView0.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView0.setCallback(itemSelectionListener);

        borderView0.setX(left);
        borderView0.setY(top);

        // In every cell here, left and top percents equal one minus the cell's start as a fraction
        // of the collage, and right and bottom equal its end fraction, so outer edges get 1. This
        // cell spans x 0 to 0.4 and y 0 to 0.25, giving 1, 1, 0.4 and 0.25. These are literals and
        // must be edited by hand if the column or row fractions change.
        borderView0.setBorderLeftPercent(1);
        borderView0.setBorderTopPercent(1);

        borderView0.setBorderRightPercent(0.4f);
        borderView0.setBorderBottomPercent(0.25f);

        // addView shows the cell; items.add records it, so its index in items (0 here, 14 for the
        // last cell) follows this creation order.
        addView(borderView0);
        items.add(borderView0);

        left = 0;
        top = heigh;

        // leftWidth is 2*(W/5) and so always even, which makes the two halves of rows one and two
        // equal.
        width = leftWidth / 2;

        heigh = height / 4;

        RoundedBorderView borderView1 = new RoundedBorderView(getContext());
        borderView1.setScaleType(ImageView.ScaleType.MATRIX);
        borderView1.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView1.setCallback(itemSelectionListener);

        borderView1.setX(left);
        borderView1.setY(top);

        borderView1.setBorderLeftPercent(1);
        borderView1.setBorderTopPercent(0.75f);

        borderView1.setBorderRightPercent(0.2f);
        borderView1.setBorderBottomPercent(0.5f);

        addView(borderView1);
        items.add(borderView1);

        // The first half's width doubles as the second half's x offset, so this must be read
        // before width is overwritten on the next line.
        left = width;
        top = heigh;

        width = leftWidth - width;
        heigh = height / 4;

        RoundedBorderView borderView2 = new RoundedBorderView(getContext());
        borderView2.setScaleType(ImageView.ScaleType.MATRIX);
        borderView2.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView2.setCallback(itemSelectionListener);

        borderView2.setX(left);
        borderView2.setY(top);

        borderView2.setBorderLeftPercent(0.8f);
        borderView2.setBorderTopPercent(0.75f);

        borderView2.setBorderRightPercent(0.4f);
        borderView2.setBorderBottomPercent(0.5f);

        addView(borderView2);
        items.add(borderView2);

        // width must be reset because the previous cell left it at leftWidth - width. top adds the
        // unchanged heigh (H/4) twice to reach the third row.
        width = leftWidth / 2;

        left = 0;
        top = heigh + heigh;

        heigh = height / 4;

        RoundedBorderView borderView3 = new RoundedBorderView(getContext());
        borderView3.setScaleType(ImageView.ScaleType.MATRIX);
        borderView3.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView3.setCallback(itemSelectionListener);

        borderView3.setX(left);
        borderView3.setY(top);

        borderView3.setBorderLeftPercent(1);
        borderView3.setBorderTopPercent(0.5f);

        borderView3.setBorderRightPercent(0.2f);
        borderView3.setBorderBottomPercent(0.75f);

        addView(borderView3);
        items.add(borderView3);

        left = width;
        top = heigh + heigh;

        width = leftWidth - width;

        heigh = height / 4;

        RoundedBorderView borderView4 = new RoundedBorderView(getContext());
        borderView4.setScaleType(ImageView.ScaleType.MATRIX);
        borderView4.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView4.setCallback(itemSelectionListener);

        borderView4.setX(left);
        borderView4.setY(top);

        borderView4.setBorderLeftPercent(0.8f);
        borderView4.setBorderTopPercent(0.5f);

        borderView4.setBorderRightPercent(0.4f);
        borderView4.setBorderBottomPercent(0.75f);

        addView(borderView4);
        items.add(borderView4);

        left = 0;
        top = heigh + heigh + heigh;

        width = leftWidth;

        // The bottom row takes height - 3*(H/4), so the rounding lands here. With height 1003,
        // three rows of 250 are followed by a bottom row of 253 at y 750.
        heigh = height - heigh - heigh - heigh;

        RoundedBorderView borderView5 = new RoundedBorderView(getContext());
        borderView5.setScaleType(ImageView.ScaleType.MATRIX);
        borderView5.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView5.setCallback(itemSelectionListener);

        borderView5.setX(left);
        borderView5.setY(top);

        borderView5.setBorderLeftPercent(1);
        borderView5.setBorderTopPercent(0.25f);

        borderView5.setBorderRightPercent(0.4f);
        borderView5.setBorderBottomPercent(1);

        addView(borderView5);
        items.add(borderView5);

        left = leftWidth;
        top = 0;

        width = middleWidth;

        // The middle column uses thirds. width stays middleWidth for all three cells because it is
        // not reassigned until the right column starts.
        heigh = height / 3;

        RoundedBorderView borderView6 = new RoundedBorderView(getContext());
        borderView6.setScaleType(ImageView.ScaleType.MATRIX);
        borderView6.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView6.setCallback(itemSelectionListener);

        borderView6.setX(left);
        borderView6.setY(top);

        borderView6.setBorderLeftPercent(0.6f);
        borderView6.setBorderTopPercent(1);

        borderView6.setBorderRightPercent(0.6f);
        borderView6.setBorderBottomPercent(0.33f);

        addView(borderView6);
        items.add(borderView6);

        left = leftWidth;
        top = heigh;

        heigh = height / 3;

        RoundedBorderView borderView7 = new RoundedBorderView(getContext());
        borderView7.setScaleType(ImageView.ScaleType.MATRIX);
        borderView7.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView7.setCallback(itemSelectionListener);

        borderView7.setX(left);
        borderView7.setY(top);

        borderView7.setBorderLeftPercent(0.6f);
        borderView7.setBorderTopPercent(0.67f);

        borderView7.setBorderRightPercent(0.6f);
        borderView7.setBorderBottomPercent(0.67f);

        addView(borderView7);
        items.add(borderView7);

        left = leftWidth;
        top = heigh + heigh;

        heigh = height / 3;

        RoundedBorderView borderView8 = new RoundedBorderView(getContext());
        borderView8.setScaleType(ImageView.ScaleType.MATRIX);
        // Only this cell's params use height - 2*(H/3) directly, while heigh stays H/3 for its y
        // offset. With height 1003 the three cells are 334, 334 and 335 tall, at y 0, 334 and 668.
        borderView8.setLayoutParams(new FrameLayout.LayoutParams(width, height - heigh - heigh));
        borderView8.setCallback(itemSelectionListener);

        borderView8.setX(left);
        borderView8.setY(top);

        borderView8.setBorderLeftPercent(0.6f);
        borderView8.setBorderTopPercent(0.33f);

        borderView8.setBorderRightPercent(0.6f);
        borderView8.setBorderBottomPercent(1);

        addView(borderView8);
        items.add(borderView8);

        // The right column mirrors the left at x offset leftWidth + middleWidth. Its width is the
        // remainder column, so unlike leftWidth it can be odd.
        left = leftWidth + middleWidth;
        top = 0;

        width = rightWidth;

        heigh = height / 4;

        RoundedBorderView borderView9 = new RoundedBorderView(getContext());
        borderView9.setScaleType(ImageView.ScaleType.MATRIX);
        borderView9.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView9.setCallback(itemSelectionListener);

        borderView9.setX(left);
        borderView9.setY(top);

        borderView9.setBorderLeftPercent(0.4f);
        borderView9.setBorderTopPercent(1);

        borderView9.setBorderRightPercent(1);
        borderView9.setBorderBottomPercent(0.25f);

        addView(borderView9);
        items.add(borderView9);

        left = leftWidth + middleWidth;
        top = heigh;

        // rightWidth / 2 floors. The next cell takes rightWidth - width and starts right after
        // this one, so rightWidth 403 splits into 201 and 202 at x 600 and 801.
        width = rightWidth / 2;

        heigh = height / 4;

        RoundedBorderView borderView10 = new RoundedBorderView(getContext());
        borderView10.setScaleType(ImageView.ScaleType.MATRIX);
        borderView10.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView10.setCallback(itemSelectionListener);

        borderView10.setX(left);
        borderView10.setY(top);

        borderView10.setBorderLeftPercent(0.4f);
        borderView10.setBorderTopPercent(0.75f);

        borderView10.setBorderRightPercent(0.8f);
        borderView10.setBorderBottomPercent(0.5f);

        addView(borderView10);
        items.add(borderView10);

        left = leftWidth + middleWidth + width;
        top = heigh;

        width = rightWidth - width;

        heigh = height / 4;

        RoundedBorderView borderView11 = new RoundedBorderView(getContext());
        borderView11.setScaleType(ImageView.ScaleType.MATRIX);
        borderView11.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView11.setCallback(itemSelectionListener);

        borderView11.setX(left);
        borderView11.setY(top);

        borderView11.setBorderLeftPercent(0.2f);
        borderView11.setBorderTopPercent(0.75f);

        borderView11.setBorderRightPercent(1);
        borderView11.setBorderBottomPercent(0.5f);

        addView(borderView11);
        items.add(borderView11);

        left = leftWidth + middleWidth;
        top = heigh + heigh;

        // width is reset to the left half because the previous cell left it holding the right
        // half's width.
        width = rightWidth / 2;

        heigh = height / 4;

        RoundedBorderView borderView12 = new RoundedBorderView(getContext());
        borderView12.setScaleType(ImageView.ScaleType.MATRIX);
        borderView12.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView12.setCallback(itemSelectionListener);

        borderView12.setX(left);
        borderView12.setY(top);

        borderView12.setBorderLeftPercent(0.4f);
        borderView12.setBorderTopPercent(0.5f);

        borderView12.setBorderRightPercent(0.8f);
        borderView12.setBorderBottomPercent(0.75f);

        addView(borderView12);
        items.add(borderView12);

        left = leftWidth + middleWidth + width;
        top = heigh + heigh;

        width = rightWidth - width;

        heigh = height / 4;

        RoundedBorderView borderView13 = new RoundedBorderView(getContext());
        borderView13.setScaleType(ImageView.ScaleType.MATRIX);
        borderView13.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView13.setCallback(itemSelectionListener);

        borderView13.setX(left);
        borderView13.setY(top);

        borderView13.setBorderLeftPercent(0.2f);
        borderView13.setBorderTopPercent(0.5f);

        borderView13.setBorderRightPercent(1);
        borderView13.setBorderBottomPercent(0.75f);

        addView(borderView13);
        items.add(borderView13);

        left = leftWidth + middleWidth;
        top = heigh + heigh + heigh;

        width = rightWidth;

        // As in the left column, the last row takes the leftover height, so the right column ends
        // exactly at the bottom edge.
        heigh = height - heigh - heigh - heigh;

        RoundedBorderView borderView14 = new RoundedBorderView(getContext());
        borderView14.setScaleType(ImageView.ScaleType.MATRIX);
        borderView14.setLayoutParams(new FrameLayout.LayoutParams(width, heigh));
        borderView14.setCallback(itemSelectionListener);

        borderView14.setX(left);
        borderView14.setY(top);

        borderView14.setBorderLeftPercent(0.4f);
        borderView14.setBorderTopPercent(0.25f);

        borderView14.setBorderRightPercent(1);
        borderView14.setBorderBottomPercent(1);

        addView(borderView14);
        items.add(borderView14);
    }
}
