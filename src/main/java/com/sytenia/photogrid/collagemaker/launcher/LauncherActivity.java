/*
 * Splash activity: on creation it paints the window background from a layered drawable, then hands
 * the rest of startup to a LauncherPresenter, which finishes this activity when it navigates on.
 */
package com.sytenia.photogrid.collagemaker.launcher;

import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseActivity;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.launcher.splash.LauncherPresenter;

public class LauncherActivity extends BaseActivity implements LauncherView {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initAll();
  }

  private void initAll() {
    initWindowBackground();
    startSplash();
  }

  private void startSplash() {
    new LauncherPresenter(this).start();
  }

  private void initWindowBackground() {
    LayerDrawable drawable = (LayerDrawable) getResources().getDrawable(R.drawable.launcher_bg);
    // The top inset is 30% of screen height, so a 2000 px screen gives 600 px, pushing layer index
    // 1 down from the top edge.
    int height = (int) (0.3f * ScreenUtils.getScreenHeight());

    drawable.setLayerInset(1, 0, height, 0, 0);
    this.getWindow().setBackgroundDrawable(drawable);
  }

}
