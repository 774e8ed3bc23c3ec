/*
 * Checks that when the store cannot be reached, MainActivity's background version check ends
 * without showing any dialog. The test waits until AsyncTask's pool is idle, then checks that no
 * dialog was ever created.
 */
package com.sytenia.photogrid.collagemaker.main;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void unreachableStoreShowsNoUpdateDialog() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // the version check reads the store page on a background thread; the store cannot be reached
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Runs at least 20 rounds, about 0.5 s, so the task has time to be queued. It then
        // continues while the pool has running or queued work, up to 1200 rounds, about 30 s. Each
        // round also runs the main looper, so a result posted back there gets handled.
        for (int i = 0; i < 20 || (i < 1200 && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty())); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertNull(ShadowDialog.getLatestDialog());
    }
}
