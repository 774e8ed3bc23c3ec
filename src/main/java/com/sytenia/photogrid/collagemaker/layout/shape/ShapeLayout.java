/*
 * Clips one centred square image to a path named "shape", read from a vector resource that each
 * subclass supplies. layoutItems adds an invisible VectorMasterView and a ClipPathImageView, both
 * sized to min(width, height). It then posts a task that copies the path onto the image once the
 * shape view is attached. scaleItems saves the image's current size in pendingSize and resizes
 * both views to the new square. restoreItemBounds later restores that saved square and rescales
 * the shape before clipping again. The single image is the only item, and selection just toggles
 * its selected flag.
 */
package com.sytenia.photogrid.collagemaker.layout.shape;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.GestureImageView;
import com.sytenia.photogrid.collagemaker.imageedit.touch.ClipPathImageView;
import com.sytenia.photogrid.collagemaker.model.state.CellBounds;

/**
 * An abstract class representing a shape layout
 */
public abstract class ShapeLayout extends AbstractCollageLayout {
    /**
     * The only item in the layout. It is also held as selectedItem and receives the clip path.
     */
    protected GestureImageView clipImageView;
    /**
     * Never drawn. It exists only as the source of the clip path.
     */
    protected VectorMasterView shapeView;

    /**
     * Set by scaleItems and consumed and cleared by restoreItemBounds. While it is null,
     * restoreItemBounds does nothing.
     */
    protected CellBounds pendingSize;

    /**
     * Posted from layoutItems so the path is read after the shape view is attached, not straight
     * after it is created.
     */
    class ClipUpdateTask implements Runnable {
        ClipUpdateTask() {
        }

        @Override
        public void run() {
            ShapeLayout.this.applyClipPath();
        }
    }

    /**
     * Calls the shape view's onSizeChanged directly, with the new square as the current size and
     * the previously laid-out square as the old size, then reapplies the clip.
     */
    class ClipSizeTask implements Runnable {
        final int clipSize;
        final int size;

        ClipSizeTask(int size, int clipSize) {
            this.size = size;
            this.clipSize = clipSize;
        }

        @Override
        public void run() {
            ShapeLayout.this.shapeView.onSizeChanged(this.size, this.size, this.clipSize, this.clipSize);
            ShapeLayout.this.applyClipPath();
        }
    }

    /**
     * Does the same work as ClipUpdateTask. It is posted after scaleItems changes the shape view's
     * layout params.
     */
    class ClipRefreshTask implements Runnable {
        ClipRefreshTask() {
        }

        @Override
        public void run() {
            ShapeLayout.this.applyClipPath();
        }
    }

    public abstract int getShapeResourceID();

    public ShapeLayout(Context context) {
        super(context);
        postSelectionUpdate();
    }

    /**
     * Clips the image to the "shape" path of the hidden shape view.
     */
    public void applyClipPath() {
        // Needs both views, so it only works after layoutItems has run. The vector resource must
        // contain a path named "shape".
        this.clipImageView.setClipPath(this.shapeView.getPathModelByName("shape").getPath());
    }

