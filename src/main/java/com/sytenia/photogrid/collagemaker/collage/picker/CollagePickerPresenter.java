/*
 * Applies a picked filter item to a collage and keeps the picker list in step with it.
 * handleFrameData is the main path. With no photo selected, the item becomes the shared current
 * item and every photo is resized again through ResizeBitmapListTask. With a photo selected, the
 * item is stored under that photo's thumbnail path and only that photo is reloaded through
 * LoadBitmapTask. Both callbacks post ToggleOption on start, write bitmaps into the shared
 * CollageEditorState and post PlainOption on success. findSelectedIndex reads the same singletons
 * to decide which item is marked visible and where the list scrolls.
 */
package com.sytenia.photogrid.collagemaker.collage.picker;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.editor.filter.FilterView;
import com.sytenia.photogrid.collagemaker.filter.action.ItemOption;
import com.sytenia.photogrid.collagemaker.filter.action.PlainOption;
import com.sytenia.photogrid.collagemaker.filter.action.ToggleOption;
import com.sytenia.photogrid.collagemaker.filter.item.FilterItem;
import com.sytenia.photogrid.collagemaker.filter.manager.FilterManager;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProviderFactory;
import com.sytenia.photogrid.collagemaker.loader2.LoadBitmapTask;
import com.sytenia.photogrid.collagemaker.loader2.ResizeBitmapListTask;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelB;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleFactory;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.List;

public class CollagePickerPresenter {

    private FilterView view;
    /**
     * At most one task of each kind is held, because handleFrameData cancels and drops both before
     * starting another.
     */
    private ResizeBitmapListTask loadTask;
    private LoadBitmapTask mergeTask;

    public CollagePickerPresenter(FilterView view) {
        this.view = view;
    }

    /**
     * Posts a new ToolPanelB object; it is reached only through a click on the confirm view.
     */
    private void openEditor() {
        new ToolPanelB().post();
    }

    /**
     * Hides every item, then makes one visible: the item stored for the selected photo's thumbnail
     * path, else the shared current item, else the first item. It returns that item's position. A
     * null or empty list returns 0, and so does an item that indexOf cannot find. For example, a
     * picked item at position 3 returns 3, but one missing from the list gives -1 and so 0.
     */
    private int findSelectedIndex() {
        List<FilterItem> items = CollageDataHolder.getInstance().getLayouts();
        if (items != null && items.size() > 0) {
            view.clearSelection();
            for (FilterItem item : items) {
                item.setVisible(false);
            }
            Photo photo = CollageEditorState.getInstance().getPhotoAt(CollageEditorState.getInstance().getSelectedIndex());
            FilterItem pickedItem = null;
            // A null photo skips the per-photo lookup and falls through to the shared current
            // item.
            if (photo != null) {
                pickedItem = FilterManager.getInstance().getItem(photo.getThumbPath());
            }
            if (pickedItem == null) {
                pickedItem = FilterManager.getInstance().getCurrent();
            }
            if (pickedItem == null) {
                pickedItem = items.get(0);
            }
            pickedItem.setVisible(true);
            int index = items.indexOf(pickedItem);
            if (index > 0) {
                return index;
            }
        }
        return 0;
    }

    public void refreshSelection() {
        // The visible flags are settled before the list reaches the view, so the view binds the
        // new pick.
        int selectedIndex = findSelectedIndex();
        view.setItems(CollageDataHolder.getInstance().getLayouts());
        view.scrollToPosition(selectedIndex);
    }

    public void onViewClicked(int viewId) {
        if (viewId == R.id.confirm_view) {
            openEditor();
        }
    }

