/*
 * Serializable value object for one crop aspect ratio. It holds a type code, a display label,
 * width and height proportions, and a selected flag. The provider fills these in and the adapter
 * reads and toggles them.
 */
package com.sytenia.photogrid.collagemaker.module.crop.model;

import java.io.Serializable;

public class CropRatio implements Serializable {
    /**
     * crop ratio
     */
    public static final int CROP_ORIGINAL = 1;
    public static final int CROP_1_1 = 2;
    public static final int CROP_4_5 = 3;
    public static final int CROP_5_4 = 4;
    public static final int CROP_3_4 = 5;
    public static final int CROP_4_3 = 6;
    public static final int CROP_5_7 = 7;
    public static final int CROP_7_5 = 8;
    public static final int CROP_2_3 = 9;
    public static final int CROP_3_2 = 10;
    public static final int CROP_3_5 = 11;
    public static final int CROP_5_3 = 12;
    public static final int CROP_9_16 = 13;
    public static final int CROP_16_9 = 14;
    public static final int CROP_1_2 = 15;
    public static final int CROP_2_1 = 16;
    public static final int CROP_1_3 = 17;
    public static final int CROP_3_1 = 18;
    public static final int CROP_1_191 = 19;
    public static final int CROP_191_1 = 20;

    private String label;
    /**
     * These are proportions, not pixels. Both stay 0 for the Original entry, because the provider
     * sets neither for it.
     */
    private float ratioWidth;
    private float ratioHeight;
    /**
     * Mutable flag that the adapter toggles as the choice moves between ratios.
     */
    private boolean selected;
    private int type;

    public int getType() {
        return type;
    }

    public void setRatioWidth(float ratioWidth) {
        this.ratioWidth = ratioWidth;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public void setRatioHeight(float ratioHeight) {
        this.ratioHeight = ratioHeight;
    }

    public float getRatioWidth() {
        return ratioWidth;
    }

    public float getRatioHeight() {
        return ratioHeight;
    }

    public boolean isSelected() {
        return selected;
    }
}
