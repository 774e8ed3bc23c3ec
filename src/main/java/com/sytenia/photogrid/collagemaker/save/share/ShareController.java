/*
 * Handles the actions on the save screen once a collage file exists. The view passes click ids to
 * onButtonClick, which routes each one to close, home, the photo-zoom animations or one of the
 * share routines. setFilePath stores the path that every share routine reads, and each routine
 * does nothing when that path is empty or the file is gone. App-specific shares check whether the
 * target package is installed; if it is not, they show a dialog whose confirm listener opens that
 * package's store page. onSaveComplete flags the save, and onResume later uses that flag to choose
 * between re-showing the enlarged photo and finishing the screen.
 */
package com.sytenia.photogrid.collagemaker.save.share;

import android.text.TextUtils;
import android.view.View;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.ads.AdPolicy;
import com.sytenia.photogrid.collagemaker.ads.InterstitialManager;
import com.sytenia.photogrid.collagemaker.dialog.CommonDialog;
import com.sytenia.photogrid.collagemaker.base.events.HomeEvent;
import com.sytenia.photogrid.collagemaker.save.SaveView;
import com.sytenia.photogrid.collagemaker.share.FacebookShareTarget;
import com.sytenia.photogrid.collagemaker.share.InstagramShareTarget;
import com.sytenia.photogrid.collagemaker.share.MessengerShareTarget;
import com.sytenia.photogrid.collagemaker.share.SystemShareTarget;
import com.sytenia.photogrid.collagemaker.share.TwitterShareTarget;
import com.sytenia.photogrid.collagemaker.share.WhatsAppShareTarget;
import com.sytenia.photogrid.collagemaker.utils.AppLauncher;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;
import com.sytenia.photogrid.collagemaker.utils.AppUtils;

import java.io.File;

public class ShareController {
    /**
     * Screen this controller drives: every dialog, share and store launch uses its getActivity()
     * as context, and close and goHome finish it.
     */
    public SaveView activity;
    /**
     * Null or empty until setFilePath is called, and while it stays so every share action is a
     * no-op.
     */
    private String filePath;
    /**
     * Set only by onSaveComplete and never cleared, so once true, every later onResume either
     * re-animates the big photo or finishes the screen.
     */
    private boolean saved;

    public ShareController(SaveView activity) {
        this.activity = activity;
    }

    private void close() {
        this.activity.finish();
    }

    private void shareToFacebook() {
        // Null or empty paths fall through with no feedback, and a path whose file was deleted is
        // ignored the same way.
        if (!TextUtils.isEmpty(this.filePath)) {
            File file = new File(this.filePath);
            if (file.exists()) {
                // When the package is present, share directly and return so the not-installed
                // dialog below is skipped.
                if (AppUtils.isPackageInstalled("com.facebook.katana")) {
                    new FacebookShareTarget().share(this.activity.getActivity(), file);
                    return;
                }
                CommonDialog dialog = new CommonDialog(activity.getActivity());
                // The same display name fills both format arguments of the not-installed message.
                dialog.setMessage(String.format(activity.getActivity().getString(R.string.share_app_not_installed),
                        activity.getActivity().getString(R.string.save_facebook), activity.getActivity().getString(R.string.save_facebook)));
                dialog.setCancelText(R.string.common_cancel);
                dialog.setOkText(R.string.common_ok);
                // Confirming opens the store page for the same package string checked above.
                dialog.setOnConfirmListener(new FacebookListener());
                dialog.show();
            }
        }
    }

    private void goHome() {
        // The event is posted before finish(), so listeners get it while this screen is still
        // open.
        new HomeEvent().post();
        this.activity.finish();
    }

