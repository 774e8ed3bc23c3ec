package com.sytenia.photogrid.collagemaker.base.tasks;

import android.graphics.Bitmap;

import com.sytenia.photogrid.collagemaker.base.images.ImageLoader;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

/**
 * Background task that loads one photo's bitmap. params must hold the Photo, the width and the
 * height as Integer. A failed load delivers null.
 */
public class BitmapTask extends BackgroundTask<Object, Bitmap> {

	@Override
	public Bitmap doInBackground2(Object... params) {
		Photo photo = (Photo) params[0];
		Integer width = (Integer) params[1];
		Integer height = (Integer) params[2];
		ImageLoader loader = new ImageLoader();
		return loader.loadBitmap(photo, width, height);
	}
}
