/*
 * Loads the text styles by building a new FontList and returning its fonts as the task's result;
 * the task takes no input.
 */
package com.sytenia.photogrid.collagemaker.editor.load;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.font.FontList;
import com.sytenia.photogrid.collagemaker.text2.TextStyle;

import java.util.List;

public class ItemListLoadTask extends BackgroundTask<Void, List<TextStyle>> {

  @Override public List<TextStyle> doInBackground2(Void... voids) {
    return new FontList().getFonts();
  }
}
