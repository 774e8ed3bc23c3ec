/*
 * Background task that takes no parameters, builds a BackgroundProvider on the worker side and
 * returns its list of backgrounds as the task result.
 */
package com.sytenia.photogrid.collagemaker.editor.background.task;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.background.BackgroundProvider;
import com.sytenia.photogrid.collagemaker.ui.model.Background;

import java.util.List;

public class BackgroundListTask extends BackgroundTask<Void, List<Background>> {
    @Override
    public List<Background> doInBackground2(Void... p) {
        return new BackgroundProvider().getBackgrounds();
    }
}
