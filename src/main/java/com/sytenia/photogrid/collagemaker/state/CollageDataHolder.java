/*
 * Keeps one shared, lazily created set of four item lists for the collage screens, each paired
 * with a loaded flag. A setter stores the caller's list by reference and raises its flag, even
 * when that list is null. Only reset() lowers the flags and empties the lists. The position value
 * sits beside them and is left unchanged by reset().
 */
package com.sytenia.photogrid.collagemaker.state;

import com.sytenia.photogrid.collagemaker.editor.adjust.model.AdjustItem;
import com.sytenia.photogrid.collagemaker.filter.item.FilterItem;
import com.sytenia.photogrid.collagemaker.sticker.model.EmojiItem;
import com.sytenia.photogrid.collagemaker.sticker.model.StickerItem;

import java.util.List;

public class CollageDataHolder {

    private static CollageDataHolder instance;
    /**
     * The field names differ from their element types: layouts holds FilterItem, frames
     * AdjustItem, filters EmojiItem and stickers StickerItem.
     */
    private List<FilterItem> layouts;
    private List<AdjustItem> frames;
    private List<EmojiItem> filters;
    private List<StickerItem> stickers;
    private boolean layoutsLoaded;
    private boolean framesLoaded;
    private boolean filtersLoaded;
    private boolean stickersLoaded;
    private int position;

    private CollageDataHolder() {}

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static CollageDataHolder getInstance() {
        if (instance == null) {
            synchronized (CollageDataHolder.class) {
                if (instance == null) {
                    instance = new CollageDataHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Each list is cleared in place before it is dropped, so a list a caller handed to a setter is
     * emptied for that caller too; position is not touched.
     */
    public void reset() {
        layoutsLoaded = false;
        framesLoaded = false;
        filtersLoaded = false;
        stickersLoaded = false;
        if (layouts != null) {
            layouts.clear();
            layouts = null;
        }
        if (frames != null) {
            frames.clear();
            frames = null;
        }
        if (filters != null) {
            filters.clear();
            filters = null;
        }
        if (stickers != null) {
            stickers.clear();
            stickers = null;
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * A true loaded flag only means the setter ran; the stored list may still be null or empty.
     */
    public void setFrames(List<AdjustItem> frames) {
        this.frames = frames;
        this.framesLoaded = true;
    }

    public List<AdjustItem> getFrames() {
        return frames;
    }

    public void setFilters(List<EmojiItem> filters) {
        this.filters = filters;
        this.filtersLoaded = true;
    }

    public List<EmojiItem> getFilters() {
        return filters;
    }

    public void setLayouts(List<FilterItem> layouts) {
        this.layouts = layouts;
        this.layoutsLoaded = true;
    }

    public List<FilterItem> getLayouts() {
        return layouts;
    }

    public void setStickers(List<StickerItem> stickers) {
        this.stickers = stickers;
        this.stickersLoaded = true;
    }

    public int getPosition() {
        return position;
    }

    public List<StickerItem> getStickers() {
        return stickers;
    }

    public boolean isFramesLoaded() {
        return framesLoaded;
    }

    public boolean isFiltersLoaded() {
        return filtersLoaded;
    }

    public boolean isLayoutsLoaded() {
        return layoutsLoaded;
    }

    public boolean isStickersLoaded() {
        return stickersLoaded;
    }
}
