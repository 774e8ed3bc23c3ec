/*
 * Builds the tool lists for the effect strip. Each private create method makes a fresh EffectItem
 * with a drawable, a label string and the event object to fire on tap. The two toggle builders set
 * a state instead and leave the action unset. The four public methods put these items in a fixed
 * order. getDefaultItems and getBasicItems also read CollageEditorState to pick the toggle and
 * decide whether the frame item is included. Every call returns a new ArrayList, so the adapter
 * can insert or remove entries without affecting later calls.
 */
package com.sytenia.photogrid.collagemaker.effect.factory;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoAddTask;
import com.sytenia.photogrid.collagemaker.effect.model.EffectItem;
import com.sytenia.photogrid.collagemaker.effect.model.EffectToggleItem;
import com.sytenia.photogrid.collagemaker.filter.action.ModeOption;
import com.sytenia.photogrid.collagemaker.model.layout.StickerLayout;
import com.sytenia.photogrid.collagemaker.border.command.BorderResetCommand;
import com.sytenia.photogrid.collagemaker.module.crop.event.CropRatioView;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.ApplyEvent;
import com.sytenia.photogrid.collagemaker.features.replace.event.CameraAction;
import com.sytenia.photogrid.collagemaker.features.rotate.event.ZoomInEvent;
import com.sytenia.photogrid.collagemaker.ratio.style.FixedRatioStyle;
import com.sytenia.photogrid.collagemaker.editor.single.events.HorizontalAction;
import com.sytenia.photogrid.collagemaker.editor.single.events.VerticalAction;
import com.sytenia.photogrid.collagemaker.model.drawable.ItemVariantB;
import com.sytenia.photogrid.collagemaker.event.CancelEvent;
import com.sytenia.photogrid.collagemaker.layout.cell.ShapeCell;
import com.sytenia.photogrid.collagemaker.templates.events.PlaceholderViewHolder;
import com.sytenia.photogrid.collagemaker.feature.frame.event.FrameLoadEvent;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state, so creating a new instance per call, as EffectAdapter does, gives the same
 * results as reusing one.
 */
public class EffectItemFactory {

