// Stand-in for the uCrop library: the image under the crop frame. One finger moves it, two fingers
// scale and rotate it; on release it is scaled and moved back to cover the crop frame. Scales are
// relative: 1 is the image just covering the frame, 10 the most. cropAndSaveImage cuts the frame
// out of the image as shown (rotated and scaled) and writes it to the output Uri's file.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class GestureCropImageView extends TransformImageView {
    private static final float MAX_SCALE = 10f;
    final RectF cropRect = new RectF();
    OverlayView overlayView;
    private float targetAspectRatio;
    private boolean scaleEnabled;
    private boolean rotateEnabled;
    // False until the loaded image has been fitted into a crop frame.
    private boolean fitted;
    private float lastX;
    private float lastY;
    private float lastAngle;
    private float lastSpan;

    public GestureCropImageView(Context context) {
        super(context);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Width divided by height of the crop frame; 0 takes the image's own ratio. */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        if (overlayView != null) {
            overlayView.setTargetAspectRatio(ratio == 0 && bitmap != null
                    ? (float) bitmap.getWidth() / bitmap.getHeight() : ratio);
        }
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    @Override
    void onImageLoaded() {
        fitted = false;
        setTargetAspectRatio(targetAspectRatio);
    }

    /** The overlay's crop frame moved or changed size. */
    void setCropRect(RectF rect) {
        cropRect.set(rect);
        if (!ready()) {
            return;
        }
        if (fitted) {
            setImageToWrapCropBounds();
            return;
        }
        float scale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2,
                cropRect.centerY() - bitmap.getHeight() * scale / 2);
        fitted = true;
        applyMatrix();
    }

    private boolean ready() {
        return bitmap != null && !cropRect.isEmpty();
    }

    /** Matrix scale at which the image, turned by angle degrees, just covers the crop frame. */
    private float coverScale(float angle) {
        double radians = Math.toRadians(angle);
        float cos = (float) Math.abs(Math.cos(radians));
        float sin = (float) Math.abs(Math.sin(radians));
        return Math.max((cropRect.width() * cos + cropRect.height() * sin) / bitmap.getWidth(),
                (cropRect.width() * sin + cropRect.height() * cos) / bitmap.getHeight());
    }

    @Override
    public float getCurrentScale() {
        return ready() ? getMatrixScale() / coverScale(0) : 1f;
    }

    public float getMinScale() {
        return 1f;
    }

    public float getMaxScale() {
        return MAX_SCALE;
    }

    public void zoomInImage(float scale) {
        zoomTo(Math.min(scale, getMaxScale()));
    }

    public void zoomOutImage(float scale) {
        zoomTo(Math.max(scale, getMinScale()));
    }

    private void zoomTo(float scale) {
        if (ready()) {
            float factor = scale / getCurrentScale();
            matrix.postScale(factor, factor, cropRect.centerX(), cropRect.centerY());
            applyMatrix();
        }
    }

    /** Turns the image about the centre of the crop frame. */
    public void postRotate(float deltaAngle) {
        if (ready()) {
            matrix.postRotate(deltaAngle, cropRect.centerX(), cropRect.centerY());
            applyMatrix();
        }
    }

    /** The stand-in moves the image at once, without animations, so there is nothing to stop. */
    public void cancelAllAnimations() {
    }

    /** Scales the image up and moves it until it covers the whole crop frame. */
    public void setImageToWrapCropBounds() {
        if (!ready()) {
            return;
        }
        float needed = coverScale(getCurrentAngle());
        float current = getMatrixScale();
        if (current < needed) {
            matrix.postScale(needed / current, needed / current, cropRect.centerX(), cropRect.centerY());
        }
        // The crop frame in image pixels; any part outside the image is moved back inside.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF frame = new RectF();
        inverse.mapRect(frame, cropRect);
        float[] shift = {overhang(frame.left, frame.right, bitmap.getWidth()),
                overhang(frame.top, frame.bottom, bitmap.getHeight())};
        matrix.mapVectors(shift);
        matrix.postTranslate(shift[0], shift[1]);
        applyMatrix();
    }

    private static float overhang(float start, float end, float size) {
        return start < 0 ? start : end > size ? end - size : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ready()) {
            return false;
        }
        int action = event.getActionMasked();
        // A finger being lifted no longer counts for the focus, span and angle.
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0;
        float y = 0;
        int count = 0;
        int first = -1;
        int second = -1;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != lifted) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
                if (first < 0) {
                    first = i;
                } else if (second < 0) {
                    second = i;
                }
            }
        }
        x /= count;
        y /= count;
        float angle = 0;
        float span = 0;
        if (second >= 0) {
            float dx = event.getX(second) - event.getX(first);
            float dy = event.getY(second) - event.getY(first);
            angle = (float) Math.toDegrees(Math.atan2(dy, dx));
            span = (float) Math.hypot(dx, dy);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            matrix.postTranslate(x - lastX, y - lastY);
            if (rotateEnabled && span > 0 && lastSpan > 0) {
                float delta = angle - lastAngle;
                matrix.postRotate(delta > 180 ? delta - 360 : delta < -180 ? delta + 360 : delta, x, y);
            }
            if (scaleEnabled && span > 0 && lastSpan > 0) {
                float factor = Math.min(span / lastSpan, getMaxScale() / getCurrentScale());
                matrix.postScale(factor, factor, x, y);
            }
            applyMatrix();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setImageToWrapCropBounds();
        }
        lastX = x;
        lastY = y;
        lastAngle = angle;
        lastSpan = span;
        return true;
    }

    /**
     * Draws the part of the image inside the crop frame, at the image's own pixel size, and writes
     * it to the output Uri's file on a worker thread; the callback hears of it on the main thread.
     */
    public void cropAndSaveImage(final Bitmap.CompressFormat format, final int quality,
                                 final BitmapCropCallback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        if (!ready()) {
            callback.onCropFailure(new IllegalStateException("No image to crop"));
            return;
        }
        setImageToWrapCropBounds();
        float scale = getMatrixScale();
        final int width = Math.max(1, Math.round(cropRect.width() / scale));
        final int height = Math.max(1, Math.round(cropRect.height() / scale));
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        final RectF frame = new RectF();
        inverse.mapRect(frame, cropRect);
        Matrix toOutput = new Matrix(matrix);
        toOutput.postTranslate(-cropRect.left, -cropRect.top);
        toOutput.postScale(1 / scale, 1 / scale);
        final Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(bitmap, toOutput, new Paint(Paint.FILTER_BITMAP_FLAG));
        new Thread(() -> {
            try (OutputStream out = new FileOutputStream(outputUri.getPath())) {
                if (!cropped.compress(format, quality, out)) {
                    throw new IllegalStateException("Cannot write " + outputUri);
                }
                mainHandler.post(() -> callback.onBitmapCropped(outputUri,
                        Math.round(frame.left), Math.round(frame.top), width, height));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onCropFailure(e));
            }
        }).start();
    }
}
