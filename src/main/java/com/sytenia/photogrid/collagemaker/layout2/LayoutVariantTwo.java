/*
 * Splits the inherited width and height into eleven photo cells. The upper band has a left and a
 * right column, each holding a tall cell over a short one. Between them, a middle column holds two
 * stacked cells over a pair of half-width cells. Below the band is a strip of three side-by-side
 * cells. Each cell is positioned with setX/setY, wired to the inherited itemSelectionListener,
 * added as a child and appended to items in creation order, and later offsets are computed from
 * earlier sizes.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class LayoutVariantTwo extends AbstractCollageLayout {

    public LayoutVariantTwo(final Context context) {
        super(context);
    }

    // Builds the eleven photo cells of this grid and registers each one in items.
    @Override
    public void layoutItems() {
        // 0.24f of width 1000 truncates to 240.
        int v1W = (int) (0.24f * width);
        // Integer operators run left to right: for height 1000, height/3 is 333, times 2 is 666,
        // over 3 is 222, times 2 is 444. For any height this is exactly twice hV1, so the upper
        // band is 3 * hV1 tall, 666 here.
        int v1H = height/3 * 2/ 3 * 2;
        RoundedBorderView view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(v1W, v1H));
        view1.setCallback(itemSelectionListener);
        view1.setX(0);
        view1.setY(0);
        // Outer sides get 1f and inner sides get smaller fractions, as in every cell of this grid.
        view1.setBorderLeftPercent(1f);
        view1.setBorderTopPercent(1f);
        view1.setBorderRightPercent(0.33f);
        view1.setBorderBottomPercent(0.375f);
        addView(view1);
        items.add(view1);
        // This is the same expression as v1H without the final doubling, so hView1 fills the band
        // below view1: 222 for height 1000.
        int hV1 = height/3 * 2/3;
        RoundedBorderView hView1 = new RoundedBorderView(getContext());
        hView1.setScaleType(ImageView.ScaleType.MATRIX);
        hView1.setLayoutParams(new FrameLayout.LayoutParams(v1W, hV1));
        hView1.setCallback(itemSelectionListener);
        hView1.setX(0);
        hView1.setY(v1H);
        hView1.setBorderLeftPercent(1f);
        hView1.setBorderTopPercent(0.625f);
        hView1.setBorderRightPercent(0.33f);
        hView1.setBorderBottomPercent(0.75f);
        addView(hView1);
        items.add(hView1);
        // The middle column is 0.52f of width, 520 for width 1000.
        int v1W1 = (int) (0.52f * width);
        // v1H + hV1 is 3 * hV1, so this divides evenly and v1H1 equals hV1, 222 in the example,
        // giving three equal rows in the middle column.
        int v1H1 = (v1H + hV1) / 3;
        RoundedBorderView sView1 = new RoundedBorderView(getContext());
        sView1.setScaleType(ImageView.ScaleType.MATRIX);
        sView1.setLayoutParams(new FrameLayout.LayoutParams(v1W1, v1H1));
        sView1.setCallback(itemSelectionListener);
        sView1.setX(v1W);
        sView1.setY(0);
        sView1.setBorderLeftPercent(0.67f);
        sView1.setBorderTopPercent(1f);
        sView1.setBorderRightPercent(0.67f);
        sView1.setBorderBottomPercent(0.25f);
        addView(sView1);
        items.add(sView1);
        RoundedBorderView sView2 = new RoundedBorderView(getContext());
        sView2.setScaleType(ImageView.ScaleType.MATRIX);
        sView2.setLayoutParams(new FrameLayout.LayoutParams(v1W1, v1H1));
        sView2.setCallback(itemSelectionListener);
        sView2.setX(v1W);
        sView2.setY(v1H1);
        sView2.setBorderLeftPercent(0.67f);
        sView2.setBorderTopPercent(0.75f);
        sView2.setBorderRightPercent(0.67f);
        sView2.setBorderBottomPercent(0.5f);
        addView(sView2);
        items.add(sView2);
        int hv1W1 = v1W1 / 2;
        // This is the band left after two v1H1 rows, 666 - 444 = 222, so the half cells end at the
        // band's bottom.
        int hv1H1 = (v1H + hV1) - v1H1 - v1H1;
        RoundedBorderView hsView1 = new RoundedBorderView(getContext());
        hsView1.setScaleType(ImageView.ScaleType.MATRIX);
        hsView1.setLayoutParams(new FrameLayout.LayoutParams(hv1W1, hv1H1));
        hsView1.setCallback(itemSelectionListener);
        hsView1.setX(v1W);
        hsView1.setY(v1H1 + v1H1);
        hsView1.setBorderLeftPercent(0.67f);
        hsView1.setBorderTopPercent(0.5f);
        hsView1.setBorderRightPercent(0.5f);
        hsView1.setBorderBottomPercent(0.75f);
        addView(hsView1);
        items.add(hsView1);
        RoundedBorderView hsView2 = new RoundedBorderView(getContext());
        hsView2.setScaleType(ImageView.ScaleType.MATRIX);
        // The width v1W1 - hv1W1 absorbs the odd pixel from halving: 520 - 260 = 260.
        hsView2.setLayoutParams(new FrameLayout.LayoutParams(v1W1 - hv1W1, hv1H1));
        hsView2.setCallback(itemSelectionListener);
        hsView2.setX(v1W + hv1W1);
        hsView2.setY(v1H1 + v1H1);
        hsView2.setBorderLeftPercent(0.5f);
        hsView2.setBorderTopPercent(0.5f);
        hsView2.setBorderRightPercent(0.67f);
        hsView2.setBorderBottomPercent(0.75f);
        addView(hsView2);
        items.add(hsView2);
        RoundedBorderView s2View1 = new RoundedBorderView(getContext());
        s2View1.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column takes the remaining width, 1000 - 240 - 520 = 240, and repeats the left
        // column's tall-over-short split so its cells line up with view1 and hView1.
        s2View1.setLayoutParams(new FrameLayout.LayoutParams(width - v1W - v1W1, v1H));
        s2View1.setCallback(itemSelectionListener);
        s2View1.setX(v1W + v1W1);
        s2View1.setY(0);
        s2View1.setBorderLeftPercent(0.33f);
        s2View1.setBorderTopPercent(1f);
        s2View1.setBorderRightPercent(1f);
        s2View1.setBorderBottomPercent(0.375f);
        addView(s2View1);
        items.add(s2View1);
        RoundedBorderView s2View2 = new RoundedBorderView(getContext());
        s2View2.setScaleType(ImageView.ScaleType.MATRIX);
        s2View2.setLayoutParams(new FrameLayout.LayoutParams(width - v1W - v1W1, hV1));
        s2View2.setCallback(itemSelectionListener);
        s2View2.setX(v1W + v1W1);
        s2View2.setY(v1H);
        s2View2.setBorderLeftPercent(0.33f);
        s2View2.setBorderTopPercent(0.625f);
        s2View2.setBorderRightPercent(1f);
        s2View2.setBorderBottomPercent(0.75f);
        addView(s2View2);
        items.add(s2View2);
        int s3v3W = width / 3;
        RoundedBorderView s3View1 = new RoundedBorderView(getContext());
        s3View1.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom strip is height minus the band, 1000 - 666 = 334, so pixels lost to
        // truncation in the band's sizes end up here.
        s3View1.setLayoutParams(new FrameLayout.LayoutParams(s3v3W, height - v1H - hV1));
        s3View1.setCallback(itemSelectionListener);
        s3View1.setX(0);
        s3View1.setY(v1H + hV1);
        s3View1.setBorderLeftPercent(1f);
        s3View1.setBorderTopPercent(0.25f);
        s3View1.setBorderRightPercent(0.33f);
        s3View1.setBorderBottomPercent(1f);
        addView(s3View1);
        items.add(s3View1);
        int cellW = width / 3;
        RoundedBorderView s3View2 = new RoundedBorderView(getContext());
        s3View2.setScaleType(ImageView.ScaleType.MATRIX);
        // v1H1 + v1H1 + hv1H1 also equals the band height, so this cell's height and offset match
        // s3View1's.
        s3View2.setLayoutParams(new FrameLayout.LayoutParams(cellW, height - v1H1 - v1H1 - hv1H1));
        s3View2.setCallback(itemSelectionListener);
        s3View2.setX(s3v3W);
        s3View2.setY(v1H1 + v1H1 + hv1H1);
        s3View2.setBorderLeftPercent(0.67f);
        s3View2.setBorderTopPercent(0.25f);
        s3View2.setBorderRightPercent(0.67f);
        s3View2.setBorderBottomPercent(1f);
        addView(s3View2);
        items.add(s3View2);
        RoundedBorderView s3View3 = new RoundedBorderView(getContext());
        s3View3.setScaleType(ImageView.ScaleType.MATRIX);
        // The last cell takes the remaining width: 1000 - 333 - 333 = 334.
        s3View3.setLayoutParams(new FrameLayout.LayoutParams(width - s3v3W - cellW, height - v1H1 - v1H1 - hv1H1));
        s3View3.setCallback(itemSelectionListener);
        s3View3.setX(s3v3W + cellW);
        s3View3.setY(v1H1 + v1H1 + hv1H1);
        s3View3.setBorderLeftPercent(0.33f);
        s3View3.setBorderTopPercent(0.25f);
        s3View3.setBorderRightPercent(1f);
        s3View3.setBorderBottomPercent(1f);
        addView(s3View3);
        items.add(s3View3);
    }
}
