/*
 * Drives the freestyle collage canvas from the singleton CollageEditorState. Background, photo
 * list, ratio and stroke settings are read from that shared state at call time, not passed in, so
 * callers update the state first and then call the matching apply or refresh method. computeLayout
 * must run before the canvas is sized, because it sets toolbarHeight, which computeCanvasSize and
 * centerCanvas read; rebuildEditor then sizes the canvas, replaces the BaseLayout and repaints the
 * background. Export runs from saveAndShare through RefreshTask, fitCanvasToScreen and
 * ExportRunnable to ImageSaver, and ends in SavedFileTask on the handler.
 */
package com.sytenia.photogrid.collagemaker.freestyle.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.base.events.SaveFinishedEvent;
import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.utils.ImageSaver;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.utils.StorageUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.editor.background.task.BitmapDecodeTask;
import com.sytenia.photogrid.collagemaker.ui.model.Background;
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;
import com.sytenia.photogrid.collagemaker.ui.model.LabeledValue;
import com.sytenia.photogrid.collagemaker.ui.model.TextureBackground;
import com.sytenia.photogrid.collagemaker.feature.frame.event.FrameResetEvent;
import com.sytenia.photogrid.collagemaker.feature.frame.event.FrameSaveEvent;
import com.sytenia.photogrid.collagemaker.feature.frame.event.FrameSelectEvent;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoDeselectTask;
import com.sytenia.photogrid.collagemaker.ratio.model.RatioItem;
import com.sytenia.photogrid.collagemaker.model.drawable.DrawableItem;
import com.sytenia.photogrid.collagemaker.event.AlignmentEvent;
import com.sytenia.photogrid.collagemaker.event.ColorItemEvent;
import com.sytenia.photogrid.collagemaker.event.DismissEvent;
import com.sytenia.photogrid.collagemaker.event.FlagAndTextEvent;
import com.sytenia.photogrid.collagemaker.event.FontSizeEvent;
import com.sytenia.photogrid.collagemaker.event.GradientChangedEvent;
import com.sytenia.photogrid.collagemaker.event.IntValueEvent;
import com.sytenia.photogrid.collagemaker.event.OpacityEvent;
import com.sytenia.photogrid.collagemaker.event.RedoEvent;
import com.sytenia.photogrid.collagemaker.event.ResetEvent;
import com.sytenia.photogrid.collagemaker.event.RotationEvent;
import com.sytenia.photogrid.collagemaker.event.SelectedGradientEvent;
import com.sytenia.photogrid.collagemaker.event.ShadowEvent;
import com.sytenia.photogrid.collagemaker.event.SpacingEvent;
import com.sytenia.photogrid.collagemaker.event.StyleEvent;
import com.sytenia.photogrid.collagemaker.event.TextStyleEvent;
import com.sytenia.photogrid.collagemaker.event.UndoEvent;
import com.sytenia.photogrid.collagemaker.text2.TextStyle;
import com.sytenia.photogrid.collagemaker.freestyle.FreestyleEditorView;
import com.sytenia.photogrid.collagemaker.freestyle.event.FreeAltView;
import com.sytenia.photogrid.collagemaker.freestyle.event.FreeBaseView;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleFactory;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.save.SaveActivity;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;
import java.io.InputStream;
import java.util.List;

/**
 * Connects FreestyleEditorView to the shared CollageEditorState. It sizes the canvas, builds the
 * BaseLayout editor, applies backgrounds, routes text-styling events to the selected TextSticker,
 * and exports the canvas as an image. Every text-styling handler returns silently unless the
 * host's sticker view exists and its current sticker is a TextSticker.
 */
public class FreestyleCanvasController {

    /**
     * Vertical space left for the canvas, computed in computeLayout. It stays 0 until
     * computeLayout runs, and computeCanvasSize and centerCanvas both read it.
     */
    private int toolbarHeight;
    /**
     * Created once and attached to every BaseLayout that createEditor builds, so each rebuilt
     * editor reports to the same listener.
     */
    private BaseLayout.EventListener editListener = new ItemEventListener(this);
    /**
     * canvasHeight and canvasWidth are written only by computeCanvasSize and read by the editor,
     * gradient, blur decode, export and centring code.
     */
    public int canvasHeight;
    public int canvasWidth;
    public FreestyleEditorView host;
    public BaseLayout editView;
    /**
     * Last decoded blur source, set only by BitmapLoadCallback after a successful decode.
     * applyBlurBackground reuses it when the blur label is empty.
     */
    public Bitmap backgroundBitmap;
    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that built this controller. The export and refresh runnables run there.
     */
    public android.os.Handler handler;
    /**
     * A single decoder for the controller's lifetime. applyBlurBackground checks isFinished, so at
     * most one decode started from there is in flight.
     */
    private BitmapDecodeTask imageLoader;
    private BackgroundTask.Callback<Bitmap> bitmapCallback = new BitmapLoadCallback();

