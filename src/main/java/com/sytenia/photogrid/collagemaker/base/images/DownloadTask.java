/*
 * Wraps a single file download. The constructor rejects null arguments. start creates a library
 * task that saves url to path and keeps the id it returns. The inner listener reports completion,
 * with the path, or failure to the callback. clear passes the stored id and path to the library's
 * clear call.
 */
package com.sytenia.photogrid.collagemaker.base.images;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * Download Task
 */
public class DownloadTask {

    private String url;

    public String path;

    public DownloadCallback callback;

    private int downloadId;

    public DownloadTask(String url, String path, DownloadCallback callback) {
        this.url = url;
        this.path = path;
        this.callback = callback;
        // The fields are assigned first, but any null among the three still throws an
        // IllegalArgumentException with no message.
        if (url == null || path == null || callback == null) {
            throw new IllegalArgumentException();
        }
    }

    public void clear() {
        // Before start has run, downloadId is still its default of 0.
        FileDownloader.getImpl().clear(downloadId, path);
    }

    public void start() {
        BaseDownloadTask task = FileDownloader.getImpl().create(url);
        task.setPath(path);
        task.setListener(new DownloadListener());
        downloadId = task.start();
    }

    class DownloadListener extends FileDownloadSampleListener {

        @Override
        public void completed(BaseDownloadTask task) {
            callback.onComplete(path);
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            callback.onFailure();
        }
    }

    public interface DownloadCallback {
        void onFailure();

        void onComplete(String path);
    }
}
