/*
 * Operations a presenter uses on the photo grid: replace photos, signal in-place changes, reach
 * the hosting Fragment.
 */
package com.sytenia.photogrid.collagemaker.pickphotos;

import androidx.fragment.app.Fragment;

import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.List;

public interface PhotoListView {

    void notifyDataChanged();

    Fragment asFragment();

    void showPhotos(List<Photo> photos);
}
