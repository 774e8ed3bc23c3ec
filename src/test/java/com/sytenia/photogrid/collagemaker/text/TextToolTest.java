/*
 * Exercises the collage editor's text tool through the EditorDriver helpers. A text sticker is
 * added from the Text bar item and its input dialog, then restyled from the font, colour, outline
 * and edit panels, with each choice checked on the TextSticker itself. The first test ends by
 * tapping the sticker's edit handle, which must reopen the dialog with the current text and keep
 * the font once new text is confirmed. The second test checks that the colour panel still has
 * bound swatches when opened again after the font panel. type() and item() read the activity
 * field, so each test sets it first.
 */
package com.sytenia.photogrid.collagemaker.text;

import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.click;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.openCollage;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.settle;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.tap;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.tapBarItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.collage.CollageActivity;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A text added in the collage editor is restyled from the text panels, then edited again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TextToolTest {
    private CollageActivity activity;

    @Test
    public void textIsAddedRestyledAndEditedAgain() throws Exception {
        // The fixed qualifiers (360 by 640 dp at xxhdpi, 3 px per dp, so a 1080 by 1920 px screen)
        // keep the view sizes behind the handle tap the same on every run.
        activity = openCollage();
        StickerView stickerView = activity.findViewById(R.id.sticker_view);

        tapBarItem(activity, "Text");
        type("Hello");
        // The new text is read from the sticker the view holds as current, so nothing else may
        // become current between adding it and here.
        TextSticker text = (TextSticker) stickerView.getCurrentSticker();
        assertEquals("Hello", text.getText());

        click(activity.findViewById(R.id.font_layout));
        // Picking the font at list position 1 must set font id 1 on the sticker.
        click(item(TextFontFragment.class, R.id.font_list_view, 1).findViewById(R.id.font_view));
        assertEquals(1, text.getFontId());

        click(activity.findViewById(R.id.color_layout));
        // Gives the colour panel's pages time to be created and laid out; item() fails with an
        // AssertionError if a page's fragment is not found yet.
        settle(1000);
        // Both colour pages use the same list id, so item() picks the list by fragment class:
        // position 2 on the fill page, position 3 on the outline page. Only a non-zero key is
        // checked, not a particular colour.
        click(item(TextColorFontFragment.class, R.id.color_list_view, 2));
        assertNotEquals(0, text.getFillColorKey());
        click(item(TextOutlineFragment.class, R.id.color_list_view, 3));
        assertNotEquals(0, text.getOutlineColorKey());

        click(activity.findViewById(R.id.edit_layout));
        // The end-alignment button is expected to give Layout.Alignment.ALIGN_OPPOSITE, the end
        // side for left-to-right text.
        click(activity.findViewById(R.id.align_end_view));
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, text.getTextAlign());

        // the edit handle sits on the bottom left corner of the sticker, which stands in the middle
        float scale = Math.min(1, 0.8f * Math.min(stickerView.getWidth() / (float) text.getWidth(),
                stickerView.getHeight() / (float) text.getHeight()));
        // The scale repeats the one StickerView.addSticker uses, which only shrinks a sticker to
        // fit 80% of the view. For a 600 by 200 px text on a 1080 by 1500 px view, min(1.8, 7.5)
        // times 0.8 is 1.44, capped to 1. The tap then lands at (240, 850), the sticker's
        // left-bottom corner.
        tap(stickerView, (stickerView.getWidth() - text.getWidth() * scale) / 2,
                (stickerView.getHeight() + text.getHeight() * scale) / 2);
        // The latest dialog must be a fresh, showing text dialog filled in with the sticker's
        // current text.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Hello", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.text_view)).getText().toString());
        type("Hello again");
        // Confirming changes the same sticker rather than adding one, and the earlier font choice
        // survives the edit.
        assertEquals("Hello again", text.getText());
        assertEquals(1, text.getFontId());
    }

    @Test
    public void colourPanelOpenedAgainShowsItsSwatches() throws Exception {
        activity = openCollage();
        StickerView stickerView = activity.findViewById(R.id.sticker_view);
        tapBarItem(activity, "Text");
        type("Hello");
        TextSticker text = (TextSticker) stickerView.getCurrentSticker();

        // Colour, then font, then colour again: the swatches must still be laid out when the panel
        // is shown a second time.
        click(activity.findViewById(R.id.color_layout));
        click(activity.findViewById(R.id.font_layout));
        click(activity.findViewById(R.id.color_layout));
        settle(1000);
        // findViewById returns the first list with this id under the pager, and the fill-colour
        // check expects that to be the fill page. A holder that was never bound makes the next
        // line fail with a NullPointerException.
        RecyclerView swatches = activity.findViewById(R.id.color_view_pager).findViewById(R.id.color_list_view);
        click(swatches.findViewHolderForAdapterPosition(2).itemView);
        assertNotEquals(0, text.getFillColorKey());
    }

    private void type(String words) throws InterruptedException {
        // Waits for the text dialog, enters the words and confirms, then waits again so the
        // sticker has taken the text. It assumes the newest dialog is the text dialog.
        settle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_view)).setText(words);
        dialog.findViewById(R.id.confirm_view).performClick();
        settle(500);
    }

    private View item(Class<? extends Fragment> page, int listId, int position) {
        // Finds the page fragment anywhere under the activity, then the bound cell at the position
        // in its list. A missing page fails with a readable message instead of a
        // NullPointerException.
        Fragment fragment = find(activity.getSupportFragmentManager(), page);
        if (fragment == null) {
            throw new AssertionError(page.getSimpleName() + " is not shown");
        }
        RecyclerView list = fragment.getView().findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page among these fragments or, since pagers keep their pages in a child manager, theirs. */
    private static Fragment find(FragmentManager manager, Class<? extends Fragment> page) {
        // Searches depth first, in each manager's order: a fragment is tested before its children
        // and the first match wins, so of two pages of one class the earlier is returned.
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = page.isInstance(fragment) ? fragment : find(fragment.getChildFragmentManager(), page);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