    /**
     * A null action or null item returns before anything is cancelled, so a running load keeps
     * going.
     */
    public void handleFrameData(ItemOption action) {
        if (action == null || action.getItem() == null) {
            return;
        }
        if (loadTask != null) {
            loadTask.cancelTask();
            loadTask = null;
        }
        if (mergeTask != null) {
            mergeTask.cancelTask();
            mergeTask = null;
        }
        int selectedIndex = CollageEditorState.getInstance().getSelectedIndex();
        Photo photo = CollageEditorState.getInstance().getPhotoAt(selectedIndex);
        // No selected photo means the choice covers the whole collage, so stored per-photo items
        // are cleared along with setting the current item.
        if (photo == null) {
            FilterManager.getInstance().setCurrent(action.getItem());
            FilterManager.getInstance().clearItems();
            List<Photo> items = CollageEditorState.getInstance().getPhotos();
            if (items != null && items.size() > 0) {
                // Bounds default to a square of the screen width, and the position checks below
                // may replace them; with no photos, nothing is started.
                int maxWidth = ScreenUtils.getScreenWidth();
                int maxHeight = ScreenUtils.getScreenWidth();
                // Modes 1 and 2 use the layout size, mode 3 the freestyle size
                if (1 == CollageDataHolder.getInstance().getPosition() || 2 == CollageDataHolder.getInstance().getPosition()) {
                    maxWidth = LayoutProviderFactory.createProvider().getPreviewWidth();
                    maxHeight = LayoutProviderFactory.createProvider().getPreviewHeight();
                } else if (3 == CollageDataHolder.getInstance().getPosition()) {
                    maxWidth = StyleFactory.create().getSpanCount();
                    maxHeight = StyleFactory.create().getItemCount();
                }
                loadTask = new ResizeBitmapListTask();
                loadTask.setCallback(new BitmapListCallback(items));
                loadTask.execute(items, maxWidth, maxHeight);
            }
        } else {
            // The key is the thumbnail path, the same key findSelectedIndex looks up, so this
            // photo's pick is found on the next refresh.
            FilterManager.getInstance().putItem(photo.getThumbPath(), action.getItem());
            String pathForKey = photo.getThumbPath();
            String pathForLoad = photo.getPath();
            // A non-empty tag replaces the photo path as the source to decode, while the thumbnail
            // path stays the key.
            if (!TextUtils.isEmpty(photo.getTag())) {
                pathForLoad = photo.getTag();
            }
            int maxWidth = LayoutProviderFactory.createProvider().getPreviewWidth();
            int maxHeight = LayoutProviderFactory.createProvider().getPreviewHeight();
            mergeTask = new LoadBitmapTask();
            // The index is fixed now, so the bitmap goes to the photo that was selected when
            // loading began, even if the selection changes meanwhile.
            mergeTask.setCallback(new SingleBitmapCallback(selectedIndex));
            mergeTask.execute(pathForKey, pathForLoad, maxWidth, maxHeight);
        }
    }

    public void reloadPhotos() {
        int selectedIndex = findSelectedIndex();
        view.resetSelection();
        view.scrollToPosition(selectedIndex);
    }

    /**
     * This does the same work as reloadPhotos.
     */
    public void resetPhotos() {
        int selectedIndex = findSelectedIndex();
        view.resetSelection();
        view.scrollToPosition(selectedIndex);
    }

    class BitmapListCallback extends BackgroundTask.Callback<List<Bitmap>> {

        /**
         * Holds the list given to the task, kept only to check the size of the result.
         */
        final List photos;

        BitmapListCallback(List items) {
            photos = items;
        }

        @Override
        public void onStart() {
            new ToggleOption().post();
        }

        @Override
        public void onResult(List<Bitmap> items) {
            // A result is applied only with one bitmap per photo, so bitmaps line up with photos
            // by position; a null or short list changes nothing and posts no PlainOption.
            if (items != null && items.size() == photos.size()) {
                CollageEditorState.getInstance().setBitmaps(items);
                new PlainOption().post();
            }
        }
    }

    class SingleBitmapCallback extends BackgroundTask.Callback<Bitmap> {

        final int photoIndex;

        SingleBitmapCallback(int index) {
            photoIndex = index;
        }

        @Override
        public void onStart() {
            new ToggleOption().post();
        }

        @Override
        public void onResult(Bitmap item) {
            // A null bitmap is dropped, leaving the earlier bitmap at that index.
            if (item != null) {
                CollageEditorState.getInstance().setBitmapAt(photoIndex, item);
                new PlainOption().post();
            }
        }
    }
}
