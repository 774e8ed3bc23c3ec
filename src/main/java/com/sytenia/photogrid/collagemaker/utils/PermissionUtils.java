/*
 * Handles the write-external-storage permission: checking it, requesting it, and remembering when
 * the user has blocked further requests. System requests use request code 8008, and
 * onRequestPermissionsResult reacts only to that code, so the two must stay in step. Once the
 * remembered flag is set in AppPrefs, requestStoragePermission shows a CommonDialog instead of
 * asking again. Its OK button opens the app's system settings page.
 */
package com.sytenia.photogrid.collagemaker.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.dialog.CommonDialog;

public class PermissionUtils {

    /**
     * Only the first permission's result is checked. A denial with no rationale to show means the
     * system will not prompt again, so the flag is stored for later requests.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 8008
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
                AppPrefs.getInstance().setDoNotAskStoragePermissionAgain(true);
            }
        }
    }

    public static boolean hasStoragePermission(Activity activity) {
        int permission = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return permission == PackageManager.PERMISSION_GRANTED;
    }

    public static void openAppSettings() {
        try {
            Intent i = new Intent( Settings.ACTION_APPLICATION_DETAILS_SETTINGS );
            // The URI is the package_schema string followed by this app's package name, which
            // selects the app's own details page.
            i.setData(Uri.parse(CollageMakerApplication.getAppContext().getString(R.string.package_schema) + CollageMakerApplication.getAppContext().getPackageName()));
            // Needed because the activity is started from the application context rather than from
            // an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CollageMakerApplication.getAppContext().startActivity(i);
        } catch (Throwable t) {
        }
    }

    /**
     * A denied permission triggers a system request unless the user chose not to be asked again;
     * then a dialog offers the app's settings page.
     */
    public static void requestStoragePermission(Activity activity) {
        int permissionCheck = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionCheck == PackageManager.PERMISSION_DENIED && !AppPrefs.getInstance().isDoNotAskStoragePermissionAgain()) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    8008);
        } else {
            // Here the stored flag alone picks the branch, whether or not the permission is
            // currently granted.
            if (AppPrefs.getInstance().isDoNotAskStoragePermissionAgain()) {
                CommonDialog dialog = new CommonDialog(activity);
                dialog.setMessageRes(R.string.storage_permission_message);
                dialog.setOnConfirmListener(new SettingsOpenListener());
                dialog.show();
            } else {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        8008);
            }
        }
    }

    static class SettingsOpenListener implements CommonDialog.ConfirmListener {
        @Override
        public void onConfirm() {
            openAppSettings();
        }
    }
}
