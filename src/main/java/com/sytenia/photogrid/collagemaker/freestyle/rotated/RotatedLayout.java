/*
 * Arranges seven equally sized photo slots: two columns of three rows, plus one unrotated slot
 * overlapping the middle. All slots are positioned as fractions of a design box that is scaled to
 * the view and centred in it. They are appended to the inherited items list in order p1 to p7, so
 * p7 is added last.
 */
package com.sytenia.photogrid.collagemaker.freestyle.rotated;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;

public class RotatedLayout extends BaseLayout {

    public RotatedLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int w = viewWidth;
        int h = viewHeight;

        // Scale the design size to fit the view (slightly enlarged) and center it
        float designWidth = LayoutSizes.DESIGN_WIDTH;
        float designHeight = LayoutSizes.DESIGN_HEIGHT;
        // With w = 1000, h = 2000 and a 1000 by 1000 design, rate = min(1.0, 2.0) + 0.05 = 1.05,
        // so newH = 1050 and newY = 1000 - 525 = 475.
        float rate = Math.min(w / designWidth, h / designHeight) + 0.05f;
        int newW = (int) (rate * designWidth);
        int newH = (int) (rate * designHeight);
        int newX = w / 2 - newW / 2;
        int newY = h / 2 - newH / 2;

        float colLeft = newX + newW * 0.14f;
        float colRight = newX + newW * 0.57f;
        float photoW = newW * 0.28f;
        float photoH = newH * 0.31f;
        float pTop = newY + newH * 0.08f;
        float pMiddle = newY + newH * 0.35f;
        float pBottom = newY + newH * 0.61f;
        // pRight and pBottomY put p7's left edge at 0.36 of newW, so it spans 0.36 to 0.64 and
        // overlaps both the left column (0.14 to 0.42) and the right column (0.57 to 0.85).
        float pRight = newX + newW * 0.36f;
        float pBottomY = newY + newH * 0.31f;

        CollageItem p1 = new CollageItem();
        p1.setWidth((int) photoW);
        p1.setHeight((int) photoH);
        // p1 uses 0.16 rather than colLeft's 0.14, shifting the top-left slot slightly right of
        // the slots below it.
        p1.setLeft((int) (newX + newW * 0.16f));
        p1.setTop((int) pTop);
        p1.setRotation(-16f);
        items.add(p1);

        CollageItem p2 = new CollageItem();
        p2.setWidth((int) photoW);
        p2.setHeight((int) photoH);
        p2.setLeft((int) (colRight));
        p2.setTop((int) pTop);
        p2.setRotation(16f);
        items.add(p2);

        CollageItem p3 = new CollageItem();
        p3.setWidth((int) photoW);
        p3.setHeight((int) photoH);
        p3.setLeft((int) (colLeft));
        p3.setTop((int) pMiddle);
        p3.setRotation(4f);
        items.add(p3);

        CollageItem p4 = new CollageItem();
        p4.setWidth((int) photoW);
        p4.setHeight((int) photoH);
        p4.setLeft((int) (colRight));
        p4.setTop((int) pMiddle);
        p4.setRotation(-4f);
        items.add(p4);

        CollageItem p5 = new CollageItem();
        p5.setWidth((int) photoW);
        p5.setHeight((int) photoH);
        p5.setLeft((int) (colLeft));
        p5.setTop((int) (pBottom));
        p5.setRotation(18f);
        items.add(p5);

        CollageItem p6 = new CollageItem();
        p6.setWidth((int) photoW);
        p6.setHeight((int) photoH);
        p6.setLeft((int) (colRight));
        p6.setTop((int) pBottom);
        p6.setRotation(-18f);
        items.add(p6);

        CollageItem p7 = new CollageItem();
        p7.setWidth((int) photoW);
        p7.setHeight((int) photoH);
        p7.setLeft((int) (pRight));
        p7.setTop((int) pBottomY);
        p7.setRotation(0f);
        items.add(p7);
    }
}
