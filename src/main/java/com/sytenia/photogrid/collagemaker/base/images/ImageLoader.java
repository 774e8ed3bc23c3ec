package com.sytenia.photogrid.collagemaker.base.images;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.RequestBuilder;
import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片加载器
 */
public class ImageLoader {

	/**
	 * 使用Glide加载图片
	 */
	public Bitmap loadBitmap(Photo photo, int width, int height) {
		// Any failure, including a null photo, is swallowed and yields null.
		try {
			// The tag is used instead of the path whenever it is non-empty.
			String path = TextUtils.isEmpty(photo.getTag()) ? photo.getPath() : photo.getTag();

			RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide
					.with(CollageMakerApplication.getAppContext())
					.asBitmap();
			builder.load(path);
			Bitmap bitmap = builder.submit(width, height).get();

			return bitmap;
		} catch (Throwable e) {

		}
		return null;
	}

	/**
	 * 使用Glide加载图片列表
	 *
	 * @param photos
	 * @param width
	 * @param height
	 * @return
	 */
	public List<Bitmap> loadBitmaps(List<Photo> photos, int width, int height) {
		// A null photo, or one that fails to load, keeps its slot as null, so results line up
		// with input positions.
		List<Bitmap> bitmaps = new ArrayList<>();
		// A null input list gives an empty list.
		try {
			for (Photo photo : photos) {
				if (photo != null) {
					// Side effect: every non-null photo is left unselected.
					photo.setSelected(false);
					String path = TextUtils.isEmpty(photo.getTag()) ? photo.getPath() : photo.getTag();

					RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide
							.with(CollageMakerApplication.getAppContext())
							.asBitmap();
					builder.load(path);
					Bitmap bitmap = null;
					try {
						bitmap = builder.submit(width, height).get();
					} catch (Throwable e) {

					}

					bitmaps.add(bitmap);
				} else {
					bitmaps.add(null);
				}
			}
		} catch (Throwable e) {

		}
		return bitmaps;
	}
}
