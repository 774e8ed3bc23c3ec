/*
 * Lets a presenter push the list of albums to display.
 */
package com.sytenia.photogrid.collagemaker.pickphotos;

import com.sytenia.photogrid.collagemaker.pickphotos.model.Album;

import java.util.List;

public interface AlbumListView {

    void showAlbums(List<Album> albums);
}
