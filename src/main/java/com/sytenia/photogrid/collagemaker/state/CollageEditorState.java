/*
 * Holds the collage editor's shared state in one lazily created instance: the picked photos and
 * their parallel bitmaps, ratio and layout selections, background choices, canvas geometry, stroke
 * settings and change flags. Most list setters keep the caller's list and raise a change flag,
 * which only reset() lowers; setPhotos instead copies into a list of its own. Index helpers
 * compare against the list size and do nothing, or return null or -1, when the index is too large
 * or the list is missing. Many alias methods forward to a single field, so different screens can
 * use their own names.
 */
package com.sytenia.photogrid.collagemaker.state;

import android.graphics.Bitmap;

import com.sytenia.photogrid.collagemaker.ui.model.Background;
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;
import com.sytenia.photogrid.collagemaker.ui.model.LabeledValue;
import com.sytenia.photogrid.collagemaker.ui.model.TextureBackground;
import com.sytenia.photogrid.collagemaker.feature.frame.model.Frame;
import com.sytenia.photogrid.collagemaker.ratio.model.RatioItem;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.templates.model.Template;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollageEditorState {

    private static CollageEditorState instance;
    private Background selectedBackground;
    private LabeledValue selectedBlur;
    private GradientStyle selectedColor;
    private GradientBackground selectedGradient;
    private TextureBackground selectedTexture;
    private List<Background> backgrounds;
    private RatioItem currentPhotoItem;
    private List<RatioItem> secondaryItems;
    private List<Photo> photos;
    /**
     * Stored on its own: setPhotoCount never looks at photos, and countPhotos() and
     * isSinglePhoto() read photos.size() instead.
     */
    private int photoCount;
    private SlotState currentFilter;
    private List<SlotState> stickerList;
    /**
     * Each of these flags is raised only by its storing setter and lowered only by reset(), and
     * reading it does not lower it; pickedUpdated changes only through setPickedUpdated.
     */
    private boolean secondaryItemsUpdated;
    private boolean filtersUpdated;
    private boolean bitmapsUpdated;
    private boolean photoItemsUpdated;
    private boolean stickerItemsUpdated;
    private boolean layoutsUpdated;
    private boolean pickedUpdated;
    private int strokeColor;
    private int strokeSize;
    private int spacing;
    private int currentMode;
    private int editorWidth;
    private int editorHeight;
    private int offsetX;
    private int offsetY;
    private int currentPage;
    private int gridSize;
    /**
     * scale starts at 1 and, like locked, animating, spacing, gridSize, strokeColor, strokeSize,
     * strokeType, templateCanvasHeight, currentFilter and pickedUpdated, keeps its value across
     * reset().
     */
    private float scale = 1f;
    private boolean locked;
    private boolean animating;
    private boolean mirrored;
    private boolean flipped;
    private boolean inverted;
    /**
     * -1 marks no selection, and reset() restores it.
     */
    private int selectedIndex = -1;
    private int strokeType;
    private TextSticker stickerView;
    private List<Frame> frames;
    private List<Bitmap> bitmaps;
    private RatioItem currentItem;
    private List<RatioItem> photoItems;
    private int templateCanvasHeight;
    private Bitmap background;
    private Template template;

    private CollageEditorState() {
    }

    /**
     * The second null check inside the lock stops two racing threads from each building an
     * instance.
     */
    public static CollageEditorState getInstance() {
        if (instance == null) {
            synchronized (CollageEditorState.class) {
                if (instance == null) {
                    instance = new CollageEditorState();
                }
            }
        }
        return instance;
    }

    /**
     * Every list is cleared in place before its reference is dropped. A list handed in through
     * setBitmaps, setFrames or the other storing setters is therefore emptied for its owner
     * as well.
     */
    public void reset() {
        mirrored = false;
        flipped = false;
        inverted = false;
        filtersUpdated = false;
        secondaryItemsUpdated = false;
        stickerItemsUpdated = false;
        layoutsUpdated = false;
        bitmapsUpdated = false;
        photoItemsUpdated = false;
        // photos is always a list this object built in setPhotos, so clearing it reaches no
        // caller; the other lists may be callers' own.
        if (photos != null) {
            photos.clear();
            photos = null;
        }
        if (stickerList != null) {
            stickerList.clear();
            stickerList = null;
        }
        photoCount = 0;
        if (secondaryItems != null) {
            secondaryItems.clear();
            secondaryItems = null;
        }
        currentPhotoItem = null;
        currentPage = 0;
        if (backgrounds != null) {
            backgrounds.clear();
            backgrounds = null;
        }
        selectedBackground = null;
        selectedBlur = null;
        selectedColor = null;
        selectedGradient = null;
        selectedTexture = null;
        // Offsets and editor size fall back to 0 until the editor stores them again.
        offsetX = 0;
        offsetY = 0;
        editorWidth = 0;
        editorHeight = 0;
        if (frames != null) {
            frames.clear();
            frames = null;
        }
        stickerView = null;
        selectedIndex = -1;
        if (bitmaps != null) {
            bitmaps.clear();
            bitmaps = null;
        }
        if (photoItems != null) {
            photoItems.clear();
            photoItems = null;
        }
        currentItem = null;
        currentMode = 0;
        // The template and the background bitmap are only dereferenced; the Bitmap is not recycled
        // here.
        template = null;
        background = null;
    }

    /**
     * Snapshots the argument before clearing this.photos, so setPhotos(getPhotos()) keeps its
     * items: with 3 photos, source holds 3, the clear empties the field, and addAll restores 3. A
     * null or empty argument leaves an empty, non-null list, and the field never takes the
     * caller's list.
     */
    public void setPhotos(List<Photo> photos) {
        if (this.photos == null) {
            this.photos = new ArrayList<>();
        }
        List<Photo> source = photos != null ? new ArrayList<>(photos) : null;
        this.photos.clear();
        if (source != null && source.size() > 0) {
            this.photos.addAll(source);
        }
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotoCount(int count) {
        this.photoCount = count;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    /**
     * Returns 0 instead of failing when no list exists yet, which isSinglePhoto() relies on.
     */
    public int countPhotos() {
        if (photos == null) {
            return 0;
        }
        return photos.size();
    }

    /**
     * Returns null for a negative index, an index at or past the size, or before any photos are
     * set; for example, index 2 of a 2-photo list gives null.
     */
    public Photo getPhotoAt(int index) {
        if (index < 0 || photos == null || photos.size() <= index) {
            return null;
        }
        return photos.get(index);
    }

    /**
     * Only the upper bound is checked: index 3 on a 3-photo list, or no list at all, is a silent
     * no-op.
     */
    public void removePhotoAt(int index) {
        if (photos == null || photos.size() <= index) {
            return;
        }
        photos.remove(index);
    }

    /**
     * Both indexes must be below the size, and swapping an index with itself leaves the list
     * unchanged.
     */
    public void swapPhotos(int fromIndex, int toIndex) {
        if (photos == null || photos.size() <= fromIndex || photos.size() <= toIndex) {
            return;
        }
        Collections.swap(photos, fromIndex, toIndex);
    }

    /**
     * Replaces in place, so the list keeps its size; -1 and any index at or past the size are
     * ignored.
     */
    public void setPhotoAt(int index, Photo photo) {
        if (photos == null || photos.size() <= index || index <= -1) {
            return;
        }
        photos.set(index, photo);
    }

    /**
     * Relies on Photo.equals through List.indexOf, and gives -1 both when the photo is absent and
     * when no list exists.
     */
    public int indexOfPhoto(Photo photo) {
        if (photos != null) {
            return photos.indexOf(photo);
        }
        return -1;
    }

    /**
     * Stores the caller's list itself rather than a copy, so changes through either reference are
     * shared, and reset() clears it in place.
     */
    public void setSecondaryItems(List<RatioItem> items) {
        this.secondaryItems = items;
        secondaryItemsUpdated = true;
    }

    public List<RatioItem> getSecondaryItems() {
        return secondaryItems;
    }

    /**
     * Counts the entries in photos, not photoCount; an unset list gives false.
     */
    public boolean isSinglePhoto() {
        return 1 == countPhotos();
    }

    public void setCurrentPhotoItem(RatioItem currentPhotoItem) {
        this.currentPhotoItem = currentPhotoItem;
    }

    public RatioItem getCurrentPhotoItem() {
        return currentPhotoItem;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Raises stickerItemsUpdated, the flag that isStickerItemsUpdated() reports.
     */
    public void setBackgrounds(List<Background> items) {
        this.backgrounds = items;
        stickerItemsUpdated = true;
    }

    public List<Background> getBackgrounds() {
        return backgrounds;
    }

    public Background getSelectedBackground() {
        return selectedBackground;
    }

    public void setSelectedBlur(LabeledValue selectedBlur) {
        this.selectedBlur = selectedBlur;
    }

    public LabeledValue getSelectedBlur() {
        return selectedBlur;
    }

    public void setSelectedColor(GradientStyle selectedColor) {
        this.selectedColor = selectedColor;
    }

    public GradientStyle getSelectedColor() {
        return selectedColor;
    }

    public GradientBackground getSelectedGradient() {
        return selectedGradient;
    }

    public TextureBackground getSelectedTexture() {
        return selectedTexture;
    }

    public boolean isStickerItemsUpdated() {
        return stickerItemsUpdated;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setEditorWidth(int editorWidth) {
        this.editorWidth = editorWidth;
    }

    public int getEditorWidth() {
        return editorWidth;
    }

    public void setEditorHeight(int editorHeight) {
        this.editorHeight = editorHeight;
    }

    public int getEditorHeight() {
        return editorHeight;
    }

    /**
     * Raises layoutsUpdated, which is read through isLayoutsUpdated().
     */
    public void setFrames(List<Frame> frames) {
        this.frames = frames;
        layoutsUpdated = true;
    }

    public List<Frame> getFrames() {
        return frames;
    }

    public boolean isLayoutsUpdated() {
        return layoutsUpdated;
    }

    public void setStickerView(TextSticker stickerView) {
        this.stickerView = stickerView;
    }

    public TextSticker getStickerView() {
        return stickerView;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Keeps the caller's list, so removeBitmapAt, swapBitmaps, setBitmapAt and addBitmap then
     * change that same list.
     */
    public void setBitmaps(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
        bitmapsUpdated = true;
    }

    /**
     * An index at or above the size, or a missing list, does nothing.
     */
    public void removeBitmapAt(int index) {
        if (bitmaps != null && bitmaps.size() > index) {
            bitmaps.remove(index);
        }
    }

    public void swapBitmaps(int fromIndex, int toIndex) {
        // Both indexes must be below the size; otherwise nothing moves.
        if (bitmaps != null && bitmaps.size() > fromIndex && bitmaps.size() > toIndex) {
            Collections.swap(bitmaps, fromIndex, toIndex);
        }
    }

    /**
     * Uses the same guards as setPhotoAt, so the list size never changes here.
     */
    public void setBitmapAt(int index, Bitmap bitmap) {
        if (bitmaps == null || bitmaps.size() <= index || index <= -1) {
            return;
        }
        bitmaps.set(index, bitmap);
    }

    /**
     * Creates the list on first use so bitmaps can be added one at a time, but unlike setBitmaps
     * this does not raise bitmapsUpdated.
     */
    public void addBitmap(Bitmap bitmap) {
        if (bitmaps == null) {
            bitmaps = new ArrayList<>();
        }
        bitmaps.add(bitmap);
    }

    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }

    public void setCurrentItem(RatioItem currentItem) {
        this.currentItem = currentItem;
    }

    public RatioItem getCurrentItem() {
        return currentItem;
    }

    public boolean isBitmapsUpdated() {
        return bitmapsUpdated;
    }

    public void setCurrentMode(int currentMode) {
        this.currentMode = currentMode;
    }

    public int getCurrentMode() {
        return currentMode;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public Template getTemplate() {
        return template;
    }

    /**
     * Holds a rendered Bitmap; setBackground(Background) further down is a different overload that
     * writes selectedBackground instead.
     */
    public void setBackground(Bitmap background) {
        this.background = background;
    }

    public Bitmap getBackground() {
        return background;
    }

    public void setGridSize(int gridSize) {
        this.gridSize = gridSize;
    }

    public int getGridSize() {
        return gridSize;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setTemplateCanvasHeight(int templateCanvasHeight) {
        this.templateCanvasHeight = templateCanvasHeight;
    }

    public int getTemplateCanvasHeight() {
        return templateCanvasHeight;
    }

    public void setStrokeSize(int strokeSize) {
        this.strokeSize = strokeSize;
    }

    public int getStrokeSize() {
        return strokeSize;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeType(int strokeType) {
        this.strokeType = strokeType;
    }

    public int getStrokeType() {
        return strokeType;
    }

    /**
     * Raises photoItemsUpdated; getRatioItems() returns this same list.
     */
    public void setPhotoItems(List<RatioItem> photoItems) {
        this.photoItems = photoItems;
        this.photoItemsUpdated = true;
    }

    public List<RatioItem> getPhotoItems() {
        return photoItems;
    }

    public void setCurrentFilter(SlotState currentFilter) {
        this.currentFilter = currentFilter;
    }

    public SlotState getCurrentFilter() {
        return currentFilter;
    }

    /**
     * Raises filtersUpdated, which both isFiltersUpdated() and isStickerListUpdated() report;
     * getFilters() returns this list.
     */
    public void setStickerList(List<SlotState> stickerList) {
        this.stickerList = stickerList;
        filtersUpdated = true;
    }

    public List<SlotState> getFilters() {
        return stickerList;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public boolean isFlipped() {
        return flipped;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public boolean isInverted() {
        return inverted;
    }

    public boolean isSecondaryItemsUpdated() {
        return secondaryItemsUpdated;
    }

    public void setPickedUpdated(boolean pickedUpdated) {
        this.pickedUpdated = pickedUpdated;
    }

    public boolean isPickedUpdated() {
        return pickedUpdated;
    }

    public boolean isFiltersUpdated() {
        return filtersUpdated;
    }

    public boolean isPhotoItemsUpdated() {
        return photoItemsUpdated;
    }

    // The selected layout (currentFilter), under the names the layout providers use.
    public void setSelectedLayout(SlotState layout) {
        setCurrentFilter(layout);
    }

    public SlotState getSelectedLayout() {
        return getCurrentFilter();
    }

    public void setCurrentLayout(SlotState layout) {
        setCurrentFilter(layout);
    }

    public SlotState getCurrentLayout() {
        return getCurrentFilter();
    }

    /**
     * setCurrentSlot, setSelectedSlot and setLayoutInfo all write currentFilter, so whichever is
     * called last wins.
     */
    public void setCurrentSlot(SlotState layout) {
        setCurrentFilter(layout);
    }

    public void setSelectedSlot(SlotState layout) {
        setCurrentFilter(layout);
    }

    public void setSelectedLayoutItem(SlotState layout) {
        setCurrentFilter(layout);
    }

    public SlotState getSelectedLayoutItem() {
        return getCurrentFilter();
    }

    public void setLayoutInfo(SlotState layout) {
        setCurrentFilter(layout);
    }

    /**
     * This overload writes currentFilter, while setCurrentItem(RatioItem) writes currentItem; Java
     * picks between them by the argument's declared type.
     */
    public void setCurrentItem(SlotState layout) {
        setCurrentFilter(layout);
    }

    // The selected layout's position (photoCount), which RatioFragment scrolls to.
    public void setSelectedLayoutPosition(int position) {
        // photoCount is shared with setPhotoCount, so each call overwrites the other's value.
        setPhotoCount(position);
    }

    // The canvas ratio: the collage reads it as the current photo item, freestyle also as the
    // current item.
    public void setSelectedRatio(RatioItem ratio) {
        setCurrentPhotoItem(ratio);
        setCurrentItem(ratio);
    }

    /**
     * Both wrappers end in setSelectedRatio, so they also write both currentPhotoItem and
     * currentItem.
     */
    public void setCurrentRatio(RatioItem ratio) {
        setSelectedRatio(ratio);
    }

    public void setCurrentFixedRatio(RatioItem ratio) {
        setSelectedRatio(ratio);
    }

    // The freestyle ratio list (photoItems) and its selected position (currentMode).
    public List<RatioItem> getRatioItems() {
        return getPhotoItems();
    }

    /**
     * currentMode doubles as the ratio index, so setCurrentMode and setSelectedRatioIndex
     * overwrite each other.
     */
    public void setSelectedRatioIndex(int index) {
        setCurrentMode(index);
    }

    // The chosen background kind and its colour (setGradientStyle), gradient and texture.
    public void setBackground(Background background) {
        setSelectedBackground(background);
    }

    /**
     * Both setBackground(Background) and this method change only this field; the gradient and
     * texture selections stay as they were.
     */
    public void setSelectedBackground(Background background) {
        this.selectedBackground = background;
    }

    /**
     * Forwards to setSelectedColor, whose field getSelectedColor() returns.
     */
    public void setGradientStyle(GradientStyle color) {
        setSelectedColor(color);
    }

    public void setSelectedGradient(GradientBackground gradient) {
        this.selectedGradient = gradient;
    }

    public void setSelectedTexture(TextureBackground texture) {
        this.selectedTexture = texture;
    }

    // The bitmaps list runs parallel to photos.
    public void removeSecondaryAt(int index) {
        // Only bitmaps loses the entry; photos still holds its item at that index until
        // removePhotoAt is also called.
        removeBitmapAt(index);
    }

    /**
     * Behaves like removeSecondaryAt and touches bitmaps only.
     */
    public void removeItemAt(int index) {
        removeBitmapAt(index);
    }

    public boolean isStickerListUpdated() {
        return isFiltersUpdated();
    }

    /**
     * Reads selectedIndex, so -1 means nothing is selected.
     */
    public int getSelectedPhotoIndex() {
        return getSelectedIndex();
    }
}
