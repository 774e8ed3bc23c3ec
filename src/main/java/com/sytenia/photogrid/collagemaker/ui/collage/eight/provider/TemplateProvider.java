/*
 * Provides the eight-photo layout catalogue for a collage picker: getLayouts returns thumbnail
 * entries, and createLayoutView turns the editor state's current entry into a concrete view. Each
 * entry is a SlotState whose setCount carries a numeric id and whose setIndex carries a thumbnail
 * drawable resource. getLayouts also writes to the CollageEditorState singleton, marking the first
 * entry as selected and resetting the photo count. createLayoutView only reads that singleton,
 * through getCurrentFilter. The two sides are tied together only by the id numbers, which are
 * repeated by hand in both places.
 */
package com.sytenia.photogrid.collagemaker.ui.collage.eight.provider;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.AlternatingThirdsLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.AsymmetricSplitLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.CollageLayoutOne;
import com.sytenia.photogrid.collagemaker.layout.grid4.CollageLayoutThree;
import com.sytenia.photogrid.collagemaker.layout.grid4.CollageLayoutTwo;
import com.sytenia.photogrid.collagemaker.layout.grid4.EightCellLayoutA;
import com.sytenia.photogrid.collagemaker.layout.grid4.EightCellLayoutB;
import com.sytenia.photogrid.collagemaker.layout.grid4.EightCellLayoutC;
import com.sytenia.photogrid.collagemaker.layout.grid4.FifthsLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.FourRowTemplateLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.FractionGridLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.LeftHeroLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.LeftStripLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.LeftTripleLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.MixedMosaicLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.MixedRowCollageView;
import com.sytenia.photogrid.collagemaker.layout.grid4.MixedRowTemplateLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.MosaicLayoutOne;
import com.sytenia.photogrid.collagemaker.layout.grid4.MosaicLayoutThree;
import com.sytenia.photogrid.collagemaker.layout.grid4.MosaicLayoutTwo;
import com.sytenia.photogrid.collagemaker.layout.grid4.QuarterGridLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.QuarterRowLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.QuartersLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.SplitHalfWidthLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.SplitTwoThirdsHeightLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.SplitTwoThirdsWidthLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.ThirdsLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.ThreeColumnCollageView;
import com.sytenia.photogrid.collagemaker.layout.grid4.ThreeColumnGridLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.ThreeRowTemplateLayout;
import com.sytenia.photogrid.collagemaker.layout.grid4.TopStripLayout;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the eight-photo layout choices: the thumbnail list for the picker, and the view for
 * whichever entry the editor state holds. Ids are "8" followed by the layout number, so 81 and 810
 * are separate entries. Every id built here must also appear in createLayoutView, where an id
 * without its own branch falls back to AlternatingThirdsLayout.
 */
public class TemplateProvider implements LayoutProvider {

    /**
     * Each builder sets only the id and the thumbnail. The id is what createLayoutView later
     * matches, so it must agree with the drawable and the layout class its branch names.
     */
    private SlotState buildLayout81() {
        // Each call creates a fresh SlotState, so entries from separate getLayouts calls are
        // distinct objects.
        SlotState layout = new SlotState();
        // This numeric id is what createLayoutView reads back; 81 is also the id it uses when the
        // editor state has no current entry.
        layout.setCount(81);
        // setIndex holds the drawable resource for the thumbnail, not a position in the list.
        layout.setIndex(R.drawable.layout_8_1);
        return layout;
    }

    private SlotState buildLayout82() {
        SlotState layout = new SlotState();
        // Ids rise by one from 81 to 89 in the same pattern, each paired with the drawable of
        // matching suffix.
        layout.setCount(82);
        layout.setIndex(R.drawable.layout_8_2);
        return layout;
    }


    private SlotState buildLayout83() {
        SlotState layout = new SlotState();
        layout.setCount(83);
        layout.setIndex(R.drawable.layout_8_3);
        return layout;
    }

