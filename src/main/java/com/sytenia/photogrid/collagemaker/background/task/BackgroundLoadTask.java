/*
 * Produces the task result by building a new AdjustFilterProvider on each run of doInBackground2
 * and returning its getItems list as is; the task takes no input values.
 */
package com.sytenia.photogrid.collagemaker.background.task;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.editor.adjust.model.AdjustItem;
import com.sytenia.photogrid.collagemaker.editor.adjust.provider.AdjustFilterProvider;

import java.util.List;

public class BackgroundLoadTask extends BackgroundTask<Void, List<AdjustItem>> {
    @Override
    public List<AdjustItem> doInBackground2(Void... voids) {
        AdjustFilterProvider filterProvider = new AdjustFilterProvider();
        return filterProvider.getItems();
    }
}
