/*
 * Background task that builds a new EffectItemFactory on each run and returns its getRatioItems
 * list, which FilterListPresenter's callback forwards to its host.
 */
package com.sytenia.photogrid.collagemaker.editor.effect.task;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.effect.factory.EffectItemFactory;
import com.sytenia.photogrid.collagemaker.effect.model.EffectItem;

import java.util.List;

public class LayoutLoadTask extends BackgroundTask<Void, List<EffectItem>> {
    @Override
    public List<EffectItem> doInBackground2(Void... voids) {
        return new EffectItemFactory().getRatioItems();
    }
}
