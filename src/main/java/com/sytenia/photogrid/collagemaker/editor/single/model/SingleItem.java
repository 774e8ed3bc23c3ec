/*
 * Holds one menu entry: an icon drawable id and a name string id for its row, plus the event
 * posted when the row is tapped. MenuItemFactory fills it through the setters.
 */
package com.sytenia.photogrid.collagemaker.editor.single.model;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

import java.io.Serializable;

public class SingleItem implements Serializable {

    private int iconRes;
    private int nameRes;
    /**
     * Left null until setAction is called; SingleItemAdapter posts it on each tap.
     */
    private EventBusBase action;

    public EventBusBase getAction() {
        return action;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setAction(EventBusBase action) {
        this.action = action;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public int getNameRes() {
        return nameRes;
    }
}
