package com.sytenia.photogrid.collagemaker.ui.collage.eight.provider;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout1;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout2;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout3;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout4;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout5;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout6;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout7;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout8;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout9;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout10;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout11;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout12;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout13;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout14;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout15;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout16;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout17;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout18;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout19;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout22;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout23;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout24;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout37;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout41;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout42;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout43;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout44;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout45;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout46;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout48;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.Grid8Layout50;
import com.sytenia.photogrid.collagemaker.ui.collage.model.CollageLayoutItem;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the eight-photo layout choices: the thumbnail list for the picker, and the view for
 * whichever entry the editor state holds. Ids are "8" followed by the layout number, so 81 and 810
 * are separate entries. Every id built here must also appear in createLayoutView, where an id
 * without its own branch falls back to Grid8Layout1.
 */
public class TemplateProvider implements LayoutProvider {

    /**
     * Each builder sets only the id and the thumbnail. The id is what createLayoutView later
     * matches, so it must agree with the drawable and the Grid8Layout class of the same number.
     */
    private CollageLayoutItem buildLayout81() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(81);
        layout.setThumbnailRes(R.drawable.layout_8_1);
        return layout;
    }

    private CollageLayoutItem buildLayout82() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(82);
        layout.setThumbnailRes(R.drawable.layout_8_2);
        return layout;
    }


    private CollageLayoutItem buildLayout83() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(83);
        layout.setThumbnailRes(R.drawable.layout_8_3);
        return layout;
    }

    private CollageLayoutItem buildLayout84() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(84);
        layout.setThumbnailRes(R.drawable.layout_8_4);
        return layout;
    }

    private CollageLayoutItem buildLayout85() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(85);
        layout.setThumbnailRes(R.drawable.layout_8_5);
        return layout;
    }

    private CollageLayoutItem buildLayout86() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(86);
        layout.setThumbnailRes(R.drawable.layout_8_6);
        return layout;
    }

    private CollageLayoutItem buildLayout87() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(87);
        layout.setThumbnailRes(R.drawable.layout_8_7);
        return layout;
    }

    private CollageLayoutItem buildLayout88() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(88);
        layout.setThumbnailRes(R.drawable.layout_8_8);
        return layout;
    }

    private CollageLayoutItem buildLayout89() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(89);
        layout.setThumbnailRes(R.drawable.layout_8_9);
        return layout;
    }

    /**
     * 810 is its own id, not a variant of 81. Numerically it follows 89, which keeps the list in
     * ascending id order.
     */
    private CollageLayoutItem buildLayout810() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(810);
        layout.setThumbnailRes(R.drawable.layout_8_10);
        return layout;
    }

    private CollageLayoutItem buildLayout811() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(811);
        layout.setThumbnailRes(R.drawable.layout_8_11);
        return layout;
    }

    private CollageLayoutItem buildLayout812() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(812);
        layout.setThumbnailRes(R.drawable.layout_8_12);
        return layout;
    }

    private CollageLayoutItem buildLayout813() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(813);
        layout.setThumbnailRes(R.drawable.layout_8_13);
        return layout;
    }

    private CollageLayoutItem buildLayout814() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(814);
        layout.setThumbnailRes(R.drawable.layout_8_14);
        return layout;
    }

    private CollageLayoutItem buildLayout815() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(815);
        layout.setThumbnailRes(R.drawable.layout_8_15);
        return layout;
    }

    private CollageLayoutItem buildLayout816() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(816);
        layout.setThumbnailRes(R.drawable.layout_8_16);
        return layout;
    }

    private CollageLayoutItem buildLayout817() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(817);
        layout.setThumbnailRes(R.drawable.layout_8_17);
        return layout;
    }

    private CollageLayoutItem buildLayout818() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(818);
        layout.setThumbnailRes(R.drawable.layout_8_18);
        return layout;
    }

    private CollageLayoutItem buildLayout819() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(819);
        layout.setThumbnailRes(R.drawable.layout_8_19);
        return layout;
    }

    /**
     * The numbering jumps from 819 to 822 and later skips further numbers. Only the numbers built
     * in this class have both a thumbnail and a matching view.
     */
    private CollageLayoutItem buildLayout822() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(822);
        layout.setThumbnailRes(R.drawable.layout_8_22);
        return layout;
    }

    private CollageLayoutItem buildLayout823() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(823);
        layout.setThumbnailRes(R.drawable.layout_8_23);
        return layout;
    }

    private CollageLayoutItem buildLayout824() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(824);
        layout.setThumbnailRes(R.drawable.layout_8_24);
        return layout;
    }

    private CollageLayoutItem buildLayout837() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(837);
        layout.setThumbnailRes(R.drawable.layout_8_37);
        return layout;
    }

    private CollageLayoutItem buildLayout841() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(841);
        layout.setThumbnailRes(R.drawable.layout_8_41);
        return layout;
    }

    private CollageLayoutItem buildLayout842() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(842);
        layout.setThumbnailRes(R.drawable.layout_8_42);
        return layout;
    }

    private CollageLayoutItem buildLayout843() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(843);
        layout.setThumbnailRes(R.drawable.layout_8_43);
        return layout;
    }

    private CollageLayoutItem buildLayout844() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(844);
        layout.setThumbnailRes(R.drawable.layout_8_44);
        return layout;
    }

    private CollageLayoutItem buildLayout845() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(845);
        layout.setThumbnailRes(R.drawable.layout_8_45);
        return layout;
    }

    private CollageLayoutItem buildLayout846() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(846);
        layout.setThumbnailRes(R.drawable.layout_8_46);
        return layout;
    }

    private CollageLayoutItem buildLayout848() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(848);
        layout.setThumbnailRes(R.drawable.layout_8_48);
        return layout;
    }

    private CollageLayoutItem buildLayout850() {
        CollageLayoutItem layout = new CollageLayoutItem();
        layout.setId(850);
        layout.setThumbnailRes(R.drawable.layout_8_50);
        return layout;
    }



    /**
     * Width and height use the same expression, so the preview is always square at 70% of the
     * screen width, truncated to an int. On a 1080 px wide screen both return 756.
     */
    @Override
    public int getPreviewWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.7F);
    }

    /**
     * Kept equal to getPreviewWidth; changing only one of them makes the preview non-square.
     */
    @Override
    public int getPreviewHeight() {
        return (int) (ScreenUtils.getScreenWidth() * 0.7F);
    }

    /**
     * Builds a new list on every call, so a selection set on items from an earlier call is not
     * carried over. Every call also resets shared editor state, even when the caller only wants
     * the list.
     */
    @Override
    public List<CollageLayoutItem> getLayouts() {
        List<CollageLayoutItem> layouts = new ArrayList<>();

        // List order is display order, and it also decides the default: whatever is added first
        // becomes the selected entry and the editor's selected slot.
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
        layouts.get(0).setSelected(true);

        // The singleton editor state is pointed at the first item and its photo count is set to 0
        // each time the list is built, replacing any earlier choice. This matches the 81 default
        // in createLayoutView only while buildLayout81 stays first.
        CollageEditorState.getInstance().setSelectedSlot(layouts.get(0));
        CollageEditorState.getInstance().setPhotoCount(0);

        return layouts;
    }

    /**
     * Creates the collage view for the layout held in the editor state, read through
     * getCurrentFilter. A null value and an id with no branch below both yield Grid8Layout1, so a
     * missing mapping shows the first layout instead of failing.
     */
    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        // Default used while the editor state holds nothing yet.
        int layoutID = 81;
        if (CollageEditorState.getInstance().getCurrentFilter() != null) {
            layoutID = CollageEditorState.getInstance().getCurrentFilter().getId();
        }

        // Each branch maps an id to the Grid8Layout class numbered by the digits after the leading
        // 8, e.g. 837 to Grid8Layout37. A new builder needs a matching branch here, or its
        // thumbnail opens Grid8Layout1.
        if (layoutID == 81)
            return new Grid8Layout1(context);
        else if (layoutID == 82)
            return new Grid8Layout2(context);
        else if (layoutID == 83)
            return new Grid8Layout3(context);
        else if (layoutID == 84)
            return new Grid8Layout4(context);
        else if (layoutID == 85)
            return new Grid8Layout5(context);
        else if (layoutID == 86)
            return new Grid8Layout6(context);
        else if (layoutID == 87)
            return new Grid8Layout7(context);
        else if (layoutID == 88)
            return new Grid8Layout8(context);
        else if (layoutID == 89)
            return new Grid8Layout9(context);
        else if (layoutID == 810)
            return new Grid8Layout10(context);
        else if (layoutID == 811)
            return new Grid8Layout11(context);
        else if (layoutID == 812)
            return new Grid8Layout12(context);
        else if (layoutID == 813)
            return new Grid8Layout13(context);
        else if (layoutID == 814)
            return new Grid8Layout14(context);
        else if (layoutID == 815)
            return new Grid8Layout15(context);
        else if (layoutID == 816)
            return new Grid8Layout16(context);
        else if (layoutID == 817)
            return new Grid8Layout17(context);
        else if (layoutID == 818)
            return new Grid8Layout18(context);
        else if (layoutID == 819)
            return new Grid8Layout19(context);

        else if (layoutID == 822)
            return new Grid8Layout22(context);
        else if (layoutID == 823)
            return new Grid8Layout23(context);
        else if (layoutID == 824)
            return new Grid8Layout24(context);

        else if (layoutID == 837)
            return new Grid8Layout37(context);

        else if (layoutID == 841)
            return new Grid8Layout41(context);
        else if (layoutID == 842)
            return new Grid8Layout42(context);
        else if (layoutID == 843)
            return new Grid8Layout43(context);
        else if (layoutID == 844)
            return new Grid8Layout44(context);
        else if (layoutID == 845)
            return new Grid8Layout45(context);
        else if (layoutID == 846)
            return new Grid8Layout46(context);

        else if (layoutID == 848)
            return new Grid8Layout48(context);
        else if (layoutID == 850)
            return new Grid8Layout50(context);
        else
            return new Grid8Layout1(context);
    }
}
