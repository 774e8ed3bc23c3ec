/*
 * Drives a single-photo detail screen: loadPhoto reads a serialized Photo from the "PHOTO" intent
 * extra and shows its path. Clicks on the back view finish the activity, and clicks on the info
 * view open a dialog for that photo.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.presenter;

import android.content.Intent;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.pickphotos.PhotoActivityView;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.pickphotos.view.PhotoInfoDialog;

public class PhotoDetailPresenter {

    private PhotoActivityView activity;
    private Photo photo;

    public PhotoDetailPresenter(PhotoActivityView activity) {
        this.activity = activity;
    }

    private void closeView() {
        activity.finish();
    }

    private void showInfoDialog() {
        // Before loadPhoto has stored a photo, info clicks do nothing.
        if (photo != null) {
            new PhotoInfoDialog(activity.getActivity(), photo).show();
        }
    }

    /**
     * Layout ids other than back_view and info_view are ignored.
     */
    public void onClick(int layoutId) {
        if (layoutId == R.id.back_view) {
            closeView();
        } else if (layoutId == R.id.info_view) {
            showInfoDialog();
        }
    }

    public void loadPhoto(Intent intent) {
        if (intent != null) {
            photo = (Photo) intent.getSerializableExtra("PHOTO");
            activity.showImage(photo.getPath());
        }
    }
}
