// Stand-in for the sticker view library (com.xiaopo.flying.sticker): the base of every sticker, a
// getWidth() x getHeight() content that its matrix places, scales, rotates and flips on the view.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class Sticker {
    final Matrix matrix = new Matrix();

    abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    /** The corners on the view: left-top, right-top, left-bottom, right-bottom (x, y pairs). */
    float[] getMappedCorners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    float[] getMappedCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = {x, y};
        if (!matrix.invert(inverse)) {
            return false;
        }
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    void flipHorizontally() {
        matrix.preScale(-1, 1, getWidth() / 2f, getHeight() / 2f);
    }
}
