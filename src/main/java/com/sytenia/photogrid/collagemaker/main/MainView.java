/*
 * Home screen operations a presenter uses: drawer control, version and language text, and the host
 * activity.
 */
package com.sytenia.photogrid.collagemaker.main;

import android.app.Activity;

public interface MainView {
  void closeDrawer();

  void openDrawer();

  void setVersionText(String string);

  void setLanguageText(int languageNameResId);

  Activity getActivity();
}
