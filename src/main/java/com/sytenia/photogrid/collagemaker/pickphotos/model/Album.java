/*
 * Holds one entry for the album list: its cover image path, name, photo count and whether it is
 * the chosen album. Only the selected flag can change after construction; the constructor fixes
 * the other fields.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.model;

import java.io.Serializable;

public class Album implements Serializable {
    private String coverPath;
    private String name;
    private int count;
    private boolean selected;

    public Album(String coverPath, String name, int count) {
        this.coverPath = coverPath;
        this.name = name;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
