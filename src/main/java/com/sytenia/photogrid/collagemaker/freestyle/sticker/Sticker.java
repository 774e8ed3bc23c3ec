/*
 * Base for freestyle stickers. Each keeps its own transform Matrix, flip flags, a border width and
 * a size supplied by subclasses, plus references to a Photo and a CollageItem. computeCorners
 * gives the four corners in local coordinates, ordered by the flip flags, and mapPoints sends them
 * through the matrix to canvas space. getRotation reads the angle back from the matrix, and
 * containsPoint combines these with computeBounds to hit-test a touch. The scratch arrays are
 * fields reused on every call, so a result must be read out before the next call.
 */
package com.sytenia.photogrid.collagemaker.freestyle.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

public abstract class Sticker {
    // protect field modified at subclass
    protected int borderWidth;

    protected int width;

    protected int height;

    protected Photo photoItem;

    protected CollageItem controlListener;

    private final float[] matrixValues = new float[9];

    private final float[] mappedPoints = new float[8];

    private final float[] touchPoint = new float[2];

    private final float[] boundsPoints = new float[8];

    private final float[] mappedBounds = new float[8];

    private final RectF bounds = new RectF();

    /**
     * setMatrix copies values into this instance, but getMatrix hands out the instance itself, so
     * changes made through it move the sticker directly.
     */
    private final Matrix matrix = new Matrix();

    private boolean flippedVertically;

    private boolean flippedHorizontally;

