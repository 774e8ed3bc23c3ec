/*
 * Lets a collage item be dragged onto a sibling to swap photos. onLongPressEnd builds a
 * translucent copy of this view's image with the same draw matrix, hides this view, posts the copy
 * in a ViewCell and scales it up. onDrag moves the copy and highlights the sibling whose clip path
 * lies under the point. onDragEnd either swaps the photos and bitmaps in the shared
 * CollageEditorState at the two indices or animates the copy back. The drag callbacks do nothing
 * unless onLongPressEnd ran first, and the parent must be an AbstractCollageLayout.
 */
package com.sytenia.photogrid.collagemaker.layout.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.cell.BackgroundCell;
import com.sytenia.photogrid.collagemaker.layout.cell.ViewCell;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;

import java.util.List;

public abstract class DragSwapItemView extends GestureImageView {

    /**
     * Sibling currently selected as the drop target, or null when none is highlighted.
     */
    private GestureImageView hoverItem;

    /**
     * Index of this view in the parent's item list when the drag began; hit tests skip it so an
     * item cannot target itself.
     */
    private int originIndex;
    /**
     * Where the copy is first placed, and where it animates back to when the drag is cancelled.
     */
    private float targetX, targetY;
    /**
     * Gap between the touch point and the copy's top-left, so the copy keeps the same grip point
     * under the finger while it moves.
     */
    private float offsetX, offsetY;
    /**
     * Set only between onLongPressEnd and onDragEnd; while null, the drag callbacks do nothing.
     */
    private ImageView dragView;

    public DragSwapItemView(Context context) {
        super(context);
    }

    // Selects the sibling whose clip shape lies under the drag point and deselects the previous one
    private void highlightItemAt(int x, int y) {
        try {
            List<GestureImageView> itemList = ((AbstractCollageLayout) getParent()).getItemList();
            if (itemList != null && itemList.size() > 0) {
                for (int i = 0; i < itemList.size(); i++) {
                    if (i == originIndex) {
                        continue;
                    }
                    GestureImageView item = itemList.get(i);
                    Rect globalRect = new Rect();
                    // The cheap rectangle test runs first; the clip-path test then excludes points
                    // in the rectangle's corners that lie outside the item's shape.
                    item.getGlobalVisibleRect(globalRect);
                    if (globalRect.contains(x, y)) {
                        RectF bounds = new RectF();
                        Path path = item.getClipPath();
                        path.computeBounds(bounds, true);
                        Region clip = new Region();
                        Region region = new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
                        // The region is built from the path's bounds because setPath needs a clip
                        // region; the point is then made relative to the item's global top-left to
                        // match the path's coordinates.
                        clip.setPath(path, region);
                        if (clip.contains(x - globalRect.left, y - globalRect.top)) {
                            if (hoverItem != null) {
                                hoverItem.setSelected(false);
                            }
                            hoverItem = item;
                            hoverItem.setSelected(true);
                            // Scanning goes on, so a later match replaces an earlier one as the
                            // hover item.
                            continue;
                        }
                    }
                    // The point is not over this item, so its highlight is cleared if it was the
                    // hover item.
                    if (hoverItem == item) {
                        hoverItem.setSelected(false);
                    }
                }
            }
        } catch (Throwable ignore) {

        }
    }

    /**
     * Uses the same two-step hit test as the highlight, but returns the first matching index other
     * than the origin; returns -1 when nothing matches or any step throws.
     */
    private int findItemIndexAt(int x, int y) {
        try {
            List<GestureImageView> itemList = ((AbstractCollageLayout) getParent()).getItemList();
            if (itemList != null && itemList.size() > 0) {
                for (int i = 0; i < itemList.size(); i++) {
                    if (i == originIndex) {
                        continue;
                    }
                    GestureImageView item = itemList.get(i);
                    Rect globalRect = new Rect();
                    item.getGlobalVisibleRect(globalRect);
                    if (globalRect.contains(x, y)) {
                        RectF bounds = new RectF();
                        Path path = item.getClipPath();
                        path.computeBounds(bounds, true);
                        Region clip = new Region();
                        Region region = new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
                        clip.setPath(path, region);
                        if (clip.contains(x - globalRect.left, y - globalRect.top)) {
                            return i;
                        }
                    }
                }
            }
        } catch (Throwable ignore) {

        }
        return -1;
    }

