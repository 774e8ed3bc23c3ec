/*
 * Lets the presenter show rows, set seek progress and set number labels without touching the
 * widgets.
 */
package com.sytenia.photogrid.collagemaker.border;

public interface BorderView {

    void setBorderLayoutVisible(int visibility);

    void setCornerLayoutVisible(int visibility);

    void setBorderProgress(int progress);

    void setCornerProgress(int progress);

    void setBorderText(int text);

    void setCornerText(int text);
}
