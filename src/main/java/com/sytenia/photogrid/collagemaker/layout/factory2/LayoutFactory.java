/*
 * Supplies the list of selectable collage layouts and builds the view for whichever one is
 * currently chosen. getLayouts creates a fresh SlotState for each layout and stores the first one
 * as the selection in the shared CollageEditorState singleton. It also resets the photo count
 * there. createLayoutView later reads that shared selection and maps its id to a concrete
 * AbstractCollageLayout, so the view it returns depends on what was last stored in
 * CollageEditorState. The preview size is a square derived from the screen width.
 */
package com.sytenia.photogrid.collagemaker.layout.factory2;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.layout2.BlockCollageLayout;
import com.sytenia.photogrid.collagemaker.layout2.CollageLayoutSplitA;
import com.sytenia.photogrid.collagemaker.layout2.CollageLayoutSplitB;
import com.sytenia.photogrid.collagemaker.layout2.CollageSplitLayout;
import com.sytenia.photogrid.collagemaker.layout2.CollageThirdsLayout;
import com.sytenia.photogrid.collagemaker.layout2.ElevenCellCollageView;
import com.sytenia.photogrid.collagemaker.layout2.ElevenCellFixedLayout;
import com.sytenia.photogrid.collagemaker.layout2.ElevenCellWeightedLayout;
import com.sytenia.photogrid.collagemaker.layout2.FiveColumnCollageLayout;
import com.sytenia.photogrid.collagemaker.layout2.FourColumnCollage;
import com.sytenia.photogrid.collagemaker.layout2.GridCollageLayout;
import com.sytenia.photogrid.collagemaker.layout2.LayoutVariantOne;
import com.sytenia.photogrid.collagemaker.layout2.LayoutVariantTwo;
import com.sytenia.photogrid.collagemaker.layout2.MosaicCollageLayout;
import com.sytenia.photogrid.collagemaker.layout2.MosaicLayoutA;
import com.sytenia.photogrid.collagemaker.layout2.MosaicLayoutB;
import com.sytenia.photogrid.collagemaker.layout2.NarrowLeadCollageLayout;
import com.sytenia.photogrid.collagemaker.layout2.ProportionalCollageLayout;
import com.sytenia.photogrid.collagemaker.layout2.QuarterCollageLayout;
import com.sytenia.photogrid.collagemaker.layout2.StripCollageLayout;
import com.sytenia.photogrid.collagemaker.layout2.ThirdsCollageLayout;
import com.sytenia.photogrid.collagemaker.layout2.ThirdsCollageLayout2;
import com.sytenia.photogrid.collagemaker.layout2.ThirdsCollageLayout3;
import com.sytenia.photogrid.collagemaker.layout2.ThreeColumnCollage;
import com.sytenia.photogrid.collagemaker.layout2.ThreeColumnCollageLayout;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields of its own; every call builds new objects, so neither list entries nor views are
 * shared between calls, and the only state that persists is what getLayouts writes into
 * CollageEditorState.
 */
public class LayoutFactory implements LayoutProvider {


    /**
     * Each builder pairs an id with its icon and returns a new SlotState on every call. An id is
     * 11 followed by the variant number, the same suffix as the icon name (1110 goes with
     * layout_11_10). These ids are the keys createLayoutView switches on.
     */
    private SlotState createLayout111() {
        SlotState layoutBean = new SlotState();
        // count carries the layout id, not a number of photos; createLayoutView switches on this
        // value, so changing it without a matching case sends the layout to the default
        // BlockCollageLayout.
        layoutBean.setCount(111);
        // index holds a drawable resource id used as the layout's icon, not a position in the
        // list.
        layoutBean.setIndex(R.drawable.layout_11_1);
        return layoutBean;
    }