    /**
     * Returns -1 when this view is not in the list or the parent is not an AbstractCollageLayout.
     */
    public int getPosition() {
        try {
            return ((AbstractCollageLayout) getParent()).getItemList().indexOf(this);
        } catch (Throwable ignore) {
            return -1;
        }
    }

    @Override
    public void onDrag(float x, float y) {
        if (dragView != null) {
            dragView.setX(x - offsetX);
            dragView.setY(y - offsetY);
            // The point is truncated to int for the hit test.
            highlightItemAt((int) x, (int) y);
        }
    }

    @Override
    public void onDragEnd(float x, float y) {
        if (dragView != null) {
            // The highlight is cleared whether the drop swaps or cancels.
            if (hoverItem != null) {
                hoverItem.setSelected(false);
            }
            int index = findItemIndexAt((int) x, (int) y);
            // No target was found: the copy scales back to 1 and slides to its start point over
            // 200 ms, and the listener reshows this view when the animation ends.
            if (-1 == index || originIndex == index) {
                ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(dragView, View.SCALE_X, dragView.getScaleX(), 1);
                ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(dragView, View.SCALE_Y, dragView.getScaleY(), 1);
                ObjectAnimator xAnim = ObjectAnimator.ofFloat(dragView, View.TRANSLATION_X, dragView.getX(), targetX);
                ObjectAnimator yAnim = ObjectAnimator.ofFloat(dragView, View.TRANSLATION_Y, dragView.getY(), targetY);
                AnimatorSet set = new AnimatorSet();
                set.addListener(new DragEndAnimationListener());
                set.setDuration(200);
                set.playTogether(scaleXAnim, scaleYAnim, xAnim, yAnim);
                set.start();
            } else {
                // Photos and bitmaps are swapped at the same indices so the two lists stay
                // aligned; for example, dropping item 0 on item 2 swaps entries 0 and 2 in both
                // lists before the bitmaps go back to the parent.
                CollageEditorState.getInstance().swapPhotos(originIndex, index);
                CollageEditorState.getInstance().swapBitmaps(originIndex, index);
                ((AbstractCollageLayout) getParent()).setBitmapList(CollageEditorState.getInstance().getBitmaps());
                new BackgroundCell().post();
                setVisibility(View.VISIBLE);
            }
            // Resetting both fields makes further drag calls no-ops until the next long press.
            hoverItem = null;
            dragView = null;
        }
    }

    @Override
    public void onLongPressEnd() {
        if (listener != null) {
            listener.onLongPressStart();
        }
        originIndex = getPosition();
        int[] locations = new int[2];
        getLocationOnScreen(locations);
        int[] windowLocations = new int[2];
        getLocationInWindow(windowLocations);

        // Offset between screen and window coordinates
        int dx = Math.abs(locations[0] - windowLocations[0]);
        int dy = Math.abs(locations[1] - windowLocations[1]);

        // Example: with downX 50, getLeft() 20 and dx 0, offsetX is 30, so targetX is rawDownX
        // minus 30.
        offsetX = downX - getLeft() + dx;
        offsetY = downY - getTop() + dy;

        targetX = rawDownX - offsetX;
        targetY = rawDownY - offsetY;

        // 构造目标视图
        ImageView imageView = new ImageView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getWidth(), getHeight());
        imageView.setLayoutParams(params);
        imageView.setImageDrawable(getDrawable());
        // The MATRIX scale type with this view's draw matrix gives the copy the same crop and zoom
        // as the original.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(drawMatrix);
        imageView.setAlpha(0.6f);

        imageView.setX(targetX);
        imageView.setY(targetY);

        // The original stays hidden while its copy is dragged; the swap branch or the end listener
        // makes it visible again.
        setVisibility(View.INVISIBLE);
        new ViewCell(imageView).post();

        // The copy grows to 1.1 over 200 ms; a cancelled drag scales it back to 1.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 1f, 1.1f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1f, 1.1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(200);
        set.playTogether(scaleXAnim, scaleYAnim);
        set.start();
        dragView = imageView;
    }

    /**
     * Runs after the return animation and repeats the swap branch's last steps: post a
     * BackgroundCell and show this view again.
     */
    class DragEndAnimationListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationEnd(Animator animation) {
            new BackgroundCell().post();
            setVisibility(View.VISIBLE);
        }
    }
}
