/*
 * Keeps a handful of app settings and counters in the default shared preferences: the chosen
 * language, a saved-photo count, show times and yes-click flags for the rating and satisfaction
 * prompts, and whether storage permission should no longer be requested. A lazily created
 * singleton opens the preferences once from the application context. Each setter writes one key
 * and each getter reads one key with a fixed default. Every accessor checks the preferences handle
 * first, so without it setters do nothing and getters return their defaults.
 */
package com.sytenia.photogrid.collagemaker.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;

import java.util.Locale;

public class AppPrefs {
    private static final String KEY_LANGUAGE = "LANGUAGE";
    private static final String KEY_PHOTO_SAVE_SUCCESS_COUNT = "PHOTO_SAVE_SUCCESS_COUNT";
    private static final String KEY_RATING_DIALOG_SHOW_TIME = "RATING_DIALOG_SHOW_TIME";
    private static final String KEY_RATING_DIALOG_YES_CLICKED = "RATING_DIALOG_YES_CLICKED";
    private static final String KEY_SATISFIED_DIALOG_SHOW_TIME = "SATISFIED_DIALOG_SHOW_TIME";
    private static final String KEY_SATISFIED_DIALOG_YES_CLICKED = "SATISFIED_DIALOG_YES_CLICKED";
    private static final String KEY_RATING_TO_UNLOCK_DIALOG_YES_CLICKED = "RATING_TO_UNLOCK_DIALOG_YES_CLICKED";
    private static final String KEY_DO_NOT_ASK_STORAGE_PERMISSION_AGAIN = "DO_NOT_ASK_STORAGE_PERMISSION_AGAIN";

    /**
     * Static, and assigned only in the private constructor, so it is set once getInstance() has
     * created the instance.
     */
    private static SharedPreferences prefs;
    private static AppPrefs instance;

    private AppPrefs() {
        prefs = PreferenceManager.getDefaultSharedPreferences(CollageMakerApplication.getAppContext());
    }

    /**
     * Checks for an existing instance, then checks again under the class lock, so two threads
     * racing on first use create one instance.
     */
    public static AppPrefs getInstance() {
        if (null == instance) {
            synchronized (AppPrefs.class) {
                if (null == instance) {
                    instance = new AppPrefs();
                }
            }
        }
        return instance;
    }

    public void setPhotoSaveSuccessCount(int count) {
        if (null != prefs) {
            // commit() writes synchronously on the calling thread and blocks until the write
            // finishes; its boolean result is not used.
            prefs.edit().putInt(KEY_PHOTO_SAVE_SUCCESS_COUNT, count).commit();
        }
    }

    public void setRatingDialogShowTime(long showTime) {
        if (null != prefs) {
            prefs.edit().putLong(KEY_RATING_DIALOG_SHOW_TIME, showTime).commit();
        }
    }

    public void setLanguage(String language) {
        if (null != prefs) {
            prefs.edit().putString(KEY_LANGUAGE, language).commit();
        }
    }

    public void setDoNotAskStoragePermissionAgain(boolean doNotAskAgain) {
        if (null != prefs) {
            prefs.edit().putBoolean(KEY_DO_NOT_ASK_STORAGE_PERMISSION_AGAIN, doNotAskAgain).commit();
        }
    }

    public boolean isDoNotAskStoragePermissionAgain() {
        if (null != prefs) {
            return prefs.getBoolean(KEY_DO_NOT_ASK_STORAGE_PERMISSION_AGAIN, false);
        }
        return false;
    }

    /**
     * Falls back to the device locale only when no language has been stored; a stored value wins.
     * Chinese is split by country: language zh with country CN gives zh_CN, and zh with any other
     * country gives zh_TW. Other languages pass through as the bare code, such as en.
     */
    public String getLanguage2() {
        String defLanguage = Locale.getDefault().getLanguage();
        if ("zh".equalsIgnoreCase(defLanguage)) {
            if ("CN".equalsIgnoreCase(Locale.getDefault().getCountry())) {
                defLanguage = "zh_CN";
            } else {
                defLanguage = "zh_TW";
            }
        }

        if (null != prefs) {
            return prefs.getString(KEY_LANGUAGE, defLanguage);
        }
        return defLanguage;
    }

    public void setSatisfiedDialogShowTime(long showTime) {
        if (null != prefs) {
            prefs.edit().putLong(KEY_SATISFIED_DIALOG_SHOW_TIME, showTime).commit();
        }
    }

    public void setRatingDialogYesClicked(boolean isRatingClicked) {
        if (null != prefs) {
            prefs.edit().putBoolean(KEY_RATING_DIALOG_YES_CLICKED, isRatingClicked).commit();
        }
    }

    public int getPhotoSaveSuccessCount() {
        if (null != prefs) {
            // Reads 0 until a count has been stored; the count only changes when
            // setPhotoSaveSuccessCount writes a whole new value.
            return prefs.getInt(KEY_PHOTO_SAVE_SUCCESS_COUNT, 0);
        }

        return 0;
    }

    public void setRatingToUnlockDialogYesClicked(boolean isRatingToUnlockClicked) {
        if (null != prefs) {
            prefs.edit().putBoolean(KEY_RATING_TO_UNLOCK_DIALOG_YES_CLICKED, isRatingToUnlockClicked).commit();
        }
    }

    public long getRatingDialogShowTime() {
        if (null != prefs) {
            // Returns 0 when no show time has been stored yet.
            return prefs.getLong(KEY_RATING_DIALOG_SHOW_TIME, 0);
        }

        return 0;
    }

    public void setSatisfiedDialogYesClicked(boolean isSatisfiedClicked) {
        if (null != prefs) {
            prefs.edit().putBoolean(KEY_SATISFIED_DIALOG_YES_CLICKED, isSatisfiedClicked).commit();
        }
    }

    public boolean isRatingDialogYesClicked() {
        if (null != prefs) {
            return prefs.getBoolean(KEY_RATING_DIALOG_YES_CLICKED, false);
        }

        return false;
    }

    public boolean isRatingToUnlockDialogYesClicked() {
        if (null != prefs) {
            return prefs.getBoolean(KEY_RATING_TO_UNLOCK_DIALOG_YES_CLICKED, false);
        }

        return false;
    }

    public long getSatisfiedDialogShowTime() {
        if (null != prefs) {
            return prefs.getLong(KEY_SATISFIED_DIALOG_SHOW_TIME, 0);
        }

        return 0;
    }

    public boolean isSatisfiedDialogYesClicked() {
        if (null != prefs) {
            return prefs.getBoolean(KEY_SATISFIED_DIALOG_YES_CLICKED, false);
        }

        return false;
    }
}
