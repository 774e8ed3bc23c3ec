/*
 * Builds eighteen collage cards of one shared size, each with its own rotation, in rows of five,
 * four, five and four, and appends them to the inherited items collection. layoutItems takes the
 * view size from the inherited width and height fields. It scales the design area by the smaller
 * fit ratio plus 0.05 and centers it, possibly past the view edges. Each card's left and top are
 * fixed fractions of the scaled area plus its centered origin, truncated to int.
 */
package com.sytenia.photogrid.collagemaker.freestyle.scatter2;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;

public class ScatterLayout extends BaseLayout {
    public ScatterLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int destWidth = this.width;
        int destHeight = this.height;

        // Fit the design area into the view, slightly enlarged, and center it
        float scale = Math.min(
                (destWidth) / LayoutSizes.DESIGN_WIDTH,
                (destHeight) / LayoutSizes.DESIGN_HEIGHT
        ) + 0.05f;

        // Example: a 900 by 1200 view over a 300 by 400 design area gives both ratios as 3, so
        // scale is 3.05 and the scaled area is 915 by 1220.
        int realWidth  = (int) (LayoutSizes.DESIGN_WIDTH * scale);
        int realHeight = (int) (LayoutSizes.DESIGN_HEIGHT * scale);

        // In the example, startX = 450 - 457 = -7 (915 / 2 truncates to 457) and startY = 600 -
        // 610 = -10. The values are negative because the scaled area outgrows the view.
        int startX = (destWidth / 2) - (realWidth / 2);
        int startY = (destHeight / 2) - (realHeight / 2);

        float width  = realWidth;
        float height = realHeight;
        float x = startX;
        float y = startY;


        // Top row: five cards with tops at 6-9% of the scaled height and lefts from 6% to 72% of
        // the scaled width.
        CollageItem item = new CollageItem();
        // Computed once and reused for all eighteen cards: 0.22 * 915 = 201.3 truncates to 201,
        // and 0.24 * 1220 = 292.8 truncates to 292.
        float itemWidth  = 0.22f * width;
        item.setWidth((int) itemWidth);
        float itemHeight = 0.24f * height;
        item.setHeight((int) itemHeight);
        // Fractions apply to the scaled area before the origin is added, so 54.9 - 7 = 47.9 gives
        // left 47 and 73.2 - 10 = 63.2 gives top 63.
        item.setLeft((int) ((0.06f * width) + x));
        item.setTop((int) ((0.06f * height) + y));
        // Rotations in this layout span -16 to 16.
        item.setRotation(-10);
        items.add(item);


        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.19f * width) + x));
        item.setTop((int) ((0.08f * height) + y));
        item.setRotation(4);
        items.add(item);

        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.37f * width) + x));
        item.setTop((int) ((0.06f * height) + y));
        item.setRotation(-10);
        items.add(item);

        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.52f * width) + x));
        item.setTop((int) ((0.09f * height) + y));
        item.setRotation(-9);
        items.add(item);

        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.72f * width) + x));
        item.setTop((int) ((0.07f * height) + y));
        item.setRotation(10);
        items.add(item);

        // Second row has four cards with lefts at 9, 29, 51 and 70 percent. The step from 29 to 51
        // equals the 22% card width, so those two cards meet edge to edge before truncation and
        // rotation, while the other neighbours overlap.
        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.09f * width) + x));
        item.setTop((int) ((0.28f * height) + y));
        item.setRotation(10);
        items.add(item);

        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.29f * width) + x));
        item.setTop((int) ((0.28f * height) + y));
        item.setRotation(4);
        items.add(item);

        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.51f * width) + x));
        item.setTop((int) ((0.3f * height) + y));
        item.setRotation(-10);
        items.add(item);

        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.7f * width) + x));
        item.setTop((int) ((0.28f * height) + y));
        item.setRotation(8);
        items.add(item);

        // Third row: five cards with tops at 46-49% and lefts from 5 to 71 percent.
        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.05f * width) + x));
        item.setTop((int) ((0.49f * height) + y));
        item.setRotation(-8);
        items.add(item);

        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.19f * width) + x));
        item.setTop((int) ((0.49f * height) + y));
        item.setRotation(-13);
        items.add(item);

        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.35f * width) + x));
        item.setTop((int) ((0.46f * height) + y));
        item.setRotation(4);
        items.add(item);

        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.52f * width) + x));
        item.setTop((int) ((0.49f * height) + y));
        item.setRotation(-14);
        items.add(item);

        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.71f * width) + x));
        item.setTop((int) ((0.48f * height) + y));
        item.setRotation(-10);
        items.add(item);

        // Bottom row: four cards with tops at 67% or 68%.
        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.08f * width) + x));
        item.setTop((int) ((0.67f * height) + y));
        item.setRotation(-16);
        items.add(item);

        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.3f * width) + x));
        item.setTop((int) ((0.68f * height) + y));
        item.setRotation(-8);
        items.add(item);

        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.50f * width) + x));
        item.setTop((int) ((0.67f * height) + y));
        item.setRotation(16);
        items.add(item);

        // Unrotated edges stay within the scaled area: the furthest right edge is at 0.72 + 0.22 =
        // 94% and the lowest bottom edge at 0.68 + 0.24 = 92%.
        item = new CollageItem();
        item.setWidth((int) itemWidth);
        item.setHeight((int) itemHeight);
        item.setLeft((int) ((0.71f * width) + x));
        item.setTop((int) ((0.67f * height) + y));
        item.setRotation(4);
        items.add(item);
    }
}
