/*
 * Lays out eleven equally sized, individually tilted CollageItems in rows of four, three and four.
 * Sizing and centring of the design area match the ten-cell layout, as do the first seven cells.
 * Only the bottom row differs, with four cells instead of three.
 */
package com.sytenia.photogrid.collagemaker.freestyle.twelve;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;

public class TwelveStickerLayout extends BaseLayout {
    public TwelveStickerLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Uses the inherited width and height as they stand at call time. With both at 0, scale
        // drops to 0.05.
        int wv = width;
        int hv = height;

        float dw = LayoutSizes.DESIGN_WIDTH;
        float dh = LayoutSizes.DESIGN_HEIGHT;
        // For example, a 300x400 design in a 600x1000 view gives min(2.0, 2.5) + 0.05 = 2.05, so w
        // = 615 and h = 820.
        float scale = Math.min(wv / dw, hv / dh) + 0.05f;

        int w = (int) (dw * scale);
        int h = (int) (dh * scale);
        int x = wv / 2 - w / 2;
        // Both halvings are integer divisions, so odd sizes lose half a pixel. With the numbers
        // above, x = 300 - 307 = -7, meaning the area starts left of the view.
        int y = hv / 2 - h / 2;

        CollageItem itemTL = new CollageItem();
        // All eleven cells share this 24% by 27% size. Only left, top and rotation vary, and every
        // value is truncated to an int before being stored as a float.
        itemTL.setWidth((int) (w * 0.24f));
        itemTL.setHeight((int) (h * 0.27f));
        itemTL.setLeft((int) (x + w * 0.06f));
        itemTL.setTop((int) (y + h * 0.1f));
        itemTL.setRotation(-16);
        items.add(itemTL);

        CollageItem itemTC = new CollageItem();
        itemTC.setWidth((int) (w * 0.24f));
        itemTC.setHeight((int) (h * 0.27f));
        itemTC.setLeft((int) (x + w * 0.29f));
        itemTC.setTop((int) (y + h * 0.11f));
        itemTC.setRotation(4);
        items.add(itemTC);

        CollageItem itemTCenter = new CollageItem();
        itemTCenter.setWidth((int) (w * 0.24f));
        itemTCenter.setHeight((int) (h * 0.27f));
        itemTCenter.setLeft((int) (x + w * 0.5f));
        itemTCenter.setTop((int) (y + h * 0.12f));
        itemTCenter.setRotation(-16);
        items.add(itemTCenter);

        CollageItem itemTR = new CollageItem();
        itemTR.setWidth((int) (w * 0.24f));
        itemTR.setHeight((int) (h * 0.27f));
        itemTR.setLeft((int) (x + w * 0.69f));
        itemTR.setTop((int) (y + h * 0.11f));
        itemTR.setRotation(18);
        items.add(itemTR);

        // The middle row has tops from 0.37 to 0.39 of h, just meeting the top row, whose cells
        // end at 0.37 to 0.39.
        CollageItem itemCenterL = new CollageItem();
        itemCenterL.setWidth((int) (w * 0.24f));
        itemCenterL.setHeight((int) (h * 0.27f));
        itemCenterL.setLeft((int) (x + w * 0.1f));
        itemCenterL.setTop((int) (y + h * 0.37f));
        itemCenterL.setRotation(16);
        items.add(itemCenterL);

        CollageItem itemM = new CollageItem();
        itemM.setWidth((int) (w * 0.24f));
        itemM.setHeight((int) (h * 0.27f));
        itemM.setLeft((int) (x + w * 0.37f));
        itemM.setTop((int) (y + h * 0.39f));
        itemM.setRotation(4);
        items.add(itemM);

        CollageItem itemCenterR = new CollageItem();
        itemCenterR.setWidth((int) (w * 0.24f));
        itemCenterR.setHeight((int) (h * 0.27f));
        itemCenterR.setLeft((int) (x + w * 0.64f));
        itemCenterR.setTop((int) (y + h * 0.38f));
        itemCenterR.setRotation(-10);
        items.add(itemCenterR);

        // The bottom row spreads four cells at lefts 0.07, 0.3, 0.5 and 0.69 of w, with tops from
        // 0.62 to 0.64. It reaches 0.64 + 0.27 = 0.91 of h and 0.93 of w, still inside the scaled
        // area.
        CollageItem itemBL1 = new CollageItem();
        itemBL1.setWidth((int) (w * 0.24f));
        itemBL1.setHeight((int) (h * 0.27f));
        itemBL1.setLeft((int) (x + w * 0.07f));
        itemBL1.setTop((int) (y + h * 0.62f));
        itemBL1.setRotation(16);
        items.add(itemBL1);

        CollageItem itemBC1 = new CollageItem();
        itemBC1.setWidth((int) (w * 0.24f));
        itemBC1.setHeight((int) (h * 0.27f));
        itemBC1.setLeft((int) (x + w * 0.3f));
        itemBC1.setTop((int) (y + h * 0.63f));
        itemBC1.setRotation(-4);
        items.add(itemBC1);

        CollageItem itemBR1 = new CollageItem();
        itemBR1.setWidth((int) (w * 0.24f));
        itemBR1.setHeight((int) (h * 0.27f));
        itemBR1.setLeft((int) (x + w * 0.5f));
        itemBR1.setTop((int) (y + h * 0.64f));
        itemBR1.setRotation(16);
        items.add(itemBR1);

        // This fourth bottom-row cell sits furthest right at 0.69 of w, with rotation -18.
        CollageItem itemBL2 = new CollageItem();
        itemBL2.setWidth((int) (w * 0.24f));
        itemBL2.setHeight((int) (h * 0.27f));
        itemBL2.setLeft((int) (x + w * 0.69f));
        itemBL2.setTop((int) (y + h * 0.63f));
        itemBL2.setRotation(-18);
        items.add(itemBL2);
    }
}
