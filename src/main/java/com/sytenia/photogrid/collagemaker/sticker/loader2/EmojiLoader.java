/*
 * Builds one flat list of emoji items from the app's bundled assets. loadAllEmojis walks eight
 * fixed folders under Stickers/Emoji and joins what loadEmojiGroup returns for each. Each
 * non-empty group adds one header item followed by one item per image file. Image paths are
 * relative to the assets root, so a consumer must add an asset URI prefix itself.
 */
package com.sytenia.photogrid.collagemaker.sticker.loader2;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.sticker.model.EmojiItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EmojiLoader {
    // type 1 is the group header, type 2 an emoji image
    private List<EmojiItem> loadEmojiGroup(String groupName) {
        List<EmojiItem> items = new ArrayList();
        try {
            // A missing or empty folder adds nothing, not even a header. Any exception is
            // swallowed, so a failure partway through returns whatever items were already added.
            String[] subfiles = CollageMakerApplication.getAppContext().getAssets().list("Stickers/Emoji/" + groupName);
            if (subfiles != null && subfiles.length > 0) {
                EmojiItem groupItem = new EmojiItem();
                groupItem.setName(groupName);
                groupItem.setType(1);
                items.add(groupItem);
                for (String subfile : subfiles) {
                    // The folder's icon.png is left out of the emoji items, and the name check
                    // ignores case.
                    if (!"icon.png".equalsIgnoreCase(subfile)) {
                        // Joins the parts into an assets-relative path, for example a file a.png
                        // in Heart gives Stickers/Emoji/Heart/a.png.
                        String path = new StringBuffer().append("Stickers/Emoji/").append(groupName).append(File.separator).append(subfile).toString();
                        EmojiItem emojiItem = new EmojiItem();
                        emojiItem.setPath(path);
                        emojiItem.setType(2);
                        items.add(emojiItem);
                    }
                }
            }
        } catch (Throwable th) {
        }
        return items;
    }

    /**
     * The order of these calls sets the order of the groups in the returned list.
     */
    public List<EmojiItem> loadAllEmojis() {
        List<EmojiItem> items = new ArrayList();
        items.addAll(loadEmojiGroup("People"));
        items.addAll(loadEmojiGroup("Emotion"));
        items.addAll(loadEmojiGroup("Celebrate"));
        items.addAll(loadEmojiGroup("Nature"));
        items.addAll(loadEmojiGroup("Sport"));
        items.addAll(loadEmojiGroup("Food"));
        items.addAll(loadEmojiGroup("Animal"));
        items.addAll(loadEmojiGroup("Heart"));
        return items;
    }
}
