/*
 * Builds the menus of single-cell actions as lists of SingleItem, each pairing an icon, a name and
 * the event its row posts when tapped. Every getter call creates new items and new event objects,
 * so returned lists share nothing and a caller may change one freely. The three getters differ
 * only in which entries they include and in their order: five for the default menu, nine for the
 * swap menu and seven for the limited menu. Order counts, since SingleItemAdapter shows rows in
 * list order.
 */
package com.sytenia.photogrid.collagemaker.editor.single.data;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.ModeOption;
import com.sytenia.photogrid.collagemaker.features.replace.event.CameraAction;
import com.sytenia.photogrid.collagemaker.features.rotate.event.ZoomInEvent;
import com.sytenia.photogrid.collagemaker.editor.single.events.DeleteAction;
import com.sytenia.photogrid.collagemaker.editor.single.events.HorizontalAction;
import com.sytenia.photogrid.collagemaker.editor.single.events.SwapAction;
import com.sytenia.photogrid.collagemaker.editor.single.events.VerticalAction;
import com.sytenia.photogrid.collagemaker.editor.single.model.SingleItem;
import com.sytenia.photogrid.collagemaker.module.crop.event.CropRatioView;

import java.util.ArrayList;
import java.util.List;

public class MenuItemFactory {

    /**
     * The factory holds no state, so one instance can serve any number of calls.
     */
    public MenuItemFactory() {
    }

    private SingleItem createAdjustItem() {
        SingleItem item = new SingleItem();
        item.setIconRes(R.drawable.single_adjust);
        item.setNameRes(R.string.effect_adjust);
        // The filter ModeOption below receives the same argument, 2.
        item.setAction(new ModeOption(2));
        return item;
    }

    private SingleItem createCropItem() {
        SingleItem item = new SingleItem();
        item.setIconRes(R.drawable.single_crop);
        item.setNameRes(R.string.single_crop);
        item.setAction(new CropRatioView());
        return item;
    }

    private SingleItem createDeleteItem() {
        SingleItem item = new SingleItem();
        item.setIconRes(R.drawable.single_delete);
        item.setNameRes(R.string.single_delete);
        item.setAction(new DeleteAction());
        return item;
    }

    private SingleItem createFilterItem() {
        SingleItem item = new SingleItem();
        item.setIconRes(R.drawable.single_filter);
        item.setNameRes(R.string.effect_filter);
        // Written fully qualified because the simple name ModeOption is already taken by the
        // adjust event imported above; the two are different classes.
        item.setAction(new com.sytenia.photogrid.collagemaker.filter.action.ModeOption(2));
        return item;
    }

    private SingleItem createHorizontalItem() {
        SingleItem item = new SingleItem();
        item.setIconRes(R.drawable.single_horizontal);
        item.setNameRes(R.string.single_horizontal);
        item.setAction(new HorizontalAction());
        return item;
    }

    private SingleItem createReplaceItem() {
        SingleItem item = new SingleItem();
        item.setIconRes(R.drawable.single_replace);
        item.setNameRes(R.string.single_replace);
        // Tapping the replace entry posts a CameraAction.
        item.setAction(new CameraAction());
        return item;
    }

    private SingleItem createRotateItem() {
        SingleItem item = new SingleItem();
        item.setIconRes(R.drawable.single_rotate);
        item.setNameRes(R.string.single_rotate);
        item.setAction(new ZoomInEvent());
        return item;
    }

    private SingleItem createSwapItem() {
        SingleItem item = new SingleItem();
        item.setIconRes(R.drawable.single_swap);
        item.setNameRes(R.string.single_swap);
        // The flag passed here is read back through SwapAction.isSwap.
        item.setAction(new SwapAction(true));
        return item;
    }

    private SingleItem createVerticalItem() {
        SingleItem item = new SingleItem();
        item.setIconRes(R.drawable.single_vertical);
        item.setNameRes(R.string.single_vertical);
        item.setAction(new VerticalAction());
        return item;
    }

    /**
     * Holds no swap, rotate, replace or delete entries.
     */
    public List<SingleItem> getDefaultItems() {
        List<SingleItem> items = new ArrayList<>();
        items.add(createCropItem());
        items.add(createHorizontalItem());
        items.add(createVerticalItem());
        items.add(createFilterItem());
        items.add(createAdjustItem());
        return items;
    }

    /**
     * The only list holding both the swap and the delete entries.
     */
    public List<SingleItem> getSwapItems() {
        List<SingleItem> items = new ArrayList<>();
        items.add(createSwapItem());
        items.add(createCropItem());
        items.add(createRotateItem());
        items.add(createHorizontalItem());
        items.add(createVerticalItem());
        items.add(createFilterItem());
        items.add(createAdjustItem());
        items.add(createReplaceItem());
        items.add(createDeleteItem());
        return items;
    }

    /**
     * This is getSwapItems without its first entry (swap) and last entry (delete). The other seven
     * keep the same order.
     */
    public List<SingleItem> getLimitedItems() {
        List<SingleItem> items = new ArrayList<>();
        items.add(createCropItem());
        items.add(createRotateItem());
        items.add(createHorizontalItem());
        items.add(createVerticalItem());
        items.add(createFilterItem());
        items.add(createAdjustItem());
        items.add(createReplaceItem());
        return items;
    }
}
