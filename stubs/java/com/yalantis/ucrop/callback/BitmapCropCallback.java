// Stand-in for the uCrop library: told on the main thread where the cropped image was written
// (its offset and size in pixels of the loaded image), or why cropping failed.
package com.yalantis.ucrop.callback;

import android.net.Uri;

public interface BitmapCropCallback {
    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}
