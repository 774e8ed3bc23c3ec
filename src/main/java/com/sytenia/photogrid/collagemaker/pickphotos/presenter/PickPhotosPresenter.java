/*
 * Coordinates the photo-picking screen. initView clears the folder and selection caches, sets the
 * counter title and starts LoadAlbumsTask. When the task finishes, refreshAlbums calls
 * selectAlbum, which marks one album and posts a FolderListResult and a PhotosResult headed by an
 * empty camera Photo. selectedIndex keeps the chosen album across reloads, and each
 * scheduleRefresh after the first reloads 250 ms later. onNextClick opens the collage or freestyle
 * screen based on CollageDataHolder's position, which saveState and restoreState keep under
 * "FROM".
 */
package com.sytenia.photogrid.collagemaker.pickphotos.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.utils.LocaleUtils;
import com.sytenia.photogrid.collagemaker.collage.CollageActivity;
import com.sytenia.photogrid.collagemaker.freestyle.FreestyleActivity;
import com.sytenia.photogrid.collagemaker.pickphotos.PickPhotosView;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.FolderCache;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PickPhotosRefreshEvent;
import com.sytenia.photogrid.collagemaker.pickphotos.events.FolderListResult;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PhotosResult;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PositionResult;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Album;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.pickphotos.tasks.LoadAlbumsTask;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PickPhotosPresenter {

    private PickPhotosView view;
    private LoadAlbumsTask loader;
    /**
     * Created during field initialization, before the constructor attaches it to loader.
     */
    private BackgroundTask.Callback<String> loadCallback = new PhotoLoadCallback();
    /**
     * Index into FolderCache's folder list of the album currently marked selected.
     */
    private int selectedIndex;
    /**
     * Lets the first scheduleRefresh do nothing, because initView has already started a load.
     */
    private boolean firstLoad;

    public PickPhotosPresenter(PickPhotosView view) {
        this.view = view;
        loader = new LoadAlbumsTask();
        loader.setCallback(loadCallback);
        firstLoad = true;
        selectedIndex = 0;
    }

    /**
     * Negative positions are ignored and positions past the end fall back to album 0; for example,
     * with 3 albums, position 5 selects album 0.
     */
    private void selectAlbum(int position) {
        if (position < 0) {
            return;
        }

        List<Album> albums = FolderCache.getInstance().getFolders();
        if (albums != null && albums.size() > 0) {
            if (albums.size() <= position) {
                position = 0;
            }

            final int previous = selectedIndex;
            // The old index is bounds-checked because the folder list may have shrunk after a
            // reload.
            if (previous >= 0 && previous < albums.size()) {
                albums.get(previous).setSelected(false);
            }

            Album folder = albums.get(position);
            folder.setSelected(true);
            selectedIndex = position;

            // the first entry stands for the camera item
            List<Photo> photos = new ArrayList<>();
            photos.add(new Photo());

            Map<String, List<Photo>> cacheTemp = FolderCache.getInstance().getPhotosByFolder();
            if (cacheTemp != null && cacheTemp.size() > 0) {
                // The chosen album's photos, looked up by folder name, follow the placeholder, so
                // grid position n shows album photo n-1.
                photos.addAll(cacheTemp.get(folder.getName()));
            }

            // Folders are posted first so the album list can redraw its selection, then the photo
            // grid list.
            new FolderListResult(albums).register();
            new PhotosResult(photos).register();
        }
    }

    private void closeView() {
        view.finish();
    }

    private void onNextClick() {
        if (SelectedPhotoCache.getInstance().size() <= 0) {
            Toast.makeText(CollageMakerApplication.getAppContext(), R.string.pick_photos_select_photo_first_message, Toast.LENGTH_SHORT).show();
            return;
        }

        // Positions 1 and 2 open the collage screen and 3 opens freestyle; any other value does
        // nothing after the selection check.
        if (1 == CollageDataHolder.getInstance().getPosition()
                || 2 == CollageDataHolder.getInstance().getPosition()) {
            CollageActivity.start(view.getActivity());
        } else if (3 == CollageDataHolder.getInstance().getPosition()) {
            FreestyleActivity.start(view.getActivity());
        }
    }

    public void startLoading() {
        // Starts a run only when the previous one has finished, so calls from initView and
        // ReloadTask that overlap do not start a second load.
        if (loader.isFinished()) {
            loader.execute();
        }
    }

    /**
     * Reselects the album at selectedIndex from the freshly loaded folders; an empty result shows
     * a toast instead. The refresh event is posted in both cases.
     */
    public void refreshAlbums() {
        final List<Album> albums = FolderCache.getInstance().getFolders();
        if (albums != null && albums.size() > 0) {
            selectAlbum(selectedIndex);
        } else {
            Toast.makeText(CollageMakerApplication.getAppContext(), R.string.pick_photos_empty, Toast.LENGTH_SHORT).show();
        }
        new PickPhotosRefreshEvent().register();
    }

    public void initView() {
        // Both caches are cleared before loading so folders and picks from an earlier session do
        // not carry over.
        FolderCache.getInstance().clear();
        SelectedPhotoCache.getInstance().clear();
        String title;
        // mode 2 allows a single photo, the others up to 20
        if (2 == CollageDataHolder.getInstance().getPosition()) {
            // The counter starts at 0 and uses "/" in right-to-left layouts and "\" otherwise,
            // giving "0\1" here and "0\20" below in a left-to-right layout.
            StringBuffer maximumBuffer = new StringBuffer();
            maximumBuffer.append(0);
            if (LocaleUtils.isRtlLayout()) {
                maximumBuffer.append("/");
            } else {
                maximumBuffer.append("\\");
            }
            maximumBuffer.append(1);
            title = String.format(CollageMakerApplication.getAppContext().getString(R.string.pick_photos_next), maximumBuffer);
        } else {
            StringBuffer maximumBuffer = new StringBuffer();
            maximumBuffer.append(0);
            if (LocaleUtils.isRtlLayout()) {
                maximumBuffer.append("/");
            } else {
                maximumBuffer.append("\\");
            }
            maximumBuffer.append(20);
            title = String.format(CollageMakerApplication.getAppContext().getString(R.string.pick_photos_next), maximumBuffer);
        }
        view.setTitle(title);
        view.setLightTitleColor();
        startLoading();
    }

    public void onViewClick(int layoutId) {
        if (layoutId == R.id.back_view) {
            closeView();
        } else if (layoutId == R.id.next_view) {
            onNextClick();
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        // savedInstanceState must not be null; the int stored by saveState is read back from
        // "FROM".
        CollageDataHolder.getInstance().setPosition(savedInstanceState.getInt("FROM"));
    }

    public void onAlbumSelected(PositionResult result) {
        selectAlbum(result.getPosition());
    }

    public void clearSelection() {
        FolderCache.getInstance().clear();
        SelectedPhotoCache.getInstance().clear();
    }

    public void saveState(Bundle outState) {
        // putSerializable stores the boxed int, which getInt in restoreState reads back.
        outState.putSerializable("FROM", CollageDataHolder.getInstance().getPosition());
    }

    /**
     * Builds the same counter as initView but with the live selection count; for example, 3 picks
     * outside mode 2 give "3\20" in a left-to-right layout. The title turns dark once at least one
     * photo is selected.
     */
    public void updateNextButton() {
        String title;
        int count = SelectedPhotoCache.getInstance().size();
        if (2 == CollageDataHolder.getInstance().getPosition()) {
            StringBuffer maximumBuffer = new StringBuffer();
            maximumBuffer.append(count);
            if (LocaleUtils.isRtlLayout()) {
                maximumBuffer.append("/");
            } else {
                maximumBuffer.append("\\");
            }
            maximumBuffer.append(1);
            title = String.format(CollageMakerApplication.getAppContext().getString(R.string.pick_photos_next), maximumBuffer);
        } else {
            StringBuffer maximumBuffer = new StringBuffer();
            maximumBuffer.append(count);
            if (LocaleUtils.isRtlLayout()) {
                maximumBuffer.append("/");
            } else {
                maximumBuffer.append("\\");
            }
            maximumBuffer.append(20);
            title = String.format(CollageMakerApplication.getAppContext().getString(R.string.pick_photos_next), maximumBuffer);
        }
        view.setTitle(title);
        if (count > 0) {
            view.setDarkTitleColor();
        } else {
            view.setLightTitleColor();
        }
    }

    public void scheduleRefresh() {
        if (firstLoad) {
            firstLoad = false;
        } else {
            // new Handler() uses the calling thread's Looper, so this must run on a thread that
            // has one; the reload starts 250 ms later.
            new Handler().postDelayed(new ReloadTask(), 250);
        }
    }

    public void resetSelectedIndex() {
        this.selectedIndex = 0;
    }

    /**
     * Delayed reload posted by scheduleRefresh; it goes through startLoading's finished check.
     */
    class ReloadTask implements Runnable {

        @Override
        public void run() {
            PickPhotosPresenter.this.startLoading();
        }
    }

    /**
     * onResult ignores the message and rereads FolderCache through refreshAlbums; onError shows
     * the same empty-albums toast as an empty result.
     */
    class PhotoLoadCallback extends BackgroundTask.Callback<String> {

        @Override
        public void onError() {
            Toast.makeText(CollageMakerApplication.getAppContext(), R.string.pick_photos_empty, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResult(String message) {
            PickPhotosPresenter.this.refreshAlbums();
        }
    }
}
