package com.sytenia.photogrid.collagemaker.freestyle.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.freestyle.model.CollageItem;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * The freestyle canvas. A subclass fills items with one slot per photo in layoutItems(), and each
 * photo becomes a piece placed on its slot. A touch selects the piece under it and brings it to the
 * front; the selected piece is dragged by one finger, rotated and scaled by two fingers or by its
 * bottom-right handle, flipped by its top-right handle and deleted by its top-left handle.
 */
public abstract class BaseLayout extends FrameLayout {

    /**
     * Told of each change made by touch. A tap on a piece gives onItemReplaced, which the editor
     * answers by choosing that piece's photo for the single-photo tools; a touch on the empty canvas
     * gives onEditCanceled.
     */
    public interface EventListener {
        void onItemTouched(Sticker item);

        void onItemMoved(Sticker item);

        void onItemDeleted(Sticker item);

        void onItemReplaced(Sticker item);

        void onItemRotated(Sticker item);

        void onItemFlipped(Sticker item);

        void onItemScaled(Sticker item);

        void onEditCanceled();
    }

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ICON = 2;
    private static final int MODE_ZOOM = 3;

    /**
     * Slots in photo order. cells is the same list under the name some layouts use.
     */
    protected final List<CollageItem> items = new ArrayList<>();
    protected final List<CollageItem> cells = items;

    /**
     * Canvas size given to setSize; viewWidth and viewHeight hold the same values.
     */
    protected int width;
    protected int height;
    protected int viewWidth;
    protected int viewHeight;

    /**
     * Pieces in drawing order, the last one on top.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<CircleSticker> icons = new ArrayList<>();
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final PointF pivot = new PointF();
    private final int touchSlop;
    private EventListener eventListener;
    private Sticker currentItem;
    private CircleSticker currentIcon;
    private int mode = MODE_NONE;
    private boolean moved;
    private float downX;
    private float downY;
    private float downDistance;
    private float downAngle;

    public BaseLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        iconPaint.setColor(Color.WHITE);

        // The order of a handle is the corner it sits on, in computeCorners' order.
        CircleSticker deleteIcon = new CircleSticker(ContextCompat.getDrawable(context, R.drawable.sticker_delete), 0);
        deleteIcon.setTouchListener(new StickerTouchAdapter() {
            @Override
            public void onTouchUp(BaseLayout layout, MotionEvent event) {
                removeItem(currentItem);
                super.onTouchUp(layout, event);
            }
        });
        CircleSticker flipIcon = new CircleSticker(ContextCompat.getDrawable(context, R.drawable.sticker_flip), 1);
        flipIcon.setTouchListener(new StickerTouchAdapter() {
            @Override
            public void onTouchUp(BaseLayout layout, MotionEvent event) {
                flip(1);
            }
        });
        CircleSticker zoomIcon = new CircleSticker(ContextCompat.getDrawable(context, R.drawable.sticker_zoom), 3);
        zoomIcon.setTouchListener(new StickerTouchHandler());
        icons.add(deleteIcon);
        icons.add(flipIcon);
        icons.add(zoomIcon);
    }

    /**
     * Fills items for a canvas of width by height.
     */
    protected abstract void layoutItems();

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public EventListener getOnItemOperationListener() {
        return eventListener;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.viewWidth = width;
        this.viewHeight = height;
    }