    public FreestyleCanvasController(FreestyleEditorView host) {
        this.host = host;
        // The callback is attached here, before any execute call, so every decode result reaches
        // BitmapLoadCallback.
        imageLoader = new BitmapDecodeTask();
        imageLoader.setCallback(bitmapCallback);
        handler = new android.os.Handler();
    }

    /**
     * Fallback used by applyCurrentBackground for any background type it does not recognise.
     */
    private void clearBackgroundColor() {
        host.setCanvasBackgroundColor(Color.WHITE);
    }

    /**
     * Does nothing when no editor exists, so a second call in a row has no effect. Setting
     * editView to null makes every editView-guarded method skip until createEditor runs again.
     */
    private void releaseEditor() {
        if (editView != null) {
            editView.release();
            editView = null;
            host.resetView();
        }
    }

    /**
     * When getEndColor is 99, the int from getCornerRadius is passed straight through as a colour.
     * Otherwise getStartColor is treated as a colour resource id and resolved through the app
     * resources. Nothing changes when no colour is selected.
     */
    private void applyColorBackground() {
        GradientStyle colorItem = CollageEditorState.getInstance().getSelectedColor();
        if (colorItem == null) {
            return;
        }
        int color;
        if (colorItem.getEndColor() == 99) {
            host.setCanvasBackgroundColor(colorItem.getCornerRadius());
        } else {
            color = CollageMakerApplication.getAppContext().getResources().getColor(colorItem.getStartColor());
            host.setCanvasBackgroundColor(color);
        }
    }

    /**
     * Height left for the canvas is the screen height minus 69 dp, the effect layout dimension and
     * 24 dp. At 3 px per dp, a 2340 px screen with a 480 px effect layout gives 2340 - 207 - 480 -
     * 72 = 1581. resetEditor only drops the old editor, so rebuildEditor must follow to show a
     * canvas.
     */
    public void computeLayout() {
        toolbarHeight = ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(69f) - (int) CollageMakerApplication.getAppContext().getResources()
                .getDimension(R.dimen.effect_layout_height) - ScreenUtils.dpToPx(24f);
        host.setViewSize(ScreenUtils.getScreenWidth(), toolbarHeight);
        resetEditor();
    }

    /**
     * No blur selection, or a decode still running, leaves the background untouched.
     */
    private void applyBlurBackground() {
        LabeledValue info = CollageEditorState.getInstance().getSelectedBlur();
        if (info == null) {
            return;
        }
        if (!imageLoader.isFinished()) {
            return;
        }
        if (!TextUtils.isEmpty(info.getLabel())) {
            // A non-empty label is the decode source. The bitmap is decoded at the current canvas
            // size and arrives later in BitmapLoadCallback, not here.
            imageLoader.execute(host.getHostActivity(), info.getLabel(), canvasWidth, canvasHeight);
        } else if (backgroundBitmap != null) {
            // A value of 0 sets the bitmap directly, and any other value goes to setBlurredBackground.
            // BitmapLoadCallback follows the same rule.
            if (info.getValue() == 0) {
                host.setBitmap(backgroundBitmap);
            } else {
                host.setBlurredBackground(backgroundBitmap, info.getValue());
            }
        }
    }

    /**
     * Start and end colours are resource ids resolved through the app resources. Because the
     * radial radius is canvasHeight, computeCanvasSize must run before this.
     */
    private void applyGradientBackground() {
        GradientBackground item = CollageEditorState.getInstance().getSelectedGradient();
        if (item == null) {
            return;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Type 2 centres the radial gradient at the middle of the top edge. Every other type gets
        // a linear top-to-bottom gradient.
        if (item.getType() == 2) {
            gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
            gradientDrawable.setGradientCenter(0.5f, 0);
            gradientDrawable.setGradientRadius(canvasHeight);
        } else {
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        }
        gradientDrawable.setColors(new int[]{CollageMakerApplication.getAppContext().getResources().getColor(item.getStartColor()),
                CollageMakerApplication.getAppContext().getResources().getColor(item.getEndColor())});
        host.setBackground(gradientDrawable);
    }

    /**
     * Remote items are decoded from a file path and the rest from the app's assets, whose stream
     * is closed in the finally block. Any exception or error is swallowed, and a null bitmap
     * leaves the current background in place.
     */
    private void applyImageBackground() {
        TextureBackground textureBackgroundItem = CollageEditorState.getInstance().getSelectedTexture();
        if (textureBackgroundItem == null) {
            return;
        }
        String path = textureBackgroundItem.getPath();
        boolean isRemote = textureBackgroundItem.isRemote();
        Bitmap bitmap = null;
        try {
            if (isRemote) {
                bitmap = BitmapFactory.decodeFile(path);
            } else {
                InputStream inputStream = CollageMakerApplication.getAppContext().getAssets().open(path);
                try {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                }
            }
        } catch (Throwable throwable) {

        }
        if (bitmap != null) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(CollageMakerApplication.getAppContext().getResources(), bitmap);
            // Repeating on both axes tiles a small texture across the whole canvas rather than
            // stretching it.
            bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            host.setBackground(bitmapDrawable);
        }
    }


