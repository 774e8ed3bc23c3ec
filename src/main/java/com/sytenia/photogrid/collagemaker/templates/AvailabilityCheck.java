package com.sytenia.photogrid.collagemaker.templates;

/**
 * Single yes/no check. What counts as available is up to each implementer.
 */
public interface AvailabilityCheck {
    boolean isAvailable();
}
