/*
 * Holds one selectable language: a string-resource id for its name, a code, and a selected flag.
 * Equality and hashing use only the code, which lets a bare probe built from a code locate the
 * matching full entry in a list.
 */
package com.sytenia.photogrid.collagemaker.language.model;

import java.io.Serializable;
import java.util.Objects;

public class LanguageItem implements Serializable {
    private int nameResId;
    private String code;
    private boolean selected;

    public LanguageItem() {
    }

    public LanguageItem(String code) {
        this.code = code;
    }

    public int getNameResId() {
        return nameResId;
    }

    public String getCode() {
        return code;
    }

    public void setNameResId(int nameResId) {
        this.nameResId = nameResId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of any subclass is never equal to a plain
        // LanguageItem, even when the codes match.
        if (o == null || LanguageItem.class != o.getClass()) return false;
        LanguageItem that = (LanguageItem) o;
        return Objects.equals(code, that.code);
    }

    @Override
    public int hashCode() {
        // Hashes only the code, matching equals, so items that differ only in nameResId or
        // selected collide and count as equal in hash-based collections.
        return Objects.hash(code);
    }
}
