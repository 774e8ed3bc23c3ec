/*
 * Drives the background editor: it shows saved backgrounds and picked photos, loads colour and
 * gradient lists, routes clicks and back presses, and downloads and unpacks background archives.
 * loadAll fills the view and starts two background tasks whose callbacks store their lists in
 * colorItems and overlayItems for later touches. A download runs DownloadTask, then
 * DownloadFlowCallback, handleDownloadPath, ZipExtractor and DownloadListener. It ends in
 * onDownloadFinished or onDownloadFailed, which update the Background item and the view. Each
 * touch method records touchX and touchY for a circular reveal, and the matching animate-out
 * method hides from that point and resets both to -1.
 */
package com.sytenia.photogrid.collagemaker.editor.background.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import archive.zip.extract.UnzipListener;
import archive.zip.extract.ZipExtractor;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.images.DownloadTask;
import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.utils.NetworkUtil;
import com.sytenia.photogrid.collagemaker.background.ui.BackgroundView;
import com.sytenia.photogrid.collagemaker.model.layout.CircleLayout;
import com.sytenia.photogrid.collagemaker.model.layout.FrameLayout2;
import com.sytenia.photogrid.collagemaker.model.layout.GridLayout;
import com.sytenia.photogrid.collagemaker.model.layout.HeartLayout;
import com.sytenia.photogrid.collagemaker.model.layout.ItemCell;
import com.sytenia.photogrid.collagemaker.model.layout.ItemPlacement;
import com.sytenia.photogrid.collagemaker.model.layout.ItemSpan;
import com.sytenia.photogrid.collagemaker.model.layout.MosaicLayout;
import com.sytenia.photogrid.collagemaker.model.layout.Size;
import com.sytenia.photogrid.collagemaker.ui.model.Background;
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;
import com.sytenia.photogrid.collagemaker.ui.model.LabeledValue;
import com.sytenia.photogrid.collagemaker.editor.background.task.ColorListTask;
import com.sytenia.photogrid.collagemaker.editor.background.task.ItemInfoLoader;
import com.sytenia.photogrid.collagemaker.editor.background.task.OverlayListTask;
import com.sytenia.photogrid.collagemaker.background.util.BackgroundPaths;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.editor.animation.RevealAnimator;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelB;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BackgroundPresenter {
    /**
     * Filled by ColorListCallback when ColorListTask finishes; null until then, and passed as is
     * to the view by onColorTouched.
     */
    public List<GradientStyle> colorItems;
    /**
     * Filled by OverlayListCallback from OverlayListTask; null until that task delivers, and
     * handed to showGradients by onGradientTouched.
     */
    public List<GradientBackground> overlayItems;
    private ColorListTask colorLoader;
    private BackgroundTask.Callback<List<GradientStyle>> colorListCallback = new ColorListCallback();
    public BackgroundView editor;
    /**
     * The one download in flight, or null; it is cleared on cancel, success and failure, so
     * cancelDownload only touches a live task.
     */
    private DownloadTask downloader;
    private Handler handler;
    private List<Photo> pickedPhotos;
    /**
     * Touch point of the panel currently revealed; -1 in either coordinate means no reveal is
     * pending, so the animate-out methods do nothing.
     */
    private int touchX = -1;
    private int touchY = -1;
    private OverlayListTask overlayLoader;
    private BackgroundTask.Callback<List<GradientBackground>> overlayListCallback = new OverlayListCallback();

    public BackgroundPresenter(BackgroundView editor) {
        this.editor = editor;
        colorLoader = new ColorListTask();
        colorLoader.setCallback(colorListCallback);
        overlayLoader = new OverlayListTask();
        overlayLoader.setCallback(overlayListCallback);
        // The Handler uses the looper of the thread that constructs the presenter; FileCleanupTask
        // is posted to it after a download.
        handler = new Handler();
    }

    private void loadPickedPhotos() {
        // Copies the editor state's photos, dropping null entries, and marks the first kept one
        // selected; for example [null, A, B] gives [A, B] with A selected, and an empty or null
        // source gives an empty list.
        pickedPhotos = new ArrayList();
        List<Photo> photos = CollageEditorState.getInstance().getPhotos();
        if (photos != null && photos.size() > 0) {
            for (Photo p : photos) {
                if (p != null) {
                    pickedPhotos.add(p);
                }
            }
        }
        if (pickedPhotos.size() > 0) {
            pickedPhotos.get(0).setSelected(true);
        }
    }

    private void startColorLoader() {
        // execute is called only when the task reports it is finished, so repeated loadAll calls
        // do not start it again while it runs.
        if (colorLoader.isFinished()) {
            colorLoader.execute(new Void[0]);
        }
    }

    private void startOverlayLoader() {
        if (overlayLoader.isFinished()) {
            overlayLoader.execute(new Void[0]);
        }
    }

    class OverlayListCallback extends BackgroundTask.Callback<List<GradientBackground>> {
        OverlayListCallback() {
        }

        @Override
        public void onResult(List<GradientBackground> result) {
            BackgroundPresenter.this.overlayItems = result;
        }
    }

    class ColorListCallback extends BackgroundTask.Callback<List<GradientStyle>> {
        ColorListCallback() {
        }

        @Override
        public void onResult(List<GradientStyle> result) {
            BackgroundPresenter.this.colorItems = result;
        }
    }

    /**
     * Maps confirm-view ids to the matching action; unknown ids are ignored.
     */
    public void onViewClicked(int id) {
        switch (id) {
            case R.id.background_confirm_view:
                applyBackground();
                return;
            case R.id.blur_confirm_view:
                applyBlur();
                return;
            case R.id.color_confirm_view:
                applyColor();
                return;
            case R.id.gradient_confirm_view:
                applyGradient();
                return;
            case R.id.select_layout:
                pickImageFromGallery();
                return;
            case R.id.texture_confirm_view:
                applyTexture();
                return;
            default:
                return;
        }
    }

    private void applyBackground() {
        new ToolPanelB().show();
    }

    private void applyBlur() {
        new FrameLayout2().show();
    }

    private void applyColor() {
        new GridLayout().show();
    }

    private void applyGradient() {
        new MosaicLayout().show();
    }

    private void pickImageFromGallery() {
        // Implicit ACTION_PICK for any image type; request code 10001 is the one onActivityResult
        // checks for.
        Intent pickIntent = new Intent();
        pickIntent.setAction("android.intent.action.PICK");
        pickIntent.setType("image/*");
        editor.getFragment().startActivityForResult(pickIntent, 10001);
    }

    private void applyTexture() {
        new CircleLayout().show();
    }

    /**
     * Checks the blur, colour, gradient and texture panels in that order and closes the first that
     * is VISIBLE (0) through its apply method, so if colour and texture are both open only colour
     * is handled. Returns false only when none is visible, leaving back handling to the caller.
     */
    public boolean onBackPressed() {
        if (editor.getBlurLayout().getVisibility() == 0) {
            applyBlur();
            return true;
        } else if (editor.getColorLayout().getVisibility() == 0) {
            applyColor();
            return true;
        } else if (editor.getGradientLayout().getVisibility() == 0) {
            applyGradient();
            return true;
        } else if (editor.getTextureLayout().getVisibility() != 0) {
            return false;
        } else {
            applyTexture();
            return true;
        }
    }

    private void loadProjectBackground() {
        editor.showBackgrounds(CollageEditorState.getInstance().getBackgrounds());
    }

    public void animateColorOut() {
        // Hides from the recorded touch point over 250 ms, then resets it so a second call does
        // nothing until the panel is revealed again.
        if (!(touchX == -1 || touchY == -1)) {
            RevealAnimator.circularHide(editor.getColorLayout(), touchX, touchY, 250);
            touchX = -1;
            touchY = -1;
        }
    }

    public void animateGradientOut() {
        if (!(touchX == -1 || touchY == -1)) {
            RevealAnimator.circularHide(editor.getGradientLayout(), touchX, touchY, 250);
            touchX = -1;
            touchY = -1;
        }
    }

    public void animateTextureOut() {
        if (!(touchX == -1 || touchY == -1)) {
            RevealAnimator.circularHide(editor.getTextureLayout(), touchX, touchY, 250);
            touchX = -1;
            touchY = -1;
        }
    }

    public void onDownloadFinished(Background item, File from, String path) {
        // The task reference is dropped first so a later cancelDownload does not clear a finished
        // task.
        downloader = null;
        // The item name becomes the folder the archive was unpacked into and its view count
        // becomes 2, whereas the failure path sets an empty name and 1.
        item.setName(path);
        item.setViewCount(2);
        // Archive deletion and selection run 100 ms later on the handler rather than inside the
        // unzip callback.
        handler.postDelayed(new FileCleanupTask(from, item), 100);
    }

    public void handleDownloadPath(Background item, String path) {
        File file = new File(path);
        // A path that does not exist on disk goes straight to the failure path without unzipping.
        if (file.exists()) {
            // Unpack the archive into the folder it was downloaded to
            String parent = file.getParentFile().getAbsolutePath();
            ZipExtractor.unzip(path, parent, new DownloadListener(item, file, parent));
            return;
        }
        onDownloadFailed(item);
    }

    public void onDownloadFailed(Background item) {
        // Shows a short toast, resets the item to an empty name and view count 1, and clears the
        // view's backgrounds; downloadBackground does the same reset when there is no network.
        Toast.makeText(CollageMakerApplication.getAppContext(), R.string.download_failed, Toast.LENGTH_SHORT).show();
        downloader = null;
        item.setName("");
        item.setViewCount(1);
        editor.clearBackgrounds();
    }

    public void cancelDownload() {
        if (downloader != null) {
            downloader.clear();
            downloader = null;
        }
    }

    public void animateBlurOut() {
        if (touchX != -1 && touchY != -1) {
            RevealAnimator.circularHide(editor.getBlurLayout(), touchX, touchY, 250);
            touchX = -1;
            touchY = -1;
        }
    }

    /**
     * Stores the given resource id as the selected blur value with no label, then shows a
     * HeartLayout.
     */
    public void saveBackgroundChoice(int resId) {
        LabeledValue v = new LabeledValue();
        v.setValue(resId);
        CollageEditorState.getInstance().setSelectedBlur(v);
        new HeartLayout().show();
    }

    /**
     * The picked image goes to the front as the only
     * selected photo. The list may still be null if loadAll has not run.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the 10001 gallery request with RESULT_OK and non-null data is handled; anything
        // else is ignored.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK && data != null) {
            // The result URI is kept as a string in the new Photo, and a fresh UUID is generated
            // per pick, so picking the same image twice adds two entries.
            Photo photo = new Photo(System.currentTimeMillis(), "", "", data.getData().toString(), UUID.randomUUID().toString());
            photo.setSelected(true);
            if (pickedPhotos == null) {
                pickedPhotos = new ArrayList();
            } else {
                for (Photo p : pickedPhotos) {
                    p.setSelected(false);
                }
            }
            pickedPhotos.add(0, photo);
            editor.showBlurPhotos(pickedPhotos);
            LabeledValue v = new LabeledValue();
            // The label takes the new photo's path, so the stored blur selection refers to the
            // picked image.
            v.setLabel(photo.getPath());
            // Keeps the current blur value, or 2 when none is set.
            v.setValue(CollageEditorState.getInstance().getSelectedBlur() != null ? CollageEditorState.getInstance().getSelectedBlur().getValue() : 2);
            CollageEditorState.getInstance().setSelectedBlur(v);
            new HeartLayout().show();
        }
    }

    public void onStop() {
        cancelDownload();
    }

    public void onBlurTouched(Size size) {
        // Refreshes the blur photo list, then uses the Size's width and height as the reveal
        // centre, revealing over 270 ms.
        editor.showBlurPhotos(pickedPhotos);
        touchX = size.getWidth();
        touchY = size.getHeight();
        RevealAnimator.circularShow(editor.getBlurLayout(), touchX, touchY, 270);
    }

    public void onColorTouched(ItemPlacement item) {
        // Marks the touched colour, shows the current colorItems, records the touch point and
        // reveals the colour panel from it over 270 ms.
        editor.selectColor(item.getItem());
        editor.showColors(colorItems);
        touchX = item.getX();
        touchY = item.getY();
        RevealAnimator.circularShow(editor.getColorLayout(), touchX, touchY, 270);
    }

    public void onGradientTouched(ItemSpan item) {
        // Same flow as the colour panel, using overlayItems and the gradient panel.
        editor.selectGradient(item.getItem());
        editor.showGradients(overlayItems);
        touchX = item.getX();
        touchY = item.getY();
        RevealAnimator.circularShow(editor.getGradientLayout(), touchX, touchY, 270);
    }

    public void onTextureTouched(ItemCell item) {
        editor.showTextureItem(item.getItem());
        // Textures are loaded synchronously through ItemInfoLoader on the calling thread before
        // the panel is revealed.
        editor.showTextures(new ItemInfoLoader().loadInfo(item.getItem()));
        touchX = item.getX();
        touchY = item.getY();
        RevealAnimator.circularShow(editor.getTextureLayout(), touchX, touchY, 270);
    }

    public void downloadBackground(Background item) {
        // A null item is ignored; without a network the item is reset as on a failed download and
        // no task is started.
        if (item != null) {
            if (NetworkUtil.isNetworkAvailable()) {
                // Any previous download is cancelled so only one DownloadTask is held; the archive
                // is saved as background.zip in the item's folder.
                cancelDownload();
                downloader = new DownloadTask(item.getZipUrl(), BackgroundPaths.getBackgroundFilePath(item.getFolder(), "background.zip"), new DownloadFlowCallback(item));
                downloader.start();
                return;
            }
            Toast.makeText(CollageMakerApplication.getAppContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
            item.setName("");
            item.setViewCount(1);
            editor.clearBackgrounds();
        }
    }

    public void loadAll() {
        // Saved backgrounds and picked photos are shown at once, while the gradient and colour
        // lists arrive later through the task callbacks.
        loadProjectBackground();
        loadPickedPhotos();
        startOverlayLoader();
        startColorLoader();
    }

    /**
     * Routes DownloadTask results back to the presenter for the item it was created with.
     */
    class DownloadFlowCallback implements DownloadTask.DownloadCallback {
        final Background item;

        DownloadFlowCallback(Background background) {
            item = background;
        }

        @Override
        public void onComplete(String path) {
            handleDownloadPath(item, path);
        }

        @Override
        public void onFailure() {
            onDownloadFailed(item);
        }
    }

    // Removes the downloaded archive, then selects the item if the view still allows it
    class FileCleanupTask implements Runnable {
        final Background item;
        final File zipFile;

        FileCleanupTask(File file, Background background) {
            zipFile = file;
            item = background;
        }

        @Override
        public void run() {
            // Any error from deleting the archive is swallowed, so the selection below still runs.
            try {
                if (zipFile.exists()) {
                    zipFile.delete();
                }
            } catch (Throwable th) {
            }
            // The finished item is selected only when the view allows selection at that moment.
            if (editor.isSelectionEnabled()) {
                editor.setBackgroundSelected(item);
            }
        }
    }

    /**
     * Receives unzip results; start and progress are ignored, and onFinish sends a true flag to
     * the success path and false to the failure path.
     */
    class DownloadListener implements UnzipListener {
        final Background item;
        final String unzipPath;
        final File zipFile;

        DownloadListener(Background background, File file, String str) {
            item = background;
            zipFile = file;
            unzipPath = str;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(int i) {
        }

        @Override
        public void onFinish(boolean flag) {
            if (flag) {
                onDownloadFinished(item, zipFile, unzipPath);
            } else {
                onDownloadFailed(item);
            }
        }
    }
}
