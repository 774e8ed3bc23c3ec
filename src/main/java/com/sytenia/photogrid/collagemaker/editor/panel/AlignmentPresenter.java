package com.sytenia.photogrid.collagemaker.editor.panel;

import android.text.Layout;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.text.TextEditView;
import com.sytenia.photogrid.collagemaker.event.AlignmentEvent;
import com.sytenia.photogrid.collagemaker.event.FontSizeEvent;
import com.sytenia.photogrid.collagemaker.event.IntValueEvent;
import com.sytenia.photogrid.collagemaker.event.RotationEvent;
import com.sytenia.photogrid.collagemaker.event.SpacingEvent;
import com.warkiz.widget.j;
import com.xiaopo.flying.sticker.m;

/**
 * Turns alignment buttons and seek bars into posted events, and mirrors the selected sticker's
 * values back into the view.
 */
public class AlignmentPresenter {
    private TextEditView view;

    public AlignmentPresenter(TextEditView view) {
        this.view = view;
    }

    /**
     * Highlights first, then posts. End maps to ALIGN_OPPOSITE, and start below maps to
     * ALIGN_NORMAL.
     */
    private void alignEnd() {
        view.highlightAlignEnd();
        new AlignmentEvent(Layout.Alignment.ALIGN_OPPOSITE).post();
    }

    private void alignCenter() {
        view.highlightAlignCenter();
        new AlignmentEvent(Layout.Alignment.ALIGN_CENTER).post();
    }

    private void alignStart() {
        view.highlightAlignStart();
        new AlignmentEvent(Layout.Alignment.ALIGN_NORMAL).post();
    }

    public void updateFromSticker() {
        m stickerUI = CollageEditorState.getInstance().getStickerView();
        if (stickerUI != null) {
            switch (stickerUI.M()) {
                case ALIGN_NORMAL:
                    view.highlightAlignStart();
                    break;
                case ALIGN_OPPOSITE:
                    view.highlightAlignEnd();
                    break;
                // ALIGN_CENTER and any other value land on the centre highlight.
                default:
                    view.highlightAlignCenter();
                    break;
            }
            view.setShadowValue(stickerUI.U());
            view.setDegreeValue(stickerUI.N());
            view.setLetterSpacingValue(stickerUI.P());
            view.setLineSpacingValue(stickerUI.Q());

        } else {
            // With no sticker, the view shows centre alignment and all four values at 0.
            view.highlightAlignCenter();
            view.setShadowValue(0);
            view.setDegreeValue(0);
            view.setLetterSpacingValue(0);
            view.setLineSpacingValue(0);
        }
    }

    /**
     * Ids other than the three alignment buttons are ignored.
     */
    public void onAlignmentClicked(int viewId) {
        switch (viewId) {
            case R.id.align_start_view:
                alignStart();
                break;
            case R.id.align_center_view:
                alignCenter();
                break;
            case R.id.align_end_view:
                alignEnd();
                break;
        }
    }

    /**
     * Writes the degree label and posts IntValueEvent. Each handler below likewise pairs one label
     * setter with one event type, as written.
     */
    public void onSpacingChanged(j seekParams) {
        // Label and event are both skipped unless seekParams.d is true. The three handlers below
        // use the same guard.
        if (seekParams != null && seekParams.d) {
            view.setDegreeText(seekParams.b);
            new IntValueEvent(seekParams.b).post();
        }
    }

    public void refresh() {
        updateFromSticker();
    }

    public void onLineSpacingChanged(j seekParams) {
        if (seekParams != null && seekParams.d) {
            view.setLetterSpacingText(seekParams.b);
            new FontSizeEvent(seekParams.b).post();
        }
    }

    public void onShadowChanged(j seekParams) {
        if (seekParams != null && seekParams.d) {
            view.setLineSpacingText(seekParams.b);
            new SpacingEvent(seekParams.b).post();
        }
    }

    public void onOpacityChanged(j seekParams) {
        if (seekParams != null && seekParams.d) {
            view.setShadowText(seekParams.b);
            new RotationEvent(seekParams.b).post();
        }
    }
}