    /**
     * Same flow as shareToFacebook with its own package; the string here must match the one in
     * InstagramListener.
     */
    private void shareToInstagram() {
        if (!TextUtils.isEmpty(this.filePath)) {
            File file = new File(this.filePath);
            if (file.exists()) {
                if (AppUtils.isPackageInstalled("com.instagram.android")) {
                    new InstagramShareTarget().share(activity.getActivity(), file);
                    return;
                }
                CommonDialog dialog = new CommonDialog(this.activity.getActivity());
                dialog.setMessage(String.format(activity.getActivity().getString(R.string.share_app_not_installed), activity.getActivity().getString(R.string.save_instagram), activity.getActivity().getString(R.string.save_instagram)));
                dialog.setCancelText(R.string.common_cancel);
                dialog.setOkText(R.string.common_ok);
                dialog.setOnConfirmListener(new InstagramListener());
                dialog.show();
            }
        }
    }

    /**
     * Same flow as shareToFacebook; the package string must match MessengerListener's.
     */
    private void shareToMessenger() {
        if (!TextUtils.isEmpty(this.filePath)) {
            File file = new File(this.filePath);
            if (file.exists()) {
                if (AppUtils.isPackageInstalled("com.facebook.orca")) {
                    new MessengerShareTarget().share(this.activity.getActivity(), file);
                    return;
                }
                CommonDialog dialog = new CommonDialog(this.activity.getActivity());
                dialog.setMessage(String.format(this.activity.getActivity().getString(R.string.share_app_not_installed), this.activity.getActivity().getString(R.string.save_messenger), this.activity.getActivity().getString(R.string.save_messenger)));
                dialog.setCancelText(R.string.common_cancel);
                dialog.setOkText(R.string.common_ok);
                dialog.setOnConfirmListener(new MessengerListener());
                dialog.show();
            }
        }
    }

    /**
     * The system share target needs no installed-package check, so this route has no fallback
     * dialog.
     */
    private void shareToOther() {
        if (!TextUtils.isEmpty(this.filePath)) {
            File file = new File(this.filePath);
            if (file.exists()) {
                new SystemShareTarget().share(this.activity.getActivity(), file);
            }
        }
    }

    private void openBigPhoto() {
        this.activity.animateBigPhotoIn();
    }

    private void openSmallPhoto() {
        this.activity.animateBigPhotoOut();
    }

    /**
     * Same flow as shareToFacebook; the package string must match TwitterListener's.
     */
    private void shareToTwitter() {
        if (!TextUtils.isEmpty(this.filePath)) {
            File file = new File(this.filePath);
            if (file.exists()) {
                if (AppUtils.isPackageInstalled("com.twitter.android")) {
                    new TwitterShareTarget().share(this.activity.getActivity(), file);
                    return;
                }
                CommonDialog dialog = new CommonDialog(this.activity.getActivity());
                dialog.setMessage(String.format(this.activity.getActivity().getString(R.string.share_app_not_installed), this.activity.getActivity().getString(R.string.save_twitter), this.activity.getActivity().getString(R.string.save_twitter)));
                dialog.setCancelText(R.string.common_cancel);
                dialog.setOkText(R.string.common_ok);
                dialog.setOnConfirmListener(new TwitterListener());
                dialog.show();
            }
        }
    }

    /**
     * Same flow as shareToFacebook; the package string must match WhatsAppListener's.
     */
    private void shareToWhatsApp() {
        if (!TextUtils.isEmpty(this.filePath)) {
            File file = new File(this.filePath);
            if (file.exists()) {
                if (AppUtils.isPackageInstalled("com.whatsapp")) {
                    new WhatsAppShareTarget().share(this.activity.getActivity(), file);
                    return;
                }
                CommonDialog dialog = new CommonDialog(this.activity.getActivity());
                dialog.setMessage(String.format(this.activity.getActivity().getString(R.string.share_app_not_installed), this.activity.getActivity().getString(R.string.save_whatsapp), this.activity.getActivity().getString(R.string.save_whatsapp)));
                dialog.setCancelText(R.string.common_cancel);
                dialog.setOkText(R.string.common_ok);
                dialog.setOnConfirmListener(new WhatsAppListener());
                dialog.show();
            }
        }
    }

