/*
 * Supplies the sixteen collage templates for one layout group and builds the matching view for
 * whichever template is current. Each template is a SlotState with an integer code stored via
 * setCount and a thumbnail drawable stored via setIndex. getLayouts returns the templates in a
 * fixed order and, as a side effect, marks the first one enabled and makes it the selected layout
 * in the shared CollageEditorState singleton. createLayoutView later reads the count of that
 * singleton's current filter and maps the code to one concrete AbstractCollageLayout subclass. The
 * preview size is square, at half the screen width.
 */
package com.sytenia.photogrid.collagemaker.layout.template;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.layout6.CollageLayoutTallLeft;
import com.sytenia.photogrid.collagemaker.layout6.CollageLayoutWideTop;
import com.sytenia.photogrid.collagemaker.layout6.FiveColumnMosaicA;
import com.sytenia.photogrid.collagemaker.layout6.FiveColumnMosaicB;
import com.sytenia.photogrid.collagemaker.layout6.FourRowCollageLayout;
import com.sytenia.photogrid.collagemaker.layout6.GridCollageLayout;
import com.sytenia.photogrid.collagemaker.layout6.HalfSplitCollageLayout;
import com.sytenia.photogrid.collagemaker.layout6.MixedGridLayout;
import com.sytenia.photogrid.collagemaker.layout6.MosaicCollageLayout;
import com.sytenia.photogrid.collagemaker.layout6.PercentCollageLayout;
import com.sytenia.photogrid.collagemaker.layout6.SideStripCollageLayout;
import com.sytenia.photogrid.collagemaker.layout6.SixRowCollageLayout;
import com.sytenia.photogrid.collagemaker.layout6.SixthsCollageLayout;
import com.sytenia.photogrid.collagemaker.layout6.ThirdSplitCollageLayout;
import com.sytenia.photogrid.collagemaker.layout6.ThirdsCollageLayout;
import com.sytenia.photogrid.collagemaker.layout6.TripleRowLayout;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;

import java.util.ArrayList;
import java.util.List;

public class TemplateProvider implements LayoutProvider {
    /**
     * Each factory returns a fresh SlotState. The code passed to setCount is what createLayoutView
     * later compares against, so it must stay in step with the branches there.
     */
    private SlotState createLayout151() {
        SlotState slot = new SlotState();
        slot.setCount(151);
        // The index holds a drawable resource id, presumably shown as this template's thumbnail.
        slot.setIndex(R.drawable.layout_15_1);
        return slot;
    }

    private SlotState createLayout1511() {
        SlotState slot = new SlotState();
        slot.setCount(1511);
        slot.setIndex(R.drawable.layout_15_11);
        return slot;
    }

    private SlotState createLayout1512() {
        SlotState slot = new SlotState();
        slot.setCount(1512);
        slot.setIndex(R.drawable.layout_15_12);
        return slot;
    }

    private SlotState createLayout1513() {
        SlotState slot = new SlotState();
        slot.setCount(1513);
        slot.setIndex(R.drawable.layout_15_13);
        return slot;
    }

    private SlotState createLayout1517() {
        SlotState slot = new SlotState();
        slot.setCount(1517);
        slot.setIndex(R.drawable.layout_15_17);
        return slot;
    }

    private SlotState createLayout152() {
        SlotState slot = new SlotState();
        slot.setCount(152);
        slot.setIndex(R.drawable.layout_15_2);
        return slot;
    }

    private SlotState createLayout1520() {
        SlotState slot = new SlotState();
        slot.setCount(1520);
        slot.setIndex(R.drawable.layout_15_20);
        return slot;
    }

    private SlotState createLayout1521() {
        SlotState slot = new SlotState();
        slot.setCount(1521);
        slot.setIndex(R.drawable.layout_15_21);
        return slot;
    }

    private SlotState createLayout1523() {
        SlotState slot = new SlotState();
        slot.setCount(1523);
        slot.setIndex(R.drawable.layout_15_23);
        return slot;
    }

    private SlotState createLayout1524() {
        SlotState slot = new SlotState();
        slot.setCount(1524);
        slot.setIndex(R.drawable.layout_15_24);
        return slot;
    }

    private SlotState createLayout1527() {
        SlotState slot = new SlotState();
        slot.setCount(1527);
        slot.setIndex(R.drawable.layout_15_27);
        return slot;
    }

