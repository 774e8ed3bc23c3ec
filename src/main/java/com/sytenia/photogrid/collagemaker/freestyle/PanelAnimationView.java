/*
 * The contract FreestyleActivity implements for placing, animating and swapping its display and
 * effect panels, hosting fragments in the details container, and finishing. finish and isFinishing
 * come from Activity itself.
 */
package com.sytenia.photogrid.collagemaker.freestyle;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.sytenia.photogrid.collagemaker.base.BaseFragment;

import java.util.List;

public interface PanelAnimationView {

    Activity getHostActivity();

    void setPanelY(int displayY, int effectY, int effectDetailsY);

    void showMainLayouts();

    void moveEffectPanels(int y, int detailY);

    void setDisplaySize(int width, int height);

    void showPanelsWithOffset(int displayY, int effectDetailsStartY, int effectDetailsY);

    void slideInPanels(int displayY, int effectY, int effectDetailsY);

    /**
     * In FreestyleActivity, effectDetailsY is an instant start position and effectDetailsOutY is
     * the animated end.
     */
    void slideOutPanels(int displayY, int effectY, int effectDetailsY, int effectDetailsOutY);

    void showEffectPanel(int displayY, int effectY, int effectDetailsY);

    void zoomInDisplay(int displayY, int effectY, int effectDetailsY, float scale);

    void zoomOutDisplay(int displayY, int effectY, int effectDetailsY, float scale);

    void moveEffectAndDetails(int y, int detailY);

    void movePanelsIn(int displayY, int effectDetailsY);

    void showSingleLayout(int y);

    void showFragment(BaseFragment baseFragment);

    List<Fragment> getFragments();

    void finish();

    boolean isFinishing();
}
