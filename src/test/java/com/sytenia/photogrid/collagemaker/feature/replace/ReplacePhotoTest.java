/*
 * Replaces the first cell's photo through the cell menu's Replace item. It then checks, by the
 * colour at the centre of the cell's bitmap, that the cell now shows the chosen gallery photo.
 */
package com.sytenia.photogrid.collagemaker.feature.replace;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.addphoto.PhotoToolsFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ReplacePhotoTest {
    @Test
    public void replacedCellShowsNewPhoto() throws Exception {
        PhotoToolsFixture screen = new PhotoToolsFixture();
        screen.tapCell(0);
        screen.tapItem(R.id.single_list_view, R.string.single_replace);
        // the third photo, blue, for the red first one
        PhotoToolsFixture.tapPhoto(screen.activity, 3);
        Bitmap shown = ((BitmapDrawable) screen.cells().get(0).getDrawable()).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // Thresholds rather than an exact colour let small shifts in channel values still pass. A
        // strongly blue centre with low red and green rules out the old red photo.
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50 && Color.green(pixel) < 50);
        screen.close();
    }
}
