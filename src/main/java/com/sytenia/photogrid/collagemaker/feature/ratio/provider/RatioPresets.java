/*
 * Builds the aspect-ratio presets offered by the collage editor. Each preset is a fresh RatioItem
 * with an id, a preview box size, an optional platform icon with its sizes, a name string and a
 * width:height pair held in scaleX and scaleY. Private factory methods each create one preset. The
 * two public methods assemble them in a fixed display order, with or without the free entry, mark
 * the first entry selected and push it into the shared CollageEditorState singleton. Each call to
 * either public method therefore also resets that part of the editor's selection state.
 */
package com.sytenia.photogrid.collagemaker.feature.ratio.provider;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.ratio.model.RatioItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, and every call builds new RatioItem objects, so lists from separate calls share
 * no items and a selection flag set on one list does not touch another.
 */
public class RatioPresets {
    /**
     * Free entry: id Integer.MAX_VALUE sits apart from the small positive ids of the fixed
     * presets, and both scales are -1, a value no other preset uses. It sets a 38 by 38 dp box but
     * no icon fields.
     */
    private RatioItem createFreeRatio() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(Integer.MAX_VALUE);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(38.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(38.0F));
        ratioItem.setName(R.string.ratio_full);
        ratioItem.setScaleX(-1);
        ratioItem.setScaleY(-1);
        return ratioItem;
    }

    /**
     * Square 1:1 preset with a 16 by 16 dp icon size; the same icon resource is also used by the
     * 4:5 and story presets.
     */
    private RatioItem createSquare() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(1);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(38.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(38.0F));
        ratioItem.setIconWidth(ScreenUtils.dpToPx(16.0F));
        ratioItem.setIconHeight(ScreenUtils.dpToPx(16.0F));
        ratioItem.setIconRes(R.drawable.layout_ratio_instagram);
        ratioItem.setName(R.string.ratio_1_1);
        ratioItem.setScaleX(1);
        ratioItem.setScaleY(1);
        return ratioItem;
    }

    /**
     * 4:5 preset whose 38 by 48 dp box keeps the proportion closely (38/48 ≈ 0.79 against 0.8).
     */
    private RatioItem createRatio45() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(2);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(38.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(48.0F));
        ratioItem.setIconWidth(ScreenUtils.dpToPx(16.0F));
        ratioItem.setIconHeight(ScreenUtils.dpToPx(16.0F));
        ratioItem.setIconRes(R.drawable.layout_ratio_instagram);
        ratioItem.setName(R.string.ratio_4_5);
        ratioItem.setScaleX(4);
        ratioItem.setScaleY(5);
        return ratioItem;
    }

    /**
     * 9:16 story preset. Unlike the square and 4:5 presets it also sets ratioWidth and ratioHeight
     * (10 by 10 dp). Its scales repeat createRatio916, so only id 3 versus 16 and the icon tell
     * them apart.
     */
    private RatioItem createInstagramStory() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(3);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(32.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(48.0F));
        ratioItem.setIconWidth(ScreenUtils.dpToPx(16.0F));
        ratioItem.setIconHeight(ScreenUtils.dpToPx(16.0F));
        ratioItem.setRatioHeight(ScreenUtils.dpToPx(10.0F));
        ratioItem.setRatioWidth(ScreenUtils.dpToPx(10.0F));
        ratioItem.setIconRes(R.drawable.layout_ratio_instagram);
        ratioItem.setName(R.string.ratio_story);
        ratioItem.setScaleX(9);
        ratioItem.setScaleY(16);
        return ratioItem;
    }

    /**
     * 3:4 text-only preset: no icon fields are set, so they stay at whatever RatioItem holds by
     * default. Its 29 by 38 dp box only approximates the ratio (0.763 against 0.75).
     */
    private RatioItem createRatio34() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(5);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(29.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(38.0F));
        ratioItem.setName(R.string.ratio_3_4);
        ratioItem.setScaleX(3);
        ratioItem.setScaleY(4);
        return ratioItem;
    }

    /**
     * Mirror of 3:4, with width and height swapped in both the box size and the scale pair.
     */
    private RatioItem createRatio43() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(6);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(38.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(29.0F));
        ratioItem.setName(R.string.ratio_4_3);
        ratioItem.setScaleX(4);
        ratioItem.setScaleY(3);
        return ratioItem;
    }

    /**
     * 2:3 Pinterest preset. It shares the ratio_post name with createFacebookPost and its scales
     * with createRatio23, so neither the name nor the scales alone identify it; id 7 does.
     */
    private RatioItem createPinterestPost() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(7);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(34.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(52.0F));
        ratioItem.setIconWidth(ScreenUtils.dpToPx(12.0F));
        ratioItem.setIconHeight(ScreenUtils.dpToPx(15.0F));
        ratioItem.setRatioHeight(ScreenUtils.dpToPx(8.0F));
        ratioItem.setRatioWidth(ScreenUtils.dpToPx(10.0F));
        ratioItem.setIconRes(R.drawable.layout_ratio_pinterest);
        ratioItem.setName(R.string.ratio_post);
        ratioItem.setScaleX(2);
        ratioItem.setScaleY(3);
        return ratioItem;
    }

    /**
     * 3:5 preset with a 25 by 43 dp box. It is declared out of list order, but its id 14 still
     * equals its position in getAllRatios, like every fixed preset.
     */
    private RatioItem createRatio35() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(14);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(25.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(43.0F));
        ratioItem.setName(R.string.ratio_3_5);
        ratioItem.setScaleX(3);
        ratioItem.setScaleY(5);
        return ratioItem;
    }

    /**
     * 5:7 text-only preset; 35/50 = 0.7 gives about 0.714 on screen.
     */
    private RatioItem createRatio57() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(8);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(35.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(50.0F));
        ratioItem.setName(R.string.ratio_5_7);
        ratioItem.setScaleX(5);
        ratioItem.setScaleY(7);
        return ratioItem;
    }

    /**
     * Mirror of 5:7, with the 50 by 35 dp box and the scales swapped.
     */
    private RatioItem createRatio75() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(9);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(50.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(35.0F));
        ratioItem.setName(R.string.ratio_7_5);
        ratioItem.setScaleX(7);
        ratioItem.setScaleY(5);
        return ratioItem;
    }

    /**
     * 16:9 Facebook cover preset. It shares the ratio_cover name and the 16:9 scales with
     * createYoutubeCover, and the scales also with createRatio16x9, so only id 11 distinguishes
     * it.
     */
    private RatioItem createFacebookCover() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(11);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(54.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(26.0F));
        ratioItem.setIconWidth(ScreenUtils.dpToPx(4.0F));
        ratioItem.setIconHeight(ScreenUtils.dpToPx(9.0F));
        ratioItem.setRatioHeight(ScreenUtils.dpToPx(5.0F));
        ratioItem.setRatioWidth(ScreenUtils.dpToPx(10.0F));
        ratioItem.setIconRes(R.drawable.layout_ratio_facebook);
        ratioItem.setName(R.string.ratio_cover);
        ratioItem.setScaleX(16);
        ratioItem.setScaleY(9);
        return ratioItem;
    }

    /**
     * 4:3 Facebook post preset with the same scales as createRatio43. Its icon is 6 by 12 dp and
     * its ratio box 10 by 5 dp.
     */
    private RatioItem createFacebookPost() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(10);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(46.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(34.0F));
        ratioItem.setIconWidth(ScreenUtils.dpToPx(6.0F));
        ratioItem.setIconHeight(ScreenUtils.dpToPx(12.0F));
        ratioItem.setRatioHeight(ScreenUtils.dpToPx(5.0F));
        ratioItem.setRatioWidth(ScreenUtils.dpToPx(10.0F));
        ratioItem.setIconRes(R.drawable.layout_ratio_facebook);
        ratioItem.setName(R.string.ratio_post);
        ratioItem.setScaleX(4);
        ratioItem.setScaleY(3);
        return ratioItem;
    }

    /**
     * Plain 2:3 preset, the same scales as the Pinterest post but with no icon.
     */
    private RatioItem createRatio23() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(12);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(29.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(43.0F));
        ratioItem.setName(R.string.ratio_2_3);
        ratioItem.setScaleX(2);
        ratioItem.setScaleY(3);
        return ratioItem;
    }

    /**
     * Mirror of 2:3, with the 43 by 29 dp box swapped.
     */
    private RatioItem createRatio32() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(13);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(43.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(29.0F));
        ratioItem.setName(R.string.ratio_3_2);
        ratioItem.setScaleX(3);
        ratioItem.setScaleY(2);
        return ratioItem;
    }

    /**
     * Mirror of 3:5: the 25 by 43 dp box becomes 43 by 25 and the scales become 5:3.
     */
    private RatioItem createRatio53() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(15);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(43.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(25.0F));
        ratioItem.setName(R.string.ratio_5_3);
        ratioItem.setScaleX(5);
        ratioItem.setScaleY(3);
        return ratioItem;
    }

    /**
     * Plain 9:16 preset with no icon, a tall 32 by 57 dp box.
     */
    private RatioItem createRatio916() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(16);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(32.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(57.0F));
        ratioItem.setName(R.string.ratio_9_16);
        ratioItem.setScaleX(9);
        ratioItem.setScaleY(16);
        return ratioItem;
    }

    /**
     * 1:2 preset; its 26 by 52 dp box is exact.
     */
    private RatioItem createRatio12() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(18);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(26.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(52.0F));
        ratioItem.setName(R.string.ratio_1_2);
        ratioItem.setScaleX(1);
        ratioItem.setScaleY(2);
        return ratioItem;
    }

    /**
     * Mirror of 4:5 with id 4, which matches its place right after the story entry in
     * getAllRatios.
     */
    private RatioItem createRatio54() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(4);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(48.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(38.0F));
        ratioItem.setName(R.string.ratio_5_4);
        ratioItem.setScaleX(5);
        ratioItem.setScaleY(4);
        return ratioItem;
    }

    /**
     * 3:1 Twitter header preset. Its 51 by 30 dp box (about 1.7) is much flatter than nothing but
     * well short of 3:1, so the box is only a hint of the shape.
     */
    private RatioItem createTwitterHeader() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(19);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(51.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(30.0F));
        ratioItem.setIconWidth(ScreenUtils.dpToPx(12.0F));
        ratioItem.setIconHeight(ScreenUtils.dpToPx(10.0F));
        ratioItem.setRatioHeight(ScreenUtils.dpToPx(10.0F));
        ratioItem.setRatioWidth(ScreenUtils.dpToPx(8.0F));
        ratioItem.setIconRes(R.drawable.layout_ratio_twitter);
        ratioItem.setName(R.string.ratio_header);
        ratioItem.setScaleX(3);
        ratioItem.setScaleY(1);
        return ratioItem;
    }

    /**
     * 1.91:1 preset; the scale setters accept fractional values, so 1.91f is kept as is. The 66 by
     * 38 dp box gives about 1.74.
     */
    private RatioItem createRatio191x1() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(22);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(66.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(38.0F));
        ratioItem.setName(R.string.ratio_191_1);
        ratioItem.setScaleX(1.91f);
        ratioItem.setScaleY(1);
        return ratioItem;
    }

    /**
     * 16:9 YouTube cover preset with a 16 by 12 dp icon and a 9 by 12 dp ratio box; it is told
     * apart from the Facebook cover only by id 20 and the icon.
     */
    private RatioItem createYoutubeCover() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(20);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(65.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(36.0F));
        ratioItem.setIconWidth(ScreenUtils.dpToPx(16.0F));
        ratioItem.setIconHeight(ScreenUtils.dpToPx(12.0F));
        ratioItem.setRatioHeight(ScreenUtils.dpToPx(12.0F));
        ratioItem.setRatioWidth(ScreenUtils.dpToPx(9.0F));
        ratioItem.setIconRes(R.drawable.layout_ratio_youtube);
        ratioItem.setName(R.string.ratio_cover);
        ratioItem.setScaleX(16);
        ratioItem.setScaleY(9);
        return ratioItem;
    }

    /**
     * Mirror of 1.91:1, with the fraction on the height side.
     */
    private RatioItem createRatio191() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(21);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(38.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(66.0F));
        ratioItem.setName(R.string.ratio_1_191);
        ratioItem.setScaleX(1);
        ratioItem.setScaleY(1.91f);
        return ratioItem;
    }

    /**
     * Plain 16:9 preset, the mirror of createRatio916.
     */
    private RatioItem createRatio16x9() {
        RatioItem ratioItem = new RatioItem();
        ratioItem.setId(17);
        ratioItem.setLayoutWidth(ScreenUtils.dpToPx(57.0F));
        ratioItem.setLayoutHeight(ScreenUtils.dpToPx(32.0F));
        ratioItem.setName(R.string.ratio_16_9);
        ratioItem.setScaleX(16);
        ratioItem.setScaleY(9);
        return ratioItem;
    }

    /**
     * Each fixed preset lands at the index equal to its id (square at 1, 1.91:1 at 22), with the
     * free entry at 0. Reordering these adds breaks that match.
     */
    public List<RatioItem> getAllRatios() {
        List<RatioItem> list = new ArrayList<>();
        list.add(createFreeRatio());
        list.add(createSquare());
        list.add(createRatio45());
        list.add(createInstagramStory());
        list.add(createRatio54());
        list.add(createRatio34());
        list.add(createRatio43());
        list.add(createPinterestPost());
        list.add(createRatio57());
        list.add(createRatio75());
        list.add(createFacebookPost());
        list.add(createFacebookCover());
        list.add(createRatio23());
        list.add(createRatio32());
        list.add(createRatio35());
        list.add(createRatio53());
        list.add(createRatio916());
        list.add(createRatio16x9());
        list.add(createRatio12());
        list.add(createTwitterHeader());
        list.add(createYoutubeCover());
        list.add(createRatio191());
        list.add(createRatio191x1());
        // Only the first item is flagged here; the others are left as RatioItem created them.
        list.get(0).setSelected(true);
        // The same free item object goes into the shared state, so later changes made to it
        // through the returned list are seen there too.
        CollageEditorState.getInstance().setCurrentRatio(list.get(0));
        CollageEditorState.getInstance().setCurrentMode(0);
        return list;
    }

    /**
     * Same order as getAllRatios minus the free entry, so every id here equals its index plus one,
     * and the square becomes the default.
     */
    public List<RatioItem> getRatiosExcludingFree() {
        List<RatioItem> list = new ArrayList<>();
        list.add(createSquare());
        list.add(createRatio45());
        list.add(createInstagramStory());
        list.add(createRatio54());
        list.add(createRatio34());
        list.add(createRatio43());
        list.add(createPinterestPost());
        list.add(createRatio57());
        list.add(createRatio75());
        list.add(createFacebookPost());
        list.add(createFacebookCover());
        list.add(createRatio23());
        list.add(createRatio32());
        list.add(createRatio35());
        list.add(createRatio53());
        list.add(createRatio916());
        list.add(createRatio16x9());
        list.add(createRatio12());
        list.add(createTwitterHeader());
        list.add(createYoutubeCover());
        list.add(createRatio191());
        list.add(createRatio191x1());
        list.get(0).setSelected(true);
        // Writes the fixed-ratio and page slots rather than the current ratio and mode, so this
        // method and getAllRatios do not overwrite each other's state.
        CollageEditorState.getInstance().setCurrentFixedRatio(list.get(0));
        CollageEditorState.getInstance().setCurrentPage(0);
        return list;
    }
}
