/*
 * Supplies the list of layout choices for one group and builds the view for whichever choice is
 * current. getLayouts creates eight SlotState entries, each holding a numeric code and a preview
 * drawable. It marks the first entry as enabled and writes it into the shared CollageEditorState
 * instance. createLayoutView later reads a code from that instance's current filter and maps it to
 * a concrete AbstractCollageLayout subclass. The codes set here and the codes tested there must
 * therefore stay in step.
 */
package com.sytenia.photogrid.collagemaker.layoutprovider.ratio19;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.grid.BorderGridLayout;
import com.sytenia.photogrid.collagemaker.ui.layout.grid.CollageGridLayout;
import com.sytenia.photogrid.collagemaker.grid.CollageTemplateView;
import com.sytenia.photogrid.collagemaker.grid.FiveRowCollageLayout;
import com.sytenia.photogrid.collagemaker.grid.GridCollageLayout;
import com.sytenia.photogrid.collagemaker.grid.GridCollageView;
import com.sytenia.photogrid.collagemaker.grid.SixColumnCollageLayout;
import com.sytenia.photogrid.collagemaker.grid.TwentyCellLayout;

import java.util.ArrayList;
import java.util.List;

public class Ratio19LayoutProvider implements LayoutProvider {

    /**
     * Height and width are both 30% of the screen width, so previews are square; for a 1080 px
     * wide screen each side is 324.
     */
    @Override
    public int getPreviewHeight() {
        return (int) ((float) ScreenUtils.getScreenWidth() * 0.3f);
    }

    @Override
    public int getPreviewWidth() {
        return (int) ((float) ScreenUtils.getScreenWidth() * 0.3f);
    }

    /**
     * Each call builds fresh entries and also resets editor state. The first entry becomes the
     * current item and the photo count drops to 0, so calling this again replaces whatever was
     * selected.
     */
    @Override
    public List<SlotState> getLayouts() {
        List<SlotState> layouts = new ArrayList<>();
        layouts.add(createLayout191());
        layouts.add(createLayout192());
        layouts.add(createLayout195());
        layouts.add(createLayout197());
        layouts.add(createLayout198());
        layouts.add(createLayout199());
        layouts.add(createLayout1910());
        layouts.add(createLayout1911());
        // Only the first entry is enabled here; the others are left as constructed.
        layouts.get(0).setEnabled(true);
        CollageEditorState.getInstance().setCurrentItem(layouts.get(0));
        CollageEditorState.getInstance().setPhotoCount(0);
        return layouts;
    }

    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        AbstractCollageLayout layoutView;

        // 191 is the fallback code used when the editor state has no current filter.
        int layoutIndex = 191;
        if (CollageEditorState.getInstance().getCurrentFilter() != null) {
            layoutIndex = CollageEditorState.getInstance().getCurrentFilter().getCount();
        }
        // Codes are compared in turn. 191 itself, and any code not listed here, falls through to
        // GridCollageView, so a new entry in getLayouts needs a matching branch to get its own
        // view.
        if (layoutIndex == 192) {
            layoutView = new FiveRowCollageLayout(context);
        } else if (layoutIndex == 195) {
            layoutView = new GridCollageLayout(context);
        } else if (layoutIndex == 197) {
            layoutView = new SixColumnCollageLayout(context);
        } else if (layoutIndex == 198) {
            layoutView = new BorderGridLayout(context);
        } else if (layoutIndex == 199) {
            layoutView = new TwentyCellLayout(context);
        } else if (layoutIndex == 1910) {
            layoutView = new CollageGridLayout(context);
        } else if (layoutIndex == 1911) {
            layoutView = new CollageTemplateView(context);
        } else {
            layoutView = new GridCollageView(context);
        }
        return layoutView;
    }

    /**
     * Each factory stores a code with setCount and a preview drawable with setIndex;
     * createLayoutView later compares against that code.
     */
    private SlotState createLayout191() {
        SlotState item = new SlotState();
        item.setCount(191);
        item.setIndex(R.drawable.layout_19_1);
        return item;
    }

    private SlotState createLayout192() {
        SlotState item = new SlotState();
        item.setCount(192);
        item.setIndex(R.drawable.layout_19_2);
        return item;
    }

    private SlotState createLayout195() {
        SlotState item = new SlotState();
        item.setCount(195);
        item.setIndex(R.drawable.layout_19_5);
        return item;
    }

    private SlotState createLayout197() {
        SlotState item = new SlotState();
        item.setCount(197);
        item.setIndex(R.drawable.layout_19_7);
        return item;
    }

    private SlotState createLayout198() {
        SlotState item = new SlotState();
        item.setCount(198);
        item.setIndex(R.drawable.layout_19_8);
        return item;
    }

    private SlotState createLayout199() {
        SlotState item = new SlotState();
        item.setCount(199);
        item.setIndex(R.drawable.layout_19_9);
        return item;
    }

    private SlotState createLayout1910() {
        SlotState item = new SlotState();
        item.setCount(1910);
        item.setIndex(R.drawable.layout_19_10);
        return item;
    }

    private SlotState createLayout1911() {
        SlotState item = new SlotState();
        item.setCount(1911);
        item.setIndex(R.drawable.layout_19_11);
        return item;
    }
}
