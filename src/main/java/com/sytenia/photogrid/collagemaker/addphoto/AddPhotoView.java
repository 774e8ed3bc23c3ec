/*
 * Lets the presenter fill the photo grid and album list, set the title, refresh rows, read a photo
 * by position and reach the hosting Fragment.
 */
package com.sytenia.photogrid.collagemaker.addphoto;

import androidx.fragment.app.Fragment;

import com.sytenia.photogrid.collagemaker.pickphotos.model.Album;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.List;

public interface AddPhotoView {
    void setPhotos(List<Photo> photos);

    void refreshPhotos();

    Photo getPhoto(int position);

    void setName(String name);

    Fragment asFragment();

    void showAlbumList();

    void setAlbums(List<Album> albums);

    void hideAlbumList();
}
