/*
 * An image view that the user can drag with one finger and scale and rotate with two. On its first
 * layout with a drawable, it fits the image once into the area between a 69dp top margin and a
 * 27dp bottom margin. Each gesture starts from a snapshot of the image matrix, savedMatrix. Every
 * move rebuilds matrix from that snapshot plus the change since the gesture began, so small errors
 * do not add up across events. The mode field selects which transform the move events apply.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;

public class PhotoView extends AppCompatImageView {
    public enum Mode {
        NONE, DRAG, ZOOM
    }

    private Mode mode;
    private Matrix savedMatrix;
    private Matrix matrix;
    private PointF start;
    private PointF mid;
    private float oldDist;
    private float rotation;
    private float startAngle;
    /**
     * Keeps the initial fit to one run, so later layout passes do not undo what the user has
     * dragged or zoomed.
     */
    private boolean laidOut;

    /**
     * Reads pointer index 1, so it must only be called while at least two pointers are down.
     */
    public static float spacing(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);

        return (float) Math.sqrt(x * x + y * y);
    }

    public static PointF midPoint(MotionEvent event) {
        return new PointF((event.getX(1) + event.getX(0)) / 2, (event.getY(1) + event.getY(0)) / 2);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        mode = Mode.NONE;
        savedMatrix = new Matrix();
        matrix = new Matrix();
        start = new PointF();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getDrawable() != null && !laidOut) {
            laidOut = true;
            float dw = getDrawable().getBounds().width();
            float dh = getDrawable().getBounds().height();

            Rect frame = new Rect(left, top, right, bottom);
            int vwidth = frame.width();
            float vtop = ScreenUtils.dpToPx(69);
            int vbottom = frame.height();
            float vheight = vbottom - vtop - ScreenUtils.dpToPx(27);

            savedMatrix.set(getImageMatrix());

            float scale = 1.0f;
            // The image is only scaled down, never up. For example, a 2000x1000 drawable in a
            // 1080-wide, 1500-tall area gives scale min(0.54, 1.5) = 0.54, which makes it
            // 1080x540.
            if (dw > vwidth || dh > vheight) {
                scale = Math.min(vwidth / dw, vheight / dh);
            }

            savedMatrix.setScale(scale, scale);

            // Adding 0.5 and then casting to int rounds the centering offsets to whole pixels. In
            // the example above, dx = 0 and dy = (1500 - 540) / 2 = 480, and vtop is then added to
            // dy.
            float dx = (int) ((vwidth - dw * scale) * 0.5f + 0.5f);
            float dy = (int) ((vheight - dh * scale) * 0.5f + 0.5f);

            savedMatrix.postTranslate(dx, dy + vtop);
            matrix.set(savedMatrix);
            setImageMatrix(matrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PointF curr;
        float xDistance;
        float yDistance;
        float newDist;
        float scale;
        // Handle touch events here...
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mode = Mode.DRAG;

                // The snapshot and start point are taken on the first touch. Every later drag move
                // is measured from them.
                savedMatrix.set(getImageMatrix());
                start.set(ev.getX(), ev.getY());

                postInvalidate();

                break;

            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_POINTER_UP:

            case MotionEvent.ACTION_CANCEL:
                // Lifting either finger ends the gesture. The finger left on screen does not drag
                // again until a new ACTION_DOWN.
                mode = Mode.NONE;
                break;

            case MotionEvent.ACTION_MOVE:

                if (mode == Mode.DRAG) {
                    curr = new PointF(ev.getX(), ev.getY());

                    xDistance = curr.x - start.x;
                    yDistance = curr.y - start.y;

                    matrix.set(savedMatrix);
                    matrix.postTranslate(xDistance, yDistance);
                } else if (mode == Mode.ZOOM) {
                    // Rotation and scale are measured against the angle and spacing taken at
                    // ACTION_POINTER_DOWN. Both are applied around the midpoint fixed at that
                    // moment.
                    rotation = angle(ev) - startAngle;
                    newDist = spacing(ev);
                    // Below 10 pixels the fingers are nearly touching, so the move is ignored
                    // rather than dividing by a tiny or zero distance.
                    if (newDist > 10f) {
                        scale = newDist / oldDist;

                        matrix.set(savedMatrix);

                        matrix.postScale(scale, scale, mid.x, mid.y);
                        matrix.postRotate(rotation, mid.x, mid.y);
                    }
                }

                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                startAngle = angle(ev);
                oldDist = spacing(ev);
                // Zoom mode starts only if the two fingers begin more than 10 pixels apart.
                // Otherwise the mode stays as it was.
                if (oldDist > 10f) {
                    mode = Mode.ZOOM;
                    mid = midPoint(ev);

                    savedMatrix.set(getImageMatrix());
                }

            default:
                break;
        }

        // The current matrix is applied after every event type. Returning true consumes the whole
        // gesture stream so that move and up events keep arriving.
        setImageMatrix(matrix);

        return true;
    }

    private float angle(MotionEvent event) {
        // Gives the direction from pointer 1 to pointer 0, in degrees in the range (-180, 180].
        // Differences between two readings give the rotation of the fingers.
        double deltaX = event.getX(0) - event.getX(1);
        double deltaY = event.getY(0) - event.getY(1);

        double radians = Math.atan2(deltaY, deltaX);

        return (float) Math.toDegrees(radians);
    }
}
