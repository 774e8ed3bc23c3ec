/*
 * A serializable holder for one ratio option: row and icon pixel sizes, a ratio width and height,
 * scale factors, a name and a selection flag. RatioAdapter reads the sizes, icon and name when
 * binding a row. It also toggles selected when the user picks a row.
 */
package com.sytenia.photogrid.collagemaker.ratio.model;

import java.io.Serializable;

public class RatioItem implements Serializable {
    /**
     * Compared by RatioAdapter to detect a click on the item that is already selected.
     */
    private int id;
    private int iconRes;
    private int layoutWidth;
    private int layoutHeight;
    private int iconWidth;
    private int iconHeight;
    private int ratioWidth;
    private int ratioHeight;
    /**
     * An int that RatioAdapter passes to TextView.setText, which treats it as a string resource
     * id.
     */
    private int name;
    private float scaleX;
    private float scaleY;
    /**
     * Changed by RatioAdapter.selectItem; it decides which background a row gets.
     */
    private boolean selected;

    public int getIconRes() {
        return iconRes;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public int getRatioWidth() {
        return ratioWidth;
    }

    public void setRatioWidth(int ratioWidth) {
        this.ratioWidth = ratioWidth;
    }

    public int getRatioHeight() {
        return ratioHeight;
    }

    public void setRatioHeight(int ratioHeight) {
        this.ratioHeight = ratioHeight;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public void setLayoutHeight(int layoutHeight) {
        this.layoutHeight = layoutHeight;
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /**
     * A resource value of 0 means no icon, and the adapter then shows a transparent image.
     */
    public boolean hasIcon() {
        return iconRes != 0;
    }

    /**
     * False if either side is zero, e.g. 0x4 gives false and 3x4 gives true.
     */
    public boolean hasRatio() {
        return !(ratioHeight == 0 || ratioWidth == 0);
    }

    public boolean isSelected() {
        return selected;
    }
}
