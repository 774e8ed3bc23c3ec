package com.sytenia.photogrid.collagemaker.base.tasks;

import android.graphics.Bitmap;

import com.sytenia.photogrid.collagemaker.base.images.ImageLoader;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.List;

/**
 * Background task that loads a list of photos as bitmaps. params must hold the photo list, then
 * the width, then the height as Integer. Results keep input order, with null in each slot that
 * failed.
 */
public class BitmapListTask extends BackgroundTask<Object, List<Bitmap>> {

	@Override
	public List<Bitmap> doInBackground2(Object... params) {
		List<Photo> photos = (List<Photo>) params[0];
		Integer width = (Integer) params[1];
		Integer height = (Integer) params[2];
		ImageLoader loader = new ImageLoader();
		return loader.loadBitmaps(photos, width, height);
	}
}
