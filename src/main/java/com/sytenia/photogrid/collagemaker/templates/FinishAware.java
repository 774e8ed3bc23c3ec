/*
 * Single query for whether the host is finishing, matching Activity.isFinishing.
 */
package com.sytenia.photogrid.collagemaker.templates;

public interface FinishAware {
    boolean isFinishing();
}
