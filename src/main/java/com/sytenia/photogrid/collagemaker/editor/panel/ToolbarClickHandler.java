/*
 * Dispatches toolbar clicks: the input entry opens a text dialog, the font, edit and color entries
 * each call a different FragmentHost method, and confirm posts a ClearEvent. The three panel
 * entries share the shown flag, so whichever is clicked first posts the only ApplyEvent this
 * handler ever sends.
 */
package com.sytenia.photogrid.collagemaker.editor.panel;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.text.FragmentHost;
import com.sytenia.photogrid.collagemaker.text.TextInputDialog;
import com.sytenia.photogrid.collagemaker.event.ApplyEvent;
import com.sytenia.photogrid.collagemaker.event.ClearEvent;

public class ToolbarClickHandler {
  // Set once the ApplyEvent has been posted, so it is only posted the first time
  private boolean shown;
  private FragmentHost panel;

  public ToolbarClickHandler(FragmentHost panel) {
    this.panel = panel;
  }

  private void showColorPanel() {
    // The host call runs on every click; only the event is limited to the first.
    panel.dismissPanel();
    if (!shown) {
      shown = true;
      new ApplyEvent().post();
    }
  }

  private void onConfirm() {
    new ClearEvent().post();
  }

  private void showEditPanel() {
    panel.resetPanel();
    if (!shown) {
      shown = true;
      new ApplyEvent().post();
    }
  }

  private void showFontPanel() {
    panel.refreshPanel();
    if (!shown) {
      shown = true;
      new ApplyEvent().post();
    }
  }

  private void showInputDialog() {
    // Prefills the dialog with the current sticker's text, or with an empty string when
    // CollageEditorState holds no sticker.
    final TextInputDialog dialog = new TextInputDialog(panel.getHostActivity(),
        CollageEditorState.getInstance().getStickerView() != null
            ? CollageEditorState.getInstance().getStickerView().getText() : "");
    dialog.show();
  }

  /**
   * Unlisted ids are ignored.
   */
  public void handleClick(int id) {
    switch (id) {
      case R.id.input_layout:
        showInputDialog();
        break;
      case R.id.font_layout:
        showFontPanel();
        break;
      case R.id.edit_layout:
        showEditPanel();
        break;
      case R.id.color_layout:
        showColorPanel();
        break;
      case R.id.confirm_view:
        onConfirm();
        break;
    }
  }
}
