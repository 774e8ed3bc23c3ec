/*
 * Extends PathItem with a display name and an integer type. EmojiLoader gives headers a name and
 * type 1, and gives images a path and type 2.
 */
package com.sytenia.photogrid.collagemaker.sticker.model;

public class EmojiItem extends PathItem {
    private String name;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return this.type;
    }
}
