/*
 * Drives the collage layout picker through shared singleton state. pick writes photos into
 * CollageEditorState, and each fresh provider from LayoutProviderFactory reads that state both to
 * list the layouts and to build the current layout view. A click on an IconListAdapter icon
 * changes which layout the next createLayoutView builds, so pick or tapIcon must come before build
 * or choose. Helpers measure and lay out at exact sizes, dispatch synthetic touches into the
 * layout's own coordinates, and drag the visible border handle while checking a minimum cell size
 * at every step.
 */
package com.sytenia.photogrid.collagemaker.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.GestureImageView;
import com.sytenia.photogrid.collagemaker.layout.base.SwipeGestureView;
import com.sytenia.photogrid.collagemaker.layout.base.SwipeView;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProviderFactory;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.module.layout.adapter.IconListAdapter;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The collage layouts as the canvas builds them (LayoutProviderFactory, then initialize at the
 * canvas size): each photo count gets its list and a cell per photo, and a border handle resizes
 * the cells on both sides of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CollageLayoutsTest {
    /**
     * Side of the square canvas in pixels: 360dp at xxhdpi (3x) gives 1080, matching the Config
     * qualifier.
     */
    private static final int SIZE = 1080;

    @Test
    public void everyPhotoCountGetsLayoutsWithACellPerPhoto() {
        Application app = RuntimeEnvironment.getApplication();
        // Each pass calls pick, which replaces the photo list, so the first build shows the
        // default layout for that count.
        for (int n = 1; n <= 20; n++) {
            List<SlotState> layouts = pick(n);
            assertFalse("count " + n, layouts.isEmpty());
            AbstractCollageLayout first = build();
            assertCellsInside(n, first);

            // A tap on the list's last icon builds that layout instead.
            IconListAdapter list = new IconListAdapter(app);
            list.setItems(layouts);
            IconListAdapter.IconViewHolder icon = list.onCreateViewHolder(new FrameLayout(app), 0);
            // Binds the last position of the list, so the click selects the final layout for this
            // count rather than the default.
            list.onBindViewHolder(icon, layouts.size() - 1);
            icon.itemView.performClick();
            AbstractCollageLayout chosen = build();
            assertNotEquals("count " + n, first.getClass(), chosen.getClass());
            assertCellsInside(n, chosen);
        }
    }

    @Test
    public void borderHandleResizesNeighboursDownToTheMinimum() {
        pick(2);
        AbstractCollageLayout layout = build();
        // Renders once onto an offscreen bitmap of canvas size before any touch is dispatched.
        layout.draw(new Canvas(Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)));
        GestureImageView left = layout.getItemList().get(0);
        GestureImageView right = layout.getItemList().get(1);
        int leftWidth = left.getWidth();
        int rightWidth = right.getWidth();
        // Tapping the right cell selects it; its inner (left) border gets the handle.
        touch(layout, MotionEvent.ACTION_DOWN, right.getX() + rightWidth / 2f, SIZE / 2f);
        touch(layout, MotionEvent.ACTION_UP, right.getX() + rightWidth / 2f, SIZE / 2f);
        // The dimension resource is already in pixels; the cast truncates any fraction.
        int min = (int) layout.getResources().getDimension(R.dimen.layout_item_min_size);

        // Starting from an even split, +100 moves the shared border right. The next +800 would
        // leave the right cell below min, so it stays at min. The final −1200 clamps the left cell
        // at min, leaving the right cell SIZE − min wide and starting at x = min.
        drag(layout, SwipeGestureView.class, 100, 0, min);
        assertEquals(leftWidth + 100, left.getWidth());
        assertEquals(rightWidth - 100, right.getWidth());
        drag(layout, SwipeGestureView.class, 800, 0, min);
        assertEquals(min, right.getWidth());
        drag(layout, SwipeGestureView.class, -1200, 0, min);
        assertEquals(min, left.getWidth());
        assertEquals(SIZE - min, right.getWidth());
        assertEquals(min, (int) right.getX());
    }

    @Test
    public void rightBorderHandleResizesBothNeighbours() {
        pick(2);
        AbstractCollageLayout layout = build();
        layout.draw(new Canvas(Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)));
        // A tap at a quarter width selects the left cell, whose right border gets the horizontal
        // handle.
        touch(layout, MotionEvent.ACTION_DOWN, SIZE / 4f, SIZE / 2f);
        touch(layout, MotionEvent.ACTION_UP, SIZE / 4f, SIZE / 2f);
        drag(layout, SwipeGestureView.class, 150, 0, 0);
        // Both cells start at 540 (half of 1080): 540 + 150 = 690 and 540 − 150 = 390.
        assertEquals(690, layout.getItemList().get(0).getWidth());
        assertEquals(390, layout.getItemList().get(1).getWidth());
    }

    @Test
    public void bottomBorderHandleResizesBothNeighbours() {
        pick(5);
        AbstractCollageLayout layout = build();
        layout.draw(new Canvas(Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)));
        // The top-left cell of five; the one below it shares its bottom border.
        touch(layout, MotionEvent.ACTION_DOWN, SIZE / 4f, SIZE / 4f);
        touch(layout, MotionEvent.ACTION_UP, SIZE / 4f, SIZE / 4f);
        // SwipeView is the handle for a horizontal border, so the drag is vertical: the heights go
        // from 540 to 690 above and 390 below.
        drag(layout, SwipeView.class, 0, 150, 0);
        assertEquals(690, layout.getItemList().get(0).getHeight());
        assertEquals(390, layout.getItemList().get(1).getHeight());
    }

    @Test
    public void leftHandleOfARightColumnCellMovesTheWholeSplitBorder() {
        pick(5);
        AbstractCollageLayout layout = build();
        layout.draw(new Canvas(Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)));
        // Two cells on the left, three on the right: the middle right cell's left border is split
        // across both left cells, so all five move with it.
        touch(layout, MotionEvent.ACTION_DOWN, SIZE * 3 / 4f, SIZE / 2f);
        touch(layout, MotionEvent.ACTION_UP, SIZE * 3 / 4f, SIZE / 2f);
        drag(layout, SwipeGestureView.class, -100, 0, 0);
        for (GestureImageView cell : layout.getItemList()) {
            // A cell at x = 0 is in the left column and shrinks from 540 to 440; each right-column
            // cell grows from 540 to 640.
            assertEquals(cell.getX() == 0 ? 440 : 640, cell.getWidth());
        }
    }

    @Test
    public void fourteenthLayoutForThirteenFillsTheTopRowAndSelectsItsFourthCell() {
        // Icon positions are zero-based, so position 13 is the fourteenth layout.
        tapIcon(13, 13);
        AbstractCollageLayout layout = build();
        layout.draw(new Canvas(Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)));
        GestureImageView cell = layout.getItemList().get(3);
        GestureImageView next = layout.getItemList().get(4);
        int cellWidth = cell.getWidth();
        int nextWidth = next.getWidth();
        // The top row starts right of the left column; tapping its first cell selects it.
        assertEquals(layout.getItemList().get(0).getWidth(), (int) cell.getX());
        touch(layout, MotionEvent.ACTION_DOWN, cell.getX() + cellWidth / 2f, cell.getHeight() / 2f);
        touch(layout, MotionEvent.ACTION_UP, cell.getX() + cellWidth / 2f, cell.getHeight() / 2f);
        drag(layout, SwipeGestureView.class, 50, 0, 0);
        assertEquals(cellWidth + 50, cell.getWidth());
        assertEquals(nextWidth - 50, next.getWidth());
    }

    @Test
    public void squareOverThreePhotosStaysCentredOnAWideCanvas() {
        // The 16:9 cover ratio's canvas on this screen; icons 2 and 3 lay a square over two halves.
        for (int position = 2; position <= 3; position++) {
            // 607 is 1080 × 9 / 16 = 607.5, truncated; the third cell must sit centred within a 1
            // px tolerance.
            List<GestureImageView> cells = choose(3, position, SIZE, 607).getItemList();
            GestureImageView square = cells.get(2);
            assertEquals((SIZE - square.getWidth()) / 2f, square.getX(), 1f);
            assertEquals((607 - square.getHeight()) / 2f, square.getY(), 1f);
        }
    }

    @Test
    public void cellsCoverWideAndUnevenCanvasesOnce() {
        // Eleven and thirteen photos on the 16:9 cover canvas, eighteen on the 3:4 one (1425 px
        // high here), the first fifteen- and twenty-photo layouts on other uneven sizes.
        assertCoveredOnce(choose(11, 24, SIZE, 607), SIZE, 607);
        assertCoveredOnce(choose(13, 13, SIZE, 607), SIZE, 607);
        assertCoveredOnce(choose(18, 8, 1068, 1425), 1068, 1425);
        assertCoveredOnce(choose(15, 0, 1000, 1000), 1000, 1000);
        assertCoveredOnce(choose(20, 0, 1001, 1003), 1001, 1003);
    }

    @Test
    public void diamondCutOfTheTwelfthLayoutStaysSymmetricOnAWideCanvas() {
        tapIcon(2, 11);
        Application app = RuntimeEnvironment.getApplication();
        AbstractCollageLayout layout = LayoutProviderFactory.createProvider().createLayoutView(app);
        // The canvas here is 1080 × 720 rather than square, so the centre row is y = 360.
        layout.initialize(null, SIZE, 720);
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // A single solid red bitmap, so any photo pixel that shows reads exactly as Color.RED.
        layout.setBitmapList(Collections.singletonList(photo));
        layout.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, SIZE, 720);
        Bitmap drawn = Bitmap.createBitmap(SIZE, 720, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(drawn));
        // The base's diamond cut-out spans the middle half of the width, so the photo shows just
        // outside its left and right corners (270 and 810).
        assertEquals(Color.RED, drawn.getPixel(225, 360));
        assertEquals(Color.RED, drawn.getPixel(855, 360));
    }

    /**
     * Photo ids run 1..n; the returned list comes from a new provider, so it reflects the photos
     * just set.
     */
    private static List<SlotState> pick(int n) {
        List<Photo> photos = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            photos.add(new Photo(i + 1, "photo" + i, "Test", "/photo" + i));
        }
        CollageEditorState.getInstance().setPhotos(photos);
        return LayoutProviderFactory.createProvider().getLayouts();
    }

    /**
     * A fresh provider each time builds whatever layout the shared state currently selects, then
     * lays it out at SIZE × SIZE so that getX and getWidth are valid.
     */
    private static AbstractCollageLayout build() {
        AbstractCollageLayout layout = LayoutProviderFactory.createProvider().createLayoutView(RuntimeEnvironment.getApplication());
        layout.initialize(null, SIZE, SIZE);
        relayout(layout);
        return layout;
    }

    /** Taps the layout list's icon at position for n photos. */
    private static void tapIcon(int n, int position) {
        Application app = RuntimeEnvironment.getApplication();
        IconListAdapter list = new IconListAdapter(app);
        list.setItems(pick(n));
        IconListAdapter.IconViewHolder icon = list.onCreateViewHolder(new FrameLayout(app), 0);
        list.onBindViewHolder(icon, position);
        icon.itemView.performClick();
    }

    /** Taps the layout list's icon at position for n photos and builds that layout at w x h. */
    private static AbstractCollageLayout choose(int n, int position, int w, int h) {
        tapIcon(n, position);
        Application app = RuntimeEnvironment.getApplication();
        AbstractCollageLayout layout = LayoutProviderFactory.createProvider().createLayoutView(app);
        layout.initialize(null, w, h);
        layout.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, w, h);
        return layout;
    }

    /**
     * Counts how many cells cover each pixel and requires exactly one everywhere, so any gap or
     * overlap fails. The message decodes the index: on a 1080-wide canvas, index 1081 reports
     * "1,1".
     */
    private static void assertCoveredOnce(AbstractCollageLayout layout, int w, int h) {
        int[] covered = new int[w * h];
        for (GestureImageView cell : layout.getItemList()) {
            // The loop starts at the truncated top-left corner and runs while below the float
            // edge, so fractional positions still cover whole pixels.
            for (int y = (int) cell.getY(); y < cell.getY() + cell.getHeight(); y++) {
                for (int x = (int) cell.getX(); x < cell.getX() + cell.getWidth(); x++) {
                    covered[y * w + x]++;
                }
            }
        }
        for (int i = 0; i < covered.length; i++) {
            assertEquals(layout.getClass().getName() + " at " + i % w + "," + i / w, 1, covered[i]);
        }
    }

    /**
     * Exact measure specs force the final SIZE × SIZE bounds; drag calls this after release so
     * that cell sizes reflect the moved border.
     */
    private static void relayout(View layout) {
        layout.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, SIZE, SIZE);
    }

    private static void assertCellsInside(int n, AbstractCollageLayout layout) {
        String name = layout.getClass().getName();
        // The cell count must equal the photo count n, and every cell must be non-empty and lie
        // within the square.
        assertEquals(name, n, layout.getItemList().size());
        for (GestureImageView cell : layout.getItemList()) {
            assertTrue(name, cell.getWidth() > 0 && cell.getHeight() > 0 && cell.getX() >= 0 && cell.getY() >= 0
                    && cell.getX() + cell.getWidth() <= SIZE && cell.getY() + cell.getHeight() <= SIZE);
        }
    }

    /** Drags the visible handle of this type by (dx, dy) in five moves; no cell may get smaller than min. */
    private static void drag(AbstractCollageLayout layout, Class<? extends View> type, float dx, float dy, int min) {
        // The loop keeps overwriting, so the last visible child of the requested type wins; if
        // none is found, handle stays null.
        View handle = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (type.isInstance(layout.getChildAt(i)) && layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                handle = layout.getChildAt(i);
            }
        }
        // The press starts at the handle's centre so that ACTION_DOWN lands on it.
        float x = handle.getX() + handle.getWidth() / 2f;
        float y = handle.getY() + handle.getHeight() / 2f;
        touch(layout, MotionEvent.ACTION_DOWN, x, y);
        for (int step = 1; step <= 5; step++) {
            // With dx = 100, the moves reach +20, +40, +60, +80 and +100; after each one, every
            // cell is checked against min (0 checks only that it is not negative).
            touch(layout, MotionEvent.ACTION_MOVE, x + dx * step / 5, y + dy * step / 5);
            for (GestureImageView cell : layout.getItemList()) {
                assertTrue(cell.getWidth() >= min && cell.getHeight() >= min);
            }
        }
        touch(layout, MotionEvent.ACTION_UP, x + dx, y + dy);
        relayout(layout);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, meta state is 0, and the coordinates are relative
        // to the view receiving the event.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
