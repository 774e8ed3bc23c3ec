/*
 * Callbacks DoodlePresenter uses to update the doodle panel and to get a Context.
 */
package com.sytenia.photogrid.collagemaker.feature.doodle;

import android.content.Context;

public interface DoodleView {

    void selectEraser();

    Context provideContext();

    void selectSize2();

    void selectSize5();

    void selectSize3();

    void selectBrush();

    void setColor(int color);

    void selectSize4();

    void selectSize1();
}