    private void syncPurchase() {
        // Only when the ad policy allows: it flags the interstitial as open, shows it if one is
        // ready, then clears the flag as soon as showIfReady returns.
        if (AdPolicy.shouldShowAd()) {
            InterstitialManager.getInstance().setAdOpen(true);
            InterstitialManager.getInstance().showIfReady();
            InterstitialManager.getInstance().setAdOpen(false);
        }
    }

    /**
     * Marks the save done for onResume and shows the saved state only if a path is already set; a
     * path set afterwards never reaches showSaved through this method.
     */
    public void onSaveComplete() {
        this.saved = true;
        if (!TextUtils.isEmpty(this.filePath)) {
            this.activity.showSaved(this.filePath);
        }
    }

    /**
     * Any id not listed below returns without action.
     */
    public void onButtonClick(int viewId) {
        switch (viewId) {
            case R.id.back_view:
                close();
                return;
            case R.id.facebook_layout:
                shareToFacebook();
                return;
            case R.id.home_view:
                goHome();
                return;
            case R.id.instagram_layout:
                shareToInstagram();
                return;
            case R.id.messenger_layout:
                shareToMessenger();
                return;
            case R.id.other_layout:
                shareToOther();
                return;
            // The small-photo layout animates the big photo out, and the big-photo layout animates
            // it in.
            case R.id.small_photo_layout:
                openSmallPhoto();
                return;
            case R.id.big_photo_layout:
                openBigPhoto();
                return;
            case R.id.twitter_layout:
                shareToTwitter();
                return;
            case R.id.whatsapp_layout:
                shareToWhatsApp();
                return;
            default:
                return;
        }
    }

    /**
     * Each non-empty call adds one to the stored save count, so setting the same path twice counts
     * twice; a null or empty path is stored but nothing is shown or counted.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        if (!TextUtils.isEmpty(filePath)) {
            this.activity.showPhoto(filePath);
            AppPrefs.getInstance().setPhotoSaveSuccessCount(1 + AppPrefs.getInstance().getPhotoSaveSuccessCount());
        }
    }

    /**
     * Before onSaveComplete this does nothing. Afterwards, if the big photo is VISIBLE it replays
     * the in-animation, and INVISIBLE or GONE finishes the screen.
     */
    public void onResume() {
        if (this.saved) {
            if (this.activity.getBigPhotoVisibility() == View.VISIBLE) {
                this.activity.animateBigPhotoIn();
            } else {
                this.activity.finish();
            }
        }
    }

    /**
     * Delegates to syncPurchase, so a refresh can show an interstitial when the ad policy allows.
     */
    public void refreshPremium() {
        syncPurchase();
    }

    /**
     * Confirm handlers for the not-installed dialogs; each opens the store listing for one package
     * string, which must match the one checked in its share method.
     */
    class InstagramListener implements CommonDialog.ConfirmListener {
        @Override
        public void onConfirm() {
            AppLauncher.openInStore(activity.getActivity(), "com.instagram.android");
        }
    }

    class MessengerListener implements CommonDialog.ConfirmListener {
        @Override
        public void onConfirm() {
            AppLauncher.openInStore(activity.getActivity(), "com.facebook.orca");
        }
    }

    class FacebookListener implements CommonDialog.ConfirmListener {
        @Override
        public void onConfirm() {
            AppLauncher.openInStore(activity.getActivity(), "com.facebook.katana");
        }
    }

    class TwitterListener implements CommonDialog.ConfirmListener {
        @Override
        public void onConfirm() {
            AppLauncher.openInStore(activity.getActivity(), "com.twitter.android");
        }
    }

    class WhatsAppListener implements CommonDialog.ConfirmListener {
        @Override
        public void onConfirm() {
            AppLauncher.openInStore(activity.getActivity(), "com.whatsapp");
        }
    }
}
