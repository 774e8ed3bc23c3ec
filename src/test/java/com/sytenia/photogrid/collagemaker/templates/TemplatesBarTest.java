/*
 * Checks each item of the template editor's bar, at positions 0 to 5, against the canvas. tap
 * opens a fresh editor, scrolls the bar to the item and clicks it, then returns the fragment shown
 * in effect_details_layout. Templates starts the catalogue with FROM 2, and a pick there rebuilds
 * the canvas. For Filter and Adjust, assertSlotShowsResultOf puts a bitmap into the shared
 * CollageEditorState. It then posts the panel's result event and expects slot 0 to show that exact
 * bitmap. Sticker and Text must leave a sticker of the matching type current, and Photo must open
 * Replace with cell 0 selected.
 */
package com.sytenia.photogrid.collagemaker.templates;

import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.adjust.AdjustFragment;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.StubOptionA;
import com.sytenia.photogrid.collagemaker.editor.filter.FilterFragment;
import com.sytenia.photogrid.collagemaker.feature.replace.ReplaceFragment;
import com.sytenia.photogrid.collagemaker.filter.action.PlainOption;
import com.sytenia.photogrid.collagemaker.model.drawable.DrawableItem;
import com.sytenia.photogrid.collagemaker.picker.ui.StickerTabFragment;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.templates.view.CollageLayout;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each item of the template editor's bar (Templates, Filter, Adjust, Sticker, Text, Photo) reaches
 * the template canvas.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatesBarTest {

    /**
     * Set by tap and read by canvas(), so each test calls tap before anything else.
     */
    private TemplatesActivity editor;

    private Fragment tap(int item) throws Exception {
        // Every call opens a new editor, so a test taps only one item.
        editor = TemplatesActivityTest.openEditor();
        RecyclerView bar = editor.findViewById(R.id.effect_list_view);
        // Scrolling first and idling makes sure the item's holder is bound before it is clicked.
        bar.scrollToPosition(item);
        shadowOf(Looper.getMainLooper()).idle();
        bar.findViewHolderForAdapterPosition(item).itemView.performClick();
        // The 300 ms idle lets the panel's fragment get added before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return editor.getSupportFragmentManager().findFragmentById(R.id.effect_details_layout);
    }

    private CollageLayout canvas() {
        // Read afresh on each call, because a template change can replace the CollageLayout
        // object.
        return (CollageLayout) ((ViewGroup) editor.findViewById(R.id.templates_layout)).getChildAt(0);
    }

    /** The panel's result, the edited bitmap in the shared state, shows in slot 0 when the panel reports it. */
    private void assertSlotShowsResultOf(Runnable finish) {
        Bitmap edited = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The edited bitmap is in slot 0 of the shared state before the event is posted, because
        // the canvas takes it from there.
        CollageEditorState.getInstance().setBitmapAt(0, edited);
        finish.run();
        // assertSame demands the very bitmap, not just equal pixels.
        assertSame(edited, ((BitmapDrawable) canvas().getItemViewList().get(0).getDrawable()).getBitmap());
    }

    @Test
    public void templatesPicksAnotherTemplateForTheCanvas() throws Exception {
        tap(0);
        // The Templates item opens no panel; it starts the catalogue instead.
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(TemplatesListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("FROM", 0));

        // a template picked there is sent back, and the editor's canvas is built anew from it
        CollageLayout before = canvas();
        // The catalogue is built from the intent the editor started, so it carries FROM 2.
        TemplatesListActivity list = Robolectric.buildActivity(TemplatesListActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = list.findViewById(R.id.templates_list_view);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_layout).performClick();
        // The pick finishes the catalogue.
        assertTrue(list.isFinishing());
        // The null check covers a moment when templates_layout may have no child during the
        // rebuild.
        idleUntil(() -> canvas() != null && canvas() != before);
        assertNotSame(before, canvas());
    }

    @Test
    public void filterPanelResultReachesTheCanvas() throws Exception {
        assertTrue(tap(1) instanceof FilterFragment);
        // PlainOption is the filter panel's result event here.
        assertSlotShowsResultOf(() -> new PlainOption().post());
    }

    @Test
    public void adjustPanelResultReachesTheCanvas() throws Exception {
        assertTrue(tap(2) instanceof AdjustFragment);
        // StubOptionA is the Adjust panel's result event.
        assertSlotShowsResultOf(() -> new StubOptionA().post());
    }

    @Test
    public void stickerPickedLandsOnTheCanvas() throws Exception {
        assertTrue(tap(3) instanceof StickerTabFragment);
        DrawableItem picked = new DrawableItem();
        picked.setDrawable(new ColorDrawable(0xff00ff00));
        // A green ColorDrawable posted as a DrawableItem is the sticker panel's pick.
        picked.post();
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        assertTrue(stickers.getCurrentSticker() instanceof DrawableSticker);
    }

    @Test
    public void textTypedLandsOnTheCanvas() throws Exception {
        tap(4);
        // Item 4 opens a dialog instead of a panel, so the text is typed into the dialog's
        // EditText and confirmed.
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.text_view).setText("Hello");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view).performClick();
        // Idling applies the confirmed text before the sticker check.
        shadowOf(Looper.getMainLooper()).idle();
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        assertTrue(stickers.getCurrentSticker() instanceof TextSticker);
    }

    @Test
    public void photoOpensReplaceForAnEmptySlot() throws Exception {
        assertTrue(tap(5) instanceof ReplaceFragment);
        // The Photo item selects cell 0 as the one Replace will fill.
        assertSame(canvas().getItemViewList().get(0), canvas().getSelectedItemView());
    }
}
