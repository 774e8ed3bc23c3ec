/*
 * Sets up the shared collage editor state for a chosen template and loads the template's
 * background bitmap. start() shows one page and resizes the photo and bitmap lists in the
 * CollageEditorState singleton to the template's item count. It then launches a BitmapLoader,
 * unless the loader reports that it has not finished. TemplateBitmapCallback gets the result: it
 * stores the bitmap as the background and shows another page, or finishes the activity when the
 * result is null or loading fails. Nothing happens in either callback once the activity is
 * finishing.
 */
package com.sytenia.photogrid.collagemaker.templates.editor;

import android.graphics.Bitmap;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.editor.pages.FirstBasePage;
import com.sytenia.photogrid.collagemaker.editor.pages.SecondBasePage;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.templates.Finishable;
import com.sytenia.photogrid.collagemaker.templates.task.BitmapLoader;
import com.sytenia.photogrid.collagemaker.templates.model.Template;
import com.sytenia.photogrid.collagemaker.templates.model.TemplateItem;

import java.util.List;

public class TemplateEditPresenter {
    public Finishable activity;

    private BitmapLoader loader;

    private BackgroundTask.Callback<Bitmap> callback = new TemplateBitmapCallback();

    public TemplateEditPresenter(Finishable view) {
        this.activity = view;

        loader = new BitmapLoader();
        loader.setCallback(callback);
    }

    private void showPage() {
        new SecondBasePage().show();
    }

    /**
     * Empties both shared lists and refills them with count null slots, so each template item has
     * a photo index and a bitmap index that match; for example, count 3 gives two lists of [null,
     * null, null].
     */
    private void clearCurrentImage(int count) {
        CollageEditorState state = CollageEditorState.getInstance();

        List<Photo> photos = state.getPhotos();
        List<Bitmap> bitmaps = state.getBitmaps();

        photos.clear();
        bitmaps.clear();

        for (int i = 0; i < count; i++) {
            photos.add(i, null);
            bitmaps.add(i, null);
        }
    }

    /**
     * Keeps the shared photo and bitmap lists the same length as the template's items. If the two
     * lists already differ, both are reset to nulls. Otherwise existing entries are kept and null
     * slots are added, or surplus tail entries are removed. Nothing changes when there is no
     * template or it has no items.
     */
    private void syncPhotoList() {
        CollageEditorState collageEditorState = CollageEditorState.getInstance();
        Template template = collageEditorState.getTemplate();

        if (template != null) {
            List<TemplateItem> items = template.getItems();

            if (items == null || items.size() <= 0) return;

            List<Photo> photos = collageEditorState.getPhotos();
            List<Bitmap> bitmaps = collageEditorState.getBitmaps();

            // Lists of unequal length can no longer be paired by index, so both are rebuilt
            // instead of padded or trimmed.
            if (photos.size() != bitmaps.size()) {
                clearCurrentImage(items.size());
                return;
            }

            int size1 = items.size();
            int size2 = photos.size();

            // Example: 4 items and 2 photos appends two null pairs, and the first two picks stay
            // in place.
            if (size1 > size2) {
                for (int i = size2; i < size1; i++) {
                    photos.add(null);
                    bitmaps.add(null);
                }
            } else if (size1 < size2) {
                // Trim the surplus entries from the end down to the template's item count
                for (int i = size1; i < size2; i++) {
                    // Each removal shifts the next surplus entry down into index size1. For 2
                    // items and 5 photos, index 2 is removed three times.
                    photos.remove(size1);
                    bitmaps.remove(size1);
                }
            }
        }
    }

    private void startLoadBitmapTask() {
        // A second start() while a load is still running does not launch the same loader again.
        if (loader.isFinished()) {
            // With no template, the loader gets an empty path and the screen dimensions.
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
     * The lists are synced before the background load is started.
     */
    public void start() {
        showPage();
        syncPhotoList();
        startLoadBitmapTask();
    }

    class TemplateBitmapCallback extends BackgroundTask.Callback<Bitmap> {

        @Override
        public void onResult(Bitmap result) {
            // Results that arrive after the activity began finishing are dropped.
            if (activity.isFinishing()) return;

            if (result != null) {
                CollageEditorState.getInstance().setBackground(result);

                new FirstBasePage().show();
            } else {
                // A null bitmap is handled like onError and closes the screen.
                activity.finish();
            }
        }

        @Override
        public void onError() {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
