/*
 * Lays out nine cells in three columns. Two narrow left columns, each (width - 0.46·width)/2 wide,
 * are stacked in thirds of the height. The right column takes the rest of the width (about 46%)
 * and is split into rows of about 46%, 33% and the remaining height. layoutItems reads the
 * inherited width and height, so they must be set first. Each cell is a RoundedBorderView that is
 * sized, placed with setX/setY, given the shared itemSelectionListener, added as a child and
 * appended to items. Outer-boundary edges get border percent 1f, and inner edges get 0.33f or
 * 0.67f.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsGridLayout3 extends AbstractCollageLayout {

    public ThirdsGridLayout3(Context context) {
        super(context);
    }

    /**
     * The six left cells go into items row by row (indices 0–1 top, 2–3 middle, 4–5 bottom), and
     * then the three right cells follow from top to bottom as indices 6–8.
     */
    @Override
    public void layoutItems() {
        // For a 1000×1000 area, width * 0.46f is 460, so basicWidth = (1000 - 460) / 2 = 270. The
        // right column then gets 1000 - 270 - 270 = 460, so the three columns always sum to width.
        int basicWidth = (int) ((width - width * 0.46f) / 2);
        int basicHeight = height / 3;
        RoundedBorderView itemView = new RoundedBorderView(getContext());
        // MATRIX draws the image through the view's image matrix, so the image's placement inside
        // the cell follows that matrix rather than an automatic fit.
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(basicWidth,
                basicHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(0);
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(0.33f);
        this.addView(itemView);
        items.add(itemView);

        basicHeight = height / 3;
        RoundedBorderView itemView1 = new RoundedBorderView(getContext());
        itemView1.setScaleType(ImageView.ScaleType.MATRIX);
        itemView1.setLayoutParams(new FrameLayout.LayoutParams(basicWidth,
                basicHeight));
        itemView1.setCallback(itemSelectionListener);
        itemView1.setX(basicWidth);
        itemView1.setY(0);
        // The middle column has inner edges on both sides, which get 0.67f, while the first
        // column's single inner side gets 0.33f.
        itemView1.setBorderLeftPercent(0.67f);
        itemView1.setBorderTopPercent(1f);
        itemView1.setBorderRightPercent(0.67f);
        itemView1.setBorderBottomPercent(0.33f);
        this.addView(itemView1);
        items.add(itemView1);

        basicHeight = height / 3;
        RoundedBorderView itemView2 = new RoundedBorderView(getContext());
        itemView2.setScaleType(ImageView.ScaleType.MATRIX);
        itemView2.setLayoutParams(new FrameLayout.LayoutParams(basicWidth,
                basicHeight));
        itemView2.setCallback(itemSelectionListener);
        itemView2.setX(0);
        // basicHeight still equals height / 3 here (333 for height 1000), so this cell starts
        // directly below the first one.
        itemView2.setY(basicHeight);
        itemView2.setBorderLeftPercent(1f);
        itemView2.setBorderTopPercent(0.67f);
        itemView2.setBorderRightPercent(0.33f);
        itemView2.setBorderBottomPercent(0.67f);
        this.addView(itemView2);
        items.add(itemView2);

        basicHeight = height / 3;
        RoundedBorderView itemView3 = new RoundedBorderView(getContext());
        itemView3.setScaleType(ImageView.ScaleType.MATRIX);
        itemView3.setLayoutParams(new FrameLayout.LayoutParams(basicWidth,
                basicHeight));
        itemView3.setCallback(itemSelectionListener);
        itemView3.setX(basicWidth);
        itemView3.setY(height / 3);
        itemView3.setBorderLeftPercent(0.67f);
        itemView3.setBorderTopPercent(0.67f);
        itemView3.setBorderRightPercent(0.67f);
        itemView3.setBorderBottomPercent(0.67f);
        this.addView(itemView3);
        items.add(itemView3);

        RoundedBorderView itemView4 = new RoundedBorderView(getContext());
        itemView4.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom-left cells are height - 333 - 333 = 334 tall and start at y 666. This relies
        // on basicHeight still being height / 3, which stays true only until it is reassigned for
        // the right column.
        itemView4.setLayoutParams(new FrameLayout.LayoutParams(basicWidth,
                height - basicHeight - basicHeight));
        itemView4.setCallback(itemSelectionListener);
        itemView4.setX(0);
        itemView4.setY(basicHeight + basicHeight);
        itemView4.setBorderLeftPercent(1f);
        itemView4.setBorderTopPercent(0.33f);
        itemView4.setBorderRightPercent(0.33f);
        itemView4.setBorderBottomPercent(1f);
        this.addView(itemView4);
        items.add(itemView4);

        RoundedBorderView itemView5 = new RoundedBorderView(getContext());
        itemView5.setScaleType(ImageView.ScaleType.MATRIX);
        itemView5.setLayoutParams(new FrameLayout.LayoutParams(basicWidth,
                height - basicHeight - basicHeight));
        itemView5.setCallback(itemSelectionListener);
        itemView5.setX(basicWidth);
        itemView5.setY(basicHeight + basicHeight);
        itemView5.setBorderLeftPercent(0.67f);
        itemView5.setBorderTopPercent(0.33f);
        itemView5.setBorderRightPercent(0.67f);
        itemView5.setBorderBottomPercent(1f);
        this.addView(itemView5);
        items.add(itemView5);

        // basicHeight now holds the right column's top height, (int) (1000 * 0.46f) = 460. The
        // left cells were created before this line, so moving it earlier would change their
        // heights.
        basicHeight = (int) (height * 0.46f);
        RoundedBorderView itemView6 = new RoundedBorderView(getContext());
        itemView6.setScaleType(ImageView.ScaleType.MATRIX);
        itemView6.setLayoutParams(new FrameLayout.LayoutParams(width - basicWidth - basicWidth,
                basicHeight));
        itemView6.setCallback(itemSelectionListener);
        itemView6.setX(basicWidth + basicWidth);
        itemView6.setY(0);
        itemView6.setBorderLeftPercent(0.33f);
        itemView6.setBorderTopPercent(1f);
        itemView6.setBorderRightPercent(1f);
        itemView6.setBorderBottomPercent(0.33f);
        this.addView(itemView6);
        items.add(itemView6);

        // After this reassignment basicHeight is the middle-right height, 330 for height 1000.
        // That is why the y below recomputes (int) (height * 0.46f) instead of reading
        // basicHeight.
        basicHeight = (int) (height * 0.33f);
        RoundedBorderView itemView7 = new RoundedBorderView(getContext());
        itemView7.setScaleType(ImageView.ScaleType.MATRIX);
        itemView7.setLayoutParams(new FrameLayout.LayoutParams(width - basicWidth - basicWidth,
                basicHeight));
        itemView7.setCallback(itemSelectionListener);
        itemView7.setX(basicWidth + basicWidth);
        itemView7.setY((int) (height * 0.46f));
        itemView7.setBorderLeftPercent(0.33f);
        itemView7.setBorderTopPercent(0.67f);
        itemView7.setBorderRightPercent(1f);
        itemView7.setBorderBottomPercent(0.67f);
        this.addView(itemView7);
        items.add(itemView7);

        RoundedBorderView itemView8 = new RoundedBorderView(getContext());
        itemView8.setScaleType(ImageView.ScaleType.MATRIX);
        itemView8.setLayoutParams(new FrameLayout.LayoutParams(width - basicWidth - basicWidth,
                height - (int) (height * 0.46f) - (int) (height * 0.33f)));
        itemView8.setCallback(itemSelectionListener);
        itemView8.setX(basicWidth + basicWidth);
        itemView8.setY((int) (height * 0.46f) + (int) (height * 0.33f));
        itemView8.setBorderLeftPercent(0.33f);
        itemView8.setBorderTopPercent(0.33f);
        itemView8.setBorderRightPercent(1f);
        itemView8.setBorderBottomPercent(1f);
        this.addView(itemView8);
        items.add(itemView8);

    }


}
