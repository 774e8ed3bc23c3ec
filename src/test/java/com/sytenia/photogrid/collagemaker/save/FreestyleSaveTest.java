package com.sytenia.photogrid.collagemaker.save;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.freestyle.FreestyleActivity;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        // what the picker leaves behind on Next in freestyle mode (3): the chosen photos, as files
        CollageDataHolder.getInstance().setPosition(3);
        int[] colors = {Color.RED, Color.BLUE};
        for (int i = 0; i < colors.length; i++) {
            File file = new File(app.getCacheDir(), "photo" + i + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            SelectedPhotoCache.getInstance().addPhoto(new Photo(i + 1, file.getName(), "image/jpeg", file.getPath(), file.getPath()));
        }
        FreestyleActivity activity = Robolectric.buildActivity(FreestyleActivity.class).setup().get();
        ViewGroup pieces = activity.findViewById(R.id.freestyle_layout);
        for (int i = 0; i < 200 && (pieces.getChildCount() == 0 || CollageEditorState.getInstance().countPhotos() < colors.length); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // the canvas fragment's display_layout, in the activity's own display_layout
        View canvas = (View) pieces.getParent();

        Bitmap picture = SaveScreenTest.assertSaved(SaveScreenTest.save(activity), canvas);

        Set<Integer> shown = new HashSet<>();
        for (int y = 0; y < picture.getHeight(); y += 20) {
            for (int x = 0; x < picture.getWidth(); x += 20) {
                int pixel = picture.getPixel(x, y);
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
