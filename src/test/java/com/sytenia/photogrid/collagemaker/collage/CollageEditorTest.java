/*
 * Builds the editor the way the app does: open writes solid-colour PNGs of growing height, puts
 * them in SelectedPhotoCache, presses the picker's Next, and starts CollageActivity from the
 * intent the picker sent. Tests then drive it through effect-bar positions (tapBar), cell-menu
 * positions (tapMenu), cell taps and direct seek-bar callbacks, and read results from
 * CollageEditorState and other singletons or from the cells' image matrices. Every controller
 * opened, picker and editor alike, is kept so close can tear them all down. missing lets one test
 * delete a written photo before the editor loads it.
 */
package com.sytenia.photogrid.collagemaker.collage;

import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.find;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.border.BorderFragment;
import com.sytenia.photogrid.collagemaker.feature.layout.RatioFragment;
import com.sytenia.photogrid.collagemaker.features.rotate.RotateFragment;
import com.sytenia.photogrid.collagemaker.features.rotate.cache.RotationCache;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.GestureImageView;
import com.sytenia.photogrid.collagemaker.pickphotos.PickPhotosActivity;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.sticker.EditorDriver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The collage editor from the picker's Next, with photos made here: the canvas, the effect bar,
 * the cell menu and the tools they open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CollageEditorTest {
    /**
     * Each open adds two controllers, the picker and the editor it started.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private CollageActivity activity;
    /**
     * -1 deletes no photo; otherwise open deletes the file with this index after writing it but
     * still adds it to the cache.
     */
    private int missing = -1;

    @After
    public void close() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void collageShowsOneCellPerPhoto() throws Exception {
        open(1, 3);
        assertEquals(3, cells().size());
        assertEquals(activity.getString(R.string.main_collage), ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
    }

    @Test
    public void aPhotoThatFailsToLoadLeavesTheOthersInTheirCells() throws Exception {
        missing = 1;
        open(1, 3);
        // Photo 1 is deleted, yet cell 2 must still show the blue photo written at index 2.
        assertEquals(Color.BLUE, ((BitmapDrawable) cells().get(2).getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void layoutAndRatioChangeTheCanvas() throws Exception {
        open(1, 3);
        AbstractCollageLayout first = canvas();
        tapBar(0);
        assertTrue(details() instanceof RatioFragment);
        // Layout position 1 replaces the canvas with a square one holding a single photo slot.
        tap(activity.findViewById(R.id.layout_list_view), 1);
        assertNotSame(first, canvas());
        assertEquals(1, CollageEditorState.getInstance().getPhotoCount());
        assertEquals(canvas().getWidth(), canvas().getHeight());
        activity.findViewById(R.id.ratio_entrance_layout).performClick();
        settle(300);
        tap(activity.findViewById(R.id.ratio_list_view), 1);
        // Ratio position 1 makes width to height 4:5, checked as 4·height against 5·width within 5
        // px; e.g. width 1000 needs height 1250, since 4·1250 = 5·1000 = 5000.
        assertEquals(4 * canvas().getHeight(), 5 * canvas().getWidth(), 5);
    }

    @Test
    public void borderAndCornerSlidersStayWithinTheirBounds() throws Exception {
        open(1, 2);
        tapBar(2);
        assertTrue(details() instanceof BorderFragment);
        int max = activity.getResources().getDimensionPixelSize(R.dimen.border_max_size);
        // Border progress scales border_max_size linearly: 50 gives round(max·0.5) and 100 gives
        // max, e.g. 15 and 30 for a 30 px maximum.
        slide(R.id.border_seek_bar, 50);
        assertEquals(Math.round(max * 0.5f), CollageEditorState.getInstance().getGridSize());
        slide(R.id.border_seek_bar, 100);
        assertEquals(max, CollageEditorState.getInstance().getGridSize());
        slide(R.id.corner_seek_bar, 30);
        // Corner progress is stored as the spacing unscaled.
        assertEquals(30, CollageEditorState.getInstance().getSpacing());
    }

    @Test
    public void roundedCornersKeepTheirSizeOnTheCanvasAfterSaving() throws Exception {
        open(1, 2);
        tapBar(2);
        slide(R.id.corner_seek_bar, 30);
        // The canvas is drawn before and after saving; the two bitmaps must match pixel for pixel,
        // so saving must not change the rounded corners on screen.
        Bitmap before = Bitmap.createBitmap(canvas().getWidth(), canvas().getHeight(), Bitmap.Config.ARGB_8888);
        canvas().draw(new Canvas(before));
        activity.findViewById(R.id.save_view).performClick();
        settle(1000);
        Bitmap after = Bitmap.createBitmap(canvas().getWidth(), canvas().getHeight(), Bitmap.Config.ARGB_8888);
        canvas().draw(new Canvas(after));
        assertTrue(before.sameAs(after));
    }

    @Test
    public void swapFromTheCellMenuExchangesTwoPhotos() throws Exception {
        open(1, 3);
        tapCell(0);
        // Menu position 0 starts a swap: a toast asks for the second cell, and the next cell tap
        // exchanges the photos in the state.
        tapMenu(0);
        assertEquals(activity.getString(R.string.swap_message), ShadowToast.getTextOfLatestToast());
        tapCell(1);
        assertEquals("photo1.png", CollageEditorState.getInstance().getPhotoAt(0).getName());
        assertEquals("photo0.png", CollageEditorState.getInstance().getPhotoAt(1).getName());
    }

    @Test
    public void deleteDownToOnePhoto() throws Exception {
        open(1, 2);
        tapCell(0);
        // Menu position 8 deletes the selected photo; the state, the selected-photo cache and the
        // canvas must all drop to one.
        tapMenu(8);
        settle(1000);
        assertEquals(1, CollageEditorState.getInstance().countPhotos());
        assertEquals(1, SelectedPhotoCache.getInstance().size());
        assertEquals(1, cells().size());
    }

    @Test
    public void flipMirrorsTheSelectedPhoto() throws Exception {
        open(1, 2);
        tapCell(0);
        // Positions 3 and 4 flip horizontally and vertically, seen as a negative X or Y scale in
        // the cell's image matrix.
        tapMenu(3);
        assertTrue(value(cells().get(0), Matrix.MSCALE_X) < 0);
        tapMenu(4);
        assertTrue(value(cells().get(0), Matrix.MSCALE_Y) < 0);
    }

    @Test
    public void rotateZoomAndResetTheSelectedPhoto() throws Exception {
        open(1, 2);
        tapCell(0);
        tapMenu(2);
        assertTrue(details() instanceof RotateFragment);
        activity.findViewById(R.id.rotate_ninety_layout).performClick();
        settle(100);
        assertEquals(90f, RotationCache.getInstance().getRotation(0), 0f);
        // The cell's scale is the length of the matrix's first column, hypot(scale X, skew Y),
        // which stays correct after the 90° turn, where scale X is near zero and skew Y carries
        // the scale.
        double scale = Math.hypot(value(cells().get(0), Matrix.MSCALE_X), value(cells().get(0), Matrix.MSKEW_Y));
        activity.findViewById(R.id.zoom_in_layout).performClick();
        settle(100);
        assertTrue(Math.hypot(value(cells().get(0), Matrix.MSCALE_X), value(cells().get(0), Matrix.MSKEW_Y)) > scale);
        activity.findViewById(R.id.reset_layout).performClick();
        settle(100);
        assertEquals(0f, RotationCache.getInstance().getRotation(0), 0f);
    }

    @Test
    public void editOnePhotoTogglesFitAndOriginal() throws Exception {
        // Mode 2 with one photo opens the editor titled main_edit.
        open(2, 1);
        assertEquals(activity.getString(R.string.main_edit), ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
        tapBar(1);
        // Bar position 1 toggles the current filter's count: the first tap gives -2, the second
        // -1, with one cell throughout.
        assertEquals(-2, CollageEditorState.getInstance().getCurrentFilter().getCount());
        assertEquals(1, cells().size());
        tapBar(1);
        assertEquals(-1, CollageEditorState.getInstance().getCurrentFilter().getCount());
        assertEquals(1, cells().size());
    }

    @Test
    public void savedPetalPairFillsItsEnlargedCells() throws Exception {
        open(1, 2);
        tapBar(0);
        // the thirtieth layout: two halves of one petal side by side
        tap(activity.findViewById(R.id.layout_list_view), 29);
        View root = activity.getWindow().getDecorView();
        // Draws the window once so the cells' on-screen geometry and outlines are set before
        // positions are read.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        // a point in the lower inner part of each half's petal, in the saved frame
        View frame = activity.findViewById(R.id.show_layout);
        int[] origin = new int[2];
        frame.getLocationInWindow(origin);
        List<int[]> points = new ArrayList<>();
        for (GestureImageView cell : cells()) {
            int[] place = new int[2];
            cell.getLocationInWindow(place);
            // The first cell is sampled at 80% of its width and the second at 20%, both at 60% of
            // height, in coordinates relative to show_layout.
            float x = points.isEmpty() ? 0.8f : 0.2f;
            points.add(new int[] {place[0] - origin[0] + Math.round(cell.getWidth() * x), place[1] - origin[1] + Math.round(cell.getHeight() * 0.6f)});
        }
        activity.findViewById(R.id.save_view).performClick();
        // the picture is whole once the editor asks the media scanner to add it
        Intent scan = null;
        // Polls up to 200 times 50 ms for the media-scanner broadcast; its data URI gives the
        // saved file's path, and the last matching broadcast wins.
        for (int i = 0; i < 200 && scan == null; i++) {
            settle(50);
            for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                scan = Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(sent.getAction()) ? sent : scan;
            }
        }
        Bitmap picture = BitmapFactory.decodeFile(scan.getData().getPath());
        // The saved picture can be larger than the on-screen frame, so points scale by picture
        // width over frame width; e.g. 1080 / 360 = 3 turns (100, 200) into pixel (300, 600).
        float scale = (float) picture.getWidth() / frame.getWidth();
        int red = picture.getPixel(Math.round(points.get(0)[0] * scale), Math.round(points.get(0)[1] * scale));
        int green = picture.getPixel(Math.round(points.get(1)[0] * scale), Math.round(points.get(1)[1] * scale));
        // The red photo must fill the sampled point of the first half and the green photo that of
        // the second.
        assertTrue(Color.red(red) > 200 && Color.green(red) < 60);
        assertTrue(Color.green(green) > 200 && Color.red(green) < 60);
    }

    @Test
    public void pinchStartedWithTheFingersTogetherKeepsTheScale() throws Exception {
        open(1, 2);
        tapCell(0);
        pinchFromTogetherKeepsTheScale(cells().get(0));
        // the photo left after deleting the other fills a single-photo cell
        tapMenu(8);
        settle(1000);
        tapCell(0);
        pinchFromTogetherKeepsTheScale(cells().get(0));
    }

    /**
     * A pinch whose two fingers start at the same point, the cell's centre, must leave the X scale
     * unchanged within 0.001.
     */
    private static void pinchFromTogetherKeepsTheScale(GestureImageView cell) {
        float scale = value(cell, Matrix.MSCALE_X);
        EditorDriver.pinchFromTogether(cell, cell.getWidth() / 2f, cell.getHeight() / 2f);
        assertEquals(scale, value(cell, Matrix.MSCALE_X), 0.001f);
    }

    /** Picks count photos in the picker (mode 1 collage, 2 edit) and taps Next. */
    private void open(int mode, int count) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The picker mode is stored before the picker is built so the picker starts in that mode.
        CollageDataHolder.getInstance().setPosition(mode);
        ActivityController<PickPhotosActivity> picker = Robolectric.buildActivity(PickPhotosActivity.class).setup();
        controllers.add(picker);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < count; i++) {
            File file = new File(app.getCacheDir(), "photo" + i + ".png");
            // Photo i is 300 wide and 200 + 50·i high (200, 250, 300) and filled red, green, blue
            // in order, so count must be at most 3, the length of colors.
            Bitmap bitmap = Bitmap.createBitmap(300, 200 + 50 * i, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (i == missing) {
                file.delete();
            }
            // Photo ids start at 1; a deleted file is still added so the editor tries to load it.
            SelectedPhotoCache.getInstance().addPhoto(new Photo(i + 1, file.getName(), "image/png", file.getPath()));
        }
        picker.get().findViewById(R.id.next_view).performClick();
        // The editor is built from the intent Next started, so it gets whatever extras the picker
        // put on it.
        ActivityController<CollageActivity> editor = Robolectric.buildActivity(CollageActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        controllers.add(editor);
        activity = editor.get();
        // Polls up to 5 s until a canvas is in the window, then lets 300 ms more run so its cells
        // are loaded.
        for (int i = 0; i < 100 && find(activity.getWindow().getDecorView(), AbstractCollageLayout.class) == null; i++) {
            settle(50);
        }
        settle(300);
    }

    private AbstractCollageLayout canvas() {
        return find(activity.getWindow().getDecorView(), AbstractCollageLayout.class);
    }

    private List<GestureImageView> cells() {
        List<GestureImageView> cells = new ArrayList<>();
        for (int i = 0; i < canvas().getChildCount(); i++) {
            if (canvas().getChildAt(i) instanceof GestureImageView) {
                cells.add((GestureImageView) canvas().getChildAt(i));
            }
        }
        return cells;
    }

    private Fragment details() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.effect_details_layout);
    }

    private void tapBar(int position) throws Exception {
        tap(activity.findViewById(R.id.effect_list_view), position);
    }

    private void tapMenu(int position) throws Exception {
        tap(activity.findViewById(R.id.single_list_view), position);
    }

    /**
     * Scrolling first makes the row laid out, since findViewHolderForAdapterPosition gives null
     * for rows not bound.
     */
    private void tap(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        settle(100);
        clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
        settle(300);
    }

    /**
     * Returns the view if it has a click listener or is not a group; otherwise the first
     * descendant found depth-first that has one; failing that, the view itself, so the tap reaches
     * whatever handles clicks inside the row.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = clickable(((ViewGroup) view).getChildAt(i));
            if (child.hasOnClickListeners()) {
                return child;
            }
        }
        return view;
    }

    private void tapCell(int index) throws Exception {
        // The screen is drawn first: a cell takes touches inside the outline its drawing sets.
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        GestureImageView cell = cells().get(index);
        // The tap lands on the cell's centre, inside the outline the draw above set.
        EditorDriver.tap(cell, cell.getWidth() / 2f, cell.getHeight() / 2f);
    }

    private void slide(int seekBarId, int progress) throws Exception {
        SeekBar seekBar = activity.findViewById(seekBarId);
        // Calls the listener directly with fromUser true, so only its handling runs; the bar's own
        // progress is not changed.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, progress, true);
        settle(100);
    }

    /**
     * Reads one of the nine entries of the cell's image matrix, indexed by Matrix constants such
     * as MSCALE_X; the view must be a GestureImageView.
     */
    private static float value(View view, int index) {
        float[] values = new float[9];
        ((GestureImageView) view).getImageMatrix().getValues(values);
        return values[index];
    }
}
