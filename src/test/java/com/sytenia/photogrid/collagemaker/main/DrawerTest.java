/*
 * Opens the navigation drawer of MainActivity and checks the version and language text it shows.
 * It then clicks each drawer entry and checks the intent that entry starts; share and feedback go
 * through a chooser, and the chosen helper unwraps the inner intent. settle advances the looper
 * while redrawing the window, so the drawer can slide and the AsyncTask work can deliver. It is
 * package-visible so that LanguageTest can reuse it.
 */
package com.sytenia.photogrid.collagemaker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sytenia.photogrid.collagemaker.R;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Test
    public void drawerShowsVersionAndLanguageAndSendsItsIntents() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.menu_view).performClick();
        // Without settling, the drawer would still be mid-slide and isDrawerOpen would not yet
        // report open.
        settle(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("Version 1.9.0", ((TextView) activity.findViewById(R.id.version_view)).getText().toString());
        assertEquals(activity.getString(R.string.language_english), ((TextView) activity.findViewById(R.id.language_view)).getText().toString());

        // share app runs once the drawer has closed
        activity.findViewById(R.id.share_layout).performClick();
        settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        Intent share = chosen(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must end with the app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + activity.getPackageName()));

        activity.findViewById(R.id.menu_view).performClick();
        settle(activity);
        activity.findViewById(R.id.feedback_layout).performClick();
        settle(activity);
        Intent mail = chosen(activity);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());

        // Rate us starts its intent directly, with no chooser, and right away, so there is no
        // settle before reading it.
        activity.findViewById(R.id.rate_us).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void closingTheDrawerByTappingBesideItRunsNoActionAgain() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.menu_view).performClick();
        settle(activity);
        activity.findViewById(R.id.feedback_layout).performClick();
        settle(activity);
        assertEquals(Intent.ACTION_SENDTO, chosen(activity).getAction());

        activity.findViewById(R.id.menu_view).performClick();
        settle(activity);
        // A point 10 px from the right edge of the drawer layout lies outside the open panel, so
        // the tap lands beside it and should only close the drawer.
        float x = drawer.getWidth() - 10, y = drawer.getHeight() / 2f;
        drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Null here means the tap that closed the drawer started no activity, not even the
        // feedback intent again.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static Intent chosen(MainActivity activity) {
        // The chooser must be the next started activity; its EXTRA_INTENT holds the intent the
        // user would pick a target for.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Draws frames while the drawer slides and lets the app's background tasks deliver their results. */
    static void settle(Activity activity) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size, and drawing into it each round lets the
        // drawer's slide advance.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Runs at least 20 rounds, giving 1 s of looper time. It then continues while the
        // AsyncTask pool has active or queued work, for up to 400 rounds, which is about 4 s of
        // real sleep.
        for (int i = 0; i < 20 || (i < 400 && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty())); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }
}
