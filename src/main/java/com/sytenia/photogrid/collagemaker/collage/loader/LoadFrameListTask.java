/*
 * Builds the filter item list on a background thread, returning the list that a new FilterPresets
 * object creates.
 */
package com.sytenia.photogrid.collagemaker.collage.loader;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.filter.item.FilterItem;
import com.sytenia.photogrid.collagemaker.filters.FilterPresets;

import java.util.List;

public class LoadFrameListTask extends BackgroundTask<Void, List<FilterItem>> {

    @Override
    public List<FilterItem> doInBackground2(Void... params) {
        return new FilterPresets().buildFilterList();
    }

}
