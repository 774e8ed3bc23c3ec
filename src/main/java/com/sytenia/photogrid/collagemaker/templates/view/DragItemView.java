/*
 * Image cell of a CollageLayout that lets the user long-press a photo and drag it onto another
 * cell to swap the two. onLongPressEnd hides the cell and hands out a translucent, slightly
 * enlarged copy in a ViewContainerHolder event. onDrag moves that copy and highlights the cell
 * under the finger, and onDragEnd either swaps photos and bitmaps in CollageEditorState or
 * animates the copy back. dragImage is non-null only between long press and drag end, and most
 * methods cast the parent to CollageLayout.
 */
package com.sytenia.photogrid.collagemaker.templates.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.sytenia.photogrid.collagemaker.layout.base.GestureImageView;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.templates.events.FooterViewHolder;
import com.sytenia.photogrid.collagemaker.templates.events.ViewContainerHolder;

import java.util.List;

public class DragItemView extends GestureImageView {

    /**
     * Distance from the copy's origin to the touch point, subtracted from raw coordinates so the
     * copy stays under the finger at the same spot.
     */
    private float touchOffsetX;
    private float touchOffsetY;

    /**
     * Cell currently highlighted while dragging; cleared at drag end.
     */
    private DragItemView hoverTarget;

    private ImageView dragImage;

    /**
     * Where the copy is first placed, and where the snap-back returns it.
     */
    private float targetX;
    private float targetY;

    /**
     * This cell's index, cached at long press so the hit-tests skip it.
     */
    private int position;

    public DragItemView(Context context) {
        super(context);
    }

