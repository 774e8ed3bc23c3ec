/*
 * Supplies the layout choices and layout views for nine photos. getLayouts builds a fixed list of
 * 23 SlotState entries, each pairing an integer id (its count) with a preview drawable. It enables
 * the first entry and writes it into the CollageEditorState singleton as the current layout. It
 * also resets the photo count there to 0. createLayoutView later reads the count of the editor
 * state's current filter and maps it to one concrete collage layout class, so the ids set in the
 * helpers and the values tested in that method must stay in step. Preview size is a square derived
 * only from screen width.
 */
package com.sytenia.photogrid.collagemaker.layout.ninegrid;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;
import com.sytenia.photogrid.collagemaker.layout12.AsymmetricGridLayout;
import com.sytenia.photogrid.collagemaker.layout12.AsymmetricGridLayout2;
import com.sytenia.photogrid.collagemaker.layout12.CenteredSplitLayout;
import com.sytenia.photogrid.collagemaker.layout12.HeaderGridLayout;
import com.sytenia.photogrid.collagemaker.layout12.MixedGridLayout;
import com.sytenia.photogrid.collagemaker.layout12.MixedGridLayout2;
import com.sytenia.photogrid.collagemaker.layout12.MosaicLayoutOne;
import com.sytenia.photogrid.collagemaker.layout12.MosaicLayoutThree;
import com.sytenia.photogrid.collagemaker.layout12.MosaicLayoutTwo;
import com.sytenia.photogrid.collagemaker.layout12.NineGridLayout;
import com.sytenia.photogrid.collagemaker.layout12.NineGridLayout2;
import com.sytenia.photogrid.collagemaker.layout12.QuarterGridLayout;
import com.sytenia.photogrid.collagemaker.layout12.QuarterGridLayout2;
import com.sytenia.photogrid.collagemaker.layout12.StaggeredGridLayout;
import com.sytenia.photogrid.collagemaker.layout12.StripGridLayout;
import com.sytenia.photogrid.collagemaker.layout12.StripedGridLayout;
import com.sytenia.photogrid.collagemaker.layout12.ThirdsGridLayout;
import com.sytenia.photogrid.collagemaker.layout12.ThirdsGridLayout2;
import com.sytenia.photogrid.collagemaker.layout12.ThirdsGridLayout3;
import com.sytenia.photogrid.collagemaker.layout12.ThreeRowLayout;
import com.sytenia.photogrid.collagemaker.layout12.ThreeRowSplitLayout;
import com.sytenia.photogrid.collagemaker.layout12.TopBottomQuadLayout;
import com.sytenia.photogrid.collagemaker.layout12.UniformGridLayout;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields: every SlotState and every layout view is built fresh per call, and all shared
 * state lives in CollageEditorState.
 */
public class NineGridLayoutProvider implements LayoutProvider {

