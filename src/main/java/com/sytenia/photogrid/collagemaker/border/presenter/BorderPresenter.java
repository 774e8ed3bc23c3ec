/*
 * Moves values between the shared CollageEditorState and a BorderView. updateViews shows the
 * border row only when the state is locked, converting the pixel size to a percentage, and shows
 * the corner row only when animating, using the spacing directly. The seek handlers act only on
 * user changes: they update the label, write the value back into the state and register a size
 * command event. Confirm registers a ToolPanelB event.
 */
package com.sytenia.photogrid.collagemaker.border.presenter;

import android.view.View;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.border.BorderView;
import com.sytenia.photogrid.collagemaker.border.command.BorderSizeCommand;
import com.sytenia.photogrid.collagemaker.border.command.CornerSizeCommand;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelB;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.warkiz.widget.SeekParams;

public class BorderPresenter {

    private BorderView view;

    public BorderPresenter(BorderView view) {
        this.view = view;
    }

    /**
     * Does nothing beyond registering a new ToolPanelB instance.
     */
    private void confirmBorder() {
        new ToolPanelB().register();
    }

    public void updateViews() {
        if (CollageEditorState.getInstance().isLocked()) {
            view.setBorderLayoutVisible(View.VISIBLE);
            // Border size is stored in pixels; the seek bar shows it as a percentage of the maximum size.
            int gridSize = CollageEditorState.getInstance().getGridSize();
            // getDimension returns pixels as a float, and the cast drops any fraction.
            int maxSize = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.border_max_size);
            // Multiplying by 1.0f forces float division; int division would give 0 for any size
            // below the maximum. For example, gridSize 30 and maxSize 60 give 50, and gridSize 75
            // gives 125, which is clamped to 100.
            float p = gridSize * 1.0f / maxSize * 100;
            int progress = Math.round(p);
            if (progress > 100) {
                progress = 100;
            }
            view.setBorderProgress(progress);
            view.setBorderText(progress);
        } else {
            view.setBorderLayoutVisible(View.GONE);
        }

        if (CollageEditorState.getInstance().isAnimating()) {
            view.setCornerLayoutVisible(View.VISIBLE);
            int spacing = CollageEditorState.getInstance().getSpacing();
            // Spacing is used as the progress value unscaled, unlike the border size above.
            view.setCornerProgress(spacing);
            view.setCornerText(spacing);
        } else {
            view.setCornerLayoutVisible(View.GONE);
        }
    }

    public void onViewClicked(int id) {
        if (id == R.id.confirm_view) {
            confirmBorder();
        }
    }

    public void onBorderProgress(SeekParams seekParams) {
        // Changes not flagged as coming from the user are ignored, so neither the state nor any
        // event changes.
        if (seekParams.fromUser) {
            int progress = seekParams.progress;
            view.setBorderText(progress);
            int maxSize = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.border_max_size);
            // Reverses the percentage conversion: progress 50 with maxSize 60 gives 30 pixels.
            // Rounding on both sides can shift the value by about a pixel.
            float p = progress * 0.01f * maxSize;
            CollageEditorState.getInstance()
                    .setGridSize(Math.round(p));
            new BorderSizeCommand().register();
        }
    }

    public void onCornerProgress(SeekParams seekParams) {
        if (seekParams.fromUser) {
            int progress = seekParams.progress;
            view.setCornerText(progress);
            // The raw progress value is stored as the spacing, matching how updateViews reads it
            // back.
            CollageEditorState.getInstance().setSpacing(progress);
            new CornerSizeCommand().register();
        }
    }
}
