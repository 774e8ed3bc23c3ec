/*
 * Serializable two-colour style with a corner radius and an animated flag. Its setters are named
 * apart from the fields they fill: setResourceId writes startColor and setId writes endColor.
 * getColorRes returns startColor, the same value as getStartColor.
 */
package com.sytenia.photogrid.collagemaker.ui.model;

import java.io.Serializable;

public class GradientStyle
  implements Serializable
{
  private boolean animated;
  private int cornerRadius;
  private int endColor;
  private int startColor;
  
  public int getCornerRadius()
  {
    return this.cornerRadius;
  }
  
  public int getEndColor()
  {
    return this.endColor;
  }
  
  public int getStartColor()
  {
    return this.startColor;
  }
  
  public int getColorRes()
  {
    return this.startColor;
  }
  
  public boolean isAnimated()
  {
    return this.animated;
  }
  
  public void setAnimated(boolean animated)
  {
    this.animated = animated;
  }
  
  public void setCornerRadius(int cornerRadius)
  {
    this.cornerRadius = cornerRadius;
  }
  
  public void setId(int endColor)
  {
    this.endColor = endColor;
  }
  
  public void setResourceId(int startColor)
  {
    this.startColor = startColor;
  }
}
