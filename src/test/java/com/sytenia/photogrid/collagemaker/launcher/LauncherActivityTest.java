/*
 * Starts the launcher activity and advances the main looper past the splash delay. It then polls
 * until the launcher has started the next screen, checks that this screen is MainActivity and that
 * the launcher is finishing, and finally builds MainActivity from the captured intent to check
 * that all four home tiles are shown.
 */
package com.sytenia.photogrid.collagemaker.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void splashOpensHomeScreenWithFourTiles() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Advances the main looper by 1.5 s in one step, which covers the splash delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // the splash also waits for the catalogue loads, which run on background threads
        for (int i = 0; next == null && i < 400; i++) {
            // Each round sleeps for real time so that the background loads can finish, then drains
            // 50 ms of looper work; the 400 rounds cap the wait at about 20 s of sleeping.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Building from the captured intent gives MainActivity whatever extras the launcher put
        // into it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int id : new int[] {R.id.collage_layout, R.id.edit_layout, R.id.freestyle_layout, R.id.templates_layout}) {
            assertTrue(main.findViewById(id).isShown());
        }
    }
}
