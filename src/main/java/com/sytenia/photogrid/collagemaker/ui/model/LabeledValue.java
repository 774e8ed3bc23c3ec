/*
 * Serializable pair of a text label and an integer value, with plain accessors and no validation.
 */
package com.sytenia.photogrid.collagemaker.ui.model;

import java.io.Serializable;

public class LabeledValue
  implements Serializable
{
  private String label;
  private int value;
  
  public String getLabel()
  {
    return this.label;
  }
  
  public int getValue()
  {
    return this.value;
  }
  
  public void setLabel(String label)
  {
    this.label = label;
  }
  
  public void setValue(int value)
  {
    this.value = value;
  }
}
