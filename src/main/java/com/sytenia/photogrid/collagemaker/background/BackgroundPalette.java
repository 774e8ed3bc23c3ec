/*
 * Builds the list of background choices for the collage editor: one palette entry first, then
 * fifty-four numbered colour swatches, for fifty-five entries in all. Each entry is a new
 * GradientStyle made by its own private factory, so every call to getColorItems yields objects
 * with no flags left from earlier calls. After building the list, getColorItems reads the selected
 * colour from the shared CollageEditorState singleton and compares end colours. It flags the first
 * matching entry as animated and writes that entry's list position back into the same singleton
 * through setOffsetY. That position depends on the order of the add calls, so reordering them
 * changes the offset stored for the same selection.
 */
package com.sytenia.photogrid.collagemaker.background;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and keeps no state of its own; the only state it reads or writes is the
 * CollageEditorState singleton, so separate instances behave the same.
 */
public class BackgroundPalette {
    /**
     * Returns a new mutable list on every call and, as a side effect, may update the singleton's
     * offset. Nothing here resets that offset, so when no entry matches, the value from an earlier
     * call or from elsewhere stays in place.
     */
    public List<GradientStyle> getColorItems() {
        // Insertion order below is the index order the selection loop walks, and so it fixes the
        // number later passed to setOffsetY.
        ArrayList<GradientStyle> colorItems = new ArrayList<>();
        // Adding the palette entry first puts it at index 0, which shifts every numbered swatch so
        // that the swatch with id n sits at index n; for example, createSwatch7 ends up at index
        // 7.
        colorItems.add(createPaletteSwatch());
        colorItems.add(createSwatch1());
        colorItems.add(createSwatch2());
        colorItems.add(createSwatch3());
        colorItems.add(createSwatch4());
        colorItems.add(createSwatch5());
        colorItems.add(createSwatch6());
        colorItems.add(createSwatch7());
        colorItems.add(createSwatch8());
        colorItems.add(createSwatch9());
        colorItems.add(createSwatch10());
        colorItems.add(createSwatch11());
        colorItems.add(createSwatch12());
        colorItems.add(createSwatch13());
        colorItems.add(createSwatch14());
        colorItems.add(createSwatch15());
        colorItems.add(createSwatch16());
        colorItems.add(createSwatch17());
        colorItems.add(createSwatch18());
        colorItems.add(createSwatch19());
        colorItems.add(createSwatch20());
        colorItems.add(createSwatch21());
        colorItems.add(createSwatch22());
        colorItems.add(createSwatch23());
        colorItems.add(createSwatch24());
        colorItems.add(createSwatch25());
        colorItems.add(createSwatch26());
        colorItems.add(createSwatch27());
        colorItems.add(createSwatch28());
        colorItems.add(createSwatch29());
        colorItems.add(createSwatch30());
        colorItems.add(createSwatch31());
        colorItems.add(createSwatch32());
        colorItems.add(createSwatch33());
        colorItems.add(createSwatch34());
        colorItems.add(createSwatch35());
        colorItems.add(createSwatch36());
        colorItems.add(createSwatch37());
        colorItems.add(createSwatch38());
        colorItems.add(createSwatch39());
        colorItems.add(createSwatch40());
        colorItems.add(createSwatch41());
        colorItems.add(createSwatch42());
        colorItems.add(createSwatch43());
        colorItems.add(createSwatch44());
        colorItems.add(createSwatch45());
        colorItems.add(createSwatch46());
        colorItems.add(createSwatch47());
        colorItems.add(createSwatch48());
        colorItems.add(createSwatch49());
        colorItems.add(createSwatch50());
        colorItems.add(createSwatch51());
        colorItems.add(createSwatch52());
        colorItems.add(createSwatch53());
        // After this add the list holds 55 entries at indexes 0 to 54. A new swatch must be added
        // here as well as given a factory, or it will never appear or be matched.
        colorItems.add(createSwatch54());
        // -1 is the value compared when there is no selected colour. In that case a swatch is flagged
        // only if one reports -1 as its end color.
        int selectedColorId = -1;
        // The null check must come before getEndColor is called; without it an editor with nothing
        // selected would throw instead of falling back to the -1 sentinel.
        if (CollageEditorState.getInstance().getSelectedColor() != null) {
            // Only the end colour of the selection is kept, so matching below ignores ids and
            // resource ids entirely. getSelectedColor is called a second time here rather than
            // reusing the checked value.
            selectedColorId = CollageEditorState.getInstance().getSelectedColor().getEndColor();
        }
        // Mark the swatch matching the current selection and remember its position
        for (int index = 0; index < colorItems.size(); index++) {
            // Reads by index rather than iterating with for-each because the index itself is the
            // value stored in the singleton on a match.
            GradientStyle colorItem = colorItems.get(index);
            // Plain int equality on end colours. None of the factories in this class call
            // setEndColor, so the value compared for each entry is whatever GradientStyle holds by
            // itself.
            if (colorItem.getEndColor() == selectedColorId) {
                // The flag is set on the freshly built object, so it lives only in the list
                // returned from this call.
                colorItem.setAnimated(true);
                // Stores the position, not the id. For the palette entry the two differ (index 0,
                // id 99); for a numbered swatch they are equal, so a match on createSwatch12
                // stores 12.
                CollageEditorState.getInstance().setOffsetY(index);
                // Stopping at the first match guarantees at most one entry is flagged and
                // setOffsetY is called at most once per call.
                break;
            }
        }
        // Every entry in the returned list is a new object, so callers may change flags or fields
        // on it without affecting later calls.
        return colorItems;
    }

