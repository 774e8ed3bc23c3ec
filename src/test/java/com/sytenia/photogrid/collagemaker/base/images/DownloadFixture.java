package com.sytenia.photogrid.collagemaker.base.images;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.IOException;

import contentserver.ContentServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** FileDownloader under Robolectric, for the tests whose taps start a DownloadTask. */
public final class DownloadFixture {
    private DownloadFixture() {
    }

    /** The content-server stand-in, and the download service that fetches from it. */
    public static void serveContent() throws IOException {
        ContentServer.start();
        bindDownloadService();
    }

    /** Robolectric binds no service by itself: hands FileDownloader its own download service. */
    public static void bindDownloadService() {
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class), service.onBind(null));
    }
}
