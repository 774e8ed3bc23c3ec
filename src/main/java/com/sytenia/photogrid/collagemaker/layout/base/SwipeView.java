/*
 * Turns vertical drags on this image view into callbacks to one listener: a press records the
 * starting Y, each move reports the distance from that start, and a release signals the end.
 * Subclasses inherit this handling unchanged.
 */
package com.sytenia.photogrid.collagemaker.layout.base;

import android.content.Context;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An abstract class representing a verticalSwipe view
 */
public abstract class SwipeView extends AppCompatImageView {

    protected float startY;
    protected HandleMoveListener callback;

    public SwipeView(Context context) {
        super(context);
    }

    public interface HandleMoveListener {
        void onMoveEnd();

        void onMove(float deltaY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Always returns true, so the view consumes the gesture and keeps getting move and up
        // events after the down. With no callback set, events are still consumed and nothing is
        // reported.
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            this.startY = motionEvent.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            if (this.callback != null) {
                this.callback.onMoveEnd();
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // The delta is measured from the press, not from the previous move. A press at y=100
            // followed by moves to 130 and 140 reports 30, then 40.
            float deltaY = motionEvent.getY() - this.startY;
            if (this.callback != null) {
                this.callback.onMove(deltaY);
            }
        }
        return true;
    }

    public void setCallback(HandleMoveListener callback) {
        this.callback = callback;
    }
}
