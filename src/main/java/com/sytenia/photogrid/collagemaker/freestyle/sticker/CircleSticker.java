/*
 * A DrawableSticker at the drawable's own size with no border. It draws a fixed circle of radius
 * 30 at a settable centre under the drawable, and passes touch callbacks to an optional listener.
 */
package com.sytenia.photogrid.collagemaker.freestyle.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

public class CircleSticker extends DrawableSticker implements StickerTouchListener {
    private float radius = 30f;

    private float centerX;

    private float centerY;

    private int order;

    private StickerTouchListener touchListener;

    public CircleSticker(Drawable drawable, int order) {
        // Passing the intrinsic size as the bounds makes fitDrawable's ratio 1: a 48 by 32
        // drawable gives min(1, 1) and a 48 by 32 sticker.
        super(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        this.order = order;
    }

    @Override
    public boolean showsBorder() {
        return false;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public void setTouchListener(StickerTouchListener listener) {
        this.touchListener = listener;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public float getRadius() {
        return radius;
    }

    public int getOrder() {
        return order;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    /**
     * The circle uses its centre in plain canvas coordinates, while super.draw applies the sticker
     * matrix to the drawable, which is painted on top.
     */
    public void drawCircle(Canvas canvas, Paint paint) {
        canvas.drawCircle(centerX, centerY, radius, paint);
        super.draw(canvas);
    }

    @Override
    public void onTouchDown(BaseLayout frameLayout, MotionEvent event) {
        // With no listener set, each touch callback does nothing.
        if (touchListener != null) {
            touchListener.onTouchDown(frameLayout, event);
        }
    }

    @Override
    public void onTouchMove(BaseLayout frameLayout, MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouchMove(frameLayout, event);
        }
    }

    @Override
    public void onTouchUp(BaseLayout frameLayout, MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouchUp(frameLayout, event);
        }
    }
}
