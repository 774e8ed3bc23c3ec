// Stand-in for the uCrop library: the crop frame drawn over the image, the largest frame of the
// target aspect ratio that fits the view, with the outside dimmed. In freestyle mode its corners
// can be dragged to any size; the image view below is told of every new frame.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class OverlayView extends View {
    public static final int FREESTYLE_CROP_MODE_ENABLE = 1;
    private final RectF cropRect = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private final float padding;
    private final float cornerRadius;
    GestureCropImageView cropImageView;
    private float aspectRatio;
    private int freestyleCropMode;
    // 0 top left, 1 top right, 2 bottom right, 3 bottom left; -1 while no corner is dragged.
    private int draggedCorner = -1;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        padding = 16 * density;
        cornerRadius = 24 * density;
        dimPaint.setColor(0x99000000);
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(density);
    }

    public void setFreestyleCropMode(int mode) {
        freestyleCropMode = mode;
    }

    /** Width divided by height; 0 or less fills the whole view. */
    void setTargetAspectRatio(float ratio) {
        aspectRatio = ratio;
        layoutCropRect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        layoutCropRect();
    }

    private void layoutCropRect() {
        float width = getWidth() - 2 * padding;
        float height = getHeight() - 2 * padding;
        if (width <= 0 || height <= 0) {
            return;
        }
        if (aspectRatio > 0) {
            if (width / height > aspectRatio) {
                width = height * aspectRatio;
            } else {
                height = width / aspectRatio;
            }
        }
        cropRect.set((getWidth() - width) / 2, (getHeight() - height) / 2,
                (getWidth() + width) / 2, (getHeight() + height) / 2);
        onCropRectChanged();
    }

    private void onCropRectChanged() {
        invalidate();
        if (cropImageView != null) {
            cropImageView.setCropRect(cropRect);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        dimPath.reset();
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dimPath.addRect(cropRect, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
        for (int i = 1; i < 3; i++) {
            float x = cropRect.left + cropRect.width() * i / 3;
            float y = cropRect.top + cropRect.height() * i / 3;
            canvas.drawLine(x, cropRect.top, x, cropRect.bottom, framePaint);
            canvas.drawLine(cropRect.left, y, cropRect.right, y, framePaint);
        }
        canvas.drawRect(cropRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (freestyleCropMode != FREESTYLE_CROP_MODE_ENABLE) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        boolean left = draggedCorner == 0 || draggedCorner == 3;
        boolean top = draggedCorner < 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggedCorner = -1;
                // Only the four corners are picked up here. In uCrop's own view in freestyle mode,
                // a touch inside the frame also drags the whole frame. This stub does not do that,
                // and passes such touches to the image below.
                for (int i = 0; i < 4; i++) {
                    float cornerX = i == 0 || i == 3 ? cropRect.left : cropRect.right;
                    float cornerY = i < 2 ? cropRect.top : cropRect.bottom;
                    if (Math.hypot(x - cornerX, y - cornerY) < cornerRadius) {
                        draggedCorner = i;
                    }
                }
                // Touches away from the corners go to the image below.
                return draggedCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                float min = 2 * cornerRadius;
                if (left) {
                    cropRect.left = Math.max(0, Math.min(x, cropRect.right - min));
                } else {
                    cropRect.right = Math.min(getWidth(), Math.max(x, cropRect.left + min));
                }
                if (top) {
                    cropRect.top = Math.max(0, Math.min(y, cropRect.bottom - min));
                } else {
                    cropRect.bottom = Math.min(getHeight(), Math.max(y, cropRect.top + min));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggedCorner = -1;
                onCropRectChanged();
                return true;
            default:
                return true;
        }
    }
}
