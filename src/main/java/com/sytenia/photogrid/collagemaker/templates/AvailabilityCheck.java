package com.sytenia.photogrid.collagemaker.templates;

/**
 * Asks whether the host screen is finishing; late results are dropped then.
 */
public interface AvailabilityCheck {
    boolean isFinishing();
}
