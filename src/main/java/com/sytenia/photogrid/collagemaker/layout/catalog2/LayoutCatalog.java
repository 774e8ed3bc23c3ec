/*
 * Supplies the catalog of three-photo collage layouts. getLayouts builds a list of SlotState
 * thumbnails, each tagged with a numeric code and a drawable. createLayoutView turns the code of
 * the layout currently selected in the shared CollageEditorState singleton into a concrete
 * AbstractCollageLayout view. The two methods are linked only through that singleton, so
 * getLayouts is expected to run first: it marks the first item as selected, and createLayoutView
 * falls back to code 31 when nothing is selected. The preview size methods report a square area as
 * wide as the screen.
 */
package com.sytenia.photogrid.collagemaker.layout.catalog2;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.layout10.SplitLeftLayout;
import com.sytenia.photogrid.collagemaker.layout10.SplitTopBottomLayout;
import com.sytenia.photogrid.collagemaker.layout10.SplitRightLayout;
import com.sytenia.photogrid.collagemaker.layout10.TopHalfBottomSplitLayout;
import com.sytenia.photogrid.collagemaker.layout10.ThreeCellLayout;
import com.sytenia.photogrid.collagemaker.layout10.TopRightSplitLayout;
import com.sytenia.photogrid.collagemaker.layout10.CenterSquareLayout;
import com.sytenia.photogrid.collagemaker.layout10.BottomSplitLayout;
import com.sytenia.photogrid.collagemaker.layout10.CornerSplitLayout;
import com.sytenia.photogrid.collagemaker.layout10.TripleStripLayout;
import com.sytenia.photogrid.collagemaker.layout10.HalfStackLayout;
import com.sytenia.photogrid.collagemaker.layout10.OffsetStripLayout;
import com.sytenia.photogrid.collagemaker.layout10.CornerGridLayout;
import com.sytenia.photogrid.collagemaker.layout10.BottomSplitRowsLayout;
import com.sytenia.photogrid.collagemaker.layout10.ThirdsColumnLayout;
import com.sytenia.photogrid.collagemaker.layout10.TopSplitRowsLayout;
import com.sytenia.photogrid.collagemaker.layout10.StaggeredThirdsLayout;
import com.sytenia.photogrid.collagemaker.layout10.OneLeftTwoRightLayout;
import com.sytenia.photogrid.collagemaker.layout10.ThreeColumnLayout;
import com.sytenia.photogrid.collagemaker.layout10.ThreeCellSplitLayout;
import com.sytenia.photogrid.collagemaker.layout10.TwoLeftOneRightLayout;
import com.sytenia.photogrid.collagemaker.layout10.MixedThirdsLayout;
import com.sytenia.photogrid.collagemaker.layout10.TwoTopOneBottomLayout;
import com.sytenia.photogrid.collagemaker.layout10.CenteredOverlayLayout;
import com.sytenia.photogrid.collagemaker.layout10.OneTopTwoBottomLayout;
import com.sytenia.photogrid.collagemaker.layout10.CenteredOverlayThirdLayout;
import com.sytenia.photogrid.collagemaker.layout10.ThreeColumnLayout2;
import com.sytenia.photogrid.collagemaker.layout10.ThreeColumnSplitLayout;
import com.sytenia.photogrid.collagemaker.layout10.ThreeRowLayout;
import com.sytenia.photogrid.collagemaker.layout10.ThreeRowSplitLayout;
import com.sytenia.photogrid.collagemaker.layout10.CenterSquareLayout2;
import com.sytenia.photogrid.collagemaker.layout10.SquareCenterRowLayout;
import com.sytenia.photogrid.collagemaker.layout10.SquareEdgeLayout;
import com.sytenia.photogrid.collagemaker.layout10.ThreeRowThirdsLayout;
import com.sytenia.photogrid.collagemaker.layout10.ThreeTileLayoutA;
import com.sytenia.photogrid.collagemaker.layout10.ThreeTileLayoutB;
import com.sytenia.photogrid.collagemaker.layout10.ThreeTileLayoutC;
import com.sytenia.photogrid.collagemaker.layout10.ThreeTileLayoutD;
import com.sytenia.photogrid.collagemaker.layout10.ThreeTileLayoutE;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so every call builds new objects. The numeric codes set in the factory methods
 * below must agree with the case labels in createLayoutView, because that switch is the only place
 * a code is turned into a view class.
 */
public class LayoutCatalog implements LayoutProvider {

