/*
 * Drives a crop across two screens: the collage fixture's cell 1, the crop tool from the
 * single-photo list, and then CropActivity with the 16:9 ratio. It then checks that cell 1's new
 * drawable has that ratio. Native graphics and a fixed 360×640 dp xxhdpi screen give the views
 * real sizes and real bitmaps.
 */
package com.sytenia.photogrid.collagemaker.module.crop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.addphoto.PhotoToolsFixture;
import com.sytenia.photogrid.collagemaker.sticker.EditorDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CropTest {
    @Test
    public void cropToRatioGivesSelectedCellThatRatio() throws Exception {
        PhotoToolsFixture screen = new PhotoToolsFixture();
        screen.tapCell(1);
        screen.tapItem(R.id.single_list_view, R.string.single_crop);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CropActivity> crop = Robolectric.buildActivity(CropActivity.class, started).setup();
        EditorDriver.settle(1000);
        PhotoToolsFixture.tapItem((RecyclerView) crop.get().findViewById(R.id.crop_ratio_list_view),
                crop.get().getString(R.string.crop_ratio_16_9));
        crop.get().findViewById(R.id.confirm_view).performClick();
        // The longer wait lets the cropped result travel back to cell 1 before its drawable is
        // read.
        EditorDriver.settle(4000);
        Drawable shown = screen.cells().get(1).getDrawable();
        // 16/9f is about 1.778, so a 1600×900 drawable passes, while 1.79 would fall outside the
        // 0.01 tolerance.
        assertEquals(16 / 9f, shown.getIntrinsicWidth() / (float) shown.getIntrinsicHeight(), 0.01f);
        crop.pause().stop().destroy();
        screen.close();
    }
}
