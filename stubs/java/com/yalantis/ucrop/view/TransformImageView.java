// Stand-in for the uCrop library: an image view that loads a bitmap from a Uri, draws it through
// its own matrix and reports loading, rotation and scale to a TransformImageListener.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class TransformImageView extends ImageView {
    // Longer side of the loaded bitmap at most; bigger images are decoded subsampled.
    private static final int MAX_BITMAP_SIDE = 2048;
    final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    Bitmap bitmap;
    Uri outputUri;
    private TransformImageListener listener;

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        this.listener = listener;
    }

    /** Loads the image to crop; the crop is later written to outputUri. */
    public void setImageUri(Uri inputUri, Uri outputUri) {
        this.outputUri = outputUri;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(inputUri, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_BITMAP_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap decoded = decode(inputUri, options);
            if (decoded == null) {
                throw new IOException("Cannot decode " + inputUri);
            }
            bitmap = decoded;
        } catch (Exception e) {
            if (listener != null) {
                listener.onLoadFailure(e);
            }
            return;
        }
        setImageBitmap(bitmap);
        onImageLoaded();
        if (listener != null) {
            listener.onLoadComplete();
        }
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** Called once a new bitmap is shown, before the listener hears of it. */
    void onImageLoaded() {
    }

    /** Scale of image pixels to view pixels. */
    float getMatrixScale() {
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** Rotation of the image in degrees, -180..180. */
    float getCurrentAngle() {
        matrix.getValues(values);
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    public float getCurrentScale() {
        return getMatrixScale();
    }

    /** Shows the image through matrix and reports the angle and scale. */
    void applyMatrix() {
        setImageMatrix(matrix);
        invalidate();
        if (listener != null) {
            listener.onRotate(getCurrentAngle());
            listener.onScale(getCurrentScale());
        }
    }
}
