/*
 * Supplies a catalogue of collage layouts and builds the view for the chosen one. getLayouts
 * returns 26 SlotState entries, each tagged with a numeric code and a drawable. As a side effect,
 * it makes the first entry the editor's current slot with zero photos. createLayoutView reads the
 * code from the editor state's current filter and maps it to a layout view class, so each code in
 * the catalogue needs a matching case there. Preview width and height both equal the screen width.
 */
package com.sytenia.photogrid.collagemaker.layout.template3;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.BottomThirdsLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.CornerInsetLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.FourColumnLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.FourRowLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.HalfSplitLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.HalvesGridLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.LargeBottomLeftLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.LargeBottomRightLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.LargeTopLeftLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.LeftHalfRightThirdsLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.LeftThirdsLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.MixedSplitLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.QuadSplitLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.SplitHalfLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.SplitLeftLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.SplitThreeRowLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.StackedLeftColumnLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.StaggeredCornerLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.StripLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.ThirdsColumnLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.ThirdsTopLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.ThreeColumnLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.ThreeRowLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.TopThirdsLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.TriSplitLayout;
import com.sytenia.photogrid.collagemaker.layout.template2.TriSplitMirrorLayout;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares its simple name with the interface it implements, so the interface must be written fully
 * qualified in the implements clause.
 */
public class LayoutProvider implements com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider {

    public LayoutProvider() {
    }

    @Override // com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider
    public int getPreviewWidth() {
        // Reads ScreenUtils on each call rather than caching the value, so both preview sides
        // follow whatever it reports at that moment.
        return ScreenUtils.getScreenWidth();
    }

    /**
     * Uses the screen width rather than the screen height, so the preview is square.
     */
    @Override // com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider
    public int getPreviewHeight() {
        return ScreenUtils.getScreenWidth();
    }

    @Override // com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider
    public List<SlotState> getLayouts() {
        // A new list and new SlotState objects are built on every call, so enabling or editing an
        // entry does not carry over to the next call.
        List<SlotState> layouts = new ArrayList<>();
        // List order is display order. Codes run 41 to 49, then 410 to 422, then 434 to 437, so 49
        // comes before 410 and 423 to 433 are absent.
        layouts.add(createLayout41());
        layouts.add(createLayout42());
        layouts.add(createLayout43());
        layouts.add(createLayout44());
        layouts.add(createLayout45());
        layouts.add(createLayout46());
        layouts.add(createLayout47());
        layouts.add(createLayout48());
        layouts.add(createLayout49());
        layouts.add(createLayout410());
        layouts.add(createLayout411());
        layouts.add(createLayout412());
        layouts.add(createLayout413());
        layouts.add(createLayout414());
        layouts.add(createLayout415());
        layouts.add(createLayout416());
        layouts.add(createLayout417());
        layouts.add(createLayout418());
        layouts.add(createLayout419());
        layouts.add(createLayout420());
        layouts.add(createLayout421());
        layouts.add(createLayout422());
        layouts.add(createLayout434());
        layouts.add(createLayout435());
        layouts.add(createLayout436());
        layouts.add(createLayout437());

        // Only the first entry is enabled here; the rest keep SlotState's defaults.
        layouts.get(0).setEnabled(true);
        // Any call resets the editor, even one made only to read the entries. The fresh first
        // entry is enabled, then becomes the current slot, and the photo count is set to 0.
        CollageEditorState.getInstance().setCurrentSlot(layouts.get(0));
        CollageEditorState.getInstance().setPhotoCount(0);
        return layouts;
    }

