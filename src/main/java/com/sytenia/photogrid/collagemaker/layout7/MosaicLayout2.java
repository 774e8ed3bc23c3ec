/*
 * Builds a fixed mosaic of seventeen photo cells as RoundedBorderView children, in three rows:
 * five cells across the top quarter of the height, then six across each of the next quarter and
 * the remaining height. layoutItems reads the inherited width and height and computes integer
 * column and row sizes. For each cell it sets size, position, scale type, the inherited selection
 * callback and four border percentages, then adds the cell both as a child view and to the
 * inherited items list. Cells are created row by row, left to right, so items ends up in that
 * reading order.
 */
package com.sytenia.photogrid.collagemaker.layout7;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicLayout2 extends AbstractCollageLayout {
    public MosaicLayout2(Context context) {
        // Creates no cells itself; the seventeen cells are built in layoutItems.
        super(context);
    }

    // Three rows of cells: the top row has columns of 1/6, 1/6, 2/6, 1/6 and the rest of the width;
    // the two lower rows split the wide 2/6 column into two halves.
    @Override
    public void layoutItems() {
        // Integer division: with width 1000 this is 166, so the left four columns take
        // 166+166+332+166 = 830 and the last column gets the 170 left over. A width under 6 makes
        // this 0, and the last column then takes the whole width.
        int firstWidth=width/6;
        // The top and middle rows are each height/4, and the bottom row takes what remains; for
        // example, height 803 gives 200, 200 and 403.
        int topHeight=height/4;

        RoundedBorderView item1 = new RoundedBorderView(getContext());
        // With MATRIX the ImageView draws the picture through its image matrix rather than scaling
        // it to fit the cell; every cell below uses the same setting.
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(firstWidth, topHeight));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Each outer edge of the mosaic gets 1.0f, and at every inner edge the two facing values
        // add up to 1.0: here 0.165 on this cell's right against 0.835 on item2's left, and 0.33
        // below against 0.67 on top of item6.
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(0.165f);
        item1.setBorderBottomPercent(0.33f);
        // addView makes the cell a child of this layout, and items.add records it in the inherited
        // list, so item1 is index 0 and item17 is index 16.
        addView(item1);
        items.add(item1);

        // Same value as firstWidth; it is the width of the second and fourth columns in every row.
        int narrowWidth=width/6;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(narrowWidth, topHeight));
        item2.setCallback(itemSelectionListener);
        item2.setX(firstWidth);
        item2.setY(0);
        item2.setBorderLeftPercent(0.835f);
        item2.setBorderTopPercent(1.0f);
        item2.setBorderRightPercent(0.33f);
        item2.setBorderBottomPercent(0.33f);
        addView(item2);
        items.add(item2);

        // Twice width/6, so always an even number; the wide column starts at x = firstWidth +
        // narrowWidth, which is 332 for width 1000.
        int wideWidth = firstWidth+narrowWidth;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(wideWidth, topHeight));
        item3.setCallback(itemSelectionListener);
        item3.setX(firstWidth+narrowWidth);
        item3.setY(0);
        // 0.67 on the left pairs with 0.33 on item2's right, and 0.67 on the right pairs with 0.33
        // on item4's left.
        item3.setBorderLeftPercent(0.67f);
        item3.setBorderTopPercent(1.0f);
        item3.setBorderRightPercent(0.67f);
        item3.setBorderBottomPercent(0.33f);
        addView(item3);
        items.add(item3);

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(narrowWidth, topHeight));
        item4.setCallback(itemSelectionListener);
        // For width 1000 this is 166 + 166 + 332 = 664.
        item4.setX(firstWidth+narrowWidth+wideWidth);
        item4.setY(0);
        item4.setBorderLeftPercent(0.33f);
        item4.setBorderTopPercent(1.0f);
        item4.setBorderRightPercent(0.835f);
        item4.setBorderBottomPercent(0.33f);
        addView(item4);
        items.add(item4);

        // The last column absorbs whatever integer division dropped, so the five columns always
        // span exactly width: 1000 gives 170, and 1005 gives 1005 - 5*167 = 170.
        int lastWidth=width-firstWidth-narrowWidth-wideWidth-narrowWidth;
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(lastWidth, topHeight));
        item5.setCallback(itemSelectionListener);
        item5.setX(firstWidth+narrowWidth+wideWidth+narrowWidth);
        item5.setY(0);
        item5.setBorderLeftPercent(0.165f);
        item5.setBorderTopPercent(1.0f);
        item5.setBorderRightPercent(1.0f);
        item5.setBorderBottomPercent(0.33f);
        addView(item5);
        items.add(item5);

        // rowFirstWidth equals firstWidth, so the middle row reuses the top row's column edges and
        // items 6 and 7 sit directly under items 1 and 2.
        int rowFirstWidth=width/6;
        // Same height as the top row, so this row runs from y = topHeight to 2*(height/4).
        int middleHeight=height/4;
        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(new FrameLayout.LayoutParams(rowFirstWidth, middleHeight));
        item6.setCallback(itemSelectionListener);
        item6.setX(0);
        item6.setY(topHeight);
        item6.setBorderLeftPercent(1.0f);
        // The top 0.67 pairs with the 0.33 bottom of the cell above, and the bottom 0.67 pairs
        // with the 0.33 top of the cell below.
        item6.setBorderTopPercent(0.67f);
        item6.setBorderRightPercent(0.165f);
        item6.setBorderBottomPercent(0.67f);
        addView(item6);
        items.add(item6);

        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(new FrameLayout.LayoutParams(narrowWidth, middleHeight));
        item7.setCallback(itemSelectionListener);
        item7.setX(rowFirstWidth);
        item7.setY(topHeight);
        item7.setBorderLeftPercent(0.835f);
        item7.setBorderTopPercent(0.67f);
        item7.setBorderRightPercent(0.33f);
        item7.setBorderBottomPercent(0.67f);
        addView(item7);
        items.add(item7);

        // Splits the wide column. Because wideWidth is even, this half and restWideWidth come out
        // equal, 166 each for width 1000, and together they cover exactly the width of item3.
        int halfWideWidth= wideWidth/2;
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        item8.setLayoutParams(new FrameLayout.LayoutParams(halfWideWidth, middleHeight));
        item8.setCallback(itemSelectionListener);
        item8.setX(firstWidth+narrowWidth);
        item8.setY(topHeight);
        item8.setBorderLeftPercent(0.67f);
        item8.setBorderTopPercent(0.67f);
        // 0.5 on each side of the split line gives the same 1.0 total as the other inner edges.
        item8.setBorderRightPercent(0.5f);
        item8.setBorderBottomPercent(0.67f);
        addView(item8);
        items.add(item8);



        // Taken as a difference so the two halves always sum to wideWidth; item9 starts where
        // item8 ends.
        int restWideWidth=wideWidth-halfWideWidth;
        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(new FrameLayout.LayoutParams(restWideWidth, middleHeight));
        item9.setCallback(itemSelectionListener);
        item9.setX(firstWidth+narrowWidth+halfWideWidth);
        item9.setY(topHeight);
        item9.setBorderLeftPercent(0.5f);
        item9.setBorderTopPercent(0.67f);
        item9.setBorderRightPercent(0.67f);
        item9.setBorderBottomPercent(0.67f);
        addView(item9);
        items.add(item9);

        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        item10.setLayoutParams(new FrameLayout.LayoutParams(narrowWidth, middleHeight));
        item10.setCallback(itemSelectionListener);
        // Fourth column, directly under item4 at x = firstWidth + narrowWidth + wideWidth.
        item10.setX(firstWidth+narrowWidth+wideWidth);
        item10.setY(topHeight);
        item10.setBorderLeftPercent(0.33f);
        item10.setBorderTopPercent(0.67f);
        item10.setBorderRightPercent(0.835f);
        item10.setBorderBottomPercent(0.67f);
        addView(item10);
        items.add(item10);

        RoundedBorderView item11 = new RoundedBorderView(getContext());
        item11.setScaleType(ImageView.ScaleType.MATRIX);
        item11.setLayoutParams(new FrameLayout.LayoutParams(lastWidth, middleHeight));
        item11.setCallback(itemSelectionListener);
        // Same x and lastWidth as item5, so the right edge of this row also meets width exactly.
        item11.setX(firstWidth+narrowWidth+wideWidth+narrowWidth);
        item11.setY(topHeight);
        item11.setBorderLeftPercent(0.165f);
        item11.setBorderTopPercent(0.67f);
        item11.setBorderRightPercent(1.0f);
        item11.setBorderBottomPercent(0.67f);
        addView(item11);
        items.add(item11);


        // The bottom row takes all the height not used above: 800 gives 400 and 803 gives 403.
        // This row is about half the collage, and its lower edge meets height exactly.
        int bottomHeight=height-topHeight-middleHeight;
        RoundedBorderView item12 = new RoundedBorderView(getContext());
        item12.setScaleType(ImageView.ScaleType.MATRIX);
        item12.setLayoutParams(new FrameLayout.LayoutParams(rowFirstWidth, bottomHeight));
        item12.setCallback(itemSelectionListener);
        item12.setX(0);
        // y = topHeight + middleHeight, which is 400 for height 800.
        item12.setY(topHeight+middleHeight);
        item12.setBorderLeftPercent(1.0f);
        // The top 0.33 pairs with the middle row's 0.67 bottom; the bottom edge is an outer edge,
        // so it gets 1.0f.
        item12.setBorderTopPercent(0.33f);
        item12.setBorderRightPercent(0.165f);
        item12.setBorderBottomPercent(1.0f);
        addView(item12);
        items.add(item12);

        RoundedBorderView item13 = new RoundedBorderView(getContext());
        item13.setScaleType(ImageView.ScaleType.MATRIX);
        item13.setLayoutParams(new FrameLayout.LayoutParams(narrowWidth, bottomHeight));
        item13.setCallback(itemSelectionListener);
        item13.setX(rowFirstWidth);
        item13.setY(topHeight+middleHeight);
        item13.setBorderLeftPercent(0.835f);
        item13.setBorderTopPercent(0.33f);
        item13.setBorderRightPercent(0.33f);
        item13.setBorderBottomPercent(1.0f);
        addView(item13);
        items.add(item13);

        RoundedBorderView item14 = new RoundedBorderView(getContext());
        item14.setScaleType(ImageView.ScaleType.MATRIX);
        // The left half of the split wide column again, under item8, with the same halfWideWidth
        // and the same x.
        item14.setLayoutParams(new FrameLayout.LayoutParams(halfWideWidth, bottomHeight));
        item14.setCallback(itemSelectionListener);
        item14.setX(firstWidth+narrowWidth);
        item14.setY(topHeight+middleHeight);
        item14.setBorderLeftPercent(0.67f);
        item14.setBorderTopPercent(0.33f);
        item14.setBorderRightPercent(0.5f);
        item14.setBorderBottomPercent(1.0f);
        addView(item14);
        items.add(item14);

        RoundedBorderView item15 = new RoundedBorderView(getContext());
        item15.setScaleType(ImageView.ScaleType.MATRIX);
        // Right half, under item9, with restWideWidth so the pair spans wideWidth as in the row
        // above.
        item15.setLayoutParams(new FrameLayout.LayoutParams(restWideWidth, bottomHeight));
        item15.setCallback(itemSelectionListener);
        item15.setX(firstWidth+narrowWidth+halfWideWidth);
        item15.setY(topHeight+middleHeight);
        item15.setBorderLeftPercent(0.5f);
        item15.setBorderTopPercent(0.33f);
        item15.setBorderRightPercent(0.67f);
        item15.setBorderBottomPercent(1.0f);
        addView(item15);
        items.add(item15);

        RoundedBorderView item16 = new RoundedBorderView(getContext());
        item16.setScaleType(ImageView.ScaleType.MATRIX);
        item16.setLayoutParams(new FrameLayout.LayoutParams(narrowWidth, bottomHeight));
        item16.setCallback(itemSelectionListener);
        item16.setX(firstWidth+narrowWidth+wideWidth);
        item16.setY(topHeight+middleHeight);
        item16.setBorderLeftPercent(0.33f);
        item16.setBorderTopPercent(0.33f);
        item16.setBorderRightPercent(0.835f);
        item16.setBorderBottomPercent(1.0f);
        addView(item16);
        items.add(item16);

        // Bottom-right corner cell, last in items, with 1.0f on both of its outer edges and 0.165
        // and 0.33 facing its inner neighbours.
        RoundedBorderView item17 = new RoundedBorderView(getContext());
        item17.setScaleType(ImageView.ScaleType.MATRIX);
        item17.setLayoutParams(new FrameLayout.LayoutParams(lastWidth, bottomHeight));
        item17.setCallback(itemSelectionListener);
        item17.setX(firstWidth+narrowWidth+wideWidth+narrowWidth);
        item17.setY(topHeight+middleHeight);
        item17.setBorderLeftPercent(0.165f);
        item17.setBorderTopPercent(0.33f);
        item17.setBorderRightPercent(1.0f);
        item17.setBorderBottomPercent(1.0f);
        addView(item17);
        items.add(item17);

    }
}
