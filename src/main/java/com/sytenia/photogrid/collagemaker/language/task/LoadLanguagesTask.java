/*
 * Background task that ignores its parameters and returns the language list from a newly created
 * LanguageCatalog, delivered to the callback the caller sets on it.
 */
package com.sytenia.photogrid.collagemaker.language.task;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.language.catalog.LanguageCatalog;
import com.sytenia.photogrid.collagemaker.language.model.LanguageItem;

import java.util.List;

public class LoadLanguagesTask extends BackgroundTask<Object, List<LanguageItem>>{

  @Override public List<LanguageItem> doInBackground2(Object... params) {
    return new LanguageCatalog().getLanguages();
  }
}
