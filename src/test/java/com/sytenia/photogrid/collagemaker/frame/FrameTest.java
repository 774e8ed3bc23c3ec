/*
 * Opens the collage editor on two grey photos, waits for its frame list, opens the Frame panel and
 * checks the overlay set in the frame view. An overlay is compared with the source frame image by
 * its top-left pixel. An asset frame applies at once. A server frame first needs the rating dialog
 * accepted, after which it is both shown and written to local storage. The controller set up by
 * openFrames is torn down after each test.
 */
package com.sytenia.photogrid.collagemaker.frame;

import static com.sytenia.photogrid.collagemaker.addphoto.PhotoToolsFixture.writePhoto;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.click;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.idleUntil;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.openCollage;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.settle;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.tapBarItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.base.images.DownloadFixture;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.collage.CollageActivity;
import com.sytenia.photogrid.collagemaker.feature.frame.path.FramePaths;
import com.sytenia.photogrid.collagemaker.rating.RatingUnlockDialog;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;

import java.io.File;
import java.io.InputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Frame in the collage bar: a frame from the assets or, once unlocked, from the content server is
 * laid over the canvas; None clears it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FrameTest {
    /**
     * Set by openFrames; close dereferences it, so each test must call openFrames.
     */
    private ActivityController<CollageActivity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void frameFromTheAssetsAndNone() throws Exception {
        Activity activity = openFrames();
        click(activity.findViewById(R.id.frame_list_view), "Frame1");
        Bitmap frame;
        try (InputStream in = app().getAssets().open("Frames/Frame1/frame.png")) {
            frame = BitmapFactory.decodeStream(in);
        }
        // A single corner pixel is enough to tell the frame's image from the canvas beneath it.
        assertEquals(frame.getPixel(0, 0), overlay(activity).getPixel(0, 0));

        click(activity.findViewById(R.id.frame_list_view), app().getString(R.string.frame_none));
        // The wait lets the cleared drawable reach the frame view before it is read.
        settle(300);
        assertNull(((ImageView) activity.findViewById(R.id.frame_view)).getDrawable());
    }

    @Test
    public void frameFromTheServerOnceUnlocked() throws Exception {
        // Makes the stub content available before the editor opens so Frame21 can be fetched. The
        // same stub file is decoded below as the expected image.
        DownloadFixture.serveContent();
        // Resets the stored rating answer so Frame21 starts locked and the first tap shows the
        // dialog, whatever an earlier test left in preferences.
        AppPrefs.getInstance().setRatingToUnlockDialogYesClicked(false);
        Activity activity = openFrames();
        click(activity.findViewById(R.id.frame_list_view), "Frame21");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingUnlockDialog && dialog.isShowing());
        // Accepting the dialog unlocks the frame. The frame is tapped again afterwards because the
        // first tap only raised the gate.
        dialog.findViewById(R.id.ok_view).performClick();
        settle(2000);

        click(activity.findViewById(R.id.frame_list_view), "Frame21");
        Bitmap frame = BitmapFactory.decodeFile("stubs/content-server/files/images/v1/frames/Frame21/frame.png");
        assertEquals(frame.getPixel(0, 0), overlay(activity).getPixel(0, 0));
        // A non-empty file at the path FramePaths gives shows the download was saved and not only
        // displayed.
        assertTrue(new File(FramePaths.getFramePath("Frame21", "frame.png")).length() > 0);
    }

    /**
     * The collage editor on two photos, as the picker leaves it, with the Frame panel open.
     */
    private Activity openFrames() throws Exception {
        controller = openCollage(writePhoto(new File(app().getCacheDir(), "frame0.jpg"), 300, 400, Color.GRAY),
                writePhoto(new File(app().getCacheDir(), "frame1.jpg"), 300, 400, Color.GRAY));
        // the editor loads its frame list in the background
        idleUntil(() -> CollageEditorState.getInstance().getFrames() != null);
        // The Frame item is found by its label from the app's strings.
        tapBarItem(controller.get(), app().getString(R.string.effect_frame));
        return controller.get();
    }

    /**
     * The frame laid over the canvas, once it has loaded.
     */
    private static Bitmap overlay(Activity activity) throws InterruptedException {
        ImageView frameView = activity.findViewById(R.id.frame_view);
        // instanceof is false for null, so an empty frame view keeps the wait going until the
        // loaded bitmap is set.
        idleUntil(() -> frameView.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) frameView.getDrawable()).getBitmap();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
