/*
 * Sets the contract for a layout source: the selectable SlotState list, a layout view for the
 * current selection, and the preview pixel size.
 */
package com.sytenia.photogrid.collagemaker.layout.provider3;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;

import java.util.List;

public interface LayoutProvider {

    List<SlotState> getLayouts();

    AbstractCollageLayout createLayoutView(Context context);

    int getPreviewWidth();

    int getPreviewHeight();
}
