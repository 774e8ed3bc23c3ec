/*
 * An event payload that carries a list of albums, stored by reference at construction and returned
 * exactly as given.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.events;

import java.util.List;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Album;

public class FolderListResult extends EventBusBase {
    private List<Album> folders;

    public FolderListResult(List<Album> folders) {
        this.folders = folders;
    }

    public List<Album> getFolders() {
        return folders;
    }
}
