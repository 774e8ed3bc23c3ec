/*
 * Background task that builds a fresh LanguageCatalog and returns the string resource id of the
 * current language's name as its result.
 */
package com.sytenia.photogrid.collagemaker.language.task;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.language.catalog.LanguageCatalog;

public class LanguageCountTask extends BackgroundTask<Void, Integer>{

  @Override public Integer doInBackground2(Void... params) {
    LanguageCatalog catalog = new LanguageCatalog();
    return catalog.getCurrentLanguageNameResId();
  }
}
