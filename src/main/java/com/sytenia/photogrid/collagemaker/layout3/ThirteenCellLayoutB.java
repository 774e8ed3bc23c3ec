/*
 * Builds a twelve-cell collage with a tall cell at the top left and a wide strip below it, two
 * cells across the top, a three-by-two grid in the middle, and a tall column on the right.
 * layoutItems derives a few base sizes from the inherited width and height: the left column, about
 * 68% of the height for the tall cell, 30% for the top row, and a third of the middle band for
 * grid cells. It creates a RoundedBorderView for each cell, adds it as a child view and appends it
 * to items in creation order. Cells at the right and bottom edges take the remaining space, so
 * truncated divisions still fill the full width and height.
 */
package com.sytenia.photogrid.collagemaker.layout3;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirteenCellLayoutB extends AbstractCollageLayout {

    public ThirteenCellLayoutB(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView border;
        //section 1st
        int firstSectWidth = (int)(width*0.25f);
        // Computed in float, then truncated; for height 1000 the tall cell is 1000 - 320 = 680
        // tall.
        int firstSectHeight= (int)(height-height*0.32f);
        //1st item
        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        border.setLayoutParams(new FrameLayout.LayoutParams(firstSectWidth, firstSectHeight));
        border.setCallback(itemSelectionListener);
        border.setX(0);
        border.setY(0);
        // set border percentages
        border.setBorderLeftPercent(1f);
        border.setBorderTopPercent(1f);
        border.setBorderRightPercent(0.2f);
        border.setBorderBottomPercent(0.25f);
        addView(border);
        items.add(border);

        //section 2nd
        int secondSectWidth = firstSectWidth*2;
        // The middle band is width - 2 * firstSectWidth; it is divided by 3 in integer arithmetic
        // before doubling, so this is exactly twice thirdSectWidth below; for width 1000 that is
        // 500 / 3 * 2 = 332.
        secondSectWidth = (int)(width-secondSectWidth)/3*2;
        // Top row height; for height 1000 this is 300.
        int secondSectHeight= (int)(height*0.3f);
        //1st item
        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        border.setLayoutParams(new FrameLayout.LayoutParams(secondSectWidth, secondSectHeight));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth);
        border.setY(0);
        // set border percentages
        border.setBorderLeftPercent(0.8f);
        border.setBorderTopPercent(1f);
        border.setBorderRightPercent(0.6f);
        border.setBorderBottomPercent(0.25f);
        addView(border);
        items.add(border);

        //2nd item
        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        // Takes the rest of the width to the right edge; for width 1000 that is 1000 - 250 - 332 =
        // 418 at x 582.
        border.setLayoutParams(new FrameLayout.LayoutParams(width-firstSectWidth-secondSectWidth, secondSectHeight));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth+secondSectWidth);
        border.setY(0);
        // set border percentages
        border.setBorderLeftPercent(0.4f);
        border.setBorderTopPercent(1f);
        border.setBorderRightPercent(1f);
        border.setBorderBottomPercent(0.25f);
        addView(border);
        items.add(border);
        // Same integer third of the middle band; 166 for width 1000.
        int thirdSectWidth = (width - firstSectWidth*2)/3;
        // Height of the two grid rows together, from the bottom of the top row to the bottom of
        // the tall cell; 680 - 300 = 380 for height 1000.
        int thirdSectHeight= firstSectHeight-secondSectHeight;


        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        // The upper grid row gets the truncated half; the lower row below gets the rest, so an odd
        // total such as 381 splits 190 and 191.
        border.setLayoutParams(new FrameLayout.LayoutParams(thirdSectWidth, thirdSectHeight/2));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth);
        border.setY(secondSectHeight);
        // set border percentages
        border.setBorderLeftPercent(0.8f);
        border.setBorderTopPercent(0.75f);
        border.setBorderRightPercent(0.4f);
        border.setBorderBottomPercent(0.5f);
        addView(border);
        items.add(border);

        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        // secondSectWidth - thirdSectWidth equals thirdSectWidth, so the three grid cells are
        // equal; 166 wide at x 416 for width 1000.
        border.setLayoutParams(new FrameLayout.LayoutParams(secondSectWidth-thirdSectWidth, thirdSectHeight/2));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth+thirdSectWidth);
        border.setY(secondSectHeight);
        // set border percentages
        border.setBorderLeftPercent(0.6f);
        border.setBorderTopPercent(0.75f);
        border.setBorderRightPercent(0.6f);
        border.setBorderBottomPercent(0.5f);
        addView(border);
        items.add(border);

        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        border.setLayoutParams(new FrameLayout.LayoutParams(thirdSectWidth, thirdSectHeight/2));
        border.setCallback(itemSelectionListener);
        // Third grid column starts at firstSectWidth + 2 * thirdSectWidth, 582 for width 1000.
        border.setX(firstSectWidth+secondSectWidth);
        border.setY(secondSectHeight);
        // set border percentages
        border.setBorderLeftPercent(0.4f);
        border.setBorderTopPercent(0.75f);
        border.setBorderRightPercent(0.8f);
        border.setBorderBottomPercent(0.5f);
        addView(border);
        items.add(border);
        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        // Lower grid row, starting at secondSectHeight plus the upper half; y 490 for height 1000.
        border.setLayoutParams(new FrameLayout.LayoutParams(thirdSectWidth, thirdSectHeight-thirdSectHeight/2));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth);
        border.setY(secondSectHeight+thirdSectHeight/2);
        // set border percentages
        border.setBorderLeftPercent(0.8f);
        border.setBorderTopPercent(0.5f);
        border.setBorderRightPercent(0.4f);
        border.setBorderBottomPercent(0.75f);
        addView(border);
        items.add(border);

        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        border.setLayoutParams(new FrameLayout.LayoutParams(secondSectWidth-thirdSectWidth, thirdSectHeight-thirdSectHeight/2));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth+thirdSectWidth);
        border.setY(secondSectHeight+thirdSectHeight/2);
        // set border percentages
        border.setBorderLeftPercent(0.6f);
        border.setBorderTopPercent(0.5f);
        border.setBorderRightPercent(0.6f);
        border.setBorderBottomPercent(0.75f);
        addView(border);
        items.add(border);

        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        border.setLayoutParams(new FrameLayout.LayoutParams(thirdSectWidth, thirdSectHeight-thirdSectHeight/2));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth+secondSectWidth);
        border.setY(secondSectHeight+thirdSectHeight/2);
        // set border percentages
        border.setBorderLeftPercent(0.4f);
        border.setBorderTopPercent(0.5f);
        border.setBorderRightPercent(0.8f);
        border.setBorderBottomPercent(0.75f);
        addView(border);
        items.add(border);
        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        // Spans the left column plus the first grid column, from the tall cell's bottom to the
        // collage bottom; 416 by 320 at y 680 for a 1000 by 1000 collage.
        border.setLayoutParams(new FrameLayout.LayoutParams(firstSectWidth+thirdSectWidth, height-firstSectHeight));
        border.setCallback(itemSelectionListener);
        border.setX(0);
        border.setY(firstSectHeight);
        // set border percentages
        border.setBorderLeftPercent(1f);
        // 0.25 on top, against the tall cell's bottom, which also uses 0.25.
        border.setBorderTopPercent(0.25f);
        border.setBorderRightPercent(0.4f);
        border.setBorderBottomPercent(1f);
        addView(border);
        items.add(border);

        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        // The height expression reduces to height - firstSectHeight and the y offset to
        // firstSectHeight, so this cell lines up with the bottom-left cell; 332 wide at x 416.
        border.setLayoutParams(new FrameLayout.LayoutParams(secondSectWidth, height-secondSectHeight-thirdSectHeight/2-(thirdSectHeight-thirdSectHeight/2)));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth+thirdSectWidth);
        border.setY(secondSectHeight+thirdSectHeight/2+(thirdSectHeight-thirdSectHeight/2));
        // set border percentages
        border.setBorderLeftPercent(0.6f);
        border.setBorderTopPercent(0.25f);
        border.setBorderRightPercent(0.8f);
        border.setBorderBottomPercent(1f);
        addView(border);
        items.add(border);

        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        // Width reduces to width - firstSectWidth - 3 * thirdSectWidth, the column right of the
        // grid, which absorbs every truncation leftover; for width 1000 it is 252 wide at x 748,
        // spanning from y 300 to the bottom.
        border.setLayoutParams(new FrameLayout.LayoutParams(width-firstSectWidth-thirdSectWidth-(secondSectWidth-thirdSectWidth)-thirdSectWidth, height-secondSectHeight));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth+secondSectWidth+thirdSectWidth);
        border.setY(secondSectHeight);
        // set border percentages
        border.setBorderLeftPercent(0.2f);
        border.setBorderTopPercent(0.75f);
        border.setBorderRightPercent(1f);
        border.setBorderBottomPercent(1f);
        addView(border);
        items.add(border);
    }

}