    /**
     * Starts from full screen width by toolbarHeight and shrinks one side to match the ratio: a
     * wider ratio shortens the height and a taller one narrows the width. Equal scales change the
     * size only when both are exactly 1, which makes a square with the screen width as its side.
     * Any other equal pair keeps width by toolbarHeight.
     */
    private void computeCanvasSize() {
        canvasWidth = ScreenUtils.getScreenWidth();
        canvasHeight = toolbarHeight;
        RatioItem frameRatioItem = CollageEditorState.getInstance().getCurrentItem();
        if (frameRatioItem != null) {
            if (frameRatioItem.getScaleX() > frameRatioItem.getScaleY()) {
                canvasHeight = (int) (canvasWidth * (frameRatioItem.getScaleY() / frameRatioItem.getScaleX()));
            } else if (frameRatioItem.getScaleX() < frameRatioItem.getScaleY()) {
                canvasWidth = (int) (canvasHeight * (frameRatioItem.getScaleX() / frameRatioItem.getScaleY()));
            } else {
                if (frameRatioItem.getScaleX() == 1 && frameRatioItem.getScaleY() == 1) {
                    canvasHeight = ScreenUtils.getScreenWidth();
                }
            }
        }
        host.setSize(canvasWidth, canvasHeight);
    }

    /**
     * Reads canvasWidth and canvasHeight, so computeCanvasSize must already have run. The new
     * editor receives the photos and bitmaps held in the shared state before it is added to the
     * host.
     */
    private void createEditor() {
        editView = StyleFactory.create().createRenderer(host.getHostActivity());
        editView.setEventListener(editListener);
        editView.setSize(canvasWidth, canvasHeight);
        editView.setItems(CollageEditorState.getInstance().getPhotos(), CollageEditorState.getInstance().getBitmaps());
        host.addEffectLayout(editView);
    }

    public void onStickerTouched(Sticker sticker) {
        // Only TextStickers trigger a ResetEvent.
        if (sticker instanceof TextSticker) {
            ResetEvent event = new ResetEvent();
            event.register();
        }
    }

    /**
     * Hides the loading view even when no editor exists. The photos are pushed only when one does.
     * refreshEditorWithState does the same, while refreshEditorItems skips the loading call.
     */
    public void refreshEditorState() {
        host.hideLoading();
        if (editView != null) {
            editView.setItems(CollageEditorState.getInstance().getPhotos(), CollageEditorState.getInstance().getBitmaps());
        }
    }


    /**
     * Reacts only to delete, replace and cancel. The touch, move, rotate, flip and scale callbacks
     * are empty. The constructor argument is not stored, and the enclosing controller is reached
     * as the outer instance.
     */
    class ItemEventListener implements BaseLayout.EventListener {
        ItemEventListener(FreestyleCanvasController controller) {

        }

        @Override
        public void onItemTouched(com.sytenia.photogrid.collagemaker.freestyle.sticker.Sticker item) {

        }

        @Override
        public void onItemMoved(com.sytenia.photogrid.collagemaker.freestyle.sticker.Sticker item) {

        }

        /**
         * Items without a Photo change nothing. For a photo item, it leaves the selected-photo
         * cache, a PhotoDeselectTask is registered, the selection index resets to -1 and
         * FreeAltView is shown.
         */
        @Override
        public void onItemDeleted(com.sytenia.photogrid.collagemaker.freestyle.sticker.Sticker item) {
            Photo photo = item.getPhotoItem();
            if (photo != null) {
                SelectedPhotoCache.getInstance().removePhoto(photo);
                PhotoDeselectTask task = new PhotoDeselectTask(photo);
                task.register();
                CollageEditorState.getInstance().setSelectedIndex(-1);
                FreeAltView event = new FreeAltView();
                event.show();
            }
        }

        @Override
        public void onItemReplaced(com.sytenia.photogrid.collagemaker.freestyle.sticker.Sticker item) {
            Photo photo = item.getPhotoItem();
            if (photo != null) {
                List<Photo> photos = CollageEditorState.getInstance().getPhotos();
                if (photos != null && photos.size() > 0) {
                    int index = -1;
                    // The loop does not break, so with duplicate thumb paths the last match wins.
                    // Thumbs [a, b, a] with a replaced item of a give index 2. Photos whose thumb
                    // path is null never match.
                    for (int i = 0; i < photos.size(); i++) {
                        Photo p = photos.get(i);
                        if (p.getThumbPath() != null && p.getThumbPath().equals(photo.getThumbPath())) {
                            index = i;
                        }
                    }
                    // When no photo matches, the selection and views stay as they were.
                    if (index > -1) {
                        CollageEditorState.getInstance().setSelectedIndex(index);
                        FreeBaseView event = new FreeBaseView();
                        event.show();
                    }
                }
            }
        }

        @Override
        public void onItemRotated(com.sytenia.photogrid.collagemaker.freestyle.sticker.Sticker item) {

        }

