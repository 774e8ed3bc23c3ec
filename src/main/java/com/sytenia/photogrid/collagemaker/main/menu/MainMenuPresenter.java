/*
 * Turns clicks on the main screen and its drawer into actions on a MainView. The photo modes and
 * the templates list first check storage permission, write a mode number into the shared
 * CollageDataHolder and then start the next screen; without the permission they only request it.
 * Feedback, language and share picked in the drawer are not run at once: their id is parked in
 * pendingSelectionId, the drawer is closed, and resumeSelectedAction later runs and clears it.
 * showVersion also starts the language count, whose result reaches the view through
 * LanguageSelectListener, and showRatingDialog uses saved preferences to pick a satisfaction
 * question, a rating dialog or nothing.
 */
package com.sytenia.photogrid.collagemaker.main.menu;

import android.app.Dialog;
import android.content.Context;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.dialog.CommonDialog;
import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;
import com.sytenia.photogrid.collagemaker.utils.AppUtils;
import com.sytenia.photogrid.collagemaker.utils.IntentHelper;
import com.sytenia.photogrid.collagemaker.utils.PermissionUtils;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.language.LanguageActivity;
import com.sytenia.photogrid.collagemaker.language.task.LanguageCountTask;
import com.sytenia.photogrid.collagemaker.main.MainView;
import com.sytenia.photogrid.collagemaker.pickphotos.PickPhotosActivity;
import com.sytenia.photogrid.collagemaker.rating.RatingDialog;
import com.sytenia.photogrid.collagemaker.templates.TemplatesListActivity;

public class MainMenuPresenter {
    /**
     * The MainView, not an Android activity itself; getActivity() supplies the context used for
     * every permission check, intent and dialog below.
     */
    public MainView activity;
    /**
     * One task instance for the presenter's lifetime; loadLanguages runs it again only once
     * isFinished reports true, so a request made while a count is still running is dropped.
     */
    private LanguageCountTask languagePresenter;
    private BackgroundTask.Callback<Integer> languageCallback = new LanguageSelectListener();
    // Menu item whose action runs once the drawer has finished moving
    private int pendingSelectionId;

    public MainMenuPresenter(MainView mainView) {
        this.activity = mainView;
        languagePresenter = new LanguageCountTask();
        // Attached once, before any execute in loadLanguages, so every completed count is
        // delivered to LanguageSelectListener.
        languagePresenter.setCallback(languageCallback);
    }

    class LanguageSelectListener extends BackgroundTask.Callback<Integer> {

        @Override
        public void onResult(Integer count) {
            activity.setLanguageText(count);
        }
    }


    /**
     * Mode numbers written to CollageDataHolder are 1 here, 2 for edit, 3 for freestyle and 4 for
     * templates; the number is set before the next screen is started, and nothing is written when
     * the permission is missing.
     */
    private void openCollageMaker() {
        boolean hasStoragePermission = PermissionUtils.hasStoragePermission(activity.getActivity());
        if (hasStoragePermission) {
            CollageDataHolder.getInstance().setPosition(1);
            PickPhotosActivity.start(activity.getActivity());
        } else {
            PermissionUtils.requestStoragePermission(activity.getActivity());
        }
    }

    private void openEditMaker() {
        boolean hasStoragePermission = PermissionUtils.hasStoragePermission(activity.getActivity());
        if (hasStoragePermission) {
            CollageDataHolder.getInstance().setPosition(2);
            PickPhotosActivity.start(activity.getActivity());
        } else {
            PermissionUtils.requestStoragePermission(activity.getActivity());
        }
    }

    /**
     * Parks the action instead of running it; closing the drawer comes after the id is stored, so
     * resumeSelectedAction finds it.
     */
    private void selectFeedback() {
        pendingSelectionId = R.id.feedback_layout;
        activity.closeDrawer();
    }

    private void sendFeedback() {
        IntentHelper.sendFeedbackEmail(activity.getActivity());
    }

    private void openFreestyle() {
        boolean hasStoragePermission = PermissionUtils.hasStoragePermission(activity.getActivity());
        if (hasStoragePermission) {
            CollageDataHolder.getInstance().setPosition(3);
            PickPhotosActivity.start(activity.getActivity());
        } else {
            PermissionUtils.requestStoragePermission(activity.getActivity());
        }
    }

    private void selectLanguage() {
        pendingSelectionId = R.id.language_layout;
        activity.closeDrawer();
    }

    private void openLanguage() {
        LanguageActivity.start(activity.getActivity());
    }

    private void openMenu() {
        activity.openDrawer();
    }

    private void selectShare() {
        pendingSelectionId = R.id.share_layout;
        activity.closeDrawer();
    }

    private void shareApp() {
        IntentHelper.shareApp(activity.getActivity());
    }

    private void rateApp() {
        IntentHelper.rateApp(activity.getActivity());
    }

    /**
     * Unlike the other modes this opens TemplatesListActivity, passing 1 as its second argument
     * while the mode number stored is 4.
     */
    private void openTemplates() {
        boolean hasStoragePermission = PermissionUtils.hasStoragePermission(activity.getActivity());
        if (hasStoragePermission) {
            CollageDataHolder.getInstance().setPosition(4);
            TemplatesListActivity.start(activity.getActivity(), 1);
        } else {
            PermissionUtils.requestStoragePermission(activity.getActivity());
        }
    }