    private SlotState buildLayout84() {
        SlotState layout = new SlotState();
        layout.setCount(84);
        layout.setIndex(R.drawable.layout_8_4);
        return layout;
    }

    private SlotState buildLayout85() {
        SlotState layout = new SlotState();
        layout.setCount(85);
        layout.setIndex(R.drawable.layout_8_5);
        return layout;
    }

    private SlotState buildLayout86() {
        SlotState layout = new SlotState();
        layout.setCount(86);
        layout.setIndex(R.drawable.layout_8_6);
        return layout;
    }

    private SlotState buildLayout87() {
        SlotState layout = new SlotState();
        layout.setCount(87);
        layout.setIndex(R.drawable.layout_8_7);
        return layout;
    }

    private SlotState buildLayout88() {
        SlotState layout = new SlotState();
        layout.setCount(88);
        layout.setIndex(R.drawable.layout_8_8);
        return layout;
    }

    private SlotState buildLayout89() {
        SlotState layout = new SlotState();
        layout.setCount(89);
        layout.setIndex(R.drawable.layout_8_9);
        return layout;
    }

    private SlotState buildLayout810() {
        SlotState layout = new SlotState();
        // 810 is the digits 8 and 10 joined, for the tenth layout. As a number it comes after 89,
        // but as text it would sort between 81 and 82.
        layout.setCount(810);
        layout.setIndex(R.drawable.layout_8_10);
        return layout;
    }

    private SlotState buildLayout811() {
        SlotState layout = new SlotState();
        // Ids 811 to 819 continue the two-digit suffixes that began at 810.
        layout.setCount(811);
        layout.setIndex(R.drawable.layout_8_11);
        return layout;
    }

    private SlotState buildLayout812() {
        SlotState layout = new SlotState();
        layout.setCount(812);
        layout.setIndex(R.drawable.layout_8_12);
        return layout;
    }

    private SlotState buildLayout813() {
        SlotState layout = new SlotState();
        layout.setCount(813);
        layout.setIndex(R.drawable.layout_8_13);
        return layout;
    }

    private SlotState buildLayout814() {
        SlotState layout = new SlotState();
        layout.setCount(814);
        layout.setIndex(R.drawable.layout_8_14);
        return layout;
    }

    private SlotState buildLayout815() {
        SlotState layout = new SlotState();
        layout.setCount(815);
        layout.setIndex(R.drawable.layout_8_15);
        return layout;
    }

    private SlotState buildLayout816() {
        SlotState layout = new SlotState();
        layout.setCount(816);
        layout.setIndex(R.drawable.layout_8_16);
        return layout;
    }

    private SlotState buildLayout817() {
        SlotState layout = new SlotState();
        layout.setCount(817);
        layout.setIndex(R.drawable.layout_8_17);
        return layout;
    }

    private SlotState buildLayout818() {
        SlotState layout = new SlotState();
        layout.setCount(818);
        layout.setIndex(R.drawable.layout_8_18);
        return layout;
    }

    private SlotState buildLayout819() {
        SlotState layout = new SlotState();
        layout.setCount(819);
        layout.setIndex(R.drawable.layout_8_19);
        return layout;
    }

    private SlotState buildLayout822() {
        SlotState layout = new SlotState();
        // 822 follows 819 directly. Neither 820 nor 821 has a builder or a branch, so those ids
        // would reach the fallback.
        layout.setCount(822);
        layout.setIndex(R.drawable.layout_8_22);
        return layout;
    }

    private SlotState buildLayout823() {
        SlotState layout = new SlotState();
        layout.setCount(823);
        layout.setIndex(R.drawable.layout_8_23);
        return layout;
    }

    private SlotState buildLayout824() {
        SlotState layout = new SlotState();
        layout.setCount(824);
        layout.setIndex(R.drawable.layout_8_24);
        return layout;
    }

