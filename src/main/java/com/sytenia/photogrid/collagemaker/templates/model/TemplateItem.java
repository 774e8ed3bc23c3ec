/*
 * A serializable rectangle inside a template, holding integer width, height and an x, y position.
 * clone builds a new item with the same four values, and Template.clone calls it on each element
 * to copy its item list.
 */
package com.sytenia.photogrid.collagemaker.templates.model;

import java.io.Serializable;

public class TemplateItem implements Serializable {

    private int width;

    private int height;

    private int x;

    private int y;

    @Override
    public TemplateItem clone() {
        TemplateItem templateItem = new TemplateItem();
        templateItem.setWidth(width);
        templateItem.setHeight(height);
        templateItem.setX(x);
        templateItem.setY(y);
        return templateItem;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

}
