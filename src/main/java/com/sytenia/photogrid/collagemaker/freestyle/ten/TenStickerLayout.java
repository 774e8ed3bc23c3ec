/*
 * Lays out ten equally sized, individually tilted CollageItems in rows of four, three and three.
 * layoutItems first fits the design area into the view and centres it. Every position and size is
 * then a fixed fraction of that scaled area, so the pattern keeps its proportions on any view
 * size.
 */
package com.sytenia.photogrid.collagemaker.freestyle.ten;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;

public class TenStickerLayout extends BaseLayout {
    public TenStickerLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Reads the inherited width and height as they are when called. If both are 0, scale is
        // just 0.05 and every cell is sized from that.
        int wv = width;
        int hv = height;

        float dw = LayoutSizes.DESIGN_WIDTH;
        float dh = LayoutSizes.DESIGN_HEIGHT;
        // Dividing the int by a float keeps the ratio fractional. For example, a 300x400 design in
        // a 600x1000 view gives min(2.0, 2.5) + 0.05 = 2.05.
        float scale = Math.min(wv / dw, hv / dh) + 0.05f;

        int w = (int) (dw * scale);
        int h = (int) (dh * scale);
        // Continuing the example, w = 615 and h = 820, so x = 300 - 307 = -7 and y = 500 - 410 =
        // 90. The extra 0.05 pushes the area past the view edge on the limiting axis.
        int x = wv / 2 - w / 2;
        int y = hv / 2 - h / 2;

        CollageItem itemTL = new CollageItem();
        // Every cell is 24% by 27% of the area. With top-row lefts of 0.06, 0.29, 0.5 and 0.69,
        // neighbours overlap by 0.01 to 0.05 of w before rotation.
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

        // The middle row has tops from 0.37 to 0.39 of h. The top row reaches 0.37 to 0.39 (top
        // plus 0.27), so the rows just touch or overlap.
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

        // In the bottom row the lowest cell ends at 0.63 + 0.27 = 0.90 of h. The rightmost edge is
        // 0.69 + 0.24 = 0.93 of w, so unrotated cells stay inside the scaled area.
        CollageItem itemBL1 = new CollageItem();
        itemBL1.setWidth((int) (w * 0.24f));
        itemBL1.setHeight((int) (h * 0.27f));
        itemBL1.setLeft((int) (x + w * 0.1f));
        itemBL1.setTop((int) (y + h * 0.63f));
        itemBL1.setRotation(6);
        items.add(itemBL1);

        CollageItem itemBC1 = new CollageItem();
        itemBC1.setWidth((int) (w * 0.24f));
        itemBC1.setHeight((int) (h * 0.27f));
        itemBC1.setLeft((int) (x + w * 0.4f));
        itemBC1.setTop((int) (y + h * 0.63f));
        itemBC1.setRotation(-16);
        items.add(itemBC1);

        CollageItem itemBR1 = new CollageItem();
        itemBR1.setWidth((int) (w * 0.24f));
        itemBR1.setHeight((int) (h * 0.27f));
        itemBR1.setLeft((int) (x + w * 0.64f));
        itemBR1.setTop((int) (y + h * 0.61f));
        itemBR1.setRotation(-6);
        items.add(itemBR1);
    }
}
