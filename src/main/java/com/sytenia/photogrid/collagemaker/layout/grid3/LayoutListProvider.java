/*
 * Builds the catalogue of collage layouts offered by the editor and turns the editor's current
 * selection back into a layout view. getLayouts creates one SlotState per layout, where the count
 * field carries a numeric layout code and the index field carries that layout's drawable resource.
 * It also makes the first entry the editor's current layout and resets the photo count to zero.
 * createLayoutView reads the current layout's code from the shared CollageEditorState singleton
 * and picks the matching AbstractCollageLayout subclass through a switch. The preview size methods
 * report a square area based on the screen width.
 */
package com.sytenia.photogrid.collagemaker.layout.grid3;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.layout8.AntiDiagonalSquaresLayout;
import com.sytenia.photogrid.collagemaker.layout8.CenterFeatured;
import com.sytenia.photogrid.collagemaker.layout8.CenterOverlayLayout;
import com.sytenia.photogrid.collagemaker.layout8.CenterPairLayout;
import com.sytenia.photogrid.collagemaker.layout8.CenterStackLayout;
import com.sytenia.photogrid.collagemaker.layout8.CenteredStripLayout;
import com.sytenia.photogrid.collagemaker.layout8.CenteredStripLayout2;
import com.sytenia.photogrid.collagemaker.layout8.CornerOverlayLayout;
import com.sytenia.photogrid.collagemaker.layout8.CornerOverlayLayout2;
import com.sytenia.photogrid.collagemaker.layout8.CornerPairLayout;
import com.sytenia.photogrid.collagemaker.layout8.CornerSplitLayout;
import com.sytenia.photogrid.collagemaker.layout8.CornerSplitLayout2;
import com.sytenia.photogrid.collagemaker.layout8.CornerSplitLayout3;
import com.sytenia.photogrid.collagemaker.layout8.CornerSplitRightLayout;
import com.sytenia.photogrid.collagemaker.layout8.DiagonalCorners;
import com.sytenia.photogrid.collagemaker.layout8.DiagonalSquaresLayout;
import com.sytenia.photogrid.collagemaker.layout8.GridSplitLayout;
import com.sytenia.photogrid.collagemaker.layout8.HalfBottomLayout;
import com.sytenia.photogrid.collagemaker.layout8.HalfRightColumnLayout;
import com.sytenia.photogrid.collagemaker.layout8.HorizontalSplit40Layout;
import com.sytenia.photogrid.collagemaker.layout8.HorizontalSplit60Layout;
import com.sytenia.photogrid.collagemaker.layout8.HorizontalSplitLayout;
import com.sytenia.photogrid.collagemaker.layout8.InsetCenterLayout;
import com.sytenia.photogrid.collagemaker.layout8.LShapedLayout;
import com.sytenia.photogrid.collagemaker.layout8.LeftDiagonalLayout;
import com.sytenia.photogrid.collagemaker.layout8.MirroredCornerLayout;
import com.sytenia.photogrid.collagemaker.layout8.MirroredLShapedLayout;
import com.sytenia.photogrid.collagemaker.layout8.OffsetStackLayout;
import com.sytenia.photogrid.collagemaker.layout8.OppositeCornerLayout;
import com.sytenia.photogrid.collagemaker.layout8.OverlayFullPair;
import com.sytenia.photogrid.collagemaker.layout8.OverlayLayout;
import com.sytenia.photogrid.collagemaker.layout8.OverlayPair;
import com.sytenia.photogrid.collagemaker.layout8.OverlayPairDouble;
import com.sytenia.photogrid.collagemaker.layout8.OverlayPlain;
import com.sytenia.photogrid.collagemaker.layout8.OverlayStack;
import com.sytenia.photogrid.collagemaker.layout8.QuadrantLayout;
import com.sytenia.photogrid.collagemaker.layout8.RightDiagonalLayout;
import com.sytenia.photogrid.collagemaker.layout8.SideBySideHalves;
import com.sytenia.photogrid.collagemaker.layout8.SixtyFortyLeftRightLayout;
import com.sytenia.photogrid.collagemaker.layout8.SixtyFortyRightLayout;
import com.sytenia.photogrid.collagemaker.layout8.Split40Layout;
import com.sytenia.photogrid.collagemaker.layout8.Split55Layout;
import com.sytenia.photogrid.collagemaker.layout8.Split60Layout;
import com.sytenia.photogrid.collagemaker.layout8.SplitLeftRightLayout;
import com.sytenia.photogrid.collagemaker.layout8.SplitSixtyFortyLayout;
import com.sytenia.photogrid.collagemaker.layout8.SplitTopBottomLayout;
import com.sytenia.photogrid.collagemaker.layout8.StackedFiftyFiveLayout;
import com.sytenia.photogrid.collagemaker.layout8.StaggeredCornerLayout;
import com.sytenia.photogrid.collagemaker.layout8.ThirdsLeftRightLayout;
import com.sytenia.photogrid.collagemaker.layout8.ThirdsSplitLayout;
import com.sytenia.photogrid.collagemaker.layout8.TopBottomCornerLayout;
import com.sytenia.photogrid.collagemaker.layout8.TopBottomHalfPlain;
import com.sytenia.photogrid.collagemaker.layout8.TwoColumnOffsetLayout;
import com.sytenia.photogrid.collagemaker.layout8.TwoRowsHalf;
import com.sytenia.photogrid.collagemaker.layout8.TwoRowsHalfBordered;
import com.sytenia.photogrid.collagemaker.layout8.TwoRowsSixtyForty;
import com.sytenia.photogrid.collagemaker.layout8.TwoRowsSixtyFortyAlt;
import com.sytenia.photogrid.collagemaker.layout8.TwoThirdsGridLayout;
import com.sytenia.photogrid.collagemaker.layout8.VerticalSplitLayout;
import com.sytenia.photogrid.collagemaker.layout8.VerticalSplitLayout2;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements LayoutProvider by keeping three tables in step: the creator methods, the order of
 * calls in getLayouts, and the cases of the switch in createLayoutView. They are joined only by
 * the integer code passed to setCount. Adding a layout therefore means a new creator with a unique
 * code, a call in getLayouts, and a case in createLayoutView with the same code. A code left out
 * of the switch does not fail; it falls to the default branch and quietly shows
 * SplitLeftRightLayout.
 */
