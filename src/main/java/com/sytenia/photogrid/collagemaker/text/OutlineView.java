/*
 * Callbacks for filling the outline panel's color and gradient lists and for setting its seek bar
 * position and value label.
 */
package com.sytenia.photogrid.collagemaker.text;

import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;

import java.util.List;

public interface OutlineView {

  void showGradientColors(List<GradientBackground> list);

  void showColorList(List<GradientStyle> list);

  void setSeekBarValue(int i);

  void setValueText(int i);
}
