/*
 * Checks that a drag on the doodle view leaves no stroke until the Doodle bar item is tapped, that
 * the tool then records exactly one stroke, that undo removes it and that redo restores it.
 * Strokes are counted by drawing the doodle view onto an offscreen canvas and asking Robolectric's
 * canvas shadow how many path draws it saw.
 */
package com.sytenia.photogrid.collagemaker.doodle;

import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.click;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.drag;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.openCollage;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.tapBarItem;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.collage.CollageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A doodle stroke drawn on the collage canvas is undone and redone from the doodle panel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DoodleToolTest {
    @Test
    public void strokeIsDrawnUndoneAndRedone() throws Exception {
        CollageActivity activity = openCollage();
        View doodle = activity.findViewById(R.id.doodle_view);

        // The count of zero after this first drag shows the view takes no strokes before the tool
        // is chosen.
        drag(doodle, 0.25f, 0.75f);
        assertEquals(0, strokes(doodle));
        tapBarItem(activity, "Doodle");
        drag(doodle, 0.25f, 0.75f);
        assertEquals(1, strokes(doodle));

        click(activity.findViewById(R.id.undo_view));
        assertEquals(0, strokes(doodle));
        click(activity.findViewById(R.id.redo_view));
        assertEquals(1, strokes(doodle));
    }

    private static int strokes(View view) {
        // A fresh bitmap on each call means the shadow's path history holds only this draw. The
        // view must already be laid out, because a zero width or height makes createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas).getPathPaintHistoryCount();
    }
}
