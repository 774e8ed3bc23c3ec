/*
 * Screen operations the photo presenter calls: closing, activity access, image display.
 */
package com.sytenia.photogrid.collagemaker.pickphotos;

import android.app.Activity;

public interface PhotoActivityView {

    void finish();

    Activity getActivity();

    void showImage(String imagePath);
}