        @Override
        public void onItemFlipped(com.sytenia.photogrid.collagemaker.freestyle.sticker.Sticker item) {

        }

        @Override
        public void onItemScaled(com.sytenia.photogrid.collagemaker.freestyle.sticker.Sticker item) {

        }


        /**
         * Resets the selection the same way as a delete but leaves the selected-photo cache
         * untouched.
         */
        @Override
        public void onEditCanceled() {
            CollageEditorState.getInstance().setSelectedIndex(-1);
            FreeAltView event = new FreeAltView();
            event.show();
        }
    }

    public void onStickerAction(Sticker sticker) {
        // The editor selection is cleared first. For a TextSticker, RedoEvent is registered before
        // the sticker is stored in the state and UndoEvent after. A DrawableSticker gets
        // DismissEvent, and any other sticker type produces no event.
        clearEditorSelection();
        EventBusBase event = null;
        if (sticker instanceof TextSticker) {
            event = new RedoEvent();
            event.register();
            CollageEditorState.getInstance().setStickerView((TextSticker) sticker);
            event = new UndoEvent();
        } else if (sticker instanceof DrawableSticker) {
            event = new DismissEvent();
        } else {
            return;
        }
        event.register();
    }

    /**
     * Calls host.showLoading. hideAllOverlays does exactly the same.
     */
    public void hideOverlay() {
        host.showLoading();
    }

    /**
     * An editor selection takes priority over a sticker selection, and only one of them is cleared
     * per press. Returning true tells the caller the back press was consumed; false means nothing
     * was selected.
     */
    public boolean handleBackPress() {
        if (editView != null && editView.getCurrentItem() != null) {
            editView.deselect();
            return true;
        } else if (host.getStickerView() != null && host.getStickerView().getCurrentSticker() != null) {
            host.getStickerView().deselectSticker();
            return true;
        }
        return false;
    }

    /**
     * The editor is rebuilt on every call, even when the ratio is null. Each branch acts only on a
     * change of visibility, so repeated calls with the same ratio register at most one frame
     * event. An image in the GONE state matches neither branch and is left alone.
     */
    public void toggleImageVisibility() {
        rebuildEditor();
        RatioItem frameRatio = CollageEditorState.getInstance().getCurrentItem();
        if (frameRatio == null) {
            return;
        }
        ImageView imageView = host.getImageView();
        if (1 == frameRatio.getId()) {
            if (imageView.getVisibility() != View.INVISIBLE) {
                return;
            }
            imageView.setVisibility(View.VISIBLE);
            FrameResetEvent event = new FrameResetEvent();
            event.register();
        } else {
            if (imageView.getVisibility() != View.VISIBLE) {
                return;
            }
            imageView.setVisibility(View.INVISIBLE);
            FrameSaveEvent event = new FrameSaveEvent();
            event.register();
        }

    }

    /**
     * Pushes the current photos and bitmaps to the editor without touching the loading view. It
     * does nothing when the editor has been released.
     */
    public void refreshEditorItems() {
        if (editView != null) {
            editView.setItems(CollageEditorState.getInstance().getPhotos(), CollageEditorState.getInstance().getBitmaps());
        }
    }

    /**
     * Order matters. computeCanvasSize sets canvasWidth and canvasHeight, which centerCanvas,
     * createEditor and the radial gradient radius all read. The old editor is released and the
     * host reset before addEffectLayout installs the new one.
     */
    public void rebuildEditor() {
        host.hideLoading();
        computeCanvasSize();
        centerCanvas();
        releaseEditor();
        createEditor();
        // The blur decode also takes canvasWidth and canvasHeight, so this must follow
        // computeCanvasSize as well.
        applyCurrentBackground();
    }

    /**
     * Leaves the host with no editor and a progress indicator. Editor-dependent calls do nothing
     * until rebuildEditor runs.
     */
    public void resetEditor() {
        releaseEditor();
        host.showProgress();
    }

    public void hideLoading() {
        host.hideLoading();
    }

    public void refreshEditorWithState() {
        host.hideLoading();
        if (editView != null) {
            editView.setItems(CollageEditorState.getInstance().getPhotos(), CollageEditorState.getInstance().getBitmaps());
        }
    }

    public void hideAllOverlays() {
        host.showLoading();
    }

    /**
     * Null results are ignored. The result is also dropped, and backgroundBitmap left unchanged,
     * if the selected background is no longer type 1 or no blur is selected when the decode
     * finishes.
     */
    class BitmapLoadCallback extends BackgroundTask.Callback<Bitmap> {

        @Override
        public void onResult(Bitmap result) {
            if (result != null) {
                Background item = CollageEditorState.getInstance().getSelectedBackground();
                if (item == null || item.getDownloadCount() != 1) {
                    return;
                }
                LabeledValue info = CollageEditorState.getInstance().getSelectedBlur();
                if (info == null) {
                    return;
                }
                backgroundBitmap = result;
                // A blur value of 0 sets the bitmap directly; any other value is passed to
                // setBlurredBackground as the blur amount.
                if (info.getValue() == 0) {
                    host.setBitmap(backgroundBitmap);
                } else {
                    host.setBlurredBackground(backgroundBitmap, info.getValue());
                }
                // Clearing the label marks the decode as consumed. The next applyBlurBackground
                // reuses backgroundBitmap instead of decoding again.
                info.setLabel("");
            }

        }
    }

