/*
 * Serializable holder for a view's position (float x and y) and size (int width and height).
 * ShapeLayout uses only width and height, to remember the image size across scaling.
 */
package com.sytenia.photogrid.collagemaker.model.state;

import java.io.Serializable;

/**
 * Serializable size and position of a view.
 */
public class CellBounds implements Serializable {
    /**
     * The float position matches View.getX/getY, and the int size matches getWidth/getHeight.
     */
    private float x;
    private float y;
    private int width;
    private int height;

    public int getHeight() {
        return this.height;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }
}
