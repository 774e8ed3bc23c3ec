/*
 * Checks that the editor's add tool grows the collage by one visible cell. PhotoToolsFixture opens
 * the collage screen on two picked photos out of three on disk.
 */
package com.sytenia.photogrid.collagemaker.addphoto;

import static org.junit.Assert.assertEquals;

import com.sytenia.photogrid.collagemaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AddPhotoTest {
    @Test
    public void photoAddedGivesCanvasOneMoreCell() throws Exception {
        PhotoToolsFixture screen = new PhotoToolsFixture();
        // The fixture picks two photos before the screen opens, which is why there are two cells
        // at the start.
        assertEquals(2, screen.cells().size());
        screen.tapItem(R.id.effect_list_view, R.string.effect_add);
        // Position 0 of the panel's grid is the camera, so position 3 is the last of the three
        // gallery photos.
        PhotoToolsFixture.tapPhoto(screen.activity, 3);
        assertEquals(3, screen.cells().size());
        screen.close();
    }
}
