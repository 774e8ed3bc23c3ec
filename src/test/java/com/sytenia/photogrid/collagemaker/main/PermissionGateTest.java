/*
 * Shows the permission gate on the collage tile. The first click requests a permission with code
 * 8008. After a denial with no rationale to show, the next click shows a CommonDialog instead of
 * asking again, and its OK button opens this app's settings page.
 */
package com.sytenia.photogrid.collagemaker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.dialog.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionGateTest {

    @Test
    public void deniedForGoodOffersTheAppSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.collage_layout).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(8008, request.requestCode);
        // The request shows up in Robolectric as a started activity with the request-permissions
        // action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());

        // the user denies and ticks "don't ask again" (no rationale to show afterwards)
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(request.requestedPermissions[0], false);
        // The result is delivered directly, with the same request code and permission names as the
        // recorded request.
        activity.onRequestPermissionsResult(8008, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        activity.findViewById(R.id.collage_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonDialog && dialog.isShowing());

        dialog.findViewById(R.id.ok_view).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app through its package URI.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
