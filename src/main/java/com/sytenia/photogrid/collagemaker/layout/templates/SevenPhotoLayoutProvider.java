/*
 * Supplies the list of seven-photo collage templates and turns the selected template into a layout
 * view. Each template is a fresh SlotState: the value passed to setCount is a numeric template id,
 * and the value passed to setIndex is a drawable resource. getLayouts collects the templates in a
 * fixed order. As a side effect it marks the first one enabled, stores it as the current item in
 * the CollageEditorState singleton, and sets the photo count there to zero. createLayoutView reads
 * the count of the singleton's current filter and maps that id to one concrete
 * AbstractCollageLayout subclass. The preview size is a square derived from the screen width.
 */
package com.sytenia.photogrid.collagemaker.layout.templates;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;
import com.sytenia.photogrid.collagemaker.layout11.MosaicLayoutView;
import com.sytenia.photogrid.collagemaker.layout11.GridLayoutView;
import com.sytenia.photogrid.collagemaker.layout11.StripLayoutView;
import com.sytenia.photogrid.collagemaker.layout11.GridLayoutLeftTallRightSplit;
import com.sytenia.photogrid.collagemaker.layout11.GridLayoutTopWideBottomSplit;
import com.sytenia.photogrid.collagemaker.layout11.GridLayoutLeftSplitRightTall;
import com.sytenia.photogrid.collagemaker.layout11.GridLayoutTopSplitBottomWide;
import com.sytenia.photogrid.collagemaker.layout11.ThreeByThreeLayoutA;
import com.sytenia.photogrid.collagemaker.layout11.ThreeByThreeLayoutB;
import com.sytenia.photogrid.collagemaker.layout11.ThreeByThreeLayoutC;
import com.sytenia.photogrid.collagemaker.layout11.ThreeByThreeLayoutD;
import com.sytenia.photogrid.collagemaker.layout11.LeftMosaicLayout;
import com.sytenia.photogrid.collagemaker.layout11.QuarterGridLayout;
import com.sytenia.photogrid.collagemaker.layout11.ThirdsGridLayout;
import com.sytenia.photogrid.collagemaker.layout11.SplitThirdsLayout;
import com.sytenia.photogrid.collagemaker.layout11.QuarterGridLayout2;
import com.sytenia.photogrid.collagemaker.layout11.ThirdGridLayout;
import com.sytenia.photogrid.collagemaker.layout11.HalfGridLayout;
import com.sytenia.photogrid.collagemaker.layout11.ThirdSplitLayout;
import com.sytenia.photogrid.collagemaker.layout11.SevenCellLayoutA;
import com.sytenia.photogrid.collagemaker.layout11.SevenCellLayoutB;
import com.sytenia.photogrid.collagemaker.layout11.SevenCellLayoutC;
import com.sytenia.photogrid.collagemaker.layout11.SevenCellLayoutD;

import java.util.ArrayList;
import java.util.List;

/**
 * Every id placed in getLayouts has its own branch in createLayoutView, 23 in all. Adding a
 * template therefore needs a builder, a list entry and a branch; otherwise the new id falls
 * through to the default layout.
 */
public class SevenPhotoLayoutProvider implements LayoutProvider {

    /**
     * Each builder returns a new SlotState on every call, so repeated getLayouts calls never share
     * template objects. Here count carries the id that createLayoutView switches on, such as 79,
     * rather than a number of photos.
     */
    private SlotState buildTemplate79() {
        SlotState layout = new SlotState();
        layout.setCount(79);
        layout.setIndex(R.drawable.layout_7_9);
        return layout;
    }

    /**
     * The order in which the builders are declared has no effect; only the order of the add calls
     * in getLayouts decides list positions.
     */
    private SlotState buildTemplate71() {
        SlotState layout = new SlotState();
        layout.setCount(71);
        layout.setIndex(R.drawable.layout_7_1);
        return layout;
    }

    /**
     * 710 and 71 are separate integers compared with ==, so 710 selects MosaicLayoutView and never
     * the layout for 71.
     */
    private SlotState buildTemplate710() {
        SlotState layout = new SlotState();
        layout.setCount(710);
        layout.setIndex(R.drawable.layout_7_10);
        return layout;
    }

