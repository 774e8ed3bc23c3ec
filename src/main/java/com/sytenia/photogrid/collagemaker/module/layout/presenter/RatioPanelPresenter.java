/*
 * Drives the ratio panel of a RatioView. refreshData pushes the current ratio item and the filter
 * list to the host. An entrance click posts a RatioSize carrying the entrance's center x and a
 * fixed y, but only when the state is flipped. onPointChosen reveals the panel circularly from
 * that point and remembers it, and confirming or hideIfShowing hides the panel with a circular
 * animation back to the same point. selectRatio stores the page and ratio, then applies a
 * FreeRatioStyle.
 */
package com.sytenia.photogrid.collagemaker.module.layout.presenter;

import android.view.View;
import android.widget.Toast;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.feature.layout.RatioView;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelB;
import com.sytenia.photogrid.collagemaker.editor.animation.RevealAnimator;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.ratio.model.RatioItem;
import com.sytenia.photogrid.collagemaker.ratio.style.FreeRatioStyle;
import com.sytenia.photogrid.collagemaker.ratio.style.RatioSize;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;

import java.util.List;

public class RatioPanelPresenter {

    private RatioView host;
    /**
     * Origin of the last reveal; -1 means none is recorded, and then hiding does nothing.
     */
    private int pendingX = -1;
    private int pendingY = -1;

    public RatioPanelPresenter(RatioView host) {
        this.host = host;
    }

    private void showAt(int x, int y) {
        pendingX = x;
        pendingY = y;
        // The reveal takes 270 ms; the hide takes 250 ms.
        RevealAnimator.circularShow(host.getRatioLayout(), x, y, 270);
    }

    private void applyRatio(RatioItem item) {
        if (item == null) {
            return;
        }
        // Items with a ratio show an icon sized by the ratio's height and width and the smaller
        // name text; other items hide the icon and use the larger text.
        if (item.hasRatio()) {
            host.setIconVisibility(View.VISIBLE);
            host.setIconSize(item.getRatioHeight(), item.getRatioWidth());
            host.setIconImage(item.getIconRes());
            host.setNameTextSize(CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.layout_ratio_min_text_size));
        } else {
            host.setIconVisibility(View.GONE);
            host.setNameTextSize(CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.layout_ratio_max_text_size));
        }
        host.setNameText(item.getName());
    }

    private void setRatioItems(List<SlotState> ratios) {
        host.showRatios(ratios);
    }

    public void refreshData() {
        applyRatio(CollageEditorState.getInstance().getCurrentPhotoItem());
        setRatioItems(CollageEditorState.getInstance().getFilters());
    }

    public void selectRatio(int position, RatioItem ratio) {
        CollageEditorState.getInstance().setCurrentPage(position);
        CollageEditorState.getInstance().setSelectedRatio(ratio);
        new FreeRatioStyle().apply();
    }

    public void onViewClick(View v) {
        // Clicks on any other view id are ignored.
        switch (v.getId()) {
            case R.id.layout_confirm_view:
                onLayoutConfirm();
                break;
            case R.id.ratio_entrance_layout:
                onEntranceClick(v);
                break;
            case R.id.ratio_confirm_view:
                onRatioConfirm();
                break;
        }
    }

    private void onEntranceClick(View v) {
        // When the state is not flipped, only a toast is shown and no panel opens.
        if (!CollageEditorState.getInstance().isFlipped()) {
            Toast.makeText(CollageMakerApplication.getAppContext(), R.string.layout_ratio_only_supports_1_1, Toast.LENGTH_SHORT).show();
        } else {
            // Example: an entrance with left 100 and right 300 gives x 200; y is always 82 dp
            // converted to pixels.
            int x = (v.getLeft() + v.getRight()) / 2;
            int y = ScreenUtils.dpToPx(82.0F);
            // The point travels in RatioSize's width and height fields and is read back the same
            // way in onPointChosen.
            new RatioSize(x, y).post();
        }
    }

    private void onLayoutConfirm() {
        new ToolPanelB().show();
    }

    private void onRatioConfirm() {
        restorePending();
    }

    private void restorePending() {
        // Both coordinates must be set, so a panel opened without a recorded point is not animated
        // closed.
        if (pendingX != -1 && pendingY != -1) {
            RevealAnimator.circularHide(host.getRatioLayout(), pendingX, pendingY, 250);
            // Clearing the point makes a repeated confirm or back press skip the hide animation.
            pendingX = -1;
            pendingY = -1;
        }
    }

    public void onPointChosen(RatioSize data) {
        if (data != null) {
            showAt(data.getWidth(), data.getHeight());
        }
    }

    /**
     * Returns false when the panel is not visible; otherwise returns true, even when no point is
     * recorded and no animation runs.
     */
    public boolean hideIfShowing() {
        if (host.getRatioLayout().getVisibility() != View.VISIBLE) {
            return false;
        }
        restorePending();
        return true;
    }

    public void refreshRatio() {
        applyRatio(CollageEditorState.getInstance().getCurrentPhotoItem());
    }

    public void refreshItems() {
        setRatioItems(CollageEditorState.getInstance().getFilters());
    }
}
