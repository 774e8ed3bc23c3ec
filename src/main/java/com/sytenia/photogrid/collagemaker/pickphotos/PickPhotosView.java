/*
 * Operations the pick-photos presenter drives: finishing, activity access, title text and colour.
 */
package com.sytenia.photogrid.collagemaker.pickphotos;

import android.app.Activity;

public interface PickPhotosView {

    void finish();

    Activity getActivity();

    void setDarkTitleColor();

    void setLightTitleColor();

    void setTitle(String title);
}