    private SlotState buildTemplate712() {
        SlotState layout = new SlotState();
        layout.setCount(712);
        layout.setIndex(R.drawable.layout_7_12);
        return layout;
    }

    private SlotState buildTemplate713() {
        SlotState layout = new SlotState();
        layout.setCount(713);
        layout.setIndex(R.drawable.layout_7_13);
        return layout;
    }

    private SlotState buildTemplate714() {
        SlotState layout = new SlotState();
        layout.setCount(714);
        layout.setIndex(R.drawable.layout_7_14);
        return layout;
    }

    private SlotState buildTemplate715() {
        SlotState layout = new SlotState();
        layout.setCount(715);
        layout.setIndex(R.drawable.layout_7_15);
        return layout;
    }

    private SlotState buildTemplate716() {
        SlotState layout = new SlotState();
        layout.setCount(716);
        layout.setIndex(R.drawable.layout_7_16);
        return layout;
    }

    private SlotState buildTemplate717() {
        SlotState layout = new SlotState();
        layout.setCount(717);
        layout.setIndex(R.drawable.layout_7_17);
        return layout;
    }

    private SlotState buildTemplate718() {
        SlotState layout = new SlotState();
        layout.setCount(718);
        layout.setIndex(R.drawable.layout_7_18);
        return layout;
    }

    private SlotState buildTemplate719() {
        SlotState layout = new SlotState();
        layout.setCount(719);
        layout.setIndex(R.drawable.layout_7_19);
        return layout;
    }

    private SlotState buildTemplate72() {
        SlotState layout = new SlotState();
        layout.setCount(72);
        layout.setIndex(R.drawable.layout_7_2);
        return layout;
    }

    private SlotState buildTemplate720() {
        SlotState layout = new SlotState();
        layout.setCount(720);
        layout.setIndex(R.drawable.layout_7_20);
        return layout;
    }

    private SlotState buildTemplate725() {
        SlotState layout = new SlotState();
        layout.setCount(725);
        layout.setIndex(R.drawable.layout_7_25);
        return layout;
    }

    private SlotState buildTemplate728() {
        SlotState layout = new SlotState();
        layout.setCount(728);
        layout.setIndex(R.drawable.layout_7_28);
        return layout;
    }

    private SlotState buildTemplate73() {
        SlotState layout = new SlotState();
        layout.setCount(73);
        layout.setIndex(R.drawable.layout_7_3);
        return layout;
    }

    private SlotState buildTemplate739() {
        SlotState layout = new SlotState();
        layout.setCount(739);
        layout.setIndex(R.drawable.layout_7_39);
        return layout;
    }

    private SlotState buildTemplate741() {
        SlotState layout = new SlotState();
        layout.setCount(741);
        layout.setIndex(R.drawable.layout_7_41);
        return layout;
    }

    private SlotState buildTemplate743() {
        SlotState layout = new SlotState();
        layout.setCount(743);
        layout.setIndex(R.drawable.layout_7_43);
        return layout;
    }

    private SlotState buildTemplate75() {
        SlotState layout = new SlotState();
        layout.setCount(75);
        layout.setIndex(R.drawable.layout_7_5);
        return layout;
    }

    private SlotState buildTemplate76() {
        SlotState layout = new SlotState();
        layout.setCount(76);
        layout.setIndex(R.drawable.layout_7_6);
        return layout;
    }

    private SlotState buildTemplate77() {
        SlotState layout = new SlotState();
        layout.setCount(77);
        layout.setIndex(R.drawable.layout_7_7);
        return layout;
    }

    private SlotState buildTemplate78() {
        SlotState layout = new SlotState();
        layout.setCount(78);
        layout.setIndex(R.drawable.layout_7_8);
        return layout;
    }

    @Override
    public int getPreviewWidth() {
        // The result is truncated to int after scaling: a screen width of 1080 gives 864.
        return (int) ((float) ScreenUtils.getScreenWidth() * 0.8F);
    }

