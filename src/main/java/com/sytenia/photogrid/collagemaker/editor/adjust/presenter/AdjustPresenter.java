/*
 * Drives the adjustment panel by keeping a working copy of the chosen AdjustItem, showing its
 * parameter range and value in the AdjustView, and reloading photo bitmaps once a new slider value
 * is committed. Selection reaches applyItem through selectFirst, onItemSelected or refreshCurrent,
 * and the item is looked up in ItemCache before it is copied into currentItem. While the slider
 * moves, onProgressChanged writes each value into that copy. On release, applyProgress compares
 * the value with the one saved by saveProgress, so saveProgress must run first for the same
 * gesture. A changed value is cached and starts a single-photo or whole-list bitmap load, whose
 * callbacks write results into CollageEditorState.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.loader2.LoadBitmapTask;
import com.sytenia.photogrid.collagemaker.loader2.ResizeBitmapListTask;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelB;
import com.sytenia.photogrid.collagemaker.adjust.AdjustView;
import com.sytenia.photogrid.collagemaker.editor.adjust.cache.ItemCache;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.ItemSelectEvent;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.StubOptionA;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.StubOptionB;
import com.sytenia.photogrid.collagemaker.editor.adjust.model.AdjustItem;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProviderFactory;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleFactory;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.SeekParams;

import java.util.List;

public class AdjustPresenter {
    /**
     * Slider value captured by saveProgress; applyProgress compares against it to skip reloads
     * when nothing changed.
     */
    private int progress;
    /**
     * Working copy of the selected item, set only from copy() in applyItem or resolveItem; null
     * until one of those runs, which disables onProgressChanged edits and applyProgress.
     */
    private AdjustItem currentItem;
    private AdjustView view;

    /**
     * Kept so the next applyProgress can cancel a list resize still in flight.
     */
    private ResizeBitmapListTask primaryLoader;

    private LoadBitmapTask secondaryLoader;

    public AdjustPresenter(AdjustView view) {
        this.view = view;
    }

    /**
     * Uses the shared cache list entry equal to the argument (indexOf, so equals decides),
     * otherwise the argument itself; both branches store a copy, so an empty or null list simply
     * copies the argument.
     */
    private void resolveItem(AdjustItem item) {
        List<AdjustItem> items = ItemCache.getInstance().getItems();
        AdjustItem _item = item;

        if (items != null && items.size() > 0) {
            int index = items.indexOf(item);
            if (index >= 0) {
                _item = items.get(index);
            }

            currentItem = _item.copy();
        } else {
            currentItem = _item.copy();
        }
    }

    /**
     * Posts a new ToolPanelB event; reached only from a confirm click.
     */
    private void showLoading() {
        new ToolPanelB()
            .post();
    }

    /**
     * Marks the first frame selected and applies it before giving the view the list; does nothing
     * when frames are null or empty.
     */
    public void selectFirst() {
        List<AdjustItem> items = CollageDataHolder.getInstance().getFrames();

        if (items != null && items.size() > 0) {
            AdjustItem item = items.get(0);
            item.setSelected(true);
            applyItem(item);
            view.setItems(items);
        }
    }

    public void onViewClick(int viewId) {
        if (viewId == R.id.confirm_view) {
            showLoading();
        }
    }

    /**
     * Precedence is the selected photo's cache entry (keyed by thumb path), then the shared cache
     * list, then the argument. For example, if the photo's entry holds an item equal to the
     * argument with current 30, the slider is restored to 30 rather than the argument's value.
     * Assumes the resolved item has a non-null param.
     */
    public void applyItem(AdjustItem _item) {
        Photo photo =
                CollageEditorState.getInstance()
                        .getPhotoAt(CollageEditorState.getInstance().getSelectedIndex());

        if (photo != null) {
            List<AdjustItem> items =
                    ItemCache.getInstance().getItemsForKey(photo.getThumbPath());
            AdjustItem item = _item;

            if (items != null && items.size() > 0) {
                int index = items.indexOf(item);
                if (index >= 0) {
                    item = items.get(index);
                    currentItem = item.copy();
                } else {
                    resolveItem(item);
                }
            } else {
                resolveItem(item);
            }
        } else {
            List<AdjustItem> items = ItemCache.getInstance().getItems();
            AdjustItem item = _item;

            if (items != null && items.size() > 0) {
                int index = items.indexOf(item);

                if (index >= 0) {
                    item = items.get(index);
                }
            }

            currentItem = item.copy();
        }

        view.setMin(currentItem.getParam().getMin());
        view.setMax(currentItem.getParam().getMax());
        view.setProgress(currentItem.getParam().getCurrent());
        view.setValueText(String.valueOf(currentItem.getParam().getCurrent()));
    }

    public void onItemSelected(ItemSelectEvent event) {
        applyItem(event.getItem());
    }

    public void saveProgress(IndicatorSeekBar seekBar) {
        progress = seekBar.getProgress();
    }

    /**
     * Updates the label and the working copy only; bitmaps change later in applyProgress.
     */
    public void onProgressChanged(SeekParams seekParams) {
        if (seekParams != null) {
            int value = seekParams.progress;
            view.setValueText(String.valueOf(value));
            if (currentItem != null) {
                currentItem.getParam().setCurrent(value);
            }
        }
    }

    public void refreshView() {
        view.clearItems();
    }

    /**
     * Example: saveProgress stored 40; a bar still at 40 returns here, while 55 proceeds to
     * caching and reloading.
     */
    public void applyProgress(IndicatorSeekBar seekBar) {
        if (progress == seekBar.getProgress() || currentItem == null)
            return;

        // Both loaders are cancelled whichever branch follows, so an earlier request of either
        // kind is stopped before the new one starts.
        if (primaryLoader != null) {
            primaryLoader.cancelTask();
        }

        if (secondaryLoader != null) {
            secondaryLoader.cancelTask();
        }

        int position = CollageEditorState.getInstance().getSelectedIndex();
        Photo photo = CollageEditorState.getInstance().getPhotoAt(position);

        if (photo != null) {
            // The working copy is stored under this photo's thumb path, which applyItem checks
            // first on later selections.
            ItemCache.getInstance().addToKey(photo.getThumbPath(), currentItem);
            String thumbnail = photo.getThumbPath();
            // A non-empty tag takes precedence over the photo's path as the load source.
            String path = (TextUtils.isEmpty(photo.getTag())) ? photo.getPath() : photo.getTag();
            // Defaults to the screen size, used unless the collage mode below overrides it.
            int width = ScreenUtils.getScreenWidth();
            int height = ScreenUtils.getScreenHeight();

            // Output size follows the current collage mode
            if ((1 == CollageDataHolder.getInstance().getPosition())
                    || (2 == CollageDataHolder.getInstance().getPosition())) {
                width = LayoutProviderFactory.createProvider()
                        .getPreviewWidth();
                height = LayoutProviderFactory.createProvider()
                        .getPreviewHeight();
            } else if (3 == CollageDataHolder.getInstance().getPosition()) {
                width = StyleFactory.create().getSpanCount();
                height = StyleFactory.create().getItemCount();
            }

            // The callback captures the index selected now, so the bitmap goes to that slot even
            // if the selection changes before loading ends.
            secondaryLoader = new LoadBitmapTask();
            secondaryLoader.setCallback(new BitmapCallback(this, position));
            secondaryLoader.execute(thumbnail, path, width, height);
        } else {
            // With no photo selected, the item goes through removeFromAll and then addItem,
            // putting it in the shared list that applyItem and resolveItem read when no per-photo
            // entry matches.
            ItemCache.getInstance().removeFromAll(currentItem);
            ItemCache.getInstance().addItem(currentItem);
            List<Photo> photos = CollageEditorState.getInstance().getPhotos();

            // The cache is updated even when there are no photos; only the reload is skipped.
            if (photos != null && photos.size() > 0) {
                // Same sizing rule as the single-photo branch; keep the two in step.
                int width = ScreenUtils.getScreenWidth();
                int height = ScreenUtils.getScreenHeight();

                if ((1 == CollageDataHolder.getInstance().getPosition())
                        || (2 == CollageDataHolder.getInstance().getPosition())) {
                    width = LayoutProviderFactory.createProvider()
                            .getPreviewWidth();
                    height = LayoutProviderFactory.createProvider()
                            .getPreviewHeight();
                } else if (3 == CollageDataHolder.getInstance().getPosition()) {
                    width = StyleFactory.create().getSpanCount();
                    height = StyleFactory.create().getItemCount();
                }

                primaryLoader = new ResizeBitmapListTask();
                primaryLoader.setCallback(new ListBitmapCallback(this, photos));
                primaryLoader.execute(photos, width, height);
            }
        }
    }

    /**
     * Re-applies the frame equal to currentItem so the view reflects the cache again; nothing
     * happens when no frame matches.
     */
    public void refreshCurrent() {
        List<AdjustItem> items = CollageDataHolder.getInstance().getFrames();

        if (items != null && items.size() > 0) {
            int index = items.indexOf(currentItem);

            if (index >= 0) {
                applyItem(items.get(index));
            }
        }
    }

    public void onResume() {
        refreshCurrent();
    }

    /**
     * Start posts StubOptionB; a non-null bitmap is stored at the captured index and followed by
     * StubOptionA, while a null result posts nothing more.
     */
    class BitmapCallback extends BackgroundTask.Callback<Bitmap> {
        final int position;

        BitmapCallback(AdjustPresenter presenter, int finalPosition) {
            position = finalPosition;
        }

        @Override
        public void onStart() {
            new StubOptionB()
                    .post();
        }

        @Override
        public void onResult(Bitmap result) {
            if (result != null) {
                CollageEditorState.getInstance().setBitmapAt(position, result);
                new StubOptionA()
                        .post();
            }
        }
    }

    /**
     * Results are accepted only when there is one bitmap per photo passed in; for example, 3
     * bitmaps for 4 photos are dropped and StubOptionA is not posted.
     */
    class ListBitmapCallback extends BackgroundTask.Callback<List<Bitmap>> {
        final List items;

        ListBitmapCallback(AdjustPresenter presenter, List items) {
            this.items = items;
        }

        @Override
        public void onStart() {
            new StubOptionB()
                    .post();
        }

        @Override
        public void onResult(List<Bitmap> result) {
            if (result != null && (result.size() == items.size())) {
                CollageEditorState.getInstance().setBitmaps(result);
                new StubOptionA()
                        .post();
            }
        }
    }

}
