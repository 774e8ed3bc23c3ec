/*
 * Checks that the save screen's home button closes the picker and itself. The picker is built from
 * the intent the home screen's collage tile recorded, and the save screen is built after it with
 * no intent. Clicking home_view must then leave both activities finishing.
 */
package com.sytenia.photogrid.collagemaker.save;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.main.MainActivity;
import com.sytenia.photogrid.collagemaker.pickphotos.PickPhotosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The save screen's home button: HomeEvent finishes the picker opened from the home tile, and the
 * save screen finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void goesHome() {
        // The permission is granted before any screen is built, so the picker can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.collage_layout).performClick();
        PickPhotosActivity picker = Robolectric.buildActivity(PickPhotosActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Built after the picker, so the picker already exists when the home event is sent.
        SaveActivity activity = Robolectric.buildActivity(SaveActivity.class).setup().get();

        activity.findViewById(R.id.home_view).performClick();

        assertTrue(picker.isFinishing());
        assertTrue(activity.isFinishing());
    }
}
