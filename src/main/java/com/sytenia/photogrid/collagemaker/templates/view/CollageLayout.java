/*
 * Builds and drives the editable collage canvas for a template. Each TemplateItem gets a dark
 * backing view, a draggable DragItemView image cell and a tappable "+" overlay at the same
 * position, followed by a full-size background image, four guide lines and a SlotOverlayView,
 * stacked in that order. Selection lives in selectedItem and is mirrored into CollageEditorState
 * as an index, while taps and touches post CameraAction, LoadingViewHolder, EmptyViewHolder or
 * ErrorViewHolder events. initLayout must run before any selection, guide or image method, because
 * those views are created there. scaleItems snapshots cell geometry that updateSlots later
 * restores.
 */
package com.sytenia.photogrid.collagemaker.templates.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.layout.base.GestureImageView;
import com.sytenia.photogrid.collagemaker.features.replace.event.CameraAction;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.templates.editor.TemplateStickerController;
import com.sytenia.photogrid.collagemaker.templates.model.TemplateItem;
import com.sytenia.photogrid.collagemaker.templates.events.EmptyViewHolder;
import com.sytenia.photogrid.collagemaker.templates.events.ErrorViewHolder;
import com.sytenia.photogrid.collagemaker.templates.events.LoadingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CollageLayout extends FrameLayout {

    /**
     * Size forced on this view by onMeasure; zero until initLayout, updateSlots or scaleItems sets
     * it.
     */
    private int canvasWidth;
    private int canvasHeight;

    /**
     * Guide pair A: horizontal 1dp lines placed at the left and right edges of the selected cell,
     * centred vertically.
     */
    private View guideTopA;
    private View guideBottomA;

    /**
     * Guide pair B: vertical 1dp lines placed at the top and bottom edges of the selected cell,
     * centred horizontally.
     */
    private View guideTopB;
    private View guideBottomB;

    /**
     * Cells in template order; an index here matches itemOverlays, the slots snapshot and the
     * photo index sent to CollageEditorState.
     */
    public List<DragItemView> itemViews = new ArrayList<DragItemView>();

    private List<ImageView> itemOverlays = new ArrayList<ImageView>();

    /**
     * Geometry saved by scaleItems for updateSlots to restore; empty otherwise.
     */
    private List<TemplateItem> slots = new ArrayList<TemplateItem>();

    private DragItemView selectedItem;

    /**
     * Used here only to ask isSaveEnabled in refreshPreview.
     */
    private TemplateStickerController listener;

    private ImageView backgroundImage;

    private SlotOverlayView slotOverlay;

    public CollageLayout(Context context, TemplateStickerController listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Each item adds three views in a fixed order so later ones draw on top: backing, image cell,
     * then the "+" overlay, which gets taps over the cell while it is visible.
     */
    private void addItems(List<TemplateItem> items) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                // Grab item
                TemplateItem item = items.get(i);

                // Item bg
                View itemBg = new View(getContext());
                itemBg.setLayoutParams(new LayoutParams(item.getWidth(),
                        item.getHeight()));
                itemBg.setX(item.getX());
                itemBg.setY(item.getY());
                itemBg.setBackgroundResource(R.color.black_24_color);
                addView(itemBg);


                // Item image
                DragItemView itemView = new DragItemView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                itemView.setLayoutParams(new LayoutParams(item.getWidth(),
                        item.getHeight()));
                // swapCallback is a field initialiser, so it is already set when this runs from
                // initLayout.
                itemView.setCallback(swapCallback);
                itemView.setX(item.getX());
                itemView.setY(item.getY());
                // The TemplateItem tag is what selectItem outlines; scaleItems and updateSlots
                // move the view but never change this tag, so the outline keeps the initial
                // geometry.
                itemView.setTag(item);
                addView(itemView);

                itemViews.add(itemView);


                // Item overlay
                ImageView itemOverlay = new ImageView(getContext());
                itemOverlay.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                itemOverlay.setLayoutParams(new LayoutParams(item.getWidth(),
                        item.getHeight()));
                itemOverlay.setOnClickListener(clickListener);
                // The index tag lets ItemClickListener map a tap on this overlay back to the cell
                // at the same position.
                itemOverlay.setTag(i);
                itemOverlay.setX(item.getX());
                itemOverlay.setY(item.getY());
                itemOverlay.setImageResource(R.drawable.templates_plus);
                itemOverlay.setBackgroundResource(R.color.black_e9_color);
                addView(itemOverlay);

                itemOverlays.add(itemOverlay);


            }
        }
    }

    /**
     * Added last in initLayout, so the outline draws above every other child.
     */
    private void addSlotOverlay() {
        slotOverlay = new SlotOverlayView(getContext());
        addView(slotOverlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Each guide starts hidden with zero length; layoutGuides sets the length and the show methods
     * make them visible.
     */
    private void addGuides() {
        guideTopA = new View(getContext());
        guideTopA.setLayoutParams(new LayoutParams(0, ScreenUtils.dpToPx(1.0F)));
        guideTopA.setBackgroundColor(Color.WHITE);
        guideTopA.setVisibility(INVISIBLE);
        addView(guideTopA);

        guideTopB = new View(getContext());
        guideTopB.setLayoutParams(new LayoutParams(ScreenUtils.dpToPx(1.0F), 0));
        guideTopB.setBackgroundColor(Color.WHITE);
        guideTopB.setVisibility(INVISIBLE);
        addView(guideTopB);

        guideBottomA = new View(getContext());
        guideBottomA.setLayoutParams(new LayoutParams(0, ScreenUtils.dpToPx(1.0F)));
        guideBottomA.setBackgroundColor(Color.WHITE);
        guideBottomA.setVisibility(INVISIBLE);
        addView(guideBottomA);

        guideBottomB = new View(getContext());
        guideBottomB.setLayoutParams(new LayoutParams(ScreenUtils.dpToPx(1.0F),
                0));
        guideBottomB.setBackgroundColor(Color.WHITE);
        guideBottomB.setVisibility(INVISIBLE);
        addView(guideBottomB);
    }

    /**
     * FIT_XY stretches the image over the whole canvas, and since it is added after the cells, any
     * opaque pixels in it cover them.
     */
    private void addBackgroundImage() {
        backgroundImage = new ImageView(getContext());
        backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(backgroundImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Does nothing without a selected cell that has a drawable. Example: a 300x200 cell at (10,20)
     * gives s = round(200 * 0.2) = 40, so the A lines are 40 wide at x 10 and 10 + 300 - 40 = 270,
     * centred on y = 100 + 20 less half their height.
     */
    private void layoutGuides() {

        if (selectedItem != null && selectedItem.getDrawable() != null) {

            // Guide length is 20% of the smaller side
            int w = selectedItem.getWidth();
            int h = selectedItem.getHeight();
            int m = Math.min(w, h);

            int s = Math.round(((float) m * 0.2f));

            // Set guide width/height
            LayoutParams ta = (LayoutParams) guideTopA.getLayoutParams();
            ta.width = s;
            guideTopA.setLayoutParams(ta);

            LayoutParams ba = (LayoutParams) guideBottomA.getLayoutParams();
            ba.width = s;
            guideBottomA.setLayoutParams(ba);

            LayoutParams tb = (LayoutParams) guideTopB.getLayoutParams();
            tb.height = s;
            guideTopB.setLayoutParams(tb);

            LayoutParams bb = (LayoutParams) guideBottomB
                    .getLayoutParams();
            bb.height = s;
            guideBottomB.setLayoutParams(bb);

            // Position guides
            int ox = Math.round(selectedItem.getX());
            int oy = Math.round(selectedItem.getY());

            // Integer division, so an odd size such as 201 gives 100 and the guide sits half a
            // pixel toward the top or left.
            int mh = h / 2;
            int mw = w / 2;

            guideTopA.setX(ox);
            guideTopA.setY(mh - (ta.height / 2) + oy);
            guideBottomA.setX(ox + w - ba.width);
            guideBottomA.setY(mh - (ba.height / 2) + oy);

            guideTopB.setX(mw - (tb.width / 2) + ox);
            guideTopB.setY(oy);
            guideBottomB.setX(ox + (mw - (bb.width / 2)));
            guideBottomB.setY(oy + h - (bb.height));
        }
    }

    /**
     * Only acts when item differs from the current selection, so repeated calls for the same cell
     * post no events. With keepOverlay false it posts CameraAction when the photo at the cell's
     * index is null and LoadingViewHolder otherwise, or nothing if the photo list is null or too
     * short. Drag hover and selectItemAt pass true to skip those events.
     */
    public void selectItem(DragItemView item, boolean keepOverlay) {


        if (selectedItem != item) {

            if (selectedItem != null) {
                selectedItem.setSelected(false);
            }

            selectedItem = item;
            // item must not be null, since setSelected is called on it directly.
            selectedItem.setSelected(true);

            // Pass index to editor state
            int index = itemViews.indexOf(item);
            CollageEditorState.getInstance().setSelectedIndex(index);

            if (!keepOverlay) {
                List<Photo> bitmapList = CollageEditorState.getInstance().getPhotos();

                if (bitmapList != null && bitmapList.size() > index) {
                    Photo bitmap = bitmapList.get(index);
                    if (bitmap == null) {
                        new CameraAction().post();
                    } else {
                        new LoadingViewHolder().post();
                    }
                }
            }

            layoutGuides();

            // Slot
            List<TemplateItem> slotList = new ArrayList<TemplateItem>();
            // The outline list holds only the newly selected cell's tag, replacing any previous
            // outline.
            slotList.add((TemplateItem) selectedItem.getTag());

            slotOverlay.setItemList(slotList);

        }
    }

    /**
     * EmptyViewHolder is posted even when selectItem did nothing because the cell was already
     * selected, and always after any event selectItem posted.
     */
    public void selectItemAndTrack(DragItemView item) {
        selectItem(item, false);

        new EmptyViewHolder().post();

    }

    /**
     * Only when the listener reports save disabled does this drop the selection and post
     * ErrorViewHolder; otherwise nothing changes.
     */
    public void refreshPreview() {
        if (!listener.isSaveEnabled()) {
            deselectItem();

            new ErrorViewHolder().post();
        }
    }

    /**
     * Returns the live list, not a copy; DragItemView reads it for hit-testing and index lookup.
     */
    public List<DragItemView> getItemViewList() {
        return itemViews;
    }

    public DragItemView getSelectedItemView() {
        return selectedItem;
    }

    /**
     * With nothing selected it still resets the editor index to -1 and clears the outline, so
     * callers need not check first.
     */
    public void deselectItem() {
        if (selectedItem != null) {
            selectedItem.setSelected(false);
            selectedItem = null;
        }
        CollageEditorState.getInstance().setSelectedIndex(-1);

        slotOverlay.setItemList(new ArrayList<TemplateItem>());
    }

    /**
     * Passes keepOverlay true, so selecting by index moves the highlight without posting camera or
     * loading events.
     */
    public void selectItemAt(int index) {
        if (itemViews != null && itemViews.size() > index) {
            DragItemView item = itemViews.get(index);
            if (item != null) {
                selectItem(item, true);
            }
        }
    }

    /**
     * Restores the cell geometry that scaleItems saved, and runs only when the snapshot count
     * equals the cell count. The snapshot is cleared afterwards, so a second call without another
     * scaleItems leaves the cells unchanged. Overlays reappear only for cells with no drawable;
     * their own positions were never changed.
     */
    public void updateSlots(int canvasW, int canvasH) {

        if (itemViews.size() == slots.size()) {
            canvasWidth = canvasW;
            canvasHeight = canvasH;

            // requestLayout makes onMeasure pick up the new canvas size.
            requestLayout();

            for (int i = 0; i < itemViews.size(); i++) {
                DragItemView item = itemViews.get(i);

                // Get slot
                TemplateItem slot = slots.get(i);
                item.setLayoutParams(new LayoutParams(slot.getWidth(),
                        slot.getHeight()));
                item.setX(slot.getX());
                item.setY(slot.getY());

                ImageView itemOverlay = itemOverlays.get(i);

                if (item.getDrawable() == null) {
                    itemOverlay.setVisibility(VISIBLE);
                } else {
                    itemOverlay.setVisibility(INVISIBLE);
                }

            }

            slots.clear();

        }
    }

    /**
     * Saves each cell's size and rounded position into slots, then scales both by factor. Example:
     * a 300x200 cell at (40,60) with factor 0.5 becomes 150x100 at (20,30); the int cast truncates
     * sizes. Every "+" overlay is hidden, as none is moved or resized, and refreshPreview may then
     * deselect and post ErrorViewHolder.
     */
    public void scaleItems(int canvasW, int canvasH, float factor) {

        canvasWidth = canvasW;
        canvasHeight = canvasH;

        requestLayout();

        slots.clear();

        // getWidth and getHeight reflect the last layout pass, not layout params set since then.
        for (DragItemView item : itemViews) {
            // Get slot
            TemplateItem slot = new TemplateItem();
            slot.setWidth(item.getWidth());
            slot.setHeight(item.getHeight());
            slot.setX(Math.round(item.getX()));
            slot.setY(Math.round(item.getY()));

            slots.add(slot);
        }

        for (DragItemView item : itemViews) {
            int w = item.getWidth();
            int h = item.getHeight();
            float x = item.getX();

            // Set layout
            item.setLayoutParams(new LayoutParams((int) (w * factor),
                    (int) (h * factor)));
            item.setX(x * factor);
            item.setY(item.getY() * factor);
        }

        for (ImageView img : itemOverlays) {
            img.setVisibility(INVISIBLE);
        }

        refreshPreview();

    }

    /**
     * Must run once before any method that touches the guides, background image or outline; a
     * second call adds a second set of views. The call order sets the drawing stack.
     */
    public void initLayout(int canvasW, int canvasH, List<TemplateItem> items) {

        canvasWidth = canvasW;
        canvasHeight = canvasH;

        addItems(items);
        addBackgroundImage();
        addGuides();
        addSlotOverlay();
    }

    public void selectItemFromDrag(DragItemView itemView) {

        selectItem(itemView, true);
    }

    public void hideGuidesA() {
        guideTopA.setVisibility(GONE);
        guideBottomA.setVisibility(GONE);
    }

    public void hideGuidesB() {
        guideTopB.setVisibility(GONE);
        guideBottomB.setVisibility(GONE);
    }

    public void showGuidesA() {
        guideTopA.setVisibility(VISIBLE);
        guideBottomA.setVisibility(VISIBLE);
    }

    public void showGuidesB() {
        guideTopB.setVisibility(VISIBLE);
        guideBottomB.setVisibility(VISIBLE);
    }

    /**
     * Ignores the parent's specs and always takes exactly canvasWidth by canvasHeight, so the size
     * changes only through initLayout, updateSlots and scaleItems.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(canvasWidth,
                MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(
                canvasHeight, MeasureSpec.EXACTLY));
    }

    /**
     * A null or empty list changes nothing. A null bitmap clears the cell's image and shows its
     * "+" overlay. Cells past the end of the list are left as they are.
     */
    public void setBitmapList(List<Bitmap> bl) {
        if (bl != null && bl.size() > 0) {

            int listSize = bl.size();

            // Bitmaps beyond the number of cells are ignored.
            for (int i = 0; i < itemViews.size(); i++) {
                if (i < listSize) {
                    Bitmap bmp = bl.get(i);
                    DragItemView item = itemViews.get(i);

                    if (bmp != null) {
                        item.setImageBitmap(bmp);
                    } else {
                        item.setImageDrawable(null);
                    }

                    ImageView itemOverlay = itemOverlays.get(i);
                    if (bmp == null) {
                        itemOverlay.setVisibility(VISIBLE);
                    } else {
                        itemOverlay.setVisibility(INVISIBLE);
                    }
                }
            }

        }
    }


    /**
     * Touch start runs selectItemAndTrack. Touch end then calls selectItem with the same cell,
     * which does nothing if touch start already selected it. Long press start runs refreshPreview.
     */
    class ItemCallback implements GestureImageView.TouchListener {

        @Override
        public void onTouchStart(GestureImageView child) {
            selectItemAndTrack((DragItemView) child);

        }

        @Override
        public void onTouchEnd(GestureImageView child) {
            selectItem((DragItemView) child, false);

        }

        @Override
        public void onLongPressStart() {
            refreshPreview();

        }
    }

    class ItemClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            // The tag set in addItems is the cell index.
            int index = (Integer) view.getTag();
            DragItemView item = itemViews.get(index);
            selectItem(item, false);
        }

    }

    /**
     * Instance field initialisers run before the constructor body, so both listeners exist by the
     * time initLayout hands them to views.
     */
    protected GestureImageView.TouchListener swapCallback = new ItemCallback();

    private OnClickListener clickListener = new ItemClickListener();

    /**
     * A null bitmap is ignored and keeps the current image; backgroundImage exists only after
     * initLayout.
     */
    public void setImage(Bitmap bp) {
        if (bp != null) {
            backgroundImage.setImageBitmap(bp);
        }
    }
}
