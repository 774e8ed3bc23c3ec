/*
 * Builds the album list for the photo picker from one media scan and refreshes the selection to
 * match it. Every scanned photo is grouped both under a localized all-photos label and under its
 * own getName() value. Each non-empty group becomes an Album whose cover is the group's first
 * photo. Albums go in this order: all photos, then "Camera", then the other groups in HashMap
 * order. The groups and albums are stored in FolderCache. SelectedPhotoCache is then updated so
 * the selection points at the newly scanned Photo objects and drops photos the scan no longer
 * finds.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.tasks;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.FolderCache;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.media.MediaScanner;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Album;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadAlbumsTask extends BackgroundTask<Void, String> {
    /**
     * @param photosByFolder Photos by folder
     * @param albums album list
     * @param folder target folder
     */
    private void addAlbum(Map<String, List<Photo>> photosByFolder, List<Album> albums, String folder) {
        // Adds nothing when the folder has no entry or an empty list. Otherwise the album takes
        // the first photo's path as its cover and the list size as its count.
        List<Photo> selectedPhotoList = photosByFolder.get(folder);
        if (selectedPhotoList != null && selectedPhotoList.size() > 0) {
            Album album = new Album(selectedPhotoList.get(0).getPath(), folder, selectedPhotoList.size());
            albums.add(album);
        }
    }

    @Override
    public String doInBackground2(Void... params) {
        MediaScanner scanner = new MediaScanner();
        List<Photo> photoList = scanner.queryImages();
        // A null or empty scan leaves FolderCache and SelectedPhotoCache as they were, and the
        // task still returns "".
        if (photoList != null && photoList.size() > 0) {
            Map<String, List<Photo>> photosByFolder = new HashMap<>();
            List<Album> albums = new ArrayList<>();
            String allPhotoFolder = CollageMakerApplication.getAppContext().getString(R.string.pick_photos_all);

            // Each photo lands in two lists. For example, A and B named Camera and C named
            // Download give All→[A,B,C], Camera→[A,B] and Download→[C]. The albums are then All
            // (cover A, 3), Camera (A, 2) and Download (C, 1).
            for (Photo photo : photoList) {
                List<Photo> allPhotos = photosByFolder.get(allPhotoFolder);

                if (allPhotos == null) {
                    allPhotos = new ArrayList<>();
                    photosByFolder.put(allPhotoFolder, allPhotos);
                }

                allPhotos.add(photo);
                //将照片所在的文件夹作为集合名
                String folder = photo.getName();
                List<Photo> folderList = photosByFolder.get(folder);

                if (folderList == null) {
                    folderList = new ArrayList<>();
                    photosByFolder.put(folder, folderList);
                }

                folderList.add(photo);
            }

            // The all-photos and Camera albums are added first so they head the list. The loop
            // below skips both keys so neither appears twice.
            if (photosByFolder.containsKey(allPhotoFolder)) {
                addAlbum(photosByFolder, albums, allPhotoFolder);
            }

            String cameraFolder = "Camera";
            if (photosByFolder.containsKey(cameraFolder)) {
                addAlbum(photosByFolder, albums, cameraFolder);
            }

            //添加其他文件夹
            for (Object key : photosByFolder.keySet()) {
                if (!allPhotoFolder.equals(key) && !"Camera".equals(key)) {
                    addAlbum(photosByFolder, albums, key.toString());
                }
            }

            FolderCache.getInstance().setPhotosByFolder(photosByFolder);
            FolderCache.getInstance().setFolders(albums);

            // 更新photoMap中选择的照片对象
            Map<Long, Photo> photoMap = SelectedPhotoCache.getInstance().getPhotoMap();
            // Selected photos are matched to the scan with indexOf, so matching follows
            // Photo.equals. A match hands the old count to the newly scanned object, and the new
            // object replaces the old one in the map.
            if (photoMap != null && photoMap.size() > 0) {
                Map<Long, Photo> newPhotoMap = new HashMap<>();
                Map<Long, Photo> singlePhotoMap = new HashMap<>();
                //查找photoMap中的各个元素,是否在photoList中，如果有，设置下数量，如果没有加入singlePhotoMap
                for (Photo item : photoMap.values()) {
                    int position = photoList.indexOf(item);
                    if (position >= 0) {
                        Photo newPhoto = photoList.get(position);
                        newPhoto.setCount(item.getCount());
                        newPhotoMap.put(newPhoto.getId(), newPhoto);
                    } else {
                        singlePhotoMap.put(item.getId(), item);
                    }
                }
                // The map is replaced even when every photo matched. Unmatched photos are left out
                // of it.
                SelectedPhotoCache.getInstance().setPhotoMap(newPhotoMap);

                //从已选列表中移除不再存在的照片
                if (singlePhotoMap.size() > 0) {
                    List<Photo> photoList2 = SelectedPhotoCache.getInstance().getPhotoList();
                    if (photoList2 != null && photoList2.size() > 0) {
                        List<Photo> newPhotoList = new ArrayList<>();
                        for (Photo photo : photoList2) {
                            if (!singlePhotoMap.containsKey(photo.getId())) {
                                newPhotoList.add(photo);
                            }
                        }
                        SelectedPhotoCache.getInstance().setPhotoList(newPhotoList);
                    }
                }
            }
        }
        return "";
    }
}
