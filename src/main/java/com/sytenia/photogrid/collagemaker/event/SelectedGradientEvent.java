/*
 * Event wrapping a GradientBackground reference; GradientChangedEvent has the same payload, so the
 * class is what tells the two apart.
 */
package com.sytenia.photogrid.collagemaker.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;

public class SelectedGradientEvent extends EventBusBase {
    private GradientBackground gradientItem;

    public SelectedGradientEvent(GradientBackground gradientItem) {
        this.gradientItem = gradientItem;
    }

    public GradientBackground getGradientItem() {
        return gradientItem;
    }
}