    /**
     * The first call lays out the slots and puts photo i on slot i. A later call with as many
     * photos as there are pieces only swaps in the new bitmaps, so pieces keep where the user put
     * them; any other count places all pieces on their slots again.
     */
    public void setItems(List<Photo> photos, List<Bitmap> bitmaps) {
        if (items.isEmpty()) {
            layoutItems();
        }
        int count = Math.min(items.size(), Math.min(photos.size(), bitmaps.size()));
        if (stickers.size() == count) {
            for (Sticker sticker : stickers) {
                CollageItem slot = sticker.getControlListener();
                int index = items.indexOf(slot);
                sticker.replaceDrawable(new BitmapDrawable(getResources(), bitmaps.get(index)),
                        (int) slot.getWidth(), (int) slot.getHeight());
                sticker.setPhotoItem(photos.get(index));
            }
        } else {
            releaseStickers();
            for (int i = 0; i < count; i++) {
                CollageItem slot = items.get(i);
                Sticker sticker = new DrawableSticker(new BitmapDrawable(getResources(), bitmaps.get(i)),
                        (int) slot.getWidth(), (int) slot.getHeight());
                sticker.setPhotoItem(photos.get(i));
                sticker.setControlListener(slot);
                // The fitted photo is centred in its slot and turned by the slot's rotation.
                Matrix matrix = new Matrix();
                matrix.postTranslate(slot.getLeft() + (slot.getWidth() - sticker.getWidth()) / 2,
                        slot.getTop() + (slot.getHeight() - sticker.getHeight()) / 2);
                matrix.postRotate(slot.getRotation(), slot.getLeft() + slot.getWidth() / 2,
                        slot.getTop() + slot.getHeight() / 2);
                sticker.setMatrix(matrix);
                stickers.add(sticker);
            }
        }
        invalidateView();
    }

    public Sticker getCurrentItem() {
        return currentItem;
    }

    public void deselect() {
        currentItem = null;
        invalidateView();
    }

    /**
     * Direction 1 flips the selected piece horizontally and 2 vertically. The flip mirrors the
     * matrix about the piece's centre and toggles the flag, so the corners keep their drawn order.
     */
    public void flip(int direction) {
        Sticker item = currentItem;
        if (item == null) {
            return;
        }
        if (direction == 1) {
            item.getMatrix().preScale(-1, 1, item.getWidth() / 2f, item.getHeight() / 2f);
            item.flipHorizontally(!item.isFlippedHorizontally());
        } else if (direction == 2) {
            item.getMatrix().preScale(1, -1, item.getWidth() / 2f, item.getHeight() / 2f);
            item.flipVertically(!item.isFlippedVertically());
        } else {
            return;
        }
        invalidateView();
        if (eventListener != null) {
            eventListener.onItemFlipped(item);
        }
    }

    public void setBorderSize(int size) {
        for (Sticker sticker : stickers) {
            sticker.setBorderWidth(size);
        }
        invalidateView();
    }

    /**
     * Resizes the canvas and scales every piece about the top-left corner by scale, so the picture
     * stays the same at another size.
     */
    public void applyZoom(int width, int height, float scale, int borderSize) {
        setSize(width, height);
        for (Sticker sticker : stickers) {
            sticker.getMatrix().postScale(scale, scale, 0, 0);
        }
        setBorderSize(borderSize);
    }

    /**
     * Undoes applyZoom when given the inverse scale.
     */
    public void restoreLayout(int width, int height, float scale, int borderSize) {
        applyZoom(width, height, scale, borderSize);
    }

    public void invalidateView() {
        invalidate();
    }

    public void release() {
        releaseStickers();
        items.clear();
    }

    private void releaseStickers() {
        for (Sticker sticker : stickers) {
            sticker.release();
        }
        stickers.clear();
        currentItem = null;
    }

    private void removeItem(Sticker item) {
        if (item == null) {
            return;
        }
        stickers.remove(item);
        currentItem = null;
        if (eventListener != null) {
            eventListener.onItemDeleted(item);
        }
    }

