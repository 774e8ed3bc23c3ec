/*
 * Serializable holder for one text style: a style id, a font name, the text and an enabled flag.
 * Each is set and read through plain accessors with no validation.
 */
package com.sytenia.photogrid.collagemaker.text2;

import java.io.Serializable;

/**
 * This is the payload that TextStyleEvent carries. Being Serializable lets it be passed where Java
 * serialization is needed.
 */
public class TextStyle implements Serializable {
    private String fontName;
    private int styleId;
    private String text;
    private boolean enabled;

    public int getStyleId() {
        return this.styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getFontName() {
        return fontName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