public class LayoutListProvider implements LayoutProvider {

    /**
     * Returns a new list on every call, with 60 entries whose order is the order of the add calls
     * below. Calling it also changes global editor state, because it replaces the current layout
     * and clears the photo count, so calling it again during an edit resets the selection to the
     * first layout.
     */
    @Override
    public List<SlotState> getLayouts() {
        // The list is built fresh and owned by the caller; the singleton keeps only a reference to
        // its first element.
        List<SlotState> result = new ArrayList<>();
        // Codes 21 to 29 come first, one per digit after the leading 2, so these nine entries keep
        // two-digit codes.
        result.add(createLayout21());
        result.add(createLayout22());
        result.add(createLayout23());
        result.add(createLayout24());
        result.add(createLayout25());
        result.add(createLayout26());
        result.add(createLayout27());
        result.add(createLayout28());
        result.add(createLayout29());

        // From the tenth layout on, the code is three digits: the leading 2 followed by the
        // number, so layout 10 becomes 210 and pairs with drawable layout_2_10. The two-digit and
        // three-digit ranges cannot collide.
        result.add(createLayout210());
        result.add(createLayout211());
        result.add(createLayout212());
        result.add(createLayout213());
        result.add(createLayout214());
        result.add(createLayout215());
        result.add(createLayout216());
        result.add(createLayout217());
        result.add(createLayout218());
        result.add(createLayout219());
        result.add(createLayout220());
        result.add(createLayout221());
        result.add(createLayout222());
        result.add(createLayout223());
        result.add(createLayout224());
        result.add(createLayout225());
        result.add(createLayout226());
        result.add(createLayout227());
        result.add(createLayout228());
        result.add(createLayout229());

        // Code 231 is absent here, in the creator methods and in the switch, so the sequence jumps
        // from 230 to 232. This run of 31 entries ends the list.
        result.add(createLayout230());
        result.add(createLayout232());
        result.add(createLayout233());
        result.add(createLayout234());
        result.add(createLayout235());
        result.add(createLayout236());
        result.add(createLayout237());
        result.add(createLayout238());
        result.add(createLayout239());
        result.add(createLayout240());
        result.add(createLayout241());
        result.add(createLayout242());
        result.add(createLayout243());
        result.add(createLayout244());
        result.add(createLayout245());
        result.add(createLayout246());
        result.add(createLayout247());
        result.add(createLayout248());
        result.add(createLayout249());
        result.add(createLayout250());
        result.add(createLayout251());
        result.add(createLayout252());
        result.add(createLayout253());
        result.add(createLayout254());
        result.add(createLayout255());
        result.add(createLayout256());
        result.add(createLayout257());
        result.add(createLayout258());
        result.add(createLayout259());
        result.add(createLayout260());
        result.add(createLayout261());
        // get(0) is safe because the list always holds 60 entries at this point. Only this first
        // entry is explicitly enabled, and the other entries are left as SlotState's constructor
        // sets them.
        result.get(0).setEnabled(true);
        // The current layout now refers to the same SlotState object that sits at index 0 of the
        // returned list, not to a copy. createLayoutView called after this returns
        // SplitLeftRightLayout, because this entry's code is 21.
        CollageEditorState.getInstance().setCurrentLayout(result.get(0));
        // Resets the photo count together with the selection, so every call to getLayouts starts
        // the editor state from zero photos.
        CollageEditorState.getInstance().setPhotoCount(0);

        // The caller gets the full list, including the entry just marked enabled and stored as
        // current.
        return result;
    }

