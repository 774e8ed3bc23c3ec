package com.sytenia.photogrid.collagemaker.freestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        CollageDataHolder.getInstance().setPosition(3);
        for (int i = 0; i < 2; i++) {
            File file = new File(app.getCacheDir(), "ratio" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            SelectedPhotoCache.getInstance().addPhoto(new Photo(i + 1, file.getName(), "image/jpeg", file.getPath(), file.getPath()));
        }
        FreestyleActivity activity = Robolectric.buildActivity(FreestyleActivity.class).setup().get();
        ViewGroup freestyleLayout = activity.findViewById(R.id.freestyle_layout);
        for (int i = 0; i < 200 && freestyleLayout.getChildCount() == 0; i++) {
            idle(50);
        }
        View canvas = (View) freestyleLayout.getParent();
        assertNotEquals(canvas.getLayoutParams().width, canvas.getLayoutParams().height);

        click(activity.findViewById(R.id.effect_layout), app.getString(R.string.layout_ratio));
        idle(300);
        click(activity.findViewById(R.id.effect_details_layout), app.getString(R.string.ratio_1_1));
        idle(300);

        canvas = (View) ((View) activity.findViewById(R.id.freestyle_layout)).getParent();
        assertEquals(canvas.getLayoutParams().width, canvas.getLayoutParams().height);
    }

    private static void idle(int ms) throws InterruptedException {
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Clicks the clickable view that holds the given text.
     */
    private static void click(View root, String text) {
        View found = find(root, text);
        while (!found.isClickable()) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
