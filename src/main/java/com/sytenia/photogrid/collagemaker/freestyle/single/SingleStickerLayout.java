/*
 * Builds a one-cell freestyle layout. layoutItems scales the design area to fit the view and
 * centres it, then appends a single tilted CollageItem that covers most of that area.
 */
package com.sytenia.photogrid.collagemaker.freestyle.single;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;

public class SingleStickerLayout extends BaseLayout {
    public SingleStickerLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int wv = width;
        int hv = height;
        float dw = LayoutSizes.DESIGN_WIDTH;
        float dh = LayoutSizes.DESIGN_HEIGHT;
        // Adding 0.05 makes the area slightly larger than the view on the tighter axis, so x or y
        // below can come out negative.
        float scale = Math.min(wv / dw, hv / dh) + 0.05f;

        int w = (int) (dw * scale);
        int h = (int) (dh * scale);
        int x = wv / 2 - w / 2;
        int y = hv / 2 - h / 2;

        CollageItem itemM = new CollageItem();
        itemM.setWidth((int) (w * 0.64f));
        itemM.setHeight((int) (h * 0.71f));
        // The 18% margin plus 64% width leaves 18% on the right, so the cell is centred
        // horizontally before rotation.
        itemM.setLeft((int) (x + w * 0.18f));
        itemM.setTop((int) (y + h * 0.15f));
        itemM.setRotation(-13);
        items.add(itemM);
    }
}