    /**
     * Turns and scales the selected piece about its centre so that the handle follows the finger.
     */
    public void moveItem(MotionEvent event) {
        if (currentItem == null) {
            return;
        }
        float distance = distance(pivot.x, pivot.y, event.getX(), event.getY());
        float angle = angle(pivot.x, pivot.y, event.getX(), event.getY());
        Matrix matrix = currentItem.getMatrix();
        matrix.set(downMatrix);
        matrix.postScale(distance / downDistance, distance / downDistance, pivot.x, pivot.y);
        matrix.postRotate(angle - downAngle, pivot.x, pivot.y);
        invalidateView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentItem != null) {
            float[] corners = new float[8];
            float[] mapped = new float[8];
            currentItem.computeCorners(corners);
            currentItem.mapPoints(mapped, corners);
            for (CircleSticker icon : icons) {
                icon.setCenterX(mapped[icon.getOrder() * 2]);
                icon.setCenterY(mapped[icon.getOrder() * 2 + 1]);
                icon.getMatrix().setTranslate(icon.getCenterX() - icon.getWidth() / 2f,
                        icon.getCenterY() - icon.getHeight() / 2f);
                icon.drawCircle(canvas, iconPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                if (currentItem != null && mode != MODE_ICON && event.getPointerCount() == 2) {
                    mode = MODE_ZOOM;
                    pivot.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    downDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(currentItem.getMatrix());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_ZOOM) {
                    mode = MODE_NONE;
                    if (eventListener != null) {
                        eventListener.onItemRotated(currentItem);
                        eventListener.onItemScaled(currentItem);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            default:
                break;
        }
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        moved = false;
        currentIcon = currentItem == null ? null : findIcon(downX, downY);
        if (currentIcon != null) {
            mode = MODE_ICON;
            currentItem.getMappedCenter(pivot, new float[2], new float[2]);
            downDistance = distance(pivot.x, pivot.y, downX, downY);
            downAngle = angle(pivot.x, pivot.y, downX, downY);
            downMatrix.set(currentItem.getMatrix());
            currentIcon.onTouchDown(this, event);
            return true;
        }
        Sticker item = findItem(downX, downY);
        if (item == null) {
            mode = MODE_NONE;
            if (currentItem != null) {
                deselect();
                if (eventListener != null) {
                    eventListener.onEditCanceled();
                }
            }
            return false;
        }
        mode = MODE_DRAG;
        currentItem = item;
        stickers.remove(item);
        stickers.add(item);
        downMatrix.set(item.getMatrix());
        invalidateView();
        if (eventListener != null) {
            eventListener.onItemTouched(item);
        }
        return true;
    }

    private void onTouchMove(MotionEvent event) {
        if (mode == MODE_ICON) {
            currentIcon.onTouchMove(this, event);
        } else if (mode == MODE_DRAG) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            if (!moved && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                return;
            }
            moved = true;
            currentItem.getMatrix().set(downMatrix);
            currentItem.getMatrix().postTranslate(dx, dy);
            invalidateView();
        } else if (mode == MODE_ZOOM && event.getPointerCount() >= 2) {
            float distance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
            float angle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
            Matrix matrix = currentItem.getMatrix();
            matrix.set(downMatrix);
            matrix.postScale(distance / downDistance, distance / downDistance, pivot.x, pivot.y);
            matrix.postRotate(angle - downAngle, pivot.x, pivot.y);
            invalidateView();
        }
    }

    private void onTouchUp(MotionEvent event) {
        if (mode == MODE_ICON) {
            currentIcon.onTouchUp(this, event);
        } else if (mode == MODE_DRAG && eventListener != null) {
            if (moved) {
                eventListener.onItemMoved(currentItem);
            } else {
                eventListener.onItemReplaced(currentItem);
            }
        }
        mode = MODE_NONE;
        currentIcon = null;
    }

    private CircleSticker findIcon(float x, float y) {
        for (CircleSticker icon : icons) {
            float r = icon.getRadius() * 2;
            if (distance(icon.getCenterX(), icon.getCenterY(), x, y) <= r) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findItem(float x, float y) {
        float[] point = {x, y};
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).containsPoint(point)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private static float distance(float x0, float y0, float x1, float y1) {
        return (float) Math.hypot(x1 - x0, y1 - y0);
    }

    private static float angle(float x0, float y0, float x1, float y1) {
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }
}