    /**
     * Each factory returns a new SlotState. Its count is 3 followed by the method's suffix (here
     * 3_1 gives 31), and its index holds the drawable resource ID of the thumbnail.
     * createLayoutView switches on count, so a code paired with the wrong drawable shows one
     * thumbnail but builds a different layout.
     */
    private SlotState createLayout3_1() {
        SlotState item = new SlotState();
        // Code 31 has no case label of its own in createLayoutView; it reaches the default branch
        // and builds ThreeColumnLayout, the same view used when no layout is selected.
        item.setCount(31);
        item.setIndex(R.drawable.layout_3_1);
        return item;
    }

    private SlotState createLayout3_2() {
        SlotState item = new SlotState();
        item.setCount(32);
        item.setIndex(R.drawable.layout_3_2);
        return item;
    }

    private SlotState createLayout3_3() {
        SlotState item = new SlotState();
        item.setCount(33);
        item.setIndex(R.drawable.layout_3_3);
        return item;
    }

    private SlotState createLayout3_4() {
        SlotState item = new SlotState();
        item.setCount(34);
        item.setIndex(R.drawable.layout_3_4);
        return item;
    }

    private SlotState createLayout3_5() {
        SlotState item = new SlotState();
        item.setCount(35);
        item.setIndex(R.drawable.layout_3_5);
        return item;
    }

    /**
     * 36 is the last code with a single-digit suffix. The next factory jumps to 311, so codes are
     * not contiguous and cannot be worked out from a position in the list.
     */
    private SlotState createLayout3_6() {
        SlotState item = new SlotState();
        item.setCount(36);
        item.setIndex(R.drawable.layout_3_6);
        return item;
    }

    private SlotState createLayout3_11() {
        SlotState item = new SlotState();
        // From here the codes are three digits: the suffix 11 gives 311, which createLayoutView
        // maps to SplitTopBottomLayout.
        item.setCount(311);
        item.setIndex(R.drawable.layout_3_11);
        return item;
    }

    private SlotState createLayout3_12() {
        SlotState item = new SlotState();
        item.setCount(312);
        item.setIndex(R.drawable.layout_3_12);
        return item;
    }

    private SlotState createLayout3_13() {
        SlotState item = new SlotState();
        item.setCount(313);
        item.setIndex(R.drawable.layout_3_13);
        return item;
    }

    private SlotState createLayout3_14() {
        SlotState item = new SlotState();
        item.setCount(314);
        item.setIndex(R.drawable.layout_3_14);
        return item;
    }

    private SlotState createLayout3_15() {
        SlotState item = new SlotState();
        item.setCount(315);
        item.setIndex(R.drawable.layout_3_15);
        return item;
    }

    private SlotState createLayout3_16() {
        SlotState item = new SlotState();
        item.setCount(316);
        item.setIndex(R.drawable.layout_3_16);
        return item;
    }

    private SlotState createLayout3_17() {
        SlotState item = new SlotState();
        item.setCount(317);
        item.setIndex(R.drawable.layout_3_17);
        return item;
    }

    private SlotState createLayout3_18() {
        SlotState item = new SlotState();
        item.setCount(318);
        item.setIndex(R.drawable.layout_3_18);
        return item;
    }

    private SlotState createLayout3_19() {
        SlotState item = new SlotState();
        item.setCount(319);
        item.setIndex(R.drawable.layout_3_19);
        return item;
    }

    private SlotState createLayout3_20() {
        SlotState item = new SlotState();
        item.setCount(320);
        item.setIndex(R.drawable.layout_3_20);
        return item;
    }

    private SlotState createLayout3_21() {
        SlotState item = new SlotState();
        item.setCount(321);
        item.setIndex(R.drawable.layout_3_21);
        return item;
    }

    private SlotState createLayout3_22() {
        SlotState item = new SlotState();
        item.setCount(322);
        item.setIndex(R.drawable.layout_3_22);
        return item;
    }

    private SlotState createLayout3_23() {
        SlotState item = new SlotState();
        item.setCount(323);
        item.setIndex(R.drawable.layout_3_23);
        return item;
    }

    private SlotState createLayout3_24() {
        SlotState item = new SlotState();
        item.setCount(324);
        item.setIndex(R.drawable.layout_3_24);
        return item;
    }

    private SlotState createLayout3_25() {
        SlotState item = new SlotState();
        item.setCount(325);
        item.setIndex(R.drawable.layout_3_25);
        return item;
    }

    private SlotState createLayout3_26() {
        SlotState item = new SlotState();
        item.setCount(326);
        item.setIndex(R.drawable.layout_3_26);
        return item;
    }

    private SlotState createLayout3_27() {
        SlotState item = new SlotState();
        item.setCount(327);
        item.setIndex(R.drawable.layout_3_27);
        return item;
    }

    private SlotState createLayout3_28() {
        SlotState item = new SlotState();
        item.setCount(328);
        item.setIndex(R.drawable.layout_3_28);
        return item;
    }

