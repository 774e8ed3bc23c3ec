/*
 * Places fourteen frames in a tilted, scattered arrangement inside a design box that is scaled and
 * centered in the view. layoutItems computes the box, a shared frame size of 22% by 24% of it, and
 * a centering offset. It then appends one CollageItem per frame to the inherited items list, each
 * with a fixed fractional position and its own rotation. Rows hold three, four, three and four
 * frames and are filled top to bottom and left to right.
 */
package com.sytenia.photogrid.collagemaker.freestyle.scatterlayout;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;
import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;

public class ScatterLayout extends BaseLayout {

    public ScatterLayout(Context context) {
        super(context);
    }

    /**
     * Depends on the inherited width and height being set beforehand. New frames are appended
     * after whatever items already holds.
     */
    @Override
     public void layoutItems() {

        // Fit the design size into the view, slightly enlarged, and center it
        float scale = Math.min(width / LayoutSizes.DESIGN_WIDTH,
                               height / LayoutSizes.DESIGN_HEIGHT) + 0.05f;

        // On the axis that limits the fit, the extra 0.05 in scale pushes the box past the view's
        // edge. For example, a 1000-wide view can get a finalWidth of 1050.
        int finalWidth = (int) (LayoutSizes.DESIGN_WIDTH * scale);
        int finalHeight = (int) (LayoutSizes.DESIGN_HEIGHT * scale);

        // The halves are integer divisions. With width 1000 and finalWidth 1050 this gives 500 -
        // 525 = -25, so the box overhangs both sides equally.
        int offsetX = width / 2 - finalWidth / 2;
        int offsetY = height / 2 - finalHeight / 2;

        // Casting to int first keeps the frame sizes whole. For example, 0.22 * 1050 gives 231.
        float itemWidth = (int) (0.22f * finalWidth);
        float itemHeight = (int) (0.24f * finalHeight);

        {
            // First row: three frames at 8% down, 24% apart horizontally, with rotations -16, -4
            // and 16.
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.15f * finalWidth + offsetX));
            c.setTop((int) (0.08f * finalHeight + offsetY));
            c.setRotation(-16.0f);
            items.add(c);
        }
        {
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.39f * finalWidth + offsetX));
            c.setTop((int) (0.08f * finalHeight + offsetY));
            c.setRotation(-4.0f);
            items.add(c);
        }
        {
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.63f * finalWidth + offsetX));
            c.setTop((int) (0.08f * finalHeight + offsetY));
            c.setRotation(16.0f);
            items.add(c);
        }
        {
            // Second row of four, spaced 20 to 22% apart, so the 22%-wide frames overlap their
            // neighbours by up to 2%.
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.09f * finalWidth + offsetX));
            c.setTop((int) (0.28f * finalHeight + offsetY));
            c.setRotation(10.0f);
            items.add(c);
        }
        {
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.29f * finalWidth + offsetX));
            c.setTop((int) (0.28f * finalHeight + offsetY));
            c.setRotation(4.0f);
            items.add(c);
        }
        {
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.51f * finalWidth + offsetX));
            c.setTop((int) (0.30f * finalHeight + offsetY));
            c.setRotation(-10.0f);
            items.add(c);
        }
        {
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.7f * finalWidth + offsetX));
            c.setTop((int) (0.28f * finalHeight + offsetY));
            c.setRotation(8.0f);
            items.add(c);
        }
        {
            // Third row of three, with lefts 26% apart so they do not overlap horizontally. Their
            // tops are staggered at 48%, 52% and 45%.
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            // With finalWidth 1050 and offsetX -25, this left is (int)(136.5 - 25) = 111.
            c.setLeft((int) (0.13f * finalWidth + offsetX));
            c.setTop((int) (0.48f * finalHeight + offsetY));
            c.setRotation(8.0f);
            items.add(c);
        }
        {
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.39f * finalWidth + offsetX));
            c.setTop((int) (0.52f * finalHeight + offsetY));
            c.setRotation(13.0f);
            items.add(c);
        }
        {
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.65f * finalWidth + offsetX));
            c.setTop((int) (0.45f * finalHeight + offsetY));
            c.setRotation(-10.0f);
            items.add(c);
        }
        {
            // Last row of four, with tops at 67–68%. The largest left is 71% and the largest top
            // is 68%, so every frame stays within 93% by 92% of the box before rotation.
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.11f * finalWidth + offsetX));
            c.setTop((int) (0.67f * finalHeight + offsetY));
            c.setRotation(-16.0f);
            items.add(c);
        }
        {
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.3f * finalWidth + offsetX));
            c.setTop((int) (0.68f * finalHeight + offsetY));
            c.setRotation(-8.0f);
            items.add(c);
        }
        {
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.5f * finalWidth + offsetX));
            c.setTop((int) (0.67f * finalHeight + offsetY));
            c.setRotation(16.0f);
            items.add(c);
        }
        {
            // Appended last, so this frame has the highest index among this method's frames.
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.71f * finalWidth + offsetX));
            c.setTop((int) (0.67f * finalHeight + offsetY));
            c.setRotation(4.0f);
            items.add(c);
        }
    }
}
