/*
 * Tiles the collage area with thirteen photo cells: a top band of five cells 0.32 of the height
 * tall, and a bottom band of eight cells below it. All sizes and positions come from the inherited
 * width and height fields. Fractional sizes are truncated to int, and the last cell in each row or
 * column is sized by subtraction, so every band sums to the full width or height. Each cell is
 * registered twice: with the view hierarchy through addView, and with the inherited items list, in
 * the same order.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedGridLayout2 extends AbstractCollageLayout {

    public MixedGridLayout2(Context context) {
        super(context);
    }

    /**
     * Repeats one recipe for each cell: size it, set the scale type and shared selection callback,
     * place it with absolute setX/setY inside the frame, give per-side border fractions, then add
     * it to both the view and items. Everything scales from width and height, so if they are still
     * zero when this runs, every cell gets zero size. Worked example used below: width 1000,
     * height 1000.
     */
    @Override
    public void layoutItems() {
        // Top band height, shared by cells 1, 2 and 5: 1000 × 0.32 = 320. Cell 1 is 270 wide.
        int width1 = (int) (width * 0.27F);
        int height1 = (int) (height * 0.32F);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(width1, height1);
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        // MATRIX makes ImageView draw the image through its image matrix rather than fitting it
        // automatically.
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(params1);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Sides on the outer edge of the canvas get 1.0. A side shared with a neighbour gets a
        // fraction that adds to 1.0 with the neighbour's value, as this right 0.25 does with cell
        // 2's left 0.75.
        item1.setBorderLeftPercent(1.0F);
        item1.setBorderTopPercent(1.0F);
        item1.setBorderRightPercent(0.25F);
        item1.setBorderBottomPercent(0.25F);
        addView(item1);
        items.add(item1);

        int width2 = (int) (width * 0.16F);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(width2, height1);
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(params2);
        item2.setCallback(itemSelectionListener);
        // Cells sit side by side, so each x is the sum of the widths to its left (270 here).
        item2.setX(width1);
        item2.setY(0);
        item2.setBorderLeftPercent(0.75F);
        item2.setBorderTopPercent(1.0F);
        item2.setBorderRightPercent(0.5F);
        item2.setBorderBottomPercent(0.25F);
        addView(item2);
        items.add(item2);

        // Cells 3 and 4 stack in the third column, 200 wide. Cell 3 takes 200 of the band's 320
        // px.
        int width3 = (int) (width * 0.2F);
        int height3 = (int) (height * 0.2F);
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(width3, height3);
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(params3);
        item3.setCallback(itemSelectionListener);
        item3.setX(width1 + width2);
        item3.setY(0);
        item3.setBorderLeftPercent(0.5F);
        item3.setBorderTopPercent(1.0F);
        item3.setBorderRightPercent(0.75F);
        item3.setBorderBottomPercent(0.125F);
        addView(item3);
        items.add(item3);

        // Taken by subtraction so cells 3 and 4 fill the band exactly: 320 − 200 = 120. Its bottom
        // fraction 0.25 pairs with the 0.75 top of the cells below.
        int height4 = height1 - height3;
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(width3, height4);
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(params4);
        item4.setCallback(itemSelectionListener);
        item4.setX(width1 + width2);
        item4.setY(height3);
        item4.setBorderLeftPercent(0.5F);
        item4.setBorderTopPercent(0.875F);
        item4.setBorderRightPercent(0.75F);
        item4.setBorderBottomPercent(0.25F);
        addView(item4);
        items.add(item4);

        // Takes the leftover width so the top band reaches the right edge despite truncation: 1000
        // − 270 − 160 − 200 = 370.
        int width5 = width - width1 - width2 - width3;
        int height5 = height1;
        FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(width5, height5);
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(params5);
        item5.setCallback(itemSelectionListener);
        item5.setX(width1 + width2 + width3);
        item5.setY(0);
        item5.setBorderLeftPercent(0.25F);
        item5.setBorderTopPercent(1.0F);
        item5.setBorderRightPercent(1.0F);
        item5.setBorderBottomPercent(0.25F);
        addView(item5);
        items.add(item5);

        // The bottom band starts at y = height1 (320). Cells 6 and 7 are 160 × 240, side by side
        // in its top-left corner.
        int width6 = (int) (width * 0.16F);
        int height6 = (int) (height * 0.24F);
        FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams(width6, height6);
        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(params6);
        item6.setCallback(itemSelectionListener);
        item6.setX(0);
        item6.setY(height1);
        item6.setBorderLeftPercent(1.0F);
        item6.setBorderTopPercent(0.75F);
        item6.setBorderRightPercent(0.165F);
        item6.setBorderBottomPercent(0.5F);
        addView(item6);
        items.add(item6);

        int width7 = width6;
        int height7 = height6;
        FrameLayout.LayoutParams params7 = new FrameLayout.LayoutParams(width7, height7);
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(params7);
        item7.setCallback(itemSelectionListener);
        item7.setX(width6);
        item7.setY(height1);
        item7.setBorderLeftPercent(0.835F);
        item7.setBorderTopPercent(0.75F);
        item7.setBorderRightPercent(0.33F);
        item7.setBorderBottomPercent(0.5F);
        addView(item7);
        items.add(item7);

        // Spans both cells above it and runs to the bottom: 320 wide and 1000 − 320 − 240 = 440
        // tall.
        int width8 = width6 * 2;
        int height8 = height - height1 - height6;
        FrameLayout.LayoutParams params8 = new FrameLayout.LayoutParams(width8, height8);
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        item8.setLayoutParams(params8);
        item8.setCallback(itemSelectionListener);
        item8.setX(0);
        item8.setY(height1 + height6);
        item8.setBorderLeftPercent(1.0F);
        item8.setBorderTopPercent(0.5F);
        item8.setBorderRightPercent(0.33F);
        item8.setBorderBottomPercent(1.0F);
        addView(item8);
        items.add(item8);

        int width9 = (int) (width * 0.22F);
        // Cells 9 and 10 split the bottom band's 680 px: cell 9 gets 340 by integer division, and
        // cell 10 gets the rest, so an odd remainder lands in cell 10.
        int height9 = (height - height1) / 2;
        FrameLayout.LayoutParams params9 = new FrameLayout.LayoutParams(width9, height9);
        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(params9);
        item9.setCallback(itemSelectionListener);
        item9.setX(width8);
        item9.setY(height1);
        item9.setBorderLeftPercent(0.67F);
        item9.setBorderTopPercent(0.75F);
        item9.setBorderRightPercent(0.67F);
        item9.setBorderBottomPercent(0.5F);
        addView(item9);
        items.add(item9);

        int width10 = width9;
        int height10 = height - height1 - height9;
        FrameLayout.LayoutParams params10 = new FrameLayout.LayoutParams(width10, height10);
        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        item10.setLayoutParams(params10);
        item10.setCallback(itemSelectionListener);
        item10.setX(width8);
        item10.setY(height1 + height9);
        item10.setBorderLeftPercent(0.67F);
        item10.setBorderTopPercent(0.5F);
        item10.setBorderRightPercent(0.67F);
        item10.setBorderBottomPercent(1.0F);
        addView(item10);
        items.add(item10);

        // Equals width − width8 − width9, because width8 is width6 × 2: 1000 − 320 − 220 = 460.
        int width11 = width - width6 - width6 - width9;
        int height11 = (int) (height * 0.16F);
        FrameLayout.LayoutParams params11 = new FrameLayout.LayoutParams(width11, height11);
        RoundedBorderView item11 = new RoundedBorderView(getContext());
        item11.setScaleType(ImageView.ScaleType.MATRIX);
        item11.setLayoutParams(params11);
        item11.setCallback(itemSelectionListener);
        item11.setX(width8 + width9);
        // height3 + height4 is exactly height1 (320), so this is the top of the bottom band.
        item11.setY(height3 + height4);
        item11.setBorderLeftPercent(0.33F);
        item11.setBorderTopPercent(0.75F);
        item11.setBorderRightPercent(1.0F);
        item11.setBorderBottomPercent(0.5F);
        addView(item11);
        items.add(item11);

        int width12 = width11;
        // The middle cell of the right column absorbs what the two 160 px cells leave: 1000 − 320
        // − 320 = 360.
        int height12 = height - height1 - height11 * 2;
        FrameLayout.LayoutParams params12 = new FrameLayout.LayoutParams(width12, height12);
        RoundedBorderView item12 = new RoundedBorderView(getContext());
        item12.setScaleType(ImageView.ScaleType.MATRIX);
        item12.setLayoutParams(params12);
        item12.setCallback(itemSelectionListener);
        item12.setX(width8 + width9);
        item12.setY(height1 + height11);
        item12.setBorderLeftPercent(0.33F);
        item12.setBorderTopPercent(0.5F);
        item12.setBorderRightPercent(1.0F);
        item12.setBorderBottomPercent(0.75F);
        addView(item12);
        items.add(item12);

        // The width equals width11, and the height works out to height11 (1000 − 320 − 160 − 360 =
        // 160), so cells 11 and 13 are the same size.
        FrameLayout.LayoutParams params13 = new FrameLayout.LayoutParams(width - width8 - width9, height - height1 - height11 - height12);
        RoundedBorderView item13 = new RoundedBorderView(getContext());
        item13.setScaleType(ImageView.ScaleType.MATRIX);
        item13.setLayoutParams(params13);
        item13.setCallback(itemSelectionListener);
        item13.setX(width8 + width9);
        item13.setY(height1 + height11 + height12);
        item13.setBorderLeftPercent(0.33F);
        item13.setBorderTopPercent(0.25F);
        item13.setBorderRightPercent(1.0F);
        item13.setBorderBottomPercent(1.0F);
        addView(item13);
        items.add(item13);
    }
}
