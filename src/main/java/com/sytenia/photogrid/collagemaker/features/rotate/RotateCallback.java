/*
 * Single-method callback through which an integer angle is pushed to the view.
 */
package com.sytenia.photogrid.collagemaker.features.rotate;

public interface RotateCallback {
    void setAngle(int angle);
}
