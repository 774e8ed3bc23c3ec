/*
 * A horizontal angle dial that draws itself and handles its own touches. Move events add
 * fractional degrees to dragged, and each whole degree moves angle within -180..180. onDraw
 * redraws the tick scale around the current angle and puts the fixed mark and readout on top.
 * setAngle is the path for setting the angle from code. A drag notifies the listener only when the
 * clamped angle actually changes.
 */
package com.sytenia.photogrid.collagemaker.module.rotate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The rotate panel's dial: a scale of degrees from -180 to 180 that slides under a fixed centre
 * mark. Dragging it sideways changes the angle, and each whole-degree change is reported through
 * OnScaleListener.
 */
public class RotateView extends View {

    /**
     * Both setAngle and the drag clamp to these bounds, and the drawn scale stops at them too.
     */
    private static final int MIN_ANGLE = -180;
    private static final int MAX_ANGLE = 180;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /** Pixels per degree on the scale. */
    private final float step;
    private int angle;
    private float lastX;
    /**
     * Holds the part of a degree left over between move events, so slow drags of less than one
     * step per event still add up.
     */
    private float dragged;
    private OnScaleListener onScaleListener;

    public RotateView(Context context) {
        this(context, null);
    }

    public RotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // The scale spaces degrees 6 dp apart, so at density 3 a drag of 54 pixels is 3 degrees.
        step = 6 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
    }

    /**
     * Shows the given angle without reporting it to the listener.
     */
    public void setAngle(int angle) {
        this.angle = Math.max(MIN_ANGLE, Math.min(MAX_ANGLE, angle));
        invalidate();
    }

    public void setOnScaleListener(OnScaleListener onScaleListener) {
        this.onScaleListener = onScaleListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragged = 0;
                // Stops a scrolling parent from taking over the horizontal drag once it has
                // started.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left moves the scale left, which brings larger angles under the mark.
                dragged += (lastX - event.getX()) / step;
                lastX = event.getX();
                // The cast truncates toward zero, so -2.7 gives -2 and -0.7 stays in dragged; both
                // directions behave the same way.
                int degrees = (int) dragged;
                if (degrees != 0) {
                    dragged -= degrees;
                    // At a limit the clamp leaves angle as it was and nothing is reported. The
                    // whole degrees are still taken out of dragged, so dragging back takes effect
                    // at once.
                    int newAngle = Math.max(MIN_ANGLE, Math.min(MAX_ANGLE, angle + degrees));
                    if (newAngle != angle) {
                        angle = newAngle;
                        invalidate();
                        if (onScaleListener != null) {
                            onScaleListener.onScale(angle);
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float bottom = getHeight();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(density);
        // Counts the ticks from the centre to each edge, plus one so that a partly visible outer
        // tick is still drawn. For example, a width of 1080 at density 3 gives centerX 540, step
        // 18 and half 31.
        int half = (int) (centerX / step) + 1;
        for (int d = Math.max(MIN_ANGLE, angle - half); d <= Math.min(MAX_ANGLE, angle + half); d++) {
            float x = centerX + (d - angle) * step;
            // Every tenth degree gets a long tick a third of the height, and the rest get a sixth.
            // Labels go on every 30 degrees, except at the current angle, where the yellow readout
            // sits.
            float height = d % 10 == 0 ? bottom / 3 : bottom / 6;
            canvas.drawLine(x, bottom - height, x, bottom, paint);
            if (d % 30 == 0 && d != angle) {
                canvas.drawText(String.valueOf(d), x, bottom / 2, paint);
            }
        }
        paint.setColor(Color.YELLOW);
        paint.setStrokeWidth(2 * density);
        // The mark and the readout are drawn after the scale so they stay on top of the ticks.
        canvas.drawLine(centerX, bottom / 3, centerX, bottom, paint);
        canvas.drawText(angle + "\u00b0", centerX, bottom / 4, paint);
    }

    public interface OnScaleListener {
        void onScale(int angle);
    }
}
