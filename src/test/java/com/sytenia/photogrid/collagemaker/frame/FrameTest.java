package com.sytenia.photogrid.collagemaker.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.base.images.DownloadFixture;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.collage.CollageActivity;
import com.sytenia.photogrid.collagemaker.feature.frame.path.FramePaths;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.rating.RatingUnlockDialog;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.BindException;
import java.time.Duration;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        assertEquals(frame.getPixel(0, 0), overlay(activity).getPixel(0, 0));

        click(activity.findViewById(R.id.frame_list_view), app().getString(R.string.frame_none));
        idle(300);
        assertNull(((ImageView) activity.findViewById(R.id.frame_view)).getDrawable());
    }

    @Test
    public void frameFromTheServerOnceUnlocked() throws Exception {
        try {
            ContentServer.start();
        } catch (BindException e) {
            // another test JVM already serves the same files on this port
        }
        DownloadFixture.bindDownloadService();
        AppPrefs.getInstance().setRatingToUnlockDialogYesClicked(false);
        Activity activity = openFrames();
        click(activity.findViewById(R.id.frame_list_view), "Frame21");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingUnlockDialog && dialog.isShowing());
        dialog.findViewById(R.id.ok_view).performClick();
        idle(2000);

        click(activity.findViewById(R.id.frame_list_view), "Frame21");
        Bitmap frame = BitmapFactory.decodeFile("stubs/content-server/files/images/v1/frames/Frame21/frame.png");
        assertEquals(frame.getPixel(0, 0), overlay(activity).getPixel(0, 0));
        assertTrue(new File(FramePaths.getFramePath("Frame21", "frame.png")).length() > 0);
    }

    /**
     * The collage editor on two photos, as the picker leaves it, with the Frame panel open.
     */
    private Activity openFrames() throws Exception {
        CollageDataHolder.getInstance().setPosition(1);
        SelectedPhotoCache.getInstance().clear();
        for (int i = 0; i < 2; i++) {
            File file = new File(app().getCacheDir(), "frame" + i + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            SelectedPhotoCache.getInstance().addPhoto(new Photo(i + 1, file.getName(), "image/jpeg", file.getPath(), file.getPath()));
        }
        controller = Robolectric.buildActivity(CollageActivity.class).setup();
        // the editor loads its frame list in the background
        for (int i = 0; i < 200 && CollageEditorState.getInstance().getLayoutItems() == null; i++) {
            idle(50);
        }
        click(controller.get().findViewById(R.id.effect_layout), app().getString(R.string.effect_frame));
        idle(500);
        return controller.get();
    }

    /**
     * The frame laid over the canvas, once it has loaded.
     */
    private static Bitmap overlay(Activity activity) throws InterruptedException {
        ImageView frameView = activity.findViewById(R.id.frame_view);
        for (int i = 0; i < 200 && !(frameView.getDrawable() instanceof BitmapDrawable); i++) {
            idle(50);
        }
        return ((BitmapDrawable) frameView.getDrawable()).getBitmap();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle(int ms) throws InterruptedException {
        for (int i = 0; i < ms; i += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Clicks the clickable view that holds the given text.
     */
    private static void click(View root, String text) throws InterruptedException {
        // a list is scrolled until the item shows
        for (int p = 0; find(root, text) == null && root instanceof RecyclerView && p < ((RecyclerView) root).getAdapter().getItemCount(); p++) {
            ((RecyclerView) root).scrollToPosition(p);
            idle(50);
        }
        View found = find(root, text);
        while (!found.isClickable()) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
