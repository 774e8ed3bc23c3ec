/*
 * Builds a 13-tile collage over the inherited width and height, using four equal-height rows and a
 * left and a right half. The left half has one tile spanning the half in each of the top two rows
 * and two quarter-width tiles in each of the bottom two rows. The right half has two quarter-width
 * tiles in each of the top three rows and one tile spanning the half in the bottom row. Each tile
 * is a RoundedBorderView that gets a size, an absolute position, the shared selection callback and
 * four border values. It is then added as a child and appended to items, row by row from left to
 * right.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class HalfColumnCollageLayout extends AbstractCollageLayout {
    public HalfColumnCollageLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {

        // Integer division truncates, so tiles that touch the right or bottom edge take their size
        // as a remainder instead, keeping the grid flush with the container.
        int sectionWidth = width / 2;
        int levelHeight = height / 4;

        int col;
        int left;
        int top;


        RoundedBorderView view1;
        //section 1
        left = 0;
        top = 0;
        view1 = new RoundedBorderView(getContext());
        // MATRIX scaling draws the image through the view's image matrix instead of fitting it
        // automatically.
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(sectionWidth, levelHeight));
        view1.setCallback(itemSelectionListener);
        // The LayoutParams carry only a size, so inside the FrameLayout the child starts at the
        // top-left corner and setX/setY place it at absolute coordinates.
        view1.setX(left);
        view1.setY(top);
        // Border values follow one rule throughout this layout. An outer edge gets 1, a left or
        // top edge at fraction p of the container gets 1 - p, and a right or bottom edge at
        // fraction p gets p. The two tiles meeting at any inner line therefore carry values that
        // sum to 1. Here the right edge at the middle gets 0.5 and the bottom edge at the first
        // row line gets 0.25.
        view1.setBorderLeftPercent(1f);
        view1.setBorderTopPercent(1f);
        view1.setBorderRightPercent(0.5f);
        view1.setBorderBottomPercent(0.25f);
        addView(view1);
        items.add(view1);

        // From here the right half is split into two columns, so sectionWidth now holds a quarter
        // of the width.
        sectionWidth = width / 4;

        left = width / 2;
        top = 0;
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(sectionWidth, levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(0.5f);
        view1.setBorderTopPercent(1f);
        view1.setBorderRightPercent(0.75f);
        view1.setBorderBottomPercent(0.25f);
        addView(view1);
        items.add(view1);

        left = width / 2 + sectionWidth;
        top = 0;
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        // The rightmost width is the remainder width - width/2 - width/4, which absorbs
        // truncation. With width 1001 the three columns are 500, 250 and 251 pixels wide, starting
        // at 0, 500 and 750.
        view1.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2 - sectionWidth, levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(0.25f);
        view1.setBorderTopPercent(1f);
        view1.setBorderRightPercent(1f);
        view1.setBorderBottomPercent(0.25f);
        addView(view1);
        items.add(view1);


        //level 1
        sectionWidth = width / 2;
        // The second row repeats the first row's split one levelHeight lower, and sectionWidth is
        // back to half the width for its left tile.
        levelHeight = height / 4;

        left = 0;
        top = levelHeight;
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(sectionWidth, levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(1f);
        // Top 0.75 and bottom 0.5 follow the border rule for edges at the 25% and 50% row lines.
        view1.setBorderTopPercent(0.75f);
        view1.setBorderRightPercent(0.5f);
        view1.setBorderBottomPercent(0.5f);
        addView(view1);
        items.add(view1);

        sectionWidth = width / 4;

        left = width / 2;
        top = levelHeight;
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(sectionWidth, levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(0.5f);
        view1.setBorderTopPercent(0.75f);
        view1.setBorderRightPercent(0.75f);
        view1.setBorderBottomPercent(0.5f);
        addView(view1);
        items.add(view1);

        left = width / 2 + sectionWidth;
        top = levelHeight;
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2 - sectionWidth, levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(0.25f);
        view1.setBorderTopPercent(0.75f);
        view1.setBorderRightPercent(1f);
        view1.setBorderBottomPercent(0.5f);
        addView(view1);
        items.add(view1);


        //level 2
        sectionWidth = width / 4;
        levelHeight = height / 4;

        col = 0;
        left = col * sectionWidth;
        top = 2 * levelHeight;
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(sectionWidth, levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(1f);
        view1.setBorderTopPercent(0.5f);
        view1.setBorderRightPercent(0.25f);
        view1.setBorderBottomPercent(0.75f);
        addView(view1);
        items.add(view1);

        col = 1;
        left = col * sectionWidth;
        top = 2 * levelHeight;
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        // From the third row on, the left half is also split. This tile's width, width/2 -
        // sectionWidth, ends exactly on the middle line even when the halves are uneven: width
        // 1002 gives 250 + 251 = 501.
        view1.setLayoutParams(new FrameLayout.LayoutParams(width / 2 - sectionWidth, levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(0.75f);
        view1.setBorderTopPercent(0.5f);
        view1.setBorderRightPercent(0.5f);
        view1.setBorderBottomPercent(0.75f);
        addView(view1);
        items.add(view1);

        left = width / 2;
        top = 2 * levelHeight;
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(sectionWidth, levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(0.5f);
        view1.setBorderTopPercent(0.5f);
        view1.setBorderRightPercent(0.75f);
        view1.setBorderBottomPercent(0.75f);
        addView(view1);
        items.add(view1);

        left = width / 2 + sectionWidth;
        top = 2 * levelHeight;
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2 - sectionWidth, levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(0.25f);
        view1.setBorderTopPercent(0.5f);
        view1.setBorderRightPercent(1f);
        view1.setBorderBottomPercent(0.75f);
        addView(view1);
        items.add(view1);


        //level 3
        sectionWidth = width / 4;
        levelHeight = height / 4;

        col = 0;
        left = col * sectionWidth;
        top = levelHeight * 3;
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row is height - 3 * levelHeight tall, so it takes the rows' rounding
        // remainder: height 1003 gives three rows of 250 and a last row of 253.
        view1.setLayoutParams(new FrameLayout.LayoutParams(sectionWidth, height - 3 * levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(1f);
        view1.setBorderTopPercent(0.25f);
        view1.setBorderRightPercent(0.25f);
        view1.setBorderBottomPercent(1f);
        addView(view1);
        items.add(view1);

        col = 1;
        left = col * sectionWidth;
        top = levelHeight * 3;
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(width / 2 - sectionWidth, height - 3 * levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(0.75f);
        view1.setBorderTopPercent(0.25f);
        view1.setBorderRightPercent(0.5f);
        view1.setBorderBottomPercent(1f);
        addView(view1);
        items.add(view1);

        left = width / 2;
        top = levelHeight * 3;
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        // This tile spans the whole right half, width - width/2, so it reaches the right edge
        // without a separate remainder step.
        view1.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2, height - 3 * levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(0.5f);
        view1.setBorderTopPercent(0.25f);
        view1.setBorderRightPercent(1f);
        view1.setBorderBottomPercent(1f);
        addView(view1);
        items.add(view1);


    }
}
