/*
 * An event payload that carries a list of photos, stored by reference at construction and returned
 * exactly as given.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.events;

import java.util.List;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

public class PhotosResult extends EventBusBase {
    private List<Photo> photos;

    public PhotosResult(List<Photo> photos) {
        this.photos = photos;
    }

    public List<Photo> getPhotos() {
        return photos;
    }
}