    /**
     * Returns a new view instance on every call, built with the given context. The choice depends
     * only on the getCount value of the shared current layout, so getLayouts or another setter
     * must have stored the wanted SlotState in CollageEditorState first.
     */
    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        // Falls back to the first two-photo layout when none is selected.
        int id = 21;
        // The singleton is looked up twice; the null check guards only the getCount call that
        // follows.
        if (CollageEditorState.getInstance().getCurrentLayout() != null) {
            // The count field holds the layout code set by the creator methods, not a photo count.
            // For the entry built by createLayout215 this reads 215 and selects
            // HorizontalSplit40Layout.
            id = CollageEditorState.getInstance().getCurrentLayout().getCount();
        }
        AbstractCollageLayout result;
        // Each case maps one code to one layout class, and every branch assigns result before the
        // break, so result is never left unassigned.
        switch (id) {
            // Code 21 shares its branch with default, so an unknown code such as 231, 0 or a
            // negative value falls back to SplitLeftRightLayout instead of throwing.
            case 21:
            default:
                result = new SplitLeftRightLayout(context);
                break;
            case 22:
                result = new VerticalSplitLayout2(context);
                break;
            case 23:
                result = new OverlayLayout(context);
                break;
            case 24:
                result = new OverlayPairDouble(context);
                break;
            case 25:
                result = new TwoColumnOffsetLayout(context);
                break;
            case 26:
                result = new SplitSixtyFortyLayout(context);
                break;
            case 27:
                result = new Split55Layout(context);
                break;
            case 28:
                result = new StackedFiftyFiveLayout(context);
                break;
            case 29:
                result = new CornerOverlayLayout2(context);
                break;
            case 210:
                result = new CornerOverlayLayout(context);
                break;
            case 211:
                result = new InsetCenterLayout(context);
                break;
            case 212:
                result = new CenterOverlayLayout(context);
                break;
            case 213:
                result = new Split40Layout(context);
                break;
            case 214:
                result = new Split60Layout(context);
                break;
            case 215:
                result = new HorizontalSplit40Layout(context);
                break;
            case 216:
                result = new HorizontalSplit60Layout(context);
                break;
            case 217:
                result = new HalfBottomLayout(context);
                break;
            case 218:
                result = new CornerSplitLayout2(context);
                break;
            case 219:
                result = new CornerSplitRightLayout(context);
                break;
            case 220:
                result = new QuadrantLayout(context);
                break;
            case 221:
                result = new SixtyFortyLeftRightLayout(context);
                break;
            case 222:
                result = new SixtyFortyRightLayout(context);
                break;
            case 223:
                result = new TwoRowsSixtyForty(context);
                break;
            case 224:
                result = new TwoRowsSixtyFortyAlt(context);
                break;
            case 225:
                result = new OverlayPair(context);
                break;
            case 226:
                result = new OverlayFullPair(context);
                break;
            case 227:
                result = new OverlayPlain(context);
                break;
            case 228:
                result = new OverlayStack(context);
                break;
            case 229:
                result = new TopBottomHalfPlain(context);
                break;
            // 230 is followed directly by 232 here, the same gap as in getLayouts; a SlotState
            // with code 231 takes the default branch.
            case 230:
                result = new CenterPairLayout(context);
                break;
            case 232:
                result = new CornerSplitLayout3(context);
                break;
            case 233:
                result = new LShapedLayout(context);
                break;
            case 234:
                result = new MirroredLShapedLayout(context);
                break;
            case 235:
                result = new VerticalSplitLayout(context);
                break;
            case 236:
                result = new HorizontalSplitLayout(context);
                break;
            case 237:
                result = new GridSplitLayout(context);
                break;
            case 238:
                result = new CenteredStripLayout(context);
                break;
            case 239:
                result = new CenteredStripLayout2(context);
                break;
            case 240:
                result = new OffsetStackLayout(context);
                break;
            case 241:
                result = new CornerSplitLayout(context);
                break;
            case 242:
                result = new SplitTopBottomLayout(context);
                break;
            case 243:
                result = new ThirdsSplitLayout(context);
                break;
            case 244:
                result = new TopBottomCornerLayout(context);
                break;
            case 245:
                result = new ThirdsLeftRightLayout(context);
                break;
            case 246:
                result = new TwoThirdsGridLayout(context);
                break;
            case 247:
                result = new HalfRightColumnLayout(context);
                break;
            case 248:
                result = new TwoRowsHalf(context);
                break;
            case 249:
                result = new TwoRowsHalfBordered(context);
                break;
            case 250:
                result = new SideBySideHalves(context);
                break;
            case 251:
                result = new DiagonalCorners(context);
                break;
            case 252:
                result = new CenterFeatured(context);
                break;
            case 253:
                result = new CenterStackLayout(context);
                break;
            case 254:
                result = new LeftDiagonalLayout(context);
                break;
            case 255:
                result = new RightDiagonalLayout(context);
                break;
            case 256:
                result = new CornerPairLayout(context);
                break;
            case 257:
                result = new OppositeCornerLayout(context);
                break;
            case 258:
                result = new MirroredCornerLayout(context);
                break;
            case 259:
                result = new StaggeredCornerLayout(context);
                break;
            case 260:
                result = new DiagonalSquaresLayout(context);
                break;
            case 261:
                result = new AntiDiagonalSquaresLayout(context);
                break;
        }
        // The returned view is never null, because every path through the switch, including
        // default, constructs an instance.
        return result;
    }

    /**
     * Creates the entry for the first layout: code 21, which selects SplitLeftRightLayout in
     * createLayoutView, with drawable layout_2_1. Every creator below follows the same three steps
     * and differs only in the code and the drawable.
     */
    private SlotState createLayout21() {
        SlotState result = new SlotState();
        result.setCount(21);
        // The index field stores an Android drawable resource id from the generated R class, not a
        // position in the list.
        result.setIndex(R.drawable.layout_2_1);
        return result;
    }

    /**
     * Code 22 maps to VerticalSplitLayout2 in the switch; the drawable suffix matches the digit
     * after the leading 2.
     */
    private SlotState createLayout22() {
        SlotState result = new SlotState();
        result.setCount(22);
        result.setIndex(R.drawable.layout_2_2);
        return result;
    }
    private SlotState createLayout23() {
        SlotState result = new SlotState();
        result.setCount(23);
        result.setIndex(R.drawable.layout_2_3);
        return result;
    }
    private SlotState createLayout24() {
        SlotState result = new SlotState();
        result.setCount(24);
        result.setIndex(R.drawable.layout_2_4);
        return result;
    }
    private SlotState createLayout25() {
        SlotState result = new SlotState();
        result.setCount(25);
        result.setIndex(R.drawable.layout_2_5);
        return result;
    }
    private SlotState createLayout26() {
        SlotState result = new SlotState();
        result.setCount(26);
        result.setIndex(R.drawable.layout_2_6);
        return result;
    }
    private SlotState createLayout27() {
        SlotState result = new SlotState();
        result.setCount(27);
        result.setIndex(R.drawable.layout_2_7);
        return result;
    }
    private SlotState createLayout28() {
        SlotState result = new SlotState();
        result.setCount(28);
        result.setIndex(R.drawable.layout_2_8);
        return result;
    }
    private SlotState createLayout29() {
        SlotState result = new SlotState();
        result.setCount(29);
        result.setIndex(R.drawable.layout_2_9);
        return result;
    }

    /**
     * First of the three-digit codes: 210 pairs with drawable layout_2_10 and selects
     * CornerOverlayLayout. Editing only one of the two values breaks the match between the shown
     * drawable and the built layout.
     */
    private SlotState createLayout210() {
        SlotState result = new SlotState();
        result.setCount(210);
        result.setIndex(R.drawable.layout_2_10);
        return result;
    }
    private SlotState createLayout211() {
        SlotState result = new SlotState();
        result.setCount(211);
        result.setIndex(R.drawable.layout_2_11);
        return result;
    }
    private SlotState createLayout212() {
        SlotState result = new SlotState();
        result.setCount(212);
        result.setIndex(R.drawable.layout_2_12);
        return result;
    }
    private SlotState createLayout213() {
        SlotState result = new SlotState();
        result.setCount(213);
        result.setIndex(R.drawable.layout_2_13);
        return result;
    }
    private SlotState createLayout214() {
        SlotState result = new SlotState();
        result.setCount(214);
        result.setIndex(R.drawable.layout_2_14);
        return result;
    }
    private SlotState createLayout215() {
        SlotState result = new SlotState();
        result.setCount(215);
        result.setIndex(R.drawable.layout_2_15);
        return result;
    }
    private SlotState createLayout216() {
        SlotState result = new SlotState();
        result.setCount(216);
        result.setIndex(R.drawable.layout_2_16);
        return result;
    }
    private SlotState createLayout217() {
        SlotState result = new SlotState();
        result.setCount(217);
        result.setIndex(R.drawable.layout_2_17);
        return result;
    }
    private SlotState createLayout218() {
        SlotState result = new SlotState();
        result.setCount(218);
        result.setIndex(R.drawable.layout_2_18);
        return result;
    }
    private SlotState createLayout219() {
        SlotState result = new SlotState();
        result.setCount(219);
        result.setIndex(R.drawable.layout_2_19);
        return result;
    }
    /**
     * Code 220 selects QuadrantLayout and pairs with drawable layout_2_20, which follows the same
     * leading-2 rule.
     */
    private SlotState createLayout220() {
        SlotState result = new SlotState();
        result.setCount(220);
        result.setIndex(R.drawable.layout_2_20);
        return result;
    }
    private SlotState createLayout221() {
        SlotState result = new SlotState();
        result.setCount(221);
        result.setIndex(R.drawable.layout_2_21);
        return result;
    }
    private SlotState createLayout222() {
        SlotState result = new SlotState();
        result.setCount(222);
        result.setIndex(R.drawable.layout_2_22);
        return result;
    }
    private SlotState createLayout223() {
        SlotState result = new SlotState();
        result.setCount(223);
        result.setIndex(R.drawable.layout_2_23);
        return result;
    }
    private SlotState createLayout224() {
        SlotState result = new SlotState();
        result.setCount(224);
        result.setIndex(R.drawable.layout_2_24);
        return result;
    }
    private SlotState createLayout225() {
        SlotState result = new SlotState();
        result.setCount(225);
        result.setIndex(R.drawable.layout_2_25);
        return result;
    }
    private SlotState createLayout226() {
        SlotState result = new SlotState();
        result.setCount(226);
        result.setIndex(R.drawable.layout_2_26);
        return result;
    }
    private SlotState createLayout227() {
        SlotState result = new SlotState();
        result.setCount(227);
        result.setIndex(R.drawable.layout_2_27);
        return result;
    }
    private SlotState createLayout228() {
        SlotState result = new SlotState();
        result.setCount(228);
        result.setIndex(R.drawable.layout_2_28);
        return result;
    }
    private SlotState createLayout229() {
        SlotState result = new SlotState();
        result.setCount(229);
        result.setIndex(R.drawable.layout_2_29);
        return result;
    }
    /**
     * Code 230 is the last code before the gap; the next creator is createLayout232.
     */
    private SlotState createLayout230() {
        SlotState result = new SlotState();
        result.setCount(230);
        result.setIndex(R.drawable.layout_2_30);
        return result;
    }
    /**
     * Code 232 selects CornerSplitLayout3 and pairs with drawable layout_2_32; no layout_2_31 is
     * referenced anywhere in this class.
     */
    private SlotState createLayout232() {
        SlotState result = new SlotState();
        result.setCount(232);
        result.setIndex(R.drawable.layout_2_32);
        return result;
    }
    private SlotState createLayout233() {
        SlotState result = new SlotState();
        result.setCount(233);
        result.setIndex(R.drawable.layout_2_33);
        return result;
    }
    private SlotState createLayout234() {
        SlotState result = new SlotState();
        result.setCount(234);
        result.setIndex(R.drawable.layout_2_34);
        return result;
    }
    private SlotState createLayout235() {
        SlotState result = new SlotState();
        result.setCount(235);
        result.setIndex(R.drawable.layout_2_35);
        return result;
    }
    private SlotState createLayout236() {
        SlotState result = new SlotState();
        result.setCount(236);
        result.setIndex(R.drawable.layout_2_36);
        return result;
    }
    private SlotState createLayout237() {
        SlotState result = new SlotState();
        result.setCount(237);
        result.setIndex(R.drawable.layout_2_37);
        return result;
    }
    private SlotState createLayout238() {
        SlotState result = new SlotState();
        result.setCount(238);
        result.setIndex(R.drawable.layout_2_38);
        return result;
    }
    private SlotState createLayout239() {
        SlotState result = new SlotState();
        result.setCount(239);
        result.setIndex(R.drawable.layout_2_39);
        return result;
    }
    private SlotState createLayout240() {
        SlotState result = new SlotState();
        result.setCount(240);
        result.setIndex(R.drawable.layout_2_40);
        return result;
    }
    /**
     * Code 241 selects CornerSplitLayout, which differs from the CornerSplitLayout2 and
     * CornerSplitLayout3 chosen by codes 218 and 232.
     */
    private SlotState createLayout241() {
        SlotState result = new SlotState();
        result.setCount(241);
        result.setIndex(R.drawable.layout_2_41);
        return result;
    }
    private SlotState createLayout242() {
        SlotState result = new SlotState();
        result.setCount(242);
        result.setIndex(R.drawable.layout_2_42);
        return result;
    }
    private SlotState createLayout243() {
        SlotState result = new SlotState();
        result.setCount(243);
        result.setIndex(R.drawable.layout_2_43);
        return result;
    }
    private SlotState createLayout244() {
        SlotState result = new SlotState();
        result.setCount(244);
        result.setIndex(R.drawable.layout_2_44);
        return result;
    }
    private SlotState createLayout245() {
        SlotState result = new SlotState();
        result.setCount(245);
        result.setIndex(R.drawable.layout_2_45);
        return result;
    }
    private SlotState createLayout246() {
        SlotState result = new SlotState();
        result.setCount(246);
        result.setIndex(R.drawable.layout_2_46);
        return result;
    }
    private SlotState createLayout247() {
        SlotState result = new SlotState();
        result.setCount(247);
        result.setIndex(R.drawable.layout_2_47);
        return result;
    }
    private SlotState createLayout248() {
        SlotState result = new SlotState();
        result.setCount(248);
        result.setIndex(R.drawable.layout_2_48);
        return result;
    }
    private SlotState createLayout249() {
        SlotState result = new SlotState();
        result.setCount(249);
        result.setIndex(R.drawable.layout_2_49);
        return result;
    }
    private SlotState createLayout250() {
        SlotState result = new SlotState();
        result.setCount(250);
        result.setIndex(R.drawable.layout_2_50);
        return result;
    }
    /**
     * Code 251 selects DiagonalCorners and pairs with drawable layout_2_51.
     */
    private SlotState createLayout251() {
        SlotState result = new SlotState();
        result.setCount(251);
        result.setIndex(R.drawable.layout_2_51);
        return result;
    }
    private SlotState createLayout252() {
        SlotState result = new SlotState();
        result.setCount(252);
        result.setIndex(R.drawable.layout_2_52);
        return result;
    }
    private SlotState createLayout253() {
        SlotState result = new SlotState();
        result.setCount(253);
        result.setIndex(R.drawable.layout_2_53);
        return result;
    }
    private SlotState createLayout254() {
        SlotState result = new SlotState();
        result.setCount(254);
        result.setIndex(R.drawable.layout_2_54);
        return result;
    }
    private SlotState createLayout255() {
        SlotState result = new SlotState();
        result.setCount(255);
        result.setIndex(R.drawable.layout_2_55);
        return result;
    }
    private SlotState createLayout256() {
        SlotState result = new SlotState();
        result.setCount(256);
        result.setIndex(R.drawable.layout_2_56);
        return result;
    }
    private SlotState createLayout257() {
        SlotState result = new SlotState();
        result.setCount(257);
        result.setIndex(R.drawable.layout_2_57);
        return result;
    }
    private SlotState createLayout258() {
        SlotState result = new SlotState();
        result.setCount(258);
        result.setIndex(R.drawable.layout_2_58);
        return result;
    }
    private SlotState createLayout259() {
        SlotState result = new SlotState();
        result.setCount(259);
        result.setIndex(R.drawable.layout_2_59);
        return result;
    }
    private SlotState createLayout260() {
        SlotState result = new SlotState();
        result.setCount(260);
        result.setIndex(R.drawable.layout_2_60);
        return result;
    }
    /**
     * Last entry in the list and the highest code, 261, which selects AntiDiagonalSquaresLayout
     * and pairs with drawable layout_2_61.
     */
    private SlotState createLayout261() {
        SlotState result = new SlotState();
        result.setCount(261);
        result.setIndex(R.drawable.layout_2_61);
        return result;
    }

    /**
     * The preview width is the device screen width as reported by ScreenUtils.
     */
    @Override
    public int getPreviewWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public int getPreviewHeight() {
        // The height also returns the screen width rather than a height, so the preview area is
        // always square, for example 1080 by 1080 on a screen 1080 pixels wide.
        return ScreenUtils.getScreenWidth();
    }

}
