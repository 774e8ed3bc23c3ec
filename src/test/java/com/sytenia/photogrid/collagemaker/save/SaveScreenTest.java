package com.sytenia.photogrid.collagemaker.save;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.addphoto.PhotoToolsFixture;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;
import com.sytenia.photogrid.collagemaker.utils.StorageUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * A save from the collage editor: save_view opens the save screen, the canvas is written as a JPEG
 * under Pictures/collage_maker, and after the progress ring the screen shows its thumbnail and
 * the save_to toast, and counts the save.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SaveScreenTest {
    /** Taps the editor's save_view and opens the save screen it starts; returns it once it shows the picture. */
    static SaveActivity save(Activity editor) throws Exception {
        List<String> before = Arrays.asList(new File(StorageUtils.getCollageDir()).list());
        int saves = AppPrefs.getInstance().getPhotoSaveSuccessCount();
        editor.findViewById(R.id.save_view).performClick();
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), intent.getComponent().getClassName());
        // frames only as the clock moves: by default each idle of the main looper draws frame after
        // frame and so runs the 1.5 s progress ring to its end at once
        ShadowChoreographer.setPaused(true);
        SaveActivity activity = Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
        // the editor enlarges its canvas 250 ms on and draws it 250 ms later for the save thread,
        // whose path must reach the screen before the ring ends, as it does on a device
        File dir = new File(StorageUtils.getCollageDir());
        for (int i = 0; i < 100 && dir.list().length == before.size(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // then the clock creeps on while the save thread writes: a pending layout holds the
        // thread's message back until the next frame
        for (int i = 0; i < 500 && AppPrefs.getInstance().getPhotoSaveSuccessCount() == saves; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ImageView thumbnail = activity.findViewById(R.id.small_photo_view);
        for (int i = 0; i < 250 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(before.size() + 1, dir.list().length);
        return activity;
    }

    /**
     * The one new picture of the save screen: a JPEG named by its time under Pictures/collage_maker,
     * the canvas enlarged so that its shorter side is 1920 px, shown as the thumbnail. Returns the picture.
     */
    static Bitmap assertSaved(SaveActivity activity, View canvas) throws Exception {
        String path = ShadowToast.getTextOfLatestToast().replace(activity.getString(R.string.save_to, ""), "");
        File file = new File(path);
        assertEquals(activity.getString(R.string.save_to, file.getAbsolutePath()), ShadowToast.getTextOfLatestToast());
        assertEquals("Pictures/" + activity.getString(R.string.collage_maker), file.getParentFile().getParentFile().getName() + "/" + file.getParentFile().getName());
        assertTrue(file.getName().matches("\\d{4}(_\\d{2}){5}_\\d{3}\\.jpg"));
        byte[] jpeg = Files.readAllBytes(file.toPath());
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}, Arrays.copyOf(jpeg, 3));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        assertEquals(1920, Math.min(picture.getWidth(), picture.getHeight()));
        assertEquals((float) canvas.getWidth() / canvas.getHeight(), (float) picture.getWidth() / picture.getHeight(), 0.01f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.small_photo_layout).getVisibility());
        assertNotNull(((ImageView) activity.findViewById(R.id.small_photo_view)).getDrawable());
        return picture;
    }

    @Test
    public void savesCollage() throws Exception {
        PhotoToolsFixture screen = new PhotoToolsFixture();
        // the canvas fragment's show_layout, in the activity's own show_layout
        View canvas = (View) screen.activity.findViewById(R.id.layout_layout).getParent();
        // the centres of the red and the green photo's cells
        int[] origin = new int[2];
        canvas.getLocationInWindow(origin);
        List<int[]> centres = new ArrayList<>();
        for (View cell : screen.cells()) {
            int[] place = new int[2];
            cell.getLocationInWindow(place);
            centres.add(new int[] {place[0] - origin[0] + cell.getWidth() / 2, place[1] - origin[1] + cell.getHeight() / 2});
        }
        SaveActivity activity = save(screen.activity);
        Bitmap picture = assertSaved(activity, canvas);

        float scale = (float) picture.getWidth() / canvas.getWidth();
        int red = picture.getPixel(Math.round(centres.get(0)[0] * scale), Math.round(centres.get(0)[1] * scale));
        int green = picture.getPixel(Math.round(centres.get(1)[0] * scale), Math.round(centres.get(1)[1] * scale));
        assertTrue(Color.red(red) > 200 && Color.green(red) < 60);
        assertTrue(Color.green(green) > 200 && Color.red(green) < 60);
        assertEquals(1, AppPrefs.getInstance().getPhotoSaveSuccessCount());
    }
}
