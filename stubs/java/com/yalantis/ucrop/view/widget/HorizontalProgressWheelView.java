// Stand-in for the uCrop library: a strip of ticks dragged sideways like a wheel; it reports each
// drag step (positive when dragged to the left) and the distance travelled since it was made.
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HorizontalProgressWheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickSpacing;
    private ScrollingListener scrollingListener;
    private float lastX;
    private float totalDistance;

    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(float delta, float totalDistance);

        void onScrollEnd();
    }

    public HorizontalProgressWheelView(Context context) {
        this(context, null);
    }

    public HorizontalProgressWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tickSpacing = 8 * density;
        paint.setStrokeWidth(2 * density);
    }

    public void setScrollingListener(ScrollingListener scrollingListener) {
        this.scrollingListener = scrollingListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                if (scrollingListener != null) {
                    scrollingListener.onScrollStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = lastX - event.getX();
                if (delta != 0) {
                    lastX = event.getX();
                    totalDistance += delta;
                    invalidate();
                    if (scrollingListener != null) {
                        scrollingListener.onScroll(delta, totalDistance);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollingListener != null) {
                    scrollingListener.onScrollEnd();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ticks move with the finger; the centre mark stays.
        float height = getHeight();
        paint.setColor(Color.GRAY);
        float first = -(((totalDistance % tickSpacing) + tickSpacing) % tickSpacing);
        // Every tick is drawn fully opaque here, while uCrop's wheel fades its ticks toward both
        // ends.
        for (float x = first; x < getWidth(); x += tickSpacing) {
            canvas.drawLine(x, height / 4, x, height * 3 / 4, paint);
        }
        paint.setColor(0xFFFF9800);
        canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, height, paint);
    }
}
