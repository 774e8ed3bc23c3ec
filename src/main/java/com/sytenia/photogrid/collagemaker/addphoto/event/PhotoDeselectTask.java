/*
 * An event carrying one deselected photo, which is set at construction and read back through
 * getPhoto, since there is no setter.
 */
package com.sytenia.photogrid.collagemaker.addphoto.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

public class PhotoDeselectTask extends EventBusBase {
    private Photo photo;

    public PhotoDeselectTask(Photo photo) {
        this.photo = photo;
    }

    public Photo getPhoto() {
        return photo;
    }
}