    @Override // com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider
    public AbstractCollageLayout createLayoutView(Context context) {
        // A null current filter falls back to code 41, which has no case of its own and so also
        // yields the default FourColumnLayout.
        int currentLayout = CollageEditorState.getInstance().getCurrentFilter() != null
                ? CollageEditorState.getInstance().getCurrentFilter().getCount()
                : 41;
        // Matching uses exact equality on the code. A code with no case, 41 included, builds
        // FourColumnLayout, as would an unknown code such as 423.
        switch (currentLayout) {
            case 42:
                return new FourRowLayout(context);
            case 43:
                return new HalvesGridLayout(context);
            case 44:
                return new SplitLeftLayout(context);
            case 45:
                return new CornerInsetLayout(context);
            case 46:
                return new StaggeredCornerLayout(context);
            case 47:
                return new ThreeRowLayout(context);
            case 48:
                return new ThreeColumnLayout(context);
            case 49:
                return new LeftHalfRightThirdsLayout(context);
            case 410:
                return new LeftThirdsLayout(context);
            case 411:
                return new TopThirdsLayout(context);
            case 412:
                return new BottomThirdsLayout(context);
            case 413:
                return new LargeTopLeftLayout(context);
            case 414:
                return new LargeBottomLeftLayout(context);
            case 415:
                return new LargeBottomRightLayout(context);
            case 416:
                return new QuadSplitLayout(context);
            case 417:
                return new TriSplitLayout(context);
            case 418:
                return new TriSplitMirrorLayout(context);
            case 419:
                return new HalfSplitLayout(context);
            case 420:
                return new SplitHalfLayout(context);
            case 421:
                return new StripLayout(context);
            case 422:
                return new StackedLeftColumnLayout(context);
            case 434:
                return new MixedSplitLayout(context);
            case 435:
                return new SplitThreeRowLayout(context);
            case 436:
                return new ThirdsColumnLayout(context);
            case 437:
                return new ThirdsTopLayout(context);
            // Reached for code 41, for a null filter, and for any code that the factories below
            // never set.
            default:
                return new FourColumnLayout(context);
        }
    }

    /**
     * Each factory builds a fresh SlotState. Its count holds the code that createLayoutView
     * switches on, and its index holds the drawable resource ID. The code is the drawable name's
     * digits joined together, so layout_4_37 gives 437.
     */
    private SlotState createLayout437() {
        SlotState state = new SlotState();
        // Must equal a case label in createLayoutView, here ThirdsTopLayout. If the two drift
        // apart, the entry still appears in the list but opens FourColumnLayout.
        state.setCount(437);
        state.setIndex(R.drawable.layout_4_37);
        return state;
    }

    /**
     * In createLayoutView, 436 builds ThirdsColumnLayout and 435 builds SplitThreeRowLayout.
     */
    private SlotState createLayout436() {
        SlotState state = new SlotState();
        state.setCount(436);
        state.setIndex(R.drawable.layout_4_36);
        return state;
    }

    private SlotState createLayout435() {
        SlotState state = new SlotState();
        state.setCount(435);
        state.setIndex(R.drawable.layout_4_35);
        return state;
    }

    /**
     * These four factories are declared first but added last; list order comes only from
     * getLayouts.
     */
    private SlotState createLayout434() {
        SlotState state = new SlotState();
        state.setCount(434);
        state.setIndex(R.drawable.layout_4_34);
        return state;
    }

    /**
     * Code 41 has no case of its own and relies on the default branch. It is the entry that
     * getLayouts enables and makes current.
     */
    private SlotState createLayout41() {
        SlotState state = new SlotState();
        state.setCount(41);
        state.setIndex(R.drawable.layout_4_1);
        return state;
    }

    /**
     * 42 is the first code with its own case, which builds FourRowLayout.
     */
    private SlotState createLayout42() {
        SlotState state = new SlotState();
        state.setCount(42);
        state.setIndex(R.drawable.layout_4_2);
        return state;
    }

    private SlotState createLayout43() {
        SlotState state = new SlotState();
        state.setCount(43);
        state.setIndex(R.drawable.layout_4_3);
        return state;
    }

    private SlotState createLayout44() {
        SlotState state = new SlotState();
        state.setCount(44);
        state.setIndex(R.drawable.layout_4_4);
        return state;
    }