    private SlotState createLayout112() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(112);
        layoutBean.setIndex(R.drawable.layout_11_2);
        return layoutBean;
    }

    private SlotState createLayout113() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(113);
        layoutBean.setIndex(R.drawable.layout_11_3);
        return layoutBean;
    }

    private SlotState createLayout114() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(114);
        layoutBean.setIndex(R.drawable.layout_11_4);
        return layoutBean;
    }

    private SlotState createLayout115() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(115);
        layoutBean.setIndex(R.drawable.layout_11_5);
        return layoutBean;
    }

    private SlotState createLayout116() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(116);
        layoutBean.setIndex(R.drawable.layout_11_6);
        return layoutBean;
    }

    private SlotState createLayout117() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(117);
        layoutBean.setIndex(R.drawable.layout_11_7);
        return layoutBean;
    }

    private SlotState createLayout118() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(118);
        layoutBean.setIndex(R.drawable.layout_11_8);
        return layoutBean;
    }

    private SlotState createLayout1110() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1110);
        layoutBean.setIndex(R.drawable.layout_11_10);
        return layoutBean;
    }

    private SlotState createLayout1111() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1111);
        layoutBean.setIndex(R.drawable.layout_11_11);
        return layoutBean;
    }

    private SlotState createLayout1113() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1113);
        layoutBean.setIndex(R.drawable.layout_11_13);
        return layoutBean;
    }

    private SlotState createLayout1114() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1114);
        layoutBean.setIndex(R.drawable.layout_11_14);
        return layoutBean;
    }

    private SlotState createLayout1116() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1116);
        layoutBean.setIndex(R.drawable.layout_11_16);
        return layoutBean;
    }

    private SlotState createLayout1119() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1119);
        layoutBean.setIndex(R.drawable.layout_11_19);
        return layoutBean;
    }

    private SlotState createLayout1120() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1120);
        layoutBean.setIndex(R.drawable.layout_11_20);
        return layoutBean;
    }

    private SlotState createLayout1121() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1121);
        layoutBean.setIndex(R.drawable.layout_11_21);
        return layoutBean;
    }

    private SlotState createLayout1122() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1122);
        layoutBean.setIndex(R.drawable.layout_11_22);
        return layoutBean;
    }

    private SlotState createLayout1127() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1127);
        layoutBean.setIndex(R.drawable.layout_11_27);
        return layoutBean;
    }

    private SlotState createLayout1128() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1128);
        layoutBean.setIndex(R.drawable.layout_11_28);
        return layoutBean;
    }

    private SlotState createLayout1129() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1129);
        layoutBean.setIndex(R.drawable.layout_11_29);
        return layoutBean;
    }

    private SlotState createLayout1131() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1131);
        layoutBean.setIndex(R.drawable.layout_11_31);
        return layoutBean;
    }

    private SlotState createLayout1134() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1134);
        layoutBean.setIndex(R.drawable.layout_11_34);
        return layoutBean;
    }

    private SlotState createLayout1135() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1135);
        layoutBean.setIndex(R.drawable.layout_11_35);
        return layoutBean;
    }

    private SlotState createLayout1136() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1136);
        layoutBean.setIndex(R.drawable.layout_11_36);
        return layoutBean;
    }

    private SlotState createLayout1141() {
        SlotState layoutBean = new SlotState();
        layoutBean.setCount(1141);
        layoutBean.setIndex(R.drawable.layout_11_41);
        return layoutBean;
    }

    @Override
    public int getPreviewWidth() {
        // The same 0.6 factor of screen width is used for both sides, so the preview is square; on
        // a 1080-pixel-wide screen both sides are (int) 648.0 = 648, with the cast truncating any
        // fraction.
        return (int) (ScreenUtils.getScreenWidth() * 0.6f);
    }

    @Override
    public int getPreviewHeight() {
        // Uses screen width rather than height so that the value always matches getPreviewWidth.
        return (int) (ScreenUtils.getScreenWidth() * 0.6f);
    }

    @Override
    public List<SlotState> getLayouts() {
        // A new list and new SlotState objects are built on every call, so an enabled flag set on
        // an earlier list does not carry over to this one.
        ArrayList<SlotState> layoutBeanList = new ArrayList<>();
        // The add order is the order returned to the caller, 25 entries in all; only index 0 (id
        // 111) is singled out below as the default.
        layoutBeanList.add(createLayout111());
        layoutBeanList.add(createLayout112());
        layoutBeanList.add(createLayout113());
        layoutBeanList.add(createLayout114());
        layoutBeanList.add(createLayout115());
        layoutBeanList.add(createLayout116());
        layoutBeanList.add(createLayout117());
        layoutBeanList.add(createLayout118());
        layoutBeanList.add(createLayout1110());
        layoutBeanList.add(createLayout1111());
        layoutBeanList.add(createLayout1113());
        layoutBeanList.add(createLayout1114());
        layoutBeanList.add(createLayout1116());
        layoutBeanList.add(createLayout1119());
        layoutBeanList.add(createLayout1120());
        layoutBeanList.add(createLayout1121());
        layoutBeanList.add(createLayout1122());
        layoutBeanList.add(createLayout1127());
        layoutBeanList.add(createLayout1128());
        layoutBeanList.add(createLayout1129());
        layoutBeanList.add(createLayout1131());
        layoutBeanList.add(createLayout1134());
        layoutBeanList.add(createLayout1135());
        layoutBeanList.add(createLayout1136());
        layoutBeanList.add(createLayout1141());

        // Only the first entry is explicitly set enabled here; the other entries keep whatever
        // state a new SlotState starts with.
        layoutBeanList.get(0).setEnabled(true);
        // Each call to getLayouts therefore replaces any previously chosen layout with id 111, and
        // a createLayoutView call made right afterwards returns the default view.
        CollageEditorState.getInstance().setSelectedLayout(layoutBeanList.get(0));
        //设置默认的图片数目
        CollageEditorState.getInstance().setPhotoCount(0);
        return layoutBeanList;
    }

    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        // 111 is the fallback when nothing has been selected yet; it has no case below, so it ends
        // in the default branch, the same place the id of the first entry from getLayouts leads.
        int id = 111;
        if (CollageEditorState.getInstance().getSelectedLayout() != null) {
            id = CollageEditorState.getInstance().getSelectedLayout().getCount();
        }
        // Each call returns a new view instance. Only the id matters, not the order of the cases,
        // which differs from the order in getLayouts. For example, a selection built by
        // createLayout1119 has count 1119 and yields FiveColumnCollageLayout.
        switch (id) {
            case 112:
                return new GridCollageLayout(context);

            case 113:
                return new ThreeColumnCollage(context);

            case 114:
                return new MosaicLayoutA(context);

            case 115:
                return new MosaicLayoutB(context);

            case 116:
                return new ThirdsCollageLayout3(context);

            case 117:
                return new ProportionalCollageLayout(context);

            case 118:
                return new ElevenCellCollageView(context);

            case 1110:
                return new ElevenCellFixedLayout(context);

            case 1111:
                return new ElevenCellWeightedLayout(context);

            case 1113:
                return new CollageThirdsLayout(context);

            case 1114:
                return new CollageSplitLayout(context);

            case 1116:
                return new ThreeColumnCollageLayout(context);

            case 1121:
                return new CollageLayoutSplitA(context);

            case 1122:
                return new CollageLayoutSplitB(context);

            case 1119:
                return new FiveColumnCollageLayout(context);

            case 1120:
                return new StripCollageLayout(context);

            case 1134:
                return new LayoutVariantTwo(context);

            case 1135:
                return new ThirdsCollageLayout2(context);

            case 1136:
                return new QuarterCollageLayout(context);

            case 1129:
                return new MosaicCollageLayout(context);

            case 1128:
                return new ThirdsCollageLayout(context);


            case 1127:
                return new NarrowLeadCollageLayout(context);

            case 1131:
                return new LayoutVariantOne(context);

            case 1141:
                return new FourColumnCollage(context);

            // Reached for 111 and for any id without a case, so the first layout in the list and
            // an unrecognised id render the same way.
            default:
                return new BlockCollageLayout(context);
        }
    }
}
