/*
 * The screen side of the replace-photo flow: what its presenter can set (title, album list
 * contents and visibility, photo grid contents), read back (a grid photo by position) and obtain
 * (the hosting Fragment).
 */
package com.sytenia.photogrid.collagemaker.feature.replace;

import androidx.fragment.app.Fragment;

import com.sytenia.photogrid.collagemaker.pickphotos.model.Album;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.List;

public interface ReplaceView {

    Fragment asFragment();

    void setTitle(String title);

    void showAlbumList();

    void hideAlbumList();

    void setAlbums(List<Album> albums);

    void setPhotos(List<Photo> photos);

    Photo getPhotoAt(int position);

}
