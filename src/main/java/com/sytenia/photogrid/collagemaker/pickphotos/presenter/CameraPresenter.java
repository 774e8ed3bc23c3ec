/*
 * Handles taps on a photo grid whose first entry starts the camera, and keeps the selected photos
 * in SelectedPhotoCache. launchCamera stores the capture file in photoFile. onActivityResult then
 * scans that file and posts a close event, and onCaptureDone checks whether the newest loaded
 * photo is that file and selects it. The photos list comes from setPhotos, and clicks on real
 * photos do nothing until it is set. In mode 2 a pick replaces the selection; in other modes it is
 * added, up to 20 photos.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.StorageUtils;
import com.sytenia.photogrid.collagemaker.pickphotos.PhotoListView;
import com.sytenia.photogrid.collagemaker.pickphotos.adapter.PhotoGridAdapter;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PickPhotosCloseEvent;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PhotosResult;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PickPhotosDoneEvent;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;

import java.io.File;
import java.util.List;

public class CameraPresenter {

    /**
     * Target file of the current capture, kept from launchCamera until onCaptureDone compares it
     * with the reloaded list and resets it to null.
     */
    private File photoFile;
    private Uri photoUri;
    /**
     * Last list passed to setPhotos; index 0 is the camera entry, so grid positions and list
     * indices line up.
     */
    private List<Photo> photos;
    private PhotoListView view;

    public CameraPresenter(PhotoListView view) {
        this.view = view;
    }

    /**
     * Each failure shows the same camera_error toast: no app can handle the capture intent, the
     * file path cannot be built, or the activity cannot be started.
     */
    private void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (cameraIntent.resolveActivity(CollageMakerApplication.getAppContext().getPackageManager()) != null) {
            try {
                // A failure building the path clears the capture target and shows a toast.
                photoFile = new File(StorageUtils.newImageFilePath());
            } catch (Throwable e) {
                photoFile = null;
                photoUri = null;
                Toast.makeText(CollageMakerApplication.getAppContext(), R.string.camera_error, Toast.LENGTH_SHORT).show();
            }

            if (photoFile != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoUri = FileProvider.getUriForFile(CollageMakerApplication.getAppContext(), CollageMakerApplication.getAppContext().getPackageName() + ".fileprovider", photoFile);
                } else {
                    photoUri = Uri.fromFile(photoFile);
                }
            }

            if (photoUri != null) {
                try {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    // Without this grant the camera app could not write the image into the content
                    // URI.
                    cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // Request code 10001 must match the check in onActivityResult, or the capture
                    // result is ignored.
                    view.asFragment().startActivityForResult(cameraIntent, 10001);
                } catch (Throwable e) {
                    Toast.makeText(CollageMakerApplication.getAppContext(), R.string.camera_error, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(CollageMakerApplication.getAppContext(), R.string.camera_error, Toast.LENGTH_SHORT).show();
        }
    }

    public void dismissView() {
        view.notifyDataChanged();
    }

    public void onActivityResult(int requestCode, int resultCode) {
        // Cancelled or failed captures skip both steps, and photoFile stays set until the next
        // onCaptureDone resets it.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            new PickPhotosCloseEvent().register();
            // Scanning puts the new image into the media store, so a later photo reload can list
            // it at index 1 for onCaptureDone.
            StorageUtils.scanMediaFile(photoFile);
        }
    }

    /**
     * Selects the new capture only if the reloaded list's newest photo has the same absolute path
     * as photoFile; a list with only the camera entry selects nothing.
     */
    public void onCaptureDone(PhotoGridAdapter adapter) {
        if (photoFile != null) {
            // index 0 is the camera entry, so the newest photo is at index 1
            if (photos != null && photos.size() > 1) {
                Photo photo = photos.get(1);
                if (photo != null && !TextUtils.isEmpty(photo.getPath()) && photo.getPath().equals(photoFile.getAbsolutePath())) {
                    // mode 2 allows a single selected photo
                    if (2 == CollageDataHolder.getInstance().getPosition()) {
                        SelectedPhotoCache.getInstance().clear();
                        SelectedPhotoCache.getInstance().addPhoto(photo);
                        adapter.notifyDataSetChanged();
                        new PickPhotosDoneEvent().register();
                    } else {
                        SelectedPhotoCache.getInstance().addPhoto(photo);
                        adapter.notifyDataSetChanged();
                        new PickPhotosDoneEvent().register();
                    }
                }
            }
            // Reset after any check, matched or not, so a later call cannot select the same
            // capture again.
            photoFile = null;
        }
        view.notifyDataChanged();
    }

    /**
     * Position 0 launches the camera; other positions select the photo at that index in photos.
     */
    public void onItemClick(PhotoGridAdapter adapter, int position) {
        if (2 == CollageDataHolder.getInstance().getPosition()) {
            if (position == 0) {
                launchCamera();
                return;
            }

            // Indices outside the list are ignored; for example, with 5 entries, position 5
            // returns.
            if (position < 0 || photos == null || photos.size() <= position) {
                return;
            }

            SelectedPhotoCache.getInstance().clear();
            SelectedPhotoCache.getInstance().addPhoto(photos.get(position));
            adapter.notifyDataSetChanged();
            new PickPhotosDoneEvent().register();
        } else {
            // The limit is checked before the camera entry, so with 20 photos already selected
            // even tapping the camera only shows the toast.
            if (SelectedPhotoCache.getInstance().size() >= 20) {
                Toast.makeText(CollageMakerApplication.getAppContext(), String.format(CollageMakerApplication.getAppContext().getString(R.string.pick_photos_selected_photo_at_most_message), 20), Toast.LENGTH_SHORT).show();
                return;
            }

            if (position == 0) {
                launchCamera();
                return;
            }

            if (position < 0 || photos == null || photos.size() <= position) {
                return;
            }

            SelectedPhotoCache.getInstance().addPhoto(photos.get(position));
            adapter.notifyDataSetChanged();
            new PickPhotosDoneEvent().register();
        }
    }

    /**
     * Stores the list for later clicks and hands the same list to the view.
     */
    public void setPhotos(PhotosResult result) {
        photos = result.getPhotos();
        view.showPhotos(photos);
    }

    public void onDataLoaded() {
        view.notifyDataChanged();
    }

    public void onDataError() {
        view.notifyDataChanged();
    }
}
