/*
 * Tests the photo picker over a fake MediaStore. Before each test, 22 real JPEG files are written
 * and their rows are served by PhotoToolsFixture's provider. open() goes from a home tile to the
 * picker. The grid helpers scroll to a position, click it and read it back. Position 0 is the
 * camera cell, so in All Photos position p holds photos[p-1]. Every test must call open(), because
 * close() tears down both controllers it sets.
 */
package com.sytenia.photogrid.collagemaker.pickphotos;

import static com.sytenia.photogrid.collagemaker.addphoto.PhotoToolsFixture.ROWS;
import static com.sytenia.photogrid.collagemaker.addphoto.PhotoToolsFixture.writePhoto;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.pinchFromTogether;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.addphoto.PhotoToolsFixture;
import com.sytenia.photogrid.collagemaker.collage.CollageActivity;
import com.sytenia.photogrid.collagemaker.freestyle.FreestyleActivity;
import com.sytenia.photogrid.collagemaker.main.MainActivity;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The photo picker as the user reaches it from a home tile, on 22 photos made on disk: 12 in
 * Camera, then 10 in Trips, served as the device's MediaStore.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PickPhotosTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Indexes 0–11 are in Camera and 12–21 in Trips. Photo i is 40+i by 30 px, so photos[2] is
     * 42×30.
     */
    private final File[] photos = new File[22];
    private ActivityController<MainActivity> home;
    private ActivityController<PickPhotosActivity> controller;
    private PickPhotosActivity picker;

    @Before
    public void makePhotos() throws Exception {
        // ROWS is static and outlives a test, so it is emptied before new rows are added.
        ROWS.clear();
        for (int i = 0; i < photos.length; i++) {
            // For example, i=3 gives "Camera/camera3.jpg" and i=15 gives "Trips/trip15.jpg".
            String name = (i < 12 ? "Camera/camera" : "Trips/trip") + i + ".jpg";
            photos[i] = writePhoto(new File(app.getCacheDir(), name), 40 + i, 30, Color.rgb(10 * i, 100, 0));
        }
        // "media" is MediaStore's authority, so the picker's queries reach the fixture's provider.
        Robolectric.setupContentProvider(PhotoToolsFixture.MediaProvider.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        home.pause().stop().destroy();
    }

    /** Taps the home tile and opens the screen it starts, then lets the albums load. */
    private void open(int tile) throws InterruptedException {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().findViewById(tile).performClick();
        // The picker is built from the intent the tile recorded, so the tile's choice carries
        // over: the collage tile allows 20 picks, the edit tile 1, and the freestyle tile's Next
        // opens FreestyleActivity.
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        controller = Robolectric.buildActivity(PickPhotosActivity.class, started).setup();
        picker = controller.get();
        settle(2000);
    }

    private GridView grid() {
        return picker.findViewById(R.id.photo_list_view);
    }

    private View cell(int position) throws InterruptedException {
        // GridView keeps children only for visible items, so the position is scrolled into view
        // first. The child index is then the position minus the first visible one; for example,
        // position 21 with 18 first visible is child 3.
        grid().setSelection(position);
        settle(200);
        return grid().getChildAt(position - grid().getFirstVisiblePosition());
    }

    private void tap(int position) throws InterruptedException {
        // The real cell view is passed so the grid's click listener gets the same view a touch
        // would give it.
        grid().performItemClick(cell(position), position, position);
        settle(200);
    }

    private String next(String count) {
        // The count is given as the whole "picked\\limit" text, for example "3\\20".
        return picker.getString(R.string.pick_photos_next, count);
    }

    private String title() {
        return ((TextView) picker.findViewById(R.id.next_view)).getText().toString();
    }

    private RecyclerView strip() {
        return picker.findViewById(R.id.selected_photo_list_view);
    }

    private String gridPath(int position) {
        // Called only with positions from 1 up, which are photo cells.
        return ((Photo) grid().getItemAtPosition(position)).getPath();
    }

    @Test
    public void albumListShowsAllPhotosAndEachFolderAndTapShowsItsPhotos() throws Exception {
        open(R.id.collage_layout);
        ListView albums = picker.findViewById(R.id.album_list_view);
        List<String> rows = new ArrayList<>();
        // Rows are read from the ListView's children, so all three albums must fit on screen.
        for (int i = 0; i < albums.getChildCount(); i++) {
            View row = albums.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.name_view)).getText() + " "
                    + ((TextView) row.findViewById(R.id.count_view)).getText());
        }
        assertEquals(Arrays.asList("All Photos 22 photos", "Camera 12 photos", "Trips 10 photos"), rows);
        // the camera cell, then every photo
        assertEquals(23, grid().getCount());
        // Row 2 is Trips.
        albums.performItemClick(albums.getChildAt(2), 2, 2);
        settle(500);
        // Trips has 10 photos, plus the camera cell.
        assertEquals(11, grid().getCount());
        for (int i = 1; i <= 10; i++) {
            // Trips position i holds photos[11+i], so positions 1 to 10 show photos[12] to
            // photos[21] in the order they were written.
            assertEquals(photos[11 + i].getAbsolutePath(), gridPath(i));
        }
    }

    @Test
    public void albumGoneOnReturnFallsBackToAllPhotos() throws Exception {
        open(R.id.collage_layout);
        ListView albums = picker.findViewById(R.id.album_list_view);
        albums.performItemClick(albums.getChildAt(2), 2, 2);
        settle(500);
        // the user deletes the Trips photos in another app, then comes back
        for (int i = 12; i < photos.length; i++) {
            photos[i].delete();
        }
        // Removes the rows from index 12 on so the provider no longer returns the deleted photos.
        ROWS.subList(12, ROWS.size()).clear();
        // Pausing and resuming acts like a return from another app, and it makes the picker reload
        // its albums.
        controller.pause().resume();
        settle(2000);
        // Only Camera's 12 photos remain, plus the camera cell. The picker fell back to All
        // Photos, whose position 1 is photos[0].
        assertEquals(13, grid().getCount());
        assertEquals(photos[0].getAbsolutePath(), gridPath(1));
    }

    @Test
    public void pickedPhotosFillTheStripAndNextOpensTheCollage() throws Exception {
        open(R.id.collage_layout);
        assertEquals(next("0\\20"), title());
        tap(1);
        tap(2);
        tap(3);
        assertEquals(next("3\\20"), title());
        assertEquals(3, strip().getAdapter().getItemCount());
        strip().getChildAt(0).findViewById(R.id.delete_view).performClick();
        settle(500);
        assertEquals(next("2\\20"), title());
        assertEquals(2, strip().getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, cell(1).findViewById(R.id.border_view).getVisibility());
        picker.findViewById(R.id.next_view).performClick();
        assertEquals(CollageActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletingThePhotoPickedTwiceRemovesTheTappedCopy() throws Exception {
        open(R.id.collage_layout);
        // Positions 3, 1 and 3 pick photos[2], photos[0] and photos[2] again. Deleting strip item
        // 2 removes only the second copy, so photos[2] and then photos[0] remain.
        tap(3);
        tap(1);
        tap(3);
        strip().getChildAt(2).findViewById(R.id.delete_view).performClick();
        settle(500);
        // the strip shows the cache's list, in order
        SelectedPhotoCache shown = SelectedPhotoCache.getInstance();
        assertEquals(2, strip().getAdapter().getItemCount());
        assertEquals(photos[2].getPath(), shown.getPhotoAt(0).getPath());
        assertEquals(photos[0].getPath(), shown.getPhotoAt(1).getPath());
    }

    @Test
    public void nextFromTheFreestyleTileOpensFreestyle() throws Exception {
        open(R.id.freestyle_layout);
        tap(1);
        picker.findViewById(R.id.next_view).performClick();
        assertEquals(FreestyleActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twentyFirstPickShowsTheLimitToast() throws Exception {
        open(R.id.collage_layout);
        // Positions 1 to 20 pick photos[0] to photos[19]. Position 21, photos[20], would be the
        // 21st pick.
        for (int i = 1; i <= 20; i++) {
            tap(i);
        }
        assertEquals(next("20\\20"), title());
        tap(21);
        assertEquals(picker.getString(R.string.pick_photos_selected_photo_at_most_message, 20), ShadowToast.getTextOfLatestToast());
        assertEquals(next("20\\20"), title());
        assertEquals(20, strip().getAdapter().getItemCount());
    }

    @Test
    public void editModeKeepsOnlyTheLastTappedPhoto() throws Exception {
        // The edit tile sets a limit of 1, so tapping position 2 replaces position 1: the count
        // stays "1\\1" and the border moves from cell 1 to cell 2.
        open(R.id.edit_layout);
        assertEquals(next("0\\1"), title());
        tap(1);
        tap(2);
        assertEquals(next("1\\1"), title());
        assertEquals(1, strip().getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, cell(1).findViewById(R.id.border_view).getVisibility());
        assertEquals(View.VISIBLE, cell(2).findViewById(R.id.border_view).getVisibility());
    }

    @Test
    public void cameraCellTakesAPhotoThatIsScannedAndPicked() throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        // Without an activity that handles ACTION_IMAGE_CAPTURE, the package manager would resolve
        // no camera for the capture intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // as on a device, the public Pictures folder lies under the external storage root
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        open(R.id.collage_layout);
        tap(0);
        ShadowActivity.IntentForResult capture = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output file is handed to the camera through the app's FileProvider.
        assertEquals(app.getPackageName() + ".fileprovider", output.getAuthority());

        // the camera app saves its photo at Pictures/<collage_maker>/<timestamp>.jpg, which the URI names
        List<String> names = output.getPathSegments();
        assertEquals(picker.getString(R.string.collage_maker), names.get(1));
        File shot = writePhoto(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                names.get(1) + "/" + names.get(2)), 64, 48, Color.BLUE);
        // Querying the URI returns SIZE equal to the written file's length, which shows that the
        // URI names that file.
        try (Cursor served = app.getContentResolver().query(output, null, null, null, null)) {
            served.moveToFirst();
            assertEquals(shot.length(), served.getLong(served.getColumnIndex(OpenableColumns.SIZE)));
        }
        // The picker is paused, as it would be while the camera app covers it, before the result
        // is delivered.
        controller.pause();
        shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(shot), scan.getData());
        // scanned, it is the newest photo in the MediaStore
        ROWS.add(0, ROWS.remove(ROWS.size() - 1));
        controller.resume();
        settle(2000);

        assertEquals(shot.getAbsolutePath(), gridPath(1));
        // The returned shot is picked at once: its cell has a border and the strip holds 1.
        assertEquals(View.VISIBLE, cell(1).findViewById(R.id.border_view).getVisibility());
        assertEquals(next("1\\20"), title());
        assertEquals(1, strip().getAdapter().getItemCount());
    }

    @Test
    public void zoomOpensThePhotoAndInfoShowsItsDetails() throws Exception {
        open(R.id.collage_layout);
        // Position 3 is photos[2], the photo whose width is 42.
        cell(3).findViewById(R.id.zoom_view).performClick();
        Intent preview = shadowOf(picker).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(photos[2].getAbsolutePath(), ((Photo) preview.getSerializableExtra("PHOTO")).getPath());

        ActivityController<PhotoActivity> photo = Robolectric.buildActivity(PhotoActivity.class, preview).setup();
        photo.get().findViewById(R.id.info_view).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        // The size is shown as the file's byte count followed by " B".
        assertEquals(photos[2].length() + " B", ((TextView) info.findViewById(R.id.size_view)).getText().toString());
        assertEquals(photos[2].getPath(), ((TextView) info.findViewById(R.id.path_view)).getText().toString());
        assertEquals("42 x 30", ((TextView) info.findViewById(R.id.resolution_view)).getText().toString());
        photo.pause().stop().destroy();
    }

    @Test
    public void pinchStartedWithTheFingersTogetherLeavesThePhotoOpen() throws Exception {
        open(R.id.collage_layout);
        cell(3).findViewById(R.id.zoom_view).performClick();
        ActivityController<PhotoActivity> photo = Robolectric.buildActivity(PhotoActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup();
        settle(500);
        // 540, 960 is the centre of the 1080×1920 px screen, which is 360×640 dp at 3× density.
        pinchFromTogether(photo.get().getWindow().getDecorView(), 540, 960);
        assertTrue(photo.get().findViewById(R.id.photo_view).isShown());
        photo.pause().stop().destroy();
    }
}
