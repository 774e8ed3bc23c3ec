package com.sytenia.photogrid.collagemaker.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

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
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The save screen's "more" button shares the saved picture through the chooser, to any app.
 * (A class of its own: FileProvider keeps its roots per process, and each test has its own storage.)
 */
@RunWith(RobolectricTestRunner.class)
public class ShareChooserTest {
    private SaveActivity activity;

    @Before
    public void savePicture() throws Exception {
        // as on a device, the public Pictures folder lies in external storage (FileProvider's external-path)
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        activity = Robolectric.buildActivity(SaveActivity.class).setup().get();
        File file = new File(StorageUtils.newImageFilePath());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        new SaveFinishedEvent(file.getAbsolutePath()).register();
    }

    @Test
    public void sharesThroughChooser() {
        activity.findViewById(R.id.other_layout).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("com.sytenia.photogrid.collagemaker.fileprovider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertNull(send.getPackage());
    }
}
