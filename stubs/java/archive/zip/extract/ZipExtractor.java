// Stand-in for a small unzip utility: unpacks a zip file into a folder on a worker thread
// (java.util.zip) and reports start, progress and the result to an UnzipListener on the main thread.
package archive.zip.extract;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipExtractor {

    public static void unzip(final String zipPath, final String destDir, final UnzipListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            mainHandler.post(listener::onStart);
            boolean success = true;
            try (ZipFile zip = new ZipFile(zipPath)) {
                int total = zip.size();
                int done = 0;
                byte[] buffer = new byte[8192];
                for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                    ZipEntry entry = entries.nextElement();
                    File out = new File(destDir, entry.getName());
                    if (entry.isDirectory()) {
                        out.mkdirs();
                    } else {
                        out.getParentFile().mkdirs();
                        try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                os.write(buffer, 0, n);
                            }
                        }
                    }
                    final int percent = ++done * 100 / total;
                    mainHandler.post(() -> listener.onProgress(percent));
                }
            } catch (IOException e) {
                success = false;
            }
            final boolean result = success;
            mainHandler.post(() -> listener.onFinish(result));
        }).start();
    }
}