    private SlotState createLayout45() {
        SlotState state = new SlotState();
        state.setCount(45);
        state.setIndex(R.drawable.layout_4_5);
        return state;
    }

    /**
     * 45 and 46 build CornerInsetLayout and StaggeredCornerLayout.
     */
    private SlotState createLayout46() {
        SlotState state = new SlotState();
        state.setCount(46);
        state.setIndex(R.drawable.layout_4_6);
        return state;
    }

    /**
     * 47 and 48 build ThreeRowLayout and ThreeColumnLayout.
     */
    private SlotState createLayout47() {
        SlotState state = new SlotState();
        state.setCount(47);
        state.setIndex(R.drawable.layout_4_7);
        return state;
    }

    private SlotState createLayout48() {
        SlotState state = new SlotState();
        state.setCount(48);
        state.setIndex(R.drawable.layout_4_8);
        return state;
    }

    private SlotState createLayout49() {
        SlotState state = new SlotState();
        state.setCount(49);
        state.setIndex(R.drawable.layout_4_9);
        return state;
    }

    /**
     * 410 follows 49 in list order even though it is numerically far larger. The view mapping uses
     * exact equality, so this order has no effect there.
     */
    private SlotState createLayout410() {
        SlotState state = new SlotState();
        state.setCount(410);
        state.setIndex(R.drawable.layout_4_10);
        return state;
    }

    private SlotState createLayout411() {
        SlotState state = new SlotState();
        state.setCount(411);
        state.setIndex(R.drawable.layout_4_11);
        return state;
    }

    private SlotState createLayout412() {
        SlotState state = new SlotState();
        state.setCount(412);
        state.setIndex(R.drawable.layout_4_12);
        return state;
    }

    /**
     * 413 to 415 build LargeTopLeftLayout, LargeBottomLeftLayout and LargeBottomRightLayout.
     */
    private SlotState createLayout413() {
        SlotState state = new SlotState();
        state.setCount(413);
        state.setIndex(R.drawable.layout_4_13);
        return state;
    }

    private SlotState createLayout414() {
        SlotState state = new SlotState();
        state.setCount(414);
        state.setIndex(R.drawable.layout_4_14);
        return state;
    }

    private SlotState createLayout415() {
        SlotState state = new SlotState();
        state.setCount(415);
        state.setIndex(R.drawable.layout_4_15);
        return state;
    }

    /**
     * 416 to 418 build QuadSplitLayout, TriSplitLayout and TriSplitMirrorLayout. Any change to a
     * code here must be made in the switch as well.
     */
    private SlotState createLayout416() {
        SlotState state = new SlotState();
        state.setCount(416);
        state.setIndex(R.drawable.layout_4_16);
        return state;
    }

    private SlotState createLayout417() {
        SlotState state = new SlotState();
        state.setCount(417);
        state.setIndex(R.drawable.layout_4_17);
        return state;
    }

    private SlotState createLayout418() {
        SlotState state = new SlotState();
        state.setCount(418);
        state.setIndex(R.drawable.layout_4_18);
        return state;
    }

    private SlotState createLayout419() {
        SlotState state = new SlotState();
        state.setCount(419);
        state.setIndex(R.drawable.layout_4_19);
        return state;
    }

    /**
     * 419 builds HalfSplitLayout, 420 builds SplitHalfLayout and 421 builds StripLayout.
     */
    private SlotState createLayout420() {
        SlotState state = new SlotState();
        state.setCount(420);
        state.setIndex(R.drawable.layout_4_20);
        return state;
    }

    private SlotState createLayout421() {
        SlotState state = new SlotState();
        state.setCount(421);
        state.setIndex(R.drawable.layout_4_21);
        return state;
    }

    /**
     * This is the last of the 41 to 422 run. getLayouts then jumps to 434, which builds
     * MixedSplitLayout.
     */
    private SlotState createLayout422() {
        SlotState state = new SlotState();
        state.setCount(422);
        state.setIndex(R.drawable.layout_4_22);
        return state;
    }
}
