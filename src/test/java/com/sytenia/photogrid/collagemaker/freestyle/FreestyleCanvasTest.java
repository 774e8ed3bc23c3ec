/*
 * Opens the freestyle editor on four photos of different colours and works its topmost canvas view
 * through raw touch events. A sweep of taps on a 40-pixel grid collects the photo index each tap
 * selects, showing each photo has a piece that can be hit. One piece is then dragged by its centre
 * and its new centre checked. Last, its bottom-right handle is dragged to a point 45 degrees
 * further round the centre and the rotation is checked.
 */
package com.sytenia.photogrid.collagemaker.freestyle;

import static com.sytenia.photogrid.collagemaker.addphoto.PhotoToolsFixture.writePhoto;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.openFreestyle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.Sticker;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The freestyle canvas after the picker's Next in freestyle mode: n photos give n pieces, and a
 * piece is moved by a drag and turned by its corner handle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FreestyleCanvasTest {

    @Test
    public void piecesArePlacedMovedAndTurned() throws Exception {
        int n = 4;
        Application app = RuntimeEnvironment.getApplication();
        File[] photos = new File[n];
        for (int i = 0; i < n; i++) {
            // The red channel steps through 0, 60, 120 and 180, so each of the 400 by 300 photos
            // differs in colour.
            photos[i] = writePhoto(new File(app.getCacheDir(), "photo" + i + ".jpg"), 400, 300, Color.rgb(60 * i, 200, 100));
        }
        ViewGroup freestyleLayout = openFreestyle(photos).findViewById(R.id.freestyle_layout);
        // The last child is taken as the piece canvas, so it must stay the topmost child of the
        // freestyle layout.
        BaseLayout canvas = (BaseLayout) freestyleLayout.getChildAt(freestyleLayout.getChildCount() - 1);
        // Runs the canvas's drawing code once into a throwaway bitmap before it is touched.
        canvas.draw(new Canvas(Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888)));

        // A tap on a piece chooses its photo; tapping across the canvas finds one piece per photo.
        Set<Integer> chosen = new HashSet<>();
        PointF hit = null;
        for (int y = 0; y < canvas.getHeight(); y += 40) {
            for (int x = 0; x < canvas.getWidth(); x += 40) {
                // Cleared before each tap so that a miss leaves -1, while a hit leaves the index
                // of the photo its piece shows.
                CollageEditorState.getInstance().setSelectedIndex(-1);
                tap(canvas, x, y);
                chosen.add(CollageEditorState.getInstance().getSelectedIndex());
                // Keeps the first grid point that selected a piece, which is used below to select
                // a piece again.
                if (hit == null && canvas.getCurrentItem() != null) {
                    hit = new PointF(x, y);
                }
            }
        }
        // Dropping the miss marker leaves only real photo indexes, so four distinct indexes mean
        // every photo was hit somewhere.
        chosen.remove(-1);
        assertEquals(n, chosen.size());

        tap(canvas, hit.x, hit.y);
        Sticker piece = canvas.getCurrentItem();
        assertNotNull(piece);
        PointF center = new PointF();
        // center is filled by the call and used below as the piece's on-canvas centre; the two
        // arrays are scratch space.
        piece.getMappedCenter(center, new float[2], new float[2]);
        touch(canvas, MotionEvent.ACTION_DOWN, center.x, center.y);
        touch(canvas, MotionEvent.ACTION_MOVE, center.x + 60, center.y + 40);
        touch(canvas, MotionEvent.ACTION_UP, center.x + 60, center.y + 40);
        PointF moved = new PointF();
        piece.getMappedCenter(moved, new float[2], new float[2]);
        // The centre must follow the 60, 40 drag to within half a pixel.
        assertEquals(center.x + 60, moved.x, 0.5f);
        assertEquals(center.y + 40, moved.y, 0.5f);

        // Dragging the bottom-right handle 45 degrees round the centre turns the piece by as
        // much.
        canvas.draw(new Canvas(Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888)));
        float[] corners = new float[8];
        float[] mapped = new float[8];
        piece.computeCorners(corners);
        piece.mapPoints(mapped, corners);
        // The corners come as four x,y pairs. Indexes 6 and 7 are taken as the bottom-right
        // handle, so dx, dy is its offset from the centre.
        float dx = mapped[6] - moved.x;
        float dy = mapped[7] - moved.y;
        float angle = piece.getRotation();
        touch(canvas, MotionEvent.ACTION_DOWN, moved.x + dx, moved.y + dy);
        // Adding (-dy, dx), the offset turned 90 degrees, gives a point 45 degrees further round
        // and √2 farther out. For example, an offset of (100, 50) becomes (50, 150).
        touch(canvas, MotionEvent.ACTION_MOVE, moved.x + dx - dy, moved.y + dy + dx);
        touch(canvas, MotionEvent.ACTION_UP, moved.x + dx - dy, moved.y + dy + dx);
        // One degree of slack is allowed on the rotation.
        assertEquals(angle + 45, piece.getRotation(), 1f);
    }

    private static void tap(BaseLayout canvas, float x, float y) {
        touch(canvas, MotionEvent.ACTION_DOWN, x, y);
        touch(canvas, MotionEvent.ACTION_UP, x, y);
        // Runs the main looper's queued work so anything the tap scheduled is done before state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(BaseLayout canvas, int action, float x, float y) {
        // Each event uses the current time as both its down time and event time, with no meta
        // state.
        long now = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
