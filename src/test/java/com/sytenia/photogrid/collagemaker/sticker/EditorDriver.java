package com.sytenia.photogrid.collagemaker.sticker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.collage.CollageActivity;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the collage editor the way the user does, for the sticker, text and doodle tests. */
public final class EditorDriver {
    private EditorDriver() {
    }

    /** One picked photo, then the collage editor, as the picker's "next" opens it. */
    public static CollageActivity openCollage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "photo.png");
        try (InputStream in = app.getAssets().open("Stickers/Sticker1/icon.png")) {
            Files.copy(in, photo.toPath());
        }
        CollageDataHolder.getInstance().setPosition(1);
        SelectedPhotoCache.getInstance().addPhoto(new Photo(1, "photo.png", "Test", photo.getPath()));
        CollageActivity activity = Robolectric.buildActivity(CollageActivity.class).setup().get();
        settle(3000);
        return activity;
    }

    /** Taps the effect bar's item with this name. */
    public static void tapBarItem(Activity activity, String name) throws InterruptedException {
        RecyclerView bar = find(activity.findViewById(R.id.effect_layout), RecyclerView.class);
        for (int i = 0; i < bar.getAdapter().getItemCount(); i++) {
            bar.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView label = find(bar.findViewHolderForAdapterPosition(i).itemView, TextView.class);
            if (label != null && name.contentEquals(label.getText())) {
                click(label);
                return;
            }
        }
        throw new AssertionError("no bar item " + name);
    }

    /** Clicks the view, or the nearest clickable view that holds it. */
    public static void click(View view) throws InterruptedException {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle(500);
    }

    /** Lets the main looper and the background loads run for this long. */
    public static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
