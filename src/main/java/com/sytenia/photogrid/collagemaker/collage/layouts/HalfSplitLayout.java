/*
 * Builds a five-cell collage: two rows split into left and right halves, each a third of the
 * height, above one full-width bottom row. layoutItems reads the inherited width and height and
 * creates one RoundedBorderView per cell with MATRIX scaling and the shared itemSelectionListener.
 * It sizes each cell through FrameLayout params, places it with setX/setY, then adds it as a child
 * and to items, top row first.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class HalfSplitLayout extends AbstractCollageLayout {

    public HalfSplitLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Integer division: for 1000×1000, v is 500 and zh is 333; with an odd width the right
        // cells, sized width - v, take the extra pixel.
        int v = width / 2;
        int zh = height / 3;
        RoundedBorderView view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(v, zh));
        view.setCallback(itemSelectionListener);
        view.setX(0.0f);
        view.setY(0.0f);
        // Outer canvas edges get 1; edges on interior seams get 0.5 (vertical seam) or 0.33/0.67
        // (horizontal seams), interpreted by RoundedBorderView.
        view.setBorderLeftPercent(1);
        view.setBorderTopPercent(1);
        view.setBorderRightPercent(0.5f);
        view.setBorderBottomPercent(0.33f);
        addView(view);
        items.add(view);

        zh = height / 3;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(width - v, zh));
        view.setCallback(itemSelectionListener);
        view.setX(v);
        view.setY(0.0f);
        view.setBorderLeftPercent(0.5f);
        view.setBorderTopPercent(1f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(0.33f);
        addView(view);
        items.add(view);

        // These recompute the same values already held, so the middle row lines up under the top
        // row.
        v = width /2;
        zh = height /3;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(v, zh));
        view.setCallback(itemSelectionListener);
        view.setX(0.0f);
        view.setY(height / 3);
        view.setBorderLeftPercent(1);
        view.setBorderTopPercent(0.67f);
        view.setBorderRightPercent(0.5f);
        view.setBorderBottomPercent(0.67f);
        addView(view);
        items.add(view);

        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams((width - ((width /2))), height /3));
        view.setCallback(itemSelectionListener);
        view.setX(v);
        view.setY(height /3);
        view.setBorderLeftPercent(0.5f);
        view.setBorderTopPercent(0.67f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(0.67f);
        addView(view);
        items.add(view);

        // zh is still height / 3, so this is height minus two rounded-down thirds: for a height of
        // 1000 the row sits at y 666 and is 334 tall, so the cells reach the bottom edge.
        zh = height - height /3 - zh;
        view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(width, zh));
        view.setCallback(itemSelectionListener);
        view.setX(0.0f);
        view.setY(height / 3 + (height / 3));
        view.setBorderLeftPercent(1);
        view.setBorderTopPercent(0.33f);
        view.setBorderRightPercent(1f);
        view.setBorderBottomPercent(1f);
        addView(view);
        items.add(view);
    }
}
