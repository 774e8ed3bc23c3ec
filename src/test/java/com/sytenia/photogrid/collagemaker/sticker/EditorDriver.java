package com.sytenia.photogrid.collagemaker.sticker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.collage.CollageActivity;
import com.sytenia.photogrid.collagemaker.freestyle.FreestyleActivity;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the collage and freestyle editors the way the user does, for the editor tests. */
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
        CollageActivity activity = openCollage(photo).get();
        settle(3000);
        return activity;
    }

    /** What the picker leaves behind on Next in this mode: the chosen photos, as files. */
    private static void pick(int mode, File... photos) {
        CollageDataHolder.getInstance().setPosition(mode);
        SelectedPhotoCache.getInstance().clear();
        for (int i = 0; i < photos.length; i++) {
            SelectedPhotoCache.getInstance().addPhoto(new Photo(i + 1, photos[i].getName(), "image/jpeg", photos[i].getPath(), photos[i].getPath()));
        }
    }

    /** The collage editor (mode 1) on these photos. */
    public static ActivityController<CollageActivity> openCollage(File... photos) {
        pick(1, photos);
        return Robolectric.buildActivity(CollageActivity.class).setup();
    }

    /** The freestyle editor (mode 3) on these photos, once it shows a piece for each. */
    public static FreestyleActivity openFreestyle(File... photos) throws InterruptedException {
        pick(3, photos);
        FreestyleActivity activity = Robolectric.buildActivity(FreestyleActivity.class).setup().get();
        ViewGroup pieces = activity.findViewById(R.id.freestyle_layout);
        idleUntil(() -> pieces.getChildCount() > 0 && CollageEditorState.getInstance().countPhotos() >= photos.length);
        return activity;
    }

    /** Taps the effect bar's item with this name. */
    public static void tapBarItem(Activity activity, String name) throws InterruptedException {
        click(find(activity.findViewById(R.id.effect_layout), RecyclerView.class), name);
        settle(500);
    }

    /** Clicks the view, or the nearest clickable view that holds it. */
    public static void click(View view) throws InterruptedException {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle(500);
    }

    /** Clicks the clickable view that holds the given text; a list is scrolled until the item shows. */
    public static void click(View root, String text) throws InterruptedException {
        for (int p = 0; find(root, text) == null && root instanceof RecyclerView && p < ((RecyclerView) root).getAdapter().getItemCount(); p++) {
            ((RecyclerView) root).scrollToPosition(p);
            settle(50);
        }
        View found = find(root, text);
        while (!found.isClickable()) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    /** A finger's tap at this point of the view. */
    public static void tap(View view, float x, float y) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(500);
    }

    /** Drags a finger across the middle of the view, between the given fractions of its width. */
    public static void drag(View view, float from, float to) {
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() * from, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, view.getWidth() * (from + to) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, view.getWidth() * to, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, view.getWidth() * to, y, 0));
    }

    /** A second finger lands 5 px right of the first at this point, then the two move 100 px apart each way. */
    public static void pinchFromTogether(View view, float x, float y) {
        view.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, y, x));
        view.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, y, x, x + 5));
        view.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, y, x - 100, x + 105));
        view.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, y, x - 100, x + 105));
        view.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, y, x - 100));
    }

    private static MotionEvent fingers(int action, float y, float... xs) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xs[i];
            at[i].y = y;
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, xs.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Lets the main looper and the background loads run for this long. */
    public static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Lets the main looper and the background loads run until done, for 10 s at the most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            settle(50);
        }
    }

    /** The TextView showing this text, in the view or below it. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static <T extends View> T find(View root, Class<T> type) {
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
