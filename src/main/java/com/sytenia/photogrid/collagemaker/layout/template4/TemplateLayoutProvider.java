/*
 * Supplies a fixed catalogue of collage templates and builds the view for whichever one the editor
 * has selected. getLayouts creates 22 SlotState entries. Each entry stores a numeric id through
 * setCount and a drawable resource through setIndex. getLayouts enables the first entry and writes
 * it, together with a photo count of 0, into the shared CollageEditorState singleton.
 * createLayoutView reads getCurrentFilter from that singleton and maps its getCount value to a
 * concrete AbstractCollageLayout subclass, falling back to MosaicLayoutB for any id it does not
 * list. The preview size methods both derive from screen width, so the preview is square.
 */
package com.sytenia.photogrid.collagemaker.layout.template4;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.collage.layout.Layout613;
import com.sytenia.photogrid.collagemaker.collage.layout.Layout614;
import com.sytenia.photogrid.collagemaker.collage.layout.Layout615;
import com.sytenia.photogrid.collagemaker.collage.layout.Layout617;
import com.sytenia.photogrid.collagemaker.collage.layout.Layout618;
import com.sytenia.photogrid.collagemaker.collage.layout.FiveColumnLayout;
import com.sytenia.photogrid.collagemaker.collage.layout.LeftFourRightTwoLayout;
import com.sytenia.photogrid.collagemaker.collage.layout.LeftFourRightTwoSplitLayout;
import com.sytenia.photogrid.collagemaker.collage.layout.MixedSixCellLayout;
import com.sytenia.photogrid.collagemaker.collage.layout.MosaicLayoutA;
import com.sytenia.photogrid.collagemaker.collage.layout.MosaicLayoutB;
import com.sytenia.photogrid.collagemaker.collage.layout.MosaicLayoutC;
import com.sytenia.photogrid.collagemaker.collage.layout.MosaicLayoutD;
import com.sytenia.photogrid.collagemaker.collage.layout.MosaicLayoutE;
import com.sytenia.photogrid.collagemaker.collage.layout.SixCellLayoutOne;
import com.sytenia.photogrid.collagemaker.collage.layout.SixCellLayoutThree;
import com.sytenia.photogrid.collagemaker.collage.layout.SixCellLayoutTwo;
import com.sytenia.photogrid.collagemaker.collage.layout.SplitHalfLayout;
import com.sytenia.photogrid.collagemaker.collage.layout.ThreeByTwoEvenLayout;
import com.sytenia.photogrid.collagemaker.collage.layout.ThreeByTwoWeightedLayout;
import com.sytenia.photogrid.collagemaker.collage.layout.TopThirdsLayout;
import com.sytenia.photogrid.collagemaker.collage.layout.TwoByThreeLayout;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class TemplateLayoutProvider implements LayoutProvider{

    // Picks the layout view matching the currently selected layout id (61 when none is selected).
    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        // This default matches none of the branches below, so with no filter set the method
        // reaches the final return and builds a MosaicLayoutB.
        int filterId = 61;
        // getCurrentFilter is called a second time inside the block; the null check only covers
        // that call because both calls read the same singleton with nothing in between.
        if (CollageEditorState.getInstance().getCurrentFilter() != null) {
            filterId = CollageEditorState.getInstance().getCurrentFilter().getCount();
        }
        // Handles the ids that the nested switches below do not cover. Each id appears in exactly
        // one branch or case, so the order of tests does not change the result.
        if (filterId == 69) {
            return new TwoByThreeLayout(context);
        } else if (filterId == 628) {
            return new MosaicLayoutE(context);
        } else if (filterId == 647) {
            return new MixedSixCellLayout(context);
        } else if (filterId == 639) {
            return new LeftFourRightTwoSplitLayout(context);
        } else if (filterId == 640) {
            return new LeftFourRightTwoLayout(context);
        } else {
            // Each nested switch returns on a match. On a miss, its default passes control to the
            // next switch. A miss in the innermost switch leaves all blocks without returning: for
            // example, 616 or 61 matches no case and reaches the MosaicLayoutB return.
            switch (filterId) {
                case 62:
                    return new ThreeByTwoEvenLayout(context);
                case 63:
                    return new ThreeByTwoWeightedLayout(context);
                case 64:
                    return new TopThirdsLayout(context);
                case 65:
                    return new SplitHalfLayout(context);
                case 66:
                    return new FiveColumnLayout(context);
                default:
                    // Covers 610 to 615, each mapped to its own layout class.
                    switch (filterId) {
                        case 610:
                            return new SixCellLayoutOne(context);
                        case 611:
                            return new SixCellLayoutTwo(context);
                        case 612:
                            return new SixCellLayoutThree(context);
                        case 613:
                            return new Layout613(context);
                        case 614:
                            return new Layout614(context);
                        case 615:
                            return new Layout615(context);
                        default:
                            // Covers 617 to 621; this switch has no default, so any other id drops
                            // out to the fallback.
                            switch (filterId) {
                                case 617:
                                    return new Layout617(context);
                                case 618:
                                    return new Layout618(context);
                                case 619:
                                    return new MosaicLayoutA(context);
                                case 620:
                                    return new MosaicLayoutC(context);
                                case 621:
                                    return new MosaicLayoutD(context);
                            }
                    }
            }
        }
        // Fallback for id 61, for the no-filter default and for any unlisted id such as 616 or
        // 622.
        return new MosaicLayoutB(context);
    }

    @Override
    public int getPreviewWidth() {
        // 80% of screen width, truncated toward zero by the int cast: a 1080 px screen gives 864.
        return (int) (ScreenUtils.getScreenWidth() * 0.8f);
    }

    @Override
    public int getPreviewHeight() {
        // Also based on screen width rather than height, so it always equals getPreviewWidth and
        // the preview is square.
        return (int) (ScreenUtils.getScreenWidth() * 0.8f);
    }

    @Override
    public List<SlotState> getLayouts() {
        // A new list and new SlotState objects are built on every call, so flags set on entries
        // from an earlier call do not carry over.
        List<SlotState> list = new ArrayList<>();
        // Entries are added in ascending id order, and index 0 is always the 61 entry that the
        // lines after this list refer to.
        list.add(createLayout61());
        list.add(createLayout62());
        list.add(createLayout63());
        list.add(createLayout64());
        list.add(createLayout65());
        list.add(createLayout66());
        list.add(createLayout69());
        list.add(createLayout610());
        list.add(createLayout611());
        list.add(createLayout612());
        list.add(createLayout613());
        list.add(createLayout614());
        list.add(createLayout615());
        list.add(createLayout617());
        list.add(createLayout618());
        list.add(createLayout619());
        list.add(createLayout620());
        list.add(createLayout621());
        list.add(createLayout628());
        list.add(createLayout639());
        list.add(createLayout640());
        list.add(createLayout647());
        // Only the first entry is explicitly enabled; the other 21 keep whatever enabled state a
        // fresh SlotState has.
        list.get(0).setEnabled(true);
        // Side effect on shared state: every call to getLayouts resets the editor's current item
        // to the new 61 entry and its photo count to 0. Calling it again mid-edit replaces
        // whatever item was selected before.
        CollageEditorState.getInstance().setCurrentItem(list.get(0));
        CollageEditorState.getInstance().setPhotoCount(0);
        return list;
    }

    /**
     * Every createLayoutN helper follows this pattern. The id passed to setCount is the value
     * createLayoutView later compares through getCount, and setIndex holds the matching drawable
     * resource id. A new template needs a helper here, an add in getLayouts, and a branch in
     * createLayoutView, or it falls back to MosaicLayoutB.
     */
    private SlotState createLayout61() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(61);
        slotInfo.setIndex(R.drawable.layout_6_1);
        return slotInfo;
    }

    private SlotState createLayout62() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(62);
        slotInfo.setIndex(R.drawable.layout_6_2);
        return slotInfo;
    }

    private SlotState createLayout63() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(63);
        slotInfo.setIndex(R.drawable.layout_6_3);
        return slotInfo;
    }

    private SlotState createLayout64() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(64);
        slotInfo.setIndex(R.drawable.layout_6_4);
        return slotInfo;
    }

    private SlotState createLayout65() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(65);
        slotInfo.setIndex(R.drawable.layout_6_5);
        return slotInfo;
    }

    private SlotState createLayout66() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(66);
        slotInfo.setIndex(R.drawable.layout_6_6);
        return slotInfo;
    }

    /**
     * The number sequence skips from 66 to 69 here; the list and createLayoutView both use 69, so
     * the two stay consistent.
     */
    private SlotState createLayout69() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(69);
        slotInfo.setIndex(R.drawable.layout_6_9);
        return slotInfo;
    }

    private SlotState createLayout610() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(610);
        slotInfo.setIndex(R.drawable.layout_6_10);
        return slotInfo;
    }

    private SlotState createLayout611() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(611);
        slotInfo.setIndex(R.drawable.layout_6_11);
        return slotInfo;
    }

    private SlotState createLayout612() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(612);
        slotInfo.setIndex(R.drawable.layout_6_12);
        return slotInfo;
    }

    private SlotState createLayout613() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(613);
        slotInfo.setIndex(R.drawable.layout_6_13);
        return slotInfo;
    }

    private SlotState createLayout614() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(614);
        slotInfo.setIndex(R.drawable.layout_6_14);
        return slotInfo;
    }

    private SlotState createLayout615() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(615);
        slotInfo.setIndex(R.drawable.layout_6_15);
        return slotInfo;
    }

    /**
     * No 616 entry exists, which matches the gap between the second and third switches in
     * createLayoutView.
     */
    private SlotState createLayout617() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(617);
        slotInfo.setIndex(R.drawable.layout_6_17);
        return slotInfo;
    }

    private SlotState createLayout618() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(618);
        slotInfo.setIndex(R.drawable.layout_6_18);
        return slotInfo;
    }

    private SlotState createLayout619() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(619);
        slotInfo.setIndex(R.drawable.layout_6_19);
        return slotInfo;
    }

    private SlotState createLayout620() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(620);
        slotInfo.setIndex(R.drawable.layout_6_20);
        return slotInfo;
    }

    private SlotState createLayout621() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(621);
        slotInfo.setIndex(R.drawable.layout_6_21);
        return slotInfo;
    }
    /**
     * 628, 639, 640 and 647 are the ids handled by the if chain at the top of createLayoutView
     * rather than by its switches.
     */
    private SlotState createLayout628() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(628);
        slotInfo.setIndex(R.drawable.layout_6_28);
        return slotInfo;
    }
    private SlotState createLayout639() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(639);
        slotInfo.setIndex(R.drawable.layout_6_39);
        return slotInfo;
    }
    private SlotState createLayout640() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(640);
        slotInfo.setIndex(R.drawable.layout_6_40);
        return slotInfo;
    }
    private SlotState createLayout647() {
        SlotState slotInfo = new SlotState();
        slotInfo.setCount(647);
        slotInfo.setIndex(R.drawable.layout_6_47);
        return slotInfo;
    }
}
