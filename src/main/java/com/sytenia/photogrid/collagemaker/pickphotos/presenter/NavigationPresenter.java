/*
 * Forwards each of the four tab callbacks to the host's selected-photo refresh, so every tab does
 * the same thing.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.presenter;

import com.sytenia.photogrid.collagemaker.pickphotos.SelectedPhotoListView;

public class NavigationPresenter {

    private SelectedPhotoListView host;

    public NavigationPresenter(SelectedPhotoListView host) {
        this.host = host;
    }

    public void onFirstTab() {
        host.refreshSelectedPhotos();
    }

    public void onSecondTab() {
        host.refreshSelectedPhotos();
    }

    public void onThirdTab() {
        host.refreshSelectedPhotos();
    }

    public void onFourthTab() {
        host.refreshSelectedPhotos();
    }
}
