/*
 * Saves a freestyle collage of a red and a blue 400×300 photo and checks the result. The freestyle
 * editor is opened through EditorDriver, and SaveScreenTest's helpers save the canvas and check
 * the JPEG against the canvas view found here. The saved picture is then sampled on a 20 px grid,
 * and both colours must appear somewhere in it. Only the presence of each colour is checked; where
 * it appears is not.
 */
package com.sytenia.photogrid.collagemaker.save;

import static com.sytenia.photogrid.collagemaker.addphoto.PhotoToolsFixture.writePhoto;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.openFreestyle;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.freestyle.FreestyleActivity;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A save from the freestyle editor: the canvas with its red and blue pieces is written as a JPEG
 * and the save screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FreestyleSaveTest {
    @Test
    public void savesFreestyle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FreestyleActivity activity = openFreestyle(writePhoto(new File(app.getCacheDir(), "photo0.jpg"), 400, 300, Color.RED),
                writePhoto(new File(app.getCacheDir(), "photo1.jpg"), 400, 300, Color.BLUE));
        // the canvas fragment's display_layout, in the activity's own display_layout
        View canvas = (View) activity.findViewById(R.id.freestyle_layout).getParent();

        // assertSaved compares the picture's aspect ratio with this view's, so the view passed
        // must be the canvas the editor draws.
        Bitmap picture = SaveScreenTest.assertSaved(SaveScreenTest.save(activity), canvas);

        Set<Integer> shown = new HashSet<>();
        // Every 20th pixel in each direction is enough to hit two photo areas in a picture whose
        // shorter side is 1920 px.
        for (int y = 0; y < picture.getHeight(); y += 20) {
            for (int x = 0; x < picture.getWidth(); x += 20) {
                int pixel = picture.getPixel(x, y);
                // The loose bounds allow for JPEG colour shift. For example, red stored as (250,
                // 5, 3) still counts as red.
                if (Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60) {
                    shown.add(Color.RED);
                } else if (Color.blue(pixel) > 200 && Color.red(pixel) < 60 && Color.green(pixel) < 60) {
                    shown.add(Color.BLUE);
                }
            }
        }
        assertTrue(shown.contains(Color.RED) && shown.contains(Color.BLUE));
    }
}
