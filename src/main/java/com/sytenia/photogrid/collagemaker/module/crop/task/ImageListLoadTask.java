/*
 * Builds the default crop ratio list in the background so the caller can fill its ratio picker.
 */
package com.sytenia.photogrid.collagemaker.module.crop.task;

import java.util.List;

import com.sytenia.photogrid.collagemaker.module.crop.model.CropRatio;
import com.sytenia.photogrid.collagemaker.module.crop.util.CropRatioProvider;
import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;

public class ImageListLoadTask
  extends BackgroundTask<Void, List<CropRatio>>
{
  @Override
  public List<CropRatio> doInBackground2(Void... params)
  {
    // A new provider is created on each run, so every execution builds a fresh default list.
    return new CropRatioProvider().createDefaultRatios();
  }
}
