package com.sytenia.photogrid.collagemaker.collage;

/**
 * A single readiness query with no argument, so implementers answer from their own state.
 */
public interface ReadyCheck {
  boolean isReady();
}
