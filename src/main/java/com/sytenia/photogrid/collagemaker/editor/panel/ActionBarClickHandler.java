/*
 * Routes back and confirm clicks to an OptionPanel: back hides the panel, while confirm shows it
 * and posts its enabled flag and title only when the title is non-empty.
 */
package com.sytenia.photogrid.collagemaker.editor.panel;

import android.text.TextUtils;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.text.OptionPanel;
import com.sytenia.photogrid.collagemaker.event.FlagAndTextEvent;

public class ActionBarClickHandler {
  private OptionPanel actions;

  public ActionBarClickHandler(OptionPanel actions) {
    this.actions = actions;
  }

  private void onBack() {
    actions.onHide();
  }

  private void onConfirm() {
    final String text = actions.getTitle();
    // A null or empty title hides the panel instead, so no event is posted.
    if (!TextUtils.isEmpty(text)) {
      actions.onShow();
      new FlagAndTextEvent(actions.isEnabled(), text).post();
    } else {
      actions.onHide();
    }
  }

  public void handleClick(int id) {
    if (id == R.id.back_view) {
      onBack();
    } else if (id == R.id.confirm_view) {
      onConfirm();
    }
  }
}
