/*
 * Supplies the catalogue of collage layouts offered for selection, and builds the layout view that
 * matches the current choice. Nineteen private factories each produce a SlotState whose count
 * holds a numeric layout code and whose index holds the matching preview drawable. getLayouts
 * gathers them, marks the first as enabled, and writes it into the shared CollageEditorState
 * singleton as the selected slot with a photo count of zero. createLayoutView later reads the
 * count of that singleton's current filter and maps it onto a concrete AbstractCollageLayout
 * subclass, so the codes in the factories and in that mapping must stay in step. Both preview
 * dimensions are derived from screen width.
 */
package com.sytenia.photogrid.collagemaker.layout.provider;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;
import com.sytenia.photogrid.collagemaker.layout5.CollageLayoutFiveRows;
import com.sytenia.photogrid.collagemaker.layout5.CollageLayoutFourRows;
import com.sytenia.photogrid.collagemaker.layout5.CollageLayoutFifteen;
import com.sytenia.photogrid.collagemaker.layout5.CollageLayoutFourteen;
import com.sytenia.photogrid.collagemaker.layout5.CollageLayoutOne;
import com.sytenia.photogrid.collagemaker.layout5.CollageLayoutTwo;
import com.sytenia.photogrid.collagemaker.layout5.FiveColumnLayout;
import com.sytenia.photogrid.collagemaker.layout5.GridCollageLayout;
import com.sytenia.photogrid.collagemaker.layout5.GridTemplateA;
import com.sytenia.photogrid.collagemaker.layout5.GridTemplateB;
import com.sytenia.photogrid.collagemaker.layout5.HalvesCollageLayout;
import com.sytenia.photogrid.collagemaker.layout5.Layout149View;
import com.sytenia.photogrid.collagemaker.layout5.MixedGridCollageLayout;
import com.sytenia.photogrid.collagemaker.layout5.MixedGridLayout;
import com.sytenia.photogrid.collagemaker.layout5.MosaicCollageLayout;
import com.sytenia.photogrid.collagemaker.layout5.ThirdsCollageLayout;
import com.sytenia.photogrid.collagemaker.layout5.ThreeColumnLayout;
import com.sytenia.photogrid.collagemaker.layout5.ThreeRowCollageLayout;
import com.sytenia.photogrid.collagemaker.layout5.ThreeTopCellsLayout;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each entry is keyed only by the number passed to setCount, and createLayoutView uses nothing
 * else to choose a view. Adding a layout therefore means adding a factory, listing it in
 * getLayouts and adding a branch in createLayoutView.
 */
public class CollageLayoutProvider implements LayoutProvider {

    /**
     * Code 1410 pairs with drawable layout_14_10, and every factory below follows the same pattern
     * of joining the digits of the drawable name. Each call returns a new SlotState, so entries
     * are not shared between lists built by separate calls.
     */
    private SlotState createLayout1410() {
        SlotState slotState = new SlotState();
        slotState.setCount(1410);
        slotState.setIndex(R.drawable.layout_14_10);
        return slotState;
    }

    private SlotState createLayout1411() {
        SlotState slotState = new SlotState();
        slotState.setCount(1411);
        slotState.setIndex(R.drawable.layout_14_11);
        return slotState;
    }

    private SlotState createLayout1412() {
        SlotState slotState = new SlotState();
        slotState.setCount(1412);
        slotState.setIndex(R.drawable.layout_14_12);
        return slotState;
    }

    private SlotState createLayout1413() {
        SlotState slotState = new SlotState();
        slotState.setCount(1413);
        slotState.setIndex(R.drawable.layout_14_13);
        return slotState;
    }

    private SlotState createLayout1415() {
        SlotState slotState = new SlotState();
        slotState.setCount(1415);
        slotState.setIndex(R.drawable.layout_14_15);
        return slotState;
    }

    private SlotState createLayout1416() {
        SlotState slotState = new SlotState();
        slotState.setCount(1416);
        slotState.setIndex(R.drawable.layout_14_16);
        return slotState;
    }

    private SlotState createLayout1418() {
        SlotState slotState = new SlotState();
        slotState.setCount(1418);
        slotState.setIndex(R.drawable.layout_14_18);
        return slotState;
    }

    private SlotState createLayout1420() {
        SlotState slotState = new SlotState();
        slotState.setCount(1420);
        slotState.setIndex(R.drawable.layout_14_20);
        return slotState;
    }

    private SlotState createLayout1422() {
        SlotState slotState = new SlotState();
        slotState.setCount(1422);
        slotState.setIndex(R.drawable.layout_14_22);
        return slotState;
    }

    private SlotState createLayout1423() {
        SlotState slotState = new SlotState();
        slotState.setCount(1423);
        slotState.setIndex(R.drawable.layout_14_23);
        return slotState;
    }

    /**
     * Code 143 is also the default that createLayoutView uses when there is no current filter. It
     * has no branch of its own there, so it ends in ThirdsCollageLayout.
     */
    private SlotState createLayout143() {
        SlotState slotState = new SlotState();
        slotState.setCount(143);
        slotState.setIndex(R.drawable.layout_14_3);
        return slotState;
    }

