// Stand-in for a small unzip utility: told, on the main thread, when ZipExtractor starts, how far
// it got (percent of entries) and whether it succeeded.
package archive.zip.extract;

public interface UnzipListener {
    void onStart();

    void onProgress(int percent);

    void onFinish(boolean success);
}
