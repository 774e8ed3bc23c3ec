/*
 * Holds one Android View, given once to the constructor and read back through getView, on top of
 * EventBusBase.
 */
package com.sytenia.photogrid.collagemaker.layout.cell;

import android.view.View;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class ViewCell extends EventBusBase {
    private View view;

    public ViewCell(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