    /**
     * Only turns interaction off. showControls turns it back on and also clears the editor
     * selection.
     */
    public void hideControls() {
        host.setInteractive(false);
    }

    public void clearEditorSelection() {
        if (editView != null) {
            editView.deselect();
        }
    }

    /**
     * Passes 1 to editView.flip, while flipVertically passes 2. Both do nothing without an editor.
     */
    public void flipHorizontally() {
        if (editView != null) {
            editView.flip(1);
        }
    }

    /**
     * animate is true only when fitCanvasToScreen enlarged the canvas. zoomScale is the factor
     * that maps the enlarged width back to canvasWidth.
     */
    class ExportRunnable implements Runnable {
        final boolean animate;
        final float zoomScale;

        ExportRunnable(boolean animate, float zoomScale) {
            this.animate = animate;
            this.zoomScale = zoomScale;
        }

        @Override
        public void run() {
            FrameLayout photoLayout = host.getPhotoContainer();
            // The bitmap takes the container's current size, which is the enlarged size when
            // fitCanvasToScreen scaled it up.
            Bitmap bitmap = Bitmap.createBitmap(photoLayout.getWidth(), photoLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            photoLayout.draw(canvas);
            try {
                // The save runs asynchronously and its result arrives in ExportCallback. Any
                // exception thrown while starting it is swallowed, and no SaveFinishedEvent
                // follows.
                ImageSaver.saveBitmapAsync(bitmap, new File(StorageUtils.newImageFilePath()), new ExportCallback());
            } catch (Throwable t) {
            }
            // Restoration runs right after the drawing, not after the save finishes. The canvas
            // size, the editor layout with zoomScale and the grid size, the host scale of 1 and
            // the centring all go back to their pre-export values.
            if (animate) {
                host.setSize(canvasWidth, canvasHeight);
                if (editView != null) {
                    editView.restoreLayout(canvasWidth, canvasHeight, zoomScale, CollageEditorState.getInstance().getGridSize());
                }
                host.setScale(1.0f);
                centerCanvas();
            }
        }

        class ExportCallback implements ImageSaver.OnSaveListener {
            @Override
            public void onSaved(File f) {
                if (f != null && f.exists()) {
                    // Posting moves the media scan and SaveFinishedEvent onto the handler's
                    // thread, whichever thread calls onSaved. A null or missing file produces
                    // no event.
                    handler.post(new SavedFileTask(this, f));
                }
            }

            /**
             * Holds only the saved file. The callback argument is not stored.
             */
            class SavedFileTask implements Runnable {
                final File savedFile;

                SavedFileTask(ExportCallback callback, File f) {
                    this.savedFile = f;
                }

                @Override
                public void run() {
                    // The media scan runs before SaveFinishedEvent is registered, so listeners
                    // hear of the file after the scan call has been made.
                    StorageUtils.scanMediaFile(savedFile);
                    SaveFinishedEvent event = new SaveFinishedEvent(savedFile.getAbsolutePath());
                    event.register();
                }
            }
        }
    }

    /**
     * Does nothing unless the shared state reports isMirrored. Otherwise it opens SaveActivity,
     * and 250 ms later RefreshTask starts the export through fitCanvasToScreen.
     */
    public void saveAndShare() {
        if (CollageEditorState.getInstance().isMirrored()) {
            SaveActivity.start(host.getHostActivity());
            handler.postDelayed(new RefreshTask(), 250);
        }
    }

    /**
     * This and the next two methods copy one stroke setting from the shared state to the host
     * without checking the editor.
     */
    public void applyStrokeColor() {
        int color = CollageEditorState.getInstance().getStrokeColor();
        host.setStrokeColor(color);
    }

    public void applyStrokeType() {
        int strokeType = CollageEditorState.getInstance().getStrokeType();
        host.setStrokeType(strokeType);
    }

    public void applyStrokeSize() {
        int size = CollageEditorState.getInstance().getStrokeSize();
        host.setStrokeSize(size);
    }

    /**
     * Re-enables interaction and clears any editor selection, the counterpart of hideControls.
     */
    public void showControls() {
        host.setInteractive(true);
        clearEditorSelection();
    }

    public void clearSelection() {
        clearEditorSelection();
    }

    public void flipVertically() {
        if (editView != null) {
            editView.flip(2);
        }
    }

    /**
     * Reads only the shared state, so the selected background must be stored in CollageEditorState
     * before this is called. With no background selected, the current one stays on screen.
     */
    public void applyCurrentBackground() {
        Background item = CollageEditorState.getInstance().getSelectedBackground();
        if (item == null) {
            return;
        }
        // 1 goes to applyBlurBackground, 5 to applyImageBackground, 3 to applyColorBackground and 4
        // to applyGradientBackground. Any other value falls back to clearBackgroundColor.
        int type = item.getDownloadCount();
        if (type == 1) {
            applyBlurBackground();
        } else if (type == 5) {
            applyImageBackground();
        } else if (type == 3) {
            applyColorBackground();
        } else if (type == 4) {
            applyGradientBackground();
        } else {
            clearBackgroundColor();
        }
    }

