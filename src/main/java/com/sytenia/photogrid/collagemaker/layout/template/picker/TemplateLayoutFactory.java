/*
 * Supplies the template picker with twenty layout entries and builds the collage view for
 * whichever entry is chosen. Each private factory method makes a SlotState whose count is a
 * numeric code and whose index is a drawable resource ID. The count code is the only link between
 * getLayouts and createLayoutView. getLayouts also resets the shared CollageEditorState by
 * selecting the first entry and setting the photo count to zero. createLayoutView later reads a
 * count from that editor state's current filter and maps it to a concrete AbstractCollageLayout
 * subclass.
 */
package com.sytenia.photogrid.collagemaker.layout.template.picker;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.layout4.FifthThirdLayout;
import com.sytenia.photogrid.collagemaker.layout4.FortyFourSplitLayout;
import com.sytenia.photogrid.collagemaker.layout4.FourteenCellLayout;
import com.sytenia.photogrid.collagemaker.layout4.FourteenCellLayout2;
import com.sytenia.photogrid.collagemaker.layout4.MixedGridLayout;
import com.sytenia.photogrid.collagemaker.layout4.StripGridLayout;
import com.sytenia.photogrid.collagemaker.layout4.ThirdsCollageLayout;
import com.sytenia.photogrid.collagemaker.layout4.QuartersCollageLayout;
import com.sytenia.photogrid.collagemaker.layout4.TopStripLayout;
import com.sytenia.photogrid.collagemaker.layout4.QuadrantGridLayout;
import com.sytenia.photogrid.collagemaker.layout4.QuarterColumnCollageLayout;
import com.sytenia.photogrid.collagemaker.layout4.HalfColumnCollageLayout;
import com.sytenia.photogrid.collagemaker.layout4.QuarterGridLayout;
import com.sytenia.photogrid.collagemaker.layout4.ProportionalGridLayout;
import com.sytenia.photogrid.collagemaker.layout4.MixedGridLayout2;
import com.sytenia.photogrid.collagemaker.layout4.ThirdsGridLayout;
import com.sytenia.photogrid.collagemaker.layout4.FivePanelLayout;
import com.sytenia.photogrid.collagemaker.layout4.MixedPanelLayout;
import com.sytenia.photogrid.collagemaker.layout4.ThirdsCollageLayout2;
import com.sytenia.photogrid.collagemaker.layout4.MixedCollageLayout;

import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;

import java.util.ArrayList;
import java.util.List;

public class TemplateLayoutFactory implements LayoutProvider {
    /**
     * Code 131 has no branch of its own in createLayoutView, so it reaches the final else and
     * produces a QuarterGridLayout.
     */
    private SlotState createLayout131() {
        SlotState layout131 = new SlotState();
        layout131.setCount(131);
        layout131.setIndex(R.drawable.layout_13_1);
        return layout131;
    }

    /**
     * Every createLayoutNNN below follows the same pattern, and its count must equal a value
     * tested in createLayoutView. A code with no matching test silently falls through to
     * QuarterGridLayout.
     */
    private SlotState createLayout1310() {
        SlotState layout1310 = new SlotState();
        layout1310.setCount(1310);
        layout1310.setIndex(R.drawable.layout_13_10);
        return layout1310;
    }

    private SlotState createLayout1311() {
        SlotState layout1311 = new SlotState();
        layout1311.setCount(1311);
        layout1311.setIndex(R.drawable.layout_13_11);
        return layout1311;
    }

    private SlotState createLayout1313() {
        SlotState layout1313 = new SlotState();
        layout1313.setCount(1313);
        layout1313.setIndex(R.drawable.layout_13_13);
        return layout1313;
    }
    private SlotState createLayout1314() {
        SlotState layout13141314 = new SlotState();
        layout13141314.setCount(1314);
        layout13141314.setIndex(R.drawable.layout_13_14);
        return layout13141314;
    }
    private SlotState createLayout1315() {
        SlotState layout1315 = new SlotState();
        layout1315.setCount(1315);
        layout1315.setIndex(R.drawable.layout_13_15);
        return layout1315;
    }

    private SlotState createLayout1316() {
        SlotState layout1316 = new SlotState();
        layout1316.setCount(1316);
        layout1316.setIndex(R.drawable.layout_13_16);
        return layout1316;
    }
    private SlotState createLayout1317() {
        SlotState layout1317 = new SlotState();
        layout1317.setCount(1317);
        layout1317.setIndex(R.drawable.layout_13_17);
        return layout1317;
    }

    private SlotState createLayout1318() {
        SlotState layout1318 = new SlotState();
        layout1318.setCount(1318);
        layout1318.setIndex(R.drawable.layout_13_18);
        return layout1318;
    }
    private SlotState createLayout1319() {
        SlotState layout1319 = new SlotState();
        layout1319.setCount(1319);
        layout1319.setIndex(R.drawable.layout_13_19);
        return layout1319;
    }

    private SlotState createLayout1320() {
        SlotState layout1320 = new SlotState();
        layout1320.setCount(1320);
        layout1320.setIndex(R.drawable.layout_13_20);
        return layout1320;
    }
    private SlotState createLayout1321() {
        SlotState layout1321 = new SlotState();
        layout1321.setCount(1321);
        layout1321.setIndex(R.drawable.layout_13_21);
        return layout1321;
    }

