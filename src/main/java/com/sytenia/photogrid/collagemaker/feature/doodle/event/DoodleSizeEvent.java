/*
 * Five fixed stroke widths in pixels, converted once from 4, 8, 12, 16 and 20 dp when the class
 * loads. DoodlePresenter stores one of them as the stroke size and later matches the stored value
 * against them by exact equality.
 */
package com.sytenia.photogrid.collagemaker.feature.doodle.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;

public class DoodleSizeEvent extends EventBusBase {

	public static final int SIZE_1 = ScreenUtils.dpToPx(4.0F);
	public static final int SIZE_2 = ScreenUtils.dpToPx(8.0F);
	public static final int SIZE_3 = ScreenUtils.dpToPx(12.0F);
	public static final int SIZE_4 = ScreenUtils.dpToPx(16.0F);
	public static final int SIZE_5 = ScreenUtils.dpToPx(20.0F);
}
