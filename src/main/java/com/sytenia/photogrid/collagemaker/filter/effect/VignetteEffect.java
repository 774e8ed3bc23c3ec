package com.sytenia.photogrid.collagemaker.filter.effect;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.module.filter.shader.VignetteFilter;

import jp.co.cyberagent.android.gpuimage.e.o;

public class VignetteEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // Takes the application context from CollageMakerApplication, so no context argument is
        // needed.
        return new VignetteFilter(CollageMakerApplication.getAppContext());
    }
}
