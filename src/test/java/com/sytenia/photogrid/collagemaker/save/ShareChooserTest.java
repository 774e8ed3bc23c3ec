package com.sytenia.photogrid.collagemaker.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.sytenia.photogrid.collagemaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The save screen's "more" button shares the saved picture through the chooser, to any app.
 * (A class of its own: FileProvider keeps its roots per process, and each test has its own storage.)
 */
@RunWith(RobolectricTestRunner.class)
public class ShareChooserTest {
    private SaveActivity activity;

    @Before
    public void savePicture() throws Exception {
        activity = ShareTest.savePicture();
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
