package com.sytenia.photogrid.collagemaker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.dialog.CommonDialog;
import com.sytenia.photogrid.collagemaker.rating.RatingDialog;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    @Test
    public void afterThreeSavesTheSatisfiedUserIsAskedToRate() {
        // the count the save screen keeps after three saved collages
        AppPrefs.getInstance().setPhotoSaveSuccessCount(3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getLatestDialog returns the newest dialog, so after each click it points at the dialog
        // that click opened.
        Dialog satisfied = ShadowDialog.getLatestDialog();
        assertTrue(satisfied instanceof CommonDialog && satisfied.isShowing());

        satisfied.findViewById(R.id.ok_view).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog && rating.isShowing());

        rating.findViewById(R.id.ok_view).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(AppPrefs.getInstance().isRatingDialogYesClicked());
    }
}
