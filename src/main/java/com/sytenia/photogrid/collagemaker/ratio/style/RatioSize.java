/*
 * Pairs a width and height on an EventBusBase subclass; both are set once in the constructor and
 * only read afterwards.
 */
package com.sytenia.photogrid.collagemaker.ratio.style;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class RatioSize extends EventBusBase {
    private int width, height;

    public RatioSize(int width, int height) {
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