    public Photo getPhotoItem() {
        return photoItem;
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public boolean isFlippedVertically() {
        return flippedVertically;
    }

    public void release() {

    }

    public abstract Sticker replaceDrawable(Drawable dr, int boundWidth, int boundHeight);

    public abstract void draw(Canvas canvas);

    public abstract int getHeight();

    public abstract int getWidth();

    public float getRotation() {
        return computeRotation(matrix);
    }

    /**
     * For a rotation by θ at scale s, MSCALE_X is s·cosθ and MSKEW_X is -s·sinθ, so negating atan2
     * gives θ. For example, a 90° turn has skew -1 and scale 0, so atan2 gives -90° and the result
     * is 90°.
     */
    public float computeRotation(Matrix matrix) {
        return (float) Math.toDegrees(-Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X),
                getMatrixValue(matrix, Matrix.MSCALE_X)));
    }

    public float getMatrixValue(Matrix matrix, int valueIndex) {
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

    /**
     * Only the flag changes. The matrix is untouched, and the flag takes effect through
     * computeCorners.
     */
    public Sticker flipHorizontally(boolean shouldFlip) {
        flippedHorizontally = shouldFlip;
        return this;
    }

    public void setBorderWidth(int width) {
        this.borderWidth = width;
    }

    /**
     * Works in local coordinates, before the matrix: a 200 by 100 sticker gives (100, 50).
     */
    public void getCenter(PointF outPoint) {
        outPoint.set(getWidth() * 1.0f / 2, getHeight() * 1.0f / 2);
    }

    /**
     * Both arrays are caller scratch with room for one x, y pair; outPoint ends as the centre in
     * canvas space.
     */
    public void getMappedCenter(PointF outPoint, float[] fullPoints, float[] centerPoints) {
        getCenter(outPoint);
        centerPoints[0] = outPoint.x;
        centerPoints[1] = outPoint.y;
        mapPoints(fullPoints, centerPoints);
        outPoint.set(fullPoints[0], fullPoints[1]);
    }

    public void computeBounds(RectF outRect, float[] points) {
        float minX = Float.POSITIVE_INFINITY;
        float minY = Float.POSITIVE_INFINITY;
        float maxX = Float.NEGATIVE_INFINITY;
        float maxY = Float.NEGATIVE_INFINITY;

        // Reads x, y pairs and rounds each value to one decimal, so 12.34 becomes 12.3. A trailing
        // unpaired value is skipped. An empty array leaves the infinities, which sort then swaps
        // into an unbounded rect.
        for (int i = 1; i < points.length; i += 2) {
            float px = Math.round(points[i - 1] * 10) / 10f;
            float py = Math.round(points[i] * 10) / 10f;
            minX = px < minX ? px : minX;
            minY = py < minY ? py : minY;
            maxX = px > maxX ? px : maxX;
            maxY = py > maxY ? py : maxY;
        }
        outRect.left = minX;
        outRect.top = minY;
        outRect.right = maxX;
        outRect.bottom = maxY;
        outRect.sort();
    }

    public void setControlListener(CollageItem listener) {
        controlListener = listener;
    }

    public void setPhotoItem(Photo item) {
        this.photoItem = item;
    }

    public void mapPoints(float[] dst, float[] src) {
        matrix.mapPoints(dst, src);
    }

    /**
     * Un-rotates the corners and the touch by the same angle so an axis-aligned box check works;
     * the box is then widened by half the border on every side. The passed array is only read;
     * results go to the field of the same name.
     */
    public boolean containsPoint(float[] touchPoint) {
        Matrix rotationMatrix = new Matrix();
        rotationMatrix.setRotate(-getRotation());

        computeCorners(boundsPoints);
        mapPoints(mappedBounds, boundsPoints);

        rotationMatrix.mapPoints(mappedPoints, mappedBounds);
        rotationMatrix.mapPoints(this.touchPoint, touchPoint);

        // Example at scale 1: a 100 by 50 sticker turned 30° maps to a tilted box. Turning the box
        // and the touch back by 30° gives a 100 by 50 axis-aligned box, which contains the touch
        // only if the touch was inside the tilted one.
        computeBounds(bounds, mappedPoints);
        // Widen the axis-aligned box outward on every side, whatever the corner order.
        float offset = borderWidth / 2;
        bounds.inset(-offset, -offset);
        return bounds.contains(this.touchPoint[0], this.touchPoint[1]);
    }

    public CollageItem getControlListener() {
        return controlListener;
    }

    public Sticker setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
        return this;
    }

    public Sticker flipVertically(boolean shouldFlip) {
        flippedVertically = shouldFlip;
        return this;
    }

    /**
     * Writes four x, y pairs, ordered top-left, top-right, bottom-left, bottom-right when
     * unflipped. A horizontal flip swaps left and right, and a vertical flip swaps top and bottom.
     * The array needs at least 8 elements.
     */
    public void computeCorners(float[] outPoints) {
        if (!flippedHorizontally) {
            if (!flippedVertically) {
                outPoints[0] = 0;
                outPoints[1] = 0;

                outPoints[2] = getWidth();
                outPoints[3] = 0;

                outPoints[4] = 0;
                outPoints[5] = getHeight();

                outPoints[6] = getWidth();
                outPoints[7] = getHeight();
            } else {
                outPoints[0] = 0;
                outPoints[1] = getHeight();

                outPoints[2] = getWidth();
                outPoints[3] = getHeight();

                outPoints[4] = 0;
                outPoints[5] = 0;

                outPoints[6] = getWidth();
                outPoints[7] = 0;
            }
        } else {
            if (!flippedVertically) {
                outPoints[0] = getWidth();
                outPoints[1] = 0;

                outPoints[2] = 0;
                outPoints[3] = 0;

                outPoints[4] = getWidth();
                outPoints[5] = getHeight();

                outPoints[6] = 0;
                outPoints[7] = getHeight();
            } else {
                outPoints[0] = getWidth();
                outPoints[1] = getHeight();

                outPoints[2] = 0;
                outPoints[3] = getHeight();

                outPoints[4] = getWidth();
                outPoints[5] = 0;

                outPoints[6] = 0;
                outPoints[7] = 0;
            }
        }
    }

    public void expandByBorder(float[] dst, float[] src) {
        // Pushes each slot outward as if src were in the unflipped order from computeCorners.
        // Integer division drops halves, so a border of 5 gives an offset of 2 and a top-right
        // corner (100, 0) becomes (102, -2).
        float offset = borderWidth / 2;
        dst[0] = src[0] - offset;
        dst[1] = src[1] - offset;
        dst[2] = src[2] + offset;
        dst[3] = src[3] - offset;
        dst[4] = src[4] - offset;
        dst[5] = src[5] + offset;
        dst[6] = src[6] + offset;
        dst[7] = src[7] + offset;
    }

    public Matrix getMatrix() {
        return matrix;
    }
}
