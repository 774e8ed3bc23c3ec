/*
 * Supplies fourteen collage templates. getLayouts builds the selectable list of SlotState entries,
 * each pairing a numeric code with a drawable resource id. createLayoutView maps a code back to a
 * concrete AbstractCollageLayout. The two share the CollageEditorState singleton: getLayouts makes
 * the first entry the current item and resets the photo count, while createLayoutView reads its
 * code from the state's current filter. Previews are square, half the screen width on a side.
 */
package com.sytenia.photogrid.collagemaker.layouts.templates;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;
import com.sytenia.photogrid.collagemaker.layout3.CollageLayoutOne;
import com.sytenia.photogrid.collagemaker.layout3.CollageLayoutTwo;
import com.sytenia.photogrid.collagemaker.layout3.HalvesCollageLayout;
import com.sytenia.photogrid.collagemaker.layout3.LayoutVariantA;
import com.sytenia.photogrid.collagemaker.layout3.LayoutVariantB;
import com.sytenia.photogrid.collagemaker.layout3.ProportionalGridLayout;
import com.sytenia.photogrid.collagemaker.layout3.QuarterGridLayout;
import com.sytenia.photogrid.collagemaker.layout3.QuarterGridLayout2;
import com.sytenia.photogrid.collagemaker.layout3.QuarterGridLayout3;
import com.sytenia.photogrid.collagemaker.layout3.SplitMosaicLayout;
import com.sytenia.photogrid.collagemaker.layout3.ThirdsCollageLayout;
import com.sytenia.photogrid.collagemaker.layout3.ThirdsGridLayout;
import com.sytenia.photogrid.collagemaker.layout3.ThirteenCellLayoutA;
import com.sytenia.photogrid.collagemaker.layout3.ThirteenCellLayoutB;

import java.util.ArrayList;
import java.util.List;

/**
 * The codes in getLayouts and the branch chain in createLayoutView must be kept in step. A listed
 * code with no branch falls through to QuarterGridLayout3.
 */
public class TemplateLayoutProvider implements LayoutProvider {
    @Override
    public int getPreviewWidth() {
        // Half the screen width, truncated; a screen width of 1080 gives 540.
        return (int) (ScreenUtils.getScreenWidth() * 0.5f);
    }

    @Override
    public int getPreviewHeight() {
        // Also taken from screen width, not height, so the preview is square.
        return (int) (ScreenUtils.getScreenWidth() * 0.5f);
    }

    @Override
    public List<SlotState> getLayouts() {
        // Each call builds new SlotState objects. The list position follows the order of the add
        // calls, starting with code 122.
        List<SlotState> slotStates = new ArrayList<>();
        slotStates.add(createLayout122());
        slotStates.add(createLayout123());
        slotStates.add(createLayout124());

        slotStates.add(createLayout1211());
        slotStates.add(createLayout1212());
        slotStates.add(createLayout1214());
        slotStates.add(createLayout1215());
        slotStates.add(createLayout1216());
        slotStates.add(createLayout1217());
        slotStates.add(createLayout1219());
        slotStates.add(createLayout1221());
        slotStates.add(createLayout1223());
        slotStates.add(createLayout1224());
        slotStates.add(createLayout1225());
        // Only the first entry is enabled here; the others keep whatever default SlotState has.
        slotStates.get(0).setEnabled(true);
        // Every call makes entry 0 the current item and sets the photo count to 0, which replaces
        // any current item and count set before the call.
        CollageEditorState.getInstance().setCurrentItem(slotStates.get(0));
        CollageEditorState.getInstance().setPhotoCount(0);
        return slotStates;
    }

    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        int layoutCount;
        // With no filter the code defaults to 122. That code matches no branch below, so the
        // result is QuarterGridLayout3.
        if (CollageEditorState.getInstance().getCurrentFilter() != null) {
            layoutCount = CollageEditorState.getInstance().getCurrentFilter().getCount();
        } else {
            layoutCount = 122;
        }