    private SlotState createLayout1431() {
        SlotState slotState = new SlotState();
        slotState.setCount(1431);
        slotState.setIndex(R.drawable.layout_14_31);
        return slotState;
    }

    private SlotState createLayout1432() {
        SlotState slotState = new SlotState();
        slotState.setCount(1432);
        slotState.setIndex(R.drawable.layout_14_32);
        return slotState;
    }

    private SlotState createLayout1433() {
        SlotState slotState = new SlotState();
        slotState.setCount(1433);
        slotState.setIndex(R.drawable.layout_14_33);
        return slotState;
    }

    private SlotState createLayout1436() {
        SlotState slotState = new SlotState();
        slotState.setCount(1436);
        slotState.setIndex(R.drawable.layout_14_36);
        return slotState;
    }

    private SlotState createLayout144() {
        SlotState slotState = new SlotState();
        slotState.setCount(144);
        slotState.setIndex(R.drawable.layout_14_4);
        return slotState;
    }

    private SlotState createLayout145() {
        SlotState slotState = new SlotState();
        slotState.setCount(145);
        slotState.setIndex(R.drawable.layout_14_5);
        return slotState;
    }

    private SlotState createLayout147() {
        SlotState slotState = new SlotState();
        slotState.setCount(147);
        slotState.setIndex(R.drawable.layout_14_7);
        return slotState;
    }

    private SlotState createLayout149() {
        SlotState slotState = new SlotState();
        slotState.setCount(149);
        slotState.setIndex(R.drawable.layout_14_9);
        return slotState;
    }

    /**
     * The int cast truncates half the screen width: 1080 gives 540, and 1081 also gives 540
     * because 540.5 is cut down.
     */
    @Override
    public int getPreviewWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.5f);
    }

    @Override
    public List<SlotState> getLayouts() {
        // Entries are added in ascending order of the drawable suffix (3, 4, 5, 7, 9, 10 … 36),
        // not in the order the factories are declared, and callers receive them in that order.
        List<SlotState> slots = new ArrayList<>();
        slots.add(createLayout143());
        slots.add(createLayout144());
        slots.add(createLayout145());
        slots.add(createLayout147());
        slots.add(createLayout149());
        slots.add(createLayout1410());
        slots.add(createLayout1411());
        slots.add(createLayout1412());
        slots.add(createLayout1413());
        slots.add(createLayout1415());
        slots.add(createLayout1416());
        slots.add(createLayout1418());
        slots.add(createLayout1420());
        slots.add(createLayout1422());
        slots.add(createLayout1423());
        slots.add(createLayout1431());
        slots.add(createLayout1432());
        slots.add(createLayout1433());
        slots.add(createLayout1436());

        // This method changes the shared editor state. The first entry (code 143) becomes enabled
        // and selected and the photo count is reset to zero, so each call discards any earlier
        // selection. Only the first entry's enabled flag is set here; the other entries keep
        // whatever SlotState starts with.
        slots.get(0).setEnabled(true);
        CollageEditorState.getInstance().setSelectedSlot(slots.get(0));
        CollageEditorState.getInstance().setPhotoCount(0);

        return slots;
    }

    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        // 143 applies when the singleton has no current filter. That code, and any code not
        // matched below (for example 146), falls through to ThirdsCollageLayout.
        int count = 143;
        if (com.sytenia.photogrid.collagemaker.state.CollageEditorState.getInstance().getCurrentFilter() != null) {
            count = com.sytenia.photogrid.collagemaker.state.CollageEditorState.getInstance().getCurrentFilter().getCount();
        }

        // Each branch returns at once, so the order of the checks does not matter as long as each
        // code appears only once. A code of 149 yields the fourteen-cell Layout149View.
        if (count == 144) return new HalvesCollageLayout(context);
        if (count == 145) return new GridCollageLayout(context);
        if (count == 147) return new MosaicCollageLayout(context);
        if (count == 149) return new Layout149View(context);
        if (count == 1418) return new MixedGridCollageLayout(context);
        if (count == 1420) return new ThreeRowCollageLayout(context);
        if (count == 1436) return new ThreeColumnLayout(context);
        if (count == 1415) return new CollageLayoutOne(context);
        if (count == 1416) return new CollageLayoutTwo(context);
        if (count == 1422) return new GridTemplateA(context);
        if (count == 1423) return new GridTemplateB(context);
        if (count == 1410) return new CollageLayoutFiveRows(context);
        if (count == 1411) return new CollageLayoutFourRows(context);
        if (count == 1412) return new ThreeTopCellsLayout(context);
        if (count == 1413) return new MixedGridLayout(context);
        if (count == 1431) return new CollageLayoutFifteen(context);
        if (count == 1432) return new CollageLayoutFourteen(context);
        if (count == 1433) return new FiveColumnLayout(context);
        return new ThirdsCollageLayout(context);
    }

    /**
     * This is also computed from screen width rather than height, so the preview is square and
     * equal to getPreviewWidth: 540 by 540 on a screen 1080 wide.
     */
    @Override
    public int getPreviewHeight() {
        return (int) (ScreenUtils.getScreenWidth() * 0.5f);
    }
}