    private SlotState buildLayout837() {
        SlotState layout = new SlotState();
        // 837 stands alone between 824 and 841, and its drawable is layout_8_37.
        layout.setCount(837);
        layout.setIndex(R.drawable.layout_8_37);
        return layout;
    }

    private SlotState buildLayout841() {
        SlotState layout = new SlotState();
        // Ids 841 to 846 run consecutively; after them 847 and 849 are skipped, leaving 848 and
        // 850.
        layout.setCount(841);
        layout.setIndex(R.drawable.layout_8_41);
        return layout;
    }

    private SlotState buildLayout842() {
        SlotState layout = new SlotState();
        layout.setCount(842);
        layout.setIndex(R.drawable.layout_8_42);
        return layout;
    }

    private SlotState buildLayout843() {
        SlotState layout = new SlotState();
        layout.setCount(843);
        layout.setIndex(R.drawable.layout_8_43);
        return layout;
    }

    private SlotState buildLayout844() {
        SlotState layout = new SlotState();
        layout.setCount(844);
        layout.setIndex(R.drawable.layout_8_44);
        return layout;
    }

    private SlotState buildLayout845() {
        SlotState layout = new SlotState();
        layout.setCount(845);
        layout.setIndex(R.drawable.layout_8_45);
        return layout;
    }

    private SlotState buildLayout846() {
        SlotState layout = new SlotState();
        layout.setCount(846);
        layout.setIndex(R.drawable.layout_8_46);
        return layout;
    }

    private SlotState buildLayout848() {
        SlotState layout = new SlotState();
        layout.setCount(848);
        layout.setIndex(R.drawable.layout_8_48);
        return layout;
    }

    private SlotState buildLayout850() {
        SlotState layout = new SlotState();
        // 850 is the last entry built and matches the last branch before the fallback.
        layout.setCount(850);
        layout.setIndex(R.drawable.layout_8_50);
        return layout;
    }



    @Override
    public int getPreviewWidth() {
        // The preview width is 70% of the screen width; for example, 1080 gives (int) 756.0 = 756.
        return (int) (ScreenUtils.getScreenWidth() * 0.7F);
    }

    @Override
    public int getPreviewHeight() {
        // The height also uses screen width rather than screen height, so the preview is square.
        return (int) (ScreenUtils.getScreenWidth() * 0.7F);
    }

    @Override
    public List<SlotState> getLayouts() {
        // The add order below sets the list order, so index 0 is layout 81 and 31 entries are
        // added in all.
        List<SlotState> layouts = new ArrayList<>();

        layouts.add(buildLayout81());
        layouts.add(buildLayout82());
        layouts.add(buildLayout83());
        layouts.add(buildLayout84());
        layouts.add(buildLayout85());
        layouts.add(buildLayout86());
        layouts.add(buildLayout87());
        layouts.add(buildLayout88());
        layouts.add(buildLayout89());
        layouts.add(buildLayout810());
        layouts.add(buildLayout811());
        layouts.add(buildLayout812());
        layouts.add(buildLayout813());
        layouts.add(buildLayout814());
        layouts.add(buildLayout815());
        layouts.add(buildLayout816());
        layouts.add(buildLayout817());
        layouts.add(buildLayout818());
        layouts.add(buildLayout819());

        layouts.add(buildLayout822());
        layouts.add(buildLayout823());
        layouts.add(buildLayout824());

        layouts.add(buildLayout837());

        layouts.add(buildLayout841());
        layouts.add(buildLayout842());
        layouts.add(buildLayout843());
        layouts.add(buildLayout844());
        layouts.add(buildLayout845());
        layouts.add(buildLayout846());

        layouts.add(buildLayout848());
        layouts.add(buildLayout850());


        // the first layout starts out selected
        layouts.get(0).setEnabled(true);

        // Each call passes the newly built first entry to setSelectedSlot. Calling getLayouts
        // after another layout was chosen therefore hands layout 81 back to the editor state.
        CollageEditorState.getInstance().setSelectedSlot(layouts.get(0));
        // The photo count is set to 0 on every call, together with the selection.
        CollageEditorState.getInstance().setPhotoCount(0);

        // setEnabled(true) is applied only to the first entry; the others keep the state a new
        // SlotState starts with.
        return layouts;
    }

