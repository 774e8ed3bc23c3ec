/*
 * Callbacks for highlighting one of three alignment icons and for setting the shadow, degree,
 * letter spacing and line spacing bars, or just their labels.
 */
package com.sytenia.photogrid.collagemaker.text;

public interface TextEditView {

    void highlightAlignCenter();

    void setShadowValue(int i);

    void setLetterSpacingText(int i);

    void setDegreeValue(int i);

    void setLineSpacingValue(int i);

    void setShadowText(int i);

    void highlightAlignEnd();

    void setDegreeText(int i);

    void setLineSpacingText(int i);

    void highlightAlignStart();

    void setLetterSpacingValue(int i);
}
