package com.sytenia.photogrid.collagemaker.pickphotos;

/**
 * SelectedPhotoListFragment also scrolls to the adapter's scroll position after refreshing.
 */
public interface SelectedPhotoListView {

    void refreshSelectedPhotos();
}
