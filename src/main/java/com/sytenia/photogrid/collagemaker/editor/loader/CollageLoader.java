/*
 * Starts four background loads, stores each result list in the shared CollageDataHolder singleton,
 * and tells one Callback once isReady holds. loadAll resets the holder and starts the tasks. Each
 * result arrives in its own inner callback, which stores the list and then calls notifyIfReady.
 * The constructor creates the tasks and binds them to their callbacks, and every later loadAll
 * reuses them.
 */
package com.sytenia.photogrid.collagemaker.editor.loader;

import com.sytenia.photogrid.collagemaker.editor.adjust.model.AdjustItem;
import com.sytenia.photogrid.collagemaker.background.task.BackgroundLoadTask;
import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.collage.loader.LoadFrameListTask;
import com.sytenia.photogrid.collagemaker.filter.item.FilterItem;
import com.sytenia.photogrid.collagemaker.sticker.model.EmojiItem;
import com.sytenia.photogrid.collagemaker.sticker.model.StickerItem;
import com.sytenia.photogrid.collagemaker.sticker.task2.PackListTask;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;

import java.util.List;

public class CollageLoader {

    /**
     * May be null, and notifyIfReady then does nothing; a callback set after the last result is
     * only told when notifyIfReady is called again.
     */
    private Callback callback;

    /**
     * The constructor binds each task to one callback: loader to frames, which stores through
     * setLayouts; backgroundTask to backgrounds, which uses setFrames; stickerTask to stickers,
     * which uses setStickers; textTask to texts, which uses setFilters.
     */
    private LoadFrameListTask loader = new LoadFrameListTask();
    private BackgroundTask.Callback<List<FilterItem>> frames = new FrameLoadCallback();
    private BackgroundTask.Callback<List<AdjustItem>> backgrounds = new BackgroundLoadCallback();
    private BackgroundTask.Callback<List<StickerItem>> stickers = new StickerLoadCallback();
    private BackgroundTask.Callback<List<EmojiItem>> texts = new TextLoadCallback();

    private BackgroundLoadTask backgroundTask;
    private PackListTask stickerTask;
    private com.sytenia.photogrid.collagemaker.sticker.task2.CategoryListTask textTask;

    public CollageLoader() {
        loader.setCallback(frames);
        backgroundTask = new BackgroundLoadTask();
        backgroundTask.setCallback(backgrounds);
        stickerTask = new com.sytenia.photogrid.collagemaker.sticker.task2.PackListTask();
        stickerTask.setCallback(stickers);
        textTask = new com.sytenia.photogrid.collagemaker.sticker.task2.CategoryListTask();
        textTask.setCallback(texts);
    }

    private void loadBackgrounds() {
        // A task whose isFinished is false is not started again, so a loadAll during a running
        // load relies on that earlier run to deliver its result.
        if (backgroundTask.isFinished()) {
            backgroundTask.execute();
        }
    }

    private void loadStickers() {
        if (stickerTask.isFinished()) {
            stickerTask.execute();
        }
    }

    private void loadFrames() {
        if (loader.isFinished()) {
            loader.execute();
        }
    }

    private void loadTexts() {
        if (textTask.isFinished()) {
            textTask.execute();
        }
    }

    /**
     * Public so that a caller who sets the callback late can check at once; it also runs after
     * each stored result.
     */
    public void notifyIfReady() {
        if (callback != null && isReady()) {
            callback.onReady();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Reads only the holder, not the tasks, so it reflects what the holder reports after reset and
     * after the callbacks' stores.
     */
    public boolean isReady() {
        return CollageDataHolder.getInstance().isLayoutsLoaded()
                && CollageDataHolder.getInstance().isFramesLoaded()
                && CollageDataHolder.getInstance().isStickersLoaded()
                && CollageDataHolder.getInstance().isFiltersLoaded();
    }

    public void loadAll() {
        // The reset comes before any task starts, so results from this round are stored after it
        // rather than wiped by it.
        CollageDataHolder.getInstance().reset();
        loadFrames();
        loadBackgrounds();
        loadStickers();
        loadTexts();
    }

    class FrameLoadCallback extends BackgroundTask.Callback<List<FilterItem>> {
        @Override
        public void onResult(List<FilterItem> object) {
            CollageDataHolder.getInstance().setLayouts(object);
            notifyIfReady();
        }
    }

    class BackgroundLoadCallback extends BackgroundTask.Callback<List<AdjustItem>> {
        @Override
        public void onResult(List<AdjustItem> object) {
            CollageDataHolder.getInstance().setFrames(object);
            notifyIfReady();
        }
    }

    class StickerLoadCallback extends BackgroundTask.Callback<List<StickerItem>> {
        @Override
        public void onResult(List<StickerItem> object) {
            CollageDataHolder.getInstance().setStickers(object);
            notifyIfReady();
        }
    }

    class TextLoadCallback extends BackgroundTask.Callback<List<EmojiItem>> {
        @Override
        public void onResult(List<EmojiItem> object) {
            CollageDataHolder.getInstance().setFilters(object);
            notifyIfReady();
        }
    }

    public interface Callback {
        void onReady();
    }
}