    /**
     * Pushes the shared grid size to the editor as its border size. Without an editor the call is
     * lost, though createEditor does not pass the size itself.
     */
    public void applyBorderSize() {
        if (editView != null) {
            editView.setBorderSize(CollageEditorState.getInstance().getGridSize());
        }
    }

    /**
     * Posted by saveAndShare. It starts the same capture path as calling fitCanvasToScreen
     * directly.
     */
    class RefreshTask implements Runnable {
        @Override
        public void run() {
            fitCanvasToScreen();
        }
    }

    /**
     * Clears both the editor and the sticker selection before the canvas is captured, then
     * enlarges the canvas when its shorter side is under 1920 px.
     */
    public void fitCanvasToScreen() {
        clearEditorSelection();
        host.getStickerView().deselectSticker();
        int lowest = Math.min(canvasWidth, canvasHeight);
        float scale = 1.0f;
        float ratio = 1.0f;
        int threshold = 1920;
        if (lowest < threshold) {
            // upscale so the shorter side reaches the threshold
            scale = 1 + ((threshold - lowest) * 1.0f / lowest);
        }

        // A canvas with its shorter side at 1920 px or more keeps scale 1. It is then captured at
        // its current size and ExportRunnable restores nothing.
        boolean scaleMode = scale != 1.0f;

        if (scaleMode) {
            // For a 1080 x 810 canvas the scale is 1 + 1110 / 810, about 2.370. That gives w =
            // 2560, h = 1920 and ratio = 1080 / 2560 = 0.421875.
            int w = Math.round(canvasWidth * scale);
            int h = Math.round(canvasHeight * scale);
            ratio = canvasWidth * 1.0f / w;
            host.setSize(w, h);
            if (editView != null) {
                // The grid size is scaled by the same factor, so borders keep their proportion in
                // the enlarged export.
                editView.applyZoom(w, h, scale, Math.round(CollageEditorState.getInstance().getGridSize() * scale));
            }
            host.setScale(scale);
            // The sketch view's current x and y are multiplied by the same scale to place the
            // enlarged canvas.
            host.setPosition(Math.round(host.getSketchView().getX() * scale), Math.round(host.getSketchView().getY() * scale));
        }

        // The capture runs 250 ms later on the handler's thread. ratio stays 1 when nothing was
        // scaled.
        handler.postDelayed(new ExportRunnable(scaleMode, ratio), 250);
    }

    /**
     * Offsets the canvas by half the size difference from the available area. For a 1080 x 810
     * canvas on a 1080 px wide screen with toolbarHeight 1581, the offset is (0, -771 / 2), which
     * truncates to (0, -385).
     */
    public void centerCanvas() {
        host.setPosition((canvasWidth - ScreenUtils.getScreenWidth()) / 2, (canvasHeight - toolbarHeight) / 2);
    }

    /**
     * Only the frame's name is passed on, and the host loads the image from it.
     */
    public void onEffectSelected(FrameSelectEvent event) {
        host.loadFrameImage(event.getFrame().getName());
    }

    /**
     * A null item is ignored. The drawable and its index go into a new DrawableSticker.
     */
    public void addSticker(DrawableItem item) {
        if (item == null) {
            return;
        }
        host.addSticker(new DrawableSticker(item.getDrawable(), item.getIndex()));
    }

    public void onTextEdited(FlagAndTextEvent ev) {
        if (ev == null) {
            return;
        }
        EventBusBase event = null;
        // With the flag set, the selected TextSticker is edited in place; if none is selected, the
        // method returns before any event. Otherwise a new sticker is built, canvasWidth - 100 dp
        // wide and 50 dp tall. At 3 px per dp that is 1080 - 300 = 780 by 150 px.
        if (ev.isFlag()) {
            StickerView stickerView = host.getStickerView();
            if (stickerView == null) {
                return;
            }
            Sticker sticker = stickerView.getCurrentSticker();
            if (!(sticker instanceof TextSticker)) {
                return;
            }
            TextSticker textSticker = (TextSticker) sticker;
            textSticker.setText(ev.getText());
            textSticker.resizeText();
            stickerView.invalidate();
            CollageEditorState.getInstance().setStickerView(textSticker);
            event = new UndoEvent();
        } else {
            int width = canvasWidth - ScreenUtils.dpToPx(100);
            int height = ScreenUtils.dpToPx(50);
            int textColor = CollageMakerApplication.getAppContext().getResources().getColor(R.color.white_color);
            final TextSticker textSticker = new TextSticker(host.getHostActivity(), width, height, ScreenUtils.dpToPx(10));
            textSticker.setText(ev.getText());
            textSticker.setTextColor(textColor);
            textSticker.setMaxTextSize(18.0f);
            textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            textSticker.resizeText();
            host.addTextSticker(textSticker);
            CollageEditorState.getInstance().setStickerView(textSticker);
            event = new UndoEvent();
        }
        // Both branches end by registering an UndoEvent after the sticker has been stored in the
        // shared state.
        event.register();
    }

