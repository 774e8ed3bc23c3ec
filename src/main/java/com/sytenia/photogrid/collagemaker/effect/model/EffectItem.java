/*
 * Holds one tool entry: a drawable resource id, a string resource id and the EventBusBase action
 * to fire when tapped; toggle entries leave the action unset.
 */
package com.sytenia.photogrid.collagemaker.effect.model;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

import java.io.Serializable;

public class EffectItem implements Serializable {

  private int iconRes;
  private int nameRes;
  private EventBusBase action;

  public EventBusBase getAction() {
    return action;
  }

  public void setIconRes(int iconRes) {
    this.iconRes = iconRes;
  }

  public void setAction(EventBusBase action) {
    this.action = action;
  }

  public int getIconRes() {
    return iconRes;
  }

  public void setNameRes(int nameRes) {
    this.nameRes = nameRes;
  }

  public int getNameRes() {
    return nameRes;
  }
}
