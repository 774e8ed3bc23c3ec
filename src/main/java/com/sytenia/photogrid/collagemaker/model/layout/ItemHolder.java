/*
 * Holds a GradientStyle layer and a Background item, which are set independently. Each stays null
 * until its setter is called, and nothing requires both to be present.
 */
package com.sytenia.photogrid.collagemaker.model.layout;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.ui.model.Background;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;

public class ItemHolder extends EventBusBase {
    private GradientStyle layer;
    private Background item;

    public void setItem(Background item) {
        this.item = item;
    }

    public void setLayer(GradientStyle layer) {
        this.layer = layer;
    }

    public GradientStyle getLayer() {
        return layer;
    }

    public Background getItem() {
        return item;
    }
}