    /**
     * Like the other text handlers, a change that affects layout calls resizeText before
     * invalidate. The colour and shader handlers only invalidate.
     */
    public void onTextAlignChanged(AlignmentEvent ev) {
        StickerView stickerView = host.getStickerView();
        if (stickerView == null) {
            return;
        }
        Sticker sticker = stickerView.getCurrentSticker();
        if (!(sticker instanceof TextSticker)) {
            return;
        }
        TextSticker textSticker = (TextSticker) sticker;
        textSticker.setTextAlign(ev.getAlignment());
        textSticker.resizeText();
        stickerView.invalidate();
    }

    /**
     * Only the start colour is resolved as a resource id. getEndColor is passed unchanged as the
     * first argument of setFillColor.
     */
    public void onTextColorChanged(StyleEvent ev) {
        StickerView stickerView = host.getStickerView();
        if (stickerView == null) {
            return;
        }
        Sticker sticker = stickerView.getCurrentSticker();
        if (!(sticker instanceof TextSticker)) {
            return;
        }
        TextSticker textSticker = (TextSticker) sticker;
        GradientStyle item = ev.getColorItem();
        int startColor = CollageMakerApplication.getAppContext().getResources().getColor(item.getStartColor());
        textSticker.setFillColor(item.getEndColor(), startColor);
        stickerView.invalidate();

    }

    /**
     * The second argument falls linearly from 2.5 at amount 0 to 0 at amount 100. An amount of 50
     * gives 2.5 - 1.25 = 1.25.
     */
    public void onTextSizeChanged(IntValueEvent ev) {
        StickerView stickerView = host.getStickerView();
        if (stickerView == null) {
            return;
        }
        Sticker sticker = stickerView.getCurrentSticker();
        if (!(sticker instanceof TextSticker)) {
            return;
        }
        TextSticker textSticker = (TextSticker) sticker;
        int size = ev.getAmount();
        float value = (size * 0.01f) * 2.5f;
        textSticker.setBlurDegree(size, 2.5f - value);
        stickerView.invalidate();

    }

    /**
     * A style id of Integer.MAX_VALUE passes a null typeface. Any other id loads the typeface from
     * the asset path returned by getText.
     */
    public void onTextFontChanged(TextStyleEvent ev) {

        StickerView stickerView = host.getStickerView();
        if (stickerView == null) {
            return;
        }
        Sticker sticker = stickerView.getCurrentSticker();
        if (!(sticker instanceof TextSticker)) {
            return;
        }
        TextSticker textSticker = (TextSticker) sticker;
        TextStyle item = ev.getTextStyle();
        Typeface typeface = item.getStyleId() == Integer.MAX_VALUE ? null : Typeface.createFromAsset(CollageMakerApplication.getAppContext().getAssets(), item.getText());
        textSticker.setFont(item.getStyleId(), typeface);
        textSticker.resizeText();
        stickerView.invalidate();
    }

    /**
     * Builds the shader from the sticker's current size, so a sticker resized later keeps the old
     * gradient geometry until a new gradient is picked. The shader is applied through
     * setTextShader together with the item id.
     */
    public void onShapeGradientChanged(SelectedGradientEvent gradientEvent) {
        StickerView stickerView = host.getStickerView();
        if (stickerView == null) {
            return;
        }
        Sticker sticker = stickerView.getCurrentSticker();
        if (!(sticker instanceof TextSticker)) {
            return;
        }
        TextSticker textSticker = (TextSticker) sticker;
        GradientBackground item = gradientEvent.getGradientItem();
        Context context = CollageMakerApplication.getAppContext();
        int startColor = context.getResources().getColor(item.getStartColor());
        int endColor = context.getResources().getColor(item.getEndColor());

        // Type 2 gives a radial gradient centred at getWidth() / 2 on the top edge with radius
        // getHeight(). Every other type is linear from y = 0 down to getTextHeight(). Both clamp
        // beyond their ends.
        Shader shader = item.getType() == 2 ? new RadialGradient(textSticker.getWidth() / 2, 0f,
                textSticker.getHeight(), startColor, endColor, Shader.TileMode.CLAMP) :
                new LinearGradient(0f, 0f, 0f, textSticker.getTextHeight(), startColor, endColor, Shader.TileMode.CLAMP);
        textSticker.setTextShader(item.getId(), shader);
        stickerView.invalidate();
    }

