/*
 * Supplies the nine entries of one layout group and builds the collage view for a chosen entry.
 * Each entry is a SlotState whose setCount value is a numeric layout code and whose setIndex value
 * is a drawable resource id. getLayouts returns the entries and also resets the shared
 * CollageEditorState. createLayoutView reads a code from that state's current filter and picks
 * which AbstractCollageLayout subclass to build. The codes used in the two methods must therefore
 * stay in step.
 */
package com.sytenia.photogrid.collagemaker.ui.layout.layout9.provider;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.layout9.CollageGridLayout;
import com.sytenia.photogrid.collagemaker.layout9.GridCollageLayout;
import com.sytenia.photogrid.collagemaker.layout9.GridCollageLayout2;
import com.sytenia.photogrid.collagemaker.layout9.GridTemplateLayout;
import com.sytenia.photogrid.collagemaker.layout9.MosaicLayout;
import com.sytenia.photogrid.collagemaker.layout9.MosaicLayout2;
import com.sytenia.photogrid.collagemaker.layout9.ThreeRowCollageLayout;
import com.sytenia.photogrid.collagemaker.layout9.TwentyCellCollage;
import com.sytenia.photogrid.collagemaker.layout9.TwentyCellCollageLayout;

import java.util.ArrayList;
import java.util.List;

public class Layout20Provider implements LayoutProvider {

    /**
     * Width and height both use 0.3 of the screen width, so previews are square; on a screen 1080
     * wide each side is 324.
     */
    @Override
    public int getPreviewWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.3f);
    }

    @Override
    public int getPreviewHeight() {
        return (int) (ScreenUtils.getScreenWidth() * 0.3f);
    }

    /**
     * Each builder below makes a new SlotState on every call, and only the code and drawable pair
     * differs between them.
     */
    private SlotState createLayout201(){
        SlotState state = new SlotState();
        state.setCount(201);
        state.setIndex(R.drawable.layout_20_1);
        return state;
    }

    private SlotState createLayout205(){
        SlotState state = new SlotState();
        state.setCount(205);
        state.setIndex(R.drawable.layout_20_5);
        return state;
    }

    private SlotState createLayout207(){
        SlotState state = new SlotState();
        state.setCount(207);
        state.setIndex(R.drawable.layout_20_7);
        return state;
    }

    private SlotState createLayout209(){
        SlotState state = new SlotState();
        state.setCount(209);
        state.setIndex(R.drawable.layout_20_9);
        return state;
    }

    private SlotState createLayout2010(){
        SlotState state = new SlotState();
        state.setCount(2010);
        state.setIndex(R.drawable.layout_20_10);
        return state;
    }

    private SlotState createLayout2011(){
        SlotState state = new SlotState();
        state.setCount(2011);
        state.setIndex(R.drawable.layout_20_11);
        return state;
    }

    private SlotState createLayout2014(){
        SlotState state = new SlotState();
        state.setCount(2014);
        state.setIndex(R.drawable.layout_20_14);
        return state;
    }

    private SlotState createLayout2016(){
        SlotState state = new SlotState();
        state.setCount(2016);
        state.setIndex(R.drawable.layout_20_16);
        return state;
    }

    private SlotState createLayout2017(){
        SlotState state = new SlotState();
        state.setCount(2017);
        state.setIndex(R.drawable.layout_20_17);
        return state;
    }

    @Override
    public List<SlotState> getLayouts() {
        // The first entry added, code 201, is the one enabled and made current below, so
        // reordering these lines changes the default.
        List<SlotState> layouts = new ArrayList<>();
        layouts.add(createLayout201());
        layouts.add(createLayout205());
        layouts.add(createLayout207());
        layouts.add(createLayout209());
        layouts.add(createLayout2010());
        layouts.add(createLayout2011());
        layouts.add(createLayout2014());
        layouts.add(createLayout2016());
        layouts.add(createLayout2017());
        // Calling getLayouts has side effects: it enables the first entry, stores it as the
        // editor's current item, replacing any earlier one, and sets the photo count to 0.
        layouts.get(0).setEnabled(true);
        CollageEditorState.getInstance().setCurrentItem(layouts.get(0));
        CollageEditorState.getInstance().setPhotoCount(0);
        return layouts;
    }

    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        // Layout 201 is used when nothing is selected yet
        int type = 201;
        // Only a non-null current filter overrides the default, and its getCount value is then
        // matched against the codes below.
        if(CollageEditorState.getInstance().getCurrentFilter() != null){
            type = CollageEditorState.getInstance().getCurrentFilter().getCount();
        }
        // Codes 205, 207, 209, 2014, 2010, 2011, 2016 and 2017 each map to one class; 201 has no
        // branch of its own.
        if(type == 205){
            return new TwentyCellCollage(context);
        }
        else if(type == 207){
            return new GridTemplateLayout(context);
        }
        else if(type == 209){
            return new ThreeRowCollageLayout(context);
        }
        else if(type == 2014){
            return new MosaicLayout(context);
        }
        else if(type == 2010){
            return new TwentyCellCollageLayout(context);
        }
        else if(type == 2011){
            return new GridCollageLayout(context);
        }
        else if(type == 2016){
            return new MosaicLayout2(context);
        }
        else if(type == 2017){
            return new GridCollageLayout2(context);
        }

        // Code 201 and any code not listed above reach this view, so an entry added to getLayouts
        // without a branch here gets CollageGridLayout.
        return new CollageGridLayout(context);
    }
}
