/*
 * Opens freestyle on two 300 by 400 photos. It checks, through the layout params of the freestyle
 * layout's parent, that the canvas is not square at first and is square after 1:1 is picked from
 * the Ratio panel.
 */
package com.sytenia.photogrid.collagemaker.freestyle;

import static com.sytenia.photogrid.collagemaker.addphoto.PhotoToolsFixture.writePhoto;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.click;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.openFreestyle;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import com.sytenia.photogrid.collagemaker.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Ratio in the freestyle bar opens the ratio list; picking 1:1 makes the canvas square.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FreestyleRatioTest {

    @Test
    public void oneToOneMakesTheCanvasSquare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FreestyleActivity activity = openFreestyle(writePhoto(new File(app.getCacheDir(), "ratio0.jpg"), 300, 400, Color.TRANSPARENT),
                writePhoto(new File(app.getCacheDir(), "ratio1.jpg"), 300, 400, Color.TRANSPARENT));
        // The canvas size is read from the freestyle layout's parent, whose layout params the
        // ratio choice sets.
        View canvas = (View) ((View) activity.findViewById(R.id.freestyle_layout)).getParent();
        // Checked first so the final equality cannot pass by default.
        assertNotEquals(canvas.getLayoutParams().width, canvas.getLayoutParams().height);

        click(activity.findViewById(R.id.effect_layout), app.getString(R.string.layout_ratio));
        settle(300);
        click(activity.findViewById(R.id.effect_details_layout), app.getString(R.string.ratio_1_1));
        settle(300);

        // Looked up again rather than reused, so the check reads the view present after the ratio
        // change.
        canvas = (View) ((View) activity.findViewById(R.id.freestyle_layout)).getParent();
        assertEquals(canvas.getLayoutParams().width, canvas.getLayoutParams().height);
    }
}
