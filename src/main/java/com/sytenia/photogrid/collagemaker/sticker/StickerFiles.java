package com.sytenia.photogrid.collagemaker.sticker;

import com.sytenia.photogrid.collagemaker.utils.StorageUtils;

import java.io.File;

/**
 * Builds paths under the pictures directory for sticker files. Both methods create the folder when
 * called.
 */
public class StickerFiles {

  // Builds the sticker folder path for the given name and makes sure the folder exists.
  public static String createStickerDir(String str) {
    // Example: the name "abc" gives <pictures dir>/Stickers/abc. A null name is appended as the
    // text "null".
    StringBuilder sb = new StringBuilder();
    sb.append(StorageUtils.getPicturesDir());
    sb.append(File.separator);
    sb.append("Stickers");
    sb.append("/");
    sb.append(str);
    String sb2 = sb.toString();
    StorageUtils.ensureDirExists(sb2);
    return sb2;
  }

  /**
   * Creates the sticker folder as a side effect, then appends the file name to it.
   */
  public static String getStickerFilePath(String str, String str2) {
    StringBuilder sb = new StringBuilder();
    sb.append(createStickerDir(str));
    sb.append(File.separator);
    sb.append(str2);
    return sb.toString();
  }
}
