/*
 * Describes one image with its id, name, album, path and optional thumbnail path, plus mutable
 * selection state: a count, a selected flag and a free-form tag. Equality and hashCode depend on
 * the id alone, so two objects for the same image match in sets and maps even when their counts or
 * flags differ.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.model;

import java.io.Serializable;
import java.util.Objects;

public class Photo implements Serializable {
    private long id;
    private String name;
    private String album;
    private String path;
    private String thumbPath;
    /**
     * decrementCount never takes this below zero, but setCount stores any value it is given.
     */
    private int count;
    private boolean selected;
    private String tag;

    public Photo() {
    }

    public Photo(long id, String name, String album, String path) {
        this.id = id;
        this.name = name;
        this.album = album;
        this.path = path;
    }

    public Photo(long id, String name, String album, String path, String thumbPath) {
        this.id = id;
        this.name = name;
        this.album = album;
        this.path = path;
        this.thumbPath = thumbPath;
    }

    public void incrementCount() {
        count++;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void decrementCount() {
        // Clamps at zero, so decrementing a count of 0 leaves 0 instead of -1.
        count -= 1;
        if (count < 0) {
            count = 0;
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTag() {
        return tag;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlbum() {
        return album;
    }

    public String getPath() {
        return path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact-class check keeps a subclass instance from ever equaling a Photo, even with
        // the same id.
        if (null == other || Photo.class !=other.getClass()) {
            return false;
        }
        return id == ((Photo) other).id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
