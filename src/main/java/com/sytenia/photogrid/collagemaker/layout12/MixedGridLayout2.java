/*
 * Builds a nine-cell collage from the inherited width and height, which must hold the area's size
 * before layoutItems runs. The cells form three bands: two equal cells across a top band about 24%
 * of the height, and a middle band half the height. The middle band holds a wide left cell and a
 * right column of three stacked cells. A bottom band of three side-by-side cells fills what is
 * left. Each cell is a RoundedBorderView that is sized with FrameLayout.LayoutParams, placed with
 * setX/setY, given the shared itemSelectionListener, added as a child and appended to items. Edges
 * on the outer boundary get border percent 1f, while shared inner edges get smaller fractions.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedGridLayout2 extends AbstractCollageLayout {


    public MixedGridLayout2(Context context) {
        super(context);
    }

    /**
     * The blocks run top band, middle band, then bottom band, so each cell's index in items
     * follows this order; reordering them renumbers the cells.
     */
    @Override
    public void layoutItems() {
        // For a 1000×1000 area, width1 = 500 and height1 = (int) (1000 * 0.24f) = 240; the second
        // cell takes width - width1, so an odd width's extra pixel goes to the right cell.
        int width1 = width / 2;
        int height1 = (int) (height * 0.24f);

        RoundedBorderView itemView1 = new RoundedBorderView(getContext());
        // MATRIX makes the image draw through the view's image matrix instead of being fitted, so
        // the picture's placement inside the cell is set by that matrix.
        itemView1.setScaleType(ImageView.ScaleType.MATRIX);
        itemView1.setLayoutParams(new FrameLayout.LayoutParams(width1,
                height1));
        itemView1.setCallback(itemSelectionListener);
        itemView1.setX(0);
        itemView1.setY(0);
        itemView1.setBorderLeftPercent(1f);
        itemView1.setBorderTopPercent(1f);
        itemView1.setBorderRightPercent(0.5f);
        itemView1.setBorderBottomPercent(0.2f);
        this.addView(itemView1);
        items.add(itemView1);

        RoundedBorderView itemView2 = new RoundedBorderView(getContext());
        itemView2.setScaleType(ImageView.ScaleType.MATRIX);
        itemView2.setLayoutParams(new FrameLayout.LayoutParams(width - width1,
                height1));
        itemView2.setCallback(itemSelectionListener);
        itemView2.setX(width1);
        itemView2.setY(0);
        itemView2.setBorderLeftPercent(0.5f);
        itemView2.setBorderTopPercent(1f);
        itemView2.setBorderRightPercent(1f);
        itemView2.setBorderBottomPercent(0.2f);
        this.addView(itemView2);
        items.add(itemView2);

        // width1 is reused and now means the middle band's left width, width - width/3 (1000 - 333
        // = 667). The right-column cells below depend on this value, because it is reassigned
        // again only after them.
        width1 = width - width / 3;
        int height2 = height / 2;

        RoundedBorderView itemView3 = new RoundedBorderView(getContext());
        itemView3.setScaleType(ImageView.ScaleType.MATRIX);
        itemView3.setLayoutParams(new FrameLayout.LayoutParams(width1,
                height2));
        itemView3.setCallback(itemSelectionListener);
        itemView3.setX(0);
        itemView3.setY(height1);
        itemView3.setBorderLeftPercent(1f);
        itemView3.setBorderTopPercent(0.8f);
        itemView3.setBorderRightPercent(0.67f);
        itemView3.setBorderBottomPercent(0.8f);
        this.addView(itemView3);
        items.add(itemView3);


        // The right column of the middle band splits height2 in three: 500 / 3 = 166 for height
        // 1000.
        int height3 = height2 / 3;

        RoundedBorderView itemView4 = new RoundedBorderView(getContext());
        itemView4.setScaleType(ImageView.ScaleType.MATRIX);
        itemView4.setLayoutParams(new FrameLayout.LayoutParams(width - width1,
                height3));
        itemView4.setCallback(itemSelectionListener);
        itemView4.setX(width1);
        itemView4.setY(height1);
        itemView4.setBorderLeftPercent(0.33f);
        itemView4.setBorderTopPercent(0.8f);
        itemView4.setBorderRightPercent(1f);
        itemView4.setBorderBottomPercent(0.4f);
        this.addView(itemView4);
        items.add(itemView4);

        RoundedBorderView itemView5 = new RoundedBorderView(getContext());
        itemView5.setScaleType(ImageView.ScaleType.MATRIX);
        itemView5.setLayoutParams(new FrameLayout.LayoutParams(width - width1,
                height3));
        itemView5.setCallback(itemSelectionListener);
        itemView5.setX(width1);
        itemView5.setY(height1 + height3);
        itemView5.setBorderLeftPercent(0.33f);
        itemView5.setBorderTopPercent(0.6f);
        itemView5.setBorderRightPercent(1f);
        itemView5.setBorderBottomPercent(0.6f);
        this.addView(itemView5);
        items.add(itemView5);

        // height4 takes the remainder, 500 - 166 - 166 = 168, so the three stacked cells fill
        // height2 exactly.
        int height4 = height2 - height3 - height3;
        RoundedBorderView itemView6 = new RoundedBorderView(getContext());
        itemView6.setScaleType(ImageView.ScaleType.MATRIX);
        itemView6.setLayoutParams(new FrameLayout.LayoutParams(width - width1,
                height4));
        itemView6.setCallback(itemSelectionListener);
        itemView6.setX(width1);
        itemView6.setY(height1 + height3 + height3);
        itemView6.setBorderLeftPercent(0.33f);
        itemView6.setBorderTopPercent(0.4f);
        itemView6.setBorderRightPercent(1f);
        itemView6.setBorderBottomPercent(0.8f);
        this.addView(itemView6);
        items.add(itemView6);

        // width1 now means one third of the width (333). height5 is what remains below the two
        // upper bands, 1000 - 240 - 500 = 260, so truncation in the earlier heights never leaves a
        // gap at the bottom.
        width1 = width / 3;
        int height5 = height - height1 - height2;

        RoundedBorderView itemView7 = new RoundedBorderView(getContext());
        itemView7.setScaleType(ImageView.ScaleType.MATRIX);
        itemView7.setLayoutParams(new FrameLayout.LayoutParams(width1,
                height5));
        itemView7.setCallback(itemSelectionListener);
        itemView7.setX(0);
        itemView7.setY(height1 + height2);
        itemView7.setBorderLeftPercent(1f);
        itemView7.setBorderTopPercent(0.2f);
        itemView7.setBorderRightPercent(0.33f);
        itemView7.setBorderBottomPercent(1f);
        this.addView(itemView7);
        items.add(itemView7);

        int width2 = width / 3;
        RoundedBorderView itemView8 = new RoundedBorderView(getContext());
        itemView8.setScaleType(ImageView.ScaleType.MATRIX);
        itemView8.setLayoutParams(new FrameLayout.LayoutParams(width2,
                height5));
        itemView8.setCallback(itemSelectionListener);
        itemView8.setX(width1);
        itemView8.setY(height1 + height2);
        itemView8.setBorderLeftPercent(0.67f);
        itemView8.setBorderTopPercent(0.2f);
        itemView8.setBorderRightPercent(0.67f);
        itemView8.setBorderBottomPercent(1f);
        this.addView(itemView8);
        items.add(itemView8);

        // The right-column heights sum to height2, so height6 equals height5 (260 in the example).
        // The last cell's width, 1000 - 333 - 333 = 334, absorbs the width remainder, and its y of
        // 240 + 166 + 166 + 168 = 740 matches the other bottom cells.
        int height6 = height - height1 - height3 - height3 - height4;
        RoundedBorderView itemView9 = new RoundedBorderView(getContext());
        itemView9.setScaleType(ImageView.ScaleType.MATRIX);
        itemView9.setLayoutParams(new FrameLayout.LayoutParams(width - width1 - width2,
                height6));
        itemView9.setCallback(itemSelectionListener);
        itemView9.setX(width1 + width2);
        itemView9.setY(height1 + height3 + height3 + height4);
        itemView9.setBorderLeftPercent(0.33f);
        itemView9.setBorderTopPercent(0.2f);
        itemView9.setBorderRightPercent(1f);
        itemView9.setBorderBottomPercent(1f);
        this.addView(itemView9);
        items.add(itemView9);

    }


}
