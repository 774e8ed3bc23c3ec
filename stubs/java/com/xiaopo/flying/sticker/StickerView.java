// Stand-in for the sticker view library (com.xiaopo.flying.sticker): a transparent view that draws its
// stickers, outlines the current one with its handles at the corners (by gravity), and on touch selects,
// drags, scales and rotates (zoom handle or two fingers), flips and deletes them, reporting each step to
// an OnStickerOperationListener. Touches outside every sticker pass through to the views below. The
// edit-text handle is shown on text stickers only; of two handles at one corner the later is on top.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    public interface OnStickerOperationListener {
        void onBlankAreaTouched();

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerAdded(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);
    }

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ICON = 2;
    private static final int MODE_ZOOM = 3;

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final int touchSlop;
    private OnStickerOperationListener listener;
    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private int mode = MODE_NONE;
    private float downX;
    private float downY;
    private float pivotX;
    private float pivotY;
    private float oldDistance;
    private float oldRotation;
    private Sticker lastClicked;
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(StickerLibrary.dp(1));
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /** Adds the sticker in the middle, shrunk to fit within 80% of the view, and makes it current. */
    public void addSticker(Sticker sticker) {
        // This stub only ever shrinks a sticker, to fit 80% of the view, and adds it at scale 1
        // before layout. The library's view instead scales each new sticker to half the largest
        // size that fits, which can enlarge it, and waits for layout before adding it.
        float scale = 1;
        if (getWidth() > 0 && getHeight() > 0) {
            scale = Math.min(1, 0.8f * Math.min(getWidth() / (float) sticker.getWidth(),
                    getHeight() / (float) sticker.getHeight()));
        }
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate(Math.max(0, (getWidth() - sticker.getWidth() * scale) / 2),
                Math.max(0, (getHeight() - sticker.getHeight() * scale) / 2));
        stickers.add(sticker);
        currentSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /** Leaves no sticker current, which hides the outline and the handles. */
    public void deselectSticker() {
        currentSticker = null;
        invalidate();
    }

    void removeCurrentSticker() {
        Sticker removed = currentSticker;
        stickers.remove(removed);
        currentSticker = null;
        if (listener != null) {
            listener.onStickerDeleted(removed);
        }
        invalidate();
    }

    void flipCurrentSticker() {
        currentSticker.flipHorizontally();
        if (listener != null) {
            listener.onStickerFlipped(currentSticker);
        }
        invalidate();
    }

    void zoomAndRotateCurrentSticker(MotionEvent event) {
        transform(pivotX, pivotY, event.getX(), event.getY());
    }

    void onZoomFinished() {
        if (listener != null) {
            listener.onStickerZoomFinished(currentSticker);
        }
    }

    private boolean isShown(BitmapStickerIcon icon) {
        return !(icon.iconEvent instanceof EditTextIconEvent) || currentSticker instanceof TextSticker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
        if (currentSticker == null) {
            return;
        }
        float[] c = currentSticker.getMappedCorners();
        canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7],
                c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1]}, borderPaint);
        for (BitmapStickerIcon icon : icons) {
            if (isShown(icon)) {
                icon.draw(canvas, c);
            }
        }
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (currentSticker == null) {
            return null;
        }
        float[] corners = currentSticker.getMappedCorners();
        for (int i = icons.size() - 1; i >= 0; i--) {
            if (isShown(icons.get(i)) && icons.get(i).contains(corners, x, y)) {
                return icons.get(i);
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /** Keeps the matrix and the line from (x0, y0) to (x1, y1) that later moves scale and rotate by. */
    private void startTransform(float x0, float y0, float x1, float y1) {
        downMatrix.set(currentSticker.matrix);
        oldDistance = (float) Math.hypot(x1 - x0, y1 - y0);
        oldRotation = (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }

    private void transform(float x0, float y0, float x1, float y1) {
        float scale = (float) Math.hypot(x1 - x0, y1 - y0) / oldDistance;
        float rotation = (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0)) - oldRotation;
        currentSticker.matrix.set(downMatrix);
        currentSticker.matrix.postScale(scale, scale, pivotX, pivotY);
        currentSticker.matrix.postRotate(rotation, pivotX, pivotY);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                currentIcon = findIcon(downX, downY);
                if (currentIcon != null) {
                    mode = MODE_ICON;
                    float[] center = currentSticker.getMappedCenter();
                    pivotX = center[0];
                    pivotY = center[1];
                    startTransform(pivotX, pivotY, downX, downY);
                    return true;
                }
                currentSticker = findSticker(downX, downY);
                invalidate();
                if (currentSticker == null) {
                    mode = MODE_NONE;
                    if (listener != null) {
                        listener.onBlankAreaTouched();
                    }
                    return false;
                }
                mode = MODE_DRAG;
                downMatrix.set(currentSticker.matrix);
                if (listener != null) {
                    listener.onStickerTouchedDown(currentSticker);
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (currentSticker != null && mode == MODE_DRAG && event.getPointerCount() == 2) {
                    mode = MODE_ZOOM;
                    pivotX = (event.getX(0) + event.getX(1)) / 2;
                    pivotY = (event.getY(0) + event.getY(1)) / 2;
                    startTransform(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    invalidate();
                } else if (mode == MODE_ZOOM && event.getPointerCount() >= 2) {
                    transform(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                } else if (mode == MODE_ICON && currentIcon.iconEvent != null) {
                    currentIcon.iconEvent.onActionMove(this, event);
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_ZOOM) {
                    mode = MODE_NONE;
                    onZoomFinished();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == MODE_ICON && currentIcon.iconEvent != null) {
                    currentIcon.iconEvent.onActionUp(this, event);
                } else if (mode == MODE_DRAG) {
                    onDragEnded(event);
                }
                mode = MODE_NONE;
                return true;
            default:
                return true;
        }
    }

    private void onDragEnded(MotionEvent event) {
        if (listener == null) {
            return;
        }
        if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
            listener.onStickerDragFinished(currentSticker);
        } else if (currentSticker == lastClicked
                && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
            lastClicked = null;
            listener.onStickerDoubleTapped(currentSticker);
        } else {
            lastClicked = currentSticker;
            lastClickTime = event.getEventTime();
            listener.onStickerClicked(currentSticker);
        }
    }
}
