/*
 * An EventBusBase subclass carrying one View, set in the constructor and read back through
 * getView.
 */
package com.sytenia.photogrid.collagemaker.templates.events;

import android.view.View;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class ViewContainerHolder extends EventBusBase {

    private View view;

    public ViewContainerHolder(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

}
