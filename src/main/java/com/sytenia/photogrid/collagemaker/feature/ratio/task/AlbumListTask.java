/*
 * Background task that takes no parameters, builds a new RatioPresets and returns every ratio it
 * offers, free ratio included.
 */
package com.sytenia.photogrid.collagemaker.feature.ratio.task;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.feature.ratio.provider.RatioPresets;
import com.sytenia.photogrid.collagemaker.ratio.model.RatioItem;

import java.util.List;

public class AlbumListTask extends BackgroundTask<Void, List<RatioItem>> {

    @Override
    public List<RatioItem> doInBackground2(Void... params) {
        RatioPresets ratioPresets = new RatioPresets();
        return ratioPresets.getAllRatios();
    }

}