    private SlotState createLayout155() {
        SlotState slot = new SlotState();
        slot.setCount(155);
        slot.setIndex(R.drawable.layout_15_5);
        return slot;
    }

    private SlotState createLayout156() {
        SlotState slot = new SlotState();
        slot.setCount(156);
        slot.setIndex(R.drawable.layout_15_6);
        return slot;
    }

    private SlotState createLayout157() {
        SlotState slot = new SlotState();
        slot.setCount(157);
        slot.setIndex(R.drawable.layout_15_7);
        return slot;
    }

    private SlotState createLayout158() {
        SlotState slot = new SlotState();
        slot.setCount(158);
        slot.setIndex(R.drawable.layout_15_8);
        return slot;
    }

    private SlotState createLayout159() {
        SlotState slot = new SlotState();
        slot.setCount(159);
        slot.setIndex(R.drawable.layout_15_9);
        return slot;
    }

    @Override
    public int getPreviewWidth() {
        // The width is half the screen width, truncated. For a 1080 px screen it is 540.
        return (int) (ScreenUtils.getScreenWidth() * 0.5f);
    }

    @Override
    public List<SlotState> getLayouts() {
        // The templates are listed in numeric order of their suffix, so 151 is always at position
        // 0.
        List<SlotState> constantValue = new ArrayList<>();

        constantValue.add(createLayout151());
        constantValue.add(createLayout152());
        constantValue.add(createLayout155());
        constantValue.add(createLayout156());
        constantValue.add(createLayout157());
        constantValue.add(createLayout158());
        constantValue.add(createLayout159());
        constantValue.add(createLayout1511());
        constantValue.add(createLayout1512());
        constantValue.add(createLayout1513());
        constantValue.add(createLayout1517());
        constantValue.add(createLayout1520());
        constantValue.add(createLayout1521());
        constantValue.add(createLayout1523());
        constantValue.add(createLayout1524());
        constantValue.add(createLayout1527());

        // The first layout starts out selected
        constantValue.get(0).setEnabled(true);
        // Each call to getLayouts overwrites the singleton's selected layout with this new first
        // entry, discarding any earlier choice.
        CollageEditorState.getInstance().setSelectedLayout(constantValue.get(0));
        // The photo count is reset to 0 together with the selection.
        CollageEditorState.getInstance().setPhotoCount(0);
        return constantValue;
    }

    @Override
    public AbstractCollageLayout createLayoutView(Context context) {

        // Code 151 is the fallback used when the editor state has no current filter.
        int value = 151;

        // The current filter is read twice from the singleton. Its count is taken as the template
        // code.
        if (CollageEditorState.getInstance().getCurrentFilter() != null) {
            value = CollageEditorState.getInstance().getCurrentFilter().getCount();
        }

        // The if chain and the switch below together test fifteen of the sixteen codes. Each
        // matching branch returns immediately.
        if (value == 152) {
            return new CollageLayoutWideTop(context);
        }

        if (value == 1517) {
            return new FiveColumnMosaicB(context);
        }

        if (value == 1527) {
            return new FourRowCollageLayout(context);
        }

        if (value == 1520) {
            return new TripleRowLayout(context);
        }

        if (value == 1521) {
            return new GridCollageLayout(context);
        }

        if (value == 1523) {
            return new PercentCollageLayout(context);
        }

        if (value == 1524) {
            return new SixRowCollageLayout(context);
        }

        // Codes 155 to 159 map to their own layouts here. Every other value falls into the nested
        // switch.
        switch (value) {
            case 155:
                return new CollageLayoutTallLeft(context);
            case 156:
                return new ThirdsCollageLayout(context);
            case 157:
                return new SixthsCollageLayout(context);
            case 158:
                return new SideStripCollageLayout(context);
            case 159:
                return new MosaicCollageLayout(context);
            default:
                // Codes 1511 to 1513 are handled in the nested switch.
                switch (value) {
                    case 1511:
                        return new HalfSplitCollageLayout(context);
                    case 1512:
                        return new ThirdSplitCollageLayout(context);
                    case 1513:
                        return new FiveColumnMosaicA(context);
                    default:
                        // Code 151, the default template, ends up here, and so does any code not
                        // matched above.
                        return new MixedGridLayout(context);
                }
        }
    }

    @Override
    public int getPreviewHeight() {
        // The height uses the same half-screen width, so the preview is square. For 1080 px it is
        // 540 by 540.
        return (int) (ScreenUtils.getScreenWidth() * 0.5f);
    }
}
