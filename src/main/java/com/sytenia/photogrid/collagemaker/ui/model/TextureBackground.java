/*
 * Serializable entry for one texture. The adapter treats its path as relative to the assets folder
 * unless remote is set, compares its id to detect repeat taps, and flips its selected flag.
 */
package com.sytenia.photogrid.collagemaker.ui.model;

import java.io.Serializable;

public class TextureBackground
  implements Serializable
{
  private int id;
  private String name;
  private String path;
  private boolean remote;
  private boolean selected;
  
  public int getId()
  {
    return this.id;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public String getPath()
  {
    return this.path;
  }
  
  public boolean isRemote()
  {
    return this.remote;
  }
  
  public boolean isSelected()
  {
    return this.selected;
  }
  
  public void setId(int id)
  {
    this.id = id;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public void setPath(String path)
  {
    this.path = path;
  }
  
  public void setRemote(boolean remote)
  {
    this.remote = remote;
  }
  
  public void setSelected(boolean selected)
  {
    this.selected = selected;
  }
}
