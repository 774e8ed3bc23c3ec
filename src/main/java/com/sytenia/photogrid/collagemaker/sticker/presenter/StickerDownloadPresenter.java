/*
 * Drives one sticker pack's lifecycle for a StickerListView. handleAction either downloads and
 * unzips the pack or lists its stickers, depending on its download state. A download runs
 * DownloadTask, then handleDownloadedFile, then ZipExtractor, then onDownloadSuccess, and finally
 * DeleteFileRunnable, which removes the archive and may start the local listing. Any failure ends
 * in onDownloadFailed, which resets the item and shows the empty view. The StickerItem's local
 * path and download state are shared by all these steps, and at most one DownloadTask is held at a
 * time.
 */
package com.sytenia.photogrid.collagemaker.sticker.presenter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.images.DownloadTask;
import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;
import com.sytenia.photogrid.collagemaker.utils.NetworkUtil;
import com.sytenia.photogrid.collagemaker.picker.ui.StickerListView;
import com.sytenia.photogrid.collagemaker.model.drawable.DrawableItem;
import com.sytenia.photogrid.collagemaker.sticker.model.PathItem;
import com.sytenia.photogrid.collagemaker.sticker.model.StickerItem;
import com.sytenia.photogrid.collagemaker.sticker.StickerFiles;
import com.sytenia.photogrid.collagemaker.sticker.task2.StickerDetailTask;
import com.sytenia.photogrid.collagemaker.sticker.task2.StickerPackTask;
import com.sytenia.photogrid.collagemaker.rating.RatingUnlockDialog;

import archive.zip.extract.UnzipListener;
import archive.zip.extract.ZipExtractor;

import java.io.File;
import java.util.List;

public class StickerDownloadPresenter {
    private DownloadTask downloadTask;
    /**
     * Delivers results of packListTask; unlike refreshCallback it also updates the lock icon.
     */
    private BackgroundTask.Callback<List<PathItem>> firstLoadCallback = new FirstLoadCallback();
    private Handler mainHandler;
    private BackgroundTask.Callback<List<PathItem>> refreshCallback = new ListCallback();
    private StickerItem sticker;
    /**
     * Despite its name, this runs StickerDetailTask, which lists a pack's local files.
     */
    private StickerDetailTask packListTask;
    /**
     * Despite its name, this runs StickerPackTask, which lists a pack's asset files.
     */
    private StickerPackTask itemListTask;
    public StickerListView view;

    public StickerDownloadPresenter(StickerListView stickerView, StickerItem stickerItem) {
        this.view = stickerView;
        this.sticker = stickerItem;
        this.packListTask = new StickerDetailTask();
        this.packListTask.setCallback(this.firstLoadCallback);
        this.itemListTask = new StickerPackTask();
        this.itemListTask.setCallback(this.refreshCallback);
        // A no-argument Handler binds to the constructing thread's Looper, so the presenter must
        // be built on a thread that has one, normally the main thread.
        this.mainHandler = new Handler();
    }

    private void executeItemTask() {
        // A run is started only if the previous one has finished, so repeated taps cannot overlap
        // listings.
        if (this.itemListTask.isFinished()) {
            this.itemListTask.execute(this.sticker);
        }
    }