    /**
     * Each call makes a new item and a new action object, so separately built lists never share
     * entries.
     */
    private EffectItem createAddItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_add);
        effectItem.setNameRes(R.string.effect_add);
        effectItem.setAction(new PhotoAddTask());
        return effectItem;
    }

    private EffectItem createAdjustItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_adjust);
        effectItem.setNameRes(R.string.effect_adjust);
        // This name is written out in full because the imported ModeOption is a different class
        // from the filter package with the same simple name; both receive the argument 1.
        effectItem.setAction(new com.sytenia.photogrid.collagemaker.editor.adjust.event.ModeOption(1));
        return effectItem;
    }

    private EffectItem createBackgroundItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_background);
        effectItem.setNameRes(R.string.effect_background);
        effectItem.setAction(new StickerLayout());
        return effectItem;
    }

    private EffectItem createBorderItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_border);
        effectItem.setNameRes(R.string.effect_border);
        effectItem.setAction(new BorderResetCommand());
        return effectItem;
    }

    private EffectItem createCropItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_crop);
        effectItem.setNameRes(R.string.single_crop);
        effectItem.setAction(new CropRatioView());
        return effectItem;
    }

    private EffectItem createDoodleItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_doodle);
        effectItem.setNameRes(R.string.effect_doodle);
        effectItem.setAction(new ApplyEvent());
        return effectItem;
    }

    private EffectItem createFilterItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_filter);
        effectItem.setNameRes(R.string.effect_filter);
        effectItem.setAction(new ModeOption(1));
        return effectItem;
    }

    /**
     * A toggle in state 1, showing Fit. It has no action, so EffectAdapter.onClick handles it by
     * its state.
     */
    private EffectItem createFitItem() {
        EffectToggleItem effectItem = new EffectToggleItem();
        effectItem.setState(1);
        effectItem.setIconRes(R.drawable.effect_fit);
        effectItem.setNameRes(R.string.effect_fit);
        return effectItem;
    }

    /**
     * Public because EffectAdapter.addFrameItem rebuilds this item; its FrameLoadEvent action is
     * how the adapter recognises a frame entry.
     */
    public EffectItem createFrameItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_frame);
        effectItem.setNameRes(R.string.effect_frame);
        effectItem.setAction(new FrameLoadEvent());
        return effectItem;
    }

    private EffectItem createHorizontalItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_horizontal);
        effectItem.setNameRes(R.string.single_horizontal);
        effectItem.setAction(new HorizontalAction());
        return effectItem;
    }

    private EffectItem createLayoutItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_layout);
        effectItem.setNameRes(R.string.effect_layout);
        effectItem.setAction(new ShapeCell());
        return effectItem;
    }

    /**
     * A toggle in state 2, showing Original; like createFitItem, it carries no action.
     */
    private EffectItem createOriginalItem() {
        EffectToggleItem effectItem = new EffectToggleItem();
        effectItem.setState(2);
        effectItem.setIconRes(R.drawable.effect_original);
        effectItem.setNameRes(R.string.effect_original);
        return effectItem;
    }

    /**
     * Reuses the add icon, but with the photo label and a CameraAction.
     */
    private EffectItem createPhotoItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_add);
        effectItem.setNameRes(R.string.effect_photo);
        effectItem.setAction(new CameraAction());
        return effectItem;
    }

    private EffectItem createRatioItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_ratio);
        effectItem.setNameRes(R.string.layout_ratio);
        effectItem.setAction(new FixedRatioStyle());
        return effectItem;
    }

    private EffectItem createRotateItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_rotate);
        effectItem.setNameRes(R.string.single_rotate);
        effectItem.setAction(new ZoomInEvent());
        return effectItem;
    }

    private EffectItem createStickerItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_sticker);
        effectItem.setNameRes(R.string.effect_sticker);
        effectItem.setAction(new ItemVariantB());
        return effectItem;
    }

    private EffectItem createTemplatesItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_templates);
        effectItem.setNameRes(R.string.effect_templates);
        effectItem.setAction(new PlaceholderViewHolder());
        return effectItem;
    }

    private EffectItem createTextItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_text);
        effectItem.setNameRes(R.string.effect_text);
        effectItem.setAction(new CancelEvent());
        return effectItem;
    }

    private EffectItem createVerticalItem() {
        EffectItem effectItem = new EffectItem();
        effectItem.setIconRes(R.drawable.effect_vertical);
        effectItem.setNameRes(R.string.single_vertical);
        effectItem.setAction(new VerticalAction());
        return effectItem;
    }

    /**
     * Yields 13 items, or 14 with the frame item, which lands at index 7 right after background;
     * EffectAdapter depends on that index.
     */
    public List<EffectItem> getDefaultItems() {
        List<EffectItem> items = new ArrayList<>();
        items.add(createLayoutItem());
        // The Fit toggle goes at index 1 only when a current filter exists and its count is -2, so
        // a count of -2 gives Fit, while 0 or a null filter gives Original.
        if (CollageEditorState.getInstance().getCurrentFilter() != null && -2 == CollageEditorState.getInstance().getCurrentFilter().getCount()) {
            items.add(createFitItem());
        } else {
            items.add(createOriginalItem());
        }
        // Crop, rotate, horizontal and vertical follow the toggle and fill indices 2 to 5.
        items.add(createCropItem());
        items.add(createRotateItem());
        items.add(createHorizontalItem());
        items.add(createVerticalItem());
        items.add(createBackgroundItem());
        // The frame item is added only when a current photo item exists and its id is 1.
        if (CollageEditorState.getInstance().getCurrentPhotoItem() != null && 1 == CollageEditorState.getInstance().getCurrentPhotoItem().getId()) {
            items.add(createFrameItem());
        }
        // From here on the list is the same as the end of getBasicItems: filter, adjust, sticker,
        // text, doodle, add.
        items.add(createFilterItem());
        items.add(createAdjustItem());
        items.add(createStickerItem());
        items.add(createTextItem());
        items.add(createDoodleItem());
        items.add(createAddItem());
        return items;
    }

    /**
     * Nine items, led by ratio, with no layout, toggle or frame entry.
     */
    public List<EffectItem> getRatioItems() {
        List<EffectItem> items = new ArrayList<>();
        items.add(createRatioItem());
        items.add(createBackgroundItem());
        items.add(createBorderItem());
        items.add(createFilterItem());
        items.add(createAdjustItem());
        items.add(createStickerItem());
        items.add(createTextItem());
        items.add(createDoodleItem());
        items.add(createAddItem());
        return items;
    }

    /**
     * Nine items, or ten when the frame item is included.
     */
    public List<EffectItem> getBasicItems() {
        List<EffectItem> items = new ArrayList<>();
        items.add(createLayoutItem());
        // Background and border take indices 1 and 2 here, so the frame slot is 3 rather than 7,
        // matching EffectAdapter.
        items.add(createBackgroundItem());
        items.add(createBorderItem());
        if (CollageEditorState.getInstance().getCurrentPhotoItem() != null && 1 == CollageEditorState.getInstance().getCurrentPhotoItem().getId()) {
            items.add(createFrameItem());
        }
        items.add(createFilterItem());
        items.add(createAdjustItem());
        items.add(createStickerItem());
        items.add(createTextItem());
        items.add(createDoodleItem());
        items.add(createAddItem());
        return items;
    }

    /**
     * Six items, ending with the photo item where the other lists have doodle and add.
     */
    public List<EffectItem> getTemplateItems() {
        List<EffectItem> items = new ArrayList<>();
        items.add(createTemplatesItem());
        items.add(createFilterItem());
        items.add(createAdjustItem());
        items.add(createStickerItem());
        items.add(createTextItem());
        items.add(createPhotoItem());
        return items;
    }
}
