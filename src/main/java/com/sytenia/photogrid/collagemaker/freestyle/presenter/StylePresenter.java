/*
 * Extends CollagePresenter with the freestyle data. loadAll runs the base load and starts an
 * AlbumListTask, whose RatioItem list is stored in CollageEditorState. It also locks the editor,
 * sets the grid size to 10 and clears the animating flag. Readiness also needs the state's photo
 * items flag. An added photo is decoded to a Bitmap in the background, using counts from the
 * layout StyleFactory picks; the bitmap is then stored and FirstBasePage is shown. A removed photo
 * is dropped from the photo and item entries at one index. Both callbacks discard results once the
 * host is finishing.
 */
package com.sytenia.photogrid.collagemaker.freestyle.presenter;

import android.graphics.Bitmap;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.base.tasks.BitmapTask;
import com.sytenia.photogrid.collagemaker.ratio.model.RatioItem;
import com.sytenia.photogrid.collagemaker.feature.ratio.task.AlbumListTask;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoDeselectTask;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoSelectTask;
import com.sytenia.photogrid.collagemaker.editor.loader.CollagePresenter;
import com.sytenia.photogrid.collagemaker.editor.pages.FirstBasePage;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.freestyle.BackHandler;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleFactory;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.List;

public class StylePresenter extends CollagePresenter {
    private BackHandler host;

    private AlbumListTask loadTask;

    private BackgroundTask.Callback<List<RatioItem>> listCallback = new ItemsLoadCallback();

    public StylePresenter(BackHandler host) {
        this.host = host;

        loadTask = new AlbumListTask();
        loadTask.setCallback(listCallback);
    }

    /**
     * StyleFactory.create builds a new renderer on each of these two calls, both chosen from the
     * photo count at this moment. The counts are passed as task parameters after the photo.
     */
    private void decodePhoto(Photo item) {
        final int spanCount = StyleFactory.create()
                .getSpanCount();
        final int tileCount = StyleFactory.create()
                .getItemCount();
        BackgroundTask<Object, Bitmap> task = new BitmapTask();
        task.setCallback(new BitmapLoadCallback());
        task.execute(item, spanCount, tileCount);
    }

    private void configureEditor() {
        CollageEditorState.getInstance()
                .setLocked(true);
        // DrawableSticker reads this grid size as its border width when it is constructed, so
        // stickers built afterwards get a white outline with a stroke width of 10.
        CollageEditorState.getInstance()
                .setGridSize(10);
    }

    private void clearFlag() {
        CollageEditorState.getInstance()
                .setAnimating(false);
    }

    /**
     * The task runs only when isFinished reports true; otherwise this call starts nothing.
     */
    private void startLoadTask() {
        if (loadTask.isFinished()) {
            loadTask.execute();
        }
    }

    /**
     * True once the host's isFinishing is true, which in FreestyleDelegate means the activity is
     * finishing; callbacks then drop their results.
     */
    @Override
    public boolean isFinishing() {
        return host.isFinishing();
    }

    @Override
    public boolean isReady() {
        // Example: if the base is ready but the photo items flag is false, this returns false, so
        // FreestyleDelegate keeps waiting.
        return super.isReady() && CollageEditorState.getInstance()
                .isPhotoItemsUpdated();
    }

    @Override
    public void loadAll() {
        super.loadAll();

        startLoadTask();

        configureEditor();

        clearFlag();
    }

    public void onPhotoAdded(PhotoSelectTask task) {
        final Photo item = task.getPhoto();
        // A task carrying no photo is ignored. loadCurrentSettings is called before decoding
        // starts.
        if (item != null) {
            loadCurrentSettings();
            decodePhoto(item);
        }
    }

    public void onPhotoRemoved(PhotoDeselectTask task) {
        final Photo item = task.getPhoto();
        if (item != null) {
            final int index = CollageEditorState.getInstance()
                    .indexOfPhoto(item);
            // An index of -1 means the photo is not in the state. Otherwise the same index is
            // removed from both the photo and the item entries.
            if (index > -1) {
                CollageEditorState.getInstance()
                        .removePhotoAt(index);
                CollageEditorState.getInstance()
                        .removeItemAt(index);
                new FirstBasePage().show();
            }
        }
    }

    class ItemsLoadCallback extends BackgroundTask.Callback<List<RatioItem>> {

        @Override
        public void onResult(List<RatioItem> items) {
            if (!isFinishing()) {
                CollageEditorState.getInstance()
                        .setPhotoItems(items);

                notifyIfReady();
            }
        }
    }

    class BitmapLoadCallback extends BackgroundTask.Callback<Bitmap> {

        @Override
        public void onResult(Bitmap item) {
            // A null bitmap is dropped without showing the page, as is any result that arrives
            // after the host is finishing.
            if (!isFinishing() && item != null) {
                CollageEditorState.getInstance()
                        .addBitmap(item);
                new FirstBasePage().show();
            }
        }
    }
}
