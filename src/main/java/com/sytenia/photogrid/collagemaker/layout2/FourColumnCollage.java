/*
 * Builds a fixed eleven-tile photo grid that fills the inherited width and height with four
 * equal-width columns, the last one absorbing leftover pixels from integer division. The first
 * column holds one full-height tile, the second splits into a quarter-height top and the rest
 * below, and the third and fourth each stack four tiles of a quarter height, the bottom one taking
 * the remainder. Each tile is a RoundedBorderView placed with setX and setY, sized through
 * FrameLayout parameters, given the shared itemSelectionListener, then added as a child view and
 * appended to items.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class FourColumnCollage extends AbstractCollageLayout {
    public FourColumnCollage(Context context) {
        super(context);
    }

    /**
     * Reads width and height, which must already hold the collage size; with both at 0 every tile
     * is 0 by 0. Nothing here clears existing children or items, so each call appends another
     * eleven tiles, and items gets them in creation order: column one, then columns two, three and
     * four from top to bottom.
     */
    @Override
    public void layoutItems() {
        // Column widths use integer division, so with width 1001 columns one to three get 250 each
        // and column four gets the leftover 251.
        int part1_width = width / 4;
        int part1_height = height;
        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            // MATRIX makes ImageView draw the bitmap through its image matrix without fitting it
            // to the view, so any scaling or panning of the photo goes through that matrix.
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(part1_width, part1_height));
            item.setCallback(itemSelectionListener);
            item.setX(0);
            item.setY(0);
            // Edges on the collage's outer boundary get 1, and every edge shared by two tiles gets
            // two values summing to 1; here the right edge is 0.25 against column two's left of
            // 0.75.
            item.setBorderLeftPercent(1);
            item.setBorderTopPercent(1);
            item.setBorderRightPercent(0.25f);
            item.setBorderBottomPercent(1);
            addView(item);
            items.add(item);
        }

        int part2_width = width / 4;
        int part2_height = height / 4;
        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(part2_width, part2_height));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width);
            item.setY(0);
            item.setBorderLeftPercent(0.75f);
            item.setBorderTopPercent(1);
            item.setBorderRightPercent(0.5f);
            item.setBorderBottomPercent(0.25f);
            addView(item);
            items.add(item);
        }

        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            // The lower tile takes height minus the quarter rather than three quarters, so column
            // two sums exactly to height: with height 1003 that is 250 above and 753 below.
            item.setLayoutParams(new FrameLayout.LayoutParams(part2_width, part1_height-part2_height));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width);
            item.setY(part2_height);
            item.setBorderLeftPercent(0.75f);
            item.setBorderTopPercent(0.75f);
            item.setBorderRightPercent(0.5f);
            item.setBorderBottomPercent(1);
            addView(item);
            items.add(item);
        }

        // Column three starts at part1_width + part2_width and stacks four tiles, each height / 4
        // except the last.
        int part3_width = width / 4;
        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(part3_width, part2_height));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width + part2_width);
            item.setY(0);
            item.setBorderLeftPercent(0.5f);
            item.setBorderTopPercent(1);
            item.setBorderRightPercent(0.75f);
            item.setBorderBottomPercent(0.25f);
            addView(item);
            items.add(item);
        }

        int part4_height = height / 4;
        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(part3_width, part4_height));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width + part2_width);
            item.setY(part2_height);
            item.setBorderLeftPercent(0.5f);
            item.setBorderTopPercent(0.75f);
            item.setBorderRightPercent(0.75f);
            item.setBorderBottomPercent(0.5f);
            addView(item);
            items.add(item);
        }

        int part5_height = height / 4;
        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(part3_width, part5_height));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width + part2_width);
            item.setY(part2_height + part4_height);
            item.setBorderLeftPercent(0.5f);
            item.setBorderTopPercent(0.5f);
            item.setBorderRightPercent(0.75f);
            item.setBorderBottomPercent(0.75f);
            addView(item);
            items.add(item);
        }

        // Subtracting the three quarters instead of reusing height / 4 absorbs rounding: with
        // height 1003 the tiles are 250, 250, 250 and 253, ending exactly at height.
        int part6_height = height - part2_height - part4_height - part5_height;
        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(part3_width, part6_height));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width + part2_width);
            item.setY(part2_height + part4_height + part5_height);
            item.setBorderLeftPercent(0.5f);
            item.setBorderTopPercent(0.25f);
            item.setBorderRightPercent(0.75f);
            item.setBorderBottomPercent(1);
            addView(item);
            items.add(item);
        }

        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            // Column four's width is whatever the first three columns leave, so the grid spans the
            // full width; part1_height/4 equals part2_height, so this tile's bottom is level with
            // column three's first tile.
            item.setLayoutParams(new FrameLayout.LayoutParams(width - part1_width - part2_width - part3_width, part1_height/4));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width + part2_width + part3_width);
            item.setY(0);
            item.setBorderLeftPercent(0.25f);
            item.setBorderTopPercent(1);
            item.setBorderRightPercent(1);
            item.setBorderBottomPercent(0.25f);
            addView(item);
            items.add(item);
        }

        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(width-part1_width-part2_width-part3_width, part1_height/4));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width + part2_width + part3_width);
            item.setY(part1_height/4);
            item.setBorderLeftPercent(0.25f);
            item.setBorderTopPercent(0.75f);
            item.setBorderRightPercent(1);
            item.setBorderBottomPercent(0.5f);
            addView(item);
            items.add(item);
        }

        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(width-part1_width-part2_width-part3_width, part1_height/4));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width + part2_width + part3_width);
            // part2_height + part4_height is twice height / 4, so this third tile lines up with
            // column three's third tile.
            item.setY(part2_height + part4_height);
            item.setBorderLeftPercent(0.25f);
            item.setBorderTopPercent(0.5f);
            item.setBorderRightPercent(1);
            item.setBorderBottomPercent(0.75f);
            addView(item);
            items.add(item);
        }

        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            // This height expression matches part6_height, so the last tiles of columns three and
            // four share the same top and bottom.
            item.setLayoutParams(new FrameLayout.LayoutParams(width-part1_width-part2_width-part3_width, height-part2_height-part4_height-part5_height));
            item.setCallback(itemSelectionListener);
            item.setX(part1_width + part2_width + part3_width);
            item.setY(part2_height + part4_height + part5_height);
            item.setBorderLeftPercent(0.25f);
            item.setBorderTopPercent(0.25f);
            item.setBorderRightPercent(1);
            item.setBorderBottomPercent(1);
            addView(item);
            items.add(item);
        }
    }
}
