/*
 * Places thirteen photo cells for a scattered collage inside whatever size the view has.
 * layoutItems scales a fixed design rectangle from LayoutSizes to fit the view and centers it. It
 * then gives each cell a size, position and rotation as fractions of that rectangle. Each cell is
 * a new CollageItem appended to the inherited cells list, so the list order is the order the
 * blocks below run in: four rows, each left to right.
 */
package com.sytenia.photogrid.collagemaker.freestyle.scatter;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;

public class ScatteredCollageLayout extends BaseLayout {

    public ScatteredCollageLayout(Context context) {
        super(context);
    }

    /**
     * Reads the inherited width and height, so they must be set before this runs; with width 0 and
     * a positive height the smaller ratio is 0, scale becomes 0.05, and every cell is sized from a
     * rectangle only 5% of the design.
     */
    @Override
    public void layoutItems() {
        int wrapWidth = this.width;
        int wrapHeight = this.height;
        float designWidth = LayoutSizes.DESIGN_WIDTH;
        float designHeight = LayoutSizes.DESIGN_HEIGHT;
        // Fit the design area into the view, slightly enlarged, and center it.
        float scale = Math.min(wrapWidth / designWidth,
                wrapHeight / designHeight);
        // Adding 0.05 makes the content overflow the limiting axis: with ratios 1.0 and 1.2 the
        // scale becomes 1.05, so the content is 5% wider than the view. The divisions above are
        // float divisions because the design sizes are floats.
        scale += 0.05f;
        int contentWidth = (int) (designWidth * scale);
        int contentHeight = (int) (designHeight * scale);
        // Overflowing content yields a negative offset: a view 1000 wide with content 1050 gives
        // 500 - 525 = -25, splitting the overflow equally between both sides.
        int offsetX = wrapWidth / 2 - contentWidth / 2;
        int offsetY = wrapHeight / 2 - contentHeight / 2;

        // Every cell below is measured only against these four values, so changing the scale or
        // the centering moves all cells together.
        int totalW = contentWidth;
        int totalH = contentHeight;
        int startX = offsetX;
        int startY = offsetY;




        {
            CollageItem item = new CollageItem();
            // Every cell in this layout uses the same 22% by 24% size; on content 1000 by 1500
            // that is 220 by 360.
            int w = (int) (0.22f * totalW);
            item.setWidth(w);
            int h = (int) (0.24f * totalH);
            item.setHeight(h);
            // The cast comes after the offset is added, so with content 1000 and startX -25 the
            // left is (int) 125.0 = 125; a fractional negative sum truncates toward zero.
            int left = (int) (0.15f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.08f * totalH + startY);
            item.setTop(top);
            // Rotation is a fixed value per cell; this row tilts -16, -4 and 16 from left to
            // right.
            item.setRotation(-16);
            cells.add(item);
        }

        {
            CollageItem item = new CollageItem();
            int w = (int) (0.22f * totalW);
            item.setWidth(w);
            int h = (int) (0.24f * totalH);
            item.setHeight(h);
            int left = (int) (0.39f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.08f * totalH + startY);
            item.setTop(top);
            item.setRotation(-4);
            cells.add(item);
        }

        {
            CollageItem item = new CollageItem();
            int w = (int) (0.22f * totalW);
            item.setWidth(w);
            int h = (int) (0.24f * totalH);
            item.setHeight(h);
            int left = (int) (0.63f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.08f * totalH + startY);
            item.setTop(top);
            item.setRotation(16);
            cells.add(item);
        }
        {
            // The second row holds four cells instead of three, so neighbours overlap: this cell
            // ends at 0.09 + 0.22 = 0.31, past the next left of 0.29.
            CollageItem item = new CollageItem();
            int w = (int) (0.22f * totalW);
            item.setWidth(w);
            int h = (int) (0.24f * totalH);
            item.setHeight(h);
            int left = (int) (0.09f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.28f * totalH + startY);
            item.setTop(top);
            item.setRotation(10);
            cells.add(item);
        }



        {
            CollageItem item = new CollageItem();
            int w = (int) (0.22f * totalW);
            item.setWidth(w);
            int h = (int) (0.24f * totalH);
            item.setHeight(h);
            int left = (int) (0.29f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.28f * totalH + startY);
            item.setTop(top);
            item.setRotation(4);
            cells.add(item);
        }

        {
            CollageItem item = new CollageItem();
            int w = (int) (0.22f * totalW);
            item.setWidth(w);
            int h = (int) (0.24f * totalH);
            item.setHeight(h);
            int left = (int) (0.51f * totalW + startX);
            item.setLeft(left);
            // This cell's top is 0.3 rather than 0.28, so it sits slightly lower than the rest of
            // its row.
            int top = (int) (0.3f * totalH + startY);
            item.setTop(top);
            item.setRotation(-10);
            cells.add(item);
        }
        {
            CollageItem item = new CollageItem();
            int w = (int) (0.22f * totalW);
            item.setWidth(w);
            int h = (int) (0.24f * totalH);
            item.setHeight(h);
            int left = (int) (0.7f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.28f * totalH + startY);
            item.setTop(top);
            item.setRotation(8);
            cells.add(item);
        }

        {
            // The third row's tops vary from 0.45 to 0.52, so its cells stagger vertically instead
            // of lining up.
            CollageItem item = new CollageItem();
            int w = (int) (0.22f * totalW);
            item.setWidth(w);
            int h = (int) (0.24f * totalH);
            item.setHeight(h);
            int left = (int) (0.13f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.48f * totalH + startY);
            item.setTop(top);
            item.setRotation(8);
            cells.add(item);
        }

        {
            CollageItem item = new CollageItem();
            int w = (int) (0.22f * totalW);
            item.setWidth(w);
            int h = (int) (0.24f * totalH);
            item.setHeight(h);
            int left = (int) (0.39f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.52f * totalH + startY);
            item.setTop(top);
            item.setRotation(13);
            cells.add(item);
        }
        {
            CollageItem item = new CollageItem();
            int w = (int) (0.22f * totalW);
            item.setWidth(w);
            int h = (int) (0.24f * totalH);
            item.setHeight(h);
            int left = (int) (0.65f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.45f * totalH + startY);
            item.setTop(top);
            item.setRotation(-10);
            cells.add(item);
        }

        {
            CollageItem item = new CollageItem();
            int w = (int) (0.22f * totalW);
            item.setWidth(w);
            int h = (int) (0.24f * totalH);
            item.setHeight(h);
            int left = (int) (0.11f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.67f * totalH + startY);
            item.setTop(top);
            item.setRotation(-16);
            cells.add(item);
        }

        {
            CollageItem item = new CollageItem();
            int w = (int) (0.22f * totalW);
            item.setWidth(w);
            int h = (int) (0.24f * totalH);
            item.setHeight(h);
            int left = (int) (0.37f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.68f * totalH + startY);
            item.setTop(top);
            item.setRotation(-8);
            cells.add(item);
        }
        {
            CollageItem item = new CollageItem();
            int w = (int) (0.22f * totalW);
            item.setWidth(w);
            int h = (int) (0.24f * totalH);
            item.setHeight(h);
            // The last cell ends at 0.66 + 0.22 = 0.88 of the width and 0.67 + 0.24 = 0.91 of the
            // height; the farthest any cell reaches is 0.92 across (left 0.70) and 0.92 down (top
            // 0.68).
            int left = (int) (0.66f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.67f * totalH + startY);
            item.setTop(top);
            item.setRotation(16);
            cells.add(item);
        }
    }
}
