/*
 * Background task that takes no inputs and returns the SlotState layout list from a provider
 * created by LayoutProviderFactory.
 */
package com.sytenia.photogrid.collagemaker.module.layout.task;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProviderFactory;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;

import java.util.List;

public class LayoutItemsLoader extends BackgroundTask<Void, List<SlotState>> {

    @Override
    public List<SlotState> doInBackground2(Void... voids) {
        return LayoutProviderFactory.createProvider().getLayouts();
    }
}
