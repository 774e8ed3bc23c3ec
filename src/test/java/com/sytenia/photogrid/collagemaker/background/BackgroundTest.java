/*
 * Drives the collage editor under Robolectric with native graphics through its Background panel.
 * Each test builds a fresh editor from two generated photos via openBackground, taps a list entry
 * by its label through EditorDriver, lets the looper run, and reads back background_view: its
 * drawable's bitmap for blur, its background drawable for colour, gradient and texture. The
 * controller field holds that editor so close can tear it down after the test. The locked-category
 * test also starts the local content server and download service and clears the rating-unlock
 * preference first.
 */
package com.sytenia.photogrid.collagemaker.background;

import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.click;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.find;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.idleUntil;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.openCollage;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.settle;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.tap;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.tapBarItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.base.images.DownloadFixture;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.collage.CollageActivity;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;
import com.sytenia.photogrid.collagemaker.rating.RatingUnlockDialog;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Background in the collage bar: each kind (blur, colour, gradient, texture, white) becomes the
 * canvas background; a downloadable category stays locked until the rating dialog's OK.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BackgroundTest {
    /**
     * Set by openBackground, which every test calls before close tears the editor down.
     */
    private ActivityController<CollageActivity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void blurOfAPhotoAndOfAPickedOne() throws Exception {
        Activity activity = openBackground();
        click(activity.findViewById(R.id.background_list_view), app().getString(R.string.background_blur));
        // The blur is drawn asynchronously, so this polls up to 100 times 50 ms; centre returns 0
        // while no bitmap is shown, which keeps the loop going.
        for (int i = 0; i < 100 && centre(activity) == 0; i++) {
            settle(50);
        }
        // the first photo is red on the left and blue on the right: blurred, its middle mixes both
        int middle = centre(activity);
        // Requiring both red and blue above 60 means the two halves of the photo have mixed at the
        // middle.
        assertTrue(Integer.toHexString(middle), Color.red(middle) > 60 && Color.blue(middle) > 60);

        // a second tap opens the blur panel, whose "select" asks the gallery for another photo
        click(activity.findViewById(R.id.background_list_view), app().getString(R.string.background_blur));
        settle(500);
        activity.findViewById(R.id.select_layout).performClick();
        // The panel's select starts a picker for a result; the shadow records that request so its
        // action and MIME type can be checked and answered as a gallery would.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // The reply is a file URI to a solid green JPEG, so once the blur is redone from it the
        // centre tends to green whatever the strength.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("picked", Color.GREEN))));
        // Polls up to 5 s until every channel of the centre is within 40 of pure green.
        for (int i = 0; i < 100 && !near(Color.GREEN, centre(activity)); i++) {
            settle(50);
        }
        assertNear(Color.GREEN, centre(activity));
    }

    @Test
    public void colourFromTheListAndFromTheDialog() throws Exception {
        Activity activity = openBackground();
        click(activity.findViewById(R.id.background_list_view), app().getString(R.string.background_color));
        settle(500);
        RecyclerView colors = activity.findViewById(R.id.color_list_view);
        // Adapter position 5 is expected to apply the background_color_5_color resource as a plain
        // ColorDrawable on background_view.
        colors.findViewHolderForAdapterPosition(5).itemView.performClick();
        settle(100);
        assertEquals(app().getColor(R.color.background_color_5_color), canvasColor(activity));

        // the first entry opens the colour dialog; its swatches apply their colour
        colors.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.palette_color_3_view).performClick();
        settle(100);
        assertEquals(-2318594, canvasColor(activity));

        // the dialog's colour leaves the photos: a layout change still shows them
        tapBarItem(activity, app().getString(R.string.effect_layout));
        ((RecyclerView) activity.findViewById(R.id.layout_list_view)).findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(1000);
        assertTrue(find(activity.findViewById(R.id.layout_layout), TapSwapImageView.class).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void blurSliderSetsTheStrength() throws Exception {
        Activity activity = openBackground();
        click(activity.findViewById(R.id.background_list_view), app().getString(R.string.background_blur));
        // Waits until the first blur has produced a bitmap; the second tap below then opens the
        // blur panel instead of applying blur again.
        idleUntil(() -> centre(activity) != 0);
        click(activity.findViewById(R.id.background_list_view), app().getString(R.string.background_blur));
        settle(500);
        View slider = activity.findViewById(R.id.blur_indicator_seek_bar);
        // Taps at 10% and then 90% of the slider width, at mid-height, set a low and a high
        // strength.
        tap(slider, slider.getWidth() * 0.1f, slider.getHeight() / 2f);
        // The bitmap shown after the low setting is kept so the later one can be compared with it
        // pixel by pixel through sameAs.
        Bitmap light = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.background_view)).getDrawable()).getBitmap();
        tap(slider, slider.getWidth() * 0.9f, slider.getHeight() / 2f);
        assertFalse(light.sameAs(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.background_view)).getDrawable()).getBitmap()));
    }

    @Test
    public void gradient() throws Exception {
        Activity activity = openBackground();
        click(activity.findViewById(R.id.background_list_view), app().getString(R.string.background_gradient));
        settle(500);
        RecyclerView gradients = activity.findViewById(R.id.gradient_list_view);
        // Position 4 maps to the gradient_5 colour pair, one below the resource number; getColors
        // holds the start colour at index 0 and the end at 1.
        gradients.findViewHolderForAdapterPosition(4).itemView.performClick();
        settle(100);
        GradientDrawable drawable = (GradientDrawable) activity.findViewById(R.id.background_view).getBackground();
        assertEquals(app().getColor(R.color.background_gradient_5_start_color), drawable.getColors()[0]);
        assertEquals(app().getColor(R.color.background_gradient_5_end_color), drawable.getColors()[1]);
    }

    @Test
    public void textureFromTheAssets() throws Exception {
        Activity activity = openBackground();
        click(activity.findViewById(R.id.background_list_view), app().getString(R.string.background_heart));
        settle(500);
        // The texture entry labelled "1" is expected to come from the asset Textures/Heart/1.png.
        click(activity.findViewById(R.id.texture_list_view), "1");
        settle(100);
        BitmapDrawable drawable = (BitmapDrawable) activity.findViewById(R.id.background_view).getBackground();
        // REPEAT tile mode means the texture is tiled across the canvas, not stretched.
        assertEquals(Shader.TileMode.REPEAT, drawable.getTileModeX());
        Bitmap texture;
        try (InputStream in = app().getAssets().open("Textures/Heart/1.png")) {
            texture = BitmapFactory.decodeStream(in);
        }
        // Only the top-left pixel is compared, which is enough to tell this texture from other
        // backgrounds.
        assertEquals(texture.getPixel(0, 0), drawable.getBitmap().getPixel(0, 0));
    }

    @Test
    public void whiteAfterAColour() throws Exception {
        Activity activity = openBackground();
        click(activity.findViewById(R.id.background_list_view), app().getString(R.string.background_color));
        settle(500);
        ((RecyclerView) activity.findViewById(R.id.color_list_view)).findViewHolderForAdapterPosition(5).itemView.performClick();
        activity.findViewById(R.id.color_confirm_view).performClick();
        settle(500);
        assertEquals(app().getColor(R.color.background_color_5_color), canvasColor(activity));

        // White must replace the earlier confirmed colour, read again as a ColorDrawable.
        click(activity.findViewById(R.id.background_list_view), app().getString(R.string.background_white));
        settle(100);
        assertEquals(Color.WHITE, canvasColor(activity));
    }

    @Test
    public void aRemoteCategoryStaysLockedUntilTheDialogsOk() throws Exception {
        // Starts the local content server and binds the download service so an unlocked remote
        // category can fetch its zip.
        DownloadFixture.serveContent();
        // Clearing the unlock flag makes the category start locked in this test.
        AppPrefs.getInstance().setRatingToUnlockDialogYesClicked(false);
        Activity activity = openBackground();
        RecyclerView list = activity.findViewById(R.id.background_list_view);
        String wave = app().getString(R.string.background_wave);
        click(list, wave);
        // A tap on a locked category shows RatingUnlockDialog instead of opening its textures.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingUnlockDialog && dialog.isShowing());
        dialog.findViewById(R.id.cancel_view).performClick();
        settle(2000);
        // Cancel leaves the category locked: the row's lock_view stays visible after the looper
        // has run.
        assertEquals(View.VISIBLE, row(list, wave).findViewById(R.id.lock_view).getVisibility());
        click(list, wave);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingUnlockDialog && dialog.isShowing());
        // While locked, a second tap again shows only the dialog; the texture panel stays
        // invisible.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.texture_layout).getVisibility());

        // OK opens the store page and unlocks
        dialog.findViewById(R.id.ok_view).performClick();
        // OK starts an activity viewing the app's store page, built from the package name.
        assertEquals("market://details?id=" + app().getPackageName(), shadowOf(app()).getNextStartedActivity().getDataString());
        settle(2000);
        assertEquals(View.INVISIBLE, row(list, wave).findViewById(R.id.lock_view).getVisibility());

        // now the category downloads from the content server, unzips and lists its textures
        click(list, wave);
        // Blocks until the download has finished, the zip is unpacked and the texture panel is
        // shown.
        idleUntil(() -> activity.findViewById(R.id.texture_layout).getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.texture_list_view), "1");
        settle(100);
        BitmapDrawable drawable = (BitmapDrawable) activity.findViewById(R.id.background_view).getBackground();
        Bitmap texture = null;
        // The expected texture is read from the same zip the server serves, advancing entries
        // until 1.png; decodeStream reads only the zip's current entry.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream("stubs/content-server/files/images/v1/backgrounds/Wave/background.zip"))) {
            for (ZipEntry entry = zip.getNextEntry(); texture == null; entry = zip.getNextEntry()) {
                if (entry.getName().equals("1.png")) {
                    texture = BitmapFactory.decodeStream(zip);
                }
            }
        }
        assertEquals(texture.getPixel(0, 0), drawable.getBitmap().getPixel(0, 0));
    }

    /**
     * Climbs from the view that shows the text up to the RecyclerView's direct child, the whole
     * row, so its lock_view can be looked up.
     */
    private static View row(RecyclerView list, String text) {
        View row = find(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Writes a 300 by 400 JPEG filled with the colour into the cache dir; a red one gets its right
     * half, x 150 to 300, painted blue, giving the blur test two halves to mix.
     */
    private static File photo(String name, int color) throws Exception {
        File file = new File(app().getCacheDir(), name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        if (color == Color.RED) {
            new Canvas(bitmap).drawRect(150, 0, 300, 400, paint(Color.BLUE));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /**
     * The collage editor on two photos (a red and blue one first), as the picker leaves it, with the
     * Background panel open.
     */
    private Activity openBackground() throws Exception {
        // The red-and-blue photo is passed first, so it is the one the blur starts from.
        controller = openCollage(photo("background0", Color.RED), photo("background1", Color.BLUE));
        // the editor loads its background list in the background
        idleUntil(() -> CollageEditorState.getInstance().getBackgrounds() != null);
        tapBarItem(controller.get(), app().getString(R.string.effect_background));
        return controller.get();
    }

    private static Paint paint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    private static int canvasColor(Activity activity) {
        // Casts to ColorDrawable, so it can be used only after a plain colour or white has been
        // applied.
        return ((ColorDrawable) activity.findViewById(R.id.background_view).getBackground()).getColor();
    }

    /**
     * Returns 0 when background_view holds no bitmap drawable, which the polling loops read as not
     * ready; otherwise the pixel at the bitmap's middle, e.g. (150, 200) in a 300 by 400 bitmap.
     */
    private static int centre(Activity activity) {
        ImageView canvas = activity.findViewById(R.id.background_view);
        Bitmap bitmap = canvas.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) canvas.getDrawable()).getBitmap() : null;
        if (bitmap == null) {
            return 0;
        }
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Each RGB channel must differ by less than 40 and alpha is ignored; e.g. 0xFF00FF00 against
     * 0xFF14E60A differs by 20, 25 and 10, so it counts as near.
     */
    private static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 40 && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40;
    }

    private static void assertNear(int expected, int actual) {
        assertTrue(Integer.toHexString(actual) + " is not near " + Integer.toHexString(expected), near(expected, actual));
    }
}
