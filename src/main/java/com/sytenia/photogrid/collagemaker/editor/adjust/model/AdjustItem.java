/*
 * Holds one adjustment entry: an id, two ints that the adapter uses as drawable and string
 * resource ids, a selected flag, and an AdjustParam holding the setting. Equality and hash code
 * rest on the id alone. As a result, list remove and contains, and the remove-then-add in
 * ItemCache, treat two items with the same id as one entry whatever their other fields hold.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.model;

import com.sytenia.photogrid.collagemaker.editor.adjust.param.AdjustParam;

import java.io.Serializable;
import java.util.Objects;

public class AdjustItem implements Serializable {
    private int id;
    private int value;
    private int label;
    private boolean selected;
    private AdjustParam param;

    /**
     * Makes a new item with the same id, value and label and its own copy of the param, so
     * setCurrent on the copy's param leaves this item untouched. The selected flag is not copied
     * and starts false, and param must not be null.
     */
    public AdjustItem copy() {
        AdjustItem item = new AdjustItem();
        item.setId(this.id);
        item.setValue(this.value);
        item.setLabel(this.label);
        item.setParam(this.param.copy());
        return item;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public void setParam(AdjustParam param) {
        this.param = param;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public int getValue() {
        return value;
    }

    public int getLabel() {
        return label;
    }

    public AdjustParam getParam() {
        return param;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Uses exact class comparison, so an instance of a subclass never equals a plain
        // AdjustItem even when the ids match.
        if (obj == null || AdjustItem.class != obj.getClass()) {
            return false;
        }
        AdjustItem a = (AdjustItem) obj;
        return this.id == a.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
