/*
 * Places fifteen frames in a tilted, scattered arrangement. layoutItems scales a fixed design box
 * to the view's width and height and centers it, then appends one CollageItem per frame to the
 * inherited items list. Every frame has the same size, and each takes its left and top as fixed
 * fractions of the scaled box plus the centering offset, along with its own rotation. Frames fall
 * in rows of three, four, four and four, added top to bottom and left to right.
 */
package com.sytenia.photogrid.collagemaker.freestyle.scatteralt;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;
import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;

public class AlternateScatterLayout extends BaseLayout {

    public AlternateScatterLayout(Context context) {
        super(context);
    }

    /**
     * Reads the inherited width and height, so those must be set first. This method only appends
     * to items and never clears it, so any existing entries stay ahead of these frames.
     */
    @Override
    public void layoutItems() {

        // Fit the design size into the view, slightly enlarged, and center it
        float scale = Math.min(width / LayoutSizes.DESIGN_WIDTH,
                               height / LayoutSizes.DESIGN_HEIGHT) + 0.05f;

        // Using the smaller ratio keeps the design's aspect ratio. The added 0.05 then makes the
        // box larger than the view on the limiting axis.
        int finalWidth = (int) (LayoutSizes.DESIGN_WIDTH * scale);
        int finalHeight = (int) (LayoutSizes.DESIGN_HEIGHT * scale);

        // Offsets are zero or negative on the limiting axis. For example, with width 1000 and
        // finalWidth 1050, offsetX is 500 - 525 = -25, so the box overhangs each side by 25.
        int offsetX = width / 2 - finalWidth / 2;
        int offsetY = height / 2 - finalHeight / 2;

        // The int casts round the frame size down to whole units before it is stored as a float.
        // With finalWidth 1050 and finalHeight 1400, frames are 231 by 336.
        float itemWidth = (int) (0.22f * finalWidth);
        float itemHeight = (int) (0.24f * finalHeight);

        {
            // First row: three frames at 8% down, with lefts 24% apart. Since frames are 22% wide,
            // this leaves a 2% gap between them.
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            // With finalWidth 1050 and offsetX -25, this gives (int)(157.5 - 25) = 132.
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
            // Second row of four, with tops near 28%. Here lefts are only 20 to 22% apart, so
            // neighbours can overlap: this frame spans 9%–31%, and the next one starts at 29%.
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
            // Third row of four, with tops between 47% and 51%.
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.10f * finalWidth + offsetX));
            c.setTop((int) (0.48f * finalHeight + offsetY));
            c.setRotation(8.0f);
            items.add(c);
        }
        {
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.3f * finalWidth + offsetX));
            c.setTop((int) (0.49f * finalHeight + offsetY));
            c.setRotation(13.0f);
            items.add(c);
        }
        {
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.49f * finalWidth + offsetX));
            c.setTop((int) (0.51f * finalHeight + offsetY));
            c.setRotation(14.0f);
            items.add(c);
        }
        {
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.67f * finalWidth + offsetX));
            c.setTop((int) (0.47f * finalHeight + offsetY));
            c.setRotation(-8.0f);
            items.add(c);
        }
        {
            // Last row of four. The farthest right edge is 71% + 22% = 93% of the box, and the
            // lowest bottom is 68% + 24% = 92%, so every frame lies inside the scaled box before
            // rotation.
            CollageItem c = new CollageItem();
            c.setWidth(itemWidth);
            c.setHeight(itemHeight);
            c.setLeft((int) (0.08f * finalWidth + offsetX));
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
            // Added last, so this frame has the highest index among the frames this method
            // appends.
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
