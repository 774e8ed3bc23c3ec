/*
 * Builds a collage of twelve picture cells arranged as four columns of equal width, each split
 * vertically into a top, a middle and a bottom cell. layoutItems reads the inherited width and
 * height and computes each cell's size and position. For each cell it creates a RoundedBorderView,
 * adds it as a child view and appends it to the inherited items list, column by column from left
 * to right and top to bottom within a column. Every middle cell is height/4 tall, while the top
 * cell grows from column to column (25%, 34%, 43%, 52% of the height), so the middle band steps
 * down across the collage. Bottom cells and the last column take whatever space remains, so
 * truncated divisions leave no gap at the right or bottom edge.
 */
package com.sytenia.photogrid.collagemaker.layout3;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirteenCellLayoutA extends AbstractCollageLayout {

    public ThirteenCellLayoutA(Context context) {
        super(context);
    }

    /**
     * Uses width and height as they are when called, so they must already hold the collage size;
     * with both at zero every cell gets a zero size.
     */
    @Override
    public void layoutItems() {
        RoundedBorderView border;

        // Integer division truncates, so the first three columns are width/4 each and the last
        // column absorbs the leftover; for width 1002 that is 250, 250, 250 and 252.
        int firstSectWidth = width/4;
        // In the first column the top cell and the middle cell are both height/4, so the middle
        // starts exactly where the top ends.
        int firstSectHeight= height/4;
        //1st item
        border = new RoundedBorderView(getContext());
        // MATRIX keeps the image placed by the view's image matrix instead of letting ImageView
        // fit it automatically.
        border.setScaleType(ImageView.ScaleType.MATRIX);
        border.setLayoutParams(new FrameLayout.LayoutParams(firstSectWidth, firstSectHeight));
        // Every cell receives the same inherited listener object.
        border.setCallback(itemSelectionListener);
        // Cells are placed by absolute X/Y offsets from the collage's top-left corner rather than
        // by margins.
        border.setX(0);
        border.setY(0);
        // set border percentages
        border.setBorderLeftPercent(1f);
        border.setBorderTopPercent(1f);
        border.setBorderRightPercent(0.25f);
        border.setBorderBottomPercent(0.33f);
        addView(border);
        // Each cell is added to the view tree and to items, so items keeps the same order as the
        // children.
        items.add(border);

        //2nd item
        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        border.setLayoutParams(new FrameLayout.LayoutParams(firstSectWidth, firstSectHeight));
        border.setCallback(itemSelectionListener);
        border.setX(0);
        border.setY(firstSectHeight);
        // set border percentages
        border.setBorderLeftPercent(1f);
        border.setBorderTopPercent(0.67f);
        border.setBorderRightPercent(0.25f);
        border.setBorderBottomPercent(0.67f);
        addView(border);
        items.add(border);

        //3rd item
        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom cell takes height minus the two quarters; for height 1000 it is 500 tall at y
        // 500, ending exactly at the bottom edge.
        border.setLayoutParams(new FrameLayout.LayoutParams(firstSectWidth, height-firstSectHeight-firstSectHeight));
        border.setCallback(itemSelectionListener);
        border.setX(0);
        border.setY(firstSectHeight+firstSectHeight);
        // set border percentages
        border.setBorderLeftPercent(1f);
        border.setBorderTopPercent(0.33f);
        border.setBorderRightPercent(0.25f);
        border.setBorderBottomPercent(1f);
        addView(border);
        items.add(border);

        int secondSectWidth = width/4;
        // The float product is truncated by the int cast; for height 1000 the top cell is 340
        // tall.
        int secondSectHeight= (int)(height*0.34f);
        //section 2nd
        //1st item
        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        border.setLayoutParams(new FrameLayout.LayoutParams(secondSectWidth, secondSectHeight));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth);
        border.setY(0);
        // set border percentages
        border.setBorderLeftPercent(0.75f);
        border.setBorderTopPercent(1f);
        border.setBorderRightPercent(0.5f);
        border.setBorderBottomPercent(0.33f);
        addView(border);
        items.add(border);

        //2nd item
        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        // The middle cell keeps height/4 but starts lower than in the first column, at 340 for
        // height 1000.
        border.setLayoutParams(new FrameLayout.LayoutParams(secondSectWidth, height/4));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth);
        border.setY(secondSectHeight);
        // set border percentages
        border.setBorderLeftPercent(0.75f);
        border.setBorderTopPercent(0.67f);
        border.setBorderRightPercent(0.5f);
        border.setBorderBottomPercent(0.67f);
        addView(border);
        items.add(border);

        //3rd item
        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        // Remainder height: for height 1000 this is 1000 - 340 - 250 = 410, placed at y 590.
        border.setLayoutParams(new FrameLayout.LayoutParams(secondSectWidth, height-secondSectHeight-height/4));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth);
        border.setY(secondSectHeight+height/4);
        // set border percentages
        border.setBorderLeftPercent(0.75f);
        border.setBorderTopPercent(0.33f);
        border.setBorderRightPercent(0.5f);
        border.setBorderBottomPercent(1f);
        addView(border);
        items.add(border);
        //section 3rd
        int thirdSectWidth = width/4;
        // For height 1000 the top cell is 430 tall, so the middle runs from 430 to 680 and the
        // bottom cell is 320.
        int thirdSectHeight= (int)(height*0.43f);
        //1st item
        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        border.setLayoutParams(new FrameLayout.LayoutParams(thirdSectWidth, thirdSectHeight));
        border.setCallback(itemSelectionListener);
        // The x offset is the sum of the widths to the left, keeping columns edge to edge.
        border.setX(firstSectWidth+secondSectWidth);
        border.setY(0);
        // set border percentages
        border.setBorderLeftPercent(0.5f);
        border.setBorderTopPercent(1f);
        border.setBorderRightPercent(0.75f);
        border.setBorderBottomPercent(0.33f);
        addView(border);
        items.add(border);

        //2nd item
        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        border.setLayoutParams(new FrameLayout.LayoutParams(thirdSectWidth, height/4));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth+secondSectWidth);
        border.setY(thirdSectHeight);
        // set border percentages
        border.setBorderLeftPercent(0.5f);
        border.setBorderTopPercent(0.67f);
        border.setBorderRightPercent(0.75f);
        border.setBorderBottomPercent(0.67f);
        addView(border);
        items.add(border);

        //3rd item
        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        border.setLayoutParams(new FrameLayout.LayoutParams(thirdSectWidth, height-thirdSectHeight-height/4));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth+secondSectWidth);
        border.setY(thirdSectHeight+height/4);
        // set border percentages
        border.setBorderLeftPercent(0.5f);
        border.setBorderTopPercent(0.33f);
        border.setBorderRightPercent(0.75f);
        border.setBorderBottomPercent(1f);
        addView(border);
        items.add(border);

        //section 4th
        int forthSectHeight= (int)(height*0.52f);
        //1st item
        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        // Width is whatever the first three columns leave, so the column always reaches the right
        // edge.
        border.setLayoutParams(new FrameLayout.LayoutParams(width-firstSectWidth-secondSectWidth-thirdSectWidth, forthSectHeight));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth+secondSectWidth+thirdSectWidth);
        border.setY(0);
        // set border percentages
        border.setBorderLeftPercent(0.25f);
        border.setBorderTopPercent(1f);
        border.setBorderRightPercent(1f);
        border.setBorderBottomPercent(0.33f);
        addView(border);
        items.add(border);

        //2nd item
        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        border.setLayoutParams(new FrameLayout.LayoutParams(width-firstSectWidth-secondSectWidth-thirdSectWidth, height/4));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth+secondSectWidth+thirdSectWidth);
        border.setY(forthSectHeight);
        // set border percentages
        border.setBorderLeftPercent(0.25f);
        border.setBorderTopPercent(0.67f);
        border.setBorderRightPercent(1f);
        border.setBorderBottomPercent(0.67f);
        addView(border);
        items.add(border);

        //3rd item
        border = new RoundedBorderView(getContext());
        border.setScaleType(ImageView.ScaleType.MATRIX);
        // Remainder height again, so the last cell ends exactly at the bottom edge.
        border.setLayoutParams(new FrameLayout.LayoutParams(width-firstSectWidth-secondSectWidth-thirdSectWidth, height-forthSectHeight-height/4));
        border.setCallback(itemSelectionListener);
        border.setX(firstSectWidth+secondSectWidth+thirdSectWidth);
        border.setY(forthSectHeight+height/4);
        // set border percentages
        border.setBorderLeftPercent(0.25f);
        border.setBorderTopPercent(0.33f);
        border.setBorderRightPercent(1f);
        border.setBorderBottomPercent(1f);
        addView(border);
        items.add(border);
    }
}
