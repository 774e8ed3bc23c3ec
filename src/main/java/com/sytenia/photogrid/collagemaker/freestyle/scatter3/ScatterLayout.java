/*
 * Lays out nine equally sized, tilted photo slots as three rows of three inside a design box that
 * is scaled to the view and centred. Each slot's position is a fraction of that box. Slots are
 * appended to the inherited items list in order: top row p1 to p3, bottom row p4 to p6, then
 * middle row p7 to p9.
 */
package com.sytenia.photogrid.collagemaker.freestyle.scatter3;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;

public class ScatterLayout extends BaseLayout {

    public ScatterLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int w = viewWidth;
        int h = viewHeight;

        // Scale the design size to fit the view (slightly enlarged) and center it
        float designWidth = LayoutSizes.DESIGN_WIDTH;
        float designHeight = LayoutSizes.DESIGN_HEIGHT;
        // designWidth is a float, so w / designWidth is float division. The extra 0.05 enlarges
        // the box beyond the fitting size: w = 1000 with designWidth = 1000 gives newW = 1050 and
        // newX = -25, letting slots reach past the view edge.
        float rate = Math.min(w / designWidth, h / designHeight) + 0.05f;
        int newW = (int) (rate * designWidth);
        int newH = (int) (rate * designHeight);
        int newX = w / 2 - newW / 2;
        int newY = h / 2 - newH / 2;

        float colLeft = newX + newW * 0.1f;
        float colMiddle = newX + newW * 0.36f;
        float colRight = newX + newW * 0.65f;
        float pW = newW * 0.28f;
        float pH = newH * 0.31f;
        float pTop = newY + newH * 0.09f;
        float pM = newY + newH * 0.1f;
        // Rows overlap vertically: with a height of 0.31 of newH, the top row spans about 0.09 to
        // 0.40, the middle row 0.33 to 0.64 and the bottom row 0.58 to 0.89.
        float pBottom = newY + newH * 0.58f;

        CollageItem p1 = new CollageItem();
        p1.setWidth((int) pW);
        p1.setHeight((int) pH);
        p1.setLeft((int) colLeft);
        p1.setTop((int) pTop);
        p1.setRotation(-16f);
        items.add(p1);

        CollageItem p2 = new CollageItem();
        p2.setWidth((int) pW);
        p2.setHeight((int) pH);
        p2.setLeft((int) colMiddle);
        p2.setTop((int) (pM));
        p2.setRotation(4f);
        items.add(p2);

        CollageItem p3 = new CollageItem();
        p3.setWidth((int) pW);
        p3.setHeight((int) pH);
        p3.setLeft((int) (colRight));
        p3.setTop((int) (pTop));
        p3.setRotation(18f);
        items.add(p3);

        CollageItem p4 = new CollageItem();
        p4.setWidth((int) pW);
        p4.setHeight((int) pH);
        p4.setLeft((int) colLeft);
        p4.setTop((int) (pBottom));
        p4.setRotation(16f);
        items.add(p4);

        CollageItem p5 = new CollageItem();
        p5.setWidth((int) pW);
        p5.setHeight((int) pH);
        p5.setLeft((int) (colMiddle));
        // The middle slot of the bottom row sits at 0.6 rather than pBottom's 0.58, just as pM
        // lowers the top-middle slot to 0.1.
        p5.setTop((int) (newY + newH * 0.6f));
        p5.setRotation(-4f);
        items.add(p5);

        CollageItem p6 = new CollageItem();
        p6.setWidth((int) pW);
        p6.setHeight((int) pH);
        p6.setLeft((int) (colRight));
        p6.setTop((int) pBottom);
        p6.setRotation(-18f);
        items.add(p6);

        CollageItem p7 = new CollageItem();
        p7.setWidth((int) pW);
        p7.setHeight((int) pH);
        // The middle row uses its own left edges, 0.06, 0.34 and 0.62, each shifted left of the
        // outer rows' 0.1, 0.36 and 0.65.
        p7.setLeft((int) (newX + newW * 0.06f));
        p7.setTop((int) (newY + newH * 0.33f));
        p7.setRotation(-10f);
        items.add(p7);

        CollageItem p8 = new CollageItem();
        p8.setWidth((int) pW);
        p8.setHeight((int) pH);
        p8.setLeft((int) (newX + newW * 0.34f));
        p8.setTop((int) (newY + newH * 0.34f));
        p8.setRotation(4f);
        items.add(p8);

        CollageItem p9 = new CollageItem();
        p9.setWidth((int) pW);
        p9.setHeight((int) pH);
        p9.setLeft((int) (newX + newW * 0.62f));
        p9.setTop((int) (newY + newH * 0.34f));
        p9.setRotation(12f);
        items.add(p9);
    }
}