    /**
     * The second argument is the raw value divided by 100, so 50 becomes 0.5. Text is resized
     * afterwards because spacing changes the width.
     */
    public void onTextStrokeChanged(FontSizeEvent ev) {
        StickerView stickerView = host.getStickerView();
        if (stickerView == null) {
            return;
        }
        Sticker sticker = stickerView.getCurrentSticker();
        if (!(sticker instanceof TextSticker)) {
            return;
        }
        TextSticker textSticker = (TextSticker) sticker;
        int size = ev.getSize();
        float value = (size * 0.01f) * 1.0f;
        textSticker.setLetterSpacing(size, value);
        textSticker.resizeText();
        stickerView.invalidate();
    }

    /**
     * Line spacing scales 20 dp by the percentage. At 3 px per dp, a value of 50 gives 60 x 50 x
     * 0.01 = 30 px, passed together with a multiplier of 1.
     */
    public void onTextShadowChanged(SpacingEvent ev) {
        StickerView stickerView = host.getStickerView();
        if (stickerView == null) {
            return;
        }
        Sticker sticker = stickerView.getCurrentSticker();
        if (!(sticker instanceof TextSticker)) {
            return;
        }
        TextSticker textSticker = (TextSticker) sticker;
        int size = ev.getSpacing();
        float value = (float) ScreenUtils.dpToPx(20) * size * 0.01f;
        textSticker.setLineSpacing(size, value, 1);
        textSticker.resizeText();
        stickerView.invalidate();
    }

    /**
     * As in onTextColorChanged, the start colour is resolved from resources while getEndColor is
     * passed unchanged as the first argument.
     */
    public void onTextStrokeColorChanged(ColorItemEvent ev) {
        StickerView stickerView = host.getStickerView();
        if (stickerView == null) {
            return;
        }
        Sticker sticker = stickerView.getCurrentSticker();
        if (!(sticker instanceof TextSticker)) {
            return;
        }
        TextSticker textSticker = (TextSticker) sticker;
        GradientStyle item = ev.getColorItem();
        int strokeColor = CollageMakerApplication.getAppContext().getResources().getColor(item.getStartColor());
        textSticker.setOutlineColor(item.getEndColor(), strokeColor);
        stickerView.invalidate();
    }

    /**
     * Builds the same shader as onShapeGradientChanged but applies it through setOutlineShader
     * instead of setTextShader.
     */
    public void onTextGradientChanged(GradientChangedEvent ev) {
        StickerView stickerView = host.getStickerView();
        if (stickerView == null) {
            return;
        }
        Sticker sticker = stickerView.getCurrentSticker();
        if (!(sticker instanceof TextSticker)) {
            return;
        }
        TextSticker textSticker = (TextSticker) sticker;
        GradientBackground item = ev.getGradientItem();
        Context context = CollageMakerApplication.getAppContext();
        int startColor = context.getResources().getColor(item.getStartColor());
        int endColor = context.getResources().getColor(item.getEndColor());
        Shader shader = item.getType() == 2 ? new RadialGradient(textSticker.getWidth() / 2, 0f
                , textSticker.getHeight(), startColor, endColor, Shader.TileMode.CLAMP) :
                new LinearGradient(0f, 0f, 0f, textSticker.getTextHeight(), startColor, endColor, Shader.TileMode.CLAMP);
        textSticker.setOutlineShader(item.getId(), shader);
        stickerView.invalidate();
    }

    /**
     * The width argument is the raw value divided by 10, so 50 becomes 5.0. Text is not resized
     * afterwards.
     */
    public void onTextShadowAlphaChanged(OpacityEvent ev) {
        StickerView stickerView = host.getStickerView();
        if (stickerView == null) {
            return;
        }
        Sticker sticker = stickerView.getCurrentSticker();
        if (!(sticker instanceof TextSticker)) {
            return;
        }
        TextSticker textSticker = (TextSticker) sticker;
        int size = ev.getOpacity();
        float value = (size * 0.01f) * 10;
        textSticker.setOutlineWidth(size, value);
        stickerView.invalidate();
    }

    /**
     * The rotation value from the event is passed to setShadow unchanged.
     */
    public void onTextBlurChanged(RotationEvent ev) {
        StickerView stickerView = host.getStickerView();
        if (stickerView == null) {
            return;
        }
        Sticker sticker = stickerView.getCurrentSticker();
        if (!(sticker instanceof TextSticker)) {
            return;
        }
        TextSticker textSticker = (TextSticker) sticker;
        int angle = ev.getRotation();
        textSticker.setShadow(angle);
        stickerView.invalidate();
    }

    /**
     * Alpha falls from 255 at value 0 to 0 at value 100. A value of 50 gives 255 - 127.5, which
     * the int cast truncates to 127.
     */
    public void onTextOpacityChanged(ShadowEvent ev) {
        StickerView stickerView = host.getStickerView();
        if (stickerView == null) {
            return;
        }
        Sticker sticker = stickerView.getCurrentSticker();
        if (!(sticker instanceof TextSticker)) {
            return;
        }
        TextSticker textSticker = (TextSticker) sticker;
        int size = ev.getShadowRadius();
        float value = (size * 0.01f) * 255;
        textSticker.setTextAlpha(size, (int) (255 - value));
        stickerView.invalidate();
    }
}
