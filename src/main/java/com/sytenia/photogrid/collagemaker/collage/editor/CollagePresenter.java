/*
 * Fills the shared CollageEditorState for the collage editor with slot states from a
 * LayoutItemsLoader, ratio items from a PhotoListTask, and preview bitmaps for photos as they are
 * added or replaced. loadAll starts the two list loads on top of the base class's own. isReady
 * stays false until the base reports ready and both lists are marked updated in the state. Each
 * photo event from CollageController starts a BitmapTask sized to the provider's preview. For adds
 * and removals, a fresh slot-state load also starts, and its result refreshes the sticker list.
 */
package com.sytenia.photogrid.collagemaker.collage.editor;

import android.graphics.Bitmap;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.base.tasks.BitmapTask;
import com.sytenia.photogrid.collagemaker.collage.ReadyCheck;
import com.sytenia.photogrid.collagemaker.editor.pages.FirstBasePage;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoDeselectTask;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoSelectTask;
import com.sytenia.photogrid.collagemaker.layout.cell.ImageCell;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.module.layout.task.LayoutItemsLoader;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProviderFactory;
import com.sytenia.photogrid.collagemaker.ratio.model.RatioItem;
import com.sytenia.photogrid.collagemaker.feature.ratio.task.PhotoListTask;
import com.sytenia.photogrid.collagemaker.features.replace.event.PhotoUpdateAction;
import com.sytenia.photogrid.collagemaker.features.replace.event.SaveAction;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.List;

/**
 * Loads slot states and ratio items into CollageEditorState and reports readiness through
 * notifyIfReady. Every async callback first checks isFinishing() and drops its result while it is
 * true.
 */
public class CollagePresenter extends com.sytenia.photogrid.collagemaker.editor.loader.CollagePresenter {
    private ReadyCheck view;
    private LayoutItemsLoader photoLoader;
    private PhotoListTask albumLoader;
    private BackgroundTask.Callback<List<SlotState>> photoCallback = new PhotoCallback();
    private BackgroundTask.Callback<List<RatioItem>> albumCallback = new AlbumCallback();

    public CollagePresenter(ReadyCheck view) {
        this.view = view;
        photoLoader = new LayoutItemsLoader();
        photoLoader.setCallback(photoCallback);
        albumLoader = new PhotoListTask();
        albumLoader.setCallback(albumCallback);
    }

    /**
     * The finished bitmap goes to SaveBitmapCallback, which appends it to the state's bitmaps
     * rather than placing it at a chosen index.
     */
    private void loadAndStoreBitmap(Photo photo) {
        // The preview width and height are read when the request is made and passed to
        // BitmapTask in the order photo, count, height.
        int count = LayoutProviderFactory.createProvider().getPreviewWidth();
        int height = LayoutProviderFactory.createProvider().getPreviewHeight();
        BackgroundTask<Object, Bitmap> task = new BitmapTask();
        task.setCallback(new SaveBitmapCallback());
        task.execute(photo, count, height);
    }

    /**
     * Makes the same request as loadAndStoreBitmap, but the result goes to ReplaceBitmapCallback,
     * which overwrites the selected slot instead of appending.
     */
    private void loadAndReplaceBitmap(Photo photo) {
        int count = LayoutProviderFactory.createProvider().getPreviewWidth();
        int height = LayoutProviderFactory.createProvider().getPreviewHeight();
        BackgroundTask<Object, Bitmap> task = new BitmapTask();
        task.setCallback(new ReplaceBitmapCallback());
        task.execute(photo, count, height);
    }

    /**
     * Sets the state's grid size to 10 on every loadAll; resetCurrentIndex below likewise sets
     * spacing to 0.
     */
    private void applyMaxSelection() {
        CollageEditorState.getInstance().setGridSize(10);
    }

    private void resetCurrentIndex() {
        CollageEditorState.getInstance().setSpacing(0);
    }

    /**
     * Executes the shared loader only when isFinished() returns true. Otherwise the call is
     * dropped, and PhotoCallback receives only the earlier run's result.
     */
    private void startPhotoLoad() {
        if (photoLoader.isFinished()) {
            photoLoader.execute();
        }
    }

    /**
     * Builds a new LayoutItemsLoader each time instead of using photoLoader, so the isFinished
     * guard does not hold it back. Its result goes to PhotoSyncCallback, which never calls
     * notifyIfReady.
     */
    private void loadAndSyncPhotos() {
        BackgroundTask<Void, List<SlotState>> task = new LayoutItemsLoader();
        task.setCallback(new PhotoSyncCallback());
        task.execute();
    }


