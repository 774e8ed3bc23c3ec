/*
 * Places twelve photo cells in three rows of four for a tilted collage, scaled to the view.
 * layoutItems fits the LayoutSizes design rectangle into the inherited width and height, using the
 * same 0.05 enlargement and centering as the scattered layout. It then sizes, positions and
 * rotates each cell as fractions of that rectangle. Each new CollageItem is appended to the
 * inherited cells list in row order, left to right.
 */
package com.sytenia.photogrid.collagemaker.freestyle.tilt;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.dimen.LayoutSizes;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;

public class TiltedCollageLayout extends BaseLayout {

    public TiltedCollageLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Width and height must be set before the call; all cell geometry derives from them
        // through the scale below.
        int wrapWidth = this.width;
        int wrapHeight = this.height;
        float designWidth = LayoutSizes.DESIGN_WIDTH;
        float designHeight = LayoutSizes.DESIGN_HEIGHT;
        // Fit the design area into the view, slightly enlarged, and center it.
        float scale = Math.min(wrapWidth / designWidth,
                wrapHeight / designHeight);
        // Ratios of 2.0 and 3.0 give a scale of 2.05, so a design 500 wide becomes content 1025
        // wide in a view 1000 wide.
        scale += 0.05f;
        int contentWidth = (int) (designWidth * scale);
        int contentHeight = (int) (designHeight * scale);
        int offsetX = wrapWidth / 2 - contentWidth / 2;
        // With view 1000 and content 1025 the offset is 500 - 512 = -12, because 1025 / 2
        // truncates to 512.
        int offsetY = wrapHeight / 2 - contentHeight / 2;

        int totalW = contentWidth;
        int totalH = contentHeight;
        int startX = offsetX;
        int startY = offsetY;

        {
            CollageItem item = new CollageItem();
            // All twelve cells share 24% by 27% of the content, larger than the scattered layout's
            // 22% by 24%; on content 1000 by 1500 that is 240 by 405.
            int w = (int) (0.24f * totalW);
            item.setWidth(w);
            int h = (int) (0.27f * totalH);
            item.setHeight(h);
            // Each coordinate is truncated once, after the offset is added: with content 1025 and
            // startX -12 the left is (int) (61.5 - 12) = 49.
            int left = (int) (0.06f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.1f * totalH + startY);
            item.setTop(top);
            item.setRotation(-16);
            cells.add(item);
        }

        {
            CollageItem item = new CollageItem();
            int w = (int) (0.24f * totalW);
            item.setWidth(w);
            int h = (int) (0.27f * totalH);
            item.setHeight(h);
            // First-row neighbours overlap slightly: the first cell ends at 0.06 + 0.24 = 0.30,
            // past this left of 0.29.
            int left = (int) (0.29f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.11f * totalH + startY);
            item.setTop(top);
            item.setRotation(4);
            cells.add(item);
        }

        {
            CollageItem item = new CollageItem();
            int w = (int) (0.24f * totalW);
            item.setWidth(w);
            int h = (int) (0.27f * totalH);
            item.setHeight(h);
            int left = (int) (0.5f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.12f * totalH + startY);
            item.setTop(top);
            item.setRotation(-16);
            cells.add(item);
        }
        {
            CollageItem item = new CollageItem();
            int w = (int) (0.24f * totalW);
            item.setWidth(w);
            int h = (int) (0.27f * totalH);
            item.setHeight(h);
            int left = (int) (0.69f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.11f * totalH + startY);
            item.setTop(top);
            item.setRotation(18);
            cells.add(item);
        }



        {
            // The second row starts where the first row's cells end vertically: 0.1 + 0.27 = 0.37.
            CollageItem item = new CollageItem();
            int w = (int) (0.24f * totalW);
            item.setWidth(w);
            int h = (int) (0.27f * totalH);
            item.setHeight(h);
            int left = (int) (0.09f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.37f * totalH + startY);
            item.setTop(top);
            item.setRotation(16);
            cells.add(item);
        }

        {
            CollageItem item = new CollageItem();
            int w = (int) (0.24f * totalW);
            item.setWidth(w);
            int h = (int) (0.27f * totalH);
            item.setHeight(h);
            int left = (int) (0.28f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.39f * totalH + startY);
            item.setTop(top);
            item.setRotation(4);
            cells.add(item);
        }

        {
            CollageItem item = new CollageItem();
            int w = (int) (0.24f * totalW);
            item.setWidth(w);
            int h = (int) (0.27f * totalH);
            item.setHeight(h);
            // This cell overlaps its left neighbour by 0.28 + 0.24 - 0.44 = 0.08 of the width, the
            // largest horizontal overlap in the layout.
            int left = (int) (0.44f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.39f * totalH + startY);
            item.setTop(top);
            item.setRotation(-10);
            cells.add(item);
        }
        {
            CollageItem item = new CollageItem();
            int w = (int) (0.24f * totalW);
            item.setWidth(w);
            int h = (int) (0.27f * totalH);
            item.setHeight(h);
            int left = (int) (0.65f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.37f * totalH + startY);
            item.setTop(top);
            item.setRotation(8);
            cells.add(item);
        }



        {
            // Third-row tops run from 0.62 to 0.64, so the lowest cell ends at 0.64 + 0.27 = 0.91
            // of the content height.
            CollageItem item = new CollageItem();
            int w = (int) (0.24f * totalW);
            item.setWidth(w);
            int h = (int) (0.27f * totalH);
            item.setHeight(h);
            int left = (int) (0.07f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.62f * totalH + startY);
            item.setTop(top);
            item.setRotation(16);
            cells.add(item);
        }

        {
            CollageItem item = new CollageItem();
            int w = (int) (0.24f * totalW);
            item.setWidth(w);
            int h = (int) (0.27f * totalH);
            item.setHeight(h);
            int left = (int) (0.3f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.63f * totalH + startY);
            item.setTop(top);
            item.setRotation(-4);
            cells.add(item);
        }

        {
            CollageItem item = new CollageItem();
            int w = (int) (0.24f * totalW);
            item.setWidth(w);
            int h = (int) (0.27f * totalH);
            item.setHeight(h);
            int left = (int) (0.5f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.64f * totalH + startY);
            item.setTop(top);
            item.setRotation(16);
            cells.add(item);
        }
        {
            CollageItem item = new CollageItem();
            int w = (int) (0.24f * totalW);
            item.setWidth(w);
            int h = (int) (0.27f * totalH);
            item.setHeight(h);
            int left = (int) (0.69f * totalW + startX);
            item.setLeft(left);
            int top = (int) (0.63f * totalH + startY);
            item.setTop(top);
            // The last cell ends at 0.69 + 0.24 = 0.93 of the width, the farthest right any cell
            // in this layout reaches.
            item.setRotation(-18);
            cells.add(item);
        }
    }
}
