/*
 * Background task that takes no parameters and returns the colour styles from a new
 * BackgroundPalette; BackgroundPresenter stores the result in colorItems through its callback.
 */
package com.sytenia.photogrid.collagemaker.editor.background.task;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.background.BackgroundPalette;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;

import java.util.List;

public class ColorListTask extends BackgroundTask<Void, List<GradientStyle>> {
    @Override
    public List<GradientStyle> doInBackground2(Void... p) {
        return new BackgroundPalette().getColorItems();
    }
}