    private SlotState createLayout3_29() {
        SlotState item = new SlotState();
        item.setCount(329);
        item.setIndex(R.drawable.layout_3_29);
        return item;
    }

    private SlotState createLayout3_30() {
        SlotState item = new SlotState();
        item.setCount(330);
        item.setIndex(R.drawable.layout_3_30);
        return item;
    }

    private SlotState createLayout3_31() {
        SlotState item = new SlotState();
        item.setCount(331);
        item.setIndex(R.drawable.layout_3_31);
        return item;
    }

    private SlotState createLayout3_32() {
        SlotState item = new SlotState();
        item.setCount(332);
        item.setIndex(R.drawable.layout_3_32);
        return item;
    }

    /**
     * The codes go from 332 straight to 335. No factory here builds 333 or 334, and the switch has
     * no case for them.
     */
    private SlotState createLayout3_35() {
        SlotState item = new SlotState();
        item.setCount(335);
        item.setIndex(R.drawable.layout_3_35);
        return item;
    }

    private SlotState createLayout3_36() {
        SlotState item = new SlotState();
        item.setCount(336);
        item.setIndex(R.drawable.layout_3_36);
        return item;
    }

    private SlotState createLayout3_37() {
        SlotState item = new SlotState();
        item.setCount(337);
        item.setIndex(R.drawable.layout_3_37);
        return item;
    }

    private SlotState createLayout3_38() {
        SlotState item = new SlotState();
        item.setCount(338);
        item.setIndex(R.drawable.layout_3_38);
        return item;
    }

    private SlotState createLayout3_39() {
        SlotState item = new SlotState();
        item.setCount(339);
        item.setIndex(R.drawable.layout_3_39);
        return item;
    }

    private SlotState createLayout3_40() {
        SlotState item = new SlotState();
        item.setCount(340);
        item.setIndex(R.drawable.layout_3_40);
        return item;
    }

    /**
     * The codes jump from 340 to 352. The codes 352 to 356 that follow each have their own case in
     * createLayoutView.
     */
    private SlotState createLayout3_52() {
        SlotState item = new SlotState();
        item.setCount(352);
        item.setIndex(R.drawable.layout_3_52);
        return item;
    }

    private SlotState createLayout3_53() {
        SlotState item = new SlotState();
        item.setCount(353);
        item.setIndex(R.drawable.layout_3_53);
        return item;
    }

    private SlotState createLayout3_54() {
        SlotState item = new SlotState();
        item.setCount(354);
        item.setIndex(R.drawable.layout_3_54);
        return item;
    }

    private SlotState createLayout3_55() {
        SlotState item = new SlotState();
        item.setCount(355);
        item.setIndex(R.drawable.layout_3_55);
        return item;
    }

    /**
     * Last factory. It yields code 356, which createLayoutView maps to MixedThirdsLayout.
     */
    private SlotState createLayout3_56() {
        SlotState item = new SlotState();
        item.setCount(356);
        item.setIndex(R.drawable.layout_3_56);
        return item;
    }

