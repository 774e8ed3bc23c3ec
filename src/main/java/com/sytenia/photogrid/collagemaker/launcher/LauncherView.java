/*
 * Lets the splash presenter check for and trigger finishing of its screen.
 */
package com.sytenia.photogrid.collagemaker.launcher;

public interface LauncherView {
  boolean isFinishing();

  void finish();
}
