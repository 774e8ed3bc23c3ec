/*
 * Serializable entry for one gradient swatch. It holds two colour resource ids, a type (the
 * adapter draws 2 as radial and any other value as linear), an id compared to detect repeat taps,
 * and a selected flag that the adapter sets and clears.
 */
package com.sytenia.photogrid.collagemaker.ui.model;

import java.io.Serializable;

public class GradientBackground
  implements Serializable
{
  private int endColor;
  private int id;
  private boolean selected;
  private int startColor;
  private int type;
  
  public int getEndColor()
  {
    return this.endColor;
  }
  
  public int getId()
  {
    return this.id;
  }
  
  public int getStartColor()
  {
    return this.startColor;
  }
  
  public int getType()
  {
    return this.type;
  }
  
  public boolean isSelected()
  {
    return this.selected;
  }
  
  public void setEndColor(int endColor)
  {
    this.endColor = endColor;
  }
  
  public void setId(int id)
  {
    this.id = id;
  }
  
  public void setSelected(boolean selected)
  {
    this.selected = selected;
  }
  
  public void setStartColor(int startColor)
  {
    this.startColor = startColor;
  }
  
  public void setType(int type)
  {
    this.type = type;
  }
}
