/*
 * Host callbacks for a panel: dismiss, refresh, reset, and activity access.
 */
package com.sytenia.photogrid.collagemaker.text;

import android.app.Activity;

public interface FragmentHost {

  void dismissPanel();

  void refreshPanel();

  Activity getHostActivity();

  void resetPanel();
}