    /**
     * Each numbered factory sets only id and resource id, and its id equals both its own suffix
     * and the number inside its colour resource name.
     */
    private GradientStyle createSwatch1() {
        GradientStyle gradientStyle = new GradientStyle();
        // Ids for numbered swatches run from 1 to 54 with no gaps or repeats; 99 is used only by
        // the palette entry.
        gradientStyle.setId(1);
        // Passes the generated resource id int from R.color, not a resolved colour value, so
        // turning it into an actual colour happens wherever the resource id is later used.
        gradientStyle.setResourceId(R.color.background_color_1_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch2() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(2);
        gradientStyle.setResourceId(R.color.background_color_2_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch3() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(3);
        gradientStyle.setResourceId(R.color.background_color_3_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch4() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(4);
        gradientStyle.setResourceId(R.color.background_color_4_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch5() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(5);
        gradientStyle.setResourceId(R.color.background_color_5_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch6() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(6);
        gradientStyle.setResourceId(R.color.background_color_6_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch7() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(7);
        gradientStyle.setResourceId(R.color.background_color_7_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch8() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(8);
        gradientStyle.setResourceId(R.color.background_color_8_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch9() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(9);
        gradientStyle.setResourceId(R.color.background_color_9_color);
        return gradientStyle;
    }

    /**
     * From here the ids have two digits, but the pattern is unchanged: id 10 pairs with
     * background_color_10_color, and the list index is also 10.
     */
    private GradientStyle createSwatch10() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(10);
        gradientStyle.setResourceId(R.color.background_color_10_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch11() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(11);
        gradientStyle.setResourceId(R.color.background_color_11_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch12() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(12);
        gradientStyle.setResourceId(R.color.background_color_12_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch13() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(13);
        gradientStyle.setResourceId(R.color.background_color_13_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch14() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(14);
        gradientStyle.setResourceId(R.color.background_color_14_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch15() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(15);
        gradientStyle.setResourceId(R.color.background_color_15_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch16() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(16);
        gradientStyle.setResourceId(R.color.background_color_16_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch17() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(17);
        gradientStyle.setResourceId(R.color.background_color_17_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch18() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(18);
        gradientStyle.setResourceId(R.color.background_color_18_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch19() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(19);
        gradientStyle.setResourceId(R.color.background_color_19_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch20() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(20);
        gradientStyle.setResourceId(R.color.background_color_20_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch21() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(21);
        gradientStyle.setResourceId(R.color.background_color_21_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch22() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(22);
        gradientStyle.setResourceId(R.color.background_color_22_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch23() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(23);
        gradientStyle.setResourceId(R.color.background_color_23_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch24() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(24);
        gradientStyle.setResourceId(R.color.background_color_24_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch25() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(25);
        gradientStyle.setResourceId(R.color.background_color_25_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch26() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(26);
        gradientStyle.setResourceId(R.color.background_color_26_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch27() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(27);
        gradientStyle.setResourceId(R.color.background_color_27_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch28() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(28);
        gradientStyle.setResourceId(R.color.background_color_28_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch29() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(29);
        gradientStyle.setResourceId(R.color.background_color_29_color);
        return gradientStyle;
    }

    /**
     * Same shape as the other numbered factories; changing the id here without changing the
     * resource name would break the one-to-one pairing that the rest of this class keeps.
     */
    private GradientStyle createSwatch30() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(30);
        gradientStyle.setResourceId(R.color.background_color_30_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch31() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(31);
        gradientStyle.setResourceId(R.color.background_color_31_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch32() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(32);
        gradientStyle.setResourceId(R.color.background_color_32_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch33() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(33);
        gradientStyle.setResourceId(R.color.background_color_33_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch34() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(34);
        gradientStyle.setResourceId(R.color.background_color_34_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch35() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(35);
        gradientStyle.setResourceId(R.color.background_color_35_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch36() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(36);
        gradientStyle.setResourceId(R.color.background_color_36_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch37() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(37);
        gradientStyle.setResourceId(R.color.background_color_37_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch38() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(38);
        gradientStyle.setResourceId(R.color.background_color_38_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch39() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(39);
        gradientStyle.setResourceId(R.color.background_color_39_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch40() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(40);
        gradientStyle.setResourceId(R.color.background_color_40_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch41() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(41);
        gradientStyle.setResourceId(R.color.background_color_41_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch42() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(42);
        gradientStyle.setResourceId(R.color.background_color_42_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch43() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(43);
        gradientStyle.setResourceId(R.color.background_color_43_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch44() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(44);
        gradientStyle.setResourceId(R.color.background_color_44_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch45() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(45);
        gradientStyle.setResourceId(R.color.background_color_45_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch46() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(46);
        gradientStyle.setResourceId(R.color.background_color_46_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch47() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(47);
        gradientStyle.setResourceId(R.color.background_color_47_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch48() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(48);
        gradientStyle.setResourceId(R.color.background_color_48_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch49() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(49);
        gradientStyle.setResourceId(R.color.background_color_49_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch50() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(50);
        gradientStyle.setResourceId(R.color.background_color_50_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch51() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(51);
        gradientStyle.setResourceId(R.color.background_color_51_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch52() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(52);
        gradientStyle.setResourceId(R.color.background_color_52_color);
        return gradientStyle;
    }

    private GradientStyle createSwatch53() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(53);
        gradientStyle.setResourceId(R.color.background_color_53_color);
        return gradientStyle;
    }

    /**
     * Last numbered swatch, at index 54 in the returned list. Adding a swatch 55 needs a new
     * factory like this, an add call in getColorItems after createSwatch54, and a matching colour
     * resource, and its id must stay clear of 99.
     */
    private GradientStyle createSwatch54() {
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(54);
        // Final numbered resource; the list built in getColorItems ends with this entry, so no
        // index greater than 54 can ever be written to the offset.
        gradientStyle.setResourceId(R.color.background_color_54_color);
        return gradientStyle;
    }

    /**
     * This is the palette entry. Id 99 keeps it apart from the numbered ids 1 to 54. Its resource
     * id names a drawable, while the numbered swatches name color resources, so the resource field
     * holds either kind depending on the entry. It is also the only entry given a value through
     * setCornerRadius; the numbered swatches leave that unset.
     */
    private GradientStyle createPaletteSwatch() {
        // Built fresh on each call like the numbered swatches, so an animated flag set on a
        // palette entry in an earlier list never shows up in a later one.
        GradientStyle gradientStyle = new GradientStyle();
        gradientStyle.setId(99);
        gradientStyle.setResourceId(R.drawable.background_color_palette);
        // The literal is passed through unchanged; nothing in this class reads the corner radius
        // back, so its effect lies wholly with whatever consumes the GradientStyle.
        gradientStyle.setCornerRadius(-8071940);
        // Returned without an end colour being set, so the match test in getColorItems sees for
        // this entry only what GradientStyle holds by itself.
        return gradientStyle;
    }
}
