/*
 * Divides the inherited width × height area into eleven irregular photo cells. The top band is 36%
 * of the height, holding two third-width cells and a right column split into two stacked cells.
 * Below it, three equal sub-rows are formed. The left half shows two full half-width cells and
 * then two quarter-width cells. The right half spans the lower two sub-rows with a 22%-width cell
 * and a remainder cell. Each cell is a matrix-scaled RoundedBorderView wired to the shared
 * itemSelectionListener, positioned absolutely, and added both as a child and to the inherited
 * items list in creation order. Remainder arithmetic keeps the cells flush with the right and
 * bottom edges.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicCollageLayout extends AbstractCollageLayout {
    public MosaicCollageLayout(Context ctx) {
        super(ctx);
    }



    /**
     * Reads only width and height, so both must already hold the final size; positions of later
     * cells are sums of row1H and row2H, so these two values tie the layout together.
     */
    @Override
    public void layoutItems() {

        //Row 1 //////////////////////////////////////////
        int row1H = (int) (height * 0.36f);

        //1
        RoundedBorderView item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Cells 1 and 2 are full-band-height thirds; width 1000 gives 333 px each at x 0 and 333.
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 3, row1H));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(.33f);
        item.setBorderBottomPercent(.25f);
        addView(item);
        items.add(item);

        //2
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 3, row1H));
        item.setCallback(itemSelectionListener);
        item.setX(width / 3);
        item.setY(0);
        item.setBorderLeftPercent(.67f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(.67f);
        item.setBorderBottomPercent(.25f);
        addView(item);
        items.add(item);

        //3
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Cell 3 is the top half of the right column, whose width 1000 − 666 = 334 absorbs the
        // thirds remainder.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - 2 * (width / 3), row1H / 2));
        item.setCallback(itemSelectionListener);
        item.setX(2 * (width / 3));
        item.setY(0);
        item.setBorderLeftPercent(.33f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(.375f);
        addView(item);
        items.add(item);

        //4
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // row1H − row1H/2 gives cell 4 the odd pixel: for row1H 361, cell 3 is 180 tall and cell 4
        // is 181 tall starting at y 180, ending exactly at row1H.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - 2 * (width / 3), row1H - row1H / 2));
        item.setCallback(itemSelectionListener);
        item.setX(2 * (width / 3));
        item.setY(row1H / 2);
        item.setBorderLeftPercent(.33f);
        item.setBorderTopPercent(.625f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(.25f);
        addView(item);
        items.add(item);

        //Row 2 ///////////////////////////////////
        int row2H = (height - row1H) / 3;

        //5
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Cells 5 and 6 split the first sub-row at width / 2; cell 6 uses width − width/2 so an
        // odd width's extra pixel lands on the right.
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 2, row2H));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(row1H);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(.75f);
        item.setBorderRightPercent(.5f);
        item.setBorderBottomPercent(.5f);
        addView(item);
        items.add(item);

        //6
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2, row2H));
        item.setCallback(itemSelectionListener);
        item.setX(width / 2);
        item.setY(row1H);
        item.setBorderLeftPercent(.5f);
        item.setBorderTopPercent(.75f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(.5f);
        addView(item);
        items.add(item);

        //Row 3 ///////////////////////////////////
        //7
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Cell 7 covers only the left half of the second sub-row; the right half of sub-rows two
        // and three is filled by cells 10 and 11.
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 2, row2H));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(row1H + row2H);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(.5f);
        item.setBorderRightPercent(.5f);
        item.setBorderBottomPercent(.75f);
        addView(item);
        items.add(item);

        //8
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom-left height is whatever remains below two sub-rows: 1000 − 360 − 426 = 214
        // for height 1000, so cells 8 and 9 reach the bottom edge.
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 4, height - row1H - 2 * row2H));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(row1H + 2 * row2H);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(.25f);
        item.setBorderRightPercent(.25f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        //9
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Cell 9 fills from x = width/4 to the half-width line; for width 1001 that is 500 − 250 =
        // 250 px.
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 2 - width / 4, height - row1H - 2 * row2H));
        item.setCallback(itemSelectionListener);
        item.setX(width / 4);
        item.setY(row1H + 2 * row2H);
        item.setBorderLeftPercent(.75f);
        item.setBorderTopPercent(.25f);
        item.setBorderRightPercent(.5f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        //10
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Cell 10 starts at the half-width line and spans two sub-rows: for 1000 × 1000 it is 220
        // wide and 1000 − 360 − 213 = 427 tall.
        item.setLayoutParams(new FrameLayout.LayoutParams((int) (width * .22f), height - row1H - row2H));
        item.setCallback(itemSelectionListener);
        item.setX(width / 2);
        item.setY(row1H + row2H);
        item.setBorderLeftPercent(.5f);
        item.setBorderTopPercent(.5f);
        item.setBorderRightPercent(.75f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        //11
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Cell 11 takes the rest of the right half, 1000 − 500 − 220 = 280 px for width 1000, at x
        // 720. This applies the same truncated 22% as cell 10, so the two meet without a gap.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2 - (int) (width * .22f), height - row1H - row2H));
        item.setCallback(itemSelectionListener);
        item.setX(width / 2 + (int) (width * .22f));
        item.setY(row1H + row2H);
        item.setBorderLeftPercent(.25f);
        item.setBorderTopPercent(.5f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
