/*
 * Holds one collage cell's placement as five mutable floats: size, top-left corner and rotation.
 * The sticker layouts create one of these per cell, always passing whole-number values.
 * Serializable lets instances go through standard Java serialization.
 */
package com.sytenia.photogrid.collagemaker.freestyle.model;

import java.io.Serializable;

public class CollageItem implements Serializable {
    private float rotation;
    private float height;
    private float width;
    private float left;
    private float top;

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }
}
