/*
 * Event wrapping a GradientStyle reference given to the constructor; getColorItem returns that
 * same reference, so sender and receiver share one object.
 */
package com.sytenia.photogrid.collagemaker.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;

public class ColorItemEvent extends EventBusBase {
    private GradientStyle colorItem;

    public ColorItemEvent(GradientStyle colorItem) {
        this.colorItem = colorItem;
    }

    public GradientStyle getColorItem() {
        return colorItem;
    }
}
