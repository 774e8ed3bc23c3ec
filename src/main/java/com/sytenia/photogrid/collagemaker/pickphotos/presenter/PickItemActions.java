/*
 * Shows folder results as albums and turns album taps into a posted PositionResult that carries
 * the tapped index.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.presenter;

import com.sytenia.photogrid.collagemaker.pickphotos.AlbumListView;
import com.sytenia.photogrid.collagemaker.pickphotos.events.FolderListResult;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PositionResult;

public class PickItemActions {

    private AlbumListView view;

    public PickItemActions(AlbumListView view) {
        this.view = view;
    }

    public void showPhotoList(FolderListResult result) {
        view.showAlbums(result.getFolders());
    }

    public void selectItem(int position) {
        new PositionResult(position).register();
    }

    /**
     * Posts position 0, the same result as tapping the first album.
     */
    public void selectCamera() {
        new PositionResult(0).register();
    }
}
