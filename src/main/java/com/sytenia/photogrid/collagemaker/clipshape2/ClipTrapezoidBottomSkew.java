/*
 * Cuts this view to a trapezoid whose left side slants, with positions computed in the parent
 * layout's width and shifted into this view's coordinates. It then draws the view and, when
 * selected, strokes the outline. Swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipTrapezoidBottomSkew extends TapSwapImageView {
    public ClipTrapezoidBottomSkew(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        // The parent must be an AbstractCollageLayout, and any other type throws
        // ClassCastException.
        final float width = ((AbstractCollageLayout) getParent()).getWidth();
        final float right = borderRight;
        final float deltaLength = right  * 0.54f;
        // View width minus parent width: a parent of 1000 and a view of 600 give -400, so
        // startLeftBasic is 600, the view's own width.
        final float widthBasicValue = -(width - getWidth());
        final float startLeftBasic = width + widthBasicValue;
        final float startTopValue = borderTopValue;
        final float startRightValue = startLeftBasic - borderRight;

        clipPath.reset();
        // The top-left x is 64% of the parent width, shifted and pushed right by deltaLength: 640
        // - 400 + 5.4 = 245.4 with borderRight 10.
        clipPath.moveTo(width * 0.64f + widthBasicValue + deltaLength, startTopValue);
        clipPath.lineTo(startRightValue, startTopValue);
        // The bottom y comes from the parent width, not this view's height.
        clipPath.lineTo(startRightValue, width - borderBottom);
        // The bottom-left x is 320 - 400 + 5.4 = -74.6 in the same example, which lies left of the
        // view.
        clipPath.lineTo(width * 0.32f + widthBasicValue + deltaLength, width - borderBottom);
        clipPath.close();
        canvas.clipPath(clipPath);

        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
