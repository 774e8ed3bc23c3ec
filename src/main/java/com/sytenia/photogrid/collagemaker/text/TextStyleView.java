/*
 * Receives a list of text styles for display.
 */
package com.sytenia.photogrid.collagemaker.text;

import com.sytenia.photogrid.collagemaker.text2.TextStyle;

import java.util.List;

public interface TextStyleView {
   void showTextStyles(List<TextStyle> ts);
}
