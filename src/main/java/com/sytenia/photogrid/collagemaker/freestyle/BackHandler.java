package com.sytenia.photogrid.collagemaker.freestyle;

/**
 * Implementers report through the returned boolean whether they handled back.
 */
public interface BackHandler {

    boolean handleBack();
}
