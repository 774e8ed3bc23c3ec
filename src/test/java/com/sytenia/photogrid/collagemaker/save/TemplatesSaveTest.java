/*
 * Saves from the template editor on a fixed 360×640 dp xxhdpi screen with native graphics, so real
 * pixels are drawn. The test opens the editor through TemplatesActivityTest.openEditor and taps
 * the first slot so that Replace opens. It then posts a PhotoUpdateAction for a 400×300 red JPEG
 * and waits for the slot's placeholder to hide. The editor and its canvas view go to
 * SaveScreenTest.save and assertSaved, and the test scans the returned bitmap for a strongly red
 * pixel.
 */
package com.sytenia.photogrid.collagemaker.save;

import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.addphoto.PhotoToolsFixture;
import com.sytenia.photogrid.collagemaker.features.replace.event.PhotoUpdateAction;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.templates.TemplatesActivity;
import com.sytenia.photogrid.collagemaker.templates.TemplatesActivityTest;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A save from the template editor: the template with a red photo in its first slot is written as
 * a JPEG and the save screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TemplatesSaveTest {
    @Test
    public void savesTemplate() throws Exception {
        TemplatesActivity editor = TemplatesActivityTest.openEditor();
        ViewGroup templates = editor.findViewById(R.id.templates_layout);
        // the user fills the first slot through Replace
        ImageView slot = templates.getChildAt(0).findViewWithTag(0);
        slot.performClick();
        // Idling the main looper lets the Replace panel open before the photo is posted for it.
        shadowOf(Looper.getMainLooper()).idle();
        File red = PhotoToolsFixture.writePhoto(new File(RuntimeEnvironment.getApplication().getCacheDir(), "red.jpg"), 400, 300, Color.RED);
        new PhotoUpdateAction(new Photo(1, "red.jpg", "album", red.getAbsolutePath())).post();
        // The placeholder going invisible marks the photo as loaded; idleUntil stops after 200
        // rounds without failing, so a load that never ends shows up only at the pixel check.
        idleUntil(() -> slot.getVisibility() != View.VISIBLE);
        // the canvas fragment's exhibit_layout, in the activity's own exhibit_layout
        View canvas = (View) templates.getParent();

        // The editor is saved through SaveScreenTest, and assertSaved takes the result together
        // with the canvas and hands back the written picture as a Bitmap.
        Bitmap picture = SaveScreenTest.assertSaved(SaveScreenTest.save(editor), canvas);

        boolean shown = false;
        // Every 20th pixel is sampled in both directions, and both loops stop at the first hit; a
        // row 1080 pixels wide is sampled at 54 points.
        for (int y = 0; y < picture.getHeight() && !shown; y += 20) {
            for (int x = 0; x < picture.getWidth() && !shown; x += 20) {
                int pixel = picture.getPixel(x, y);
                // The thresholds allow for JPEG drift: a pure red (255, 0, 0) that comes back as
                // (250, 12, 8) still passes, while a white or grey pixel fails on green and blue.
                shown = Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60;
            }
        }
        assertTrue(shown);
    }
}
