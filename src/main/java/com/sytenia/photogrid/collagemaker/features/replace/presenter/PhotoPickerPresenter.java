/*
 * Drives a photo-replacement picker. It reads albums and per-album photo lists from FolderCache,
 * pushes them into a ReplaceView, and swaps the photo in the slot that CollageEditorState reports
 * as selected. The grid always begins with a blank camera tile, so tapping index 0 launches a
 * camera intent whose output file is kept in photoFile. onActivityResult scans that file, and a
 * later restoreState matches it against the first photo of the all-photos album. The cameraPending
 * flag mirrors whether the album list is open; the name and arrow controls toggle it and
 * handleBack consumes it.
 */
package com.sytenia.photogrid.collagemaker.features.replace.presenter;

import android.app.Activity;
import android.content.Context;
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
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelB;
import com.sytenia.photogrid.collagemaker.feature.replace.ReplaceView;
import com.sytenia.photogrid.collagemaker.features.replace.event.PhotoUpdateAction;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.FolderCache;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Album;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PhotoPickerPresenter {
    private ReplaceView view;
    /**
     * True while the album list is shown; set only by showPanel and cleared by hideCameraPanel.
     */
    private boolean cameraPending;

    /**
     * File the camera was told to write to; it is kept until restoreState has compared it once
     * against the reloaded photos.
     */
    private File photoFile;
    /**
     * Uri handed to the camera app for photoFile: a content Uri on Android N and later, a file Uri
     * before that.
     */
    private Uri photoUri;

    public PhotoPickerPresenter(ReplaceView view) {
        this.view = view;
    }

    private void hideCameraPanel() {
        this.view.hideAlbumList();
        cameraPending = false;
    }

    /**
     * Builds a ToolPanelB and calls register on it; this is all the confirm control does in this
     * presenter.
     */
    private void openPickerAction() {
        ToolPanelB forwardEvent = new ToolPanelB();
        forwardEvent.register();
    }

    private void togglePanel() {
        if (cameraPending) {
            hideCameraPanel();
            return;
         }
        showPanel();
    }

    private void showPanel() {
        this.view.showAlbumList();
        cameraPending = true;
    }

    /**
     * Loads the first album and the album list; with no folders cached it only shows a toast and
     * leaves the view untouched.
     */
    public void confirmPicks() {
        List<Album> folders = FolderCache.getInstance().getFolders();
        if (folders == null || folders.size() <= 0) {
            Toast.makeText(CollageMakerApplication.getAppContext(), R.string.pick_photos_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        loadAlbum(0);
        this.view.setAlbums(folders);
    }

    public void loadAlbum(int index) {
        // Closes the album list first, so even a rejected index, such as -1 or one past the end,
        // still collapses the panel.
        hideCameraPanel();
        if (index < 0) {
            return;
        }
        List<Album> folders = FolderCache.getInstance().getFolders();
        if (folders == null || folders.size() <= 0 || folders.size() <= index) {
            return;
        }
        Album folder = folders.get(index);
        String albumName = folder.getName();
        List<Photo> filteredPhotos = new ArrayList<Photo>();

        // A blank Photo at position 0 is the camera tile, which onSlotSelected recognises by index
        // alone; a folder with 3 photos therefore gives a 4-item grid whose index 1 is the
        // folder's first photo.
        Photo cameraView = new Photo();

        filteredPhotos.add(cameraView);

        Map<String, List<Photo>> photosByFolder = FolderCache.getInstance().getPhotosByFolder();
        if (photosByFolder != null && photosByFolder.size() > 0) {
            // Photos are looked up by the album's name, so the folder list and this map must use
            // the same names as keys.
            filteredPhotos.addAll(photosByFolder.get(folder.getName()));
        }

        this.view.setTitle(albumName);
        this.view.setPhotos(filteredPhotos);
    }

    public void onActivityResult(int requestCode, int resultCode) {
        // 10001 is the same request code passed to startActivityForResult in onSlotSelected; a
        // cancelled capture skips the scan.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            StorageUtils.scanMediaFile(photoFile);
        }
    }

    public void onSlotSelected(int index) {
        // Index 0 is the camera tile
        if (index == 0) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Context context = CollageMakerApplication.getAppContext();
            // resolveActivity returns null when no installed app can handle image capture, which
            // leads to the error toast in the else branch.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                try {
                    // A failure to build the path clears the capture target and shows a toast.
                    photoFile = new File(StorageUtils.newImageFilePath());
                } catch (Throwable ignored) {
                    photoFile = null;
                    photoUri = null;
                    Toast.makeText(context, R.string.camera_error, Toast.LENGTH_SHORT).show();
                }
                if (photoFile != null) {
                    // From Android N on, file Uris cannot be shared with other apps, so the file
                    // is wrapped by a FileProvider under the authority packageName plus
                    // ".fileprovider", which must match the provider declared in the manifest.
                    photoUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                            FileProvider.getUriForFile(context, CollageMakerApplication.getAppContext().getPackageName() + ".fileprovider", photoFile) :
                            Uri.fromFile(photoFile);
                }
                // photoUri is null here only when the file could not be created, and in that case
                // the toast has already been shown.
                if (photoUri != null) {
                    try {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        // The write grant lets the camera app write into the content Uri it
                        // receives.
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // Started from the fragment so the result is delivered to the fragment
                        // under request code 10001.
                        this.view.asFragment().startActivityForResult(intent, 10001);
                    } catch (Throwable ignored1) {
                        Toast.makeText(context, R.string.camera_error, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(CollageMakerApplication.getAppContext(), R.string.camera_error, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Photo photo = this.view.getPhotoAt(index);
        if (photo != null) {
            int selectedIndex = CollageEditorState.getInstance().getSelectedIndex();
            // The copy keeps id, name, album and path but gets a fresh random UUID, so picking the
            // same photo twice still yields two different UUID values.
            Photo replacementPhoto = new Photo(photo.getId(), photo.getName(), photo.getAlbum(), photo.getPath(), UUID.randomUUID().toString());
            // The new photo goes into the slot CollageEditorState marks as selected, and
            // PhotoUpdateAction is registered only after the cache holds it.
            SelectedPhotoCache.getInstance().replacePhoto(selectedIndex, replacementPhoto);
            new PhotoUpdateAction(replacementPhoto).register();
        }
    }

    /**
     * Returns true when it consumed the back press by closing an open album list, and false to let
     * the caller handle it.
     */
    public boolean handleBack() {
        if (!cameraPending) return false;
        hideCameraPanel();
        return true;
    }

    public void restoreState() {
        // A non-null photoFile means a capture was started since the last restore.
        if (photoFile != null) {
            Map<String, List<Photo>> photosByFolder = FolderCache.getInstance().getPhotosByFolder();
            if (photosByFolder != null && photosByFolder.size() > 0) {
                // The all-photos album is found by its localized name; its first entry is compared
                // with the captured file's absolute path, so the capture is adopted only when it
                // is the first photo listed there.
                List<Photo> allPhotos = photosByFolder.get(CollageMakerApplication.getAppContext().getString(R.string.pick_photos_all));
                if (allPhotos != null && allPhotos.size() > 0) {
                    Photo photo = allPhotos.get(0);
                    if (photo != null && !TextUtils.isEmpty(photo.getPath()) && photo.getPath().equals(photoFile.getAbsolutePath())) {
                        int selectedIndex = CollageEditorState.getInstance().getSelectedIndex();
                        SelectedPhotoCache.getInstance().replacePhoto(selectedIndex, photo);
                        new PhotoUpdateAction(photo).register();
                    }
                }
            }
            // Cleared whether or not a match was found, so each capture is checked against the
            // photo lists only once.
            photoFile = null;
        }

        // Same reload as confirmPicks, but without the empty-folder toast.
        List<Album> folders = FolderCache.getInstance().getFolders();
        if (folders == null || folders.size() <= 0) return;

        loadAlbum(0);
        this.view.setAlbums(folders);
    }

    /**
     * arrow_view and name_view both toggle the album list, confirm_view forwards to
     * openPickerAction, and other ids are ignored.
     */
    public void onActionClicked(int actionId) {
        switch (actionId) {
            case R.id.arrow_view:
            case R.id.name_view:
                togglePanel();
                break;
            case R.id.confirm_view:
                openPickerAction();
                break;
        }
    }
}