    private SlotState createLayout1324() {
        SlotState layout1324 = new SlotState();
        layout1324.setCount(1324);
        layout1324.setIndex(R.drawable.layout_13_24);
        return layout1324;
    }
    private SlotState createLayout1325() {
        SlotState layout1325 = new SlotState();
        layout1325.setCount(1325);
        layout1325.setIndex(R.drawable.layout_13_25);
        return layout1325;
    }

    private SlotState createLayout1326() {
        SlotState layout1326 = new SlotState();
        layout1326.setCount(1326);
        layout1326.setIndex(R.drawable.layout_13_26);
        return layout1326;
    }
    private SlotState createLayout1327() {
        SlotState layout1327 = new SlotState();
        layout1327.setCount(1327);
        layout1327.setIndex(R.drawable.layout_13_27);
        return layout1327;
    }

    private SlotState createLayout1328() {
        SlotState layout1328 = new SlotState();
        layout1328.setCount(1328);
        layout1328.setIndex(R.drawable.layout_13_28);
        return layout1328;
    }
    /**
     * Count 132 selects FortyFourSplitLayout in createLayoutView. Only the count and the drawable
     * resource ID are set here.
     */
    private SlotState createLayout132() {
        SlotState layout1327 = new SlotState();
        layout1327.setCount(132);
        layout1327.setIndex(R.drawable.layout_13_2);
        return layout1327;
    }

    private SlotState createLayout133() {
        SlotState layout1327 = new SlotState();
        layout1327.setCount(133);
        layout1327.setIndex(R.drawable.layout_13_3);
        return layout1327;
    }

    private SlotState createLayout138() {
        SlotState layout1327 = new SlotState();
        layout1327.setCount(138);
        layout1327.setIndex(R.drawable.layout_13_8);
        return layout1327;
    }
    @Override
    public int getPreviewWidth() {
        // Half the screen width, truncated to an int; for example, 1080 px gives 540.
        return (int)(ScreenUtils.getScreenWidth() * 0.5f);
    }
    @Override
    public int getPreviewHeight() {
        // The height is also derived from the screen width, so previews are square; on a 1080 px
        // wide screen they are 540 × 540.
        return (int)(ScreenUtils.getScreenWidth() * 0.5f);
    }
    @Override
    public List<SlotState> getLayouts() {
        // The order of the adds fixes the order of the returned list, so position 0 is always the
        // 131 entry.
        List<SlotState> layouts = new ArrayList<>();
        layouts.add(createLayout131());
        layouts.add(createLayout132());
        layouts.add(createLayout133());
        layouts.add(createLayout138());
        layouts.add(createLayout1310());
        layouts.add(createLayout1311());
        layouts.add(createLayout1313());
        layouts.add(createLayout1314());
        layouts.add(createLayout1315());
        layouts.add(createLayout1316());
        layouts.add(createLayout1317());
        layouts.add(createLayout1318());
        layouts.add(createLayout1319());
        layouts.add(createLayout1320());
        layouts.add(createLayout1321());
        layouts.add(createLayout1324());
        layouts.add(createLayout1325());
        layouts.add(createLayout1326());
        layouts.add(createLayout1327());
        layouts.add(createLayout1328());
        // Only the first entry is enabled here; the other entries keep whatever default SlotState
        // gives them.
        layouts.get(0).setEnabled(true);
        // This is a side effect on the shared singleton: each call to getLayouts replaces any
        // earlier selection with the first entry and resets the photo count to 0.
        CollageEditorState.getInstance().setSelectedLayout(layouts.get(0));
        CollageEditorState.getInstance().setPhotoCount(0);

        return layouts;
    }
    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        // Used when the editor state has no current filter; 131 then falls to the else branch and
        // gives a QuarterGridLayout.
        int countLayout = 131;
        if (CollageEditorState.getInstance().getCurrentFilter()!=null){
            countLayout  = CollageEditorState.getInstance().getCurrentFilter().getCount();
        }
        // Each branch compares the count against codes set by the create methods above, and a new
        // view class is built on every call. Codes 132 through 1328 each have their own branch.
        if (countLayout == 132) {
            return new FortyFourSplitLayout(context);
        }else if (countLayout == 133) {
            return new FifthThirdLayout(context);
        } else   if (countLayout == 138) {
            return new FourteenCellLayout2(context);
        } else   if (countLayout == 1310) {
            return new FourteenCellLayout(context);
        } else   if (countLayout == 1311) {
            return new MixedGridLayout(context);
        } else   if (countLayout == 1313) {
            return new StripGridLayout(context);
        } else   if (countLayout == 1314) {
            return new ThirdsCollageLayout(context);
        }  else   if (countLayout == 1315) {
            return new QuartersCollageLayout(context);
        }  else   if (countLayout == 1316) {
            return new TopStripLayout(context);
        }  else   if (countLayout == 1317) {
            return new QuadrantGridLayout(context);
        } else   if (countLayout == 1318) {
            return new QuarterColumnCollageLayout(context);
        } else   if (countLayout == 1319) {
            return new HalfColumnCollageLayout(context);
        }  else   if (countLayout == 1320) {
            return new MixedPanelLayout(context);
        } else   if (countLayout == 1321) {
            return new ThirdsCollageLayout2(context);
        } else   if (countLayout == 1324) {
            return new ThirdsGridLayout(context);
        } else   if (countLayout == 1325) {
            return new FivePanelLayout(context);
        } else   if (countLayout == 1326) {
            return new MixedCollageLayout(context);
        } else   if (countLayout == 1327) {
            return new ProportionalGridLayout(context);
        } else   if (countLayout == 1328) {
            return new MixedGridLayout2(context);
        }else {
            return new QuarterGridLayout(context);
        }

    }
}
