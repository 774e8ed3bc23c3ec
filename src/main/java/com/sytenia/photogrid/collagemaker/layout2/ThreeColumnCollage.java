/*
 * Builds an eleven-tile photo grid from three columns of width / 3, the third taking any leftover
 * width. The left column holds two tiles of 30% of the height and a bottom tile with the rest; the
 * middle stacks five tiles and the right three. Their heights derive from that 30% value so all
 * three columns have an edge at part1_height * 2. Every tile is a RoundedBorderView placed with
 * setX and setY, sized via FrameLayout parameters, given the shared itemSelectionListener, then
 * added as a child and appended to items.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeColumnCollage extends AbstractCollageLayout {
    public ThreeColumnCollage(Context context) {
        super(context);
    }

    /**
     * Reads the inherited width and height, which must be set first; it clears neither children
     * nor items, so repeated calls append another eleven tiles. The order in items is left top,
     * left middle, three middle tiles, two right tiles, left bottom, two lower middle tiles, right
     * bottom.
     */
    @Override
    public void layoutItems() {

        int part1_width = width / 3;
        // The float product is truncated: height 1000 gives 300, so the first two left tiles cover
        // 600 pixels.
        int part1_height = (int) (height * 0.3f);
        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(part1_width, part1_height));
            item.setCallback(itemSelectionListener);
            item.setX(0);
            item.setY(0);
            item.setBorderLeftPercent(1);
            item.setBorderTopPercent(1);
            // Outer edges use 1; each shared edge gets two values summing to 1, such as this right
            // edge's 0.33 against the middle column's left of 0.67, and this bottom's 0.5 against
            // the next tile's top of 0.5.
            item.setBorderRightPercent(0.33f);
            item.setBorderBottomPercent(0.5f);
            addView(item);
            items.add(item);
        }

        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(part1_width, part1_height));
            item.setCallback(itemSelectionListener);
            item.setX(0);
            item.setY(part1_height);
            item.setBorderLeftPercent(1);
            item.setBorderTopPercent(0.5f);
            item.setBorderRightPercent(0.33f);
            item.setBorderBottomPercent(0.6f);
            addView(item);
            items.add(item);
        }


        int part2_width = width / 3;
        // Middle tiles are two thirds of part1_height, rounded down: part1_height 300 gives 200.
        int part2_height = (part1_height * 2) / 3;
        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(part2_width, part2_height));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width);
            item.setY(0);
            item.setBorderLeftPercent(0.67f);
            item.setBorderTopPercent(1);
            item.setBorderRightPercent(0.67f);
            item.setBorderBottomPercent(0.2f);
            addView(item);
            items.add(item);
        }

        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(part2_width, part2_height));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width);
            item.setY(part2_height);
            item.setBorderLeftPercent(0.67f);
            item.setBorderTopPercent(0.8f);
            item.setBorderRightPercent(0.67f);
            item.setBorderBottomPercent(0.4f);
            addView(item);
            items.add(item);
        }

        // Twice the gap between part1_height and part2_height, so part2_height * 2 + right_height
        // equals part1_height * 2 and this third middle tile ends level with the second left tile;
        // with 300 and 200 it is 200 tall at y 400.
        int right_height = part1_height*2 - part2_height*2;
        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(part2_width, right_height));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width);
            item.setY(part2_height + part2_height);
            item.setBorderLeftPercent(0.67f);
            item.setBorderTopPercent(0.6f);
            item.setBorderRightPercent(0.67f);
            item.setBorderBottomPercent(0.6f);
            addView(item);
            items.add(item);
        }

        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            // The right column's top tile spans the first two middle tiles, part2_height * 2 tall
            // (400 in the running example), and its width is what the first two columns leave.
            item.setLayoutParams(new FrameLayout.LayoutParams(width - part1_width - part2_width, part2_height * 2));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width + part2_width);
            item.setY(0);
            item.setBorderLeftPercent(0.33f);
            item.setBorderTopPercent(1);
            item.setBorderRightPercent(1);
            item.setBorderBottomPercent(0.4f);
            addView(item);
            items.add(item);
        }

        // Same formula as right_height, so the right column's second tile also ends at
        // part1_height * 2.
        int lower_right_height = part1_height*2 - part2_height*2;
        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(width - part1_width - part2_width, lower_right_height));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width + part2_width);
            item.setY(part2_height * 2);
            item.setBorderLeftPercent(0.33f);
            item.setBorderTopPercent(0.6f);
            item.setBorderRightPercent(1);
            item.setBorderBottomPercent(0.6f);
            addView(item);
            items.add(item);
        }

        // Everything below part1_height * 2; with height 1000 and part1_height 300 that is 400.
        int bottom_height = height - part1_height - part1_height;
        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(part1_width, bottom_height));
            item.setCallback(itemSelectionListener);
            item.setX(0);
            item.setY(part1_height * 2);
            item.setBorderLeftPercent(1);
            item.setBorderTopPercent(0.4f);
            item.setBorderRightPercent(0.33f);
            item.setBorderBottomPercent(1);
            addView(item);
            items.add(item);
        }

        // Half of bottom_height, rounded down; the next tile takes the rest, so an odd
        // bottom_height such as 401 splits into 200 and 201.
        int part4_height = bottom_height/2;
        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(part2_width, part4_height));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width);
            item.setY(part2_height * 2 + right_height);
            item.setBorderLeftPercent(0.67f);
            item.setBorderTopPercent(0.4f);
            item.setBorderRightPercent(0.67f);
            item.setBorderBottomPercent(0.8f);
            addView(item);
            items.add(item);
        }

        {
            // Equals bottom_height - part4_height, because part2_height * 2 + right_height is
            // part1_height * 2, so the middle column ends exactly at height.
            int part5_height = height - part2_height - part2_height - right_height - part4_height;
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(part2_width, part5_height));
            item.setCallback(itemSelectionListener);
            // part2_width and part1_width are both width / 3, so this x is the same middle-column
            // offset the other middle tiles use.
            item.setX(part2_width);
            item.setY(part2_height * 2 + right_height + part4_height);
            item.setBorderLeftPercent(0.67f);
            item.setBorderTopPercent(0.2f);
            item.setBorderRightPercent(0.67f);
            item.setBorderBottomPercent(1);
            addView(item);
            items.add(item);
        }

        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            // Fills from part1_height * 2 down to height, so its top meets the left bottom tile's
            // top and its height equals bottom_height.
            item.setLayoutParams(new FrameLayout.LayoutParams(width - part1_width - part2_width, height - part2_height * 2 - lower_right_height));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width + part2_width);
            item.setY(part2_height * 2 + lower_right_height);
            item.setBorderLeftPercent(0.33f);
            item.setBorderTopPercent(0.4f);
            item.setBorderRightPercent(1);
            item.setBorderBottomPercent(1);
            addView(item);
            items.add(item);
        }
    }
}
