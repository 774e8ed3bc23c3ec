package com.sytenia.photogrid.collagemaker.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.events.SaveFinishedEvent;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;
import com.sytenia.photogrid.collagemaker.utils.ImageSaver;
import com.sytenia.photogrid.collagemaker.utils.StorageUtils;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The save screen: a JPEG written the editors' way reaches SaveActivity as SaveFinishedEvent; after
 * the progress ring it shows the thumbnail and the save_to toast, and the save is counted.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveScreenTest {
    @Test
    public void showsSavedPicture() throws Exception {
        // only created: setup() idles the main looper, which runs the progress ring to its end
        SaveActivity activity = Robolectric.buildActivity(SaveActivity.class).create().get();
        File file = new File(StorageUtils.newImageFilePath());
        CountDownLatch saved = new CountDownLatch(1);
        ImageSaver.saveBitmapAsync(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888), file, f -> {
            new SaveFinishedEvent(f.getAbsolutePath()).register();
            saved.countDown();
        });
        // the event must be queued before the looper idles
        assertTrue(saved.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        ImageView thumbnail = activity.findViewById(R.id.small_photo_view);
        for (int i = 0; i < 250 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Pictures/" + activity.getString(R.string.collage_maker), file.getParentFile().getParentFile().getName() + "/" + file.getParentFile().getName());
        assertTrue(file.getName().matches("\\d{4}(_\\d{2}){5}_\\d{3}\\.jpg"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.small_photo_layout).getVisibility());
        assertNotNull(thumbnail.getDrawable());
        assertEquals(activity.getString(R.string.save_to, file.getAbsolutePath()), ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppPrefs.getInstance().getPhotoSaveSuccessCount());
    }
}