    private void startAlbumLoad () {
        if (albumLoader.isFinished()) {
            albumLoader.execute();
        }
    }

    // True once the hosting screen is finishing; results are ignored then.
    @Override
    public boolean isFinishing() {
        return view.isFinishing();
    }

    @Override
    public boolean isReady() {
        // All three conditions must hold. For example, a stored sticker list with ratio items
        // still loading keeps this false, so CollageController will not open the first page yet.
        return super.isReady() && CollageEditorState.getInstance().isStickerListUpdated() && CollageEditorState.getInstance().isSecondaryItemsUpdated();
    }

    @Override
    public void loadAll() {
        // super.loadAll runs first, then the two list loads start. Grid size and spacing are set
        // right away without waiting for any result.
        super.loadAll();
        startPhotoLoad();
        startAlbumLoad();
        applyMaxSelection();
        resetCurrentIndex();
    }

    /**
     * A null photo is ignored. Otherwise current settings are loaded first, and then the bitmap
     * request and the slot-state reload start independently, so their callbacks may arrive in
     * either order.
     */
    public void onPhotoAdded(PhotoSelectTask o) {
        Photo photo = o.getPhoto();
        if (photo != null) {
            loadCurrentSettings();
            loadAndStoreBitmap(photo);
            loadAndSyncPhotos();
        }
    }

    public void onPhotoRemoved(PhotoDeselectTask o) {
        Photo photo = o.getPhoto();
        if (photo != null) {
            // A result below 0 means the photo was not found, and the event is then ignored.
            int current = CollageEditorState.getInstance().indexOfPhoto(photo);
            if (current > -1) {
                // Photo and secondary entries are removed at the same index so the two lists keep
                // matching positions.
                CollageEditorState.getInstance().removePhotoAt(current);
                CollageEditorState.getInstance().removeSecondaryAt(current);
                loadAndSyncPhotos();
                new FirstBasePage().run();
            }
        }
    }

    /**
     * Unlike onPhotoAdded, no slot-state reload starts here; only the bitmap at the selected index
     * changes.
     */
    public void onPhotoReplaced(PhotoUpdateAction o) {
        Photo photo = o.getPhoto();
        if (photo != null) {
            loadCurrentSettings();
            loadAndReplaceBitmap(photo);
        }
    }


    /**
     * Stores the ratio items as they arrive, including null, and then asks for a readiness check.
     * PhotoCallback does the same with the shared loader's slot states as the sticker list.
     */
    class AlbumCallback extends BackgroundTask.Callback<List<RatioItem>> {

        @Override
        public void onResult(List<RatioItem> result) {
            if (isFinishing()) {
                return;
            }
            CollageEditorState.getInstance().setSecondaryItems(result);
            notifyIfReady();
        }
    }

    class PhotoCallback extends BackgroundTask.Callback<List<SlotState>> {

        @Override
        public void onResult(List<SlotState> result) {
            if (isFinishing()) {
                return;
            }
            CollageEditorState.getInstance().setStickerList(result);
            notifyIfReady();
        }
    }

    class ReplaceBitmapCallback extends BackgroundTask.Callback<Bitmap> {

        @Override
        public void onResult(Bitmap result) {
            if (isFinishing()) {
                return;
            }
            if (result != null) {
                // The target index is read when the bitmap arrives, not when it was requested. If
                // the selection changes while loading, the newly selected slot is the one
                // overwritten.
                CollageEditorState.getInstance().setBitmapAt(CollageEditorState.getInstance().getSelectedIndex(), result);
                new SaveAction().run();
            }
        }
    }

    class PhotoSyncCallback extends BackgroundTask.Callback<List<SlotState>> {

        @Override
        public void onResult(List<SlotState> result) {
            if (isFinishing()) {
                return;
            }
            // A null or empty result leaves the existing sticker list untouched, and the cell is
            // not rebuilt.
            if (result != null && result.size() > 0) {
                CollageEditorState.getInstance().setStickerList(result);
                new ImageCell().run();
            }
        }
    }

    class SaveBitmapCallback extends BackgroundTask.Callback<Bitmap> {

        @Override
        public void onResult(Bitmap result) {
            if (isFinishing()) {
                return;
            }
            // A null bitmap adds nothing and does not refresh the page.
            if (result != null) {
                CollageEditorState.getInstance().addBitmap(result);
                new FirstBasePage().run();
            }
        }
    }
}
