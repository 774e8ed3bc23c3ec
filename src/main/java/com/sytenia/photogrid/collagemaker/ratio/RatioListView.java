/*
 * Callback through which a presenter gives its view the ratios to display.
 */
package com.sytenia.photogrid.collagemaker.ratio;

import com.sytenia.photogrid.collagemaker.ratio.model.RatioItem;

import java.util.List;

public interface RatioListView {

    void showRatios(List<RatioItem> ratios);
}
