/*
 * Drives the text alignment and spacing panel. updateFromSticker reads the selected text sticker
 * from the shared CollageEditorState singleton and sets the view's alignment highlight and slider
 * values from it. User input goes the other way: each alignment click highlights its control and
 * posts an AlignmentEvent, and each slider handler updates a label and posts a value event. The
 * shown code only reads the sticker through getters and never writes to it.
 */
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
import com.warkiz.widget.SeekParams;
import com.xiaopo.flying.sticker.TextSticker;

public class AlignmentPresenter {
    /**
     * Set once in the constructor. No method checks it for null.
     */
    private TextEditView view;

    public AlignmentPresenter(TextEditView view) {
        this.view = view;
    }

    /**
     * Highlights the end control, then posts ALIGN_OPPOSITE. In android.text.Layout this is the
     * trailing edge for the paragraph direction, which is the right edge for left-to-right text.
     */
    private void alignEnd() {
        view.highlightAlignEnd();
        new AlignmentEvent(Layout.Alignment.ALIGN_OPPOSITE).post();
    }

    /**
     * Highlights the center control and posts ALIGN_CENTER.
     */
    private void alignCenter() {
        view.highlightAlignCenter();
        new AlignmentEvent(Layout.Alignment.ALIGN_CENTER).post();
    }

    /**
     * ALIGN_NORMAL is the leading edge, which is the left edge for left-to-right text.
     */
    private void alignStart() {
        view.highlightAlignStart();
        new AlignmentEvent(Layout.Alignment.ALIGN_NORMAL).post();
    }

    /**
     * With no selected sticker, every control falls back to center alignment and zero. Values left
     * over from a previously selected sticker are therefore cleared, not kept.
     */
    public void updateFromSticker() {
        TextSticker stickerUI = CollageEditorState.getInstance().getStickerView();
        if (stickerUI != null) {
            // Anything other than ALIGN_NORMAL or ALIGN_OPPOSITE reaches the default branch and
            // highlights center. In practice that is ALIGN_CENTER.
            switch (stickerUI.getTextAlign()) {
                case ALIGN_NORMAL:
                    view.highlightAlignStart();
                    break;
                case ALIGN_OPPOSITE:
                    view.highlightAlignEnd();
                    break;
                default:
                    view.highlightAlignCenter();
                    break;
            }
            view.setShadowValue(stickerUI.getShadow());
            view.setDegreeValue(stickerUI.getBlurDegree());
            view.setLetterSpacingValue(stickerUI.getLetterSpacing());
            view.setLineSpacingValue(stickerUI.getLineSpacing());

        } else {
            view.highlightAlignCenter();
            view.setShadowValue(0);
            view.setDegreeValue(0);
            view.setLetterSpacingValue(0);
            view.setLineSpacingValue(0);
        }
    }

    /**
     * Only the three alignment view ids do anything. Any other id falls through the switch with no
     * highlight change and no event.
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

    public void onSpacingChanged(SeekParams seekParams) {
        // Label and event are both skipped unless seekParams.fromUser is true. The three handlers below
        // use the same guard.
        if (seekParams != null && seekParams.fromUser) {
            // Writes the degree label and posts the raw progress as an IntValueEvent.
            view.setDegreeText(seekParams.progress);
            new IntValueEvent(seekParams.progress).post();
        }
    }

    /**
     * Gives the same result as updateFromSticker.
     */
    public void refresh() {
        updateFromSticker();
    }

    /**
     * Writes the letter-spacing label and posts a FontSizeEvent. Which property changes therefore
     * depends on the slider this handler is wired to.
     */
    public void onLineSpacingChanged(SeekParams seekParams) {
        if (seekParams != null && seekParams.fromUser) {
            view.setLetterSpacingText(seekParams.progress);
            new FontSizeEvent(seekParams.progress).post();
        }
    }

    /**
     * Writes the line-spacing label and posts a SpacingEvent with the same progress value.
     */
    public void onShadowChanged(SeekParams seekParams) {
        if (seekParams != null && seekParams.fromUser) {
            view.setLineSpacingText(seekParams.progress);
            new SpacingEvent(seekParams.progress).post();
        }
    }

    /**
     * Writes the shadow label and posts a RotationEvent with the progress value.
     */
    public void onOpacityChanged(SeekParams seekParams) {
        if (seekParams != null && seekParams.fromUser) {
            view.setShadowText(seekParams.progress);
            new RotationEvent(seekParams.progress).post();
        }
    }
}
