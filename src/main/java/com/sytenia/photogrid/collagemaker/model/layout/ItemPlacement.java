/*
 * Pairs a Background with integer x and y values. All three are fixed by the constructor and
 * exposed only through getters, with no null or range checks.
 */
package com.sytenia.photogrid.collagemaker.model.layout;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.ui.model.Background;

public class ItemPlacement extends EventBusBase {
    private Background item;
    private int x;
    private int y;

    public ItemPlacement(Background item, int x, int y) {
        this.item = item;
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public Background getItem() {
        return item;
    }
}
