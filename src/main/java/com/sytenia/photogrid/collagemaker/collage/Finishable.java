/*
 * Exposes only whether the host is finishing, matching Activity.isFinishing.
 */
package com.sytenia.photogrid.collagemaker.collage;

public interface Finishable {
  boolean isFinishing();
}
