/*
 * Receives the fragment list a presenter loaded, to show as tabs.
 */
package com.sytenia.photogrid.collagemaker.text;

import java.util.List;

public interface TabListCallback {
   void showTabs(List<BaseTextFragment> mDataList);
}
