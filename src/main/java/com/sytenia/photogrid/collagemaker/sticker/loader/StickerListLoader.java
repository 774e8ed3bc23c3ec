/*
 * Loads a sticker item list for the category position held in CollageDataHolder and shows it on an
 * ItemListView. Each of three background tasks feeds a callback that only stores its list in
 * stickers. The matching onNewLoaded, onPopularLoaded or onFeaturedLoaded then hands the stored
 * list to the view, so it must be called after the callback has run.
 */
package com.sytenia.photogrid.collagemaker.sticker.loader;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask.Callback;
import com.sytenia.photogrid.collagemaker.editor.single.ItemListView;
import com.sytenia.photogrid.collagemaker.editor.single.model.SingleItem;
import com.sytenia.photogrid.collagemaker.sticker.task.FeaturedStickerTask;
import com.sytenia.photogrid.collagemaker.sticker.task.NewStickerTask;
import com.sytenia.photogrid.collagemaker.sticker.task.PopularStickerTask;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;

import java.util.List;

public class StickerListLoader {
    
    private ItemListView view;
    
    private NewStickerTask newTask;
    private PopularStickerTask popularTask;
    private FeaturedStickerTask featuredTask;

    /**
     * All three callbacks write this field, so the last one to finish overwrites the others.
     */
    public List<SingleItem> stickers;

    private Callback<List<SingleItem>> newCallback = new NewCallback();
    private Callback<List<SingleItem>> popularCallback = new PopularCallback();
    private Callback<List<SingleItem>> featuredCallback = new FeaturedCallback();

    /**
     * Each task gets its callback once here and is reused for later runs.
     */
    public StickerListLoader(ItemListView view) {
        this.view = view;
        
        newTask = new NewStickerTask();
        newTask.setCallback(newCallback);

        popularTask = new PopularStickerTask();
        popularTask.setCallback(popularCallback);

        featuredTask = new FeaturedStickerTask();
        featuredTask.setCallback(featuredCallback);
    }

    /**
     * Restarts the task only when its previous run has finished, so calls made while it is running
     * are ignored.
     */
    private void runPopularTask() {
        if (popularTask.isFinished()) {
            popularTask.execute();
        }
    }

    private void runNewTask() {
        if (newTask.isFinished()) {
            newTask.execute();
        }
    }

    private void runFeaturedTask() {
        if (featuredTask.isFinished()) {
            featuredTask.execute();
        }
    }

    /**
     * Positions 1 and 2 both load the new list, 3 loads the popular list and 4 the featured list;
     * any other position starts nothing.
     */
    public void loadForCurrentType() {
        int position = CollageDataHolder.getInstance().getPosition();
        if (1 == position) {
            runNewTask();
        } else if (2 == position) {
            runNewTask();
        }
        else if (3 == position) {
            runPopularTask();
        } else if (4 == position) {
            runFeaturedTask();
        } 
    }

    class NewCallback extends Callback<List<SingleItem>> {
        @Override
        public void onResult(List<SingleItem> s) {
            stickers = s;
        }
    }

    /**
     * Passes on whatever stickers currently holds; before any callback has run it is still null.
     */
    public void onNewLoaded() {
        view.showItems(stickers);
    }

    class PopularCallback extends Callback<List<SingleItem>> {
        @Override
        public void onResult(List<SingleItem> s) {
            stickers = s;
        }
    }

    public void onPopularLoaded() {
        view.showItems(stickers);
    }

    class FeaturedCallback extends Callback<List<SingleItem>> {
        @Override
        public void onResult(List<SingleItem> s) {
            stickers = s;
        }
    }

    public void onFeaturedLoaded() {
        view.showItems(stickers);
    }
}
