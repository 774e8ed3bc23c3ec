/*
 * Returns true once either rating dialog got a yes, or the satisfied dialog has been shown and
 * more than eight photos were saved.
 */
package com.sytenia.photogrid.collagemaker.ads;

import com.sytenia.photogrid.collagemaker.utils.AppPrefs;

public class AdPolicy {

    public static boolean shouldShowAd() {
        return AppPrefs.getInstance().isRatingDialogYesClicked() ||
                AppPrefs.getInstance().isRatingToUnlockDialogYesClicked() ||
                (AppPrefs.getInstance().getSatisfiedDialogShowTime() > 0 && AppPrefs.getInstance().getPhotoSaveSuccessCount() > 8);
    }
}
