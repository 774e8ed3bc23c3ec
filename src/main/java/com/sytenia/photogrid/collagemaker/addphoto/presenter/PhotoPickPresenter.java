/*
 * Drives the photo-pick screen for an AddPhotoView: it fills the view from FolderCache albums,
 * adds tapped photos to SelectedPhotoCache, and launches the camera from the grid's first cell. A
 * capture spans several calls: onItemClicked stores captureFile and starts the camera,
 * onActivityResult asks StorageUtils to scan the file, and onResume looks for that path at the
 * head of the "all" folder and selects it. panelShown mirrors whether the album list is showing,
 * and every show or hide goes through showPanel or hidePanel to keep it in step.
 */
package com.sytenia.photogrid.collagemaker.addphoto.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.addphoto.AddPhotoView;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoSelectTask;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelB;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.FolderCache;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Album;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PhotoPickPresenter {

    /**
     * Request code for the camera intent; onActivityResult acts only on results with this code and
     * RESULT_OK.
     */
    private static final int REQUEST_ID_CAMERA_PHOTO = 10001;
    private AddPhotoView view;
    /**
     * True while the album list is shown; togglePanel and dismissPanel read it to choose between
     * hiding and showing.
     */
    private boolean panelShown;

    /**
     * Target file of a pending camera capture; it stays non-null from launch until the next
     * onResume, which uses it to find and select the new photo and then clears it.
     */
    private File captureFile;
    private Uri captureUri;

    public PhotoPickPresenter(AddPhotoView view) {
        this.view = view;
    }

    private void hidePanel() {
        view.hideAlbumList();

        panelShown = false;
    }

    /**
     * Posts a ToolPanelB event rather than opening anything itself.
     */
    private void showConfirmDialog() {
        new ToolPanelB().post();
    }

    private void togglePanel() {
        if (panelShown) {
            hidePanel();
        } else {
            showPanel();
        }
    }

    private void showPanel() {
        view.showAlbumList();

        panelShown = true;
    }

    /**
     * Loads the first album and gives the view the whole album list, or shows the empty-photos
     * toast when FolderCache has no folders.
     */
    public void onPickConfirmed() {
        List<Album> folders = FolderCache.getInstance().getFolders();

        if (folders != null && folders.size() > 0) {
            loadAlbum(0);
            view.setAlbums(folders);
        } else {
            Toast.makeText(CollageMakerApplication.getAppContext(),
                R.string.pick_photos_empty, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Always closes the album list first, so picking an entry also dismisses it; an index below
     * zero or past the last folder then leaves the grid as it was.
     */
    public void loadAlbum(int index) {
        hidePanel();

        if (index >= 0) {
            List<Album> folders = FolderCache.getInstance().getFolders();

            if (folders != null && folders.size() > 0 && folders.size() > index) {
                Album album = folders.get(index);
                String folderName = album.getName();
                ArrayList<Photo> photos = new ArrayList<>();

                // Position 0 is the camera entry
                photos.add(new Photo());

                Map<String, List<Photo>> folderMap = FolderCache.getInstance().getPhotosByFolder();

                if (folderMap != null && folderMap.size() > 0) {
                    // Album photos start at list position 1, so grid index n maps to the album's
                    // photo n-1; onItemClicked relies on this shift when it treats index 0 as the
                    // camera.
                    photos.addAll(folderMap.get(album.getName()));
                }

                view.setName(folderName);
                view.setPhotos(photos);
            }
        }
    }

    /**
     * Only requests a media scan of the captured file; selecting it is left to onResume, which
     * Android calls after delivering the result.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == REQUEST_ID_CAMERA_PHOTO && resultCode == Activity.RESULT_OK) {
            StorageUtils.scanMediaFile(captureFile);
        }
    }

    public void onItemClicked(int index) {
        // The selection is capped at 20 photos; at the cap any tap, including the camera cell,
        // only shows a message with 20 filled into the format string.
        if (SelectedPhotoCache.getInstance().size() >= 20) {
            Toast.makeText(CollageMakerApplication.getAppContext(), String.format(
                CollageMakerApplication.getAppContext()
                    .getString(R.string.pick_photos_selected_photo_at_most_message),
                20), Toast.LENGTH_SHORT).show();
        } else {
            if (index == 0) {
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                PackageManager packageManager = CollageMakerApplication.getAppContext()
                    .getPackageManager();

                if (captureIntent.resolveActivity(packageManager) != null) {
                    // Cleared first so that a URI from an earlier capture is never reused when
                    // building the new file fails.
                    captureUri = null;
                    try {
                        // A failure building the path clears the capture target and shows a toast.
                        captureFile = new File(StorageUtils.newImageFilePath());
                    } catch (Throwable ignore) {
                        captureFile = null;
                        Toast.makeText(CollageMakerApplication.getAppContext(),
                            R.string.camera_error, Toast.LENGTH_SHORT).show();
                    }

                    if (captureFile != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            captureUri = FileProvider.getUriForFile(
                                CollageMakerApplication.getAppContext(),
                                CollageMakerApplication.getAppContext().getPackageName() +
                                    ".fileprovider",
                                captureFile
                            );
                        } else {
                            captureUri = Uri.fromFile(captureFile);
                        }
                    }

                    if (captureUri != null) {
                        try {
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
                            // Lets the camera app write the image into the URI it was given.
                            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            view.asFragment()
                                .startActivityForResult(captureIntent, REQUEST_ID_CAMERA_PHOTO);
                        } catch (Throwable ignore) {
                            Toast.makeText(CollageMakerApplication.getAppContext(),
                                R.string.camera_error, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(CollageMakerApplication.getAppContext(),
                        R.string.camera_error, Toast.LENGTH_SHORT).show();
                }

                return;
            } else {
                Photo photo = view.getPhoto(index);

                if (photo != null) {
                    SelectedPhotoCache.getInstance().addPhoto(photo);

                    // Once more than one photo is selected, a holder position of 2 is changed to
                    // 1; other positions are left alone.
                    if (2 == CollageDataHolder.getInstance().getPosition()
                        && SelectedPhotoCache.getInstance().size() > 1) {
                        CollageDataHolder.getInstance().setPosition(1);
                    }

                    view.refreshPhotos();

                    new PhotoSelectTask(photo).post();
                }
            }
        }
    }

    /**
     * Reports whether the album list was open, closing it if so; false means the call changed
     * nothing.
     */
    public boolean dismissPanel() {
        if (panelShown) {
            hidePanel();

            return true;
        } else {
            return false;
        }
    }

    /**
     * A pending capture is matched only against the first photo of the folder named by
     * pick_photos_all, by absolute path; if the scan has not put it first yet, it is not selected,
     * and captureFile is cleared either way.
     */
    public void onResume() {
        if (captureFile != null) {
            Map<String, List<Photo>> folderMap = FolderCache.getInstance().getPhotosByFolder();

            if (folderMap != null && folderMap.size() > 0) {
                List<Photo> photos = folderMap.get(
                    CollageMakerApplication.getAppContext()
                        .getString(R.string.pick_photos_all));

                if (photos != null && photos.size() > 0) {
                    Photo firstPhoto = photos.get(0);

                    if (firstPhoto != null && !TextUtils.isEmpty(firstPhoto.getPath())) {
                        if (firstPhoto.getPath().equals(captureFile.getAbsolutePath())) {
                            SelectedPhotoCache.getInstance().addPhoto(firstPhoto);

                            new PhotoSelectTask(firstPhoto).post();
                        }
                    }
                }
            }

            captureFile = null;
        }

        // Every resume reloads the first album, so an album picked earlier is replaced on return.
        List<Album> folders = FolderCache.getInstance().getFolders();

        if (folders != null && folders.size() > 0) {
            loadAlbum(0);
            view.setAlbums(folders);
        }
    }

    /**
     * The arrow and the album name both toggle the list; ids other than the three handled are
     * ignored.
     */
    public void onViewClicked(int id) {
        switch (id) {
            case R.id.arrow_view:
            case R.id.name_view: {
                togglePanel();
            }
            break;
            case R.id.confirm_view: {
                showConfirmDialog();
            }
            break;
        }
    }
}