    /**
     * Also refreshes the language count; the version label is formatted from the application
     * context's string, with the version name filling its placeholder.
     */
    public void showVersion() {
        loadLanguages();
        Context context = CollageMakerApplication.getAppContext();
        String text = String.format(context.getString(R.string.main_menu_version), AppUtils.getVersionName());
        activity.setVersionText(text);
    }

    /**
     * share acts at once, whereas share_layout, the drawer entry, waits for the drawer to close;
     * any id without a case is ignored.
     */
    public void onMenuItemClick(int id) {
        switch (id) {
            case R.id.collage_layout:
                openCollageMaker();
                break;

            case R.id.templates_layout:
                openTemplates();
                break;

            case R.id.freestyle_layout:
                openFreestyle();
                break;

            case R.id.edit_layout:
                openEditMaker();
                break;

            case R.id.language_layout:
                selectLanguage();
                break;

            case R.id.share_layout:
                selectShare();
                break;

            case R.id.feedback_layout:
                selectFeedback();
                break;

            case R.id.share:
                shareApp();
                break;

            case R.id.rate_us:
                rateApp();
                break;

            case R.id.menu_view:
                openMenu();
                break;
        }
    }

    /**
     * Passes the result straight to PermissionUtils; the presenter itself keeps no record of which
     * menu item asked for the permission.
     */
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionUtils.onRequestPermissionsResult(activity.getActivity(), requestCode, permissions, grantResults);
    }

    public void loadLanguages() {
        if (languagePresenter.isFinished()) {
            languagePresenter.execute();
        }
    }

    /**
     * Resets the shared CollageDataHolder that the open methods write their mode number into.
     */
    public void releaseAds() {
        CollageDataHolder.getInstance().reset();
    }

    /**
     * pendingSelectionId is cleared here, so each deferred action runs once. Before any selection
     * nothing runs, because Android resource ids are non-zero.
     */
    public void resumeSelectedAction() {
        if (pendingSelectionId == R.id.feedback_layout) {
            sendFeedback();
        } else if (pendingSelectionId == R.id.language_layout) {
            openLanguage();
        } else if (pendingSelectionId == R.id.share_layout) {
            shareApp();
        }
        pendingSelectionId = 0;
    }

    /**
     * Gates in order: stop if yes was ever clicked on either rating dialog, then stop below 3
     * successful saves, then choose by whether the satisfaction question has been shown before.
     */
    public void showRatingDialog() {
        AppPrefs appPrefs = AppPrefs.getInstance();

        boolean isRatingDialogYesClicked = appPrefs.isRatingDialogYesClicked();
        boolean isRatingToUnlockYesClicked = appPrefs.isRatingToUnlockDialogYesClicked();
        if (isRatingDialogYesClicked || isRatingToUnlockYesClicked) {
            return;
        }

        int count = appPrefs.getPhotoSaveSuccessCount();
        if (count < 3) {
            return;
        }

        long showTime = appPrefs.getSatisfiedDialogShowTime();
        Dialog dialog;
        // A stored satisfaction time above zero means the question was already asked, so this call
        // can only lead to a rating dialog.
        if (showTime > 0) {
            boolean yesClicked = appPrefs.isSatisfiedDialogYesClicked();
            long lastShowTime = appPrefs.getRatingDialogShowTime();
            long now = System.currentTimeMillis();
            if (yesClicked) {
                // 24 * 3600 * 1000 = 86,400,000 ms, one day; it fits in an int, so the product
                // does not overflow before the comparison with the long difference.
                if ((now - lastShowTime) <= 24 * 3600 * 1000) {
                    return;
                }
                dialog = new RatingDialog(activity.getActivity());
            } else {
                // 72 * 3600 * 1000 = 259,200,000 ms, three days. Example: a no answer 50 hours ago
                // gives 180,000,000 ms, which is at most this, so nothing is shown.
                if ((now - showTime) <= 72 * 3600 * 1000) {
                    return;
                }
                // Even after three days the rating dialog needs a full day since the last recorded
                // rating dialog time.
                if ((now - lastShowTime) <= 24 * 3600 * 1000) {
                    return;
                }
                dialog = new RatingDialog(activity.getActivity());
            }
        } else {
            // The time is saved before the dialog appears, so every later call takes the branch
            // above whether or not the user answers.
            appPrefs.setSatisfiedDialogShowTime(System.currentTimeMillis());
            dialog = new CommonDialog(activity.getActivity());
            CommonDialog commonDialog = (CommonDialog) dialog;
            commonDialog.setMessageRes(R.string.rating_satisfied_message);
            commonDialog.setCancelText(R.string.common_no);
            commonDialog.setOkText(R.string.common_yes);
            commonDialog.setOnConfirmListener(new RatingDialogListener());
        }
        dialog.show();
    }

    /**
     * Yes on the satisfaction question records the answer and opens the rating dialog immediately;
     * later calls then follow the one-day rule for a yes answer.
     */
    class RatingDialogListener implements CommonDialog.ConfirmListener {

        @Override
        public void onConfirm() {
            AppPrefs appPrefs = AppPrefs.getInstance();
            appPrefs.setSatisfiedDialogYesClicked(true);
            Dialog dialog = new RatingDialog(activity.getActivity());
            dialog.show();
        }
    }
}
