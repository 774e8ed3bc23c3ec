package com.sytenia.photogrid.collagemaker.addphoto;

import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.click;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.settle;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.tap;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.collage.CollageActivity;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.FolderCache;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test support for the add, replace and crop tools: three photos made on disk (400x300 red,
 * 500x300 green, 600x300 blue) and served as the device's MediaStore, the collage screen opened on
 * the first two as the picker leaves it, and the user's taps.
 */
public class PhotoToolsFixture {
    static final File[] PHOTOS = new File[3];
    /** The MediaStore stand-in's rows (_ID, MIME_TYPE, DATA), newest first as the query asks. */
    public static final List<Object[]> ROWS = new ArrayList<>();
    public final ActivityController<CollageActivity> controller;
    public final CollageActivity activity;

    /** The MediaStore images table: the rows in ROWS, as MediaScanner asks for them. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : ROWS) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    public PhotoToolsFixture() throws Exception {
        CollageEditorState.getInstance().reset();
        controller = open(CollageActivity.class, 1);
        activity = controller.get();
    }

    /** The three photos in the gallery, the first two picked, and the editor of this mode opened on them. */
    public static <A extends Activity> ActivityController<A> open(Class<A> editor, int mode) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Camera");
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        ROWS.clear();
        for (int i = 0; i < PHOTOS.length; i++) {
            PHOTOS[i] = writePhoto(new File(dir, "photo" + i + ".jpg"), 400 + 100 * i, 300, colors[i]);
        }
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // the app's singletons outlive a test in this JVM
        FolderCache.getInstance().clear();
        SelectedPhotoCache.getInstance().clear();
        SelectedPhotoCache.getInstance().addPhoto(new Photo(1, "Camera", "image/jpeg", PHOTOS[0].getAbsolutePath()));
        SelectedPhotoCache.getInstance().addPhoto(new Photo(2, "Camera", "image/jpeg", PHOTOS[1].getAbsolutePath()));
        CollageDataHolder.getInstance().setPosition(mode);
        ActivityController<A> controller = Robolectric.buildActivity(editor).setup();
        settle(2000);
        // the screen loads the albums on each resume but its first
        controller.pause().resume();
        settle(2000);
        return controller;
    }

    /** Writes a one-colour JPEG and adds it to the MediaStore rows. */
    public static File writePhoto(File file, int width, int height, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ROWS.add(new Object[] {ROWS.size() + 1, "image/jpeg", file.getAbsolutePath()});
        return file;
    }

    /** The photo cells on the canvas. */
    public List<TapSwapImageView> cells() {
        List<TapSwapImageView> cells = new ArrayList<>();
        collectCells(activity.findViewById(R.id.layout_layout), cells);
        return cells;
    }

    private static void collectCells(View view, List<TapSwapImageView> cells) {
        if (view instanceof TapSwapImageView && view.getVisibility() == View.VISIBLE) {
            cells.add((TapSwapImageView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCells(((ViewGroup) view).getChildAt(i), cells);
            }
        }
    }

    /** Scrolls the list to the item showing the name and taps it. */
    public static void tapItem(RecyclerView list, String name) throws InterruptedException {
        click(list, name);
        settle(1000);
    }

    public void tapItem(int listId, int nameRes) throws InterruptedException {
        tapItem((RecyclerView) activity.findViewById(listId), activity.getString(nameRes));
    }

    /** Taps a cell; the window is drawn first, as on a device, which gives the cells their outlines. */
    public void tapCell(int index) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        View cell = cells().get(index);
        tap(cell, cell.getWidth() / 2f, cell.getHeight() / 2f);
    }

    /** Taps a photo in the open panel's grid; position 0 is the camera. */
    public static void tapPhoto(Activity activity, int position) throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.effect_details_layout).findViewById(R.id.photo_list_view);
        grid.scrollToPosition(position);
        settle(200);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle(3000);
    }

    public void close() {
        controller.pause().stop().destroy();
    }
}