    @Override
    public boolean canSelectItem() {
        return false;
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public void layoutItems() {
        // The square that fits the layout: a 1080x1350 layout gives a 1080x1080 square. Gravity 17
        // is Gravity.CENTER.
        int min = Math.min(this.width, this.height);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(min, min);
        layoutParams.gravity = 17;
        this.shapeView = new VectorMasterView(getContext(), getShapeResourceID());
        this.shapeView.setLayoutParams(layoutParams);
        // 4 is View.INVISIBLE: the view is still measured and laid out but never drawn.
        this.shapeView.setVisibility(4);
        this.shapeView.post(new ClipUpdateTask());
        addView(this.shapeView);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(min, min);
        layoutParams2.gravity = 17;
        this.clipImageView = new ClipPathImageView(getContext());
        this.clipImageView.setScaleType(ImageView.ScaleType.MATRIX);
        this.clipImageView.setLayoutParams(layoutParams2);
        this.clipImageView.setCallback(this.itemSelectionListener);
        this.clipImageView.setSwapMode(false);
        addView(this.clipImageView);
        // Both references point to the same view, which deselectIfNeeded relies on.
        this.items.add(this.clipImageView);
        this.selectedItem = this.clipImageView;
    }

    @Override
    public void restoreItemBounds(int width, int height) {
        if (this.pendingSize != null) {
            this.width = width;
            this.height = height;
            requestLayout();
            int size = Math.min(this.pendingSize.getWidth(), this.pendingSize.getHeight());
            // Read before the new params apply, so this is the size from the last layout pass. For
            // example, 540 after scaling restores to size 1080 gives ClipSizeTask(1080, 540).
            int min = Math.min(this.shapeView.getWidth(), this.shapeView.getHeight());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.gravity = 17;
            this.shapeView.setLayoutParams(layoutParams);
            this.shapeView.post(new ClipSizeTask(size, min));
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(size, size);
            layoutParams2.gravity = 17;
            this.clipImageView.setLayoutParams(layoutParams2);
            // Cleared so that repeated calls do nothing until the next scaleItems.
            this.pendingSize = null;
        }
    }

    @Override
    public void scaleItems(int width, int height, float scale) {
        this.width = width;
        this.height = height;
        requestLayout();
        this.pendingSize = new CellBounds();
        // Read before setLayoutParams, so this records the size from before scaling.
        this.pendingSize.setWidth(this.clipImageView.getWidth());
        this.pendingSize.setHeight(this.clipImageView.getHeight());
        int size = Math.min(width, height);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        layoutParams.gravity = 17;
        this.shapeView.setLayoutParams(layoutParams);
        this.shapeView.post(new ClipRefreshTask());
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(size, size);
        layoutParams2.gravity = 17;
        this.clipImageView.setLayoutParams(layoutParams2);
    }

    @Override
    public void onItemLongClick(GestureImageView gestureImageView) {
        selectItem(gestureImageView);
    }

    @Override
    public void layoutSelectionControls() {
        // Places the lines by coordinate, whatever their names suggest. topBorderLine sits at the
        // left edge and leftBorderLine at the top, each centred on the middle axis.
        // bottomBorderLine sits flush with the right edge and rightBorderLine flush with the
        // bottom. With height 1000 and a 10-pixel line, y = 500 - 5 = 495.
        int height = (this.height / 2) - (this.topBorderLine.getLayoutParams().height / 2);
        this.topBorderLine.setX(0.0f);
        this.topBorderLine.setY((float) height);
        this.leftBorderLine.setX((float) ((this.width / 2) - (this.leftBorderLine.getLayoutParams().width / 2)));
        this.leftBorderLine.setY(0.0f);
        int width = this.width - this.bottomBorderLine.getLayoutParams().width;
        int height2 = (this.height / 2) - (this.bottomBorderLine.getLayoutParams().height / 2);
        this.bottomBorderLine.setX((float) width);
        this.bottomBorderLine.setY((float) height2);
        width = (this.width / 2) - (this.leftBorderLine.getLayoutParams().width / 2);
        height = this.height - this.rightBorderLine.getLayoutParams().height;
        this.rightBorderLine.setX((float) width);
        this.rightBorderLine.setY((float) height);
    }

    @Override
    public void selectItem(GestureImageView gestureImageView) {
        // The check makes a repeated long click on an already selected item a no-op.
        if (!gestureImageView.isSelected()) {
            gestureImageView.setSelected(true);
        }
    }

    @Override
    public void clearSelection() {
        deselectIfNeeded();
    }

    @Override
    public void deselectIfNeeded() {
        if (this.selectedItem.isSelected()) {
            this.selectedItem.setSelected(false);
        }
    }
}
