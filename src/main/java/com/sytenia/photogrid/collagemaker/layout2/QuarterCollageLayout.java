/*
 * Splits the inherited width and height into an eleven-cell collage. The top half holds one large
 * cell over the left three quarters and a right column of two stacked cells. The bottom half holds
 * two rows of four roughly quarter-width cells. layoutItems reads the inherited width, height and
 * itemSelectionListener. For each cell it creates a RoundedBorderView with matrix scaling, a fixed
 * size and an x/y position, adds it as a child and appends it to the inherited items list in
 * creation order.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class QuarterCollageLayout extends AbstractCollageLayout {

    /**
     * Only passes the context to the base class; the cells themselves are built by layoutItems.
     */
    public QuarterCollageLayout( Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Dividing before multiplying makes the large cell exactly three whole quarter-units wide.
        // For a width of 1001 this gives 250 * 3 = 750, leaving 251 for the right column.
        int width = this.width / 4 * 3;
        // This is the top-half boundary, and the bottom rows start here. For a height of 803 it is
        // 401, so the bottom half gets the remaining 402.
        int halfHeight = this.height / 2;
        RoundedBorderView item = new RoundedBorderView(getContext());
        // With MATRIX scaling the view draws its image through its image matrix instead of fitting
        // it automatically.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width, halfHeight));
        item.setCallback(this.itemSelectionListener);
        // Cells are placed by setX/setY, so every coordinate below must equal the sum of the sizes
        // before it, or cells overlap or leave gaps.
        item.setX(0.0f);
        item.setY(0.0f);
        // Edges on the outer frame get 1.0. An inner right or bottom edge gets the fractional
        // position of its line, here 0.75 for the three-quarter line. An inner left or top edge
        // gets one minus that fraction, so the neighbouring cell uses 0.25. Moving a split line
        // means updating both cells that share it.
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(0.5f);
        // Each cell is both added as a child and appended to items. Dropping either call leaves a
        // cell that is drawn but not listed, or listed but not shown.
        this.addView(item);
        this.items.add(item);
        // Halving the top half puts any odd pixel in the lower right cell: 401 gives 200 above and
        // 201 below.
        int topRightHeight = halfHeight / 2;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column uses the remainder this.width - width, so the rounding from the
        // three-quarter split lands here.
        item1.setLayoutParams(new FrameLayout.LayoutParams(this.width - width, topRightHeight));
        item1.setCallback(this.itemSelectionListener);
        item1.setX((float) width);
        item1.setY(0.0f);
        item1.setBorderLeftPercent(0.25f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(1.0f);
        item1.setBorderBottomPercent(0.25f);
        this.addView(item1);
        this.items.add(item1);
        int lowerRightHeight = halfHeight - topRightHeight;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(this.width - width, lowerRightHeight));
        item2.setCallback(this.itemSelectionListener);
        item2.setX((float) width);
        // The lower right cell starts directly under the upper one, so their heights sum to
        // halfHeight.
        item2.setY((float) topRightHeight);
        item2.setBorderLeftPercent(0.25f);
        item2.setBorderTopPercent(0.75f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(0.5f);
        this.addView(item2);
        this.items.add(item2);
        // The bottom half uses quarter units: a 1000x800 layout gives 250x200 cells.
        int width1 = this.width / 4;
        int height = this.height / 4;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(width1, height));
        item3.setCallback(this.itemSelectionListener);
        item3.setX(0.0f);
        item3.setY((float) halfHeight);
        item3.setBorderLeftPercent(1.0f);
        item3.setBorderTopPercent(0.5f);
        item3.setBorderRightPercent(0.25f);
        item3.setBorderBottomPercent(0.75f);
        this.addView(item3);
        this.items.add(item3);
        int width2 = this.width / 4;
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(width2, height));
        item4.setCallback(this.itemSelectionListener);
        item4.setX((float) width1);
        item4.setY((float) halfHeight);
        item4.setBorderLeftPercent(0.75f);
        item4.setBorderTopPercent(0.5f);
        item4.setBorderRightPercent(0.5f);
        item4.setBorderBottomPercent(0.75f);
        this.addView(item4);
        this.items.add(item4);
        // The third column takes what is left of the large cell's width, 750 - 250 - 250 = 250.
        // Its right edge therefore lines up with the large cell above.
        int width3 = (width - width1) - width2;
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(width3, height));
        item5.setCallback(this.itemSelectionListener);
        item5.setX((float) (width1 + width2));
        item5.setY((float) halfHeight);
        item5.setBorderLeftPercent(0.5f);
        item5.setBorderTopPercent(0.5f);
        item5.setBorderRightPercent(0.75f);
        item5.setBorderBottomPercent(0.75f);
        this.addView(item5);
        this.items.add(item5);
        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        // The fourth cell's width is the full width minus the three columns. That equals the right
        // column's width, 251 for a width of 1001, so the cell sits under that column.
        item6.setLayoutParams(new FrameLayout.LayoutParams(((this.width - width1) - width2) - width3, height));
        item6.setCallback(this.itemSelectionListener);
        item6.setX((float) ((width1 + width2) + width3));
        // topRightHeight + lowerRightHeight equals halfHeight, which keeps this cell in the same
        // row as the three before it.
        item6.setY((float) (topRightHeight + lowerRightHeight));
        item6.setBorderLeftPercent(0.25f);
        item6.setBorderTopPercent(0.5f);
        item6.setBorderRightPercent(1.0f);
        item6.setBorderBottomPercent(0.75f);
        this.addView(item6);
        this.items.add(item6);
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        // The last row takes the height left after the half and one quarter. For a height of 803
        // that is 803 - 401 - 200 = 202, so vertical rounding ends here.
        item7.setLayoutParams(new FrameLayout.LayoutParams(width1, (this.height - halfHeight) - height));
        item7.setCallback(this.itemSelectionListener);
        item7.setX(0.0f);
        item7.setY((float) (halfHeight + height));
        item7.setBorderLeftPercent(1.0f);
        item7.setBorderTopPercent(0.25f);
        item7.setBorderRightPercent(0.25f);
        item7.setBorderBottomPercent(1.0f);
        this.addView(item7);
        this.items.add(item7);
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        item8.setLayoutParams(new FrameLayout.LayoutParams(width2, (this.height - halfHeight) - height));
        item8.setCallback(this.itemSelectionListener);
        item8.setX((float) width1);
        item8.setY((float) (halfHeight + height));
        item8.setBorderLeftPercent(0.75f);
        item8.setBorderTopPercent(0.25f);
        item8.setBorderRightPercent(0.5f);
        item8.setBorderBottomPercent(1.0f);
        this.addView(item8);
        this.items.add(item8);
        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(new FrameLayout.LayoutParams(width3, (this.height - halfHeight) - height));
        item9.setCallback(this.itemSelectionListener);
        item9.setX((float) (width1 + width2));
        item9.setY((float) (halfHeight + height));
        item9.setBorderLeftPercent(0.5f);
        item9.setBorderTopPercent(0.25f);
        item9.setBorderRightPercent(0.75f);
        item9.setBorderBottomPercent(1.0f);
        this.addView(item9);
        this.items.add(item9);

        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        // This height is the same remainder as the rest of the last row, computed through the
        // right column's two heights instead of halfHeight.
        item10.setLayoutParams(new FrameLayout.LayoutParams(((this.width - width1) - width2) - width3, ((this.height - topRightHeight) - lowerRightHeight) - height));
        item10.setCallback(this.itemSelectionListener);
        item10.setX((float) ((width1 + width2) + width3));
        item10.setY((float) ((topRightHeight + lowerRightHeight) + height));
        item10.setBorderLeftPercent(0.25f);
        item10.setBorderTopPercent(0.25f);
        item10.setBorderRightPercent(1.0f);
        item10.setBorderBottomPercent(1.0f);
        this.addView(item10);
        this.items.add(item10);
    }
}
