/*
 * Lays out fifteen tiles in five columns of three, staggered so columns 0, 2 and 4 put two short
 * tiles above a tall one while columns 1 and 3 put the tall tile on top. layoutItems derives each
 * tile's size and position from the inherited width and height, sets per-side border percentages
 * by column and row, wires the shared itemSelectionListener, and adds the tile both as a child
 * view and to items. Tiles are built column by column, top to bottom, so each tile's index in
 * items matches its number in the diagram. Width and height need their final values first; at zero
 * every tile is 0 by 0.
 */
package com.sytenia.photogrid.collagemaker.layout6;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * -------------------
 * | 0 | 3 | 6 | 9 | 12 |
 * |---|---| - | - | ---|
 * | 1 | 4 | 7 | 10| 13 |
 * |---| - | - | - | ---|
 * | 2 | 5 | 8 | 11| 14 |
 * -------------------
 */
public class FiveColumnMosaicA extends AbstractCollageLayout {
    public FiveColumnMosaicA(Context context) {
        super(context);
    }

    /**
     * Short tiles use a = (int) (height * 0.29f) and tall tiles take the rest, height - 2a, so the
     * three heights in each column sum exactly to height. For height 1000, a is 290 and the tall
     * tile 420. Columns 0 to 3 are width / 5 wide and column 4 absorbs the remainder.
     */
    @Override public void layoutItems() {

        {int w = width / 5;
            // This tile and the next share the short height, stacking at y 0 and y h.
            int h = (int) (height * 0.29f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(0);
            v.setY(0);
            // Border percentages depend only on position: left runs 1, 0.8, 0.6, 0.4, 0.2 across
            // the columns and right the reverse, while top runs 1, 0.67, 0.33 down the rows and
            // bottom the reverse, so every outer edge gets 1.
            v.setBorderLeftPercent(1f);
            v.setBorderTopPercent(1f);
            v.setBorderRightPercent(0.2f);
            v.setBorderBottomPercent(0.33f);
            // addView appends the child and items.add appends in the same creation order, which is
            // the diagram index.
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            int h = (int) (height * 0.29f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(0);
            // Starts right where tile 0 ends, since both use the same short height.
            v.setY(h);
            v.setBorderLeftPercent(1f);
            v.setBorderTopPercent(0.67f);
            v.setBorderRightPercent(0.2f);
            v.setBorderBottomPercent(0.67f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            // The bottom tile takes whatever height is left after two truncated short tiles: 1000
            // - 290 - 290 = 420.
            int h = height - (int) (height * 0.29f) - (int) (height * 0.29f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(0);
            // Offset equals the two short heights, so this tile ends exactly at height.
            v.setY((int) (height * 0.29f) + (int) (height * 0.29f));
            v.setBorderLeftPercent(1f);
            v.setBorderTopPercent(0.33f);
            v.setBorderRightPercent(0.2f);
            v.setBorderBottomPercent(1f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            // Column 1 flips the stagger: its top tile gets the tall height, height - 2a.
            int h = height - (int) (height * 0.29f) - (int) (height * 0.29f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            // Second column starts one base column width in; with width 1082 that is x = 216.
            v.setX(width / 5);
            v.setY(0);
            // Inner columns step the left and right percentages by 0.2 according to column
            // position, here 0.8 and 0.4.
            v.setBorderLeftPercent(0.8f);
            v.setBorderTopPercent(1f);
            v.setBorderRightPercent(0.4f);
            v.setBorderBottomPercent(0.33f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            int h = (int) (height * 0.29f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(width / 5);
            // height - h - h is height - 2a, the tall tile's height, so this tile starts where
            // tile 3 ends; for height 1000 that is y 420.
            v.setY(height - h - h);
            v.setBorderLeftPercent(0.8f);
            v.setBorderTopPercent(0.67f);
            v.setBorderRightPercent(0.4f);
            v.setBorderBottomPercent(0.67f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            // Reduces to height - (height - 2a) - a = a, so this bottom tile is short, 290 for
            // height 1000.
            int h = height - (height - (int) (height * 0.29f) - (int) (height * 0.29f)) - (int) (height * 0.29f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(width / 5);
            // Offset is the tall height plus a, i.e. height - a, so the bottom edge lands on
            // height: 420 + 290 = 710, ending at 1000.
            v.setY((height - (int) (height * 0.29f) - (int) (height * 0.29f)) + (int) (height * 0.29f));
            v.setBorderLeftPercent(0.8f);
            v.setBorderTopPercent(0.33f);
            v.setBorderRightPercent(0.4f);
            v.setBorderBottomPercent(1f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            int h = (int) (height * 0.29f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            // Column 2 repeats column 0's short, short, tall pattern at x = 2 * (width / 5).
            v.setX(width / 5 + width / 5);
            v.setY(0);
            // The middle column gets 0.6 on both left and right.
            v.setBorderLeftPercent(0.6f);
            v.setBorderTopPercent(1f);
            v.setBorderRightPercent(0.6f);
            v.setBorderBottomPercent(0.33f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            int h = (int) (height * 0.29f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(width / 5 + width / 5);
            v.setY((int) (height * 0.29f));
            v.setBorderLeftPercent(0.6f);
            v.setBorderTopPercent(0.67f);
            v.setBorderRightPercent(0.6f);
            v.setBorderBottomPercent(0.67f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            int h = height - (int) (height * 0.29f) - (int) (height * 0.29f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(width / 5 + width / 5);
            // Same 2a offset as tile 2, so column 2's tall tile also fills the bottom.
            v.setY((int) (height * 0.29f) + (int) (height * 0.29f));
            v.setBorderLeftPercent(0.6f);
            v.setBorderTopPercent(0.33f);
            v.setBorderRightPercent(0.6f);
            v.setBorderBottomPercent(1f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            // Column 3 repeats column 1: tall tile on top, then two short tiles.
            int h = height - (int) (height * 0.29f) - (int) (height * 0.29f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            // x is 3 * (width / 5); the trailing + 0 adds nothing. With width 1082 that is 648.
            v.setX(width / 5 + width / 5 + width / 5 + 0);
            v.setY(0);
            v.setBorderLeftPercent(0.4f);
            v.setBorderTopPercent(1f);
            v.setBorderRightPercent(0.8f);
            v.setBorderBottomPercent(0.33f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            int h = (int) (height * 0.29f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(width / 5 + width / 5 + width / 5 + 0);
            // Same height - 2a offset as tile 4.
            v.setY(height - h - h);
            v.setBorderLeftPercent(0.4f);
            v.setBorderTopPercent(0.67f);
            v.setBorderRightPercent(0.8f);
            v.setBorderBottomPercent(0.67f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            // Reduces to a, as in tile 5.
            int h = height - (height - (int) (height * 0.29f) - (int) (height * 0.29f)) - (int) (height * 0.29f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(width / 5 + width / 5 + width / 5 + 0);
            v.setY((height - (int) (height * 0.29f) - (int) (height * 0.29f)) + (int) (height * 0.29f));
            v.setBorderLeftPercent(0.4f);
            v.setBorderTopPercent(0.33f);
            v.setBorderRightPercent(0.8f);
            v.setBorderBottomPercent(1f);
            addView(v);
            items.add(v);
        }

        {int w = width - width / 5 - width / 5 - width / 5 - width / 5;
            int h = (int) (height * 0.29f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            // The last column's w is width minus four base widths, so the pixels lost in width / 5
            // land here and the columns sum exactly to width: width 1082 gives 216 for the others
            // and 218 here.
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            // x is 4 * (width / 5), 864 for width 1082, and with the remainder width the tile ends
            // exactly at width.
            v.setX(width / 5 + width / 5 + width / 5 + 0 + width / 5);
            v.setY(0);
            // Rightmost column: left 0.2 and right 1, the outer-edge value.
            v.setBorderLeftPercent(0.2f);
            v.setBorderTopPercent(1f);
            v.setBorderRightPercent(1f);
            v.setBorderBottomPercent(0.33f);
            addView(v);
            items.add(v);
        }

        {int w = width - width / 5 - width / 5 - width / 5 - width / 5;
            int h = (int) (height * 0.29f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(width / 5 + width / 5 + width / 5 + 0 + width / 5);
            // Second row of the last column, starting at y a.
            v.setY((int) (height * 0.29f));
            v.setBorderLeftPercent(0.2f);
            v.setBorderTopPercent(0.67f);
            v.setBorderRightPercent(1f);
            v.setBorderBottomPercent(0.67f);
            addView(v);
            items.add(v);
        }

        {int w = width - width / 5 - width / 5 - width / 5 - width / 5;
            int h = height - (int) (height * 0.29f) - (int) (height * 0.29f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(width / 5 + width / 5 + width / 5 + 0 + width / 5);
            // The last tile, index 14, fills the bottom-right slot at y 2a with height - 2a.
            v.setY((int) (height * 0.29f) + (int) (height * 0.29f));
            v.setBorderLeftPercent(0.2f);
            v.setBorderTopPercent(0.33f);
            v.setBorderRightPercent(1f);
            // Bottom-right corner: both right and bottom percentages are 1.
            v.setBorderBottomPercent(1f);
            addView(v);
            items.add(v);
        }

    }

}