    private void startDownload() {
        if (!NetworkUtil.isNetworkAvailable()) {
            Toast.makeText(CollageMakerApplication.getAppContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
            // Clearing the path and setting state 1 leaves the item not downloaded, so the next
            // handleAction retries the download.
            this.sticker.setLocalPath("");
            this.sticker.setDownloadState(1);
            this.view.showEmpty();
            return;
        }
        this.view.showLoading();
        // Any earlier download is cleared before the new one is created, so only one writes to
        // sticker.zip at a time.
        cancelDownload();
        this.downloadTask = new DownloadTask(this.sticker.getZipUrl(), StickerFiles.getStickerFilePath(this.sticker.getFolderName(), "sticker.zip"), new DownloadCallback());
        this.downloadTask.start();
    }

    public void onDownloadSuccess(File file, String str) {
        // The reference is dropped so a later cancelDownload does not clear a task that has
        // already completed.
        this.downloadTask = null;
        // The stored local path is the extraction folder, not the zip file.
        this.sticker.setLocalPath(str);
        this.sticker.setDownloadState(2);
        // Deletion and the follow-up listing run 100 ms later on the handler's thread, not inside
        // the unzip callback.
        this.mainHandler.postDelayed(new DeleteFileRunnable(file), 100L);
    }

    public void handleDownloadedFile(String str) {
        File file = new File(str);
        if (file.exists()) {
            // The archive is extracted next to itself, into the pack's own folder.
            String absolutePath = file.getParentFile().getAbsolutePath();
            ZipExtractor.unzip(str, absolutePath, new UnzipCallback(file, absolutePath));
            return;
        }
        // A reported path with no file on disk is treated as a failed download.
        onDownloadFailed();
    }

    public void executePackTask() {
        // Same single-run guard as executeItemTask, applied to the local-file listing.
        if (this.packListTask.isFinished()) {
            this.packListTask.execute(this.sticker);
        }
    }

    public void onDownloadFailed() {
        Toast.makeText(CollageMakerApplication.getAppContext(), R.string.download_failed, Toast.LENGTH_SHORT).show();
        this.downloadTask = null;
        this.sticker.setLocalPath("");
        this.sticker.setDownloadState(1);
        this.view.showEmpty();
    }

    public void cancelDownload() {
        DownloadTask downloadTask = this.downloadTask;
        if (downloadTask != null) {
            // clear is called before the reference is nulled so the running task is told to stop,
            // not just forgotten.
            downloadTask.clear();
            this.downloadTask = null;
        }
    }

    public void loadPreviewImage(PathItem pathItem) {
        if (pathItem != null) {
            // Glide is bound to the view's host context.
            RequestBuilder<Bitmap> e = Glide.with(this.view.getHostContext()).asBitmap();
            e.load(pathItem.getPath());
            e.into(new PreviewImageTarget());
        }
    }

    public void showTutorialDialog() {
        RatingUnlockDialog unlockDialog = new RatingUnlockDialog(this.view.getHostContext());
        unlockDialog.setUnlockListener(new TutorialCallback());
        unlockDialog.show();
    }

    public void onDestroy() {
        cancelDownload();
    }

    public void handleAction() {
        // state 2 means the pack has already been downloaded and extracted
        if (this.sticker.getDownloadState() != 2) {
            startDownload();
        } else if (this.sticker.isRemote()) {
            // A downloaded remote pack is listed from the extracted files on disk.
            executePackTask();
        } else {
            // A downloaded pack that is not remote is listed from the app's assets.
            executeItemTask();
        }
    }

    class ListCallback extends BackgroundTask.Callback<List<PathItem>> {
        @Override
        public void onResult(List<PathItem> list) {
            StickerDownloadPresenter.this.view.showStickers(list);
        }
    }

    class FirstLoadCallback extends BackgroundTask.Callback<List<PathItem>> {
        @Override
        public void onResult(List<PathItem> list) {
            StickerDownloadPresenter.this.view.showStickers(list);
            // The lock stays hidden once the user has chosen yes in the rating-to-unlock dialog,
            // and is shown otherwise.
            StickerDownloadPresenter.this.view.setLockVisibility(AppPrefs.getInstance().isRatingToUnlockDialogYesClicked() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    class DownloadCallback implements DownloadTask.DownloadCallback {
        @Override
        public void onFailure() {
            StickerDownloadPresenter.this.onDownloadFailed();
        }

        @Override
        public void onComplete(String str) {
            StickerDownloadPresenter.this.handleDownloadedFile(str);
        }
    }

    class UnzipCallback implements UnzipListener {
        final File file;
        final String absolutePath;

        UnzipCallback(File file, String str) {
            this.file = file;
            this.absolutePath = str;
        }

        @Override
        public void onProgress(int i) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onFinish(boolean z) {
            // Success and failure both end the download: success records the pack as downloaded,
            // and failure resets it.
            if (z) {
                StickerDownloadPresenter.this.onDownloadSuccess(this.file, this.absolutePath);
            } else {
                StickerDownloadPresenter.this.onDownloadFailed();
            }
        }
    }

    /** Removes the downloaded archive after extraction. */
    class DeleteFileRunnable implements Runnable {
        final File file;

        DeleteFileRunnable(File file) {
            this.file = file;
        }

        @Override
        public void run() {
            // Errors while deleting are swallowed so the pack listing below still runs.
            try {
                if (this.file.exists()) {
                    this.file.delete();
                }
            } catch (Throwable th) {
            }
            // The listing starts automatically after download only when the view reports
            // isProEnabled.
            if (StickerDownloadPresenter.this.view.isProEnabled()) {
                StickerDownloadPresenter.this.executePackTask();
            }
        }
    }

    class PreviewImageTarget extends SimpleTarget<Bitmap> {
        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(StickerDownloadPresenter.this.view.getHostContext().getResources(), bitmap);
            DrawableItem drawableItem = new DrawableItem();
            drawableItem.setDrawable(bitmapDrawable);
            // Unlike AssetBackgroundPresenter, no index is set before apply.
            drawableItem.apply();
        }
    }

    class TutorialCallback implements RatingUnlockDialog.UnlockCallback {
        @Override
        public void onUnlocked() {
            // The lock is hidden one second after unlocking, through a Handler bound to the thread
            // that calls onUnlocked.
            new Handler().postDelayed(new DelayedPanelShow(), 1000L);
        }

        class DelayedPanelShow implements Runnable {
            DelayedPanelShow() {
            }

            @Override
            public void run() {
                StickerDownloadPresenter.this.view.setLockVisibility(View.INVISIBLE);
            }
        }
    }
}