    /**
     * Tạo slot state cho layout 9_1.
     */
    private SlotState createLayout91() {
        // Each createLayoutNN helper follows the same steps (new SlotState, set a count id, set a
        // preview drawable), and only the values differ between them.
        SlotState state = new SlotState();
        // The count is the id that createLayoutView matches on; 91 has no if or case there, so it
        // reaches the default branch and yields UniformGridLayout.
        state.setCount(91);
        // Drawable preview cho lưới 9_1
        state.setIndex(R.drawable.layout_9_1);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_2.
     */
    private SlotState createLayout92() {
        SlotState state = new SlotState();
        // 92 is matched by case 92 in createLayoutView and yields QuarterGridLayout; if a count is
        // changed here, the same value must change there, or the default branch quietly takes
        // over.
        state.setCount(92);
        state.setIndex(R.drawable.layout_9_2);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_3.
     */
    private SlotState createLayout93() {
        SlotState state = new SlotState();
        state.setCount(93);
        state.setIndex(R.drawable.layout_9_3);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_4.
     */
    private SlotState createLayout94() {
        SlotState state = new SlotState();
        state.setCount(94);
        state.setIndex(R.drawable.layout_9_4);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_5.
     */
    private SlotState createLayout95() {
        SlotState state = new SlotState();
        state.setCount(95);
        state.setIndex(R.drawable.layout_9_5);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_6.
     */
    private SlotState createLayout96() {
        SlotState state = new SlotState();
        state.setCount(96);
        state.setIndex(R.drawable.layout_9_6);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_7.
     */
    private SlotState createLayout97() {
        SlotState state = new SlotState();
        state.setCount(97);
        state.setIndex(R.drawable.layout_9_7);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_8.
     */
    private SlotState createLayout98() {
        SlotState state = new SlotState();
        state.setCount(98);
        state.setIndex(R.drawable.layout_9_8);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_10.
     */
    private SlotState createLayout910() {
        SlotState state = new SlotState();
        // The digits after 9_ are joined with no separator, so 9_10 becomes the int 910, which is
        // distinct from 91, and case 910 returns StripedGridLayout.
        state.setCount(910);
        state.setIndex(R.drawable.layout_9_10);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_11.
     */
    private SlotState createLayout911() {
        SlotState state = new SlotState();
        state.setCount(911);
        state.setIndex(R.drawable.layout_9_11);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_12.
     */
    private SlotState createLayout912() {
        SlotState state = new SlotState();
        state.setCount(912);
        state.setIndex(R.drawable.layout_9_12);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_13.
     */
    private SlotState createLayout913() {
        SlotState state = new SlotState();
        state.setCount(913);
        state.setIndex(R.drawable.layout_9_13);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_14.
     */
    private SlotState createLayout914() {
        SlotState state = new SlotState();
        state.setCount(914);
        state.setIndex(R.drawable.layout_9_14);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_15.
     */
    private SlotState createLayout915() {
        SlotState state = new SlotState();
        state.setCount(915);
        state.setIndex(R.drawable.layout_9_15);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_16.
     */
    private SlotState createLayout916() {
        SlotState state = new SlotState();
        state.setCount(916);
        state.setIndex(R.drawable.layout_9_16);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_17.
     */
    private SlotState createLayout917() {
        SlotState state = new SlotState();
        state.setCount(917);
        state.setIndex(R.drawable.layout_9_17);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_18.
     */
    private SlotState createLayout918() {
        SlotState state = new SlotState();
        state.setCount(918);
        state.setIndex(R.drawable.layout_9_18);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_21.
     */
    private SlotState createLayout921() {
        SlotState state = new SlotState();
        // 921 is tested by the first if in createLayoutView, ahead of the switch, and gives
        // StripGridLayout.
        state.setCount(921);
        state.setIndex(R.drawable.layout_9_21);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_22.
     */
    private SlotState createLayout922() {
        SlotState state = new SlotState();
        // 922 is caught by the second if before the switch and gives NineGridLayout.
        state.setCount(922);
        state.setIndex(R.drawable.layout_9_22);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_25.
     */
    private SlotState createLayout925() {
        SlotState state = new SlotState();
        state.setCount(925);
        state.setIndex(R.drawable.layout_9_25);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_26.
     */
    private SlotState createLayout926() {
        SlotState state = new SlotState();
        state.setCount(926);
        state.setIndex(R.drawable.layout_9_26);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_27.
     */
    private SlotState createLayout927() {
        SlotState state = new SlotState();
        state.setCount(927);
        state.setIndex(R.drawable.layout_9_27);
        return state;
    }

    /**
     * Tạo slot state cho layout 9_29.
     */
    private SlotState createLayout929() {
        SlotState state = new SlotState();
        // 929 is caught by the third if before the switch and gives ThirdsGridLayout3.
        state.setCount(929);
        state.setIndex(R.drawable.layout_9_29);
        return state;
    }

    // --- Layout provider methods ---

    /**
     * Tạo danh sách các slot state cho layout lưới 9.
     * Đầu tiên được mặc định và thiết lập trạng thái ban đầu.
     */
    @Override
    public List<SlotState> getLayouts() {
        // The add order below is the order of the returned list. The list always ends with 23
        // entries, so the get(0) calls after it always find the 9_1 entry.
        List<SlotState> layouts = new ArrayList<>();
        layouts.add(createLayout91());
        layouts.add(createLayout92());
        layouts.add(createLayout93());
        layouts.add(createLayout94());
        layouts.add(createLayout95());
        layouts.add(createLayout96());
        layouts.add(createLayout97());
        layouts.add(createLayout98());
        layouts.add(createLayout910());
        layouts.add(createLayout911());
        layouts.add(createLayout912());
        layouts.add(createLayout913());
        layouts.add(createLayout914());
        layouts.add(createLayout915());
        layouts.add(createLayout916());
        layouts.add(createLayout917());
        layouts.add(createLayout918());
        layouts.add(createLayout921());
        layouts.add(createLayout922());
        layouts.add(createLayout925());
        layouts.add(createLayout926());
        layouts.add(createLayout927());
        layouts.add(createLayout929());

        // Bật layout đầu tiên mặc định
        layouts.get(0).setEnabled(true);
        // Cập nhật state global sang layout đầu tiên
        CollageEditorState.getInstance().setCurrentLayout(layouts.get(0));
        // Each call to getLayouts, not only the first, enables entry 0, replaces the editor's
        // current layout with it and sets the photo count back to 0.
        CollageEditorState.getInstance().setPhotoCount(0);
        return layouts;
    }

    /**
     * Tạo view layout tương ứng với trạng thái hiện tại (theo filter/count).
     * Nếu không có filter, mặc định trả về layout 9_1.
     */
    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        // When no current filter is set, count falls back to 91. For example, a null filter gives
        // 91, which matches no if and no case, so UniformGridLayout is returned.
        int count;
        // Lấy count từ filter hiện tại (hoặc mặc định 91)
        if (CollageEditorState.getInstance().getCurrentFilter() != null) {
            // getCurrentFilter is called a second time here instead of reusing the value from the
            // null check.
            count = CollageEditorState.getInstance().getCurrentFilter().getCount();
        } else {
            count = 91;
        }
        // Chọn layout tương ứng count
        if (count == 921) {
            return new StripGridLayout(context);
        }
        if (count == 922) {
            return new NineGridLayout(context);
        }
        if (count == 929) {
            return new ThirdsGridLayout3(context);
        }
        // Example: a filter count of 915 passes the three ifs and hits case 915, returning
        // MosaicLayoutOne. The value 9, or any id not listed, goes to default.
        switch (count) {
            case 92:
                return new QuarterGridLayout(context);
            case 93:
                return new NineGridLayout2(context);
            case 94:
                return new TopBottomQuadLayout(context);
            case 95:
                return new ThreeRowSplitLayout(context);
            case 96:
                return new AsymmetricGridLayout2(context);
            case 97:
                return new QuarterGridLayout2(context);
            case 98:
                return new StaggeredGridLayout(context);
            case 910:
                return new StripedGridLayout(context);
            case 911:
                return new ThirdsGridLayout(context);
            case 912:
                return new ThirdsGridLayout2(context);
            case 913:
                return new MixedGridLayout(context);
            case 914:
                return new HeaderGridLayout(context);
            case 915:
                return new MosaicLayoutOne(context);
            case 916:
                return new MosaicLayoutTwo(context);
            case 917:
                return new MosaicLayoutThree(context);
            case 918:
                return new AsymmetricGridLayout(context);
            case 925:
                return new CenteredSplitLayout(context);
            case 926:
                return new ThreeRowLayout(context);
            case 927:
                return new MixedGridLayout2(context);
            // The default also covers 91, the id of the entry that getLayouts enables first, so
            // the initial selection renders as UniformGridLayout.
            default:
                return new UniformGridLayout(context);
        }
    }

    /**
     * Preview luôn kích thước vuông theo tỉ lệ 0.7 màn hình.
     */
    @Override
    public int getPreviewWidth() {
        // The width is 70% of the screen width, truncated by the int cast. For example, 1080 px
        // gives 756, and 1079 px gives 755.3, which becomes 755.
        return (int) (ScreenUtils.getScreenWidth() * 0.7f);
    }

    /**
     * The height is computed from screen width, not screen height, so it always equals
     * getPreviewWidth and the preview stays square.
     */
    @Override
    public int getPreviewHeight() {
        return (int) (ScreenUtils.getScreenWidth() * 0.7f);
    }
}
