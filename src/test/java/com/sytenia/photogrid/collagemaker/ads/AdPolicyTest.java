/*
 * Checks the interstitial rule by changing one AppPrefs value at a time and asking AdPolicy after
 * each change, so every assertion sees the preferences left by the steps before it.
 */
package com.sytenia.photogrid.collagemaker.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sytenia.photogrid.collagemaker.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The interstitial is due only after a "yes" to rating, or after the satisfaction dialog and more
 * than 8 saves.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPolicyTest {
    @Test
    public void showsAdOnlyAfterRatingOrNineSaves() {
        AppPrefs prefs = AppPrefs.getInstance();
        assertFalse(AdPolicy.shouldShowAd());

        // Nine saves alone are not enough while no satisfaction-dialog time is stored.
        prefs.setPhotoSaveSuccessCount(9);
        assertFalse(AdPolicy.shouldShowAd());
        prefs.setSatisfiedDialogShowTime(System.currentTimeMillis());
        prefs.setPhotoSaveSuccessCount(8);
        // With the dialog time set, 8 saves still falls short and 9 is the first count that
        // passes.
        assertFalse(AdPolicy.shouldShowAd());
        prefs.setPhotoSaveSuccessCount(9);
        assertTrue(AdPolicy.shouldShowAd());

        // With the save count back at zero, either rating flag on its own makes the ad due.
        prefs.setPhotoSaveSuccessCount(0);
        prefs.setRatingDialogYesClicked(true);
        assertTrue(AdPolicy.shouldShowAd());
        prefs.setRatingDialogYesClicked(false);
        prefs.setRatingToUnlockDialogYesClicked(true);
        assertTrue(AdPolicy.shouldShowAd());
    }
}
