package com.sytenia.photogrid.collagemaker.filter.effect;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class LutEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
        // Opens the raw resource tone_cuver as a new stream on every call and hands it to setFromCurveFileInputStream before
        // returning the filter.
        filter.setFromCurveFileInputStream(CollageMakerApplication.getAppContext().getResources().openRawResource(R.raw.tone_cuver));
        return filter;
    }
}
