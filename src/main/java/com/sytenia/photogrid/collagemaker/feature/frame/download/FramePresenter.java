/*
 * Drives frame selection for a FrameListView: a chosen frame is downloaded from its remote URL
 * into local storage. The list is then told to select it on success, or to clear its pending state
 * on failure or when offline. At most one DownloadTask is held in downloadTask. Starting a new one
 * or cancelling clears the previous one first, and both download callbacks null the field when
 * they finish.
 */
package com.sytenia.photogrid.collagemaker.feature.frame.download;

import android.widget.Toast;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.images.DownloadTask;
import com.sytenia.photogrid.collagemaker.utils.NetworkUtil;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelB;
import com.sytenia.photogrid.collagemaker.frame.list.FrameListView;
import com.sytenia.photogrid.collagemaker.feature.frame.model.Frame;
import com.sytenia.photogrid.collagemaker.feature.frame.path.FramePaths;

public class FramePresenter {
    public FrameListView callback;
    public DownloadTask downloadTask;

    public FramePresenter(FrameListView callback) {
        this.callback = callback;
    }

    private void startCollage() {
        new ToolPanelB().apply();
    }

    /**
     * Does nothing when no download is held; otherwise clears the task and drops the reference, so
     * a repeated call is a no-op.
     */
    public void cancelDownload() {
        if (this.downloadTask != null) {
            this.downloadTask.clear();
            this.downloadTask = null;
        }
    }

    public void onViewClick(int id) {
        if (id == R.id.confirm_view) {
            startCollage();
        }
    }

    public void selectFrame(Frame frame) {
        // A null frame is ignored entirely.
        if (frame != null) {
            // Offline path: the frame is reset exactly as in onFailure, with an empty URL and
            // status 1, and no task is started.
            if (!NetworkUtil.isNetworkAvailable()) {
                Toast.makeText(CollageMakerApplication.getAppContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                frame.setFrameUrl("");
                frame.setStatus(1);
                this.callback.clearPending();
                return;
            }
            // Clears any earlier download before the field is replaced, so only the latest task is
            // referenced.
            cancelDownload();
            // The source is the remote URL from buildFrameUrl and the target is frame.png in the
            // frame's folder from FramePaths; the callback keeps the frame so it can be updated
            // when the task ends.
            this.downloadTask = new DownloadTask(frame.buildFrameUrl(), FramePaths.getFramePath(frame.getFolderName(), "frame.png"), new FrameDownloadCallback(frame));
            this.downloadTask.start();
        }
    }

    public void loadFrames() {
        this.callback.showFrames(CollageEditorState.getInstance().getFrames());
    }

    public void onFrameCancelled() {
        cancelDownload();
        this.callback.clearSelection();
    }

    /**
     * Inner class so it can reach the presenter's downloadTask and callback; one instance is made
     * per download, bound to the frame being fetched.
     */
    class FrameDownloadCallback implements DownloadTask.DownloadCallback {
        final Frame frame;

        FrameDownloadCallback(Frame frame) {
            this.frame = frame;
        }

        @Override
        public void onComplete(String filePath) {
            FramePresenter.this.downloadTask = null;
            // On success the local file path becomes the frame URL, and status 2 is paired with it
            // before the list selects the frame.
            this.frame.setFrameUrl(filePath);
            this.frame.setStatus(2);
            FramePresenter.this.callback.selectFrame(this.frame);
        }

        @Override
        public void onFailure() {
            Toast.makeText(CollageMakerApplication.getAppContext(), R.string.download_failed, Toast.LENGTH_SHORT).show();
            FramePresenter.this.downloadTask = null;
            this.frame.setFrameUrl("");
            this.frame.setStatus(1);
            FramePresenter.this.callback.clearPending();
        }
    }
}
