/*
 * Loads what the template screen needs and reports when it is ready. start() launches an
 * album-loading task, fills the shared CollageEditorState with one null photo slot and one null
 * bitmap slot per template item, and starts loading the template background. Each of the two task
 * callbacks sets one readiness flag, even on error. ReadyListener.onReady fires once both flags
 * are set. onPhotoUpdate loads a picked photo's bitmap, stores it with the photo at the state's
 * selected index, and runs a SaveAction.
 */
package com.sytenia.photogrid.collagemaker.templates.editor;

import android.graphics.Bitmap;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.base.tasks.BitmapTask;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.features.replace.event.PhotoUpdateAction;
import com.sytenia.photogrid.collagemaker.features.replace.event.SaveAction;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.pickphotos.tasks.LoadAlbumsTask;
import com.sytenia.photogrid.collagemaker.templates.AvailabilityCheck;
import com.sytenia.photogrid.collagemaker.templates.task.BitmapLoader;
import com.sytenia.photogrid.collagemaker.templates.model.Template;
import com.sytenia.photogrid.collagemaker.templates.model.TemplateItem;

import java.util.ArrayList;
import java.util.List;

public class TemplateImagePresenter {
    public AvailabilityCheck availability;

    private LoadAlbumsTask albumsTask;
    private BitmapLoader loader;

    /**
     * As the names stand, titleReady is set when the template background load ends, and
     * bitmapReady is set when the albums task ends.
     */
    private boolean titleReady;
    private boolean bitmapReady;

    /**
     * May be null, in which case notifyIfReady does nothing.
     */
    private ReadyListener readyListener;

    private BackgroundTask.Callback<String> titleCallback = new TemplateTitleCallback();
    private BackgroundTask.Callback<Bitmap> bitmapCallback = new TemplateBitmapCallback();

    public TemplateImagePresenter(AvailabilityCheck availability) {
        this.availability = availability;

        albumsTask = new LoadAlbumsTask();
        albumsTask.setCallback(titleCallback);

        loader = new BitmapLoader();
        loader.setCallback(bitmapCallback);
    }

    /**
     * Each call creates a new BitmapTask, sized to the screen, so several photo loads can run at
     * once. Each callback keeps the Photo it was started for.
     */
    private void loadPhotoBitmap(final Photo photo) {
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();

        BackgroundTask<Object, Bitmap> task = new BitmapTask();
        task.setCallback(new PhotoBitmapCallback(photo));
        task.execute(photo, width, height);
    }

    /**
     * Starts only when the albums task reports that it has finished, so repeated start() calls
     * don't run it twice.
     */
    private void startLoadTitleTask() {
        if (albumsTask.isFinished()) {
            albumsTask.execute(new Void[0]);
        }
    }

    /**
     * With no template, the loader gets an empty path and the screen dimensions; otherwise it uses
     * the template's image and its size.
     */
    private void startLoadBitmapTask() {
        if (loader.isFinished()) {
            String path = "";
            int width = ScreenUtils.getScreenWidth();
            int height = ScreenUtils.getScreenHeight();

            Template template = CollageEditorState.getInstance().getTemplate();

            if (template != null) {
                path = template.getImage();
                width = template.getTWidth();
                height = template.getTHeight();
            }

            loader.execute(path, width, height);
        }
    }

    /**
     * Replaces the shared lists with new ones holding one null pair per template item, which
     * discards any earlier picks. Nothing changes with no template or no items.
     */
    private void createPhotoList() {
        CollageEditorState collageEditorState = CollageEditorState.getInstance();
        Template template = collageEditorState.getTemplate();

        if (template != null) {
            List<TemplateItem> items = template.getItems();

            if (items != null && items.size() > 0) {
                List<Photo> photos = new ArrayList<>();
                List<Bitmap> bitmaps = new ArrayList<>();

                for (int i = 0; i < items.size(); i++) {
                    photos.add(i, null);
                    bitmaps.add(i, null);
                }

                collageEditorState.setPhotos(photos);
                collageEditorState.setBitmaps(bitmaps);
            }
        }
    }

    /**
     * Called by the template background callback on both a result and an error; it sets
     * titleReady.
     */
    public void onBackgroundTaskDone() {
        // Readiness is only recorded while isFinishing() is false. Otherwise this flag never gets
        // set and isReady stays false.
        if (!availability.isFinishing()) {
            titleReady = true;
            notifyIfReady();
        }
    }

    /**
     * Called by the albums callback on both a result and an error, so a failed album load still
     * counts as done; it sets bitmapReady.
     */
    public void onAlbumsTaskDone() {
        if (!availability.isFinishing()) {
            bitmapReady = true;
            notifyIfReady();
        }
    }

    /**
     * onReady can fire again on any later call while both flags are set. setReadyListener does not
     * call this, so a listener set after both tasks have ended waits for the next call.
     */
    public void notifyIfReady() {
        if (readyListener != null && isReady()) {
            readyListener.onReady();
        }
    }

    /**
     * An action without a photo is ignored.
     */
    public void onPhotoUpdate(PhotoUpdateAction action) {
        Photo photo = action.getPhoto();
        if (photo != null) {
            loadPhotoBitmap(photo);
        }
    }

    public void setReadyListener(ReadyListener listener) {
        readyListener = listener;
    }

    /**
     * Both flags are only ever set to true, so once the presenter is ready it stays ready.
     */
    public boolean isReady() {
        return bitmapReady && titleReady;
    }

    /**
     * The album task starts before the photo slots are built; the background load comes last.
     */
    public void start() {
        startLoadTitleTask();
        createPhotoList();
        startLoadBitmapTask();
    }

    class PhotoBitmapCallback extends BackgroundTask.Callback<Bitmap> {

        final Photo photo;

        PhotoBitmapCallback(Photo photo) {
            this.photo = photo;
        }

        @Override
        public void onResult(Bitmap result) {
            // A null bitmap, or a screen that is finishing, leaves both the state and the save
            // untouched.
            if (!availability.isFinishing() && result != null) {
                // The selected index is read when the bitmap arrives, not when the load began.
                int position = CollageEditorState.getInstance().getSelectedIndex();
                CollageEditorState.getInstance().setPhotoAt(position, photo);
                CollageEditorState.getInstance().setBitmapAt(position, result);
                // Runs only after both the photo and its bitmap are stored at the slot.
                new SaveAction().run();
            }
        }
    }

    class TemplateTitleCallback extends BackgroundTask.Callback<String> {

        @Override
        public void onResult(String result) {
            onAlbumsTaskDone();
        }

        @Override
        public void onError() {
            onAlbumsTaskDone();
        }
    }

    class TemplateBitmapCallback extends BackgroundTask.Callback<Bitmap> {

        @Override
        public void onResult(Bitmap result) {
            // The background is stored only when there is a bitmap and the screen is not
            // finishing. onBackgroundTaskDone runs in every case, so readiness still advances.
            if (!availability.isFinishing() && result != null) {
                CollageEditorState.getInstance().setBackground(result);
            }

            onBackgroundTaskDone();
        }

        @Override
        public void onError() {
            onBackgroundTaskDone();
        }
    }

    public interface ReadyListener {
        void onReady();
    }
}
