/*
 * Screen operations a controller drives: photo display, save notice, big-photo reveal animations,
 * visibility, finishing.
 */
package com.sytenia.photogrid.collagemaker.save;

import android.app.Activity;

public interface SaveView {
    int getBigPhotoVisibility();

    void animateBigPhotoOut();

    void finish();

    void animateBigPhotoIn();

    void showPhoto(String path);

    void showSaved(String path);

    Activity getActivity();
}
