package com.sytenia.photogrid.collagemaker.freestyle;

/**
 * Implementers report whether the host screen is finishing.
 */
public interface BackHandler {

    boolean isFinishing();
}
