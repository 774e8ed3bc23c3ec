/*
 * Adds an int state; 1 shows Fit and 2 shows Original.
 */
package com.sytenia.photogrid.collagemaker.effect.model;

public class EffectToggleItem extends EffectItem {

  private int state;

  public void setState(int state) {
    this.state = state;
  }

  public int getState() {
    return state;
  }
}
