/*
 * Supplies layout presets keyed by numbers from 51 to 544. It gives a square preview size based on
 * the screen width and a list of SlotState entries, each pairing a key with a drawable. It also
 * has a factory that turns a key into a concrete AbstractCollageLayout view. getLayouts writes to
 * the CollageEditorState singleton, and createLayoutView reads its key back from that same
 * singleton.
 */
package com.sytenia.photogrid.collagemaker.layout.preset;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;
import com.sytenia.photogrid.collagemaker.collage.layouts.DiagonalSplitLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.DiagonalSplitLayout2;
import com.sytenia.photogrid.collagemaker.collage.layouts.FiveStripLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.HalfAndThirdsLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.HalfSplitLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.LeftTallRightFourLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.LeftTwoRightThreeLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.MixedFiveCellLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.MixedGridLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.NarrowLeftColumnLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.ProportionalThreeTopTwoBottomLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.QuadSplitLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.SixtyFortyLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.StackedFiveRowsLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.ThirdsColumnsLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.ThreeColumnTwoRowLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.ThreeRowGridLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.ThreeTopTwoBottomLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.TopWideBottomFourLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.TripleLeftSplitLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.TripleRightSplitLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.TripleTopSplitLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.TwoColumnThirdsLayout;
import com.sytenia.photogrid.collagemaker.collage.layouts.TwoTopThreeBottomLayout;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Preset Layout Provider
 * Layout Key: 51-59, 510-519, 523-524, 542-544
 */
public class PresetLayoutProvider implements LayoutProvider {

    @Override
    public int getPreviewWidth() {
        // Preview width is 90 percent of the screen width, truncated to int; a 1080-pixel-wide
        // screen gives 972.
        return (int) (ScreenUtils.getScreenWidth() * 0.9f);
    }

    @Override
    public int getPreviewHeight() {
        // Height is also computed from the screen width, not the height, so the preview is always
        // square and equals getPreviewWidth.
        return (int) (ScreenUtils.getScreenWidth() * 0.9f);
    }


    @Override
    public List<SlotState> getLayouts() {
        // Presets are added in a fixed order, so position 0 is key 51; the list holds 24 entries,
        // skipping the keys between 519 and 523 and between 524 and 542.
        List<SlotState> layouts = new ArrayList<>();
        layouts.add(createLayout51());
        layouts.add(createLayout52());
        layouts.add(createLayout53());
        layouts.add(createLayout54());
        layouts.add(createLayout55());
        layouts.add(createLayout56());
        layouts.add(createLayout57());
        layouts.add(createLayout58());
        layouts.add(createLayout59());
        layouts.add(createLayout510());
        layouts.add(createLayout511());
        layouts.add(createLayout512());
        layouts.add(createLayout513());
        layouts.add(createLayout514());
        layouts.add(createLayout515());
        layouts.add(createLayout516());
        layouts.add(createLayout517());
        layouts.add(createLayout518());
        layouts.add(createLayout519());
        
        layouts.add(createLayout523());
        layouts.add(createLayout524());
        
        layouts.add(createLayout542());
        layouts.add(createLayout543());
        layouts.add(createLayout544());


        // Only the first preset is enabled here; the rest keep whatever SlotState holds by
        // default.
        layouts.get(0).setEnabled(true);
        // Each call changes the singleton: key 51 becomes the current slot and the photo count
        // goes back to 0, replacing any earlier selection.
        CollageEditorState.getInstance().setCurrentSlot(layouts.get(0));
        CollageEditorState.getInstance().setPhotoCount(0);
        return layouts;
    }

    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        // The key stays 51 when the editor state has no current filter; otherwise it is that
        // filter's count, in the same number range each SlotState below stores with setCount.
        int id = 51; // default
        if (CollageEditorState.getInstance().getCurrentFilter() != null) {
            id = CollageEditorState.getInstance().getCurrentFilter().getCount();
        }
        
        
        // Keys 523 and 524 are matched before the switch and return just as a case label would.
        if (id ==523 ) {
            return new FiveStripLayout(context);
        }
        if (id ==524 ) {
            return new StackedFiveRowsLayout(context);
        }

