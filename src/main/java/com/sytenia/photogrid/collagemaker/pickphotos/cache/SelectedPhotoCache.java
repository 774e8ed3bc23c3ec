/*
 * Tracks the current photo selection in two linked structures. An ordered list fixes each photo's
 * position and may hold the same photo several times. A map keyed by photo id holds one Photo per
 * id, whose count says how often it is selected. Adds, removes and replaces update the map's
 * counts before the list. A single shared instance is created lazily, and both structures start
 * null.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

public class SelectedPhotoCache {

    private Map<Long, Photo> photoMap;
    private List<Photo> photoList;

    private static SelectedPhotoCache instance = null;

    public static SelectedPhotoCache getInstance() {
        if (instance == null) {
            synchronized (SelectedPhotoCache.class) {
                if (instance == null) {
                    instance = new SelectedPhotoCache();
                }
            }
        }
        return instance;
    }

    private SelectedPhotoCache() {

    }

    /**
     * Returns null instead of throwing for a negative or too-large index or a null list.
     */
    public Photo getPhotoAt(int idx) {
        Photo result = null;
        if (idx >= 0 && photoList != null && photoList.size() > idx) {
            Photo p = photoList.get(idx);
            result = p;
        }
        return result;
    }

    /**
     * Counts are reset first so Photo objects still referenced elsewhere no longer record a
     * selection.
     */
    public void clear() {
        if (photoMap != null) {
            for (Photo p : photoMap.values()) {
                p.setCount(0);
            }
            photoMap.clear();
            photoMap = null;
        }

        if (photoList != null) {
            photoList.clear();
            photoList = null;
        }
    }

    /**
     * toIdx counts positions after the source is removed. For [A, B, C], movePhoto(0, 2) removes
     * A, leaving [B, C], then inserts it at 2, giving [B, C, A]. Out-of-range indices throw from
     * ArrayList.
     */
    public void movePhoto(int sourceIdx, int toIdx) {
        if (sourceIdx != toIdx && photoList != null) {
            Photo toMove = photoList.remove(sourceIdx);
            photoList.add(toIdx, toMove);
        }
    }

    /**
     * The map goes first because replaceInMap finds the outgoing photo through getPhotoAt, which
     * would return the new photo once the list had changed.
     */
    public void replacePhoto(int position, Photo newPhoto) {
        replaceInMap(position, newPhoto);
        replaceInList(position, newPhoto);
    }

    public void addPhoto(Photo toAdd) {
        if (toAdd != null) {
            putInMap(toAdd);
            appendToList(toAdd);
        }
    }

    /**
     * The count is raised on the passed photo even when its id is already mapped, and the map
     * keeps the object stored first. Adding the same Photo twice gives it a count of 2 and one map
     * entry.
     */
    private void putInMap(Photo toAdd) {
        toAdd.incrementCount();
        if (photoMap == null) {
            photoMap = new HashMap<>();
        } else {
            Photo existing = photoMap.get(toAdd.getId());
            if (existing != null) {
                return ;
            }
        }
        photoMap.put(toAdd.getId(), toAdd);
    }


    // Each list entry is a fresh copy with its own UUID so the same photo can appear more than once.
    private void appendToList(Photo newPhoto) {
        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        Photo toAdd = new Photo(newPhoto.getId(), newPhoto.getName(), newPhoto.getAlbum(), newPhoto.getPath(), UUID.randomUUID().toString());
        photoList.add(toAdd);
    }


    /**
     * Does nothing when the position is empty or no map exists. The outgoing photo's count drops
     * and its entry goes at zero. The incoming photo's count rises, and it is mapped only if its
     * id is new.
     */
    private void replaceInMap(int position, Photo newPhoto) {
        Photo old = getPhotoAt(position);
        if (old != null && photoMap != null) {
            Photo oldInMap = photoMap.get(old.getId());
            if (oldInMap != null && oldInMap.getCount() > 0) {
                oldInMap.decrementCount();
                if (oldInMap.getCount() <= 0) {
                    photoMap.remove(old.getId());
                }
            }
            newPhoto.incrementCount();
            Photo newInMap = photoMap.get(newPhoto.getId());
            if (newInMap == null) {
                photoMap.put(newPhoto.getId(), newPhoto);
            }
        }
    }


    /**
     * Unlike appendToList, this stores the given object itself, with no copy or new UUID.
     */
    private void replaceInList(int position, Photo newPhoto) {
        if (photoList != null && photoList.size() > position) {
            photoList.set(position, newPhoto);
        }
    }

    public void setPhotoList(List<Photo> photos) {
        photoList = photos;
    }

    public void setPhotoMap(Map<Long, Photo> photoMap) {
        this.photoMap = photoMap;
    }

    public int size() {
        return photoList == null ? 0 : photoList.size();
    }

    /**
     * A bad index returns false with nothing changed.
     */
    public boolean removeAt(int idx) {
        Photo toRemove = getPhotoAt(idx);
        if (toRemove == null) {
            return false;
        }
        removeFromMap(toRemove);
        if (photoList != null && photoList.size() > 0) {
            photoList.remove(idx);
        }
        return true;
    }

    public boolean removePhoto(Photo photo) {
        if (photo == null) {
            return false;
        }

        removeFromMap(photo);
        removeFromList(photo);
        return true;
    }

    /**
     * Removes the last entry equal to the photo, as Photo.equals decides. No match leaves the list
     * unchanged.
     */
    private void removeFromList(Photo toRemove) {
        if (photoList != null && photoList.size() > 0) {
            int idx = photoList.lastIndexOf(toRemove);
            if (idx >= 0) {
                photoList.remove(idx);
            }

        }
    }

    /**
     * Lowers the count of whatever photo is mapped under that id, not necessarily the passed
     * object.
     */
    private void removeFromMap(Photo toRemove) {
        if (photoMap != null) {
            Photo old = photoMap.get(toRemove.getId());
            if (old != null && old.getCount() > 0) {
                old.decrementCount();
                if (old.getCount() <= 0) {
                    photoMap.remove(toRemove.getId());
                }
            }
        }
    }

    public List<Photo> getPhotoList() {
        return photoList;
    }

    public Map<Long, Photo> getPhotoMap() {
        return photoMap;
    }
}
