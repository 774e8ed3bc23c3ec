/*
 * Fills the CollageEditorState singleton for the editor. loadAll resets the state, copies the
 * selected photos in, writes default blur and stroke settings, and starts three background tasks.
 * The tasks' inner callbacks store backgrounds, frames and bitmaps. Each stored result retries
 * notifyIfReady. The constructor builds the tasks once and ties each one to its callback.
 */
package com.sytenia.photogrid.collagemaker.editor.loader;

import android.graphics.Bitmap;

import com.sytenia.photogrid.collagemaker.editor.background.task.BackgroundListTask;
import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.base.tasks.BitmapListTask;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.DoodleSizeEvent;
import com.sytenia.photogrid.collagemaker.feature.frame.model.Frame;
import com.sytenia.photogrid.collagemaker.feature.frame.task.FrameLoadTask;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleFactory;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProviderFactory;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.ui.model.Background;
import com.sytenia.photogrid.collagemaker.ui.model.LabeledValue;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;

import java.util.List;

/**
 * Loads bitmaps, backgrounds and frames into CollageEditorState and calls Callback.onReady once
 * all three report updated; subclasses supply isFinishing.
 */
public abstract class CollagePresenter {

    private Callback callback;

    /**
     * loader returns a List<Background> to collageCallback, and stickerTask, a FrameLoadTask,
     * returns a List<Frame> to textCallback.
     */
    private BackgroundListTask loader = new BackgroundListTask();
    private BackgroundTask.Callback<List<Background>> collageCallback = new CollageBitmapCallback();
    private BackgroundTask.Callback<List<Frame>> textCallback = new TextCallback();
    private BackgroundTask.Callback<List<Bitmap>> bitmapCallback = new BitmapCallback();
    private FrameLoadTask stickerTask;
    private BitmapListTask bitmapTask;

    public CollagePresenter() {
        loader.setCallback(collageCallback);
        stickerTask = new FrameLoadTask();
        stickerTask.setCallback(textCallback);
        bitmapTask = new BitmapListTask();
        bitmapTask.setCallback(bitmapCallback);
    }

    private void loadLoader() {
        // A loader that is still running is left alone rather than restarted.
        if (loader.isFinished()) {
            loader.execute();
        }
    }

    private void loadBitmaps() {
        if (bitmapTask.isFinished()) {
            // The photos must already be in the state; loadAll puts them there through
            // loadCurrentSettings before this runs.
            List<Photo> photos = CollageEditorState.getInstance().getPhotos();
            if (photos == null || photos.size() <= 0) {
                // With no photos no bitmap task starts, so this call produces no BitmapCallback
                // result.
                return;
            }
            // Target size depends on the collage mode; falls back to the screen width
            int screenWidth = ScreenUtils.getScreenWidth();
            int screenWidth2 = ScreenUtils.getScreenWidth();
            // Position 1 or 2 passes the layout provider's preview width and height. Position 3
            // passes the style's span count and item count in those same two slots. Any other
            // value passes the screen width twice, so position 0 on a 1080-wide screen gives the
            // task 1080 and 1080.
            if (1 == CollageDataHolder.getInstance().getPosition() || 2 == CollageDataHolder.getInstance().getPosition()) {
                screenWidth = LayoutProviderFactory.createProvider().getPreviewWidth();
                screenWidth2 = LayoutProviderFactory.createProvider().getPreviewHeight();
            } else if (3 == CollageDataHolder.getInstance().getPosition()) {
                screenWidth = StyleFactory.create().getSpanCount();
                screenWidth2 = StyleFactory.create().getItemCount();
            }
            bitmapTask.execute(photos, screenWidth, screenWidth2);
        }
    }

    private void saveSettings() {
        // The label is the first photo's path and stays unset when there is no photo; the value is
        // 2.
        LabeledValue doodleinfo = new LabeledValue();
        Photo photo = CollageEditorState.getInstance().getPhotoAt(0);
        if (photo != null) {
            doodleinfo.setLabel(photo.getPath());
        }
        doodleinfo.setValue(2);
        CollageEditorState.getInstance().setSelectedBlur(doodleinfo);
    }

    private void applyDefaults() {
        // The colour is an ARGB int, here opaque red.
        CollageEditorState.getInstance().setStrokeType(2);
        CollageEditorState.getInstance().setStrokeColor(0xFFFF0000);
        CollageEditorState.getInstance().setStrokeSize(DoodleSizeEvent.SIZE_1);
    }

    private void loadStickerTask() {
        if (stickerTask.isFinished()) {
            stickerTask.execute();
        }
    }

    public void notifyIfReady() {
        if (callback != null && isReady()) {
            callback.onReady();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public boolean isReady() {
        // Checks only the state's three update flags, not whether the tasks have finished.
        return CollageEditorState.getInstance().isBitmapsUpdated()
                && CollageEditorState.getInstance().isLayoutsUpdated()
                && CollageEditorState.getInstance().isStickerItemsUpdated();
    }

    public void loadAll() {
        // Reset comes first and loadCurrentSettings second, because saveSettings reads photo 0 and
        // loadBitmaps reads the photo list from the freshly reset state.
        CollageEditorState.getInstance().reset();
        loadCurrentSettings();
        loadLoader();
        saveSettings();
        loadStickerTask();
        applyDefaults();
        loadBitmaps();
    }

    public void loadCurrentSettings() {
        CollageEditorState.getInstance().setPhotos(SelectedPhotoCache.getInstance().getPhotoList());
    }

    /**
     * Every callback checks this before it stores; a subclass decides when results stop being
     * wanted.
     */
    public abstract boolean isFinishing();

    public interface Callback {
        void onReady();
    }

    /**
     * The background list is stored as backgrounds, which isReady checks through
     * isStickerItemsUpdated.
     */
    class CollageBitmapCallback extends BackgroundTask.Callback<List<Background>> {
        @Override
        public void onResult(List<Background> object) {
            // Results arriving while isFinishing() is true are dropped, not stored, and onReady is
            // not tried.
            if (!isFinishing()) {
                CollageEditorState.getInstance().setBackgrounds(object);
                notifyIfReady();
            }
        }
    }

    /**
     * The frame list is stored as frames, which isReady checks through isLayoutsUpdated.
     */
    class TextCallback extends BackgroundTask.Callback<List<Frame>> {
        @Override
        public void onResult(List<Frame> object) {
            if (!isFinishing()) {
                CollageEditorState.getInstance().setFrames(object);
                notifyIfReady();
            }
        }
    }

    /**
     * Stores the bitmap list with setBitmaps and retries onReady, under the same isFinishing guard
     * as the other two callbacks.
     */
    class BitmapCallback extends BackgroundTask.Callback<List<Bitmap>> {
        @Override
        public void onResult(List<Bitmap> object) {
            if (!isFinishing()) {
                CollageEditorState.getInstance().setBitmaps(object);
                notifyIfReady();
            }
        }
    }
}
