/*
 * Width and height pair fixed at construction. There is no validation, so zero or negative values
 * are stored as given.
 */
package com.sytenia.photogrid.collagemaker.model.layout;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class Size extends EventBusBase {
    private int width;
    private int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
