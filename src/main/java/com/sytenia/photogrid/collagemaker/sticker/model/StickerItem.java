/*
 * Describes one sticker pack: its icon URL, where its files live, its grid cell size and span, and
 * its download state. StickerListLoader sets these fields. Identity in equals and hashCode rests
 * on stickerId alone, so two items with the same id are equal even when their other fields differ.
 */
package com.sytenia.photogrid.collagemaker.sticker.model;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;

import java.io.Serializable;
import java.util.Objects;

public class StickerItem implements Serializable {
    private boolean remote;
    private String iconUrl;
    /**
     * For bundled stickers this is relative to the assets root. For remote stickers it is the
     * folder path, or an empty string when no files are present after StickerListLoader runs.
     */
    private String localPath;
    private String folderName;
    private int width;
    private int height;
    private int spanSize;
    private int stickerId;
    /**
     * Zero until set. StickerListLoader uses 2 for asset stickers and populated folders, and 1 for
     * remote stickers without local files.
     */
    private int downloadState;

    public String getLocalPath() {
        return this.localPath;
    }

    public void setStickerId(int stickerId) {
        this.stickerId = stickerId;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setRemote(boolean remote) {
        this.remote = remote;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass is never
        // equal to a plain StickerItem.
        if (!(o == null || StickerItem.class != o.getClass())) {
            StickerItem that = (StickerItem) o;
            if (stickerId == that.stickerId) {
                return true;
            }
        }
        return false;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Hashes only stickerId so that items which are equal also have equal hashes.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(stickerId)});
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getHeight() {
        return height;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public String getFolderName() {
        return this.folderName;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public int getSpanSize() {
        return this.spanSize;
    }

    public int getDownloadState() {
        return this.downloadState;
    }

    public boolean isRemote() {
        return this.remote;
    }

    public String getZipUrl() {
        // Built like the remote icon URLs in StickerListLoader, with folderName filling %1$s and
        // sticker.zip in place of icon.png.
        return String.format(new StringBuilder().append(CollageMakerApplication.getInstance().getDecodedKey()).append("images/v1/stickers/%1$s/sticker.zip").toString(), new Object[]{this.folderName});
    }
}