    /**
     * Creates the collage view for the layout held in the editor state, read through
     * getCurrentFilter. A null value or an id without a branch yields AlternatingThirdsLayout, so a
     * missing mapping shows the first layout instead of failing.
     */
    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        // 81 is the id of the first entry that getLayouts builds.
        int layoutID = 81;
        // getCurrentFilter is a different accessor from the setSelectedSlot that getLayouts
        // writes; this method reads only getCurrentFilter, and calls it once to test for null and
        // again to read the id.
        if (CollageEditorState.getInstance().getCurrentFilter() != null) {
            // The id comes back exactly as a builder stored it: 810 from buildLayout810 selects
            // FourRowTemplateLayout, and 848 selects ThreeRowTemplateLayout.
            layoutID = CollageEditorState.getInstance().getCurrentFilter().getCount();
        }

        // Each branch maps an id to one of the 31 eight-cell layouts of layout.grid4, e.g. 837 to
        // QuartersLayout. A new builder needs a matching branch here, or its
        // thumbnail opens AlternatingThirdsLayout.
        if (layoutID == 81)
            return new AlternatingThirdsLayout(context);
        else if (layoutID == 82)
            return new AsymmetricSplitLayout(context);
        else if (layoutID == 83)
            return new CollageLayoutOne(context);
        else if (layoutID == 84)
            return new CollageLayoutThree(context);
        else if (layoutID == 85)
            return new CollageLayoutTwo(context);
        else if (layoutID == 86)
            return new EightCellLayoutA(context);
        else if (layoutID == 87)
            return new EightCellLayoutB(context);
        else if (layoutID == 88)
            return new EightCellLayoutC(context);
        else if (layoutID == 89)
            return new FifthsLayout(context);
        else if (layoutID == 810)
            return new FourRowTemplateLayout(context);
        else if (layoutID == 811)
            return new FractionGridLayout(context);
        else if (layoutID == 812)
            return new LeftHeroLayout(context);
        else if (layoutID == 813)
            return new LeftStripLayout(context);
        else if (layoutID == 814)
            return new LeftTripleLayout(context);
        else if (layoutID == 815)
            return new MixedMosaicLayout(context);
        else if (layoutID == 816)
            return new MixedRowCollageView(context);
        else if (layoutID == 817)
            return new MixedRowTemplateLayout(context);
        else if (layoutID == 818)
            return new MosaicLayoutOne(context);
        else if (layoutID == 819)
            return new MosaicLayoutThree(context);

        else if (layoutID == 822)
            return new MosaicLayoutTwo(context);
        else if (layoutID == 823)
            return new QuarterGridLayout(context);
        else if (layoutID == 824)
            return new QuarterRowLayout(context);

        else if (layoutID == 837)
            return new QuartersLayout(context);

        else if (layoutID == 841)
            return new SplitHalfWidthLayout(context);
        else if (layoutID == 842)
            return new SplitTwoThirdsHeightLayout(context);
        else if (layoutID == 843)
            return new SplitTwoThirdsWidthLayout(context);
        else if (layoutID == 844)
            return new ThirdsLayout(context);
        else if (layoutID == 845)
            return new ThreeColumnCollageView(context);
        else if (layoutID == 846)
            return new ThreeColumnGridLayout(context);

        else if (layoutID == 848)
            return new ThreeRowTemplateLayout(context);
        else if (layoutID == 850)
            return new TopStripLayout(context);
        else
            return new AlternatingThirdsLayout(context);
    }
}
