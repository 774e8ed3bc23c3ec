/*
 * Supplies ten collage layouts and builds the view for whichever one is current. Each layout is a
 * SlotState whose count holds a numeric code and whose index holds the preview drawable with the
 * matching suffix, so code 1811 goes with layout_18_11. getLayouts builds the list in a fixed
 * order and writes the first entry and a zero photo count into the shared CollageEditorState
 * singleton. createLayoutView later reads that singleton's current filter and maps its code to a
 * layout view class; codes with no match get CollageTemplateView.
 */
package com.sytenia.photogrid.collagemaker.layoutfactory;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.grid2.CollageGridLayout;
import com.sytenia.photogrid.collagemaker.layout.grid2.CollageTemplateLayout;
import com.sytenia.photogrid.collagemaker.layout.grid2.CollageTemplateView;
import com.sytenia.photogrid.collagemaker.ui.layout.grid2.EighteenCellLayout;
import com.sytenia.photogrid.collagemaker.layout.grid2.GridCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.grid2.MosaicCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.grid2.MosaicLayout;
import com.sytenia.photogrid.collagemaker.layout.grid2.QuarterGridLayout;
import com.sytenia.photogrid.collagemaker.layout.grid2.ThreeRowCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.grid2.ThreeRowCollageLayout2;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;

import java.util.ArrayList;
import java.util.List;

public class CollageLayoutFactory implements LayoutProvider {

    /**
     * Each createLayout method returns a new SlotState, so callers never share an instance. The
     * code set here is what createLayoutView compares against, so a code changed in one place must
     * also be changed in the other.
     */
    private SlotState createLayout181() {
        SlotState slot = new SlotState();
        slot.setCount(181);
        slot.setIndex(R.drawable.layout_18_1);
        return slot;
    }
    private SlotState createLayout184() {
        SlotState slot = new SlotState();
        slot.setCount(184);
        slot.setIndex(R.drawable.layout_18_4);
        return slot;
    }
    private SlotState createLayout185() {
        SlotState slot = new SlotState();
        slot.setCount(185);
        slot.setIndex(R.drawable.layout_18_5);
        return slot;
    }
    private SlotState createLayout186() {
        SlotState slot = new SlotState();
        slot.setCount(186);
        slot.setIndex(R.drawable.layout_18_6);
        return slot;
    }
    private SlotState createLayout189() {
        SlotState slot = new SlotState();
        slot.setCount(189);
        slot.setIndex(R.drawable.layout_18_9);
        return slot;
    }
    private SlotState createLayout1811() {
        SlotState slot = new SlotState();
        slot.setCount(1811);
        slot.setIndex(R.drawable.layout_18_11);
        return slot;
    }
    private SlotState createLayout1815() {
        SlotState slot = new SlotState();
        slot.setCount(1815);
        slot.setIndex(R.drawable.layout_18_15);
        return slot;
    }
    private SlotState createLayout1818() {
        SlotState slot = new SlotState();
        slot.setCount(1818);
        slot.setIndex(R.drawable.layout_18_18);
        return slot;
    }
    private SlotState createLayout1822() {
        SlotState slot = new SlotState();
        slot.setCount(1822);
        slot.setIndex(R.drawable.layout_18_22);
        return slot;
    }
    private SlotState createLayout1825() {
        SlotState slot = new SlotState();
        slot.setCount(1825);
        slot.setIndex(R.drawable.layout_18_25);
        return slot;
    }

    @Override
    public int getPreviewWidth() {
        // The preview is 40% of the screen width, truncated to int. For example, a screen 1080 px
        // wide gives 432.
        return (int) (ScreenUtils.getScreenWidth() * 0.4f);
    }

    @Override
    public int getPreviewHeight() {
        // The height is also taken from the screen width, not the screen height, so the preview is
        // always square.
        return (int) (ScreenUtils.getScreenWidth() * 0.4f);
    }

    @Override
    public List<SlotState> getLayouts() {
        // A new list is built on every call. Its order is the display order, and index 0 is the
        // entry marked enabled below.
        List<SlotState> list = new ArrayList<>();
        list.add(createLayout181());
        list.add(createLayout184());
        list.add(createLayout185());
        list.add(createLayout186());
        list.add(createLayout189());
        list.add(createLayout1811());
        list.add(createLayout1815());
        list.add(createLayout1818());
        list.add(createLayout1822());
        list.add(createLayout1825());
        // The first layout starts out selected
        list.get(0).setEnabled(true);
        // Calling getLayouts also resets the shared editor state: the first layout becomes the
        // current slot and the photo count drops to 0. Calling it while editing therefore changes
        // what the editor holds.
        CollageEditorState.getInstance().setCurrentSlot(list.get(0));
        CollageEditorState.getInstance().setPhotoCount(0);
        return list;
    }

    /**
     * Builds a new view on each call. The class depends on the count of the editor state's current
     * filter, not on anything passed in.
     */
    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        // Falls back to the first layout when nothing is selected
        int count = 181;
        // With no current filter the code stays 181. That code matches none of the cases below, so
        // it falls to CollageTemplateView in the default branch.
        if (CollageEditorState.getInstance().getCurrentFilter() != null) {
            count = CollageEditorState.getInstance().getCurrentFilter().getCount();
        }
        // Five-digit codes are checked in this if chain and three-digit codes in the switch below.
        // Both paths test the same int, so each code needs to appear in only one of them.
        if (count == 189) {
            return new ThreeRowCollageLayout2(context);
        } else if (count == 1811) {
            return new EighteenCellLayout(context);
        } else if (count == 1815) {
            return new CollageGridLayout(context);
        } else if (count == 1818) {
            return new MosaicCollageLayout(context);
        } else if (count == 1822) {
            return new CollageTemplateLayout(context);
        } else if (count == 1825) {
            return new GridCollageLayout(context);
        } else {
            switch (count) {
                case 186:
                    return new ThreeRowCollageLayout(context);
                case 184:
                    return new MosaicLayout(context);
                case 185:
                    return new QuarterGridLayout(context);
                // This branch covers 181 and any code without a case, so an unknown code still
                // yields a view and never null.
                default:
                    return new CollageTemplateView(context);
            }
        }
    }

}
