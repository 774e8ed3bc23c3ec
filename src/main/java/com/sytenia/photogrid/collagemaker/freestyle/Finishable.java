/*
 * Lets a caller ask whether the implementing screen is finishing.
 */
package com.sytenia.photogrid.collagemaker.freestyle;

public interface Finishable {
    boolean isFinishing();
}
