/*
 * Supplies a fixed catalog of twelve collage layouts and builds the on-screen view for whichever
 * one is current. Each entry is a SlotState whose count holds a numeric layout id and whose index
 * holds its thumbnail drawable. getLayouts builds the list, enables the first entry and records it
 * as the selected layout in the CollageEditorState singleton. createLayoutView later reads an id
 * from that singleton's current filter and maps it to a view class. The preview size methods give
 * a square thumbnail sized from the screen width.
 */
package com.sytenia.photogrid.collagemaker.layouts.factory;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.layout7.CollageGridLayout;
import com.sytenia.photogrid.collagemaker.layout7.CollageLayoutTemplate;
import com.sytenia.photogrid.collagemaker.layout7.CollageTemplateLayout;
import com.sytenia.photogrid.collagemaker.layout7.EighteenCellLayout;
import com.sytenia.photogrid.collagemaker.layout7.EighteenCellLayout2;
import com.sytenia.photogrid.collagemaker.layout7.GridCollageLayout;
import com.sytenia.photogrid.collagemaker.layout7.GridCollageLayout2;
import com.sytenia.photogrid.collagemaker.layout7.MixedGridCollageLayout;
import com.sytenia.photogrid.collagemaker.layout7.MixedGridLayout;
import com.sytenia.photogrid.collagemaker.layout7.MosaicLayout;
import com.sytenia.photogrid.collagemaker.layout7.MosaicLayout2;
import com.sytenia.photogrid.collagemaker.layout7.ThreeRowLayout;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;

import java.util.ArrayList;
import java.util.List;

public class LayoutFactory implements LayoutProvider {
    /**
     * Each buildLayout method pairs one numeric id, stored through setCount, with one thumbnail
     * drawable, stored through setIndex. The id is the number createLayoutView compares against,
     * so an id added here needs a matching branch there or it falls through to the default view.
     */
    private SlotState buildLayout171() {
        SlotState slotState = new SlotState();
        slotState.setCount(171);
        slotState.setIndex(R.drawable.layout_17_1);
        return slotState;
    }
    private SlotState buildLayout1711() {
        SlotState slotState = new SlotState();
        slotState.setCount(1711);
        slotState.setIndex(R.drawable.layout_17_11);
        return slotState;
    }
    private SlotState buildLayout1714() {
        SlotState slotState = new SlotState();
        slotState.setCount(1714);
        slotState.setIndex(R.drawable.layout_17_14);
        return slotState;
    }
    private SlotState buildLayout1715() {
        SlotState slotState = new SlotState();
        slotState.setCount(1715);
        slotState.setIndex(R.drawable.layout_17_15);
        return slotState;
    }
    private SlotState buildLayout1716() {
        SlotState slotState = new SlotState();
        slotState.setCount(1716);
        slotState.setIndex(R.drawable.layout_17_16);
        return slotState;
    }
    private SlotState buildLayout1717() {
        SlotState slotState = new SlotState();
        slotState.setCount(1717);
        slotState.setIndex(R.drawable.layout_17_17);
        return slotState;
    }
    private SlotState buildLayout1721() {
        SlotState slotState = new SlotState();
        slotState.setCount(1721);
        slotState.setIndex(R.drawable.layout_17_21);
        return slotState;
    }
    private SlotState buildLayout1723() {
        SlotState slotState = new SlotState();
        slotState.setCount(1723);
        slotState.setIndex(R.drawable.layout_17_23);
        return slotState;
    }
    private SlotState buildLayout1729() {
        SlotState slotState = new SlotState();
        slotState.setCount(1729);
        slotState.setIndex(R.drawable.layout_17_29);
        return slotState;
    }
    private SlotState buildLayout173() {
        SlotState slotState = new SlotState();
        slotState.setCount(173);
        slotState.setIndex(R.drawable.layout_17_3);
        return slotState;
    }
    private SlotState buildLayout1731() {
        SlotState slotState = new SlotState();
        slotState.setCount(1731);
        slotState.setIndex(R.drawable.layout_17_31);
        return slotState;
    }
    private SlotState buildLayout1732() {
        SlotState slotState = new SlotState();
        slotState.setCount(1732);
        slotState.setIndex(R.drawable.layout_17_32);
        return slotState;
    }

    @Override
    public List<SlotState> getLayouts() {
        // Entries are added in this hand-written order, not sorted by id, so 171 lands at index 0
        // and becomes the default below, and 173 comes before 1711.
        List<SlotState> slotStates = new ArrayList<>();
        slotStates.add(buildLayout171());
        slotStates.add(buildLayout173());
        slotStates.add(buildLayout1711());
        slotStates.add(buildLayout1714());
        slotStates.add(buildLayout1715());
        slotStates.add(buildLayout1716());
        slotStates.add(buildLayout1717());
        slotStates.add(buildLayout1721());
        slotStates.add(buildLayout1723());
        slotStates.add(buildLayout1729());
        slotStates.add(buildLayout1731());
        slotStates.add(buildLayout1732());

        // Only the first entry is marked enabled by this method, and it is written into the shared
        // editor state with the photo count reset to 0. Each call to getLayouts therefore also
        // resets the editor's selection, not just builds a list.
        SlotState defaultSlotState = slotStates.get(0);
        defaultSlotState.setEnabled(true);
        CollageEditorState.getInstance().setSelectedLayout(defaultSlotState);
        CollageEditorState.getInstance().setPhotoCount(0);
        return slotStates;
    }

    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        int layoutId;
        // The id comes from the editor state's current filter. With no filter set, 171 is used,
        // the same id as the default entry chosen in getLayouts.
        if (CollageEditorState.getInstance().getCurrentFilter() != null) {
            layoutId = CollageEditorState.getInstance().getCurrentFilter().getCount();;
        } else {
            layoutId = 171;
        }
        // Each known id maps to exactly one view class. These are separate if statements, but each
        // one returns, so at most one branch runs.
        if(layoutId == 171){
            return new EighteenCellLayout2(context);
        }if(layoutId == 173){
            return new GridCollageLayout2(context);
        }if(layoutId == 1711){
            return new MosaicLayout(context);
        }if(layoutId == 1714){
            return new EighteenCellLayout(context);
        }if(layoutId == 1715){
            return new MixedGridLayout(context);
        }
        if(layoutId == 1716){
            return new MosaicLayout2(context);
        }
        if(layoutId == 1717){
            return new MixedGridCollageLayout(context);
        }
        if(layoutId == 1721){
            return new CollageGridLayout(context);
        }
        if(layoutId == 1723){
            return new CollageLayoutTemplate(context);
        }
        if(layoutId == 1729){
            return new GridCollageLayout(context);
        }
        if(layoutId == 1731){
            return new ThreeRowLayout(context);
        }
        if(layoutId == 1732){
            return new CollageTemplateLayout(context);
        }
        // Any id not matched above, such as one from a builder added without a branch, gets the
        // same view as id 171.
        return new EighteenCellLayout2(context);
    }

    @Override
    public int getPreviewWidth() {
        // Preview size is 40% of the screen width, truncated to int, so a 1080-pixel-wide screen
        // gives 432. Height also uses the width, so previews are square whatever the screen
        // height.
        return (int) (ScreenUtils.getScreenWidth()*0.4f);
    }

    @Override
    public int getPreviewHeight() {
        return (int) (ScreenUtils.getScreenWidth()*0.4f);
    }
}
