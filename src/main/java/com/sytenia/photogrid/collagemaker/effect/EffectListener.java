/*
 * Callback through which a list of effect items reaches the view.
 */
package com.sytenia.photogrid.collagemaker.effect;

import com.sytenia.photogrid.collagemaker.effect.model.EffectItem;

import java.util.List;

public interface EffectListener {
    void onItemsLoaded(List<EffectItem> items);
}
