/*
 * Connects the ratio list view to the shared CollageEditorState singleton. applyRatio pushes the
 * state's ratio items into the host view. A click on the confirm view posts a new ToolPanelB.
 * Picking a ratio stores its index and item in the state and then applies a new FreeRatioStyle.
 */
package com.sytenia.photogrid.collagemaker.feature.ratio.presenter;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelB;
import com.sytenia.photogrid.collagemaker.ratio.RatioListView;
import com.sytenia.photogrid.collagemaker.ratio.model.RatioItem;
import com.sytenia.photogrid.collagemaker.ratio.style.FreeRatioStyle;

import java.util.List;

public class RatioConfirmHandler {

    private RatioListView host;

    public RatioConfirmHandler(RatioListView host) {
        this.host = host;
    }

    public void applyRatio() {
        List<RatioItem> items = CollageEditorState.getInstance().getRatioItems();
        host.showRatios(items);
    }

    public void onViewClick(int viewId) {
        if (viewId == R.id.ratio_confirm_view) {
            showRatioPanel();
        }
    }

    private void showRatioPanel() {
        new ToolPanelB().post();
    }

    public void onRatioSelected(int index, RatioItem item) {
        // Index and item are both written before apply() runs, so anything apply() reads from the
        // state already sees the new selection.
        CollageEditorState.getInstance().setSelectedRatioIndex(index);
        CollageEditorState.getInstance().setSelectedRatio(item);
        new FreeRatioStyle().apply();
    }

}
