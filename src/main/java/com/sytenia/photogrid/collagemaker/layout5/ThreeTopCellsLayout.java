/*
 * Builds a fourteen-cell collage on a 30% / 40% / 30% column grid with three equal top rows and a
 * shorter bottom row, using RoundedBorderView cells placed at absolute X/Y offsets. layoutItems
 * reads the inherited width and height, so both must hold the collage size before it runs. The
 * outer columns keep one cell per row. The middle column's second and third rows form a single
 * block, cut into a thin upper strip and a taller lower part, each split in two at different
 * widths. The bottom row ignores the column lines for its left two cells. Each cell is wired to
 * the shared listener and appended to items in creation order.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeTopCellsLayout extends AbstractCollageLayout {
    public ThreeTopCellsLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // w1 = (1 - 0.4) / 2 = 30% of the width and h = (1 - 0.28) / 3 = 24% of the height; at
        // 1000 x 1000 these are 300 and 240, and the worked numbers below use the same size.
        int w1 = (int) ((width - width * 0.4f) / 2);
        int h = (int) ((height - height * 0.28f) / 3);
        //最左上1
        RoundedBorderView imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(w1, h));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(0);
        imageView1.setY(0);
        // Outer sides get 1.0f and inner sides are paired to add up to 1.0f: 0.33f on this cell's
        // right against 0.67f on cell 2's left, and 0.25f at the bottom against 0.75f on top of
        // cell 4.
        imageView1.setBorderLeftPercent(1.0f);
        imageView1.setBorderTopPercent(1.0f);
        imageView1.setBorderRightPercent(0.33f);
        imageView1.setBorderBottomPercent(0.25f);
        addView(imageView1);
        items.add(imageView1);
        // The middle column is 40% of the width, 400 at 1000.
        int w2 = (int) (width * 0.4f);
        //中上2
        RoundedBorderView imageView2 = new RoundedBorderView(getContext());
        imageView2.setScaleType(ImageView.ScaleType.MATRIX);
        imageView2.setLayoutParams(new FrameLayout.LayoutParams(w2, h));
        imageView2.setCallback(itemSelectionListener);
        imageView2.setX(w1);
        imageView2.setY(0);
        imageView2.setBorderLeftPercent(0.67f);
        imageView2.setBorderTopPercent(1.0f);
        imageView2.setBorderRightPercent(0.67f);
        imageView2.setBorderBottomPercent(0.25f);
        addView(imageView2);
        items.add(imageView2);
        // The right column takes the leftover width, 1000 - 300 - 400 = 300, so it absorbs any
        // truncation from w1 and w2.
        int w3 = width - w1 - w2;
        //最右上3
        RoundedBorderView imageView3 = new RoundedBorderView(getContext());
        imageView3.setScaleType(ImageView.ScaleType.MATRIX);
        imageView3.setLayoutParams(new FrameLayout.LayoutParams(w3, h));
        imageView3.setCallback(itemSelectionListener);
        imageView3.setX(w1 + w2);
        imageView3.setY(0);
        imageView3.setBorderLeftPercent(0.33f);
        imageView3.setBorderTopPercent(1.0f);
        imageView3.setBorderRightPercent(1.0f);
        imageView3.setBorderBottomPercent(0.25f);
        addView(imageView3);
        items.add(imageView3);
        //最左中4
        RoundedBorderView imageView4 = new RoundedBorderView(getContext());
        imageView4.setScaleType(ImageView.ScaleType.MATRIX);
        imageView4.setLayoutParams(new FrameLayout.LayoutParams(w1, h));
        imageView4.setCallback(itemSelectionListener);
        imageView4.setX(0);
        imageView4.setY(h);
        imageView4.setBorderLeftPercent(1.0f);
        imageView4.setBorderTopPercent(0.75f);
        imageView4.setBorderRightPercent(0.33f);
        imageView4.setBorderBottomPercent(0.5f);
        addView(imageView4);
        items.add(imageView4);
        //最左中5
        RoundedBorderView imageView5 = new RoundedBorderView(getContext());
        imageView5.setScaleType(ImageView.ScaleType.MATRIX);
        imageView5.setLayoutParams(new FrameLayout.LayoutParams(w1, h));
        imageView5.setCallback(itemSelectionListener);
        imageView5.setX(0);
        // The left and right columns stack cells at y = 0, h and 2h, so the first three rows end
        // at 3h = 720.
        imageView5.setY(h + h);
        imageView5.setBorderLeftPercent(1.0f);
        imageView5.setBorderTopPercent(0.5f);
        imageView5.setBorderRightPercent(0.33f);
        imageView5.setBorderBottomPercent(0.75f);
        addView(imageView5);
        items.add(imageView5);
        // The middle block runs from y = h to 3h and is split into an upper strip h6 = 18% of the
        // height (180) tall; that strip divides at w6 = 180, so cell 7 is w2 - w6 = 220 wide.
        int w6 = (int) (width * 0.18f);
        int h6 = (int) (height * 0.18f);
        //居中左上6
        RoundedBorderView imageView6 = new RoundedBorderView(getContext());
        imageView6.setScaleType(ImageView.ScaleType.MATRIX);
        imageView6.setLayoutParams(new FrameLayout.LayoutParams(w6, h6));
        imageView6.setCallback(itemSelectionListener);
        imageView6.setX(w1);
        imageView6.setY(h);
        imageView6.setBorderLeftPercent(0.67f);
        imageView6.setBorderTopPercent(0.75f);
        imageView6.setBorderRightPercent(0.5f);
        imageView6.setBorderBottomPercent(0.5f);
        addView(imageView6);
        items.add(imageView6);
        //居中右上7
        RoundedBorderView imageView7 = new RoundedBorderView(getContext());
        imageView7.setScaleType(ImageView.ScaleType.MATRIX);
        imageView7.setLayoutParams(new FrameLayout.LayoutParams(w2 - w6, h6));
        imageView7.setCallback(itemSelectionListener);
        imageView7.setX(w1 + w6);
        imageView7.setY(h);
        imageView7.setBorderLeftPercent(0.5f);
        imageView7.setBorderTopPercent(0.75f);
        imageView7.setBorderRightPercent(0.67f);
        imageView7.setBorderBottomPercent(0.5f);
        addView(imageView7);
        items.add(imageView7);
        // The lower part divides at w8 = 22% of the width (220) instead of w6, so the cell 8/9
        // seam sits 40 px right of the cell 6/7 seam at width 1000, and cell 9 is 180 wide.
        int w8 = (int) (width * 0.22f);
        //居中左下8
        RoundedBorderView imageView8 = new RoundedBorderView(getContext());
        imageView8.setScaleType(ImageView.ScaleType.MATRIX);
        imageView8.setLayoutParams(new FrameLayout.LayoutParams(w8, h + h - h6));
        // A height of 2h - h6, starting at h + h6, ends at y = 3h like cells 5 and 11: 480 - 180 =
        // 300 tall from 420 to 720.
        imageView8.setCallback(itemSelectionListener);
        imageView8.setX(w1);
        imageView8.setY(h6 + h);
        imageView8.setBorderLeftPercent(0.67f);
        imageView8.setBorderTopPercent(0.5f);
        imageView8.setBorderRightPercent(0.5f);
        imageView8.setBorderBottomPercent(0.75f);
        addView(imageView8);
        items.add(imageView8);
        //居中右下9
        RoundedBorderView imageView9 = new RoundedBorderView(getContext());
        imageView9.setScaleType(ImageView.ScaleType.MATRIX);
        imageView9.setLayoutParams(new FrameLayout.LayoutParams(w2 - w8, h + h - h6));
        imageView9.setCallback(itemSelectionListener);
        imageView9.setX(w1 + w8);
        imageView9.setY(h6 + h);
        imageView9.setBorderLeftPercent(0.5f);
        imageView9.setBorderTopPercent(0.5f);
        imageView9.setBorderRightPercent(0.67f);
        imageView9.setBorderBottomPercent(0.75f);
        addView(imageView9);
        items.add(imageView9);
        //最右中10
        RoundedBorderView imageView10 = new RoundedBorderView(getContext());
        imageView10.setScaleType(ImageView.ScaleType.MATRIX);
        imageView10.setLayoutParams(new FrameLayout.LayoutParams(w3, h));
        imageView10.setCallback(itemSelectionListener);
        imageView10.setX(w1 + w2);
        imageView10.setY(h);
        imageView10.setBorderLeftPercent(0.33f);
        imageView10.setBorderTopPercent(0.75f);
        imageView10.setBorderRightPercent(1.0f);
        imageView10.setBorderBottomPercent(0.5f);
        addView(imageView10);
        items.add(imageView10);
        //最右中11
        RoundedBorderView imageView11 = new RoundedBorderView(getContext());
        imageView11.setScaleType(ImageView.ScaleType.MATRIX);
        imageView11.setLayoutParams(new FrameLayout.LayoutParams(w3, h));
        imageView11.setCallback(itemSelectionListener);
        imageView11.setX(w1 + w2);
        imageView11.setY(h + h);
        imageView11.setBorderLeftPercent(0.33f);
        imageView11.setBorderTopPercent(0.5f);
        imageView11.setBorderRightPercent(1.0f);
        imageView11.setBorderBottomPercent(0.75f);
        addView(imageView11);
        items.add(imageView11);
        //最左下12
        int w12 = (w1 + w2) / 2;
        // The bottom row takes all height left under the three rows of h, 1000 - 720 = 280, which
        // also absorbs truncation in h.
        int h12 = height - h - h - h;
        RoundedBorderView imageView12 = new RoundedBorderView(getContext());
        imageView12.setScaleType(ImageView.ScaleType.MATRIX);
        imageView12.setLayoutParams(new FrameLayout.LayoutParams(w12, h12));
        imageView12.setCallback(itemSelectionListener);
        imageView12.setX(0);
        imageView12.setY(h + h + h);
        imageView12.setBorderLeftPercent(1.0f);
        imageView12.setBorderTopPercent(0.25f);
        imageView12.setBorderRightPercent(0.33f);
        imageView12.setBorderBottomPercent(1.0f);
        addView(imageView12);
        items.add(imageView12);
        //居中下13
        RoundedBorderView imageView13 = new RoundedBorderView(getContext());
        imageView13.setScaleType(ImageView.ScaleType.MATRIX);
        // w1 + w2 - w12 takes the rest of the combined width, 700 - 350 = 350, so an odd sum puts
        // the extra pixel in this cell.
        imageView13.setLayoutParams(new FrameLayout.LayoutParams(w1 + w2 - w12, h12));
        imageView13.setCallback(itemSelectionListener);
        imageView13.setX(w12);
        imageView13.setY(h + h + h);
        imageView13.setBorderLeftPercent(0.67f);
        imageView13.setBorderTopPercent(0.25f);
        imageView13.setBorderRightPercent(0.67f);
        imageView13.setBorderBottomPercent(1.0f);
        addView(imageView13);
        items.add(imageView13);
        //最右下14
        RoundedBorderView imageView14 = new RoundedBorderView(getContext());
        imageView14.setScaleType(ImageView.ScaleType.MATRIX);
        // width - w12 - (w1 + w2 - w12) reduces to width - w1 - w2, which is w3, and the X below
        // reduces to w1 + w2, so cell 14 lines up under cells 3, 10 and 11.
        imageView14.setLayoutParams(new FrameLayout.LayoutParams(width - w12 - (w1 + w2 - w12), h12));
        imageView14.setCallback(itemSelectionListener);
        imageView14.setX(w12 + (w1 + w2 - w12));
        imageView14.setY(h + h + h);
        imageView14.setBorderLeftPercent(0.33f);
        imageView14.setBorderTopPercent(0.25f);
        imageView14.setBorderRightPercent(1.0f);
        imageView14.setBorderBottomPercent(1.0f);
        addView(imageView14);
        items.add(imageView14);
    }
}
