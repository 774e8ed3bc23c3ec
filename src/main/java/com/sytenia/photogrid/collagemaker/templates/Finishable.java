/*
 * Lets a caller close the host and check whether it is already closing.
 */
package com.sytenia.photogrid.collagemaker.templates;

public interface Finishable {
    void finish();

    boolean isFinishing();
}