    /**
     * For every other cell whose global rect holds the point, the point is shifted into that
     * cell's local coordinates and tested against a region built from its clip path, which draw()
     * resets to the full rectangle. A hit deselects any earlier hover and selects that cell
     * through selectItemFromDrag, which posts no camera or loading events. Leaving the hovered
     * cell deselects it. Any exception, such as a parent that is not a CollageLayout, is swallowed
     * and hovering stops for that move.
     */
    private void updateHoverTarget(int gx, int gy) {
        try {
            List<DragItemView> list = ((CollageLayout) getParent()).getItemViewList();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (i != position) {
                        DragItemView item = list.get(i);
                        Rect r = new Rect();
                        item.getGlobalVisibleRect(r);
                        if (r.contains(gx, gy)) {
                            RectF box = new RectF();
                            item.getClipPath().computeBounds(box, true);
                            Region ro = new Region();
                            ro.setPath(item.getClipPath(), new Region((int) box.left, (int) box.top, (int) box.right, (int) box.bottom));

                            // Example: a point at (250,400) over a cell whose global rect starts
                            // at (200,300) is tested at (50,100).
                            if (ro.contains(gx - r.left, gy - r.top)) {
                                if (hoverTarget != null) {
                                    ((CollageLayout) getParent()).deselectItem();
                                }

                                hoverTarget = item;
                                ((CollageLayout) getParent()).selectItemFromDrag(item);
                            } else {
                                if (hoverTarget == item) {
                                    ((CollageLayout) getParent()).deselectItem();
                                }
                            }
                        } else {
                            if (hoverTarget == item) {
                                ((CollageLayout) getParent()).deselectItem();
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // do nothing
        }
    }


    /**
     * Same hit-test as updateHoverTarget but without changing selection: returns the index of the
     * first other cell containing the point, or -1 on a miss or any exception.
     */
    private int findItemIndexAt(int gx, int gy) {
        try {
            List<DragItemView> list = ((CollageLayout) getParent()).getItemViewList();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (i != position) {
                        DragItemView item = list.get(i);
                        Rect r = new Rect();
                        item.getGlobalVisibleRect(r);
                        if (r.contains(gx, gy)) {
                            RectF box = new RectF();
                            item.getClipPath().computeBounds(box, true);
                            Region ro = new Region();
                            ro.setPath(item.getClipPath(), new Region((int) box.left, (int) box.top, (int) box.right, (int) box.bottom));
                            if (ro.contains(gx - r.left, gy - r.top)) {
                                return i;
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // do nothing
        }
        return -1;
    }

    /**
     * Every call throws, whatever the argument, so swap mode can never be switched on for this
     * view; the long-press drag below does the swapping.
     */
    @Override
    public void setSwapMode(boolean intoSwapMode) {
        // Overide this method to prevent swap
        throw new RuntimeException();
    }

    /**
     * The four movement callbacks only toggle the parent's guide pairs: next-down hides A,
     * previous hides B, next shows A, next-swap shows B.
     */
    @Override
    public void moveToNextDown() {
        ((CollageLayout) getParent()).hideGuidesA();
    }

    @Override
    public void moveToPrevious() {
        ((CollageLayout) getParent()).hideGuidesB();
    }

    @Override
    public void moveToNext() {
        ((CollageLayout) getParent()).showGuidesA();
    }

    @Override
    public void moveToNextSwap() {
        ((CollageLayout) getParent()).showGuidesB();
    }

    /**
     * Resets the inherited clip path to the view's full bounds on every draw, which is the shape
     * the drag hit-tests use.
     */
    @Override
    public void draw(Canvas c) {

        // Default clipPath=rect
        RectF b = new RectF(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRect(b, Path.Direction.CW);

        super.draw(c);
    }

    /**
     * Returns -1 if the parent is missing or not a CollageLayout, or if this view is not in its
     * list.
     */
    public int getPosition() {
        try {
            return ((CollageLayout) getParent()).getItemViewList().indexOf(this);
        } catch (Throwable e) {
            return -1;
        }
    }

    /**
     * No-op until onLongPressEnd has created the copy; rx and ry both place the copy and serve as
     * the global point for hover testing.
     */
    @Override
    public void onDrag(float rx, float ry) {

        // Move drag image
        if (dragImage != null) {
            dragImage.setX(rx - touchOffsetX);
            dragImage.setY(ry - touchOffsetY);

            updateHoverTarget((int) rx, (int) ry);
        }

    }

    /**
     * Clears the hover highlight first, then looks for a drop cell. On a different cell, photos
     * and bitmaps swap in the editor state and the whole bitmap list is pushed back to the parent
     * so every cell redraws. Otherwise the copy animates back over 200 ms. Either way the cell is
     * shown again and FooterViewHolder posted, at once for a swap and at animation end for the
     * snap-back.
     */
    @Override
    public void onDragEnd(float rx, float ry) {

        if (dragImage != null) {

            if (hoverTarget != null) {
                ((CollageLayout) getParent()).deselectItem();
            }

            // Swap?
            int swapIndex = findItemIndexAt((int) rx, (int) ry);

            if (-1 != swapIndex && position != swapIndex) {

                // Swap lists
                CollageEditorState.getInstance().swapPhotos(position, swapIndex);
                CollageEditorState.getInstance().swapBitmaps(position, swapIndex);

                // Update bitmaps
                ((CollageLayout) getParent()).setBitmapList(CollageEditorState.getInstance().getBitmaps());

                new FooterViewHolder().post();

                // Show
                setVisibility(VISIBLE);

            } else {

                // Snap back
                ImageView img = dragImage;

                ObjectAnimator imgScaleXAnim = ObjectAnimator.ofFloat(img,
                        ImageView.SCALE_X, img.getScaleX(), 1f);
                ObjectAnimator imgScaleYAnim = ObjectAnimator.ofFloat(img,
                        ImageView.SCALE_Y, img.getScaleY(), 1f);

                ObjectAnimator imgTransXAnim = ObjectAnimator.ofFloat(img,
                        ImageView.TRANSLATION_X, img.getX(), targetX);
                ObjectAnimator imgTransYAnim = ObjectAnimator.ofFloat(img,
                        ImageView.TRANSLATION_Y, img.getY(), targetY);

                AnimatorSet imgAnimSet = new AnimatorSet();
                imgAnimSet.addListener(new AnimationEndListener());

                imgAnimSet.setDuration(200);
                imgAnimSet.playTogether(imgScaleXAnim, imgScaleYAnim,
                        imgTransXAnim, imgTransYAnim);

                imgAnimSet.start();

            }

            // Clearing dragImage makes further onDrag and onDragEnd calls no-ops until the next
            // long press.
            hoverTarget = null;
            dragImage = null;

        }
    }

    @Override
    public void onLongPressEnd() {
        // Notifies the inherited listener before the drag state is set up.
        if (listener != null) {
            listener.onLongPressStart();
        }

        // Cached before any swap so later hit-tests skip this cell's current index.
        position = getPosition();

        // Offset between screen and window coordinates
        int[] screenPos = new int[2];
        getLocationOnScreen(screenPos);
        int[] windowPos = new int[2];
        getLocationInWindow(windowPos);
        // Absolute difference between screen and window positions. Example: screen y 300 and
        // window y 240 give 60, which is added to the touch offset.
        int statusBarHeight = Math.abs(screenPos[1] - windowPos[1]);
        int statusBarWidth = Math.abs(screenPos[0] - windowPos[0]);

        // Calculate touch x,y offsets relative to view
        touchOffsetX = downX - getLeft() +
                statusBarWidth;
        touchOffsetY = downY - getTop() +
                statusBarHeight;

        // Calculate target where we'll animate image to when it's dropped
        targetX = rawDownX - touchOffsetX;
        targetY = rawDownY - touchOffsetY;

        // Create drag item view
        ImageView img = new ImageView(getContext());
        img.setLayoutParams(new FrameLayout.LayoutParams(getWidth(), getHeight()));
        // The copy shares this view's drawable and the inherited draw matrix, so it shows the same
        // crop, at 60% opacity.
        img.setImageDrawable(getDrawable());
        img.setScaleType(ScaleType.MATRIX);
        img.setImageMatrix(drawMatrix);
        img.setAlpha(0.6f);

        // Move to target
        img.setX(targetX);
        img.setY(targetY);

        // Hide item
        setVisibility(INVISIBLE);

        // The copy is handed out in a ViewContainerHolder event; this class never adds it to a
        // view itself.
        new ViewContainerHolder(img).post();

        // Scale
        ObjectAnimator imgScaleXAnim = ObjectAnimator.ofFloat(img,
                ImageView.SCALE_X, 1f, 1.1f);
        ObjectAnimator imgScaleYAnim = ObjectAnimator.ofFloat(img,
                ImageView.SCALE_Y, 1f, 1.1f);

        AnimatorSet scaleAnimSet = new AnimatorSet();
        scaleAnimSet.setDuration(200);
        scaleAnimSet.playTogether(imgScaleXAnim, imgScaleYAnim);

        scaleAnimSet.start();

        // Assigned last, so onDrag ignores moves until the copy is fully set up.
        dragImage = img;
    }

    /**
     * Runs when the snap-back animation ends: posts FooterViewHolder and shows the cell, matching
     * the swap branch.
     */
    class AnimationEndListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationEnd(Animator a) {

            new FooterViewHolder().post();

            // Show
            setVisibility(VISIBLE);
        }
    }
}
