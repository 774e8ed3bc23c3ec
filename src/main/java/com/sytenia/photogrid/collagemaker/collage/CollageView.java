/*
 * Lists the screen operations the collage presenter drives: placing, sliding and scaling the
 * preview, effect and effect-detail layers, fading the title, swapping the detail fragment, and
 * managing the drag and single-photo layers. The int Y arguments are pixel positions. In
 * CollageActivity, a method that takes both effectDetailsY and effectDetailsLayoutY uses the first
 * as the detail layer's start point and the second as its animation target.
 */
package com.sytenia.photogrid.collagemaker.collage;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sytenia.photogrid.collagemaker.base.BaseFragment;

import java.util.List;

public interface CollageView {
  void showPanels(final int showLayoutY, final int effectLayoutY,
                  final int effectDetailsLayoutY);

  void clearDragViews();

  List<Fragment> getFragments();

  void moveLayersForEditing(final int showLayoutY, final int effectLayoutY, final int
      effectDetailsY, final int effectDetailsLayoutY);

  void showEffectDetails(BaseFragment fragment);

  void animateSetScale(int showLayoutY, int effectLayoutY, int effectDetailsY, int
      effectDetailsLayoutY, float scale);

  void slideInPanels(final int showLayoutY, final int effectDetailsY, final int
      effectDetailsLayoutY);

  void addDragView(View view);

  void setTitleText(int id);

  void showSingleLayout(int i);

  /**
   * An Activity implementer meets this method and isFinishing with its own inherited methods, as
   * CollageActivity does.
   */
  void finish();

  void animateScaledLayout(final int showLayoutY, final int effectLayoutY,
                           final int effectDetailsLayoutY, final float scale);

  boolean isFinishing();

  void setLayerPositions(final int showLayoutY, final int effectLayoutY,
                         final int effectDetailsLayoutY);

  void animateDetailPanels(final int showLayoutY, final int effectDetailsLayoutY);

  void moveEffectPanels(final int effectLayoutY, final int effectDetailsLayoutY);

  Activity getActivity();

  void restoreLayerVisibility();

  void animateEffectPanels(final int effectLayoutY, final int effectDetailsY);

  void animateTitleOut(final int showLayoutY, final int effectLayoutY, final int
      effectDetailsLayoutY);

  void setShowLayerSize(int width, int height);

  void animateScaleOut(final int showLayoutY, final int effectLayoutY, final int
      effectDetailsLayoutY, float scale);
}
