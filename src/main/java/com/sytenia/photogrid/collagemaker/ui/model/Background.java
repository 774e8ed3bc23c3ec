/*
 * Serializable description of one background pack: listing data, counters, flags and the folder
 * that locates its archive. Identity rests on backgroundId alone, because equals and hashCode both
 * read only that field. Two instances with the same id are therefore interchangeable in sets and
 * maps, whatever their other fields hold.
 */
package com.sytenia.photogrid.collagemaker.ui.model;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;

import java.io.Serializable;
import java.util.Objects;

public class Background
  implements Serializable
{
  private int backgroundId;
  private int downloadCount;
  private boolean downloaded;
  private boolean featured;
  private String folder;
  private String iconPath;
  private String name;
  private int rank;
  private int sortOrder;
  private int viewCount;
  
  public int getBackgroundId()
  {
    return this.backgroundId;
  }
  
  public int getDownloadCount()
  {
    return this.downloadCount;
  }
  
  public String getFolder()
  {
    return this.folder;
  }
  
  public String getIconPath()
  {
    return this.iconPath;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public int getRank()
  {
    return this.rank;
  }
  
  public int getSortOrder()
  {
    return this.sortOrder;
  }
  
  public int getViewCount()
  {
    return this.viewCount;
  }
  
  /**
   * Joins the application's decoded key in front of a path template and puts folder at %1$s. For
   * folder "x" the result ends in "images/v1/backgrounds/x/background.zip"; a null folder is
   * formatted as "null".
   */
  public String getZipUrl()
  {
    return String.format(CollageMakerApplication.getInstance().getDecodedKey() + "images/v1/backgrounds/%1$s/background.zip", new Object[] { this.folder });
  }
  
  @Override
  public int hashCode()
  {
    // Hashes only backgroundId, which matches equals.
    return Objects.hash(new Object[] { Integer.valueOf(this.backgroundId) });
  }
  
  public boolean isDownloaded()
  {
    return this.downloaded;
  }
  
  public boolean isFeatured()
  {
    return this.featured;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (other != null)
    {
      // Requires an exact class match, so an instance of a subclass is never equal to a
      // Background.
      if (Background.class != other.getClass()) {
        return false;
      }
      if (this.backgroundId != ((Background)other).backgroundId) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public void setBackgroundId(int backgroundId)
  {
    this.backgroundId = backgroundId;
  }
  
  public void setDownloadCount(int downloadCount)
  {
    this.downloadCount = downloadCount;
  }
  
  public void setDownloaded(boolean downloaded)
  {
    this.downloaded = downloaded;
  }
  
  public void setFeatured(boolean featured)
  {
    this.featured = featured;
  }
  
  public void setFolder(String folder)
  {
    this.folder = folder;
  }
  
  public void setIconPath(String iconPath)
  {
    this.iconPath = iconPath;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public void setRank(int rank)
  {
    this.rank = rank;
  }
  
  public void setSortOrder(int sortOrder)
  {
    this.sortOrder = sortOrder;
  }
  
  public void setViewCount(int viewCount)
  {
    this.viewCount = viewCount;
  }
}
