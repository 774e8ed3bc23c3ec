/*
 * Keeps one shared copy of folder data for the photo picker: a list of albums and a map from a
 * string key to that folder's photos. Both are stored and returned by reference through plain
 * setters and getters, and stay null until set.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.cache;

import java.util.List;
import java.util.Map;

import com.sytenia.photogrid.collagemaker.pickphotos.model.Album;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

public class FolderCache {
    private Map<String, List<Photo>> photosByFolder;
    private List<Album> folders;

    private static FolderCache instance = null;

    public static FolderCache getInstance() {
        if (instance == null) {
            synchronized (FolderCache.class) {
                if (instance == null) {
                    instance = new FolderCache();
                }
            }
        }
        return instance;
    }

    private FolderCache() {
    }

    /**
     * Empties the collections that were handed in before dropping them, so any caller still
     * holding those lists sees them empty. Getters return null afterwards.
     */
    public void clear() {
        if (photosByFolder != null) {
            photosByFolder.clear();
            photosByFolder = null;
        }

        if (folders != null) {
            folders.clear();
            folders = null;
        }
    }

    public void setFolders(List<Album> folders) {
        this.folders = folders;
    }

    public void setPhotosByFolder(Map<String, List<Photo>> photosByFolder) {
        this.photosByFolder = photosByFolder;
    }

    public List<Album> getFolders() {
        return folders;
    }

    public Map<String, List<Photo>> getPhotosByFolder() {
        return photosByFolder;
    }
}
