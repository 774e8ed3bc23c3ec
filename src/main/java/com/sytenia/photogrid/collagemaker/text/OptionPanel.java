/*
 * Panel contract: a title, an enabled flag, and hooks for showing and hiding.
 */
package com.sytenia.photogrid.collagemaker.text;

public interface OptionPanel {

  String getTitle();

  boolean isEnabled();

  void onHide();

  void onShow();
}
