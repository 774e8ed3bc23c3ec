/*
 * Contract through which CropPresenter drives the crop screen. isFinishing and finish match
 * Activity's own methods, so CropActivity fulfils them without declaring them.
 */
package com.sytenia.photogrid.collagemaker.module.crop;

import android.content.Context;
import android.net.Uri;

import com.sytenia.photogrid.collagemaker.module.crop.model.CropRatio;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.util.List;

public interface CropView {
    GestureCropImageView getCropImageView();

    Context getContext();

    void showRotateMode();

    void setAspectRatio(float aspectRatio);

    void loadImage(Uri cacheInUri, Uri destOutUri);

    boolean isFinishing();

    void showScaleMode();

    void showCropMode();

    void finish();

    void showRatios(List<CropRatio> cropRatios);

    void showProcessing();
}
