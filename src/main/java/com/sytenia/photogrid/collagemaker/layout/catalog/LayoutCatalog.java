/*
 * Supplies the collage editor with a fixed list of selectable layouts and builds the view for
 * whichever layout is current. Each entry is a SlotState whose count carries a numeric layout id
 * and whose index carries the preview drawable. getLayouts assembles the entries, enables the
 * first one and stores it as the current filter in the CollageEditorState singleton.
 * createLayoutView later reads that same singleton and maps the id to a concrete
 * AbstractCollageLayout subclass. Because they share this state, each call to getLayouts resets
 * the selection to the first entry and the photo count to zero.
 */
package com.sytenia.photogrid.collagemaker.layout.catalog;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.layout.FifthStripMosaicLayout;
import com.sytenia.photogrid.collagemaker.layout.FiveRowCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.HalfSplitGridLayout;
import com.sytenia.photogrid.collagemaker.layout.HalfSplitLayout;
import com.sytenia.photogrid.collagemaker.layout.HalvesGridLayout;
import com.sytenia.photogrid.collagemaker.layout.CrossGridLayout;
import com.sytenia.photogrid.collagemaker.layout.MixedWidthCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.QuarterSplitMosaicLayout;
import com.sytenia.photogrid.collagemaker.layout.QuarterThirdLayout;
import com.sytenia.photogrid.collagemaker.layout.QuartersGridLayout;
import com.sytenia.photogrid.collagemaker.layout.SplitGridLayout;
import com.sytenia.photogrid.collagemaker.layout.SplitThirdsMosaicLayout;
import com.sytenia.photogrid.collagemaker.layout.ThirdsCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.ThirdsGridLayout;
import com.sytenia.photogrid.collagemaker.layout.ThirdsGridLayout2;
import com.sytenia.photogrid.collagemaker.layout.ThirdsGridLayout3;
import com.sytenia.photogrid.collagemaker.layout.TopHeavyGridLayout;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Catalog of the predefined layouts (17 layouts)
 * with their preview drawables for the selection UI
 */
public class LayoutCatalog implements LayoutProvider {

    /**
     * Each createLayout method builds a new SlotState that pairs a layout id with its preview
     * drawable. The id must match a case in createLayoutView, or selecting the entry builds the
     * default layout instead.
     */
    private SlotState createLayout101() {
        SlotState state = new SlotState();
        // The count field holds the layout id, not a number of photos. 101 is also the id that
        // createLayoutView falls back to when nothing is selected.
        state.setCount(101);
        state.setIndex(R.drawable.layout_10_1);
        return state;
    }

    private SlotState createLayout102() {
        SlotState state = new SlotState();
        state.setCount(102);
        state.setIndex(R.drawable.layout_10_2);
        return state;
    }
    private SlotState createLayout103() {
        SlotState state = new SlotState();
        state.setCount(103);
        state.setIndex(R.drawable.layout_10_3);
        return state;
    }

    private SlotState createLayout104() {
        SlotState state = new SlotState();
        state.setCount(104);
        state.setIndex(R.drawable.layout_10_4);
        return state;
    }
    private SlotState createLayout105() {
        SlotState state = new SlotState();
        state.setCount(105);
        state.setIndex(R.drawable.layout_10_5);
        return state;
    }

    private SlotState createLayout106() {
        SlotState state = new SlotState();
        state.setCount(106);
        state.setIndex(R.drawable.layout_10_6);
        return state;
    }

    private SlotState createLayout107() {
        SlotState state = new SlotState();
        state.setCount(107);
        state.setIndex(R.drawable.layout_10_7);
        return state;
    }
    private SlotState createLayout108() {
        SlotState state = new SlotState();
        state.setCount(108);
        state.setIndex(R.drawable.layout_10_8);
        return state;
    }

    private SlotState createLayout109() {
        SlotState state = new SlotState();
        state.setCount(109);
        state.setIndex(R.drawable.layout_10_9);
        return state;
    }


    /**
     * Ids run from 101 to 109 and then continue at 1010, each paired with its layout_10_N
     * drawable, so they do not form a contiguous numeric range.
     */
    private SlotState createLayout1010() {
        SlotState state = new SlotState();
        state.setCount(1010);
        state.setIndex(R.drawable.layout_10_10);
        return state;
    }
    private SlotState createLayout1011() {
        SlotState state = new SlotState();
        state.setCount(1011);
        state.setIndex(R.drawable.layout_10_11);
        return state;
    }

