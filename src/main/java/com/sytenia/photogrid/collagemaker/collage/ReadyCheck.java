package com.sytenia.photogrid.collagemaker.collage;

/**
 * Asks whether the host screen is finishing; implementers answer from their own state.
 */
public interface ReadyCheck {
  boolean isFinishing();
}
