/*
 * Picks an emoji and then a sticker from the pack on page 1 in the collage editor's Sticker panel.
 * Each pick must leave a DrawableSticker as the current sticker, and the second must be a
 * different object from the first. Confirming the panel then leaves no sticker current. Every
 * click goes through EditorDriver.click, which climbs to the nearest clickable ancestor and
 * settles.
 */
package com.sytenia.photogrid.collagemaker.sticker;

import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.click;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.openCollage;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.settle;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.tapBarItem;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.collage.CollageActivity;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An emoji and a sticker of a bundled pack, picked in the collage editor, land on its canvas. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StickerToolTest {
    @Test
    public void emojiAndPackStickerReachTheCanvas() throws Exception {
        CollageActivity activity = openCollage();
        StickerView stickerView = activity.findViewById(R.id.sticker_view);

        tapBarItem(activity, "Sticker");
        RecyclerView emojis = activity.findViewById(R.id.emoji_list_view);
        // The emoji at adapter position 1 is used; its holder must already be laid out, or this
        // throws on null.
        click(emojis.findViewHolderForAdapterPosition(1).itemView);
        settle(500);
        assertTrue(stickerView.getCurrentSticker() instanceof DrawableSticker);
        Sticker emoji = stickerView.getCurrentSticker();

        ViewPager pager = activity.findViewById(R.id.sticker_view_pager);
        // Switching the page and settling builds the pack page before its list is looked up.
        pager.setCurrentItem(1);
        settle(500);
        // Child 1 of the pager is taken as the page at index 1, the bundled pack.
        RecyclerView pack = ((ViewGroup) pager.getChildAt(1)).findViewById(R.id.sticker_list_view);
        click(pack.findViewHolderForAdapterPosition(0).itemView);
        settle(500);
        assertTrue(stickerView.getCurrentSticker() instanceof DrawableSticker);
        // A different object shows that the pick added a new sticker rather than leaving the emoji
        // selected.
        assertNotSame(emoji, stickerView.getCurrentSticker());

        click(activity.findViewById(R.id.effect_details_layout).findViewById(R.id.confirm_view));
        // After the panel's confirm, no sticker remains current.
        assertNull(stickerView.getCurrentSticker());
    }
}
