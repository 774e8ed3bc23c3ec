package com.sytenia.photogrid.collagemaker.filter.effect;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;

import jp.co.cyberagent.android.gpuimage.e.m0;
import jp.co.cyberagent.android.gpuimage.e.o;

public class LutEffect extends EffectFactory {
    @Override
    public o createEffect() {
        m0 filter = new m0();
        // Opens the raw resource tone_cuver as a new stream on every call and hands it to F before
        // returning the filter.
        filter.F(CollageMakerApplication.getAppContext().getResources().openRawResource(R.raw.tone_cuver));
        return filter;
    }
}
