/*
 * Serializable value object for one frame in the picker, holding its id, icon source, preview
 * resource, folder name, local or asset frame URL, status code and remote and default flags.
 * Identity is the frameId alone, since equals and hashCode both use it. Two instances with the
 * same id therefore match in sets and list lookups, whatever their other fields hold.
 */
package com.sytenia.photogrid.collagemaker.feature.frame.model;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;

import java.io.Serializable;
import java.util.Objects;

public class Frame implements Serializable {
    private int frameId;
    private String iconUrl;
    private int previewResId;
    private String folderName;
    private String frameUrl;
    private int status;
    private boolean remote;
    private boolean defaultFrame;

    /**
     * Remote download URL: the base from getDecodedKey followed by a path with folderName
     * inserted, so folder X gives .../images/v1/frames/X/frame.png. folderName must be set first,
     * or the text "null" is formatted into the path.
     */
    public String buildFrameUrl() {
        String baseUrl = CollageMakerApplication.getInstance().getDecodedKey() + "images/v1/frames/%1$s/frame.png";
        return String.format(baseUrl, this.folderName);
    }

    public void setFrameId(int id) {
        this.frameId = id;
    }

    public void setIconUrl(String url) {
        this.iconUrl = url;
    }

    public void setRemote(boolean remote) {
        this.remote = remote;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a Frame.
        if (obj == null || Frame.class != obj.getClass()) {
            return false;
        }
        return this.frameId == ((Frame) obj).frameId;
    }

    public void setPreviewResId(int res) {
        this.previewResId = res;
    }

    public void setFolderName(String name) {
        this.folderName = name;
    }

    public void setDefaultFrame(boolean defaultFrame) {
        this.defaultFrame = defaultFrame;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Integer.valueOf(this.frameId));
    }

    public int getFrameId() {
        return this.frameId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFrameUrl(String url) {
        this.frameUrl = url;
    }

    public String getFolderName() {
        return this.folderName;
    }

    public int getPreviewResId() {
        return this.previewResId;
    }

    /**
     * Returns frameUrl, the value last passed to setFrameUrl.
     */
    public String getName() {
        return this.frameUrl;
    }

    public int getStatus() {
        return this.status;
    }

    public boolean isRemote() {
        return this.remote;
    }

    public boolean isDefaultFrame() {
        return this.defaultFrame;
    }
}
