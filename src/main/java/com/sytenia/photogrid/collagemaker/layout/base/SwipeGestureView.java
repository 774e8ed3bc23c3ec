/*
 * Reports horizontal swipes to a callback: it records x on down, sends the x distance from that
 * point on each move, and signals the end on up.
 */
package com.sytenia.photogrid.collagemaker.layout.base;

import android.content.Context;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class SwipeGestureView extends AppCompatImageView {

    protected float downX;
    protected SwipeCallback callback;

    public SwipeGestureView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (callback != null) {
                    callback.onSwipeEnd();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: down at x 100 and a move to x 70 gives an offset of -30, so leftward
                // motion is negative.
                float offset = event.getX() - downX;
                if (callback != null) {
                    callback.onSwipeMove(offset);
                }
                break;
        }
        // Returning true for every event keeps this view receiving the gesture after the down.
        return true;
    }

    public void setCallback(SwipeCallback callback) {
        this.callback = callback;
    }

    public interface SwipeCallback {

        void onSwipeMove(float offset);

        void onSwipeEnd();
    }
}
