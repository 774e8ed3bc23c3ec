/*
 * Drives the template catalogue under Robolectric. Each test opens a fresh TemplatesListActivity
 * and reaches a cell of its list through item(). It then checks what a click or tap leads to: the
 * next started activity, the CollageEditorState singleton, the presenter's downloadTask, files
 * under TemplatePaths, or the latest dialog. Any file a test prepares is written before open(), so
 * it already exists when the list is first shown. In these tests position n stands for template
 * n+1: position 0 is template1, 1 is template2 and 6 is template7.
 */
package com.sytenia.photogrid.collagemaker.templates;

import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.idleUntil;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.images.DownloadFixture;
import com.sytenia.photogrid.collagemaker.rating.RatingUnlockDialog;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.templates.storage.TemplatePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The template catalogue as reached from the home screen's templates tile (FROM=1).
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatesListActivityTest {

    private TemplatesListActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplatesListActivity.class).putExtra("FROM", 1);
        // setup() takes the activity through create, start, resume and visible with the extra set
        // on its intent.
        TemplatesListActivity activity = Robolectric.buildActivity(TemplatesListActivity.class, intent).setup().get();
        // Draining the main looper lets anything posted while starting up run before the test
        // reads a view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private View item(TemplatesListActivity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.templates_list_view);
        // Scrolling and then idling lets the RecyclerView lay out and bind this position. Without
        // it, findViewHolderForAdapterPosition gives null for a cell off screen and the call fails
        // with a NullPointerException. The holder is looked up afresh on each call, so call item()
        // again after anything that can rebind the list.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void downloadedTemplateOpensEditor() throws Exception {
        // One byte is enough for the template file to exist and not be empty before the activity
        // opens; this test expects that to send the first click straight to the editor.
        try (FileOutputStream out = new FileOutputStream(TemplatePaths.getTemplateFile("template1", "template.png"))) {
            out.write(1);
        }
        TemplatesListActivity activity = open();
        item(activity, 0, R.id.root_layout).performClick();

        // getNextStartedActivity hands back, and consumes, the intent the click started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplatesActivity.class.getName(), next.getComponent().getClassName());
        // The click also leaves template1, the template at position 0, in the shared editor state.
        assertEquals("template1", CollageEditorState.getInstance().getTemplate().getName());
    }

    @Test
    public void missingTemplateIsFetchedFromStandInFirst() throws Exception {
        DownloadFixture.serveContent();
        File file = new File(TemplatePaths.getTemplateFile("template2", "template.png"));
        TemplatesListActivity activity = open();
        item(activity, 1, R.id.root_layout).performClick();
        // The first click on a template with no file must start no activity; the file and the cell
        // are expected to change instead.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Waits until the presenter's downloadTask is null again, which the test takes as the end
        // of the download, before checking the file on disk.
        idleUntil(() -> activity.presenter.downloadTask == null);
        assertTrue(file.length() > 0);
        // The cell is fetched again because the list may have rebound it; its downloaded marker
        // must now show, and a second click must open TemplatesActivity.
        assertEquals(View.VISIBLE, item(activity, 1, R.id.downloaded_view).getVisibility());
        item(activity, 1, R.id.root_layout).performClick();
        assertEquals(TemplatesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lockedTemplateStaysLocked() {
        TemplatesListActivity activity = open();
        View lock = item(activity, 6, R.id.lock_view);
        assertEquals(View.VISIBLE, lock.getVisibility());

        lock.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingUnlockDialog);
        // Cancelling the rating dialog must not unlock the template. The looper is then run two
        // seconds ahead so any delayed work gets to run before the lock is checked again.
        dialog.findViewById(R.id.cancel_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, item(activity, 6, R.id.lock_view).getVisibility());
    }

    @Test
    public void lockedTemplatePictureAsksToRate() throws Exception {
        DownloadFixture.serveContent();
        TemplatesListActivity activity = open();
        View cell = item(activity, 6, R.id.root_layout);
        // Sends a real touch at the middle of the cell instead of calling performClick, so
        // whichever view actually receives touches there handles it.
        tap(cell, cell.getWidth() / 2f, cell.getHeight() / 2f);

        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingUnlockDialog);
        // These are checked right after the tap, without idling: a locked template must start no
        // download and leave no template7 file.
        assertEquals(null, activity.presenter.downloadTask);
        assertFalse(new File(TemplatePaths.getTemplateFile("template7", "template.png")).exists());
    }
}
