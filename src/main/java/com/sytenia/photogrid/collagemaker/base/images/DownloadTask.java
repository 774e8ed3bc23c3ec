package com.sytenia.photogrid.collagemaker.base.images;

import c.e.a.a_2;
import c.e.a.m;
import c.e.a.r;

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
        // The fields are assigned before this check, but the constructor still rejects any null
        // argument.
        if (url == null || path == null || callback == null) {
            throw new IllegalArgumentException();
        }
    }

    public void clear() {
        // downloadId stays 0 until start() has run. After that, it is the id from the most recent
        // start().
        r.e().c(downloadId, path);
    }

    public void start() {
        a_2 task = r.e().d(url);
        task.m(path);
        task.O(new DownloadListener());
        downloadId = task.start();
    }

    class DownloadListener extends m {

        @Override
        public void b(a_2 task) {
            // Success and failure both report through the callback given to the constructor.
            callback.onComplete(path);
        }

        @Override
        public void d(a_2 task, Throwable e) {
            callback.onFailure();
        }
    }

    public interface DownloadCallback {
        void onFailure();

        void onComplete(String path);
    }
}
