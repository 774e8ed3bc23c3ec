/*
 * Supplies the collage editor with its list of shape layouts and builds the view for whichever
 * layout the shared CollageEditorState currently holds. getLayouts produces 35 SlotState entries.
 * In each, count is a layout code (11 to 19, then 110 to 135) and index is the matching preview
 * drawable, and getLayouts also resets the shared state to the empty code -1. createLayoutView
 * later reads the code back from the same singleton and maps it to a ShapeLayout class, or to a
 * single-image layout for the codes -1 and -2. The preview size methods serve single-photo mode:
 * they read the first photo's pixel bounds and swap them when EXIF says the image is turned a
 * quarter turn.
 */
package com.sytenia.photogrid.collagemaker.layout.factory;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Log;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_1;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_10;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_11;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_12;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_13;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_14;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_15;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_16;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_17;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_18;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_19;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_2;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_20;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_21;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_22;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_23;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_24;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_25;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_26;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_27;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_28;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_29;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_3;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_30;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_31;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_32;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_33;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_34;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_35;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_4;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_5;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_6;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_7;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_8;
import com.sytenia.photogrid.collagemaker.layout.shape.ShapeLayout1_9;
import com.sytenia.photogrid.collagemaker.layout.shape.SingleImageClipLayout;
import com.sytenia.photogrid.collagemaker.layout.shape.SingleImageLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields of its own beyond the log tag; all shared state lives in the CollageEditorState
 * singleton, which it both reads and writes. Every SlotState it hands out is created fresh with
 * new, so one entry can be changed without affecting another.
 */
public class LayoutViewFactory implements LayoutProvider {
    /**
     * Log tag for the layout code printed by createLayoutView.
     */
    private static final String TAG = "jdoe";