        // The codes are tested one by one with ==. Code 122, a missing filter and any unknown code
        // all reach the final else.
        if (layoutCount == 123) {
            return new CollageLayoutOne(context);
        } else if (layoutCount == 124) {
            return new CollageLayoutTwo(context);
        } else if (layoutCount == 1211) {
            return new LayoutVariantA(context);
        } else if (layoutCount == 1212) {
            return new LayoutVariantB(context);
        } else if (layoutCount == 1214) {
            return new QuarterGridLayout(context);
        } else if (layoutCount == 1215) {
            return new ThirdsGridLayout(context);
        } else if (layoutCount == 1216) {
            return new ThirdsCollageLayout(context);
        } else if (layoutCount == 1217) {
            return new HalvesCollageLayout(context);
        } else if (layoutCount == 1219) {
            return new QuarterGridLayout2(context);
        } else if (layoutCount == 1221) {
            return new ProportionalGridLayout(context);
        } else if (layoutCount == 1223) {
            return new ThirteenCellLayoutA(context);
        } else if (layoutCount == 1224) {
            return new ThirteenCellLayoutB(context);
        } else if (layoutCount == 1225) {
            return new SplitMosaicLayout(context);
        } else {
            // This is the default case: code 122, a null filter, and any code not tested above.
            return new QuarterGridLayout3(context);
        }
    }

    /**
     * Each factory sets the code that createLayoutView branches on. setIndex receives a drawable
     * resource id, not a list position.
     */
    private SlotState createLayout1225() {
        SlotState slotState = new SlotState();
        slotState.setCount(1225);
        slotState.setIndex(R.drawable.layout_12_25);
        return slotState;
    }

    /**
     * These factories differ only in their code and drawable. A new template needs a factory, an
     * add in getLayouts and a branch in createLayoutView.
     */
    private SlotState createLayout1224() {
        SlotState slotState = new SlotState();
        slotState.setCount(1224);
        slotState.setIndex(R.drawable.layout_12_24);
        return slotState;
    }

    private SlotState createLayout1223() {
        SlotState slotState = new SlotState();
        slotState.setCount(1223);
        slotState.setIndex(R.drawable.layout_12_23);
        return slotState;
    }

    private SlotState createLayout1221() {
        SlotState slotState = new SlotState();
        slotState.setCount(1221);
        slotState.setIndex(R.drawable.layout_12_21);
        return slotState;
    }

    private SlotState createLayout1219() {
        SlotState slotState = new SlotState();
        slotState.setCount(1219);
        slotState.setIndex(R.drawable.layout_12_19);
        return slotState;
    }

    private SlotState createLayout1217() {
        SlotState slotState = new SlotState();
        slotState.setCount(1217);
        slotState.setIndex(R.drawable.layout_12_17);
        return slotState;
    }

    private SlotState createLayout1216() {
        SlotState slotState = new SlotState();
        slotState.setCount(1216);
        slotState.setIndex(R.drawable.layout_12_16);
        return slotState;
    }

    private SlotState createLayout1215() {
        SlotState slotState = new SlotState();
        slotState.setCount(1215);
        slotState.setIndex(R.drawable.layout_12_15);
        return slotState;
    }

    private SlotState createLayout1214() {
        SlotState slotState = new SlotState();
        slotState.setCount(1214);
        slotState.setIndex(R.drawable.layout_12_14);
        return slotState;
    }

    private SlotState createLayout1212() {
        SlotState slotState = new SlotState();
        slotState.setCount(1212);
        slotState.setIndex(R.drawable.layout_12_12);
        return slotState;
    }

    private SlotState createLayout1211() {
        SlotState slotState = new SlotState();
        slotState.setCount(1211);
        slotState.setIndex(R.drawable.layout_12_11);
        return slotState;
    }

    private SlotState createLayout124() {
        SlotState slotState = new SlotState();
        slotState.setCount(124);
        slotState.setIndex(R.drawable.layout_12_4);
        return slotState;
    }

    private SlotState createLayout123() {
        SlotState slotState = new SlotState();
        slotState.setCount(123);
        slotState.setIndex(R.drawable.layout_12_3);
        return slotState;
    }

    /**
     * First entry in getLayouts. That method enables it and makes it the current item.
     */
    private SlotState createLayout122() {
        SlotState slotState = new SlotState();
        slotState.setCount(122);
        slotState.setIndex(R.drawable.layout_12_2);
        return slotState;
    }
}
