/*
 * Contract through which the ratio panel presenter drives its view; resource ids and visibility
 * flags are passed as plain Android int values.
 */
package com.sytenia.photogrid.collagemaker.feature.layout;

import android.view.View;

import com.sytenia.photogrid.collagemaker.model.state.SlotState;

import java.util.List;

public interface RatioView {
    View getRatioLayout();

    void setIconSize(int width, int height);

    void setNameTextSize(float size);

    void showRatios(List<SlotState> list);

    void setNameText(int resId);

    void setIconVisibility(int visibility);

    void setIconImage(int resId);
}