        // Each key maps to one layout class. Key 51 has no case, so it falls to the default
        // QuadSplitLayout, as does any unknown key such as 999. A new preset needs both an entry
        // in getLayouts and a case here, or it renders as QuadSplitLayout.
        switch (id) {
            case 52: return new TwoColumnThirdsLayout(context);
            case 53: return new HalfAndThirdsLayout(context);
            case 54: return new ThreeTopTwoBottomLayout(context);
            case 55: return new ProportionalThreeTopTwoBottomLayout(context);
            case 56: return new TwoTopThreeBottomLayout(context);
            case 57: return new LeftTallRightFourLayout(context);
            case 58: return new TopWideBottomFourLayout(context);
            case 59: return new LeftTwoRightThreeLayout(context);
            case 510: return new NarrowLeftColumnLayout(context);
            case 511: return new ThirdsColumnsLayout(context);
            case 512: return new ThreeRowGridLayout(context);
            case 513: return new HalfSplitLayout(context);
            case 514: return new MixedGridLayout(context);
            case 515: return new SixtyFortyLayout(context);
            case 516: return new TripleLeftSplitLayout(context);
            case 517: return new TripleTopSplitLayout(context);
            case 518: return new TripleRightSplitLayout(context);
            case 519: return new DiagonalSplitLayout(context);
            case 542: return new ThreeColumnTwoRowLayout(context);
            case 543: return new DiagonalSplitLayout2(context);
            case 544: return new MixedFiveCellLayout(context);
            default:
                return new QuadSplitLayout(context);
        }
    }
    /**
     * Each factory builds a fresh SlotState whose count is the layout key and whose index is a
     * drawable resource id; key 51 pairs with layout_5_1.
     */
    private SlotState createLayout51() { SlotState s = new SlotState(); s.setCount(51); s.setIndex(R.drawable.layout_5_1); return s; }
    
    private SlotState createLayout52() { SlotState s = new SlotState(); s.setCount(52); s.setIndex(R.drawable.layout_5_2); return s; }
    
    private SlotState createLayout53() { SlotState s = new SlotState(); s.setCount(53); s.setIndex(R.drawable.layout_5_3); return s; }
    
    private SlotState createLayout54() { SlotState s = new SlotState(); s.setCount(54); s.setIndex(R.drawable.layout_5_4); return s; }
    
    private SlotState createLayout55() { SlotState s = new SlotState(); s.setCount(55); s.setIndex(R.drawable.layout_5_5); return s; }
    
    private SlotState createLayout56() { SlotState s = new SlotState(); s.setCount(56); s.setIndex(R.drawable.layout_5_6); return s; }
    
    private SlotState createLayout57() { SlotState s = new SlotState(); s.setCount(57); s.setIndex(R.drawable.layout_5_7); return s; }
    
    private SlotState createLayout58() { SlotState s = new SlotState(); s.setCount(58); s.setIndex(R.drawable.layout_5_8); return s; }
    
    private SlotState createLayout59() { SlotState s = new SlotState(); s.setCount(59); s.setIndex(R.drawable.layout_5_9); return s; }
    
    
    /**
     * Key 510 pairs with layout_5_10; the drawable suffix repeats the key's digits after the
     * leading 5.
     */
    private SlotState createLayout510() { 
        SlotState s = new SlotState(); 
        s.setCount(510); 
        s.setIndex(R.drawable.layout_5_10);  
        return s; 
    }
    
    /**
     * Keys 511 to 519 follow the same pattern, each a new SlotState with a matching drawable.
     */
    private SlotState createLayout511() { SlotState s = new SlotState(); s.setCount(511); s.setIndex(R.drawable.layout_5_11); return s; }
    private SlotState createLayout512() { SlotState s = new SlotState(); s.setCount(512); s.setIndex(R.drawable.layout_5_12); return s; }
    private SlotState createLayout513() { SlotState s = new SlotState(); s.setCount(513); s.setIndex(R.drawable.layout_5_13); return s; }
    private SlotState createLayout514() { SlotState s = new SlotState(); s.setCount(514); s.setIndex(R.drawable.layout_5_14); return s; }
    private SlotState createLayout515() { SlotState s = new SlotState(); s.setCount(515); s.setIndex(R.drawable.layout_5_15); return s; }
    private SlotState createLayout516() { SlotState s = new SlotState(); s.setCount(516); s.setIndex(R.drawable.layout_5_16); return s; }
    private SlotState createLayout517() { SlotState s = new SlotState(); s.setCount(517); s.setIndex(R.drawable.layout_5_17); return s; }
    private SlotState createLayout518() { SlotState s = new SlotState(); s.setCount(518); s.setIndex(R.drawable.layout_5_18); return s; }
    private SlotState createLayout519() { SlotState s = new SlotState(); s.setCount(519); s.setIndex(R.drawable.layout_5_19); return s; }


    /**
     * Keys 523 and 524 are the ones createLayoutView checks before its switch.
     */
    private SlotState createLayout523() { SlotState s = new SlotState(); s.setCount(523); s.setIndex(R.drawable.layout_5_23); return s; }

    private SlotState createLayout524() { SlotState s = new SlotState(); s.setCount(524); s.setIndex(R.drawable.layout_5_24); return s; }

    /**
     * Keys 542 to 544 end the list and map to ThreeColumnTwoRowLayout, DiagonalSplitLayout2 and
     * MixedFiveCellLayout in createLayoutView.
     */
    private SlotState createLayout542() { SlotState s = new SlotState(); s.setCount(542); s.setIndex(R.drawable.layout_5_42); return s; }
    private SlotState createLayout543() { SlotState s = new SlotState(); s.setCount(543); s.setIndex(R.drawable.layout_5_43); return s; }
    private SlotState createLayout544() { SlotState s = new SlotState(); s.setCount(544); s.setIndex(R.drawable.layout_5_44); return s; }
}
