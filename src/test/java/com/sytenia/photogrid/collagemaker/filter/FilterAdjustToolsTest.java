/*
 * Drives the filter and adjust panels on a collage opened through PhotoToolsFixture. It checks
 * what was rendered through GpuRenderRecorder, which records each render's source colour and
 * filter chain. Each test first resets the recorder and the app's filter and adjust singletons,
 * then opens a fresh collage. A cell's bitmap, read back by shown, is matched to its render by
 * identity, so a bitmap that no render produced has no record. Preset choice, the rating gate,
 * slider values and the panel swaps between bar and cell menu are each covered.
 */
package com.sytenia.photogrid.collagemaker.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.addphoto.PhotoToolsFixture;
import com.sytenia.photogrid.collagemaker.adjust.AdjustFragment;
import com.sytenia.photogrid.collagemaker.editor.filter.FilterFragment;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.editor.adjust.cache.ItemCache;
import com.sytenia.photogrid.collagemaker.filter.manager.FilterManager;
import com.sytenia.photogrid.collagemaker.module.filter.shader.PaletteFilter;
import com.sytenia.photogrid.collagemaker.rating.RatingUnlockDialog;
import com.sytenia.photogrid.collagemaker.sticker.EditorDriver;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The filter and adjust tools: a preset or a slider value, from the effect bar (all photos) or a
 * cell's menu (that photo), reaches the canvas through the photos' filter chain.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = GpuRenderRecorder.class)
public class FilterAdjustToolsTest {
    /**
     * Rebuilt before each test and closed after it.
     */
    private PhotoToolsFixture screen;

    @Before
    public void openCollage() throws Exception {
        // Must run before the collage opens, so that GPUImage finds OpenGL ES 2 reported and the
        // render list starts empty for this test.
        GpuRenderRecorder.start();
        // the app's filter and adjust singletons outlive a test in this JVM
        FilterManager.getInstance().releaseCurrent();
        ItemCache.getInstance().clear();
        screen = new PhotoToolsFixture();
    }

    @After
    public void close() {
        screen.close();
    }

    @Test
    public void barFilterReachesEveryPhotoOnCanvas() throws Exception {
        screen.tapItem(R.id.effect_list_view, R.string.effect_filter);
        tapFilter(R.string.filter_amaro);
        // Each cell shows its render's output bitmap, so madeOf finds the render from what the
        // cell shows. The red and green source colours tell the first and second photos apart.
        GpuRenderRecorder.Render first = GpuRenderRecorder.madeOf(shown(0));
        GpuRenderRecorder.Render second = GpuRenderRecorder.madeOf(shown(1));
        assertTrue(first.first() instanceof PaletteFilter && Color.red(first.sourceColor) > 200);
        assertTrue(second.first() instanceof PaletteFilter && Color.green(second.sourceColor) > 200);
    }

    @Test
    public void cellMenuFilterReachesSelectedPhotoOnly() throws Exception {
        // Kept so identity can show that cell 0 still holds the very same bitmap afterwards,
        // meaning no render replaced it.
        Bitmap other = shown(0);
        screen.tapCell(1);
        screen.tapItem(R.id.single_list_view, R.string.effect_filter);
        tapFilter(R.string.filter_amaro);
        GpuRenderRecorder.Render render = GpuRenderRecorder.madeOf(shown(1));
        assertTrue(render.first() instanceof PaletteFilter && Color.green(render.sourceColor) > 200);
        assertSame(other, shown(0));
    }

