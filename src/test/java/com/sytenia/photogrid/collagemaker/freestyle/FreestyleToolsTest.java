/*
 * Each test opens a fresh freestyle editor with three photos, two of them placed, and drives it
 * through bar taps, list clicks and raw touches. It reads results back from the views, the sticker
 * view or the editor's shared state singletons. Pieces are not reached directly: pieces() finds
 * them by tapping a 40-pixel grid and collecting whatever each tap selects, and several tests rely
 * on it. Both canvas() and pieces() take the freestyle layout's last child as the piece canvas.
 */
package com.sytenia.photogrid.collagemaker.freestyle;

import static com.sytenia.photogrid.collagemaker.addphoto.PhotoToolsFixture.tapItem;
import static com.sytenia.photogrid.collagemaker.addphoto.PhotoToolsFixture.tapPhoto;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.click;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.drag;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.settle;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.tap;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.tapBarItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.addphoto.PhotoToolsFixture;
import com.sytenia.photogrid.collagemaker.filter.manager.FilterManager;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.Sticker;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shared tools on the freestyle canvas, opened from its bar on two photos made here (a third
 * one waits in the gallery): each changes the canvas as the tool says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FreestyleToolsTest {
    /**
     * Created before and destroyed after each test.
     */
    private ActivityController<FreestyleActivity> controller;
    private FreestyleActivity activity;

    @Before
    public void open() throws Exception {
        controller = PhotoToolsFixture.open(FreestyleActivity.class, 3);
        activity = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void backgroundColourAndBorderSizeReachTheCanvas() throws Exception {
        tapBarItem(activity, "Background");
        tapItem((RecyclerView) activity.findViewById(R.id.background_list_view), "Color");
        // Uses position 2 of the colour list. The expected colour is read back from that swatch's
        // own background rather than assumed.
        View swatch = ((RecyclerView) activity.findViewById(R.id.color_list_view)).findViewHolderForAdapterPosition(2).itemView;
        click(swatch);
        // GradientDrawable.getColor returns a ColorStateList, so its default colour is the
        // swatch's fill.
        int picked = ((GradientDrawable) swatch.findViewById(R.id.color_view).getBackground()).getColor().getDefaultColor();
        assertEquals(picked, ((ColorDrawable) activity.findViewById(R.id.background_view).getBackground()).getColor());
        click(activity.findViewById(R.id.color_confirm_view));

        Sticker piece = pieces().get(0);
        float[] border = new float[8];
        // The call fills the first array; its index 2 is the value followed before and after the
        // border changes.
        piece.expandByBorder(border, new float[8]);
        float before = border[2];
        tapBarItem(activity, "Border");
        drag(activity.findViewById(R.id.border_seek_bar), 0.2f, 0.8f);
        piece.expandByBorder(border, new float[8]);
        assertNotEquals(before, border[2], 0.1f);
        // The piece's border value must be half the editor state's grid size: for example, a grid
        // size of 20 gives 10.
        assertEquals(CollageEditorState.getInstance().getGridSize() / 2, border[2], 0.1f);
    }

    @Test
    public void filterAndAdjustReloadThePieces() throws Exception {
        // GPUImage has no GL here, so the filtered bitmaps come back empty: the test follows the
        // load from the panel to the pieces rather than the pixels.
        View loading = activity.findViewById(R.id.loading_layout);
        // The list object is kept so identity can show a reload replaced it, whatever the bitmaps
        // contain.
        List<Bitmap> bitmaps = CollageEditorState.getInstance().getBitmaps();
        tapBarItem(activity, "Filter");
        ((RecyclerView) activity.findViewById(R.id.filter_list_view)).findViewHolderForAdapterPosition(3).itemView.performClick();
        // Visible straight after the click shows the reload started, and invisible after the wait
        // shows it finished.
        assertEquals(View.VISIBLE, loading.getVisibility());
        settle(2000);
        assertEquals(View.INVISIBLE, loading.getVisibility());
        assertSame(CollageDataHolder.getInstance().getLayouts().get(3), FilterManager.getInstance().getCurrent());
        assertNotSame(bitmaps, CollageEditorState.getInstance().getBitmaps());
        // Confirms the filter before the Adjust tool is opened.
        click(activity.findViewById(R.id.effect_details_layout).findViewById(R.id.confirm_view));

        // Read again because the filter reload replaced the list.
        bitmaps = CollageEditorState.getInstance().getBitmaps();
        tapBarItem(activity, "Adjust");
        // Moving the adjust slider starts another reload of the bitmaps.
        drag(activity.findViewById(R.id.adjust_seek_bar), 0.5f, 0.9f);
        assertEquals(View.VISIBLE, loading.getVisibility());
        settle(2000);
        assertEquals(View.INVISIBLE, loading.getVisibility());
        assertNotSame(bitmaps, CollageEditorState.getInstance().getBitmaps());
    }

    @Test
    public void stickerTextAndDoodleLandOnTheCanvas() throws Exception {
        StickerView stickers = activity.findViewById(R.id.sticker_view);
        tapBarItem(activity, "Sticker");
        settle(1000);
        // Position 1 of the emoji list; the new sticker becomes the sticker view's current one.
        click(((RecyclerView) activity.findViewById(R.id.emoji_list_view)).findViewHolderForAdapterPosition(1).itemView);
        assertTrue(stickers.getCurrentSticker() instanceof DrawableSticker);
        click(activity.findViewById(R.id.effect_details_layout).findViewById(R.id.confirm_view));

        tapBarItem(activity, "Text");
        settle(500);
        // The Text tool opens a dialog; typing into it and confirming adds a text sticker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_view)).setText("Hello");
        click(dialog.findViewById(R.id.confirm_view));
        assertEquals("Hello", ((TextSticker) stickers.getCurrentSticker()).getText());

        View doodle = activity.findViewById(R.id.doodle_view);
        tapBarItem(activity, "Doodle");
        settle(500);
        // Checked before the drag so that the later true comes from the stroke; painted looks only
        // at the view's centre pixel.
        assertFalse(painted(doodle));
        drag(doodle, 0.25f, 0.75f);
        assertTrue(painted(doodle));
    }

    @Test
    public void addedPhotoAddsAPiece() throws Exception {
        // Two of the fixture's three photos start on the canvas.
        assertEquals(2, pieces().size());
        tapBarItem(activity, "Add");
        // the gallery's third photo; position 0 is the camera
        tapPhoto(activity, 3);
        // Counting distinct photo paths rather than pieces means the new piece must show a photo
        // not already on the canvas.
        assertEquals(3, pieces().stream().map(piece -> piece.getPhotoItem().getPath()).distinct().count());
    }

    @Test
    public void pieceIsFlippedAndDeleted() throws Exception {
        // a tap chooses a piece; Flip H in the cell menu then flips it
        Sticker found = pieces().get(0);
        // The piece's own centre is mapped to canvas coordinates and used as the tap point.
        float[] center = new float[2];
        found.mapPoints(center, new float[] {found.getWidth() / 2f, found.getHeight() / 2f});
        BaseLayout canvas = canvas();
        tap(canvas, center[0], center[1]);
        Sticker piece = canvas.getCurrentItem();
        // Flip H is found in the cell menu by its label string.
        tapItem((RecyclerView) activity.findViewById(R.id.single_list_view), activity.getString(R.string.single_horizontal));
        assertTrue(piece.isFlippedHorizontally());

        // the delete handle sits on the drawn top-left corner
        canvas.draw(new Canvas(Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888)));
        float[] corners = new float[8];
        piece.computeCorners(corners);
        // A clone is the source, so the mapped points can be written back into the same array.
        piece.mapPoints(corners, corners.clone());
        tap(canvas, corners[0], corners[1]);
        settle(2000);
        // Deleting the piece also removes its photo, leaving one photo in the editor state and one
        // piece on the canvas.
        assertEquals(1, CollageEditorState.getInstance().countPhotos());
        assertEquals(1, pieces().size());
    }

    private BaseLayout canvas() {
        ViewGroup layout = activity.findViewById(R.id.freestyle_layout);
        // The topmost child is taken as the piece canvas.
        return (BaseLayout) layout.getChildAt(layout.getChildCount() - 1);
    }

    /** The pieces on the canvas, found by tapping across it. */
    private List<Sticker> pieces() throws InterruptedException {
        BaseLayout canvas = canvas();
        Set<Sticker> found = new LinkedHashSet<>();
        for (int y = 0; y < canvas.getHeight(); y += 40) {
            for (int x = 0; x < canvas.getWidth(); x += 40) {
                // Cleared before each tap so a piece is counted only when that tap selects it. The
                // LinkedHashSet keeps each piece once, in the order found.
                canvas.deselect();
                long now = SystemClock.uptimeMillis();
                canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
                if (canvas.getCurrentItem() != null) {
                    found.add(canvas.getCurrentItem());
                }
            }
        }
        // Leaves nothing selected so the search does not change what the calling test sees, and
        // the wait lets the taps' work finish.
        canvas.deselect();
        settle(500);
        return new ArrayList<>(found);
    }

    private static boolean painted(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Only the centre pixel's alpha is tested, so a stroke that misses the centre reads as
        // unpainted.
        return Color.alpha(bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2)) > 0;
    }
}

