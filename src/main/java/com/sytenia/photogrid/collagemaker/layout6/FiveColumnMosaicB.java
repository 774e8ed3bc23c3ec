/*
 * Lays out fifteen tiles in five columns of three, alternating two row schemes: columns 0, 2 and 4
 * put short top and bottom tiles around a tall middle one, while columns 1 and 3 split the height
 * into near-equal thirds. layoutItems computes each tile's size and offset from the inherited
 * width and height, sets per-side border percentages by column and row, attaches the shared
 * itemSelectionListener, then adds the tile as a child view and appends it to items. Tiles go
 * column by column, top to bottom, so the order of items follows the diagram's numbering.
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
public class FiveColumnMosaicB extends AbstractCollageLayout {
    public FiveColumnMosaicB(Context context) {
        super(context);
    }

    /**
     * Short tiles in the even columns use b = (int) (height * 0.24f) and the middle tile takes
     * height - 2b; the other columns use t = height / 3, with the bottom tile taking height - 2t.
     * For height 1000, b is 240 and the middle 520, while the thirds come out as 333, 333 and 334.
     */
    @Override public void layoutItems() {

        {int w = width / 5;
            // Top tile of column 0, short height b.
            int h = (int) (height * 0.24f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(0);
            v.setY(0);
            // Percentages follow column and row only: left falls 1, 0.8, 0.6, 0.4, 0.2 across the
            // columns while right rises in step, and top falls 1, 0.67, 0.33 down the rows while
            // bottom rises. The middle tile gets 0.67 on both top and bottom even though it is the
            // tallest.
            v.setBorderLeftPercent(1f);
            v.setBorderTopPercent(1f);
            v.setBorderRightPercent(0.2f);
            v.setBorderBottomPercent(0.33f);
            // addView appends the child and items.add keeps the same creation order, which is the
            // diagram index.
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            // The middle tile takes everything between the two short tiles: 1000 - 240 - 240 =
            // 520.
            int h = height - (int) (height * 0.24f) - (int) (height * 0.24f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(0);
            // Starts right below the short top tile.
            v.setY((int) (height * 0.24f));
            v.setBorderLeftPercent(1f);
            v.setBorderTopPercent(0.67f);
            v.setBorderRightPercent(0.2f);
            v.setBorderBottomPercent(0.67f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            // Reduces to height - b - (height - 2b) = b, so the bottom tile matches the top one.
            int h = height - (int) (height * 0.24f) - (height - (int) (height * 0.24f) - (int) (height * 0.24f));
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(0);
            // b + (height - 2b) = height - b, so the tile ends exactly at height: 760 to 1000 for
            // height 1000.
            v.setY((int) (height * 0.24f) + (height - (int) (height * 0.24f) - (int) (height * 0.24f)));
            v.setBorderLeftPercent(1f);
            v.setBorderTopPercent(0.33f);
            v.setBorderRightPercent(0.2f);
            v.setBorderBottomPercent(1f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            // Column 1 switches to integer thirds; its first two tiles are height / 3 tall.
            int h = (height / 3);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            // One base column width in, x = 216 for width 1082.
            v.setX(width / 5);
            v.setY(0);
            v.setBorderLeftPercent(0.8f);
            v.setBorderTopPercent(1f);
            v.setBorderRightPercent(0.4f);
            v.setBorderBottomPercent(0.33f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            int h = (height / 3);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(width / 5);
            // The second third starts at t, 333 for height 1000.
            v.setY((height / 3));
            v.setBorderLeftPercent(0.8f);
            v.setBorderTopPercent(0.67f);
            v.setBorderRightPercent(0.4f);
            v.setBorderBottomPercent(0.67f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            // The bottom third takes the remainder, so the pixels lost in integer division land
            // here: 1000 - 333 - 333 = 334.
            int h = height - (height / 3) - (height / 3);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(width / 5);
            // Offset 2t, so the tile ends exactly at height.
            v.setY((height / 3) + (height / 3));
            v.setBorderLeftPercent(0.8f);
            v.setBorderTopPercent(0.33f);
            v.setBorderRightPercent(0.4f);
            v.setBorderBottomPercent(1f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            // Column 2 returns to column 0's short, tall, short scheme.
            int h = (int) (height * 0.24f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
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
            int h = height - (int) (height * 0.24f) - (int) (height * 0.24f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(width / 5 + width / 5);
            v.setY((int) (height * 0.24f));
            v.setBorderLeftPercent(0.6f);
            v.setBorderTopPercent(0.67f);
            v.setBorderRightPercent(0.6f);
            v.setBorderBottomPercent(0.67f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            // Reduces to b, like tile 2, and sits at height - b.
            int h = height - (int) (height * 0.24f) - (height - (int) (height * 0.24f) - (int) (height * 0.24f));
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(width / 5 + width / 5);
            v.setY((int) (height * 0.24f) + (height - (int) (height * 0.24f) - (int) (height * 0.24f)));
            v.setBorderLeftPercent(0.6f);
            v.setBorderTopPercent(0.33f);
            v.setBorderRightPercent(0.6f);
            v.setBorderBottomPercent(1f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            // Column 3 uses thirds, like column 1.
            int h = (height / 3);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            // x is 3 * (width / 5); the + 0 changes nothing. With width 1082 that is 648.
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
            int h = (height / 3);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(width / 5 + width / 5 + width / 5 + 0);
            v.setY((height / 3));
            v.setBorderLeftPercent(0.4f);
            v.setBorderTopPercent(0.67f);
            v.setBorderRightPercent(0.8f);
            v.setBorderBottomPercent(0.67f);
            addView(v);
            items.add(v);
        }

        {int w = width / 5;
            int h = height - (height / 3) - (height / 3);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(width / 5 + width / 5 + width / 5 + 0);
            v.setY((height / 3) + (height / 3));
            v.setBorderLeftPercent(0.4f);
            v.setBorderTopPercent(0.33f);
            v.setBorderRightPercent(0.8f);
            v.setBorderBottomPercent(1f);
            addView(v);
            items.add(v);
        }

        {int w = width - width / 5 - width / 5 - width / 5 - width / 5;
            int h = (int) (height * 0.24f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            // w is width minus four base widths, so the last column absorbs rounding and the
            // columns sum exactly to width: 1082 gives 218 here against 216 elsewhere.
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            // x is 4 * (width / 5), 864 for width 1082, so the tile ends at width.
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
            // Tall middle tile of the last column, height - 2b.
            int h = height - (int) (height * 0.24f) - (int) (height * 0.24f);
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(width / 5 + width / 5 + width / 5 + 0 + width / 5);
            v.setY((int) (height * 0.24f));
            v.setBorderLeftPercent(0.2f);
            v.setBorderTopPercent(0.67f);
            v.setBorderRightPercent(1f);
            v.setBorderBottomPercent(0.67f);
            addView(v);
            items.add(v);
        }

        {int w = width - width / 5 - width / 5 - width / 5 - width / 5;
            // The last tile, index 14, reduces to height b, like tile 2, and sits at height - b.
            int h = height - (int) (height * 0.24f) - (height - (int) (height * 0.24f) - (int) (height * 0.24f));
            RoundedBorderView v = new RoundedBorderView(getContext());
            v.setScaleType(ImageView.ScaleType.MATRIX);
            v.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            v.setCallback(itemSelectionListener);
            v.setX(width / 5 + width / 5 + width / 5 + 0 + width / 5);
            v.setY((int) (height * 0.24f) + (height - (int) (height * 0.24f) - (int) (height * 0.24f)));
            v.setBorderLeftPercent(0.2f);
            v.setBorderTopPercent(0.33f);
            // Bottom-right corner: right and bottom are both 1.
            v.setBorderRightPercent(1f);
            v.setBorderBottomPercent(1f);
            addView(v);
            items.add(v);
        }

    }

}
