/*
 * Holds a Drawable together with an integer index, on top of EventBusBase; the drawable is null
 * and the index zero until their setters run.
 */
package com.sytenia.photogrid.collagemaker.model.drawable;

import android.graphics.drawable.Drawable;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class DrawableItem extends EventBusBase {
    private Drawable drawable;
    private int index;

    public void setIndex(int i) {
        this.index = i;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    public int getIndex() {
        return this.index;
    }
}
