/*
 * An event carrying one selected photo; PhotoPickPresenter posts it after adding that photo to
 * SelectedPhotoCache, for both taps and camera captures.
 */
package com.sytenia.photogrid.collagemaker.addphoto.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

public class PhotoSelectTask extends EventBusBase {
    private Photo photo;

    public PhotoSelectTask(Photo photo) {
        this.photo = photo;
    }

    public Photo getPhoto() {
        return photo;
    }
}
