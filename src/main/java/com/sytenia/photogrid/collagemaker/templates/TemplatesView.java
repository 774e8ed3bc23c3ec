/*
 * Contract the collage editor presenter uses to drive the editor screen. It covers drag overlay
 * views, absolute and animated Y placement of the preview and bottom panels, preview sizing and
 * scaling, panel visibility, the details fragment and activity access. Its isFinishing and finish
 * match the Activity methods of the same name.
 */
package com.sytenia.photogrid.collagemaker.templates;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sytenia.photogrid.collagemaker.base.BaseFragment;

import java.util.List;

public interface TemplatesView {
    void addDragView(View view);

    void clearDragViews();

    void setPanelPositions(int y, int y2, int y3);

    void showSingleLayout(int y);

    void translatePanels(int y, int y2);

    void translateBottomPanels(int y, int y2);

    void setExhibitSize(int w, int h);

    void slideOutPanels(int y, int y2, int y3);

    List<Fragment> getFragments();

    Activity getActivity();

    boolean isFinishing();

    void showPanelsAt(int y, int y2, int y3);

    void slideEditPanels(int y, int y2, int y3, int y4);

    void scaleExhibit(int y, int y2, int y3, int y4, float scale);

    void showEffectPanels();

    void showPanels(int y, int y2);

    void scaleAndSlide(int y, int y2, int y3, float scale);

    void showDetailsFragment(BaseFragment fragment);

    void fadeInPanels(int y, int y2, int y3);

    void finish();
}
