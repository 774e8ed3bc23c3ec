/*
 * Checks the save screen's share buttons after a picture has been saved. savePicture moves
 * external storage so that it holds the public Pictures folder and builds the SaveActivity. It
 * then writes a small JPEG to a fresh path from StorageUtils and registers a SaveFinishedEvent for
 * that path. When the target package is installed, a click on its button starts a chooser. The
 * chooser wraps an image send that carries a FileProvider content URI and is bound to that
 * package. When the package is missing, the click starts nothing and shows a dialog instead, and
 * that dialog's OK opens the store's details page for the package.
 */
package com.sytenia.photogrid.collagemaker.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.events.SaveFinishedEvent;
import com.sytenia.photogrid.collagemaker.utils.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The save screen's named-app share buttons, once a picture is saved: the app installed, and not.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private SaveActivity activity;

    @Before
    public void open() throws Exception {
        // Each test gets a fresh activity with a picture already saved, so no test depends on
        // another's share.
        activity = savePicture();
    }

    /** The save screen once a picture is saved. */
    static SaveActivity savePicture() throws Exception {
        // as on a device, the public Pictures folder lies in external storage (FileProvider's external-path)
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // The screen is set up first; the event naming the file is registered only after the try
        // block has written and closed the JPEG, so the path always points to a complete file.
        SaveActivity activity = Robolectric.buildActivity(SaveActivity.class).setup().get();
        File file = new File(StorageUtils.newImageFilePath());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 30×20 bitmap at quality 100 gives a small valid JPEG; the tests check intents, not
            // pixels.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        new SaveFinishedEvent(file.getAbsolutePath()).register();
        return activity;
    }

    @Test
    public void sharesToInstalledApp() {
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        // A PackageInfo carrying only the package name is enough for the shadow package manager to
        // report the app as installed, which sends the click down the share path instead of the
        // dialog.
        shadowOf(activity.getPackageManager()).installPackage(instagram);

        activity.findViewById(R.id.instagram_layout).performClick();
        // The click starts a chooser rather than the app itself; the actual send intent travels
        // inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The stream's authority must be the app's FileProvider, so the image is shared as a
        // content URI and not as a raw file path.
        assertEquals("com.sytenia.photogrid.collagemaker.fileprovider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertEquals("com.instagram.android", send.getPackage());
    }

    @Test
    public void offersStorePageOfMissingApp() {
        activity.findViewById(R.id.whatsapp_layout).performClick();
        // With the package absent, nothing is started until the user answers the dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.message_view)).getText().toString().contains(activity.getString(R.string.save_whatsapp)));

        dialog.findViewById(R.id.ok_view).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URI is built from the missing package's name, so a different button would give
        // a different id here.
        assertEquals("market://details?id=com.whatsapp", store.getDataString());
    }
}