    @Override
    public int getPreviewHeight() {
        // Height is also derived from the screen width, so the preview is square: 864 by 864 on a
        // 1080-wide screen.
        return (int) ((float) ScreenUtils.getScreenWidth() * 0.8F);
    }

    @Override
    public List<SlotState> getLayouts() {
        // Template 71 is added first and so sits at index 0, which the following lines select.
        List<SlotState> layouts = new ArrayList<SlotState>();
        layouts.add(buildTemplate71());
        layouts.add(buildTemplate72());
        layouts.add(buildTemplate73());
        layouts.add(buildTemplate75());
        layouts.add(buildTemplate76());
        layouts.add(buildTemplate77());
        layouts.add(buildTemplate78());
        layouts.add(buildTemplate79());
        layouts.add(buildTemplate710());
        layouts.add(buildTemplate712());
        layouts.add(buildTemplate713());
        layouts.add(buildTemplate714());
        layouts.add(buildTemplate715());
        layouts.add(buildTemplate716());
        layouts.add(buildTemplate717());
        layouts.add(buildTemplate718());
        layouts.add(buildTemplate719());
        layouts.add(buildTemplate720());
        layouts.add(buildTemplate725());
        layouts.add(buildTemplate728());
        layouts.add(buildTemplate739());
        layouts.add(buildTemplate741());
        layouts.add(buildTemplate743());
        // The first template starts out selected
        layouts.get(0).setEnabled(true);
        // Each call resets the editor's current item to the freshly built template 71 and the
        // photo count to zero. Calling getLayouts again therefore replaces whatever those two
        // values held before.
        CollageEditorState.getInstance().setCurrentItem(layouts.get(0));
        CollageEditorState.getInstance().setPhotoCount(0);
        return layouts;
    }

    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        // Without a current selection, template 71 is used
        int id = CollageEditorState.getInstance().getCurrentFilter() != null ? CollageEditorState.getInstance().getCurrentFilter().getCount() : 71;
        // The ids are checked one after another. Both 71 and any id without a branch, for example
        // 740, end up with ThreeByThreeLayoutC.
        if (id == 71) {
            return new ThreeByThreeLayoutC(context);
        } else if (id == 72) {
            return new ThirdsGridLayout(context);
        } else if (id == 73) {
            return new QuarterGridLayout2(context);
        } else if (id == 75) {
            return new ThirdSplitLayout(context);
        } else if (id == 76) {
            return new SevenCellLayoutA(context);
        } else if (id == 77) {
            return new SevenCellLayoutB(context);
        } else if (id == 78) {
            return new SevenCellLayoutC(context);
        } else if (id == 79) {
            return new SevenCellLayoutD(context);
        } else if (id == 710) {
            return new MosaicLayoutView(context);
        } else if (id == 712) {
            return new GridLayoutView(context);
        } else if (id == 713) {
            return new StripLayoutView(context);
        } else if (id == 714) {
            return new GridLayoutLeftTallRightSplit(context);
        } else if (id == 715) {
            return new GridLayoutTopWideBottomSplit(context);
        } else if (id == 716) {
            return new GridLayoutLeftSplitRightTall(context);
        } else if (id == 717) {
            return new GridLayoutTopSplitBottomWide(context);
        } else if (id == 718) {
            // The layout classes do not follow the id order: 718, 719 and 720 give the A, B and D
            // variants, while 71 gives C.
            return new ThreeByThreeLayoutA(context);
        } else if (id == 719) {
            return new ThreeByThreeLayoutB(context);
        } else if (id == 720) {
            return new ThreeByThreeLayoutD(context);
        } else if (id == 725) {
            return new LeftMosaicLayout(context);
        } else if (id == 728) {
            return new QuarterGridLayout(context);
        } else if (id == 739) {
            return new SplitThirdsLayout(context);
        } else if (id == 741) {
            return new ThirdGridLayout(context);
        } else if (id == 743) {
            return new HalfGridLayout(context);
        }
        // Any count that matches none of the ids above, such as 0 or 711, falls back to the same
        // layout as template 71.
        return new ThreeByThreeLayoutC(context);
    }
}
