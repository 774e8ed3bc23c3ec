/*
 * Builds a fixed collage of nineteen image cells: a five-cell strip across the top, a
 * three-by-three grid in the middle and a five-cell strip across the bottom. layoutItems creates
 * each cell as a RoundedBorderView and sizes and places it from the inherited width and height
 * fields. It sets a border fraction for each side, wires the cell to the inherited
 * itemSelectionListener, and adds it both as a child view and to the items list. Positions come
 * from integer division, and the rightmost column and the bottom strip take the leftover pixels,
 * so the cells cover the full width and height with no gap.
 */
package com.sytenia.photogrid.collagemaker.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Collage layout whose shown behaviour beyond its base class is the nineteen-cell arrangement
 * built in layoutItems; sizes come from width and height as they stand when that method runs.
 */
public class CollageTemplateView extends AbstractCollageLayout
{
    /**
     * Passes the context straight to the base layout; no cells are created here, only in
     * layoutItems.
     */
    public CollageTemplateView(Context context)
    {
        super(context);
    }


    // Five cells in the top and bottom rows, a 3x3 grid in between.
    @Override
    public void layoutItems()
    {
        // Top-left cell, index 0. Every cell uses the same steps: matrix scale type, explicit
        // pixel size through FrameLayout.LayoutParams, absolute X and Y rather than margins or
        // gravity, and the shared selection callback.
        RoundedBorderView roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        // The top strip height is (int)(height*0.24f), truncated; a height of 1000 gives 240.
        // Every later Y offset and the grid row height reuse this same truncated value, so strips
        // and grid rows meet without overlap.
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width/5, (int) (height*0.24f)));
        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(0);
        roundedBorderView.setY(0);
        // An edge on the outer boundary of the collage gets 1f. Inner edges step in fifths: left
        // falls 1, 0.8, 0.6, 0.4, 0.2 and right rises 0.2 to 1 across the five columns. Top and
        // bottom follow the same fifths down five horizontal bands: the top strip, the three grid
        // rows and the bottom strip.
        roundedBorderView.setBorderLeftPercent(1f);
        roundedBorderView.setBorderTopPercent(1f);
        roundedBorderView.setBorderRightPercent(0.2f);
        roundedBorderView.setBorderBottomPercent(0.2f);
        addView(roundedBorderView);
        // Each cell is appended to items right after addView, and the append order in this method
        // is what gives each cell its index.
        items.add(roundedBorderView);

        RoundedBorderView roundedBorderView1 = new RoundedBorderView(getContext());
        roundedBorderView1.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView1.setLayoutParams(new FrameLayout.LayoutParams(width/5, (int) (height*0.24f)));
        roundedBorderView1.setCallback(itemSelectionListener);
        // X is the truncated fifth width/5, so a width of 1003 puts the five columns at 0, 200,
        // 400, 600 and 800.
        roundedBorderView1.setX(width/5);
        roundedBorderView1.setY(0);
        roundedBorderView1.setBorderLeftPercent(0.8f);
        roundedBorderView1.setBorderTopPercent(1f);
        roundedBorderView1.setBorderRightPercent(0.4f);
        roundedBorderView1.setBorderBottomPercent(0.2f);
        addView(roundedBorderView1);
        items.add(roundedBorderView1);

        // Middle top cell, index 2, sits at the centre of the fifths pattern, so its left and
        // right fractions are equal at 0.6.
        RoundedBorderView roundedBorderView2 = new RoundedBorderView(getContext());
        roundedBorderView2.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView2.setLayoutParams(new FrameLayout.LayoutParams(width/5, (int) (height*0.24f)));
        roundedBorderView2.setCallback(itemSelectionListener);
        roundedBorderView2.setX((width/5)*2);
        roundedBorderView2.setY(0);
        roundedBorderView2.setBorderLeftPercent(0.6f);
        roundedBorderView2.setBorderTopPercent(1f);
        roundedBorderView2.setBorderRightPercent(0.6f);
        roundedBorderView2.setBorderBottomPercent(0.2f);
        addView(roundedBorderView2);
        items.add(roundedBorderView2);

        RoundedBorderView roundedBorderView3 = new RoundedBorderView(getContext());
        roundedBorderView3.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView3.setLayoutParams(new FrameLayout.LayoutParams(width/5, (int) (height*0.24f)));
        roundedBorderView3.setCallback(itemSelectionListener);
        roundedBorderView3.setX((width/5)*3);
        roundedBorderView3.setY(0);
        roundedBorderView3.setBorderLeftPercent(0.4f);
        roundedBorderView3.setBorderTopPercent(1f);
        roundedBorderView3.setBorderRightPercent(0.8f);
        roundedBorderView3.setBorderBottomPercent(0.2f);
        addView(roundedBorderView3);
        items.add(roundedBorderView3);

        RoundedBorderView roundedBorderView4 = new RoundedBorderView(getContext());
        roundedBorderView4.setScaleType(ImageView.ScaleType.MATRIX);
        // The last top cell takes width minus four truncated fifths, so the strip reaches the
        // right edge: a width of 1003 gives four cells of 200 and this one 203.
        roundedBorderView4.setLayoutParams(new FrameLayout.LayoutParams(width - (width/5)*4, (int) (height*0.24f)));
        roundedBorderView4.setCallback(itemSelectionListener);
        roundedBorderView4.setX((width/5)*4);
        roundedBorderView4.setY(0);
        roundedBorderView4.setBorderLeftPercent(0.2f);
        roundedBorderView4.setBorderTopPercent(1f);
        roundedBorderView4.setBorderRightPercent(1f);
        roundedBorderView4.setBorderBottomPercent(0.2f);
        addView(roundedBorderView4);
        items.add(roundedBorderView4);

        RoundedBorderView roundedBorderView5 = new RoundedBorderView(getContext());
        roundedBorderView5.setScaleType(ImageView.ScaleType.MATRIX);
        // First grid cell, index 5, starts directly below the top strip. The grid row height is
        // (height - 2*top)/3, already integer arithmetic, so the outer cast changes nothing. A
        // height of 1000 gives (1000 - 480)/3 = 173, and the one pixel lost to truncation goes to
        // the bottom strip.
        roundedBorderView5.setLayoutParams(new FrameLayout.LayoutParams(width/3, (int) ((height - (int) (height*0.24f)*2)/3)));
        roundedBorderView5.setCallback(itemSelectionListener);
        roundedBorderView5.setX(0);
        roundedBorderView5.setY((int) (height*0.24f));
        roundedBorderView5.setBorderLeftPercent(1f);
        roundedBorderView5.setBorderTopPercent(0.8f);
        // Grid columns use thirds instead of fifths, so left falls 1, 0.67, 0.33 and right rises
        // 0.33, 0.67, 1 across the three columns.
        roundedBorderView5.setBorderRightPercent(0.33f);
        roundedBorderView5.setBorderBottomPercent(0.4f);
        addView(roundedBorderView5);
        items.add(roundedBorderView5);

        RoundedBorderView roundedBorderView6 = new RoundedBorderView(getContext());
        roundedBorderView6.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView6.setLayoutParams(new FrameLayout.LayoutParams(width/3, (int) ((height - (int) (height*0.24f)*2)/3)));
        roundedBorderView6.setCallback(itemSelectionListener);
        // The middle grid column starts at the truncated third, 334 for a width of 1003.
        roundedBorderView6.setX(width/3);
        roundedBorderView6.setY((int) (height*0.24f));
        roundedBorderView6.setBorderLeftPercent(0.67f);
        roundedBorderView6.setBorderTopPercent(0.8f);
        roundedBorderView6.setBorderRightPercent(0.67f);
        roundedBorderView6.setBorderBottomPercent(0.4f);
        addView(roundedBorderView6);
        items.add(roundedBorderView6);

        RoundedBorderView roundedBorderView7 = new RoundedBorderView(getContext());
        roundedBorderView7.setScaleType(ImageView.ScaleType.MATRIX);
        // The right grid column takes width minus two truncated thirds to reach the edge; a width
        // of 1003 gives columns of 334, 334 and 335.
        roundedBorderView7.setLayoutParams(new FrameLayout.LayoutParams(width - (width/3)*2, (int) ((height - (int) (height*0.24f)*2)/3)));
        roundedBorderView7.setCallback(itemSelectionListener);
        roundedBorderView7.setX((width/3)*2);
        roundedBorderView7.setY((int) (height*0.24f));
        roundedBorderView7.setBorderLeftPercent(0.33f);
        roundedBorderView7.setBorderTopPercent(0.8f);
        roundedBorderView7.setBorderRightPercent(1f);
        roundedBorderView7.setBorderBottomPercent(0.4f);
        addView(roundedBorderView7);
        items.add(roundedBorderView7);

        RoundedBorderView roundedBorderView8 = new RoundedBorderView(getContext());
        roundedBorderView8.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView8.setLayoutParams(new FrameLayout.LayoutParams(width/3, (int) ((height - (int) (height*0.24f)*2)/3)));
        roundedBorderView8.setCallback(itemSelectionListener);
        roundedBorderView8.setX(0);
        // Second grid row, index 8, starts one row height below the first: 240 + 173 = 413 for a
        // height of 1000.
        roundedBorderView8.setY((int) (height*0.24f)+ (height - (int) (height*0.24f)*2)/3);
        roundedBorderView8.setBorderLeftPercent(1f);
        roundedBorderView8.setBorderTopPercent(0.6f);
        roundedBorderView8.setBorderRightPercent(0.33f);
        roundedBorderView8.setBorderBottomPercent(0.6f);
        addView(roundedBorderView8);
        items.add(roundedBorderView8);

        RoundedBorderView roundedBorderView9 = new RoundedBorderView(getContext());
        roundedBorderView9.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView9.setLayoutParams(new FrameLayout.LayoutParams(width/3, (int) ((height - (int) (height*0.24f)*2)/3)));
        roundedBorderView9.setCallback(itemSelectionListener);
        roundedBorderView9.setX(width/3);
        roundedBorderView9.setY((int) (height*0.24f)+ (height - (int) (height*0.24f)*2)/3);
        roundedBorderView9.setBorderLeftPercent(0.67f);
        roundedBorderView9.setBorderTopPercent(0.6f);
        roundedBorderView9.setBorderRightPercent(0.67f);
        roundedBorderView9.setBorderBottomPercent(0.6f);
        addView(roundedBorderView9);
        items.add(roundedBorderView9);

        RoundedBorderView roundedBorderView10 = new RoundedBorderView(getContext());
        roundedBorderView10.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView10.setLayoutParams(new FrameLayout.LayoutParams(width - (width/3)*2, (int) ((height - (int) (height*0.24f)*2)/3)));
        roundedBorderView10.setCallback(itemSelectionListener);
        roundedBorderView10.setX((width/3)*2);
        // The right-column cells repeat the remainder width of index 7, so every grid row ends
        // flush with the right edge.
        roundedBorderView10.setY((int) (height*0.24f) + (height - (int) (height*0.24f)*2)/3);
        roundedBorderView10.setBorderLeftPercent(0.33f);
        roundedBorderView10.setBorderTopPercent(0.6f);
        roundedBorderView10.setBorderRightPercent(1f);
        roundedBorderView10.setBorderBottomPercent(0.6f);
        addView(roundedBorderView10);
        items.add(roundedBorderView10);

        RoundedBorderView roundedBorderView11 = new RoundedBorderView(getContext());
        roundedBorderView11.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView11.setLayoutParams(new FrameLayout.LayoutParams(width/3, (int) ((height - (int) (height*0.24f)*2)/3)));
        roundedBorderView11.setCallback(itemSelectionListener);
        roundedBorderView11.setX(0);
        // Third grid row, index 11. The expression groups as ((height - 2*top)/3)*2, so the
        // division truncates before doubling; a height of 1000 gives 240 + 346 = 586.
        roundedBorderView11.setY((int) (height*0.24f) + (height - (int) (height*0.24f)*2)/3*2);
        roundedBorderView11.setBorderLeftPercent(1f);
        roundedBorderView11.setBorderTopPercent(0.4f);
        roundedBorderView11.setBorderRightPercent(0.33f);
        roundedBorderView11.setBorderBottomPercent(0.8f);
        addView(roundedBorderView11);
        items.add(roundedBorderView11);

        RoundedBorderView roundedBorderView12 = new RoundedBorderView(getContext());
        roundedBorderView12.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView12.setLayoutParams(new FrameLayout.LayoutParams(width/3, (int) ((height - (int) (height*0.24f)*2)/3)));
        roundedBorderView12.setCallback(itemSelectionListener);
        roundedBorderView12.setX(width/3);
        roundedBorderView12.setY((int) (height*0.24f)+ (height - (int) (height*0.24f)*2)/3*2);
        roundedBorderView12.setBorderLeftPercent(0.67f);
        roundedBorderView12.setBorderTopPercent(0.4f);
        roundedBorderView12.setBorderRightPercent(0.67f);
        roundedBorderView12.setBorderBottomPercent(0.8f);
        addView(roundedBorderView12);
        items.add(roundedBorderView12);

        RoundedBorderView roundedBorderView13 = new RoundedBorderView(getContext());
        roundedBorderView13.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView13.setLayoutParams(new FrameLayout.LayoutParams(width - (width/3)*2, (int) ((height - (int) (height*0.24f)*2)/3)));
        roundedBorderView13.setCallback(itemSelectionListener);
        roundedBorderView13.setX((width/3)*2);
        roundedBorderView13.setY((int) (height*0.24f) + (height - (int) (height*0.24f)*2)/3*2);
        roundedBorderView13.setBorderLeftPercent(0.33f);
        roundedBorderView13.setBorderTopPercent(0.4f);
        roundedBorderView13.setBorderRightPercent(1f);
        roundedBorderView13.setBorderBottomPercent(0.8f);
        addView(roundedBorderView13);
        items.add(roundedBorderView13);


        RoundedBorderView roundedBorderView14 = new RoundedBorderView(getContext());
        roundedBorderView14.setScaleType(ImageView.ScaleType.MATRIX);
        // Bottom strip, index 14 onward. Its height is whatever remains after the top strip and
        // three grid rows, so truncation in either one never leaves a gap at the bottom edge. A
        // height of 1000 gives 1000 - 240 - 519 = 241, one pixel taller than the top strip.
        roundedBorderView14.setLayoutParams(new FrameLayout.LayoutParams(width/5, height - (int) (height*0.24f) - ((height - (int) (height*0.24f)*2)/3)*3));
        roundedBorderView14.setCallback(itemSelectionListener);
        roundedBorderView14.setX(0);
        // Y is top plus three row heights, 759 for a height of 1000. That is the same amount the
        // height expression subtracts, so this strip ends exactly on the bottom edge.
        roundedBorderView14.setY((int) (height*0.24f) + (height - (int) (height*0.24f)*2)/3*3);
        roundedBorderView14.setBorderLeftPercent(1f);
        roundedBorderView14.setBorderTopPercent(0.2f);
        roundedBorderView14.setBorderRightPercent(0.2f);
        roundedBorderView14.setBorderBottomPercent(1f);
        addView(roundedBorderView14);
        items.add(roundedBorderView14);

        RoundedBorderView roundedBorderView15= new RoundedBorderView(getContext());
        roundedBorderView15.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView15.setLayoutParams(new FrameLayout.LayoutParams(width/5, height - (int) (height*0.24f) - ((height - (int) (height*0.24f)*2)/3)*3));
        roundedBorderView15.setCallback(itemSelectionListener);
        // Bottom columns reuse the top strip's truncated fifths, so their vertical seams line up
        // with those of the top strip across the grid.
        roundedBorderView15.setX((width/5));
        roundedBorderView15.setY((int) (height*0.24f) + (height - (int) (height*0.24f)*2)/3*3);
        roundedBorderView15.setBorderLeftPercent(0.8f);
        roundedBorderView15.setBorderTopPercent(0.2f);
        roundedBorderView15.setBorderRightPercent(0.4f);
        roundedBorderView15.setBorderBottomPercent(1f);
        addView(roundedBorderView15);
        items.add(roundedBorderView15);

        RoundedBorderView roundedBorderView16= new RoundedBorderView(getContext());
        roundedBorderView16.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView16.setLayoutParams(new FrameLayout.LayoutParams(width/5, height - (int) (height*0.24f) - ((height - (int) (height*0.24f)*2)/3)*3));
        roundedBorderView16.setCallback(itemSelectionListener);
        roundedBorderView16.setX((width/5)*2);
        roundedBorderView16.setY((int) (height*0.24f) + (height - (int) (height*0.24f)*2)/3*3);
        roundedBorderView16.setBorderLeftPercent(0.6f);
        roundedBorderView16.setBorderTopPercent(0.2f);
        roundedBorderView16.setBorderRightPercent(0.6f);
        roundedBorderView16.setBorderBottomPercent(1f);
        addView(roundedBorderView16);
        items.add(roundedBorderView16);

        RoundedBorderView roundedBorderView17= new RoundedBorderView(getContext());
        roundedBorderView17.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView17.setLayoutParams(new FrameLayout.LayoutParams(width/5, height - (int) (height*0.24f) - ((height - (int) (height*0.24f)*2)/3)*3));
        roundedBorderView17.setCallback(itemSelectionListener);
        roundedBorderView17.setX((width/5)*3);
        roundedBorderView17.setY((int) (height*0.24f) + (height - (int) (height*0.24f)*2)/3*3);
        roundedBorderView17.setBorderLeftPercent(0.4f);
        roundedBorderView17.setBorderTopPercent(0.2f);
        roundedBorderView17.setBorderRightPercent(0.8f);
        roundedBorderView17.setBorderBottomPercent(1f);
        addView(roundedBorderView17);
        items.add(roundedBorderView17);

        RoundedBorderView roundedBorderView18= new RoundedBorderView(getContext());
        roundedBorderView18.setScaleType(ImageView.ScaleType.MATRIX);
        // The last cell, index 18, takes the right-edge remainder width like index 4. It keeps
        // right and bottom at 1f because it is the bottom-right corner of the collage.
        roundedBorderView18.setLayoutParams(new FrameLayout.LayoutParams(width - (width/5)*4, height - (int) (height*0.24f) - ((height - (int) (height*0.24f)*2)/3)*3));
        roundedBorderView18.setCallback(itemSelectionListener);
        roundedBorderView18.setX((width/5)*4);
        roundedBorderView18.setY((int) (height*0.24f) + (height - (int) (height*0.24f)*2)/3*3);
        roundedBorderView18.setBorderLeftPercent(0.2f);
        roundedBorderView18.setBorderTopPercent(0.2f);
        roundedBorderView18.setBorderRightPercent(1f);
        roundedBorderView18.setBorderBottomPercent(1f);
        addView(roundedBorderView18);
        items.add(roundedBorderView18);

    }

}