    /**
     * Each createLayoutInfo method builds a new SlotState. Its count is the code that
     * createLayoutView switches on, and its index is a preview drawable resource id, not a
     * position in any list. The code here is 11, which selects ShapeLayout1_1.
     */
    private SlotState createLayoutInfo11() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(11);
        layoutInfo.setIndex(R.drawable.layout_1_1);
        return layoutInfo;
    }

    private SlotState createLayoutInfo12() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(12);
        layoutInfo.setIndex(R.drawable.layout_1_2);
        return layoutInfo;
    }

    private SlotState createLayoutInfo13() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(13);
        layoutInfo.setIndex(R.drawable.layout_1_3);
        return layoutInfo;
    }

    private SlotState createLayoutInfo14() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(14);
        layoutInfo.setIndex(R.drawable.layout_1_4);
        return layoutInfo;
    }

    private SlotState createLayoutInfo15() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(15);
        layoutInfo.setIndex(R.drawable.layout_1_5);
        return layoutInfo;
    }

    private SlotState createLayoutInfo16() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(16);
        layoutInfo.setIndex(R.drawable.layout_1_6);
        return layoutInfo;
    }

    private SlotState createLayoutInfo17() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(17);
        layoutInfo.setIndex(R.drawable.layout_1_7);
        return layoutInfo;
    }

    private SlotState createLayoutInfo18() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(18);
        layoutInfo.setIndex(R.drawable.layout_1_8);
        return layoutInfo;
    }

    private SlotState createLayoutInfo19() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(19);
        layoutInfo.setIndex(R.drawable.layout_1_9);
        return layoutInfo;
    }

    /**
     * From the tenth layout on, the code is 1 followed by the two-digit layout number, so layout
     * 1_10 uses 110 rather than 20. The codes therefore run 11 to 19 and then 110 to 135, with
     * none from 20 to 109.
     */
    private SlotState createLayoutInfo110() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(110);
        layoutInfo.setIndex(R.drawable.layout_1_10);
        return layoutInfo;
    }

    private SlotState createLayoutInfo111() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(111);
        layoutInfo.setIndex(R.drawable.layout_1_11);
        return layoutInfo;
    }

    private SlotState createLayoutInfo112() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(112);
        layoutInfo.setIndex(R.drawable.layout_1_12);
        return layoutInfo;
    }

    private SlotState createLayoutInfo113() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(113);
        layoutInfo.setIndex(R.drawable.layout_1_13);
        return layoutInfo;
    }

    private SlotState createLayoutInfo114() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(114);
        layoutInfo.setIndex(R.drawable.layout_1_14);
        return layoutInfo;
    }

    private SlotState createLayoutInfo115() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(115);
        layoutInfo.setIndex(R.drawable.layout_1_15);
        return layoutInfo;
    }

    private SlotState createLayoutInfo116() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(116);
        layoutInfo.setIndex(R.drawable.layout_1_16);
        return layoutInfo;
    }

    private SlotState createLayoutInfo117() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(117);
        layoutInfo.setIndex(R.drawable.layout_1_17);
        return layoutInfo;
    }

    private SlotState createLayoutInfo118() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(118);
        layoutInfo.setIndex(R.drawable.layout_1_18);
        return layoutInfo;
    }

    private SlotState createLayoutInfo119() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(119);
        layoutInfo.setIndex(R.drawable.layout_1_19);
        return layoutInfo;
    }

    private SlotState createLayoutInfo120() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(120);
        layoutInfo.setIndex(R.drawable.layout_1_20);
        return layoutInfo;
    }

    private SlotState createLayoutInfo121() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(121);
        layoutInfo.setIndex(R.drawable.layout_1_21);
        return layoutInfo;
    }

    private SlotState createLayoutInfo122() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(122);
        layoutInfo.setIndex(R.drawable.layout_1_22);
        return layoutInfo;
    }

    private SlotState createLayoutInfo123() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(123);
        layoutInfo.setIndex(R.drawable.layout_1_23);
        return layoutInfo;
    }

    private SlotState createLayoutInfo124() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(124);
        layoutInfo.setIndex(R.drawable.layout_1_24);
        return layoutInfo;
    }

    private SlotState createLayoutInfo125() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(125);
        layoutInfo.setIndex(R.drawable.layout_1_25);
        return layoutInfo;
    }

    private SlotState createLayoutInfo126() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(126);
        layoutInfo.setIndex(R.drawable.layout_1_26);
        return layoutInfo;
    }

    private SlotState createLayoutInfo127() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(127);
        layoutInfo.setIndex(R.drawable.layout_1_27);
        return layoutInfo;
    }

    private SlotState createLayoutInfo128() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(128);
        layoutInfo.setIndex(R.drawable.layout_1_28);
        return layoutInfo;
    }

    private SlotState createLayoutInfo129() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(129);
        layoutInfo.setIndex(R.drawable.layout_1_29);
        return layoutInfo;
    }

    private SlotState createLayoutInfo130() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(130);
        layoutInfo.setIndex(R.drawable.layout_1_30);
        return layoutInfo;
    }

    private SlotState createLayoutInfo131() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(131);
        layoutInfo.setIndex(R.drawable.layout_1_31);
        return layoutInfo;
    }

    private SlotState createLayoutInfo132() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(132);
        layoutInfo.setIndex(R.drawable.layout_1_32);
        return layoutInfo;
    }

    private SlotState createLayoutInfo133() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(133);
        layoutInfo.setIndex(R.drawable.layout_1_33);
        return layoutInfo;
    }

    private SlotState createLayoutInfo134() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(134);
        layoutInfo.setIndex(R.drawable.layout_1_34);
        return layoutInfo;
    }

    private SlotState createLayoutInfo135() {
        SlotState layoutInfo = new SlotState();
        // Highest code in the list; getLayouts adds the entries in ascending code order, so this
        // one ends the list.
        layoutInfo.setCount(135);
        layoutInfo.setIndex(R.drawable.layout_1_35);
        return layoutInfo;
    }

    /**
     * Builds a new layout view for the layout code stored in CollageEditorState. The caller must
     * set the current layout first, for example to an entry returned by getLayouts; otherwise the
     * single-image layout is returned. Each call creates a fresh view with the given context.
     */
    @Override
    public AbstractCollageLayout createLayoutView(Context context) {
        // Starts at -1 so that a missing current layout falls into the same branch as
        // createEmptyLayoutInfo.
        int layout1Id = -1;
        if (CollageEditorState.getInstance().getCurrentLayout() != null) {
            layout1Id = CollageEditorState.getInstance().getCurrentLayout().getCount();
        }
        // Logs the code actually used, so -1 in the log can mean either the empty marker or no
        // current layout at all.
        Log.i(TAG, "layout1Id--------------:" + layout1Id);

        // -2 and -1 are the same values that createPlaceholderLayoutInfo and createEmptyLayoutInfo
        // put in the count. -1 also covers the case where no current layout is set, so that case
        // gets the plain single-image layout.
        if (layout1Id == -2) {
            return new SingleImageClipLayout(context);
        } else if (layout1Id == -1) {
            return new SingleImageLayout(context);
        }

        // Maps each code produced by the createLayoutInfo methods to its view class. For instance,
        // a SlotState from createLayoutInfo113 carries 113 and yields ShapeLayout1_13.
        switch (layout1Id) {
            case 11:
                return new ShapeLayout1_1(context);
            case 12:
                return new ShapeLayout1_2(context);
            case 13:
                return new ShapeLayout1_3(context);
            case 14:
                return new ShapeLayout1_4(context);
            case 15:
                return new ShapeLayout1_5(context);
            case 16:
                return new ShapeLayout1_6(context);
            case 17:
                return new ShapeLayout1_7(context);
            case 18:
                return new ShapeLayout1_8(context);
            case 19:
                return new ShapeLayout1_9(context);
            case 110:
                return new ShapeLayout1_10(context);
            case 111:
                return new ShapeLayout1_11(context);
            case 112:
                return new ShapeLayout1_12(context);
            case 113:
                return new ShapeLayout1_13(context);
            case 114:
                return new ShapeLayout1_14(context);
            case 115:
                return new ShapeLayout1_15(context);
            case 116:
                return new ShapeLayout1_16(context);
            case 117:
                return new ShapeLayout1_17(context);
            case 118:
                return new ShapeLayout1_18(context);
            case 119:
                return new ShapeLayout1_19(context);
            case 120:
                return new ShapeLayout1_20(context);
            case 121:
                return new ShapeLayout1_21(context);
            case 122:
                return new ShapeLayout1_22(context);
            case 123:
                return new ShapeLayout1_23(context);
            case 124:
                return new ShapeLayout1_24(context);
            case 125:
                return new ShapeLayout1_25(context);
            case 126:
                return new ShapeLayout1_26(context);
            case 127:
                return new ShapeLayout1_27(context);
            case 128:
                return new ShapeLayout1_28(context);
            case 129:
                return new ShapeLayout1_29(context);
            case 130:
                return new ShapeLayout1_30(context);
            case 131:
                return new ShapeLayout1_31(context);
            case 132:
                return new ShapeLayout1_32(context);
            case 133:
                return new ShapeLayout1_33(context);
            case 134:
                return new ShapeLayout1_34(context);
            case 135:
                return new ShapeLayout1_35(context);
            // Any other code, such as 20 or 0, falls back to the first shape layout instead of
            // failing.
            default:
                return new ShapeLayout1_1(context);
        }
    }

    /**
     * Marker SlotState with code -1, which createLayoutView turns into SingleImageLayout; no
     * drawable index is set on it.
     */
    public SlotState createEmptyLayoutInfo() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(-1);
        return layoutInfo;
    }

    /**
     * Marker SlotState with code -2, which createLayoutView turns into SingleImageClipLayout; like
     * the empty marker, it has no index set.
     */
    public SlotState createPlaceholderLayoutInfo() {
        SlotState layoutInfo = new SlotState();
        layoutInfo.setCount(-2);
        return layoutInfo;
    }


    /**
     * Returns the width in pixels of the single photo as it appears upright. It reads only the
     * file header and EXIF data, not the full bitmap.
     */
    @Override
    public int getPreviewWidth() {
        // Only valid in single-photo mode: in any other mode this throws an unchecked
        // RuntimeException with no message, and so does a missing first photo below.
        if (!CollageEditorState.getInstance().isSinglePhoto()) {
            throw new RuntimeException();
        }

        // Index 0 is the photo whose size is measured; a null there is treated like a wrong mode.
        final Photo photo = CollageEditorState.getInstance().getPhotoAt(0);
        if (photo == null) {
            throw new RuntimeException();
        }
        // A non-empty tag takes priority over the path and is itself used as the file path to
        // read.
        String imagePath = TextUtils.isEmpty(photo.getTag()) ? photo.getPath() : photo.getTag();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without allocating
        // pixel memory, which is why its return value is ignored.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        int orientation = readExifOrientation(imagePath);
        // Orientations 90 and 270 mean the stored pixels are turned a quarter turn, so the upright
        // width is the stored height: a 4000×3000 file tagged ROTATE_90 reports width 3000. Every
        // other value, including the mirrored ones, keeps the stored width.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_ROTATE_270:
                return imageHeight;
            case ExifInterface.ORIENTATION_NORMAL:
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_UNDEFINED:
            default:
                return imageWidth;
        }
    }

    /**
     * Counterpart of getPreviewWidth with the same preconditions and exceptions; it returns the
     * upright height instead.
     */
    @Override
    public int getPreviewHeight() {
        if (!CollageEditorState.getInstance().isSinglePhoto()) {
            throw new RuntimeException();
        }

        final Photo photo = CollageEditorState.getInstance().getPhotoAt(0);
        if (photo == null) {
            throw new RuntimeException();
        }
        // Uses the same path choice and bounds-only decode as getPreviewWidth. The two methods
        // read the file separately, so a caller that needs both sizes reads the header and EXIF
        // data twice.
        String imagePath = TextUtils.isEmpty(photo.getTag()) ? photo.getPath() : photo.getTag();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        int orientation = readExifOrientation(imagePath);
        // Applies the same quarter-turn swap: a 4000×3000 file tagged ROTATE_270 reports height
        // 4000, while one tagged ROTATE_180 keeps 3000.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_ROTATE_270:
                return imageWidth;
            case ExifInterface.ORIENTATION_NORMAL:
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_UNDEFINED:
            default:
                return imageHeight;
        }
    }

    /**
     * Returns the EXIF orientation value of the file at path. It falls back to ORIENTATION_NORMAL
     * both when the tag is absent and when opening or parsing the file throws anything.
     */
    private int readExifOrientation(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // ORIENTATION_NORMAL is the default when the file has no orientation tag. The callers
            // treat that case exactly like an explicit normal tag and keep the stored dimensions.
            return exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Throwable throwable) {
            // unreadable file: treat as not rotated
            return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    /**
     * Returns the 35 layouts in display order, 1_1 to 1_35. It also resets the shared editor
     * state, so callers must call it before choosing a layout, not after.
     */
    @Override
    public List<SlotState> getLayouts() {
        // A new list on every call, so callers can reorder or trim it without affecting later
        // calls.
        List<SlotState> layouts = new ArrayList<>();
        layouts.add(createLayoutInfo11());
        layouts.add(createLayoutInfo12());
        layouts.add(createLayoutInfo13());
        layouts.add(createLayoutInfo14());
        layouts.add(createLayoutInfo15());
        layouts.add(createLayoutInfo16());
        layouts.add(createLayoutInfo17());
        layouts.add(createLayoutInfo18());
        layouts.add(createLayoutInfo19());
        layouts.add(createLayoutInfo110());
        layouts.add(createLayoutInfo111());
        layouts.add(createLayoutInfo112());
        layouts.add(createLayoutInfo113());
        layouts.add(createLayoutInfo114());
        layouts.add(createLayoutInfo115());
        layouts.add(createLayoutInfo116());
        layouts.add(createLayoutInfo117());
        layouts.add(createLayoutInfo118());
        layouts.add(createLayoutInfo119());
        layouts.add(createLayoutInfo120());
        layouts.add(createLayoutInfo121());
        layouts.add(createLayoutInfo122());
        layouts.add(createLayoutInfo123());
        layouts.add(createLayoutInfo124());
        layouts.add(createLayoutInfo125());
        layouts.add(createLayoutInfo126());
        layouts.add(createLayoutInfo127());
        layouts.add(createLayoutInfo128());
        layouts.add(createLayoutInfo129());
        layouts.add(createLayoutInfo130());
        layouts.add(createLayoutInfo131());
        layouts.add(createLayoutInfo132());
        layouts.add(createLayoutInfo133());
        layouts.add(createLayoutInfo134());
        layouts.add(createLayoutInfo135());
        // Replaces whatever layout was selected with the -1 marker. A createLayoutView call right
        // after this returns SingleImageLayout until one of the returned entries is stored as the
        // current layout.
        CollageEditorState.getInstance().setCurrentLayout(createEmptyLayoutInfo());
        // Also sets the shared photo count to -1; what that value means is decided by
        // CollageEditorState and the code that reads it.
        CollageEditorState.getInstance().setPhotoCount(-1);
        return layouts;
    }

}