    @Override
    public int getPreviewWidth() {
        // Uses the screen width, so the preview scales with the device rather than with a fixed
        // pixel size.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public int getPreviewHeight() {
        // Returns the screen width again, not the height, so the preview area is a square with
        // side equal to the screen width.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public List<SlotState> getLayouts() {
        // A new list and new SlotState objects are created on every call, so flags set on an
        // earlier list do not carry over to this one.
        ArrayList<SlotState> items = new ArrayList<>();

        // The order of these calls is the order the thumbnails appear in the list. Position 0 must
        // stay createLayout3_1 for the selection set at the end of this method to point at code
        // 31.
        items.add(createLayout3_1()); //选中状态
        items.add(createLayout3_2());
        items.add(createLayout3_3());
        items.add(createLayout3_4());
        items.add(createLayout3_5());
        items.add(createLayout3_6());
        // The list holds 39 entries in all: codes 31 to 36, 311 to 332, 335 to 340 and 352 to 356,
        // each in ascending order.
        items.add(createLayout3_11());
        items.add(createLayout3_12());
        items.add(createLayout3_13());
        items.add(createLayout3_14());
        items.add(createLayout3_15());
        items.add(createLayout3_16());
        items.add(createLayout3_17());
        items.add(createLayout3_18());
        items.add(createLayout3_19());
        items.add(createLayout3_20());
        items.add(createLayout3_21());
        items.add(createLayout3_22());
        items.add(createLayout3_23());
        items.add(createLayout3_24());
        items.add(createLayout3_25());
        items.add(createLayout3_26());
        items.add(createLayout3_27());
        items.add(createLayout3_28());
        items.add(createLayout3_29());
        items.add(createLayout3_30());
        items.add(createLayout3_31());
        items.add(createLayout3_32());
        items.add(createLayout3_35());
        items.add(createLayout3_36());
        items.add(createLayout3_37());
        items.add(createLayout3_38());
        items.add(createLayout3_39());
        items.add(createLayout3_40());
        items.add(createLayout3_52());
        items.add(createLayout3_53());
        items.add(createLayout3_54());
        items.add(createLayout3_55());
        items.add(createLayout3_56());

        // Only the first item is enabled here. The other items keep whatever enabled value a new
        // SlotState starts with.
        items.get(0).setEnabled(true);
        // Each call overwrites the shared selection with item 0, even if another layout had been
        // selected before. A later createLayoutView call therefore builds the layout for code 31
        // until something else changes the selection.
        CollageEditorState.getInstance().setSelectedLayout(items.get(0));
        // Position 0 matches the index of the item just selected, so the stored position and the
        // stored SlotState describe the same list entry.
        CollageEditorState.getInstance().setSelectedLayoutPosition(0);
        return items;
    }

    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        // Reads the count of the selected SlotState from the singleton, or uses 31 when no layout
        // has been selected yet. Both paths end in the default branch for code 31, so with no
        // selection the view is ThreeColumnLayout.
        int index = CollageEditorState.getInstance().getSelectedLayout() != null ? CollageEditorState.getInstance().getSelectedLayout().getCount() : 31;
        // Each case builds a new view bound to the given context. Codes are matched exactly, so a
        // SlotState whose count has no label here silently falls through to the default.
        switch (index) {
            // The view class for each code is fixed only by this switch. For example, code 32
            // builds ThreeRowThirdsLayout, while 323 builds ThreeColumnLayout2, and neither
            // follows from the code's digits.
            case 32:
                return new ThreeRowThirdsLayout(context);
            case 33:
                return new CenterSquareLayout(context);
            case 34:
                return new HalfStackLayout(context);
            case 35:
                return new CenteredOverlayLayout(context);
            case 36:
                return new CenteredOverlayThirdLayout(context);
            // Codes 311 to 332 each map to their own layout class. Adding a catalog entry needs a
            // factory, a line in getLayouts and a case here, or it ends up in the default branch.
            case 311:
                return new SplitTopBottomLayout(context);
            case 312:
                return new TopHalfBottomSplitLayout(context);
            case 313:
                return new TopRightSplitLayout(context);
            case 314:
                return new BottomSplitLayout(context);
            case 315:
                return new TripleStripLayout(context);
            case 316:
                return new OffsetStripLayout(context);
            case 317:
                return new BottomSplitRowsLayout(context);
            case 318:
                return new TopSplitRowsLayout(context);
            case 319:
                return new OneLeftTwoRightLayout(context);
            case 320:
                return new TwoLeftOneRightLayout(context);
            case 321:
                return new TwoTopOneBottomLayout(context);
            case 322:
                return new OneTopTwoBottomLayout(context);
            case 323:
                return new ThreeColumnLayout2(context);
            case 324:
                return new ThreeColumnSplitLayout(context);
            case 325:
                return new ThreeRowLayout(context);
            case 326:
                return new ThreeRowSplitLayout(context);
            case 327:
                return new CenterSquareLayout2(context);
            case 328:
                return new SquareCenterRowLayout(context);
            case 329:
                return new SquareEdgeLayout(context);
            case 330:
                return new ThreeTileLayoutA(context);
            case 331:
                return new ThreeTileLayoutB(context);
            case 332:
                return new ThreeTileLayoutC(context);
            // Code 335 follows 332 directly in this switch, matching the gap in the factory codes.
            case 335:
                return new ThreeTileLayoutD(context);
            case 336:
                return new ThreeTileLayoutE(context);
            case 337:
                return new SplitLeftLayout(context);
            case 338:
                return new SplitRightLayout(context);
            case 339:
                return new ThreeCellLayout(context);
            case 340:
                return new CornerSplitLayout(context);
            // Codes 352 to 356 are the last group. Each has its own case, and none of them shares
            // a class with an earlier code.
            case 352:
                return new CornerGridLayout(context);
            case 353:
                return new ThirdsColumnLayout(context);
            case 354:
                return new StaggeredThirdsLayout(context);
            case 355:
                return new ThreeCellSplitLayout(context);
            case 356:
                return new MixedThirdsLayout(context);
            // Handles code 31 and any code without a label, such as 333. For example, a selected
            // count of 333 would build ThreeColumnLayout, the same as 31.
            default:
                return new ThreeColumnLayout(context);
        }
    }
}