    @Test
    public void lockedFilterAppliesOnlyAfterRatingUnlock() throws Exception {
        screen.tapItem(R.id.effect_list_view, R.string.effect_filter);
        // the 19th preset, the first behind the gate
        tapFilter(R.string.filter_01);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingUnlockDialog && dialog.isShowing());
        // No render has produced cell 0's bitmap yet, so madeOf returns null: the locked preset
        // was not applied while the dialog is up.
        assertNull(GpuRenderRecorder.madeOf(shown(0)));
        dialog.findViewById(R.id.ok_view).performClick();
        // Waits for the unlock to complete; the first tap only raised the gate, so the preset is
        // tapped a second time below.
        EditorDriver.settle(2000);
        tapFilter(R.string.filter_01);
        // Chosen from the effect bar, the unlocked preset reaches both photos, and its chain
        // starts with a contrast filter.
        assertTrue(GpuRenderRecorder.madeOf(shown(0)).first() instanceof GPUImageContrastFilter);
        assertTrue(GpuRenderRecorder.madeOf(shown(1)).first() instanceof GPUImageContrastFilter);
    }

    @Test
    public void adjustSliderValueReachesFilterAndStoredBitmap() throws Exception {
        screen.tapCell(1);
        screen.tapItem(R.id.single_list_view, R.string.effect_adjust);
        // brightness, the first item, to the slider's right end: 50 of -50..50
        View slider = screen.activity.findViewById(R.id.adjust_seek_bar);
        long time = SystemClock.uptimeMillis();
        // One pixel short of the right edge keeps the touch inside the slider's bounds, and a down
        // and up at the same spot put the thumb there.
        float x = slider.getWidth() - 1, y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        EditorDriver.settle(3000);
        assertEquals("50", ((TextView) screen.activity.findViewById(R.id.adjust_value_view)).getText().toString());
        // The adjusted bitmap is stored in the editor state at the cell's index, and the last
        // assertion checks that the cell shows that same object.
        Bitmap stored = CollageEditorState.getInstance().getBitmaps().get(1);
        GPUImageFilter brightness = GpuRenderRecorder.madeOf(stored).first();
        // The brightness is read by reflection from the filter's field; the tolerance absorbs
        // float rounding.
        assertEquals(0.3f, (float) ReflectionHelpers.getField(brightness, "brightness"), 0.001f);
        assertSame(stored, shown(1));
    }

    @Test
    public void cellAdjustValueSurvivesAnAdjustmentWithAnotherRange() throws Exception {
        screen.tapCell(1);
        screen.tapItem(R.id.single_list_view, R.string.effect_adjust);
        screen.tapItem(R.id.adjust_list_view, R.string.adjust_saturation);
        // saturation, -50..50, to the slider's left end; then hue, 0..100, and saturation again
        View slider = screen.activity.findViewById(R.id.adjust_seek_bar);
        // A tap at x 0 is the slider's far left.
        EditorDriver.tap(slider, 0, slider.getHeight() / 2f);
        EditorDriver.settle(3000);
        screen.tapItem(R.id.adjust_list_view, R.string.adjust_hue);
        screen.tapItem(R.id.adjust_list_view, R.string.adjust_saturation);
        // The value shown on returning must be saturation's own -50, not one carried through hue's
        // different range.
        assertEquals("-50", ((TextView) screen.activity.findViewById(R.id.adjust_value_view)).getText().toString());
    }

    @Test
    public void barAndCellMenuOptionsOpenTheirToolPanels() throws Exception {
        // bar items send mode 1, cell menu items mode 2; each step opens the other tool's panel
        openPanel(R.id.effect_list_view, R.string.effect_filter, FilterFragment.class);
        // The cell is tapped before each cell-menu option so that the single list holds its
        // options.
        screen.tapCell(0);
        openPanel(R.id.single_list_view, R.string.effect_adjust, AdjustFragment.class);
        screen.tapCell(0);
        openPanel(R.id.single_list_view, R.string.effect_filter, FilterFragment.class);
        openPanel(R.id.effect_list_view, R.string.effect_adjust, AdjustFragment.class);
    }

    /**
     * Taps the option, checks by exact class which fragment fills the details area, then presses
     * that panel's confirm button and waits before the next step.
     */
    private void openPanel(int listId, int toolRes, Class<?> panelClass) throws Exception {
        screen.tapItem(listId, toolRes);
        assertSame(panelClass, panel().getClass());
        panel().getView().findViewById(R.id.confirm_view).performClick();
        EditorDriver.settle(500);
    }

    private Fragment panel() {
        // The fragment now in the details area, or null if there is none. Callers dereference the
        // result, so a panel must be showing.
        return screen.activity.getSupportFragmentManager().findFragmentById(R.id.effect_details_layout);
    }

    private void tapFilter(int nameRes) throws InterruptedException {
        // The filter list is searched by the preset's displayed name, and the wait lets the render
        // land before results are read.
        PhotoToolsFixture.tapItem((RecyclerView) screen.activity.findViewById(R.id.filter_list_view), screen.activity.getString(nameRes));
        EditorDriver.settle(3000);
    }

    private Bitmap shown(int cell) {
        // Assumes the cell's drawable is a BitmapDrawable; any other drawable throws
        // ClassCastException.
        return ((BitmapDrawable) screen.cells().get(cell).getDrawable()).getBitmap();
    }
}
