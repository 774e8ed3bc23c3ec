package com.sytenia.photogrid.collagemaker.editor.panel;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.text.TextStyleView;
import com.sytenia.photogrid.collagemaker.editor.load.ItemListLoadTask;
import com.sytenia.photogrid.collagemaker.text2.TextStyle;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.List;

public class ItemListPresenter {

  public List<TextStyle> items;
  private BackgroundTask.Callback<List<TextStyle>> callback = new ItemListCallback();
  private TextStyleView view;
  private ItemListLoadTask loader;

  public ItemListPresenter(TextStyleView view) {
    this.view = view;
    loader = new ItemListLoadTask();
    loader.setCallback(callback);
  }

  private void startLoading() {
    // Runs only when the loader reports finished, so repeated onResume calls never start a second
    // overlapping load.
    if (loader.isFinished()) {
      loader.execute();
    }
  }

  public void applySelection() {
    // A null or empty list leaves the view untouched.
    if (items != null && items.size() > 0) {
      for (TextStyle textStyle : items) {
        textStyle.setEnabled(false);
      }
      // Select the style of the current sticker, or the first one if there is none
      TextSticker stickerView = CollageEditorState.getInstance().getStickerView();
      if (stickerView != null) {
        int styleId = stickerView.getFontId();
        // Only the first style with a matching id is enabled. If none matches, no item is enabled,
        // but the list is still shown.
        for (TextStyle textStyle : items) {
          if (textStyle.getStyleId() == styleId) {
            textStyle.setEnabled(true);
            break;
          }
        }
      } else {
        items.get(0)
            .setEnabled(true);
      }

      view.showTextStyles(items);
    }
  }

  public void onResume() {
    startLoading();
  }

  public void onLoadComplete() {
    applySelection();
  }

  class ItemListCallback extends BackgroundTask.Callback<List<TextStyle>> {
    @Override public void onResult(List<TextStyle> items) {
      // Keeps the list so onLoadComplete can apply the selection again later.
      ItemListPresenter.this.items = items;
      applySelection();
    }
  }
}
