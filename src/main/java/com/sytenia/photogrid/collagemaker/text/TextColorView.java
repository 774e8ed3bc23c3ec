package com.sytenia.photogrid.collagemaker.text;

import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;

import java.util.List;

/**
 * View side of TextStylePresenter, implemented by TextColorFontFragment.
 */
public interface TextColorView {

  /**
   * Moves the seek bar and its label. setValueText changes only the label.
   */
  void setSeekBarValue(int i);

  void setValueText(int i);

  void showGradientColors(List<GradientBackground> list);

  void showColorList(List<GradientStyle> list);
}
