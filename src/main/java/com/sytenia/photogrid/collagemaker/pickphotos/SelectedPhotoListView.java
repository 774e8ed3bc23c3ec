package com.sytenia.photogrid.collagemaker.pickphotos;

/**
 * SelectedPhotoListFragment also scrolls to the last selected photo after refreshing.
 */
public interface SelectedPhotoListView {

    void refreshSelectedPhotos();
}
