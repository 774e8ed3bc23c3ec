/*
 * Builds a 13-tile collage on a grid of four equal columns and four rows. The top row is 28% of
 * the height, the next two rows are a quarter each, and the last row takes whatever height
 * remains. The top row holds four single tiles, and the first column has one tile in each lower
 * row. The middle two columns hold single tiles in the second row and double-width tiles in the
 * third and fourth rows. The last column has one tile spanning the second and third rows plus one
 * tile in the fourth. Each tile is a RoundedBorderView that is sized, placed at absolute
 * coordinates, given the shared selection callback and border values, then added as a child and
 * appended to items.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class QuarterColumnCollageLayout extends AbstractCollageLayout {
    public QuarterColumnCollageLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {


        int sectionWidth = width / 4;
        // The 28% top row is truncated to whole pixels, and the same (int)(height * 0.28f)
        // expression is recomputed for every later top so the rows below start exactly where it
        // ends. With height 1000 the rows span 0-280, 280-530, 530-780 and 780-1000.
        int levelHeight = (int) (height * 0.28f);

        int col;
        int left;
        int top;


        RoundedBorderView view1;
        //section 1
        col = 0;
        left = 0;
        top = 0;
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(sectionWidth, levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        // Outer edges get 1, while inner lines are labelled by their index rather than their true
        // position. A right or bottom edge on the first, second or third line gets 0.25, 0.5 or
        // 0.75, and a left or top edge there gets 0.75, 0.5 or 0.25. Touching edges therefore sum
        // to 1, even though the horizontal lines sit at 28% plus whole quarters of the height.
        view1.setBorderLeftPercent(1f);
        view1.setBorderTopPercent(1f);
        view1.setBorderRightPercent(0.25f);
        view1.setBorderBottomPercent(0.25f);
        addView(view1);
        items.add(view1);

        // col advances one column per tile and left is col * sectionWidth, so columns start at 0,
        // 1, 2 and 3 times the truncated quarter width.
        col = col + 1;
        left = col * sectionWidth;
        top = 0;
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(sectionWidth, levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(0.75f);
        view1.setBorderTopPercent(1f);
        view1.setBorderRightPercent(0.5f);
        view1.setBorderBottomPercent(0.25f);
        addView(view1);
        items.add(view1);

        col = col + 1;
        left = col * sectionWidth;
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

        col = col + 1;
        left = col * sectionWidth;
        top = 0;
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        // The fourth column's width is the remainder width - 3 * sectionWidth. With width 1001 the
        // columns are 250, 250, 250 and 251.
        view1.setLayoutParams(new FrameLayout.LayoutParams(width - col * sectionWidth, levelHeight));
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
        levelHeight = height / 4;

        // The second row's tiles are height/4 tall and cover only columns 0-2, because column 3
        // below the top row is filled by the tall tile created later.
        col = 0;
        left = 0;
        top = (int) (height * 0.28f);
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(sectionWidth, levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(1f);
        view1.setBorderTopPercent(0.75f);
        view1.setBorderRightPercent(0.25f);
        view1.setBorderBottomPercent(0.5f);
        addView(view1);
        items.add(view1);

        col = col + 1;
        left = col * sectionWidth;
        top = (int) (height * 0.28f);
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(sectionWidth, levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(0.75f);
        view1.setBorderTopPercent(0.75f);
        view1.setBorderRightPercent(0.5f);
        view1.setBorderBottomPercent(0.5f);
        addView(view1);
        items.add(view1);

        col = col + 1;
        left = col * sectionWidth;
        top = (int) (height * 0.28f);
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


        //level 2
        levelHeight = height / 4;

        col = 0;
        left = 0;
        // The third row starts one quarter of the height below the second: height 1000 gives 250 +
        // 280 = 530.
        top = levelHeight + (int) (height * 0.28f);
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

        col = col + 1;
        left = col * sectionWidth;
        top = levelHeight + (int) (height * 0.28f);
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        // This tile spans columns 1 and 2, so its width is 2 * sectionWidth and its right edge
        // lies on the third vertical line, which gets border value 0.75.
        view1.setLayoutParams(new FrameLayout.LayoutParams(2 * sectionWidth, levelHeight));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(0.75f);
        view1.setBorderTopPercent(0.5f);
        view1.setBorderRightPercent(0.75f);
        view1.setBorderBottomPercent(0.75f);
        addView(view1);
        items.add(view1);

        //last column, spans levels 1 and 2
        col = col + 2;
        left = col * sectionWidth;
        top = (int) (height * 0.28f);
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        // The tile starts at the second row's top and is levelHeight * 2 tall, so its bottom lands
        // where the bottom row begins.
        view1.setLayoutParams(new FrameLayout.LayoutParams(width - 3 * sectionWidth, levelHeight * 2));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(0.25f);
        view1.setBorderTopPercent(0.75f);
        view1.setBorderRightPercent(1f);
        view1.setBorderBottomPercent(0.75f);
        addView(view1);
        items.add(view1);


        //level 3
        levelHeight = height / 4;

        col = 0;
        left = 0;
        top = levelHeight * 2 + (int) (height * 0.28f);
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        // Bottom-row tiles are height - top tall, so they reach the bottom edge exactly, for
        // example 1000 - 780 = 220.
        view1.setLayoutParams(new FrameLayout.LayoutParams(sectionWidth, height - top));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(1f);
        view1.setBorderTopPercent(0.25f);
        view1.setBorderRightPercent(0.25f);
        view1.setBorderBottomPercent(1f);
        addView(view1);
        items.add(view1);

        col = col + 1;
        left = col * sectionWidth;
        top = levelHeight * 2 + (int) (height * 0.28f);
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(2 * sectionWidth, height - top));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(0.75f);
        view1.setBorderTopPercent(0.25f);
        view1.setBorderRightPercent(0.75f);
        view1.setBorderBottomPercent(1f);
        addView(view1);
        items.add(view1);

        col = col + 2;
        left = col * sectionWidth;
        top = levelHeight * 2 + (int) (height * 0.28f);
        view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        // This height equals height - top, written out term by term.
        view1.setLayoutParams(new FrameLayout.LayoutParams(width - 3 * sectionWidth, height - 2 * levelHeight - (int) (height * 0.28f)));
        view1.setCallback(itemSelectionListener);
        view1.setX(left);
        view1.setY(top);
        view1.setBorderLeftPercent(0.25f);
        view1.setBorderTopPercent(0.25f);
        view1.setBorderRightPercent(1f);
        view1.setBorderBottomPercent(1f);
        addView(view1);
        items.add(view1);

    }
}
