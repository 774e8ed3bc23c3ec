/*
 * Background task that takes no parameters and returns presets from a new GradientPresets;
 * BackgroundPresenter keeps the result in overlayItems for gradient touches.
 */
package com.sytenia.photogrid.collagemaker.editor.background.task;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.background.GradientPresets;
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;

import java.util.List;

public class OverlayListTask extends BackgroundTask<Void, List<GradientBackground>> {
    @Override
    public List<GradientBackground> doInBackground2(Void... p) {
        return new GradientPresets().getGradientPresets();
    }
}
