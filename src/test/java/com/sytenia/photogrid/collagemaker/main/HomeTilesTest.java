/*
 * Clicks each of the four home tiles in turn and checks that the next started activity is the
 * screen for that tile, and that CollageDataHolder records the tile's mode.
 */
package com.sytenia.photogrid.collagemaker.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.pickphotos.PickPhotosActivity;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.templates.TemplatesListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {

    @Test
    public void tilesSetTheModeAndOpenTheirScreen() {
        // Granting storage in advance lets each tile open its screen instead of asking for the
        // permission first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tiles = {R.id.collage_layout, R.id.edit_layout, R.id.freestyle_layout, R.id.templates_layout};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            // The first three tiles lead to photo picking; only the fourth opens the template
            // list.
            Class<?> screen = i < 3 ? PickPhotosActivity.class : TemplatesListActivity.class;
            assertEquals(screen.getName(), started.getComponent().getClassName());
            // The recorded mode follows the tile order, 1 through 4.
            assertEquals(i + 1, CollageDataHolder.getInstance().getPosition());
            if (i == 3) {
                // The FROM extra is checked only on the templates intent.
                assertEquals(1, started.getIntExtra("FROM", 0));
            }
        }
    }
}
