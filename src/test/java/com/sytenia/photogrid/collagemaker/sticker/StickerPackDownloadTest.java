/*
 * Follows a downloadable sticker pack through to its unlock. Content serving starts, the collage
 * editor opens, the Sticker panel comes up and tab 4 is clicked. The test polls until the pack's
 * adapter has items and checks that the lock covers the grid. A tap through the page must then
 * bring up RatingUnlockDialog without adding a sticker. The dialog's OK stores the rating
 * preference and opens the store page for the app itself. After a settle the lock is hidden, and
 * the same tap adds a DrawableSticker. The private tap helper turns a cell's position into page
 * coordinates so that whatever lies on top of the cell receives the touch.
 */
package com.sytenia.photogrid.collagemaker.sticker;

import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.click;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.openCollage;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.settle;
import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.tapBarItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.images.DownloadFixture;
import com.sytenia.photogrid.collagemaker.collage.CollageActivity;
import com.sytenia.photogrid.collagemaker.picker.ui.StickerListFragment;
import com.sytenia.photogrid.collagemaker.rating.RatingUnlockDialog;
import com.sytenia.photogrid.collagemaker.sticker.ui.EmojiPagerAdapter;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A downloaded pack (4) comes from the content-server stand-in and stays locked until the rating dialog's OK. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StickerPackDownloadTest {
    @Test
    public void remotePackDownloadsAndUnlocksAfterRatingOk() throws Exception {
        // Serving starts before any screen opens, so the download that the tab triggers finds
        // content ready.
        DownloadFixture.serveContent();
        CollageActivity activity = openCollage();
        StickerView stickerView = activity.findViewById(R.id.sticker_view);
        tapBarItem(activity, "Sticker");
        ViewPager pager = activity.findViewById(R.id.sticker_view_pager);
        // Position 4 in the pager's adapter and tab 4 in the tab strip both refer to the
        // downloaded pack; the test reads the fragment's adapter and view directly.
        StickerListFragment pack = (StickerListFragment) ((EmojiPagerAdapter) pager.getAdapter()).getItem(4);
        click(((SmartTabLayout) activity.findViewById(R.id.sticker_tab_layout)).getTabAt(4));
        // Opening the page downloads and unzips the pack at once; the lock then lies over its grid.
        for (int i = 0; i < 100 && pack.adapter.getItemCount() == 0; i++) {
            settle(100);
        }
        assertTrue(pack.adapter.getItemCount() > 0);
        // A .png path for the first item shows that the pack was unpacked into image files.
        assertTrue(pack.adapter.getItem(0).getPath().endsWith(".png"));
        RecyclerView list = pack.getView().findViewById(R.id.sticker_list_view);
        // The view holder for position 0 exists only once the list has laid out, which the polling
        // above allowed time for.
        View cell = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, pack.getView().findViewById(R.id.lock_view).getVisibility());

        // Tapping through the page instead of calling performClick on the cell lets the lock
        // overlay take the touch.
        tap(pack.getView(), cell);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingUnlockDialog);
        // While locked, the tap must not add anything to the canvas.
        assertNull(stickerView.getCurrentSticker());

        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_view));
        assertTrue(AppPrefs.getInstance().isRatingToUnlockDialogYesClicked());
        // The store URI uses the app's own package name, because OK here asks the user to rate
        // this app.
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        // The lock is hidden asynchronously after OK, so the check waits 1.5 s first.
        settle(1500);
        assertEquals(View.INVISIBLE, pack.getView().findViewById(R.id.lock_view).getVisibility());
        tap(pack.getView(), cell);
        // The same cell that the lock used to block now adds a sticker.
        assertTrue(stickerView.getCurrentSticker() instanceof DrawableSticker);
    }

    /** A finger's tap on the page where the view shows, so whatever lies on top of it there gets the tap. */
    private static void tap(View page, View view) throws InterruptedException {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        page.getLocationInWindow(origin);
        // Both locations are in window coordinates, so their difference is the cell's offset
        // within the page, and half the size is added to reach its centre. A 120×120 cell at (300,
        // 900) on a page at (0, 600) gives (360, 360).
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN and UP share one timestamp, so the touch lasts no time and cannot be taken for a
        // long press.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        settle(500);
    }
}
