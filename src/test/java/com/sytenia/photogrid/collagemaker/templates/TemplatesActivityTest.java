/*
 * Opens the template editor the way a user does, from the catalogue. openEditor sets mode 4 and
 * copies the template's image to where TemplatePaths keeps downloads, so the catalogue treats it
 * as downloaded. It then opens TemplatesListActivity with FROM 1, clicks the item, and builds
 * TemplatesActivity from the intent that click started. It waits until the canvas has a child. One
 * test fills an empty slot through Replace and PhotoUpdateAction. The other long-presses a filled
 * cell and drags it onto an empty one.
 */
package com.sytenia.photogrid.collagemaker.templates;

import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.feature.replace.ReplaceFragment;
import com.sytenia.photogrid.collagemaker.features.replace.event.PhotoUpdateAction;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.templates.storage.TemplatePaths;
import com.sytenia.photogrid.collagemaker.templates.view.CollageLayout;
import com.sytenia.photogrid.collagemaker.templates.view.DragItemView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The template editor, opened by tapping a downloaded template in the catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatesActivityTest {

    /**
     * The path is relative, so it resolves against the test run's working directory; its parent
     * holds one folder per template, named template1, template2 and so on.
     */
    static final File FILES = new File("stubs/content-server/files/images/v1/templates/template1");

    /** Home tile (mode 4), catalogue, tap on the downloaded template1; returns the loaded editor. */
    public static TemplatesActivity openEditor() throws Exception {
        // Position 0 maps to template1.
        return openEditor(0);
    }

    /** The same for the downloaded template at this position of the catalogue. */
    static TemplatesActivity openEditor(int position) throws Exception {
        CollageDataHolder.getInstance().setPosition(4);
        // The folder name counts from 1 while the position counts from 0, so position 1 gives
        // "template2".
        String name = "template" + (position + 1);
        // REPLACE_EXISTING lets repeated opens in one run overwrite the copy instead of failing on
        // an existing file.
        Files.copy(new File(FILES.getParentFile(), name + "/template.png").toPath(),
                new File(TemplatePaths.getTemplateFile(name, "template.png")).toPath(), StandardCopyOption.REPLACE_EXISTING);
        // FROM 1 is the catalogue opened from home; TemplatesBarTest shows that the editor's own
        // Templates item sends 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplatesListActivity.class).putExtra("FROM", 1);
        TemplatesListActivity list = Robolectric.buildActivity(TemplatesListActivity.class, intent).setup().get();
        // The grid must bind its holders before findViewHolderForAdapterPosition, which returns
        // null for a position not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = list.findViewById(R.id.templates_list_view);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.root_layout).performClick();

        // Robolectric does not launch the started activity itself, so the editor is built from the
        // intent that the list started.
        TemplatesActivity editor = Robolectric.buildActivity(TemplatesActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ViewGroup templates = editor.findViewById(R.id.templates_layout);
        // The wait gives up after about 10 s without failing, so a template that never loads fails
        // only at later lookups.
        idleUntil(() -> templates.getChildCount() > 0);
        return editor;
    }

    @Test
    public void slotsFillFromPickedPhotos() throws Exception {
        TemplatesActivity editor = openEditor();
        // The first child of templates_layout is the CollageLayout that holds the cells.
        CollageLayout canvas = (CollageLayout) ((ViewGroup) editor.findViewById(R.id.templates_layout)).getChildAt(0);
        // The ImageView tagged 0 is slot 0's empty-slot placeholder, visible until a photo fills
        // the slot.
        ImageView slot = canvas.findViewWithTag(0);
        assertEquals(View.VISIBLE, slot.getVisibility());

        // tapping the empty slot opens Replace, where the user picks a photo
        slot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.effect_details_layout) instanceof ReplaceFragment);
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.copy(new File(FILES, "icon.png").toPath(), picked.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Posting the action acts as the user's pick in Replace.
        new PhotoUpdateAction(new Photo(1, "picked.png", "album", picked.getAbsolutePath())).post();

        idleUntil(() -> slot.getVisibility() != View.VISIBLE);
        // The placeholder becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, slot.getVisibility());
        // Cell 0 of the item list now holds the picked photo as its drawable.
        assertNotNull(canvas.getItemViewList().get(0).getDrawable());
    }

    @Test
    public void photoDraggedOntoAnEmptySlotLeavesItsSlotEmpty() throws Exception {
        // Template2 is used here because the drag needs a second, empty cell.
        TemplatesActivity editor = openEditor(1);
        CollageLayout canvas = (CollageLayout) ((ViewGroup) editor.findViewById(R.id.templates_layout)).getChildAt(0);
        ImageView slot = canvas.findViewWithTag(0);
        slot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.copy(new File(FILES, "icon.png").toPath(), picked.toPath(), StandardCopyOption.REPLACE_EXISTING);
        new PhotoUpdateAction(new Photo(1, "picked.png", "album", picked.getAbsolutePath())).post();
        idleUntil(() -> slot.getVisibility() != View.VISIBLE);

        // a long press on the filled first cell, then a drag onto the empty second one
        canvas.draw(new Canvas(Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888)));
        // The cells are taken by index from the canvas's item list: 0 is filled, 1 is still empty.
        DragItemView first = canvas.getItemViewList().get(0);
        DragItemView second = canvas.getItemViewList().get(1);
        long now = SystemClock.uptimeMillis();
        // The DOWN lands at the first cell's centre in its own coordinates.
        first.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, first.getWidth() / 2f, first.getHeight() / 2f, 0));
        // Advancing the looper past the long-press timeout, plus 100 ms, lets the long press fire
        // and start the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        Rect target = new Rect();
        second.getGlobalVisibleRect(target);
        // MOVE and UP keep going to the first cell, but at the second cell's centre in global
        // coordinates.
        first.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_MOVE, target.centerX(), target.centerY(), 0));
        first.dispatchTouchEvent(MotionEvent.obtain(now, now + 1100, MotionEvent.ACTION_UP, target.centerX(), target.centerY(), 0));
        // Idling runs whatever work the drop posted before the drawables are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // the photo moved; the emptied cell keeps no copy, which a save (overlays hidden) would draw
        assertNotNull(second.getDrawable());
        // The emptied cell must end up with no drawable at all.
        assertNull(first.getDrawable());
    }
}
