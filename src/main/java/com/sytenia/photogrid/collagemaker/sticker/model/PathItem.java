/*
 * A serializable holder for one path string, reused as the base for emoji items and for sticker
 * file entries.
 */
package com.sytenia.photogrid.collagemaker.sticker.model;

import java.io.Serializable;

public class PathItem implements Serializable {
    private String path;

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
