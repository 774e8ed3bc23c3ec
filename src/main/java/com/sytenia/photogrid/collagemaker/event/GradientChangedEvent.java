/*
 * Event wrapping a GradientBackground reference; it has the same payload shape as
 * SelectedGradientEvent, and the two differ only in class.
 */
package com.sytenia.photogrid.collagemaker.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;

public class GradientChangedEvent extends EventBusBase {
    private GradientBackground gradientItem;

    public GradientChangedEvent(GradientBackground gradientItem) {
        this.gradientItem = gradientItem;
    }

    public GradientBackground getGradientItem() {
        return gradientItem;
    }
}
