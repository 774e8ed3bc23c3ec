/*
 * EventBusBase subclass carrying one Photo, fixed at construction; PhotoPickerPresenter builds one
 * after replacing the selected slot's photo.
 */
package com.sytenia.photogrid.collagemaker.features.replace.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

public class PhotoUpdateAction extends EventBusBase {
    private Photo photo;

    public PhotoUpdateAction(Photo photo) {
        super();
        this.photo = photo;
    }

    public Photo getPhoto() {
        return photo;
    }
}