    private SlotState createLayout1012() {
        SlotState state = new SlotState();
        state.setCount(1012);
        state.setIndex(R.drawable.layout_10_12);
        return state;
    }
    private SlotState createLayout1013() {
        SlotState state = new SlotState();
        state.setCount(1013);
        state.setIndex(R.drawable.layout_10_13);
        return state;
    }

    private SlotState createLayout1014() {
        SlotState state = new SlotState();
        state.setCount(1014);
        state.setIndex(R.drawable.layout_10_14);
        return state;
    }
    private SlotState createLayout1015() {
        SlotState state = new SlotState();
        state.setCount(1015);
        state.setIndex(R.drawable.layout_10_15);
        return state;
    }


    private SlotState createLayout1016() {
        SlotState state = new SlotState();
        state.setCount(1016);
        state.setIndex(R.drawable.layout_10_16);
        return state;
    }
    /**
     * Id 1022 is matched by a separate check before the switch in createLayoutView rather than by
     * a case label.
     */
    private SlotState createLayout1022() {
        SlotState state = new SlotState();
        state.setCount(1022);
        state.setIndex(R.drawable.layout_10_22);
        return state;
    }

    @Override
    public int getPreviewWidth() {
        // Width is 60% of the screen width, truncated to an int; a 1080-pixel-wide screen gives
        // 648.
        return (int) (ScreenUtils.getScreenWidth() * 0.6f);
    }

    @Override
    public int getPreviewHeight() {
        // Height is also derived from the screen width, so previews are square: 648 by 648 on a
        // 1080-pixel-wide screen.
        return (int) (ScreenUtils.getScreenWidth() * 0.6f);
    }

    @Override
    public List<SlotState> getLayouts() {
        // A new list and new SlotState objects are built on every call. Insertion order fixes each
        // entry's position, and position 0 becomes the default below.
        List<SlotState> list = new ArrayList<SlotState>();
        list.add(createLayout101());
        list.add(createLayout102());
        list.add(createLayout103());
        list.add(createLayout104());
        list.add(createLayout105());
        list.add(createLayout106());
        list.add(createLayout107());
        list.add(createLayout108());
        list.add(createLayout109());
        list.add(createLayout1010());


        list.add(createLayout1011());
        list.add(createLayout1012());
        list.add(createLayout1013());
        list.add(createLayout1014());
        list.add(createLayout1015());
        list.add(createLayout1016());
        list.add(createLayout1022());




        // Only the first entry is enabled here, matching the default selection stored on the next
        // line.
        list.get(0).setEnabled(true);
        // Makes the id 101 entry the current selection, which createLayoutView reads if no other
        // layout is picked afterwards.
        CollageEditorState.getInstance().setCurrentFilter(list.get(0));
        // Resets the stored photo count to zero each time the catalog list is built.
        CollageEditorState.getInstance().setPhotoCount(0);
        return list;

    }

    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        // Defaults to id 101 when no current filter is set, so a call made before any selection
        // still returns a layout.
        int count = 101;
        if (CollageEditorState.getInstance().getCurrentFilter() != null) {
            count = CollageEditorState.getInstance().getCurrentFilter().getCount();
        }
        // Id 1022 returns here before the switch, so no case below has to handle it.
        if ( count == 1022) {
            return new FifthStripMosaicLayout(context);
        }
        switch (count) {
            case 101:
                return new QuarterSplitMosaicLayout(context);

            case 102:
                return new ThirdsGridLayout(context);
            case 103:
                return new QuartersGridLayout(context);
            case 104:
                return new HalvesGridLayout(context);
            case 105:
                return new QuarterThirdLayout(context);
            case 106:
                return new ThirdsGridLayout2(context);
            case 107:
                return new HalfSplitLayout(context);
            case 108:
                return new SplitGridLayout(context);
            case 109:
                return new ThirdsGridLayout3(context);
            case 1010:
                return new FiveRowCollageLayout(context);


            case 1011:
                return new MixedWidthCollageLayout(context);
            case 1012:
                return new ThirdsCollageLayout(context);
            case 1013:
                return new TopHeavyGridLayout(context);
            case 1014:
                return new HalfSplitGridLayout(context);
            case 1015:
                return new CrossGridLayout(context);
            case 1016:
                return new SplitThirdsMosaicLayout(context);

            // Any id without a case builds the same layout as id 101.
            default:
                return new QuarterSplitMosaicLayout(context);
        }
    }


}
