/*
 * Builds the fixed list of 24 collage backgrounds and may preselect one in the shared
 * CollageEditorState, based on the position stored in CollageDataHolder. getBackgrounds calls one
 * private factory per background. Each factory reads a localized title from the app resources and
 * uses it as the folder name. Four backgrounds carry drawable resource ids, eight point at icons
 * in the APK's Textures assets, and twelve point at a path built from getDecodedKey() and are
 * checked against local storage by checkIconDirectory. The class keeps no fields, so every call
 * rebuilds all objects and reads the disk again.
 */
package com.sytenia.photogrid.collagemaker.background;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.background.util.BackgroundPaths;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.ui.model.Background;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BackgroundProvider {
    private Background createVitalityBackground() {
        // The title is the localized string, so a translated resource changes both the asset
        // folder that is looked up and the stored folder name.
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_vitality);
        Background item = new Background();
        // Ids do not follow list order: this background sits at index 9 in getBackgrounds but has
        // id 10.
        item.setBackgroundId(10);
        item.setDownloadCount(5);
        item.setIconPath("file:///android_asset/Textures/" + title + "/icon.png");
        item.setFolder(title);
        item.setDownloaded(false);
        item.setViewCount(2);

        return item;
    }

    private Background createAnimalBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_animal);
        Background item = new Background();
        // Id 12, list index 11, the last of the asset-backed group.
        item.setBackgroundId(12);
        item.setDownloadCount(5);
        item.setIconPath("file:///android_asset/Textures/" + title + "/icon.png");
        item.setFolder(title);
        item.setDownloaded(false);
        item.setViewCount(2);

        return item;
    }

    private Background createDotBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_dot);
        Background item = new Background();
        // Id 8, list index 7.
        item.setBackgroundId(8);
        item.setDownloadCount(5);
        item.setIconPath("file:///android_asset/Textures/" + title + "/icon.png");
        item.setFolder(title);
        item.setDownloaded(false);
        item.setViewCount(2);

        return item;
    }

    private Background createSchoolBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_school);
        Background item = new Background();
        // Id 9, list index 8.
        item.setBackgroundId(9);
        item.setDownloadCount(5);
        item.setIconPath("file:///android_asset/Textures/" + title + "/icon.png");
        item.setFolder(title);
        item.setDownloaded(false);
        item.setViewCount(2);

        return item;
    }

    private Background createElegantBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_elegant);
        Background item = new Background();
        // Id 11, list index 10.
        item.setBackgroundId(11);
        item.setDownloadCount(5);
        item.setIconPath("file:///android_asset/Textures/" + title + "/icon.png");
        item.setFolder(title);
        item.setDownloaded(false);
        item.setViewCount(2);

        return item;
    }

    private Background createRainbowBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_rainbow);
        Background item = new Background();
        // Id 7, list index 6.
        item.setBackgroundId(7);
        item.setDownloadCount(5);
        item.setIconPath("file:///android_asset/Textures/" + title + "/icon.png");
        item.setFolder(title);
        item.setDownloaded(false);
        item.setViewCount(2);

        return item;
    }

    private Background createValentineBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_valentine);
        Background item = new Background();
        // Id 6, list index 5.
        item.setBackgroundId(6);
        item.setDownloadCount(5);
        item.setIconPath("file:///android_asset/Textures/" + title + "/icon.png");
        item.setFolder(title);
        item.setDownloaded(false);
        item.setViewCount(2);

        return item;
    }

    private Background createHeartBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_heart);
        Background item = new Background();
        // Id 5, list index 4, the first asset-backed entry in the list.
        item.setBackgroundId(5);
        item.setDownloadCount(5);
        item.setIconPath("file:///android_asset/Textures/" + title + "/icon.png");
        item.setFolder(title);
        item.setDownloaded(false);
        item.setViewCount(2);

        return item;
    }

    /**
     * Drawable-backed factory with no icon path. Unlike the white, color and gradient factories,
     * it stores two drawable ids, a normal one and a selected one.
     */
    private Background createBlurBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_blur);
        Background item = new Background();
        item.setBackgroundId(1);
        // For the four drawable-backed entries the download count equals the id (1 to 4); every
        // other factory uses 5.
        item.setDownloadCount(1);
        // setSortOrder receives a drawable resource id here, not an ordinal.
        item.setSortOrder(R.drawable.background_blur_normal);
        // The second drawable id goes through setRank, which only this factory sets.
        item.setRank(R.drawable.background_blur_selected);
        item.setFolder(title);
        item.setDownloaded(false);
        item.setViewCount(2);

        return item;
    }

    /**
     * Drawable-backed, a single drawable id in setSortOrder. Id 4 is list index 3, the index
     * getBackgrounds preselects for position 3.
     */
    private Background createGradientBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_gradient);
        Background item = new Background();
        item.setBackgroundId(4);
        item.setDownloadCount(4);
        item.setSortOrder(R.drawable.background_gradient);
        item.setFolder(title);
        item.setDownloaded(false);
        item.setViewCount(2);

        return item;
    }

    /**
     * Drawable-backed, a single drawable id; id 3, list index 2.
     */
    private Background createColorBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_color);
        Background item = new Background();
        item.setBackgroundId(3);
        item.setDownloadCount(3);
        item.setSortOrder(R.drawable.background_color);
        item.setFolder(title);
        item.setDownloaded(false);
        item.setViewCount(2);

        return item;
    }

    /**
     * Drawable-backed, a single drawable id. Id 2 is list index 1, the index getBackgrounds
     * preselects for positions 1 and 2.
     */
    private Background createWhiteBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_white);
        Background item = new Background();
        item.setBackgroundId(2);
        item.setDownloadCount(2);
        item.setSortOrder(R.drawable.background_white);
        item.setFolder(title);
        item.setDownloaded(false);
        item.setViewCount(2);

        return item;
    }

    /**
     * Factory shape shared by the last twelve entries: downloaded is true and viewCount is not set
     * here, because checkIconDirectory decides it from local storage.
     */
    private Background createWaveBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_wave);
        Background item = new Background();
        item.setBackgroundId(14);
        item.setDownloadCount(5);
        // The getDecodedKey() prefix is joined into the format string, and %1$s is replaced by the
        // title, so a title T gives <prefix>images/v1/backgrounds/T/icon.png.
        item.setIconPath(String.format(CollageMakerApplication.getInstance().getDecodedKey() + "images/v1/backgrounds/%1$s/icon.png", title));
        item.setFolder(title);
        item.setDownloaded(true);
        // Must run after setFolder, because checkIconDirectory resolves the directory from
        // item.getFolder().
        checkIconDirectory(item);

        return item;
    }

    private Background createMarineBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_marine);
        Background item = new Background();
        // Id 13, list index 12, the first disk-checked entry.
        item.setBackgroundId(13);
        item.setDownloadCount(5);
        item.setIconPath(String.format(CollageMakerApplication.getInstance().getDecodedKey() + "images/v1/backgrounds/%1$s/icon.png", title));
        item.setFolder(title);
        item.setDownloaded(true);
        checkIconDirectory(item);

        return item;
    }

    private Background createTextureBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_texture);
        Background item = new Background();
        // Id 16, list index 15.
        item.setBackgroundId(16);
        item.setDownloadCount(5);
        item.setIconPath(String.format(CollageMakerApplication.getInstance().getDecodedKey() + "images/v1/backgrounds/%1$s/icon.png", title));
        item.setFolder(title);
        item.setDownloaded(true);
        checkIconDirectory(item);

        return item;
    }

    private Background createHalloweenBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_halloween);
        Background item = new Background();
        // Id 24, the highest id and the last list entry (index 23).
        item.setBackgroundId(24);
        item.setDownloadCount(5);
        item.setIconPath(String.format(CollageMakerApplication.getInstance().getDecodedKey() + "images/v1/backgrounds/%1$s/icon.png", title));
        item.setFolder(title);
        item.setDownloaded(true);
        checkIconDirectory(item);

        return item;
    }

    private Background createChristmasBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_christmas);
        Background item = new Background();
        // Id 23, list index 22.
        item.setBackgroundId(23);
        item.setDownloadCount(5);
        item.setIconPath(String.format(CollageMakerApplication.getInstance().getDecodedKey() + "images/v1/backgrounds/%1$s/icon.png", title));
        item.setFolder(title);
        item.setDownloaded(true);
        checkIconDirectory(item);

        return item;
    }

    private Background createSummerBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_summer);
        Background item = new Background();
        // Id 17, list index 16.
        item.setBackgroundId(17);
        item.setDownloadCount(5);
        item.setIconPath(String.format(CollageMakerApplication.getInstance().getDecodedKey() + "images/v1/backgrounds/%1$s/icon.png", title));
        item.setFolder(title);
        item.setDownloaded(true);
        checkIconDirectory(item);

        return item;
    }

    private Background createOktoberfestBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_oktoberfest);
        Background item = new Background();
        // Id 15, list index 14.
        item.setBackgroundId(15);
        item.setDownloadCount(5);
        item.setIconPath(String.format(CollageMakerApplication.getInstance().getDecodedKey() + "images/v1/backgrounds/%1$s/icon.png", title));
        item.setFolder(title);
        item.setDownloaded(true);
        checkIconDirectory(item);

        return item;
    }

    private Background createGirlBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_girl);
        Background item = new Background();
        // Id 18, list index 17.
        item.setBackgroundId(18);
        item.setDownloadCount(5);
        item.setIconPath(String.format(CollageMakerApplication.getInstance().getDecodedKey() + "images/v1/backgrounds/%1$s/icon.png", title));
        item.setFolder(title);
        item.setDownloaded(true);
        checkIconDirectory(item);

        return item;
    }

    private Background createBoyBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_boy);
        Background item = new Background();
        // Id 19, list index 18.
        item.setBackgroundId(19);
        item.setDownloadCount(5);
        item.setIconPath(String.format(CollageMakerApplication.getInstance().getDecodedKey() + "images/v1/backgrounds/%1$s/icon.png", title));
        item.setFolder(title);
        item.setDownloaded(true);
        checkIconDirectory(item);

        return item;
    }

    private Background createUnicornBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_unicorn);
        Background item = new Background();
        // Id 20, list index 19.
        item.setBackgroundId(20);
        item.setDownloadCount(5);
        item.setIconPath(String.format(CollageMakerApplication.getInstance().getDecodedKey() + "images/v1/backgrounds/%1$s/icon.png", title));
        item.setFolder(title);
        item.setDownloaded(true);
        checkIconDirectory(item);

        return item;
    }

    private Background createPinkBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_pink);
        Background item = new Background();
        // Id 21, list index 20.
        item.setBackgroundId(21);
        item.setDownloadCount(5);
        item.setIconPath(String.format(CollageMakerApplication.getInstance().getDecodedKey() + "images/v1/backgrounds/%1$s/icon.png", title));
        item.setFolder(title);
        item.setDownloaded(true);
        checkIconDirectory(item);

        return item;
    }

    private Background createPlantBackground() {
        String title = CollageMakerApplication.getAppContext().getString(R.string.background_plant);
        Background item = new Background();
        // Id 22, list index 21.
        item.setBackgroundId(22);
        item.setDownloadCount(5);
        item.setIconPath(String.format(CollageMakerApplication.getInstance().getDecodedKey() + "images/v1/backgrounds/%1$s/icon.png", title));
        item.setFolder(title);
        item.setDownloaded(true);
        checkIconDirectory(item);

        return item;
    }

    /**
     * Sets name and viewCount from the state of the background's local directory. If the directory
     * exists and lists at least one entry, name becomes that directory path and viewCount becomes
     * 2. If the directory is missing, is not a directory, or is empty, name is blanked and
     * viewCount becomes 1.
     */
    private void checkIconDirectory(Background item) {
        String path = BackgroundPaths.getBackgroundDir(item.getFolder());
        File dir = new File(path);

        if (dir.exists() && dir.isDirectory()) {
            // File.list() returns null on an I/O error, so the null check below is needed as well
            // as the length check.
            String[] imagesInDirectory = dir.list();

            // An empty or unreadable directory is treated the same as a missing one.
            if (imagesInDirectory == null || imagesInDirectory.length <= 0) {
                item.setName("");
                item.setViewCount(1);
            } else {
                // Name holds the absolute local directory, not the display title, which stays in
                // folder.
                item.setName(path);
                item.setViewCount(2);
            }
        } else {
            item.setName("");
            item.setViewCount(1);
        }
    }

    /**
     * Returns a new mutable list of 24 new Background objects on each call. It also writes to the
     * singleton editor state for positions 1, 2 and 3, so calling it again can overwrite a
     * selection made since the last call.
     */
    public List<Background> getBackgrounds() {
        List<Background> backgrounds = new ArrayList<>();

        // All backgrounds in display order
        backgrounds.add(createBlurBackground());
        backgrounds.add(createWhiteBackground());
        backgrounds.add(createColorBackground());
        backgrounds.add(createGradientBackground());
        backgrounds.add(createHeartBackground());
        backgrounds.add(createValentineBackground());
        backgrounds.add(createRainbowBackground());
        backgrounds.add(createDotBackground());
        backgrounds.add(createSchoolBackground());
        backgrounds.add(createVitalityBackground());
        backgrounds.add(createElegantBackground());
        backgrounds.add(createAnimalBackground());
        backgrounds.add(createMarineBackground());
        backgrounds.add(createWaveBackground());
        backgrounds.add(createOktoberfestBackground());
        backgrounds.add(createTextureBackground());
        backgrounds.add(createSummerBackground());
        backgrounds.add(createGirlBackground());
        backgrounds.add(createBoyBackground());
        backgrounds.add(createUnicornBackground());
        backgrounds.add(createPinkBackground());
        backgrounds.add(createPlantBackground());
        backgrounds.add(createChristmasBackground());
        backgrounds.add(createHalloweenBackground());

        // Preselect a default background depending on the current position
        if (CollageDataHolder.getInstance().getPosition() == 1 || CollageDataHolder.getInstance().getPosition() == 2) {
            // Index 1 is the white background, and the offsetX of 1 below matches that index.
            backgrounds.get(1).setFeatured(true);
            CollageEditorState.getInstance().setSelectedBackground(backgrounds.get(1));
            CollageEditorState.getInstance().setOffsetX(1);
        } else if (CollageDataHolder.getInstance().getPosition() == 3) {
            // Index 3 is the gradient background, and offsetX 3 mirrors that index. This branch
            // also stores a gradient preset as the selected gradient and sets the editor width to 1.
            backgrounds.get(3).setFeatured(true);
            CollageEditorState.getInstance().setSelectedBackground(backgrounds.get(3));
            CollageEditorState.getInstance().setOffsetX(3);

            // A new GradientPresets is built on each call, so the selected gradient is a new
            // object each time.
            GradientPresets presets = new GradientPresets();
            CollageEditorState.getInstance().setSelectedGradient(presets.createGradient2());
            CollageEditorState.getInstance().setEditorWidth(1);
        }

        // The caller receives the same objects that were stored in the editor state, so changes to
        // the featured entry are visible through both.
        return backgrounds;
    }
}
